/*
 * Binds HaoPingActivity's web view field and sends taps on its back button to yrdClose.
 */
package com.valvotra.jiujijianghu.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valvotra.jiujijianghu.R;

public class HaoPingActivity$$ViewBinder<T extends com.valvotra.jiujijianghu.activity.HaoPingActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yrd_webview, "field 'yrdWebView'");
    target.yrdWebView = finder.castView(view, R.id.yrd_webview, "field 'yrdWebView'");
    // The back button is looked up only to attach a listener; no field keeps it.
    view = finder.findRequiredView(source, R.id.yrd_back_btn, "method 'yrdClose'");
    // The debouncing listener ignores a second click arriving before the first is released, so a
    // quick double tap closes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.yrdClose();
      }
    });
  }

  @Override public void unbind(T target) {
    // The click listener stays on the button after unbind; only the web view field becomes null.
    target.yrdWebView = null;
  }
}
