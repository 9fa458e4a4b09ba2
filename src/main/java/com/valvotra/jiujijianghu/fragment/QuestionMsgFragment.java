/*
 * Pages through frequently asked questions from the API and can close back to whichever screen
 * opened it. initViews reads an origin tag, a question type and an order id from the arguments.
 * initData fires the first page request, then registers the header and footer refresh listeners,
 * which receive this fragment just as QuestionListCallback does. setupAdapterView wraps the shared
 * questions list in a new adapter. imgClose swaps the main container to the screen that matches
 * the origin tag.
 */
package com.valvotra.jiujijianghu.fragment;

import android.content.Context;
import android.os.Bundle;

import butterknife.Bind;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.adapter.QuestionListAdapter;
import com.valvotra.jiujijianghu.activity.HomeMainActivity;
import com.valvotra.jiujijianghu.base.BaseFragment;
import com.valvotra.jiujijianghu.moudel.questionMoudel;
import com.valvotra.jiujijianghu.myview.MyListView;
import com.valvotra.jiujijianghu.myview.PullToRefreshView;
import com.valvotra.jiujijianghu.util.HashUtil;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.MyApplication;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.ArrayList;
import java.util.TreeMap;

public class QuestionMsgFragment extends BaseFragment {

    @Bind(R.id.qestmylistview)
    MyListView qestmylistview;
    @Bind(R.id.my_pull_info_refeshview)
    PullToRefreshView myPullInfoRefeshview;

    private HomeMainActivity activity;
    Context context;
    QuestionListAdapter adapter;


    private String source = "";
    private String statusType = "";
    ArrayList<questionMoudel> questions = new ArrayList<>();
    private String statusOrder = "";
    int pageNo = 1;
    int index = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_msg;
    }

    @Override
    protected void initViews() {
        context = getContext();
        activity = (HomeMainActivity) getActivity();
        source = getArguments().getString("shjdinfo");
        statusType = getArguments().getString("statusType");
        statusOrder = getArguments().getString("statusorder");
    }

    @Override
    protected void initData() {
        //查询用户常见问题
        loadQuestions();
        setupAdapter();
    }

    private void setupAdapter() {
        myPullInfoRefeshview.setOnHeaderRefreshListener(new QuestionRefreshListener(this));
        myPullInfoRefeshview.setOnFooterRefreshListener(new QuestionLoadMoreListener(this));
    }

    @OnClick(R.id.img_close)
    public void imgClose() {
        // The arguments must supply "shjdinfo". Any tag other than the two handled here leaves the
        // close tap with no effect.
        if (source.equals("personalshjd")) {
            PersonalFragment pmf = new PersonalFragment();
            // The current fragment is hidden before the container is replaced. currentFragment is
            // updated only afterwards, so the next navigation hides the right one.
            activity.getSupportFragmentManager().beginTransaction().hide(activity.currentFragment)
                    .replace(R.id.homepage_main_fragment, pmf).commit();
            activity.currentFragment = pmf;
        } else if (source.equals("payrecdetailsshjd")) {
            PayRecDetailsThreedFragment pdtf = new PayRecDetailsThreedFragment();
            Bundle bundle = new Bundle();
            // The order id received as "statusorder" is handed on under the key "myorderid".
            bundle.putString("myorderid", statusOrder);
            pdtf.setArguments(bundle);
            activity.getSupportFragmentManager().beginTransaction().hide(activity.currentFragment)
                    .replace(R.id.homepage_main_fragment, pdtf).commit();
            activity.currentFragment = pdtf;
        }
    }

    final void loadQuestions() {
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("service", "Operate.question");
        // pageNo starts at 1, and each request asks for 10 items.
        params.put("page", pageNo + "");
        // Opening from the personal screen sends an empty type rather than statusType. Every other
        // origin filters by the type from the arguments.
        if (source.equals("personalshjd")) {
            params.put("type", "");
        } else {
            params.put("type", statusType);
        }
        params.put("pageSize", "10");

        String signSource = ToastUtil.joinParams(params);
        String sign = HashUtil.hash(signSource + MyApplication.signKey);
        if (JsonUtils.isNotEmpty(sign)) {
            params.put("sign", sign.toUpperCase());
        }
        OkHttpUtils.post().url(MyApplication.apiUrl).params(params).build().execute(new QuestionListCallback(this));
    }

    final void setupAdapterView() {
        // A new adapter is built on each call over the same questions list, so it shows whatever
        // the list holds at that moment.
        adapter = new QuestionListAdapter(context, questions);
        qestmylistview.setAdapter(adapter);
    }
}
