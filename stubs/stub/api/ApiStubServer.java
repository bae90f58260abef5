/*
 * STAND-IN, not the real service: a small local HTTP server in place of the ticketing server (the
 * app's MyApi), the app's order server (MainApi) and the payment centre. It answers from the JSON
 * files in stubs/data/ (cities.json with their areas, films.json, cinemas.json, shows.json with the
 * daily show times, seatmap.json), checks each MyApi request's agent id, app id and signature
 * against ApiConfig, and keeps seat locks and saved orders in memory while it runs. Payment always
 * answers unpaid. Film pictures are plain one-colour placeholders.
 * Start: main([data folder]) on ApiConfig.BASE_URL's port, or new ApiStubServer(dir, port).start().
 */
package stub.api;

import com.draririo.movieticketassistant.data.net.ApiConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class ApiStubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final JsonArray cities, films, cinemas, slots;
    private final JsonObject seatMap;
    private final int days, port;
    private HttpServer server;
    private String base;
    /** order number → seats locked for it (showid, seats, handle_step 0 while held, -1 once released) */
    private final Map<String, JsonObject> locks = new HashMap<>();
    /** showid/seat id → the order number holding that seat */
    private final Map<String, String> taken = new HashMap<>();
    /** saved orders by order number, oldest first */
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private int seq;

    public ApiStubServer(Path dataDir, int port) throws IOException {
        cities = read(dataDir.resolve("cities.json")).getAsJsonArray();
        films = read(dataDir.resolve("films.json")).getAsJsonArray();
        cinemas = read(dataDir.resolve("cinemas.json")).getAsJsonArray();
        JsonObject shows = read(dataDir.resolve("shows.json")).getAsJsonObject();
        slots = shows.getAsJsonArray("slots");
        days = shows.get("days").getAsInt();
        seatMap = read(dataDir.resolve("seatmap.json")).getAsJsonObject();
        this.port = port;
    }

    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args.length > 0 ? args[0] : "stubs/data");
        new ApiStubServer(dir, URI.create(ApiConfig.BASE_URL).getPort()).start();
        System.out.println("API stand-in serving " + dir + " at " + ApiConfig.BASE_URL);
    }

    /** Serves on 127.0.0.1 and returns the port (a free one when 0 was given). */
    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static JsonElement read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> p = params(ex.getRequestURI().getRawQuery(),
                type != null && type.startsWith("application/x-www-form-urlencoded") ? new String(body, UTF_8) : null);
        int status = 200;
        JsonObject answer;
        try {
            if (path.startsWith("/img/")) {
                image(ex, path);
                return;
            } else if (path.equals("/pay-centre/app/huifu-pay/alipay-native")) {
                status = 402;
                answer = fail(402, "未支付");
            } else if (path.startsWith("/ticket/")) {
                answer = ticket(path.substring("/ticket/".length()), p);
            } else if (path.startsWith("/app/order/")) {
                answer = order(path.substring("/app/order/".length()), p, body);
            } else {
                status = 404;
                answer = fail(404, "没有这个接口");
            }
        } catch (ApiError e) {
            answer = fail(e.code, e.getMessage());
        } catch (RuntimeException e) {
            answer = fail(400, "参数错误: " + e);
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** A film picture: one colour, picked by its path. */
    private static void image(HttpExchange ex, String path) throws IOException {
        BufferedImage img = new BufferedImage(120, 168, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.75f);
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    private static Map<String, String> params(String query, String form) {
        Map<String, String> p = new HashMap<>();
        for (String q : new String[]{query, form}) {
            if (q == null || q.isEmpty()) continue;
            for (String pair : q.split("&")) {
                int i = pair.indexOf('=');
                p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
        }
        return p;
    }

    /** What ApiSigner makes: HMAC-SHA256 over name=value pairs sorted by name, joined by &, in hex. */
    static String sign(String key, Map<String, String> params) {
        String text = new TreeMap<>(params).entrySet().stream()
                .map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(UTF_8), "HmacSHA256"));
            return HexFormat.of().formatHex(mac.doFinal(text.getBytes(UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("success", false);
        o.add("data", null);
        return o;
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject o = fail(200, message);
        o.addProperty("success", true);
        o.add("data", data);
        return o;
    }

    // ---- the ticketing server (MyApi) ----

    private JsonObject ticket(String call, Map<String, String> p) {
        String sign = p.remove("sign");
        if (!ApiConfig.AGENT_ID.equals(p.get("agent_id")) || !ApiConfig.APP_ID.equals(p.get("app_id"))) {
            throw new ApiError(401, "未知的渠道或应用");
        }
        if (!sign(ApiConfig.SIGN_KEY, p).equals(sign)) throw new ApiError(401, "签名错误");
        return switch (call) {
            case "city/list" -> ok("成功", cityList());
            case "film/list" -> ok("成功", filmList(p));
            case "search" -> ok("成功", search(p.get("name")));
            case "cinema/list" -> ok("成功", page(nearby(p, null), 1, Integer.parseInt(p.get("page_size"))));
            case "film/cinemas" -> ok("成功", filmCinemas(p));
            case "area/list" -> ok("成功", city(p.get("city_id")).get("areas"));
            case "cinema/info" -> ok("成功", cinemaInfo(p.get("cinemaid")));
            case "cinema/shows" -> ok("成功", cinemaShows(p));
            case "show/seats" -> ok("成功", seatList(p.get("showid")));
            case "seat/lock" -> ok("锁座成功", lock(p));
            case "seat/unlock" -> ok("座位已释放", unlock(p.get("order_number")));
            case "order/info" -> ok("成功", orderInfo(p.get("order_number")));
            default -> throw new ApiError(404, "没有这个接口");
        };
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean has(JsonArray ids, int id) {
        for (JsonElement e : ids) if (e.getAsInt() == id) return true;
        return false;
    }

    private JsonObject city(String id) {
        JsonObject c = find(cities, "cityId", String.valueOf(id));
        if (c == null) throw new ApiError(404, "城市不存在: " + id);
        return c;
    }

    private JsonObject film(String id) {
        JsonObject f = find(films, "film_id", String.valueOf(id));
        if (f == null) throw new ApiError(404, "影片不存在: " + id);
        return f;
    }

    private JsonObject cinema(String id) {
        JsonObject c = find(cinemas, "cinemaid", String.valueOf(id));
        if (c == null) throw new ApiError(404, "影院不存在: " + id);
        return c;
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (RuntimeException e) {
            throw new ApiError(400, "日期格式应为 yyyy-MM-dd: " + text);
        }
    }

    /** Shows run on the next `days` days, from today. */
    private boolean playing(LocalDate day) {
        LocalDate today = LocalDate.now();
        return !day.isBefore(today) && day.isBefore(today.plusDays(days));
    }

    private JsonArray cityList() {
        JsonArray out = new JsonArray();
        for (JsonElement c : cities) {
            JsonObject o = c.getAsJsonObject().deepCopy();
            o.remove("areas");
            out.add(o);
        }
        return out;
    }

    /** A film as answered: picture paths become addresses on this server. */
    private JsonObject filmOut(JsonObject f) {
        JsonObject o = f.deepCopy();
        o.remove("cities");
        o.addProperty("pic", base + f.get("pic").getAsString());
        o.addProperty("imgs", f.get("imgs").getAsString().replace("\"/img/", "\"" + base + "/img/"));
        return o;
    }

    private static JsonObject page(List<JsonObject> all, int page, int size) {
        if (page < 1 || size < 1) throw new ApiError(400, "页码和每页条数须大于 0");
        JsonArray data = new JsonArray();
        all.stream().skip((long) (page - 1) * size).limit(size).forEach(data::add);
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, (all.size() + size - 1) / size));
        o.addProperty("per_page", size);
        o.addProperty("total", all.size());
        return o;
    }

    private JsonObject filmList(Map<String, String> p) {
        int cityId = city(p.get("city_id")).get("cityId").getAsInt();
        int type = Integer.parseInt(p.get("type"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : films) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("type").getAsInt() == type && has(f.getAsJsonArray("cities"), cityId)) hits.add(filmOut(f));
        }
        return page(hits, Integer.parseInt(p.get("page")), Integer.parseInt(p.get("page_size")));
    }

    private JsonObject search(String name) {
        JsonArray filmList = new JsonArray(), cinemaList = new JsonArray();
        for (JsonElement f : films) {
            if (f.getAsJsonObject().get("name").getAsString().contains(name)) filmList.add(filmOut(f.getAsJsonObject()));
        }
        for (JsonElement c : cinemas) {
            if (c.getAsJsonObject().get("cinema_name").getAsString().contains(name)) cinemaList.add(cinemaOut(c.getAsJsonObject(), null));
        }
        JsonObject o = new JsonObject();
        o.add("filmList", filmList);
        o.add("cinemaList", cinemaList);
        return o;
    }

    /** The request's position, {longitude, latitude}, or null when it sends none. */
    private static double[] position(Map<String, String> p) {
        String lng = p.get("longitude"), lat = p.get("latitude");
        if (lng == null || lng.isEmpty() || lat == null || lat.isEmpty()) return null;
        return new double[]{Double.parseDouble(lng), Double.parseDouble(lat)};
    }

    private static JsonObject cinemaOut(JsonObject c, double[] from) {
        JsonObject o = c.deepCopy();
        o.remove("films");
        if (from != null) {
            double lat1 = Math.toRadians(from[1]), lat2 = Math.toRadians(c.get("latitude").getAsDouble());
            double dLng = Math.toRadians(c.get("longitude").getAsDouble() - from[0]);
            double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
            double km = 6371 * 2 * Math.asin(Math.sqrt(a));
            o.addProperty("distance", Math.round(km * 100) / 100.0);
            o.addProperty("distance_text", km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km));
        }
        return o;
    }

    /** The city's cinemas, showing film if one is given, nearest first when a position is sent. */
    private List<JsonObject> nearby(Map<String, String> p, JsonObject film) {
        int cityId = city(p.get("city_id")).get("cityId").getAsInt();
        double[] from = position(p);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : cinemas) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("city_id").getAsInt() != cityId) continue;
            if (film != null && !has(c.getAsJsonArray("films"), film.get("film_id").getAsInt())) continue;
            out.add(cinemaOut(c, from));
        }
        if (from != null) out.sort(Comparator.comparingDouble(c -> c.get("distance").getAsDouble()));
        return out;
    }

    private JsonObject filmCinemas(Map<String, String> p) {
        JsonObject film = film(p.get("film_id"));
        String area = p.getOrDefault("area_id", "");
        if (!area.isEmpty() && find(city(p.get("city_id")).getAsJsonArray("areas"), "regionid", area) == null) {
            throw new ApiError(404, "区域不存在: " + area);
        }
        List<JsonObject> hits = new ArrayList<>();
        if (playing(date(p.get("date")))) {
            for (JsonObject c : nearby(p, film)) {
                if (area.isEmpty() || area.equals(c.get("regionid").getAsString())) hits.add(c);
            }
        }
        return page(hits, Integer.parseInt(p.get("page")), Integer.parseInt(p.get("page_size")));
    }

    private JsonObject cinemaInfo(String id) {
        JsonObject c = cinema(id);
        JsonArray list = new JsonArray();
        for (JsonElement f : c.getAsJsonArray("films")) list.add(filmOut(film(f.getAsString())));
        JsonObject o = new JsonObject();
        o.add("cinema_info", cinemaOut(c, null));
        o.add("film_list", list);
        return o;
    }

    private JsonObject cinemaShows(Map<String, String> p) {
        JsonObject c = cinema(p.get("cinemaid")), f = film(p.get("film_id"));
        LocalDate day = date(p.get("date"));
        JsonArray dates = new JsonArray(), shows = new JsonArray();
        if (has(c.getAsJsonArray("films"), f.get("film_id").getAsInt())) {
            for (int i = 0; i < days; i++) {
                JsonObject d = new JsonObject();
                d.addProperty("cinemaid", c.get("cinemaid").getAsInt());
                d.addProperty("de_show_time", LocalDate.now().plusDays(i).toString());
                dates.add(d);
            }
            if (playing(day)) for (int i = 0; i < slots.size(); i++) shows.add(show(c, f, day, i));
        }
        JsonObject o = new JsonObject();
        o.add("dates", dates);
        o.add("show_list", shows);
        return o;
    }

    /** Show number `slot` of day: its hall is the film's place in the cinema's list, its prices the seat map's plus the slot's extra. */
    private JsonObject show(JsonObject c, JsonObject f, LocalDate day, int slot) {
        JsonObject s = slots.get(slot).getAsJsonObject();
        double extra = s.get("extra").getAsDouble(), min = Double.MAX_VALUE, original = Double.MAX_VALUE;
        JsonArray areas = new JsonArray();
        for (JsonElement e : seatMap.getAsJsonArray("areas")) {
            JsonObject a = e.getAsJsonObject().deepCopy(), price = a.getAsJsonObject("price");
            for (String k : new String[]{"price", "supplier_price", "user_price"}) {
                price.addProperty(k, price.get(k).getAsDouble() + extra);
            }
            min = Math.min(min, price.get("user_price").getAsDouble());
            original = Math.min(original, price.get("price").getAsDouble());
            areas.add(a);
        }
        String id = c.get("cinemaid").getAsInt() + "-" + f.get("film_id").getAsInt() + "-"
                + day.format(DateTimeFormatter.BASIC_ISO_DATE) + "-" + slot;
        int hall = 1;
        for (JsonElement e : c.getAsJsonArray("films")) {
            if (e.getAsInt() == f.get("film_id").getAsInt()) break;
            hall++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("showid", id);
        o.addProperty("show_id", id);
        o.addProperty("cinemaid", c.get("cinemaid").getAsInt());
        o.add("cinema_code", c.get("cinema_code"));
        o.add("city_id", c.get("city_id"));
        o.add("film_id", f.get("film_id"));
        o.add("film_code", f.get("film_code"));
        o.add("film_name", f.get("name"));
        o.addProperty("duration", f.get("duration").getAsString());
        o.addProperty("hall_name", hall + "号厅");
        o.add("language", s.get("language"));
        o.add("show_version_type", s.get("version"));
        o.add("plan_type", s.get("version"));
        o.addProperty("show_time", day + " " + s.get("time").getAsString());
        o.addProperty("net_price", min);
        o.addProperty("price", min);
        o.addProperty("min_price", min);
        o.addProperty("original_price", original);
        o.addProperty("area_price", GSON.toJson(areas));
        return o;
    }

    /** The show a show id names: cinemaid-film_id-yyyyMMdd-slot. */
    private JsonObject showOf(String id) {
        String[] part = String.valueOf(id).split("-");
        try {
            JsonObject c = cinema(part[0]), f = film(part[1]);
            LocalDate day = LocalDate.parse(part[2], DateTimeFormatter.BASIC_ISO_DATE);
            int slot = Integer.parseInt(part[3]);
            if (part.length == 4 && has(c.getAsJsonArray("films"), f.get("film_id").getAsInt())
                    && playing(day) && slot >= 0 && slot < slots.size()) {
                return show(c, f, day, slot);
            }
        } catch (RuntimeException ignored) {
            // falls through to "no such show"
        }
        throw new ApiError(404, "场次不存在: " + id);
    }

    /** The show's seats, in row then column order, with their current status (N free, Y sold, LK locked). */
    private JsonArray seats(JsonObject show) {
        JsonArray out = new JsonArray();
        JsonArray rows = seatMap.getAsJsonArray("rows");
        for (int r = 0; r < rows.size(); r++) {
            JsonObject row = rows.get(r).getAsJsonObject();
            String line = row.get("seats").getAsString();
            for (int col = 0; col < line.length(); col++) {
                char ch = line.charAt(col);
                if (ch == '_') continue;
                String id = (r + 1) + "-" + (col + 1);
                JsonObject s = new JsonObject();
                s.add("areaId", row.get("area"));
                s.addProperty("rowNo", r + 1);
                s.addProperty("columnNo", col + 1);
                s.addProperty("seatId", id);
                s.addProperty("seatNo", (r + 1) + "排" + (col + 1) + "座");
                s.addProperty("lovestatus", ch == 'L' ? 1 : ch == 'R' ? 2 : 0);
                s.addProperty("status", ch == 'S' ? "Y" : taken.containsKey(show.get("showid").getAsString() + "/" + id) ? "LK" : "N");
                out.add(s);
            }
        }
        return out;
    }

    private JsonObject seatList(String showId) {
        JsonObject show = showOf(showId);
        JsonObject seatData = new JsonObject();
        seatData.add("restrictions", seatMap.get("restrictions"));
        seatData.add("seats", seats(show));
        JsonObject o = new JsonObject();
        o.add("film_info", filmOut(film(show.get("film_id").getAsString())));
        o.add("show_info", show);
        o.add("seat_data", seatData);
        return o;
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private JsonObject lock(Map<String, String> p) {
        JsonObject show = showOf(p.get("room_id"));
        String showId = show.get("showid").getAsString();
        JsonArray wanted = JsonParser.parseString(p.get("seat_data")).getAsJsonArray();
        int most = seatMap.get("restrictions").getAsInt();
        if (wanted.isEmpty() || wanted.size() > most) throw new ApiError(400, "请选择 1 到 " + most + " 个座位");
        Map<String, JsonObject> all = new HashMap<>(), prices = new HashMap<>();
        for (JsonElement s : seats(show)) all.put(s.getAsJsonObject().get("seatId").getAsString(), s.getAsJsonObject());
        for (JsonElement a : JsonParser.parseString(show.get("area_price").getAsString()).getAsJsonArray()) {
            prices.put(a.getAsJsonObject().get("area").getAsString(), a.getAsJsonObject().getAsJsonObject("price"));
        }
        JsonArray held = new JsonArray();
        double total = 0, original = 0;
        for (JsonElement w : wanted) {
            String id = w.getAsJsonObject().get("SeatCode").getAsString();
            JsonObject seat = all.remove(id);
            if (seat == null) throw new ApiError(404, "座位不存在: " + id);
            if (!seat.get("status").getAsString().equals("N")) throw new ApiError(409, "座位已被占用: " + seat.get("seatNo").getAsString());
            JsonObject price = prices.get(seat.get("areaId").getAsString());
            seat.addProperty("price", price.get("user_price").getAsDouble());
            total += price.get("user_price").getAsDouble();
            original += price.get("price").getAsDouble();
            held.add(seat);
        }
        LocalDateTime now = LocalDateTime.now();
        String number = "SO" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", ++seq);
        for (JsonElement s : held) taken.put(showId + "/" + s.getAsJsonObject().get("seatId").getAsString(), number);
        JsonObject lock = new JsonObject();
        lock.addProperty("showid", showId);
        lock.addProperty("tel", p.get("tel"));
        lock.addProperty("created_at", now.format(TIME));
        lock.addProperty("handle_step", 0);
        lock.add("seats", held);
        locks.put(number, lock);

        JsonObject info = new JsonObject();
        info.addProperty("created_at", now.format(TIME));
        info.addProperty("order_number", number);
        LocalDateTime start = LocalDateTime.parse(show.get("show_time").getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        JsonObject o = new JsonObject();
        o.addProperty("city", city(show.get("city_id").getAsString()).get("cityName").getAsString());
        o.addProperty("fast_if", false);
        o.addProperty("final_price", money(total));
        o.addProperty("rule_price", money(total));
        o.addProperty("maoyan_price", money(original));
        o.add("order_info", info);
        o.addProperty("show_end_time", start.plusMinutes(show.get("duration").getAsLong()).atZone(ZoneId.systemDefault()).toEpochSecond());
        return o;
    }

    private JsonObject locked(String number) {
        JsonObject lock = locks.get(number);
        if (lock == null) throw new ApiError(404, "订单不存在: " + number);
        return lock;
    }

    private JsonElement unlock(String number) {
        JsonObject lock = locked(number);
        if (lock.get("handle_step").getAsInt() != 0) throw new ApiError(409, "座位已释放: " + number);
        lock.addProperty("handle_step", -1);
        taken.values().removeIf(number::equals);
        return null;
    }

    private JsonObject orderInfo(String number) {
        JsonObject lock = locked(number);
        JsonArray seatData = new JsonArray();
        for (JsonElement e : lock.getAsJsonArray("seats")) {
            JsonObject s = e.getAsJsonObject(), o = new JsonObject();
            o.add("seat_id", s.get("seatId"));
            o.add("position_seat", s.get("seatNo"));
            o.add("area_id", s.get("areaId"));
            o.add("love_if", s.get("lovestatus"));
            o.addProperty("price", money(s.get("price").getAsDouble()));
            o.add("showid", lock.get("showid"));
            o.add("created_at", lock.get("created_at"));
            o.addProperty("lock_if", lock.get("handle_step").getAsInt() == 0 ? 1 : 0);
            seatData.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("handle_step", lock.get("handle_step"));
        o.add("seat_data", seatData);
        o.add("tickets", new JsonArray());
        return o;
    }

    // ---- the app's order server (MainApi) ----

    private JsonObject order(String call, Map<String, String> p, byte[] body) {
        return switch (call) {
            case "save" -> ok("成功", save(JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject()));
            case "list" -> ok("成功", orderPage(Integer.parseInt(p.get("page")), Integer.parseInt(p.get("size"))));
            case "delete" -> {
                if (orders.remove(p.get("orderNumber")) == null) throw new ApiError(404, "订单不存在: " + p.get("orderNumber"));
                yield ok("已删除", null);
            }
            default -> throw new ApiError(404, "没有这个接口");
        };
    }

    /** Saves an order for seats locked by lockSeat, and answers what its payment needs. */
    private JsonObject save(JsonObject order) {
        String number = order.get("orderNumber").getAsString();
        locked(number);
        LocalDateTime now = LocalDateTime.now();
        order.addProperty("createTime", now.format(TIME));
        order.addProperty("originalId", "local-pay");
        order.addProperty("path", "pages/pay/index?orderNumber=" + number);
        orders.remove(number);
        orders.put(number, order);
        JsonObject o = new JsonObject();
        o.addProperty("orderId", number);
        o.addProperty("orderDate", now.format(TIME));
        o.addProperty("orderTmStart", now.format(TIME));
        o.addProperty("orderTmEnd", now.plusMinutes(15).format(TIME));
        o.add("backNotifyUrl", null);
        o.add("originalId", order.get("originalId"));
        o.add("path", order.get("path"));
        o.addProperty("transAmt", money(order.get("payAmount").getAsDouble()));
        return o;
    }

    /** Saved orders, newest first. */
    private JsonObject orderPage(int page, int size) {
        if (page < 1 || size < 1) throw new ApiError(400, "页码和每页条数须大于 0");
        List<JsonObject> all = new ArrayList<>(orders.values());
        Collections.reverse(all);
        JsonArray content = new JsonArray();
        all.stream().skip((long) (page - 1) * size).limit(size).forEach(content::add);
        int pages = (all.size() + size - 1) / size;
        JsonObject info = new JsonObject();
        info.addProperty("page", page);
        info.addProperty("size", size);
        info.addProperty("totalNum", all.size());
        info.addProperty("totalPage", pages);
        info.addProperty("isMore", page < pages);
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.add("pageInfo", info);
        return o;
    }

    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
