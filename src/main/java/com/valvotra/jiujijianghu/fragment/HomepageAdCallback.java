/*
 * Parses the homepage advert reply into the fragment's banner image list and its scrolling
 * notices. A ret "200" reply fills focusImageUrls from the data.pic logos and, if data.msg has
 * entries, replaces adList and redraws the text view. Any other ret shows the server's msg. The
 * banner is rebuilt from focusImageUrls at the end in every case.
 */
package com.valvotra.jiujijianghu.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.valvotra.jiujijianghu.moudel.AdEntity;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HomepageAdCallback extends StringCallback {

    final HomepageFragment homepageFragment;

    HomepageAdCallback(HomepageFragment homepageFragment) {
        this.homepageFragment = homepageFragment;
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    @Override
    public void onResponse(String response) {
        try {
            // The list is replaced before parsing starts, so a non-200 reply or bad JSON still
            // hands showFocusPics an empty list, or a list filled up to the entry that failed.
            homepageFragment.focusImageUrls = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(response);
            if (JsonUtils.getString(jsonObject, "ret").equals("200")){
                JSONObject dataObject = JsonUtils.getJSONObject(jsonObject,"data");
                JSONArray dataArray = JsonUtils.getJSONArray(dataObject,"pic");
                if (dataArray.length() > 0){
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject JsonObject = (JSONObject) dataArray.get(i);
                        homepageFragment.focusImageUrls.add(JsonUtils.getString(JsonObject,"logo"));
                    }
                }

                JSONArray msgArray = JsonUtils.getJSONArray(dataObject,"msg");
                if (msgArray.length() > 0){
                    // adList is cleared only when new notices arrived; an empty msg array leaves
                    // the old texts on screen.
                    homepageFragment.adList.clear();
                    homepageFragment.tabTitles = new String[msgArray.length()];
                    for (int i = 0; i < msgArray.length(); i++){
                        homepageFragment.adList.add(new AdEntity(msgArray.getString(i),"",""));
                    }
                    homepageFragment.myAdText.setmTexts(homepageFragment.adList);
                    homepageFragment.myAdText.postInvalidate();
                }
            }else {
                ToastUtil.show(homepageFragment.context, JsonUtils.getString(jsonObject, "msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        homepageFragment.showFocusPics(homepageFragment.focusImageUrls);
    }
}
