/*
 * Closes the fragment's confirmDialog on tap. It discards any amount typed there, because nothing
 * is copied into repayMoney.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

class PayRecThreedConfirmDialogDismissListener implements View.OnClickListener {
    final PayRecDetailsThreedFragment fragment;

    PayRecThreedConfirmDialogDismissListener(PayRecDetailsThreedFragment payRecDetailsThreedFragment) {
        this.fragment = payRecDetailsThreedFragment;
    }

    public void onClick(View v) {
        this.fragment.confirmDialog.dismiss();
    }
}
