/*
 * Shows a list of questions in which only the row at selectedPosition is expanded: getView shows
 * that row's answer with the down arrow and collapses every other row. Each header is tagged with
 * its row position and given a QuestionClickListener built on this adapter, and row views keep
 * their child views in a QuestionViewHolder on the row tag.
 */
package com.valvotra.jiujijianghu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.moudel.questionMoudel;

import java.util.ArrayList;

/**
 * 常见问题
 */
public class QuestionListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Kept by reference; getCount and getQuestion read it live.
	 */
	private ArrayList<questionMoudel> questions;

	public QuestionListAdapter(Context context,
			ArrayList<questionMoudel> questions) {
		super();
		this.context = context;
		this.questions = questions;

	}

	@Override
	public int getCount() {
		return questions.size();
	}

	@Override
	public Object getItem(int position) {
		return getQuestion(position);
	}

	public questionMoudel getQuestion(int position) {
		return questions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * -1 matches no position, so every answer starts collapsed.
	 */
	int selectedPosition = -1;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		QuestionViewHolder holder = null;
		View view = convertView;
		// Inflated with the parent but not attached, so the item layout's own layout params are
		// kept.
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.item_question_layout, parent, false);
			// The holder caches the five child views on the row tag, so recycled rows skip
			// findViewById.
			holder = new QuestionViewHolder();
			holder.arrowImage = (ImageView) view.findViewById(R.id.question_imge_tag);
			holder.headLayout = (RelativeLayout) view.findViewById(R.id.items_zhankai_head);
			holder.answerLayout = (LinearLayout) view.findViewById(R.id.q_logiy);
			holder.titleText = (TextView) view.findViewById(R.id.item_question_head);
			holder.answerText = (TextView) view.findViewById(R.id.item_question_content);
			view.setTag(holder);
		} else {
			holder = (QuestionViewHolder) view.getTag();
		}
		final questionMoudel moudel = getQuestion(position);
		// Rewritten on each bind because a recycled header may still carry another row's position.
		holder.headLayout.setTag(Integer.valueOf(position));
		holder.titleText.setText(moudel.title);
		holder.answerText.setText(moudel.answer);
		// Both branches set visibility and arrow, since a recycled row may come from the expanded
		// one; for example, with selectedPosition 2, row 2 opens and a view reused from row 2 for
		// row 5 closes.
		if(selectedPosition == position){
			holder.answerLayout.setVisibility(View.VISIBLE);
			holder.arrowImage.setImageResource(R.drawable.down);
		}else{
		holder.arrowImage.setImageResource(R.drawable.downs);
		holder.answerLayout.setVisibility(View.GONE);
		}
		// A new listener on each bind; the row it concerns comes from the header tag set above.
		holder.headLayout.setOnClickListener(new QuestionClickListener(this));

		return view;
	}

}
