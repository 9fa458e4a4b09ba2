/*
 * Attaches click listeners to three views of PayRecDetailsOneFragment's layout: payrec_kefu,
 * parrec_btn and pay_btn. Each listener is built with this binder and the target. No view is
 * stored on the target, so unbind has nothing to clear. A missing id fails with the quoted method
 * name.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valvotra.jiujijianghu.R;

public class PayRecDetailsOneFragment$$ViewBinder<T extends PayRecDetailsOneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payrec_kefu, "method 'myKefuOnClick'");
    view.setOnClickListener(new PayRecOneKefuClickListener(this, target));
    view = finder.findRequiredView(source, R.id.parrec_btn, "method 'parrecBtn'");
    view.setOnClickListener(new PayRecOneParrecClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pay_btn, "method 'payOneOnClick'");
    view.setOnClickListener(new PayRecOnePayClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
  }
}
