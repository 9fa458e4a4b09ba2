/*
 * Fills one credit-card list row from an XinYongKaMoudel: the title, the bank name, the card logo
 * and up to two tags.
 */
package com.valvotra.jiujijianghu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.adapter.ItemBinder;
import com.valvotra.jiujijianghu.adapter.ViewHolder;
import com.valvotra.jiujijianghu.moudel.XinYongKaMoudel;

class XinYongCardItemConverter implements ItemBinder {
  final XinYongCardFragment fragment;

  XinYongCardItemConverter(XinYongCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public <T> void bindItem(ViewHolder holder, T item) {
    TextView titleView = (TextView) holder.getView(R.id.item_xyk_title);
    ImageView iconView = (ImageView) holder.getView(R.id.item_xyk_icon);
    TextView tagOneView = (TextView) holder.getView(R.id.item_xyk_tag_one);
    TextView tagTwoView = (TextView) holder.getView(R.id.item_xyk_tag_two);
    TextView bankNameView = (TextView) holder.getView(R.id.item_xyk_bank_name);
    XinYongKaMoudel card = (XinYongKaMoudel) item;
    titleView.setText(card.name);
    bankNameView.setText(card.bank_name);
    // imagebg_pic is the placeholder passed to the image loader along with the card logo URL.
    this.fragment
            .imageLoader.display(card.card_logo, iconView, R.mipmap.imagebg_pic, false);
    // A single tag fills the first slot and hides the second with INVISIBLE, which keeps its
    // space. Two or more tags fill both slots and make the second visible again, because a
    // recycled row may have hidden it; tags beyond the second are not shown. An empty array
    // changes neither view, so a reused row keeps its old text.
    if ((card.tag.length > 0) && (card.tag.length <= 1)) {
      tagOneView.setText(card.tag[0]);
      tagTwoView.setVisibility(View.INVISIBLE);
    } else if (card.tag.length > 1) {
      tagOneView.setText(card.tag[0]);
      tagTwoView.setText(card.tag[1]);
      tagTwoView.setVisibility(View.VISIBLE);
    }
  }
}
