/*
 * Calls ProductDetailsFragment.closeActivity when tapped. ButterKnife's DebouncingOnClickListener
 * base drops repeat clicks until its next posted frame, so a double tap closes only once.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ★★★★产品详情-关闭按钮点击监听器
 */

class CloseActivityClickListener extends DebouncingOnClickListener {
    final ProductDetailsFragment$$ViewBinder binder;
    final ProductDetailsFragment fragment;

    CloseActivityClickListener(ProductDetailsFragment$$ViewBinder binder, ProductDetailsFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.closeActivity();
    }
}
