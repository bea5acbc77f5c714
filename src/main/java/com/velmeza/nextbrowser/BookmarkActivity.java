/*
 * Loads the bookmarks from private shared preferences into a list when the screen is created, and
 * shows them through a PageAdapter over that same list. After each add or delete, save rewrites
 * the whole list. Tapping a bookmark writes its address into the current tab and finishes, so the
 * browser's resume loads it. The add dialog checks both fields and adds a scheme to the address
 * before saving.
 */
package com.velmeza.nextbrowser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velmeza.nextbrowser.databinding.ActivityBookmarkBinding;
import com.velmeza.nextbrowser.databinding.DialogAddBookmarkBinding;

import java.util.ArrayList;
import java.util.List;

/** The bookmarks screen: saved pages to open in the current tab, add or delete. */
public class BookmarkActivity extends Activity {
  private final List<Page> bookmarks = new ArrayList<>();
  private ActivityBookmarkBinding binding;
  /** Holds "count", then "title" and "url" followed by each bookmark's index. */
  private SharedPreferences saved;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityBookmarkBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    saved = getSharedPreferences("bookmarks", MODE_PRIVATE);
    // Keys run from index 0 to count-1; a missing title or url reads as an empty string.
    for (int i = 0; i < saved.getInt("count", 0); i++) {
      bookmarks.add(new Page(saved.getString("title" + i, ""), saved.getString("url" + i, "")));
    }
    binding.bookmarksRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.bookmarksRecyclerView.setAdapter(new PageAdapter(R.layout.item_bookmark,
        R.id.text_bookmark_title, R.id.text_bookmark_url, R.id.button_delete_bookmark,
        bookmarks,
        position -> {
          // With a new url on the current tab, MainActivity.showCurrentTab sees a changed address
          // on resume and loads it.
          Tabs.current().url = bookmarks.get(position).url;
          finish();
        },
        position -> {
          bookmarks.remove(position);
          // save also refreshes the list and the empty text, so a removal needs no separate
          // notify.
          save();
        }));
    binding.fabAddBookmark.setOnClickListener(v -> showAddDialog());
    showEmptyText();
  }

  private void showAddDialog() {
    DialogAddBookmarkBinding dialog = DialogAddBookmarkBinding.inflate(getLayoutInflater());
    new AlertDialog.Builder(this)
        .setTitle("Add bookmark")
        .setView(dialog.getRoot())
        .setPositiveButton("Add", (d, which) -> {
          String title = dialog.editBookmarkTitle.getText().toString().trim();
          String url = dialog.editBookmarkUrl.getText().toString().trim();
          // The title is checked first, so with both fields empty the toast asks for a title.
          // Duplicates are not checked and are added as separate entries.
          if (title.isEmpty() || url.isEmpty()) {
            Toast.makeText(this, title.isEmpty() ? "Enter a title" : "Enter an address",
                Toast.LENGTH_SHORT).show();
          } else {
            bookmarks.add(new Page(title, MainActivity.withScheme(url)));
            save();
          }
        })
        .setNegativeButton("Cancel", null)
        .show();
  }

  private void save() {
    // clear() drops every old key before the rewrite, so no stale entry is left past the new
    // count; deleting the first of two bookmarks leaves count 1, with title0 and url0 holding the
    // former second.
    SharedPreferences.Editor editor = saved.edit().clear().putInt("count", bookmarks.size());
    for (int i = 0; i < bookmarks.size(); i++) {
      editor.putString("title" + i, bookmarks.get(i).title)
          .putString("url" + i, bookmarks.get(i).url);
    }
    editor.apply();
    binding.bookmarksRecyclerView.getAdapter().notifyDataSetChanged();
    showEmptyText();
  }

  /** The empty text shows only while there are no bookmarks. */
  private void showEmptyText() {
    binding.textNoBookmarks.setVisibility(bookmarks.isEmpty() ? View.VISIBLE : View.GONE);
  }
}
