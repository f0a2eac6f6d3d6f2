/*
 * Stand-in for the ad SDK's initialization status (the real SDK is an ad service, not rebuilt here).
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
