/*
 * Binds the bookmark screen's layout to typed view references: inflate builds the view tree from
 * the layout resource and hands its root to bind, which finds the recycler view, the add button
 * and the empty-list text by ID and throws if any is absent. Instances come only from bind, so
 * every public field is non-null and fixed for the object's lifetime.
 */
package com.velmeza.nextbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velmeza.nextbrowser.R;

public final class ActivityBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bookmarksRecyclerView;

  @NonNull
  public final FloatingActionButton fabAddBookmark;

  @NonNull
  public final TextView textNoBookmarks;

  private ActivityBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bookmarksRecyclerView, @NonNull FloatingActionButton fabAddBookmark,
      @NonNull TextView textNoBookmarks) {
    this.rootView = rootView;
    this.bookmarksRecyclerView = bookmarksRecyclerView;
    this.fabAddBookmark = fabAddBookmark;
    this.textNoBookmarks = textNoBookmarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params for the root.
    // Attaching is done by hand on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor. id still holds
    // the last ID tried, so the message names the first view not found, in the order checked
    // below.
    missingId: {
      id = R.id.bookmarks_recycler_view;
      RecyclerView bookmarksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksRecyclerView == null) {
        break missingId;
      }

      id = R.id.fab_add_bookmark;
      FloatingActionButton fabAddBookmark = ViewBindings.findChildViewById(rootView, id);
      if (fabAddBookmark == null) {
        break missingId;
      }

      id = R.id.text_no_bookmarks;
      TextView textNoBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (textNoBookmarks == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children were found.
      return new ActivityBookmarkBinding((ConstraintLayout) rootView, bookmarksRecyclerView,
          fabAddBookmark, textNoBookmarks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
