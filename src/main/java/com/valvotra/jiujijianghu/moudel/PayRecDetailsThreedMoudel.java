/*
 * Twenty-three public string fields and no methods. Codes and their display names sit side by
 * side, as with order_status and order_status_name. Every amount or date, such as money and
 * repay_date, stays as text until parsed.
 */
package com.valvotra.jiujijianghu.moudel;

/**
 * 一个订单的详情。
 */
public class PayRecDetailsThreedMoudel {
	public String id;
	public String order_id;
	public String order_status;
	public String plarform_id;
	public String plarform_name;
	public String hotline;
	public String channel;
	public String user_id;
	public String phone;
	public String money;
	public String time;
	public String time_type;
	public String is_remind;
	public String repay_type;
	public String repay_date;
	public String repay_monthly;
	public String create_time;
	public String update_time;
	public String version;
	public String logo;
	public String url;
	public String order_status_name;
	public String repay_method_name;
}
