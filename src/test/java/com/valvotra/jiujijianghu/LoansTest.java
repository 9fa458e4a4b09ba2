/*
 * Tests the loan categories screen, DaiKFragment, and the loan list of one category,
 * DaiKuanDetailsFragment. The tests cover the banner and its dots, the six category buttons and
 * the category id each opens, buttons that do nothing before the categories arrive, and paging and
 * product details in a list. The last test checks that closing the categories screen returns to
 * the home page, or to the order it was opened from.
 */
package com.valvotra.jiujijianghu;

import static com.valvotra.jiujijianghu.HomeTest.dotsFollow;
import static com.valvotra.jiujijianghu.HomeTest.loaded;
import static com.valvotra.jiujijianghu.HomeTest.pull;
import static com.valvotra.jiujijianghu.HomeTest.row;
import static com.valvotra.jiujijianghu.HomeTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.valvotra.jiujijianghu.fragment.DaiKFragment;
import com.valvotra.jiujijianghu.fragment.DaiKuanDetailsFragment;
import com.valvotra.jiujijianghu.fragment.HomepageFragment;
import com.valvotra.jiujijianghu.fragment.PayRecDetailsThreedFragment;
import com.valvotra.jiujijianghu.fragment.ProductDetailsFragment;
import com.valvotra.jiujijianghu.myview.Myviewpagers;
import com.valvotra.jiujijianghu.myview.PullToRefreshView;

import org.junit.Test;

/** Loan categories and the list of one category. */
public class LoansTest extends AppTest {

	/**
	 * The buttons in screen order; they open categories "1", "2", "5", "3", "4" and "6"
	 * respectively, not in numeric order.
	 */
	static final int[] BUTTONS = {R.id.dk_cpfl, R.id.dk_cpfl2, R.id.dk_cpfl3, R.id.dk_cpfl4, R.id.dk_cpfl5, R.id.dk_cpfl6};

	/** The home page's "贷款分类", once the page has loaded. */
	private DaiKFragment categories() throws Exception {
		home();
		// Reached through the home page's categories button once that page has loaded.
		click(loaded((HomepageFragment) current()), R.id.homepage_daikfenlei_linlayout);
		return (DaiKFragment) current();
	}

	/** Once the banner shows, taps a category button, again while the categories have not arrived yet. */
	private DaiKuanDetailsFragment open(DaiKFragment categories, int button) throws Exception {
		// Two dots mean the banner reply has come; the categories reply may still be on its way.
		waitFor(() -> ((LinearLayout) view(categories, R.id.focus_indication_container)).getChildCount() == 2);
		// Until the categories arrive a tap does nothing, so each pass taps again until the list
		// screen shows.
		waitFor(() -> {
			click(categories, button);
			return current() instanceof DaiKuanDetailsFragment;
		});
		return (DaiKuanDetailsFragment) current();
	}

	@Test
	public void bannerCategoriesAndTheSixButtonsThereAndBack() throws Exception {
		DaiKFragment categories = categories();
		Myviewpagers banner = view(categories, R.id.viewPager);
		waitFor(() -> banner.getAdapter() != null);
		assertEquals(2, banner.getAdapter().getCount());
		dotsFollow(banner, view(categories, R.id.focus_indication_container), 2);

		// For example, the third button, dk_cpfl3, must open category "5".
		String[] ids = {"1", "2", "5", "3", "4", "6"};
		for (int i = 0; i < BUTTONS.length; i++) {
			DaiKuanDetailsFragment loans = open(categories, BUTTONS[i]);
			assertEquals(ids[i], loans.getArguments().getString("dkId"));
			waitFor(() -> rows(view(loans, R.id.dk_details_listview)) > 0);
			// This button returns to a new categories screen, so the variable is pointed at the
			// current one.
			click(loans, R.id.my_daik_button);
			categories = (DaiKFragment) current();
		}
	}

	@Test
	public void categoryButtonsDoNothingBeforeTheCategoriesArrive() throws Exception {
		home();
		HomepageFragment home = loaded((HomepageFragment) current());
		// Stopping the server before the screen opens means the categories never arrive.
		server.stop();
		click(home, R.id.homepage_daikfenlei_linlayout);
		Fragment categories = current();
		for (int button : BUTTONS) {
			click(categories, button);
			// Each tap leaves the same fragment in place, so no screen was opened.
			assertTrue(current() == categories);
		}
	}

	@Test
	public void categoryListRefreshLoadMoreAndRowThereAndBack() throws Exception {
		DaiKuanDetailsFragment loans = open(categories(), R.id.dk_cpfl);
		ListView list = view(loans, R.id.dk_details_listview);
		PullToRefreshView refresh = view(loans, R.id.dk_pull_refresh_view);
		waitFor(() -> rows(list) == 10);
		idle();
		assertEquals("闪借宝-小额", row(list, 0, R.id.item_daik_tv_title));
		pull(refresh, -400);
		// Category "1" has 12 loans: the first page of 10 plus 2 on the next.
		waitFor(() -> rows(list) == 12);
		// A pull past the last page comes before the refresh back to the first page.
		pull(refresh, -400);
		pull(refresh, 400);
		waitFor(() -> rows(list) == 10);

		// The third row is product "103".
		list.getChildAt(2).performClick();
		idle();
		ProductDetailsFragment details = (ProductDetailsFragment) current();
		assertEquals("103", details.getArguments().getString("myid"));
		waitFor(() -> text(details, R.id.product_details_name).equals("月月盈"));
		// Closing product details returns to the list it came from, still showing category "1".
		click(details, R.id.product_details_close);
		assertTrue(current() instanceof DaiKuanDetailsFragment);
		assertEquals("1", current().getArguments().getString("dkId"));
	}

	@Test
	public void closeGoesHomeOrToTheOrderItWasOpenedFrom() throws Exception {
		DaiKFragment categories = categories();
		waitFor(() -> ((LinearLayout) view(categories, R.id.focus_indication_container)).getChildCount() == 2);
		// Opened from the home page, close leads back to it.
		click(categories, R.id.btnDaik_Close);
		assertTrue(current() instanceof HomepageFragment);

		// Logs in and creates one order for product "101", so the loan records show a single row.
		loggedIn("13800000009");
		String orderId = order("13800000009", "101");
		loaded((HomepageFragment) current());
		controller.get().findViewById(R.id.main_tabbar_personal).performClick();
		idle();
		click(current(), R.id.personal_dkjl);
		ListView records = view(current(), R.id.payment_record_listview);
		waitFor(() -> rows(records) == 1);
		records.performItemClick(null, 0, 0);
		idle();
		Fragment order = current();
		waitFor(() -> text(order, R.id.payrec_threed_titlename).equals("闪借宝"));
		// This button on the order screen opens the categories; closing them must return to that
		// same order, identified by its myorderid argument.
		click(order, R.id.payrec_details_rey_qtcp);
		DaiKFragment fromOrder = (DaiKFragment) current();
		waitFor(() -> ((LinearLayout) view(fromOrder, R.id.focus_indication_container)).getChildCount() == 2);
		click(fromOrder, R.id.btnDaik_Close);
		assertTrue(current() instanceof PayRecDetailsThreedFragment);
		assertEquals(orderId, current().getArguments().getString("myorderid"));
	}
}
