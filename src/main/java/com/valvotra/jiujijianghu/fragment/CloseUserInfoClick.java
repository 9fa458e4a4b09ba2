/*
 * Debounced click handler that forwards a tap to SetUpFragment.closeUserInfo.
 * DebouncingOnClickListener suppresses rapid repeat clicks before doClick is reached.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseUserInfoClick extends DebouncingOnClickListener {
  final SetUpFragment$$ViewBinder binder;

  final SetUpFragment fragment;

  CloseUserInfoClick(SetUpFragment$$ViewBinder binder, SetUpFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.closeUserInfo();
  }
}
