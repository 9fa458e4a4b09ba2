package com.valvotra.jiujijianghu.util;

import android.app.Application;
import android.content.Context;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.cache.UserCache;
import com.valvotra.jiujijianghu.moudel.User;

/**
 * 全局应用：服务器地址、签名密钥和用户信息在第一个界面之前准备好。
 */
public class MyApplication extends Application {
	/** One server for every request, read from the api_url setting. */
	public static String apiUrl;
	public static String signKey;
	public static String productId;
	public static String channelId;

	public static User currentUser;
	/** The stored user: id, phone, user object and token. */
	public static UserCache userInfo;
	/** Whether the guide has been shown, kept across starts. */
	public static MyApplication launchPreferences;
	/** The push registration id, sent with each login. */
	public static String deviceToken = "";
	/** The subkey that Platform.applicationLona returned, sent again by Platform.createOrder. */
	public static String subKey = "";

	@Override
	public void onCreate() {
		super.onCreate();
		apiUrl = getString(R.string.api_url);
		signKey = getString(R.string.sign_key);
		productId = getString(R.string.product_id);
		channelId = getString(R.string.channel_id);
		userInfo = new UserCache(this);
		launchPreferences = this;
	}

	public boolean isFirstLaunch() {
		return getSharedPreferences("launch", Context.MODE_PRIVATE).getBoolean("first_launch", true);
	}

	public void setFirstLaunch(boolean firstLaunch) {
		getSharedPreferences("launch", Context.MODE_PRIVATE).edit().putBoolean("first_launch", firstLaunch).commit();
	}
}
