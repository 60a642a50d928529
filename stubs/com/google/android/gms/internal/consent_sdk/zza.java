// Stand-in for the consent SDK's entry point (User Messaging Platform): hands out the consent information.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zza {
    public static zza zza(Context context) {
        return new zza();
    }

    public zzj zzb() {
        return new zzj();
    }
}
