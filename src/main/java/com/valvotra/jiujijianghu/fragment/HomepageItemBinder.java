/*
 * Fills one homepage list row from a HomePageModel. It looks up the row's views through the
 * holder, loads the item image through the fragment's image loader, writes the model's text fields
 * into labels and attaches a click listener that opens product details. Each bind also copies the
 * server's page count into the fragment's lastIndex, which the load-more handler compares against.
 */
package com.valvotra.jiujijianghu.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.adapter.ItemBinder;
import com.valvotra.jiujijianghu.adapter.ViewHolder;
import com.valvotra.jiujijianghu.moudel.HomePageModel;

	class HomepageItemBinder implements ItemBinder {
	final HomepageFragment fragment;
	HomepageItemBinder(HomepageFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public <T> void bindItem(ViewHolder holder, T data) {
		HomePageModel model = (HomePageModel) data;
		LinearLayout ll = (LinearLayout) holder
				.getView(R.id.home_page_item_ll);
		TextView zhekou = (TextView) holder.getView(R.id.plarform_name);
		TextView longqi = (TextView) holder.getView(R.id.rate_tv);
		TextView fanxian = (TextView) holder.getView(R.id.lending_time);
		TextView fanxian_unit = (TextView) holder
				.getView(R.id.lending_time_unit);
		TextView uname = (TextView) holder.getView(R.id.home_page_use_name);
		TextView umobile = (TextView) holder
				.getView(R.id.home_page_use_mobile);
		TextView uuname = (TextView) holder.getView(R.id.issued_amount);
		ImageView iv = (ImageView) holder.getView(R.id.home_page_iv);

		// Every row overwrites lastIndex with its total_page; a null or non-numeric value makes
		// parseInt throw while the row is being bound.
		fragment.lastIndex = Integer.parseInt(model.total_page);
		fragment.imageLoader.display(model.path, iv,
				R.drawable.default_icon2, false);
		// Views are matched by id, not by variable name. With name X and plarform_type_name Y,
		// this label reads "X-Y".
		zhekou.setText(model.name + "-" + model.plarform_type_name);
		longqi.setText(model.amount);
		uname.setText(model.success_number);
		umobile.setText(model.rate);
		// A rate_type_name of T is shown as "/T".
		fanxian_unit.setText("/"  + model.rate_type_name);
		// lending_time is followed by the hours suffix, so a value of 2 shows as "2小时放款".
		uuname.setText(model.lending_time + "小时放款");
		fanxian.setText(model.tag);				
		// A new listener is made on every bind and captures this row's model, so a recycled view
		// opens the item it currently shows.
		ll.setOnClickListener(new HomepageItemClickListener(this, model));
		
	}
}
