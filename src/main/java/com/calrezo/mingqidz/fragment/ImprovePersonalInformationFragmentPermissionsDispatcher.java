/*
 * Runs the fragment's camera and gallery actions only once their permissions are held. Each
 * WithCheck method either calls the fragment method straight away or requests the missing set
 * under its own request code. onRequestPermissionsResult maps that code back to its action and
 * calls it only when PermissionUtils.verifyPermissions accepts the grant results; a denial does
 * nothing.
 */
package com.calrezo.mingqidz.fragment;

import android.support.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class ImprovePersonalInformationFragmentPermissionsDispatcher {
    /**
     * The two codes let the grant callback tell which action to resume.
     */
    private static final int REQUEST_TAKEPHOTO = 53;
    private static final int REQUEST_CHOICEPHOTO = 54;
    /**
     * The camera needs storage access as well, because the capture is written to a file on
     * external storage.
     */
    private static final String[] PERMISSION_TAKEPHOTO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] PERMISSION_CHOICEPHOTO = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private ImprovePersonalInformationFragmentPermissionsDispatcher() {
    }

    static void takePhotoWithCheck(@NonNull ImprovePersonalInformationFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEPHOTO)) {
            target.takePhoto();
        } else {
            target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }
    }

    static void choicePhotoWithCheck(@NonNull ImprovePersonalInformationFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEPHOTO)) {
            target.choicePhoto();
        } else {
            target.requestPermissions(PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
        }
    }

    static void onRequestPermissionsResult(@NonNull ImprovePersonalInformationFragment target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TAKEPHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhoto();
                }
                break;
            case REQUEST_CHOICEPHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.choicePhoto();
                }
                break;
            default:
                break;
        }
    }
}
