/*
 * Stores each picker selection in the fragment's repayTime. The item id is ignored and only the
 * result string is kept, so the last selection wins.
 */
package com.valvotra.jiujijianghu.fragment;

import com.valvotra.jiujijianghu.myview.InputResultListener;

class PayRecThreedPeriodUnitListener extends InputResultListener {
    final PayRecDetailsThreedFragment fragment;

    PayRecThreedPeriodUnitListener(PayRecDetailsThreedFragment payRecDetailsThreedFragment) {
        this.fragment = payRecDetailsThreedFragment;
    }

    public void onItemSelected(int id, String result) {
        this.fragment.repayTime = result;
    }
}
