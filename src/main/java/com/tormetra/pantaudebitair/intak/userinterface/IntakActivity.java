/*
 * Shows an empty list at once, then replaces it with the rows from view_intak.php each time the
 * screen resumes. Each reload builds a fresh client from the current server setting. A successful
 * reply swaps in a new RecyclerAdapterIntak over the returned list. Retrofit delivers callbacks on
 * the main thread, so they change the views directly.
 */
package com.tormetra.pantaudebitair.intak.userinterface;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.pantaudebitair.InitLibrary;
import com.tormetra.pantaudebitair.R;
import com.tormetra.pantaudebitair.intak.adapter.RecyclerAdapterIntak;
import com.tormetra.pantaudebitair.intak.api.ApiIntak;
import com.tormetra.pantaudebitair.intak.model.IntakModel;
import com.tormetra.pantaudebitair.intak.model.IntakResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the intake rows; tapping a row opens that dam's intake chart.
 */
public class IntakActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    /**
     * Starts empty so that the adapter set in onCreate has a list to show before the first reply.
     */
    private List<IntakModel> results = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progress_bar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Intak");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Set here so the list has an adapter at its first layout; loadDataIntak replaces it
        // later.
        recyclerView.setAdapter(new RecyclerAdapterIntak(this, results));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes this screen and returns to whatever launched it.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading from onResume rather than onCreate refetches every time the screen comes back,
        // for example after a chart closes.
        loadDataIntak();
    }

    /**
     * Fetches every intake row. A null body or a failure leaves the list as it is, hides the
     * progress bar and says so; a value other than "1" keeps the current rows.
     */
    private void loadDataIntak() {
        ApiIntak apiService = InitLibrary.getBaseClient().create(ApiIntak.class);
        apiService.view().enqueue(new Callback<IntakResponse>() {
            @Override
            public void onResponse(Call<IntakResponse> call, Response<IntakResponse> response) {
                // Retrofit gives a null body for a non-2xx status, so this branch also covers
                // server errors.
                if (response.body() == null) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(IntakActivity.this, "Gagal memperbarui data", Toast.LENGTH_SHORT).show();
                    return;
                }
                progressBar.setVisibility(View.GONE);
                if (response.body().getValue().equals("1")) {
                    // results now refers to the server's list, so a new adapter is built for it;
                    // the adapter from onCreate still holds the old list.
                    results = response.body().getResult();
                    recyclerView.setAdapter(new RecyclerAdapterIntak(IntakActivity.this, results));
                }
            }

            @Override
            public void onFailure(Call<IntakResponse> call, Throwable t) {
                // onFailure covers no connection, a timeout, or a reply that Gson cannot parse.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(IntakActivity.this, "Terjadi kesalahan jaringan", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
