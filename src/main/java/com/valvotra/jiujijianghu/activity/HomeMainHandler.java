/*
 * Carries out the screen switches requested through HomeMainBroadcastReceiver by matching each
 * message code and driving HomeMainActivity's tab bar and fragment container. Some codes call the
 * activity's show methods. The others build a fresh fragment, hide currentFragment, replace the
 * contents of homepage_main_fragment with the new fragment, and record it as currentFragment,
 * which the next switch then hides. The messages code checks the stored user phone to choose
 * between the messages fragment and a login fragment.
 */
package com.valvotra.jiujijianghu.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.fragment.LoginFragment;
import com.valvotra.jiujijianghu.fragment.MyMessageFragment;
import com.valvotra.jiujijianghu.fragment.ProductDetailsFragment;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.MyApplication;

class HomeMainHandler extends Handler
{
    final HomeMainActivity activity;

    HomeMainHandler(HomeMainActivity activity) {
        this.activity = activity;
    }

    // 消息码由HomeMainBroadcastReceiver发送
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1213241)
        {
            activity.showPersonal();
        } else if (msg.what == 921541021)
        {
            activity.main_tabbar_money.setChecked(true);
            activity.showXinYongCard();
        } else if (msg.what == 65878914)
        {
            activity.main_tabbar_homepage.setChecked(true);
            activity.showHomepage();
        } else if (msg.what == 3254116)
        {
            activity.productDetailsFragment = new ProductDetailsFragment();
            Bundle bundle = new Bundle();
            // pendingUrl was set by the receiver just before this code was sent. The second
            // argument is a fixed string passed through unchanged.
            bundle.putString("myid", activity.pendingUrl);
            bundle.putString("daikdetailsInfo", "daikdetsailsInfohonmeihaog");
            activity.productDetailsFragment.setArguments(bundle);
            // commitAllowingStateLoss lets the transaction run even after the activity has saved
            // its state, where commit would throw. The change may then be lost on restore.
            activity.fragmentManager.beginTransaction().hide(activity.currentFragment).replace(R.id.homepage_main_fragment, activity.productDetailsFragment).commitAllowingStateLoss();
            // This is updated after the transaction, so the next switch hides this fragment.
            activity.currentFragment = activity.productDetailsFragment;
        } else if (msg.what == 7534321)
        {
            // A non-empty stored phone counts as logged in. MyApplication.userInfo must not be
            // null when this code arrives.
            if (JsonUtils.isNotEmpty(MyApplication.userInfo.getPhone()))
            {
                activity.main_tabbar_personal.setChecked(true);
                activity.myMessageFragment = new MyMessageFragment();
                activity.fragmentManager.beginTransaction().hide(activity.currentFragment).replace(R.id.homepage_main_fragment, activity.myMessageFragment).commitAllowingStateLoss();
                activity.currentFragment = activity.myMessageFragment;
            } else
            {
                activity.main_tabbar_personal.setChecked(true);
                activity.loginFragment = new LoginFragment();
                Bundle bundle = new Bundle();
                bundle.putString("myflage", "personal_login_mymessagegoto");
                activity.loginFragment.setArguments(bundle);
                activity.fragmentManager.beginTransaction().hide(activity.currentFragment).replace(R.id.homepage_main_fragment, activity.loginFragment).commitAllowingStateLoss();
                activity.currentFragment = activity.loginFragment;
            }
        }
    }
}
