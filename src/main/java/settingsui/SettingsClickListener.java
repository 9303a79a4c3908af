package settingsui;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.View;

import callfilter.app.SubscriptionManagerActivity;
import callfilter.app.ru.R;
import callfilter.app.ui.settings.SettingsFragment;

/** Acts on a click on the settings screen; the index tells the views apart. */
public final class SettingsClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;
    private final int index;

    public SettingsClickListener(SettingsFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 1:
                fragment.startActivity(new Intent(fragment.requireContext(), SubscriptionManagerActivity.class));
                break;
            case 9:
                toggleTempDisable();
                break;
        }
    }

    /**
     * Turns blocking off for an hour, storing in "disable" the time in epoch ms until which it is off,
     * or, while that hour runs, back on.
     */
    private void toggleTempDisable() {
        boolean disabled = fragment.isTempDisabled();
        fragment.requireContext().getSharedPreferences("Settings", Context.MODE_PRIVATE).edit()
                .putLong("disable", disabled ? 0L : System.currentTimeMillis() + DateUtils.HOUR_IN_MILLIS).apply();
        fragment.b.button26.setText(disabled ? R.string.sSettingsTurnOff : R.string.sSettingsTurnOnSec);
    }
}
