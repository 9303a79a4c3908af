/*
 * Shows the call-filter settings screen. onCreateView inflates the layout, checks that every
 * required view exists and wraps them in a SettingsBinding. onViewCreated restores switch states
 * from the "Settings" SharedPreferences, attaches click and switch listeners and registers a
 * receiver, and onResume refreshes a badge shown over button33. The set* methods each write one
 * boolean key to the same preferences file; setIgnoreContacts and setShowContacts store true only
 * once READ_CONTACTS is granted and otherwise request it. The binding field b must be set by
 * onCreateView before onViewCreated, updateBadge or the receiver read it, and onDestroyView undoes
 * the badge and receiver setup.
 */
package callfilter.app.ui.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;

import callfilter.app.ru.R;

import com.google.android.material.internal.b0_2;
import com.google.android.material.switchmaterial.SwitchMaterial;

import databinding.SettingsBinding;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import settingsui.SettingsClickListener;
import settingsui.SettingsSwitchListener;
import settingsui.SettingsViewModel;

import y4.BadgeState$State;
import y4.a_2;

import y8.e_2;

public final class SettingsFragment extends Fragment {
    /**
     * Holds the views found in onCreateView; every later read checks it for null and stops with
     * `throw null` rather than carrying on without a binding.
     */
    public SettingsBinding b;
    /**
     * Created on first use in updateBadge and reused later; onDestroyView clears it so a new badge
     * is built next time.
     */
    public a_2 badgeDrawable;
    /** Registered in onViewCreated and unregistered in onDestroyView, so each view has one. */
    public BroadcastReceiver contactsReceiver;

    /**
     * Looks up the settings view model in the fragment's ViewModelStore, then inflates the layout
     * and builds the binding only when every view looked up below is present; otherwise it throws.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        e_2.e("inflater", inflater);
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        e_2.e("factory", factory);
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        KClass<SettingsViewModel> modelClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        // getQualifiedName returns null only for local and anonymous classes, which cannot form
        // the lookup key below.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key joins the default-key prefix with the qualified class name, the same form
        // ViewModelProvider uses for its class-only get, so a lookup of this class through the
        // same store returns this same instance.
        SettingsViewModel viewModel = provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName),
                JvmClassMappingKt.getJavaClass(modelClass));
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with a null parent and attachToRoot false, so the container passed in is not
        // used here and the fragment manager attaches the returned root itself.
        View view = layoutInflater.inflate(R.layout.fragment_settings, null, false);
        // Holds the ID of the view being checked, so when a lookup fails the break leaves it
        // naming exactly that view for the message below.
        int id;
        // Every required view is looked up; the first missing one is reported below
        missingId:
        {
            id = R.id.blackListButton;
            Button blackListButton = ViewBindings.findChildViewById(view, id);
            if (blackListButton == null) {
                break missingId;
            }
            id = R.id.blockHidden;
            SwitchMaterial blockHidden = ViewBindings.findChildViewById(view, id);
            if (blockHidden == null) {
                break missingId;
            }
            id = R.id.button26;
            Button button26 = ViewBindings.findChildViewById(view, id);
            if (button26 == null) {
                break missingId;
            }
            id = R.id.button32;
            Button button32 = ViewBindings.findChildViewById(view, id);
            if (button32 == null) {
                break missingId;
            }
            id = R.id.button33;
            Button button33 = ViewBindings.findChildViewById(view, id);
            if (button33 == null) {
                break missingId;
            }
            id = R.id.button34;
            Button button34 = ViewBindings.findChildViewById(view, id);
            if (button34 == null) {
                break missingId;
            }
            id = R.id.button38;
            Button button38 = ViewBindings.findChildViewById(view, id);
            if (button38 == null) {
                break missingId;
            }
            id = R.id.button39;
            Button button39 = ViewBindings.findChildViewById(view, id);
            if (button39 == null) {
                break missingId;
            }
            id = R.id.button40;
            Button button40 = ViewBindings.findChildViewById(view, id);
            if (button40 == null) {
                break missingId;
            }
            id = R.id.button52;
            Button button52 = ViewBindings.findChildViewById(view, id);
            if (button52 == null) {
                break missingId;
            }
            id = R.id.button55;
            Button button55 = ViewBindings.findChildViewById(view, id);
            if (button55 == null) {
                break missingId;
            }
            id = R.id.buttonCache;
            Button buttonCache = ViewBindings.findChildViewById(view, id);
            if (buttonCache == null) {
                break missingId;
            }
            id = R.id.buttonCloud;
            Button buttonCloud = ViewBindings.findChildViewById(view, id);
            if (buttonCloud == null) {
                break missingId;
            }
            id = R.id.buttonForum;
            Button buttonForum = ViewBindings.findChildViewById(view, id);
            if (buttonForum == null) {
                break missingId;
            }
            id = R.id.buttonManageSubscription;
            Button buttonManageSubscription = ViewBindings.findChildViewById(view, id);
            if (buttonManageSubscription == null) {
                break missingId;
            }
            id = R.id.switchIgnoreContacts;
            SwitchMaterial switchIgnoreContacts = ViewBindings.findChildViewById(view, id);
            if (switchIgnoreContacts == null) {
                break missingId;
            }
            id = R.id.switchNotifyIfBlock;
            SwitchMaterial switchNotifyIfBlock = ViewBindings.findChildViewById(view, id);
            if (switchNotifyIfBlock == null) {
                break missingId;
            }
            id = R.id.switchShowContacts;
            SwitchMaterial switchShowContacts = ViewBindings.findChildViewById(view, id);
            if (switchShowContacts == null) {
                break missingId;
            }
            id = R.id.textBlockHidden;
            // These text views are only checked for presence; they are not kept in the binding.
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.textIgnoreContactHelper;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.textShowContactHelper;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.textView;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(view, id);
            if (textView14 == null) {
                break missingId;
            }
            id = R.id.textView4;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.whiteListButton;
            Button whiteListButton = ViewBindings.findChildViewById(view, id);
            if (whiteListButton == null) {
                break missingId;
            }
            // The layout root is cast to ScrollView; a different root type would fail here with a
            // ClassCastException even after every lookup succeeded.
            ScrollView scrollView = (ScrollView) view;
            // Argument order must match the SettingsBinding constructor: the root comes first, and
            // the text views that were only checked for presence are left out.
            this.b = new SettingsBinding(scrollView, blackListButton, blockHidden, button26, button32, button33,
                    button34, button38, button39, button40, button52, button55, buttonCache, buttonCloud,
                    buttonForum, buttonManageSubscription, switchIgnoreContacts, switchNotifyIfBlock,
                    switchShowContacts, textView14, whiteListButton);
            e_2.d("getRoot(...)", scrollView);
            return scrollView;
        }
        // Reached only through a break; getResourceName turns the failing ID into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stores the ignoreContacts flag. Turning it off is written without any permission check;
     * turning it on is written only when READ_CONTACTS is already granted, otherwise the
     * permission is requested with code 61 and the stored value stays as it was.
     */
    public final void setIgnoreContacts(boolean enabled) {
        SharedPreferences sharedPreferences;
        SharedPreferences.Editor editor;
        if (!enabled) {
            // getContext is null once the fragment is detached; then no preferences are opened and
            // the method returns without storing anything.
            Context context = getContext();
            if (context != null) {
                sharedPreferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
            } else {
                sharedPreferences = null;
            }
            editor = sharedPreferences != null ? sharedPreferences.edit() : null;
            if (editor != null) {
                editor.putBoolean("ignoreContacts", enabled);
            }
            if (editor == null) {
                return;
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the caller does not wait for storage.
            editor.apply();
            return;
        }
        // requireContext, unlike getContext above, throws if the fragment is detached.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_CONTACTS")
                == PackageManager.PERMISSION_GRANTED) {
            Context context = getContext();
            if (context != null) {
                sharedPreferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
            } else {
                sharedPreferences = null;
            }
            editor = sharedPreferences != null ? sharedPreferences.edit() : null;
            if (editor != null) {
                editor.putBoolean("ignoreContacts", enabled);
            }
            if (editor == null) {
                return;
            }
            editor.apply();
            return;
        }
        // Either way the request uses code 61, which a permission result handler can use to tell
        // this request from the one in setShowContacts, which uses 62.
        if (shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS")) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{"android.permission.READ_CONTACTS"}, 61);
        } else {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{"android.permission.READ_CONTACTS"}, 61);
        }
    }

    /**
     * Compares the stored "disable" time in milliseconds with the current clock. For example, a
     * stored value of now + 60000 gives true for the next minute and false after it; a missing key
     * reads as 0 and gives false, as does a detached fragment.
     */
    public final boolean isTempDisabled() {
        Context context = getContext();
        SharedPreferences sharedPreferences = null;
        if (context != null) {
            sharedPreferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        }
        Long disabledUntil = sharedPreferences != null ? Long.valueOf(sharedPreferences.getLong("disable", 0L)) : null;
        return disabledUntil != null && disabledUntil.longValue() > System.currentTimeMillis();
    }

    /**
     * Same flow as setIgnoreContacts but for the showContacts key and request code 62: off is
     * stored directly, on is stored only with READ_CONTACTS granted, and otherwise the permission
     * is requested and nothing is written.
     */
    public final void setShowContacts(boolean enabled) {
        SharedPreferences sharedPreferences;
        SharedPreferences.Editor editor;
        if (!enabled) {
            Context context = getContext();
            if (context != null) {
                sharedPreferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
            } else {
                sharedPreferences = null;
            }
            editor = sharedPreferences != null ? sharedPreferences.edit() : null;
            if (editor != null) {
                editor.putBoolean("showContacts", enabled);
            }
            if (editor == null) {
                return;
            }
            editor.apply();
            return;
        }
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_CONTACTS")
                == PackageManager.PERMISSION_GRANTED) {
            Context context = getContext();
            if (context != null) {
                sharedPreferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
            } else {
                sharedPreferences = null;
            }
            editor = sharedPreferences != null ? sharedPreferences.edit() : null;
            if (editor != null) {
                editor.putBoolean("showContacts", enabled);
            }
            if (editor == null) {
                return;
            }
            editor.apply();
            return;
        }
        if (shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS")) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{"android.permission.READ_CONTACTS"}, 62);
        } else {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{"android.permission.READ_CONTACTS"}, 62);
        }
    }

    /**
     * Writes blockHiddenSet with no permission check; onViewCreated reads this key with default
     * true, so the switch starts checked until false is stored.
     */
    public final void setBlockHidden(boolean enabled) {
        Context context = getContext();
        SharedPreferences sharedPreferences = null;
        if (context != null) {
            sharedPreferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sharedPreferences != null ? sharedPreferences.edit() : null;
        if (editor != null) {
            editor.putBoolean("blockHiddenSet", enabled);
        }
        if (editor != null) {
            editor.apply();
        }
    }

    /**
     * Writes notifyIfBlocking; like setBlockHidden, it stores nothing when the fragment has no
     * context, and onViewCreated reads the key with default true.
     */
    public final void setNotifyIfBlocking(boolean enabled) {
        Context context = getContext();
        SharedPreferences sharedPreferences = null;
        if (context != null) {
            sharedPreferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sharedPreferences != null ? sharedPreferences.edit() : null;
        if (editor != null) {
            editor.putBoolean("notifyIfBlocking", enabled);
        }
        if (editor != null) {
            editor.apply();
        }
    }

    // Shows a "!!" badge as long as the account is not approved
    public final void updateBadge() {
        // isApproved defaults to false, so the badge stays visible until that key is stored as
        // true; requireContext throws if the fragment is detached.
        boolean approved = requireContext().getSharedPreferences("Settings", Context.MODE_PRIVATE).getBoolean("isApproved", false);
        // The badge is built once per view and its settings are reapplied on every call; each
        // setting below is compared first, so its follow-up refresh calls run only when the value
        // actually changes.
        a_2 badge = this.badgeDrawable;
        if (badge == null) {
            Context context = requireContext();
            badge = this.badgeDrawable = new a_2(context, null);
        }
        b0_2 textHelper = badge.r;
        y4.b_2 badgeState = badge.t;
        BadgeState$State currentState = badgeState.b;
        boolean hasNumber = currentState.z != -1;
        BadgeState$State requestedState = badgeState.a;
        // When z is not -1 it is reset to -1 in both state objects a and b; the refresh calls then
        // run only if badgeState.a() returns false.
        if (hasNumber) {
            requestedState.z = -1;
            currentState.z = -1;
            if (!badgeState.a()) {
                textHelper.e = true;
                badge.i();
                badge.l();
                badge.invalidateSelf();
            }
        }
        // TextUtils.equals compares by content and treats two nulls as equal, so the text is
        // rewritten only when it differs from "!!".
        if (!TextUtils.equals(currentState.y, "!!")) {
            requestedState.y = "!!";
            currentState.y = "!!";
            textHelper.e = true;
            badge.i();
            badge.l();
            badge.invalidateSelf();
        }
        // Each remaining setting writes the same value to both state objects a and b, then calls
        // the refresh method that goes with it.
        if (currentState.A != 3) {
            requestedState.A = 3;
            currentState.A = 3;
            badge.j();
        }
        if (badgeState.b.H.intValue() != 8388661) {
            requestedState.H = 8388661;
            currentState.H = 8388661;
            badge.h();
        }
        // Offsets are given in dp and converted to pixels by display density, truncated by the int
        // cast. At density 2.0 this gives 20 px here and 12 px below; at 2.625 it gives 26 (from
        // 26.25) and 15 (from 15.75).
        int horizontalOffset = (int) (10 * getResources().getDisplayMetrics().density);
        // L and N receive the horizontal value and M and O the vertical one; l() runs after each
        // write, so every offset change is followed by its own refresh.
        requestedState.L = horizontalOffset;
        currentState.L = horizontalOffset;
        badge.l();
        requestedState.N = horizontalOffset;
        currentState.N = horizontalOffset;
        badge.l();
        int verticalOffset = (int) (6 * getResources().getDisplayMetrics().density);
        requestedState.M = verticalOffset;
        currentState.M = verticalOffset;
        badge.l();
        requestedState.O = verticalOffset;
        currentState.O = verticalOffset;
        badge.l();
        SettingsBinding settingsBinding = this.b;
        // If e_2.k returns, `throw null` raises a NullPointerException, so the method never
        // continues with an absent binding; the same guard precedes every later read of b.
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        // post queues BadgeAttacher on button33's message queue, so it runs after this method
        // returns, with the visibility below already set.
        settingsBinding.button33.post(new BadgeAttacher(badge, this));
        // The visible flag is the inverse of isApproved and is written to both state objects
        // before setVisible is called with the b value; passing false leaves any drawable
        // animation unrestarted.
        a_2 shownBadge = this.badgeDrawable;
        if (shownBadge != null) {
            y4.b_2 shownState = shownBadge.t;
            boolean visible = !approved;
            shownState.a.I = visible;
            shownState.b.I = visible;
            shownBadge.setVisible(shownState.b.I, false);
        }
    }

    @Override
    public final void onDestroyView() {
        this.badgeDrawable = null;
        // Unregisters the receiver registered in onViewCreated before the view goes away, so later
        // broadcasts no longer reach the switches of this binding.
        requireContext().unregisterReceiver(this.contactsReceiver);
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        // Runs after onViewCreated and again each time the fragment returns to the foreground, so
        // a change to isApproved made elsewhere is shown on return.
        super.onResume();
        updateBadge();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        e_2.e("view", view);
        Context context = getActivity();
        Context applicationContext;
        SharedPreferences sharedPreferences;
        // Preferences come from the activity's application context; with no activity they are null
        // and every read below falls back to its default.
        if (context != null && (applicationContext = context.getApplicationContext()) != null) {
            sharedPreferences = applicationContext.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        } else {
            sharedPreferences = null;
        }
        SettingsBinding settingsBinding;
        // Defaults differ by key: notifyIfBlocking and blockHiddenSet default to true, while
        // ignoreContacts and showContacts default to false. With no preferences at all,
        // notifyIfBlocking is treated as false but blockHidden is still checked.
        boolean notifyIfBlocking = false;
        if (sharedPreferences != null) {
            notifyIfBlocking = sharedPreferences.getBoolean("notifyIfBlocking", true);
        }
        // Switches are only ever set to true here; a stored false leaves the switch in the state
        // the layout gives it.
        if (notifyIfBlocking) {
            settingsBinding = this.b;
            if (settingsBinding == null) {
                e_2.k("b");
                throw null;
            }
            settingsBinding.switchNotifyIfBlock.setChecked(true);
        }
        if (sharedPreferences != null ? sharedPreferences.getBoolean("ignoreContacts", false) : false) {
            settingsBinding = this.b;
            if (settingsBinding == null) {
                e_2.k("b");
                throw null;
            }
            settingsBinding.switchIgnoreContacts.setChecked(true);
        }
        if (sharedPreferences != null ? sharedPreferences.getBoolean("showContacts", false) : false) {
            settingsBinding = this.b;
            if (settingsBinding == null) {
                e_2.k("b");
                throw null;
            }
            settingsBinding.switchShowContacts.setChecked(true);
        }
        if (sharedPreferences != null ? sharedPreferences.getBoolean("blockHiddenSet", true) : true) {
            settingsBinding = this.b;
            if (settingsBinding == null) {
                e_2.k("b");
                throw null;
            }
            settingsBinding.blockHidden.setChecked(true);
        }
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        // Posting defers BadgeUpdater until button33's queue runs it, after the rest of this setup
        // has finished.
        settingsBinding.button33.post(new BadgeUpdater(this));
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        // Each SettingsClickListener gets this fragment and an integer code that tells the
        // listeners apart; codes 0 to 15 are spread over the buttons and textView14, each used
        // once.
        settingsBinding.blackListButton.setOnClickListener(new SettingsClickListener(this, 2));
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        settingsBinding.whiteListButton.setOnClickListener(new SettingsClickListener(this, 4));
        // While the stored disable time lies in the future, button26 shows the sSettingsTurnOnSec
        // string instead of its layout text.
        if (isTempDisabled()) {
            settingsBinding = this.b;
            if (settingsBinding == null) {
                e_2.k("b");
                throw null;
            }
            settingsBinding.button26.setText(getString(R.string.sSettingsTurnOnSec));
        }
        // A second preferences lookup, this time through getContext, used only to read the country
        // code.
        Context fragmentContext = getContext();
        SharedPreferences countryPreferences;
        if (fragmentContext != null) {
            countryPreferences = fragmentContext.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        } else {
            countryPreferences = null;
        }
        // Version label followed by the stored country code
        String versionText = "1.31.4 "
                + (countryPreferences != null ? countryPreferences.getString("uCountry", "NN") : null);
        // With no context, string concatenation turns the null into the text "null"; a missing
        // uCountry key gives "NN" instead.
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        settingsBinding.textView14.setText(versionText);
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        settingsBinding.buttonCache.setOnClickListener(new SettingsClickListener(this, 5));
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        settingsBinding.button52.setOnClickListener(new SettingsClickListener(this, 6));
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        settingsBinding.button33.setOnClickListener(new SettingsClickListener(this, 7));
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        settingsBinding.textView14.setOnClickListener(new SettingsClickListener(this, 8));
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        settingsBinding.button26.setOnClickListener(new SettingsClickListener(this, 9));
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        settingsBinding.button32.setOnClickListener(new SettingsClickListener(this, 10));
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        // SettingsSwitchListener codes 0 to 3 go to the four switches, each used once.
        settingsBinding.switchNotifyIfBlock.setOnCheckedChangeListener(new SettingsSwitchListener(this, 0));
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        settingsBinding.blockHidden.setOnCheckedChangeListener(new SettingsSwitchListener(this, 1));
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        settingsBinding.switchIgnoreContacts.setOnCheckedChangeListener(new SettingsSwitchListener(this, 2));
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        settingsBinding.buttonForum.setOnClickListener(new SettingsClickListener(this, 11));
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        settingsBinding.switchShowContacts.setOnCheckedChangeListener(new SettingsSwitchListener(this, 3));
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        settingsBinding.button55.setOnClickListener(new SettingsClickListener(this, 12));
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        settingsBinding.button38.setOnClickListener(new SettingsClickListener(this, 13));
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        settingsBinding.button39.setOnClickListener(new SettingsClickListener(this, 14));
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        settingsBinding.buttonCloud.setOnClickListener(new SettingsClickListener(this, 15));
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        settingsBinding.button40.setOnClickListener(new SettingsClickListener(this, 0));
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        settingsBinding.buttonManageSubscription.setOnClickListener(new SettingsClickListener(this, 1));
        settingsBinding = this.b;
        if (settingsBinding == null) {
            e_2.k("b");
            throw null;
        }
        settingsBinding.button34.setOnClickListener(new SettingsClickListener(this, 3));
        // Unchecks the contact switches when the contacts permission was not granted
        final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                e_2.e("context", context);
                e_2.e("intent", intent);
                SettingsBinding receiverBinding = SettingsFragment.this.b;
                if (receiverBinding == null) {
                    e_2.k("b");
                    throw null;
                }
                // Unchecking a switch that was checked runs the SettingsSwitchListener attached
                // above, unlike the restores at the top of this method, which run before any
                // listener is set.
                receiverBinding.switchIgnoreContacts.setChecked(false);
                SettingsBinding currentBinding = SettingsFragment.this.b;
                if (currentBinding == null) {
                    e_2.k("b");
                    throw null;
                }
                currentBinding.switchShowContacts.setChecked(false);
            }
        };
        // Kept in the field so onDestroyView can unregister this exact instance.
        this.contactsReceiver = broadcastReceiver;
        // Listens for the CONTACTS_NOT_GRANTED action; the registration lasts until onDestroyView
        // unregisters it.
        ContextCompat.registerReceiver(requireContext(), broadcastReceiver, new IntentFilter("CONTACTS_NOT_GRANTED"),
                ContextCompat.RECEIVER_VISIBLE_TO_INSTANT_APPS);
    }
}
