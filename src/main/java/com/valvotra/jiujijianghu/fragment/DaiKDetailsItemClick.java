/*
 * Opens ProductDetailsFragment for the loan product of one list row, replacing whatever fragment
 * the home activity currently shows in homepage_main_fragment.
 */
package com.valvotra.jiujijianghu.fragment;

import android.os.Bundle;
import android.view.View;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.moudel.HomePageModel;

class DaiKDetailsItemClick implements View.OnClickListener {
  final DaiKDetailsItemConverter converter;

  final HomePageModel model;

  DaiKDetailsItemClick(DaiKDetailsItemConverter converter, HomePageModel model) {
    this.converter = converter;
    this.model = model;
  }

  @Override
  public void onClick(View view) {
    this.converter.fragment.productFragment = new ProductDetailsFragment();
    Bundle bundle = new Bundle();
    // The arguments carry the row's product id and the category id currently held by the details
    // fragment. They must be attached before the transaction commits.
    bundle.putString("myid", this.model.id);
    bundle.putString("daikdetailsInfo", "mydaikfenlei");
    bundle.putString("mydkid", this.converter.fragment.categoryId);
    this.converter.fragment.productFragment.setArguments(bundle);
    // Hides the activity's tracked current fragment and replaces the container contents. The next
    // line then updates currentFragment so that the following navigation hides the product page.
    this.converter.fragment.homeActivity.getSupportFragmentManager().beginTransaction().hide(this.converter.fragment.homeActivity.currentFragment).replace(R.id.homepage_main_fragment, this.converter.fragment.productFragment).commit();
    this.converter.fragment.homeActivity.currentFragment = this.converter.fragment.productFragment;
  }
}
