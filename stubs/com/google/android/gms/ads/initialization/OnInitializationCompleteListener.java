/*
 * Stand-in for the ad SDK's initialization callback (the real SDK is an ad service, not rebuilt
 * here).
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
