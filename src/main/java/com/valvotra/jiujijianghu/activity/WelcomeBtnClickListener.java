/*
 * Debounced click handler that WelcomeActivity$$ViewBinder attaches to a button. Each click that
 * passes the debounce calls the activity's btnOnClick.
 */
package com.valvotra.jiujijianghu.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelcomeBtnClickListener extends DebouncingOnClickListener {
  final WelcomeActivity$$ViewBinder binder;
  final WelcomeActivity activity;

  WelcomeBtnClickListener(WelcomeActivity$$ViewBinder binder, WelcomeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity. btnOnClick();
  }
}
