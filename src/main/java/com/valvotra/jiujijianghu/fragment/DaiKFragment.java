/*
 * Loan category screen inside HomeMainActivity. initData fires two independent signed POSTs, one
 * for banner pictures and one for the category list, with replies handled by DaiKLogoCallback and
 * DaiKCategoryCallback, which are given this fragment. showFocusPics fills the pager and indicator
 * dots from a list of image URLs, and six buttons open DaiKuanDetailsFragment for one category
 * each, read from items by fixed index. The close button goes either to the home page by broadcast
 * or to an order detail, chosen by the sqqtcp argument.
 */
package com.valvotra.jiujijianghu.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.adapter.ImageListAdapter;
import com.valvotra.jiujijianghu.activity.HomeMainActivity;
import com.valvotra.jiujijianghu.base.BaseFragment;
import com.valvotra.jiujijianghu.moudel.DaikFLMoudel;
import com.valvotra.jiujijianghu.myview.Myviewpagers;
import com.valvotra.jiujijianghu.util.HashUtil;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.MyApplication;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.ArrayList;
import java.util.TreeMap;


/**
 * 帮我贷款
 *
 */
public class DaiKFragment extends BaseFragment {
	Context context;
	private HomeMainActivity homeActivity;
	private DaiKuanDetailsFragment detailsFragment;
	/**
	 * 轮播指示点图标
	 */
	ArrayList<ImageView> indicatorViews;
	/**
	 * Created empty in initViews so the button guards can call size before the category list
	 * arrives.
	 */
	ArrayList<DaikFLMoudel> items;
	ArrayList<String> imageUrls;
	@Bind(R.id.focus_indication_container)
	LinearLayout ll_focus_indicator_container;
	@Bind(R.id.viewPager)
	Myviewpagers mPager;
	private ImageListAdapter pagerAdapter;
	int currentPage = 0;
	/**
	 * Replaced in initViews by the sqqtcp argument; only "shenqingqitainfogo" leads back to an
	 * order, and every other value goes home.
	 */
	private String source = "";
	private String orderId = "";

	@Bind(R.id.dkfl_tex1)
	TextView dkflTex1;
	@Bind(R.id.dkfl_tex2)
	TextView dkflTex2;
	@Bind(R.id.dkfl_tex3)
	TextView dkflTex3;
	@Bind(R.id.dkfl_tex4)
	TextView dkflTex4;
	@Bind(R.id.dkfl_tex5)
	TextView dkflTex5;
	@Bind(R.id.dkfl_tex6)
	TextView dkflTex6;
	@OnClick(R.id.btnDaik_Close)
	public void CloseDetailsHome(){
		// Example: DaiKuanDetailsFragment opens this screen with sqqtcp "shenqingqitainfohome", so
		// closing it sends the home-page broadcast; the final else branch sends the same broadcast
		// for any value other than "shenqingqitainfogo".
		if (source.equals("shenqingqitainfohome")){
			Intent intents=new Intent();
			intents.setAction("action.fanhui.homepage");//根据发送端定义action名称
			context.sendBroadcast(intents);

		}else {
			if (source.equals("shenqingqitainfogo")){
				//返回订单详情
				PayRecDetailsThreedFragment PayRecDetailsThreedFragment=new PayRecDetailsThreedFragment();
				Bundle arguments = new Bundle();
				// Concatenation with "" turns a null orderId into the text "null" rather than
				// failing.
				arguments.putString("myorderid",""+orderId);
				PayRecDetailsThreedFragment.setArguments(arguments);
				// Same swap pattern as the category buttons: hide the current fragment, replace
				// the container, then record the new currentFragment.
				homeActivity.getSupportFragmentManager().beginTransaction().hide(homeActivity.currentFragment).replace(R.id.homepage_main_fragment,PayRecDetailsThreedFragment).commit();
				homeActivity.currentFragment=PayRecDetailsThreedFragment;
			}else{
				Intent intents=new Intent();
				intents.setAction("action.fanhui.homepage");//根据发送端定义action名称
				context.sendBroadcast(intents);
			}
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_dkfl;
	}

	@Override
	protected void initViews() {
		context=getContext();
		homeActivity = (HomeMainActivity) getActivity();
		// getArguments is dereferenced directly, so this fragment must be created with an
		// arguments Bundle.
		source=getArguments().getString("sqqtcp");
		orderId=getArguments().getString("myorderid");
		items=new ArrayList<>();
	}

	@Override
	protected void initData() {
		//网络请求图片
		loadFocusPics();
		// The two requests run independently; neither waits for the other, so the banner and the
		// buttons can become ready in either order.
		loadClassifyList();
	}
	private void loadClassifyList() {
		TreeMap<String,String> params =new TreeMap<String, String>();
		params.put("service","Platform.getClassifyList");
		// Only the service key is signed here; sign is put after hashing, so it is not part of its
		// own input.
		String signStr = HashUtil.hash(ToastUtil.joinParams(params)+MyApplication.signKey);
		if(JsonUtils.isNotEmpty(signStr)){
			params.put("sign",signStr.toUpperCase());
		}
		OkHttpUtils
				.post()
				.url(MyApplication.apiUrl)
				.params(params)
				.build()
				.execute(new DaiKCategoryCallback(this));
	}
	/**
	 * Each button opens DaiKuanDetailsFragment with one category id, and does nothing until that
	 * category has loaded.
	 */
	@OnClick(R.id.dk_cpfl)
	public void goDkflDetailsBy(){
		// Example: with three categories, buttons 1, 2 and 4 open indexes 0, 1 and 2, while
		// buttons 3, 5 and 6 return because size 3 is not above 4, 3 or 5.
		if(items.size()<=0)
			return;
		Bundle arguments=new Bundle();
		arguments.putString("dkId"	,""+items.get(0).id);
		detailsFragment = new DaiKuanDetailsFragment();
		detailsFragment.setArguments(arguments);
		// currentFragment is updated after the commit call so the next navigation hides this
		// details screen.
		homeActivity.getSupportFragmentManager().beginTransaction().hide(homeActivity.currentFragment).replace(R.id.homepage_main_fragment, detailsFragment).commit();
		homeActivity.currentFragment=detailsFragment;
	}
	@OnClick(R.id.dk_cpfl2)
	public void goDkflDetailsBy2(){
		if(items.size()<=1)
			return;
		Bundle arguments=new Bundle();
		arguments.putString("dkId",""+items.get(1).id);
		detailsFragment=new DaiKuanDetailsFragment();
		detailsFragment.setArguments(arguments);
		homeActivity.getSupportFragmentManager().beginTransaction().hide(homeActivity.currentFragment).replace(R.id.homepage_main_fragment,detailsFragment).commit();
		homeActivity.currentFragment=detailsFragment;
	}
	/**
	 * This button reads index 4, the next two read 2 and 3, and the last reads 5.
	 */
	@OnClick(R.id.dk_cpfl3)
	public void goDkflDetailsBy3(){
		if(items.size()<=4)
			return;
		Bundle arguments=new Bundle();
		arguments.putString("dkId",""+items.get(4).id);
		detailsFragment=new DaiKuanDetailsFragment();
		detailsFragment.setArguments(arguments);
		homeActivity.getSupportFragmentManager().beginTransaction().hide(homeActivity.currentFragment).replace(R.id.homepage_main_fragment,detailsFragment).commit();
		homeActivity.currentFragment=detailsFragment;
	}
	@OnClick(R.id.dk_cpfl4)
	public void goDkflDetailsBy4(){
		if(items.size()<=2)
			return;
		Bundle arguments=new Bundle();
		arguments.putString("dkId",""+items.get(2).id);
		detailsFragment=new DaiKuanDetailsFragment();
		detailsFragment.setArguments(arguments);
		homeActivity.getSupportFragmentManager().beginTransaction().hide(homeActivity.currentFragment).replace(R.id.homepage_main_fragment,detailsFragment).commit();
		homeActivity.currentFragment=detailsFragment;
	}
	@OnClick(R.id.dk_cpfl5)
	public void goDkflDetailsBy5(){
		if(items.size()<=3)
			return;
		Bundle arguments=new Bundle();
		arguments.putString("dkId",""+items.get(3).id);
		detailsFragment=new DaiKuanDetailsFragment();
		detailsFragment.setArguments(arguments);
		homeActivity.getSupportFragmentManager().beginTransaction().hide(homeActivity.currentFragment).replace(R.id.homepage_main_fragment,detailsFragment).commit();
		homeActivity.currentFragment=detailsFragment;
	}

	@OnClick(R.id.dk_cpfl6)
	public void goDkflDetailsBy6(){
		if(items.size()<=5)
			return;
		Bundle arguments=new Bundle();
		arguments.putString("dkId",""+items.get(5).id);
		detailsFragment=new DaiKuanDetailsFragment();
		detailsFragment.setArguments(arguments);
		homeActivity.getSupportFragmentManager().beginTransaction().hide(homeActivity.currentFragment).replace(R.id.homepage_main_fragment,detailsFragment).commit();
		homeActivity.currentFragment=detailsFragment;
	}
	private void loadFocusPics() {
		TreeMap<String,String> params = new TreeMap<String, String>();
		params.put("service","Operate.getFocusPic");
		params.put("display","1");
		String signStr = HashUtil.hash(ToastUtil.joinParams(params) + MyApplication.signKey);
		if(JsonUtils.isNotEmpty(signStr)){
			params.put("sign",signStr.toUpperCase());
		}
		OkHttpUtils
				.post()
				.url(MyApplication.apiUrl)
				.params(params)
				.build()
				.execute(new DaiKLogoCallback(this));
	}

	/**
	 * 处理从服务器得到的信息列表
	 * @param items1 列表
	 */
	final void showFocusPics(ArrayList<String> items1) {
		// The adapter is created on the first call only; later calls reuse it and do not hand it
		// the new items1.
		if(pagerAdapter==null){
			pagerAdapter=new ImageListAdapter(context,items1);
		}
		// Dots are added before the adapter is set, one per URL, and the page listener is given
		// the same list.
		addIndicators(items1);
		mPager.setAdapter(pagerAdapter);
		mPager.setFocusable(true);
		mPager.setOnItemSelectedListener(new DaiKBannerPageSelectedListener(this, items1));
	}

	private void addIndicators(ArrayList<String> items){
		// A fresh list replaces the previous dot list, but views already in the container are not
		// removed, so each call appends another set.
		indicatorViews = new ArrayList<>();
		for(int i=0;i<items.size();i++){
			ImageView im = new ImageView(context);
			// Ids run from 0 to n-1 in URL order; the 30 by 30 size and the padding of 6 are raw
			// pixels, not dp.
			im.setId(i);
			im.setScaleType(ImageView.ScaleType.FIT_XY);
			im.setLayoutParams(new LinearLayout.LayoutParams(30, 30));
			im.setPadding(6, 6, 6, 6);
			im.setImageResource(R.drawable.page_icon_default);
			indicatorViews.add(im);
			ll_focus_indicator_container.addView(im);
		}
	}
}
