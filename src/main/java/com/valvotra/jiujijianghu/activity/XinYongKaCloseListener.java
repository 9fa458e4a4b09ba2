/*
 * Debounced click handler that XinYongKaActivity$$ViewBinder attaches to the close view. Each
 * click that passes the debounce calls the activity's yrdClose.
 */
package com.valvotra.jiujijianghu.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class XinYongKaCloseListener extends DebouncingOnClickListener {
  final XinYongKaActivity$$ViewBinder binder;
  final XinYongKaActivity activity;

  XinYongKaCloseListener(XinYongKaActivity$$ViewBinder binder, XinYongKaActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity. yrdClose();
  }
}
