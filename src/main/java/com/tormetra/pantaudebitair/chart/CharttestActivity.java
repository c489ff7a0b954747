/*
 * Reads the dam name from the "bendung" extra, fetches that dam's discharge rows through a client
 * built from the current server setting, and draws them as one line series once the reply arrives.
 * The x value is the row's position in the reply, not its date.
 */
package com.tormetra.pantaudebitair.chart;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.tormetra.pantaudebitair.InitLibrary;
import com.tormetra.pantaudebitair.R;
import com.tormetra.pantaudebitair.debit.api.ApiDebitList;
import com.tormetra.pantaudebitair.debit.model.DebitListResponse;
import com.tormetra.pantaudebitair.debit.model.DebitModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plots the discharge readings of the dam named in the "bendung" extra, one point per reading in
 * the order the server returns them.
 */
public class CharttestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);
        final GraphView graph = findViewById(R.id.graph);
        // A missing extra gives null, which then becomes both the title and the search argument.
        String bendung = getIntent().getStringExtra("bendung");
        setTitle(bendung);

        ApiDebitList apiService = InitLibrary.getBaseClient().create(ApiDebitList.class);
        apiService.search(bendung).enqueue(new Callback<DebitListResponse>() {
            @Override
            public void onResponse(Call<DebitListResponse> call, Response<DebitListResponse> response) {
                if (response.body() != null && response.body().getValue().equals("1")) {
                    List<DebitModel> rows = response.body().getResult();
                    DataPoint[] titik = new DataPoint[rows.size()];
                    for (int i = 0; i < rows.size(); i++) {
                        // Each debit string is parsed as a double, so rows with debit "4.5", "6"
                        // and "5" give the points (0, 4.5), (1, 6) and (2, 5).
                        titik[i] = new DataPoint(i, Double.parseDouble(rows.get(i).getDebit()));
                    }
                    graph.addSeries(new LineGraphSeries<>(titik));
                }
            }

            // A failed call draws nothing and shows no message.
            @Override
            public void onFailure(Call<DebitListResponse> call, Throwable t) {
            }
        });
    }
}
