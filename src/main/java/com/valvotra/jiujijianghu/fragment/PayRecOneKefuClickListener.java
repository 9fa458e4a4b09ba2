/*
 * Forwards a tap on its bound view to PayRecDetailsOneFragment.myKefuOnClick. ButterKnife's
 * DebouncingOnClickListener ignores taps that arrive before the previous one has been handled, so
 * a quick double tap produces one call.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayRecOneKefuClickListener extends DebouncingOnClickListener {
    final PayRecDetailsOneFragment$$ViewBinder binder;
    final PayRecDetailsOneFragment fragment;

    PayRecOneKefuClickListener(PayRecDetailsOneFragment$$ViewBinder payRecDetailsOneFragment$$ViewBinder, PayRecDetailsOneFragment payRecDetailsOneFragment) {
        this.binder = payRecDetailsOneFragment$$ViewBinder;
        this.fragment = payRecDetailsOneFragment;
    }

    public void doClick(View p0) {
        this.fragment.myKefuOnClick();
    }
}
