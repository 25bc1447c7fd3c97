// Stand-in for umeng share (com.umeng.socialize), which no registry serves: written from this app's calls; no sharing app is installed here.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** No share screen is ever started here, so no result belongs to a share. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
