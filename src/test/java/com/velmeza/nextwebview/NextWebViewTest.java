/*
 * Exercises NextWebView on its own, through the WebViewClient and WebChromeClient it installs. It
 * uses a tiny host list and a listener that records every report as reason: url and keeps the
 * latest totals. Tests switch each feature on with its setter and compare behaviour before and
 * after: request blocking, cross-host redirect stopping, Do Not Track and cookies, progress
 * forwarding, and the ad-hiding script.
 */
package com.velmeza.nextwebview;

import static com.velmeza.nextwebview.Requests.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;
import android.webkit.WebViewClient;

import com.velmeza.nextwebview.interfaces.OnAdBlockedListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NextWebViewTest {
    private final List<String> reports = new ArrayList<>();
    private List<Integer> totals;
    private NextWebView view;
    private WebViewClient client;

    @Before
    public void setUp() throws IOException {
        view = new NextWebView(RuntimeEnvironment.getApplication(), null);
        // The comment line and the blank line are skipped, and the host is trimmed; tracker.net
        // staying unblocked below shows that the commented entry is ignored.
        view.setAdHosts(new ByteArrayInputStream("# tracker.net\n\n  example.com \n".getBytes()));
        view.setOnAdBlockedListener(new OnAdBlockedListener() {
            @Override
            public void onAdBlocked(String url, String reason) {
                reports.add(reason + ": " + url);
            }

            @Override
            public void onAdBlockStats(int blockedCount, int allowedCount) {
                // Each call replaces totals, so it holds only the latest counts.
                totals = Arrays.asList(blockedCount, allowedCount);
            }
        });
        // Taken from the shadow so that tests can call the client's callbacks as the engine would.
        client = shadowOf(view).getWebViewClient();
    }

    private boolean blocks(String url) {
        // A non-null response replaces the request, which means the request was blocked.
        return client.shouldInterceptRequest(view, request(url, false)) != null;
    }

    private boolean stopsRedirect(String url) {
        // Builds a redirect request; true means the client stopped the navigation.
        return client.shouldOverrideUrlLoading(view, request(url, true));
    }

    @Test
    public void blocksListedHostsAndTheirSubdomainsWhileAdBlockingIsOn() throws IOException {
        // Ad blocking is off at first, so even a listed host loads; this request still counts as
        // allowed.
        assertFalse(blocks("https://example.com/"));
        view.setAdBlockEnabled(true);
        // Subdomains of a listed host are blocked.
        assertTrue(blocks("https://ads.example.com/banner.js"));
        // A blocked request gets an empty body: the first read already hits the end of the stream.
        assertEquals(-1, client.shouldInterceptRequest(view, request("https://example.com/", false))
                .getData().read());
        // Matching needs a dot boundary, so a host that merely ends in the listed name passes.
        assertFalse(blocks("https://badexample.com/"));
        assertFalse(blocks("https://tracker.net/"));
        assertEquals(Arrays.asList(NextWebView.REASON_AD_SERVER + ": https://ads.example.com/banner.js",
                NextWebView.REASON_AD_SERVER + ": https://example.com/"), reports);
        // Blocked is 2: the subdomain and the host itself. Allowed is 3: the request made before
        // enabling, badexample.com and tracker.net.
        assertEquals(Arrays.asList(2, 3), totals);
    }

    @Test
    public void stopsRedirectsToAnotherHostWhileRedirectBlockingIsOn() {
        view.loadUrl("https://site.org/");
        assertFalse(stopsRedirect("https://other.net/"));
        view.setRedirectBlockEnabled(true);
        // A redirect within the same host is allowed.
        assertFalse(stopsRedirect("https://site.org/b"));
        // A navigation to another host that is not a redirect is allowed.
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://other.net/", false)));
        assertTrue(stopsRedirect("https://other.net/"));
        assertEquals(Arrays.asList(NextWebView.REASON_REDIRECT + ": https://other.net/"), reports);
    }

    @Test
    public void trackingPreventionSendsDoNotTrackAndRefusesThirdPartyCookies() {
        view.loadUrl("https://site.org/");
        // Without tracking prevention, loads carry no extra headers.
        assertNull(shadowOf(view).getLastAdditionalHttpHeaders());
        view.setTrackingPreventionEnabled(true);
        view.loadUrl("https://site.org/");
        // With it on, each load sends DNT: 1.
        assertEquals("1", shadowOf(view).getLastAdditionalHttpHeaders().get("DNT"));
        assertFalse(CookieManager.getInstance().acceptThirdPartyCookies(view));
    }

    @Test
    public void progressReachesTheListener() {
        List<Integer> progress = new ArrayList<>();
        view.setOnProgressChangedListener(progress::add);
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 42);
        assertEquals(Arrays.asList(42), progress);
    }

    @Test
    public void aggressiveAdBlockingHidesAdElementsWhenAPageHasLoaded() {
        view.setAdBlockEnabled(true);
        client.onPageFinished(view, "https://site.org/");
        // Plain ad blocking runs no script after a page loads.
        assertNull(shadowOf(view).getLastEvaluatedJavascript());
        view.setAggressiveAdBlockEnabled(true);
        client.onPageFinished(view, "https://site.org/");
        assertEquals(NextWebView.HIDE_ADS_SCRIPT, shadowOf(view).getLastEvaluatedJavascript());
        // A null result reports nothing; an array of selectors gives one report per selector, made
        // of the page URL, a space and the selector.
        shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue("[\"ins.ad\",\"div.ad\"]");
        assertEquals(Arrays.asList(NextWebView.REASON_AD_ELEMENT + ": https://site.org/ ins.ad",
                NextWebView.REASON_AD_ELEMENT + ": https://site.org/ div.ad"), reports);
    }
}
