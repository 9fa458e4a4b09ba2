package com.valvotra.jiujijianghu.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * The two radio groups are one choice: a check here takes the button's text as the feedback type
 * and clears the other group.
 */
class FeedbackRadioOneListener implements RadioGroup.OnCheckedChangeListener {
    final FeedbackFragment fragment;

    FeedbackRadioOneListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Clearing from the other group reports -1 here and leaves the type as it is.
        if (checkedId == -1) {
            return;
        }
        fragment.feedbackType = ((RadioButton) group.findViewById(checkedId)).getText().toString();
        fragment.rediogroup2.clearCheck();
    }
}
