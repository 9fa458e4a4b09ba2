/*
 * Forwards a tap to PersonalFragment.shangwuOnClick through ButterKnife's
 * DebouncingOnClickListener, which ignores repeat clicks until it re-enables itself on the next
 * posted frame, so a double tap calls the handler once.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 商务合作实现界面点击监听器
 */
class BusinessClickListener extends DebouncingOnClickListener {
    final PersonalFragment$$ViewBinder binder;
    final PersonalFragment fragment;
    BusinessClickListener(PersonalFragment$$ViewBinder binder, PersonalFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        fragment.shangwuOnClick();
    }
}
