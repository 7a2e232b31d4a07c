// Stand-in for the Google Mobile Ads SDK: the error of a load, which here always finds no ad.
package com.google.android.gms.ads;

public class LoadAdError {
}
