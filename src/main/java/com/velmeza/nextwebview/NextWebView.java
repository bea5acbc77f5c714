/*
 * Extends WebView with its own clients. Request interception answers loads from listed ad hosts
 * with an empty response, and URL override cancels server redirects that leave the current page's
 * host. When a page finishes, a script can hide ad elements. Each block goes to the
 * OnAdBlockedListener with an address and one of the REASON constants, and the chrome client
 * forwards load progress to the OnProgressChangedListener. The flags take effect on the next
 * request or page.
 */
package com.velmeza.nextwebview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velmeza.nextwebview.interfaces.OnAdBlockedListener;
import com.velmeza.nextwebview.interfaces.OnProgressChangedListener;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A WebView that reports page progress and blocks ads: requests to listed hosts, ad elements on
 * loaded pages, redirects to other hosts, and tracking.
 */
public class NextWebView extends WebView {
    /** Reason given for a request to a listed ad host. */
    public static final String REASON_AD_SERVER = "ad server";
    /** Reason given for an ad element hidden on a loaded page. */
    public static final String REASON_AD_ELEMENT = "ad element hidden";
    /** Reason given for a redirect to another host. */
    public static final String REASON_REDIRECT = "redirect to another host";

    /** Hides each visible element that matches an ad selector and returns their selectors. */
    static final String HIDE_ADS_SCRIPT = "(function(){var h=[];['iframe[src*=\"ads\"]',"
            + "'ins.adsbygoogle','[id^=\"google_ads\"]','[class*=\"ad-banner\"]','[class*=\"advert\"]',"
            + "'[id*=\"sponsored\"]','div[data-ad]'].forEach(function(q){"
            + "document.querySelectorAll(q).forEach(function(e){if(e.style.display!='none'){"
            + "e.style.display='none';h.push(q);}});});return h;})()";

    /**
     * Stays empty until setAdHosts is called, so no request matches a host before then.
     */
    private Set<String> adHosts = Collections.emptySet();
    private boolean adBlockEnabled;
    private boolean aggressiveAdBlockEnabled;
    private boolean redirectBlockEnabled;
    private boolean trackingPreventionEnabled;
    /**
     * Running totals across all pages since construction; nothing in this class resets them.
     */
    private int blockedCount;
    private int allowedCount;
    private OnProgressChangedListener onProgressChangedListener;
    private OnAdBlockedListener onAdBlockedListener;

    public NextWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
                    WebResourceRequest request) {
                // Returning null lets the web view load the request normally; a response object
                // replaces the network load.
                return interceptRequest(request.getUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true cancels the navigation.
                return blocksRedirect(request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The script runs after each page finishes loading, and only when both flags are
                // on.
                if (adBlockEnabled && aggressiveAdBlockEnabled) {
                    // result is the JSON text of the array the script returns.
                    evaluateJavascript(HIDE_ADS_SCRIPT, result -> reportHiddenElements(url, result));
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (onProgressChangedListener != null) {
                    onProgressChangedListener.onProgressChanged(newProgress);
                }
            }
        });
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        onProgressChangedListener = listener;
    }

    public void setOnAdBlockedListener(OnAdBlockedListener listener) {
        onAdBlockedListener = listener;
    }

    /** Reads the ad hosts, one a line; blank lines and lines starting with # are skipped. */
    public void setAdHosts(InputStream list) throws IOException {
        Set<String> hosts = new HashSet<>();
        try (BufferedReader reader =
                new BufferedReader(new InputStreamReader(list, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    // Hosts are lower-cased here and in isAdHost, so matching ignores case.
                    hosts.add(line.toLowerCase());
                }
            }
        }
        // Replaces any earlier set in one assignment rather than adding to it.
        adHosts = hosts;
    }

    public void setAdBlockEnabled(boolean enabled) {
        adBlockEnabled = enabled;
    }

    public void setAggressiveAdBlockEnabled(boolean enabled) {
        aggressiveAdBlockEnabled = enabled;
    }

    public void setRedirectBlockEnabled(boolean enabled) {
        redirectBlockEnabled = enabled;
    }

    /** While on, pages load with the header "DNT: 1" and third-party cookies are refused. */
    public void setTrackingPreventionEnabled(boolean enabled) {
        trackingPreventionEnabled = enabled;
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, !enabled);
    }

    @Override
    public void loadUrl(String url) {
        if (trackingPreventionEnabled) {
            // Only loads started through this method carry the header.
            super.loadUrl(url, Collections.singletonMap("DNT", "1"));
        } else {
            super.loadUrl(url);
        }
    }

    /** True when the host is a listed ad host or a subdomain of one. */
    private boolean isAdHost(String host) {
        if (host == null) {
            return false;
        }
        // Each pass drops one leading label: "a.ads.example.com" is checked as itself, then as
        // "ads.example.com", "example.com" and "com", and the loop stops after the name with no
        // dot.
        for (String name = host.toLowerCase(); ; name = name.substring(name.indexOf('.') + 1)) {
            if (adHosts.contains(name)) {
                return true;
            }
            if (name.indexOf('.') < 0) {
                return false;
            }
        }
    }

    private WebResourceResponse interceptRequest(Uri url) {
        WebResourceResponse response = null;
        if (adBlockEnabled && isAdHost(url.getHost())) {
            blockedCount++;
            // An empty text response lets the page go on without the ad's content.
            response = new WebResourceResponse("text/plain", "utf-8",
                    new ByteArrayInputStream(new byte[0]));
            report(url.toString(), REASON_AD_SERVER);
        } else {
            allowedCount++;
        }
        if (onAdBlockedListener != null) {
            // Totals are sent for every request, blocked or not.
            onAdBlockedListener.onAdBlockStats(blockedCount, allowedCount);
        }
        return response;
    }

    private boolean blocksRedirect(WebResourceRequest request) {
        // The host of the current page, or null before any page loads; with null, no redirect is
        // blocked.
        String pageHost = getUrl() == null ? null : Uri.parse(getUrl()).getHost();
        if (redirectBlockEnabled && request.isRedirect() && pageHost != null
                && !pageHost.equalsIgnoreCase(request.getUrl().getHost())) {
            report(request.getUrl().toString(), REASON_REDIRECT);
            return true;
        }
        return false;
    }

    /** Reports each element that HIDE_ADS_SCRIPT hid, from its result: a JSON array of selectors. */
    private void reportHiddenElements(String url, String result) {
        try {
            JSONArray hidden = new JSONArray(result);
            for (int i = 0; i < hidden.length(); i++) {
                // Each report joins the page address and the matched selector with a space; the
                // script pushes one entry per hidden element, so a selector repeats once for each
                // element it hid.
                report(url + " " + hidden.getString(i), REASON_AD_ELEMENT);
            }
        } catch (JSONException e) {
            // No array came back: the page ran no script, so nothing was hidden.
        }
    }

    private void report(String url, String reason) {
        // Without a listener, blocking still happens but nothing is reported.
        if (onAdBlockedListener != null) {
            onAdBlockedListener.onAdBlocked(url, reason);
        }
    }
}
