package com.velmeza.nextwebview.interfaces;

/**
 * Listener for page loading progress changes.
 */
public interface OnProgressChangedListener {
    /**
     * Called when the loading progress changes.
     * @param progress loading progress
     */
    void onProgressChanged(int progress);
}
