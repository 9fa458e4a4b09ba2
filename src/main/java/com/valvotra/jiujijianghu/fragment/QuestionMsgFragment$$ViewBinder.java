/*
 * Connects QuestionMsgFragment to its layout. bind finds the list view and the pull-to-refresh
 * container by id, with ButterKnife failing if either is missing, and sends debounced taps on the
 * close image to imgClose. unbind nulls the two view fields but leaves the click listener in
 * place.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.valvotra.jiujijianghu.R;

public class QuestionMsgFragment$$ViewBinder<T extends QuestionMsgFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.qestmylistview, "field 'qestmylistview'");
    target.qestmylistview = finder.castView(view, R.id.qestmylistview, "field 'qestmylistview'");
    view = finder.findRequiredView(source, R.id.my_pull_info_refeshview, "field 'myPullInfoRefeshview'");
    target.myPullInfoRefeshview = finder.castView(view, R.id.my_pull_info_refeshview, "field 'myPullInfoRefeshview'");
    // The description string only labels the error ButterKnife raises when the view is absent.
    view = finder.findRequiredView(source, R.id.img_close, "method 'imgClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.imgClose();
      }
    });
  }

  @Override public void unbind(T target) {
    target.qestmylistview = null;
    target.myPullInfoRefeshview = null;
  }
}
