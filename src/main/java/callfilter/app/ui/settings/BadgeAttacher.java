/*
 * Wraps one BadgeUtils.attachBadgeDrawable call as a Runnable. When run, it takes the drawable
 * held by the given badge and attaches it to button33 of the fragment's binding.
 */
package callfilter.app.ui.settings;

import com.google.android.material.badge.BadgeUtils;

import y4.a_2;

/** Attaches the settings badge to button33 of the SettingsFragment. */
public final class BadgeAttacher implements Runnable {
    public final a_2 badge;
    public final SettingsFragment fragment;

    public BadgeAttacher(a_2 badge, SettingsFragment fragment) {
        this.badge = badge;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // fragment.b is read when run() executes, not at construction, so the badge goes onto the
        // binding the fragment holds at that moment.
        BadgeUtils.attachBadgeDrawable(badge.drawable, fragment.b.button33);
    }
}
