/*
 * Closes the details fragment's serviceDialog on tap. The field is read at click time, so it acts
 * on the current dialog.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

class PayRecThreedServiceDialogDismissListener implements View.OnClickListener {
    final PayRecDetailsThreedFragment fragment;

    PayRecThreedServiceDialogDismissListener(PayRecDetailsThreedFragment payRecDetailsThreedFragment) {
        this.fragment = payRecDetailsThreedFragment;
    }

    public void onClick(View v) {
        this.fragment.serviceDialog.dismiss();
    }
}
