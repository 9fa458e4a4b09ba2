/*
 * Calls PayRecDetailsTwoFragment.payTwoOnClick when tapped. The ButterKnife
 * DebouncingOnClickListener base drops repeat clicks until its next posted frame, so a double tap
 * runs the handler once.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 借款详情二界面按钮点击监听器
 */
class PayTwoClickListener extends DebouncingOnClickListener {
    final PayRecDetailsTwoFragment$$ViewBinder binder;
    final PayRecDetailsTwoFragment fragment;

    PayTwoClickListener(PayRecDetailsTwoFragment$$ViewBinder binder, PayRecDetailsTwoFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.payTwoOnClick();
    }

}
