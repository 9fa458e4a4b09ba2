package com.valvotra.jiujijianghu.adapter;

import android.view.View;

/**
 * Opens the tapped question's answer and closes the others; a second tap closes it.
 */
class QuestionClickListener implements View.OnClickListener {
	final QuestionListAdapter adapter;

	QuestionClickListener(QuestionListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		int position = (Integer) view.getTag();
		adapter.selectedPosition = adapter.selectedPosition == position ? -1 : position;
		adapter.notifyDataSetChanged();
	}
}
