/*
 * Connects the eight annotated fields of a RecyclerAdapterDebit.ViewHolder to views inside one
 * inflated item_debit_list row, and disconnects them on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails when the id is missing from the row. The quoted field
 * name is the one reported in that failure.
 */
package com.tormetra.pantaudebitair.debit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.pantaudebitair.R;

public class RecyclerAdapterDebit$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapterDebit.ViewHolder target;

  @UiThread
  public RecyclerAdapterDebit$ViewHolder_ViewBinding(RecyclerAdapterDebit.ViewHolder target, View source) {
    this.target = target;

    target.textBendung = Utils.findRequiredViewAsType(source, R.id.textBendung, "field 'textBendung'", TextView.class);
    target.textKecamatan2 = Utils.findRequiredViewAsType(source, R.id.textKecamatan2, "field 'textKecamatan2'", TextView.class);
    target.debit2 = Utils.findRequiredViewAsType(source, R.id.debit2, "field 'debit2'", TextView.class);
    target.textStatus2 = Utils.findRequiredViewAsType(source, R.id.textStatus2, "field 'textStatus2'", TextView.class);
    target.tanggalDebit = Utils.findRequiredViewAsType(source, R.id.tanggalDebit, "field 'tanggalDebit'", TextView.class);
    // The field imagedebit is bound to the id imageDebit; the two names differ in case. The quoted
    // text names the Java field.
    target.imagedebit = Utils.findRequiredViewAsType(source, R.id.imageDebit, "field 'imagedebit'", ImageView.class);
    // sLayar and sUtama take the LayarDebit and LayarUtama containers. The classes given here must
    // match the RelativeLayout and LinearLayout types declared in the holder.
    target.sLayar = Utils.findRequiredViewAsType(source, R.id.LayarDebit, "field 'sLayar'", RelativeLayout.class);
    target.sUtama = Utils.findRequiredViewAsType(source, R.id.LayarUtama, "field 'sUtama'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecyclerAdapterDebit.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textBendung = null;
    target.textKecamatan2 = null;
    target.debit2 = null;
    target.textStatus2 = null;
    target.tanggalDebit = null;
    target.imagedebit = null;
    target.sLayar = null;
    target.sUtama = null;

    // target is cleared only after every field is nulled, so the null check above rejects any
    // repeated unbind.
    this.target = null;
  }
}
