package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.myview.OnDialogButtonListener;

/**
 * Handles the share popup buttons; every listed button only dismisses the popup, and unlisted ids
 * are ignored.
 */
class DialogButtonListener implements OnDialogButtonListener {

    final LoginFragment loginFragment;

    public DialogButtonListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.qqwebsite:
                loginFragment.popupWindow.dismiss();
                break;
            case R.id.replicate:
                loginFragment.popupWindow.dismiss();
                break;
            case R.id.phone_message:
                loginFragment.popupWindow.dismiss();
                break;
            case R.id.wechat:
                loginFragment.popupWindow.dismiss();
                break;
            case R.id.qq:
                loginFragment.popupWindow.dismiss();
                break;
        }
    }
}
