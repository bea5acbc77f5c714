/*
 * Checks TabsActivity's list against the static Tabs store it shares with MainActivity. setUp
 * builds the browser first, which gives one tab at index 0, then adds pages A and B, so the list
 * shows three rows. Tests pick, close or add tabs there and then ask the browser what it loads.
 */
package com.velmeza.nextbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velmeza.nextwebview.NextWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TabsActivityTest {
  private ActivityController<MainActivity> browser;
  private TabsActivity tabs;
  private RecyclerView list;

  @Before
  public void setUp() {
    Tabs.list.clear();
    // The controller is kept so that the browser can be paused and resumed later.
    browser = Robolectric.buildActivity(MainActivity.class).setup();
    Tabs.list.add(new Page("A", "https://a.com/"));
    Tabs.list.add(new Page("B", "https://b.com/"));
    tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
    list = tabs.findViewById(R.id.tabs_recycler_view);
  }

  private View row(int position) {
    // Lets the RecyclerView lay out first; before that, the holder lookup finds no row.
    shadowOf(Looper.getMainLooper()).idle();
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  private String browserShows() {
    // After a pause and resume, the browser has loaded whichever tab Tabs now marks as current,
    // and the shadow's last loaded URL shows which one.
    browser.pause().resume();
    NextWebView webView = browser.get().findViewById(R.id.nextwebview);
    return shadowOf(webView).getLastLoadedUrl();
  }

  @Test
  public void pickingATabReturnsToTheBrowserOnIt() {
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(3, list.getChildCount());
    row(1).performClick();
    assertTrue(tabs.isFinishing());
    assertEquals("https://a.com/", browserShows());
  }

  @Test
  public void closingTabsKeepsANeighbourCurrentAndOneTabOpen() {
    // Makes A current, so closing it shows which neighbour takes over.
    Tabs.current = 1;
    row(1).findViewById(R.id.button_close_tab).performClick();
    assertEquals(2, list.getAdapter().getItemCount());
    // B slides into index 1 and becomes current.
    assertEquals("https://b.com/", Tabs.current().url);
    row(1).findViewById(R.id.button_close_tab).performClick();
    // Closing the last entry moves current back to the first tab, which is on the home page.
    assertEquals(MainActivity.HOME_PAGE, Tabs.current().url);
    row(0).findViewById(R.id.button_close_tab).performClick();
    // Closing the only remaining tab still leaves one tab, on the home page.
    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals(MainActivity.HOME_PAGE, Tabs.current().url);
    assertEquals(MainActivity.HOME_PAGE, browserShows());
  }

  @Test
  public void addingATabReturnsToTheBrowserOnTheHomePage() {
    Tabs.current = 1;
    // Loads tab A first, so the home page loaded later proves the switch to the new tab.
    browserShows();
    tabs.findViewById(R.id.fab_add_tab).performClick();
    assertTrue(tabs.isFinishing());
    assertEquals(4, Tabs.list.size());
    // The new tab goes at the end, at index 3, and becomes current.
    assertEquals(3, Tabs.current);
    assertEquals(MainActivity.HOME_PAGE, browserShows());
  }
}
