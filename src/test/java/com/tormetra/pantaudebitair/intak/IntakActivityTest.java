package com.tormetra.pantaudebitair.intak;

import static com.tormetra.pantaudebitair.Bantuan.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jjoe64.graphview.GraphView;
import com.tormetra.pantaudebitair.R;
import com.tormetra.pantaudebitair.chartintak.ChartIntakActivity;
import com.tormetra.pantaudebitair.intak.userinterface.IntakActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntakActivityTest {
    private IntakActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        keServerTiruan();
        activity = Robolectric.buildActivity(IntakActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerView);
        tunggu(() -> jumlah(list) == 6);
    }

    @Test
    public void daftarMenampilkanIntakKananDanKiri() {
        assertEquals("Intak", activity.getSupportActionBar().getTitle());
        View siaga = baris(list, 0);
        assertEquals("Bendung Katulampa", teks(siaga, R.id.textBendung));
        assertEquals("Bogor Timur", teks(siaga, R.id.textKecamatan2));
        // Unlike the debit list, each row shows two labelled values: the right one in debit2 and
        // the left one in intak1.
        assertEquals("Kanan: 12.4", teks(siaga, R.id.debit2));
        assertEquals("Kiri: 10.1", teks(siaga, R.id.intak1));
        assertEquals("Siaga", teks(siaga, R.id.textStatus2));
        assertEquals("2026-12-14", teks(siaga, R.id.tanggalDebit));
        // Row 0, with status Siaga, has a yellow background; rows 1 and 3 are checked for white
        // and red.
        assertEquals(Color.YELLOW, warna(siaga.findViewById(R.id.LayarUtama)));
        assertEquals(R.drawable.ic_naik, ikon(siaga, R.id.imageDebit));
        View normal = baris(list, 1);
        assertEquals(Color.WHITE, warna(normal.findViewById(R.id.LayarUtama)));
        assertEquals(R.drawable.ic_turun, ikon(normal, R.id.imageDebit));
        assertEquals(R.drawable.ic_sama, ikon(baris(list, 2), R.id.imageDebit));
        assertEquals(Color.RED, warna(baris(list, 3).findViewById(R.id.LayarUtama)));
    }

    @Test
    public void ketukBarisMembukaGrafikDuaSeri() throws Exception {
        // In this list the Bendung Walahar row is row 4, not row 3 as in the debit list test.
        baris(list, 4).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChartIntakActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Bendung Walahar", intent.getStringExtra("bendung"));

        ChartIntakActivity chart = Robolectric.buildActivity(ChartIntakActivity.class, intent).setup().get();
        GraphView graph = chart.findViewById(R.id.graph);
        // Waits until exactly two series exist. Series 0 reaches x = 2 and y = 30.2, and series 1
        // spans 24.1 to 28.7, each compared exactly with a delta of 0.
        tunggu(() -> graph.getSeries().size() == 2);
        assertEquals("Bendung Walahar", chart.getTitle());
        assertEquals(2, graph.getSeries().get(0).getHighestValueX(), 0);
        assertEquals(30.2, graph.getSeries().get(0).getHighestValueY(), 0);
        assertEquals(28.7, graph.getSeries().get(1).getHighestValueY(), 0);
        assertEquals(24.1, graph.getSeries().get(1).getLowestValueY(), 0);
    }
}
