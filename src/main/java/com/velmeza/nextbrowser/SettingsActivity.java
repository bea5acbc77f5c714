/*
 * Shows one switch per setting key; each starts from the saved value or its default and is written
 * back to the settings preferences on every change. MainActivity reads the same keys through isOn
 * when it resumes. The screen also shows the blocked-request and hidden-element counters that
 * MainActivity increments, a reset button for them, and the package's version name.
 */
package com.velmeza.nextbrowser;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import com.velmeza.nextbrowser.databinding.ActivitySettingsBinding;

import java.util.Arrays;
import java.util.List;

/** The settings screen: switches saved at once, the ad-blocking statistics and the version. */
public class SettingsActivity extends Activity {
  /** The shared preferences that hold the settings and statistics. */
  static final String PREFERENCES = "settings";
  static final String KEY_JAVASCRIPT = "javascript";
  static final String KEY_AD_BLOCK = "ad_block";
  static final String KEY_AGGRESSIVE_AD_BLOCK = "aggressive_ad_block";
  static final String KEY_COOKIE_BLOCK = "cookie_block";
  static final String KEY_POPUP_BLOCK = "popup_block";
  static final String KEY_REDIRECT_BLOCK = "redirect_block";
  static final String KEY_SYSTEM_DOWNLOADER = "system_downloader";
  static final String KEY_TRACKING_PREVENTION = "tracking_prevention";
  /**
   * These last two keys hold int counters, not switches.
   */
  static final String KEY_REQUESTS_BLOCKED = "requests_blocked";
  static final String KEY_ELEMENTS_HIDDEN = "elements_hidden";
  /**
   * Only these four settings are on before the user changes them; every other switch starts off.
   */
  private static final List<String> ON_BY_DEFAULT =
      Arrays.asList(KEY_JAVASCRIPT, KEY_AD_BLOCK, KEY_POPUP_BLOCK, KEY_SYSTEM_DOWNLOADER);

  private ActivitySettingsBinding binding;
  private SharedPreferences preferences;

  /** The saved value of a switch, or its default. */
  static boolean isOn(SharedPreferences preferences, String key) {
    // An unsaved KEY_JAVASCRIPT reads as true and an unsaved KEY_COOKIE_BLOCK as false; once a
    // value is saved, the stored value wins either way.
    return preferences.getBoolean(key, ON_BY_DEFAULT.contains(key));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivitySettingsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    preferences = getSharedPreferences(PREFERENCES, MODE_PRIVATE);
    bind(binding.switchJavascript, KEY_JAVASCRIPT);
    bind(binding.switchAdBlock, KEY_AD_BLOCK);
    bind(binding.switchAggressiveAdBlock, KEY_AGGRESSIVE_AD_BLOCK);
    bind(binding.switchCookieBlock, KEY_COOKIE_BLOCK);
    bind(binding.switchPopupBlock, KEY_POPUP_BLOCK);
    bind(binding.switchRedirectBlock, KEY_REDIRECT_BLOCK);
    bind(binding.switchSystemDownloader, KEY_SYSTEM_DOWNLOADER);
    bind(binding.switchTrackingPrevention, KEY_TRACKING_PREVENTION);
    showAggressiveRow();
    // The counters are read here and after a reset only, so blocks counted while this screen is
    // open appear when it is opened again.
    showStatistics();
    binding.resetStatsButton.setOnClickListener(v -> {
      preferences.edit().putInt(KEY_REQUESTS_BLOCKED, 0).putInt(KEY_ELEMENTS_HIDDEN, 0).apply();
      showStatistics();
    });
    try {
      binding.versionText.setText("Version "
          + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
    } catch (PackageManager.NameNotFoundException e) {
      // The app's own package is always installed.
    }
  }

  private void bind(Switch toggle, String key) {
    toggle.setChecked(isOn(preferences, key));
    toggle.setOnCheckedChangeListener((button, on) -> {
      // apply updates the in-memory preferences at once and writes to disk in the background; the
      // browser picks up the new value on its next onResume.
      preferences.edit().putBoolean(key, on).apply();
      // Every switch re-checks the row, though only the ad-block switch changes its visibility.
      showAggressiveRow();
    });
  }

  /** The aggressive ad-blocking row shows only while ad blocking is on. */
  private void showAggressiveRow() {
    binding.layoutAggressiveAdBlock.setVisibility(
        binding.switchAdBlock.isChecked() ? View.VISIBLE : View.GONE);
  }

  private void showStatistics() {
    int requests = preferences.getInt(KEY_REQUESTS_BLOCKED, 0);
    int elements = preferences.getInt(KEY_ELEMENTS_HIDDEN, 0);
    binding.statsRequestsBlocked.setText(String.valueOf(requests));
    binding.statsElementsHidden.setText(String.valueOf(elements));
    // The total is the sum of the two counters.
    binding.statsTotalBlocked.setText(String.valueOf(requests + elements));
  }
}
