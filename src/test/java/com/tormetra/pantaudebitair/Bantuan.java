package com.tormetra.pantaudebitair;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import stubs.ServerTiruan;

/**
 * Test helpers: the stand-in server, the "ipserver" setting, waiting on the paused main looper
 * and reading rows.
 */
public final class Bantuan {
    private static ServerTiruan server;

    public static ServerTiruan server() throws IOException {
        if (server == null) {
            server = new ServerTiruan(0);
        }
        return server;
    }

    /** Points the app's server setting at the stand-in. */
    public static void keServerTiruan() throws IOException {
        aturIpServer("127.0.0.1:" + server().getPort());
    }

    public static void aturIpServer(String host) {
        RuntimeEnvironment.getApplication().getSharedPreferences("kfData", Context.MODE_PRIVATE)
                .edit().putString("ipserver", host).commit();
    }

    /**
     * Puts a server in front of the stand-in and points the setting at it. It holds back the reply
     * to each request whose address holds tanda until lepas() is called.
     */
    public static final class BalasanTertahan {
        private final CountDownLatch lepas = new CountDownLatch(1), selesai = new CountDownLatch(1);
        private final HttpServer depan;

        public BalasanTertahan(String tanda) throws IOException {
            String tujuan = "http://127.0.0.1:" + server().getPort();
            depan = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            depan.setExecutor(Executors.newCachedThreadPool());
            depan.createContext("/", ex -> {
                boolean tahan = ex.getRequestURI().toString().contains(tanda);
                try (InputStream in = new URL(tujuan + ex.getRequestURI()).openStream()) {
                    byte[] isi = in.readAllBytes();
                    if (tahan) {
                        lepas.await();
                    }
                    ex.sendResponseHeaders(200, isi.length);
                    ex.getResponseBody().write(isi);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                } finally {
                    ex.close();
                    if (tahan) {
                        selesai.countDown();
                    }
                }
            });
            depan.start();
            aturIpServer("127.0.0.1:" + depan.getAddress().getPort());
        }

        /** Sends the held reply, then runs what the app received by then. */
        public void lepas() throws InterruptedException {
            lepas.countDown();
            selesai.await();
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            depan.stop(0);
        }
    }

    /**
     * Runs the main looper, 10 ms of its clock at a time, until the condition holds; at most 10 s.
     */
    public static void tunggu(BooleanSupplier kondisi) throws InterruptedException {
        long batas = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (kondisi.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > batas) {
                throw new AssertionError("Waktu tunggu habis");
            }
            Thread.sleep(10);
        }
    }

    /** The first view of that type under root, such as the action bar's SearchView. */
    public static <T extends View> T cariView(View root, Class<T> jenis) {
        if (jenis.isInstance(root)) {
            return jenis.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T view = cariView(((ViewGroup) root).getChildAt(i), jenis);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    public static int jumlah(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The row at that position, as the list's adapter creates and binds it. */
    @SuppressWarnings("unchecked")
    public static View baris(RecyclerView rv, int posisi) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(posisi));
        adapter.bindViewHolder(holder, posisi);
        return holder.itemView;
    }

    public static String teks(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    public static int warna(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    public static int ikon(View row, int id) {
        return shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId();
    }
}
