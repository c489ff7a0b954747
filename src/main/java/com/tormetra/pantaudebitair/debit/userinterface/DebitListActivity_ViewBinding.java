/*
 * Assigns DebitListActivity's recyclerView and progressBar fields from the views with those ids,
 * and sets them back to null on unbind. The one-argument constructor searches the window's decor
 * view, so it must run after setContentView. unbind works only once: a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.tormetra.pantaudebitair.debit.userinterface;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.pantaudebitair.R;

public class DebitListActivity_ViewBinding implements Unbinder {
  private DebitListActivity target;

  @UiThread
  public DebitListActivity_ViewBinding(DebitListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebitListActivity_ViewBinding(DebitListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DebitListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
