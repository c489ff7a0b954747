/*
 * Adapts a list of IntakModel rows for a RecyclerView. Each row shows lokasibend, kecamatan, the
 * right and left intake values, the status and the date. The row background is tinted by
 * status_awas, and a trend icon is chosen from status_level. Tapping a row opens
 * ChartIntakActivity and passes the displayed lokasibend text as the "bendung" extra.
 */
package com.tormetra.pantaudebitair.intak.adapter;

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
import com.tormetra.pantaudebitair.chartintak.ChartIntakActivity;
import com.tormetra.pantaudebitair.intak.model.IntakModel;

import java.util.List;

public class RecyclerAdapterIntak extends RecyclerView.Adapter<RecyclerAdapterIntak.ViewHolder> {

    private Context context;
    /**
     * This is the caller's own list, not a copy, so the caller's changes appear only after a
     * notify call.
     */
    private List<IntakModel> intakModels;

    public RecyclerAdapterIntak(Context context, List<IntakModel> intakModels) {
        this.context = context;
        this.intakModels = intakModels;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        IntakModel intakModel = intakModels.get(position);
        holder.textBendung.setText(intakModel.getLokasibend());
        holder.textKecamatan2.setText(intakModel.getKecamatan());
        // debit2 shows the right intake value with a "Kanan: " label, and intak_kiri shows the
        // left value with a "Kiri: " label.
        holder.debit2.setText("Kanan: " + intakModel.getIntak_kanan());
        holder.intak_kiri.setText("Kiri: " + intakModel.getIntak_kiri());
        holder.textStatus2.setText(intakModel.getStatus_awas());
        holder.tanggalDebit.setText(intakModel.getTanggal());
        // Both status strings are also kept on the holder, but onClick uses only the name text.
        holder.status_level = intakModel.getStatus_level();
        holder.status_awas = intakModel.getStatus_awas();
        // getStatus_awas must not be null, because equals is called on it. The match is exact and
        // case-sensitive: "Siaga" gives a yellow row, "Awas" gives red, and any other value gives
        // white.
        if (intakModel.getStatus_awas().equals("Siaga")) {
            holder.sUtama.setBackgroundColor(Color.YELLOW);
        } else if (intakModel.getStatus_awas().equals("Awas")) {
            holder.sUtama.setBackgroundColor(Color.RED);
        } else {
            holder.sUtama.setBackgroundColor(Color.WHITE);
        }
        // Only "Naik" and "Sama" have their own icons. Every other level, including an empty one,
        // gets ic_turun.
        if (intakModel.getStatus_level().equals("Naik")) {
            holder.imagedebit.setBackgroundResource(R.drawable.ic_naik);
        } else if (intakModel.getStatus_level().equals("Sama")) {
            holder.imagedebit.setBackgroundResource(R.drawable.ic_sama);
        } else {
            holder.imagedebit.setBackgroundResource(R.drawable.ic_turun);
        }
    }

    @Override
    public long getItemId(int position) {
        // The int hash code widens to a long, so two rows with equal hashes get the same id.
        return intakModels.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is each row's hash code, so a holder is recycled only for a row with the
        // same hash. onCreateViewHolder ignores viewType and always inflates item_intak_list.
        return intakModels.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return intakModels.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. parent is passed
        // only so the layout params are resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_intak_list, parent, false);
        return new ViewHolder(v);
    }

    /**
     * The holder is an inner class, not a static one, so onClick can use the adapter's context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.textBendung)
        TextView textBendung;
        @BindView(R.id.textKecamatan2)
        TextView textKecamatan2;
        @BindView(R.id.debit2)
        TextView debit2;
        @BindView(R.id.intak1)
        TextView intak_kiri;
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


        String status_awas, status_level;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click listener is set on the whole row, not on a single child view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The name is read back from the text view, so it is whatever onBindViewHolder last
            // set for this holder.
            String intakName1 = textBendung.getText().toString();
            Intent i = new Intent(context, ChartIntakActivity.class);
            i.putExtra("bendung", intakName1);
            context.startActivity(i);
        }

    }
}
