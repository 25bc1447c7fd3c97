package com.calrezo.mingqidz;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * For tests and the start example (robolectric.properties): {@link SystemClock#sleep} off the main thread waits in real
 * time, as on a device, so that the app's ticker threads tick every 3 s; on the main thread it moves Robolectric's
 * clock on, as Robolectric does.
 */
@Implements(SystemClock.class)
public class DeviceSystemClock extends ShadowPausedSystemClock {

    @Implementation
    protected static void sleep(long ms) {
        if (Looper.getMainLooper().isCurrentThread()) {
            ShadowPausedSystemClock.sleep(ms);
            return;
        }
        // As on a device: an interrupt doesn't cut the wait short, and stays set.
        long end = System.nanoTime() + ms * 1000000L;
        boolean interrupted = false;
        for (long left = ms; left > 0; left = (end - System.nanoTime()) / 1000000L) {
            try {
                Thread.sleep(left);
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
