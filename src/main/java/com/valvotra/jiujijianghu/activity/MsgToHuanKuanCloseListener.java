/*
 * Debounced click handler that MsgToHuanKuanActivity$$ViewBinder attaches to a view. Each click
 * that passes the debounce calls the activity's closeMsgOne.
 */
package com.valvotra.jiujijianghu.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MsgToHuanKuanCloseListener extends DebouncingOnClickListener {
  final MsgToHuanKuanActivity$$ViewBinder binder;
  final MsgToHuanKuanActivity activity;

  MsgToHuanKuanCloseListener(MsgToHuanKuanActivity$$ViewBinder binder, MsgToHuanKuanActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.closeMsgOne();
  }
}
