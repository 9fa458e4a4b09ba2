/*
 * Connects MyMessageFragment's layout to its code. bind finds the pull-to-refresh container and
 * the message list by id, casts them into the target's fields, and attaches a click listener to
 * the close view. unbind clears those two fields. Each lookup passes a description so that a
 * missing view fails with the field or method named.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valvotra.jiujijianghu.R;

public class MyMessageFragment$$ViewBinder<T extends MyMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mymesgpulltorefreshview, "field 'mymesgpulltorefreshview'");
    target.mymesgpulltorefreshview = finder.castView(view, R.id.mymesgpulltorefreshview, "field 'mymesgpulltorefreshview'");
    view = finder.findRequiredView(source, R.id.message_list, "field 'messageList'");
    target.messageList = finder.castView(view, R.id.message_list, "field 'messageList'");
    view = finder.findRequiredView(source, R.id.mymsg_close, "method 'myMessageClose'");
    // The close view is only looked up to attach its listener and is not kept on the target, so
    // unbind has nothing to clear for it.
    view.setOnClickListener(new MyMessageCloseClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mymesgpulltorefreshview = null;
    target.messageList = null;
  }
}
