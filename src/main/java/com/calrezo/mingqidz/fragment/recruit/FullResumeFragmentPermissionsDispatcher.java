/*
 * Runs one of four media actions on a resume fragment only after the runtime permissions for it
 * are granted. Each *WithCheck method runs the action at once if every permission in its group is
 * held. Otherwise it asks the fragment to request that group under a fixed request code. The
 * fragment must pass its permission results to onRequestPermissionsResult, which maps the code
 * back to the same action and runs it only when all the permissions were granted.
 */
package com.calrezo.mingqidz.fragment.recruit;

import permissions.dispatcher.PermissionUtils;

final class FullResumeFragmentPermissionsDispatcher {
  /**
   * The request codes 61 to 64 must stay distinct, because the result switch tells the four
   * actions apart by them alone.
   */
  private static final int REQUEST_TAKEPHOTO = 61;

  private static final int REQUEST_CHOICEPHOTO = 62;

  private static final int REQUEST_TAKEVIDEO = 63;

  private static final int REQUEST_CHOICEVIDEO = 64;

  /**
   * Taking a photo or video needs the camera plus both storage permissions. Choosing existing
   * media needs only the two storage permissions.
   */
  private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_CHOICEPHOTO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_TAKEVIDEO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_CHOICEVIDEO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * The private constructor keeps this class to its static methods.
   */
  private FullResumeFragmentPermissionsDispatcher() {
  }

  /**
   * If permission is missing, nothing runs now. takePhoto runs later, from
   * onRequestPermissionsResult, after the user answers.
   */
  static void takePhotoWithCheck(FullResumeFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEPHOTO)) {
      target.takePhoto();
    } else {
      target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
    }
  }

  static void choicePhotoWithCheck(FullResumeFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEPHOTO)) {
      target.choicePhoto();
    } else {
      target.requestPermissions(PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
    }
  }

  static void takeVideoWithCheck(FullResumeFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEVIDEO)) {
      target.takeVideo();
    } else {
      target.requestPermissions(PERMISSION_TAKEVIDEO, REQUEST_TAKEVIDEO);
    }
  }

  static void choiceVideoWithCheck(FullResumeFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEVIDEO)) {
      target.choiceVideo();
    } else {
      target.requestPermissions(PERMISSION_CHOICEVIDEO, REQUEST_CHOICEVIDEO);
    }
  }

  /**
   * Must receive the request code the fragment got back from requestPermissions.
   */
  static void onRequestPermissionsResult(FullResumeFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTO:
      // verifyPermissions must report every entry as granted; a single denial means the action is
      // skipped without any callback.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.takePhoto();
      }
      break;

      case REQUEST_CHOICEPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.choicePhoto();
      }
      break;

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

      // Codes from other requests are ignored, so the fragment can pass all of its results here.
      default:
      break;
    }
  }
}
