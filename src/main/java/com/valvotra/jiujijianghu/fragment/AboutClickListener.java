/*
 * Forwards a tap to PersonalFragment.guanyuOnClick through ButterKnife's
 * DebouncingOnClickListener, which drops further clicks until it re-enables itself on the next
 * posted frame, so a fast double tap runs the handler once.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 关于界面点击监听器
 */
class AboutClickListener extends DebouncingOnClickListener {
    final PersonalFragment$$ViewBinder binder;
    final PersonalFragment fragment;
    AboutClickListener(PersonalFragment$$ViewBinder binder, PersonalFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        fragment.guanyuOnClick();
    }
}
