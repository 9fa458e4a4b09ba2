/*
 * Connects a PayRecDetailsTwoFragment to its layout: bind looks up one view and makes its clicks
 * call payTwoOnClick. unbind has nothing to clear because no view is kept in a field.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

public class PayRecDetailsTwoFragment$$ViewBinder<T extends com.valvotra.jiujijianghu.fragment.PayRecDetailsTwoFragment> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493179, "method 'payTwoOnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.payTwoOnClick();
        }
      });
  }

  @Override public void unbind(T target) {
  }
}
