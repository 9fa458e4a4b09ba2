/*
 * Stand-in for the app's own server (MyApplication.apiUrl), which can't be had.
 * It answers the services the screens call with replies computed from the request, its in-memory
 * state and the catalogue beside it (catalogue.json, read from the class path as
 * /stubserver/catalogue.json), and serves the placeholder images in img/ under /img/.
 * Sign-in codes are not sent by SMS: Sms2.sendSMS prints the code to System.out.
 *
 * Start it by hand (listens on 127.0.0.1 only; args are optional: [port] [signKey]):
 *   mvn -q compile exec:java -Dexec.mainClass=stubserver.StubServer -Dexec.classpathScope=compile
 * Tests start it in-process: new StubServer(8086, "jiujijianghu-sign-key").start(), then stop().
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

/** In-memory stand-in for the app's server: one handler for every path on 127.0.0.1. */
public class StubServer implements HttpHandler {

	static final int PAGE_SIZE = 10;

	private final int port;
	private final String signKey;
	private final JSONObject catalogue;
	private HttpServer server;
	private String base;

	private final Random random = new Random();
	private final Map<String, JSONObject> users = new HashMap<String, JSONObject>();
	private final Map<String, String> smsCodes = new HashMap<String, String>();
	private final Map<String, Application> subkeys = new HashMap<String, Application>();
	private final List<Order> orders = new ArrayList<Order>();
	private final List<Message> messages = new ArrayList<Message>();
	private final List<JSONObject> feedback = new ArrayList<JSONObject>();
	private final Map<String, Integer> clicks = new HashMap<String, Integer>();
	private final long startTime = now();

	/** What Platform.applicationLona stored under a subkey. */
	static class Application {
		JSONObject product;
		String money, time, timeType;
		Order order;
	}

	static class Order {
		String id, orderId, phone, userId, channel, money, time, timeType, status = "audit";
		String isRemind = "0", repayType, repayDate = "", repayMonthly = "";
		JSONObject product;
		long created, updated, successAt;
		int version = 1;
	}

	static class Message {
		String id, status = "1";
		Order order;
		long created;
	}

	public StubServer(int port, String signKey) {
		this.port = port;
		this.signKey = signKey;
		try {
			this.catalogue = new JSONObject(new String(read("/stubserver/catalogue.json"), "UTF-8"));
		} catch (Exception e) {
			throw new IllegalStateException("catalogue.json not readable", e);
		}
	}

	public void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this);
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		System.out.println("[stubserver] listening on " + base);
	}

	public void stop() {
		server.stop(0);
	}

	/** The last code Sms2.sendSMS made for this phone, or null. */
	public synchronized String lastSmsCode(String phone) {
		return smsCodes.get(phone);
	}

	/** Changes one setting of the config Operate.getConfigInfo returns, as its operator would. */
	public synchronized void setConfig(String key, String value) throws JSONException {
		catalogue.getJSONObject("config").put(key, value);
	}

	/** Changes one field of a catalogue product (e.g. a blank hotline or url), as its operator would. */
	public synchronized void setProduct(String id, String key, String value) throws JSONException {
		product(id).put(key, value);
	}

	/** The feedback Operate.proposal stored, oldest first. */
	public synchronized List<JSONObject> feedback() {
		return new ArrayList<JSONObject>(feedback);
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8086;
		String key = args.length > 1 ? args[1] : "jiujijianghu-sign-key";
		new StubServer(port, key).start();
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		byte[] body;
		String type;
		int code = 200;
		if (path.startsWith("/img/")) {
			body = read("/stubserver/img/" + path.substring(5));
			type = "image/png";
			if (body == null) {
				body = new byte[0];
				code = 404;
			}
		} else if (path.startsWith("/page/")) {
			// The links the replies hand out (product, bank, card, banner, praise) open this page.
			body = ("<html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body>" + path
					+ "</body></html>").getBytes("UTF-8");
			type = "text/html; charset=utf-8";
		} else {
			Map<String, String> params = new HashMap<String, String>();
			parse(ex.getRequestURI().getRawQuery(), params);
			parse(new String(readAll(ex.getRequestBody()), "UTF-8"), params);
			JSONObject reply;
			try {
				reply = call(params);
			} catch (JSONException e) {
				reply = fail("500", "服务器错误: " + e.getMessage());
			}
			body = reply.toString().getBytes("UTF-8");
			type = "application/json; charset=utf-8";
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	/** Checks the sign, then runs the service named by "service". */
	synchronized JSONObject call(Map<String, String> p) throws JSONException {
		String sign = p.remove("sign");
		if (sign == null || !sign.equals(sign(p, signKey))) {
			return fail("401", "签名错误");
		}
		String service = str(p, "service");
		if (service.equals("Sms2.sendSMS")) return sendSms(p);
		if (service.equals("User.subUserInfo")) return login(p);
		if (service.equals("User.userInfo")) return userInfo(p);
		if (service.equals("Operate.getFocusPic1")) return homeBanners();
		if (service.equals("Operate.getFocusPic")) return ok(banners(str(p, "display")));
		if (service.equals("Operate.getConfigInfo")) return configInfo();
		if (service.equals("Operate.proposal")) return proposal(p);
		if (service.equals("Operate.question")) return questions(p);
		if (service.equals("Platform.getList")) return productList(p);
		if (service.equals("Platform.getClassifyList")) return categories();
		if (service.equals("Platform.getPlatforminfo")) return productInfo(p);
		if (service.equals("Platform.applicationLona")) return apply(p);
		if (service.equals("Platform.createOrder")) return createOrder(p);
		if (service.equals("Platform.getOrderList")) return orderList(p);
		if (service.equals("Platform.getOrderInfo")) return orderInfo(p);
		if (service.equals("Platform.updateOrderInfo")) return updateOrder(p);
		if (service.equals("Platform.OrderAction")) return orderAction(p);
		if (service.equals("Platform.getMsgList")) return messageList(p);
		if (service.equals("Platform.setReminders")) return setReminders(p);
		if (service.equals("Card.getBankList")) return bankList(p);
		if (service.equals("Card.getCardList")) return cardList(p);
		return fail("404", "未知服务: " + service);
	}

	/** MD5 of the params sorted by key and joined as k=v&..., plus the key; 32 hex, upper case. */
	static String sign(Map<String, String> params, String signKey) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
			if (sb.length() > 0) sb.append('&');
			sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
		}
		sb.append(signKey);
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"))) {
				hex.append(String.format("%02X", b));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	// ---- User, Sms2 ----

	private JSONObject sendSms(Map<String, String> p) throws JSONException {
		String phone = str(p, "phone");
		if (phone.isEmpty()) return fail("400", "手机号不能为空");
		String code = String.format("%06d", random.nextInt(1000000));
		smsCodes.put(phone, code);
		System.out.println("[stubserver] SMS code for " + phone + " (" + str(p, "type") + "): " + code);
		return ok(new JSONObject().put("phone", phone));
	}

	private JSONObject login(Map<String, String> p) throws JSONException {
		String phone = str(p, "phone");
		String code = smsCodes.get(phone);
		if (code == null || !code.equals(str(p, "code"))) return fail("400", "验证码错误");
		JSONObject user = users.get(phone);
		if (user == null) {
			user = new JSONObject().put("id", String.valueOf(10000 + users.size() + 1)).put("phone", phone)
					.put("create_time", String.valueOf(now()));
			users.put(phone, user);
		}
		user.put("token", str(p, "token")).put("model", str(p, "model")).put("channelid", str(p, "channelid"))
				.put("productid", str(p, "productid")).put("login_time", String.valueOf(now()));
		return ok(new JSONObject(user.toString()));
	}

	private JSONObject userInfo(Map<String, String> p) throws JSONException {
		JSONObject user = users.get(str(p, "phone"));
		if (user == null) return fail("404", "用户不存在");
		return ok(new JSONObject(user.toString()));
	}

	// ---- Operate ----

	private JSONObject homeBanners() throws JSONException {
		JSONArray msg = new JSONArray();
		JSONArray notices = catalogue.getJSONArray("notices");
		for (int i = 0; i < notices.length(); i++) msg.put(notices.getString(i));
		return ok(new JSONObject().put("pic", banners("2")).put("msg", msg));
	}

	private JSONArray banners(String display) throws JSONException {
		JSONArray out = new JSONArray();
		for (JSONObject b : list("banners")) {
			if (b.getString("display").equals(display)) {
				out.put(new JSONObject().put("id", b.getString("id")).put("title", b.getString("title"))
						.put("logo", img(b)).put("href", page("banner", b.getString("id"))));
			}
		}
		return out;
	}

	private JSONObject configInfo() throws JSONException {
		JSONObject data = new JSONObject(catalogue.getJSONObject("config").toString());
		data.put("href", page("praise", "1"));
		return ok(data);
	}

	private JSONObject proposal(Map<String, String> p) throws JSONException {
		JSONObject f = new JSONObject().put("id", String.valueOf(feedback.size() + 1)).put("phone", str(p, "phone"))
				.put("type", str(p, "type")).put("desc", str(p, "desc")).put("create_time", String.valueOf(now()));
		feedback.add(f);
		System.out.println("[stubserver] feedback " + f);
		return ok(new JSONObject().put("id", f.getString("id")));
	}

	private JSONObject questions(Map<String, String> p) throws JSONException {
		String type = str(p, "type");
		List<JSONObject> rows = new ArrayList<JSONObject>();
		List<JSONObject> all = list("questions");
		for (int i = 0; i < all.size(); i++) {
			JSONObject q = all.get(i);
			String qType = q.getString("type");
			if (type.isEmpty() || qType.isEmpty() || qType.equals(type)) {
				rows.add(new JSONObject().put("id", String.valueOf(i + 1)).put("title", q.getString("title"))
						.put("answer", q.getString("answer")));
			}
		}
		return ok(page(rows, p, "total_page"));
	}

	// ---- Platform: products ----

	private JSONObject productList(Map<String, String> p) throws JSONException {
		String classid = str(p, "classid");
		boolean hot = str(p, "ishot").equals("1");
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject product : list("products")) {
			boolean wanted = classid.isEmpty() ? !hot || product.getString("is_hot").equals("1")
					: product.getString("classid").equals(classid);
			if (wanted) rows.add(productRow(product));
		}
		return ok(page(rows, p, "total_page"));
	}

	private JSONObject categories() throws JSONException {
		JSONArray data = new JSONArray();
		for (JSONObject c : list("categories")) {
			int count = 0;
			for (JSONObject product : list("products")) {
				if (product.getString("classid").equals(c.getString("id"))) count++;
			}
			data.put(new JSONObject().put("id", c.getString("id")).put("name", c.getString("name"))
					.put("count", String.valueOf(count)));
		}
		return ok(data);
	}

	/** One product as the lists show it: every field a string. */
	private JSONObject productRow(JSONObject p) throws JSONException {
		String id = p.getString("id");
		return new JSONObject().put("id", id).put("classid", p.getString("classid")).put("name", p.getString("name"))
				.put("plarform_type", p.getString("plarform_type"))
				.put("plarform_type_name", name("plarform_type", p.getString("plarform_type")))
				.put("rate", p.getString("rate")).put("rate_type", p.getString("rate_type"))
				.put("rate_type_name", name("rate_type", p.getString("rate_type")))
				.put("lending_time", p.getString("lending_time"))
				.put("min_amount", p.getString("min_amount")).put("max_amount", p.getString("max_amount"))
				.put("amount", p.getString("min_amount") + "-" + p.getString("max_amount"))
				.put("min_period", p.getString("min_period")).put("max_period", p.getString("max_period"))
				.put("period_type", p.getString("period_type"))
				.put("period_type_name", name("period_type", p.getString("period_type")))
				.put("repay_method", p.getString("repay_method"))
				.put("repay_method_name", name("repay_method", p.getString("repay_method")))
				.put("success_number", String.valueOf(p.getInt("success_number") + successCount(id)))
				.put("click_time", String.valueOf(clicks.containsKey(id) ? clicks.get(id) : 0))
				.put("path", img(p)).put("tag", p.getString("tag"));
	}

	private JSONObject productInfo(Map<String, String> p) throws JSONException {
		JSONObject product = product(str(p, "id"));
		if (product == null) return fail("404", "产品不存在");
		String id = product.getString("id");
		clicks.put(id, (clicks.containsKey(id) ? clicks.get(id) : 0) + 1);
		JSONObject data = productRow(product);
		// The details screen shows rate_type, period_type and repay_method as text, and reads the
		// limits as numbers.
		data.put("rate_type", data.getString("rate_type_name")).put("period_type", data.getString("period_type_name"))
				.put("repay_method", data.getString("repay_method_name"))
				.put("min_amount", product.getInt("min_amount")).put("max_amount", product.getInt("max_amount"))
				.put("min_period", product.getInt("min_period")).put("max_period", product.getInt("max_period"))
				.put("input_money", product.getString("min_amount")).put("input_qixian", product.getString("min_period"))
				.put("simple_desc", product.getString("simple_desc")).put("hotline", product.getString("hotline"))
				.put("url", page("product", id))
				.put("apply_conditions", new JSONArray(product.getJSONArray("apply_conditions").toString()))
				.put("required_materials", new JSONArray(product.getJSONArray("required_materials").toString()));
		return ok(data);
	}

	// ---- Platform: orders ----

	private JSONObject apply(Map<String, String> p) throws JSONException {
		JSONObject product = product(str(p, "id"));
		if (product == null) return fail("404", "产品不存在");
		Application a = new Application();
		a.product = product;
		a.money = str(p, "money").isEmpty() ? product.getString("min_amount") : str(p, "money");
		a.time = str(p, "time").isEmpty() ? product.getString("min_period") : str(p, "time");
		// type is the product's period unit as the details screen showed it (天/月), or its code.
		String type = str(p, "type");
		a.timeType = type.equals("天") || type.equals("1") ? "1"
				: type.equals("月") || type.equals("2") ? "2" : product.getString("period_type");
		String subkey = UUID.randomUUID().toString().replace("-", "");
		subkeys.put(subkey, a);
		return ok(new JSONObject().put("subkey", subkey));
	}

	private JSONObject createOrder(Map<String, String> p) throws JSONException {
		JSONObject user = users.get(str(p, "phone"));
		if (user == null) return fail("404", "用户不存在");
		Application a = subkeys.get(str(p, "subkey"));
		if (a == null) return fail("400", "subkey无效");
		if (a.order == null) {
			Order o = new Order();
			o.id = String.valueOf(orders.size() + 1);
			o.orderId = String.valueOf(100000 + orders.size() + 1);
			o.phone = user.getString("phone");
			o.userId = user.getString("id");
			o.channel = str(p, "channelid");
			o.product = a.product;
			o.money = a.money;
			o.time = a.time;
			o.timeType = a.timeType;
			o.repayType = a.timeType;
			o.created = o.updated = now();
			orders.add(o);
			a.order = o;
		}
		return ok(new JSONObject().put("orderid", a.order.orderId));
	}

	private JSONObject orderList(Map<String, String> p) throws JSONException {
		String phone = str(p, "phone");
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (int i = orders.size() - 1; i >= 0; i--) {
			if (orders.get(i).phone.equals(phone)) rows.add(orderRow(orders.get(i)));
		}
		return ok(page(rows, p, "total_page"));
	}

	private JSONObject orderRow(Order o) throws JSONException {
		return new JSONObject().put("order_id", o.orderId).put("order_status", o.status)
				.put("order_status_name", name("order_status", o.status))
				.put("plarform_id", o.product.getString("id")).put("plarform_name", o.product.getString("name"))
				.put("hotline", o.product.getString("hotline")).put("money", o.money).put("time", o.time)
				.put("time_type", o.timeType).put("create_time", String.valueOf(o.created)).put("logo", img(o.product));
	}

	private JSONObject orderDetails(Order o) throws JSONException {
		return orderRow(o).put("id", o.id).put("channel", o.channel).put("user_id", o.userId).put("phone", o.phone)
				.put("is_remind", o.isRemind).put("repay_type", o.repayType).put("repay_date", o.repayDate)
				.put("repay_monthly", o.repayMonthly).put("update_time", String.valueOf(o.updated))
				.put("version", String.valueOf(o.version))
				.put("url", o.product.optString("url", page("product", o.product.getString("id"))))
				.put("repay_method_name", name("repay_method", o.product.getString("repay_method")))
				// "0" shows the detail screen's tip, here while no reminder is set.
				.put("msg_display", o.isRemind.equals("1") ? "1" : "0")
				.put("min_period", o.product.getInt("min_period")).put("max_period", o.product.getInt("max_period"));
	}

	private JSONObject orderInfo(Map<String, String> p) throws JSONException {
		Order o = order(str(p, "orderid"));
		if (o == null) return fail("404", "订单不存在");
		return ok(orderDetails(o));
	}

	private JSONObject updateOrder(Map<String, String> p) throws JSONException {
		Order o = order(str(p, "orderid"));
		if (o == null) return fail("404", "订单不存在");
		if (!str(p, "money").isEmpty()) o.money = str(p, "money");
		if (!str(p, "time").isEmpty()) o.time = str(p, "time");
		if (!str(p, "type").isEmpty()) o.timeType = str(p, "type");
		touch(o);
		return ok(orderDetails(o));
	}

	private JSONObject orderAction(Map<String, String> p) throws JSONException {
		Order o = order(str(p, "orderid"));
		if (o == null) return fail("404", "订单不存在");
		String type = str(p, "type");
		if (type.equals("Audit_failure") || type.equals("Audit_success")) {
			if (!o.status.equals("audit")) return fail("400", "订单不在审核中");
			if (type.equals("Audit_failure")) {
				o.status = "audit_failure";
			} else {
				o.status = "success";
				o.successAt = now();
				Message m = new Message();
				m.id = String.valueOf(messages.size() + 1);
				m.order = o;
				m.created = now();
				messages.add(m);
			}
		} else if (type.equals("month_been") || type.equals("full_settlement")) {
			if (!o.status.equals("success")) return fail("400", "订单未放款");
			// id is a message id from the messages screen; the order screen sends the literal "id".
			for (Message m : messages) {
				if (m.order == o && (type.equals("full_settlement") || m.id.equals(str(p, "id")) || !hasMessage(p))) {
					m.status = "2";
				}
			}
			if (type.equals("full_settlement")) o.status = "repay";
		} else {
			return fail("400", "未知操作: " + type);
		}
		touch(o);
		return ok(orderDetails(o));
	}

	private boolean hasMessage(Map<String, String> p) {
		for (Message m : messages) {
			if (m.id.equals(str(p, "id"))) return true;
		}
		return false;
	}

	private JSONObject messageList(Map<String, String> p) throws JSONException {
		String phone = str(p, "phone");
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (int i = messages.size() - 1; i >= 0; i--) {
			Message m = messages.get(i);
			if (m.order.phone.equals(phone)) rows.add(messageRow(m));
		}
		return ok(page(rows, p, "totalPage"));
	}

	private JSONObject messageRow(Message m) throws JSONException {
		Order o = m.order;
		String name = o.product.getString("name");
		String unit = name("period_type", o.timeType);
		String title = o.status.equals("repay") ? "借款已结清" : m.status.equals("2") ? "本期已还款" : "还款提醒";
		String dismsg = "您在" + name + "的借款" + o.money + "元，期限" + o.time + unit
				+ (o.repayType.equals("2") ? "，请按月还款" : "，请到期一次还清");
		return new JSONObject().put("id", m.id).put("user_id", o.userId).put("phone", o.phone)
				.put("order_id", o.orderId).put("platform_id", o.product.getString("id")).put("repay_type", o.repayType)
				.put("Notice_time", o.isRemind.equals("1") ? dueDate(o) : "").put("status", m.status)
				.put("send_time", String.valueOf(m.created)).put("title", title).put("dis_msg", dismsg)
				.put("create_time", String.valueOf(m.created)).put("name", name).put("date", dueDate(o))
				.put("url", page("product", o.product.getString("id")))
				.put("is_repay_entrance", o.product.getString("is_repay_entrance"));
	}

	/** The reminder's date if one is set, else the due date from the loan's start and term. */
	private String dueDate(Order o) {
		if (o.repayType.equals("1") && !o.repayDate.isEmpty()) return o.repayDate;
		if (o.repayType.equals("2") && !o.repayMonthly.isEmpty()) return o.repayMonthly;
		LocalDate start = Instant.ofEpochSecond(o.successAt).atZone(ZoneId.systemDefault()).toLocalDate();
		if (o.repayType.equals("2")) return "每月" + Math.min(start.getDayOfMonth(), 28) + "日";
		int term = parseInt(o.time);
		return (o.timeType.equals("1") ? start.plusDays(term) : start.plusMonths(term)).toString();
	}

	private JSONObject setReminders(Map<String, String> p) throws JSONException {
		Order o = order(str(p, "orderid"));
		if (o == null) return fail("404", "订单不存在");
		o.isRemind = str(p, "is_remind").equals("1") ? "1" : "0";
		if (!str(p, "repay_type").isEmpty()) o.repayType = str(p, "repay_type");
		if (o.repayType.equals("1")) o.repayDate = str(p, "value");
		if (o.repayType.equals("2")) o.repayMonthly = str(p, "value");
		touch(o);
		return ok(orderDetails(o));
	}

	// ---- Card ----

	private JSONObject bankList(Map<String, String> p) throws JSONException {
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject b : list("banks")) {
			rows.add(new JSONObject().put("id", b.getString("id")).put("name", b.getString("name"))
					.put("desc", b.getString("desc")).put("logo", img(b)).put("path", img(b))
					.put("href", page("bank", b.getString("id"))));
		}
		return ok(page(rows, p, "total_page"));
	}

	private JSONObject cardList(Map<String, String> p) throws JSONException {
		boolean hot = str(p, "ishot").equals("1");
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject c : list("cards")) {
			if (hot && !c.getString("is_hot").equals("1")) continue;
			String bankName = "";
			for (JSONObject b : list("banks")) {
				if (b.getString("id").equals(c.getString("bank_id"))) bankName = b.getString("name");
			}
			rows.add(new JSONObject().put("id", c.getString("id")).put("name", bankName + c.getString("name"))
					.put("bank_id", c.getString("bank_id")).put("bank_name", bankName)
					.put("card_logo", img(c)).put("path", img(c)).put("href", page("card", c.getString("id")))
					.put("is_hot", c.getString("is_hot")).put("reason", c.getString("reason")).put("click_time", "0")
					.put("create_time", String.valueOf(startTime)).put("update_time", String.valueOf(startTime))
					.put("tag", new JSONArray(c.getJSONArray("tag").toString())));
		}
		return ok(page(rows, p, "total_page"));
	}

	// ---- helpers ----

	/** One page of rows (page and pageSize from the request, 1-based) with the page count. */
	private static JSONObject page(List<JSONObject> rows, Map<String, String> p, String totalKey) throws JSONException {
		int size = Math.max(1, parseInt(str(p, "pageSize").isEmpty() ? "" + PAGE_SIZE : str(p, "pageSize")));
		int page = Math.max(1, parseInt(str(p, "page")));
		JSONArray list = new JSONArray();
		for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) list.put(rows.get(i));
		return new JSONObject().put(totalKey, (rows.size() + size - 1) / size).put("list", list);
	}

	private static JSONObject ok(Object data) throws JSONException {
		return new JSONObject().put("ret", "200").put("msg", "成功").put("data", data);
	}

	private static JSONObject fail(String ret, String msg) {
		try {
			return new JSONObject().put("ret", ret).put("msg", msg);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private List<JSONObject> list(String key) throws JSONException {
		JSONArray a = catalogue.getJSONArray(key);
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (int i = 0; i < a.length(); i++) out.add(a.getJSONObject(i));
		return out;
	}

	private JSONObject product(String id) throws JSONException {
		for (JSONObject product : list("products")) {
			if (product.getString("id").equals(id)) return product;
		}
		return null;
	}

	private Order order(String orderId) {
		for (Order o : orders) {
			if (o.orderId.equals(orderId)) return o;
		}
		return null;
	}

	private int successCount(String productId) throws JSONException {
		int n = 0;
		for (Order o : orders) {
			if (o.successAt != 0 && o.product.getString("id").equals(productId)) n++;
		}
		return n;
	}

	private void touch(Order o) {
		o.updated = now();
		o.version++;
	}

	private String name(String kind, String code) throws JSONException {
		return catalogue.getJSONObject("names").getJSONObject(kind).optString(code, code);
	}

	private String img(JSONObject item) throws JSONException {
		return base + "img/" + item.getString("logo");
	}

	private String page(String kind, String id) {
		return base + "page/" + kind + "/" + id;
	}

	private static String str(Map<String, String> p, String key) {
		String v = p.get(key);
		return v == null ? "" : v;
	}

	private static int parseInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static long now() {
		return System.currentTimeMillis() / 1000;
	}

	private static void parse(String raw, Map<String, String> into) throws IOException {
		if (raw == null || raw.isEmpty()) return;
		for (String pair : raw.split("&")) {
			if (pair.isEmpty()) continue;
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
		}
	}

	private static byte[] read(String resource) throws IOException {
		InputStream in = StubServer.class.getResourceAsStream(resource);
		return in == null ? null : readAll(in);
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
		in.close();
		return out.toByteArray();
	}
}
