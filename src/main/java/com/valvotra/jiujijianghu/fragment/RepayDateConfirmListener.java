/*
 * Confirms the date picker by building a date from the selected year, month and day strings. It
 * stores the date as the fragment's remark with repayMode "2", shows it in place of the date icon
 * and dismisses the picker dialog.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

final class RepayDateConfirmListener implements View.OnClickListener {
    final RepayReminderFragment fragment;

    RepayDateConfirmListener(RepayReminderFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        // 月、日补零后截取数字部分, 拼成 yyyy-MM-dd
        if (fragment.selectedMonth.length() <= 2) {
            fragment.selectedMonth = "0" + fragment.selectedMonth;
        }
        if (fragment.selectedDay.length() <= 2) {
            fragment.selectedDay = "0" + fragment.selectedDay;
        }
        // The year keeps its first four characters, and the month and day their first two. Any of
        // these strings shorter than its cut throws StringIndexOutOfBoundsException.
        fragment.selectedYear = fragment.selectedYear.substring(0, 4);
        fragment.selectedMonth = fragment.selectedMonth.substring(0, 2);
        fragment.selectedDay = fragment.selectedDay.substring(0, 2);
        String date = fragment.selectedYear + "-" + fragment.selectedMonth + "-" + fragment.selectedDay;
        fragment.remark = date;
        // Mode "2" marks a picked calendar date, while the option dialog's use listener sets mode
        // "7".
        fragment.repayMode = "2";
        fragment.hkrqTextVal.setVisibility(View.VISIBLE);
        fragment.hkrqImg.setVisibility(View.GONE);
        fragment.hkrqTextVal.setText(date);
        fragment.datePickerDialog.dismiss();
    }
}
