/*
 * Credit-card screen fragment. initData sends three asynchronous signed POST requests, for the
 * banner pictures, the featured bank list and page cardPage of the hot card list, and then hooks
 * up the pull-to-refresh listeners. The render methods showBanners, bindBankCards and initListView
 * are non-private, and every callback is built with this fragment. They fill the four featured
 * banks, the banner pager with its indicator dots, and the card list. All requests build their
 * parameters in a TreeMap and sign them the same way before posting.
 */
package com.valvotra.jiujijianghu.fragment;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.activity.XinYongKaActivity;
import com.valvotra.jiujijianghu.adapter.ImageListAdapter;
import com.valvotra.jiujijianghu.adapter.CommonListAdapter;
import com.valvotra.jiujijianghu.base.BaseFragment;
import com.valvotra.jiujijianghu.imageutil.ImageLoader;
import com.valvotra.jiujijianghu.moudel.BankMoudel;
import com.valvotra.jiujijianghu.moudel.XinYongKaMoudel;
import com.valvotra.jiujijianghu.myview.MyListView;
import com.valvotra.jiujijianghu.myview.Myviewpagers;
import com.valvotra.jiujijianghu.myview.PullToRefreshView;
import com.valvotra.jiujijianghu.util.HashUtil;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.MyApplication;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.ArrayList;
import java.util.TreeMap;

public class XinYongCardFragment extends BaseFragment {
	@Bind(R.id.xyk_list_view)
	MyListView xykListView;
	@Bind(R.id.myPullrefreshview)
	PullToRefreshView xykRefreshview;
	@Bind(R.id.vp)
	Myviewpagers mPager;
	@Bind(R.id.ll_focus_container3)
	LinearLayout ll_focur_container3;
	@Bind(R.id.xyk_img1)
	ImageView xykImg1;
	@Bind(R.id.xyk_img2)
	ImageView xykImg2;
	@Bind(R.id.xyk_img3)
	ImageView xykImg3;
	@Bind(R.id.xyk_img4)
	ImageView xykImg4;
	@Bind(R.id.xyk_tex1)
	TextView xykTex1;
	@Bind(R.id.xyk_tex2)
	TextView xykTex2;
	@Bind(R.id.xyk_tex3)
	TextView xykTex3;
	@Bind(R.id.xyk_tex4)
	TextView xykTex4;
	@Bind(R.id.xyk_tex11)
	TextView xykTex11;
	@Bind(R.id.xyk_tex22)
	TextView xykTex22;
	@Bind(R.id.xyk_tex33)
	TextView xykTex33;
	@Bind(R.id.xyk_tex44)
	TextView xykTex44;
	Context context;
	int bannerIndex = 0;
	/**
	 * Page number that requestCardList sends; it starts at 1.
	 */
	int cardPage = 1;
	ImageLoader imageLoader;
	ArrayList<BankMoudel> bankList;
	/**
	 * Created up front, so initListView hands the adapter a non-null list even before any page has
	 * arrived.
	 */
	ArrayList<XinYongKaMoudel> cardList = new ArrayList<XinYongKaMoudel>();

	@Override
	protected int getLayoutId() {
		return R.layout.xinyongka_fragment;
	}

	@Override
	protected void initViews() {
		context = getContext();
		// bindBankCards draws through this loader, so initViews must run before any bank data is
		// rendered.
		imageLoader = new ImageLoader(context);
	}

	@Override
	protected void initData() {
		// 获取轮播广告
		requestFocusPics();
		// The three requests go out independently and may complete in any order, so no renderer
		// can assume the others have finished.
		requestBankList();
		requestCardList();
		// Listeners are attached right after the requests are sent, without waiting for any
		// response.
		initRefreshListeners();
	}

	private void requestBankList() {
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("service", "Card.getBankList");
		// Only the first page of banks is ever requested here.
		params.put("page", ""+1);
		// 生成签名
		String sign = HashUtil.hash(ToastUtil.joinParams(params) + MyApplication.signKey);
		if (JsonUtils.isNotEmpty(sign)) {
			params.put("sign", sign.toUpperCase());
		}
		OkHttpUtils.post().url(MyApplication.apiUrl)
				.params(params).build().execute(new BankListCallback(this));
	}

	/**
	 * Requires bankList to hold at least four entries; with fewer, get throws
	 * IndexOutOfBoundsException, and a null list throws NullPointerException. Entry i fills image
	 * i+1, name label i+1 and the matching description label.
	 */
	final void bindBankCards() {
		imageLoader.display(bankList.get(0).logo, xykImg1,
				R.drawable.default_icon2, false);
		imageLoader.display(bankList.get(1).logo, xykImg2,
				R.drawable.default_icon2, false);
		imageLoader.display(bankList.get(2).logo, xykImg3,
				R.drawable.default_icon2, false);
		imageLoader.display(bankList.get(3).logo, xykImg4,
				R.drawable.default_icon2, false);
		xykTex1.setText(bankList.get(0).name);
		xykTex2.setText(bankList.get(1).name);
		xykTex3.setText(bankList.get(2).name);
		xykTex4.setText(bankList.get(3).name);
		xykTex11.setText(bankList.get(0).desc);
		xykTex22.setText(bankList.get(1).desc);
		xykTex33.setText(bankList.get(2).desc);
		xykTex44.setText(bankList.get(3).desc);
	}

	@OnClick(R.id.remen_one)
	public void remenOneOnClick() {
		// Tapping before the bank list has loaded does nothing.
		if (bankList == null)
			return;
		// Index 0 matches the first slot that bindBankCards filled, so the tap opens the bank
		// shown there.
		startActivity(new Intent(context, XinYongKaActivity.class).putExtra(
				"xykUrl", bankList.get(0).href).putExtra("bankName",
				bankList.get(0).name));
	}

	@OnClick(R.id.remen_two)
	public void remenTwoOnClick() {
		if (bankList == null)
			return;
		startActivity(new Intent(context, XinYongKaActivity.class).putExtra(
				"xykUrl", bankList.get(1).href).putExtra("bankName",
				bankList.get(1).name));
	}

	@OnClick(R.id.remen_threed)
	public void remenThreedOnClick() {
		if (bankList == null)
			return;
		startActivity(new Intent(context, XinYongKaActivity.class).putExtra(
				"xykUrl", bankList.get(2).href).putExtra("bankName",
				bankList.get(2).name));
	}

	@OnClick(R.id.remen_focur)
	public void remenFoucesOnClick() {
		if (bankList == null)
			return;
		// Index 3 needs at least four banks, the same precondition as bindBankCards.
		startActivity(new Intent(context, XinYongKaActivity.class).putExtra(
				"xykUrl", bankList.get(3).href).putExtra("bankName",
				bankList.get(3).name));
	}

	private void initRefreshListeners() {
		// The footer listener handles load-more and the header listener handles pull-down; both
		// are given this fragment.
		xykRefreshview.setOnFooterRefreshListener(new XinYongCardLoadMoreListener(this));
		xykRefreshview.setOnHeaderRefreshListener(new XinYongCardRefreshListener(this));
	}

	final void requestCardList() {
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("service", "Card.getCardList");
		// The page value comes from cardPage, so setting cardPage to 2 before calling sends page=2
		// with pageSize 10 and ishot 1.
		params.put("page", cardPage + "");
		params.put("pageSize", "10");
		params.put("ishot", "1");
		// 生成签名
		String sign = HashUtil.hash(ToastUtil.joinParams(params) + MyApplication.signKey);
		if (JsonUtils.isNotEmpty(sign)) {
			params.put("sign", sign.toUpperCase());
		}
		OkHttpUtils.post().url(MyApplication.apiUrl)
				.params(params).build().execute(new XinYongCardCallback(this));
	}

	final void initListView() {
		xykListView.setFocusable(false);
		// Each call builds a new adapter over cardList and replaces the one set before.
		cardAdapter = new CommonListAdapter<XinYongKaMoudel>(cardList,
				R.layout.xinyongka_list_item, new XinYongCardItemConverter(this));
		xykListView.setAdapter(cardAdapter);
		xykListView.setOnItemClickListener(new XinYongCardItemClick(this));
	}

	/** 顶部轮播图 */
	ArrayList<String> bannerUrls;
	/**
	 * Holds one dot view per banner; addIndicators rebuilds it.
	 */
	ArrayList<ImageView> indicatorViews;
	int totalPages;
	private CommonListAdapter<XinYongKaMoudel> cardAdapter;
	private ImageListAdapter bannerAdapter;

	private void requestFocusPics() {
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("service", "Operate.getFocusPic");
		// Asks for focus pictures with display 3.
		params.put("display", "3");
		// 生成签名
		String sign = HashUtil.hash(ToastUtil.joinParams(params) + MyApplication.signKey);
		if (JsonUtils.isNotEmpty(sign)) {
			params.put("sign", sign.toUpperCase());
		}
		OkHttpUtils.post().url(MyApplication.apiUrl)
				.params(params).build().execute(new BankLogoCallback(this));
	}

	/**
	 * The adapter is created only once, from the first list passed in; later calls reuse it with
	 * that original list but still add a fresh set of dots for the new list.
	 */
	final void showBanners(ArrayList<String> bannerUrls) {
		if (bannerAdapter == null) {
			bannerAdapter = new ImageListAdapter(context, bannerUrls);
		}
		addIndicators(bannerUrls);
		mPager.setAdapter(bannerAdapter);
		mPager.setFocusable(true);
		// The listener captures this call's url list.
		mPager.setOnItemSelectedListener(new XinYongCardBannerPageSelectedListener(this,
				bannerUrls));
	}

	private void addIndicators(ArrayList<String> tuPianList) {
		// The list is replaced, but dots already added to ll_focur_container3 are not removed, so
		// each call appends more dots to the container.
		indicatorViews = new ArrayList<ImageView>();
		for (int i = 0; i < tuPianList.size(); i++) {
			ImageView item = new ImageView(context);
			// The id equals the banner position, so the third dot gets id 2.
			item.setId(i);
			item.setScaleType(ImageView.ScaleType.FIT_XY);// 设置缩放
			// Each dot is 30 by 30 pixels with 6 pixels of padding on every side, leaving an 18 by
			// 18 drawing area.
			item.setLayoutParams(new LinearLayout.LayoutParams(30, 30));
			item.setPadding(6, 6, 6, 6);
			// Every dot starts with the same drawable; no dot is marked as selected here.
			item.setImageResource(R.drawable.feature_point_cur);
			indicatorViews.add(item);
			ll_focur_container3.addView(item);
		}
	}
}
