/*
 * Runs the fragment's two video actions only once the needed runtime permissions are held. Each
 * action either runs at once or starts a permission request whose result has to be passed back
 * through onRequestPermissionsResult.
 */
package com.calrezo.mingqidz.fragment.recruit;

import permissions.dispatcher.PermissionUtils;

final class PartResumeFragmentPermissionsDispatcher {
    private static final int REQUEST_TAKEVIDEO = 65;

    private static final int REQUEST_CHOICEVIDEO = 66;

    private static final String[] PERMISSION_TAKEVIDEO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_CHOICEVIDEO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private PartResumeFragmentPermissionsDispatcher() {
    }

    /**
     * Calls takeVideo directly if camera and both storage permissions are already granted.
     * Otherwise it asks for all three under code 65 and defers the call.
     */
    static void takeVideoWithCheck(PartResumeFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEVIDEO)) {
            target.takeVideo();
        } else {
            target.requestPermissions(PERMISSION_TAKEVIDEO, REQUEST_TAKEVIDEO);
        }
    }

    static void choiceVideoWithCheck(PartResumeFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEVIDEO)) {
            target.choiceVideo();
        } else {
            target.requestPermissions(PERMISSION_CHOICEVIDEO, REQUEST_CHOICEVIDEO);
        }
    }

    /**
     * Resumes an action only when verifyPermissions accepts every grant result. A single denial
     * means nothing is called, and any unknown code is ignored.
     */
    static void onRequestPermissionsResult(PartResumeFragment target, int requestCode, int[] grantResults) {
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
