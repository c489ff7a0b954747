package com.tormetra.pantaudebitair.news;

import static com.tormetra.pantaudebitair.Bantuan.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormetra.pantaudebitair.MainActivity;
import com.tormetra.pantaudebitair.R;
import com.tormetra.pantaudebitair.news.userinterface.DetailNewsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.ServerTiruan;

@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {
    /**
     * The item view types the adapter is expected to report for a news row and for the loading row
     * at the end.
     */
    private static final int BERITA = 1, PROGRESS = 2;
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        keServerTiruan();
    }

    private void buka() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.listNews);
        // Both conditions are needed: the adapter can report ten items before RecyclerView has
        // created any child view, and the row checks need those views.
        tunggu(() -> jumlah(list) == 10 && list.getChildCount() > 0);
    }

    /**
     * Scrolls to the end: the progress row shows, then the next page is appended. Returns the
     * positions that the adapter reported, "+" inserted and "-" removed.
     */
    private List<String> gulirKeAkhir(int jumlahSetelahnya) throws Exception {
        List<String> laporan = new ArrayList<>();
        // Registered before the scroll so that it catches every notification from then on; each
        // call adds a new observer and returns only what that observer saw.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int posisi, int jumlah) {
                laporan.add("+" + posisi);
            }

            @Override
            public void onItemRangeRemoved(int posisi, int jumlah) {
                laporan.add("-" + posisi);
            }
        });
        // One large scroll reaches the bottom, and the progress row must be the last item straight
        // away, before any reply.
        list.scrollBy(0, 100000);
        int akhir = jumlah(list) - 1;
        assertEquals(PROGRESS, list.getAdapter().getItemViewType(akhir));
        tunggu(() -> jumlah(list) == jumlahSetelahnya);
        assertEquals(BERITA, list.getAdapter().getItemViewType(jumlahSetelahnya - 1));
        return laporan;
    }

    @Test
    public void halamanPertamaDenganStatusWarnaDanIkon() throws Exception {
        buka();
        View siap = baris(list, 0);
        assertEquals("Bendung Katulampa", teks(siap, R.id.textJudulNews));
        assertEquals("Desa Katulampa Kec. Bogor Timur", teks(siap, R.id.textKecamatan));
        assertEquals("2026-12-16", teks(siap, R.id.tanggal));
        assertEquals("06:00", teks(siap, R.id.jam));
        assertEquals("50.0", teks(siap, R.id.debit));
        assertEquals("Siap", teks(siap, R.id.textStatus));
        assertEquals(Color.WHITE, warna(siap.findViewById(R.id.Layar)));
        assertEquals(R.drawable.ic_naik, ikon(siap, R.id.imageNews));
        assertEquals(R.drawable.ic_sama, ikon(baris(list, 1), R.id.imageNews));
        assertEquals(R.drawable.ic_turun, ikon(baris(list, 2), R.id.imageNews));
        View siaga = baris(list, 3);
        assertEquals("Siaga", teks(siaga, R.id.textStatus));
        assertEquals(Color.YELLOW, warna(siaga.findViewById(R.id.Layar)));
        View awas = baris(list, 6);
        assertEquals("Awas", teks(awas, R.id.textStatus));
        assertEquals(Color.RED, warna(awas.findViewById(R.id.Layar)));
    }

    @Test
    public void gulirMemuatHalamanBerikutnyaSampaiHalamanTerakhir() throws Exception {
        buka();
        // The progress row is inserted at 10 and removed at 10, then the next page's three rows
        // are inserted one by one at 10, 11 and 12, giving 13.
        assertEquals(Arrays.asList("+10", "-10", "+10", "+11", "+12"), gulirKeAkhir(13));
        assertEquals("Bendung Pamarayan", teks(baris(list, 12), R.id.textJudulNews));
        // On the last page a scroll still adds and drops the progress row at 13, but the count
        // stays 13, so no further rows are loaded.
        assertEquals(Arrays.asList("+13", "-13"), gulirKeAkhir(13));
    }

    @Test
    public void pencarianMenyaringDanMemuatHalamanBerikutnya() throws Exception {
        buka();
        SearchView cari = activity.findViewById(R.id.searchviewservices);
        cari.setQuery("walahar", false);
        tunggu(() -> jumlah(list) == 3);
        for (int i = 0; i < 3; i++) {
            assertEquals("Bendung Walahar", teks(baris(list, i), R.id.textJudulNews));
        }
        // The upper-case query gives the same ten rows and the same paging to 13 as no search at
        // all.
        cari.setQuery("BENDUNG", false);
        tunggu(() -> jumlah(list) == 10 && list.getChildCount() > 0);
        assertEquals(Arrays.asList("+10", "-10", "+10", "+11", "+12"), gulirKeAkhir(13));
    }

    @Test
    public void tarikUntukMemuatUlangHalamanPertama() throws Exception {
        buka();
        gulirKeAkhir(13);
        // The list is scrolled back to the top first, because SwipeRefreshLayout starts a pull
        // only when its child cannot scroll further up.
        list.scrollBy(0, -100000);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh_layout);
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 10; y <= 1000; y += 50) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 1000, 0));
        // Nothing draws frames here, so the end of the spinner's animation, which starts the
        // refresh on a phone, is delivered by hand.
        Method akhirAnimasi = View.class.getDeclaredMethod("onAnimationEnd");
        akhirAnimasi.setAccessible(true);
        // The spinner is taken as whichever of the first two children is not the list, so the
        // child order is not assumed.
        View lingkaran = swipe.getChildAt(0) == list ? swipe.getChildAt(1) : swipe.getChildAt(0);
        akhirAnimasi.invoke(lingkaran);
        // The refresh returns the list to ten rows: the three paged rows are dropped and the first
        // page reloads with Bendung Katulampa on top.
        tunggu(() -> jumlah(list) == 10 && !swipe.isRefreshing());
        assertEquals("Bendung Katulampa", teks(baris(list, 0), R.id.textJudulNews));
    }

    @Test
    public void ketukBeritaMembukaDetailDenganExtras() throws Exception {
        buka();
        // Row 3 is Bendung Cikeusik with status Siaga; each checked field, including the time and
        // both statuses, travels as a string extra.
        baris(list, 3).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailNewsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("4", intent.getStringExtra("id_bendungan"));
        assertEquals("Bendung Cikeusik", intent.getStringExtra("nama_bendungan"));
        assertEquals("2026-12-16", intent.getStringExtra("created"));
        assertEquals("09:00", intent.getStringExtra("jam"));
        assertEquals("Cikeusik", intent.getStringExtra("nama_desa"));
        assertEquals("Sukamulya", intent.getStringExtra("nama_kecamatan"));
        assertEquals("Naik", intent.getStringExtra("status1"));
        assertEquals("Siaga", intent.getStringExtra("status2"));
    }

    @Test
    public void gagalJaringanSaatMemuatLagiMenghapusBarisProgress() throws Exception {
        // Port 0 makes a second server pick a free port. It serves the first page and is then
        // stopped, so the next-page request cannot connect; the progress row at 10 is removed and
        // the list stays at ten.
        ServerTiruan sementara = new ServerTiruan(0);
        aturIpServer("127.0.0.1:" + sementara.getPort());
        buka();
        sementara.stop();
        assertEquals(Arrays.asList("+10", "-10"), gulirKeAkhir(10));
    }

    @Test
    public void balasanBukan2xxMenampilkanPesanGagal() throws Exception {
        aturIpServer("127.0.0.1:" + server().getPort() + "/salah");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tunggu(() -> {
            TextView pesan = activity.findViewById(com.google.android.material.R.id.snackbar_text);
            return pesan != null && pesan.getText().toString().equals("Gagal memperbarui data");
        });
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
    }
}
