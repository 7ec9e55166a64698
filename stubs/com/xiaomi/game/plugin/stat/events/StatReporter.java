package com.xiaomi.game.plugin.stat.events;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the statistics SDK's reporter (outside code that cannot be had here): it keeps the
 * events that ReportTask hands it instead of sending them to the SDK's server.
 */
public class StatReporter {
    final List<String> events = new ArrayList<>();

    static void sendEvent(StatReporter reporter, String message) {
        reporter.events.add(message);
    }
}
