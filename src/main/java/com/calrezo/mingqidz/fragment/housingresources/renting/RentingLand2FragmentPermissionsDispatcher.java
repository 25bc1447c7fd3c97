/*
 * Runs the camera or gallery action straight away when its permissions are already held; otherwise
 * it asks for them. Each action has its own request code, and onRequestPermissionsResult maps that
 * code back to the same action. The camera needs the camera permission plus both storage
 * permissions, while the gallery needs only the two storage permissions.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import permissions.dispatcher.PermissionUtils;

final class RentingLand2FragmentPermissionsDispatcher {
  /**
   * Codes 7 and 8 only need to differ from each other so that each result is routed back to the
   * right action.
   */
  private static final int REQUEST_TAKEPHOTO = 7;

  private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_CHOICEPHOTO = 8;

  private static final String[] PERMISSION_CHOICEPHOTO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private RentingLand2FragmentPermissionsDispatcher() {
  }

  static void takePhotoWithCheck(RentingLand2Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEPHOTO)) {
      target.takePhoto();
    } else {
      target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
    }
  }

  static void choicePhotoWithCheck(RentingLand2Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEPHOTO)) {
      target.choicePhoto();
    } else {
      target.requestPermissions(PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
    }
  }

  static void onRequestPermissionsResult(RentingLand2Fragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTO:
        // The action runs only when verifyPermissions accepts every result; a denial does nothing
        // more.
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
