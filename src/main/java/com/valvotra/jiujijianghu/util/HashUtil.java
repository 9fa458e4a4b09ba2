package com.valvotra.jiujijianghu.util;

import java.security.MessageDigest;

/**
 * 签名用的 MD5。
 */
public class HashUtil {

	/** The 32-character MD5 of the UTF-8 text, or "" when it can't be made. */
	public static String hash(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder builder = new StringBuilder();
			for (byte b : digest) {
				builder.append(String.format("%02x", b & 0xff));
			}
			return builder.toString();
		} catch (Exception e) {
			return "";
		}
	}
}
