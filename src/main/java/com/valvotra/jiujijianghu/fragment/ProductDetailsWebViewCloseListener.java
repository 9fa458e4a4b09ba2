/*
 * Debounced click handler holding the web view fragment and its view binder. A click forwards to
 * the fragment's webViewClose.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ProductDetailsWebViewCloseListener extends DebouncingOnClickListener {
    final ProductDetailsWebViewFragment fragment;
    final ProductDetailsWebViewFragment$$ViewBinder binder;

    ProductDetailsWebViewCloseListener(ProductDetailsWebViewFragment$$ViewBinder binder, ProductDetailsWebViewFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * DebouncingOnClickListener calls doClick from its onClick and drops rapid repeat clicks.
     */
    public void doClick(View view) {
        fragment.webViewClose();
    }
}
