/*
 * Debounced click handler that calls XinYongCardFragment.remenThreedOnClick when its bound view is
 * tapped. DebouncingOnClickListener ignores rapid repeat taps before doClick runs.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RemenThreeClick extends DebouncingOnClickListener {
  final XinYongCardFragment$$ViewBinder binder;

  final XinYongCardFragment fragment;

  RemenThreeClick(XinYongCardFragment$$ViewBinder binder, XinYongCardFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.remenThreedOnClick();
  }
}
