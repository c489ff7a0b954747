package com.tormetra.pantaudebitair.debit;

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
import com.tormetra.pantaudebitair.chart.CharttestActivity;
import com.tormetra.pantaudebitair.debit.userinterface.DebitListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DebitListActivityTest {
    /**
     * Tests that build a fresh activity reassign these fields, and cari() and the row lookups read
     * them, so they must be updated before use.
     */
    private DebitListActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        keServerTiruan();
        activity = Robolectric.buildActivity(DebitListActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerView);
        tunggu(() -> jumlah(list) == 9);
    }

    /**
     * Looked up by class from the decor view on each call, so it belongs to whichever activity is
     * in the field at that moment.
     */
    private SearchView cari() {
        return cariView(activity.getWindow().getDecorView(), SearchView.class);
    }

    @Test
    public void daftarMenampilkanSemuaBarisDenganWarnaDanIkon() {
        assertEquals("Debit Air", activity.getSupportActionBar().getTitle());
        View siaga = baris(list, 0);
        assertEquals("Bendung Katulampa", teks(siaga, R.id.textBendung));
        assertEquals("Bogor Timur", teks(siaga, R.id.textKecamatan2));
        assertEquals("120.5", teks(siaga, R.id.debit2));
        assertEquals("Siaga", teks(siaga, R.id.textStatus2));
        assertEquals("2026-12-14", teks(siaga, R.id.tanggalDebit));
        // Backgrounds and icons are compared for exact equality with the Color constants and
        // drawable ids: row 0 (Siaga) is yellow, row 1 white and row 3 red.
        assertEquals(Color.YELLOW, warna(siaga.findViewById(R.id.LayarUtama)));
        assertEquals(R.drawable.ic_naik, ikon(siaga, R.id.imageDebit));
        View normal = baris(list, 1);
        assertEquals(Color.WHITE, warna(normal.findViewById(R.id.LayarUtama)));
        assertEquals(R.drawable.ic_turun, ikon(normal, R.id.imageDebit));
        assertEquals(R.drawable.ic_sama, ikon(baris(list, 2), R.id.imageDebit));
        assertEquals(Color.RED, warna(baris(list, 3).findViewById(R.id.LayarUtama)));
    }

    @Test
    public void pencarianMenyaringNamaBendung() throws Exception {
        // The lower-case query still finds rows named Bendung Walahar, so the match ignores case;
        // false sets the text without submitting it.
        cari().setQuery("walahar", false);
        tunggu(() -> jumlah(list) == 3);
        for (int i = 0; i < 3; i++) {
            assertEquals("Bendung Walahar", teks(baris(list, i), R.id.textBendung));
        }
    }

    @Test
    public void ketukBarisMembukaGrafikBendung() throws Exception {
        // Row 3, the red row in the list test, belongs to Bendung Walahar, and the tap must pass
        // that name in the bendung extra.
        baris(list, 3).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CharttestActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Bendung Walahar", intent.getStringExtra("bendung"));

        CharttestActivity chart = Robolectric.buildActivity(CharttestActivity.class, intent).setup().get();
        GraphView graph = chart.findViewById(R.id.graph);
        tunggu(() -> !graph.getSeries().isEmpty());
        assertEquals("Bendung Walahar", chart.getTitle());
        // A delta of 0 demands exact values: the series reaches x = 2, and its y values run from
        // 240.8 to 310.0.
        assertEquals(2, graph.getSeries().get(0).getHighestValueX(), 0);
        assertEquals(310.0, graph.getSeries().get(0).getHighestValueY(), 0);
        assertEquals(240.8, graph.getSeries().get(0).getLowestValueY(), 0);
    }

    @Test
    public void pencarianTanpaHasilMengosongkanDaftar() throws Exception {
        cari().setQuery("tidak ada bendung ini", false);
        View progress = activity.findViewById(R.id.progress_bar);
        // The spinner going away marks the end of the request; after that the list must be visible
        // but empty rather than hidden.
        tunggu(() -> progress.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(0, jumlah(list));
    }

    @Test
    public void balasanLamaTidakMenimpaPencarianTerakhir() throws Exception {
        // Created before a fresh activity replaces the one from setUp; lepas is called only after
        // the later walahar search has shown its three rows.
        BalasanTertahan katulampa = new BalasanTertahan("katulampa");
        activity = Robolectric.buildActivity(DebitListActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerView);
        tunggu(() -> jumlah(list) == 9);
        cari().setQuery("katulampa", false);
        cari().setQuery("walahar", false);
        tunggu(() -> jumlah(list) == 3);
        katulampa.lepas();
        // Checked right after lepas, with no wait: the first row must still come from the last
        // query, walahar, not from the earlier katulampa one.
        assertEquals("Bendung Walahar", teks(baris(list, 0), R.id.textBendung));
    }

    @Test
    public void permintaanGagalMenyembunyikanSpinnerDanMemberiPesan() throws Exception {
        aturIpServer("127.0.0.1:" + server().getPort() + "/salah");
        activity = Robolectric.buildActivity(DebitListActivity.class).setup().get();
        View progress = activity.findViewById(R.id.progress_bar);
        tunggu(() -> progress.getVisibility() == View.GONE);
        assertEquals("Gagal memperbarui data", ShadowToast.getTextOfLatestToast());

        // The test expects nothing to listen on port 1 of the loopback address, so the request
        // fails at the network level.
        aturIpServer("127.0.0.1:1");
        activity = Robolectric.buildActivity(DebitListActivity.class).setup().get();
        View progress2 = activity.findViewById(R.id.progress_bar);
        tunggu(() -> progress2.getVisibility() == View.GONE);
        assertEquals("Terjadi kesalahan jaringan", ShadowToast.getTextOfLatestToast());
        cari().setQuery("walahar", false);
        // Asserted with no wait: starting a search shows the spinner at once, even after a failed
        // load.
        assertEquals(View.VISIBLE, progress2.getVisibility());
        tunggu(() -> progress2.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recyclerView).getVisibility());
    }
}
