/*
 * Covers app start and top-level navigation: LoadingActivity choosing between guide and home, the
 * guide pager, the welcome countdown, the home tabs, the broadcasts HomeMainActivity maps to
 * fragments, and exit on a second back press. Activities are built directly with Robolectric, and
 * the next intent each one started is read back through its shadow. Screens inside
 * HomeMainActivity are checked through shown(), which also requires the fragment in the single
 * container to be the one current() reports. Timed behaviour is driven by idling the main looper
 * for set durations.
 */
package com.valvotra.jiujijianghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valvotra.jiujijianghu.activity.GuidepageActivity;
import com.valvotra.jiujijianghu.activity.HomeMainActivity;
import com.valvotra.jiujijianghu.activity.LoadingActivity;
import com.valvotra.jiujijianghu.activity.WelcomeActivity;
import com.valvotra.jiujijianghu.fragment.HomepageFragment;
import com.valvotra.jiujijianghu.fragment.LoginFragment;
import com.valvotra.jiujijianghu.fragment.MyMessageFragment;
import com.valvotra.jiujijianghu.fragment.PersonalFragment;
import com.valvotra.jiujijianghu.fragment.ProductDetailsFragment;
import com.valvotra.jiujijianghu.fragment.XinYongCardFragment;
import com.valvotra.jiujijianghu.util.MyApplication;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Start, guide, welcome, home tabs and the broadcasts HomeMainActivity turns into screens. */
public class NavigationTest extends AppTest {

	/** Runs LoadingActivity until it closes and returns the screen it opened. */
	private static String loadingOpens() throws Exception {
		Activity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		// Loading decides and finishes after a delay, so the test waits for isFinishing before
		// reading the intent it started.
		waitFor(() -> loading.isFinishing());
		return shadowOf(loading).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void firstLaunchOpensGuideAndLaterLaunchesHome() throws Exception {
		assertEquals(GuidepageActivity.class.getName(), loadingOpens());
		// The first run clears the first-launch flag, so the second loadingOpens in the same test
		// goes home.
		assertFalse(MyApplication.launchPreferences.isFirstLaunch());
		assertEquals(HomeMainActivity.class.getName(), loadingOpens());
	}

	@Test
	public void noNetworkShowsToastAndStays() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is what the loading screen treats as offline.
		shadowOf(cm).setActiveNetworkInfo(null);
		Activity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
		// Real time passes and the main looper is then drained, so any delayed step would have
		// run; the screen must still be open and must have started nothing.
		Thread.sleep(2500);
		idle();
		assertFalse(loading.isFinishing());
		assertNull(shadowOf(loading).getNextStartedActivity());
	}

	@Test
	public void guideShowsFourSplashesAndFourthTapOpensHome() {
		GuidepageActivity guide = Robolectric.buildActivity(GuidepageActivity.class).setup().get();
		ViewPager pager = guide.findViewById(R.id.guid_viewPage);
		// Pages are matched by their background drawable rather than by position, because the
		// pager also holds neighbouring pages as children.
		assertEquals(4, pager.getAdapter().getCount());
		List<Integer> splashes = Arrays.asList(R.drawable.splash_1, R.drawable.splash_2, R.drawable.splash_3, R.drawable.splash_4);
		Set<Integer> seen = new HashSet<>();
		View fourth = null;
		for (int item = 0; item < 4; item++) {
			pager.setCurrentItem(item, false);
			idle();
			for (int i = 0; i < pager.getChildCount(); i++) {
				View page = pager.getChildAt(i);
				int res = shadowOf(page.getBackground()).getCreatedFromResId();
				seen.add(res);
				// Only the fourth splash is kept for later; every other page is clicked at once
				// and must start nothing.
				if (res == splashes.get(3)) {
					fourth = page;
				} else {
					page.performClick();
					assertNull(shadowOf(guide).getNextStartedActivity());
				}
			}
		}
		// All four splashes must have appeared across the four positions.
		assertEquals(new HashSet<>(splashes), seen);
		fourth.performClick();
		assertEquals(HomeMainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		assertTrue(guide.isFinishing());
	}

	@Test
	public void welcomeCountsDownWholeSecondsThenOpensHome() {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		TextView seconds = welcome.findViewById(R.id.textview_dialog);
		idle();
		// The count starts at 3 and drops by one each second. Home is started when the count shows
		// 1, after two seconds, not when it would reach 0.
		assertEquals("3", seconds.getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("2", seconds.getText().toString());
		assertFalse(welcome.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("1", seconds.getText().toString());
		assertEquals(HomeMainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void welcomeSkipOpensHomeOnce() {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// Skipping opens home at once and finishes. Five more seconds of countdown must not start
		// home a second time, since the first intent was already read.
		welcome.findViewById(R.id.text_view_advertise).performClick();
		assertEquals(HomeMainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
		assertTrue(welcome.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(shadowOf(welcome).getNextStartedActivity());
	}

	private void tab(int id) {
		controller.get().findViewById(id).performClick();
		idle();
	}

	/** The fragment shown in the one container, which must be the activity's current one. */
	private Object shown() {
		// The single container that holds every home screen.
		Object shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.homepage_main_fragment);
		assertTrue(shown == current());
		return shown;
	}

	@Test
	public void tabsShowHomeCardsAndLoginOrPersonal() throws Exception {
		home();
		assertTrue(shown() instanceof HomepageFragment);
		tab(R.id.main_tabbar_money);
		assertTrue(shown() instanceof XinYongCardFragment);
		tab(R.id.main_tabbar_personal);
		assertTrue(shown() instanceof LoginFragment);
		// Without a user, the personal tab shows login with the home flag; after loggedIn, the
		// same tab shows the personal page.
		assertEquals("personal_login_home", current().getArguments().getString("myflage"));
		tab(R.id.main_tabbar_homepage);
		assertTrue(shown() instanceof HomepageFragment);
		loggedIn("13800138001");
		tab(R.id.main_tabbar_personal);
		assertTrue(shown() instanceof PersonalFragment);
	}

	private void broadcast(Intent intent) {
		controller.get().sendBroadcast(intent);
		idle();
	}

	@Test
	public void broadcastsSwitchScreens() throws Exception {
		// Each broadcast replaces the container's fragment, and several also check the matching
		// tab. The product broadcast passes its extra on as the details argument myid. The
		// messages broadcast shows login while nobody is logged in, and the messages page once
		// someone is.
		HomeMainActivity home = home();
		broadcast(new Intent("action.xinyongka.fenlei"));
		assertTrue(shown() instanceof XinYongCardFragment);
		assertTrue(((RadioButton) home.findViewById(R.id.main_tabbar_money)).isChecked());
		// This action shows the personal page even with no user logged in.
		broadcast(new Intent("action.login.back"));
		assertTrue(shown() instanceof PersonalFragment);
		broadcast(new Intent("action.fanhui.homepage"));
		assertTrue(shown() instanceof HomepageFragment);
		assertTrue(((RadioButton) home.findViewById(R.id.main_tabbar_homepage)).isChecked());
		broadcast(new Intent("action.login.productiondetailswebview").putExtra("mylogindetalid", "2"));
		assertTrue(shown() instanceof ProductDetailsFragment);
		assertEquals("2", current().getArguments().getString("myid"));
		broadcast(new Intent("action.myapplication.gotomymessages"));
		assertTrue(shown() instanceof LoginFragment);
		assertEquals("personal_login_mymessagegoto", current().getArguments().getString("myflage"));
		assertTrue(((RadioButton) home.findViewById(R.id.main_tabbar_personal)).isChecked());
		loggedIn("13800138002");
		broadcast(new Intent("action.myapplication.gotomymessages"));
		assertTrue(shown() instanceof MyMessageFragment);
	}

	/** The second press ends the process, so a security manager turns that exit into an exception here. */
	@Test
	@SuppressWarnings("removal")
	public void backTwiceWithinTwoSecondsFinishes() {
		HomeMainActivity activity = home();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first press is consumed, shows a toast and leaves the activity open.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		SecurityManager previous = System.getSecurityManager();
		// checkPermission allows everything, so other checks, including restoring the previous
		// manager in finally, are not refused. checkExit turns the exit call into an exception
		// that carries its status.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
			// Reaching this line means the second press returned without exiting.
			fail("the second press did not exit");
		} catch (SecurityException expected) {
			assertEquals("exit 0", expected.getMessage());
		} finally {
			// Restoring the old manager keeps this one from affecting later tests.
			System.setSecurityManager(previous);
		}
		// Finishing is already set although the exit threw, so the activity calls finish before it
		// exits.
		assertTrue(activity.isFinishing());
	}
}
