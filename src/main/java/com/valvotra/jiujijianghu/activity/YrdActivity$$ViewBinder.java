/*
 * Butter Knife binder for YrdActivity. bind finds the web view and the title text in the source,
 * casts them into the activity's fields, and attaches a debounced close listener that calls
 * yrdClose. findRequiredView throws when an id is absent. unbind nulls only the two fields.
 */
package com.valvotra.jiujijianghu.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valvotra.jiujijianghu.R;

public class YrdActivity$$ViewBinder<T extends YrdActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yrd_webview, "field 'yrdWebView'");
    target.yrdWebView = finder.castView(view, R.id.yrd_webview, "field 'yrdWebView'");
    view = finder.findRequiredView(source, R.id.yrd_textview_title, "field 'yrdTextTitle'");
    target.yrdTextTitle = finder.castView(view, R.id.yrd_textview_title, "field 'yrdTextTitle'");
    view = finder.findRequiredView(source, R.id.yrd_close, "method 'yrdClose'");
    view.setOnClickListener(new YrdCloseListener(this, target));
  }

  @Override public void unbind(T target) {
    target.yrdWebView = null;
    target.yrdTextTitle = null;
  }
}
