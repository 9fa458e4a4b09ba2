/*
 * Counts down 60 s in 1 s ticks, disabling the bound TextView and restoring its captured text at
 * the end. init must run before start so the view and its text are set.
 */
package com.valvotra.jiujijianghu.myview;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码倒计时: 60 秒内按钮显示剩余秒数("60秒")且不可点, 结束后恢复原文字并可点
 */
public class SmsCountDownTimer extends CountDownTimer {
    private TextView textView;
    private CharSequence originalText;

    public SmsCountDownTimer() {
        super(60000, 1000);
    }

    public void init(Context context, TextView textView) {
        this.textView = textView;
        this.originalText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Adding 500 rounds to the nearest second, since the time left is usually a few ms below a
        // whole second: 59990 ms shows 60, not 59.
        textView.setText((millisUntilFinished + 500) / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        textView.setText(originalText);
        textView.setEnabled(true);
    }
}
