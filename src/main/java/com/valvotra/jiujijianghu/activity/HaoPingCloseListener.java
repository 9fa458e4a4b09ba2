/*
 * Debounced click handler that HaoPingActivity$$ViewBinder attaches to the close view. Each click
 * that passes the debounce calls the activity's yrdClose.
 */
package com.valvotra.jiujijianghu.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HaoPingCloseListener extends DebouncingOnClickListener {
  final HaoPingActivity$$ViewBinder binder;
  final HaoPingActivity activity;

  HaoPingCloseListener(HaoPingActivity$$ViewBinder binder, HaoPingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity. yrdClose();
  }
}
