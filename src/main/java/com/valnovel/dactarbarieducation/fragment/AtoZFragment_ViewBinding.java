/*
 * Assigns AtoZFragment's two RecyclerView fields from the inflated view by id and clears them
 * again on unbind. findRequiredViewAsType throws when a view is missing or is of another type.
 */
package com.valnovel.dactarbarieducation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnovel.dactarbarieducation.R;

public class AtoZFragment_ViewBinding implements Unbinder {
  private AtoZFragment target;

  @UiThread
  public AtoZFragment_ViewBinding(AtoZFragment target, View source) {
    this.target = target;

    target.recycler_viewCategory = Utils.findRequiredViewAsType(source, R.id.recycler_viewCategory, "field 'recycler_viewCategory'", RecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtoZFragment target = this.target;
    // A second unbind throws rather than silently doing nothing, since target is set to null by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_viewCategory = null;
    target.recycler_view = null;
  }
}
