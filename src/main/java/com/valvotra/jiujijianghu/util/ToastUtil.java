package com.valvotra.jiujijianghu.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import java.util.Map;

/**
 * 提示、请求签名串和对话框工具。
 */
public class ToastUtil {

	public static void show(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Joins every parameter as k1=v1&k2=v2 in the map's key order; a null value joins as "".
	 * The caller appends the sign key and hashes the result.
	 */
	public static String joinParams(Map<String, String> params) {
		StringBuilder builder = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (builder.length() > 0) {
				builder.append('&');
			}
			builder.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
		}
		return builder.toString();
	}

	public static View inflate(Context context, int layoutId) {
		return LayoutInflater.from(context).inflate(layoutId, null);
	}

	public static View findView(View root, int id) {
		return root.findViewById(id);
	}

	/** Builds the dialog around the view; the caller shows it. */
	public static Dialog createDialog(View content, Context context, int themeResId) {
		Dialog dialog = new Dialog(context, themeResId);
		dialog.setContentView(content);
		return dialog;
	}
}
