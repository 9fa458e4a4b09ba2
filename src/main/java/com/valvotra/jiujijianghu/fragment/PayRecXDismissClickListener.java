/*
 * Dismisses the fragment's serviceDialog when tapped. It leaves confirmDialog and hotlineDialog
 * alone.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

/**
 * ★★★★仅关闭按钮-点击关闭按钮
 */

class PayRecXDismissClickListener implements View.OnClickListener {
    final PayRecDetailsThreedFragment fragment;

    PayRecXDismissClickListener(PayRecDetailsThreedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.serviceDialog.dismiss();
    }
}
