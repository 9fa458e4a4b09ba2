/*
 * Drives the product details screen through Robolectric, from opening a product on the home list
 * to the order the server records. Each test reaches the screen through details(), then types an
 * amount and a term and taps apply. Without a logged-in user, apply swaps in the login screen with
 * the product in its arguments. With a user, apply starts the apply page for a result, and
 * applyPage() builds that activity from the captured intent. close() answers the page's exit
 * dialog.
 */
package com.valvotra.jiujijianghu;

import static com.valvotra.jiujijianghu.HomeTest.loaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valvotra.jiujijianghu.fragment.HomepageFragment;
import com.valvotra.jiujijianghu.fragment.LoginFragment;
import com.valvotra.jiujijianghu.fragment.PersonalFragment;
import com.valvotra.jiujijianghu.fragment.ProductDetailsFragment;
import com.valvotra.jiujijianghu.fragment.ProductDetailsWebViewFragment;
import com.valvotra.jiujijianghu.util.MyApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Product details, applying, and the apply page with its audit dialog. */
public class ProductTest extends AppTest {
	/**
	 * The logged-in phone number, reused to query the server's order list so the order made by the
	 * submit test is found under this user.
	 */
	static final String PHONE = "13800000010";

	/** The first hot product (闪借宝, id 101: 500-5000, 7-30 天) opened from the home list, loaded. */
	private ProductDetailsFragment details() throws Exception {
		home();
		// Row 0 is the first hot product, so the home fragment goes through loaded and the looper
		// is idled before the row is read.
		ListView list = view(loaded((HomepageFragment) current()), R.id.homepage_listview);
		idle();
		list.getChildAt(0).performClick();
		// Idling flushes the fragment transaction the click queued, so current() returns the
		// details screen and not the home screen.
		idle();
		ProductDetailsFragment details = (ProductDetailsFragment) current();
		// The product is fetched after the screen is shown, so the name is polled until it arrives
		// before any field is read.
		waitFor(() -> text(details, R.id.product_details_name).equals("闪借宝"));
		return details;
	}

	/** Types the amount and term and taps "立即申请". */
	private static void apply(ProductDetailsFragment details, String money, String months) {
		((EditText) view(details, R.id.product_details_money)).setText(money);
		((EditText) view(details, R.id.product_details_months)).setText(months);
		// Both fields are written before the tap because the screen checks each of them; a stale
		// value from an earlier call would otherwise remain.
		click(details, R.id.product_details_tijiao);
	}

	/** The apply page the details open for a logged-in user, with 3000 for 14 天. */
	private ProductDetailsWebViewFragment applyPage() throws Exception {
		loggedIn(PHONE);
		apply(details(), "3000", "14");
		// The details screen starts the apply page with startActivityForResult, so the intent is
		// taken from the host activity's shadow and a new activity is built from it; the page is
		// never on the fragment stack.
		Intent intent = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(ProductDetailsWebViewFragment.class, intent).setup().get();
	}

	/** Taps "关闭", picks the answer (null: none) and confirms. */
	private static void close(ProductDetailsWebViewFragment page, String answer) {
		page.findViewById(R.id.webview_close).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		RadioGroup answers = dialog.findViewById(R.id.audit_radiogroup);
		for (int i = 0; i < answers.getChildCount(); i++) {
			RadioButton radio = (RadioButton) answers.getChildAt(i);
			if (radio.getText().toString().equals(answer)) {
				radio.performClick();
			}
		}
		dialog.findViewById(R.id.cancel_used_product).performClick();
		// Idling runs what the confirm posted, such as the toast or the finish and the switch of
		// screens, before the caller asserts.
		idle();
	}

	@Test
	public void detailsShowThePlatformInfo() throws Exception {
		ProductDetailsFragment d = details();
		assertEquals("到期一次还清", text(d, R.id.product_details_hkfangshi));
		assertEquals("日利率", text(d, R.id.product_details_rililv));
		assertEquals("0.05%", text(d, R.id.product_details_rililv_nums));
		assertEquals("1000", text(d, R.id.product_details_sqrs));
		assertEquals("闪借宝：线上申请，审核通过即可放款。", text(d, R.id.product_details_jianjie));
		assertEquals("额度范围500-5000", text(d, R.id.product_details_edfw));
		assertEquals("天", text(d, R.id.product_details_date));
		assertEquals("期限范围7-30天", text(d, R.id.product_details_qxfw));
		assertEquals("0.05%", text(d, R.id.product_details_ckyll));
		assertEquals("1小时", text(d, R.id.product_details_zkfktime));
		assertEquals("年满18周岁\r\n实名手机号使用满6个月\r\n", text(d, R.id.product_details_sqtj));
		assertEquals("身份证\r\n银行卡\r\n", text(d, R.id.product_details_sxcl));
		assertEquals("500", text(d, R.id.product_details_money));
		assertEquals("7", text(d, R.id.product_details_months));
		assertTrue(((String) view(d, R.id.product_details_img).getTag()).endsWith("/img/product.png"));
	}

	@Test
	public void refusedInputsGetTheirToasts() throws Exception {
		ProductDetailsFragment details = details();
		// Each case is amount, term and expected toast. With limits of 500-5000 and 7-30, the
		// values 5001, 499, 31 and 6 each sit one step outside one bound while the other field is
		// valid.
		String[][] cases = {
				{"", "7", "请输入额度"},
				{"500", "", "请输入期限范围"},
				{"5001", "7", "您输入的额度超过最大额度"},
				{"499", "7", "您的额度最低为500"},
				{"500", "31", "您输入的期限超过了最大期限"},
				{"500", "6", "您的期限最低为7天"}};
		for (String[] c : cases) {
			apply(details, c[0], c[1]);
			assertEquals(c[2], ShadowToast.getTextOfLatestToast());
		}
		// Refused input neither leaves the screen nor starts the apply page.
		assertTrue(current() == details);
		assertNull(shadowOf(controller.get()).getNextStartedActivityForResult());
	}

	@Test
	public void applyWithoutUserOpensLoginWithTheProduct() throws Exception {
		apply(details(), "3000", "14");
		assertTrue(current() instanceof LoginFragment);
		Bundle args = current().getArguments();
		// The login screen gets the product id under myidlogin and the same product extras as the
		// apply page, so after login the same application can go on.
		assertEquals("personal_login_details", args.getString("myflage"));
		assertEquals("101", args.getString("myidlogin"));
		assertProduct(args);
	}

	/** The product and the amount and term typed, as both apply paths hand them on. */
	private static void assertProduct(Bundle args) {
		assertEquals("101", args.getString("myUrlid"));
		assertTrue(args.getString("nexturl").endsWith("/page/product/101"));
		assertEquals("3000", args.getString("pdMoney"));
		assertEquals("14", args.getString("pdMonths"));
		// pdType carries the term unit shown on the details screen (天 for this product) together
		// with the numbers typed.
		assertEquals("天", args.getString("pdType"));
		assertEquals("闪借宝", args.getString("pdName"));
	}

	@Test
	public void applyWithUserOpensTheApplyPage() throws Exception {
		loggedIn(PHONE);
		apply(details(), "3000", "14");
		Intent intent = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
		// The intent targets the apply activity by class name and carries the product id under
		// mylogindetalid beside the shared product extras.
		assertEquals(ProductDetailsWebViewFragment.class.getName(), intent.getComponent().getClassName());
		assertEquals("101", intent.getStringExtra("mylogindetalid"));
		assertProduct(intent.getExtras());
	}

	@Test
	public void auditNoChoiceAsksThenLeavingGoesToPersonal() throws Exception {
		ProductDetailsWebViewFragment page = applyPage();
		// Confirming with no choice only shows the 请选择 toast and keeps the page open; only the
		// leave answer finishes it and lands on the personal screen.
		close(page, null);
		assertEquals("请选择", ShadowToast.getTextOfLatestToast());
		assertFalse(page.isFinishing());
		close(page, "没有提交,我要离开");
		assertTrue(page.isFinishing());
		assertTrue(current() instanceof PersonalFragment);
	}

	@Test
	public void submittedCreatesTheOrderAndShowsTheProductAgain() throws Exception {
		ProductDetailsWebViewFragment page = applyPage();
		assertEquals("闪借宝", ((TextView) page.findViewById(R.id.pdw_title)).getText().toString());
		WebView web = page.findViewById(R.id.product_web_view);
		// The web page loads the product page of id 101, the same path that nexturl carries.
		assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/page/product/101"));
		// The submit answer is given only after MyApplication.subKey has been filled while the
		// page loads.
		waitFor(() -> !MyApplication.subKey.isEmpty());
		close(page, "我已提交,正在审核");
		waitFor(() -> page.isFinishing());
		idle();
		// Finishing the page brings back a details screen for product 101, which reloads its name
		// on its own.
		ProductDetailsFragment again = (ProductDetailsFragment) current();
		assertEquals("101", again.getArguments().getString("myid"));
		waitFor(() -> text(again, R.id.product_details_name).equals("闪借宝"));
		// The server's order list for PHONE shows the new order first, with the amount 3000 typed
		// on the details screen.
		JSONObject orders = post("Platform.getOrderList", "phone=" + PHONE).getJSONObject("data");
		assertEquals("3000", orders.getJSONArray("list").getJSONObject(0).getString("money"));
	}

	@Test
	public void backGoesHome() throws Exception {
		// The close button of the details screen returns to the home list.
		click(details(), R.id.product_details_close);
		idle();
		assertTrue(current() instanceof HomepageFragment);
	}
}
