/*
 * Click handler that dismisses the fragment's tipDialog and changes no reminder state.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

final class RepayStatusDismissListener implements View.OnClickListener {
    final RepayReminderFragment fragment;

    RepayStatusDismissListener(RepayReminderFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.tipDialog.dismiss();
    }
}
