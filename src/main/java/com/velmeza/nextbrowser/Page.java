/*
 * A mutable title and address, shared by reference between screens.
 */
package com.velmeza.nextbrowser;

/** A page that a screen lists, an open tab or a bookmark: its title and its address. */
final class Page {
  String title;
  String url;

  Page(String title, String url) {
    this.title = title;
    this.url = url;
  }
}
