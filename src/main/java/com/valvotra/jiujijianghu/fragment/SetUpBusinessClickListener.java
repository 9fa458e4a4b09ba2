/*
 * Debounced click handler holding the settings fragment and its view binder. A click forwards to
 * the fragment's shangwuOnClick method.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SetUpBusinessClickListener extends DebouncingOnClickListener {
    final SetUpFragment$$ViewBinder binder;
    final SetUpFragment fragment;

    SetUpBusinessClickListener(SetUpFragment$$ViewBinder binder, SetUpFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    public void doClick(View view) {
        fragment.shangwuOnClick();
    }
}
