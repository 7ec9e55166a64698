package com.norsatia.pws;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

/**
 * Stands for the game's ranked-ladder server (MyMainMenu.IP), which cannot be had here: a small
 * server on loopback that answers the ladder client (MyMainMenu.updataPws) from what its clients
 * sent it, the registered players and their best scores. One request line, one answer line,
 * fields separated by tabs:
 * <pre>
 * LOGIN id name head     -> OK id session   (id -1 registers a new player; an unknown id is registered under it)
 * LADDER session score   -> OK rank best seasonLeftMs n (name score head id)×n
 *                           (the players by best score, at most 20; rank 0 is off that list)
 * UPLOAD session score   -> OK serverTimeMs  (a ranked run's score, kept when it is the best)
 * anything else           -> ERR reason
 * </pre>
 * A thread per client, at most MAX_CLIENTS at once; the players live as long as the server.
 */
public class PwsServer implements Closeable {
    public static final int MAX_CLIENTS = 8;
    public static final int MAX_ROWS = 20;

    private final ServerSocket server;
    private final Semaphore clients = new Semaphore(MAX_CLIENTS);
    private final Map<Integer, Player> players = new LinkedHashMap<>();
    private final Map<Long, Integer> sessions = new HashMap<>();
    private int nextId = 10000001;
    private long nextSession = 1;

    private static class Player {
        final int id;
        String name;
        int head;
        int best;

        Player(int id) {
            this.id = id;
        }
    }

    /** Listens on loopback on a free port and answers on a thread of its own. */
    public PwsServer() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "pws-server");
        accept.setDaemon(true);
        accept.start();
    }

    /** The address the client is to be given ('host:port'). */
    public String address() {
        return server.getInetAddress().getHostAddress() + ":" + server.getLocalPort();
    }

    /** The names the server holds, best score first. */
    public synchronized List<String> names() {
        List<String> names = new ArrayList<>();
        for (Player p : ranking()) {
            names.add(p.name);
        }
        return names;
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                if (!clients.tryAcquire()) {
                    socket.close();
                    continue;
                }
                Thread client = new Thread(() -> serve(socket), "pws-client");
                client.setDaemon(true);
                client.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            s.setSoTimeout(10000);
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String line = in.readLine();
            Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
            out.write((line == null ? "ERR empty" : answer(line.split("\t", -1))) + "\n");
            out.flush();
        } catch (IOException e) {
            // the client went away
        } finally {
            clients.release();
        }
    }

    synchronized String answer(String[] f) {
        try {
            if (f[0].equals("LOGIN") && f.length == 4) {
                int id = Integer.parseInt(f[1]);
                if (id == -1) {
                    id = nextId++;
                }
                Player p = players.computeIfAbsent(id, Player::new);
                nextId = Math.max(nextId, id + 1);
                p.name = f[2];
                p.head = Integer.parseInt(f[3]);
                long session = nextSession++;
                sessions.put(session, id);
                return "OK\t" + id + "\t" + session;
            }
            if ((f[0].equals("LADDER") || f[0].equals("UPLOAD")) && f.length == 3) {
                Integer id = sessions.get(Long.parseLong(f[1]));
                if (id == null) {
                    return "ERR unknown session";
                }
                Player me = players.get(id);
                me.best = Math.max(me.best, Integer.parseInt(f[2]));
                if (f[0].equals("UPLOAD")) {
                    return "OK\t" + System.currentTimeMillis();
                }
                List<Player> rows = ranking();
                rows = rows.subList(0, Math.min(MAX_ROWS, rows.size()));
                long now = System.currentTimeMillis();
                // A season ends at the next local midnight.
                long end = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                StringBuilder a = new StringBuilder("OK\t" + (rows.indexOf(me) + 1) + "\t" + me.best + "\t"
                        + (end - now) + "\t" + rows.size());
                for (Player p : rows) {
                    a.append('\t').append(p.name).append('\t').append(p.best).append('\t').append(p.head).append('\t').append(p.id);
                }
                return a.toString();
            }
        } catch (RuntimeException e) {
            // a malformed number
        }
        return "ERR bad request";
    }

    private List<Player> ranking() {
        List<Player> rows = new ArrayList<>(players.values());
        rows.sort((a, b) -> a.best != b.best ? Integer.compare(b.best, a.best) : Integer.compare(a.id, b.id));
        return rows;
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
