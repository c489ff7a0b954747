/*
 * Connects the two views in ContohActivity's layout to its recyclerView and progressBar fields,
 * and clears them again on unbind. The activity constructor looks the views up in the window's
 * decor view. The other constructor looks them up in any given view.
 */
package com.tormetra.pantaudebitair.contoh;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.pantaudebitair.R;

public class ContohActivity_ViewBinding implements Unbinder {
  private ContohActivity target;

  public ContohActivity_ViewBinding(ContohActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContohActivity_ViewBinding(ContohActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view has the wrong
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ContohActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
