/*
 * Checks and requests the runtime permissions that SellingLand3Fragment needs before it records a
 * video or picks one, using the PermissionsDispatcher helper utilities. Each WithCheck method
 * calls straight through to the fragment when every listed permission is already held; otherwise
 * it asks the fragment to request them under a request code unique to that action. The fragment
 * must forward its permission result to onRequestPermissionsResult, which matches the code and
 * runs the action only if all were granted.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import permissions.dispatcher.PermissionUtils;

final class SellingLand3FragmentPermissionsDispatcher {
    /**
     * Recording needs the camera plus both storage permissions; choosing an existing video needs
     * storage only.
     */
    private static final String[] PERMISSION_TAKEVIDEO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] PERMISSION_CHOICEVIDEO = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int REQUEST_TAKEVIDEO = 29;
    private static final int REQUEST_CHOICEVIDEO = 30;

    private SellingLand3FragmentPermissionsDispatcher() {
    }

    static void takeVideoWithCheck(SellingLand3Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEVIDEO)) {
            target.takeVideo();
        } else {
            target.requestPermissions(PERMISSION_TAKEVIDEO, REQUEST_TAKEVIDEO);
        }
    }

    static void choiceVideoWithCheck(SellingLand3Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEVIDEO)) {
            target.choiceVideo();
        } else {
            target.requestPermissions(PERMISSION_CHOICEVIDEO, REQUEST_CHOICEVIDEO);
        }
    }

    /**
     * An unknown request code, or any denied permission, does nothing: no rationale or denial
     * callback is shown, so the user must tap again.
     */
    static void onRequestPermissionsResult(SellingLand3Fragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TAKEVIDEO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takeVideo();
                }
                break;
            case REQUEST_CHOICEVIDEO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.choiceVideo();
                }
                break;
            default:
                break;
        }
    }
}
