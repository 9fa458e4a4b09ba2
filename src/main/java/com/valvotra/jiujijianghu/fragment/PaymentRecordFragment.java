/*
 * Lists the user's orders page by page. initData sends a signed Platform.getOrderList request for
 * currentPage, whose reply goes to PaymentRecordListCallback, then attaches pull-to-refresh
 * listeners and a row-click listener, each handed this fragment. initAdapter puts loanList behind
 * the list view, with JieKuanItemBinder drawing each row. The close button swaps the main
 * container to a new PersonalFragment and records it as the activity's currentFragment.
 */
package com.valvotra.jiujijianghu.fragment;

import android.content.Context;

import butterknife.Bind;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.activity.HomeMainActivity;
import com.valvotra.jiujijianghu.adapter.CommonListAdapter;
import com.valvotra.jiujijianghu.base.BaseFragment;
import com.valvotra.jiujijianghu.imageutil.ImageLoader;
import com.valvotra.jiujijianghu.moudel.JieKuanMoudel;
import com.valvotra.jiujijianghu.myview.MyListView;
import com.valvotra.jiujijianghu.myview.PullToRefreshView;
import com.valvotra.jiujijianghu.util.HashUtil;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.MyApplication;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.ArrayList;
import java.util.TreeMap;

public class PaymentRecordFragment extends BaseFragment {
    @Bind(R.id.payment_record_refreshview)
    PullToRefreshView paymentRefreshview;
    ArrayList<JieKuanMoudel> loanList = new ArrayList<>();

    CommonListAdapter<JieKuanMoudel> adapter;
    ImageLoader imageLoader;
    Context context;
    @Bind(R.id.payment_record_listview)
    MyListView mylistview;
    /**
     * Starts at 1 and is sent as the "page" parameter. This field, totalPages, loanList and
     * initAdapter have package access, so the listeners and the callback given this fragment can
     * reach them.
     */
    int currentPage = 1;
    int totalPages;
    HomeMainActivity activity;
    PayRecDetailsThreedFragment detailsFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paymentrecordfrag;
    }

    @Override
    protected void initViews() {
        context = getContext();
        // The cast requires a HomeMainActivity host, because closeMyFragment relies on that
        // activity's currentFragment field.
        activity = (HomeMainActivity) getActivity();
        imageLoader = new ImageLoader(context);
    }

    @Override
    protected void initData() {
        loadOrderList();
        setRefreshListeners();
        setItemClickListener();
    }

    private void setRefreshListeners() {
        paymentRefreshview.setOnFooterRefreshListener(new LoadMoreListener(this));
        paymentRefreshview.setOnHeaderRefreshListener(new RefreshListener(this));
    }

    final void loadOrderList() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("service", "Platform.getOrderList");
        // The phone is empty when no user is logged in.
        params.put("phone", MyApplication.userInfo.getPhone());
        params.put("page", currentPage + "");
        params.put("pageSize", "10");
        // signature over the sorted params plus the key
        String sign = HashUtil.hash(ToastUtil.joinParams(params) + MyApplication.signKey);
        // The sign is computed before the "sign" key is added, so it never covers itself. An empty
        // hash leaves the request unsigned; otherwise the uppercase form is sent.
        if (JsonUtils.isNotEmpty(sign)) {
            params.put("sign",sign.toUpperCase());
        }
        OkHttpUtils.post().url(MyApplication.apiUrl)
                .params(params)
                .build()
                .execute(new PaymentRecordListCallback(this));
    }

    final void initAdapter() {
        // Each call builds a new adapter and replaces any earlier one on the list view.
        adapter = new CommonListAdapter<>(loanList, R.layout.item_jiekuan_list, new JieKuanItemBinder(this));
        mylistview.setAdapter(adapter);
    }

    private void setItemClickListener() {
        mylistview.setOnItemClickListener(new PaymentRecordItemClickListener(this));
    }


    @OnClick(R.id.payment_dkjl_back_close)
    public void closeMyFragment() {
        PersonalFragment frag = new PersonalFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .hide(activity.currentFragment)
                .replace(R.id.homepage_main_fragment, frag)
                .commit();
        activity.currentFragment = frag;
    }
}
