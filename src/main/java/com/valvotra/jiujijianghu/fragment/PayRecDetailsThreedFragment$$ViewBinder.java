/*
 * Binds the payment-record detail fragment's views and click handlers for Butter Knife. bind looks
 * up each view by the numeric id passed in the calls below, casts it to the type of the target
 * field it fills, and stores it there. For the clickable views, it also attaches a listener built
 * from this binder and the target. unbind later clears the same view fields. bind must therefore
 * run before the fragment reads any of them, and unbind after it stops using them.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * The binder writes straight into target's fields, so those fields must stay at least
 * package-private in the same package. Renaming one here without renaming it in the fragment
 * breaks compilation.
 */
public class PayRecDetailsThreedFragment$$ViewBinder<T extends com.valvotra.jiujijianghu.fragment.PayRecDetailsThreedFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when source has no view with this id, using the quoted description
    // in the message. A layout missing any one of these views stops binding at that call, so every
    // field after it stays unassigned.
    view = finder.findRequiredView(source, 2131493178, "field 'tishiLinlayout'");
    // castView returns the type inferred from the target field, here a LinearLayout. A view of
    // another class in the layout fails at this cast rather than later.
    target.tishiLinlayout = finder.castView(view, 2131493178, "field 'tishiLinlayout'");
    view = finder.findRequiredView(source, 2131493155, "field 'titleImg'");
    target.titleImg = finder.castView(view, 2131493155, "field 'titleImg'");
    view = finder.findRequiredView(source, 2131493156, "field 'titleName'");
    target.titleName = finder.castView(view, 2131493156, "field 'titleName'");
    view = finder.findRequiredView(source, 2131493159, "field 'titleRightName'");
    target.titleRightName = finder.castView(view, 2131493159, "field 'titleRightName'");
    view = finder.findRequiredView(source, 2131493157, "field 'titleDate'");
    target.titleDate = finder.castView(view, 2131493157, "field 'titleDate'");
    view = finder.findRequiredView(source, 2131493160, "field 'layoutshenhe'");
    target.layoutshenhe = finder.castView(view, 2131493160, "field 'layoutshenhe'");
    view = finder.findRequiredView(source, 2131493163, "field 'layoutshenheMoney'");
    target.layoutshenheMoney = finder.castView(view, 2131493163, "field 'layoutshenheMoney'");
    view = finder.findRequiredView(source, 2131493166, "field 'shMonty'");
    target.shMonty = finder.castView(view, 2131493166, "field 'shMonty'");
    view = finder.findRequiredView(source, 2131493169, "field 'shMonthes'");
    target.shMonthes = finder.castView(view, 2131493169, "field 'shMonthes'");
    view = finder.findRequiredView(source, 2131493165, "field 'pay_details_jkmoney_title1'");
    target.pay_details_jkmoney_title1 = finder.castView(view, 2131493165, "field 'pay_details_jkmoney_title1'");
    view = finder.findRequiredView(source, 2131493168, "field 'pay_details_jkmoney_title12'");
    target.pay_details_jkmoney_title12 = finder.castView(view, 2131493168, "field 'pay_details_jkmoney_title12'");
    view = finder.findRequiredView(source, 2131493158, "field 'pdtImg'");
    target.pdtImg = finder.castView(view, 2131493158, "field 'pdtImg'");
    view = finder.findRequiredView(source, 2131493173, "field 'gorydTex'");
    target.gorydTex = finder.castView(view, 2131493173, "field 'gorydTex'");
    // From here on, each view is both stored and given a listener. Its description names the field
    // and the click method together because one missing view breaks both.
    view = finder.findRequiredView(source, 2131493170, "field 'reyHktx' and method 'hktxOnClick'");
    target.reyHktx = finder.castView(view, 2131493170, "field 'reyHktx'");
    // A new listener object is made for each view, and each gets both this binder and the target
    // instance being bound.
    view.setOnClickListener(new PayRecThreedHktxClickListener(this, target));
    view = finder.findRequiredView(source, 2131493171, "field 'reyYhk' and method 'yhkOnClick'");
    target.reyYhk = finder.castView(view, 2131493171, "field 'reyYhk'");
    view.setOnClickListener(new PayRecThreedYhkClickListener(this, target));
    view = finder.findRequiredView(source, 2131493172, "field 'reyYrd' and method 'goYrdOnClick'");
    target.reyYrd = finder.castView(view, 2131493172, "field 'reyYrd'");
    view.setOnClickListener(new PayRecThreedGoYrdClickListener(this, target));
    view = finder.findRequiredView(source, 2131493174, "field 'reyshjd' and method 'shjdOnClick'");
    target.reyshjd = finder.castView(view, 2131493174, "field 'reyshjd'");
    view.setOnClickListener(new PayRecThreedShjdClickListener(this, target));
    view = finder.findRequiredView(source, 2131493177, "field 'reyCjwt' and method 'cjwtOnClick'");
    target.reyCjwt = finder.castView(view, 2131493177, "field 'reyCjwt'");
    view.setOnClickListener(new PayRecThreedCjwtClickListener(this, target));
    view = finder.findRequiredView(source, 2131493176, "field 'reySqcp' and method 'qtcpOnClick'");
    target.reySqcp = finder.castView(view, 2131493176, "field 'reySqcp'");
    view.setOnClickListener(new PayRecThreedQtcpClickListener(this, target));
    view = finder.findRequiredView(source, 2131493175, "field 'reyKfrx' and method 'kfreOnClick'");
    target.reyKfrx = finder.castView(view, 2131493175, "field 'reyKfrx'");
    view.setOnClickListener(new PayRecThreedKfreClickListener(this, target));
    view = finder.findRequiredView(source, 2131493167, "field 'jkqxLayout' and method 'parJkqxOnClick'");
    target.jkqxLayout = finder.castView(view, 2131493167, "field 'jkqxLayout'");
    view.setOnClickListener(new PayRecThreedParJkqxClickListener(this, target));
    view = finder.findRequiredView(source, 2131493164, "field 'jkjeLayout' and method 'showJkMoneyDialong'");
    target.jkjeLayout = finder.castView(view, 2131493164, "field 'jkjeLayout'");
    view.setOnClickListener(new PayRecThreedShowJkMoneyListener(this, target));
    // The last three views get only a listener and no field. That is why unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, 2131493154, "method 'paythreedOnClick'");
    view.setOnClickListener(new PayRecThreedPayClickListener(this, target));
    view = finder.findRequiredView(source, 2131493161, "method 'weitgOnClick'");
    view.setOnClickListener(new PayRecThreedWeitgClickListener(this, target));
    view = finder.findRequiredView(source, 2131493162, "method 'ysdhkOnClick'");
    view.setOnClickListener(new PayRecThreedYsdhkClickListener(this, target));
  }

  /**
   * Only the view references are nulled. The click listeners set in bind are not removed from the
   * views. The fragment's handlers that read these fields are therefore not usable after this
   * call.
   */
  @Override public void unbind(T target) {
    target.tishiLinlayout = null;
    target.titleImg = null;
    target.titleName = null;
    target.titleRightName = null;
    target.titleDate = null;
    target.layoutshenhe = null;
    target.layoutshenheMoney = null;
    target.shMonty = null;
    target.shMonthes = null;
    target.pay_details_jkmoney_title1 = null;
    target.pay_details_jkmoney_title12 = null;
    target.pdtImg = null;
    target.gorydTex = null;
    target.reyHktx = null;
    target.reyYhk = null;
    target.reyYrd = null;
    target.reyshjd = null;
    target.reyCjwt = null;
    target.reySqcp = null;
    target.reyKfrx = null;
    target.jkqxLayout = null;
    target.jkjeLayout = null;
  }
}
