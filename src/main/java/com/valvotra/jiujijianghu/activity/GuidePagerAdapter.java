/*
 * Feeds a fixed list of prebuilt page views to a ViewPager. Each position maps straight to its
 * list entry, and the page view itself serves as the page key.
 */
package com.valvotra.jiujijianghu.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class GuidePagerAdapter extends PagerAdapter
{
	private List<View> pageViews;
	final GuidepageActivity activity;

	public GuidePagerAdapter(GuidepageActivity activity, List<View> views)
	{
		this.activity = activity;
		pageViews = views;
	}

	@Override
	public int getCount()
	{
		return pageViews.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1)
	{
		// instantiateItem returns the view itself, so an identity check is enough to match a page
		// to its key.
		return arg0 == arg1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		View page = pageViews.get(position);
		container.addView(page);
		// 第四页显示，并添加点击监听事件
		if (position == 3)
		{
			page.setVisibility(View.VISIBLE);
			page.setOnClickListener(new GuideEnterClickListener(this));
		}
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView(pageViews.get(position));
	}
}
