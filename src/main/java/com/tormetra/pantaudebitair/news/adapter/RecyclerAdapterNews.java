/*
 * Shows a list of NewsModel items in a RecyclerView, where a null entry stands for a loading row
 * with an indeterminate progress bar. A scroll listener attached in the constructor calls the
 * load-more listener near the end of the list and sets loading, which blocks further calls until
 * the owner calls setLoaded after adding items. Each news row shows model fields, a trend icon
 * chosen from the status level, and status text and background colour chosen from the alert
 * status. Tapping a row starts DetailNewsActivity through the activity passed to
 * setNewsListActivity, so that setter must run before any tap.
 */
package com.tormetra.pantaudebitair.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormetra.pantaudebitair.OnLoadMoreListener;
import com.tormetra.pantaudebitair.R;
import com.tormetra.pantaudebitair.ServiceGenerator;
import com.tormetra.pantaudebitair.news.api.ApiNewsList;
import com.tormetra.pantaudebitair.news.model.NewsModel;
import com.tormetra.pantaudebitair.news.userinterface.DetailNewsActivity;
import com.tormetra.pantaudebitair.news.userinterface.NewsListActivity;

import java.util.List;

public class RecyclerAdapterNews extends RecyclerView.Adapter{

    private static final String baseUrl = "http://203.0.113.10/perpus/imgcontent/news/";
    public static final int mode = 0;

    /**
     * Shared with the caller and read by position, not copied; a null element marks a progress row
     * and is counted in getItemCount.
     */
    private List<NewsModel> newsModelList;

    /**
     * Only the holder bound most recently; every bind overwrites it.
     */
    private NewsViewHolder newsViewHolder;
    private NewsListActivity newsListActivity;

    private CoordinatorLayout coordinatorLayout;

    private final int TYPE_NEWS =1 , TYPE_LOAD_MORE= 2;

    private Context context;
    /**
     * True from the moment a load-more is triggered until setLoaded is called; while it is true,
     * scrolling triggers nothing.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    private LayoutInflater inflater;

    private int lastVisibleItem, totalItemCount;
    private int visibleThreshold = 1;

    private SharedPreferences sp;
    private final String name="PDAData";
    public ApiNewsList apiNewsList =null;

    public RecyclerAdapterNews(List<NewsModel> newsModelList, RecyclerView rv){
        this.apiNewsList = ServiceGenerator.createService(ApiNewsList.class);
        this.newsModelList = newsModelList;

        // The listener is attached only for a LinearLayoutManager; with any other layout manager,
        // paging never triggers.
        if(rv.getLayoutManager() instanceof LinearLayoutManager){
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
            // Request more items once the list is scrolled near its end
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    // With 10 items, a last visible position of 9 gives 10 <= 10, so it triggers;
                    // a position of 8 gives 10 <= 9, so it does not.
                    if(!loading && totalItemCount <= (lastVisibleItem+visibleThreshold)){
                        if(onLoadMoreListener != null){
                            onLoadMoreListener.onLoadMore();
                        }
                        // Set even when no listener is registered, so paging stays blocked until
                        // setLoaded.
                        loading=true;
                    }
                }
            });
        }

    }

    public void setNewsListActivity(NewsListActivity newsListActivity){
        this.newsListActivity =newsListActivity;
    }
    public void setContext(Context context) {
        this.context = context;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setInflater(LayoutInflater inflater){
        this.inflater = inflater;
    }

    /**
     * Must be called after each load finishes, or onLoadMore never fires again.
     */
    public void setLoaded(){
        loading =false;
    }

    @Override
    public int getItemViewType(int position) {

        // The ternary only yields 1 or 2, so the -1 below is never returned.
        switch (newsModelList.get(position) !=null ? 1:2){
            case 1: return TYPE_NEWS;
            case 2: return TYPE_LOAD_MORE;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view ;

        RecyclerView.ViewHolder vh=null;

        // Any type other than TYPE_NEWS and TYPE_LOAD_MORE returns a null holder.
        switch (i){
            case TYPE_NEWS:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_list,viewGroup,false);
                vh = new NewsViewHolder(view);
                break;
            case TYPE_LOAD_MORE:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progress_item, viewGroup, false);
                vh = new ProgressViewHolder(view);
                break;
        }

        return vh;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Only the two holder types built in onCreateViewHolder reach here, so anything that is
        // not a NewsViewHolder is cast as a ProgressViewHolder.
        if (viewHolder instanceof NewsViewHolder){
            setNewsViewHolder(viewHolder, i);
        }else{
            setProgressBarViewHolder(viewHolder);
        }
    }

    public void setProgressBarViewHolder(RecyclerView.ViewHolder viewHolder){
        ((ProgressViewHolder) viewHolder).progressBar.setIndeterminate(true);
    }
    /**
     * Scratch fields reused on every bind; they hold the values of the last bound row only.
     */
    private String statusLevel,statusAwas;

    public void setCoordinatorLayout(CoordinatorLayout coordinatorLayout){
        this.coordinatorLayout=coordinatorLayout;
    }

    public void setNewsViewHolder(RecyclerView.ViewHolder viewHolder, final int position){



        newsViewHolder = (NewsViewHolder) viewHolder;
        newsViewHolder.newsModel = newsModelList.get(position);

        // Concatenating with "" turns the value into a String; a null location shows as "null".
        newsViewHolder.textJudulNews.setText(""+newsViewHolder.newsModel.getLokasibend());
        // For example, desa "A" and kecamatan "B" give "Desa A Kec. B".
        newsViewHolder.textKecamatan.setText("Desa "+newsViewHolder.newsModel.getDesa()+" Kec. "+newsViewHolder.newsModel.getKecamatan());
        newsViewHolder.textTanggal.setText(newsViewHolder.newsModel.getTanggal());
        newsViewHolder.textJam.setText(newsViewHolder.newsModel.getJam());

        newsViewHolder.debit.setText(newsViewHolder.newsModel.getDebitair());

        // getStatus_level and getStatus_awas must be non-null here, or equals throws.
        statusLevel=newsViewHolder.newsModel.getStatus_level();
        statusAwas=newsViewHolder.newsModel.getStatus_awas();


        // "Naik" gives ic_naik and "Sama" gives ic_sama; any other value falls through to
        // ic_turun.
        if (statusLevel.equals("Naik")){
            newsViewHolder.imageNews.setBackgroundResource(R.drawable.ic_naik);
        }
        else if (statusLevel.equals("Sama")){
            newsViewHolder.imageNews.setBackgroundResource(R.drawable.ic_sama);
        }else {
            newsViewHolder.imageNews.setBackgroundResource(R.drawable.ic_turun);
        }
        // "Siap" is white, so a recycled row loses the colour of whatever item it showed before.
        // Any value other than "Siap" or "Siaga" is shown as "Awas" in red.
        if (statusAwas.equals("Siap")){
            newsViewHolder.textStatus.setText("Siap");
            newsViewHolder.sLayar.setBackgroundColor(Color.WHITE);
        }else if (statusAwas.equals("Siaga")){
            newsViewHolder.textStatus.setText("Siaga");
            newsViewHolder.sLayar.setBackgroundColor(Color.YELLOW);
        }else{
            newsViewHolder.textStatus.setText("Awas");
            newsViewHolder.sLayar.setBackgroundColor(Color.RED);
        }

        // Each bind replaces the click listener, so a recycled row opens the item it now shows;
        // the list is read at click time using the position captured at bind time.
        newsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These keys are the names under which the row's values reach DetailNewsActivity.
                Bundle bdl= new Bundle();
                bdl.putString("id_bendungan",newsModelList.get(position).getId_asetbend());
                bdl.putString("nama_bendungan",newsModelList.get(position).getLokasibend());
                bdl.putString("created",newsModelList.get(position).getTanggal());
                bdl.putString("jam",newsModelList.get(position).getJam());
                bdl.putString("nama_desa",newsModelList.get(position).getDesa());
                bdl.putString("nama_kecamatan",newsModelList.get(position).getKecamatan());
                bdl.putString("status1",newsModelList.get(position).getStatus_level());
                bdl.putString("status2",newsModelList.get(position).getStatus_awas());


                Intent intent = new Intent(v.getContext(), DetailNewsActivity.class);
                intent.putExtras(bdl);

                // Started through newsListActivity rather than v's context, which is why
                // setNewsListActivity is required.
                newsListActivity.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return newsModelList.size();
    }

    /**
     * Holder for the loading row; ButterKnife.bind fills progressBar through the matching binding
     * class.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar1)
        ProgressBar progressBar;
        public ProgressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a news row; ButterKnife.bind assigns every annotated field, and each view id must
     * exist in item_news_list.
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textJudulNews)
        TextView textJudulNews;
        @BindView(R.id.textKecamatan)
        TextView textKecamatan;
        @BindView(R.id.Layar)
        RelativeLayout sLayar;
        @BindView(R.id.textStatus)
        TextView textStatus;
        @BindView(R.id.tanggal)
        TextView textTanggal ;
        @BindView(R.id.jam)
        TextView textJam ;
        @BindView(R.id.textDeskripsi)
        TextView textDeskripsi;
        @BindView(R.id.imageNews)
        ImageView imageNews;
        @BindView(R.id.debit)
        TextView debit ;

        /**
         * The model last bound to this holder, set in setNewsViewHolder.
         */
        NewsModel newsModel;

        public NewsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
