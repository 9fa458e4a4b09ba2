/*
 * Six public string fields with no behavior; each starts null.
 */
package com.valvotra.jiujijianghu.moudel;

/**
 * 热门银行。
 */
public class BankMoudel {
	public String id;
	public String name;
	public String href;
	public String desc;
	public String path;
	public String logo;
}
