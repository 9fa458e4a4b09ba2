/*
 * Turns a tap on the feedback close view into a call to the fragment's imgClose.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards to imgClose on FeedbackFragment.
 */
class FeedbackCloseClickListener extends DebouncingOnClickListener {
    final FeedbackFragment$$ViewBinder binder;
    final FeedbackFragment fragment;

    FeedbackCloseClickListener(FeedbackFragment$$ViewBinder binder, FeedbackFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only when the tap is not dropped as a repeat.
        fragment.imgClose();
    }
}
