/*
 * Binds the splash screen layout to typed references for its logo card, content group, main text
 * and tagline. The inflate overloads build the tree and pass its root to bind. bind resolves four
 * children by ID and either returns a fully populated instance or throws naming the first ID not
 * found.
 */
package com.velmeza.nextbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmeza.nextbrowser.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView logoContainer;

  /**
   * A nested ConstraintLayout, separate from the root one returned by getRoot, found by ID under
   * the root.
   */
  @NonNull
  public final ConstraintLayout splashContent;

  @NonNull
  public final TextView splashTagline;

  @NonNull
  public final TextView splashText;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView logoContainer, @NonNull ConstraintLayout splashContent,
      @NonNull TextView splashTagline, @NonNull TextView splashText) {
    this.rootView = rootView;
    this.logoContainer = logoContainer;
    this.splashContent = splashContent;
    this.splashTagline = splashTagline;
    this.splashText = splashText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false lets the root pick up layout params from it.
    // Attaching happens only in the branch below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // The checks run logo, content, tagline, then text. Whichever comes back null first decides
    // the ID in the message.
    missingId: {
      id = R.id.logo_container;
      CardView logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.splash_content;
      ConstraintLayout splashContent = ViewBindings.findChildViewById(rootView, id);
      if (splashContent == null) {
        break missingId;
      }

      id = R.id.splash_tagline;
      TextView splashTagline = ViewBindings.findChildViewById(rootView, id);
      if (splashTagline == null) {
        break missingId;
      }

      id = R.id.splash_text;
      TextView splashText = ViewBindings.findChildViewById(rootView, id);
      if (splashText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though all
      // lookups passed.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, logoContainer,
          splashContent, splashTagline, splashText);
    }
    // Yields package:type/entry, for example "com.velmeza.nextbrowser:id/splash_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
