package h4;

import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A POST request to the graph API (built by j_2.y): the graph object c and the string
 * parameters d go out form-encoded; e is the caller's tag (the events text for event uploads).
 */
public final class E_2 {
    /** The graph API version in every request path. */
    public static final String j = "v16.0";

    public final String b;
    public JSONObject c;
    public Bundle d = new Bundle();
    public Object e;

    public E_2(String graphPath) {
        this.b = graphPath;
    }

    /** The outcome of a request: HTTP status a, the JSON body b, and the error c (null when none). */
    public static final class Response {
        public final int a;
        public final JSONObject b;
        public final String c;

        Response(int status, JSONObject body, String error) {
            this.a = status;
            this.b = body;
            this.c = error;
        }
    }

    /** Sends the request on the calling thread and waits for the response. */
    public Response c() {
        HttpURLConnection connection = null;
        try {
            URL url = new URL("https://graph." + w_2.q + "/" + j + "/" + b);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            byte[] body = formBody().getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : readAll(in);
            JSONObject json = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            String error = null;
            if (json.has("error")) {
                JSONObject err = json.optJSONObject("error");
                error = err != null ? err.optString("message", err.toString()) : json.optString("error");
            } else if (status >= 400) {
                error = "HTTP " + status;
            }
            return new Response(status, json, error);
        } catch (IOException | JSONException e) {
            return new Response(-1, null, String.valueOf(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private String formBody() throws IOException {
        StringBuilder form = new StringBuilder("format=json");
        if (c != null) {
            Iterator<String> keys = c.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                appendField(form, key, String.valueOf(c.opt(key)));
            }
        }
        for (String key : d.keySet()) {
            Object value = d.get(key);
            if (value != null) {
                appendField(form, key, String.valueOf(value));
            }
        }
        return form.toString();
    }

    private static void appendField(StringBuilder form, String key, String value) throws IOException {
        form.append('&').append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
