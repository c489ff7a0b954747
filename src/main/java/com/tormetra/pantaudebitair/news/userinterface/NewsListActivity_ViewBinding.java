/*
 * Copies four views from the fragment's root into its fields at construction and sets them to null
 * on unbind. After unbind, the fragment must not use those fields.
 */
package com.tormetra.pantaudebitair.news.userinterface;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.pantaudebitair.R;

/**
 * Binds the fragment's views from its root view; a missing id makes findRequiredViewAsType throw.
 */
public class NewsListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on the first unbind, which is how a second unbind is detected.
   */
  private NewsListActivity target;

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target, View source) {
    this.target = target;

    // Assigns the fields directly, so the fragment's fields must stay non-private; the view with
    // id listNews goes to recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listNews, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    NewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the fragment object lives on.
    target.recyclerView = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
    target.coordinatorLayout = null;
  }
}
