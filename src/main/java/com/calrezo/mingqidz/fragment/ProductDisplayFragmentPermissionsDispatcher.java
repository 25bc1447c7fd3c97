/*
 * Runs the fragment's takePhoto and choicePhoto only when their runtime permissions are held. Each
 * WithCheck method calls the action directly if all listed permissions are granted, and otherwise
 * requests them under its own request code. onRequestPermissionsResult matches that code and runs
 * the action only if the grant results verify; a denial does nothing.
 */
package com.calrezo.mingqidz.fragment;

import permissions.dispatcher.PermissionUtils;

final class ProductDisplayFragmentPermissionsDispatcher {
    /**
     * Codes 57 and 58 tell the two pending requests apart; any other code is ignored.
     */
    private static final int REQUEST_TAKEPHOTO = 57;

    private static final int REQUEST_CHOICEPHOTO = 58;

    /**
     * The camera action needs the camera plus storage, while the album action needs storage only.
     */
    private static final String[] PERMISSION_TAKEPHOTO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_CHOICEPHOTO = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private ProductDisplayFragmentPermissionsDispatcher() {
    }

    static void takePhotoWithCheck(ProductDisplayFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEPHOTO)) {
            target.takePhoto();
        } else {
            target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }
    }

    static void choicePhotoWithCheck(ProductDisplayFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEPHOTO)) {
            target.choicePhoto();
        } else {
            target.requestPermissions(PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
        }
    }

    static void onRequestPermissionsResult(ProductDisplayFragment target, int requestCode, int[] grantResults) {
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
