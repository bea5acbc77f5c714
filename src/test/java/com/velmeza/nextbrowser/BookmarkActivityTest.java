/*
 * Robolectric tests that drive the bookmark screen through its real views. They add bookmarks
 * through the floating button and dialog, then read the shown rows. They check the toasts, the
 * empty text, and that entries persist in a newly built activity. They also check that tapping a
 * row loads its page in the MainActivity built in setUp. The helpers idle the main looper so
 * dialog actions and RecyclerView layout finish before views are read.
 */
package com.velmeza.nextbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmeza.nextwebview.NextWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookmarkActivityTest {
  private ActivityController<MainActivity> browser;
  private BookmarkActivity bookmarks;

  @Before
  public void setUp() {
    // Tabs.list is static and outlives each test, so it is cleared before MainActivity adds its
    // single home tab.
    Tabs.list.clear();
    browser = Robolectric.buildActivity(MainActivity.class).setup();
    bookmarks = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
  }

  private void add(String title, String url) {
    bookmarks.findViewById(R.id.fab_add_bookmark).performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((EditText) dialog.findViewById(R.id.edit_bookmark_title)).setText(title);
    ((EditText) dialog.findViewById(R.id.edit_bookmark_url)).setText(url);
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Runs the work queued on the main looper by the dialog button before the caller checks
    // results.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The shown bookmark rows as "title url". */
  private static String rows(BookmarkActivity screen) {
    // Idling lets the RecyclerView lay out its rows; only attached children are read, each as
    // "title url;".
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView list = screen.findViewById(R.id.bookmarks_recycler_view);
    StringBuilder rows = new StringBuilder();
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      rows.append(((TextView) row.findViewById(R.id.text_bookmark_title)).getText()).append(' ')
          .append(((TextView) row.findViewById(R.id.text_bookmark_url)).getText()).append(';');
    }
    return rows.toString();
  }

  private View row(int position) {
    // Called for its layout side effect, so that a holder exists for the position.
    rows(bookmarks);
    return ((RecyclerView) bookmarks.findViewById(R.id.bookmarks_recycler_view))
        .findViewHolderForAdapterPosition(position).itemView;
  }

  @Test
  public void addedBookmarksAreListedAndKeptAndIncompleteOnesRefused() {
    add("", "example.com");
    assertEquals("Enter a title", ShadowToast.getTextOfLatestToast());
    // A blank address trims to empty and is refused once the title has passed.
    add("Example", " ");
    assertEquals("Enter an address", ShadowToast.getTextOfLatestToast());
    // Both refused adds left the list empty.
    assertEquals(View.VISIBLE, bookmarks.findViewById(R.id.text_no_bookmarks).getVisibility());
    add("Example", "example.com");
    add("Wiki", "https://wikipedia.org/");
    String listed = "Example https://example.com;Wiki https://wikipedia.org/;";
    assertEquals(listed, rows(bookmarks));
    // A newly built activity reads the same entries back from shared preferences.
    BookmarkActivity reopened = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
    assertEquals(listed, rows(reopened));
    assertEquals(View.GONE, reopened.findViewById(R.id.text_no_bookmarks).getVisibility());
  }

  @Test
  public void deletingLeavesTheOthersAndShowsTheEmptyText() {
    add("Example", "example.com");
    add("Wiki", "wikipedia.org");
    // Deletes the first row, so the second moves to index 0.
    row(0).findViewById(R.id.button_delete_bookmark).performClick();
    assertEquals("Wiki https://wikipedia.org;", rows(bookmarks));
    assertEquals("Wiki https://wikipedia.org;",
        rows(Robolectric.buildActivity(BookmarkActivity.class).setup().get()));
    row(0).findViewById(R.id.button_delete_bookmark).performClick();
    assertEquals("", rows(bookmarks));
    assertEquals(View.VISIBLE, bookmarks.findViewById(R.id.text_no_bookmarks).getVisibility());
  }

  @Test
  public void tappingABookmarkOpensItInTheBrowser() {
    add("Example", "example.com");
    row(0).performClick();
    assertTrue(bookmarks.isFinishing());
    // Pausing and resuming runs onResume, where showCurrentTab sees the tab's new address and
    // loads it.
    browser.pause().resume();
    NextWebView webView = browser.get().findViewById(R.id.nextwebview);
    assertEquals("https://example.com", shadowOf(webView).getLastLoadedUrl());
  }
}
