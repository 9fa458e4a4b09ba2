package com.valvotra.jiujijianghu.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * Scrolls the details view by one pixel over 120 ms for matching messages.
 */
class DaiKDetailsHandler extends Handler {
  final DaiKuanDetailsFragment fragment;

  DaiKDetailsHandler(DaiKuanDetailsFragment fragment) {

    this.fragment = fragment;
  }

  @Override
  public void handleMessage(Message message) {
    // only messages tagged with this arg1 value scroll the view
    if (message.arg1 == 14459745)
      this.fragment.dktcScrollview.smoothScrollBy(1, 120);
    // Every message, scrolling or not, is still passed to the base handler.
    super.handleMessage(message);
  }
}
