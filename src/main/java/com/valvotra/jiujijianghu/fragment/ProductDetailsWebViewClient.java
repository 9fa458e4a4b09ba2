package com.valvotra.jiujijianghu.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sends every link back into the same WebView instead of opening an external app.
 */
final class ProductDetailsWebViewClient extends WebViewClient {
    final ProductDetailsWebViewFragment fragment;

    ProductDetailsWebViewClient(ProductDetailsWebViewFragment fragment) {
        this.fragment = fragment;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loads the URL here and tells the WebView it is handled, so it is loaded once.
        view.loadUrl(url);
        return true;
    }
}
