/*
 * Counts a shared Clock down on a thread of its own, sleeping 10 ms between ticks for a clock with
 * hundredths and 1000 ms otherwise. The Clock's methods are synchronized because other threads
 * read it while this thread ticks it, and stop is volatile for the same reason. Only the instance
 * stored in MyMainMenu.timeCount refills. Its power point is posted to the render thread, so this
 * class changes game data only there.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.Gdx;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

/**
 * A countdown clock run on a thread of its own (new Thread(timeCount).start()): the energy
 * timer and the time-limited sale. The clock ticks down by a second, or by a hundredth of a
 * second when it shows those, until it reaches zero; setStop(true) holds it and setStop(false)
 * lets it go on. At zero the menu's energy timer (MyMainMenu.timeCount) gains a power point, while
 * power is below the full 5, and starts again from period seconds; any other clock stays at zero
 * and its thread ends.
 */
public class TimeCount implements Runnable {
    private static final int FULL_POWER = 5;

    /** Minutes, seconds and hundredths of a second. */
    public static class Clock {
        private int min, second, millisecond;
        private final boolean hundredths;

        public Clock(int min, int second) {
            this(min, second, 0, false);
        }

        /** A clock that shows hundredths of a second (millisecond, 0 to 99) too. */
        public Clock(int min, int second, int millisecond) {
            this(min, second, millisecond, true);
        }

        private Clock(int min, int second, int millisecond, boolean hundredths) {
            this.min = min;
            this.second = second;
            this.millisecond = millisecond;
            this.hundredths = hundredths;
        }

        public synchronized int getMin() {
            return min;
        }

        public synchronized int getSecond() {
            return second;
        }

        /** The hundredths of a second. */
        public synchronized int getMillisecond() {
            return millisecond;
        }

        synchronized boolean isZero() {
            return min == 0 && second == 0 && millisecond == 0;
        }

        /** One tick down: a hundredth, or a second for a clock without hundredths. */
        synchronized void tick() {
            // A clock with hundredths first takes the decrement in hundredths and carries on only
            // when that goes below zero. For example, 0:05.00 sends millisecond to -1, which
            // resets it to 99 and second to 4, giving 0:04.99.
            if (hundredths && --millisecond >= 0) {
                return;
            }
            // A clock without hundredths keeps millisecond at 0, so isZero still depends only on
            // minutes and seconds.
            millisecond = hundredths ? 99 : 0;
            // The borrow comes from minutes, so 1:00 becomes 0:59. run ticks only a clock that is
            // not at zero, so 0:00 is never ticked into -1:59.
            if (--second < 0) {
                second = 59;
                min--;
            }
        }

        synchronized void set(long seconds) {
            // For example, a period of 300 sets 5:00 and a period of 125 sets 2:05.
            min = (int) (seconds / 60);
            second = (int) (seconds % 60);
            millisecond = 0;
        }
    }

    private final Clock clock;
    private final long period;
    private volatile boolean stop;

    /** period: the seconds the energy timer starts again from when it has run out. */
    public TimeCount(Clock clock, long period) {
        this.clock = clock;
        this.period = period;
    }

    public Clock getTime() {
        return clock;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    @Override
    public void run() {
        long interval = clock.hundredths ? 10 : 1000;
        while (true) {
            try {
                Thread.sleep(interval);
            } catch (InterruptedException e) {
                return;
            }
            // A stopped clock still wakes every interval, so setStop(false) takes effect within
            // one interval. Apart from reaching zero on a clock that is not the energy timer, an
            // interrupt during sleep is the only way the loop ends.
            if (stop) {
                continue;
            }
            if (!clock.isZero()) {
                clock.tick();
            }
            if (clock.isZero()) {
                if (this != MyMainMenu.timeCount) {
                    return;
                }
                gainPower();
                clock.set(period);
            }
        }
    }

    /** A power point for the energy timer, given on the render thread; MyMainMenu shows it. */
    private static void gainPower() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                if (MyData.gameData.getPower() < FULL_POWER) {
                    MyData.gameData.setPower(MyData.gameData.getPower() + 1);
                    MyMainMenu.powerAdd = true;
                }
            }
        });
    }
}
