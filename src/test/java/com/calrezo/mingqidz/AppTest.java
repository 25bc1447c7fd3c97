package com.calrezo.mingqidz;

import android.os.Environment;

import org.junit.After;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Paths;

/** Base of the tests: each ends as a user who waits for the screen, once the replies that its screens asked for have run, so none runs in the next test. */
public abstract class AppTest {

    @After
    public void waitForReplies() throws Exception {
        TestBackend.replies();
    }

    /** A storage card in one folder for every test, as a phone has one: FileProvider keeps the folder that it first saw. */
    protected static void mountStorageCard() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(System.getProperty("java.io.tmpdir"), "mingqidz-storage-card"));
    }
}
