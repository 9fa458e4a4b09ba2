/*
 * Calls PaymentRecordFragment.closeMyFragment when tapped. The ButterKnife
 * DebouncingOnClickListener base ignores repeat clicks until its next posted frame, so a double
 * tap triggers one close.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ★★★★借款记录界面-关闭按钮点击监听器
 */
class CloseFragmentClickListener extends DebouncingOnClickListener {
    final PaymentRecordFragment$$ViewBinder binder;
    final PaymentRecordFragment fragment;
    CloseFragmentClickListener(PaymentRecordFragment$$ViewBinder binder, PaymentRecordFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        fragment.closeMyFragment();
    }
}
