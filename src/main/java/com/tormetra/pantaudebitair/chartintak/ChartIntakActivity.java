/*
 * Fetches the intake rows for the dam named in the "bendung" extra and turns each row into two
 * points with the same x, the row position: one in the right-intake series and one in the
 * left-intake series. Both series are added to one graph, and only after a reply with value "1".
 */
package com.tormetra.pantaudebitair.chartintak;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.tormetra.pantaudebitair.InitLibrary;
import com.tormetra.pantaudebitair.R;
import com.tormetra.pantaudebitair.intak.api.ApiIntak;
import com.tormetra.pantaudebitair.intak.model.IntakModel;
import com.tormetra.pantaudebitair.intak.model.IntakResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plots the right (blue) and left (red) intake readings of the dam named in the "bendung" extra,
 * one point per reading in the order the server returns them.
 */
public class ChartIntakActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_intak);
        final GraphView graph = findViewById(R.id.graph);
        String bendung = getIntent().getStringExtra("bendung");
        setTitle(bendung);

        ApiIntak apiService = InitLibrary.getBaseClient().create(ApiIntak.class);
        apiService.search(bendung).enqueue(new Callback<IntakResponse>() {
            @Override
            public void onResponse(Call<IntakResponse> call, Response<IntakResponse> response) {
                if (response.body() != null && response.body().getValue().equals("1")) {
                    List<IntakModel> rows = response.body().getResult();
                    // Both arrays are sized from the same list, so index i in each refers to the
                    // same row.
                    DataPoint[] kanan = new DataPoint[rows.size()];
                    DataPoint[] kiri = new DataPoint[rows.size()];
                    for (int i = 0; i < rows.size(); i++) {
                        kanan[i] = new DataPoint(i, Double.parseDouble(rows.get(i).getIntak_kanan()));
                        // Both strings must parse as doubles. A row at position 0 with intak_kanan
                        // "3.2" and intak_kiri "2.8" gives (0, 3.2) and (0, 2.8).
                        kiri[i] = new DataPoint(i, Double.parseDouble(rows.get(i).getIntak_kiri()));
                    }
                    LineGraphSeries<DataPoint> seriesKiri = new LineGraphSeries<>(kiri);
                    // Only the left series gets an explicit colour, red; the right series keeps
                    // GraphView's default.
                    seriesKiri.setColor(Color.RED);
                    graph.addSeries(new LineGraphSeries<>(kanan));
                    graph.addSeries(seriesKiri);
                }
            }

            // A failed call leaves the graph empty and shows no message.
            @Override
            public void onFailure(Call<IntakResponse> call, Throwable t) {
            }
        });
    }
}
