// Stand-in for the consent SDK's consent information: every update answers "no consent form needed".
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

public final class zzj {
    public void requestConsentInfoUpdate(Activity activity, Object params, ConsentInformation.OnConsentInfoUpdateSuccessListener success, ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        // Always succeeds; the platform's own update can also fail.
        success.onConsentInfoUpdateSuccess();
    }
}
