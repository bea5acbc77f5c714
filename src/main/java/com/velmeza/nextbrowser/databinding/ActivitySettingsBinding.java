/*
 * Binds the settings screen, whose root is a ScrollView, to typed references for its toggle
 * switches, statistics labels, reset button, version label and the aggressive ad-block layout.
 * Inflation builds the view tree from the layout resource, and bind then resolves fourteen
 * children by ID in declaration order, throwing on the first absent one. Each resulting field is
 * final and non-null, assigned once in the private constructor, and getRoot returns the ScrollView
 * itself.
 */
package com.velmeza.nextbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmeza.nextbrowser.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * This field is private and exposed through getRoot. bind casts the incoming view to ScrollView,
   * so a layout whose root is another type cannot be bound.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutAggressiveAdBlock;

  @NonNull
  public final Button resetStatsButton;

  @NonNull
  public final TextView statsElementsHidden;

  @NonNull
  public final TextView statsRequestsBlocked;

  @NonNull
  public final TextView statsTotalBlocked;

  /**
   * This is the platform android.widget.Switch, not a Material or AppCompat variant, so its API
   * and styling follow the framework class.
   */
  @NonNull
  public final Switch switchAdBlock;

  @NonNull
  public final Switch switchAggressiveAdBlock;

  @NonNull
  public final Switch switchCookieBlock;

  @NonNull
  public final Switch switchJavascript;

  @NonNull
  public final Switch switchPopupBlock;

  @NonNull
  public final Switch switchRedirectBlock;

  @NonNull
  public final Switch switchSystemDownloader;

  @NonNull
  public final Switch switchTrackingPrevention;

  @NonNull
  public final TextView versionText;

  /**
   * The parameters are in fixed positional order. Eight are Switch and three are TextView, so a
   * swapped argument in bind would compile yet wire the wrong control.
   */
  private ActivitySettingsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutAggressiveAdBlock, @NonNull Button resetStatsButton,
      @NonNull TextView statsElementsHidden, @NonNull TextView statsRequestsBlocked,
      @NonNull TextView statsTotalBlocked, @NonNull Switch switchAdBlock,
      @NonNull Switch switchAggressiveAdBlock, @NonNull Switch switchCookieBlock,
      @NonNull Switch switchJavascript, @NonNull Switch switchPopupBlock,
      @NonNull Switch switchRedirectBlock, @NonNull Switch switchSystemDownloader,
      @NonNull Switch switchTrackingPrevention, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.layoutAggressiveAdBlock = layoutAggressiveAdBlock;
    this.resetStatsButton = resetStatsButton;
    this.statsElementsHidden = statsElementsHidden;
    this.statsRequestsBlocked = statsRequestsBlocked;
    this.statsTotalBlocked = statsTotalBlocked;
    this.switchAdBlock = switchAdBlock;
    this.switchAggressiveAdBlock = switchAggressiveAdBlock;
    this.switchCookieBlock = switchCookieBlock;
    this.switchJavascript = switchJavascript;
    this.switchPopupBlock = switchPopupBlock;
    this.switchRedirectBlock = switchRedirectBlock;
    this.switchSystemDownloader = switchSystemDownloader;
    this.switchTrackingPrevention = switchTrackingPrevention;
    this.versionText = versionText;
  }

  /**
   * Typed as ScrollView, so callers can scroll it without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes have no container to resolve against,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. With attachToParent true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed. A null from any of them breaks out of this block with id
    // still set to that view's ID, leaving the constructor unreached.
    missingId: {
      id = R.id.layout_aggressive_ad_block;
      LinearLayout layoutAggressiveAdBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutAggressiveAdBlock == null) {
        break missingId;
      }

      id = R.id.reset_stats_button;
      Button resetStatsButton = ViewBindings.findChildViewById(rootView, id);
      if (resetStatsButton == null) {
        break missingId;
      }

      id = R.id.stats_elements_hidden;
      TextView statsElementsHidden = ViewBindings.findChildViewById(rootView, id);
      if (statsElementsHidden == null) {
        break missingId;
      }

      id = R.id.stats_requests_blocked;
      TextView statsRequestsBlocked = ViewBindings.findChildViewById(rootView, id);
      if (statsRequestsBlocked == null) {
        break missingId;
      }

      id = R.id.stats_total_blocked;
      TextView statsTotalBlocked = ViewBindings.findChildViewById(rootView, id);
      if (statsTotalBlocked == null) {
        break missingId;
      }

      // Switch lookups follow the stats labels. If both a label and a switch are missing, only the
      // label is reported, since the first failure ends the search.
      id = R.id.switch_ad_block;
      Switch switchAdBlock = ViewBindings.findChildViewById(rootView, id);
      if (switchAdBlock == null) {
        break missingId;
      }

      id = R.id.switch_aggressive_ad_block;
      Switch switchAggressiveAdBlock = ViewBindings.findChildViewById(rootView, id);
      if (switchAggressiveAdBlock == null) {
        break missingId;
      }

      id = R.id.switch_cookie_block;
      Switch switchCookieBlock = ViewBindings.findChildViewById(rootView, id);
      if (switchCookieBlock == null) {
        break missingId;
      }

      id = R.id.switch_javascript;
      Switch switchJavascript = ViewBindings.findChildViewById(rootView, id);
      if (switchJavascript == null) {
        break missingId;
      }

      id = R.id.switch_popup_block;
      Switch switchPopupBlock = ViewBindings.findChildViewById(rootView, id);
      if (switchPopupBlock == null) {
        break missingId;
      }

      id = R.id.switch_redirect_block;
      Switch switchRedirectBlock = ViewBindings.findChildViewById(rootView, id);
      if (switchRedirectBlock == null) {
        break missingId;
      }

      id = R.id.switch_system_downloader;
      Switch switchSystemDownloader = ViewBindings.findChildViewById(rootView, id);
      if (switchSystemDownloader == null) {
        break missingId;
      }

      id = R.id.switch_tracking_prevention;
      Switch switchTrackingPrevention = ViewBindings.findChildViewById(rootView, id);
      if (switchTrackingPrevention == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all fourteen lookups succeed, so a wrongly typed
      // root with every child present throws ClassCastException here.
      return new ActivitySettingsBinding((ScrollView) rootView, layoutAggressiveAdBlock,
          resetStatsButton, statsElementsHidden, statsRequestsBlocked, statsTotalBlocked,
          switchAdBlock, switchAggressiveAdBlock, switchCookieBlock, switchJavascript,
          switchPopupBlock, switchRedirectBlock, switchSystemDownloader, switchTrackingPrevention,
          versionText);
    }
    // For example, a missing version label yields "com.velmeza.nextbrowser:id/version_text" at
    // the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get one exception per bind call, naming only the first missing view even if several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
