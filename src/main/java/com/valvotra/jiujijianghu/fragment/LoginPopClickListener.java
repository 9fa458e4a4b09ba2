/*
 * Debounced click handler that calls the login fragment's showPop; the base class swallows taps
 * that follow too closely on an accepted one.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginPopClickListener extends DebouncingOnClickListener {

    final LoginFragment$$ViewBinder binder;
    final LoginFragment loginFragment;

    LoginPopClickListener(LoginFragment$$ViewBinder binder, LoginFragment loginFragment) {
        this.binder = binder;
        this.loginFragment = loginFragment;
    }

    @Override
    public void doClick(View view) {
        loginFragment.showPop();
    }
}
