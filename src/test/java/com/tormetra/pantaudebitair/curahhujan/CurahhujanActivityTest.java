/*
 * Drives CurahhujanActivity against ServerTiruan. It covers the six-row list and how each row's
 * status sets its colour and icon, case-insensitive search, a search with no results, network
 * failure, and the path from a tapped row to its rainfall chart.
 */
package com.tormetra.pantaudebitair.curahhujan;

import static com.tormetra.pantaudebitair.Bantuan.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.jjoe64.graphview.GraphView;
import com.tormetra.pantaudebitair.R;
import com.tormetra.pantaudebitair.chartcurahhujan.ChartCurahhujanActivity;
import com.tormetra.pantaudebitair.curahhujan.userinterface.CurahhujanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CurahhujanActivityTest {
    private CurahhujanActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        keServerTiruan();
        activity = Robolectric.buildActivity(CurahhujanActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerView2);
        tunggu(() -> jumlah(list) == 6);
    }

    @Test
    public void daftarMenampilkanCuacaDanCurahHujan() {
        assertEquals("Curah Hujan", activity.getSupportActionBar().getTitle());
        View awas = baris(list, 0);
        assertEquals("Bendung Katulampa", teks(awas, R.id.textBendung));
        assertEquals("Bogor Timur", teks(awas, R.id.textKecamatan2));
        // The weather text and the rainfall amount share one view, joined by a space.
        assertEquals("Hujan Lebat 85", teks(awas, R.id.debit2));
        assertEquals("Awas", teks(awas, R.id.textStatus2));
        assertEquals("2026-12-14", teks(awas, R.id.tanggalDebit));
        // An "Awas" row paints the whole row red and shows ic_naik. Row 1 is white with ic_turun,
        // row 2 shows ic_sama and row 3 is yellow.
        assertEquals(Color.RED, warna(awas.findViewById(R.id.LayarUtama)));
        assertEquals(R.drawable.ic_naik, ikon(awas, R.id.imageDebit));
        View normal = baris(list, 1);
        assertEquals(Color.WHITE, warna(normal.findViewById(R.id.LayarUtama)));
        assertEquals(R.drawable.ic_turun, ikon(normal, R.id.imageDebit));
        assertEquals(R.drawable.ic_sama, ikon(baris(list, 2), R.id.imageDebit));
        assertEquals(Color.YELLOW, warna(baris(list, 3).findViewById(R.id.LayarUtama)));
    }

    @Test
    public void pencarianMenyaringNamaBendung() throws Exception {
        // Upper-case input still finds both Pamarayan rows, so matching ignores case.
        cariView(activity.getWindow().getDecorView(), SearchView.class).setQuery("PAMARAYAN", false);
        tunggu(() -> jumlah(list) == 2);
        assertEquals("Bendung Pamarayan", teks(baris(list, 0), R.id.textBendung));
        assertEquals("Bendung Pamarayan", teks(baris(list, 1), R.id.textBendung));
    }

    @Test
    public void pencarianTanpaHasilMengosongkanDaftar() throws Exception {
        // A query with no match leaves zero rows but keeps the list visible instead of hiding it.
        cariView(activity.getWindow().getDecorView(), SearchView.class).setQuery("tidak ada", false);
        tunggu(() -> jumlah(list) == 0);
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void gagalJaringanMemberiPesanDanDaftarTetapTampil() throws Exception {
        // Points the app at port 1 on loopback, where the test relies on nothing answering, so
        // each call ends in onFailure.
        aturIpServer("127.0.0.1:1");
        activity = Robolectric.buildActivity(CurahhujanActivity.class).setup().get();
        View progress = activity.findViewById(R.id.progress_bar2);
        tunggu(() -> progress.getVisibility() == View.GONE);
        assertEquals("Terjadi kesalahan jaringan", ShadowToast.getTextOfLatestToast());
        cariView(activity.getWindow().getDecorView(), SearchView.class).setQuery("walahar", false);
        // The progress bar shows again as soon as a search starts, before any reply arrives, and
        // hides once the failing call returns; the list is still visible afterwards.
        assertEquals(View.VISIBLE, progress.getVisibility());
        tunggu(() -> progress.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recyclerView2).getVisibility());
    }

    @Test
    public void ketukBarisMembukaGrafikCurahHujan() throws Exception {
        baris(list, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChartCurahhujanActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Bendung Katulampa", intent.getStringExtra("bendung"));

        // The chart is built from the same intent the tap produced, so it searches for that row's
        // dam.
        ChartCurahhujanActivity chart = Robolectric.buildActivity(ChartCurahhujanActivity.class, intent).setup().get();
        GraphView graph = chart.findViewById(R.id.graph);
        tunggu(() -> !graph.getSeries().isEmpty());
        assertEquals("Bendung Katulampa", chart.getTitle());
        // A highest x of 1 means two readings, at x 0 and 1, and their rainfall values are 85 and
        // 20.
        assertEquals(1, graph.getSeries().get(0).getHighestValueX(), 0);
        assertEquals(85, graph.getSeries().get(0).getHighestValueY(), 0);
        assertEquals(20, graph.getSeries().get(0).getLowestValueY(), 0);
    }
}
