/*
 * Splash delay: after sleeping two seconds, it opens the guide pages on first launch or the home
 * screen otherwise, then finishes the loading activity. The first-launch flag is cleared only
 * after the guide has been started. Because it blocks its thread while sleeping, it must run off
 * the main thread, or the UI would freeze for those two seconds.
 */
package com.valvotra.jiujijianghu.activity;

import android.content.Intent;

import com.valvotra.jiujijianghu.util.MyApplication;

class LoadingRunnable implements Runnable
{
    final LoadingActivity activity;

    LoadingRunnable(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        if (MyApplication.launchPreferences.isFirstLaunch())
        {
            try
            {
                // 2000 ms, so the splash stays up about two seconds before either branch moves on.
                Thread.sleep(2000);
                activity.startActivity(new Intent(activity.context, GuidepageActivity.class));
                //设置成已经显示过
                MyApplication.launchPreferences.setFirstLaunch(false);
                activity.finish();
            } catch (InterruptedException e)
            {
                // If the sleep is interrupted, no next screen is started, the flag stays set, and
                // the loading activity stays open.
                e.printStackTrace();
            }
        } else
        {
            // 不是第一次启动，进入主界面
            try
            {
                Thread.sleep(2000);
                activity.startActivity(new Intent(activity.context, HomeMainActivity.class));
                activity.finish();
            } catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
    }
}
