/*
 * Drives the credit-cards tab of HomeMainActivity against the stub server that AppTest starts. The
 * tests cover the banner and its dots, the four hot-bank tiles, the paged card list, a server that
 * rejects the app's signature, and the card web page. Each test opens the tab only after the home
 * page has loaded. A page a tap opens is checked through the next started activity's xykUrl and
 * bankName extras.
 */
package com.valvotra.jiujijianghu;

import static com.valvotra.jiujijianghu.HomeTest.dotsFollow;
import static com.valvotra.jiujijianghu.HomeTest.loaded;
import static com.valvotra.jiujijianghu.HomeTest.row;
import static com.valvotra.jiujijianghu.HomeTest.rows;
import static com.valvotra.jiujijianghu.LoanTest.pagesThrough;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.valvotra.jiujijianghu.activity.XinYongKaActivity;
import com.valvotra.jiujijianghu.fragment.HomepageFragment;
import com.valvotra.jiujijianghu.fragment.XinYongCardFragment;
import com.valvotra.jiujijianghu.myview.Myviewpagers;
import com.valvotra.jiujijianghu.util.MyApplication;

import java.net.URI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The credit cards tab and the card page. */
public class CardsTest extends AppTest {

	/**
	 * Tile ids in the order of the server's banks; tile i opens "/page/bank/" followed by i + 1.
	 */
	static final int[] TILES = {R.id.remen_one, R.id.remen_two, R.id.remen_threed, R.id.remen_focur};

	/** The cards tab, once the home page has loaded. */
	private XinYongCardFragment cards() throws Exception {
		home();
		// Waits for the home page's list and banner replies, so the tab starts after the home
		// page's requests have been answered.
		loaded((HomepageFragment) current());
		return tab();
	}

	private XinYongCardFragment tab() {
		controller.get().findViewById(R.id.main_tabbar_money).performClick();
		idle();
		return (XinYongCardFragment) current();
	}

	/** The page the fragment started last: XinYongKaActivity with the link and the title. */
	private Intent started(String url, String title) {
		// getNextStartedActivity removes the intent it returns, so each call checks the next page
		// started; after a single tap there is exactly one to check.
		Intent intent = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(XinYongKaActivity.class.getName(), intent.getComponent().getClassName());
		// Only the end of the link is compared, so the server's address does not matter.
		assertTrue(intent.getStringExtra("xykUrl").endsWith(url));
		assertEquals(title, intent.getStringExtra("bankName"));
		return intent;
	}

	@Test
	public void bannerWithDots() throws Exception {
		XinYongCardFragment cards = cards();
		Myviewpagers banner = view(cards, R.id.vp);
		// The adapter appears only once the banner reply has been handled.
		waitFor(() -> banner.getAdapter() != null);
		assertEquals(2, banner.getAdapter().getCount());
		assertTrue(((String) banner.getAdapter().getItem(0)).endsWith("/img/banner3.png"));
		dotsFollow(banner, view(cards, R.id.ll_focus_container3), 2);
	}

	@Test
	public void fourHotBanksOpenTheirPages() throws Exception {
		XinYongCardFragment cards = cards();
		// Waits until the fourth tile has its bank name, then checks the other tiles' texts.
		waitFor(() -> text(cards, R.id.xyk_tex4).equals("长河银行"));
		assertEquals("青松银行", text(cards, R.id.xyk_tex1));
		assertEquals("热卡推荐", text(cards, R.id.xyk_tex11));
		assertEquals("免年费", text(cards, R.id.xyk_tex44));
		assertTrue(((String) view(cards, R.id.xyk_img2).getTag()).endsWith("/img/bank.png"));
		String[] names = {"青松银行", "白鹭银行", "金桥银行", "长河银行"};
		for (int i = 0; i < TILES.length; i++) {
			click(cards, TILES[i]);
			started("/page/bank/" + (i + 1), names[i]);
		}
	}

	@Test
	public void aRefusedBankListIsToldInTheServersWordsAndItsTilesWait() throws Exception {
		home();
		loaded((HomepageFragment) current());
		server.stop();
		// A new server on the same port with a different key, so the app's signatures no longer
		// match and its replies carry the error message.
		server = new StubServer(URI.create(MyApplication.apiUrl).getPort(), "another-key");
		server.start();
		// Clears earlier toasts so that only the two refusals on the tab are counted.
		ShadowToast.reset();
		XinYongCardFragment cards = tab();
		// The banner's refusal and the bank list's, each in the server's words.
		waitFor(() -> ShadowToast.shownToastCount() == 2);
		assertEquals("签名错误", ShadowToast.getTextOfLatestToast());
		for (int tile : TILES) {
			click(cards, tile);
		}
		// With no bank list loaded, none of the tiles started a page.
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}

	@Test
	public void cardListRefreshLoadMoreAndRow() throws Exception {
		XinYongCardFragment cards = cards();
		ListView list = view(cards, R.id.xyk_list_view);
		waitFor(() -> rows(list) == 10);
		// Lets the list lay out its rows before they are read through getChildAt.
		idle();
		assertEquals("青松银行白金卡", row(list, 0, R.id.item_xyk_title));
		assertEquals("青松银行", row(list, 0, R.id.item_xyk_bank_name));
		assertEquals("免年费", row(list, 0, R.id.item_xyk_tag_one));
		assertEquals("积分加倍", row(list, 0, R.id.item_xyk_tag_two));
		assertEquals("新户礼", row(list, 1, R.id.item_xyk_tag_one));
		// The second card has a single tag, so its second tag view is hidden.
		assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.item_xyk_tag_two).getVisibility());
		assertTrue(((String) list.getChildAt(0).findViewById(R.id.item_xyk_icon).getTag()).endsWith("/img/card.png"));
		// The one-tag row reused for a card with two shows the second tag again.
		View reused = list.getAdapter().getView(0, LoanTest.row(list, 1), list);
		assertEquals(View.VISIBLE, reused.findViewById(R.id.item_xyk_tag_two).getVisibility());

		// The card list has 12 cards: a load more reaches 12, one more pull shows the no-more
		// toast, and a refresh returns to 10.
		pagesThrough(view(cards, R.id.myPullrefreshview), list, 12);

		idle();
		// The third row's card opens "/page/card/203" with its bank's name as the title.
		list.performItemClick(list.getChildAt(2), 2, 2);
		started("/page/card/203", "金桥银行");
		// Ends with the server stopped: the refresh fails and its header closes.
		pullFails(view(cards, R.id.myPullrefreshview));
	}

	@Test
	public void cardPageShowsTitleLoadsTheLinkAndCloses() throws Exception {
		XinYongCardFragment cards = cards();
		waitFor(() -> text(cards, R.id.xyk_tex1).equals("青松银行"));
		click(cards, R.id.remen_one);
		Intent intent = started("/page/bank/1", "青松银行");
		// Opens the card page with the exact intent the tile produced.
		XinYongKaActivity page = Robolectric.buildActivity(XinYongKaActivity.class, intent).setup().get();
		assertEquals("青松银行", ((TextView) page.findViewById(R.id.xinyongka_webview_title)).getText().toString());
		WebView web = page.findViewById(R.id.xinyongka_webview);
		// The web view loads the xykUrl extra unchanged.
		assertEquals(intent.getStringExtra("xykUrl"), shadowOf(web).getLastLoadedUrl());
		page.findViewById(R.id.xinyongka_webview_close).performClick();
		idle();
		assertTrue(page.isFinishing());
	}
}
