/*
 * Two public strings, a title and its answer, with no behavior.
 */
package com.valvotra.jiujijianghu.moudel;

/**
 * 常见问题的一条。
 */
public class questionMoudel {
	public String title;
	public String answer;
}
