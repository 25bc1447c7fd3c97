/*
 * Runs four media actions of CompanyCertificationAuthenticationFragment only after their runtime
 * permissions are granted. Each ...WithCheck method runs the action at once if every permission in
 * its array is already held; otherwise it asks the fragment to request them under that action's
 * own request code. When the fragment passes the outcome to onRequestPermissionsResult, the
 * request code picks the action, which runs only if every permission was granted.
 */
package com.calrezo.mingqidz.fragment;

import permissions.dispatcher.PermissionUtils;

final class CompanyCertificationAuthenticationFragmentPermissionsDispatcher {
    /**
     * Request codes 1 to 4 tell onRequestPermissionsResult which action to resume, so they must
     * stay distinct.
     */
    private static final int REQUEST_TAKEPHOTO = 1;

    private static final int REQUEST_CHOICEPHOTO = 2;

    /**
     * Taking a photo or video needs the camera plus storage access; choosing existing media needs
     * only storage.
     */
    private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_CHOICEPHOTO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_TAKEVIDEO = 3;

    private static final int REQUEST_CHOICEVIDEO = 4;

    private static final String[] PERMISSION_TAKEVIDEO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_CHOICEVIDEO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private CompanyCertificationAuthenticationFragmentPermissionsDispatcher() {
    }

    /**
     * Example: camera granted but storage denied makes hasSelfPermissions false, so all three
     * permissions are requested under code 1.
     */
    static void takePhotoWithCheck(CompanyCertificationAuthenticationFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEPHOTO)) {
            target.takePhoto();
        } else {
            target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }
    }

    static void choicePhotoWithCheck(CompanyCertificationAuthenticationFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEPHOTO)) {
            target.choicePhoto();
        } else {
            target.requestPermissions(PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
        }
    }

    static void takeVideoWithCheck(CompanyCertificationAuthenticationFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEVIDEO)) {
            target.takeVideo();
        } else {
            target.requestPermissions(PERMISSION_TAKEVIDEO, REQUEST_TAKEVIDEO);
        }
    }

    static void choiceVideoWithCheck(CompanyCertificationAuthenticationFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEVIDEO)) {
            target.choiceVideo();
        } else {
            target.requestPermissions(PERMISSION_CHOICEVIDEO, REQUEST_CHOICEVIDEO);
        }
    }

    /**
     * A denial, or an unknown request code, does nothing, and the fragment receives no call.
     */
    static void onRequestPermissionsResult(CompanyCertificationAuthenticationFragment target, int requestCode,
            int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TAKEPHOTO:
            // verifyPermissions requires every grant result to be granted, so one refusal skips
            // the action.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.takePhoto();
            }
            break;
            case REQUEST_CHOICEPHOTO:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.choicePhoto();
            }
            break;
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
