/*
 * Tests the logged-in personal page and what it opens: the profile, each row's page, settings with
 * its server config, about us, feedback and logout. personal logs in a fixed phone, opens home and
 * taps the personal tab, waiting until the profile shows that phone. row and settings build on it,
 * so each test starts from a fully loaded screen. Expected values come from the test server: post
 * returns its stored data, and server gives its config and the feedback it received.
 */
package com.valvotra.jiujijianghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valvotra.jiujijianghu.activity.HaoPingActivity;
import com.valvotra.jiujijianghu.fragment.AboutUsFragment;
import com.valvotra.jiujijianghu.fragment.FeedbackFragment;
import com.valvotra.jiujijianghu.fragment.HomepageFragment;
import com.valvotra.jiujijianghu.fragment.LoginFragment;
import com.valvotra.jiujijianghu.fragment.MyMessageFragment;
import com.valvotra.jiujijianghu.fragment.PaymentRecordFragment;
import com.valvotra.jiujijianghu.fragment.PersonalFragment;
import com.valvotra.jiujijianghu.fragment.QuestionMsgFragment;
import com.valvotra.jiujijianghu.fragment.SetUpFragment;
import com.valvotra.jiujijianghu.util.MyApplication;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Personal page, settings, about us, feedback and logout, logged in. */
public class PersonalTest extends AppTest {

	/**
	 * Differs from the phone LoginTest uses.
	 */
	private static final String PHONE = "13900139000";
	/**
	 * The version the test server's config reports, which the settings page shows once loaded.
	 */
	private static final String VERSION = "1.0.0";

	/** The personal tab, tapped, with its profile loaded. */
	private Fragment personalTab() throws Exception {
		// Tapping the tab reloads the profile; waiting for the phone text shows the reply arrived.
		controller.get().findViewById(R.id.main_tabbar_personal).performClick();
		idle();
		Fragment f = current();
		assertTrue(f instanceof PersonalFragment);
		waitFor(() -> text(f, R.id.personal_phone).equals(PHONE));
		return f;
	}

	/** Logged in, the personal tab open with its profile loaded. */
	private Fragment personal() throws Exception {
		loggedIn(PHONE);
		home();
		return personalTab();
	}

	/** A row of the personal page, opened; the page it opened. */
	private Fragment row(int id) throws Exception {
		click(personal(), id);
		return current();
	}

	/** The settings page with the config loaded. */
	private Fragment settings() throws Exception {
		Fragment set = row(R.id.personal_sehzhi);
		// The version text fills in only after the config reply, so waiting on it puts later
		// clicks after the load.
		waitFor(() -> text(set, R.id.set_up_version).equals(VERSION));
		return set;
	}

	/**
	 * The reset keeps an earlier toast with the same text from ending the wait too early.
	 */
	private static void toastAfter(Fragment f, int button, String toast) throws Exception {
		ShadowToast.reset();
		click(f, button);
		waitFor(() -> ShadowToast.showedToast(toast));
	}

	@Test
	public void personalShowsProfileStoresIdAndOpensRows() throws Exception {
		Fragment f = personal();
		// The id shown comes from the server's record for this phone, after the fixed label.
		String id = post("User.userInfo", "phone=" + PHONE).getJSONObject("data").getString("id");
		assertEquals("账户ID:" + id, text(f, R.id.personal_userid));
		// Clearing the stored id and sending action.login.back makes the personal page reload and
		// store the id again.
		MyApplication.userInfo.saveUserId("");
		controller.get().sendBroadcast(new Intent("action.login.back"));
		waitFor(() -> id.equals(MyApplication.userInfo.getUserId()));
		// Each row opens its page, which shows its reply.
		Object[][] rows = {
				{ R.id.personal_sehzhi, SetUpFragment.class, (Callable<Boolean>) () -> text(current(), R.id.set_up_version).equals(VERSION) },
				{ R.id.personal_dkjl, PaymentRecordFragment.class, (Callable<Boolean>) () -> ShadowToast.showedToast("暂时没有贷款记录") },
				{ R.id.personal_xiaoxi, MyMessageFragment.class, (Callable<Boolean>) () -> ShadowToast.showedToast("暂时没有消息记录") },
				{ R.id.personal_yijinafank, FeedbackFragment.class, (Callable<Boolean>) () -> true },
				{ R.id.personal_changjianwenti, QuestionMsgFragment.class,
						(Callable<Boolean>) () -> ((ListView) view(current(), R.id.qestmylistview)).getAdapter() != null } };
		// Each entry is a row id, the fragment class it must open, and a condition showing that
		// page got its reply. The new user has no loans or messages, so those two pages answer
		// with an empty-list toast.
		for (Object[] row : rows) {
			// The personal tab is reopened on each pass, since the previous row replaced it in the
			// container.
			click(personalTab(), (Integer) row[0]);
			assertEquals(row[1], current().getClass());
			assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.homepage_main_fragment) == current());
			waitFor((Callable<Boolean>) row[2]);
		}
		// The last row opened is questions, which receives this argument from the personal page.
		assertEquals("personalshjd", current().getArguments().getString("shjdinfo"));
	}

	@Test
	public void settingsShowConfigPraiseRowDialogsAndGoBack() throws Exception {
		Fragment set = settings();
		// With the default config the praise row shows, and tapping it starts HaoPingActivity with
		// the praise page address.
		assertEquals(View.VISIBLE, view(set, R.id.hp_relayout).getVisibility());
		click(set, R.id.hp_relayout);
		Intent praise = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(HaoPingActivity.class.getName(), praise.getComponent().getClassName());
		assertEquals(MyApplication.apiUrl + "page/praise/1", praise.getStringExtra("hphref"));
		// Each entry is the row, the dialog title and, where given, the number the dialog shows;
		// the contact dialog's number is not checked.
		String[][] dialogs = { { "" + R.id.shangwu_hz_relayout, "商务合作", "010-00000000" },
				{ "" + R.id.lianxi_me_relayout, "联系客服", null } };
		for (String[] row : dialogs) {
			click(set, Integer.parseInt(row[0]));
			Dialog d = ShadowDialog.getLatestDialog();
			assertTrue(d.isShowing());
			assertEquals(row[1], ((TextView) d.findViewById(R.id.none_title_tv)).getText().toString());
			if (row[2] != null) {
				assertEquals(row[2], ((TextView) d.findViewById(R.id.kefu_none_tv)).getText().toString());
			}
			d.findViewById(R.id.none_number_close).performClick();
			assertFalse(d.isShowing());
		}
		click(set, R.id.personal_cancel);
		assertTrue(current() instanceof PersonalFragment);
	}

	@Test
	public void settingsHidePraiseRowUnlessConfigSaysSo() throws Exception {
		// Set before settings(), so the first config load already hides the row.
		server.setConfig("is_Praise", "0");
		assertEquals(View.GONE, view(settings(), R.id.hp_relayout).getVisibility());
	}

	@Test
	public void aboutShowsTextAndReturnsToSettingsOrHome() throws Exception {
		click(settings(), R.id.about_us_relayour);
		Fragment about = current();
		assertTrue(about instanceof AboutUsFragment);
		// The expected text is the about field of the server's config.
		String text = post("Operate.getConfigInfo").getJSONObject("data").getString("about");
		waitFor(() -> text(about, R.id.myabout_text).equals(text));
		// One button goes back to settings, which loads its config again. The other goes home and
		// checks the home tab.
		click(about, R.id.abouts_button);
		Fragment set = current();
		assertTrue(set instanceof SetUpFragment);
		waitFor(() -> text(set, R.id.set_up_version).equals(VERSION));
		click(set, R.id.about_us_relayour);
		waitFor(() -> text(current(), R.id.myabout_text).equals(text));
		click(current(), R.id.abouts_Main);
		assertTrue(current() instanceof HomepageFragment);
		assertTrue(((RadioButton) controller.get().findViewById(R.id.main_tabbar_homepage)).isChecked());
	}

	@Test
	public void feedbackRefusesMissingTypeOrTextThenSendsAndGoesBack() throws Exception {
		Fragment fb = row(R.id.personal_yijinafank);
		// The type is checked before the text. Choosing a second type unchecks the first, so only
		// one type is sent.
		toastAfter(fb, R.id.yjfk_btngo, "请选择意见类型");
		RadioButton first = view(fb, R.id.feedback_radiobtn1);
		first.performClick();
		toastAfter(fb, R.id.yjfk_btngo, "请填写您的意见");
		RadioButton other = view(fb, R.id.feedback_radiobtn5);
		other.performClick();
		assertFalse(first.isChecked());
		((EditText) view(fb, R.id.yjfk_editval)).setText("还款提醒来得太晚");
		toastAfter(fb, R.id.yjfk_btngo, "提交成功,感谢您的意见");
		// The server stores exactly one entry: the user's phone, the chosen radio's label as the
		// type, and the typed text.
		List<JSONObject> stored = server.feedback();
		assertEquals(1, stored.size());
		assertEquals(PHONE, stored.get(0).getString("phone"));
		assertEquals(other.getText().toString(), stored.get(0).getString("type"));
		assertEquals("还款提醒来得太晚", stored.get(0).getString("desc"));
		click(fb, R.id.yjfk_img_close);
		assertTrue(current() instanceof PersonalFragment);
	}

	@Test
	public void logoutCancelKeepsUserAndConfirmClearsItAndShowsLogin() throws Exception {
		Fragment set = settings();
		click(set, R.id.re_set_up);
		// The positive button is labelled cancel and keeps the user. The negative one confirms and
		// clears both the id and the phone.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("取消", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(d.isShowing());
		assertEquals(PHONE, MyApplication.userInfo.getPhone());
		click(set, R.id.re_set_up);
		d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(d.isShowing());
		assertEquals("", MyApplication.userInfo.getUserId());
		assertEquals("", MyApplication.userInfo.getPhone());
		// After logout, login shows with the home flag, and the personal tab keeps showing login
		// since no user remains.
		assertTrue(current() instanceof LoginFragment);
		assertEquals("personal_login_home", current().getArguments().getString("myflage"));
		controller.get().findViewById(R.id.main_tabbar_personal).performClick();
		idle();
		assertTrue(current() instanceof LoginFragment);
	}
}
