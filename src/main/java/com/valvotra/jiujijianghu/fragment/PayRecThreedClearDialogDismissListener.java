/*
 * Closes the fragment's clearDialog on tap without requesting any settlement. Only the confirm
 * listener does that.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

class PayRecThreedClearDialogDismissListener implements View.OnClickListener {
    final PayRecDetailsThreedFragment fragment;

    PayRecThreedClearDialogDismissListener(PayRecDetailsThreedFragment payRecDetailsThreedFragment) {
        this.fragment = payRecDetailsThreedFragment;
    }

    public void onClick(View v) {
        this.fragment.clearDialog.dismiss();
    }
}
