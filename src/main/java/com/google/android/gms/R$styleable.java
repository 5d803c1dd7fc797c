/*
 * Groups the three ad attribute values into one array, with a position index for each.
 */
package com.google.android.gms;

public final class R$styleable {
	public static final int[] AdsAttrs = { 2130837538, 2130837539, 2130837540 };
	/**
	 * Index 1 selects adSizes, 2130837539, from AdsAttrs.
	 */
	public static final int AdsAttrs_adSize = 0;
	public static final int AdsAttrs_adSizes = 1;
	public static final int AdsAttrs_adUnitId = 2;
}
