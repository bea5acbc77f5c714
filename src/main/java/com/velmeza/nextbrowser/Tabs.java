/*
 * Static, in-memory state: current must index an element of list, and addHomePage and close keep
 * it in range.
 */
package com.velmeza.nextbrowser;

import java.util.ArrayList;
import java.util.List;

/** The open tabs and the current one, held in memory and shared by the browser and tabs screens. */
final class Tabs {
  static final List<Page> list = new ArrayList<>();
  static int current;

  private Tabs() {}

  static Page current() {
    return list.get(current);
  }

  /** Adds a tab with the home page and makes it the current one. */
  static void addHomePage() {
    list.add(new Page(MainActivity.HOME_PAGE, MainActivity.HOME_PAGE));
    current = list.size() - 1;
  }

  /**
   * Closes a tab. When it was the current one, the next tab, or else the previous one, becomes
   * current; closing the last tab leaves a new home-page tab.
   */
  static void close(int index) {
    list.remove(index);
    if (list.isEmpty()) {
      addHomePage();
    } else if (current > index || current == list.size()) {
      current--;
    }
  }
}
