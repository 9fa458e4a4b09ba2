/*
 * Serializable so UserSerializer can turn it into a Base64 string.
 */
package com.valvotra.jiujijianghu.moudel;

import java.io.Serializable;

/**
 * 登录用户，序列化后存入偏好设置。
 */
public class User implements Serializable {
	public String phone;
}
