package com.tormetra.pantaudebitair.debit;

import static com.tormetra.pantaudebitair.Bantuan.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.tormetra.pantaudebitair.R;
import com.tormetra.pantaudebitair.debit.userinterface.DetailDebitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailDebitActivityTest {

    @Test
    public void menampilkanExtrasDanSampulDariServer() throws Exception {
        keServerTiruan();
        // The two counts go in as int extras and the abstract carries HTML markup, so the
        // assertions below check that the counts become text and the tags are removed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailDebitActivity.class)
                .putExtra("id", "7").putExtra("judul", "Laporan Bendung Walahar")
                .putExtra("ent1", "Balai Wilayah").putExtra("abstrak", "Debit <b>naik</b> pagi ini")
                .putExtra("img_cover", "sampul.png").putExtra("jml_pustaka", 12)
                .putExtra("jml_dipinjam", 3).putExtra("penerbit", "Dinas PSDA");
        DetailDebitActivity activity = Robolectric.buildActivity(DetailDebitActivity.class, intent).setup().get();
        View layar = activity.getWindow().getDecorView();
        assertEquals("Laporan Bendung Walahar", teks(layar, R.id.txtJudulBuku));
        assertEquals("Balai Wilayah", teks(layar, R.id.txtPengarang));
        assertEquals("Debit naik pagi ini", teks(layar, R.id.txtAbstrak));
        assertEquals("12", teks(layar, R.id.txtJmlpustaka));
        assertEquals("3", teks(layar, R.id.txtJmldipinjam));
        assertEquals("Dinas PSDA", teks(layar, R.id.txtPenerbit));

        ImageView sampul = activity.findViewById(R.id.main_imageview_placeholder);
        // The cover arrives asynchronously, so the test waits on the bitmap width; 64 by 40 is the
        // size the test expects for sampul.png as served.
        tunggu(() -> ((BitmapDrawable) sampul.getDrawable()).getBitmap().getWidth() == 64);
        assertEquals(40, ((BitmapDrawable) sampul.getDrawable()).getBitmap().getHeight());
    }
}
