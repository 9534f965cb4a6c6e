/*
 * getJson and post each open an HttpURLConnection and share read, which checks the status and then
 * reads the whole body into memory as UTF-8 text. post writes its form bytes before read asks for
 * the status, because the body must be sent before a response exists.
 */
package com.rennolin.gohang195.net.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Plain HTTP calls; any failure or non-2xx answer is an IOException. */
public class HttpUtil {

    public static String getJson(String url) throws IOException {
        return read((HttpURLConnection) new URL(url).openConnection());
    }

    /** POSTs a form-encoded body. */
    public static String post(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Must be set before getOutputStream; turning on output is also what makes
        // HttpURLConnection send a POST instead of a GET.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return read(connection);
    }

    private static String read(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        // Integer division keeps only the hundreds digit: codes 200 to 299 give 2 and pass, while
        // 301 gives 3 and 404 gives 4, and both are thrown before any body is read.
        if (code / 100 != 2) {
            throw new IOException("HTTP " + code + " " + connection.getURL());
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
