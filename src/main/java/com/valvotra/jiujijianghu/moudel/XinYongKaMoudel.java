package com.valvotra.jiujijianghu.moudel;

/**
 * 信用卡。
 */
public class XinYongKaMoudel {
	public String id;
	public String name;
	public String card_logo;
	public String bank_id;
	public String bank_name;
	public String href;
	public String is_hot;
	public String reason;
	public String click_time;
	public String create_time;
	public String update_time;
	public String path;
	/** Stays empty for a card whose reply has no tags. */
	public String[] tag = new String[0];
}
