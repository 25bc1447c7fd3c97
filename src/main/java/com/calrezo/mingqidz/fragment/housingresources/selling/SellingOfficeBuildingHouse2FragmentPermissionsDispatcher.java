/*
 * Runs the fragment's photo-taking and photo-picking actions only once the runtime permissions
 * each needs are held. Each check method calls the action straight away when the permissions are
 * granted, and otherwise asks the fragment to request them under that action's request code. The
 * fragment has to pass its permission result to onRequestPermissionsResult here, which maps the
 * code back to the action.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import permissions.dispatcher.PermissionUtils;

final class SellingOfficeBuildingHouse2FragmentPermissionsDispatcher {

  /**
   * Request codes tell the two flows apart when the result comes back, so they must differ from
   * each other.
   */
  private static final int REQUEST_TAKEPHOTO = 37;

  private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_CHOICEPHOTO = 38;

  private static final String[] PERMISSION_CHOICEPHOTO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private SellingOfficeBuildingHouse2FragmentPermissionsDispatcher() {
  }

  static void takePhotoWithCheck(SellingOfficeBuildingHouse2Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEPHOTO)) {
      target.takePhoto();
    } else {
      // The fragment requests, so its own onRequestPermissionsResult gets the answer; the action
      // runs later, only if granted.
      target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
    }
  }

  static void choicePhotoWithCheck(SellingOfficeBuildingHouse2Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEPHOTO)) {
      target.choicePhoto();
    } else {
      target.requestPermissions(PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
    }
  }

  static void onRequestPermissionsResult(SellingOfficeBuildingHouse2Fragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTO:
      // A denial does nothing further: there is no rationale or denied callback.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.takePhoto();
      }
      break;
      case REQUEST_CHOICEPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.choicePhoto();
      }
      break;
      // Codes from other requests made by the fragment are ignored here.
      default:
      break;
    }
  }
}
