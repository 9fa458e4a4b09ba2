/*
 * Shows a loading layout and, when JsonUtils reports a network, starts LoadingRunnable on a new
 * thread; with no network it shows a toast and goes no further.
 */
package com.valvotra.jiujijianghu.activity;

import android.content.Context;
import android.widget.Toast;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.base.BasicActivity;
import com.valvotra.jiujijianghu.util.JsonUtils;

/**
 * 加载页（loading）
 */

public class LoadingActivity extends BasicActivity {
	Context context ;
	private boolean loading;
	@Override
	protected int getLayoutId() {
		return R.layout.loading_layout;
	}

	@Override
	protected void initViews() {
		context = this ;
		if (JsonUtils.isNetworkAvailable(context)) {
			startLoading();
		}else{
			// A duration of 0 is Toast.LENGTH_SHORT.
			Toast.makeText(LoadingActivity.this, "网络异常", 0).show();
		}
	}
	
	@Override
	protected void initData() {
	}
	/**
	 * Both branches set loading and start the task; from initViews this is reached only after the
	 * network check has passed.
	 */
	private void startLoading() {
		// 检测网络信息
		if (JsonUtils.isNetworkAvailable(context)) {
			try {
				loading = true;

				new Thread(loadTask).start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			loading = true;
			new Thread(loadTask).start();
		}
	}
	
	/**
	 * A field initialiser, so the task exists before initViews can call startLoading.
	 */
	private Runnable loadTask = new LoadingRunnable(this);
	
	
	
}
