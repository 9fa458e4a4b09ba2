package com.valvotra.jiujijianghu.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvotra.jiujijianghu.moudel.User;
import com.valvotra.jiujijianghu.util.UserSerializer;

/**
 * Wraps the private "user_cache" preferences file. Every write uses commit, so it finishes before
 * the method returns.
 */
public class UserCache {

	private SharedPreferences prefs;

	public UserCache(Context context) {
		prefs = context.getSharedPreferences("user_cache", Context.MODE_PRIVATE);
	}

	/**
	 * The id is kept under its own key; clearUser removes it.
	 */
	public void saveUserId(String userId) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("user_id", userId);
		editor.commit();
	}

	public String getUserId() {
		return prefs.getString("user_id", "");
	}

	public void savePhone(String phone) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("phone", phone);
		editor.commit();
	}

	/** The logged-in phone, "" when nobody is logged in. */
	public String getPhone() {
		return prefs.getString("phone", "");
	}

	public void saveToken(String token) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("", token);
		editor.commit();
	}

	public String getToken() {
		return prefs.getString("", "");
	}

	/**
	 * The user is stored as a serialized string under "user_key"; getUser reverses this.
	 */
	public void saveUser(User user) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("user_key", UserSerializer.serialize(user));
		editor.commit();
	}

	public User getUser() {
		return (User) UserSerializer.deserialize(prefs.getString("user_key", ""));
	}

	/**
	 * Removes the stored user, its id and phone and the auto_login flag in one commit. Other keys stay.
	 */
	public void clearUser() {
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove("user_key");
		editor.remove("user_id");
		editor.remove("phone");
		editor.remove("auto_login");
		editor.commit();
	}

}
