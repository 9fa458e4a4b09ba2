/*
 * Confirm button of the clear dialog: it asks the fragment to requestFullSettlement, then
 * dismisses clearDialog.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

class PayRecThreedClearConfirmListener implements View.OnClickListener {
    final PayRecDetailsThreedFragment fragment;

    PayRecThreedClearConfirmListener(PayRecDetailsThreedFragment payRecDetailsThreedFragment) {
        this.fragment = payRecDetailsThreedFragment;
    }

    public void onClick(View v) {
        // The request is made before dismissal, so closing the dialog does not stop it.
        this.fragment.requestFullSettlement();
        this.fragment.clearDialog.dismiss();
    }
}
