/*
 * Debounced click handler holding the repay reminder fragment and its view binder. A click
 * forwards to the fragment's xuanzeDataTime method.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RepayDatePickClickListener extends DebouncingOnClickListener {
    final RepayReminderFragment fragment;
    final RepayReminderFragment$$ViewBinder binder;

    RepayDatePickClickListener(RepayReminderFragment$$ViewBinder binder, RepayReminderFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        fragment.xuanzeDataTime();
    }
}
