/*
 * Parses the product detail reply and fills the product details fragment with it. On ret "200" it
 * stores the id, next url and the amount and period bounds on the fragment, and passes the image
 * path to the image loader. It also writes the name, rates, ranges, lending time, and the
 * condition and material lists into the fragment's text views. setListeners runs after parsing
 * whatever the outcome, so the listeners are bound even when the views stay empty.
 */
package com.valvotra.jiujijianghu.fragment;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.util.JsonUtils;

/**
 * 商品详细数据加载回调
 */
class ProductDetailsLoadCallback extends com.zhy.http.okhttp.callback.StringCallback {
    /**
     * Fragment whose fields and views this callback writes, fixed in the constructor.
     */
    final ProductDetailsFragment fragment;

    @Override
    public void onResponse(String response) {
        try {
            final JSONObject productDetails = new JSONObject(response);
            if (JsonUtils.getString(productDetails, "ret").equals("200")) {//判断服务器响应状态码是否为成功
                JSONObject data = JsonUtils.getJSONObject(productDetails, "data");
                // The id and url are kept as fields on the fragment and are not shown in any view.
                fragment.urlId = JsonUtils.getString(data, "id");
                fragment.nextUrl = JsonUtils.getString(data, "url");
                String path = JsonUtils.getString(data, "path");// 下载图片

                // Hands the path, the target image view and the pt_noyun drawable to the
                // fragment's image loader.
                fragment.imageLoader.display(path, fragment.product_details_img, R.mipmap.pt_noyun, false);

                fragment.product_details_name.setText(JsonUtils.getString(data, "name"));// 获取名称
                fragment.product_details_hkfangshi.setText(JsonUtils.getString(data, "repay_method"));// 获取还款方式
                // The rate gets a percent sign appended, so a rate of 0.05 is shown as 0.05%.
                fragment.product_details_rililv_nums.setText(JsonUtils.getString(data, "rate") + "%");// 获取利率大小
                fragment.product_details_sqrs.setText(JsonUtils.getString(data, "success_number"));// 获取申请人数成功
                fragment.product_details_rililv.setText(JsonUtils.getString(data, "rate_type") + "利率");// 获取利率名称
                fragment.product_details_jianjie.setText(JsonUtils.getString(data, "simple_desc"));// 获取简介

                // The bounds are read as ints into fragment fields, while the range label uses the
                // string forms; min 500 and max 5000 show 额度范围500-5000.
                fragment.minAmount = JsonUtils.getInt(data, "min_amount");
                fragment.maxAmount = JsonUtils.getInt(data, "max_amount");
                fragment.product_details_edfw.setText("额度范围" + JsonUtils.getString(data, "min_amount") + "-" + JsonUtils.getString(data, "max_amount"));// 获取额度

                fragment.product_details_date.setText(JsonUtils.getString(data, "period_type"));// 期限类型
                fragment.minMonths = JsonUtils.getInt(data, "min_period");
                fragment.maxMonths = JsonUtils.getInt(data, "max_period");
                // Joins min, max and period type, so min 1, max 12 and type 月 give 期限范围1-12月.
                fragment.product_details_qxfw.setText("期限范围" + JsonUtils.getString(data, "min_period") + "-" + JsonUtils.getString(data, "max_period") + JsonUtils.getString(data, "period_type"));// 获取期限
                fragment.product_details_ckyll.setText(JsonUtils.getString(data, "rate") + "%");// 获取出款利率
                fragment.product_details_zkfktime.setText(JsonUtils.getString(data, "lending_time") + "小时");// 放款时间
                fragment.pdMoney.setText(JsonUtils.getString(data, "input_money"));// 获取金额
                fragment.pdMonths.setText(JsonUtils.getString(data, "input_qixian"));// 获取期限
                // tempCount is set to 1 here, only after a 200 reply has filled the views.
                fragment.tempCount = 1;

                String conditionsText = "";
                String materialsText = "";

                JSONArray conditions = JsonUtils.getJSONArray(data, "apply_conditions");// 申请条件
                JSONArray materials = JsonUtils.getJSONArray(data, "required_materials");// 所需材料
                // Each condition is followed by CRLF, so ["a","b"] becomes "a\r\nb\r\n" with a
                // trailing break. A non-string element throws ClassCastException, which the
                // JSONException catch does not catch.
                for (int i = 0; i < conditions.length(); i++) {
                    conditionsText = conditionsText + (String) conditions.get(i) + "\r\n";
                }
                fragment.product_details_sqtj.setText(conditionsText);
                for (int i = 0; i < materials.length(); i++) {
                    materialsText = materialsText + (String) materials.get(i) + "\r\n";
                }
                fragment.product_details_sxcl.setText(materialsText);
            }
        } catch (JSONException e) {
            // A parse failure is only logged, and the views keep whatever was set before the
            // failing field.
            e.printStackTrace();
        }
        // Runs after the try block for every reply: success, non-200 or JSONException.
        fragment.setListeners();// 设置监听
    }

    /**
     * A network error leaves the fragment untouched, and setListeners is not called on this path.
     */
    @Override
    public void onError(Call call, Exception e) {

    }

    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
    }

    @Override public void onAfter() {
        super.onAfter();
    }

    ProductDetailsLoadCallback(ProductDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
