/*
 * Walks the app from its launcher (loading, then guide, then main screen) and prints what each
 * screen shows; it asserts nothing. A StubServer is started on the port of MyApplication.apiUrl
 * with MyApplication.signKey and is stopped in finally even if a step throws. Each next activity
 * is built from the intent the previous one started, found by waitForStart, and each tab waits a
 * fixed time for replies before its texts are printed.
 */
package com.valvotra.jiujijianghu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvotra.jiujijianghu.activity.GuidepageActivity;
import com.valvotra.jiujijianghu.activity.HomeMainActivity;
import com.valvotra.jiujijianghu.activity.LoadingActivity;
import com.valvotra.jiujijianghu.util.MyApplication;

import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Starts the app from its launcher with the stand-in server running and prints what each screen
 * shows: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	@Test
	public void run() throws Exception {
		StubServer server = new StubServer(URI.create(MyApplication.apiUrl).getPort(), MyApplication.signKey);
		server.start();
		try {
			Activity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
			show("Loading", loading.getWindow().getDecorView());
			Intent next = waitForStart(loading);
			GuidepageActivity guide = Robolectric.buildActivity(GuidepageActivity.class, next).setup().get();
			ViewPager pager = (ViewPager) guide.findViewById(R.id.guid_viewPage);
			System.out.println("Guide: " + pager.getAdapter().getCount() + " pages");
			// Index 3 is the fourth guide page; with smooth scroll off, the page is in place after
			// one idle and needs no animation.
			pager.setCurrentItem(3, false);
			idle();
			for (int i = 0; i < pager.getChildCount(); i++) {
				// Only the fourth page takes a tap.
				if (pager.getChildAt(i).hasOnClickListeners()) {
					pager.getChildAt(i).performClick();
				}
			}
			HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class, waitForStart(guide)).setup().get();
			for (int tab : new int[] { R.id.main_tabbar_homepage, R.id.main_tabbar_money, R.id.main_tabbar_personal }) {
				home.findViewById(tab).performClick();
				waitForReplies();
				show(((TextView) home.findViewById(tab)).getText().toString(), home.currentFragment.getView());
			}
		} finally {
			server.stop();
		}
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Polls until the activity has started another one, idling the main looper between 50 ms
	 * sleeps so replies posted to it can run; there is no timeout, so it loops forever if nothing
	 * starts.
	 */
	private static Intent waitForStart(Activity activity) throws InterruptedException {
		while (shadowOf(activity).peekNextStartedActivity() == null) {
			idle();
			Thread.sleep(50);
		}
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void waitForReplies() throws InterruptedException {
		// Twenty rounds of 50 ms give each tab about a second to load its data.
		for (int i = 0; i < 20; i++) {
			idle();
			Thread.sleep(50);
		}
	}

	/** Prints the texts the screen shows, in layout order. */
	private static void show(String screen, View root) {
		StringBuilder line = new StringBuilder(screen + ":");
		collect(root, line);
		System.out.println(line);
	}

	private static void collect(View view, StringBuilder line) {
		// Any view that is not VISIBLE, including INVISIBLE, ends the walk for its whole subtree,
		// so hidden children are never printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			line.append(" | ").append(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), line);
			}
		}
	}
}
