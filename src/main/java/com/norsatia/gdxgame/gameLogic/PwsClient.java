/*
 * Makes one blocking request and answer over a new TCP socket on every call. The fields are joined
 * with tabs into one UTF-8 line and sent, then a single answer line is read and split. Nothing is
 * kept between calls, and try-with-resources closes the socket on every path, including the thrown
 * ones.
 */
package com.norsatia.gdxgame.gameLogic;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The ranked ladder's link to the game's server (MyMainMenu.updataPws): one request line, one
 * answer line, fields separated by tabs; an answer starts with OK or ERR.
 */
public final class PwsClient {
    private PwsClient() {
    }

    /**
     * Sends the fields as one line to address ('host:port', split on the last colon) and answers
     * the fields after OK. Throws on an ERR answer, no answer, a refused connection or a time-out
     * (timeout in ms, for the connection and the answer each).
     */
    public static String[] call(String address, int timeout, Object... fields) throws IOException {
        // The address is split at its last colon, so "localhost:9000" gives the host "localhost"
        // and the port 9000. With no colon, lastIndexOf gives -1 and the substring call below
        // throws.
        int colon = address.lastIndexOf(':');
        StringBuilder line = new StringBuilder();
        for (Object field : fields) {
            // A name with a tab or a line break would split the line.
            line.append(line.length() == 0 ? "" : "\t").append(String.valueOf(field).replaceAll("[\t\r\n]", " "));
        }
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1))), timeout);
            socket.setSoTimeout(timeout);
            Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            out.write(line + "\n");
            out.flush();
            String answer = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
            if (answer == null) {
                throw new EOFException("no answer");
            }
            // The limit of -1 keeps trailing empty fields, so the answer "OK\t\t" returns two
            // empty strings rather than an empty array.
            String[] f = answer.split("\t", -1);
            if (!f[0].equals("OK")) {
                throw new IOException(answer);
            }
            return Arrays.copyOfRange(f, 1, f.length);
        }
    }
}
