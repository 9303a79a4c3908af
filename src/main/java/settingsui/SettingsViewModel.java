package settingsui;

import androidx.lifecycle.ViewModel;

/** The settings screen's ViewModel; it holds no state yet. */
public class SettingsViewModel extends ViewModel {
}
