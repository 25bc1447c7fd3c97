/*
 * Gates two photo actions of SellingOldHouse2Fragment behind runtime permissions. Each WithCheck
 * method runs its action at once when every listed permission is already held; otherwise it asks
 * the fragment to request them under a distinct code. The answer comes back only if the fragment
 * passes its code and grant results to onRequestPermissionsResult. That method matches the code
 * and reruns the same action when all permissions were granted, and a denial does nothing.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import android.support.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class SellingOldHouse2FragmentPermissionsDispatcher {
  /**
   * Taking a photo needs the camera on top of the two storage permissions used for choosing one.
   */
  private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Returned with the grant results, so 41 selects the take-photo branch in the switch below.
   */
  private static final int REQUEST_TAKEPHOTO = 41;

  private static final String[] PERMISSION_CHOICEPHOTO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_CHOICEPHOTO = 42;

  private SellingOldHouse2FragmentPermissionsDispatcher() {
  }

  static void takePhotoWithCheck(@NonNull SellingOldHouse2Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEPHOTO)) {
      target.takePhoto();
    } else {
      target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
    }
  }

  static void choicePhotoWithCheck(@NonNull SellingOldHouse2Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEPHOTO)) {
      target.choicePhoto();
    } else {
      target.requestPermissions(PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
    }
  }

  static void onRequestPermissionsResult(@NonNull SellingOldHouse2Fragment target, int requestCode,
      @NonNull int[] grantResults) {
    // A code that matches neither case falls to default and has no effect, as does any denied
    // grant.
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
