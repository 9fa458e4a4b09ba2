/*
 * Confirm button of the amount-entry dialog. It copies the EditText's current text into the
 * fragment's repayMoney, calls updateOrderInfo with mode 1, then closes confirmDialog.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;
import android.widget.EditText;

class PayRecThreedDayInputConfirmListener implements View.OnClickListener {
    final EditText input;
    final PayRecDetailsThreedFragment fragment;

    PayRecThreedDayInputConfirmListener(PayRecDetailsThreedFragment payRecDetailsThreedFragment, EditText editText) {
        this.fragment = payRecDetailsThreedFragment;
        this.input = editText;
    }

    public void onClick(View v) {
        this.fragment.repayMoney = this.input.getText().toString();
        this.fragment.updateOrderInfo(1);
        this.fragment.confirmDialog.dismiss();
    }
}
