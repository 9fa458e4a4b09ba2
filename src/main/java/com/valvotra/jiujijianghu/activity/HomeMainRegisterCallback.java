/*
 * Registration callback for the Umeng push library. The string passed to onRegistered is ignored.
 */
package com.valvotra.jiujijianghu.activity;

import com.umeng.message.IUmengRegisterCallback;

class HomeMainRegisterCallback implements IUmengRegisterCallback {
  final HomeMainActivity activity;

  HomeMainRegisterCallback(HomeMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRegistered(String s) {

  }
}
