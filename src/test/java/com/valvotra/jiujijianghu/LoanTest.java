package com.valvotra.jiujijianghu;

import static com.valvotra.jiujijianghu.HomeTest.loaded;
import static com.valvotra.jiujijianghu.HomeTest.pull;
import static com.valvotra.jiujijianghu.HomeTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.valvotra.jiujijianghu.fragment.HomepageFragment;
import com.valvotra.jiujijianghu.fragment.PayRecDetailsThreedFragment;
import com.valvotra.jiujijianghu.fragment.PaymentRecordFragment;
import com.valvotra.jiujijianghu.myview.PullToRefreshView;
import com.valvotra.jiujijianghu.myview.WheelView;

import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Base of the messages, records and reminder tests: a user's orders and the way to their screens. */
public abstract class LoanTest extends AppTest {

	static final String PHONE = "13700137000";

	/** Logged in with an order per "product" or "product:action,action" (oldest first); their ids. */
	String[] orders(String... specs) throws Exception {
		loggedIn(PHONE);
		String[] ids = new String[specs.length];
		for (int i = 0; i < specs.length; i++) {
			String[] spec = (specs[i] + ":").split(":");
			ids[i] = order(PHONE, spec[0]);
			for (String action : spec.length > 1 ? spec[1].split(",") : new String[0]) {
				post("Platform.OrderAction", "orderid=" + ids[i], "type=" + action, "id=id");
			}
		}
		return ids;
	}

	/** From the main screen: the personal tab, once loaded, and one of its rows. */
	Fragment personalRow(int row) throws Exception {
		loaded((HomepageFragment) home().currentFragment);
		controller.get().findViewById(R.id.main_tabbar_personal).performClick();
		idle();
		Fragment personal = current();
		waitFor(() -> texts(personal, R.id.personal_phone).equals(PHONE));
		click(personal, row);
		return current();
	}

	/** The loan records, once n rows show. */
	ListView records(int n) throws Exception {
		ListView list = view(controller != null && current() instanceof PaymentRecordFragment ? current()
				: personalRow(R.id.personal_dkjl), R.id.payment_record_listview);
		waitFor(() -> rows(list) == n);
		return list;
	}

	/** Taps a row of the records; the order screen it opens, loaded. */
	PayRecDetailsThreedFragment open(ListView records, int position) throws Exception {
		records.performItemClick(null, position, position);
		idle();
		PayRecDetailsThreedFragment f = (PayRecDetailsThreedFragment) current();
		waitFor(() -> texts(f, R.id.payrec_threed_titlerightname).length() > 0);
		return f;
	}

	/** The order screen of the only order, made by the spec as in orders. */
	PayRecDetailsThreedFragment details(String spec) throws Exception {
		orders(spec);
		return open(records(1), 0);
	}

	/** Pulls up to the last page (all rows), once more for "没有更多数据了", then down to page one. */
	static void pagesThrough(PullToRefreshView refresh, ListView list, int all) throws Exception {
		pull(refresh, -400);
		waitFor(() -> rows(list) == all);
		pull(refresh, -400);
		assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
		pull(refresh, 400);
		waitFor(() -> rows(list) == 10);
	}

	static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	/** The texts of the views in a fragment, dialog or row, joined by spaces. */
	static String texts(Object in, int... ids) {
		String texts = "";
		for (int id : ids) {
			View v = in instanceof Fragment ? ((Fragment) in).getView()
					: in instanceof Dialog ? ((Dialog) in).getWindow().getDecorView() : (View) in;
			texts += " " + ((TextView) v.findViewById(id)).getText();
		}
		return texts.trim();
	}

	static boolean shown(Fragment f, int id) {
		return view(f, id).getVisibility() == View.VISIBLE;
	}

	static Dialog dialog() {
		idle();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		return d;
	}

	static void tap(Dialog d, int id) {
		d.findViewById(id).performClick();
		idle();
	}

	static String status(String orderId) throws Exception {
		return post("Platform.getOrderInfo", "orderid=" + orderId).getJSONObject("data").getString("order_status");
	}

	/** The texts of a wheel's rows, blank ones too. */
	static String items(WheelView wheel) {
		ViewGroup rows = (ViewGroup) wheel.getChildAt(0);
		String items = "";
		for (int i = 0; i < rows.getChildCount(); i++) {
			items += ((TextView) rows.getChildAt(i)).getText() + " ";
		}
		return items;
	}

	/** A finger turning the wheel (offset 3) until the item stands in the middle. */
	static void pick(WheelView wheel, String item) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		ViewGroup rows = (ViewGroup) wheel.getChildAt(0);
		for (int i = 0; i < rows.getChildCount(); i++) {
			if (((TextView) rows.getChildAt(i)).getText().toString().equals(item)) {
				wheel.scrollTo(0, (i - 3) * rows.getChildAt(i).getHeight());
			}
		}
		idle();
	}
}
