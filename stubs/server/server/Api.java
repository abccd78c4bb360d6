/*
 * Server replacement (stand-in for the app's own API server): the app API under /app-wechat/<path>.
 * Accounts and logins, sport sessions, heartbeats and steps, follows, third-party bindings and help
 * reports are kept here in memory and change with the app's calls; the race data comes from the data
 * file (RaceData). Each reply has the shape of the entity the app reads it into:
 * {"status","success","msg"} plus "obj" or "data". Values a user never set are left out of the replies,
 * and stored upload keys are answered as the URL where the server serves the file. The sport record
 * pages of the app's web server (page) are plain HTML computed from the same state.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import server.RaceData.Building;
import server.RaceData.Fix;
import server.RaceData.Game;
import server.RaceData.Mover;
import server.RaceData.Part;
import server.RaceData.Player;
import server.RaceData.Point;
import server.RaceData.PointLog;
import server.RaceData.Staff;
import server.RaceData.User;

/**
 * One counter, nextId, numbers the users, sport sessions, third-party binds, help reports and help
 * actions made here, so no two of these share an id. All other state sits in the collections
 * below, which each call reads and changes in place.
 */
class Api {
    /** Paths that answer without a login; every other path needs the headers token and userId. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("api/sendMsg", "cms/cmsSendCode",
            "appLogin", "user/login/register", "user/login/loginByPassword", "user/login/forgetPassword",
            "user/login/thirdLogin", "user/login/bindPhone", "cms/idType/getAllInUse", "game/getAllValidGames",
            "game/getGameBaseInfo", "game/getGamePopInfo", "api/gameBaseInfo", "api/gameGps", "api/gameParts",
            "api/gameCare", "gameUser/top3", "gameUser/getGameUserList", "gameUser/getGameUserInfo",
            "gameUser/getHelpFlag", "gameUser/getGameUserHelpInfo", "gameStaff/getGameStaffs",
            "gameStaff/getGameStaffInfo", "gamePoint/getServicePoints", "match/build/getBuildsByMatchIdInPage",
            "match/build/getInfoById", "match/routeService/getInfoById", "match/match/getMyMatchsById"));
    /**
     * Only these type values pass the checks in bindPhone and thirdBind, and bindInfo lists one
     * entry per type in this order.
     */
    private static final List<String> THIRD_TYPES = Arrays.asList("weixin", "qq", "weibo");
    /** A heartbeat this close to a point of the player's route checks the player in there. */
    private static final double CHECK_IN_METRES = 100;

    /** The last SMS code sent to each phone. */
    final Map<String, String> codes = new HashMap<>();
    /** Upload tokens handed out by sports/getQiNiuUpToken. */
    final Set<String> uploadTokens = new HashSet<>();
    /**
     * Heartbeats, check-ins and registration binds change this data's players and staff in place,
     * so later race replies show those changes.
     */
    final RaceData data;
    /** Where this server is reached (http://127.0.0.1:port); the uploaded files are served under it. */
    String base = "";
    /**
     * Users by id, seeded from the data file and then grown by newUser. The map keeps insertion
     * order, so userByPhone returns the earliest-added user with that phone.
     */
    private final Map<Long, User> users = new LinkedHashMap<>();
    /**
     * Login token to user id. login adds an entry and nothing here removes one, so every token a
     * user has been given keeps working.
     */
    private final Map<String, Long> tokens = new HashMap<>();
    /**
     * Sessions by id, in the order they were begun; lastSports reverses this order to get the
     * newest first.
     */
    final Map<Long, Session> sessions = new LinkedHashMap<>();
    /**
     * Per user, a date string mapped to that day's step count. Keys sort as strings, so
     * mySelfInfo's last seven keys are the seven greatest date strings.
     */
    private final Map<Long, TreeMap<String, Integer>> steps = new HashMap<>();
    /** "userId:gameUserId" of each special attention. */
    private final Set<String> follows = new HashSet<>();
    /**
     * attach removes a user's earlier bind of the same type before adding a new one, so each user
     * has at most one bind per type.
     */
    private final List<Bind> binds = new ArrayList<>();
    /**
     * Help reports in filing order. Cancelling only clears a report's open flag, so closed reports
     * stay in the list.
     */
    final List<Help> helps = new ArrayList<>();
    /**
     * Staff dispatches made by report. cancelHelp closes all dispatches of a report, and
     * cancelAction closes a single one.
     */
    private final List<HelpAction> actions = new ArrayList<>();
    /**
     * Used only to draw SMS codes.
     */
    private final Random random = new SecureRandom();
    /**
     * Ids are made with a pre-increment, so the first id handed out is 10001.
     */
    private long nextId = 10000;

    Api(RaceData data) {
        this.data = data;
        // The map is keyed by id, so when two data-file users share an id, the later one replaces
        // the earlier.
        for (User user : data.users) users.put(user.id, user);
    }

    /** Answers one call; null when the path is unknown. */
    Object call(String path, Map<String, String> p, JsonObject body, String raw, String token, String userId) {
        // me is null when the token is missing or unknown, or when it belongs to a user other than
        // the one named in userId.
        User me = user(token, userId);
        // reply puts the later keys over the envelope's own keys, so this failure carries status
        // "401" in place of "400".
        if (me == null && !OPEN.contains(path)) return reply(false, "请先登录", "status", "401");
        // This path carries the bind id after the 26-character prefix, for example
        // "user/user/removeThirdBind/10007" gives "10007". The path is not in OPEN, so me is set
        // here.
        if (path.startsWith("user/user/removeThirdBind/")) return removeThirdBind(me, path.substring(26));
        switch (path) {
            // The code only goes to the log and the codes map; this reply does not carry it.
            case "api/sendMsg": return sendCode(p.get("phone")) == null ? fail("手机号码不正确") : ok("验证码已发送");
            case "cms/cmsSendCode": {
                // Without a phone parameter, the raw body is used with its quotes removed, so a
                // body of "\"13800000000\"" gives 13800000000.
                String code = sendCode(p.containsKey("phone") ? p.get("phone") : raw.replace("\"", ""));
                // Unlike api/sendMsg, this reply hands the code itself back in data.
                return code == null ? fail("手机号码不正确") : ok("验证码已发送", "data", m("code", code));
            }
            case "appLogin": return appLogin(p);
            case "user/login/register": return register(p);
            case "user/login/loginByPassword": return loginByPassword(p);
            case "user/login/forgetPassword": return forgetPassword(p);
            case "user/login/setPassword":
            case "user/user/updatePassword":
                // Neither path checks a code or the old password; the new value is stored exactly
                // as sent, and loginByPassword later compares against it.
                if (p.get("password") == null || p.get("password").isEmpty()) return fail("请输入密码");
                me.password = p.get("password");
                return ok("密码设置成功");
            case "user/login/saveUserInfo":
            case "user/user/updateUserInfo": return saveUserInfo(me, p);
            case "user/login/thirdLogin": return thirdLogin(p);
            case "user/login/bindPhone": return bindPhone(p);
            case "user/user/getBindInfo": return bindInfo(me);
            case "user/user/thirdBind": return thirdBind(me, p);
            case "user/user/updatePhone": return updatePhone(me, p);
            case "user/user/saveBaseInfo":
                // Every request parameter is copied in, replacing any earlier value under the same
                // key.
                me.baseInfo.putAll(p);
                return ok("保存成功");
            case "user/user/getUserInfo": return userInfo(me);
            // This reply adds errorCode and message keys alongside the usual envelope.
            case "user/user/getLast7SportsInfo": return ok("", "errorCode", 0, "message", "", "data", lastSports(me));
            case "user/getMySelfInfo": return mySelfInfo(me);
            case "user/getUserIdentity": return identity(me, p);
            case "sports/beginSports": return beginSports(me, p);
            case "sports/saveHeartbeat": return saveHeartbeat(me, p, body);
            case "sports/endSports": return endSports(me, p);
            case "sports/saveImage": return saveImage(me, p);
            case "sports/getQiNiuUpToken": {
                // Each call makes a fresh random token and adds it to uploadTokens. The set is
                // package-visible, and nothing here ever removes a token from it.
                String upToken = UUID.randomUUID().toString();
                uploadTokens.add(upToken);
                return ok("", "obj", m("token", upToken));
            }
            case "step/saveStep": return saveStep(me, body);
            case "cms/idType/getAllInUse": return ok("", "data", data.idTypes);
            case "game/getAllValidGames": return games(p);
            case "game/getGameBaseInfo":
            case "game/getGamePopInfo": return gameInfo(p);
            case "api/gameParts": return gameParts(p);
            case "api/gameBaseInfo": return gameBaseInfo(p);
            case "api/gameGps": return gameGps(p);
            case "api/gameCare": return gameCare(p);
            case "gameUser/top3": return top3(p);
            case "gameUser/getGameUserList": return playerList(p);
            case "gameUser/getGameUserInfo": return playerInfo(me, p);
            case "gameUser/addSpecialAttention":
            // Adding and cancelling share one handler, and the path's suffix chooses between them.
            case "gameUser/cancelSpecialAttention": return follow(me, p, path.endsWith("addSpecialAttention"));
            case "gameUser/getHelpFlag": return helpFlag(p);
            case "gameUser/getGameUserHelpInfo": return findPlayers(p);
            case "gameStaff/getGameStaffs": return staffList(p);
            case "gameStaff/getGameStaffInfo": return staffInfo(p);
            case "gamePoint/getServicePoints": return servicePoints(p);
            case "match/routeService/getInfoById": return pointInfo(p);
            case "match/build/getBuildsByMatchIdInPage": return buildings(p);
            case "match/build/getInfoById": return buildingInfo(p);
            case "match/match/getMyMatchsById": return registrations(me, p);
            case "match/matchUser/bindWidthAppUser": return bindRegistration(me, p);
            case "help/report": return report(p);
            case "help/cancelHelp": return cancelHelp(p);
            case "helpAction/cancel": return cancelAction(p);
            // A null result marks the path as unknown, which is different from a fail reply.
            default:
                return null;
        }
    }

    // ---- accounts -------------------------------------------------------------------------------

    /** The user that the token was handed to, when it is the user named; else null. */
    private User user(String token, String userId) {
        // A null token never matches, so the user stays null.
        Long id = token == null ? null : tokens.get(token);
        // The id is compared as text, so a token held by 10001 passes with userId "10001" but not
        // with "010001".
        return id != null && String.valueOf(id).equals(userId) ? users.get(id) : null;
    }

    /** Makes a code for the phone and "sends" it by writing it to the log; null for no phone. */
    private String sendCode(String phone) {
        // Blank or missing phones give null, which both send-code callers turn into the
        // wrong-number failure.
        if (phone == null || phone.trim().isEmpty()) return null;
        // nextInt(1000000) gives a number from 0 to 999999, padded to six digits, so 42 becomes
        // "000042".
        String code = String.format("%06d", random.nextInt(1000000));
        // Sending again to the same phone replaces the earlier code, so only the newest code is
        // accepted.
        codes.put(phone.trim(), code);
        System.out.println("[sms] code for " + phone.trim() + ": " + code);
        return code;
    }

    /** True when the code is the last one sent to the phone; a code is used once. */
    private boolean checkCode(String phone, String code) {
        // A wrong code leaves the stored code in place, so the user can try again.
        if (phone == null || code == null || !code.equals(codes.get(phone))) return false;
        // A code is removed only after it matches, so a correct code works once.
        codes.remove(phone);
        return true;
    }

    private User userByPhone(String phone) {
        // The lookup uses exact string equality on the stored phone, and the earliest match in
        // insertion order wins.
        for (User user : users.values()) if (user.phone.equals(phone)) return user;
        return null;
    }

    private User newUser(String phone, String password) {
        User user = new User();
        user.id = ++nextId;
        user.phone = phone;
        // Users made by SMS login or binding get an empty password. loginByPassword rejects any
        // login against an empty stored password, so these users need setPassword first.
        user.password = password == null ? "" : password;
        users.put(user.id, user);
        return user;
    }

    /** The login entity: a new token for the user. */
    private Map<String, Object> login(User user) {
        // The token is a UUID without its dashes, 32 hex characters. It is added to tokens without
        // replacing the user's older tokens.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        // userInfo holds only the id and phone; the profile fields come from the getUserInfo and
        // getMySelfInfo paths.
        return ok("登录成功", "obj", m("token", token, "userInfo", m("id", user.id, "phone", user.phone)));
    }

    /** Logs in with phone and SMS code; an unknown phone is registered. */
    private Object appLogin(Map<String, String> p) {
        String phone = p.get("phone");
        // The code is checked and used up first; a phone that nobody has yet then gets a new
        // account.
        if (!checkCode(phone, p.get("code"))) return fail("验证码错误");
        User user = userByPhone(phone);
        return login(user != null ? user : newUser(phone, ""));
    }

    private Object register(Map<String, String> p) {
        String phone = p.get("phone");
        // The phone is checked before the code, so when the phone is already registered the sent
        // code is not used up.
        if (userByPhone(phone) != null) return fail("该手机号已注册");
        if (!checkCode(phone, p.get("code"))) return fail("验证码错误");
        newUser(phone, p.get("password"));
        return ok("注册成功");
    }

    /** The password arrives as its MD5, as the app stores it. */
    private Object loginByPassword(Map<String, String> p) {
        User user = userByPhone(p.get("phone"));
        String password = p.get("password");
        // The stored value is compared ignoring case, so an MD5 sent in upper- or lower-case hex
        // matches either way.
        if (user == null || password == null || password.isEmpty() || !password.equalsIgnoreCase(user.password)) {
            // The app shows this reply's status as the failure text.
            return reply(false, "手机号或密码错误", "status", "手机号或密码错误");
        }
        return login(user);
    }

    private Object forgetPassword(Map<String, String> p) {
        User user = userByPhone(p.get("phone"));
        // The code is checked against the phone as stored for the user that was found.
        if (user == null) return fail("该手机号未注册");
        if (!checkCode(user.phone, p.get("code"))) return fail("验证码错误");
        user.password = p.get("password");
        return ok("密码已重置，请重新登录");
    }

    /** Sets the given fields only. */
    private Object saveUserInfo(User me, Map<String, String> p) {
        // Fields are set only when their key is present; a key present with an empty value clears
        // that field.
        if (p.containsKey("nickName")) me.nickName = p.get("nickName");
        if (p.containsKey("photo")) me.photo = p.get("photo");
        if (p.containsKey("sex")) me.sex = p.get("sex");
        if (p.containsKey("birthday")) me.birthday = p.get("birthday");
        if (p.containsKey("height")) me.height = p.get("height");
        if (p.containsKey("weight")) me.weight = p.get("weight");
        if (p.containsKey("signature")) me.signature = p.get("signature");
        return ok("保存成功");
    }

    /** The sex is kept as the app sends it (1 male, 2 female) and shown as the picker's label. */
    private Object userInfo(User me) {
        // Any sex value other than "1" or "2" passes through given, so an empty one is left out of
        // the reply.
        String sex = "1".equals(me.sex) ? "男" : "2".equals(me.sex) ? "女" : given(me.sex);
        return ok("", "data", m("id", String.valueOf(me.id), "nickName", me.nickName, "photo", url(me.photo),
                "sex", sex, "birthday", given(me.birthday), "height", given(me.height), "weight", given(me.weight),
                "signature", me.signature));
    }

    private Object updatePhone(User me, Map<String, String> p) {
        String phone = p.get("phone");
        User other = userByPhone(phone);
        // Sending the user's own current phone is allowed, since other is then the same user.
        if (other != null && other != me) return fail("该手机号已被其他账号使用");
        // The code must be the one sent to the new phone, and it is used up only after the
        // ownership check passes.
        if (!checkCode(phone, p.get("code"))) return fail("验证码错误");
        me.phone = phone;
        return ok("手机号修改成功");
    }

    private Bind bind(String type, String openId) {
        // Returns the first bind whose type and openId both match exactly.
        for (Bind bind : binds) if (bind.type.equals(type) && bind.openId.equals(openId)) return bind;
        return null;
    }

    /** Binds a third-party account to the user, replacing the user's earlier one of that type. */
    private void attach(User user, Map<String, String> p) {
        String type = p.get("type");
        // The loop walks a copy because it removes from binds as it goes; removing from the list
        // being iterated would throw a ConcurrentModificationException.
        for (Bind bind : new ArrayList<>(binds)) {
            if (bind.userId == user.id && bind.type.equals(type)) binds.remove(bind);
        }
        Bind bind = new Bind();
        bind.id = ++nextId;
        bind.userId = user.id;
        bind.type = type;
        bind.openId = p.get("openId");
        bind.accessToken = p.get("accessToken");
        binds.add(bind);
    }

    /** Logs in the user that the third-party account is bound to. */
    private Object thirdLogin(Map<String, String> p) {
        // String.valueOf turns a missing type or openId into the text "null". Every stored bind
        // passed the THIRD_TYPES check, so a missing type finds no bind.
        Bind bind = bind(String.valueOf(p.get("type")), String.valueOf(p.get("openId")));
        if (bind == null) return fail("该账号未绑定手机号");
        // The obj of this reply is the whole login reply, envelope included.
        return ok("登录成功", "obj", login(users.get(bind.userId)));
    }

    /** Binds a third-party account to a phone (registering the phone if new) and logs it in. */
    private Object bindPhone(Map<String, String> p) {
        String phone = p.get("phone");
        // The code is checked and used up before the third-party fields are checked, so a request
        // with missing fields still spends the code.
        if (!checkCode(phone, p.get("code"))) return fail("验证码错误");
        if (!THIRD_TYPES.contains(p.get("type")) || p.get("openId") == null) return fail("第三方账号信息不全");
        User user = userByPhone(phone);
        if (user == null) user = newUser(phone, "");
        Bind old = bind(p.get("type"), p.get("openId"));
        // A bind for this account held by any other user is dropped, so the account moves to the
        // user of this phone.
        if (old != null) binds.remove(old);
        attach(user, p);
        return ok("绑定成功", "obj", login(user));
    }

    private Object thirdBind(User me, Map<String, String> p) {
        if (!THIRD_TYPES.contains(p.get("type")) || p.get("openId") == null) return fail("第三方账号信息不全");
        // An account already bound to this same user passes, and attach then replaces that bind
        // with the new token.
        Bind old = bind(p.get("type"), p.get("openId"));
        if (old != null && old.userId != me.id) return fail("该账号已绑定其他用户");
        attach(me, p);
        return ok("绑定成功");
    }

    private Object removeThirdBind(User me, String bindId) {
        for (Bind bind : binds) {
            // Only the user's own binds can be removed. Returning right after the removal ends the
            // loop before the changed list is iterated again.
            if (String.valueOf(bind.id).equals(bindId) && bind.userId == me.id) {
                binds.remove(bind);
                return ok("解除绑定成功");
            }
        }
        return fail("没有这个绑定");
    }

    /** The phone and one entry for each third-party type, bound or not. */
    private Object bindInfo(User me) {
        List<Object> list = new ArrayList<>();
        for (String type : THIRD_TYPES) {
            Bind found = null;
            // attach keeps at most one bind per user and type, so found is that bind or null.
            for (Bind bind : binds) if (bind.userId == me.id && bind.type.equals(type)) found = bind;
            // status is true when a bind exists, and userThirdBindId is then the id that
            // removeThirdBind expects.
            list.add(m("type", type, "userName", "", "status", found != null,
                    "userThirdBindId", found == null ? "" : String.valueOf(found.id)));
        }
        return ok("", "data", m("phone", me.phone, "list", list));
    }

    /** The user's totals, last seven sports and steps, follows and nearest game. */
    private Object mySelfInfo(User me) {
        double distance = 0;
        long time = 0;
        int times = 0;
        for (Session session : sessions.values()) {
            // Only ended sessions count toward the totals, so a session that was begun but never
            // ended adds nothing.
            if (session.userId == me.id && session.ended) {
                distance += session.distance;
                time += session.sportsTime;
                times++;
            }
        }
        int followCount = 0;
        // The key carries the colon, so user 1000 does not count the follows of user 10001.
        for (String follow : follows) if (follow.startsWith(me.id + ":")) followCount++;
        List<Object> lastSteps = new ArrayList<>();
        TreeMap<String, Integer> mySteps = steps.containsKey(me.id) ? steps.get(me.id) : new TreeMap<String, Integer>();
        List<String> dates = new ArrayList<>(mySteps.keySet());
        // This takes the last seven keys of the sorted map; with ten dates it takes subList(3,
        // 10).
        for (String date : dates.subList(Math.max(0, dates.size() - 7), dates.size())) {
            lastSteps.add(m("date", date, "step", mySteps.get(date)));
        }
        // An empty nickname falls back to the phone.
        Map<String, Object> obj = m("name", me.nickName.isEmpty() ? me.phone : me.nickName, "headImgUrl", url(me.photo),
                "followCount", String.valueOf(followCount),
                "sportsTotal", m("totalSportsDistance", distance, "totalSportsTime", time, "totalSportsTimes", times),
                "lastSevenSports", lastSports(me), "lastSevenSteps", lastSteps);
        Game nearly = null;
        for (Game game : data.games) {
            boolean mine = mine(game.players, me) != null || mine(game.staff, me) != null;
            // Chooses the earliest-starting game that the user plays or staffs and whose state is
            // not the ended one; with none, nearlyGame is left out.
            if (mine && !"已经结束".equals(game.state())
                    && (nearly == null || Game.millis(game.startTime) < Game.millis(nearly.startTime))) {
                nearly = game;
            }
        }
        if (nearly != null) {
            obj.put("nearlyGame", m("name", nearly.name, "cover", nearly.cover, "city", nearly.city,
                    "county", nearly.county, "startTime", Game.millis(nearly.startTime),
                    "endTime", Game.millis(nearly.endTime)));
        }
        return ok("", "obj", obj);
    }

    /** The user's last seven ended sports, newest first. */
    private List<Object> lastSports(User me) {
        List<Object> list = new ArrayList<>();
        // Sessions are stored in creation order, so reversing gives the newest first.
        List<Session> newestFirst = new ArrayList<>(sessions.values());
        Collections.reverse(newestFirst);
        for (Session s : newestFirst) {
            // Sessions by other users and unended sessions are skipped, and once seven are
            // collected every remaining session is skipped too.
            if (s.userId != me.id || !s.ended || list.size() == 7) continue;
            list.add(m("sportsId", s.id, "sportsType", s.sportsType, "sportsSource", s.sportsSource,
                    "beginTime", s.beginTime, "sportsTime", s.sportsTime, "distance", s.distance,
                    "averageSpeed", s.speed(), "averagePace", s.pace(), "isOpen", s.isOpen));
        }
        return list;
    }

    // ---- sports ---------------------------------------------------------------------------------

    private Session session(User me, Map<String, String> p) {
        // num gives 0 for a missing or unreadable id, and 0 matches no session, because ids made
        // here start at 10001.
        Session session = sessions.get(num(p.get("sportsId")));
        // Another user's session answers as if it did not exist.
        return session != null && session.userId == me.id ? session : null;
    }

    private Object beginSports(User me, Map<String, String> p) {
        Session session = new Session();
        session.id = ++nextId;
        session.userId = me.id;
        session.sportsType = p.get("sportsType");
        // num truncates toward zero, so "2.0" and "2.7" both give 2.
        session.sportsSource = (int) num(p.get("sportsSource"));
        session.beginTime = p.get("beginTime");
        sessions.put(session.id, session);
        // The new id is sent twice, at the top level and inside obj, next to the heartbeat
        // interval.
        return ok("开始运动", "sportsId", session.id, "obj", m("sportsId", session.id, "heartbeatInterval", 10));
    }

    /** Keeps the fixes and moves the race players and staff linked to the user. */
    private Object saveHeartbeat(User me, Map<String, String> p, JsonObject body) {
        Session session = session(me, p);
        if (session == null) return fail("没有这次运动");
        if (body.has("list") && body.get("list").isJsonArray()) {
            for (JsonElement element : body.getAsJsonArray("list")) {
                JsonObject fix = element.getAsJsonObject();
                // A missing, zero or negative locTime is replaced by the server's current time.
                long time = fix.has("locTime") && fix.get("locTime").getAsLong() > 0
                        ? fix.get("locTime").getAsLong() : System.currentTimeMillis();
                // Each fix must carry numeric latitude and longitude; without them getAsDouble
                // throws.
                Fix at = new Fix(fix.get("latitude").getAsDouble(), fix.get("longitude").getAsDouble(), time);
                session.fixes.add(at);
                move(me, at);
            }
        }
        return ok("上传成功");
    }

    private void move(User me, Fix at) {
        for (Game game : data.games) {
            // Players and staff are gathered into one list, so the same update applies to both.
            List<Mover> movers = new ArrayList<Mover>(game.players);
            movers.addAll(game.staff);
            for (Mover mover : movers) {
                if (!mover.linkedTo(me)) continue;
                mover.lat = at.lat;
                mover.lng = at.lng;
                mover.track.add(at);
                // The fix time is formatted in the server's default time zone.
                mover.lastActiveTime = format(at.time);
                if (mover instanceof Player) checkIn(game, (Player) mover, at);
            }
        }
    }

    /** Logs the player at each point of its route that the fix is near, once per point. */
    private void checkIn(Game game, Player player, Fix at) {
        // Any fix for a linked player marks it online, even when its part is unknown or no point
        // is close enough.
        player.onLine = 1;
        Part part = game.part(player.partId);
        if (part == null) return;
        List<Point> route = game.route(part);
        for (int i = 0; i < route.size(); i++) {
            Point point = route.get(i);
            boolean logged = false;
            // seq is the 1-based position on the route, so position 0 is logged as seq 1, the same
            // numbering gameBaseInfo sends.
            for (PointLog log : player.pointLogs) logged |= log.seq == i + 1;
            if (logged || RaceData.distance(at.lat, at.lng, point.lat, point.lng) > CHECK_IN_METRES) continue;
            // The elapsed time is counted from the game's start and never drops below 0: a start
            // at 08:00:00 and a fix at 09:30:15 give 5415 s, shown by clock as "01:30:15".
            long used = Math.max(0, at.time - Game.millis(game.startTime)) / 1000;
            PointLog log = new PointLog();
            log.name = point.name;
            log.seq = i + 1;
            log.checkTime = format(at.time);
            log.usedTime = clock(used);
            player.pointLogs.add(log);
        }
    }

    private Object endSports(User me, Map<String, String> p) {
        Session session = session(me, p);
        if (session == null) return fail("没有这次运动");
        // Ending the session again overwrites these values. sportsTime is in milliseconds, since
        // speed, pace and the record page all divide it by 1000.
        session.ended = true;
        session.endTime = p.get("endTime");
        session.sportsTime = num(p.get("sportsTime"));
        session.distance = dbl(p.get("distance"));
        session.step = (int) num(p.get("step"));
        return ok("运动已结束");
    }

    private Object saveImage(User me, Map<String, String> p) {
        Session session = session(me, p);
        if (session == null) return fail("没有这次运动");
        // images holds comma-separated upload keys, and the record page splits them on ",".
        session.images = p.get("images");
        session.describes = p.get("describes");
        // Only the exact text "true" makes the record open to others.
        session.isOpen = "true".equals(p.get("isOpen"));
        return ok("保存成功");
    }

    /** Keeps the step count of each date, a later count replacing an earlier one. */
    private Object saveStep(User me, JsonObject body) {
        // A user's step map is created on the first upload, even when the list is empty.
        if (!steps.containsKey(me.id)) steps.put(me.id, new TreeMap<String, Integer>());
        if (body.has("stepList") && body.get("stepList").isJsonArray()) {
            for (JsonElement element : body.getAsJsonArray("stepList")) {
                JsonObject step = element.getAsJsonObject();
                // Entries without a date are skipped, and an entry with a date must also carry
                // step.
                if (step.has("date")) steps.get(me.id).put(step.get("date").getAsString(), step.get("step").getAsInt());
            }
        }
        return ok("上传成功");
    }

    // ---- races ----------------------------------------------------------------------------------

    private Game game(Map<String, String> p) {
        // gameId wins over matchId when both are sent, and a missing id gives 0.
        long id = num(p.containsKey("gameId") ? p.get("gameId") : p.get("matchId"));
        for (Game game : data.games) if (game.id == id) return game;
        return null;
    }

    private <T extends Mover> T mine(List<T> movers, User me) {
        for (T mover : movers) if (mover.linkedTo(me)) return mover;
        return null;
    }

    private Player player(long id) {
        for (Game game : data.games) for (Player player : game.players) if (player.id == id) return player;
        return null;
    }

    private Staff staff(long id) {
        for (Game game : data.games) for (Staff staff : game.staff) if (staff.id == id) return staff;
        return null;
    }

    /** The page of a list that pageNum (or currPage) and pageSize ask for. */
    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        // A missing page number gives 1, and so does 0 or a negative one.
        long pageNum = Math.max(1, num(p.containsKey("pageNum") ? p.get("pageNum") : p.get("currPage")));
        long pageSize = p.containsKey("pageSize") ? Math.max(1, num(p.get("pageSize"))) : 20;
        int from = (int) Math.min(all.size(), (pageNum - 1) * pageSize);
        // With 45 items and pageSize 20: page 2 gives items 20 to 39, page 3 gives 40 to 44, and
        // page 4 starts at 45, giving an empty list.
        return all.subList(from, (int) Math.min(all.size(), from + pageSize));
    }

    private Object games(Map<String, String> p) {
        List<Game> all = new ArrayList<>(data.games);
        // Games are sorted by start time, latest first, before the page is cut.
        Collections.sort(all, (a, b) -> Long.compare(Game.millis(b.startTime), Game.millis(a.startTime)));
        List<Object> games = new ArrayList<>();
        for (Game game : page(all, p)) {
            games.add(m("id", game.id, "name", game.name, "type", game.type, "cover", game.cover,
                    "address", game.address, "startTime", game.startTime, "endTime", game.endTime,
                    "state", game.state()));
        }
        // count is the number of all games, not the size of this page.
        return ok("", "obj", m("count", all.size(), "games", games));
    }

    private Object gameInfo(Map<String, String> p) {
        Game game = game(p);
        if (game == null) return fail("没有这个赛事");
        return ok("", "obj", m("name", game.name, "type", game.type, "detail", game.detail, "address", game.address,
                "lat", game.lat, "lon", game.lon, "startTime", game.startTime, "endTime", game.endTime,
                "signStartTime", game.signStartTime, "signEndTime", game.signEndTime));
    }

    private Object gameParts(Map<String, String> p) {
        Game game = game(p);
        if (game == null) return fail("没有这个赛事");
        List<Object> parts = new ArrayList<>();
        for (Part part : game.parts) parts.add(m("id", String.valueOf(part.id), "name", part.name));
        return ok("", "obj", parts);
    }

    /** Each part with its route: the markers to ride along and the points on the way. */
    private Object gameBaseInfo(Map<String, String> p) {
        Game game = game(p);
        if (game == null) return fail("没有这个赛事");
        List<Object> parts = new ArrayList<>();
        for (Part part : game.parts) {
            List<Object> markers = new ArrayList<>(), points = new ArrayList<>();
            // The markers and the point list follow the route's order, and seq numbers points from
            // 1 as checkIn does.
            List<Point> route = game.route(part);
            for (int i = 0; i < route.size(); i++) {
                Point point = route.get(i);
                markers.add(m("lat", point.lat, "lng", point.lng));
                points.add(m("id", point.id, "name", point.name, "descr", point.descr, "img", point.img,
                        "type", point.type, "seq", i + 1, "checkPoint", point.checkPoint,
                        "servicePoint", point.servicePoint, "otherPoint", point.otherPoint, "lat", point.lat,
                        "lng", point.lng));
            }
            parts.add(m("id", String.valueOf(part.id), "name", part.name, "markers", markers, "pointInfo", points));
        }
        return ok("", "obj", m("partInfo", parts));
    }

    /** Where the players (by part) and the staff are now. */
    private Object gameGps(Map<String, String> p) {
        Game game = game(p);
        if (game == null) return fail("没有这个赛事");
        String partId = p.get("partId");
        List<Object> users = new ArrayList<>(), staff = new ArrayList<>();
        for (Part part : game.parts) {
            // An absent or empty partId keeps every part; otherwise only the part with that number
            // is listed.
            if (partId != null && !partId.isEmpty() && num(partId) != part.id) continue;
            List<Object> gps = new ArrayList<>();
            for (Player player : game.players) {
                if (player.partId != part.id) continue;
                gps.add(m("gameUserId", player.id, "userName", player.name, "lat", player.lat, "lng", player.lng,
                        "status", status(player)));
            }
            users.add(m("partId", part.id, "gpsData", gps));
        }
        for (Staff member : game.staff) {
            staff.add(m("gameStaffId", member.id, "staffName", member.name, "role", member.role,
                    "roleName", data.roleNames.get(String.valueOf(member.role)), "lat", member.lat, "lng", member.lng));
        }
        return ok("", "obj", m("gameUserGpsList", users, "gameStaffGpsList", staff));
    }

    /** The track of a player (seeType user) or staff member so far. */
    private Object gameCare(Map<String, String> p) {
        long id = num(p.get("seeId"));
        // seeType "user" looks up a player; any other value looks up a staff member.
        Mover mover = "user".equals(p.get("seeType")) ? player(id) : staff(id);
        if (mover == null) return fail("没有这个人");
        List<Object> track = new ArrayList<>();
        for (Fix fix : mover.track) {
            // insertTime is the fix time in whole seconds.
            track.add(m("lat", fix.lat, "lng", fix.lng, "time", fix.time, "insertTime", (int) (fix.time / 1000),
                    "type", 0, "isFill", 0, "needDel", false, "descr", ""));
        }
        return ok("", "obj", m("gpsDataList", track));
    }

    /** Open help reports about a player change its status: 10 vehicle, 11 injury. */
    private int status(Player player) {
        Help help = openHelpFor(player.id);
        // The latest open report about the player decides: helpType 1 gives 10, any other type
        // gives 11, and with no open report the player's own status stands.
        return help == null ? player.status : help.helpType == 1 ? 10 : 11;
    }

    private Help openHelpFor(long targetId) {
        Help found = null;
        // Scans the whole list, so the last open report about the target wins.
        for (Help help : helps) if (help.open && help.targetId == targetId) found = help;
        return found;
    }

    /** The part's players with the most check-ins, the earliest last check-in first on a tie. */
    private Object top3(Map<String, String> p) {
        Game game = game(p);
        if (game == null) return fail("没有这个赛事");
        List<Player> players = new ArrayList<>();
        // num gives 0 for a missing partId.
        for (Player player : game.players) if (player.partId == num(p.get("partId"))) players.add(player);
        // More check-ins rank first. On a tie, the check time strings are compared as text, and a
        // player with no check-ins has "" and sorts ahead.
        Collections.sort(players, (a, b) -> a.pointLogs.size() != b.pointLogs.size()
                ? b.pointLogs.size() - a.pointLogs.size() : lastCheck(a).compareTo(lastCheck(b)));
        List<Object> top = new ArrayList<>();
        // A part with fewer than three players gives them all.
        for (Player player : players.subList(0, Math.min(3, players.size()))) {
            top.add(m("id", player.id, "name", player.name, "sex", player.sex, "age", player.age, "brand", player.brand,
                    "headImgUrl", player.headImgUrl, "lastActiveTime", player.lastActiveTime));
        }
        return ok("", "obj", top);
    }

    private static String lastCheck(Player player) {
        return player.pointLogs.isEmpty() ? "" : player.pointLogs.get(player.pointLogs.size() - 1).checkTime;
    }

    private Object playerList(Map<String, String> p) {
        Game game = game(p);
        if (game == null) return fail("没有这个赛事");
        String key = p.get("searchKey");
        List<Player> found = new ArrayList<>();
        for (Player player : game.players) {
            // Each filter applies only when its key was sent, and the status filter uses the
            // derived status, so a player with an open help report shows as 10 or 11.
            if (p.containsKey("partId") && num(p.get("partId")) != player.partId) continue;
            if (p.containsKey("status") && num(p.get("status")) != status(player)) continue;
            // The search key may appear anywhere in the name or the bib.
            if (key != null && !player.name.contains(key) && !player.brand.contains(key)) continue;
            found.add(player);
        }
        List<Object> players = new ArrayList<>();
        for (Player player : page(found, p)) {
            players.add(m("id", player.id, "name", player.name, "brand", player.brand, "status", status(player),
                    "gsmLevel", player.gsmLevel, "onLine", player.onLine, "powerLevel", player.powerLevel));
        }
        // count is the number of matches before paging.
        return ok("", "obj", m("count", found.size(), "gameUsers", players));
    }

    /** A player's card; specialAttention is for the viewer (the login, else the id sent). */
    private Object playerInfo(User me, Map<String, String> p) {
        Player player = player(num(p.get("gameUserId")));
        if (player == null) return fail("没有这个选手");
        // Without a login, the id parameter names the viewer, so follows can still be shown.
        long viewer = me != null ? me.id : num(p.get("id"));
        Help help = openHelpFor(player.id);
        // callForHelp is the id of the latest open help report about the player, or 0 when there
        // is none.
        return ok("", "obj", m("id", player.id, "name", player.name, "brand", player.brand, "phone", player.phone,
                "headImgUrl", player.headImgUrl, "age", player.age, "sex", player.sex, "insName", player.insName,
                "insNo", player.insNo, "guardianName", player.guardianName, "guardianPhone", player.guardianPhone,
                "deviceId", player.deviceId, "onLine", player.onLine, "status", status(player),
                "powerLevel", player.powerLevel, "lastActiveTime", player.lastActiveTime,
                "callForHelp", help == null ? 0 : help.id,
                "specialAttention", follows.contains(viewer + ":" + player.id) ? 1 : 0, "pointLogs", player.pointLogs));
    }

    private Object follow(User me, Map<String, String> p, boolean add) {
        Player player = player(num(p.get("gameUserId")));
        if (player == null) return fail("没有这个选手");
        // The same "userId:gameUserId" key that mySelfInfo counts by its prefix.
        String follow = me.id + ":" + player.id;
        // Following twice keeps one entry, and unfollowing a player that was never followed
        // changes nothing; both replies say true.
        if (add) follows.add(follow);
        else follows.remove(follow);
        return ok(add ? "关注成功" : "已取消关注", "obj", true);
    }

    /** The players whose name, bib, device or phone is the search key. */
    private Object findPlayers(Map<String, String> p) {
        Game game = game(p);
        if (game == null) return fail("没有这个赛事");
        // The trimmed key must equal one field exactly; partial matches do not count, unlike
        // playerList.
        String key = String.valueOf(p.get("searchKey")).trim();
        List<Object> found = new ArrayList<>();
        for (Player player : game.players) {
            if (Arrays.asList(player.name, player.brand, player.deviceId, player.phone).contains(key)) {
                found.add(m("id", player.id, "name", player.name, "brand", player.brand, "phone", player.phone));
            }
        }
        return ok("", "obj", found);
    }

    private List<HelpAction> openActions(long staffId) {
        List<HelpAction> open = new ArrayList<>();
        // A staff member counts as busy while any of its dispatches is open.
        for (HelpAction action : actions) if (action.open && action.staffId == staffId) open.add(action);
        return open;
    }

    private Object staffList(Map<String, String> p) {
        Game game = game(p);
        if (game == null) return fail("没有这个赛事");
        List<Object> staff = new ArrayList<>();
        for (Staff member : page(game.staff, p)) {
            // The status text depends on whether the member has any open dispatch.
            staff.add(m("id", member.id, "name", member.name, "role", member.role,
                    "status", openActions(member.id).isEmpty() ? "待命中" : "救援中"));
        }
        // count is the size of the whole staff list, not of this page.
        return ok("", "obj", m("count", game.staff.size(), "gameStaffs", staff));
    }

    private Object staffInfo(Map<String, String> p) {
        Staff member = staff(num(p.get("gameStaffId")));
        if (member == null) return fail("没有这个工作人员");
        List<Object> helpActions = new ArrayList<>();
        for (HelpAction action : openActions(member.id)) {
            helpActions.add(m("id", action.id, "playerName", action.playerName, "create_time", action.createTime));
        }
        return ok("", "obj", m("name", member.name, "role", member.role, "phone", member.phone, "imei", member.imei,
                "mark", member.mark, "powerLevel", member.powerLevel, "lastActiveTime", member.lastActiveTime,
                "helpActions", helpActions));
    }

    /** Metres from the start of the first part whose route has the point, along the route. */
    private static int distanceOnRoute(Game game, Point point) {
        for (Part part : game.parts) {
            double metres = 0;
            List<Point> route = game.route(part);
            for (int i = 0; i < route.size(); i++) {
                // The first point's leg runs from the point to itself, adding 0. With A, B, C and
                // legs of 300 and 500 m, A gives 0, B 300 and C 800.
                Point at = route.get(i), before = route.get(Math.max(0, i - 1));
                metres += RaceData.distance(before.lat, before.lng, at.lat, at.lng);
                // The match is on the same Point object, not on its id; the sum is truncated to
                // whole metres.
                if (at == point) return (int) metres;
            }
        }
        // A point on no route gives 0.
        return 0;
    }

    private Object servicePoints(Map<String, String> p) {
        Game game = game(p);
        if (game == null) return fail("没有这个赛事");
        List<Object> points = new ArrayList<>();
        for (Point point : page(game.points, p)) {
            List<String> partNames = new ArrayList<>();
            // partNames lists each part whose route holds the point's id.
            for (Part part : game.parts) if (part.route.contains(point.id)) partNames.add(part.name);
            points.add(m("id", point.id, "name", point.name, "addr", point.addr, "checkPoint", point.checkPoint,
                    "servicePoint", point.servicePoint, "otherPoint", point.otherPoint, "partNames", partNames,
                    "distance", distanceOnRoute(game, point)));
        }
        return ok("", "obj", m("count", game.points.size(), "gamePoints", points));
    }

    /** A point's details; its CP and SP numbers count along the first route that has it. */
    private Object pointInfo(Map<String, String> p) {
        long id = num(p.get("routeServiceId"));
        for (Game game : data.games) {
            for (Point point : game.points) {
                if (point.id != id) continue;
                List<Object> groups = new ArrayList<>();
                int checkNumber = 0, serviceNumber = 0;
                for (Part part : game.parts) {
                    if (!part.route.contains(point.id)) continue;
                    groups.add(m("groupName", part.name, "color", part.color));
                    // Every part holding the point is added to groups, but only the first one
                    // counts the numbers.
                    if (groups.size() > 1) continue;
                    // Counts the flags of the route points up to and including this one, so flags
                    // 1, 0, 1 with the point third give checkPointNumber 2.
                    for (Point before : game.route(part).subList(0, part.route.indexOf(point.id) + 1)) {
                        checkNumber += before.checkPoint;
                        serviceNumber += before.servicePoint;
                    }
                }
                return ok("", "data", m("name", point.name, "photo", point.photo, "address", point.addr,
                        "describes", point.describes, "content", point.content, "inCharge", point.inCharge,
                        "phone", point.phone, "distance", distanceOnRoute(game, point),
                        "isCheckPoint", point.checkPoint == 1, "checkPointNumber", checkNumber,
                        "isServicePoint", point.servicePoint == 1, "servicePointNumber", serviceNumber,
                        "groups", groups, "types", point.types));
            }
        }
        return fail("没有这个点位");
    }

    private Object buildings(Map<String, String> p) {
        Game game = game(p);
        if (game == null) return fail("没有这个赛事");
        List<Object> list = new ArrayList<>();
        for (Building building : page(game.buildings, p)) {
            // The type's name is looked up by the type code as text.
            list.add(m("buildId", building.id, "buildName", building.name, "buildTypeCode", building.typeCode,
                    "buildType", data.buildTypes.get(String.valueOf(building.typeCode)), "address", building.address));
        }
        return ok("", "data", list);
    }

    private Object buildingInfo(Map<String, String> p) {
        long id = num(p.get("buildId"));
        for (Game game : data.games) {
            for (Building b : game.buildings) {
                if (b.id != id) continue;
                return ok("", "data", m("buildId", b.id, "buildName", b.name, "buildTypeCode", b.typeCode,
                        "buildTypeName", data.buildTypes.get(String.valueOf(b.typeCode)), "address", b.address,
                        "inCharge", b.inCharge, "phone", b.phone, "photo", b.photo, "describes", b.describes,
                        "content", b.content));
            }
        }
        return fail("没有这个建筑");
    }

    /** The registrations under an ID number that are not yet the logged-in user's. */
    private Object registrations(User me, Map<String, String> p) {
        List<Object> found = new ArrayList<>();
        for (Game game : data.games) {
            for (Player player : game.players) {
                // Registrations in any game match on the ID number, and those already linked to
                // the user are left out.
                if (player.idNum != null && player.idNum.equals(p.get("idNum")) && !player.linkedTo(me)) {
                    found.add(m("id", player.id, "phone", player.phone));
                }
            }
        }
        return ok("", "data", m("count", found.size(), "matchUsers", found));
    }

    /** Binds a registration to the user, with the code sent to the registration's phone. */
    private Object bindRegistration(User me, Map<String, String> p) {
        Player player = player(num(p.get("id")));
        if (player == null) return fail("没有这个报名记录");
        // The code must be one sent to the registration's phone, not to the user's own phone.
        if (!checkCode(player.phone, p.get("code"))) return fail("验证码错误");
        player.userId = me.id;
        return ok("绑定成功");
    }

    /** Who the user is in the game: its player (选手), its staff (志愿者) or a spectator (观众). */
    private Object identity(User me, Map<String, String> p) {
        Game game = game(p);
        if (game == null) return fail("没有这个赛事");
        Map<String, Object> obj = m("name", game.name, "startTime", game.startTime, "endTime", game.endTime,
                "phone", me.phone);
        Player player = mine(game.players, me);
        Staff staff = mine(game.staff, me);
        // When the user is both a player and a staff member of the game, the player identity is
        // the one returned.
        if (player != null) {
            Part part = game.part(player.partId);
            obj.putAll(m("identity", "选手", "id", player.id, "userName", player.name, "brand", player.brand,
                    "partName", part == null ? "" : part.name, "deviceId", player.deviceId,
                    "headImageUrl", player.headImgUrl));
        } else if (staff != null) {
            obj.putAll(m("identity", "志愿者", "id", staff.id, "userName", staff.name, "role", staff.role,
                    "deviceId", staff.imei));
        } else {
            obj.putAll(m("identity", "观众", "id", 0, "userName", me.nickName.isEmpty() ? me.phone : me.nickName,
                    "headImageUrl", url(me.photo)));
        }
        return ok("", "obj", obj);
    }

    // ---- help -----------------------------------------------------------------------------------

    /** The open help report that the player (or staff member) sent, if any. */
    private Object helpFlag(Map<String, String> p) {
        long id = num(p.get("gameUserId"));
        // Returns the first open report sent by this id, or an empty obj when there is none.
        for (Help help : helps) if (help.open && help.sourceId == id) return ok("", "obj", m("id", help.id));
        return ok("", "obj", m());
    }

    /** Files a help report and sends the nearest staff member of the game to it, other than the one who asks. */
    private Object report(Map<String, String> p) {
        Game game = game(p);
        if (game == null) return fail("没有这个赛事");
        Help help = new Help();
        help.id = ++nextId;
        help.helpType = (int) num(p.get("helpType"));
        help.sourceId = num(p.get("sourceId"));
        help.targetId = num(p.get("targetId"));
        help.address = p.get("address");
        help.latitude = dbl(p.get("latitude"));
        help.longitude = dbl(p.get("longitude"));
        help.open = true;
        helps.add(help);
        double lat = help.latitude, lng = help.longitude;
        Staff nearest = null;
        for (Staff staff : game.staff) {
            // A staff member at exactly 0, 0 counts as having no position and is not sent.
            boolean placed = staff.lat != 0 || staff.lng != 0;
            // sourceType 2 marks the asker as staff, and the asker is then not sent to its own
            // report.
            boolean asking = num(p.get("sourceType")) == 2 && staff.id == help.sourceId;
            if (placed && !asking && (nearest == null || RaceData.distance(lat, lng, staff.lat, staff.lng)
                    < RaceData.distance(lat, lng, nearest.lat, nearest.lng))) {
                nearest = staff;
            }
        }
        if (nearest != null) {
            HelpAction action = new HelpAction();
            action.id = ++nextId;
            action.helpId = help.id;
            action.staffId = nearest.id;
            Player target = player(help.targetId);
            Staff targetStaff = staff(help.targetId);
            // The name is taken from a player with the target id, else from a staff member with
            // that id, else left empty.
            action.playerName = target != null ? target.name : targetStaff != null ? targetStaff.name : "";
            action.createTime = format(System.currentTimeMillis());
            action.open = true;
            actions.add(action);
        }
        // When no staff member could be sent, the report is still filed and stays open.
        return ok(nearest == null ? "求助已发出" : "求助已发出，" + nearest.name + "正在赶来", "obj", m("id", help.id));
    }

    private Object cancelHelp(Map<String, String> p) {
        long id = num(p.get("helpId"));
        for (Help help : helps) {
            // A report that is already closed is passed over, so cancelling twice fails the second
            // time.
            if (help.id != id || !help.open) continue;
            help.open = false;
            for (HelpAction action : actions) if (action.helpId == id) action.open = false;
            return ok("已撤销求助", "obj", m("id", help.id));
        }
        return fail("没有这个求助");
    }

    private Object cancelAction(Map<String, String> p) {
        long id = num(p.get("helpActionId"));
        for (HelpAction action : actions) {
            // Closes this dispatch only; its help report stays open.
            if (action.id != id || !action.open) continue;
            action.open = false;
            return ok("已撤销救援");
        }
        return fail("没有这个救援");
    }

    // ---- record pages ---------------------------------------------------------------------------

    /**
     * A sport record page of the app's web server, for the user whose token is given: the record of
     * sportsInfoId (SportsRecordDetails.html) or the calendar (SportsCalendar.html).
     */
    String page(boolean calendar, Map<String, String> p) {
        // The login comes from the query parameters token and userId, not from headers.
        User me = user(p.get("token"), p.get("userId"));
        if (me == null) return html("运动记录", "<p>请先登录</p>");
        if (calendar) return calendar(me);
        Session s = sessions.get(num(p.get("sportsInfoId")));
        // Only the user's own ended sessions are shown.
        if (s == null || s.userId != me.id || !s.ended) return html("运动记录", "<p>没有这条运动记录</p>");
        StringBuilder body = new StringBuilder("<h1>" + sportName(s.sportsType) + "</h1>");
        body.append("<p>开始：").append(escape(s.beginTime)).append("</p><p>距离：").append(km(s)).append("</p>");
        body.append("<p>用时：").append(clock(s.sportsTime / 1000)).append("</p>");
        if ("riding".equals(s.sportsType)) {
            // Riding shows speed in km/h, metres per second times 3.6, so 3.33 m/s shows as 12.00.
            body.append(String.format("<p>速度：%.2f km/h</p>", s.speed() * 3.6));
        } else {
            // Other sports show pace; 300 s per km becomes 5'00".
            body.append(String.format("<p>配速：%d'%02d\"/km</p>", (long) s.pace() / 60, (long) s.pace() % 60));
        }
        body.append("<p>步数：").append(s.step).append("</p>");
        if (s.describes != null && !s.describes.isEmpty()) body.append("<p>").append(escape(s.describes)).append("</p>");
        // Empty pieces, such as one left after a trailing comma, are skipped.
        for (String key : s.images == null ? new String[0] : s.images.split(",")) {
            if (!key.isEmpty()) body.append("<img src=\"").append(escape(url(key))).append("\">");
        }
        return html("运动记录", body.toString());
    }

    /** The user's ended sessions by day, the latest day first. */
    private String calendar(User me) {
        // Days are sorted as text from greatest to least; within a day, sessions keep their
        // creation order.
        TreeMap<String, StringBuilder> days = new TreeMap<>(Collections.reverseOrder());
        for (Session s : sessions.values()) {
            if (s.userId != me.id || !s.ended) continue;
            // The part before the first space is the day and the part after it is the time, so
            // "2020-01-02 07:30:00" lists under "2020-01-02"; a missing beginTime lists under
            // "null".
            String[] begin = String.valueOf(s.beginTime).split(" ");
            if (!days.containsKey(begin[0])) days.put(begin[0], new StringBuilder());
            days.get(begin[0]).append("<li>").append(escape(begin.length > 1 ? begin[1] : "")).append(" ")
                    .append(sportName(s.sportsType)).append(" ").append(km(s)).append(" ")
                    .append(clock(s.sportsTime / 1000)).append("</li>");
        }
        StringBuilder body = new StringBuilder("<h1>运动日历</h1>");
        if (days.isEmpty()) body.append("<p>还没有运动记录</p>");
        for (Map.Entry<String, StringBuilder> day : days.entrySet()) {
            body.append("<h2>").append(escape(day.getKey())).append("</h2><ul>").append(day.getValue()).append("</ul>");
        }
        return html("运动日历", body.toString());
    }

    /** The sport's name as the app shows it. */
    private static String sportName(String type) {
        // Unknown types are shown escaped, as sent.
        return "walking".equals(type) ? "健走" : "running".equals(type) ? "跑步" : "riding".equals(type) ? "骑行"
                : escape(type);
    }

    private static String km(Session s) {
        // distance is stored in metres, so 5230 shows as "5.23 km".
        return String.format("%.2f km", s.distance / 1000);
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body
                + "</body></html>";
    }

    private static String escape(String text) {
        // & is replaced first, so the & of the later entities is not escaped again.
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }

    // ---- replies --------------------------------------------------------------------------------

    static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Takes key and value in pairs. A repeated key keeps its first position and its last
        // value, which is how reply replaces status.
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** The envelope {"status","success","msg"}; later keys (obj, data or another status) are added. */
    static Map<String, Object> reply(boolean success, String msg, Object... more) {
        // status is the text "200" or "400", and success is a boolean.
        Map<String, Object> reply = m("status", success ? "200" : "400", "success", success, "msg", msg);
        reply.putAll(m(more));
        return reply;
    }

    static Map<String, Object> ok(String msg, Object... more) {
        return reply(true, msg, more);
    }

    static Map<String, Object> fail(String msg) {
        return reply(false, msg);
    }

    static long num(String value) {
        try {
            // Parses as a double and truncates, so "12.9" gives 12 and "1e3" gives 1000; null or
            // unreadable text gives 0.
            return value == null ? 0 : (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A finite number, else 0 (the app may send NaN or Infinity). */
    static double dbl(String value) {
        try {
            double number = Double.parseDouble(value);
            // A null value throws NullPointerException, which also gives 0.
            return Double.isNaN(number) || Double.isInfinite(number) ? 0 : number;
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static String format(long time) {
        // Formats in the JVM's default time zone, with a new formatter on each call.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /** Seconds as hh:mm:ss. */
    private static String clock(long seconds) {
        // Hours do not wrap, so 3725 gives "01:02:05" and 90000 gives "25:00:00".
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** A value the user set; null (left out of the reply) for one never set. */
    private static String given(String value) {
        // Expects a non-null value; only the empty string is turned into null.
        return value.isEmpty() ? null : value;
    }

    /** The URL where the server serves a stored upload key; null for none. */
    private String url(String key) {
        // The key is joined with a "/" and not encoded.
        return key == null || key.isEmpty() ? null : base + "/" + key;
    }

    static class Session {
        /**
         * sportsTime is in milliseconds.
         */
        long id, userId, sportsTime;
        int sportsSource, step;
        String sportsType, beginTime, endTime, images, describes;
        double distance;
        boolean ended, isOpen;
        List<Fix> fixes = new ArrayList<>();

        /** Metres a second. */
        double speed() {
            // With 5000 m in 1,500,000 ms the speed is 3.33 m/s; a zero time gives 0.
            return sportsTime > 0 ? distance / (sportsTime / 1000.0) : 0;
        }

        /** Seconds a kilometre. */
        double pace() {
            // With 5000 m in 1,500,000 ms the pace is 1500 / 5 = 300 s; a zero distance gives 0.
            return distance > 0 ? sportsTime / 1000.0 / (distance / 1000) : 0;
        }
    }

    /** A third-party account bound to a user. */
    static class Bind {
        long id, userId;
        String type, openId, accessToken;
    }

    static class Help {
        /**
         * sourceId is who asks and targetId is who needs help; either may be a player id or a
         * staff id.
         */
        long id, sourceId, targetId;
        int helpType;
        String address;
        double latitude, longitude;
        /**
         * Set when the report is filed, and cleared only by cancelHelp.
         */
        boolean open;
    }

    /** A staff member sent to a help report. */
    static class HelpAction {
        long id, helpId, staffId;
        String playerName, createTime;
        /**
         * Set when the dispatch is made, and cleared by cancelHelp or cancelAction.
         */
        boolean open;
    }
}
