/*
 * Binds the loading row holder's single progress bar field from the row's root view, and clears it
 * on unbind. A second call to unbind throws IllegalStateException, because the first call already
 * set target to null.
 */
package com.tormetra.pantaudebitair.news.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.pantaudebitair.R;

public class RecyclerAdapterNews$ProgressViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapterNews.ProgressViewHolder target;

  public RecyclerAdapterNews$ProgressViewHolder_ViewBinding(
      RecyclerAdapterNews.ProgressViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RecyclerAdapterNews.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
