/*
 * Gives a ListView rows drawn from a list it holds, inflating a row only when no recycled one is
 * offered and letting the ItemBinder fill every row.
 */
package com.valvotra.jiujijianghu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用列表适配器：holds the caller's list itself, so adding to it and calling
 * notifyDataSetChanged shows the new rows.
 */
public class CommonListAdapter<T> extends BaseAdapter {
	private final List<T> data;
	private final int itemLayoutId;
	private final ItemBinder binder;

	public CommonListAdapter(List<T> data, int itemLayoutId, ItemBinder binder) {
		this.data = data;
		this.itemLayoutId = itemLayoutId;
		this.binder = binder;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public T getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Position doubles as the id, so ids move when rows are inserted above.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			// attachToRoot is false because the ListView itself adds the returned row.
			view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
			// The holder is made once per inflated row, and recycled rows reuse it through the
			// tag.
			view.setTag(new ViewHolder(view));
		}
		binder.bindItem((ViewHolder) view.getTag(), getItem(position));
		return view;
	}
}
