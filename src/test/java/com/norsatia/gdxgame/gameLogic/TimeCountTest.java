/*
 * Runs TimeCount on a thread of its own and reads its Clock through getTime. Counting from 0.30 s,
 * it must reach zero and return from run. While stopped, it must hold its value, and it must count
 * again once setStop(false) is called.
 */
package com.norsatia.gdxgame.gameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeCountTest {

    @Test
    public void countsDownToZeroAndEnds() throws InterruptedException {
        // 30 hundredths of a second: ticks every 10 ms
        TimeCount count = new TimeCount(new TimeCount.Clock(0, 0, 30), 60);
        Thread thread = new Thread(count);
        thread.start();
        // join waits at most 3 s; a thread still alive after that means run never returned.
        thread.join(3000);
        assertFalse(thread.isAlive());
        assertEquals(0, count.getTime().getMin());
        assertEquals(0, count.getTime().getSecond());
        assertEquals(0, count.getTime().getMillisecond());
    }

    @Test
    public void holdsWhileStopped() throws InterruptedException {
        TimeCount count = new TimeCount(new TimeCount.Clock(0, 1, 0), 60);
        count.setStop(true);
        Thread thread = new Thread(count);
        // A daemon thread, so that a count that never ends cannot keep the JVM running; it is also
        // interrupted at the end of the test.
        thread.setDaemon(true);
        thread.start();
        Thread.sleep(100);
        assertEquals(1, count.getTime().getSecond());
        assertEquals(0, count.getTime().getMillisecond());
        count.setStop(false);
        Thread.sleep(100);
        assertEquals(0, count.getTime().getSecond());
        // Below one second and fewer than 99 hundredths left means at least one tick has passed
        // since the restart.
        assertTrue(count.getTime().getMillisecond() < 99);
        thread.interrupt();
    }
}
