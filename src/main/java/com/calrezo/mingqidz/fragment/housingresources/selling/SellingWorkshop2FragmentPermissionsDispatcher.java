/*
 * Checks permissions for the photo actions of SellingWorkshop2Fragment. The camera needs camera
 * and storage permissions, and the gallery needs only storage. If every permission is already
 * held, the action runs directly. Otherwise they are requested under code 49 or 50, and the
 * fragment's onRequestPermissionsResult forwards the answer back here. The action runs only when
 * verifyPermissions reports every result granted, and a denial does nothing.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import permissions.dispatcher.PermissionUtils;

final class SellingWorkshop2FragmentPermissionsDispatcher {
    private static final int REQUEST_TAKEPHOTO = 49;

    private static final String[] PERMISSION_TAKEPHOTO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_CHOICEPHOTO = 50;

    private static final String[] PERMISSION_CHOICEPHOTO = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private SellingWorkshop2FragmentPermissionsDispatcher() {
    }

    static void takePhotoWithCheck(SellingWorkshop2Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEPHOTO)) {
            target.takePhoto();
        } else {
            // The answer returns through the fragment's onRequestPermissionsResult, which calls
            // the matching case below.
            target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }
    }

    static void choicePhotoWithCheck(SellingWorkshop2Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEPHOTO)) {
            target.choicePhoto();
        } else {
            target.requestPermissions(PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
        }
    }

    /**
     * Request codes other than 49 and 50 are ignored. A partial grant does not run the action.
     */
    static void onRequestPermissionsResult(SellingWorkshop2Fragment target, int requestCode, int[] grantResults) {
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
