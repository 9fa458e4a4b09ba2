/*
 * Debounced click handler that YrdActivity$$ViewBinder attaches to the close view. Each click that
 * passes the debounce calls the activity's yrdClose.
 */
package com.valvotra.jiujijianghu.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YrdCloseListener extends DebouncingOnClickListener {
  final YrdActivity$$ViewBinder binder;
  final YrdActivity activity;

  YrdCloseListener(YrdActivity$$ViewBinder binder, YrdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.yrdClose();
  }
}
