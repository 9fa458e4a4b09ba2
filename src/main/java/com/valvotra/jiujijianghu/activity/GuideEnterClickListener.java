/*
 * Leaves the guide screen for the home screen: a click starts HomeMainActivity from the guide
 * activity's context, then finishes the guide activity so Back does not return to it.
 */
package com.valvotra.jiujijianghu.activity;

import android.content.Intent;
import android.view.View;

class GuideEnterClickListener implements View.OnClickListener
{
    final GuidePagerAdapter adapter;

    GuideEnterClickListener(GuidePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(android.view.View v)
    {
        // 启动主界面
        adapter.activity.startActivity(new Intent(adapter.activity.context, HomeMainActivity.class));
        adapter.activity.finish();
    }
}
