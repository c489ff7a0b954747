/*
 * Shows a list of guests fetched from a server and filters it by name from a search box in the
 * action bar. onCreate reads the server host from preferences, builds url_server, binds an adapter
 * over an empty list and loads the full list; onResume loads it again. Each load or search builds
 * an ApiContoh service through BasicClient.createService, and a reply whose value is "1" puts a
 * new RecycleViewAdapter over the returned list. The shared state is results, viewAdapter and
 * panggilanCari, the latest search call.
 */
package com.tormetra.pantaudebitair.contoh;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormetra.pantaudebitair.BasicClient;
import com.tormetra.pantaudebitair.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContohActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    public String ipaddress;
    /**
     * Preferences file name and mode used to read the "ipserver" setting in onCreate.
     */
    private final String name = "kfData";
    private static final int mode = Context.MODE_PRIVATE;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private RecycleViewAdapter viewAdapter;
    /**
     * url_server is set once in onCreate, before the first loadDataTamu, and every later request
     * uses it.
     */
    private String ipserver, url_server;
    private SharedPreferences sp;
    /**
     * Starts as an empty list so the adapter can count rows before any reply arrives.
     */
    private List<ContohModel> results = new ArrayList<>();
    /**
     * The most recent search call, kept so the next text change can cancel it; it stays null until
     * the first search.
     */
    private Call<ContohResponse> panggilanCari;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);

        // Must run after setContentView so that recyclerView and progressBar point at views of the
        // inflated layout before they are used below.
        ButterKnife.bind(this);

        if(getSupportActionBar() !=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Daftar Tamu");
        }

        // The server host (or host:port) comes from the "ipserver" setting.
        sp = getApplication().getSharedPreferences(name, mode);
        ipserver = sp.getString("ipserver", "203.0.113.10");
        url_server = "http://" + ipserver + "/sample/index.php/api/";

        // The adapter holds the same list object as results, which lets the search code clear it
        // in place later.
        viewAdapter = new RecycleViewAdapter(ContohActivity.this, results);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(viewAdapter);

        loadDataTamu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen; the call to super still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the list each time the screen returns to the front.
        loadDataTamu();
    }

    /**
     * Fetches the full list and swaps in a new adapter; if the body is null or the call fails, the
     * progress bar gives way to a message.
     */
    private void loadDataTamu() {
        ApiContoh apiService = BasicClient.createService(ApiContoh.class, url_server);
        Call<ContohResponse> call = apiService.view();
        call.enqueue(new Callback<ContohResponse>() {
            @Override
            public void onResponse(Call<ContohResponse> call, Response<ContohResponse> response) {
                // A null body (non-2xx or unparseable reply) leaves the current list as it is.
                if (response.body() == null) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(ContohActivity.this, "Gagal memperbarui data", Toast.LENGTH_SHORT).show();
                    return;
                }
                String value = response.body().getValue();
                progressBar.setVisibility(View.GONE);
                // Only a value of "1" replaces the rows; any other value hides the progress bar
                // and keeps the rows already shown.
                if (value.equals("1")) {
                    results = response.body().getResult();
                    // A new adapter is needed because results now points at the reply's list,
                    // which the old adapter does not hold.
                    viewAdapter = new RecycleViewAdapter(ContohActivity.this, results);
                    recyclerView.setAdapter(viewAdapter);
                }
            }

            @Override
            public void onFailure(Call<ContohResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ContohActivity.this, "Terjadi kesalahan jaringan", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem menuItem = menu.findItem(R.id.action_search);
        // MenuItemCompat.getActionView returns the action view that menu_search declares for
        // action_search.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setQueryHint("Cari Nama Tamu");
        // Opens the search field expanded at once instead of as an icon.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(this);

        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets SearchView carry out its default action on submit, because
        // searching already happens on each change.
        return false;
    }

    /**
     * Each change sends a new request and cancels the one before it, so only the reply for the
     * latest text is shown.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // The list is hidden until the reply or failure arrives.
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        ApiContoh apiService = BasicClient.createService(ApiContoh.class, url_server);
        // For example, typing "An" sends the same path as view() with "?fullname=An" added.
        Call<ContohResponse> call = apiService.search(newText);
        // The older call is cancelled before it is replaced, so a slow earlier reply cannot
        // overwrite the rows for newer text.
        if (panggilanCari != null) {
            panggilanCari.cancel();
        }
        panggilanCari = call;
        call.enqueue(new Callback<ContohResponse>() {
            @Override
            public void onResponse(Call<ContohResponse> call, Response<ContohResponse> response) {
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                if (response.body() != null) {
                    String value = response.body().getValue();
                    // A value other than "1" means nothing matched, so the list is emptied.
                    if (value.equals("1")) {
                        results = response.body().getResult();
                        viewAdapter = new RecycleViewAdapter(ContohActivity.this, results);
                        recyclerView.setAdapter(viewAdapter);
                    } else {
                        // results is still the list the current adapter holds, so clearing it and
                        // notifying empties the rows without a new adapter.
                        results.clear();
                        viewAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<ContohResponse> call, Throwable t) {
                // A cancelled call gave way to a newer search, which restores the views itself.
                if (call.isCanceled()) {
                    return;
                }
                // A real network failure brings the views back and leaves the previous rows in
                // place.
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        });

        return true;
    }
}
