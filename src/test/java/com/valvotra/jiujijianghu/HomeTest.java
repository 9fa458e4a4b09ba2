/*
 * Tests the home page fragment and provides helpers the other screen tests share. pull fakes the
 * finger gestures that refresh or load more on a PullToRefreshView; rows and row read list
 * contents; dotsFollow checks banner dots; image gives a drawable's resource; loaded waits until
 * the home page has its replies. The tests cover the banner and notice, a rejected signature, the
 * hot list rows, paging up to 21 rows, and the screens a row and two buttons open.
 */
package com.valvotra.jiujijianghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valvotra.jiujijianghu.fragment.DaiKFragment;
import com.valvotra.jiujijianghu.fragment.HomepageFragment;
import com.valvotra.jiujijianghu.fragment.ProductDetailsFragment;
import com.valvotra.jiujijianghu.fragment.XinYongCardFragment;
import com.valvotra.jiujijianghu.myview.Myviewpagers;
import com.valvotra.jiujijianghu.myview.PullToRefreshView;
import com.valvotra.jiujijianghu.util.MyApplication;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Home page: banner, notices, the hot list with refresh and load more, and its buttons. */
public class HomeTest extends AppTest {

	/**
	 * A finger pulling the view down (dy > 0, refresh) or, from the scrolled-to bottom, up (load more),
	 * once the list's last scroll has ended.
	 */
	static void pull(PullToRefreshView view, int dy) {
		// Advancing the main looper by 500 ms lets any scroll from the previous pull finish, so
		// each gesture starts from rest.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		((ScrollView) view.getChildAt(1)).scrollTo(0, dy > 0 ? 0 : Integer.MAX_VALUE / 2);
		long t = SystemClock.uptimeMillis();
		// Starts 5 pixels inside the top edge for a pull down, or 5 pixels inside the bottom edge
		// for a pull up.
		float y = dy > 0 ? 5 : view.getHeight() - 5;
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		// For dy = 400 starting at y = 5, the finger moves to 105, then to 405, and lifts at 405;
		// a negative dy moves it up by the same steps.
		float[] ys = {y, y + dy / 4, y + dy, y + dy};
		for (int i = 0; i < actions.length; i++) {
			// All events share the down time t and are 50 ms apart, at a fixed x of 10.
			MotionEvent event = MotionEvent.obtain(t, t + i * 50, actions[i], 10, ys[i], 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
		idle();
	}

	static int rows(ListView list) {
		// Zero while there is no adapter yet, so waits can poll before the first reply arrives.
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
	}

	/** One dot per banner page, and the red one follows the selected page to the last. */
	static void dotsFollow(Myviewpagers banner, LinearLayout dots, int pages) {
		assertEquals(pages, dots.getChildCount());
		// Selecting the last page must move the red dot there and leave the first dot gray.
		banner.setSelection(pages - 1);
		idle();
		assertEquals(R.mipmap.point_red, image(dots.getChildAt(pages - 1)));
		assertEquals(R.mipmap.point_gray, image(dots.getChildAt(0)));
	}

	/** The resource an image view (or a dot) shows; a loaded bitmap has none. */
	static int image(View view) {
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	/** The home page once its list and banner have come. */
	static HomepageFragment loaded(HomepageFragment home) throws Exception {
		// Ten rows and three dots mean both the list reply and the banner reply have been handled.
		waitFor(() -> rows(view(home, R.id.homepage_listview)) == 10
				&& ((LinearLayout) view(home, R.id.ll_focus_indicator_container)).getChildCount() == 3);
		return home;
	}

	static String row(ListView list, int position, int id) {
		// getChildAt counts only laid-out children, so position means a visible row, read after an
		// idle.
		return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
	}

	@Test
	public void bannerDotsAndNotices() throws Exception {
		home();
		HomepageFragment home = (HomepageFragment) current();
		Myviewpagers banner = view(home, R.id.homepage_myviewpages);
		waitFor(() -> banner.getAdapter() != null);
		assertEquals(3, banner.getAdapter().getCount());
		assertTrue(((String) banner.getAdapter().getItem(0)).endsWith("/img/banner1.png"));
		idle();
		// The selected banner page's picture view is tagged with its image URL.
		View picture = banner.getSelectedView().findViewById(R.id.item_grida_image2);
		assertEquals(banner.getAdapter().getItem(0), picture.getTag());
		// Waits until the loading placeholder has been replaced by the loaded image.
		waitFor(() -> image(picture) != R.drawable.bg_loading_small);
		assertEquals("今日新上线三款小额贷款产品", text(home, R.id.myhome_fragment_scrolltextview));
		dotsFollow(banner, view(home, R.id.ll_focus_indicator_container), 3);
	}

	@Test
	public void otherRetShowsItsMsg() throws Exception {
		// Set before the screen starts, so every request from the home page is signed with a key
		// the server rejects.
		MyApplication.signKey = "another-key";
		home();
		HomepageFragment home = (HomepageFragment) current();
		waitFor(() -> "签名错误".equals(ShadowToast.getTextOfLatestToast()));
		// With the banner refused, no dots are built.
		assertEquals(0, ((LinearLayout) view(home, R.id.ll_focus_indicator_container)).getChildCount());
	}

	@Test
	public void hotListRows() throws Exception {
		home();
		ListView list = view(current(), R.id.homepage_listview);
		waitFor(() -> rows(list) == 10);
		idle();
		assertEquals("闪借宝-小额", row(list, 0, R.id.plarform_name));
		assertEquals("500-5000", row(list, 0, R.id.rate_tv));
		assertEquals("1000", row(list, 0, R.id.home_page_use_name));
		assertEquals("0.05", row(list, 0, R.id.home_page_use_mobile));
		assertEquals("/日", row(list, 0, R.id.lending_time_unit));
		assertEquals("1小时放款", row(list, 0, R.id.issued_amount));
		assertEquals("新用户专享", row(list, 0, R.id.lending_time));
		View icon = list.getChildAt(0).findViewById(R.id.home_page_iv);
		assertTrue(((String) icon.getTag()).endsWith("/img/product.png"));
		waitFor(() -> image(icon) != R.drawable.default_icon2);
	}

	@Test
	public void refreshAndLoadMoreUntilTheLastPage() throws Exception {
		home();
		ListView list = view(current(), R.id.homepage_listview);
		PullToRefreshView refresh = view(current(), R.id.homepage_pullrefreshview);
		waitFor(() -> rows(list) == 10);
		// A negative dy pulls up from the bottom to load the next page; a positive dy refreshes
		// back to the first page.
		pull(refresh, -400);
		waitFor(() -> rows(list) == 20);
		pull(refresh, 400);
		waitFor(() -> rows(list) == 10);
		pull(refresh, -400);
		waitFor(() -> rows(list) == 20);
		pull(refresh, -400);
		// The third page holds one row, making 21 in all.
		waitFor(() -> rows(list) == 21);
		pull(refresh, -400);
		// A pull past the last page shows the toast and leaves the rows unchanged.
		assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
		assertEquals(21, rows(list));
	}

	/** The home tab again, loaded. */
	private HomepageFragment homeTab() throws Exception {
		// The tab-bar button brings back the home page, which is then awaited as loaded.
		controller.get().findViewById(R.id.main_tabbar_homepage).performClick();
		idle();
		return loaded((HomepageFragment) current());
	}

	@Test
	public void rowAndButtonsOpenTheirScreens() throws Exception {
		home();
		ListView list = view(loaded((HomepageFragment) current()), R.id.homepage_listview);
		idle();
		list.getChildAt(1).performClick();
		idle();
		ProductDetailsFragment details = (ProductDetailsFragment) current();
		// The second row is product "102".
		assertEquals("102", details.getArguments().getString("myid"));
		waitFor(() -> text(details, R.id.product_details_name).equals("速融通"));

		click(homeTab(), R.id.homepage_daikfenlei_linlayout);
		DaiKFragment categories = (DaiKFragment) current();
		// This argument marks the categories screen as opened from the home page.
		assertEquals("shenqingqitainfohome", categories.getArguments().getString("sqqtcp"));
		waitFor(() -> ((LinearLayout) view(categories, R.id.focus_indication_container)).getChildCount() == 2);

		click(homeTab(), R.id.homepage_daikzmfl_linlayout);
		// This button switches to the cards tab and also checks that tab's radio button.
		assertTrue(current() instanceof XinYongCardFragment);
		assertTrue(((RadioButton) controller.get().findViewById(R.id.main_tabbar_money)).isChecked());
	}
}
