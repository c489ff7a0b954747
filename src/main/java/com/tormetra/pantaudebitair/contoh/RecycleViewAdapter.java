/*
 * Shows a list of ContohModel rows in list_view items, and each row opens ContohActivity with that
 * row's id. The adapter keeps the list reference it is given, not a copy, so a change made to that
 * list shows after notifyDataSetChanged. Each ViewHolder binds its TextViews in its constructor
 * and listens for clicks on the whole item.
 */
package com.tormetra.pantaudebitair.contoh;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormetra.pantaudebitair.R;

import java.util.List;

public class RecycleViewAdapter extends RecyclerView.Adapter<RecycleViewAdapter.ViewHolder> {
    private Context context;
    /**
     * This is the same list object the activity holds in results, so clearing it there also
     * empties this adapter.
     */
    private List<ContohModel> results;

    public RecycleViewAdapter(Context context, List<ContohModel> results) {
        this.context = context;
        this.results = results;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContohModel m = results.get(position);
        // For example, id "7" with vip "Y" shows "7  VIP", while any other vip value shows just
        // "7".
        if(m.getVip().equals("Y")){
            holder.textViewId.setText(m.getId() + "  VIP");
        }else {
            holder.textViewId.setText(m.getId());
        }
        holder.textViewNama.setText(m.getFullname());
        holder.textViewJabatan.setText(m.getJabatan());
        holder.textViewAlamat.setText(m.getAlamat());
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so it is 0 after the activity clears results.
        return results.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.textID)
        TextView textViewId;
        @BindView(R.id.textNama)
        TextView textViewNama;
        @BindView(R.id.textJabatan)
        TextView textViewJabatan;
        @BindView(R.id.textAlamat)
        TextView textViewAlamat;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here lets onBindViewHolder use the four TextViews for every row that reuses
            // this holder.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The row's own id, without the "  VIP" tag that the view shows.
            String id = results.get(getAdapterPosition()).getId();
            // Opens ContohActivity and passes the row's id under the extra key "id".
            Intent intent = new Intent(context, ContohActivity.class);
            intent.putExtra("id", id);
            context.startActivity(intent);
        }
    }
}
