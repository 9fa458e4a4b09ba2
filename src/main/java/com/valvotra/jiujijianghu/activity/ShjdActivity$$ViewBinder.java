/*
 * Binds ShjdActivity's web view field and sends back-button taps to its yrdClose method; unbind
 * clears only the field.
 */
package com.valvotra.jiujijianghu.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valvotra.jiujijianghu.R;

public class ShjdActivity$$ViewBinder<T extends com.valvotra.jiujijianghu.activity.ShjdActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shjd_webview, "field 'shjdWebView'");
    target.shjdWebView = finder.castView(view, R.id.shjd_webview, "field 'shjdWebView'");
    // The description names a method, not a field, so the view is only given a listener and is not
    // cast or stored.
    view = finder.findRequiredView(source, R.id.shjd_back_btn, "method 'yrdClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.yrdClose();
      }
    });
  }

  /**
   * The listener set in bind stays on the button.
   */
  @Override public void unbind(T target) {
    target.shjdWebView = null;
  }
}
