/*
 * ButterKnife binder for SetUpFragment. bind looks up the required views in the inflated layout,
 * casts two of them into the fragment's fields and attaches click listeners. The description
 * strings name the fragment method each listener is for. unbind clears the two stored fields.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valvotra.jiujijianghu.R;

public class SetUpFragment$$ViewBinder<T extends SetUpFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the given description when the id is absent, so the layout must
    // contain every id used here.
    target.setupVersion = finder.castView((View) finder.findRequiredView(source, R.id.set_up_version, "field 'setupVersion'"), R.id.set_up_version, "field 'setupVersion'");
    View view;
    // hp_relayout is looked up once and serves both as the stored field and as the view that
    // receives the feedback listener.
    view = finder.findRequiredView(source, R.id.hp_relayout, "field 'hpRelayout' and method 'yijianOnClick'");
    target.hpRelayout = finder.castView(view, R.id.hp_relayout, "field 'hpRelayout'");
    view.setOnClickListener(new SetUpFeedbackClickListener(this, target));
    // The remaining views are only given listeners; no reference to them is kept.
    view = finder.findRequiredView(source, R.id.personal_cancel, "method 'personalCloseFrag'");
    view.setOnClickListener(new SetUpCloseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.about_us_relayour, "method 'guanyuOnClick'");
    view.setOnClickListener(new SetUpAboutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lianxi_me_relayout, "method 'kefuOnClick'");
    view.setOnClickListener(new SetUpServiceClickListener(this, target));
    view = finder.findRequiredView(source, R.id.shangwu_hz_relayout, "method 'shangwuOnClick'");
    view.setOnClickListener(new SetUpBusinessClickListener(this, target));
    view = finder.findRequiredView(source, R.id.re_set_up, "method 'closeUserInfo'");
    view.setOnClickListener(new CloseUserInfoClick(this, target));
  }

  /**
   * Only the two stored fields are cleared; listeners set on the views stay attached.
   */
  @Override public void unbind(T target) {
    target.setupVersion = null;
    target.hpRelayout = null;
  }
}
