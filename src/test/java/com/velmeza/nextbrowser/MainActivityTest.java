/*
 * Drives MainActivity under Robolectric through its views and callbacks, then checks what the
 * shadowed WebView loaded, which activity started next, and what toasts, dialogs and settings
 * show. setUp builds a fresh activity for each test after emptying the static Tabs.list. The
 * helpers click views, pick popup-menu items and take started intents off the queue, so each test
 * reads as a sequence of user actions.
 */
package com.velmeza.nextbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private MainActivity activity;
  private WebView webView;
  /**
   * Robolectric shadow of webView; it records loads, reloads and the history that tests push,
   * instead of rendering anything.
   */
  private ShadowWebView web;
  private EditText input;
  private SwipeRefreshLayout swipe;

  @Before
  public void setUp() {
    // Tabs.list is static and outlives each activity, so it is emptied first; the new-tab test
    // counts on exactly one tab after setup, which a second tab turns into a size of 2.
    Tabs.list.clear();
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    webView = activity.findViewById(R.id.nextwebview);
    web = shadowOf(webView);
    input = activity.findViewById(R.id.url_input);
    swipe = activity.findViewById(R.id.swipeRefreshLayout);
  }

  /**
   * Types text into the address bar, presses Go and returns the shadow's last loaded URL; if Go
   * loads nothing, the URL from an earlier load comes back unchanged.
   */
  private String go(String text) {
    input.setText(text);
    activity.findViewById(R.id.go_button).performClick();
    return web.getLastLoadedUrl();
  }

  private void click(int id) {
    activity.findViewById(id).performClick();
  }

  /**
   * Opens the popup from the menu button and calls its item listener directly with the chosen
   * item, as tapping that item would.
   */
  private void chooseFromMenu(int itemId) {
    click(R.id.menu_button);
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
  }

  /**
   * Takes the next started activity's intent off Robolectric's queue, so consecutive calls see
   * successive launches, and returns its short class name such as .TabsActivity.
   */
  private String nextScreen() {
    return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
  }

  /**
   * Sends both halves of a back press, down then up, so the activity sees a whole key press.
   */
  private void pressBack() {
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  @Test
  public void addressBarLoadsAddressesHostsAndSearches() {
    // The input is trimmed, and a URL with a scheme is loaded as typed.
    assertEquals("http://example.com/a", go(" http://example.com/a "));
    assertEquals("https://example.com", go("example.com"));
    // Text with spaces becomes a search: after SEARCH_URL, spaces are encoded as %20 and & as %26.
    assertEquals(MainActivity.SEARCH_URL + "cats%20%26%20dogs", go("cats & dogs"));
    // Blank input loads nothing, so the last loaded URL is still the search from the line above.
    assertEquals(MainActivity.SEARCH_URL + "cats%20%26%20dogs", go("   "));
    input.setText("wikipedia.org");
    // The keyboard's Go action acts like the Go button.
    input.onEditorAction(EditorInfo.IME_ACTION_GO);
    assertEquals("https://wikipedia.org", web.getLastLoadedUrl());
  }

  @Test
  public void pageStateFollowsLoading() {
    ImageView secure = activity.findViewById(R.id.secure_icon);
    // Makes the shadow run the client's page-start and page-finish callbacks on each load, so the
    // page-state updates checked below happen.
    web.performSuccessfulPageLoadClientCallbacks();
    // Set beforehand, so the later check that it is off proves a finished load stops the
    // pull-to-refresh spinner.
    swipe.setRefreshing(true);
    go("http://example.com/");
    // Runs work that the activity posted to the main thread before the views are checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("http://example.com/", input.getText().toString());
    assertEquals("http://example.com/", Tabs.current().url);
    // A plain http page shows the info icon, and an https page shows the lock.
    assertEquals(R.drawable.ic_info, shadowOf(secure.getDrawable()).getCreatedFromResId());
    assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    assertFalse(swipe.isRefreshing());
    go("https://example.com/");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(R.drawable.ic_lock, shadowOf(secure.getDrawable()).getCreatedFromResId());
    // A partial progress of 30 shows the bar again.
    activity.onProgressChanged(30);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
  }

  @Test
  public void navigationButtonsAndTheBackKey() {
    // Seeds the history with a and then b, leaving b current, so back and forward have somewhere
    // to go.
    web.pushEntryToHistory("https://a.com");
    web.pushEntryToHistory("https://b.com");
    click(R.id.backButton);
    assertEquals("https://a.com", webView.getUrl());
    click(R.id.forwardButton);
    assertEquals("https://b.com", webView.getUrl());
    click(R.id.refreshButton);
    // The swipe listener is private, so it is read by reflection and fired directly; together with
    // the refresh button, that makes two reloads.
    ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
    assertEquals(2, web.getReloadInvocations());
    click(R.id.home_button);
    assertEquals(MainActivity.HOME_PAGE, web.getLastLoadedUrl());
    // With history behind it, the back key goes back in the web view and the activity stays open;
    // once there is nothing to go back to, the next press finishes it.
    pressBack();
    assertEquals("https://a.com", webView.getUrl());
    assertFalse(activity.isFinishing());
    pressBack();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void buttonsAndMenuOpenScreensShareAndAddATab() {
    go("https://example.com/");
    click(R.id.shareButton);
    // Share starts a chooser that wraps an ACTION_SEND intent; the four parts are joined into one
    // string so a single assertion shows them all.
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_CHOOSER + " " + Intent.ACTION_SEND + " text/plain https://example.com/",
        chooser.getAction() + " " + send.getAction() + " " + send.getType() + " "
            + send.getStringExtra(Intent.EXTRA_TEXT));
    click(R.id.tabs_button);
    assertEquals(".TabsActivity", nextScreen());
    click(R.id.settingsButton);
    assertEquals(".SettingsActivity", nextScreen());
    chooseFromMenu(R.id.menu_settings);
    assertEquals(".SettingsActivity", nextScreen());
    chooseFromMenu(R.id.menu_bookmarks);
    assertEquals(".BookmarkActivity", nextScreen());
    // A new tab is appended and made current, so it is index 1 of two tabs, and the web view loads
    // the home page.
    chooseFromMenu(R.id.menu_new_tab);
    assertEquals(2, Tabs.list.size());
    assertEquals(1, Tabs.current);
    assertEquals(MainActivity.HOME_PAGE, web.getLastLoadedUrl());
  }

  /**
   * Opens the find dialog from the menu, types text into its EditText, confirms, and idles the
   * main looper so that any toast posted is shown.
   */
  private void find(String text) {
    chooseFromMenu(R.id.menu_find_in_page);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) shadowOf(dialog).getView()).setText(text);
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void findInPageAsksForTextAndSaysHowManyMatch() {
    // Empty search text produces no toast at all.
    find("");
    assertNull(ShadowToast.getTextOfLatestToast());
    find("news");
    // Feeds the web view's find result: active match 0, 3 matches, counting done; the toast
    // reports the count.
    activity.onFindResultReceived(0, 3, true);
    assertEquals("3 matches", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void desktopSiteAndIncognitoToggle() {
    WebSettings settings = webView.getSettings();
    // Kept to prove that switching the desktop site off restores the agent that was in use before.
    String defaultAgent = settings.getUserAgentString();
    chooseFromMenu(R.id.menu_desktop_site);
    assertEquals(MainActivity.DESKTOP_USER_AGENT, settings.getUserAgentString());
    chooseFromMenu(R.id.menu_desktop_site);
    assertEquals(defaultAgent, settings.getUserAgentString());
    // Each desktop toggle, on and then off, reloads the page, which gives two reloads.
    assertEquals(2, web.getReloadInvocations());
    chooseFromMenu(R.id.menu_incognito);
    assertEquals(WebSettings.LOAD_NO_CACHE, settings.getCacheMode());
    assertFalse(CookieManager.getInstance().acceptCookie());
    chooseFromMenu(R.id.menu_incognito);
    assertEquals(WebSettings.LOAD_DEFAULT, settings.getCacheMode());
    assertTrue(CookieManager.getInstance().acceptCookie());
    // By the time incognito is off again, the cache and history have been cleared.
    assertTrue(web.wasClearCacheCalled() && web.wasClearHistoryCalled());
  }

  @Test
  public void downloadsGoToTheSystemDownloaderOrAnotherApp() {
    String url = "https://example.com/report.pdf";
    // The arguments are URL, user agent, content disposition, MIME type and length; with the
    // system downloader on by default, a DownloadManager request is queued.
    activity.onDownloadStart(url, "", "", "application/pdf", 10);
    DownloadManager.Request request =
        shadowOf(activity.getSystemService(DownloadManager.class)).getRequest(0);
    // The file goes into the Download directory, named after the last segment of the URL's path.
    assertTrue(shadowOf(request).getDestination().getPath().endsWith("Download/report.pdf"));
    // With the preference off, the same download is handed to another app as an ACTION_VIEW of the
    // URL.
    activity.getSharedPreferences(SettingsActivity.PREFERENCES, 0).edit()
        .putBoolean(SettingsActivity.KEY_SYSTEM_DOWNLOADER, false).apply();
    activity.onDownloadStart(url, "", "", "application/pdf", 10);
    Intent view = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW + " " + url, view.getAction() + " " + view.getDataString());
  }
}
