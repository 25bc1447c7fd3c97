/*
 * Gates the fragment's camera and gallery actions on runtime permissions. It runs the action at
 * once when the permissions are held, and otherwise requests them under a per-action code. On the
 * permission result, it reruns the matching action only when every requested permission was
 * granted.
 */
package com.calrezo.mingqidz.fragment;

import permissions.dispatcher.PermissionUtils;

final class CompanyCertificationFragmentPermissionsDispatcher {
    /**
     * Permission request codes, distinct from the activity result codes 101 and 102 the fragment
     * uses.
     */
    private static final int REQUEST_TAKEPHOTO = 5;

    private static final int REQUEST_CHOICEPHOTO = 6;

    private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_CHOICEPHOTO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private CompanyCertificationFragmentPermissionsDispatcher() {
    }

    static void takePhotoWithCheck(CompanyCertificationFragment target) {
        // The camera also needs both storage permissions, because the photo is written to a shared
        // directory.
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEPHOTO)) {
            target.takePhoto();
        } else {
            target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }
    }

    static void choicePhotoWithCheck(CompanyCertificationFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEPHOTO)) {
            target.choicePhoto();
        } else {
            target.requestPermissions(PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
        }
    }

    static void onRequestPermissionsResult(CompanyCertificationFragment target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TAKEPHOTO:
                // Any denial, or an empty result array, drops the action silently with no message.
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
