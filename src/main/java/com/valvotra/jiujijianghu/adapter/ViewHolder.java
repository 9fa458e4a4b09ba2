package com.valvotra.jiujijianghu.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * Keeps the views of one row, found once by id.
 */
public class ViewHolder {
	private final View row;
	private final SparseArray<View> views = new SparseArray<View>();

	ViewHolder(View row) {
		this.row = row;
	}

	public View getView(int id) {
		View view = views.get(id);
		if (view == null) {
			view = row.findViewById(id);
			views.put(id, view);
		}
		return view;
	}
}
