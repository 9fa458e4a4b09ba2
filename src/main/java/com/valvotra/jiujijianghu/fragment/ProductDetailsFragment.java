/*
 * Shows one product and takes a loan request for it. initViews reads the product id, source screen
 * and loan id from the arguments, and initData posts a signed Platform.getPlatforminfo request
 * whose reply goes to ProductDetailsLoadCallback. The submit handler checks the entered amount and
 * term against the min and max bounds. It then starts the web view screen for a result when a
 * phone is stored, or opens LoginFragment with the same values. The close handler returns to
 * DaiKuanDetailsFragment or broadcasts a return to the home page, depending on the source screen.
 */
package com.valvotra.jiujijianghu.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.activity.HomeMainActivity;
import com.valvotra.jiujijianghu.base.BaseFragment;
import com.valvotra.jiujijianghu.imageutil.ImageLoader;
import com.valvotra.jiujijianghu.myview.MyScrollViewCoun;
import com.valvotra.jiujijianghu.util.HashUtil;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.MyApplication;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.TreeMap;

public class ProductDetailsFragment extends BaseFragment {
    @Bind(R.id.product_details_img)
    ImageView product_details_img;
    @Bind(R.id.product_details_name)
    TextView product_details_name;
    @Bind(R.id.product_details_hkfangshi)
    TextView product_details_hkfangshi;
    @Bind(R.id.product_details_rililv)
    TextView product_details_rililv;
    @Bind(R.id.product_details_rililv_nums)
    TextView product_details_rililv_nums;
    @Bind(R.id.product_details_sqrs)
    TextView product_details_sqrs;
    @Bind(R.id.product_details_jianjie)
    TextView product_details_jianjie;
    @Bind(R.id.product_details_edfw)
    TextView product_details_edfw;
    @Bind(R.id.product_details_date)
    TextView product_details_date;
    @Bind(R.id.product_details_months)
    EditText pdMonths;
    @Bind(R.id.product_details_qxfw)
    TextView product_details_qxfw;
    @Bind(R.id.product_details_ckyll)
    TextView product_details_ckyll;
    @Bind(R.id.product_details_zkfktime)
    TextView product_details_zkfktime;
    @Bind(R.id.product_details_sqtj)
    TextView product_details_sqtj;
    @Bind(R.id.product_details_sxcl)
    TextView product_details_sxcl;
    @Bind(R.id.product_details_money)
    EditText pdMoney;
    @Bind(R.id.product_scollviewcuont)
    MyScrollViewCoun myScrollview;


    private Context context;
    private HomeMainActivity activity;

    ImageLoader imageLoader;

    String nextUrl;//产品详情跳转的url
    private String productId;//产品的id
    private String fromType;
    private ProductDetailsWebViewFragment webViewFragment;
    private LoginFragment loginFragment;
    /**
     * goToBankByUrl passes urlId and nextUrl on unchanged; urlId starts empty and nextUrl starts
     * null.
     */
    String urlId = "";

    private int tempValue = 0;
    /**
     * The bounds start at 0 and have package access. While maxAmount stays 0, any amount above 0
     * fails the maximum check in goToBankByUrl.
     */
    int minAmount = 0;
    int maxAmount = 0;
    int minMonths = 0;
    int maxMonths = 0;
    int tempCount = 0;
    private String loanId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_details;
    }

    @Override
    protected void initViews() {
        context = getContext();
        activity = (HomeMainActivity) getActivity();
        // getArguments() must be non-null and hold these keys. "daikdetailsInfo" decides where
        // closeActivity goes, and "mydkid" is handed back later as "dkId".
        productId = getArguments().getString("myid");
        fromType = getArguments().getString("daikdetailsInfo");
        loanId = getArguments().getString("mydkid");
        imageLoader = new ImageLoader(context);
        myScrollview.smoothScrollTo(0, 20);
    }

    @Override
    protected void initData() {
        loadProductInfo();
    }

    final void setListeners() {
    }


    @OnClick(R.id.product_details_tijiao)
    public void goToBankByUrl() {
        // The checks run in order and only the first failure shows a toast: empty amount, empty
        // term, amount over maxAmount, amount under minAmount, term over maxMonths, term under
        // minMonths.
        if (pdMoney.getText().toString().length() < 1) {
            ToastUtil.show(context, "请输入额度");
        } else if (pdMonths.getText().toString().length() < 1) {
            ToastUtil.show(context, "请输入期限范围");
        } else if (Double.parseDouble(pdMoney.getText().toString()) > maxAmount) {
            ToastUtil.show(context, "您输入的额度超过最大额度");
        } else if (Double.parseDouble(pdMoney.getText().toString()) < minAmount) {
            ToastUtil.show(context, "您的额度最低为" + minAmount);
        }else if (Double.parseDouble(pdMonths.getText().toString()) > maxMonths) {
            ToastUtil.show(context, "您输入的期限超过了最大期限");
        }else if (Double.parseDouble(pdMonths.getText().toString()) < minMonths) {
            ToastUtil.show(context, "您的期限最低为"+minMonths + product_details_date.getText().toString());
        }else {
            webViewFragment = new ProductDetailsWebViewFragment();
            // A stored phone counts as signed in. Only then is the web view screen started, with
            // request code 1002; otherwise the user goes to login first.
            if (JsonUtils.isNotEmpty(MyApplication.userInfo.getPhone())) {
                startActivityForResult(new Intent(context,ProductDetailsWebViewFragment.class)
                                .putExtra("myUrlid", urlId)
                                .putExtra("nexturl", nextUrl)
                                .putExtra("pdMoney", pdMoney.getText().toString())
                                .putExtra("pdMonths", pdMonths.getText().toString())
                                .putExtra("pdType", product_details_date.getText().toString())
                                .putExtra("pdName", product_details_name.getText().toString())
                                .putExtra("mylogindetalid", productId)
                        ,1002);
            } else {
                loginFragment = new LoginFragment();
                Bundle bundle = new Bundle();
                // Carries the same values as the intent extras, plus "myflage". The product id
                // goes under "myidlogin" here but under "mylogindetalid" in the intent, so readers
                // must use the matching key.
                bundle.putString("myUrlid", urlId);
                bundle.putString("nexturl", nextUrl);
                bundle.putString("pdMoney", pdMoney.getText().toString());
                bundle.putString("pdMonths", pdMonths.getText().toString());
                bundle.putString("pdType", product_details_date.getText().toString());
                bundle.putString("pdName", product_details_name.getText().toString());
                bundle.putString("myflage", "personal_login_details");
                bundle.putString("myidlogin", productId);
                loginFragment.setArguments(bundle);
                activity.getSupportFragmentManager().beginTransaction().hide(activity.currentFragment)
                        .replace(R.id.homepage_main_fragment, loginFragment)
                        .commit();
                activity.currentFragment = loginFragment;
            }
        }
    }

    private void loadProductInfo() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("service", "Platform.getPlatforminfo");
        // productId comes from the "myid" argument, and the TreeMap iterates "id" before
        // "service".
        params.put("id", productId);
        // signature over the sorted params plus the key
        String sign = HashUtil.hash(ToastUtil.joinParams(params) + MyApplication.signKey);
        // An empty hash leaves "sign" out. Otherwise the uppercase hash is added after signing, so
        // it is not part of its own input.
        if (JsonUtils.isNotEmpty(sign)) {
            params.put("sign",sign.toUpperCase());
        }
        OkHttpUtils.post().url(MyApplication.apiUrl).params(params).build().execute(new ProductDetailsLoadCallback(this));
    }


    @OnClick(R.id.product_details_close)
    public void closeActivity() {
        // fromType must be non-null here. Only the exact value "mydaikfenlei" leads back to
        // DaiKuanDetailsFragment, with loanId passed as "dkId".
        if (fromType.equals("mydaikfenlei")) {
            DaiKuanDetailsFragment frag = new DaiKuanDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("dkId", loanId);
            frag.setArguments(bundle);
            activity.getSupportFragmentManager().beginTransaction()
                    .hide(activity.currentFragment)
                    .replace(R.id.homepage_main_fragment, frag)
                    .commit();
            activity.currentFragment = frag;
        }  else {
            Intent intent = new Intent();
            // Any other source sends a broadcast with this action and leaves the fragment stack as
            // it is; receivers registered for the action decide what happens next.
            intent.setAction("action.fanhui.homepage");
            context.sendBroadcast(intent);
        }
    }

    /**
     * Passes every result, including one for request 1002 from goToBankByUrl, straight to the base
     * class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
