/*
 * Sends a tap on its bound view to PayRecDetailsThreedFragment.paythreedOnClick. Because the base
 * is ButterKnife's debouncing listener, a quick double tap produces a single call rather than two.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayRecThreedPayClickListener extends DebouncingOnClickListener {
    final PayRecDetailsThreedFragment$$ViewBinder binder;
    final PayRecDetailsThreedFragment fragment;

    PayRecThreedPayClickListener(PayRecDetailsThreedFragment$$ViewBinder payRecDetailsThreedFragment$$ViewBinder, PayRecDetailsThreedFragment payRecDetailsThreedFragment) {
        this.binder = payRecDetailsThreedFragment$$ViewBinder;
        this.fragment = payRecDetailsThreedFragment;
    }

    public void doClick(View p0) {
        this.fragment.paythreedOnClick();
    }
}
