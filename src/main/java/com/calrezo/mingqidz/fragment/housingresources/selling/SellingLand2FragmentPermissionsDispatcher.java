/*
 * Gates the fragment's camera and gallery actions behind Android runtime permissions. Each
 * WithCheck method runs its action at once when every listed permission is already held. Otherwise
 * it requests them under its own code: 27 for camera plus storage, 28 for storage alone. The
 * fragment forwards onRequestPermissionsResult here, and the action runs only if verifyPermissions
 * accepts the grant results. A denial or an unknown code does nothing.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import permissions.dispatcher.PermissionUtils;

final class SellingLand2FragmentPermissionsDispatcher {
    /**
     * The camera action needs storage access as well, because the photo is written to external
     * storage.
     */
    private static final String[] PERMISSION_TAKEPHOTO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_TAKEPHOTO = 27;

    private static final String[] PERMISSION_CHOICEPHOTO = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_CHOICEPHOTO = 28;

    private SellingLand2FragmentPermissionsDispatcher() {
    }

    static void takePhotoWithCheck(SellingLand2Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEPHOTO)) {
            target.takePhoto();
        } else {
            target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }
    }

    static void choicePhotoWithCheck(SellingLand2Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEPHOTO)) {
            target.choicePhoto();
        } else {
            target.requestPermissions(PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
        }
    }

    /**
     * The request code picks which action to run again, so it must match the code used in the
     * request.
     */
    static void onRequestPermissionsResult(SellingLand2Fragment target, int requestCode, int[] grantResults) {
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
