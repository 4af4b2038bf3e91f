package backend;

import static backend.BackendServer.ok;
import static backend.BackendServer.error;
import static backend.BackendServer.list;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in store of the wallet (area 16): each user's coin and point (integral) balances, the coin
 * products sold per pay channel, the pre-orders made, the exchange of points into coins, income
 * records, withdrawals of points (settlements), points rewards, and the coin sellers with their coins to sell and their transfers to users. A
 * pre-order stays unpaid (Google billing is a stand-in that never pays), so it adds no coins.
 * The first-charge offer's pictures and each pay channel's icon (a file named for the channel) are
 * served with the uploaded pictures (UploadStore, /s3/). RankStore pays a ranking reward received
 * into the coins.
 * Answers in the envelope of {@link BackendServer}; {@link #answer} gives null for an endpoint that
 * is not the wallet's.
 */
public final class WalletStore {
    public static final int NOT_ENOUGH_POINTS = 2001;
    public static final int BELOW_MINIMUM = 2002;
    public static final int NO_SUCH_PRODUCT = 2003;
    public static final int NOT_A_COINER = 2004;
    public static final int NO_SUCH_USER = 2005;
    public static final int NOT_ENOUGH_COINS = 2006;

    /** One wallet. */
    public static final class Wallet {
        public long coins;
        public long points;
    }

    /** A coin package; amount is what it adds once paid. */
    public static final class Product {
        public final String id;
        public final String sku;
        public final String price;
        public final int amount;

        Product(String id, String sku, String price, int amount) {
            this.id = id;
            this.sku = sku;
            this.price = price;
            this.amount = amount;
        }
    }

    /** A pay channel with its products. */
    public static final class Channel {
        public final String id;
        public final String name;
        public final boolean webPay;
        public final List<Product> products = new ArrayList<>();

        Channel(String id, String name, boolean webPay) {
            this.id = id;
            this.name = name;
            this.webPay = webPay;
        }
    }

    /** A pre-order; paid only when a payment confirms it (none does here). */
    public static final class Order {
        public final String id;
        public final long userId;
        public final Product product;
        public final String channelId;
        public boolean paid;

        Order(String id, long userId, Product product, String channelId) {
            this.id = id;
            this.userId = userId;
            this.product = product;
            this.channelId = channelId;
        }
    }

    /** An income (earnings) record: content, amount and date in epoch seconds (sent in ms). */
    public static final class Income {
        public final String id;
        public final String content;
        public final String amount;
        public final long date;

        Income(String id, String content, String amount, long date) {
            this.id = id;
            this.content = content;
            this.amount = amount;
            this.date = date;
        }
    }

    /** A coin transfer by a coin seller, at a time in epoch ms. */
    public static final class Transfer {
        public final String key;
        public final long from;
        public final long to;
        public final int amount;
        public final long at;

        Transfer(String key, long from, long to, int amount, long at) {
            this.key = key;
            this.from = from;
            this.to = to;
            this.amount = amount;
            this.at = at;
        }
    }

    /** A withdrawal of points (made on the exchange web page): account, points, status code, time in epoch seconds. */
    public static final class Withdrawal {
        public final String id;
        public final String account;
        public final long points;
        public final int status;
        public final long at;

        Withdrawal(String id, String account, long points, int status, long at) {
            this.id = id;
            this.account = account;
            this.points = points;
            this.status = status;
            this.at = at;
        }
    }

    private final Map<Long, List<Withdrawal>> withdrawals = new HashMap<>();
    private final Map<Long, Wallet> wallets = new HashMap<>();
    private final Map<Long, List<Income>> incomes = new HashMap<>();
    /** Per user: points rewards claimed, as {amount, claimed time in ms, type}, with type keys. */
    private final Map<Long, List<Object[]>> pointsRewards = new HashMap<>();
    /** Coin sellers and the coins they hold for selling. */
    private final Map<Long, long[]> coiners = new HashMap<>();
    public final List<Transfer> transfers = new ArrayList<>();
    private final Map<String, Channel> channels = new LinkedHashMap<>();
    public final List<Order> orders = new ArrayList<>();
    /** Points per coin and the least exchange, as integral/ratio tells them. */
    public float exchangeRatio = 1f;
    public float withdrawalRatio = 0.0001f;
    public int minExchange = 100;
    public int minWithdrawal = 50000;
    private final BackendServer server;

    WalletStore(BackendServer server) {
        this.server = server;
    }

    public synchronized Wallet wallet(long userId) {
        return wallets.computeIfAbsent(userId, k -> new Wallet());
    }

    public synchronized Channel addChannel(String id, String name, boolean webPay) {
        return channels.computeIfAbsent(id, k -> new Channel(id, name, webPay));
    }

    /** Takes a pay channel, with its products, off sale. */
    public synchronized void removeChannel(String id) {
        channels.remove(id);
    }

    public synchronized Product addProduct(String channelId, String productId, String sku, String price, int amount) {
        Product product = new Product(productId, sku, price, amount);
        channels.get(channelId).products.add(product);
        return product;
    }

    /** Adds an income record dated (epoch seconds) for the user. */
    public synchronized Income addIncome(long userId, String content, String amount, long dateSeconds) {
        List<Income> list = incomes.computeIfAbsent(userId, k -> new ArrayList<>());
        Income income = new Income(userId + "-" + (list.size() + 1), content, amount, dateSeconds);
        list.add(income);
        return income;
    }

    /** Records a withdrawal of the user's points (status as the app reads it: 10 review, 20 paid, 30 failed...). */
    public synchronized Withdrawal addWithdrawal(long userId, String account, long points, int status, long atSeconds) {
        List<Withdrawal> list = withdrawals.computeIfAbsent(userId, k -> new ArrayList<>());
        Withdrawal w = new Withdrawal(userId + "-w" + (list.size() + 1), account, points, status, atSeconds);
        list.add(w);
        return w;
    }

    /** Records a points reward the user claimed: amount, type and its text key, at a time (ms). */
    public synchronized void addPointsReward(long userId, int amount, int type, String typeKey, long claimedMillis) {
        pointsRewards.computeIfAbsent(userId, k -> new ArrayList<>()).add(new Object[]{amount, claimedMillis, type, typeKey});
        wallet(userId).points += amount;
    }

    /** Makes the user a coin seller holding coins to sell. */
    public synchronized void makeCoiner(long userId, long coins) {
        coiners.put(userId, new long[]{coins});
        server.account(userId).coiner = true;
    }

    public synchronized long coinerBalance(long userId) {
        long[] c = coiners.get(userId);
        return c == null ? 0 : c[0];
    }

    JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        switch (endpoint) {
            case "users/balance_records": {
                long begin = Long.parseLong(p.getOrDefault("begin_date", "0"));
                long end = Long.parseLong(p.getOrDefault("end_date", String.valueOf(Long.MAX_VALUE)));
                int page = Integer.parseInt(p.getOrDefault("page", "1"));
                int size = Integer.parseInt(p.getOrDefault("page_size", "20"));
                List<Income> found = new ArrayList<>();
                for (Income income : incomes.getOrDefault(me.id, new ArrayList<>())) {
                    if (income.date >= begin && income.date <= end) {
                        found.add(income);
                    }
                }
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
                    Income income = found.get(i);
                    JsonObject o = new JsonObject();
                    o.addProperty("id", income.id);
                    o.addProperty("earn_content", income.content);
                    o.addProperty("eran_date", income.date * 1000);
                    o.addProperty("eran", income.amount);
                    o.addProperty("earn_icon", "");
                    o.addProperty("type", 1);
                    list.add(o);
                }
                return ok(list(list));
            }
            case "integral/withdraw_reward": {
                // The settlements between start_time and end_time (epoch seconds), dated in seconds.
                long start = Long.parseLong(p.getOrDefault("start_time", "0"));
                long end = Long.parseLong(p.getOrDefault("end_time", String.valueOf(Long.MAX_VALUE)));
                JsonArray list = new JsonArray();
                for (Withdrawal w : withdrawals.getOrDefault(me.id, new ArrayList<>())) {
                    if (w.at >= start && w.at <= end) {
                        JsonObject o = new JsonObject();
                        o.addProperty("id", w.id);
                        o.addProperty("status", w.status);
                        o.addProperty("account_no", w.account);
                        o.addProperty("point_num", w.points);
                        o.addProperty("create_at", w.at);
                        o.addProperty("reason", "");
                        list.add(o);
                    }
                }
                return ok(list(list));
            }
            case "users/reward/points/details": {
                int page = Integer.parseInt(p.getOrDefault("page", "1"));
                int size = Integer.parseInt(p.getOrDefault("page_size", "20"));
                List<Object[]> all = pointsRewards.getOrDefault(me.id, new ArrayList<>());
                JsonArray list = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                    Object[] r = all.get(i);
                    JsonObject o = new JsonObject();
                    o.addProperty("amount", (Integer) r[0]);
                    o.addProperty("claimed_time", (Long) r[1]);
                    o.addProperty("point_type", (Integer) r[2]);
                    o.addProperty("point_type_txt_key", (String) r[3]);
                    list.add(o);
                }
                return ok(list(list));
            }
            case "coiner/info": {
                long[] c = coiners.get(me.id);
                if (c == null) {
                    return error(NOT_A_COINER, "Not a coin seller", "not_coiner");
                }
                JsonObject data = new JsonObject();
                data.addProperty("coin_balance", c[0]);
                return ok(data);
            }
            case "coiner/check": {
                BackendServer.Account target = server.account(Long.parseLong(p.getOrDefault("user_id", "0")));
                if (target == null) {
                    return error(NO_SUCH_USER, "No such user", "user_not_found");
                }
                JsonObject data = new JsonObject();
                data.addProperty("user_id", String.valueOf(target.id));
                data.addProperty("name", target.name);
                data.addProperty("avatar", target.avatar);
                data.addProperty("age", 0);
                data.addProperty("gender", target.gender);
                data.addProperty("user_level", 0);
                data.addProperty("country_code", "");
                return ok(data);
            }
            case "coiner/transfer/coins": {
                long[] c = coiners.get(me.id);
                BackendServer.Account target = server.account(Long.parseLong(p.getOrDefault("target_user_id", "0")));
                int amount = Integer.parseInt(p.getOrDefault("amount", "0"));
                if (c == null) {
                    return error(NOT_A_COINER, "Not a coin seller", "not_coiner");
                }
                if (target == null) {
                    return error(NO_SUCH_USER, "No such user", "user_not_found");
                }
                if (amount <= 0 || amount > c[0]) {
                    return error(NOT_ENOUGH_COINS, "Not enough coins", "coins_not_enough");
                }
                c[0] -= amount;
                wallet(target.id).coins += amount;
                transfers.add(new Transfer("T" + (transfers.size() + 1), me.id, target.id, amount, System.currentTimeMillis()));
                return ok(JsonNull.INSTANCE);
            }
            case "coiner/transfer/list": {
                JsonArray list = new JsonArray();
                for (Transfer t : transfers) {
                    if (t.from != me.id) {
                        continue;
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("user_id", String.valueOf(t.from));
                    o.addProperty("target_user_id", String.valueOf(t.to));
                    o.addProperty("amount", t.amount);
                    o.addProperty("key", t.key);
                    o.addProperty("created_at", t.at);
                    o.addProperty("change_type", 1);
                    list.add(o);
                }
                JsonObject data = list(list);
                data.addProperty("next_id", "");
                return ok(data);
            }
            case "users/balance": {
                Wallet w = wallet(me.id);
                JsonObject data = new JsonObject();
                data.addProperty("coin_balance", String.valueOf(w.coins));
                data.addProperty("integral_balance", String.valueOf(w.points));
                return ok(data);
            }
            case "product/list":
                return ok(productList());
            case "product/first": {
                // The first-charge offer: the store's first coin product, for a user who has never paid.
                Product first = null;
                for (Channel c : channels.values()) {
                    if (first == null && !c.products.isEmpty()) {
                        first = c.products.get(0);
                    }
                }
                for (Order order : orders) {
                    if (order.userId == me.id && order.paid) {
                        first = null;
                    }
                }
                if (first == null) {
                    return ok(JsonNull.INSTANCE);
                }
                JsonObject data = new JsonObject();
                for (String image : new String[]{"small_img", "small_img_v2", "big_img", "big_img_v2", "icon_img", "icon_img_v2"}) {
                    data.addProperty(image, server.uploads.picture("offers/first_charge.png", "first_charge.png"));
                }
                data.add("product", product(first));
                data.addProperty("show_delay", 0);
                data.add("pay_channel", productList().get("pay_channel"));
                data.add("free_gift", server.gifts.freeGiftOffer(me));
                return ok(data);
            }
            case "pay/payChannel": {
                JsonArray list = new JsonArray();
                for (Channel c : channels.values()) {
                    list.add(channel(c));
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                return ok(data);
            }
            case "pay/preOrder": {
                Channel c = channels.get(p.get("pay_id"));
                Product product = null;
                for (Channel each : channels.values()) {
                    for (Product candidate : each.products) {
                        if (candidate.id.equals(p.get("product_id"))) {
                            product = candidate;
                        }
                    }
                }
                if (c == null || product == null) {
                    return error(NO_SUCH_PRODUCT, "No such product", "product_not_found");
                }
                Order order = new Order("PO" + (orders.size() + 1000), me.id, product, c.id);
                orders.add(order);
                JsonObject data = new JsonObject();
                data.addProperty("pre_order", order.id);
                data.addProperty("pay_url", server.baseUrl() + "web/pay?order=" + order.id);
                return ok(data);
            }
            case "integral/ratio": {
                JsonObject data = new JsonObject();
                data.addProperty("withdrawal_ratio", withdrawalRatio);
                data.addProperty("exchange_ratio", exchangeRatio);
                data.addProperty("min_withdrawal", minWithdrawal);
                data.addProperty("min_exchange", minExchange);
                return ok(data);
            }
            case "integral/integralExchangeCoin": {
                long count = Long.parseLong(p.getOrDefault("integral_count", "0"));
                Wallet w = wallet(me.id);
                if (count < minExchange) {
                    return error(BELOW_MINIMUM, "Below the least exchange", "exchange_below_min");
                }
                if (count > w.points) {
                    return error(NOT_ENOUGH_POINTS, "Not enough points", "points_not_enough");
                }
                w.points -= count;
                w.coins += (long) (count * exchangeRatio);
                return ok(JsonNull.INSTANCE);
            }
            default:
                return null;
        }
    }

    private JsonObject productList() {
        JsonArray list = new JsonArray();
        for (Channel c : channels.values()) {
            JsonObject entry = new JsonObject();
            entry.add("pay_info", channel(c));
            JsonArray products = new JsonArray();
            for (Product product : c.products) {
                products.add(product(product));
            }
            entry.add("product_list", products);
            list.add(entry);
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_review", false);
        data.add("pay_channel", list);
        return data;
    }

    private static JsonObject product(Product product) {
        JsonObject o = new JsonObject();
        o.addProperty("product_id", product.id);
        o.addProperty("product_name", product.amount + " coins");
        o.addProperty("gp_sku", product.sku);
        o.addProperty("product_img", "");
        o.addProperty("display_price", product.price);
        o.addProperty("origin_price", product.price);
        o.addProperty("amount_sum", product.amount);
        return o;
    }

    private JsonObject channel(Channel c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("is_web_pay", c.webPay);
        o.addProperty("pay_img", server.uploads.picture("pay/" + c.id + ".png", "pay_" + c.name.replace(" ", "").toLowerCase() + ".png"));
        o.addProperty("pay_name", c.name);
        return o;
    }
}
