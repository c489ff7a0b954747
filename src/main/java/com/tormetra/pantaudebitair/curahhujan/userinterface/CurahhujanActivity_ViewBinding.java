/*
 * Fills and clears CurahhujanActivity's two @BindView fields. The constructor looks up
 * recyclerView2 and progress_bar2 inside the given view, which defaults to the window's decor
 * view. unbind sets both fields back to null.
 */
package com.tormetra.pantaudebitair.curahhujan.userinterface;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.pantaudebitair.R;

public class CurahhujanActivity_ViewBinding implements Unbinder {
  private CurahhujanActivity target;

  @UiThread
  public CurahhujanActivity_ViewBinding(CurahhujanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurahhujanActivity_ViewBinding(CurahhujanActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar2, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CurahhujanActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
  }
}
