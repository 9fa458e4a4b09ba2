/*
 * Covers the messages and questions pages of a logged-in user, built on orders that LoanTest
 * helpers create on the test server. granted turns product ids into granted orders, marks some as
 * paid once, and opens the messages list. tap presses a button inside one row. repayPage replays
 * the activity a tap started and reads its title and loaded address. The tests check paging, the
 * repay buttons, the confirm dialogs that change a message's state, and the questions accordion.
 */
package com.valvotra.jiujijianghu;

import static com.valvotra.jiujijianghu.HomeTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.valvotra.jiujijianghu.activity.MsgToHuanKuanActivity;
import com.valvotra.jiujijianghu.fragment.PersonalFragment;
import com.valvotra.jiujijianghu.util.MyApplication;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** My messages and the questions. */
public class MessagesTest extends LoanTest {

	/** My messages, from the personal page, once n rows show. */
	ListView messages(int n) throws Exception {
		// Opens the messages row of the personal page and waits, since the rows arrive
		// asynchronously.
		ListView list = view(personalRow(R.id.personal_xiaoxi), R.id.message_list);
		waitFor(() -> rows(list) == n);
		return list;
	}

	/** Granted orders of the products, newest message first; a '1' in once marks one paid once (else monthly). */
	ListView granted(String once, String... products) throws Exception {
		// Each product becomes a spec such as 101:Audit_success, so every order is granted. once
		// needs one character per product, or charAt throws.
		String[] ids = orders(Arrays.stream(products).map(p -> p + ":Audit_success").toArray(String[]::new));
		for (int i = 0; i < ids.length; i++) {
			if (once.charAt(i) == '1') {
				// repay_type=1 switches the order's reminder to paid once, which changes the
				// buttons its message shows.
				post("Platform.setReminders", "orderid=" + ids[i], "is_remind=0", "repay_type=1", "value=");
			}
		}
		// The first page holds at most ten rows: eleven products wait for 10, three wait for 3.
		return messages(Math.min(ids.length, 10));
	}

	static void tap(ListView list, int position, int button) {
		row(list, position).findViewById(button).performClick();
		idle();
	}

	/** The repay page a tap opened: its title and the address it loads. */
	String repayPage() {
		// The tap only records an intent. Building MsgToHuanKuanActivity from it and running its
		// lifecycle makes the WebView load the address being checked.
		Intent intent = shadowOf(controller.get()).getNextStartedActivity();
		Activity page = Robolectric.buildActivity(MsgToHuanKuanActivity.class, intent).setup().get();
		WebView web = page.findViewById(R.id.msgonewebview);
		return texts(page.findViewById(android.R.id.content), R.id.msgonetvtitle) + " " + shadowOf(web).getLastLoadedUrl();
	}

	@Test
	public void messagesPageRefreshAndLoadMoreUntilTheLastPage() throws Exception {
		String[] products = new String[11];
		Arrays.fill(products, "101");
		// Eleven monthly grants of product 101 fill the first page with ten rows; paging must
		// bring in the eleventh and stop there.
		ListView list = granted("00000000000", products);
		assertEquals(10, rows(list));
		assertEquals("闪借宝 还款提醒 您在闪借宝的借款3000元，期限6月，请按月还款",
				texts(row(list, 0), R.id.loantype, R.id.loantitle, R.id.dismsg));
		pagesThrough(view(current(), R.id.mymesgpulltorefreshview), list, 11);
		pullFails(view(current(), R.id.mymesgpulltorefreshview));
	}

	@Test
	public void repayNowOpensThePlatformOrSaysDownloadIt() throws Exception {
		// Newest first, so row 0 is product 101 (paid once), row 1 is 103 and row 2 is 102.
		// Product 102 opens a download dialog instead of a repay page.
		ListView list = granted("001", "102", "103", "101");
		tap(list, 2, R.id.confirm_repayment);
		Dialog d = dialog();
		assertEquals("请下载速融通App", texts(d, R.id.download_title));
		tap(d, R.id.download_ok);
		assertFalse(d.isShowing());
		tap(list, 1, R.id.confirm_repayment);
		assertEquals("月月盈 " + MyApplication.apiUrl + "page/product/103", repayPage());
		// Paid once: the other pair of buttons.
		assertEquals(View.GONE, row(list, 0).findViewById(R.id.loan_one_click_repayment_confirmation).getVisibility());
		tap(list, 0, R.id.immediate_repayment);
		assertEquals("闪借宝 " + MyApplication.apiUrl + "page/product/101", repayPage());
	}

	@Test
	public void paidThisMonthAndSettledAskFirstThenReloadInTheNewState() throws Exception {
		ListView list = granted("001", "103", "103", "101");
		// Each step names a row, the button it taps, the dialog title and the message title after
		// confirming. Cancel must leave the title unchanged; confirming reloads the three rows and
		// shows that row's badge.
		String[][] steps = { { "2", "" + R.id.immediate_repayment_confirmation, "请确认你本月已成功还款", "本期已还款" },
				{ "1", "" + R.id.to_clean, "请确认贷款已全部还清", "借款已结清" },
				{ "0", "" + R.id.repayment_after, "请确认你本月已成功还款", "借款已结清" } };
		for (String[] step : steps) {
			int position = Integer.parseInt(step[0]);
			tap(list, position, Integer.parseInt(step[1]));
			Dialog d = dialog();
			assertEquals(step[2], texts(d, R.id.title));
			tap(d, R.id.cancel);
			assertFalse(d.isShowing());
			assertEquals("还款提醒", texts(row(list, position), R.id.loantitle));
			tap(list, position, Integer.parseInt(step[1]));
			tap(dialog(), R.id.call);
			waitFor(() -> rows(list) == 3 && texts(row(list, position), R.id.loantitle).equals(step[3]));
			assertEquals(View.VISIBLE, row(list, position).findViewById(R.id.idbiao_qian).getVisibility());
		}
		// A message already answered asks no more.
		ShadowDialog.reset();
		// Row 2 was confirmed in the first step, so a further tap must open no dialog; the reset
		// clears the dialogs the steps left behind.
		tap(list, 2, R.id.to_clean);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void closeGoesToPersonal() throws Exception {
		granted("0", "101");
		click(current(), R.id.mymsg_close);
		assertTrue(current() instanceof PersonalFragment);
	}

	@Test
	public void questionsPageOpenOneAnswerAtATimeAndCloseToPersonal() throws Exception {
		loggedIn(PHONE);
		Fragment f = personalRow(R.id.personal_changjianwenti);
		ListView list = view(f, R.id.qestmylistview);
		// The first page shows ten questions, and paging brings the total to sixteen.
		waitFor(() -> rows(list) == 10);
		pagesThrough(view(f, R.id.my_pull_info_refeshview), list, 16);
		// Opening row 3 after row 1 must close row 1: among the first ten rows, only the tapped
		// one shows its answer.
		for (int open : new int[] { 1, 3 }) {
			row(list, open).findViewById(R.id.items_zhankai_head).performClick();
			for (int i = 0; i < 10; i++) {
				assertEquals(i == open, row(list, i).findViewById(R.id.q_logiy).getVisibility() == View.VISIBLE);
			}
		}
		assertTrue(texts(row(list, 3), R.id.item_question_head, R.id.item_question_content).startsWith("为什么收不到验证码？ 请确认"));
		pullFails(view(f, R.id.my_pull_info_refeshview));
		click(f, R.id.img_close);
		assertTrue(current() instanceof PersonalFragment);
	}
}
