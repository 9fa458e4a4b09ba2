/*
 * Opens XinYongKaActivity for the tapped credit card, passing the card's href as xykUrl and its
 * bank name as bankName.
 */
package com.valvotra.jiujijianghu.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valvotra.jiujijianghu.activity.XinYongKaActivity;
import com.valvotra.jiujijianghu.moudel.XinYongKaMoudel;

class XinYongCardItemClick implements AdapterView.OnItemClickListener {
  final XinYongCardFragment fragment;

  XinYongCardItemClick(XinYongCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The lookup goes through the ListView rather than the adapter, so any header views are
    // accounted for in the position.
    XinYongKaMoudel card = (XinYongKaMoudel) this.fragment.xykListView.getItemAtPosition(position);
    Intent intent = new Intent(this.fragment.context, XinYongKaActivity.class);
    this.fragment.startActivity(intent.putExtra("xykUrl", card.href).putExtra(
            "bankName", card.bank_name));
  }
}
