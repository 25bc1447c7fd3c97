/*
 * Runs four photo and video actions of RentingShops4Fragment only once their runtime permissions
 * are granted. Each WithCheck method calls the action at once if every permission in its array is
 * already held. Otherwise it asks through the fragment's requestPermissions, using a request code
 * unique to that action. onRequestPermissionsResult maps the code back and runs the action only
 * when all results are grants; a denial or an unknown code does nothing. Taking a photo or video
 * needs CAMERA plus storage, while choosing one needs storage only.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import permissions.dispatcher.PermissionUtils;

final class RentingShops4FragmentPermissionsDispatcher {

  /**
   * The four request codes must differ from each other, because onRequestPermissionsResult uses
   * them alone to decide which action to run.
   */
  private static final int REQUEST_TAKEVIDEO = 15;

  private static final int REQUEST_CHOICEVIDEO = 16;

  private static final int REQUEST_TAKEPHOTO = 17;

  private static final int REQUEST_CHOICEPHOTO = 18;

  private static final String[] PERMISSION_TAKEVIDEO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_CHOICEVIDEO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_CHOICEPHOTO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * The class holds only static methods, so it is never instantiated.
   */
  private RentingShops4FragmentPermissionsDispatcher() {
  }

  static void takeVideoWithCheck(RentingShops4Fragment target) {
    // hasSelfPermissions is true only when every permission in the array is held; if one is
    // missing, the whole array is requested.
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEVIDEO)) {
      target.takeVideo();
    } else {
      target.requestPermissions(PERMISSION_TAKEVIDEO, REQUEST_TAKEVIDEO);
    }
  }

  static void choiceVideoWithCheck(RentingShops4Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEVIDEO)) {
      target.choiceVideo();
    } else {
      target.requestPermissions(PERMISSION_CHOICEVIDEO, REQUEST_CHOICEVIDEO);
    }
  }

  static void takePhotoWithCheck(RentingShops4Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEPHOTO)) {
      target.takePhoto();
    } else {
      target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
    }
  }

  static void choicePhotoWithCheck(RentingShops4Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEPHOTO)) {
      target.choicePhoto();
    } else {
      target.requestPermissions(PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
    }
  }

  /**
   * Must be called from the fragment's own permission result callback; the decision rests only on
   * requestCode and grantResults, not on the permission names.
   */
  static void onRequestPermissionsResult(RentingShops4Fragment target, int requestCode,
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
