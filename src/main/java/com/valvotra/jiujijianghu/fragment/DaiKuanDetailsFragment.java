/*
 * Paged product list for one loan category, whose id arrives as the dkId argument. loadList posts
 * a signed Platform.getList request for the current page, the category and ishot 1, and
 * DaiKuanListCallback is given this fragment to handle the reply. Pulling the header reloads page
 * 1, pulling the footer asks for the next page while totalPages is above page, and setupAdapter
 * attaches a CommonListAdapter over items with DaiKDetailsItemConverter. The button opens
 * DaiKFragment set to return home.
 */
package com.valvotra.jiujijianghu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.activity.HomeMainActivity;
import com.valvotra.jiujijianghu.adapter.CommonListAdapter;
import com.valvotra.jiujijianghu.base.BaseFragment;
import com.valvotra.jiujijianghu.imageutil.ImageLoader;
import com.valvotra.jiujijianghu.moudel.HomePageModel;
import com.valvotra.jiujijianghu.myview.MyListView;
import com.valvotra.jiujijianghu.myview.OnLoadMoreListener;
import com.valvotra.jiujijianghu.myview.OnRefreshListener;
import com.valvotra.jiujijianghu.myview.PullToRefreshView;
import com.valvotra.jiujijianghu.util.HashUtil;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.MyApplication;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.ArrayList;
import java.util.TreeMap;


/**
 * 贷款列表页面
 *
 */
public class DaiKuanDetailsFragment extends BaseFragment {
	CommonListAdapter<HomePageModel> adapter;
	Context context;
	/**
	 * Stays 0 until it is set, and 0 is never above page, so until the page count is known
	 * load-more only closes the footer.
	 */
	int totalPages;
	ImageLoader imageLoader;
	ProductDetailsFragment productFragment;
	@Bind(R.id.dk_pull_refresh_view)
	PullToRefreshView dkPullRefresgview;
	@Bind(R.id.dk_details_listview)
	MyListView dkdetailsListview;
	@Bind(R.id.dktc_scrollview)
	ScrollView dktcScrollview;
	ArrayList<HomePageModel> items=new ArrayList<HomePageModel>();
	int page=1;
	String categoryId="";
	@OnClick(R.id.my_daik_button)
	public void daikOnClick(){
		daiKFragment = new DaiKFragment();
		Bundle arguments = new Bundle();
		arguments.putString("sqqtcp", "shenqingqitainfohome");
		arguments.putString("sqqtcp", "shenqingqitainfohome");
		daiKFragment.setArguments(arguments);
		homeActivity.getSupportFragmentManager().beginTransaction().hide(homeActivity.currentFragment).replace(R.id.homepage_main_fragment,daiKFragment).commit();
		homeActivity.currentFragment=daiKFragment;
	}

	/**
	 * Built during field initialisation with this fragment, before initViews has run.
	 */
	Handler handler=new DaiKDetailsHandler(this);
	HomeMainActivity homeActivity;
	private DaiKFragment daiKFragment;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_dk_details;
	}

	@Override
	protected void initViews() {
		context = getContext();
		homeActivity = (HomeMainActivity) getActivity();
		// Read from the dkId string that DaiKFragment sets; getArguments must not be null here.
		categoryId=getArguments().getString("dkId");
		imageLoader=new ImageLoader(context);
	}

	@Override
	protected void initData() {
		loadList();
		setupRefresh();
	}
	final void setupAdapter() {
			// Each call makes a new adapter over the same items list and sets it on the list view.
			adapter=new CommonListAdapter<HomePageModel>(items,R.layout.fragment_dk_details_item,new DaiKDetailsItemConverter(this));
			dkdetailsListview.setAdapter(adapter);
	}
	/**
	 * 刷新加载
	 */
	private void setupRefresh() {
		dkPullRefresgview.setOnHeaderRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(PullToRefreshView view) {
				// Page resets to 1 before the request, so a refresh always reads the first page.
				page=1;
				loadList();
			}
		});
		dkPullRefresgview.setOnFooterRefreshListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(PullToRefreshView view) {
				// Example: with totalPages 3 and page 2, page becomes 3 and that page loads; at
				// page 3 the else branch runs.
				if(totalPages>page) {
					page++;
					loadList();
				} else {
					// 没有下一页时收起底部, 否则它一直停在加载中, 下拉也不再响应
					dkPullRefresgview.onFooterRefreshComplete();
				}
			}
		});
	}
	/**
	 * 发起请求
	 */
	final void loadList() {
		TreeMap<String,String> params =new TreeMap<String, String>();
		params.put("service","Platform.getList");
		// The page number is sent as decimal text; the sorted map puts classid, ishot, page and
		// service in that key order for signing.
		params.put("page",""+page);
		params.put("classid",categoryId);
		params.put("ishot","1");
		String signStr = HashUtil.hash(ToastUtil.joinParams(params)+MyApplication.signKey);
		if(JsonUtils.isNotEmpty(signStr)){
			params.put("sign",signStr.toUpperCase());
		}
		OkHttpUtils
				.post()
				.url(MyApplication.apiUrl)
				.params(params)
				.build()
				.execute(new DaiKuanListCallback(this));
	}
}
