package com.valvotra.jiujijianghu.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.base.BaseActivity;

/**
 * 欢迎页：counts down whole seconds, then opens the main screen; the skip button opens it at once.
 */
public class WelcomeActivity extends BaseActivity {
	@Bind(R.id.textview_dialog)
	TextView textDialogVal;
	private WelcomeCountDownTimer countDownTimer;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_welcome;
	}

	@Override
	protected void initViews() {
		countDownTimer = new WelcomeCountDownTimer(this, 4000, 1000);
	}

	@Override
	protected void initData() {
		countDownTimer.start();
	}

	@OnClick(R.id.text_view_advertise)
	public void btnOnClick() {
		showHome();
	}

	public void onCountDownEnd() {
		showHome();
	}

	private void showHome() {
		// Cancelling first keeps a later tick from opening the main screen a second time.
		countDownTimer.cancel();
		startActivity(new Intent(this, HomeMainActivity.class));
		finish();
	}
}
