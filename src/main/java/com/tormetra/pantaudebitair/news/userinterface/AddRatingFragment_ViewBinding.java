/*
 * Butter Knife binding for AddRatingFragment: the constructor sets its coordinatorLayout field
 * from the required view with that id in the given root, and unbind sets the field back to null.
 */
package com.tormetra.pantaudebitair.news.userinterface;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.pantaudebitair.R;

public class AddRatingFragment_ViewBinding implements Unbinder {
    private AddRatingFragment target;

    public AddRatingFragment_ViewBinding(AddRatingFragment target, View source) {
        this.target = target;

        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        AddRatingFragment target = this.target;
        // The first unbind clears the target, so a second call throws instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinatorLayout = null;
    }
}
