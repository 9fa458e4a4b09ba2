/*
 * Keeps the banner's indicator dots in step with the selected picture. The previously red dot
 * turns gray, the dot for the new page turns red, and DaiKFragment.currentPage records which dot
 * is now lit.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.valvotra.jiujijianghu.R;

import java.util.ArrayList;

class DaiKBannerPageSelectedListener implements AdapterView.OnItemSelectedListener {
  final DaiKFragment fragment;

  final ArrayList list;

  DaiKBannerPageSelectedListener(DaiKFragment fragment, ArrayList list) {

    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // The adapter position is wrapped by the picture count, so with 3 pictures position 7 selects
    // dot 1.
    position %= this.list.size();
    this.fragment.indicatorViews.get(this.fragment.currentPage).setImageResource(R.mipmap.point_gray);
    this.fragment.indicatorViews.get(position).setImageResource(R.mipmap.point_red);
    this.fragment.currentPage = position;
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
