/*
 * Debounced click handler that passes a tap on the login screen's close control to the fragment's
 * closeAct, ignoring taps that come too soon after the last one.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginCloseClickListener extends DebouncingOnClickListener {

    final LoginFragment$$ViewBinder binder;
    final LoginFragment loginFragment;

    LoginCloseClickListener(LoginFragment$$ViewBinder binder, LoginFragment loginFragment) {
        this.binder = binder;
        this.loginFragment = loginFragment;
    }

    @Override
    public void doClick(View view) {
        loginFragment.closeAct();
    }
}
