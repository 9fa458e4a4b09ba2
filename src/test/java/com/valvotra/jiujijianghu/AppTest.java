package com.valvotra.jiujijianghu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvotra.jiujijianghu.activity.HomeMainActivity;
import com.valvotra.jiujijianghu.myview.PullToRefreshView;
import com.valvotra.jiujijianghu.util.HashUtil;
import com.valvotra.jiujijianghu.util.MyApplication;
import com.valvotra.jiujijianghu.util.ToastUtil;

import java.net.URI;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * Base of the screen tests: the stand-in server on the port the app's setting names, and helpers
 * that drive the main looper until a reply shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected StubServer server;
	protected ActivityController<HomeMainActivity> controller;

	@Before
	public void startServer() throws Exception {
		server = new StubServer(URI.create(MyApplication.apiUrl).getPort(), MyApplication.signKey);
		server.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Pulls the page down once the server has stopped: the header closes when the request fails. */
	protected void pullFails(PullToRefreshView refresh) throws Exception {
		server.stop();
		HomeTest.pull(refresh, 400);
		waitFor(() -> ((ViewGroup.MarginLayoutParams) refresh.getChildAt(0).getLayoutParams()).topMargin < 0);
	}

	/** A request signed the way the app signs, sent straight to the server; "k=v" pairs. */
	protected static JSONObject post(String service, String... pairs) throws Exception {
		TreeMap<String, String> params = new TreeMap<>();
		params.put("service", service);
		for (String pair : pairs) {
			params.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
		}
		params.put("sign", HashUtil.hash(ToastUtil.joinParams(params) + MyApplication.signKey).toUpperCase());
		FormBody.Builder form = new FormBody.Builder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			form.add(entry.getKey(), entry.getValue());
		}
		Request request = new Request.Builder().url(MyApplication.apiUrl).post(form.build()).build();
		return new JSONObject(new OkHttpClient().newCall(request).execute().body().string());
	}

	/** Logs the phone in on the server and stores it as the app's login and personal page do. */
	protected void loggedIn(String phone) throws Exception {
		post("Sms2.sendSMS", "phone=" + phone, "type=Login");
		JSONObject user = post("User.subUserInfo", "phone=" + phone, "code=" + server.lastSmsCode(phone)).getJSONObject("data");
		MyApplication.userInfo.savePhone(phone);
		MyApplication.userInfo.saveUserId(user.getString("id"));
	}

	/** An order of the logged-in phone for the product, as applying and submitting make it. */
	protected String order(String phone, String productId) throws Exception {
		String subkey = post("Platform.applicationLona", "money=3000", "time=6", "type=月", "id=" + productId)
				.getJSONObject("data").getString("subkey");
		return post("Platform.createOrder", "phone=" + phone, "subkey=" + subkey, "productid=1", "channelid=android")
				.getJSONObject("data").getString("orderid");
	}

	/** The main screen as the loading screen opens it. */
	protected HomeMainActivity home() {
		controller = Robolectric.buildActivity(HomeMainActivity.class, new Intent()).setup();
		idle();
		return controller.get();
	}

	protected Fragment current() {
		return controller.get().currentFragment;
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds, for up to ten seconds. */
	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			idle();
			if (condition.call()) {
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	protected static <T extends View> T view(Fragment fragment, int id) {
		return (T) fragment.getView().findViewById(id);
	}

	protected static String text(Fragment fragment, int id) {
		return ((TextView) view(fragment, id)).getText().toString();
	}

	protected static void click(Fragment fragment, int id) {
		view(fragment, id).performClick();
		idle();
	}
}
