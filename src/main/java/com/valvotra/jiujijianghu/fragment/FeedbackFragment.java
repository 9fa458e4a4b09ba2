/*
 * Feedback screen: the user picks a feedback type, types text, and submits it as a signed form
 * POST to the app's API, with the reply going to FeedbackSubmitCallback. tiJyjOnClick checks that
 * both the type and the text are non-empty before submitFeedback builds the request. feedbackType
 * is not assigned in this class beyond its empty start, so submission depends on other code in the
 * package setting it. The close button swaps this screen for a new PersonalFragment in the host
 * activity's container.
 */
package com.valvotra.jiujijianghu.fragment;

import android.content.Context;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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

public class FeedbackFragment extends BaseFragment {
    @Bind(R.id.feedback_radio1)
    RadioGroup rediogroup1;
    @Bind(R.id.feedback_radio2)
    RadioGroup rediogroup2;
    @Bind(R.id.feedback_radiobtn1)
    RadioButton radio1;
    @Bind(R.id.feedback_radiobtn2)
    RadioButton radio2;
    @Bind(R.id.feedback_radiobtn3)
    RadioButton radio3;
    @Bind(R.id.feedback_radiobtn4)
    RadioButton radio4;
    @Bind(R.id.feedback_radiobtn5)
    RadioButton radio5;
    @Bind(R.id.feedback_radiobtn6)
    RadioButton radio6;
    @Bind(R.id.yjfk_editval)
    EditText editVal;
    Context context;
    private HomeMainActivity activity;
    private PersonalFragment personalFragment;
    /**
     * Stays empty until a type is set; tiJyjOnClick treats empty as no type chosen.
     */
    String feedbackType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_to_feedback;
    }

    @Override
    protected void initViews() {
        context = getContext();
        // The cast requires a HomeMainActivity host; imgClose uses its fragment manager and its
        // currentFragment field.
        activity = (HomeMainActivity) getActivity();
    }

    @Override
    protected void initListener() {
        rediogroup1.setOnCheckedChangeListener(new FeedbackRadioOneListener(this));
        rediogroup2.setOnCheckedChangeListener(new FeedbackRadioTwoListener(this));
    }

    @OnClick(R.id.yjfk_img_close)
    public void imgClose() {
        // Hides whatever fragment the activity records as current, replaces the container with a
        // fresh PersonalFragment, then updates currentFragment so the next screen switch hides the
        // right one.
        personalFragment = new PersonalFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .hide(activity.currentFragment)
                .replace(R.id.homepage_main_fragment, personalFragment)
                .commit();
        activity.currentFragment = personalFragment;
    }

    @OnClick(R.id.yjfk_btngo)
    public void tiJyjOnClick() {
        // Checks run in order, type first and then text, so an empty form reports only the missing
        // type.
        if (JsonUtils.isEmpty(feedbackType)) {//没有选择意见类型
            ToastUtil.show(context, "请选择意见类型");
        } else {
            if (JsonUtils.isEmpty(editVal.getText().toString())) {//没有填写您的意见
                ToastUtil.show(context, "请填写您的意见");
            } else {
                submitFeedback();
            }
        }
    }

    private void submitFeedback() {
        // A TreeMap iterates its keys in sorted order, so the string joined for hashing lists the
        // keys in that order whatever the insertion order.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("service", "Operate.proposal");
        params.put("type", feedbackType);
        // MyApplication.userInfo must be non-null here, or building the request throws.
        params.put("phone", MyApplication.userInfo.getPhone());
        params.put("desc", editVal.getText().toString());
        // request signature: hash of the joined params plus the sign key
        String hashS = ToastUtil.joinParams(params);
        String keyString = hashS + MyApplication.signKey;
        String sign = HashUtil.hash(keyString);
        // When the hash comes back empty the request is still sent, just without a sign field.
        // sign is added after hashing, so it never takes part in its own hash.
        if (JsonUtils.isNotEmpty(sign)) {
            params.put("sign", sign.toUpperCase());
        }
        OkHttpUtils.post().url(MyApplication.apiUrl).params(params).build().execute(new FeedbackSubmitCallback(this));
    }
}
