package com.velmeza.nextwebview.interfaces;

/**
 * Listener for ad blocking events: each blocked URL with its reason, and blocked versus allowed
 * request totals.
 */
public interface OnAdBlockedListener {
    /**
     * Called when an ad URL is blocked by the ad blocker.
     * @param url the blocked URL
     * @param reason the reason for blocking
     */
    void onAdBlocked(String url, String reason);
    
    /**
     * Reports ad blocking statistics.
     * @param blockedCount total number of blocked requests
     * @param allowedCount total number of allowed requests
     */
    void onAdBlockStats(int blockedCount, int allowedCount);
}
