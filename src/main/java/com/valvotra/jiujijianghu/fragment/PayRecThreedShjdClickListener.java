/*
 * Passes a tap on its bound view to PayRecDetailsThreedFragment.shjdOnClick. The debouncing base
 * from ButterKnife collapses taps that arrive before the previous one is processed, so each burst
 * yields one call.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayRecThreedShjdClickListener extends DebouncingOnClickListener {
    final PayRecDetailsThreedFragment$$ViewBinder binder;
    final PayRecDetailsThreedFragment fragment;

    PayRecThreedShjdClickListener(PayRecDetailsThreedFragment$$ViewBinder payRecDetailsThreedFragment$$ViewBinder, PayRecDetailsThreedFragment payRecDetailsThreedFragment) {
        this.binder = payRecDetailsThreedFragment$$ViewBinder;
        this.fragment = payRecDetailsThreedFragment;
    }

    public void doClick(View p0) {
        this.fragment.shjdOnClick();
    }
}
