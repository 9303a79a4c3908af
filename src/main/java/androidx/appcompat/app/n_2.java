package androidx.appcompat.app;

import com.google.android.material.badge.BadgeUtils;

import callfilter.app.ui.settings.SettingsFragment;
import y4.a_2;

/**
 * The minifier's Runnable for several lambdas, told apart by b. 10: attaches the settings badge a
 * to button33 of the SettingsFragment c.
 */
public final class n_2 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public n_2(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        switch (b) {
            case 10:
                BadgeUtils.attachBadgeDrawable(((a_2) a).drawable, ((SettingsFragment) c).b.button33);
                break;
        }
    }
}
