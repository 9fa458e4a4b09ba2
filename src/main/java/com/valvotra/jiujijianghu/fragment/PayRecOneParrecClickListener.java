/*
 * Sends a tap on its bound view to PayRecDetailsOneFragment.parrecBtn. Because it extends
 * ButterKnife's DebouncingOnClickListener, rapid repeated taps are collapsed and the fragment
 * method runs once per burst.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayRecOneParrecClickListener extends DebouncingOnClickListener {
    final PayRecDetailsOneFragment$$ViewBinder binder;
    final PayRecDetailsOneFragment fragment;

    PayRecOneParrecClickListener(PayRecDetailsOneFragment$$ViewBinder payRecDetailsOneFragment$$ViewBinder, PayRecDetailsOneFragment payRecDetailsOneFragment) {
        this.binder = payRecDetailsOneFragment$$ViewBinder;
        this.fragment = payRecDetailsOneFragment;
    }

    public void doClick(View p0) {
        this.fragment.parrecBtn();
    }
}
