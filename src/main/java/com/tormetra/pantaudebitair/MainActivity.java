/*
 * Fills the whole content area with the news fragment and builds a menu whose item ids are array
 * indexes, so a tapped item maps straight to a screen class.
 */
package com.tormetra.pantaudebitair;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.tormetra.pantaudebitair.contoh.ContohActivity;
import com.tormetra.pantaudebitair.curahhujan.userinterface.CurahhujanActivity;
import com.tormetra.pantaudebitair.debit.userinterface.DebitListActivity;
import com.tormetra.pantaudebitair.intak.userinterface.IntakActivity;
import com.tormetra.pantaudebitair.news.userinterface.NewsListActivity;

/**
 * The launcher: hosts the news list and opens the other list screens from its menu.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * JUDUL[i] titles the menu item that opens LAYAR[i], so both arrays must keep the same length
     * and order.
     */
    private static final String[] JUDUL = {"Debit Air", "Curah Hujan", "Intak", "Daftar Tamu"};
    private static final Class<?>[] LAYAR = {DebitListActivity.class, CurahhujanActivity.class,
            IntakActivity.class, ContohActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new NewsListActivity()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < JUDUL.length; i++) {
            menu.add(Menu.NONE, i, i, JUDUL[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Indexes LAYAR by item id, which works only because every item added in
        // onCreateOptionsMenu has an id from 0 to 3.
        startActivity(new Intent(this, LAYAR[item.getItemId()]));
        return true;
    }
}
