/*
 * Puts the video capture and video pick actions of RentingWorkshop3Fragment behind runtime
 * permissions, in the same way as the photo dispatcher. Each action runs at once if all its
 * permissions are held. Otherwise they are requested under code 25 or 26, and the action runs only
 * when every one is granted.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import permissions.dispatcher.PermissionUtils;

final class RentingWorkshop3FragmentPermissionsDispatcher {
  private static final int REQUEST_TAKEVIDEO = 25;

  /**
   * Recording needs the camera as well as storage; picking needs storage only.
   */
  private static final String[] PERMISSION_TAKEVIDEO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_CHOICEVIDEO = 26;

  private static final String[] PERMISSION_CHOICEVIDEO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private RentingWorkshop3FragmentPermissionsDispatcher() {
  }

  static void takeVideoWithCheck(RentingWorkshop3Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEVIDEO)) {
      target.takeVideo();
    } else {
      target.requestPermissions(PERMISSION_TAKEVIDEO, REQUEST_TAKEVIDEO);
    }
  }

  static void choiceVideoWithCheck(RentingWorkshop3Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEVIDEO)) {
      target.choiceVideo();
    } else {
      target.requestPermissions(PERMISSION_CHOICEVIDEO, REQUEST_CHOICEVIDEO);
    }
  }

  static void onRequestPermissionsResult(RentingWorkshop3Fragment target, int requestCode,
      int[] grantResults) {
    // Other request codes pass through with no effect, and a denial leaves the action unrun with
    // no message.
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
