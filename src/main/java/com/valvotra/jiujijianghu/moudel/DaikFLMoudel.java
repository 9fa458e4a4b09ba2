/*
 * Two public string fields, id and name, with no behavior.
 */
package com.valvotra.jiujijianghu.moudel;

/**
 * 贷款分类。
 */
public class DaikFLMoudel {
	public String id;
	public String name;
}
