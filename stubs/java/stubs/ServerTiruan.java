package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's server, which cannot be had here. It answers, on 127.0.0.1, the paths
 * that the app's Retrofit services call, from the rows of stubs/data.json (read from the project
 * folder), and serves the cover images in stubs/cover/. News ratings sent with PUT are kept in
 * memory. Start it by itself with: ServerTiruan PORT
 */
public class ServerTiruan {
    private final HttpServer server;
    private final JsonObject data;

    public ServerTiruan(int port) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs", "data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/sipandanow/api/", this::sipanda);
        server.createContext("/sample/index.php/api/lihattamu/", this::tamu);
        server.createContext("/perpus/index.php/api/debit/", this::berita);
        server.createContext("/perpus/index.php/api/updatenews/", this::ubahBerita);
        server.createContext("/imgcontent/cover/", this::sampul);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        ServerTiruan tiruan = new ServerTiruan(Integer.parseInt(args[0]));
        System.out.println("Server tiruan siap di 127.0.0.1:" + tiruan.getPort());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The stored news item with that id, or null. */
    public synchronized JsonObject cariBerita(String id) {
        for (JsonElement item : data.getAsJsonArray("news")) {
            if (item.getAsJsonObject().get("id_asetbend").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** GET view_debit.php, view_curahhujan.php, view_intak.php, filtered by lokasibend. */
    private void sipanda(HttpExchange ex) throws IOException {
        String nama = ex.getRequestURI().getPath().substring("/sipandanow/api/".length());
        if (!nama.matches("view_(debit|curahhujan|intak)\\.php")) {
            kirim(ex, 404, "text/plain", "Tidak ada".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonArray rows = saring(data.getAsJsonArray(nama.substring(5, nama.length() - 4)),
                "lokasibend", query(ex).get("lokasibend"));
        kirimJson(ex, hasil(rows));
    }

    /** GET lihattamu/{page}/{size}, filtered by fullname. */
    private void tamu(HttpExchange ex) throws IOException {
        String[] halaman = ex.getRequestURI().getPath().substring("/sample/index.php/api/lihattamu/".length()).split("/");
        int size = Integer.parseInt(halaman[1]);
        JsonArray rows = saring(data.getAsJsonArray("tamu"), "fullname", query(ex).get("fullname"));
        kirimJson(ex, hasil(potong(rows, Integer.parseInt(halaman[0]), size)));
    }

    /** GET debit/{page}/{size}, filtered by nama_bendungan: one page of news and the page count. */
    private void berita(HttpExchange ex) throws IOException {
        String[] halaman = ex.getRequestURI().getPath().substring("/perpus/index.php/api/debit/".length()).split("/");
        int size = Integer.parseInt(halaman[1]);
        JsonArray rows;
        synchronized (this) {
            rows = saring(data.getAsJsonArray("news"), "lokasibend", query(ex).get("nama_bendungan"));
        }
        JsonObject jawab = new JsonObject();
        jawab.add("content", potong(rows, Integer.parseInt(halaman[0]), size));
        jawab.addProperty("totalPage", (rows.size() + size - 1) / size);
        kirimJson(ex, jawab);
    }

    /** PUT updatenews/{id}: stores the fields of the body on that news item. */
    private void ubahBerita(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().substring("/perpus/index.php/api/updatenews/".length());
        JsonObject body = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject jawab = new JsonObject();
        synchronized (this) {
            JsonObject item = cariBerita(id);
            if (item != null) {
                body.entrySet().forEach(e -> item.add(e.getKey(), e.getValue()));
            }
            jawab.addProperty("Info", item != null ? "Data berita " + id + " diperbarui" : "Berita " + id + " tidak ada");
            jawab.addProperty("Success", item != null);
        }
        kirimJson(ex, jawab);
    }

    /** GET a cover image kept in stubs/cover/. */
    private void sampul(HttpExchange ex) throws IOException {
        String nama = ex.getRequestURI().getPath().substring("/imgcontent/cover/".length());
        Path file = Paths.get("stubs", "cover", nama);
        if (nama.contains("..") || !Files.isRegularFile(file)) {
            kirim(ex, 404, "text/plain", "Tidak ada".getBytes(StandardCharsets.UTF_8));
            return;
        }
        kirim(ex, 200, "image/png", Files.readAllBytes(file));
    }

    private static JsonArray saring(JsonArray rows, String kolom, String cari) {
        JsonArray hasil = new JsonArray();
        for (JsonElement row : rows) {
            String nilai = row.getAsJsonObject().get(kolom).getAsString();
            if (cari == null || nilai.toLowerCase().contains(cari.toLowerCase())) {
                hasil.add(row.deepCopy());
            }
        }
        return hasil;
    }

    private static JsonArray potong(JsonArray rows, int page, int size) {
        JsonArray hasil = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(rows.size(), page * size); i++) {
            hasil.add(rows.get(i));
        }
        return hasil;
    }

    /** The list reply: value "1" with the rows, or another value with a message when none match. */
    private static JsonObject hasil(JsonArray rows) {
        JsonObject jawab = new JsonObject();
        jawab.addProperty("value", rows.size() > 0 ? "1" : "0");
        jawab.addProperty("message", rows.size() > 0 ? rows.size() + " data ditemukan" : "Data tidak ditemukan");
        if (rows.size() > 0) {
            jawab.add("result", rows);
        }
        return jawab;
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> hasil = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pasangan : raw.split("&")) {
                String[] kv = pasangan.split("=", 2);
                hasil.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return hasil;
    }

    private static void kirimJson(HttpExchange ex, JsonObject json) throws IOException {
        kirim(ex, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void kirim(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
