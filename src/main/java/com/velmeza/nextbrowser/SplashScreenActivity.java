/*
 * Shows the splash layout, then posts a delayed task on the main looper that starts MainActivity
 * with a fade transition. It then finishes itself, so pressing back in the browser does not return
 * here.
 */
package com.velmeza.nextbrowser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.velmeza.nextbrowser.databinding.ActivitySplashScreenBinding;

/** The launcher: shows the app's name and tagline for a moment, then fades into the browser. */
public class SplashScreenActivity extends Activity {
  /**
   * Delay in milliseconds before the browser opens.
   */
  static final long SPLASH_MILLIS = 1500;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(ActivitySplashScreenBinding.inflate(getLayoutInflater()).getRoot());
    new Handler(Looper.getMainLooper()).postDelayed(() -> {
      startActivity(new Intent(this, MainActivity.class));
      overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
      finish();
    }, SPLASH_MILLIS);
  }
}
