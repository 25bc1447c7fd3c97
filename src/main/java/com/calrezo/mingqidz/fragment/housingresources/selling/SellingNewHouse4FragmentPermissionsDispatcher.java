/*
 * Checks runtime permissions before either photo action runs. When all permissions are held, the
 * action runs at once; otherwise they are requested with code 31 for the camera or 32 for the
 * gallery. The fragment forwards the results here, and the action runs only if every permission
 * was granted. A denial does nothing.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import permissions.dispatcher.PermissionUtils;

final class SellingNewHouse4FragmentPermissionsDispatcher {
    private static final int REQUEST_TAKEPHOTO = 31;

    /**
     * Camera capture needs the camera plus both storage permissions; gallery picking needs only
     * the two storage permissions.
     */
    private static final String[] PERMISSION_TAKEPHOTO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int REQUEST_CHOICEPHOTO = 32;
    private static final String[] PERMISSION_CHOICEPHOTO = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private SellingNewHouse4FragmentPermissionsDispatcher() {
    }


    /**
    * 拍照获取图片
    */
    static void takePhotoWithCheck(SellingNewHouse4Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEPHOTO)) {
            target.takePhoto();
        } else {
            target.requestPermissions(PERMISSION_TAKEPHOTO,REQUEST_TAKEPHOTO);
        }
    }



    /**
    * 从相册选择图片
    * 权限：
    * 1、WRITE_EXTERNAL_STORAGE
    * 2、READ_EXTERNAL_STORAGE
    */
    static void choicePhotoWithCheck(SellingNewHouse4Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEPHOTO)) {
            target.choicePhoto();
        } else {
            target.requestPermissions(PERMISSION_CHOICEPHOTO,REQUEST_CHOICEPHOTO);
        }
    }

    /**
     * Request codes other than 31 and 32 are ignored; verifyPermissions checks the grant results
     * for the code that came back.
     */
    static void onRequestPermissionsResult(SellingNewHouse4Fragment target, int requestCode, int[] grantResults) {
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
