// Stand-in under a made-up name for Material's TextDrawableHelper: only the flag that marks
// the text size for measuring again.
package com.google.android.material.internal;

public final class b0_2 {
    public boolean e = true;
}
