/*
 * A flat holder of public string fields. Numeric-looking values such as money and time stay as
 * text and start null until assigned.
 */
package com.valvotra.jiujijianghu.moudel;

/**
 * 借款记录的一条订单。
 */
public class JieKuanMoudel {
	public String total_page;
	public String order_id;
	public String order_status;
	public String plarform_id;
	public String plarform_name;
	public String hotline;
	public String money;
	public String time;
	public String time_type;
	public String create_time;
	public String logo;
	public String order_status_name;
}
