/*
 * Three public strings set together by the constructor; ADTextView shows only the text field.
 */
package com.valvotra.jiujijianghu.moudel;

/**
 * 首页滚动公告的一条。
 */
public class AdEntity {
	public String text;
	public String url;
	public String extra;

	public AdEntity(String text, String url, String extra) {
		this.text = text;
		this.url = url;
		this.extra = extra;
	}
}
