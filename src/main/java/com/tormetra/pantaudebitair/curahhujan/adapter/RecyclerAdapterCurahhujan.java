/*
 * Fills item_debit_list rows from a list of CurahhujanModel entries. Each row shows the location,
 * the district, the weather followed by the rainfall value, the alert status and the date. The row
 * background follows the alert status and the icon follows the level. A click opens
 * ChartCurahhujanActivity for the location text shown in that row. The adapter keeps the list
 * reference it is given.
 */
package com.tormetra.pantaudebitair.curahhujan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormetra.pantaudebitair.R;
import com.tormetra.pantaudebitair.chartcurahhujan.ChartCurahhujanActivity;
import com.tormetra.pantaudebitair.curahhujan.model.CurahhujanModel;

import java.util.List;

public class RecyclerAdapterCurahhujan extends RecyclerView.Adapter<RecyclerAdapterCurahhujan.ViewHolder> {
    private Context context;
    private List<CurahhujanModel> curahhujanModels;

    public RecyclerAdapterCurahhujan(Context context, List<CurahhujanModel> curahhujanModels) {
        this.context = context;
        this.curahhujanModels = curahhujanModels;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CurahhujanModel c = curahhujanModels.get(position);

        holder.textBendung.setText(c.getLokasibend());
        holder.textKecamatan2.setText(c.getKecamatan());
        // For example, cuaca "Hujan" and curahhujan "12" show as "Hujan 12".
        holder.debit2.setText(c.getCuaca() + " " + c.getCurahhujan());
        holder.textStatus2.setText(c.getStatus_awas());
        holder.tanggalDebit.setText(c.getTanggal());
        holder.status_level = c.getStatus_level();
        holder.status_awas = c.getStatus_awas();

        // Every branch sets a color, so a reused row never keeps the previous row's background:
        // "Siaga" gives yellow, "Awas" gives red and any other status gives white.
        if (c.getStatus_awas().equals("Siaga")) {
            holder.sUtama.setBackgroundColor(Color.YELLOW);
        } else if (c.getStatus_awas().equals("Awas")) {
            holder.sUtama.setBackgroundColor(Color.RED);
        }else {
            holder.sUtama.setBackgroundColor(Color.WHITE);
        }

        // "Naik" and "Sama" each pick their own icon, and any other level, including an unexpected
        // string, gets ic_turun; every branch sets a resource for the same reuse reason as the
        // background.
        if (c.getStatus_level().equals("Naik")) {
            holder.imagedebit.setBackgroundResource(R.drawable.ic_naik);
        } else if (c.getStatus_level().equals("Sama")) {
            holder.imagedebit.setBackgroundResource(R.drawable.ic_sama);
        } else {
            holder.imagedebit.setBackgroundResource(R.drawable.ic_turun);
        }
    }

    @Override
    public long getItemId(int position) {
        return curahhujanModels.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        return curahhujanModels.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor.
        return curahhujanModels.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_debit_list, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        String status_level,status_awas;

        @BindView(R.id.textBendung)
        TextView textBendung;
        @BindView(R.id.debit2)
        TextView debit2;
        @BindView(R.id.textKecamatan2)
        TextView textKecamatan2;
        @BindView(R.id.textStatus2)
        TextView textStatus2;
        @BindView(R.id.tanggalDebit)
        TextView tanggalDebit;
        @BindView(R.id.imageDebit)
        ImageView imagedebit;
        @BindView(R.id.LayarDebit)
        RelativeLayout sLayar;
        @BindView(R.id.LayarUtama)
        LinearLayout sUtama;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views have to be bound before onBindViewHolder writes to them, and the click
            // listener covers the whole row.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The location comes from the text that onBindViewHolder set, which is getLokasibend()
            // of the row currently bound to this holder.
            String lokasi = textBendung.getText().toString();

            Intent intent = new Intent(context, ChartCurahhujanActivity.class);
            // ChartCurahhujanActivity receives the location under the extra key "bendung".
            intent.putExtra("bendung", lokasi);
            context.startActivity(intent);
        }
    }
}
