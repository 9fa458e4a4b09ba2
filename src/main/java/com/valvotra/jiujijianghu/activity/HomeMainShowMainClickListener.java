/*
 * Debounced click handler that HomeMainActivity$$ViewBinder attaches to a view. Each click that
 * passes the debounce calls the activity's showMainOnClick.
 */
package com.valvotra.jiujijianghu.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeMainShowMainClickListener extends DebouncingOnClickListener {
  final HomeMainActivity$$ViewBinder binder;
  final HomeMainActivity activity;

  HomeMainShowMainClickListener(HomeMainActivity$$ViewBinder binder, HomeMainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity. showMainOnClick();
  }
}
