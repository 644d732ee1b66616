/*
 * Sends a form-encoded POST over HttpURLConnection and returns the response body as text in the
 * given charset. Any exception along the way and any status other than 200 both come back as an
 * empty string, so a failure looks the same as an empty reply.
 */
package com.pellania.witt.sousvide.presentation.screen.device.newdevice.sync;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpUtils {

    /** Posts the params form-encoded and returns the reply body, or "" on failure. */
    public static String submitPostData(String url, Map<String, String> params, String encode) {
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (body.length() > 0) body.append('&');
                // Each value is URL-encoded in the given charset and a null value is sent as
                // empty, while keys go in as they are. For example, {a=1, b=x y} becomes
                // a=1&b=x+y, in the map's iteration order.
                body.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), encode));
            }
            byte[] data = body.toString().getBytes(encode);
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // Connecting gives up after 3 seconds and reading after 5, and either timeout ends in
            // the empty-string result.
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(5000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(data);
            }
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) return "";
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buffer = new byte[1024];
                int n;
                while ((n = in.read(buffer)) > 0) reply.write(buffer, 0, n);
            }
            return reply.toString(encode);
        } catch (Exception e) {
            return "";
        }
    }
}
