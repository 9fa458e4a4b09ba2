/*
 * Confirm button of the period dialog: it calls the fragment's updateOrderInfo with mode 2, then
 * dismisses periodDialog.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

class PayRecThreedPeriodConfirmListener implements View.OnClickListener {
    final PayRecDetailsThreedFragment fragment;

    PayRecThreedPeriodConfirmListener(PayRecDetailsThreedFragment payRecDetailsThreedFragment) {
        this.fragment = payRecDetailsThreedFragment;
    }

    public void onClick(View v) {
        this.fragment.updateOrderInfo(2);
        this.fragment.periodDialog.dismiss();
    }
}
