/*
 * Runs ChatActivity.takePhoto only while the camera and storage read and write permissions are
 * held. takePhotoWithCheck calls it at once if all three are granted and otherwise requests them
 * under code 0. The activity must forward its permission results to onRequestPermissionsResult,
 * which calls takePhoto only if every permission was granted; a denial does nothing.
 */
package com.calrezo.mingqidz.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ChatActivityPermissionsDispatcher {
  private static final int REQUEST_TAKEPHOTO = 0;

  private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private ChatActivityPermissionsDispatcher() {
  }

  static void takePhotoWithCheck(ChatActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTO)) {
      target.takePhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
    }
  }

  static void onRequestPermissionsResult(ChatActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.takePhoto();
      }
      break;
      default:
      break;
    }
  }
}
