/*
 * Holds the views of the settings layout as final fields. The fragment's code reaches them through
 * its field b, and so do the tests. The constructor takes every view in field order and stores
 * each as given, with no lookup or null check, so whoever builds it must pass the views in that
 * exact order.
 */
package databinding;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

/** The views of layout fragment_settings that SettingsFragment uses. */
public final class SettingsBinding {
    public final ScrollView root;
    public final Button blackListButton;
    public final SwitchMaterial blockHidden;
    /**
     * SettingsClickListener sets this button's text to sSettingsTurnOff or sSettingsTurnOnSec,
     * depending on whether blocking was off for the hour before the click.
     */
    public final Button button26;
    public final Button button32;
    /**
     * The anchor that BadgeAttacher attaches the settings badge to.
     */
    public final Button button33;
    public final Button button34;
    public final Button button38;
    public final Button button39;
    public final Button button40;
    public final Button button52;
    public final Button button55;
    public final Button buttonCache;
    public final Button buttonCloud;
    public final Button buttonForum;
    /**
     * Clicking it starts SubscriptionManagerActivity, as SettingsTest checks.
     */
    public final Button buttonManageSubscription;
    /**
     * Together with blockHidden, these switches store notifyIfBlocking, blockHiddenSet,
     * ignoreContacts and showContacts. The two contacts switches first need READ_CONTACTS, and
     * they are unchecked again when it is denied.
     */
    public final SwitchMaterial switchIgnoreContacts;
    public final SwitchMaterial switchNotifyIfBlock;
    public final SwitchMaterial switchShowContacts;
    /**
     * Shows a fixed prefix followed by the stored uCountry code, or NN when none is stored, per
     * SettingsTest.
     */
    public final TextView textView14;
    public final Button whiteListButton;

    public SettingsBinding(ScrollView root, Button blackListButton, SwitchMaterial blockHidden, Button button26,
            Button button32, Button button33, Button button34, Button button38, Button button39, Button button40,
            Button button52, Button button55, Button buttonCache, Button buttonCloud, Button buttonForum,
            Button buttonManageSubscription, SwitchMaterial switchIgnoreContacts, SwitchMaterial switchNotifyIfBlock,
            SwitchMaterial switchShowContacts, TextView textView14, Button whiteListButton) {
        this.root = root;
        this.blackListButton = blackListButton;
        this.blockHidden = blockHidden;
        this.button26 = button26;
        this.button32 = button32;
        this.button33 = button33;
        this.button34 = button34;
        this.button38 = button38;
        this.button39 = button39;
        this.button40 = button40;
        this.button52 = button52;
        this.button55 = button55;
        this.buttonCache = buttonCache;
        this.buttonCloud = buttonCloud;
        this.buttonForum = buttonForum;
        this.buttonManageSubscription = buttonManageSubscription;
        this.switchIgnoreContacts = switchIgnoreContacts;
        this.switchNotifyIfBlock = switchNotifyIfBlock;
        this.switchShowContacts = switchShowContacts;
        this.textView14 = textView14;
        this.whiteListButton = whiteListButton;
    }
}
