/*
 * Binds the add-bookmark dialog layout, rooted in a LinearLayout, to its title and URL input
 * fields. bind resolves both by ID after inflate builds the tree, and throws if either is missing.
 */
package com.velmeza.nextbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmeza.nextbrowser.R;

public final class DialogAddBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editBookmarkTitle;

  @NonNull
  public final EditText editBookmarkUrl;

  /**
   * Private, so every instance holds both EditText fields non-null. The title comes before the URL
   * here and in bind's call.
   */
  private DialogAddBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editBookmarkTitle, @NonNull EditText editBookmarkUrl) {
    this.rootView = rootView;
    this.editBookmarkTitle = editBookmarkTitle;
    this.editBookmarkUrl = editBookmarkUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBookmarkBinding bind(@NonNull View rootView) {
    int id;
    // Title is checked first, so a layout missing both fields reports the title ID.
    missingId: {
      id = R.id.edit_bookmark_title;
      EditText editBookmarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (editBookmarkTitle == null) {
        break missingId;
      }

      id = R.id.edit_bookmark_url;
      EditText editBookmarkUrl = ViewBindings.findChildViewById(rootView, id);
      if (editBookmarkUrl == null) {
        break missingId;
      }

      return new DialogAddBookmarkBinding((LinearLayout) rootView, editBookmarkTitle,
          editBookmarkUrl);
    }
    // getResourceName turns the integer ID into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
