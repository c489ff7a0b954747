/*
 * Assigns each of the nine view fields of a RecyclerAdapterIntak.ViewHolder from the view with the
 * matching id under the row's root view, and sets all of them back to null on unbind. The binding
 * is created once per holder, when ButterKnife.bind runs in the holder's constructor, so each
 * recycled holder keeps the same view references.
 */
package com.tormetra.pantaudebitair.intak.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.pantaudebitair.R;

public class RecyclerAdapterIntak$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapterIntak.ViewHolder target;

  @UiThread
  public RecyclerAdapterIntak$ViewHolder_ViewBinding(RecyclerAdapterIntak.ViewHolder target,
      View source) {
    this.target = target;

    target.textBendung = Utils.findRequiredViewAsType(source, R.id.textBendung, "field 'textBendung'", TextView.class);
    target.textKecamatan2 = Utils.findRequiredViewAsType(source, R.id.textKecamatan2, "field 'textKecamatan2'", TextView.class);
    // The field debit2 receives the right intake text that the adapter writes into it.
    target.debit2 = Utils.findRequiredViewAsType(source, R.id.debit2, "field 'debit2'", TextView.class);
    // The field name and the view id differ here: intak_kiri is read from intak1. A change to
    // either name in the layout or the holder must keep this pair matched.
    target.intak_kiri = Utils.findRequiredViewAsType(source, R.id.intak1, "field 'intak_kiri'", TextView.class);
    target.textStatus2 = Utils.findRequiredViewAsType(source, R.id.textStatus2, "field 'textStatus2'", TextView.class);
    target.tanggalDebit = Utils.findRequiredViewAsType(source, R.id.tanggalDebit, "field 'tanggalDebit'", TextView.class);
    target.imagedebit = Utils.findRequiredViewAsType(source, R.id.imageDebit, "field 'imagedebit'", ImageView.class);
    target.sLayar = Utils.findRequiredViewAsType(source, R.id.LayarDebit, "field 'sLayar'", RelativeLayout.class);
    target.sUtama = Utils.findRequiredViewAsType(source, R.id.LayarUtama, "field 'sUtama'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecyclerAdapterIntak.ViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer refers to the row's views after unbind.
    target.textBendung = null;
    target.textKecamatan2 = null;
    target.debit2 = null;
    target.intak_kiri = null;
    target.textStatus2 = null;
    target.tanggalDebit = null;
    target.imagedebit = null;
    target.sLayar = null;
    target.sUtama = null;
  }
}
