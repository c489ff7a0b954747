/*
 * Starts MainActivity against ServerTiruan and waits for the news fragment's first ten rows. It
 * then checks each menu entry's title and that selecting the entry starts the matching screen.
 */
package com.tormetra.pantaudebitair;

import static com.tormetra.pantaudebitair.Bantuan.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.pantaudebitair.contoh.ContohActivity;
import com.tormetra.pantaudebitair.curahhujan.userinterface.CurahhujanActivity;
import com.tormetra.pantaudebitair.debit.userinterface.DebitListActivity;
import com.tormetra.pantaudebitair.intak.userinterface.IntakActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menampilkanBeritaDanMembukaTiapLayarDariMenu() throws Exception {
        // Must run before setup(), because getIpServer reads the setting when each request's
        // client is built.
        keServerTiruan();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.listNews);
        tunggu(() -> jumlah(list) == 10);
        assertEquals("Bendung Katulampa", teks(baris(list, 0), R.id.textJudulNews));

        // The menu lives on the action bar's Toolbar, which is found by walking the decor view.
        Menu menu = cariView(activity.getWindow().getDecorView(), Toolbar.class).getMenu();
        Class<?>[] layar = {DebitListActivity.class, CurahhujanActivity.class, IntakActivity.class, ContohActivity.class};
        String[] judul = {"Debit Air", "Curah Hujan", "Intak", "Daftar Tamu"};
        assertEquals(4, menu.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(judul[i], menu.getItem(i).getTitle());
            // Sends the item through onOptionsItemSelected; Robolectric records the started intent
            // instead of launching it.
            menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own item.
            assertEquals(layar[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
