package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 客服中心实现界面点击监听器
 */
class ServiceClickListener extends DebouncingOnClickListener {
    final PersonalFragment$$ViewBinder binder;
    final PersonalFragment fragment;
    ServiceClickListener(PersonalFragment$$ViewBinder binder, PersonalFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        // Debounced; opens the service center.
        fragment.kefuOnClick();
    }
}
