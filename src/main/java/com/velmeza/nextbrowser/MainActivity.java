/*
 * Runs the browser around one NextWebView that shows Tabs.current(). onResume applies the saved
 * settings, then loads the current tab if another screen switched it or changed its address, found
 * by comparing it with shownTab and shownUrl. Progress from the web view updates the address bar
 * and, at 100, writes the title and final address back into the tab. Ad-block reports are counted
 * into the settings preferences. Downloads, find-in-page, sharing and the menu toggles are also
 * handled here.
 */
package com.velmeza.nextbrowser;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.velmeza.nextbrowser.databinding.ActivityMainBinding;
import com.velmeza.nextwebview.NextWebView;
import com.velmeza.nextwebview.interfaces.OnAdBlockedListener;
import com.velmeza.nextwebview.interfaces.OnProgressChangedListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** The browser screen: the address bar, the web view of the current tab and its controls. */
public class MainActivity extends Activity
    implements OnProgressChangedListener, OnAdBlockedListener, WebView.FindListener,
    DownloadListener {
  /**
   * HOME_PAGE also serves as the title of new tabs; SEARCH_URL gets the encoded query appended to
   * it.
   */
  static final String HOME_PAGE = "https://duckduckgo.com/";
  static final String SEARCH_URL = "https://duckduckgo.com/?q=";
  /**
   * Sent in place of the default user agent while the desktop site toggle is on.
   */
  static final String DESKTOP_USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36"
      + " (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36";

  private ActivityMainBinding binding;
  private NextWebView webView;
  private SharedPreferences preferences;
  /** The tab and address that the web view was last given, to see when another screen changed them. */
  private Page shownTab;
  private String shownUrl;
  /**
   * desktopSite and incognito are held only in these fields of this activity instance, not in
   * preferences.
   */
  private boolean desktopSite;
  private boolean incognito;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    preferences = getSharedPreferences(SettingsActivity.PREFERENCES, MODE_PRIVATE);
    webView = binding.nextwebview;
    webView.setOnProgressChangedListener(this);
    webView.setOnAdBlockedListener(this);
    webView.setFindListener(this);
    webView.setDownloadListener(this);
    // The host list is read once per activity; a read failure stops startup with an unchecked
    // exception rather than running with an empty host set.
    try (InputStream list = getResources().openRawResource(R.raw.adblockserverlist)) {
      webView.setAdHosts(list);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }

    binding.goButton.setOnClickListener(v -> loadInput());
    // Returning true consumes every editor action, so any action key loads the input.
    binding.urlInput.setOnEditorActionListener((v, actionId, event) -> {
      loadInput();
      return true;
    });
    binding.backButton.setOnClickListener(v -> webView.goBack());
    binding.forwardButton.setOnClickListener(v -> webView.goForward());
    binding.refreshButton.setOnClickListener(v -> webView.reload());
    binding.swipeRefreshLayout.setOnRefreshListener(webView::reload);
    binding.homeButton.setOnClickListener(v -> webView.loadUrl(HOME_PAGE));
    binding.shareButton.setOnClickListener(v -> share());
    binding.tabsButton.setOnClickListener(v -> startActivity(new Intent(this, TabsActivity.class)));
    binding.settingsButton.setOnClickListener(
        v -> startActivity(new Intent(this, SettingsActivity.class)));
    binding.menuButton.setOnClickListener(v -> showMenu());
    // Makes sure a current tab exists before onResume calls Tabs.current(); the tab list is
    // static, so it is still filled when the activity is recreated in the same process.
    if (Tabs.list.isEmpty()) {
      Tabs.addHomePage();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Settings go first because the tracking-prevention flag decides whether the load in
    // showCurrentTab carries the DNT header.
    applySettings();
    showCurrentTab();
  }

  @Override
  public void onBackPressed() {
    // Back steps through the page history first, and leaves the screen only when there is no
    // history.
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  /** The address as it is when it has a scheme, else with https:// before it. */
  static String withScheme(String address) {
    return URLUtil.isValidUrl(address) ? address : "https://" + address;
  }

  /** Loads what the address bar holds: an address, a host, or else a web search for the text. */
  private void loadInput() {
    String text = binding.urlInput.getText().toString().trim();
    if (URLUtil.isValidUrl(text) || (text.contains(".") && !text.contains(" "))) {
      webView.loadUrl(withScheme(text));
    } else if (!text.isEmpty()) {
      webView.loadUrl(SEARCH_URL + Uri.encode(text));
    }
  }

  /** Loads the current tab when another screen picked another tab or gave it another address. */
  private void showCurrentTab() {
    Page tab = Tabs.current();
    // Comparing tab identity catches a switch to another tab; comparing the url catches a bookmark
    // or another screen rewriting the current tab's address.
    if (tab != shownTab || !tab.url.equals(shownUrl)) {
      shownTab = tab;
      shownUrl = tab.url;
      webView.loadUrl(tab.url);
    }
  }

  private boolean isOn(String key) {
    return SettingsActivity.isOn(preferences, key);
  }

  private void applySettings() {
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(isOn(SettingsActivity.KEY_JAVASCRIPT));
    // With pop-up blocking on, scripts cannot open windows on their own.
    settings.setJavaScriptCanOpenWindowsAutomatically(!isOn(SettingsActivity.KEY_POPUP_BLOCK));
    webView.setAdBlockEnabled(isOn(SettingsActivity.KEY_AD_BLOCK));
    webView.setAggressiveAdBlockEnabled(isOn(SettingsActivity.KEY_AGGRESSIVE_AD_BLOCK));
    webView.setRedirectBlockEnabled(isOn(SettingsActivity.KEY_REDIRECT_BLOCK));
    webView.setTrackingPreventionEnabled(isOn(SettingsActivity.KEY_TRACKING_PREVENTION));
    // While incognito, cookies are refused whatever the cookie switch says.
    CookieManager.getInstance()
        .setAcceptCookie(!incognito && !isOn(SettingsActivity.KEY_COOKIE_BLOCK));
  }

  @Override
  public void onProgressChanged(int progress) {
    binding.progressBar.setProgress(progress);
    binding.progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    String url = webView.getUrl();
    // Before any page loads, getUrl gives null and only the progress bar is updated.
    if (url == null) {
      return;
    }
    binding.urlInput.setText(url);
    binding.secureIcon.setImageResource(
        url.startsWith("https://") ? R.drawable.ic_lock : R.drawable.ic_info);
    if (progress == 100) {
      binding.swipeRefreshLayout.setRefreshing(false);
      // Storing the final address in both the tab and shownUrl keeps the next onResume from
      // reloading a page the user reached inside the web view.
      shownTab.title = webView.getTitle();
      shownTab.url = shownUrl = url;
    }
  }

  /** Counts what the web view blocked into the statistics that the settings screen shows. */
  @Override
  public synchronized void onAdBlocked(String url, String reason) {
    // Hidden elements and blocked requests go to separate counters; any reason other than the
    // element reason, including redirects, counts as a blocked request.
    String key = NextWebView.REASON_AD_ELEMENT.equals(reason)
        ? SettingsActivity.KEY_ELEMENTS_HIDDEN : SettingsActivity.KEY_REQUESTS_BLOCKED;
    // Reports can come from the web view's request interception, which may run off the main
    // thread; the method lock keeps one read-and-increment from interleaving with another.
    preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
  }

  @Override
  public void onAdBlockStats(int blockedCount, int allowedCount) {
    // The saved statistics are counted in onAdBlocked; the view's running totals are not shown.
  }

  @Override
  public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches,
      boolean isDoneCounting) {
    // The callback can fire several times while matches are counted; only the final count is
    // shown.
    if (isDoneCounting) {
      Toast.makeText(this, numberOfMatches + " matches", Toast.LENGTH_SHORT).show();
    }
  }

  private void share() {
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, webView.getUrl());
    // Lets the user choose which app receives the page address.
    startActivity(Intent.createChooser(send, null));
  }

  /** Hands a download that a page starts to the system downloader, or else to another app. */
  @Override
  public void onDownloadStart(String url, String userAgent, String contentDisposition,
      String mimeType, long contentLength) {
    if (isOn(SettingsActivity.KEY_SYSTEM_DOWNLOADER)) {
      // The file goes to the public Downloads folder under a name guessed from the address, the
      // Content-Disposition header and the MIME type, with a notification that stays after
      // completion.
      DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
          .setMimeType(mimeType)
          .setNotificationVisibility(
              DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
          .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
              URLUtil.guessFileName(url, contentDisposition, mimeType));
      ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
    } else {
      // With the system downloader off, the address is handed to any app that can view it.
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
  }

  private void showMenu() {
    PopupMenu popup = new PopupMenu(this, binding.menuButton);
    popup.inflate(R.menu.browser_menu);
    // Check marks mirror the current toggles each time the menu opens.
    popup.getMenu().findItem(R.id.menu_desktop_site).setChecked(desktopSite);
    popup.getMenu().findItem(R.id.menu_incognito).setChecked(incognito);
    popup.setOnMenuItemClickListener(this::onMenuItemClick);
    popup.show();
  }

  private boolean onMenuItemClick(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.menu_new_tab) {
      Tabs.addHomePage();
      // The browser stays in front, so the new tab is loaded here rather than on a later onResume.
      showCurrentTab();
    } else if (id == R.id.menu_bookmarks) {
      startActivity(new Intent(this, BookmarkActivity.class));
    } else if (id == R.id.menu_settings) {
      startActivity(new Intent(this, SettingsActivity.class));
    } else if (id == R.id.menu_find_in_page) {
      showFindDialog();
    } else if (id == R.id.menu_desktop_site) {
      desktopSite = !desktopSite;
      // A null user agent restores the web view's default; the reload fetches the page again with
      // the new agent.
      webView.getSettings().setUserAgentString(desktopSite ? DESKTOP_USER_AGENT : null);
      webView.reload();
    } else if (id == R.id.menu_incognito) {
      incognito = !incognito;
      // Turning incognito off clears the cache and page history, and applySettings then
      // re-evaluates cookie acceptance for the new state.
      webView.getSettings().setCacheMode(
          incognito ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_DEFAULT);
      if (!incognito) {
        webView.clearCache(true);
        webView.clearHistory();
      }
      applySettings();
    }
    // Every item is reported as handled, including ids not matched above.
    return true;
  }

  /** Asks for text and highlights its matches; empty text clears the highlights. */
  private void showFindDialog() {
    EditText input = new EditText(this);
    new AlertDialog.Builder(this)
        .setTitle("Find in page")
        .setView(input)
        .setPositiveButton("Find", (dialog, which) -> {
          String text = input.getText().toString();
          if (text.isEmpty()) {
            webView.clearMatches();
          } else {
            webView.findAllAsync(text);
          }
        })
        .setNegativeButton("Cancel", null)
        .show();
  }
}
