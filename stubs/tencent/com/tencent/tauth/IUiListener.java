// Stand-in for the Tencent QQ SDK (com.tencent.tauth, com.tencent.connect), which no registry serves: written from this app's calls; QQ is not installed here.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
