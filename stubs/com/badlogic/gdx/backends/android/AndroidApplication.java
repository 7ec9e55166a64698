// Stand-in (stubs/) for libGDX's Android backend Activity (gdx-backend-android is not used: it
// needs a device's EGL and GL ES renderer, which Robolectric does not have).
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Input.TextInputListener;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;

/**
 * An Activity that runs the game with libGDX's LWJGL3 backend: {@link #initializeForView} opens an
 * 848x480 window titled after the app, whose loop runs on a thread of its own (the game thread,
 * started from the main looper once onCreate has returned), and {@link #onDestroy()} ends it. Gdx.input.getTextInput shows an Android dialog, as the Android
 * backend does.
 */
public class AndroidApplication extends Activity {
    private volatile Lwjgl3Application app;

    /**
     * Starts the game in its window and returns the View that stands for it in the activity's
     * layout (a plain one: the game draws in the window). config's sensor and wake-lock settings
     * have no counterpart in a window.
     */
    public View initializeForView(final ApplicationListener listener, AndroidApplicationConfiguration config) {
        final Lwjgl3ApplicationConfiguration cfg = new Lwjgl3ApplicationConfiguration();
        cfg.setTitle(getApplicationInfo().loadLabel(getPackageManager()).toString());
        // Always 848 by 480 in this stub, whereas libGDX's Android backend sizes the game to the
        // view it lays out on the device.
        cfg.setWindowedMode(848, 480);
        // A device draws at its display's 60 Hz; the run steps its runner and map once a frame.
        cfg.setForegroundFPS(60);
        final Thread gameThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The constructor runs the loop until the app exits.
                new Lwjgl3Application(listener, cfg) {
                    @Override
                    public Lwjgl3Input createInput(Lwjgl3Window window) {
                        // Called while the window is made, before the loop starts.
                        app = this;
                        // The window puts its own input back into Gdx.input every frame, so a
                        // wrapper swapped in at create() would not last: the window's input
                        // itself shows the dialog.
                        return new DefaultLwjgl3Input(window) {
                            @Override
                            public void getTextInput(TextInputListener input, String title, String text, String hint,
                                    OnscreenKeyboardType type) {
                                showTextInput(input, title, text, hint);
                            }
                        };
                    }
                };
            }
        }, "gdx-lwjgl3");
        // As on a device, where the game starts once its view is attached, the game thread starts
        // after onCreate has returned (and has set what the game reads, e.g. GMain.payInter).
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                gameThread.start();
            }
        });
        return new View(this);
    }

    /**
     * The Android backend's text input: a dialog with one text field, posted to the main looper;
     * the answer goes to the listener on the game thread.
     */
    void showTextInput(final TextInputListener listener, final String title, final String text, final String hint) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final EditText input = new EditText(AndroidApplication.this);
                input.setHint(hint);
                input.setText(text);
                input.setSingleLine();
                new AlertDialog.Builder(AndroidApplication.this)
                        .setTitle(title)
                        .setView(input)
                        .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                final String answer = input.getText().toString();
                                app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.input(answer);
                                    }
                                });
                            }
                        })
                        .setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                postCanceled(listener);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                postCanceled(listener);
                            }
                        })
                        .show();
            }
        });
    }

    private void postCanceled(final TextInputListener listener) {
        app.postRunnable(new Runnable() {
            @Override
            public void run() {
                listener.canceled();
            }
        });
    }

    /**
     * Only onDestroy is overridden here, so the activity's pause and resume never reach the
     * listener from this class, whereas libGDX's Android backend passes them on as pause and
     * resume.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        final Lwjgl3Application a = app;
        if (a != null) {
            a.postRunnable(new Runnable() {
                @Override
                public void run() {
                    a.exit();
                }
            });
        }
    }
}
