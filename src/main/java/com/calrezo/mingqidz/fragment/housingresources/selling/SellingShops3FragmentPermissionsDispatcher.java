/*
 * Applies the same permission gate to a video step. takeVideoWithCheck needs the camera and
 * storage permissions, while choiceVideoWithCheck needs only storage. When the permissions are
 * held the fragment method runs directly; otherwise a request is made under code 47 or 48.
 * onRequestPermissionsResult then runs the matching method only if every permission was granted.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import permissions.dispatcher.PermissionUtils;

final class SellingShops3FragmentPermissionsDispatcher {
  private static final int REQUEST_TAKEVIDEO = 47;

  private static final String[] PERMISSION_TAKEVIDEO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_CHOICEVIDEO = 48;

  private static final String[] PERMISSION_CHOICEVIDEO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private SellingShops3FragmentPermissionsDispatcher() {
  }

  static void takeVideoWithCheck(SellingShops3Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEVIDEO)) {
      target.takeVideo();
    } else {
      target.requestPermissions(PERMISSION_TAKEVIDEO, REQUEST_TAKEVIDEO);
    }
  }

  static void choiceVideoWithCheck(SellingShops3Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEVIDEO)) {
      target.choiceVideo();
    } else {
      target.requestPermissions(PERMISSION_CHOICEVIDEO, REQUEST_CHOICEVIDEO);
    }
  }

  static void onRequestPermissionsResult(SellingShops3Fragment target, int requestCode,
      int[] grantResults) {
    // Denied results and unknown codes fall through without calling anything or telling the user.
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
