/*
 * Integer constants naming the ad attributes adSize, adSizes and adUnitId.
 */
package com.google.android.gms;

public final class R$attr
{
    public static final int adSize = 2130837538;

    public static final int adSizes = 2130837539;

    public static final int adUnitId = 2130837540;
}
