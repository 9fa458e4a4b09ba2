/*
 * Click handler that dismisses the fragment's datePickerDialog without building a date or changing
 * remark.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

final class RepayPickerDismissListener implements View.OnClickListener {
    final RepayReminderFragment fragment;

    RepayPickerDismissListener(RepayReminderFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.datePickerDialog.dismiss();
    }
}
