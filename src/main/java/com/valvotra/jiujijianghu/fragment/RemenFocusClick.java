/*
 * Debounced click handler that calls XinYongCardFragment.remenFoucesOnClick for its bound view.
 * DebouncingOnClickListener drops repeat taps that arrive in quick succession before doClick runs.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RemenFocusClick extends DebouncingOnClickListener {
  final XinYongCardFragment$$ViewBinder binder;

  final XinYongCardFragment fragment;

  RemenFocusClick(XinYongCardFragment$$ViewBinder binder, XinYongCardFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.remenFoucesOnClick();
  }
}
