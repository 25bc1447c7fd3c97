/*
 * Gates the fragment's video recording and video picking behind runtime permissions. Each
 * WithCheck method runs its action at once when every permission in its array is already held;
 * otherwise it asks the fragment to request them under that action's request code.
 * onRequestPermissionsResult later maps the code back to the same action and runs it only if the
 * grant results pass.
 */
package com.calrezo.mingqidz.fragment.housingresources.selling;

import permissions.dispatcher.PermissionUtils;

final class SellingOfficeBuildingHouse3FragmentPermissionsDispatcher {

    /**
     * The two request codes must differ, because the result callback tells the pending action
     * apart by code alone.
     */
    private static final int REQUEST_TAKEVIDEO = 39;

    private static final String[] PERMISSION_TAKEVIDEO = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int REQUEST_CHOICEVIDEO = 40;

    private static final String[] PERMISSION_CHOICEVIDEO = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private SellingOfficeBuildingHouse3FragmentPermissionsDispatcher() {
    }

    /**
     * The request goes through the fragment, not the activity, so the answer arrives in the
     * fragment's own permission-result callback, which must forward it here.
     */
    static void takeVideoWithCheck(SellingOfficeBuildingHouse3Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_TAKEVIDEO)) {
            target.takeVideo();
        } else {
            target.requestPermissions(PERMISSION_TAKEVIDEO, REQUEST_TAKEVIDEO);
        }
    }

    static void choiceVideoWithCheck(SellingOfficeBuildingHouse3Fragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CHOICEVIDEO)) {
            target.choiceVideo();
        } else {
            target.requestPermissions(PERMISSION_CHOICEVIDEO, REQUEST_CHOICEVIDEO);
        }
    }

    /**
     * Codes other than the two above fall to default and are ignored. If verifyPermissions rejects
     * the results, for example because one of three was denied, nothing runs and nothing is shown.
     */
    static void onRequestPermissionsResult(SellingOfficeBuildingHouse3Fragment target, int requestCode, int[] grantResults) {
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
