package com.calrezo.mingqidz.dialog;

import android.support.v4.app.DialogFragment;

/**
 * Dialog listing the places found for an address; the screen that opens it hears the choice
 * through OnAddressSelectListener.
 */
public class SearchListDialog extends DialogFragment {

    public interface OnAddressSelectListener {
        /**
         * A place was chosen; position indexes the search result list.
         */
        void onAddressSelect(int position);

        /**
         * The dialog has closed.
         */
        void dismiss();

        /**
         * A suggested city was chosen; position indexes the search result list.
         */
        void onCitySelect(int position);
    }
}
