// Stand-in for the ad SDK's AdListener: no ad service is reached here. Only what List_Fragment calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
