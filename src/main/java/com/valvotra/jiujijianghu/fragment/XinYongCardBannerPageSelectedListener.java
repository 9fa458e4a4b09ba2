/*
 * Moves the red indicator dot on the credit-card banner to the newly selected picture and turns
 * the previous dot gray, recording the new index in bannerIndex.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.valvotra.jiujijianghu.R;

import java.util.ArrayList;

class XinYongCardBannerPageSelectedListener implements AdapterView.OnItemSelectedListener {
  final XinYongCardFragment fragment;

  final ArrayList list;

  XinYongCardBannerPageSelectedListener(XinYongCardFragment fragment, ArrayList list) {

    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // The raw position is reduced modulo the picture count, so with 4 pictures position 9 lights
    // dot 1. bannerIndex stores this wrapped value, which the next call turns gray.
    position %= this.list.size();
    this.fragment.indicatorViews.get(this.fragment.bannerIndex).setImageResource(R.mipmap.point_gray);
    this.fragment.indicatorViews.get(position).setImageResource(R.mipmap.point_red);
    this.fragment.bannerIndex = position;
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
