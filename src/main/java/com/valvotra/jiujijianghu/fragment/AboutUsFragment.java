/*
 * About-us screen shown inside HomeMainActivity's homepage_main_fragment container. initViews
 * caches the context and host, and initData posts a signed Operate.getConfigInfo request whose
 * reply goes to AboutUsConfigCallback, which is given this fragment. One button swaps in
 * SetUpFragment; the other broadcasts action.fanhui.homepage.
 */
package com.valvotra.jiujijianghu.fragment;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.activity.HomeMainActivity;
import com.valvotra.jiujijianghu.base.BaseFragment;
import com.valvotra.jiujijianghu.util.HashUtil;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.MyApplication;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.TreeMap;

/**
 * 关于我们
 *
 */
public class AboutUsFragment extends BaseFragment {
	private Context context;
	private HomeMainActivity homeActivity;
	private SetUpFragment setUpFragment;
	@Bind(R.id.myabout_text)
	TextView myaboutText;
	private  String title="";
	@OnClick(R.id.abouts_button)
	public void btnAboutOnClick(){
		setUpFragment=new SetUpFragment();
		// The shown fragment is hidden before the replace, and currentFragment is updated
		// afterwards so the next switch hides the right one.
		homeActivity.getSupportFragmentManager().beginTransaction().hide(homeActivity.currentFragment).replace(R.id.homepage_main_fragment,setUpFragment).commit();
		homeActivity.currentFragment=setUpFragment;
	}
	@OnClick(R.id.abouts_Main)
	public void btnMainOnClick(){
		Intent intents=new Intent();
		intents.setAction("action.fanhui.homepage");//根据发送端定义action名称
		context.sendBroadcast(intents);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_about;
	}

	@Override
	protected void initViews() {
		context = getContext();
		// The cast requires the host to be HomeMainActivity; any other activity throws
		// ClassCastException here.
		homeActivity = (HomeMainActivity) getActivity();
	}

	@Override
	protected void initData() {
		loadConfigInfo();
	}


	private void loadConfigInfo() {
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("service","Operate.getConfigInfo");
		params.put("productid", MyApplication.productId);
		params.put("channelid", MyApplication.channelId);
		// A TreeMap iterates its keys in sorted order, so the hashed string does not depend on put
		// order; signKey is appended before hashing, and sign is added only afterwards,
		// upper-cased, or left out when the hash is empty.
		String signStr = HashUtil.hash(ToastUtil.joinParams(params) + MyApplication.signKey);
		if(JsonUtils.isNotEmpty(signStr)){
			params.put("sign",signStr.toUpperCase());
		}
		OkHttpUtils
				.post()
				.url(MyApplication.apiUrl)
				.params(params)
				.build()
				.execute(new AboutUsConfigCallback(this));
	}
}
