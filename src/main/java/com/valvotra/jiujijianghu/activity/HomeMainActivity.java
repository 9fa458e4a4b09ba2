/*
 * Hosts the main screen, where three bottom tabs swap fragments in the homepage_main_fragment
 * container and currentFragment tracks the one shown. initViews sets up the fragment manager,
 * checks the home tab, registers push, registers a receiver for five navigation actions and then
 * shows the homepage. Each show method builds a new fragment rather than reusing the stored one.
 * The personal tab shows a login fragment instead when the saved user has no id. The receiver
 * registered in initViews is unregistered in onDestroy.
 */
package com.valvotra.jiujijianghu.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;
import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.base.BaseActivity;
import com.valvotra.jiujijianghu.fragment.HomepageFragment;
import com.valvotra.jiujijianghu.fragment.LoginFragment;
import com.valvotra.jiujijianghu.fragment.MyMessageFragment;
import com.valvotra.jiujijianghu.fragment.PersonalFragment;
import com.valvotra.jiujijianghu.fragment.ProductDetailsFragment;
import com.valvotra.jiujijianghu.fragment.XinYongCardFragment;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.MyApplication;

public class HomeMainActivity extends BaseActivity {
	@Bind(R.id.main_tabbar_homepage) RadioButton main_tabbar_homepage;
	@Bind(R.id.main_tabbar_money) RadioButton main_tabbar_money;
	
	@Bind(R.id.main_tabbar_personal) RadioButton main_tabbar_personal;
	public FragmentManager fragmentManager;
	/**
	 * This activity; the action receiver is registered and unregistered through it.
	 */
	public Context context;
	/**
	 * Each fragment field holds the latest instance made by the matching show method.
	 */
	private HomepageFragment homepageFragment;

	private PersonalFragment personalFragment;
	private XinYongCardFragment xinYongCardFragment;
	LoginFragment loginFragment;
	ProductDetailsFragment productDetailsFragment;

	MyMessageFragment myMessageFragment;

	/**
	 * Hidden before each switch by showPersonal, showLogin and showXinYongCard, so it must be
	 * non-null by then; showHomepage at the end of initViews sets it before any tab can be
	 * clicked.
	 */
	public Fragment currentFragment;
	String pendingUrl = "";

	@Override
	protected int getLayoutId() {
		return R.layout.activity_homemain_layout;
	}
	
	@Override
	protected void initViews() {
		// Set first because registerPush and registerActionReceiver both go through context.
		context = this;
		fragmentManager = getSupportFragmentManager();
		// Matches the homepage fragment shown at the end of this method.
		main_tabbar_homepage.setChecked(true);
		// 注册推送
		registerPush();
		registerActionReceiver();
		
		// Runs last so currentFragment exists before any tab click tries to hide it.
		showHomepage();
	}
	
	@Override
	protected void initData() {
		
	}
	
	PushAgent pushAgent;
	private void registerPush(){
		pushAgent = PushAgent.getInstance(context);
		pushAgent.enable();
		pushAgent.onAppStart();
		// The token may be empty before registration finishes; the callback below stores the final
		// id.
		String device_token = UmengRegistrar.getRegistrationId(context);
		pushAgent.setNotificationPlaySound(1);
		// Stored now so MyApplication has a value before onRegistered replaces it.
		MyApplication.deviceToken = device_token;
		MobclickAgent.openActivityDurationTrack(false);
		// The callback is a field, so its initialiser has run by the time initViews calls this
		// method.
		pushAgent.enable(registerCallback);
		Log.i("deviceTagMsg", "设备号：" + device_token);
	}
	
	/**
	 * Runs when registration completes and overwrites the token stored in registerPush.
	 */
	public IUmengRegisterCallback registerCallback = new IUmengRegisterCallback() {
		@Override
		public void onRegistered(String registrationId) {
			Log.e("Umengpush", "registerCallback:" + registrationId);
			MyApplication.deviceToken = registrationId;
		}
	};
	
	@OnClick(R.id.main_tabbar_homepage)  
	public void showMainOnClick() {
		showHomepage();
	}
	
	@OnClick(R.id.main_tabbar_personal)
	public void personalOnClick() {
		// Requires MyApplication.userInfo to be non-null; a user id that JsonUtils.isEmpty accepts
		// sends the tab to login.
		if(JsonUtils.isEmpty(MyApplication.userInfo.getUserId())){
			showLogin();
		}else{
			showPersonal();
		}
	}
	
	@OnClick(R.id.main_tabbar_money)
	public void investmentOnClick() {
		showXinYongCard();
	}
	
	final void showHomepage() {
		// Unlike the other switches it does not hide currentFragment and uses a plain commit,
		// which throws if called after the activity state was saved.
		homepageFragment = new HomepageFragment();
		currentFragment = homepageFragment;
		fragmentManager.beginTransaction()
		.replace(R.id.homepage_main_fragment, homepageFragment).commit();
	}

	final void showPersonal() {
		personalFragment = new PersonalFragment();
		// commitAllowingStateLoss lets the switch go through even after state was saved, at the
		// cost of that change not surviving a restore.
		fragmentManager.beginTransaction().hide(currentFragment)
				.replace(R.id.homepage_main_fragment, personalFragment)
				.commitAllowingStateLoss();
		// Updated after the commit is scheduled, so the next switch hides this fragment.
		currentFragment = personalFragment;
	}
	
	private void showLogin() {
		loginFragment = new LoginFragment();
		Bundle data = new Bundle();
		// The login fragment receives this marker in its arguments and can tell which path opened
		// it.
		data.putString("myflage", "personal_login_home");
		loginFragment.setArguments(data);
		fragmentManager.beginTransaction().hide(currentFragment)
				.replace(R.id.homepage_main_fragment, loginFragment)
				.commitAllowingStateLoss();
		currentFragment = loginFragment;
	}

	final void showXinYongCard() {
		xinYongCardFragment = new XinYongCardFragment();
		// Uses commit rather than commitAllowingStateLoss, so a tap after state was saved throws
		// here, unlike the personal tab.
		fragmentManager.beginTransaction().hide(currentFragment)
				.replace(R.id.homepage_main_fragment, xinYongCardFragment)
				.commit();
		currentFragment = xinYongCardFragment;
	}
	
	//=============================== 广播接收信息	====================================
	
	private BroadcastReceiver actionReceiver;
	public void registerActionReceiver() {
		IntentFilter myIntentFilter = new IntentFilter();
		// Each action added to the filter is delivered to HomeMainBroadcastReceiver, which is
		// given this activity.
		myIntentFilter.addAction("action.login.back");
		myIntentFilter.addAction("action.xinyongka.fenlei");
		myIntentFilter.addAction("action.fanhui.homepage");
		// 注册添加跳转到产品详情页
		myIntentFilter.addAction("action.login.productiondetailswebview");
		// 跳到我的信息页面
		myIntentFilter.addAction("action.myapplication.gotomymessages");
		// 注册广播
		actionReceiver = new HomeMainBroadcastReceiver(this);
		// Registered through context, which initViews sets to this activity before calling this
		// method.
		context.registerReceiver(actionReceiver, myIntentFilter);
	}
	// 取消注册广播信息
	@Override
	protected void onDestroy() {
		// Null only when registerActionReceiver never ran, since it holds the sole assignment.
		if (actionReceiver != null) {
			context.unregisterReceiver(actionReceiver);
		}
		super.onDestroy();
	}
	
	/**
	 * Built with this activity when the activity is constructed; its message handling lives in
	 * HomeMainHandler.
	 */
	Handler handler = new HomeMainHandler(this);
}
