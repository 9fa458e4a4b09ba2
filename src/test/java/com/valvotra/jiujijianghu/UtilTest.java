package com.valvotra.jiujijianghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valvotra.jiujijianghu.cache.UserCache;
import com.valvotra.jiujijianghu.moudel.User;
import com.valvotra.jiujijianghu.util.HashUtil;
import com.valvotra.jiujijianghu.util.JsonUtils;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.util.TreeMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the screens rest on: the request sign, the phone check, reading replies, the user store. */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	@Test
	public void signJoinsEveryParamInKeyOrderThenHashesWithTheKey() {
		TreeMap<String, String> params = new TreeMap<>();
		params.put("service", "User.userInfo");
		params.put("phone", "13800138000");
		params.put("empty", null);
		assertEquals("empty=&phone=13800138000&service=User.userInfo", ToastUtil.joinParams(params));
		assertEquals("900150983cd24fb0d6963f7d28e17f72", HashUtil.hash("abc"));
	}

	@Test
	public void phoneNumbersAreMobilesOrHotlines() {
		assertTrue(JsonUtils.isPhoneNumber("13800138000"));
		assertTrue(JsonUtils.isPhoneNumber("400-000-0000"));
		assertTrue(JsonUtils.isPhoneNumber("010-12345678"));
		assertFalse(JsonUtils.isPhoneNumber("1380013800"));
		assertFalse(JsonUtils.isPhoneNumber("23800138000"));
		assertFalse(JsonUtils.isPhoneNumber(""));
	}

	@Test
	public void missingOrNullFieldsReadAsEmpty() throws Exception {
		JSONObject reply = new JSONObject("{\"ret\":\"200\",\"msg\":null,\"n\":\"500.00\"}");
		assertEquals("", JsonUtils.getString(reply, "msg"));
		assertEquals("", JsonUtils.getString(reply, "absent"));
		assertEquals(500, JsonUtils.getInt(reply, "n"));
		assertEquals(0, JsonUtils.getJSONArray(reply, "list").length());
		assertEquals("2023", JsonUtils.formatTime("1700000000", "yyyy"));
	}

	@Test
	public void clearingTheUserForgetsIdPhoneAndUser() {
		UserCache cache = new UserCache(RuntimeEnvironment.getApplication());
		User user = new User();
		user.phone = "13800138000";
		cache.saveUser(user);
		cache.savePhone(user.phone);
		cache.saveUserId("10001");
		assertEquals("13800138000", cache.getUser().phone);
		cache.clearUser();
		assertNull(cache.getUser());
		assertEquals("", cache.getPhone());
		assertEquals("", cache.getUserId());
	}
}
