/*
 * Binds the tab list screen layout to typed references for its recycler view and its add-tab
 * button. inflate builds the tree from the layout resource, and bind resolves both children by ID,
 * throwing with the name of the first missing one.
 */
package com.velmeza.nextbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velmeza.nextbrowser.R;

public final class ActivityTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddTab;

  @NonNull
  public final RecyclerView tabsRecyclerView;

  private ActivityTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAddTab, @NonNull RecyclerView tabsRecyclerView) {
    this.rootView = rootView;
    this.fabAddTab = fabAddTab;
    this.tabsRecyclerView = tabsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent. The addView below then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabsBinding bind(@NonNull View rootView) {
    int id;
    // If fabAddTab is missing, tabsRecyclerView is never looked up, and id stays on the button's
    // ID for the message.
    missingId: {
      id = R.id.fab_add_tab;
      FloatingActionButton fabAddTab = ViewBindings.findChildViewById(rootView, id);
      if (fabAddTab == null) {
        break missingId;
      }

      id = R.id.tabs_recycler_view;
      RecyclerView tabsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabsRecyclerView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException.
      return new ActivityTabsBinding((ConstraintLayout) rootView, fabAddTab, tabsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
