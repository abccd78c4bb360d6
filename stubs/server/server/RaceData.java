/*
 * Server replacement (stand-in for the app's own API server, which cannot be had): the data it reads
 * at start from server-data.json beside this file. That file holds the race data the app only reads
 * (games with their parts, points, players, staff and buildings), the ID types, the weather table
 * and the first users. Players and staff also carry their live position and track, which the
 * server moves with the heartbeats of the app user linked to them.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RaceData {
    List<JsonObject> idTypes = new ArrayList<>();
    Map<String, String> buildTypes = new HashMap<>();
    Map<String, String> roleNames = new HashMap<>();
    List<Place> weather = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<Game> games = new ArrayList<>();

    static RaceData load(String file) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            RaceData data = new Gson().fromJson(reader, RaceData.class);
            long now = System.currentTimeMillis();
            for (Game game : data.games) {
                List<Mover> movers = new ArrayList<Mover>(game.players);
                movers.addAll(game.staff);
                for (Mover mover : movers) {
                    if (mover.lat != 0 || mover.lng != 0) mover.track.add(new Fix(mover.lat, mover.lng, now));
                }
            }
            return data;
        }
    }

    /** Metres between two coordinates (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** One row of the weather table: the reading of a place. */
    static class Place {
        String place;
        double lng, lat;
        JsonObject result;
    }

    static class User {
        long id;
        String phone, password = "", nickName = "", photo = "", sex = "", birthday = "", height = "", weight = "",
                signature = "";
        Map<String, String> baseInfo = new HashMap<>();
    }

    static class Game {
        long id;
        String name, type, cover, address, city, county, detail, lat, lon, startTime, endTime, signStartTime,
                signEndTime;
        List<Part> parts = new ArrayList<>();
        List<Point> points = new ArrayList<>();
        List<Player> players = new ArrayList<>();
        List<Staff> staff = new ArrayList<>();
        List<Building> buildings = new ArrayList<>();

        static long millis(String time) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime();
            } catch (ParseException | NullPointerException e) {
                return 0;
            }
        }

        String state() {
            long now = System.currentTimeMillis();
            return now < millis(startTime) ? "即将开始" : now < millis(endTime) ? "正在进行" : "已经结束";
        }

        Part part(long partId) {
            for (Part part : parts) if (part.id == partId) return part;
            return null;
        }

        /** The points of a part's route, in order. */
        List<Point> route(Part part) {
            List<Point> route = new ArrayList<>();
            for (long pointId : part.route) {
                for (Point point : points) if (point.id == pointId) route.add(point);
            }
            return route;
        }
    }

    /** A group of the race (the app's "part"), with its route as a list of point ids. */
    static class Part {
        long id;
        String name, color;
        List<Long> route = new ArrayList<>();
    }

    static class Point {
        long id;
        String name, addr, descr, img, photo, inCharge, phone, content, describes;
        double lat, lng;
        int checkPoint, servicePoint, otherPoint, type;
        List<JsonObject> types = new ArrayList<>();
    }

    static class Fix {
        double lat, lng;
        long time;

        Fix(double lat, double lng, long time) {
            this.lat = lat;
            this.lng = lng;
            this.time = time;
        }
    }

    /** A player or staff member: someone whose position the race map shows. */
    static class Mover {
        long id;
        String name, phone, lastActiveTime = "";
        double lat, lng;
        int powerLevel;
        /** The app user bound to this registration (0: none; then the user with the same phone). */
        long userId;
        List<Fix> track = new ArrayList<>();

        boolean linkedTo(User user) {
            return user != null && (userId == user.id || userId == 0 && user.phone.equals(phone));
        }
    }

    static class Player extends Mover {
        long partId;
        String brand, idNum, deviceId, insName, insNo, guardianName, guardianPhone, headImgUrl = "";
        int age, sex, status, onLine, gsmLevel;
        List<PointLog> pointLogs = new ArrayList<>();
    }

    static class Staff extends Mover {
        String imei, mark;
        int role;
    }

    /** A check-in of a player at a point of its route. */
    static class PointLog {
        String name, checkTime, usedTime;
        int seq;
    }

    static class Building {
        long id;
        String name, address, inCharge, phone, photo, describes, content;
        int typeCode;
    }
}
