/*
 * Confirm button of the message dialog: it forwards the action code, title and content captured at
 * construction to the fragment's submitOrderAction, then closes the dialog.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

class MyMessageDialogConfirmListener implements View.OnClickListener {
    final int code;
    final String content;
    final MyMessageFragment fragment;
    final String title;

    MyMessageDialogConfirmListener(MyMessageFragment myMessageFragment, int code, String title, String content) {
        this.fragment = myMessageFragment;
        this.code = code;
        this.title = title;
        this.content = content;
    }

    public void onClick(View v) {
        // The submit call runs before dismiss, so the action is already sent when the dialog
        // closes.
        this.fragment.submitOrderAction(this.code, this.title, this.content);
        this.fragment.messageDialog.dismiss();
    }
}
