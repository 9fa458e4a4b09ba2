/*
 * Tests the repay reminder screen of a granted order. reminder() creates one Audit_success order,
 * can switch it to one-time repayment or store a monthly reminder on the server first, and then
 * opens the reminder from the order screen. stored() reads the order back so tests can check what
 * save wrote, and save() taps save and returns the order screen it lands on once that screen is
 * loaded. orderId is set by reminder() and read by stored() and the asserts, so reminder() must
 * run first in each test.
 */
package com.valvotra.jiujijianghu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CompoundButton;

import com.valvotra.jiujijianghu.fragment.PayRecDetailsThreedFragment;
import com.valvotra.jiujijianghu.fragment.RepayReminderFragment;
import com.valvotra.jiujijianghu.myview.WheelView;

import java.time.LocalDate;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The repay reminder of an order. */
public class RepayTest extends LoanTest {

	String orderId;

	/** The reminder of a granted order (term in days: paid once, else monthly), from its order screen. */
	RepayReminderFragment reminder(boolean once, String... stored) throws Exception {
		// orders returns the ids of the created orders, and one is made here.
		orderId = orders("101:Audit_success")[0];
		if (once) {
			// type=1 makes the order repaid once with a date, which the screen shows as a date
			// picker; otherwise it is monthly with a day picker.
			post("Platform.updateOrderInfo", "orderid=" + orderId, "type=1");
		}
		if (stored.length > 0) {
			// is_remind=1 with repay_type=2 stores a monthly reminder, so the screen opens with
			// the switch on and the given value shown.
			post("Platform.setReminders", "orderid=" + orderId, "is_remind=1", "repay_type=2", "value=" + stored[0]);
		}
		click(open(records(1), 0), R.id.payrec_details_rey_hktx);
		return (RepayReminderFragment) current();
	}

	static boolean on(RepayReminderFragment f) {
		return ((CompoundButton) view(f, R.id.uiWitch_btn)).isChecked();
	}

	JSONObject stored() throws Exception {
		return post("Platform.getOrderInfo", "orderid=" + orderId).getJSONObject("data");
	}

	/** Taps save; the order screen it goes back to. */
	PayRecDetailsThreedFragment save(RepayReminderFragment f) throws Exception {
		click(f, R.id.btn_save_change);
		waitFor(() -> current() instanceof PayRecDetailsThreedFragment);
		assertTrue(ShadowToast.showedToast("保存成功"));
		PayRecDetailsThreedFragment order = (PayRecDetailsThreedFragment) current();
		// The title is empty until the order arrives, so waiting for it gives callers a loaded
		// order screen to tap.
		waitFor(() -> texts(order, R.id.payrec_threed_titlerightname).length() > 0);
		return order;
	}

	@Test
	public void showsThePlatformAndTheStoredReminder() throws Exception {
		RepayReminderFragment f = reminder(false, "每月9日");
		// A monthly order labels the date row 每月还款日 and shows the stored value, with the hint
		// image hidden while a value is present.
		assertEquals("闪借宝 每月还款日 每月还款 每月9日",
				texts(f, R.id.dkjg_text, R.id.hk_datatime, R.id.hkfs_text_right, R.id.hkrq_text_val));
		assertTrue(on(f) && shown(f, R.id.hkrq_text_val));
		assertFalse(shown(f, R.id.hkrq_img));
	}

	@Test
	public void oneTimeDateWheelsStartAtTodayConfirmAppliesCancelLeaves() throws Exception {
		RepayReminderFragment f = reminder(true);
		assertEquals("还款日期 单次结清", texts(f, R.id.hk_datatime, R.id.hkfs_text_right));
		assertTrue(shown(f, R.id.hkrq_img));
		LocalDate today = LocalDate.now();
		click(f, R.id.hkrq_relayout);
		Dialog d = dialog();
		WheelView year = (WheelView) d.findViewById(R.id.select_year);
		// All three wheels open on today's date, as in 2030年8月15日 with no zero padding.
		assertEquals(today.getYear() + "年" + today.getMonthValue() + "月" + today.getDayOfMonth() + "日", year.getSeletedItem()
				+ ((WheelView) d.findViewById(R.id.select_month)).getSeletedItem()
				+ ((WheelView) d.findViewById(R.id.select_day)).getSeletedItem());
		pick(year, "2030年");
		tap(d, R.id.pick_cancle);
		assertFalse(d.isShowing());
		// Cancel leaves no date, so the value stays hidden.
		assertFalse(shown(f, R.id.hkrq_text_val));
		click(f, R.id.hkrq_relayout);
		d = dialog();
		pick((WheelView) d.findViewById(R.id.select_year), "2030年");
		pick((WheelView) d.findViewById(R.id.select_month), "8月");
		pick((WheelView) d.findViewById(R.id.select_day), "15日");
		tap(d, R.id.pick_confirm);
		assertFalse(d.isShowing());
		// The confirmed date is written in ISO form, with month 8 padded to 08.
		assertEquals("2030-08-15", texts(f, R.id.hkrq_text_val));
		assertTrue(shown(f, R.id.hkrq_text_val) && !shown(f, R.id.hkrq_img));
	}

	@Test
	public void monthlyRepayDayWheelConfirmAppliesCancelLeaves() throws Exception {
		RepayReminderFragment f = reminder(false);
		click(f, R.id.hkrq_relayout);
		Dialog d = dialog();
		pick((WheelView) d.findViewById(R.id.select_repay_day), "每月15日");
		tap(d, R.id.repay_pick_confirm);
		assertFalse(d.isShowing());
		assertEquals("每月15日", texts(f, R.id.hkrq_text_val));
		click(f, R.id.hkrq_relayout);
		d = dialog();
		pick((WheelView) d.findViewById(R.id.select_repay_day), "每月20日");
		tap(d, R.id.repay_pick_cancle);
		assertFalse(d.isShowing());
		// Cancel keeps the value confirmed before, 每月15日, and not the one last turned to.
		assertEquals("每月15日", texts(f, R.id.hkrq_text_val));
		// Confirmed unturned, the wheel's first day applies.
		click(f, R.id.hkrq_relayout);
		tap(dialog(), R.id.repay_pick_confirm);
		assertEquals("每月1日", texts(f, R.id.hkrq_text_val));
	}

	@Test
	public void switchTurnsTheReminderOff() throws Exception {
		RepayReminderFragment f = reminder(false, "每月9日");
		click(f, R.id.uiWitch_btn);
		assertFalse(on(f));
		click(save(f), R.id.payrec_details_rey_hktx);
		// Saving with the switch off stores is_remind 0, and reopening from the order shows the
		// switch off.
		assertEquals("0", stored().getString("is_remind"));
		assertFalse(on((RepayReminderFragment) current()));
	}

	@Test
	public void saveStoresTheReminderAndSaysSo() throws Exception {
		RepayReminderFragment f = reminder(true);
		click(f, R.id.hkrq_relayout);
		// Confirming the unturned date wheels applies today's date.
		tap(dialog(), R.id.pick_confirm);
		click(f, R.id.uiWitch_btn);
		assertEquals(orderId, save(f).getArguments().getString("myorderid"));
		JSONObject order = stored();
		// A one-time reminder is saved as is_remind 1, repay_type 1 and today's date, unlike
		// repay_type 2 for the monthly one stored in setup.
		assertEquals("1 1 " + LocalDate.now(), order.getString("is_remind") + " " + order.getString("repay_type") + " "
				+ order.getString("repay_date"));
	}

	@Test
	public void saveWithoutADateShowsTheTipAndTurnsTheSwitchOff() throws Exception {
		RepayReminderFragment f = reminder(true);
		click(f, R.id.uiWitch_btn);
		assertTrue(on(f));
		click(f, R.id.btn_save_change);
		Dialog d = dialog();
		// Saving with the switch on but no date shows a tip dialog instead of saving, and turns
		// the switch back off before the dialog is closed.
		assertEquals("此功能需先填写 还款日期", texts(d, R.id.money_num, R.id.money_data));
		assertTrue(d.findViewById(R.id.money_data).isShown());
		assertFalse(on(f));
		tap(d, R.id.register_confirm);
		assertFalse(d.isShowing());
		assertTrue(current() == f);
		// Nothing is written, so the server still holds is_remind 0.
		assertEquals("0", stored().getString("is_remind"));
	}

	@Test
	public void closeGoesBackToTheOrder() throws Exception {
		click(reminder(false), R.id.hkr_close);
		assertEquals(orderId, current().getArguments().getString("myorderid"));
		PayRecDetailsThreedFragment order = (PayRecDetailsThreedFragment) current();
		waitFor(() -> texts(order, R.id.payrec_threed_titlerightname).equals("审核通过"));
	}
}
