/*
 * Puts the fragment's camera and album actions behind runtime permissions. Each WithCheck method
 * runs its action at once when every listed permission is already held; otherwise it asks for them
 * under its own request code. onRequestPermissionsResult maps that code back to the action and
 * runs it only when every result is a grant, so a denial does nothing.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import permissions.dispatcher.PermissionUtils;

final class RentingWorkshop2FragmentPermissionsDispatcher {
  private static final int REQUEST_TAKEPHOTO = 23;

  /**
   * The camera route needs the camera plus both storage permissions; the album route below needs
   * storage only.
   */
  private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_CHOICEPHOTO = 24;

  private static final String[] PERMISSION_CHOICEPHOTO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private RentingWorkshop2FragmentPermissionsDispatcher() {
  }

  static void takePhotoWithCheck(RentingWorkshop2Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEPHOTO)) {
      target.takePhoto();
    } else {
      target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
    }
  }

  static void choicePhotoWithCheck(RentingWorkshop2Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEPHOTO)) {
      target.choicePhoto();
    } else {
      target.requestPermissions(PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
    }
  }

  static void onRequestPermissionsResult(RentingWorkshop2Fragment target, int requestCode,
      int[] grantResults) {
    // Unknown request codes are ignored, so results for other requests pass through with no
    // effect.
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
