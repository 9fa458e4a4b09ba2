/*
 * Click handler that dismisses the fragment's repayDayDialog and leaves remark and repayMode
 * unchanged.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

final class RepayPickerCancelListener implements View.OnClickListener {
    final RepayReminderFragment fragment;

    RepayPickerCancelListener(RepayReminderFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.repayDayDialog.dismiss();
    }
}
