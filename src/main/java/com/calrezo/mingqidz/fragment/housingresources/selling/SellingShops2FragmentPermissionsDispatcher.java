/*
 * Puts the fragment's camera and album actions behind runtime permissions. Each WithCheck method
 * calls the action at once when every listed permission is held; otherwise it requests them under
 * its own code. The fragment forwards permission results to onRequestPermissionsResult, which
 * reruns the matching action only when all of them were granted and does nothing on denial or an
 * unknown code.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import permissions.dispatcher.PermissionUtils;

final class SellingShops2FragmentPermissionsDispatcher {
  private static final int REQUEST_TAKEPHOTO = 45;

  /**
   * Taking a photo needs the camera plus both storage permissions; the album path below needs only
   * storage.
   */
  private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_CHOICEPHOTO = 46;

  private static final String[] PERMISSION_CHOICEPHOTO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private SellingShops2FragmentPermissionsDispatcher() {
  }

  static void takePhotoWithCheck(SellingShops2Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEPHOTO)) {
      target.takePhoto();
    } else {
      target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
    }
  }

  static void choicePhotoWithCheck(SellingShops2Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEPHOTO)) {
      target.choicePhoto();
    } else {
      target.requestPermissions(PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
    }
  }

  static void onRequestPermissionsResult(SellingShops2Fragment target, int requestCode,
      int[] grantResults) {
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
