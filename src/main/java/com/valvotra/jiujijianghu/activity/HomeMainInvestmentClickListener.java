/*
 * Debounced click handler that HomeMainActivity$$ViewBinder attaches to a view. Each click that
 * passes the debounce calls the activity's investmentOnClick.
 */
package com.valvotra.jiujijianghu.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeMainInvestmentClickListener extends DebouncingOnClickListener {
  final HomeMainActivity$$ViewBinder binder;
  final HomeMainActivity activity;

  HomeMainInvestmentClickListener(HomeMainActivity$$ViewBinder binder, HomeMainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity. investmentOnClick();
  }
}
