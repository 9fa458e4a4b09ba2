/*
 * A flat row of public string fields with no behavior. Every value, including numeric-looking ones
 * such as rate, max_amount and success_number, is held as a String and starts null, so any
 * arithmetic needs parsing first.
 */
package com.valvotra.jiujijianghu.moudel;

/**
 * 贷款产品（首页和分类列表的一行）。
 */
public class HomePageModel {
	public String total_page;
	public String id;
	public String name;
	public String plarform_type;
	public String rate;
	public String rate_type;
	public String lending_time;
	public String max_amount;
	public String min_amount;
	public String max_period;
	public String min_period;
	public String period_type;
	public String success_number;
	public String click_time;
	public String repay_method;
	public String path;
	public String plarform_type_name;
	public String rate_type_name;
	public String period_type_name;
	public String repay_method_name;
	public String amount;
	public String tag;
}
