// Stand-in (stubs/) for the channel operator's SDK: its HTTP helper, here a small working one.
package com.sg.game.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends a form body by HTTP POST on a thread of its own and hands the answer to the request.
 */
public class HttpClient {

    /** One request: its body, and what to do with the answer. */
    public abstract static class Request {
        final String body;

        public Request(String body) {
            this.body = body;
        }

        /** The answer text of an HTTP 200. */
        public abstract void success(String answer) throws Exception;

        /** The HTTP status other than 200, or -1 when the request could not be made. */
        public abstract void fail(int code);
    }

    /** POSTs request's body to url; timeoutMs bounds both connecting and reading. */
    public static void sendRequest(final Request request, final String url, final int timeoutMs) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String answer;
                try {
                    HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
                    con.setConnectTimeout(timeoutMs);
                    con.setReadTimeout(timeoutMs);
                    con.setRequestMethod("POST");
                    con.setDoOutput(true);
                    con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                    try (OutputStream out = con.getOutputStream()) {
                        out.write(request.body.getBytes(StandardCharsets.UTF_8));
                    }
                    int code = con.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        con.disconnect();
                        request.fail(code);
                        return;
                    }
                    try (InputStream in = con.getInputStream()) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buf = new byte[4096];
                        for (int n; (n = in.read(buf)) != -1; ) {
                            bytes.write(buf, 0, n);
                        }
                        answer = bytes.toString("UTF-8");
                    }
                    con.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                    request.fail(-1);
                    return;
                }
                try {
                    request.success(answer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "HttpClient").start();
    }
}
