/*
 * Handles taps on the login fragment's popup: each of the five recognised button ids closes the
 * fragment's popupWindow, and any other id is ignored.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.myview.OnDialogButtonListener;

class DialogButtonListener implements OnDialogButtonListener {

    final LoginFragment loginFragment;

    public DialogButtonListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onClick(View v) {

        // popupWindow must already exist when one of these ids is clicked, because every case
        // dismisses it without a null check.
        switch (v.getId()) {
            case R.id.qq_kongjian:
                loginFragment.popupWindow.dismiss();
                break;
            case R.id.share_appwx:
                loginFragment.popupWindow.dismiss();
                break;
            case R.id.share_btn:
                loginFragment.popupWindow.dismiss();
                break;
            case R.id.share_wx:
                loginFragment.popupWindow.dismiss();
                break;
            case R.id.qq_friend:
                loginFragment.popupWindow.dismiss();
                break;
        }
    }
}
