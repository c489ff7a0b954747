/*
 * Finds the eight views of one item_debit_list row and stores them in the fields of
 * RecyclerAdapterCurahhujan.ViewHolder. unbind clears them again. Field names do not always match
 * the ids, so a renamed id has to be changed here as well as in the @BindView annotations.
 */
package com.tormetra.pantaudebitair.curahhujan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.pantaudebitair.R;

public class RecyclerAdapterCurahhujan$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapterCurahhujan.ViewHolder target;

  public RecyclerAdapterCurahhujan$ViewHolder_ViewBinding(RecyclerAdapterCurahhujan.ViewHolder target,
      View source) {
    this.target = target;

    target.textBendung = Utils.findRequiredViewAsType(source, R.id.textBendung, "field 'textBendung'", TextView.class);
    target.textKecamatan2 = Utils.findRequiredViewAsType(source, R.id.textKecamatan2, "field 'textKecamatan2'", TextView.class);
    target.debit2 = Utils.findRequiredViewAsType(source, R.id.debit2, "field 'debit2'", TextView.class);
    target.textStatus2 = Utils.findRequiredViewAsType(source, R.id.textStatus2, "field 'textStatus2'", TextView.class);
    target.tanggalDebit = Utils.findRequiredViewAsType(source, R.id.tanggalDebit, "field 'tanggalDebit'", TextView.class);
    // The id imageDebit maps to the field imagedebit, LayarDebit maps to sLayar and LayarUtama
    // maps to sUtama.
    target.imagedebit = Utils.findRequiredViewAsType(source, R.id.imageDebit, "field 'imagedebit'", ImageView.class);
    target.sLayar = Utils.findRequiredViewAsType(source, R.id.LayarDebit, "field 'sLayar'", RelativeLayout.class);
    target.sUtama = Utils.findRequiredViewAsType(source, R.id.LayarUtama, "field 'sUtama'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecyclerAdapterCurahhujan.ViewHolder target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBendung = null;
    target.textKecamatan2 = null;
    target.debit2 = null;
    target.textStatus2 = null;
    target.tanggalDebit = null;
    target.imagedebit = null;
    target.sLayar = null;
    target.sUtama = null;
  }
}
