package com.zalvivex.android.ui.scenes.usertickets;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvivex.android.data.local.prefs.PreferencesStore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubs.server.StandInServer;

/**
 * A user registered and signed in on the stand-in server, the login saved where the app reads it
 * (the keys LoginViewModel writes through the data manager's preferences).
 */
public final class SignedInUser {
    public final StandInServer server;
    public final int id;
    public final String salt;

    private SignedInUser(StandInServer server, int id, String salt) {
        this.server = server;
        this.id = id;
        this.salt = salt;
    }

    public static SignedInUser signIn(StandInServer server, Context app) throws IOException {
        post(server, "userRegister", "phone", "09120000001", "pass", "secret1");
        JsonObject general = post(server, "userLogin", "identity", "09120000001", "pass", "secret1")
                .getAsJsonObject("data").getAsJsonObject("general");
        SignedInUser user = new SignedInUser(server, general.get("id").getAsInt(), general.get("salt").getAsString());
        PreferencesStore prefs = new PreferencesStore(app, "ZalviVexPref");
        prefs.setUserId(user.id);
        prefs.setSalt(user.salt);
        prefs.setActivePhone(1);
        return user;
    }

    /** A call of this user (user_id and salt added); fields are name, value pairs. */
    public JsonObject call(String name, String... fields) throws IOException {
        String[] all = new String[fields.length + 4];
        System.arraycopy(fields, 0, all, 0, fields.length);
        all[fields.length] = "user_id";
        all[fields.length + 1] = String.valueOf(id);
        all[fields.length + 2] = "salt";
        all[fields.length + 3] = salt;
        return post(server, name, all);
    }

    public static JsonObject post(StandInServer server, String name, String... fields) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(URLEncoder.encode(fields[i], StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(server.apiUrl + name).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
