/*
 * Finds the four TextViews of one list_view row and stores them in the matching
 * RecycleViewAdapter.ViewHolder fields. unbind sets those fields back to null. The ViewHolder
 * relies on them being set before onBindViewHolder writes text into them.
 */
package com.tormetra.pantaudebitair.contoh;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.pantaudebitair.R;

public class RecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecycleViewAdapter.ViewHolder target;

  public RecycleViewAdapter$ViewHolder_ViewBinding(RecycleViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The layout id textID feeds the field textViewId; the other three ids map to their fields in
    // the same way.
    target.textViewId = Utils.findRequiredViewAsType(source, R.id.textID, "field 'textViewId'", TextView.class);
    target.textViewNama = Utils.findRequiredViewAsType(source, R.id.textNama, "field 'textViewNama'", TextView.class);
    target.textViewJabatan = Utils.findRequiredViewAsType(source, R.id.textJabatan, "field 'textViewJabatan'", TextView.class);
    target.textViewAlamat = Utils.findRequiredViewAsType(source, R.id.textAlamat, "field 'textViewAlamat'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleViewAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewId = null;
    target.textViewNama = null;
    target.textViewJabatan = null;
    target.textViewAlamat = null;
  }
}
