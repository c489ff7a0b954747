package com.tormetra.pantaudebitair.news;

import static com.tormetra.pantaudebitair.Bantuan.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;

import com.tormetra.pantaudebitair.R;
import com.tormetra.pantaudebitair.news.userinterface.DetailNewsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailNewsActivityTest {

    @Before
    public void setUp() throws Exception {
        keServerTiruan();
    }

    /**
     * Only the id varies; nama_desa holds HTML, so the description check also covers the removal
     * of tags.
     */
    private DetailNewsActivity buka(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailNewsActivity.class)
                .putExtra("id_bendungan", id).putExtra("nama_bendungan", "Bendung Rentang")
                .putExtra("created", "2026-12-16").putExtra("nama_desa", "<b>Rentang</b>")
                .putExtra("nama_kecamatan", "Jatitujuh");
        return Robolectric.buildActivity(DetailNewsActivity.class, intent).setup().get();
    }

    /** Touches the rating bar, picks the stars and presses the dialog's button. */
    private Fragment kirimRating(DetailNewsActivity activity, float bintang) {
        long t = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN at (5, 5) is dispatched, and the test relies on it alone to open the
        // dialog.
        activity.findViewById(R.id.ratingBarDetailNews).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Fragment transactions normally run later; running them now lets the dialog be found
        // under tag "p" with its view already created.
        activity.getFragmentManager().executePendingTransactions();
        Fragment dialog = activity.getFragmentManager().findFragmentByTag("p");
        ((RatingBar) dialog.getView().findViewById(R.id.ratingBarSend)).setRating(bintang);
        dialog.getView().findViewById(R.id.btnRating).performClick();
        return dialog;
    }

    @Test
    public void menampilkanBeritaDanModeMalam() {
        DetailNewsActivity activity = buka("5");
        View layar = activity.getWindow().getDecorView();
        assertEquals("Bendung Rentang", teks(layar, R.id.txtJudulNews));
        assertEquals("2026-12-16", teks(layar, R.id.txtTanggalNews));
        assertEquals("Rentang", teks(layar, R.id.txtDeskripsiNews));

        Switch malam = activity.findViewById(R.id.switchnews);
        // The switch is turned on and then off, so the test checks both that night mode darkens
        // the screen and that turning it off restores the light colours.
        malam.setChecked(true);
        int hitam = activity.getResources().getColor(R.color.blackread);
        assertEquals(hitam, warna(activity.findViewById(R.id.cardviewdetailnews)));
        assertEquals(hitam, warna(activity.findViewById(R.id.NestedNews)));
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.txtJudulNews)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.textView7)).getCurrentTextColor());
        malam.setChecked(false);
        assertEquals(Color.WHITE, warna(activity.findViewById(R.id.cardviewdetailnews)));
        assertEquals(Color.WHITE, warna(activity.findViewById(R.id.NestedNews)));
        assertEquals(Color.BLACK, ((TextView) activity.findViewById(R.id.txtDeskripsiNews)).getCurrentTextColor());
    }

    @Test
    public void ratingTerkirimUntukBeritaItu() throws Exception {
        DetailNewsActivity activity = buka("5");
        Fragment dialog = kirimRating(activity, 4);
        tunggu(() -> "terima kasih sudah memberikan rating".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful send the dialog must have removed itself.
        assertFalse(dialog.isAdded());
        // Reads item 5 straight from the server's in-memory data, so the 4 stars set in the dialog
        // must arrive there as the number 4.0.
        assertEquals(4.0, server().cariBerita("5").get("rating").getAsDouble(), 0);
    }

    @Test
    public void idTidakDikenalMenampilkanGagal() throws Exception {
        DetailNewsActivity activity = buka("99");
        kirimRating(activity, 2);
        tunggu(() -> "Gagal !!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
