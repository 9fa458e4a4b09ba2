/*
 * Tests the loan-records list and the per-order screen against the server. As they are used here,
 * orders() creates one order for each spec (a product id, optionally followed by statuses applied
 * in turn) and returns their ids in creation order. records(n) opens the list with n rows, open()
 * taps a row to reach PayRecDetailsThreedFragment, and status() reads an order's state back from
 * the server. The list shows the newest order first, so row i is the order created (count - 1 -
 * i)-th. The tests check each status's styling, dialogs and the writes they send back.
 */
package com.valvotra.jiujijianghu;

import static com.valvotra.jiujijianghu.HomeTest.loaded;
import static com.valvotra.jiujijianghu.HomeTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valvotra.jiujijianghu.activity.ShjdActivity;
import com.valvotra.jiujijianghu.activity.YrdActivity;
import com.valvotra.jiujijianghu.fragment.HomepageFragment;
import com.valvotra.jiujijianghu.fragment.PayRecDetailsOneFragment;
import com.valvotra.jiujijianghu.fragment.PayRecDetailsThreedFragment;
import com.valvotra.jiujijianghu.fragment.PayRecDetailsTwoFragment;
import com.valvotra.jiujijianghu.fragment.PaymentRecordFragment;
import com.valvotra.jiujijianghu.fragment.PersonalFragment;
import com.valvotra.jiujijianghu.myview.WheelView;
import com.valvotra.jiujijianghu.util.MyApplication;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Loan records and the order screen. */
public class RecordsTest extends LoanTest {

	/**
	 * Text colour of the row's status label, which tells the four status styles apart.
	 */
	static int color(View row) {
		return ((TextView) row.findViewById(R.id.item_jiekuan_type)).getCurrentTextColor();
	}

	@Test
	public void recordsPageRefreshAndStyleEachStatus() throws Exception {
		// Eleven orders against a page of ten leave one row for pagesThrough to load later; the
		// first eight stay in audit.
		String[] specs = new String[11];
		Arrays.fill(specs, "101");
		// Newest first: repaid, failed, granted, then the ones in audit.
		specs[8] = "101:Audit_success";
		specs[9] = "101:Audit_failure";
		specs[10] = "101:Audit_success,full_settlement";
		orders(specs);
		ListView list = records(10);
		View repaid = row(list, 0), failed = row(list, 1), granted = row(list, 2), audit = row(list, 3);
		// The granted row shows the product name and a creation time formatted as yyyy-MM-dd
		// HH:mm:ss.
		assertTrue(texts(granted, R.id.item_jiekuan_plarform_name, R.id.item_jiekuan_create_time)
				.matches("闪借宝 \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertEquals("已还清", texts(repaid, R.id.item_jiekuan_type));
		// Each status has its own colour: repaid is blue with a stamp, failed is red with a
		// not-used mark, granted is green with amount and term, and audit is amber with the amount
		// hidden.
		assertEquals(Color.parseColor("#31b2ee"), color(repaid));
		assertEquals(View.VISIBLE, repaid.findViewById(R.id.item_zhangdan_stamp_layout).getVisibility());
		assertEquals(Color.parseColor("#fd2828"), color(failed));
		assertEquals(View.VISIBLE, failed.findViewById(R.id.item_zhangdan_not_use).getVisibility());
		assertEquals(Color.parseColor("#52bb77"), color(granted));
		assertEquals("3000 6月", texts(granted, R.id.item_jiekuan_money, R.id.item_jiekuan_time));
		assertEquals(Color.parseColor("#fdb428"), color(audit));
		assertEquals(View.GONE, audit.findViewById(R.id.item_jiekuan_money).getVisibility());
		// The audit row reused for the repaid order shows its amount and term under their labels.
		View reused = list.getAdapter().getView(0, audit, list);
		assertEquals("借款金额: 3000 借款期限: 6月", texts(reused, R.id.item_jiekuan_type1, R.id.item_jiekuan_money,
				R.id.item_jiekuan_type2, R.id.item_jiekuan_time));
		// The binding has to set both fields back to VISIBLE; a binding that only hides them would
		// leave the GONE from the audit style in place.
		assertTrue(reused.findViewById(R.id.item_jiekuan_money).getVisibility() == View.VISIBLE
				&& reused.findViewById(R.id.item_jiekuan_time).getVisibility() == View.VISIBLE);
		// The refresh view is then paged until all 11 rows are loaded, and a failing pull is
		// checked last.
		pagesThrough(view(current(), R.id.payment_record_refreshview), list, 11);
		pullFails(view(current(), R.id.payment_record_refreshview));
	}

	@Test
	public void orderRowsTappedBeforeTheOrderArrivesStayPut() throws Exception {
		orders("101");
		ListView list = records(1);
		// With the server stopped before the tap, the order screen never gets its order, so each
		// of its rows must do nothing: same fragment, no activity, no dialog.
		server.stop();
		list.performItemClick(null, 0, 0);
		idle();
		Fragment f = current();
		for (int row : new int[] { R.id.payrec_details_rey_kfrx, R.id.payrec_details_rey_hktx,
				R.id.payrec_details_rey_goyrd, R.id.payrec_details_rey_shjd, R.id.payrec_details_rey_cjwt,
				R.id.payrec_details_jkqx_threed_layount }) {
			click(f, row);
			assertTrue(current() == f);
		}
		assertTrue(shadowOf(controller.get()).getNextStartedActivity() == null && ShadowDialog.getLatestDialog() == null);
	}

	@Test
	public void rowsInAuditFailureOrSuccessOpenTheOrderRepaidNotAndBackGoesToPersonal() throws Exception {
		String[] ids = orders("101", "101:Audit_failure", "101:Audit_success", "101:Audit_success,full_settlement");
		// Row 0 is the repaid order, and tapping it keeps the records list in place.
		records(4).performItemClick(null, 0, 0);
		idle();
		assertTrue(current() instanceof PaymentRecordFragment);
		for (int i = 1; i < 4; i++) {
			PayRecDetailsThreedFragment f = open(records(4), i);
			// Orders are created in order and listed newest first, so row 1 is ids[2] (success),
			// row 2 is ids[1] (failure) and row 3 is ids[0] (audit).
			assertEquals(ids[3 - i], f.getArguments().getString("myorderid"));
			click(f, R.id.payrec_details_threed_close);
		}
		records(4);
		click(current(), R.id.payment_dkjl_back_close);
		assertTrue(current() instanceof PersonalFragment);
	}

	@Test
	public void orderScreenShowsTheRowsOfItsStatus() throws Exception {
		orders("101", "101:Audit_failure", "101:Audit_success");
		int[] rows = { R.id.pay_detials_threed_lineayrout, R.id.pay_detials_threed_lineayrout2, R.id.payrec_details_rey_hktx,
				R.id.payrec_details_rey_yhk, R.id.payrec_details_rey_goyrd, R.id.payrec_details_rey_shjd,
				R.id.payrec_details_threed_tishi_image };
		// After the status title, each digit marks whether the matching entry of rows is shown.
		// For example, granted 0111101 hides the first layout and the progress row, and shows the
		// platform row and the repay row.
		String[] shown = { "审核通过 0111101", "审核未通过 0000100", "审核中 1000010" };
		for (int i = 0; i < 3; i++) {
			PayRecDetailsThreedFragment f = open(records(3), i);
			assertTrue(texts(f, R.id.payrec_threed_titlename, R.id.payrec_threed_datatime)
					.matches("闪借宝 \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
			String seen = texts(f, R.id.payrec_threed_titlerightname) + " ";
			for (int row : rows) {
				seen += shown(f, row) ? "1" : "0";
			}
			assertEquals(shown[i], seen);
			// Row 2 is the audit order, whose platform row reads 进入平台; the others name the
			// product.
			assertEquals(i == 2 ? "进入平台" : "进入闪借宝", texts(f, R.id.payrec_details_goyrdname));
			click(f, R.id.payrec_details_threed_close);
		}
		PayRecDetailsThreedFragment granted = open(records(3), 0);
		assertEquals("3000 6月", texts(granted, R.id.pay_detials_threed_kjmoney, R.id.pay_detials_threed_jkmonths));
	}

	@Test
	public void auditAnswersAskFirstThenMarkTheOrderAndReload() throws Exception {
		// Two audit orders; row i is ids[1 - i]. The first answer marks the order failed and the
		// second marks the loan received.
		String[] ids = orders("101", "101");
		String[][] answers = { { "" + R.id.payrec_details_threed_shenhe, "请确认您的贷款是否未通过审核", "审核未通过", "audit_failure" },
				{ "" + R.id.payrec_details_threed_yishoudaohk, "请确认您是否已成功收到贷款", "审核通过", "success" } };
		for (int i = 0; i < 2; i++) {
			String[] answer = answers[i];
			PayRecDetailsThreedFragment f = open(records(2), i);
			click(f, Integer.parseInt(answer[0]));
			Dialog d = dialog();
			assertEquals(answer[1], texts(d, R.id.testsel_dglTitle_tex));
			// Cancel closes the question and writes nothing, so the server still holds audit.
			tap(d, R.id.testsel_dglCancel_tex);
			assertFalse(d.isShowing());
			assertEquals("audit", status(ids[1 - i]));
			click(f, Integer.parseInt(answer[0]));
			tap(dialog(), R.id.testsel_dglConfirm_tex);
			// Confirm writes the status, after which the title changes, the audit-only layout
			// hides, and the server holds audit_failure or success.
			waitFor(() -> texts(f, R.id.payrec_threed_titlerightname).equals(answer[2]));
			assertFalse(shown(f, R.id.pay_detials_threed_lineayrout));
			assertEquals(answer[3], status(ids[1 - i]));
			click(f, R.id.payrec_details_threed_close);
		}
	}

	@Test
	public void auditAnswerTheServerRefusesShowsItsMsg() throws Exception {
		PayRecDetailsThreedFragment f = details("101");
		// The order is moved to Audit_success on the server behind the screen's back, so the
		// screen's own answer is refused with the server's message and its title keeps 审核中.
		post("Platform.OrderAction", "orderid=" + f.getArguments().getString("myorderid"), "type=Audit_success", "id=id");
		click(f, R.id.payrec_details_threed_shenhe);
		tap(dialog(), R.id.testsel_dglConfirm_tex);
		waitFor(() -> ShadowToast.showedToast("订单不在审核中"));
		assertEquals("审核中", texts(f, R.id.payrec_threed_titlerightname));
	}

	@Test
	public void amountAndTermUpdateTheOrder() throws Exception {
		PayRecDetailsThreedFragment f = details("101:Audit_success");
		click(f, R.id.payrec_details_jkjine_layount);
		Dialog d = dialog();
		((EditText) d.findViewById(R.id.edits_dglEditTex)).setText("4500");
		tap(d, R.id.edits_dglConfirm_tex);
		assertFalse(d.isShowing());
		// A saved amount shows on the screen once the server has taken it.
		waitFor(() -> texts(f, R.id.pay_detials_threed_kjmoney).equals("4500"));
		click(f, R.id.payrec_details_jkqx_threed_layount);
		d = dialog();
		assertEquals("借款期限(月)", texts(d, R.id.textedits_periodTex));
		// A 7-30 day product offers the terms 7 to 30.
		WheelView wheel = (WheelView) d.findViewById(R.id.textedits_periodWheel);
		// Terms 7 to 30 make 30 - 7 + 1 = 24 entries; trim drops the blank padding at both ends
		// that the pattern below expects.
		assertEquals(24, items(wheel).trim().split(" ").length);
		assertTrue(items(wheel).matches("   7 8 .* 29 30    "));
		pick(wheel, "12");
		tap(d, R.id.textedits_okTex);
		assertFalse(d.isShowing());
		waitFor(() -> texts(f, R.id.pay_detials_threed_jkmonths).equals("12月"));
		// Changing the term keeps the amount saved just before.
		assertEquals("4500", texts(f, R.id.pay_detials_threed_kjmoney));
	}

	@Test
	public void repaidSettlesTheOrderAndGoesBackToTheRecords() throws Exception {
		PayRecDetailsThreedFragment f = details("101:Audit_success");
		click(f, R.id.payrec_details_rey_yhk);
		Dialog d = dialog();
		assertEquals("请确认您是否已还清贷款", texts(d, R.id.testsel_dglTitle_tex));
		tap(d, R.id.testsel_dglConfirm_tex);
		// Confirming repaid leaves for the records list, where the order now shows 已还清 and the
		// server holds repay.
		waitFor(() -> current() instanceof PaymentRecordFragment);
		assertEquals("repay", status(f.getArguments().getString("myorderid")));
		assertEquals("已还清", texts(row(records(1), 0), R.id.item_jiekuan_type));
	}

	@Test
	public void hotlineDialogCallsAndNoHotlineSaysSo() throws Exception {
		// Product 104 has an empty hotline. Its order is made second, so it is row 0, and row 1 is
		// product 101.
		server.setProduct("104", "hotline", "");
		orders("101", "104");
		PayRecDetailsThreedFragment f = open(records(2), 1);
		click(f, R.id.payrec_details_rey_kfrx);
		Dialog d = dialog();
		assertEquals("客服热线 400-800-0101 呼叫", texts(d, R.id.testsel_dglTitle_tex, R.id.testsel_dglMessage_tex,
				R.id.testsel_dglConfirm_tex));
		tap(d, R.id.testsel_dglConfirm_tex);
		Intent call = shadowOf(controller.get()).getNextStartedActivity();
		// Confirming dials at once with ACTION_CALL on a tel: URI of the hotline shown.
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:400-800-0101", call.getDataString());
		click(f, R.id.payrec_details_threed_close);
		click(open(records(2), 0), R.id.payrec_details_rey_kfrx);
		d = dialog();
		// Without a hotline, a single-button dialog says so and its button only closes it.
		assertEquals("暂无客服热线", texts(d, R.id.sigbtn_dglTittleTex));
		tap(d, R.id.sigbtn_dglBtnCertainTex);
		assertFalse(d.isShowing());
	}

	/** Taps the order's audit-progress row, then, once the loan is received, its platform row. */
	private void progressThenPlatform(PayRecDetailsThreedFragment f, Runnable afterEach) throws Exception {
		click(f, R.id.payrec_details_rey_shjd);
		afterEach.run();
		click(f, R.id.payrec_details_threed_yishoudaohk);
		tap(dialog(), R.id.testsel_dglConfirm_tex);
		waitFor(() -> shown(f, R.id.payrec_details_rey_goyrd));
		click(f, R.id.payrec_details_rey_goyrd);
		afterEach.run();
	}

	@Test
	public void progressAndPlatformRowsOpenTheLinkOrSayWhereToLook() throws Exception {
		// Product 104 has no link, so its order (row 0) answers with dialogs, while product 101
		// (row 1) opens its product page.
		server.setProduct("104", "url", "");
		orders("101", "104");
		String link = MyApplication.apiUrl + "page/product/101";
		List<Class<? extends Activity>> pages = Arrays.asList(ShjdActivity.class, YrdActivity.class);
		int[] webs = { R.id.shjd_webview, R.id.yrd_webview };
		// The counter is a one-element array because the lambdas can only change state held in an
		// effectively final variable.
		int[] n = { 0 };
		progressThenPlatform(open(records(2), 1), () -> {
			Intent opened = shadowOf(controller.get()).getNextStartedActivity();
			assertEquals(pages.get(n[0]).getName(), opened.getComponent().getClassName());
			// Each started activity is built from its intent to check that its web view loads the
			// product link; n[0]++ moves on to the second page and web view.
			WebView web = Robolectric.buildActivity(pages.get(n[0]), opened).setup().get().findViewById(webs[n[0]++]);
			assertEquals(link, shadowOf(web).getLastLoadedUrl());
		});
		click(current(), R.id.payrec_details_threed_close);
		String[] said = { "请前往金葫芦App查看您的审核进度", "请前往金葫芦App查看您的信息" };
		// The counter is reset so the second run walks the two dialog texts from the start.
		n[0] = 0;
		progressThenPlatform(open(records(2), 0), () -> {
			Dialog d = dialog();
			assertEquals(said[n[0]++], texts(d, R.id.sigbtn_dglTittleTex));
			tap(d, R.id.sigbtn_dglBtnCertainTex);
			assertFalse(d.isShowing());
		});
	}

	@Test
	public void questionsOpenForThisOrderAndComeBack() throws Exception {
		PayRecDetailsThreedFragment f = details("101:Audit_success");
		String id = f.getArguments().getString("myorderid");
		click(f, R.id.payrec_details_rey_cjwt);
		Fragment questions = current();
		// The questions are those of a granted loan.
		assertEquals("success", questions.getArguments().getString("statusType"));
		// The questions screen gets the order's status under statusType and fills its list with
		// ten rows.
		waitFor(() -> rows(view(questions, R.id.qestmylistview)) == 10);
		click(questions, R.id.img_close);
		PayRecDetailsThreedFragment back = (PayRecDetailsThreedFragment) current();
		assertEquals(id, back.getArguments().getString("myorderid"));
		// Closing the questions screen returns to a fresh order screen for the same order id,
		// which reloads its status.
		waitFor(() -> texts(back, R.id.payrec_threed_titlerightname).equals("审核通过"));
	}

	/** A screen nothing opens, shown as the current page of the main screen. */
	private Fragment show(Fragment f, Bundle args) {
		f.setArguments(args);
		controller.get().getSupportFragmentManager().beginTransaction().replace(R.id.homepage_main_fragment, f).commitNow();
		controller.get().currentFragment = f;
		return f;
	}

	@Test
	public void detailsOneAndTwoButtonsWorkWhenShown() throws Exception {
		Bundle args = new Bundle();
		for (String key : "isRemind dataInfo repayDate repayMonthly OrderId plarFormName detailsOrderId".split(" ")) {
			// Each key holds its own name except isRemind (1) and dataInfo (2), so any text a
			// screen echoes from its arguments can be traced to the key it came from.
			args.putString(key, key.equals("isRemind") ? "1" : key.equals("dataInfo") ? "2" : key);
		}
		// The main screen is loaded first so the fragments have a host container.
		loaded((HomepageFragment) home().currentFragment);
		Fragment one = show(new PayRecDetailsOneFragment(), args);
		click(one, R.id.payrec_kefu);
		Dialog d = dialog();
		assertEquals("400-000-0000", texts(d, R.id.phone_tv));
		tap(d, R.id.call);
		assertEquals("tel:400-000-0000", shadowOf(controller.get()).getNextStartedActivity().getDataString());
		tap(d, R.id.cancel);
		assertFalse(d.isShowing());
		click(one, R.id.parrec_btn);
		// The next screen echoes plarFormName and repayMonthly from the arguments.
		assertEquals("plarFormName repayMonthly", texts(current(), R.id.dkjg_text, R.id.hkrq_text_val));
		for (int button : new int[] { R.id.pay_btn, R.id.payrec_details_two_close }) {
			Fragment f = button == R.id.pay_btn ? new PayRecDetailsOneFragment() : new PayRecDetailsTwoFragment();
			click(show(f, args), button);
			assertTrue(current() instanceof PaymentRecordFragment);
			waitFor(() -> ShadowToast.showedToast("暂时没有贷款记录"));
			// The toast is reset so the next loop waits for its own toast and not for the one just
			// seen.
			ShadowToast.reset();
		}
	}
}
