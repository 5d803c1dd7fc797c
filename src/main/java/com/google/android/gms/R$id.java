/*
 * Fixed integer identifiers that code passes wherever an Android resource id is expected.
 */
package com.google.android.gms;

public final class R$id
{
    public static final int none = 2131165276;

    public static final int normal = 2131165277;

    public static final int radio = 2131165286;

    public static final int text = 2131165320;

    /**
     * text2 has its own id, one above the id of text.
     */
    public static final int text2 = 2131165321;

    public static final int wrap_content = 2131165338;
}
