/*
 * Butter Knife binder for XinYongKaActivity. bind finds the web view and the title in the given
 * source, casts them into the activity's fields, and attaches a debounced close listener that
 * calls yrdClose. findRequiredView throws if an id is missing from the layout. unbind clears the
 * two fields but leaves the click listener on its view.
 */
package com.valvotra.jiujijianghu.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valvotra.jiujijianghu.R;

public class XinYongKaActivity$$ViewBinder<T extends XinYongKaActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xinyongka_webview, "field 'yrdWebView'");
    target.yrdWebView = finder.castView(view, R.id.xinyongka_webview, "field 'yrdWebView'");
    view = finder.findRequiredView(source, R.id.xinyongka_webview_title, "field 'myTitle'");
    target.myTitle = finder.castView(view, R.id.xinyongka_webview_title, "field 'myTitle'");
    view = finder.findRequiredView(source, R.id.xinyongka_webview_close, "method 'yrdClose'");
    view.setOnClickListener(new XinYongKaCloseListener(this, target));
  }

  @Override public void unbind(T target) {
    target.yrdWebView = null;
    target.myTitle = null;
  }
}
