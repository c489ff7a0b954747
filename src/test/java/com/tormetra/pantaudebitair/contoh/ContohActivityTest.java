/*
 * Each test first loads the guest list from ServerTiruan and waits for its five rows. The tests
 * check row text, filtering by name, the order in which search replies are applied, and the intent
 * a tapped row sends.
 */
package com.tormetra.pantaudebitair.contoh;

import static com.tormetra.pantaudebitair.Bantuan.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.pantaudebitair.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContohActivityTest {
    private ContohActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        keServerTiruan();
        activity = Robolectric.buildActivity(ContohActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerView);
        // Asserts read rows only after this wait, because the reply is handled on the main looper.
        tunggu(() -> jumlah(list) == 5);
    }

    @Test
    public void daftarTamuHalamanPertamaDenganTandaVip() {
        assertEquals("Daftar Tamu", activity.getSupportActionBar().getTitle());
        // Two spaces separate the first guest's id from the VIP mark.
        assertEquals("101  VIP", teks(baris(list, 0), R.id.textID));
        assertEquals("Andi Saputra", teks(baris(list, 0), R.id.textNama));
        assertEquals("Kepala Balai", teks(baris(list, 0), R.id.textJabatan));
        assertEquals("Bogor", teks(baris(list, 0), R.id.textAlamat));
        assertEquals("102", teks(baris(list, 1), R.id.textID));
    }

    @Test
    public void pencarianMenyaringNamaTamu() throws Exception {
        // setQuery with submit set to false fires only the text-change listener, so the search
        // must react while the user types. "gita" matches one guest.
        cariView(activity.getWindow().getDecorView(), SearchView.class).setQuery("gita", false);
        tunggu(() -> jumlah(list) == 1);
        assertEquals("Gita Purnama", teks(baris(list, 0), R.id.textNama));
    }

    @Test
    public void balasanLamaTidakMenimpaPencarianTerakhir() throws Exception {
        // Created before the activity so that its port is already in the setting. It holds back
        // the reply to the "andi" search until lepas is called.
        BalasanTertahan andi = new BalasanTertahan("andi");
        activity = Robolectric.buildActivity(ContohActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerView);
        tunggu(() -> jumlah(list) == 5);
        SearchView cari = cariView(activity.getWindow().getDecorView(), SearchView.class);
        cari.setQuery("andi", false);
        // The second query goes out while the first reply is still held, so the replies arrive out
        // of order.
        cari.setQuery("gita", false);
        tunggu(() -> jumlah(list) == 1 && list.getVisibility() == View.VISIBLE);
        // Releases the older "andi" reply. The list must still show the "gita" result, so a stale
        // reply may not overwrite it.
        andi.lepas();
        assertEquals("Gita Purnama", teks(baris(list, 0), R.id.textNama));
    }

    @Test
    public void ketukBarisMembukaLayarYangSamaDenganId() throws Exception {
        // Waits until at least three rows are laid out as children before clicking the third one.
        tunggu(() -> list.getChildCount() > 2);
        list.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContohActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("103", intent.getStringExtra("id"));
    }
}
