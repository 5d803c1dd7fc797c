/*
 * Integer handles for string resources, which Android resolves to text at run time through its
 * resource lookup.
 */
package com.google.android.gms;

public final class R$string
{
    public static final int common_google_play_services_unknown_issue = 2131427363;
    /**
     * The ids for s1 through s6 run consecutively.
     */
    public static final int s1 = 2131427366;
    public static final int s2 = 2131427367;
    public static final int s3 = 2131427368;
    public static final int s4 = 2131427369;
    public static final int s5 = 2131427370;
    public static final int s6 = 2131427371;
}
