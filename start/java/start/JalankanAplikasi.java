package start;

import static com.tormetra.pantaudebitair.Bantuan.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.pantaudebitair.MainActivity;
import com.tormetra.pantaudebitair.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command's runner (README: mvn test -Pstart). Robolectric is the app's host here: this
 * starts the stand-in server, points the server setting at it, launches MainActivity, waits until
 * the news list has loaded, prints the screen's title and the rows it shows, and writes the screen
 * to target/layar-utama.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JalankanAplikasi {

    @Test
    public void jalankan() throws Exception {
        keServerTiruan();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.listNews);
        tunggu(() -> list.getChildCount() > 0);

        System.out.println("== " + activity.getTitle() + " ==");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(teks(row, R.id.textJudulNews) + " | " + teks(row, R.id.textKecamatan) + " | "
                    + teks(row, R.id.tanggal) + " " + teks(row, R.id.jam) + " | debit " + teks(row, R.id.debit)
                    + " | " + teks(row, R.id.textStatus));
        }

        View layar = activity.getWindow().getDecorView();
        Bitmap gambar = Bitmap.createBitmap(layar.getWidth(), layar.getHeight(), Bitmap.Config.ARGB_8888);
        layar.draw(new Canvas(gambar));
        try (FileOutputStream out = new FileOutputStream("target/layar-utama.png")) {
            gambar.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Gambar layar: target/layar-utama.png");
    }
}
