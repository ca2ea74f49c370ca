/*
 * WebView client that turns every navigation request into a load of one fixed URL.
 */
package app.menu.fragments;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOverrideClient extends WebViewClient {
    public final String url;

    public UrlOverrideClient(String string) {
        this.url = string;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        if (webView != null) {
            webView.loadUrl(this.url);
        }
        // Returning true tells the WebView the request was handled here, so the requested URL
        // itself is not loaded.
        return true;
    }
}
