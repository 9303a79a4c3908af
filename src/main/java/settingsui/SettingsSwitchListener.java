/*
 * Forwards each checked-state change to the SettingsFragment setter chosen by index: 0 notify if
 * blocking, 1 block hidden, 2 ignore contacts, 3 show contacts. Any other index is ignored.
 * Storing the flags and asking for the contacts permission happen inside those setters.
 */
package settingsui;

import android.widget.CompoundButton;

import callfilter.app.ui.settings.SettingsFragment;

/** Stores a settings switch's new state; the index tells the switches apart. */
public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingsFragment fragment;
    private final int index;

    public SettingsSwitchListener(SettingsFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (index) {
            case 0:
                fragment.setNotifyIfBlocking(isChecked);
                break;
            case 1:
                fragment.setBlockHidden(isChecked);
                break;
            case 2:
                fragment.setIgnoreContacts(isChecked);
                break;
            case 3:
                fragment.setShowContacts(isChecked);
                break;
        }
    }
}
