/*
 * Forwards a tap on its bound view to PayRecDetailsThreedFragment.cjwtOnClick. The ButterKnife
 * DebouncingOnClickListener base drops taps that land before the previous one is processed, so a
 * double tap gives one call.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayRecThreedCjwtClickListener extends DebouncingOnClickListener {
    final PayRecDetailsThreedFragment$$ViewBinder binder;
    final PayRecDetailsThreedFragment fragment;

    PayRecThreedCjwtClickListener(PayRecDetailsThreedFragment$$ViewBinder payRecDetailsThreedFragment$$ViewBinder, PayRecDetailsThreedFragment payRecDetailsThreedFragment) {
        this.binder = payRecDetailsThreedFragment$$ViewBinder;
        this.fragment = payRecDetailsThreedFragment;
    }

    public void doClick(View p0) {
        this.fragment.cjwtOnClick();
    }
}
