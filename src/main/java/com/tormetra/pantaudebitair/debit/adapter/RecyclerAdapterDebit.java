/*
 * Binds a list of DebitModel rows into item_debit_list views. Each row shows the location,
 * kecamatan, debit, status and date as text, a background colour picked from status_awas, and an
 * icon picked from status_level. Tapping a row opens CharttestActivity, passing the row's
 * displayed location text as the "bendung" extra. The adapter keeps the caller's list by
 * reference, so changes the caller makes appear once the adapter is notified.
 */
package com.tormetra.pantaudebitair.debit.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.tormetra.pantaudebitair.chart.CharttestActivity;
import com.tormetra.pantaudebitair.debit.model.DebitModel;

import java.util.List;

public class RecyclerAdapterDebit extends RecyclerView.Adapter<RecyclerAdapterDebit.ViewHolder>
{
    private Context context;
    private List<DebitModel> debitModels;

    public RecyclerAdapterDebit(Context context, List<DebitModel> debitModels)
    {
        this.context = context;
        this.debitModels = debitModels;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        DebitModel debitModel = debitModels.get(position);
        holder.textBendung.setText(debitModel.getLokasibend());
        holder.textKecamatan2.setText(debitModel.getKecamatan());
        holder.debit2.setText(debitModel.getDebit());
        holder.textStatus2.setText(debitModel.getStatus_awas());
        holder.tanggalDebit.setText(debitModel.getTanggal());
        // status_level and status_awas are copied onto the holder; onClick reads only the location
        // text.
        holder.status_level = debitModel.getStatus_level();

        holder.status_awas = debitModel.getStatus_awas();
        // Colours are ARGB ints: "Siaga" gives opaque yellow (0xffffff00), "Awas" opaque red
        // (0xffff0000), and any other status opaque white.
        if (debitModel.getStatus_awas().equals("Siaga"))
        {
            holder.sUtama.setBackgroundColor(0xffffff00);
        }
        else if (debitModel.getStatus_awas().equals("Awas"))
        {
            holder.sUtama.setBackgroundColor(0xffff0000);
        }
        else
        {
            holder.sUtama.setBackgroundColor(0xffffffff);
        }

        // "Naik" and "Sama" each pick their own icon. Every other level, including unexpected
        // strings, falls through to ic_turun.
        if (debitModel.getStatus_level().equals("Naik"))
        {
            holder.imagedebit.setBackgroundResource(R.drawable.ic_naik);
        }
        else if (debitModel.getStatus_level().equals("Sama"))
        {
            holder.imagedebit.setBackgroundResource(R.drawable.ic_sama);
        }
        else
        {
            holder.imagedebit.setBackgroundResource(R.drawable.ic_turun);
        }
    }

    @Override
    public long getItemId(int position)
    {
        // The int hashCode is widened to long, so two rows whose models hash alike share an id.
        return debitModels.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position)
    {
        // RecyclerView recycles holders only between positions of the same view type, and here the
        // type is each model's hashCode. onCreateViewHolder ignores viewType and inflates the same
        // layout for every type.
        return debitModels.get(position).hashCode();
    }


    @Override
    public int getItemCount()
    {
        return debitModels.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_debit_list, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        @BindView(R.id.imageDebit)
        ImageView imagedebit;
        @BindView(R.id.LayarUtama)
        LinearLayout sUtama;
        @BindView(R.id.LayarDebit)
        RelativeLayout sLayar;
        @BindView(R.id.textBendung)
        TextView textBendung;
        @BindView(R.id.textKecamatan2)
        TextView textKecamatan2;
        @BindView(R.id.debit2)
        TextView debit2;
        @BindView(R.id.textStatus2)
        TextView textStatus2;
        @BindView(R.id.tanggalDebit)
        TextView tanggalDebit;
        String status_level;

        String status_awas;
        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder is its own click listener, set once when it is created, so onClick acts
            // on whichever row is bound at tap time.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            // Reads the location from the TextView, not the model, so the extra is whatever text
            // onBindViewHolder last set.
            String bendung = textBendung.getText().toString();
            Intent intent = new Intent(context, CharttestActivity.class);
            intent.putExtra("bendung", bendung);
            context.startActivity(intent);
        }
    }
}
