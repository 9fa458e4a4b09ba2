/*
 * Closes the fragment's periodDialog on tap. Unlike the confirm listener, it does not call
 * updateOrderInfo.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

class PayRecThreedPeriodDialogDismissListener implements View.OnClickListener {
    final PayRecDetailsThreedFragment fragment;

    PayRecThreedPeriodDialogDismissListener(PayRecDetailsThreedFragment payRecDetailsThreedFragment) {
        this.fragment = payRecDetailsThreedFragment;
    }

    public void onClick(View v) {
        this.fragment.periodDialog.dismiss();
    }
}
