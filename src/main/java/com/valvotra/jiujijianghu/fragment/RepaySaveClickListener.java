/*
 * Debounced click handler holding the repay reminder fragment and its view binder. A click
 * forwards to the fragment's BtnBcOnClick method.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class RepaySaveClickListener extends DebouncingOnClickListener {
    final RepayReminderFragment fragment;
    final RepayReminderFragment$$ViewBinder binder;

    RepaySaveClickListener(RepayReminderFragment$$ViewBinder binder, RepayReminderFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        fragment.BtnBcOnClick();
    }
}
