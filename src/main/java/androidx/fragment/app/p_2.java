package androidx.fragment.app;

import callfilter.app.ui.settings.SettingsFragment;

/**
 * The minifier's Runnable for several lambdas, told apart by a. 15: refreshes the badge of the
 * SettingsFragment b.
 */
public final class p_2 implements Runnable {
    public final int a;
    public final Object b;

    public p_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (a) {
            case 15:
                ((SettingsFragment) b).updateBadge();
                break;
        }
    }
}
