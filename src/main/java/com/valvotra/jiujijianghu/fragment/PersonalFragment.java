/*
 * Shows the signed-in user's profile and acts as a menu. initData posts a signed User.userInfo
 * request whose reply goes to PersonalInfoCallback, and each of five click handlers swaps the
 * activity's main container to a new screen. Every handler creates the fragment, hides
 * activity.currentFragment, replaces the container, commits, then stores the new fragment as
 * currentFragment.
 */
package com.valvotra.jiujijianghu.fragment;

import android.content.Context;
import android.os.Bundle;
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

public class PersonalFragment extends BaseFragment {
    @Bind(R.id.personal_phone)
    TextView personal_phone;
    /**
     * Both text views have package access, so classes in this package, such as the callback given
     * this fragment, can set them.
     */
    @Bind(R.id.personal_userid)
    TextView personal_userid;

    private Context context;
    private HomeMainActivity activity;
    /**
     * Each of these holds only the last instance its handler created, because a fresh fragment is
     * built on every click.
     */
    private SetUpFragment setUpFragment;
    private FeedbackFragment feedbackFragment;
    private PaymentRecordFragment paymentRecordFragment;
    private MyMessageFragment myMessageFragment;
    private QuestionMsgFragment questionMsgFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void initViews() {
        context = getContext();
        activity = (HomeMainActivity) getActivity();
    }

    @Override
    protected void initData() {
            loadUserInfo();
    }

    private void loadUserInfo() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("service", "User.userInfo");
        // MyApplication.userInfo must be non-null here, or the getPhone call throws a
        // NullPointerException.
        params.put("phone", MyApplication.userInfo.getPhone());
        // signature over the sorted params plus the key
        String sign = HashUtil.hash(ToastUtil.joinParams(params) + MyApplication.signKey);
        // The sign is left out when the hash is empty. Otherwise its uppercase form is added after
        // hashing, so the signature never includes itself.
        if (JsonUtils.isNotEmpty(sign)) {
            params.put("sign",sign.toUpperCase());
        }
        OkHttpUtils.post().url(MyApplication.apiUrl)
                .params(params)
                .build()
                .execute(new PersonalInfoCallback(this));
    }

    /**
     * Destinations by handler: this one opens SetUpFragment, yijianOnClick opens
     * PaymentRecordFragment, kefuOnClick MyMessageFragment, shangwuOnClick FeedbackFragment and
     * wentiOnClick QuestionMsgFragment.
     */
    @OnClick(R.id.personal_sehzhi)
    public void guanyuOnClick() {
        setUpFragment = new SetUpFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .hide(activity.currentFragment)
                .replace(R.id.homepage_main_fragment, setUpFragment)
                .commit();
        // If this assignment were skipped, the next navigation would hide the already-replaced
        // personal fragment instead of the screen now showing.
        activity.currentFragment =  setUpFragment;
    }

    @OnClick(R.id.personal_dkjl)
    public void yijianOnClick() {
        paymentRecordFragment =new PaymentRecordFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .hide(activity.currentFragment)
                .replace(R.id.homepage_main_fragment, paymentRecordFragment)
                .commit();
        activity.currentFragment =  paymentRecordFragment;
    }

    @OnClick(R.id.personal_xiaoxi)
    public void kefuOnClick() {
        myMessageFragment = new MyMessageFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .hide(activity.currentFragment)
                .replace(R.id.homepage_main_fragment, myMessageFragment)
                .commit();
        activity.currentFragment =  myMessageFragment;
    }

    @OnClick(R.id.personal_yijinafank)
    public void shangwuOnClick() {
        feedbackFragment = new FeedbackFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .hide(activity.currentFragment)
                .replace(R.id.homepage_main_fragment, feedbackFragment)
                .commit();
        activity.currentFragment =  feedbackFragment;
    }

    @OnClick(R.id.personal_changjianwenti)
    public void wentiOnClick() {
        questionMsgFragment = new QuestionMsgFragment();
        Bundle bundle = new Bundle();
        // setArguments is called before the transaction, while the fragment is not yet attached,
        // as Android requires for fragment arguments.
        bundle.putString("shjdinfo", "personalshjd");
        questionMsgFragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction()
                .hide(activity.currentFragment)
                .replace(R.id.homepage_main_fragment, questionMsgFragment)
                .commit();
        activity.currentFragment =  questionMsgFragment;
    }
}
