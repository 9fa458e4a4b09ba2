/*
 * Handles messages for the homepage's scroll view. It calls smoothScrollBy(1, 120) on that view
 * only when arg1 holds one specific code; any other code changes nothing before the message goes
 * to the base class.
 */
package com.valvotra.jiujijianghu.fragment;

import android.os.Handler;
import android.os.Message;

	class HomepageScrollHandler extends Handler {
		final HomepageFragment fragment;

		HomepageScrollHandler(HomepageFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void handleMessage(Message msg) {
			// 按消息码滚动页面
			if (99212354 == msg.arg1) {
				fragment.myScrollView.smoothScrollBy(1, 120);
			} else if (36614846 == msg.arg1) {
			}
			super.handleMessage(msg);
		}
	}
