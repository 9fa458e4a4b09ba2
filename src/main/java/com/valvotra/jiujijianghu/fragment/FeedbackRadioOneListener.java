package com.valvotra.jiujijianghu.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * The two radio groups are one choice: a check in either takes the button's text as the feedback
 * type and clears the other group.
 */
class FeedbackRadioOneListener implements RadioGroup.OnCheckedChangeListener {
    final FeedbackFragment fragment;

    FeedbackRadioOneListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Clearing this group from the other one reports -1, or the button it is unchecking; neither
        // changes the type.
        RadioButton button = (RadioButton) group.findViewById(checkedId);
        if (button == null || !button.isChecked()) {
            return;
        }
        fragment.feedbackType = button.getText().toString();
        (group == fragment.rediogroup1 ? fragment.rediogroup2 : fragment.rediogroup1).clearCheck();
    }
}
