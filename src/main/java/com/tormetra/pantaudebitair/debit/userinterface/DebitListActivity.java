/*
 * Shows the debit list in a RecyclerView and lets the user filter it from a search view in the
 * action bar. The full list is fetched through InitLibrary's base client. Searches go through
 * BasicClient to a URL built from the stored "ipserver" preference. Both paths replace the shared
 * results list and the adapter when the reply's value is "1". The search path keeps its pending
 * call in panggilanCari so that the next query text can cancel it.
 */
package com.tormetra.pantaudebitair.debit.userinterface;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormetra.pantaudebitair.BasicClient;
import com.tormetra.pantaudebitair.InitLibrary;
import com.tormetra.pantaudebitair.R;
import com.tormetra.pantaudebitair.debit.adapter.RecyclerAdapterDebit;
import com.tormetra.pantaudebitair.debit.api.ApiDebitList;
import com.tormetra.pantaudebitair.debit.model.DebitListResponse;
import com.tormetra.pantaudebitair.debit.model.DebitModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DebitListActivity extends AppCompatActivity implements SearchView.OnQueryTextListener{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Each successful reply puts a new adapter in here, so nothing should keep a reference to an
     * older one.
     */
    private RecyclerAdapterDebit viewAdapter;
    private SharedPreferences sp;
    /**
     * name and mode select the private preferences file that holds ipserver.
     */
    private final String name = "kfData";
    private static final int mode = Activity.MODE_PRIVATE;
    private String ipserver;
    private String url_server;
    /**
     * Starts empty so the first adapter has a list to show. Each successful reply points this at
     * the response's list, and a search with no match clears whichever list is current.
     */
    private List<DebitModel> results = new ArrayList<>();
    public String ipaddress;
    /**
     * Holds the latest search call. It is null until the first query text change.
     */
    private Call<DebitListResponse> panggilanCari;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        ButterKnife.bind(this);
        // The action bar can be absent, and in that case the up arrow and the title are skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Debit Air");
        }
        sp = getApplication().getSharedPreferences(name, mode);
        // Only the search requests use url_server. loadDataDebit goes through InitLibrary's base
        // client.
        ipserver = sp.getString("ipserver", "203.0.113.10");
        url_server = "http://" + ipserver + "/sipandanow/api/";

        // An adapter is attached before any reply arrives, so viewAdapter is never null when the
        // search's no-match branch calls notifyDataSetChanged on it.
        viewAdapter = new RecyclerAdapterDebit(this, results);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(viewAdapter);
        // onResume calls loadDataDebit again right after onCreate, so opening the screen sends two
        // list requests.
        loadDataDebit();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow closes this screen instead of navigating to a parent screen.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDataDebit();
    }

    /**
     * Fetches the full list. A null body or a failure leaves the list as it is, hides the progress
     * bar and says so.
     */
    private void loadDataDebit() {
        ApiDebitList apiInterfaceView = InitLibrary.getBaseClient().create(ApiDebitList.class);
        Call<DebitListResponse> apiCall = apiInterfaceView.view();
        apiCall.enqueue(new Callback<DebitListResponse>() {
            @Override
            public void onResponse(Call<DebitListResponse> call, Response<DebitListResponse> response) {
                if (response.body() == null) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(DebitListActivity.this, "Gagal memperbarui data", Toast.LENGTH_SHORT).show();
                    return;
                }
                // If the value is not "1", the progress bar is hidden but the current list stays
                // and no message is shown.
                String values = response.body().getValue();
                progressBar.setVisibility(View.GONE);
                if (values.equals("1")) {
                    results = response.body().getResult();
                    viewAdapter = new RecyclerAdapterDebit(DebitListActivity.this, results);
                    // RecyclerView allows setHasStableIds only before the adapter has observers,
                    // so it must come before setAdapter, as it does here.
                    viewAdapter.setHasStableIds(true);
                    recyclerView.setAdapter(viewAdapter);
                }
            }

            @Override
            public void onFailure(Call<DebitListResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(DebitListActivity.this, "Terjadi kesalahan jaringan", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Gets the SearchView that the menu declares on the action_search item.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setQueryHint("Cari Nama Bendung");
        // The search field opens expanded instead of showing only its icon.
        searchView.setIconified(false);
        // The activity is the listener, so every text change reaches onQueryTextChange.
        searchView.setOnQueryTextListener(this);
        return true;
    }

    /**
     * Each keystroke, including an empty query, starts its own request and cancels the one before
     * it, so only the reply for the latest text is shown.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // The list stays hidden until the reply or failure arrives.
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // A new service is built on each text change against url_server, separate from the base
        // client that loadDataDebit uses.
        ApiDebitList apiInterface = BasicClient.createService(ApiDebitList.class, url_server);
        Call<DebitListResponse> apiCall = apiInterface.search(newText);
        // Retrofit reports a cancelled call through onFailure with isCanceled true, and the check
        // in onFailure returns early on that.
        if (panggilanCari != null) {
            panggilanCari.cancel();
        }
        // The call is stored before it is enqueued, so the next text change can cancel it even if
        // this one is still pending.
        panggilanCari = apiCall;
        apiCall.enqueue(new Callback<DebitListResponse>() {
            @Override
            public void onResponse(Call<DebitListResponse> call, Response<DebitListResponse> response) {
                // A null body restores the views but keeps the previous list.
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                if (response.body() != null) {
                    String values = response.body().getValue();
                    // A value other than "1" means nothing matched, so the list is emptied.
                    if (values.equals("1")) {
                        results = response.body().getResult();
                        // Unlike loadDataDebit, this path does not turn on stable ids for the new
                        // adapter.
                        viewAdapter = new RecyclerAdapterDebit(DebitListActivity.this, results);
                        recyclerView.setAdapter(viewAdapter);
                    } else {
                        results.clear();
                        viewAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onFailure(Call<DebitListResponse> call, Throwable t) {
                // A cancelled call gave way to a newer search, which restores the views itself.
                if (call.isCanceled()) {
                    return;
                }
                // A real network failure restores the views and keeps the old list. It shows no
                // toast, unlike a failure in loadDataDebit.
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        });
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit action to the SearchView's default handling, since
        // filtering already happened while the user typed.
        return false;
    }
}
