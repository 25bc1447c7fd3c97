/** Stand-in for the app's backend, which can't be had: its in-memory store, shared by every handler and readable by tests. */
package com.calrezo.mingqidz.server;

import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

/** Named tables of JsonObject rows with auto ids, the uploaded files and placed pictures, and the codes sent by SMS or e-mail. */
public final class Store {

    private static final Map<String, Table> TABLES = new HashMap<>();
    private static final List<Upload> UPLOADS = new ArrayList<>();
    private static final Map<String, Upload> PLACED = new HashMap<>();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final Random RANDOM = new Random();

    private Store() {
    }

    /** The table of that name, made empty on first use. */
    public static synchronized Table table(String name) {
        Table table = TABLES.get(name);
        if (table == null) {
            table = new Table();
            TABLES.put(name, table);
        }
        return table;
    }

    /** Keeps an uploaded file and returns the URL it is served back at. */
    public static synchronized String upload(String name, byte[] bytes) {
        UPLOADS.add(new Upload(null, name, bytes));
        try {
            return "http://manager.example/Upload/" + UPLOADS.size() + "/" + URLEncoder.encode(name, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /** Keeps a picture of the backend's own, served at the fixed path that its data or the app names. */
    static synchronized void place(String path, byte[] bytes) {
        PLACED.put(path, new Upload(null, path.substring(path.lastIndexOf('/') + 1), bytes));
    }

    /** A plain picture of one colour, standing in for the backend's own pictures. */
    static byte[] png(Color color) {
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 32; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return out.toByteArray();
    }

    /** The picture placed at that path, or the upload that a path "/Upload/<id>/<name>" names, or null. */
    static synchronized Upload uploaded(String path) {
        if (PLACED.containsKey(path)) {
            return PLACED.get(path);
        }
        String[] parts = path.split("/");
        if (parts.length < 3 || !parts[2].matches("\\d{1,9}")) {
            return null;
        }
        int id = Integer.parseInt(parts[2]);
        return id >= 1 && id <= UPLOADS.size() ? UPLOADS.get(id - 1) : null;
    }

    /** "Sends" a new 6-digit code to a phone number or e-mail address and returns it. */
    public static synchronized String sendCode(String to) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        CODES.put(to, code);
        return code;
    }

    /** The last code sent to that phone number or e-mail address, or null. */
    public static synchronized String code(String to) {
        return CODES.get(to);
    }

    /** A table: rows get an "Id" (1, 2, ...) when inserted. */
    public static final class Table {
        private final List<JsonObject> rows = new ArrayList<>();
        private int lastId;

        /** Adds the row with the next "Id" and returns it. */
        public synchronized JsonObject insert(JsonObject row) {
            row.addProperty("Id", ++lastId);
            rows.add(row);
            return row;
        }

        /** The row with that "Id", or null. */
        public synchronized JsonObject get(int id) {
            for (JsonObject row : rows) {
                if (row.get("Id").getAsInt() == id) {
                    return row;
                }
            }
            return null;
        }

        /** The rows that match, in the order of insertion (a copy of the list; the rows themselves are live). */
        public synchronized List<JsonObject> where(Predicate<JsonObject> filter) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : rows) {
                if (matches(filter, row)) {
                    found.add(row);
                }
            }
            return found;
        }

        /** A row that lacks a field the filter reads, or holds it in another form, does not match. */
        private static boolean matches(Predicate<JsonObject> filter, JsonObject row) {
            try {
                return filter.test(row);
            } catch (NullPointerException | UnsupportedOperationException | IllegalStateException | NumberFormatException e) {
                return false;
            }
        }

        /** Every row (a copy of the list). */
        public synchronized List<JsonObject> all() {
            return new ArrayList<>(rows);
        }

        /** Removes the row with that "Id"; true when there was one. */
        public synchronized boolean remove(int id) {
            return rows.remove(get(id));
        }
    }
}
