/*
 * Connects a ProductDetailsFragment to its layout. bind looks up seventeen views, casts each to
 * its field type and stores it in the matching fragment field, then routes clicks on two further
 * views to goToBankByUrl and closeActivity. unbind sets those seventeen fields back to null and
 * leaves the click listeners in place.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

public class ProductDetailsFragment$$ViewBinder<T extends com.valvotra.jiujijianghu.fragment.ProductDetailsFragment> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when no view with that id is found
    // in source, so every one of these views must exist in the layout.
    target.myScrollview = finder.castView(finder.findRequiredView(source, 2131493203, "field 'myScrollview'"), 2131493203, "field 'myScrollview'");
    target.product_details_ckyll = finder.castView(finder.findRequiredView(source, 2131493217, "field 'product_details_ckyll'"), 2131493217, "field 'product_details_ckyll'");
    target.product_details_date = finder.castView(finder.findRequiredView(source, 2131493214, "field 'product_details_date'"), 2131493214, "field 'product_details_date'");
    target.product_details_edfw = finder.castView(finder.findRequiredView(source, 2131493213, "field 'product_details_edfw'"), 2131493213, "field 'product_details_edfw'");
    target.product_details_hkfangshi = finder.castView(finder.findRequiredView(source, 2131493206, "field 'product_details_hkfangshi'"), 2131493206, "field 'product_details_hkfangshi'");
    // castView converts the found view to the field's declared type, ImageView here, and fails
    // with the same description when the types disagree.
    target.product_details_img = finder.castView(finder.findRequiredView(source, 2131493204, "field 'product_details_img'"), 2131493204, "field 'product_details_img'");
    target.product_details_jianjie = finder.castView(finder.findRequiredView(source, 2131493210, "field 'product_details_jianjie'"), 2131493210, "field 'product_details_jianjie'");
    target.product_details_name = finder.castView(finder.findRequiredView(source, 2131493205, "field 'product_details_name'"), 2131493205, "field 'product_details_name'");
    target.product_details_qxfw = finder.castView(finder.findRequiredView(source, 2131493216, "field 'product_details_qxfw'"), 2131493216, "field 'product_details_qxfw'");
    target.product_details_rililv = finder.castView(finder.findRequiredView(source, 2131493207, "field 'product_details_rililv'"), 2131493207, "field 'product_details_rililv'");
    target.product_details_rililv_nums = finder.castView(finder.findRequiredView(source, 2131493208, "field 'product_details_rililv_nums'"), 2131493208, "field 'product_details_rililv_nums'");
    target.product_details_sqrs = finder.castView(finder.findRequiredView(source, 2131493209, "field 'product_details_sqrs'"), 2131493209, "field 'product_details_sqrs'");
    target.product_details_zkfktime = finder.castView(finder.findRequiredView(source, 2131493218, "field 'product_details_zkfktime'"), 2131493218, "field 'product_details_zkfktime'");
    target.product_details_sqtj = finder.castView(finder.findRequiredView(source, 2131493219, "field 'product_details_sqtj'"), 2131493219, "field 'product_details_sqtj'");
    target.product_details_sxcl = finder.castView(finder.findRequiredView(source, 2131493220, "field 'product_details_sxcl'"), 2131493220, "field 'product_details_sxcl'");
    // pdMoney and pdMonths are bound like the text fields; they are the EditTexts that
    // goToBankByUrl validates.
    target.pdMoney = finder.castView(finder.findRequiredView(source, 2131493212, "field 'pdMoney'"), 2131493212, "field 'pdMoney'");
    target.pdMonths = finder.castView(finder.findRequiredView(source, 2131493215, "field 'pdMonths'"), 2131493215, "field 'pdMonths'");
    // The same local view is reused for both click targets, and each anonymous listener can use
    // target because it is final.
    view = finder.findRequiredView(source, 2131493202, "method 'goToBankByUrl'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap on submit runs goToBankByUrl once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goToBankByUrl();
        }
      });
    // Clicks on the close view go to closeActivity, which either opens the loan details screen or
    // sends a broadcast.
    view = finder.findRequiredView(source, 2131493201, "method 'closeActivity'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.closeActivity();
        }
      });
  }

  /**
   * Only the seventeen view fields are cleared, and they stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.myScrollview = null;
    target.product_details_ckyll = null;
    target.product_details_date = null;
    target.product_details_edfw = null;
    target.product_details_hkfangshi = null;
    target.product_details_img = null;
    target.product_details_jianjie = null;
    target.product_details_name = null;
    target.product_details_qxfw = null;
    target.product_details_rililv = null;
    target.product_details_rililv_nums = null;
    target.product_details_sqrs = null;
    target.product_details_zkfktime = null;
    target.product_details_sqtj = null;
    target.product_details_sxcl = null;
    target.pdMoney = null;
    target.pdMonths = null;
  }
}
