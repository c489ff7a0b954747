/*
 * Fragment that shows a paged list from the debit endpoint, with text search, pull-to-refresh and
 * endless scrolling. onCreateView binds the views, creates the API service and wires the search
 * and refresh listeners, and onStart then loads page 1 each time the fragment starts. A page-1
 * load, plain or search, builds a fresh list and adapter. When more pages remain, it attaches a
 * load-more listener that appends later pages to that same list behind a null footer. The request
 * counter drops page-1 replies that a newer load has overtaken, and load-more replies check that
 * their list is still the one shown.
 */
package com.tormetra.pantaudebitair.news.userinterface;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormetra.pantaudebitair.OnLoadMoreListener;
import com.tormetra.pantaudebitair.R;
import com.tormetra.pantaudebitair.ServiceGenerator;
import com.tormetra.pantaudebitair.debit.userinterface.SimpleDividerItemDecoration;
import com.tormetra.pantaudebitair.news.adapter.RecyclerAdapterNews;
import com.tormetra.pantaudebitair.news.api.ApiNewsList;
import com.tormetra.pantaudebitair.news.model.NewsListResponse;
import com.tormetra.pantaudebitair.news.model.NewsModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class NewsListActivity extends Fragment {
    /**
     * currentPage is the last page requested, counted from 1; totalPages is the server's page
     * count and starts at 10 until the first reply replaces it.
     */
    private int currentPage, totalPages;
    // Each page-1 load, list or search, takes the next number; the reply to an older one is dropped.
    private int nomorPermintaan;
    /**
     * Sent as the size path segment of every request, both list and search.
     */
    private static final int PAGE_SIZE=10;

    private RecyclerAdapterNews adapter;

    /**
     * The list the current adapter shows; load-more appends to this same object, and it may end
     * with a null used as a loading footer.
     */
    private List<NewsModel> newsModelList;
    /**
     * judul holds the latest search text, which searches and their later pages send as
     * nama_bendungan.
     */
    private String judul, id_divisi;
    private ApiNewsList apiNewsList=null;
    SearchView searchviewNews;
    @BindView(R.id.listNews)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    View rootview;

    public NewsListActivity() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Runs after onCreateView, which creates apiNewsList and binds the views used here; each start
     * reloads page 1 of the unfiltered list and replaces whatever was shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        currentPage = 1;
        totalPages=10;
        getNewsList(true);
        Snackbar.make(coordinatorLayout, "Sedang memperbarui data news", Snackbar.LENGTH_SHORT).show();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = inflater.inflate(R.layout.activity_news_list, container, false);
        // Must come before any use of the @BindView fields below, which stay null until bound.
        ButterKnife.bind(this, rootview);
        currentPage = 1;
        totalPages=10;
        searchviewNews=rootview.findViewById(R.id.searchviewservices);
        searchviewNews.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        searchviewNews.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                judul = query;
                currentPage = 1;
                // Every keystroke starts a new request. Only the reply to the latest one replaces
                // the adapter.
                getsearchNewsList(false);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty box still sends a search, with judul empty.
                judul=newText;
                currentPage = 1;
                getsearchNewsList(false);
                return false;
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));


        // Stays visible until a page-1 reply or failure that is still current hides it.
        progressBar.setVisibility(View.VISIBLE);
        // Created here so it exists before onStart, a search or a refresh uses it.
        apiNewsList = ServiceGenerator.createService(ApiNewsList.class);


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (adapter == null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                // Clearing with submit=false still fires onQueryTextChange, which starts an
                // empty-query search; the full reload below comes later, so its reply wins.
                searchviewNews.setQuery("", false);
                // A refresh always starts from page 1 and shows the unfiltered list.
                currentPage=1;
                getNewsList(false);
            }
        });
        return rootview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * When isEmpty is true the progress bar shows during the load; when false it is made
     * INVISIBLE, which keeps its layout space.
     */
    private void getNewsList(boolean isEmpty){
        if (isEmpty) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }
        // Taking the number before the request is queued marks it as the latest. For example, a
        // search numbered 3 followed by a refresh numbered 4 makes reply 3 fail the check below
        // and do nothing.
        final int nomor = ++nomorPermintaan;
        apiNewsList.getNewsList(String.valueOf(currentPage), String.valueOf(PAGE_SIZE)).
                enqueue(new Callback<NewsListResponse>() {
                    @Override
                    public void onResponse(Response<NewsListResponse> response, Retrofit retrofit) {
                        if (nomor != nomorPermintaan) {
                            return;
                        }
                        // Any status from 200 to 299 passes, since integer division turns each of
                        // them into 2.
                        if (2 == response.code()/100) {
                            if (response.isSuccess()) {
                                showNewsList(response);
                            } else {
                                showErrorMessage();
                                // Before the first successful load there is no adapter to reset.
                                if (adapter != null) {
                                    adapter.setLoaded();
                                }
                            }
                        } else {
                            showErrorMessage();
                            if (adapter != null) {
                                adapter.setLoaded();
                            }
                        }
                        // Only the current request clears the progress bar and the refresh
                        // spinner; stale replies return above and leave both to the newer request.
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (nomor != nomorPermintaan) {
                            return;
                        }
                        Snackbar.make(coordinatorLayout, "Terjadi kesalahan jaringan", Snackbar.LENGTH_SHORT).show();
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }
    /**
     * Same flow as getNewsList, but it passes judul as the nama_bendungan query and shows results
     * through showsearchNewsList. Both take numbers from one counter, so a search and a reload
     * supersede each other.
     */
    private void getsearchNewsList(boolean isEmpty){
        if (isEmpty) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }
        final int nomor = ++nomorPermintaan;
        apiNewsList.searchNewsList(String.valueOf(currentPage), String.valueOf(PAGE_SIZE),judul).
                enqueue(new Callback<NewsListResponse>() {
                    @Override
                    public void onResponse(Response<NewsListResponse> response, Retrofit retrofit) {
                        if (nomor != nomorPermintaan) {
                            return;
                        }
                        if (2 == response.code()/100) {
                            if (response.isSuccess()) {
                                showsearchNewsList(response);
                            } else {
                                showErrorMessage();
                                if (adapter != null) {
                                    adapter.setLoaded();
                                }
                            }
                        } else {
                            showErrorMessage();
                            if (adapter != null) {
                                adapter.setLoaded();
                            }
                        }
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (nomor != nomorPermintaan) {
                            return;
                        }
                        Snackbar.make(coordinatorLayout, "Terjadi kesalahan jaringan", Snackbar.LENGTH_SHORT).show();
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }


    private void showErrorMessage() {
        Snackbar.make(coordinatorLayout, "Gagal memperbarui data", Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Replaces both the list and the adapter with new objects, which also makes any load-more
     * reply still in flight for the old list fail its identity check. If the fragment is detached,
     * the new adapter is built but not attached, and no load-more listener is set.
     */
    private void showNewsList(Response<NewsListResponse> response){
        NewsListResponse newsListResponse = response.body();
        totalPages = newsListResponse.getTotalPages();
        newsModelList = newsListResponse.getListNews();
        adapter = new RecyclerAdapterNews(newsModelList, recyclerView);
        adapter.setCoordinatorLayout(coordinatorLayout);
        if (getActivity() != null) {
            adapter.setContext(getActivity().getApplicationContext());
            adapter.setInflater(getActivity().getLayoutInflater());
            adapter.setNewsListActivity(this);
            recyclerView.setAdapter(adapter);
            // currentPage is 1 here, so the listener is attached only when the server reports a
            // page count other than 1; with totalPages 3 later pages can load, and with 1 none
            // can.
            if (totalPages != currentPage) {
                adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Appends a null entry as a footer unless the list already ends with one,
                        // so repeated triggers add only one footer; with 10 items the footer goes
                        // in at position 10.
                        if (newsModelList.get(newsModelList.size() - 1) != null) {
                            newsModelList.add(null);
                            adapter.notifyItemInserted(newsModelList.size() - 1);
                        }
                        // Moved forward before the request so the URL names the next page; each
                        // failure path steps it back so the next scroll asks again.
                        currentPage++;
                        // A search or reload meanwhile replaces the list; the reply is then dropped.
                        final List<NewsModel> daftar = newsModelList;
                        // load more items
                        apiNewsList.getNewsList(String.valueOf(currentPage), String.valueOf(PAGE_SIZE)).
                                enqueue(new Callback<NewsListResponse>() {
                                    @Override
                                    public void onResponse(Response<NewsListResponse> response, Retrofit retrofit) {
                                        if (daftar != newsModelList) {
                                            return;
                                        }
                                        // The footer added before the request is removed first so
                                        // new items follow the last real item; with 11 entries the
                                        // null at position 10 goes and the size drops back to 10.
                                        newsModelList.remove(newsModelList.size() - 1);
                                        adapter.notifyItemRemoved(newsModelList.size());
                                        if (2 == response.code()/100) {
                                            loadMoreNews(response);
                                        } else {
                                            // A non-2xx status undoes the page step, so the next
                                            // scroll requests the same page.
                                            currentPage--;
                                            showErrorMessage();
                                            adapter.setLoaded();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable t) {
                                        if (daftar != newsModelList) {
                                            return;
                                        }
                                        currentPage--;
                                        newsModelList.remove(newsModelList.size() - 1);
                                        // The new size is the footer's old position.
                                        adapter.notifyItemRemoved(newsModelList.size());
                                        Snackbar.make(coordinatorLayout, "Terjadi kesalahan jaringan", Snackbar.LENGTH_SHORT).show();
                                        adapter.setLoaded();
                                    }
                                });
                    }
                });
                // Every path that ends a load-more request, success or error, calls setLoaded, and
                // this call follows attaching the listener to a fresh adapter.
                adapter.setLoaded();
            }
        }


    }

    /**
     * Mirrors showNewsList, except that later pages are fetched with searchNewsList and the
     * current judul.
     */
    private void showsearchNewsList(Response<NewsListResponse> response){
        NewsListResponse newsListResponse = response.body();
        totalPages = newsListResponse.getTotalPages();
        newsModelList = newsListResponse.getListNews();
        adapter = new RecyclerAdapterNews(newsModelList, recyclerView);
        adapter.setCoordinatorLayout(coordinatorLayout);
        if (getActivity() != null) {
            adapter.setContext(getActivity().getApplicationContext());
            adapter.setInflater(getActivity().getLayoutInflater());
            adapter.setNewsListActivity(this);
            recyclerView.setAdapter(adapter);
            if (totalPages != currentPage) {
                adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        if (newsModelList.get(newsModelList.size() - 1) != null) {
                            newsModelList.add(null);
                            adapter.notifyItemInserted(newsModelList.size() - 1);
                        }
                        currentPage++;
                        // A search or reload meanwhile replaces the list; the reply is then dropped.
                        final List<NewsModel> daftar = newsModelList;
                        // load more items
                        apiNewsList.searchNewsList(String.valueOf(currentPage), String.valueOf(PAGE_SIZE), judul).
                                enqueue(new Callback<NewsListResponse>() {
                                    @Override
                                    public void onResponse(Response<NewsListResponse> response, Retrofit retrofit) {
                                        if (daftar != newsModelList) {
                                            return;
                                        }
                                        // Removes the footer before checking the status, as the
                                        // plain list does.
                                        newsModelList.remove(newsModelList.size() - 1);
                                        adapter.notifyItemRemoved(newsModelList.size());
                                        if (2 == response.code()/100) {
                                            loadMoreNews(response);
                                        } else {
                                            // Steps the page back so a later scroll retries it.
                                            currentPage--;
                                            showErrorMessage();
                                            adapter.setLoaded();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable t) {
                                        if (daftar != newsModelList) {
                                            return;
                                        }
                                        // Undoes the page step before dropping the footer, so the
                                        // next scroll asks for the same page.
                                        currentPage--;
                                        newsModelList.remove(newsModelList.size() - 1);
                                        adapter.notifyItemRemoved(newsModelList.size());
                                        Snackbar.make(coordinatorLayout, "Terjadi kesalahan jaringan", Snackbar.LENGTH_SHORT).show();
                                        adapter.setLoaded();
                                    }
                                });
                    }
                });
                adapter.setLoaded();
            }
        }


    }

    /**
     * Appends the page's items to the shared list one at a time, notifying each new position, then
     * calls setLoaded whatever the page held.
     */
    private void loadMoreNews(Response<NewsListResponse> response) {
        NewsListResponse newsListResponse = response.body();

        // An empty page undoes the step taken before the request: with currentPage 3 and no items
        // it goes back to 2, so the next scroll asks for page 3 again.
        if (newsListResponse.getListNews().size() == 0) {
            currentPage--;
        } else {
            for (NewsModel newsModel : newsListResponse.getListNews()) {
                newsModelList.add(newsModel);
                adapter.notifyItemInserted(newsModelList.size() - 1);
            }
        }
        adapter.setLoaded();
    }

}
