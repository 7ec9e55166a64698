/*
 * Owns one OStart activity and is the tests' only way into the game. Every read or write of game
 * state goes through onGame, which posts a FutureTask to libGDX's thread and turns the Android
 * main looper until the task is done, so Android callbacks triggered by the game can run
 * meanwhile. The higher-level steps (tapActor, answerFirstDay, openTitleMenu) are built from find,
 * tap and run, and all of them end in waitFor. finish must end every test, so the next GameHost
 * does not meet the previous game's thread.
 */
package com.norsatia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.norsatia.gdxgame.core.util.GStage;
import com.sg.game.unity.SGUnity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Runs OStart under Robolectric the way the program starts, keeps its main looper turning while the
 * game runs on libGDX's own thread, prints the text of Android dialogs and toasts (they have no
 * window here) and hands taps and calls to the game thread.
 */
public class GameHost {
    public final ActivityController<OStart> controller;
    /**
     * Number of toasts already printed; idle prints only when ShadowToast's count rises past it.
     */
    private int toastsSeen;
    /**
     * Compared by identity, so each dialog is printed once however many idles see it.
     */
    private Dialog lastDialog;

    /** Starts the program with a new saved game. */
    public GameHost() {
        this(true);
    }

    /** Starts the program; a new game deletes the save slots (files record0, record1 in the working folder). */
    public GameHost(boolean newGame) {
        // The files are deleted before the activity is built, so no slot from an earlier test
        // exists when it starts; GameHost(false) keeps whatever is there.
        if (newGame) {
            new java.io.File("record0").delete();
            new java.io.File("record1").delete();
        }
        // A new activity in the same process: OStart's restart flags and the last game's Gdx.app go.
        OStart.isReset = false;
        OStart.finished = false;
        // Clearing Gdx.app makes onGame wait until the new game has set its own, instead of
        // posting to the previous test's application.
        Gdx.app = null;
        // The channel name that the operator's SDK would give; the stand-in answers what is set here.
        SGUnity.setName(System.getProperty("channel", "sg"));
        // setup() runs the activity through create, start and resume, so the game is launched when
        // the constructor returns, though its thread may not have set Gdx.app yet.
        controller = Robolectric.buildActivity(OStart.class).setup();
    }

    public OStart activity() {
        return controller.get();
    }

    /** Idles the main looper once and prints any new toast or dialog. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // If two toasts appear within one idle, the count covers both but only the latest text is
        // printed.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != lastDialog) {
            lastDialog = dialog;
            System.out.println("[dialog] " + dialogText(dialog));
        }
    }

    /** Keeps the main looper turning until the condition holds or the time is up; answers the condition. */
    public boolean waitFor(BooleanSupplier condition, long millis) {
        // After the deadline the condition is checked once more, so a condition that became true
        // during the last sleep still answers true; a finishing activity ends the wait early.
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end || activity().isFinishing()) {
                return condition.getAsBoolean();
            }
            // Each turn idles the main looper and then sleeps 15 ms to give the game thread real
            // time, so waitFor(() -> false, n) simply lets n ms pass.
            idle();
            sleep(15);
        }
        return true;
    }

    /** Runs the call on the game thread and answers its result, turning the main looper meanwhile. */
    public <T> T onGame(Callable<T> call) {
        FutureTask<T> task = new FutureTask<>(call);
        // A fresh game has no Gdx.app until its thread starts, and postRunnable needs one.
        waitFor(() -> Gdx.app != null, 30000);
        Gdx.app.postRunnable(task);
        // The main looper keeps turning during the wait, so anything the task posts to the Android
        // side is handled meanwhile.
        waitFor(task::isDone, 30000);
        try {
            // a game thread that has died answers nothing: fail instead of waiting forever
            return task.get(30, TimeUnit.SECONDS);
        } catch (Exception e) {
            // Failures inside the call and timeouts are both rethrown as IllegalStateException,
            // with the original exception in its cause chain.
            throw new IllegalStateException(e);
        }
    }

    public void onGame(Runnable run) {
        onGame(() -> {
            run.run();
            return null;
        });
    }

    /** The screen that the game shows. */
    public com.badlogic.gdx.Screen screen() {
        return onGame(() -> ((com.badlogic.gdx.Game) Gdx.app.getApplicationListener()).getScreen());
    }

    /** The actor of that name on the stage, or null. */
    public Actor find(String name) {
        // findActor checks the root's direct children before their descendants, so when two actors
        // share a name, the shallower one is found.
        return onGame(() -> GStage.getStage().getRoot().findActor(name));
    }

    /** Waits until an actor of that name is on the stage, and answers whether it came. */
    public boolean waitForActor(String name, long millis) {
        return waitFor(() -> find(name) != null, millis);
    }

    /** Taps the middle of the named actor, as a finger would. */
    public void tapActor(String name) {
        Actor actor = find(name);
        if (actor == null) {
            throw new AssertionError("no actor named " + name);
        }
        // The centre is converted through every parent's transform, so the tap hits the actor even
        // inside a moved group; for example, a 100x40 actor at 200,300 under an untransformed root
        // gives 250,320.
        Vector2 p = onGame(() -> actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        tap(p.x, p.y);
    }

    /** The stage's visible actors, one a line, indented by depth: class, name, position and size. */
    public String dump() {
        return onGame(() -> {
            StringBuilder out = new StringBuilder();
            dump(GStage.getStage().getRoot(), "", out);
            return out.toString();
        });
    }

    private static void dump(Actor actor, String indent, StringBuilder out) {
        // A hidden actor is skipped together with all its children, so the dump lists only what is
        // on screen.
        if (!actor.isVisible()) {
            return;
        }
        // The bracketed atlas name is added only for a MyImage whose region comes from an atlas;
        // every other actor gets an empty string.
        String region = actor instanceof com.norsatia.gdxgame.gameLogic.MyImage
                && ((com.norsatia.gdxgame.gameLogic.MyImage) actor).getTextureRegion() instanceof com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion
                ? "[" + ((com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion) ((com.norsatia.gdxgame.gameLogic.MyImage) actor).getTextureRegion()).name + "]" : "";
        // The casts to int drop the fractions, so 12.9 prints as 12.
        out.append(indent).append(actor.getClass().getSimpleName()).append(region).append(' ').append(actor.getName())
                .append(" @").append((int) actor.getX()).append(',').append((int) actor.getY())
                .append(' ').append((int) actor.getWidth()).append('x').append((int) actor.getHeight()).append('\n');
        if (actor instanceof com.badlogic.gdx.scenes.scene2d.Group) {
            for (Actor child : ((com.badlogic.gdx.scenes.scene2d.Group) actor).getChildren()) {
                dump(child, indent + "  ", out);
            }
        }
    }

    /**
     * A new player's first day on the title page, answered as a player would: confirm the head,
     * then the name; the first-day picture; the sign-in award.
     */
    public void answerFirstDay() {
        if (!waitForActor("dianjikaishi", 60000)) {
            throw new AssertionError("no title page");
        }
        // These are fixed stage points, not actor names: the same point twice, then a second one,
        // with pauses so each first-day screen is up before it is tapped.
        tap(407, 390);
        run(500);
        tap(407, 390);
        run(500);
        tap(424, 240);
        tapActor("getAward");
        run(1000);
    }

    /** Taps the title page and declines the gift pack offered there: the title menu shows. */
    public void openTitleMenu() {
        tapActor("dianjikaishi");
        // The check for close starts only after storyMode has appeared, because || stops at the
        // first failure; either missing fails the step.
        if (!waitForActor("storyMode", 30000) || !waitForActor("close", 5000)) {
            throw new AssertionError("no title menu");
        }
        tapActor("close");
        run(1000);
    }

    /** Presses the device's back key. */
    public void pressBack() {
        onGame(() -> {
            // Down and up are sent in one game-thread task, so no frame sees the key held.
            GStage.getStage().keyDown(com.badlogic.gdx.Input.Keys.BACK);
            GStage.getStage().keyUp(com.badlogic.gdx.Input.Keys.BACK);
        });
        run(300);
    }

    /** Taps the stage at a point in the game's 848x480 coordinates. */
    public void tap(float x, float y) {
        onGame(() -> {
            Stage stage = GStage.getStage();
            // stageToScreenCoordinates gives screen pixels with y pointing down, as touchDown
            // expects; the stage maps them back, so the touch lands at x,y whatever the viewport
            // size. Pointer 0 and button 0 are used.
            Vector2 p = stage.stageToScreenCoordinates(new Vector2(x, y));
            stage.touchDown((int) p.x, (int) p.y, 0, 0);
            stage.touchUp((int) p.x, (int) p.y, 0, 0);
        });
        // The 100 ms turn after each tap lets the tap's effects and any Android callbacks run
        // before the next step.
        waitFor(() -> false, 100);
    }

    /** Lets the game run for a while. */
    public void run(long millis) {
        waitFor(() -> false, millis);
    }

    public void finish() {
        if (!activity().isFinishing()) {
            activity().finish();
        }
        // The controller runs pause, stop and destroy in lifecycle order; finish() on its own does
        // not drive them here.
        controller.pause().stop().destroy();
        // onDestroy ends the game's loop; its thread is waited for, so the next start has the window to itself.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("gdx-lwjgl3")) {
                try {
                    thread.join(10000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    static String dialogText(Dialog dialog) {
        StringBuilder text = new StringBuilder();
        // These dialogs have no real window, so their text is collected from the decor view's
        // tree.
        collect(dialog.getWindow().getDecorView(), text);
        return text.toString().trim();
    }

    private static void collect(android.view.View view, StringBuilder text) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Texts are joined in tree order with " | " and empty ones are skipped; the trim drops
            // only the last space, so "a" and "b" give "a | b |".
            text.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }

    /** What NoExit throws where the program calls System.exit: the status it gave. */
    static final class ExitStopped extends SecurityException {
        /**
         * The status given to the blocked System.exit call; the tests compare it with 0.
         */
        final int status;

        ExitStopped(int status) {
            super("System.exit(" + status + ")");
            this.status = status;
        }
    }

    /** Allows everything but ending the process: the program's System.exit throws ExitStopped instead. */
    static final class NoExit extends SecurityManager {
        /**
         * Every permission check passes, so installing this manager takes nothing away from the
         * test except ending the process.
         */
        @Override
        public void checkPermission(java.security.Permission perm) {
        }

        @Override
        public void checkPermission(java.security.Permission perm, Object context) {
        }

        @Override
        public void checkExit(int status) {
            // Runtime.exit asks checkExit first, so throwing here keeps the JVM alive, and the
            // exception rises in whichever thread called System.exit.
            throw new ExitStopped(status);
        }
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is set again instead of being swallowed.
            Thread.currentThread().interrupt();
        }
    }
}
