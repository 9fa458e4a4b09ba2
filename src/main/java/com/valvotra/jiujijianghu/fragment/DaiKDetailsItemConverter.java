/*
 * Binds one HomePageModel loan product into a row of the loan-details list. It looks up each child
 * view from the ViewHolder, fills in the texts and the icon, and attaches a DaiKDetailsItemClick
 * that opens that product. It also copies the model's total_page into the fragment on every bind,
 * so the fragment's page count comes from the most recently bound row.
 */
package com.valvotra.jiujijianghu.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.adapter.ItemBinder;
import com.valvotra.jiujijianghu.adapter.ViewHolder;
import com.valvotra.jiujijianghu.moudel.HomePageModel;

class DaiKDetailsItemConverter implements ItemBinder {
  final DaiKuanDetailsFragment fragment;

  DaiKDetailsItemConverter(DaiKuanDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public <T> void bindItem(ViewHolder holder, T item) {
    HomePageModel model = (HomePageModel) item;
    LinearLayout rootLayout = (LinearLayout) holder.getView(R.id.daikDetails_item_root);
    TextView titleView = (TextView) holder.getView(R.id.item_daik_tv_title);
    TextView amountView = (TextView) holder.getView(R.id.item_daik_tv_amount);
    TextView tagView = (TextView) holder.getView(R.id.item_daik_appraise_tv_tag);
    TextView loanTimesView = (TextView) holder.getView(R.id.item_daik_appraise_tv_loanTimes);
    TextView loanRateView = (TextView) holder.getView(R.id.item_daik_appraise_tv_loanRat);
    TextView rateTypeView = (TextView) holder.getView(R.id.item_daik_appraise_tv_rateayertime);
    TextView lendingTimeView = (TextView) holder.getView(R.id.item_daik_appraise_tv_lendingtime);
    ImageView iconView = (ImageView) holder.getView(R.id.item_daik_img_icon);
    // total_page arrives as a string. Integer.parseInt throws NumberFormatException if it is null
    // or not numeric, and nothing in this method catches that.
    this.fragment.totalPages = Integer.parseInt(model.total_page);
    // banner_one is the placeholder image passed to the loader along with the icon path.
    this.fragment.imageLoader.display(model.path, iconView, R.mipmap.banner_one, false);
    // The title joins name and platform type with a hyphen; for example, name "A" and type "B"
    // give "A-B".
    titleView.setText(model.name + "-" + model.plarform_type_name);
    amountView.setText(model.amount);
    loanTimesView.setText(model.success_number);
    loanRateView.setText(model.rate);
    // The lending time gets a suffix meaning hours until the loan is paid out, so "2" reads as a
    // 2-hour payout.
    lendingTimeView.setText(model.lending_time + "小时放款");
    rateTypeView.setText("/" + model.rate_type_name);
    tagView.setText(model.tag);
    // A new listener is created on each bind and captures this row's model, so a recycled row
    // opens the product it currently shows.
    rootLayout.setOnClickListener(new DaiKDetailsItemClick(this, model));
  }
}
