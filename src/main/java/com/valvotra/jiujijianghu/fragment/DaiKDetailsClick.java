/*
 * Debounced click handler built with a DaiKuanDetailsFragment and its view binder. Each accepted
 * click calls the fragment's daikOnClick, and DebouncingOnClickListener drops rapid repeat taps.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DaiKDetailsClick extends DebouncingOnClickListener {
  final DaiKuanDetailsFragment$$ViewBinder binder;

  final DaiKuanDetailsFragment fragment;

  DaiKDetailsClick(DaiKuanDetailsFragment$$ViewBinder binder, DaiKuanDetailsFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.daikOnClick();
  }
}
