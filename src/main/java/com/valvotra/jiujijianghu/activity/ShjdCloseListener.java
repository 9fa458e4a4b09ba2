/*
 * Debounced click handler that ShjdActivity$$ViewBinder attaches to the close view. Each click
 * that passes the debounce calls the activity's yrdClose.
 */
package com.valvotra.jiujijianghu.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShjdCloseListener extends DebouncingOnClickListener {
  final ShjdActivity$$ViewBinder binder;
  final ShjdActivity activity;

  ShjdCloseListener(ShjdActivity$$ViewBinder binder, ShjdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity. yrdClose();
  }
}
