/*
 * Sixteen public string fields and no methods. Flags such as status and is_repay_entrance are also
 * held as strings, so comparisons work on text.
 */
package com.valvotra.jiujijianghu.moudel;

/**
 * 我的消息的一条。
 */
public class MyMessageMoudel {
	public String id;
	public String user_id;
	public String phone;
	public String order_id;
	public String platform_id;
	public String repay_type;
	public String Notice_time;
	public String status;
	public String send_time;
	public String title;
	public String dis_msg;
	public String create_time;
	public String name;
	public String date;
	public String url;
	public String is_repay_entrance;
}
