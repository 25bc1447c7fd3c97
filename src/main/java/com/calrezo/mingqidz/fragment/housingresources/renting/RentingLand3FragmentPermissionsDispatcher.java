/*
 * Puts the fragment's video capture and video picking behind Android runtime permissions. Each
 * WithCheck method runs its action at once when the permissions are already held. Otherwise it
 * asks the fragment to request them under that action's own request code.
 * onRequestPermissionsResult then routes the answer back by code and runs the action only if every
 * permission was granted.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import permissions.dispatcher.PermissionUtils;

final class RentingLand3FragmentPermissionsDispatcher {
    /**
     * Codes 9 and 10 must stay distinct so the result callback can tell which action to resume;
     * capture needs camera plus storage, picking needs storage only.
     */
    private static final int REQUEST_TAKEVIDEO = 9;
    private static final String[] PERMISSION_TAKEVIDEO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int REQUEST_CHOICEVIDEO = 10;
    private static final String[] PERMISSION_CHOICEVIDEO = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private RentingLand3FragmentPermissionsDispatcher() {
    }

    /**
     *  已有权限时直接拍摄视频, 否则请求权限
     * @param target 类的本身
     */
    static void takeVideoWithCheck(RentingLand3Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEVIDEO)) { // 判断是否拥有权限
            target.takeVideo();
        } else {
            target.requestPermissions(PERMISSION_TAKEVIDEO, REQUEST_TAKEVIDEO); // 请求权限
        }
    }

    static void choiceVideoWithCheck(RentingLand3Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEVIDEO)) {
            target.choiceVideo();
        } else {
            target.requestPermissions(PERMISSION_CHOICEVIDEO, REQUEST_CHOICEVIDEO);
        }
    }

    /**
     * 判断回调结果中是否同意权限，如果同意执行对应操作
     */
    static void onRequestPermissionsResult(RentingLand3Fragment target, int requestCode, int[] grantResults) {
        // Codes other than these two match no case and are ignored, so results for other requests
        // pass through harmlessly.
        switch (requestCode) {
            case REQUEST_TAKEVIDEO:
                // verifyPermissions is true only when every entry is granted; on any denial
                // nothing runs and nothing is asked again.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takeVideo();
                }
                break;
            case REQUEST_CHOICEVIDEO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.choiceVideo();
                }
                break;
        }
    }
}
