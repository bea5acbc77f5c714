/*
 * Checks the launch sequence: the splash texts, then, once its delay has passed on the main
 * looper, the intent it starts, its finishing with a fade-in transition, and that MainActivity
 * started from that intent loads the home page.
 */
package com.velmeza.nextbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The app's start: the launcher shows the splash screen, then opens the browser on the home page. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
  @Test
  public void splashScreenOpensTheBrowserOnTheHomePage() {
    SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    String shown = ((TextView) splash.findViewById(R.id.splash_text)).getText() + ", "
        + ((TextView) splash.findViewById(R.id.splash_tagline)).getText();
    assertEquals("NextBrowser, Fast, private browsing", shown);

    // Advances the main looper's clock by the splash delay, so the delayed launch runs without any
    // real waiting.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreenActivity.SPLASH_MILLIS));
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertTrue(splash.isFinishing());
    assertEquals("com.velmeza.nextbrowser:anim/fade_in", splash.getResources()
        .getResourceName(shadowOf(splash).getPendingTransitionEnterAnimationResourceId()));
    // Starts the browser from the very intent the splash screen sent, as the system would.
    MainActivity browser = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    String loading = shadowOf((WebView) browser.findViewById(R.id.nextwebview))
        .getLastLoadedUrl();
    assertEquals(MainActivity.HOME_PAGE, loading);
    // Prints a one-line summary of what the app showed and then loaded.
    System.out.println("Splash screen: " + shown + "; then " + browser.getLocalClassName()
        + " loading " + loading);
  }
}
