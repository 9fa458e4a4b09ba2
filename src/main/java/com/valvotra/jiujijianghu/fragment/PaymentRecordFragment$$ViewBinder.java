/*
 * Connects a PaymentRecordFragment to its layout. bind stores the list view and the
 * pull-to-refresh view in the fragment's fields and routes clicks on a third view to
 * closeMyFragment; unbind clears both fields.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

public class PaymentRecordFragment$$ViewBinder<T extends com.valvotra.jiujijianghu.fragment.PaymentRecordFragment> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when no view with that id is found in
    // source, and castView converts the result to the field's type.
    target.mylistview = finder.castView(finder.findRequiredView(source, 2131493001, "field 'mylistview'"), 2131493001, "field 'mylistview'");
    target.paymentRefreshview = finder.castView(finder.findRequiredView(source, 2131493000, "field 'paymentRefreshview'"), 2131493000, "field 'paymentRefreshview'");
    view = finder.findRequiredView(source, 2131492999, "method 'closeMyFragment'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.closeMyFragment();
        }
      });
  }

  @Override public void unbind(T target) {
    target.mylistview = null;
    target.paymentRefreshview = null;
  }
}
