package com.calrezo.mingqidz.account;

import android.os.Looper;

import org.junit.After;

import static org.robolectric.Shadows.shadowOf;

/** Base of the account tests: each ends with the main looper run, so a click's debounce is lifted for the next test. */
public abstract class AccountTest {

    @After
    public void runLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
