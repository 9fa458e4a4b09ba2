/*
 * Drives the login screen, reached from the personal tab, against a test server and checks its
 * toasts, code countdown, navigation and stored user. login opens the screen, type fills both
 * fields, and toastAfter clicks a button and waits for one exact toast. codeTyped chains these to
 * request a real code and then type back the code the server recorded for the phone. Two tests
 * reach login through broadcasts instead of the personal tab.
 */
package com.valvotra.jiujijianghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.umeng.message.UmengRegistrar;
import com.valvotra.jiujijianghu.fragment.HomepageFragment;
import com.valvotra.jiujijianghu.fragment.LoginFragment;
import com.valvotra.jiujijianghu.fragment.MyMessageFragment;
import com.valvotra.jiujijianghu.fragment.PersonalFragment;
import com.valvotra.jiujijianghu.fragment.ProductDetailsFragment;
import com.valvotra.jiujijianghu.fragment.ProductDetailsWebViewFragment;
import com.valvotra.jiujijianghu.util.MyApplication;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login by phone and SMS code, from the personal tab with no user. */
public class LoginTest extends AppTest {

	/**
	 * Eleven digits beginning with 1, the shape both buttons accept; the other tests alter it to
	 * trigger each refusal.
	 */
	private static final String PHONE = "13800138000";

	/** The login page as the personal tab opens it with nobody logged in. */
	private Fragment login() {
		// With no user logged in, the personal tab shows the login fragment instead of the
		// personal page; idle lets that fragment transaction run before current() is read.
		home().findViewById(R.id.main_tabbar_personal).performClick();
		idle();
		assertTrue(current() instanceof LoginFragment);
		return current();
	}

	private static void type(Fragment f, String tel, String code) {
		((EditText) view(f, R.id.login_tel)).setText(tel);
		((EditText) view(f, R.id.login_code)).setText(code);
	}

	/**
	 * Resetting first keeps a toast from an earlier step from satisfying the wait, so the same
	 * text can be expected twice in a row.
	 */
	private static void toastAfter(Fragment f, int button, String toast) throws Exception {
		ShadowToast.reset();
		click(f, button);
		waitFor(() -> ShadowToast.showedToast(toast));
	}

	/** Asks for a code through the button, then types the code the server made. */
	private void codeTyped(Fragment f) throws Exception {
		// The code field stays empty, so only the phone is checked when a code is requested.
		type(f, PHONE, "");
		toastAfter(f, R.id.login_btncode, "发送成功");
		// The server keeps the last code it sent for each phone, so the typed code is the one it
		// will accept.
		type(f, PHONE, server.lastSmsCode(PHONE));
	}

	@Test
	public void getCodeRefusesBadPhonesThenSendsAndCountsDown() throws Exception {
		Fragment f = login();
		toastAfter(f, R.id.login_btncode, "手机号不能为空");
		type(f, "1380013800", "");
		toastAfter(f, R.id.login_btncode, "手机号格式不正确");
		// The ten-digit phone is refused in the app, so the server never records a code for it.
		assertTrue(server.lastSmsCode("1380013800") == null);
		type(f, PHONE, "");
		toastAfter(f, R.id.login_btncode, "发送成功");
		assertTrue(server.lastSmsCode(PHONE) != null);
		TextView button = view(f, R.id.login_btncode);
		// After a send, the button becomes a disabled 60-second countdown. Idling the main looper
		// for 61 seconds runs it past zero, when the original label and the enabled state return.
		assertEquals("60秒", button.getText().toString());
		assertFalse(button.isEnabled());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertEquals("获取验证码", button.getText().toString());
		assertTrue(button.isEnabled());
	}

	@Test
	public void loginRefusesMissingOrBadInputAndWrongCode() throws Exception {
		Fragment f = login();
		toastAfter(f, R.id.btn_login, "手机号不能为空");
		type(f, PHONE, "");
		toastAfter(f, R.id.btn_login, "证码不能为空");
		// Eleven digits but a leading 2, so only the format check can refuse it.
		type(f, "23800138000", "123456");
		toastAfter(f, R.id.btn_login, "手机号格式不正确");
		codeTyped(f);
		// Picks a code that cannot match: if the server sent 000000 the test types 111111,
		// otherwise 000000.
		type(f, PHONE, "000000".equals(server.lastSmsCode(PHONE)) ? "111111" : "000000");
		toastAfter(f, R.id.btn_login, "验证码错误");
		// A wrong code leaves the login fragment in place and stores no phone.
		assertTrue(current() == f);
		assertEquals("", MyApplication.userInfo.getPhone());
	}

	@Test
	public void loginFromPersonalTabShowsPersonalAndSendsDeviceToken() throws Exception {
		Fragment f = login();
		codeTyped(f);
		toastAfter(f, R.id.btn_login, "登录成功");
		waitFor(() -> current() instanceof PersonalFragment);
		assertEquals(PHONE, MyApplication.userInfo.getPhone());
		// The push registration id must be non-empty and equal to the token the server now holds
		// for this user.
		String token = UmengRegistrar.getRegistrationId(RuntimeEnvironment.getApplication());
		assertFalse(token.isEmpty());
		assertEquals(token, post("User.userInfo", "phone=" + PHONE).getJSONObject("data").getString("token"));
	}

	@Test
	public void loginFromMessagesShowsMessagesAndPersonalTabKnowsTheUser() throws Exception {
		// With nobody logged in, this broadcast shows login. After the login the app continues to
		// the messages page rather than the personal one, and the personal tab then opens the
		// personal page directly.
		home().sendBroadcast(new Intent("action.myapplication.gotomymessages"));
		idle();
		Fragment f = current();
		codeTyped(f);
		toastAfter(f, R.id.btn_login, "登录成功");
		assertTrue(current() instanceof MyMessageFragment);
		controller.get().findViewById(R.id.main_tabbar_personal).performClick();
		idle();
		assertTrue(current() instanceof PersonalFragment);
	}

	@Test
	public void loginFromProductApplyOpensWebFlowWithProductExtras() throws Exception {
		// Product 101 is opened from a broadcast. The name field filling in shows its details
		// arrived before the apply button is tapped.
		home().sendBroadcast(new Intent("action.login.productiondetailswebview").putExtra("mylogindetalid", "101"));
		idle();
		Fragment details = current();
		assertTrue(details instanceof ProductDetailsFragment);
		waitFor(() -> text(details, R.id.product_details_name).length() > 0);
		click(details, R.id.product_details_tijiao);
		Fragment f = current();
		// The apply button opens login with a flag that makes it continue to the product web flow.
		assertEquals("personal_login_details", f.getArguments().getString("myflage"));
		codeTyped(f);
		toastAfter(f, R.id.btn_login, "登录成功");
		// Login then starts an activity whose extras carry the product id, its page address, and
		// the amount, term, unit and name the test server holds for product 101.
		Intent web = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(ProductDetailsWebViewFragment.class.getName(), web.getComponent().getClassName());
		assertEquals("101", web.getStringExtra("myUrlid"));
		assertEquals(MyApplication.apiUrl + "page/product/101", web.getStringExtra("nexturl"));
		assertEquals("500", web.getStringExtra("pdMoney"));
		assertEquals("7", web.getStringExtra("pdMonths"));
		assertEquals("天", web.getStringExtra("pdType"));
		assertEquals("闪借宝", web.getStringExtra("pdName"));
		assertEquals("101", web.getStringExtra("mylogindetalid"));
	}

	@Test
	public void helpPopupOpensAndEachButtonClosesIt() {
		Fragment f = login();
		// Each pass reopens the popup, since every listed button must close it again.
		for (int id : new int[] { R.id.share_appwx, R.id.share_wx, R.id.qq_friend, R.id.qq_kongjian, R.id.share_btn }) {
			click(f, R.id.login_about);
			PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			assertTrue(pop.isShowing());
			pop.getContentView().findViewById(id).performClick();
			idle();
			assertFalse(pop.isShowing());
		}
	}

	@Test
	public void closeLeavesLoginForHome() {
		Fragment f = login();
		// Close goes to the home page and also checks the home tab, so the tab bar matches the
		// screen shown.
		click(f, R.id.login_close);
		assertTrue(current() instanceof HomepageFragment);
		assertTrue(((RadioButton) controller.get().findViewById(R.id.main_tabbar_homepage)).isChecked());
	}
}
