// Stand-in (stubs/) for libGDX's Android backend configuration (gdx-backend-android is not used:
// it needs a device's EGL and GL ES renderer), with only the fields that OStart sets.
package com.badlogic.gdx.backends.android;

/**
 * The settings OStart hands to {@link AndroidApplication#initializeForView}. The LWJGL3 window that
 * stands in for the device has no accelerometer, compass or wake lock, so none of them is read.
 */
public class AndroidApplicationConfiguration {
    public boolean useAccelerometer = true;
    public boolean useCompass = true;
    public boolean useWakelock = false;
}
