/*
 * Checks permissions for the video actions of SellingWorkshop3Fragment. Recording needs camera and
 * storage permissions, and choosing a video needs only storage. If every permission is already
 * held, takeVideo or choiceVideo runs directly. Otherwise the permissions are requested under code
 * 51 or 52, and the fragment is expected to forward the answer to onRequestPermissionsResult here.
 * There the action runs only when verifyPermissions reports every result granted, and nothing
 * happens on denial.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import permissions.dispatcher.PermissionUtils;

final class SellingWorkshop3FragmentPermissionsDispatcher {
    private static final int REQUEST_TAKEVIDEO = 51;

    private static final String[] PERMISSION_TAKEVIDEO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_CHOICEVIDEO = 52;

    private static final String[] PERMISSION_CHOICEVIDEO = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private SellingWorkshop3FragmentPermissionsDispatcher() {
    }

    static void takeVideoWithCheck(SellingWorkshop3Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEVIDEO)) {
            target.takeVideo();
        } else {
            // The action runs later, from onRequestPermissionsResult, if the user grants every
            // permission.
            target.requestPermissions(PERMISSION_TAKEVIDEO, REQUEST_TAKEVIDEO);
        }
    }

    static void choiceVideoWithCheck(SellingWorkshop3Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEVIDEO)) {
            target.choiceVideo();
        } else {
            target.requestPermissions(PERMISSION_CHOICEVIDEO, REQUEST_CHOICEVIDEO);
        }
    }

    /**
     * Codes other than 51 and 52 are ignored. Any denied permission means the action does not run.
     */
    static void onRequestPermissionsResult(SellingWorkshop3Fragment target, int requestCode, int[] grantResults) {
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
