/*
 * Forwards a tap to PersonalFragment.yijianOnClick through ButterKnife's
 * DebouncingOnClickListener, which drops repeat clicks until the next posted frame, so a double
 * tap runs it once.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 意见反馈界面点击监听器实现类
 */
class FeedbackClickListener extends DebouncingOnClickListener {
    final PersonalFragment$$ViewBinder binder;
    final PersonalFragment fragment;

    FeedbackClickListener(PersonalFragment$$ViewBinder binder, PersonalFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.yijianOnClick();
    }
}
