/*
 * Closes the message fragment's shared messageDialog when its cancel control is tapped, and
 * submits nothing.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

class MyMessageDialogDismissListener implements View.OnClickListener {
    final MyMessageFragment fragment;

    MyMessageDialogDismissListener(MyMessageFragment myMessageFragment) {
        this.fragment = myMessageFragment;
    }

    public void onClick(View v) {
        this.fragment.messageDialog.dismiss();
    }
}
