/*
 * Home screen that loads a banner of focus pictures and a page of listed entries from the app's
 * API, each as a signed form POST whose callback is built with this fragment. initViews starts the
 * list request, and initListener starts the banner request and sets the pull-to-refresh listeners.
 * initAdapter and showFocusPics are package-visible and are not called in this class. They put
 * homePageList and a URL list on screen. The two category buttons either swap in a DaiKFragment in
 * the host activity or send a broadcast.
 */
package com.valvotra.jiujijianghu.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.adapter.ImageListAdapter;
import com.valvotra.jiujijianghu.activity.HomeMainActivity;
import com.valvotra.jiujijianghu.adapter.CommonListAdapter;
import com.valvotra.jiujijianghu.base.BaseFragment;
import com.valvotra.jiujijianghu.imageutil.ImageLoader;
import com.valvotra.jiujijianghu.moudel.AdEntity;
import com.valvotra.jiujijianghu.moudel.HomePageModel;
import com.valvotra.jiujijianghu.myview.ADTextView;
import com.valvotra.jiujijianghu.myview.MyListView;
import com.valvotra.jiujijianghu.myview.Myviewpagers;
import com.valvotra.jiujijianghu.myview.PullToRefreshView;
import com.valvotra.jiujijianghu.util.HashUtil;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.MyApplication;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class HomepageFragment extends BaseFragment {
    @Bind(R.id.homepage_myviewpages)
    Myviewpagers mPager;
    @Bind(R.id.homepage_listview)
    MyListView myListView;
    @Bind(R.id.homefragment_scrollview)
    ScrollView myScrollView;
    @Bind(R.id.homepage_pullrefreshview)
    PullToRefreshView myPullrefreshview;
    @Bind(R.id.myhome_fragment_scrolltextview)
    ADTextView myAdText;
    @Bind(R.id.ll_focus_indicator_container)
    LinearLayout ll_focus_indicator_container;
    Context context;
    HomeMainActivity activity;
    CommonListAdapter<HomePageModel> listAdapter;
    ArrayList<String> focusImageUrls;
    ImageLoader imageLoader;
    private ImageListAdapter pagerAdapter;
    private DaiKFragment daiKFragment;
    ProductDetailsFragment productFragment;
    ArrayList<ImageView> indicatorViews;
    String[] tabTitles;
    int focusIndex = 0, lastIndex;
    List<AdEntity> adList = new ArrayList<>();
    /**
     * Page number sent by loadList; it starts at 1 and is not changed in this class.
     */
    int page = 1;
    /**
     * Passed to the list adapter in initAdapter.
     */
    ArrayList<HomePageModel> homePageList = new ArrayList<>();
    private String titleText = "";
    private String subtitleText = "";
    /**
     * Messages sent here go to HomepageScrollHandler, which is built with this fragment;
     * initAdapter sends one.
     */
    Handler handler = new HomepageScrollHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected void initViews() {
        // context and activity refer to the same object; the cast requires a HomeMainActivity
        // host.
        context = getActivity();
        activity = (HomeMainActivity) getActivity();
        imageLoader = new ImageLoader(context);
        myAdText.setFrontColor(Color.parseColor("#404040"));
        myAdText.setBackColor(Color.WHITE);
        // Requests the first page, with page 1 and ishot 1, as soon as the views are set up.
        loadList();
    }

    @Override
    protected void initListener() {
        loadFocusPics();
        setRefreshListeners();
    }

    private void setRefreshListeners() {
        // The footer and header listeners are separate objects, each holding this fragment.
        myPullrefreshview.setOnFooterRefreshListener(new HomepageFooterRefresh(this));
        myPullrefreshview.setOnHeaderRefreshListener(new HomepageHeaderRefresh(this));
    }

    final void initAdapter() {
        myListView.setFocusable(false);
        listAdapter = new CommonListAdapter<>(homePageList, R.layout.layout_advertise_item, new HomepageItemBinder(this));
        myListView.setAdapter(listAdapter);
        // Right after the adapter is set, a new Message with arg1 set to 36614846 goes to handler;
        // HomepageScrollHandler decides what to do with that value.
        Message message = new Message();
        message.arg1 = 36614846;
        handler.sendMessage(message);
    }

    private void loadFocusPics() {

        // Only the service name is signed here, because the banner request has no other
        // parameters.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("service", "Operate.getFocusPic1");
        // request signature: hash of the joined params plus the sign key
        String hashS = ToastUtil.joinParams(params);
        String keyString = hashS + MyApplication.signKey;
        String sign = HashUtil.hash(keyString);
        // If hashing yields an empty string, the request goes out unsigned.
        if (JsonUtils.isNotEmpty(sign)) {
            params.put("sign", sign.toUpperCase());
        }
        OkHttpUtils.post().url(MyApplication.apiUrl).params(params).build().execute(new HomepageAdCallback(this));
    }

    final void loadList() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("service", "Platform.getList");
        // String concatenation turns page into decimal text, so 1 becomes "1".
        params.put("page", "" + page);
        params.put("ishot", "1");
        // request signature: hash of the joined params plus the sign key
        String hashS = ToastUtil.joinParams(params);
        String keyString = hashS + MyApplication.signKey;
        String sign = HashUtil.hash(keyString);
        if (JsonUtils.isNotEmpty(sign)) {
            params.put("sign", sign.toUpperCase());
        }
        OkHttpUtils.post().url(MyApplication.apiUrl).params(params).build().execute(new HomepageListCallback(this));
    }

    final void showFocusPics(ArrayList<String> imageUrls) {
        // The adapter is created once, from the first URL list. Later calls keep that adapter even
        // if imageUrls differs, while the indicators and the selection listener are built from the
        // new list.
        if (pagerAdapter == null) {
            pagerAdapter = new ImageListAdapter(context, imageUrls);
        }
        addIndicators(imageUrls);
        mPager.setAdapter(pagerAdapter);
        mPager.setFocusable(true);
        mPager.setOnItemSelectedListener(new BannerPageSelectedListener(this, imageUrls));
    }

    /**
     * Adds one 30 by 30 pixel gray dot per URL, padded 6 pixels on each side, with ids from 0 to
     * size minus 1. For example, three URLs give dots with ids 0, 1 and 2 in both indicatorViews
     * and the container. indicatorViews is replaced on each call, while the container is only
     * appended to.
     */
    private void addIndicators(ArrayList<String> imageUrls) {
        this.indicatorViews = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            ImageView imageView = new ImageView(context);
            imageView.setId(i);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(30, 30);
            imageView.setLayoutParams(layoutParams);
            imageView.setPadding(6, 6, 6, 6);
            imageView.setImageResource(R.mipmap.point_gray);
            this.indicatorViews.add(imageView);
            ll_focus_indicator_container.addView(imageView);
        }
    }

    @OnClick(R.id.homepage_daikfenlei_linlayout)
    public void dkflOnClick() {//点击贷款分类
        // Puts a fixed marker under the key sqqtcp into the new DaiKFragment's arguments. It then
        // hides the current fragment, replaces the container's content and records the new
        // fragment as current.
        daiKFragment = new DaiKFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sqqtcp", "shenqingqitainfohome");
        bundle.putString("sqqtcp", "shenqingqitainfohome");
        daiKFragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction()
                .hide(activity.currentFragment)
                .replace(R.id.homepage_main_fragment, daiKFragment)
                .commit();
        activity.currentFragment = daiKFragment;
    }

    @OnClick(R.id.homepage_daikzmfl_linlayout)
    public void dkznOnClick() {
        // Sends a broadcast with a fixed action string and no extras; whatever receiver is
        // registered for that action handles the screen change.
        Intent intent = new Intent();
        intent.setAction("action.xinyongka.fenlei");
        context.sendBroadcast(intent);
    }
}
