/*
 * Binds the browser's main screen layout to typed references for its toolbar buttons, address bar,
 * web view, progress bar and refresh wrapper. Either inflate overload turns the layout resource
 * into a view tree and passes its root to bind. bind resolves seventeen children by ID in a fixed
 * order and stops at the first missing one with an exception naming it. The result exposes
 * eighteen final view fields plus the root, all set once by the private constructor, so callers
 * can rely on none being null.
 */
package com.velmeza.nextbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmeza.nextbrowser.R;
import com.velmeza.nextwebview.NextWebView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressBarContainer;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final ImageButton goButton;

  @NonNull
  public final ImageButton homeButton;

  /**
   * bind assigns the root itself here instead of looking it up, so main and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ConstraintLayout navigationBar;

  @NonNull
  public final NextWebView nextwebview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final ImageView secureIcon;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageButton tabsButton;

  @NonNull
  public final CardView urlContainer;

  @NonNull
  public final EditText urlInput;

  /**
   * This constructor is private, so bind is the only way in. The argument order must match the
   * call at the end of bind: many parameters share the ImageButton type, and a swap would still
   * compile.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressBarContainer, @NonNull ImageButton backButton,
      @NonNull ImageButton forwardButton, @NonNull ImageButton goButton,
      @NonNull ImageButton homeButton, @NonNull ConstraintLayout main,
      @NonNull ImageButton menuButton, @NonNull ConstraintLayout navigationBar,
      @NonNull NextWebView nextwebview, @NonNull ProgressBar progressBar,
      @NonNull ImageButton refreshButton, @NonNull ImageView secureIcon,
      @NonNull ImageButton settingsButton, @NonNull ImageButton shareButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageButton tabsButton,
      @NonNull CardView urlContainer, @NonNull EditText urlInput) {
    this.rootView = rootView;
    this.addressBarContainer = addressBarContainer;
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.goButton = goButton;
    this.homeButton = homeButton;
    this.main = main;
    this.menuButton = menuButton;
    this.navigationBar = navigationBar;
    this.nextwebview = nextwebview;
    this.progressBar = progressBar;
    this.refreshButton = refreshButton;
    this.secureIcon = secureIcon;
    this.settingsButton = settingsButton;
    this.shareButton = shareButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabsButton = tabsButton;
    this.urlContainer = urlContainer;
    this.urlInput = urlInput;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout APIs or
   * pass it to setContentView without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This shortcut passes no parent, so the root gets no layout params from a container and nothing
   * is attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root unattached.
    // The parent, when given, only supplies layout params, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Calling with attachToParent true and a null parent throws at addView, so a parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of this block,
    // skipping the constructor call, and id then names the view that failed.
    missingId: {
      id = R.id.address_bar_container;
      ConstraintLayout addressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressBarContainer == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      ImageButton forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.go_button;
      ImageButton goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.home_button;
      ImageButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches below rootView. The cast
      // throws ClassCastException here, before the remaining lookups, if the root is of another
      // type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      ConstraintLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      // The helper's result type is inferred from the assigned variable. A view with this ID but a
      // different class throws ClassCastException rather than returning null.
      id = R.id.nextwebview;
      NextWebView nextwebview = ViewBindings.findChildViewById(rootView, id);
      if (nextwebview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      ImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.secure_icon;
      ImageView secureIcon = ViewBindings.findChildViewById(rootView, id);
      if (secureIcon == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabs_button;
      ImageButton tabsButton = ViewBindings.findChildViewById(rootView, id);
      if (tabsButton == null) {
        break missingId;
      }

      id = R.id.url_container;
      CardView urlContainer = ViewBindings.findChildViewById(rootView, id);
      if (urlContainer == null) {
        break missingId;
      }

      id = R.id.url_input;
      EditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups succeeded. The root is cast again here,
      // the same object as the main field.
      return new ActivityMainBinding((ConstraintLayout) rootView, addressBarContainer, backButton,
          forwardButton, goButton, homeButton, main, menuButton, navigationBar, nextwebview,
          progressBar, refreshButton, secureIcon, settingsButton, shareButton, swipeRefreshLayout,
          tabsButton, urlContainer, urlInput);
    }
    // getResourceName gives package:type/entry form. For example, a missing url input ends the
    // message with "com.velmeza.nextbrowser:id/url_input".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of the IDs above fails at bind time with a NullPointerException,
    // rather than later at first use of the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
