/*
 * Closes the kefuDialog of the first pay-record details fragment when its dismiss control is
 * tapped.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

class PayRecOneDialogDismissListener implements View.OnClickListener {
    final PayRecDetailsOneFragment fragment;

    PayRecOneDialogDismissListener(PayRecDetailsOneFragment payRecDetailsOneFragment) {
        this.fragment = payRecDetailsOneFragment;
    }

    public void onClick(View v) {
        this.fragment.kefuDialog.dismiss();
    }
}
