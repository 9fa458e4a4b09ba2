/*
 * Calls ProductDetailsFragment.goToBankByUrl when tapped. ButterKnife's DebouncingOnClickListener
 * base drops repeat clicks until its next posted frame, so a double tap opens the link only once.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ★★★★产品详情-跳转银行链接按钮点击监听器
 */
class GoToBankClickListener extends DebouncingOnClickListener {
    final ProductDetailsFragment$$ViewBinder binder;
    final ProductDetailsFragment fragment;

    GoToBankClickListener(ProductDetailsFragment$$ViewBinder binder, ProductDetailsFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.goToBankByUrl();
    }
}
