/*
 * Wraps SettingsFragment.updateBadge as a Runnable, so anything that takes a Runnable can run the
 * refresh; it holds only the fragment.
 */
package callfilter.app.ui.settings;

/** Refreshes the badge of the SettingsFragment. */
public final class BadgeUpdater implements Runnable {
    public final SettingsFragment fragment;

    public BadgeUpdater(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.updateBadge();
    }
}
