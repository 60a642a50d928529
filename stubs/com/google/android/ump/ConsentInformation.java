// Stand-in for the consent SDK's (User Messaging Platform) listener types.
package com.google.android.ump;

public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        /**
         * Takes Object; the platform passes a FormError.
         */
        void onConsentInfoUpdateFailure(Object error);
    }
}
