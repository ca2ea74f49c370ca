/*
 * Fragment whose whole view is a WebView. It loads the url argument and sends every later
 * navigation back to that same URL through UrlOverrideClient.
 */
package app.menu.fragments;

import app.lambda.FragmentSettings;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewFragment extends Fragment {
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Built in code with no layout, so onViewCreated normally receives this WebView.
        return new WebView(this.requireContext());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        WebView webView;
        // If the view is not a WebView, the method returns without loading anything.
        if(view instanceof WebView) {
            webView = (WebView)view;
        } else {
            webView = null;
        }
        if(webView == null) {
            return;
        }
        // Without arguments or a url entry, the WebView stays blank and no client is set.
        BaseBundle args = this.getArguments();
        if(args != null) {
            String url = args.getString("url");
            if(url != null) {
                webView.setWebViewClient(new UrlOverrideClient(url));
                webView.loadUrl(url);
            }
        }
    }
}
