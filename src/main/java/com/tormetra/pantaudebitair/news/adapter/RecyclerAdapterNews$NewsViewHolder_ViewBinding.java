/*
 * Fills a news row holder's view fields by looking each one up by id under the row's root view,
 * and clears them again on unbind. The constructor is called once per holder and assigns every
 * field. A single call to unbind then nulls those fields. A second call to unbind throws
 * IllegalStateException, because the first call set target to null.
 */
package com.tormetra.pantaudebitair.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.pantaudebitair.R;

public class RecyclerAdapterNews$NewsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are assigned; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private RecyclerAdapterNews.NewsViewHolder target;

  public RecyclerAdapterNews$NewsViewHolder_ViewBinding(RecyclerAdapterNews.NewsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view with this id inside source and casts it to the given class; the
    // quoted field name is used in the error if the view is missing.
    target.textJudulNews = Utils.findRequiredViewAsType(source, R.id.textJudulNews, "field 'textJudulNews'", TextView.class);
    target.textKecamatan = Utils.findRequiredViewAsType(source, R.id.textKecamatan, "field 'textKecamatan'", TextView.class);
    target.sLayar = Utils.findRequiredViewAsType(source, R.id.Layar, "field 'sLayar'", RelativeLayout.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
    target.textTanggal = Utils.findRequiredViewAsType(source, R.id.tanggal, "field 'textTanggal'", TextView.class);
    target.textJam = Utils.findRequiredViewAsType(source, R.id.jam, "field 'textJam'", TextView.class);
    target.textDeskripsi = Utils.findRequiredViewAsType(source, R.id.textDeskripsi, "field 'textDeskripsi'", TextView.class);
    target.imageNews = Utils.findRequiredViewAsType(source, R.id.imageNews, "field 'imageNews'", ImageView.class);
    target.debit = Utils.findRequiredViewAsType(source, R.id.debit, "field 'debit'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyclerAdapterNews.NewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the holder reference is dropped even though the
    // local copy is still used below.
    this.target = null;

    target.textJudulNews = null;
    target.textKecamatan = null;
    target.sLayar = null;
    target.textStatus = null;
    target.textTanggal = null;
    target.textJam = null;
    target.textDeskripsi = null;
    target.imageNews = null;
    target.debit = null;
  }
}
