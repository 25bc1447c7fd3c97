/*
 * Runs the fragment's photo actions only when their runtime permissions are held. Each WithCheck
 * method either calls the action at once or asks the fragment to request the missing permissions.
 * The fragment must forward its permission result to onRequestPermissionsResult, which runs the
 * matching action only if every permission was granted.
 */
package com.calrezo.mingqidz.fragment;

import permissions.dispatcher.PermissionUtils;

final class RealNameAuthenticationFragmentPermissionsDispatcher {
  /**
   * The two request codes let onRequestPermissionsResult tell which action asked for permission.
   */
  private static final int REQUEST_TAKEPHOTO = 59;

  private static final int REQUEST_CHOICEPHOTO = 60;

  /**
   * Taking a photo needs the camera plus storage access. Choosing a photo needs storage access
   * only.
   */
  private static final String[] PERMISSION_TAKEPHOTO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_CHOICEPHOTO = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private RealNameAuthenticationFragmentPermissionsDispatcher() { }

  static void takePhotoWithCheck(RealNameAuthenticationFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEPHOTO)) {
      target.takePhoto();
    } else {
      target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
    }
  }

  static void choicePhotoWithCheck(RealNameAuthenticationFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEPHOTO)) {
      target.choicePhoto();
    } else {
      target.requestPermissions(PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
    }
  }

  static void onRequestPermissionsResult(RealNameAuthenticationFragment target, int requestCode,
      int[] grantResults) {
    // A denied or unknown request is ignored and neither action is called.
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
