package com.calrezo.mingqidz;

import org.junit.After;

/** Base of the tests: each ends as a user who waits for the screen, once the replies that its screens asked for have run, so none runs in the next test. */
public abstract class AppTest {

    @After
    public void waitForReplies() throws Exception {
        TestBackend.replies();
    }
}
