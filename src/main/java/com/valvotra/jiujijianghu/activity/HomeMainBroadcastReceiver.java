/*
 * Turns app-wide broadcast actions into messages on HomeMainActivity's handler, so the screen
 * change runs in HomeMainHandler on the handler's thread rather than inside the receiver. Each
 * known action maps to one message code that HomeMainHandler matches, and any other action is
 * ignored. The product-details action is the only one with a payload: its extra is stored on the
 * activity before the message is sent, and the handler reads it from there.
 */
package com.valvotra.jiujijianghu.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

class HomeMainBroadcastReceiver extends BroadcastReceiver
{
    final HomeMainActivity activity;

    HomeMainBroadcastReceiver(HomeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        if (action.equals("action.login.back"))
        {
            try
            {
                Message tellMsg = new Message();
                tellMsg.what = 1213241;
                activity.handler.sendMessage(tellMsg);
            } catch (Exception e)
            {
                // Any exception is printed and swallowed, so the receiver returns normally and the
                // screen stays as it was.
                e.printStackTrace();
            }
        } else if (action.equals("action.xinyongka.fenlei"))
        {
            try
            {
                Message tellMsg = new Message();
                tellMsg.what = 921541021;
                activity.handler.sendMessage(tellMsg);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else if (action.equals("action.fanhui.homepage"))
        {
            try
            {
                Message tellMsg = new Message();
                tellMsg.what = 65878914;
                activity.handler.sendMessage(tellMsg);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else if (action.equals("action.login.productiondetailswebview"))
        {
            //传入ID
            try
            {
                String url = intent.getStringExtra("mylogindetalid");
                // The message carries no data of its own, so the id must be stored first.
                // HomeMainHandler takes it from pendingUrl when it handles code 3254116.
                activity.pendingUrl = url;
                Message tellMsg = new Message();
                tellMsg.what = 3254116;

                activity.handler.sendMessage(tellMsg);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else if (action.equals("action.myapplication.gotomymessages"))
        {
            try
            {
                Message tellMsg = new Message();
                tellMsg.what = 7534321;
                activity.handler.sendMessage(tellMsg);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
