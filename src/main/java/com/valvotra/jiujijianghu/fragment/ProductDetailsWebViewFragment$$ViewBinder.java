/*
 * Connects ProductDetailsWebViewFragment's views to its layout. bind looks up the web view and the
 * title by id, and ButterKnife fails if either is absent. It routes taps on the close view to
 * webViewClose through a debouncing listener, which absorbs rapid repeat taps. unbind clears only
 * the two fields, and the close listener stays on its view.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.valvotra.jiujijianghu.R;

public class ProductDetailsWebViewFragment$$ViewBinder<T extends ProductDetailsWebViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_web_view, "field 'productWebView'");
    target.productWebView = finder.castView(view, R.id.product_web_view, "field 'productWebView'");
    view = finder.findRequiredView(source, R.id.pdw_title, "field 'pdwTitle'");
    target.pdwTitle = finder.castView(view, R.id.pdw_title, "field 'pdwTitle'");
    view = finder.findRequiredView(source, R.id.webview_close, "method 'webViewClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.webViewClose();
      }
    });
  }

  @Override public void unbind(T target) {
    target.productWebView = null;
    target.pdwTitle = null;
  }
}
