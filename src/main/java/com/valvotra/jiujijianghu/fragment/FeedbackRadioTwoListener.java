package com.valvotra.jiujijianghu.fragment;

/**
 * The second radio group's listener: the same choice as the first group's.
 */
class FeedbackRadioTwoListener extends FeedbackRadioOneListener {
    FeedbackRadioTwoListener(FeedbackFragment fragment) {
        super(fragment);
    }
}
