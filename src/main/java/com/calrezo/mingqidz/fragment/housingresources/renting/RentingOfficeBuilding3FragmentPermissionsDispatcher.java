/*
 * Guards the fragment's video actions with runtime permissions. If every permission in a group is
 * already granted, the action runs right away. Otherwise a request goes out, and the fragment must
 * pass the result back to onRequestPermissionsResult, which runs the action only when all grants
 * succeed.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import permissions.dispatcher.PermissionUtils;

final class RentingOfficeBuilding3FragmentPermissionsDispatcher {
  private static final String[] PERMISSION_TAKEVIDEO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Each request code must differ from the other one so the result switch can tell the two actions
   * apart.
   */
  private static final int REQUEST_TAKEVIDEO = 13;

  private static final String[] PERMISSION_CHOICEVIDEO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_CHOICEVIDEO = 14;

  private RentingOfficeBuilding3FragmentPermissionsDispatcher() {
  }

  /**
   * The action never runs directly after requestPermissions; it runs later from
   * onRequestPermissionsResult with the matching code.
   */
  static void takeVideoWithCheck(RentingOfficeBuilding3Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEVIDEO)) {
      target.takeVideo();
    } else {
      target.requestPermissions(PERMISSION_TAKEVIDEO, REQUEST_TAKEVIDEO);
    }
  }

  static void choiceVideoWithCheck(RentingOfficeBuilding3Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEVIDEO)) {
      target.choiceVideo();
    } else {
      target.requestPermissions(PERMISSION_CHOICEVIDEO, REQUEST_CHOICEVIDEO);
    }
  }

  /**
   * If any result in grantResults is denied, nothing happens, with no callback or message. Codes
   * not listed here are ignored.
   */
  static void onRequestPermissionsResult(RentingOfficeBuilding3Fragment target, int requestCode,
      int[] grantResults) {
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
      default:
      break;
    }
  }
}
