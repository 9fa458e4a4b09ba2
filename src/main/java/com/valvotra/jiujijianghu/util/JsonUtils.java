package com.valvotra.jiujijianghu.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON 读取、字符串、网络、手机号和日期工具。
 */
public class JsonUtils {

	/** A missing key or JSON null reads as "", so callers can call equals on it. */
	public static String getString(JSONObject object, String key) throws JSONException {
		return object.isNull(key) ? "" : object.getString(key);
	}

	/** Numbers sent as strings ("500.00") read as their whole part. */
	public static int getInt(JSONObject object, String key) throws JSONException {
		return object.optInt(key);
	}

	public static JSONObject getJSONObject(JSONObject object, String key) throws JSONException {
		return object.getJSONObject(key);
	}

	/** A missing array reads as an empty one. */
	public static JSONArray getJSONArray(JSONObject object, String key) throws JSONException {
		JSONArray array = object.optJSONArray(key);
		return array == null ? new JSONArray() : array;
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	/** An 11-digit mobile number, or a hotline or landline such as 400-000-0000 or 010-12345678. */
	public static boolean isPhoneNumber(String s) {
		return s != null && s.matches("1[3-9]\\d{9}|[48]00-?\\d{3}-?\\d{4}|0\\d{2,3}-?\\d{7,8}");
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** Formats a time the server sends in Unix seconds; anything else is shown as it came. */
	public static String formatTime(String time, String pattern) {
		try {
			return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(time) * 1000));
		} catch (NumberFormatException e) {
			return time;
		}
	}
}
