package com.valvotra.jiujijianghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import com.valvotra.jiujijianghu.activity.HomeMainActivity;
import com.valvotra.jiujijianghu.activity.LoadingActivity;
import com.valvotra.jiujijianghu.fragment.HomepageFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTest {

	@Test
	public void loadingOpensHomeWithHomeTab() throws Exception {
		com.valvotra.jiujijianghu.util.MyApplication.launchPreferences.setFirstLaunch(false);
		ActivityController<LoadingActivity> loading = Robolectric.buildActivity(LoadingActivity.class).setup();
		waitFor(() -> loading.get().isFinishing());
		Intent next = shadowOf(loading.get()).getNextStartedActivity();
		assertEquals(HomeMainActivity.class.getName(), next.getComponent().getClassName());
		controller = Robolectric.buildActivity(HomeMainActivity.class, next).setup();
		idle();
		assertTrue(((RadioButton) controller.get().findViewById(R.id.main_tabbar_homepage)).isChecked());
		assertTrue(current() instanceof HomepageFragment);
		assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.homepage_main_fragment) instanceof HomepageFragment);
	}
}
