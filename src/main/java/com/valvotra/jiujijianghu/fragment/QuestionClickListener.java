package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 常见问题实现界面点击监听器
 */
class QuestionClickListener extends DebouncingOnClickListener {
    final PersonalFragment$$ViewBinder binder;
    final PersonalFragment fragment;
    QuestionClickListener(PersonalFragment$$ViewBinder binder, PersonalFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        // Debounced; opens the questions screen.
        fragment.wentiOnClick();
    }
}
