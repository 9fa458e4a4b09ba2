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
        // Loads the URL here first, then returns the default result from the superclass.
        view.loadUrl(url);
        return super.shouldOverrideUrlLoading(view, url);
    }
}
