/*
 * Confirm-button handler that branches on the fragment's page value, which the audit radio
 * listener sets to 1 or 2. A value of 0 means no option has been chosen yet.
 */
package com.valvotra.jiujijianghu.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.valvotra.jiujijianghu.util.ToastUtil;

final class LoginBackConfirmListener implements View.OnClickListener {
    final Dialog dialog;
    final ProductDetailsWebViewFragment fragment;

    LoginBackConfirmListener(ProductDetailsWebViewFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        if (fragment.page  == 0) {
            ToastUtil.show(fragment.context, "请选择");
        } else if (fragment.page == 2) {
            // Page 2 sends a broadcast with the login detail id under the mylogindetalid key, then
            // finishes the fragment.
            Intent intent = new Intent();
            intent.setAction("action.login.back");
            intent.putExtra("mylogindetalid", fragment.loginDetailId);
            fragment.context.sendBroadcast(intent);
            fragment.finish();
        } else {
            // Reached for page 1 and for any value other than 0 and 2. createOrder runs and only
            // this dialog closes; the fragment is not finished here.
            fragment.createOrder();
            dialog.dismiss();
        }
    }
}
