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
import com.valvotra.jiujijianghu.util.MyApplication;

import java.net.URI;
import java.util.concurrent.Callable;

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
