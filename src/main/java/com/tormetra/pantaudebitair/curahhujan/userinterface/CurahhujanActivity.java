/*
 * Shows CurahhujanModel records in a RecyclerView and filters them by the text typed into a
 * toolbar SearchView. onCreate binds the views, reads the server host from the kfData preferences
 * to build url_server, attaches an adapter over the shared results list, and starts a full load.
 * onResume starts another full load, so first start sends two such requests. Full loads go through
 * InitLibrary's base client. Each search keystroke instead builds a client on url_server and
 * cancels the previous search call. Both paths swap in a fresh adapter whenever a reply reports
 * value "1".
 */
package com.tormetra.pantaudebitair.curahhujan.userinterface;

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
import com.tormetra.pantaudebitair.InitLibrary;
import com.tormetra.pantaudebitair.R;
import com.tormetra.pantaudebitair.curahhujan.adapter.RecyclerAdapterCurahhujan;
import com.tormetra.pantaudebitair.curahhujan.api.ApiCurahhujan;
import com.tormetra.pantaudebitair.curahhujan.model.CurahhujanModel;
import com.tormetra.pantaudebitair.curahhujan.model.CurahhujanResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurahhujanActivity extends AppCompatActivity implements SearchView.OnQueryTextListener
{
    /**
     * Preference file name and mode. This screen only sees ipserver if it is written under this
     * same file name.
     */
    private static final int mode = Context.MODE_PRIVATE;
    private static final String name = "kfData";

    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar2)
    ProgressBar progressBar;

    /**
     * Handed to every adapter this screen creates. A reply replaces it with the returned list, and
     * a search that finds nothing clears it in place.
     */
    private List<CurahhujanModel> results = new ArrayList<>();
    private SharedPreferences sp;
    private RecyclerAdapterCurahhujan viewAdapter;
    private String ipserver, url_server;
    public String ipaddress;
    /**
     * Latest search call, kept so the next keystroke can cancel it. It is null until the first
     * search.
     */
    private Call<CurahhujanResponse> panggilanCari;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_curahhujan);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Curah Hujan");
        }

        sp = getApplication().getSharedPreferences(name, mode);
        // Falls back to a fixed host when no ipserver is stored. Whatever string is found becomes
        // the host part of url_server.
        ipserver = sp.getString("ipserver", "203.0.113.10");
        // The trailing slash keeps view_curahhujan.php under the api path when it is resolved as a
        // relative URL.
        url_server = "http://" + ipserver + "/sipandanow/api/";

        // Starts on the empty results list so the RecyclerView has an adapter before any reply
        // arrives.
        viewAdapter = new RecyclerAdapterCurahhujan(CurahhujanActivity.this, results);
        RecyclerView.LayoutManager linearlayout = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearlayout);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(viewAdapter);
        // First load; onResume, which always follows onCreate, starts a second one.
        loadDataCurahhujan();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The up arrow enabled in onCreate just finishes this activity instead of navigating to a
        // parent screen.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs each time the screen returns to the foreground, which also replaces any filtered
        // rows with the full list once the reply arrives.
        loadDataCurahhujan();
    }

    /**
     * Fetches the unfiltered list and, when value is "1", installs a new adapter over the returned
     * list. Any other value only hides the progress bar and keeps the current rows.
     */
    private void loadDataCurahhujan()
    {
        ApiCurahhujan apiService = InitLibrary.getBaseClient().create(ApiCurahhujan.class);

        Call<CurahhujanResponse> reportGet = apiService.view();
        reportGet.enqueue(new Callback<CurahhujanResponse>()
        {
            @Override
            public void onResponse(Call<CurahhujanResponse> call, Response<CurahhujanResponse> response)
            {
                // A null body means a non-2xx or unparsable response; the list is then left as it
                // was, and the progress bar gives way to a message.
                if (response.body() != null)
                {
                    String value = response.body().getValue();
                    progressBar.setVisibility(View.GONE);
                    if (value.equals("1"))
                    {
                        results = response.body().getResult();
                        // A new adapter is built because results now refers to the reply's list,
                        // not the one given to the previous adapter.
                        viewAdapter = new RecyclerAdapterCurahhujan(CurahhujanActivity.this, results);
                        // Only this path asks for stable ids; adapters installed by search replies
                        // do not.
                        viewAdapter.setHasStableIds(true);
                        recyclerView.setAdapter(viewAdapter);
                    }
                }
                else
                {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(CurahhujanActivity.this, "Gagal memperbarui data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CurahhujanResponse> call, Throwable t)
            {
                // A network or conversion failure leaves the list untouched and shows a short
                // toast.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(CurahhujanActivity.this, "Terjadi kesalahan jaringan", Toast.LENGTH_SHORT).show();
            }

        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // The cast expects the menu's action_search item to declare the androidx SearchView
        // imported here.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        // Configure the search info and add any event listeners...
        searchView.setQueryHint("Cari Nama Bendung");
        // Expands the field at once so typing can start without tapping the icon.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(this);
        return true;

    }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        // Returns false so the SearchView keeps its default submit handling; filtering already
        // happens per keystroke below.
        return false;
    }


    @Override
    public boolean onQueryTextChange(String query)
    {
        // Every keystroke, including clearing the text, sends a new request and cancels the one
        // before it, so only the reply for the latest text is shown.
        recyclerView.setVisibility(View.GONE);
        // The list stays hidden behind the spinner until this call answers or fails.
        progressBar.setVisibility(View.VISIBLE);
        // Search goes through a separate client built on url_server, not the base client used by
        // loadDataCurahhujan.
        ApiCurahhujan baseApiService = BasicClient.createService(ApiCurahhujan.class, url_server);
        // The text is sent as the lokasibend parameter; after the field is cleared, an empty
        // string is still sent.
        Call<CurahhujanResponse> reportGet = baseApiService.search(query);
        if (panggilanCari != null)
        {
            // The older call then reports through onFailure with isCanceled true, which the
            // handler below ignores.
            panggilanCari.cancel();
        }
        // Stored before enqueue so a keystroke arriving while this call is pending can find and
        // cancel it.
        panggilanCari = reportGet;

        reportGet.enqueue(new Callback<CurahhujanResponse>()
        {
            @Override
            public void onResponse(Call<CurahhujanResponse> call, Response<CurahhujanResponse> response)
            {
                // The views come back on any reply, even one with a null body, which keeps the
                // current rows.
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                if (response.body()!=null)
                {
                    String value = response.body().getValue();
                    // A value other than "1" means nothing matched, so the list is emptied.
                    if (value.equals("1"))
                    {
                        results = response.body().getResult();
                        viewAdapter = new RecyclerAdapterCurahhujan(CurahhujanActivity.this, results);
                        recyclerView.setAdapter(viewAdapter);
                    }
                    else
                    {
                        // results and viewAdapter were last assigned together, so this notify
                        // refreshes the adapter that was given this list.
                        results.clear();
                        viewAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onFailure(Call<CurahhujanResponse> call, Throwable t)
            {
                // A cancelled call gave way to a newer search, which restores the views itself.
                if (call.isCanceled())
                {
                    return;
                }
                // A real failure restores the views and keeps the previous rows; unlike a failed
                // full load, it shows no toast.
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }

        });

        // Marks the text change as handled by this listener.
        return true;
    }


}
