/*
 * Handles the login reply. On ret "200" it shows a success toast, stores the returned phone and id
 * as the current user, and then follows the fragment's flag. The flag picks one of three next
 * steps: open the product details screen for a result, broadcast a return to the homepage, or swap
 * a new MyMessageFragment into the main container. Any other ret shows the server's msg, and
 * request failures are ignored.
 */
package com.valvotra.jiujijianghu.fragment;

import android.content.Intent;
import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;
import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.moudel.User;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.MyApplication;
import com.valvotra.jiujijianghu.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCallback extends StringCallback {

    final LoginFragment loginFragment;

    LoginCallback(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    @Override
    public void onResponse(String response) {

        Log.i("MYMEssageTag","登录response:"+response);

        try {
            JSONObject loginObj = new JSONObject(response);
            if (JsonUtils.getString(loginObj,"ret").equals("200")){
                ToastUtil.show(loginFragment.context,"登录成功");
                Log.i("MYMEssageTag","登录obj:"+loginObj);
                JSONObject dataObj = JsonUtils.getJSONObject(loginObj,"data");
                User u = new User();
                u.phone = JsonUtils.getString(dataObj,"phone");
                // The phone and user id are kept; the in-memory user and the saved preferences are
                // set before any navigation runs.
                MyApplication.currentUser=u;
                MyApplication.userInfo.saveUser(u);
                MyApplication.userInfo.savePhone(JsonUtils.getString(dataObj,"phone"));
                MyApplication.userInfo.saveUserId(JsonUtils.getString(dataObj,"id"));
                // flag is the receiver of equals, so it must be non-null; a flag matching none of
                // the three values saves the user and stays put.
                if (loginFragment.flag.equals("personal_login_details")){
                    // The extras pass the pending product's url id, next url, amount, months,
                    // type, name and login id, and the result comes back under request code 1002.
                    Intent intent = new Intent(loginFragment.context, ProductDetailsWebViewFragment.class);
                    intent
                            .putExtra("myUrlid", loginFragment.urlId)
                            .putExtra("nexturl", loginFragment.nextUrl)
                            .putExtra("pdMoney", loginFragment.productMoney)
                            .putExtra("pdMonths", loginFragment.productMonths)
                            .putExtra("pdType", loginFragment.productType)
                            .putExtra("pdName", loginFragment.productName)
                            .putExtra("mylogindetalid",loginFragment.loginId);
                    loginFragment.startActivityForResult(intent, 1002);
                }else if (loginFragment.flag.equals("personal_login_home")){
                    Intent myIntent = new Intent();
                    // The callback does nothing more itself; any receiver registered for this
                    // action handles the return to the homepage.
                    myIntent.setAction("action.login.back");
                    loginFragment.context.sendBroadcast(myIntent);
                }else if (loginFragment.flag.equals("personal_login_mymessagegoto")){
                    MyMessageFragment myMessageFragment = new MyMessageFragment();
                    // The current fragment is hidden before the replace, and currentFragment is
                    // updated after it, so the next switch hides the message fragment rather than
                    // the old one.
                    loginFragment.activity.getSupportFragmentManager().beginTransaction()
                            .hide(loginFragment.activity.currentFragment)
                            .replace(R.id.homepage_main_fragment, myMessageFragment)
                            .commit();
                    loginFragment.activity.currentFragment = myMessageFragment;
                }
            }else {
                ToastUtil.show(loginFragment.context,""+JsonUtils.getString(loginObj,"msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
    }

    @Override
    public void inProgress(float progress) {
        super.inProgress(progress);
    }
}
