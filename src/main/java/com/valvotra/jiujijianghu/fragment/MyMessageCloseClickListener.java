/*
 * Debounced click handler that calls the message fragment's myMessageClose when its close control
 * is tapped; further taps inside the base class's debounce window are ignored.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyMessageCloseClickListener extends DebouncingOnClickListener {

    final MyMessageFragment$$ViewBinder binder;
    final MyMessageFragment myMessageFragment;

    MyMessageCloseClickListener(MyMessageFragment$$ViewBinder binder, MyMessageFragment myMessageFragment) {
        this.binder = binder;
        this.myMessageFragment = myMessageFragment;
    }

    @Override
    public void doClick(View view) {
        myMessageFragment.myMessageClose();
    }
}
