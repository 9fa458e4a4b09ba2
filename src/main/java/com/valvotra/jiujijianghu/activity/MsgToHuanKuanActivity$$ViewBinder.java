/*
 * Binds MsgToHuanKuanActivity's title text and web view, and sends taps on the back button to
 * closeMsgOne; unbind clears only the two fields.
 */
package com.valvotra.jiujijianghu.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valvotra.jiujijianghu.R;

public class MsgToHuanKuanActivity$$ViewBinder<T extends com.valvotra.jiujijianghu.activity.MsgToHuanKuanActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws with its quoted text when the id is missing, so the layout must
    // hold all three ids.
    view = finder.findRequiredView(source, R.id.msgonetvtitle, "field 'msgtoTitle'");
    target.msgtoTitle = finder.castView(view, R.id.msgonetvtitle, "field 'msgtoTitle'");
    view = finder.findRequiredView(source, R.id.msgonewebview, "field 'msgwebView'");
    target.msgwebView = finder.castView(view, R.id.msgonewebview, "field 'msgwebView'");
    // No field keeps the back button; the listener holds the final target, so taps still reach
    // closeMsgOne after unbind.
    view = finder.findRequiredView(source, R.id.msgoneback, "method 'closeMsgOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.closeMsgOne();
      }
    });
  }

  @Override public void unbind(T target) {
    target.msgtoTitle = null;
    target.msgwebView = null;
  }
}
