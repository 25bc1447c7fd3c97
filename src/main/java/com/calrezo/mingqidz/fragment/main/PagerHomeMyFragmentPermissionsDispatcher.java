/*
 * Runs the fragment's takePhoto and choicePhoto only when their runtime permissions are held, and
 * asks for the permissions otherwise. The fragment must forward its permission results to
 * onRequestPermissionsResult, which finishes the work. The request code set by each check method
 * is how that callback knows which action to resume.
 */
package com.calrezo.mingqidz.fragment.main;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PagerHomeMyFragmentPermissionsDispatcher {
  private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Request codes 55 and 56 must differ so that the result switch can tell the two flows apart.
   */
  private static final int REQUEST_TAKEPHOTO = 55;

  private static final String[] PERMISSION_CHOICEPHOTO = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_CHOICEPHOTO = 56;

  private PagerHomeMyFragmentPermissionsDispatcher() {
  }

  static void takePhotoWithCheck(PagerHomeMyFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEPHOTO)) {
      target.takePhoto();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTO)) {
      target.showRationaleForRecord(new TakePhotoPermissionRequest(target));
    } else {
      target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
    }
  }

  static void choicePhotoWithCheck(PagerHomeMyFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEPHOTO)) {
      target.choicePhoto();
    } else {
      target.requestPermissions(PERMISSION_CHOICEPHOTO, REQUEST_CHOICEPHOTO);
    }
  }

  static void onRequestPermissionsResult(PagerHomeMyFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_TAKEPHOTO:
      // verifyPermissions is true only when every result is granted, so a single denied storage
      // permission also blocks the camera flow.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.takePhoto();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTO)) {
        target.onRecordNeverAskAgain();
      } else {
        target.showRecordDenied();
      }
      break;
      case REQUEST_CHOICEPHOTO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        // The choose-photo flow has no denial branch, so a refusal simply ends here.
        target.choicePhoto();
      }
      break;
      default:
      break;
    }
  }

  private static final class TakePhotoPermissionRequest implements PermissionRequest {
    /**
     * The fragment is held weakly so a pending rationale does not keep a destroyed fragment alive.
     * Once the fragment is gone, proceed and cancel do nothing.
     */
    private final WeakReference<PagerHomeMyFragment> weakTarget;

    private TakePhotoPermissionRequest(PagerHomeMyFragment target) {
      this.weakTarget = new WeakReference<PagerHomeMyFragment>(target);
    }

    @Override
    public void proceed() {
      PagerHomeMyFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
    }

    @Override
    public void cancel() {
      PagerHomeMyFragment target = weakTarget.get();
      if (target == null) return;
      target.showRecordDenied();
    }
  }
}
