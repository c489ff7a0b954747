package com.tormetra.pantaudebitair.contoh;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.pantaudebitair.R;

/**
 * Binds the four row text views by id; the field names differ from the id names, so keep both in
 * step when renaming.
 */
public class RecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecycleViewAdapter.ViewHolder target;

  public RecycleViewAdapter$ViewHolder_ViewBinding(RecycleViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Field textViewNPM is tied to R.id.textID; the adapter's onClick reads its text.
    target.textViewNPM = Utils.findRequiredViewAsType(source, R.id.textID, "field 'textViewNPM'", TextView.class);
    target.textViewNama = Utils.findRequiredViewAsType(source, R.id.textNama, "field 'textViewNama'", TextView.class);
    // textViewKelas shows jabatan, and textViewSesi below shows alamat, despite their names.
    target.textViewKelas = Utils.findRequiredViewAsType(source, R.id.textJabatan, "field 'textViewKelas'", TextView.class);
    target.textViewSesi = Utils.findRequiredViewAsType(source, R.id.textAlamat, "field 'textViewSesi'", TextView.class);
  }

  @Override
  public void unbind() {
    RecycleViewAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewNPM = null;
    target.textViewNama = null;
    target.textViewKelas = null;
    target.textViewSesi = null;
  }
}
