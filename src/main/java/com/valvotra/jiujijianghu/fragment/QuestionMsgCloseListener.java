/*
 * Debounced click handler holding the question fragment and its view binder. A click forwards to
 * the fragment's imgClose method.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class QuestionMsgCloseListener extends DebouncingOnClickListener {
    final QuestionMsgFragment$$ViewBinder binder;
    final QuestionMsgFragment fragment;

    QuestionMsgCloseListener(QuestionMsgFragment$$ViewBinder binder, QuestionMsgFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        fragment.imgClose();
    }
}
