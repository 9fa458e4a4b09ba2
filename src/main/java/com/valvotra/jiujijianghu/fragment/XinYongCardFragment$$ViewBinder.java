/*
 * ButterKnife binder for XinYongCardFragment. bind resolves each layout id and casts it into the
 * matching fragment field: the card list, the pull-to-refresh container, the banner pager, the
 * indicator container, and four image, name and description sets for the featured banks. It then
 * attaches click listeners to the four featured areas, remen_one through remen_focur, each built
 * with this binder and the fragment. unbind nulls every field that bind assigned.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valvotra.jiujijianghu.R;

public class XinYongCardFragment$$ViewBinder<T extends XinYongCardFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only appears in error messages; the assignment itself goes to
    // target.xykListView.
    view = finder.findRequiredView(source, R.id.xyk_list_view, "field 'xykListView'");
    target.xykListView = finder.castView(view, R.id.xyk_list_view, "field 'xykListView'");
    // The layout id myPullrefreshview is stored in the field xykRefreshview; the description
    // string names the field, not the id.
    view = finder.findRequiredView(source, R.id.myPullrefreshview, "field 'xykRefreshview'");
    target.xykRefreshview = finder.castView(view, R.id.myPullrefreshview, "field 'xykRefreshview'");
    // castView reports an error naming the field if the view with id vp is not of the field's
    // type, Myviewpagers.
    view = finder.findRequiredView(source, R.id.vp, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.vp, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.ll_focus_container3, "field 'll_focur_container3'");
    target.ll_focur_container3 = finder.castView(view, R.id.ll_focus_container3, "field 'll_focur_container3'");
    // The four xyk_img views are filled in order from bankList entries 0 to 3 by bindBankCards.
    view = finder.findRequiredView(source, R.id.xyk_img1, "field 'xykImg1'");
    target.xykImg1 = finder.castView(view, R.id.xyk_img1, "field 'xykImg1'");
    view = finder.findRequiredView(source, R.id.xyk_img2, "field 'xykImg2'");
    target.xykImg2 = finder.castView(view, R.id.xyk_img2, "field 'xykImg2'");
    view = finder.findRequiredView(source, R.id.xyk_img3, "field 'xykImg3'");
    target.xykImg3 = finder.castView(view, R.id.xyk_img3, "field 'xykImg3'");
    view = finder.findRequiredView(source, R.id.xyk_img4, "field 'xykImg4'");
    target.xykImg4 = finder.castView(view, R.id.xyk_img4, "field 'xykImg4'");
    // xyk_tex1 to xyk_tex4 receive the bank names for entries 0 to 3.
    view = finder.findRequiredView(source, R.id.xyk_tex1, "field 'xykTex1'");
    target.xykTex1 = finder.castView(view, R.id.xyk_tex1, "field 'xykTex1'");
    view = finder.findRequiredView(source, R.id.xyk_tex2, "field 'xykTex2'");
    target.xykTex2 = finder.castView(view, R.id.xyk_tex2, "field 'xykTex2'");
    view = finder.findRequiredView(source, R.id.xyk_tex3, "field 'xykTex3'");
    target.xykTex3 = finder.castView(view, R.id.xyk_tex3, "field 'xykTex3'");
    view = finder.findRequiredView(source, R.id.xyk_tex4, "field 'xykTex4'");
    target.xykTex4 = finder.castView(view, R.id.xyk_tex4, "field 'xykTex4'");
    // xyk_tex11 to xyk_tex44 receive the bank descriptions for the same entries 0 to 3.
    view = finder.findRequiredView(source, R.id.xyk_tex11, "field 'xykTex11'");
    target.xykTex11 = finder.castView(view, R.id.xyk_tex11, "field 'xykTex11'");
    view = finder.findRequiredView(source, R.id.xyk_tex22, "field 'xykTex22'");
    target.xykTex22 = finder.castView(view, R.id.xyk_tex22, "field 'xykTex22'");
    view = finder.findRequiredView(source, R.id.xyk_tex33, "field 'xykTex33'");
    target.xykTex33 = finder.castView(view, R.id.xyk_tex33, "field 'xykTex33'");
    view = finder.findRequiredView(source, R.id.xyk_tex44, "field 'xykTex44'");
    target.xykTex44 = finder.castView(view, R.id.xyk_tex44, "field 'xykTex44'");
    // These four views are looked up only to attach listeners; no field keeps them, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.remen_one, "method 'remenOneOnClick'");
    // According to the description string, remen_one leads to remenOneOnClick, which opens
    // bankList entry 0.
    view.setOnClickListener(new RemenOneClick(this, target));
    view = finder.findRequiredView(source, R.id.remen_two, "method 'remenTwoOnClick'");
    view.setOnClickListener(new RemenTwoClick(this, target));
    view = finder.findRequiredView(source, R.id.remen_threed, "method 'remenThreedOnClick'");
    view.setOnClickListener(new RemenThreeClick(this, target));
    // remen_focur is the fourth featured area; its string names remenFoucesOnClick, which uses
    // bankList index 3.
    view = finder.findRequiredView(source, R.id.remen_focur, "method 'remenFoucesOnClick'");
    view.setOnClickListener(new RemenFocusClick(this, target));
  }

  /**
   * Clears exactly the sixteen fields that bind assigned; views used only for listeners are left
   * as they are.
   */
  @Override public void unbind(T target) {
    target.xykListView = null;
    target.xykRefreshview = null;
    target.mPager = null;
    target.ll_focur_container3 = null;
    target.xykImg1 = null;
    target.xykImg2 = null;
    target.xykImg3 = null;
    target.xykImg4 = null;
    target.xykTex1 = null;
    target.xykTex2 = null;
    target.xykTex3 = null;
    target.xykTex4 = null;
    target.xykTex11 = null;
    target.xykTex22 = null;
    target.xykTex33 = null;
    target.xykTex44 = null;
  }
}
