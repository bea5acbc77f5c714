/*
 * Gives the web view tests hand-made WebResourceRequest objects to pass to a client's interception
 * and override callbacks.
 */
package com.velmeza.nextwebview;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import java.util.Collections;
import java.util.Map;

/** A GET request of a page's frame, as the web view hands it to its client. */
public final class Requests {
    /**
     * Holds only the static factory and is never instantiated.
     */
    private Requests() {}

    /**
     * Returns a new anonymous request whose getUrl parses url on each call; only the redirect flag
     * varies, and there is never a gesture or any header.
     */
    public static WebResourceRequest request(String url, boolean redirect) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return redirect; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
