// Stand-in under a made-up name for Material's BadgeDrawable: it keeps the state that
// SettingsFragment.updateBadge writes and hands each change on to a real BadgeDrawable, the one
// that is attached to a view.
package y4;

import android.content.Context;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.internal.b0_2;

public final class a_2 {
    public final BadgeDrawable drawable;
    public final b0_2 r = new b0_2();
    public final b_2 t = new b_2();

    public a_2(Context context, BadgeState$State savedState) {
        drawable = BadgeDrawable.create(context);
    }

    /** Hands on the gravity. */
    public void h() {
        drawable.setBadgeGravity(t.b.H);
    }

    /** Hands on the number and the text. */
    public void i() {
        if (t.b.z == -1) {
            drawable.clearNumber();
        } else {
            drawable.setNumber(t.b.z);
        }
        if (t.b.y == null) {
            drawable.clearText();
        } else {
            drawable.setText(t.b.y);
        }
    }

    /** Hands on the maximum character count. */
    public void j() {
        drawable.setMaxCharacterCount(t.b.A);
    }

    /** Hands on the four offsets. */
    public void l() {
        drawable.setHorizontalOffsetWithoutText(t.b.L);
        drawable.setVerticalOffsetWithoutText(t.b.M);
        drawable.setHorizontalOffsetWithText(t.b.N);
        drawable.setVerticalOffsetWithText(t.b.O);
    }

    public void invalidateSelf() {
        drawable.invalidateSelf();
    }

    public void setVisible(boolean visible, boolean restart) {
        drawable.setVisible(visible);
    }
}
