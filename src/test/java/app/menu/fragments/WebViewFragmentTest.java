/*
 * Calls WebViewFragment.onViewCreated directly, passing a WebView as its view, with a "url"
 * argument in the fragment's arguments. Robolectric's WebView shadow must then report the help
 * page as loaded. The test then loads another page, asks the installed WebViewClient about a link
 * to a further page, and requires the last loaded URL to be the help page again.
 */
package app.menu.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The help web page: it opens the "url" argument and keeps every link inside that page. */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {
    private static final String HELP = "https://help.example/faq";

    @Test
    public void linkNavigationReloadsTheHelpPage() {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", HELP);
        fragment.setArguments(args);
        WebView webView = new WebView(RuntimeEnvironment.getApplication());

        fragment.onViewCreated(webView, null);
        assertEquals(HELP, shadowOf(webView).getLastLoadedUrl());

        // Loading another URL first gives the final check its meaning: only the client reloading
        // the help page can bring the last URL back to HELP.
        webView.loadUrl("https://elsewhere.example/");
        // The request describes an ordinary tapped link: main frame, no redirect, a user gesture,
        // GET and no headers.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse("https://elsewhere.example/next"); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        assertEquals(HELP, shadowOf(webView).getLastLoadedUrl());
    }
}
