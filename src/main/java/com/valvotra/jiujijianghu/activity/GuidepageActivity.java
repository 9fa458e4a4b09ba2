/*
 * Shows a swipeable guide made of four full-page images. initViews inflates one page per drawable
 * into pageViews, and initData hands that list to a GuidePagerAdapter set on the bound ViewPager.
 * initData therefore expects initViews to have filled pageViews already, or the adapter gets null.
 */
package com.valvotra.jiujijianghu.activity;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.base.BasicActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动图页面
 */
public class GuidepageActivity extends BasicActivity {
	@Bind(R.id.guid_viewPage) ViewPager guidViewPage;
	Context context;
	private List<View> pageViews;
	@Override
	protected int getLayoutId() {
		return R.layout.activity_guidepage_layout;
	}
	
	@Override
	protected void initViews() {
		// Set before the loop because createPageView inflates through context.
		context  = this ;
		//初始化启动图的数据
		pageViews = new ArrayList<View>();
		// Page order follows this array; adding an id here adds a page to the guide.
		int[] imageIds=new int[]{R.drawable.splash_1,R.drawable.splash_2,R.drawable.splash_3,R.drawable.splash_4};
		for(int i=0;i<imageIds.length;i++){
			pageViews.add(createPageView(imageIds[i]));
		}
		
		
	}
	
	@Override
	protected void initData() {
		GuidePagerAdapter adapter = new GuidePagerAdapter(this,pageViews);
		guidViewPage.setAdapter(adapter);
		
		
	}
	
	private View createPageView(int src){
		// Inflated with no parent, so the root's layout_ attributes in the item layout are not
		// applied.
		View v = LayoutInflater.from(context).inflate(R.layout.item_guidepage_imageview, null);
		ImageView imgview = (ImageView)v.findViewById(R.id.guid_page_imageview);
		// Set as the background, so the drawable stretches to the view's size instead of following
		// a scale type.
		imgview.setBackgroundResource(src);
		return v ;
		
	}
}
