/*
 * Runs each of four media actions on a fragment only once their permissions are held, and
 * otherwise asks the system for them. Each action has its own permission set and request code. Its
 * withCheck method either calls the action at once or starts a request with that code. The
 * fragment must forward its permission result to onRequestPermissionsResult, which maps the code
 * back to the action and runs it if every permission was granted.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import permissions.dispatcher.PermissionUtils;

final class SellingNewHouse5FragmentPermissionsDispatcher {
    /**
     * Taking a photo or video needs the camera plus storage read and write; choosing one needs
     * only the two storage permissions.
     */
    private static final String[] PERMISSION_TAKEPHOTO = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] PERMISSION_TAKEVIDEO = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] PERMISSION_CHOICEVIDEO = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * The four codes are distinct so the result callback can tell which action asked. They must
     * not clash with other request codes the fragment passes to requestPermissions.
     */
    private static final int REQUEST_TAKEVIDEO = 33;
    private static final String[] PERMISSION_CHOICEPHOTO = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int REQUEST_CHOICEVIDEO = 34;
    private static final int REQUEST_TAKEPHOTO = 35;
    private static final int REQUEST_CHOICEPHOTO = 36;

    private SellingNewHouse5FragmentPermissionsDispatcher() {}

    /**
     * If any permission in the set is missing, the whole array is requested, and the action waits
     * for onRequestPermissionsResult instead of running now.
     */
    static void takeVideoWithCheck(SellingNewHouse5Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEVIDEO)) {
            target.takeVideo();
        } else {
            target.requestPermissions(PERMISSION_TAKEVIDEO, REQUEST_TAKEVIDEO);
        }
    }

    static void choiceVideoWithCheck(SellingNewHouse5Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEVIDEO)) {
            target.choiceVideo();
        } else {
            target.requestPermissions(PERMISSION_CHOICEVIDEO, REQUEST_CHOICEVIDEO);
        }
    }

    static void takePhotoWithCheck(SellingNewHouse5Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEPHOTO)) {
            target.takePhoto();
        } else {
            target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }
    }

    static void choicePhotoWithCheck(SellingNewHouse5Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEPHOTO)) {
            target.choicePhoto();
        } else {
            target.requestPermissions(PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
        }
    }

    /**
     * grantResults lines up with the array sent for requestCode. The action runs only when every
     * result is a grant. For example, if code 35 comes back with the camera granted but storage
     * write refused, takePhoto is not called, and nothing else happens here.
     */
    static void onRequestPermissionsResult(SellingNewHouse5Fragment target, int requestCode, int[] grantResults) {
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
            // Codes not issued by this class are ignored.
            default:
                break;
        }
    }
}
