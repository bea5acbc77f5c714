/*
 * Checks the settings screen against the shared preferences it writes and against the browser that
 * reads them: switch defaults and saved values, the aggressive ad-block row tied to the ad-block
 * switch, block statistics collected by MainActivity, and the version label. Each test opens fresh
 * SettingsActivity or MainActivity instances. These see preferences saved earlier in the same
 * test, so a reopened screen shows the persisted state.
 */
package com.velmeza.nextbrowser;

import static com.velmeza.nextwebview.Requests.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.CookieManager;
import android.widget.Switch;
import android.widget.TextView;

import com.velmeza.nextwebview.NextWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
  /**
   * Paired by index with KEYS: KEYS[i] is the preference key that SWITCHES[i] saves, so both
   * arrays must keep the same order and length.
   */
  private static final int[] SWITCHES = {R.id.switch_javascript, R.id.switch_ad_block,
      R.id.switch_aggressive_ad_block, R.id.switch_cookie_block, R.id.switch_popup_block,
      R.id.switch_redirect_block, R.id.switch_system_downloader, R.id.switch_tracking_prevention};
  private static final String[] KEYS = {"javascript", "ad_block", "aggressive_ad_block",
      "cookie_block", "popup_block", "redirect_block", "system_downloader", "tracking_prevention"};

  @Before
  public void setUp() {
    Tabs.list.clear();
  }

  private static SettingsActivity open() {
    return Robolectric.buildActivity(SettingsActivity.class).setup().get();
  }

  /** Each switch's state, 1 for on. */
  private static String switchStates(SettingsActivity settings) {
    StringBuilder states = new StringBuilder();
    for (int id : SWITCHES) {
      states.append(((Switch) settings.findViewById(id)).isChecked() ? 1 : 0);
    }
    return states.toString();
  }

  private static String text(SettingsActivity settings, int id) {
    return ((TextView) settings.findViewById(id)).getText().toString();
  }

  @Test
  public void switchesShowTheirDefaultsAndSaveEachChange() {
    SettingsActivity settings = open();
    // Defaults in SWITCHES order: JavaScript, ad block, popup block and system downloader are on,
    // and the other four are off.
    assertEquals("11001010", switchStates(settings));
    StringBuilder saved = new StringBuilder();
    for (int i = 0; i < SWITCHES.length; i++) {
      settings.findViewById(SWITCHES[i]).performClick();
      // After each click, the saved value for that switch's key is read straight from preferences;
      // every one is its default flipped.
      saved.append(settings.getSharedPreferences(SettingsActivity.PREFERENCES, 0).getAll()
          .get(KEYS[i])).append(' ');
    }
    assertEquals("false false true true false true false true ", saved.toString());
    // A newly opened screen reads the saved values back, giving the inverse of the defaults.
    assertEquals("00110101", switchStates(open()));
  }

  @Test
  public void switchesTurnedOffChangeWhatTheBrowserDoes() {
    SettingsActivity settings = open();
    // JavaScript and ad blocking go off, cookie blocking goes on and popup blocking goes off; the
    // browser built after these clicks reflects each of them in its web view.
    settings.findViewById(R.id.switch_javascript).performClick();
    settings.findViewById(R.id.switch_ad_block).performClick();
    settings.findViewById(R.id.switch_cookie_block).performClick();
    settings.findViewById(R.id.switch_popup_block).performClick();
    NextWebView webView = Robolectric.buildActivity(MainActivity.class).setup().get()
        .findViewById(R.id.nextwebview);
    assertFalse(webView.getSettings().getJavaScriptEnabled());
    // With popup blocking off, scripts may open windows.
    assertTrue(webView.getSettings().getJavaScriptCanOpenWindowsAutomatically());
    assertFalse(CookieManager.getInstance().acceptCookie());
    // With ad blocking off, the same host that the statistics test sees blocked gets no
    // replacement response.
    assertNull(shadowOf(webView).getWebViewClient()
        .shouldInterceptRequest(webView, request("https://doubleclick.net/ad", false)));
  }

  @Test
  public void aggressiveRowFollowsTheAdBlockingSwitch() {
    SettingsActivity settings = open();
    View row = settings.findViewById(R.id.layout_aggressive_ad_block);
    assertEquals(View.VISIBLE, row.getVisibility());
    settings.findViewById(R.id.switch_ad_block).performClick();
    assertEquals(View.GONE, row.getVisibility());
    // A freshly opened screen hides the row too, so the visibility follows the saved switch and
    // not only the click.
    assertEquals(View.GONE, open().findViewById(R.id.layout_aggressive_ad_block).getVisibility());
    settings.findViewById(R.id.switch_ad_block).performClick();
    assertEquals(View.VISIBLE, row.getVisibility());
  }

  @Test
  public void statisticsFromTheBrowserShowAddUpAndReset() {
    MainActivity browser = Robolectric.buildActivity(MainActivity.class).setup().get();
    NextWebView webView = browser.findViewById(R.id.nextwebview);
    // With ad blocking on by default, this request counts once as a blocked request.
    shadowOf(webView).getWebViewClient()
        .shouldInterceptRequest(webView, request("https://doubleclick.net/ad", false));
    // Two hidden-element reports for the same page count as two elements hidden.
    browser.onAdBlocked("https://site.org/ div[data-ad]", NextWebView.REASON_AD_ELEMENT);
    browser.onAdBlocked("https://site.org/ ins.adsbygoogle", NextWebView.REASON_AD_ELEMENT);

    SettingsActivity settings = open();
    assertEquals("1", text(settings, R.id.stats_requests_blocked));
    assertEquals("2", text(settings, R.id.stats_elements_hidden));
    // The total is the sum: 1 request plus 2 elements.
    assertEquals("3", text(settings, R.id.stats_total_blocked));
    settings.findViewById(R.id.reset_stats_button).performClick();
    // Both the screen that was reset and a newly opened one show zero, so the reset reaches the
    // saved counts and not just the labels.
    for (SettingsActivity shown : new SettingsActivity[] {settings, open()}) {
      assertEquals("0", text(shown, R.id.stats_requests_blocked));
      assertEquals("0", text(shown, R.id.stats_elements_hidden));
      assertEquals("0", text(shown, R.id.stats_total_blocked));
    }
  }

  @Test
  public void versionShowsTheManifestsVersionName() {
    // Shows the manifest's version name, 1.0 here, after the word Version.
    assertEquals("Version 1.0", text(open(), R.id.version_text));
  }
}
