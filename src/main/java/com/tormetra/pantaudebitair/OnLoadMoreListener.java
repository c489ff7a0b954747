package com.tormetra.pantaudebitair;

/**
 * Called by RecyclerAdapterNews when the list is scrolled near its end.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
