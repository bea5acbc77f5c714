/*
 * Lists the static Tabs.list through PageAdapter. Choosing a tab sets Tabs.current and finishes;
 * closing one updates the list in place; the add button opens a home-page tab and finishes.
 * MainActivity.onResume then loads whichever tab is now current.
 */
package com.velmeza.nextbrowser;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velmeza.nextbrowser.databinding.ActivityTabsBinding;

/** The tabs screen: the open tabs, to switch to, close or add. */
public class TabsActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityTabsBinding binding = ActivityTabsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.tabsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.tabsRecyclerView.setAdapter(new PageAdapter(R.layout.item_tab, R.id.text_tab_title,
        R.id.text_tab_url, R.id.button_close_tab, Tabs.list,
        position -> {
          Tabs.current = position;
          finish();
        },
        position -> {
          Tabs.close(position);
          // Closing can also move current or add a new home tab, so the whole list is redrawn.
          binding.tabsRecyclerView.getAdapter().notifyDataSetChanged();
        }));
    binding.fabAddTab.setOnClickListener(v -> {
      Tabs.addHomePage();
      finish();
    });
  }
}
