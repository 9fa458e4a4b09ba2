/*
 * Keeps the banner's dot indicators in step with the selected page: on each selection it greys the
 * dot at the fragment's focusIndex, reddens the new one and stores the new index back in
 * focusIndex for the next call.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.valvotra.jiujijianghu.R;

import java.util.ArrayList;

class BannerPageSelectedListener implements AdapterView.OnItemSelectedListener {

    final HomepageFragment homepageFragment;
    final ArrayList pages;

    BannerPageSelectedListener(HomepageFragment homepageFragment, ArrayList pages) {
        this.homepageFragment = homepageFragment;
        this.pages = pages;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position is folded into the page count, so a banner reporting ever-growing positions
        // still maps to a dot; e.g. position 7 with 3 pages gives dot 1. pages must not be empty.
        int pos = position % pages.size();
        //用图标来指引当前位置
        homepageFragment.indicatorViews.get(homepageFragment.focusIndex).setImageResource(R.mipmap.point_gray);
        homepageFragment.indicatorViews.get(pos).setImageResource(R.mipmap.point_red);
        homepageFragment.focusIndex = pos;

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
