/*
 * Gates two video actions of SellingOldHouse3Fragment behind runtime permissions. Each WithCheck
 * method runs its action immediately when all listed permissions are held, and otherwise has the
 * fragment request them with its own code. The fragment must forward the result to
 * onRequestPermissionsResult, which picks the action by code and reruns it only when every
 * permission was granted; a denial is ignored.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.support.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class SellingOldHouse3FragmentPermissionsDispatcher {
  /**
   * Recording video adds the camera permission to the storage pair that choosing an existing video
   * needs.
   */
  private static final String[] PERMISSION_TAKEVIDEO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Codes 43 and 44 select the branch in onRequestPermissionsResult, so they have to differ;
   * duplicate case labels would not compile.
   */
  private static final int REQUEST_TAKEVIDEO = 43;

  private static final String[] PERMISSION_CHOICEVIDEO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_CHOICEVIDEO = 44;

  private SellingOldHouse3FragmentPermissionsDispatcher() {
  }

  static void takeVideoWithCheck(@NonNull SellingOldHouse3Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEVIDEO)) {
      target.takeVideo();
    } else {
      target.requestPermissions(PERMISSION_TAKEVIDEO, REQUEST_TAKEVIDEO);
    }
  }

  static void choiceVideoWithCheck(@NonNull SellingOldHouse3Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEVIDEO)) {
      target.choiceVideo();
    } else {
      target.requestPermissions(PERMISSION_CHOICEVIDEO, REQUEST_CHOICEVIDEO);
    }
  }

  static void onRequestPermissionsResult(@NonNull SellingOldHouse3Fragment target, int requestCode,
      @NonNull int[] grantResults) {
    // A code that matches neither case, or any denied grant, leaves the fragment untouched.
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
