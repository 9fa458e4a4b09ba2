/*
 * Settings screen fragment. initViews captures the context and HomeMainActivity, initData posts a
 * signed config request, and the bound click handlers navigate, open dialogs, start the rating
 * screen or broadcast. shangwuText and hpHref start as empty strings and are read by the business
 * dialog and the rating screen. Navigation swaps fragments inside the activity's
 * homepage_main_fragment container and keeps the activity's currentFragment in step.
 */
package com.valvotra.jiujijianghu.fragment;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.activity.HaoPingActivity;
import com.valvotra.jiujijianghu.activity.HomeMainActivity;
import com.valvotra.jiujijianghu.base.BaseFragment;
import com.valvotra.jiujijianghu.util.HashUtil;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.MyApplication;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.TreeMap;

public class SetUpFragment extends BaseFragment {
	@Bind(R.id.set_up_version)
	TextView setupVersion;
	String phone = "";
	@Bind(R.id.hp_relayout)
	RelativeLayout hpRelayout;
	private Context context;
	HomeMainActivity homeActivity;
	private AboutUsFragment aboutUsFragment;
	LoginFragment currentFragment;
	/**
	 * Does not close the screen itself; it broadcasts action.login.back, and whatever receiver is
	 * registered for that action decides what happens.
	 */
	@OnClick(R.id.personal_cancel)
	public void personalCloseFrag() {
		//发送登录后台返回的通知
		Intent intent = new Intent();
        intent.setAction("action.login.back");
        //发送通知
        context.sendBroadcast(intent);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.set_up_layout;
	}

	@Override
	protected void initViews() {
		// Context and activity are captured here, so every click handler below needs initViews to
		// have run first.
		context=getContext();
		homeActivity=(HomeMainActivity) getActivity();
	}

	@Override
	protected void initData() {
		loadConfigInfo();
	}
	
	@OnClick(R.id.about_us_relayour)
	public void  guanyuOnClick(){
		// A fresh AboutUsFragment is built on every tap. The current fragment is hidden before the
		// replace, and currentFragment is updated so the next navigation hides this one.
		aboutUsFragment=new AboutUsFragment();
		FragmentTransaction tr=homeActivity.getSupportFragmentManager().beginTransaction();
		tr.hide(homeActivity.currentFragment).replace(R.id.homepage_main_fragment, aboutUsFragment).commit();
		homeActivity.currentFragment=aboutUsFragment;
	}
	@OnClick(R.id.hp_relayout)
	public void  yijianOnClick(){
		// Passes hpHref under the extra key hphref; if it still holds its initial empty string,
		// the activity receives an empty value.
		startActivity(new Intent(context, HaoPingActivity.class).putExtra("hphref", hpHref));
	}
	@OnClick(R.id.lianxi_me_relayout)
	public void  kefuOnClick() {
		// Shows none_number_lay, inflated with no parent, in a CustomDialog without changing its
		// text; the close image dismisses it through DismissDialogClick.
		View view = LayoutInflater.from(context).inflate(R.layout.none_number_lay, null);
		ImageView closeImg = (ImageView) view.findViewById(R.id.none_number_close);
		final Dialog  dlg = new Dialog(context, R.style.CustomDialog);
		dlg.setContentView(view);
		dlg.show();
		closeImg.setOnClickListener(new DismissDialogClick(this, dlg));
	}
	@OnClick(R.id.shangwu_hz_relayout)
	public void  shangwuOnClick(){
		View view = LayoutInflater.from(context).inflate(R.layout.none_number_lay, null);
		ImageView closeImg = (ImageView) view.findViewById(R.id.none_number_close);
		TextView tvTitle=(TextView) view.findViewById(R.id.none_title_tv);
		TextView tv=(TextView) view.findViewById(R.id.kefu_none_tv);
		tvTitle.setText("商务合作");
		// Concatenating with "" turns a null shangwuText into the text "null" instead of passing
		// null to setText.
		tv.setText(""+shangwuText);
		final Dialog  dlg = new Dialog(context, R.style.CustomDialog);
		dlg.setContentView(view);
		dlg.show();
		closeImg.setOnClickListener(new BusinessDialogDismissClick(this, dlg));
	}
	//退出登录
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@OnClick(R.id.re_set_up)
	public void  closeUserInfo() {
		// This AlertDialog.Builder constructor that takes a theme needs API 11, hence the
		// TargetApi annotation. The positive slot carries the 取消 label with DialogCancelClick,
		// while the negative slot carries 确定 with LogoutConfirmClick.
		new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT)
		.setTitle("提示").setMessage("确定退出登录吗？").setPositiveButton("取消",
				new DialogCancelClick(this)).setNegativeButton("确定", new LogoutConfirmClick(this))
				.show();
	}
	String shangwuText="";
	String hpHref="";
	private void loadConfigInfo() {
		// TreeMap keeps the parameters in key order, so any iteration over them, including the
		// join used for the signature, sees a fixed order.
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("service", "Operate.getConfigInfo");
		params.put("productid", MyApplication.productId);
		params.put("channelid", MyApplication.channelId);
		// 生成签名
		String sign = HashUtil.hash(ToastUtil.joinParams(params)+MyApplication.signKey);
		// If the hash comes back empty, the request is sent without a sign parameter.
		if (JsonUtils.isNotEmpty(sign)) {
			params.put("sign", sign.toUpperCase());
		}
		// The request is asynchronous; its result arrives later through SetUpInfoCallback.
		OkHttpUtils.post().url(MyApplication.apiUrl).params(params).build().execute(new SetUpInfoCallback(this));
	}

}
