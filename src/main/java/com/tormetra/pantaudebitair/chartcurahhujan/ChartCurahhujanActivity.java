/*
 * Follows the same flow for rainfall. The "bendung" extra names the dam, titles the screen and is
 * passed to ApiCurahhujan.search. On a reply with value "1", the rows become a single line series
 * whose x is the row position.
 */
package com.tormetra.pantaudebitair.chartcurahhujan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.tormetra.pantaudebitair.InitLibrary;
import com.tormetra.pantaudebitair.R;
import com.tormetra.pantaudebitair.curahhujan.api.ApiCurahhujan;
import com.tormetra.pantaudebitair.curahhujan.model.CurahhujanModel;
import com.tormetra.pantaudebitair.curahhujan.model.CurahhujanResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plots the rainfall readings of the dam named in the "bendung" extra, one point per reading in
 * the order the server returns them.
 */
public class ChartCurahhujanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_curahhujan);
        final GraphView graph = findViewById(R.id.graph);
        // The list screen puts the tapped row's dam name here. Without it, the title and the
        // search argument are both null.
        String bendung = getIntent().getStringExtra("bendung");
        setTitle(bendung);

        ApiCurahhujan apiService = InitLibrary.getBaseClient().create(ApiCurahhujan.class);
        apiService.search(bendung).enqueue(new Callback<CurahhujanResponse>() {
            @Override
            public void onResponse(Call<CurahhujanResponse> call, Response<CurahhujanResponse> response) {
                // A null body, for example after a non-2xx status, or a value other than "1"
                // leaves the graph without any series.
                if (response.body() != null && response.body().getValue().equals("1")) {
                    List<CurahhujanModel> rows = response.body().getResult();
                    DataPoint[] titik = new DataPoint[rows.size()];
                    for (int i = 0; i < rows.size(); i++) {
                        // Two rows with curahhujan "85" and "20" yield the points (0, 85) and (1,
                        // 20), so the series spans x 0 to 1 and y 20 to 85.
                        titik[i] = new DataPoint(i, Double.parseDouble(rows.get(i).getCurahhujan()));
                    }
                    graph.addSeries(new LineGraphSeries<>(titik));
                }
            }

            @Override
            public void onFailure(Call<CurahhujanResponse> call, Throwable t) {
            }
        });
    }
}
