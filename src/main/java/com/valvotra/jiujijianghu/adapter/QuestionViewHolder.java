/*
 * Plain holder for the arrow, header, answer area and the two texts of one FAQ row.
 */
package com.valvotra.jiujijianghu.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of one FAQ row.
 */
class QuestionViewHolder {
	ImageView arrowImage;
	RelativeLayout headLayout;
	LinearLayout answerLayout;
	TextView titleText;
	TextView answerText;
}
