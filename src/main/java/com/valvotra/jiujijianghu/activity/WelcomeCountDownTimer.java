/*
 * Shows the remaining whole seconds in WelcomeActivity's dialog text on each tick, and calls
 * onCountDownEnd once that value falls to 1 or less.
 */
package com.valvotra.jiujijianghu.activity;

import android.os.CountDownTimer;

class WelcomeCountDownTimer extends CountDownTimer {
  final WelcomeActivity activity;

  public WelcomeCountDownTimer(WelcomeActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division: 1999 ms gives 1 and 999 ms gives 0, so every tick below 2000 ms calls
    // onCountDownEnd, possibly more than once. onFinish does nothing.
    if (millisUntilFinished / 1000 <= 1)
    {
      activity.textDialogVal.setText((millisUntilFinished / 1000) + "");
      activity.onCountDownEnd();
    }
    else
    {
      activity.textDialogVal.setText((millisUntilFinished / 1000) + "");
    }
  }

  @Override
  public void onFinish() {

  }
}
