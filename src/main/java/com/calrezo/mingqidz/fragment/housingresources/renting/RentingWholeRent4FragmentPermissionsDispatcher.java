/*
 * Gates four media actions of RentingWholeRent4Fragment behind runtime permissions. Each WithCheck
 * method runs its action at once when every listed permission is already held. Otherwise it asks
 * the fragment to request them under a fixed request code. The fragment must forward its
 * permission result to onRequestPermissionsResult, which maps the code back to the action and runs
 * it only if everything was granted.
 */
package com.calrezo.mingqidz.fragment.housingresources.renting;

import permissions.dispatcher.PermissionUtils;

final class RentingWholeRent4FragmentPermissionsDispatcher {
  /**
   * Each action gets its own request code, 19 to 22, so that the result can be routed back to the
   * right action.
   */
  private static final int REQUEST_TAKEVIDEO = 19;

  private static final int REQUEST_CHOICEVIDEO = 20;

  private static final int REQUEST_TAKEPHOTO = 21;

  private static final int REQUEST_CHOICEPHOTO = 22;

  /**
   * Taking a video or a photo needs the camera plus storage read and write; choosing existing
   * media needs only the two storage permissions.
   */
  private static final String[] PERMISSION_TAKEVIDEO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_CHOICEVIDEO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_CHOICEPHOTO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Holds static helpers only, so it is never instantiated.
   */
  private RentingWholeRent4FragmentPermissionsDispatcher() {
  }

  static void takeVideoWithCheck(RentingWholeRent4Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEVIDEO)) {
      target.takeVideo();
    } else {
      // The request goes through the fragment, so the result is delivered to the fragment's own
      // onRequestPermissionsResult, which has to pass it on here.
      target.requestPermissions(PERMISSION_TAKEVIDEO, REQUEST_TAKEVIDEO);
    }
  }

  static void choiceVideoWithCheck(RentingWholeRent4Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEVIDEO)) {
      target.choiceVideo();
    } else {
      target.requestPermissions(PERMISSION_CHOICEVIDEO, REQUEST_CHOICEVIDEO);
    }
  }

  static void takePhotoWithCheck(RentingWholeRent4Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEPHOTO)) {
      target.takePhoto();
    } else {
      target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
    }
  }

  static void choicePhotoWithCheck(RentingWholeRent4Fragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEPHOTO)) {
      target.choicePhoto();
    } else {
      target.requestPermissions(PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
    }
  }

  static void onRequestPermissionsResult(RentingWholeRent4Fragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEVIDEO:
      // verifyPermissions needs every entry to be granted; a denial or an empty result array skips
      // the action without any callback.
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
      // Unknown request codes are ignored, so the fragment can forward every result here.
      default:
      break;
    }
  }
}
