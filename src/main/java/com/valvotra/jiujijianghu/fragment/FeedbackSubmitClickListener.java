/*
 * Turns a tap on the feedback submit view into a call to the fragment's tiJyjOnClick.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards to tiJyjOnClick on FeedbackFragment.
 */
class FeedbackSubmitClickListener extends DebouncingOnClickListener {
    final FeedbackFragment$$ViewBinder binder;
    final FeedbackFragment fragment;

    FeedbackSubmitClickListener(FeedbackFragment$$ViewBinder binder, FeedbackFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only when the tap is not dropped as a repeat.
        fragment.tiJyjOnClick();
    }
}
