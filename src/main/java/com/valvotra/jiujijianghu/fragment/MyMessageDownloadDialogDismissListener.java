/*
 * Closes the message fragment's downloadDialog on tap. The field is read at click time, so it acts
 * on whichever dialog is current.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

class MyMessageDownloadDialogDismissListener implements View.OnClickListener {
    final MyMessageFragment fragment;

    MyMessageDownloadDialogDismissListener(MyMessageFragment myMessageFragment) {
        this.fragment = myMessageFragment;
    }

    public void onClick(View v) {
        this.fragment.downloadDialog.dismiss();
    }
}
