// Stand-in (stubs/) for the web service at api.example:8080 that takes the personal-info form
// (POST /WebTest/AddUserInfo), which cannot be reached here: a small HTTP server on loopback.
package com.example.api;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Accepts the form on loopback and answers "ok" (HTTP 200), or the status set by
 * {@link #setAnswerCode(int)}. {@link #start()} points OStart at it through the setting
 * {@link #URL_PROPERTY}.
 */
public class UserInfoServer {
    /** The system property that OStart reads for the form's address. */
    public static final String URL_PROPERTY = "atmpk.userInfoUrl";

    private static HttpServer server;
    private static volatile String lastForm;
    private static volatile int answerCode = 200;

    /** Starts the server on a free loopback port (once) and sets URL_PROPERTY to its address. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/WebTest/AddUserInfo", exchange -> {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = exchange.getRequestBody()) {
                    in.transferTo(body);
                }
                lastForm = body.toString(StandardCharsets.UTF_8);
                byte[] answer = "ok".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(answerCode, answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            });
            server.start();
        }
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/WebTest/AddUserInfo";
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    /** The body of the last form received, or null. */
    public static String lastForm() {
        return lastForm;
    }

    /** The HTTP status the next answers carry (200: accepted). */
    public static void setAnswerCode(int code) {
        answerCode = code;
    }
}
