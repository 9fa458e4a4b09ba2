/*
 * Debounced click handler that passes each accepted tap on its bound view to
 * XinYongCardFragment.remenTwoOnClick. DebouncingOnClickListener drops rapid repeat taps before
 * they reach doClick.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RemenTwoClick extends DebouncingOnClickListener {
  final XinYongCardFragment$$ViewBinder binder;

  final XinYongCardFragment fragment;

  RemenTwoClick(XinYongCardFragment$$ViewBinder binder, XinYongCardFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.remenTwoOnClick();
  }
}
