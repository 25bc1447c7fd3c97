/*
 * Checks runtime permissions before the fragment's camera and gallery actions. Each WithCheck
 * method runs the action at once when every permission in its set is already held. Otherwise it
 * asks the fragment to request that set under its own request code. The fragment then forwards the
 * grant result to onRequestPermissionsResult, which reruns the matching action only if every
 * permission was granted; denial does nothing.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import permissions.dispatcher.PermissionUtils;

final class RentingOfficeBuilding2FragmentPermissionsDispatcher {
    /**
     * Request codes that tell onRequestPermissionsResult which action to resume.
     */
    private static final int REQUEST_TAKEPHOTO = 11;
    private static final int REQUEST_CHOICEPHOTO = 12;

    /**
     * The camera action also needs CAMERA, while the gallery action needs only the storage pair.
     */
    private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] PERMISSION_CHOICEPHOTO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private RentingOfficeBuilding2FragmentPermissionsDispatcher() {
    }

    static void takePhotoWithCheck(RentingOfficeBuilding2Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEPHOTO)) {
            target.takePhoto();
        } else {
            // The request is made on the fragment, so the answer reaches the fragment's
            // onRequestPermissionsResult, which calls back into this class.
            target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }
    }

    static void choicePhotoWithCheck(RentingOfficeBuilding2Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEPHOTO)) {
            target.choicePhoto();
        } else {
            target.requestPermissions(PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
        }
    }

    /**
     * Unknown request codes are ignored, and the action runs only when every result in
     * grantResults is a grant.
     */
    static void onRequestPermissionsResult(RentingOfficeBuilding2Fragment target, int requestCode, int[] grantResults) {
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
