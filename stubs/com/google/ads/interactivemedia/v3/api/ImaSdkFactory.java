// Stand-in for the IMA SDK factory; no ad SDK is loaded.
package com.google.ads.interactivemedia.v3.api;

public class ImaSdkFactory {
}
