/*
 * Base for FragmentActivity screens: onCreate inflates the layout from getLayoutId, binds
 * annotated views, then calls initViews and initData in that order, so both hooks can use bound
 * views. Resume and pause are reported to MobclickAgent, and a double press of the back key exits
 * the app.
 */
package com.valvotra.jiujijianghu.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;

/**
 * Base基础Activity
 *
 */
public abstract class BaseActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 设置界面
		setContentView(getLayoutId());

		// 注入视图
		ButterKnife.bind(this);
		// 初始化控件
		initViews();

		// 初始化数据
		initData();
	}

	protected abstract int getLayoutId();

	protected abstract void initViews();

	protected abstract void initData();

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// 釋放视图资源
		ButterKnife.unbind(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	/**
	 * Holds the time of the last exit prompt; it starts at 0, so the first back press always shows
	 * the prompt.
	 */
	private long exitTime = 0;

	// 点击两次退出应用
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
			// Example: a prompt at 10000 ms and a second press at 11500 ms gives 1500, which is
			// not over 2000, so the activity finishes and System.exit ends the process; either way
			// the key is consumed.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出应用", Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
