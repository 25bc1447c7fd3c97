// Stand-in for Luban (top.zibin.luban), which no registry serves: written from this app's calls.
package top.zibin.luban;

import java.io.File;

/** Hears how one compression goes, on the main thread. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
