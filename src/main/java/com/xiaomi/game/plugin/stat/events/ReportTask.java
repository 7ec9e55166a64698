/*
 * Packs one message with its reporter as a Runnable, so StatReporter.sendEvent can be handed to
 * whatever runs it and sent later.
 */
package com.xiaomi.game.plugin.stat.events;

class ReportTask implements Runnable {
    final StatReporter reporter;

    final String message;

    ReportTask(StatReporter statReporter, String message) {
        this.reporter = statReporter;
        this.message = message;
    }

    @Override
    public void run() {
        StatReporter.sendEvent(this.reporter, this.message);
    }
}
