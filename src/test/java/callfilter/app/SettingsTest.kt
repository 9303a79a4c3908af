/*
 * Robolectric tests of the settings screen that MainActivity hosts. They cover the defaults and
 * stored flags shown on open, and switches that store their flags. They trace the READ_CONTACTS
 * round trip through request codes 61 and 62 and the CONTACTS_NOT_GRANTED broadcast. They also
 * cover the badge, the subscription button and the one-hour disable toggle. They use the same
 * Settings preferences as the app, and Robolectric gives each test a fresh application, so nothing
 * carries over between tests.
 */
package callfilter.app

import android.Manifest.permission.READ_CONTACTS
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import callfilter.app.ru.R
import callfilter.app.ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("Settings", Context.MODE_PRIVATE)
    private lateinit var controller: ActivityController<MainActivity>

    private fun open(): SettingsFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Idling runs any work still queued on the main thread from startup before the fragment is
        // read; single() fails unless exactly one fragment is attached.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get().supportFragmentManager.fragments.single() as SettingsFragment
    }

    @Test
    fun opensWithTheDefaults() {
        // With empty preferences, the notify and hidden switches start on, the contacts ones off,
        // the country falls back to NN, and button26 offers to turn blocking off.
        val b = open().b
        assertTrue(b.switchNotifyIfBlock.isChecked)
        assertTrue(b.blockHidden.isChecked)
        assertFalse(b.switchIgnoreContacts.isChecked)
        assertFalse(b.switchShowContacts.isChecked)
        assertEquals("1.31.4 NN", b.textView14.text.toString())
        assertEquals(app.getString(R.string.sSettingsTurnOff), b.button26.text.toString())
    }

    @Test
    fun opensWithTheStoredFlagsAndARunningDisable() {
        // commit writes synchronously, so the values are in place before the screen reads them. A
        // disable end one minute ahead counts as running, which switches button26 to its turn-on
        // text.
        prefs.edit().putBoolean("notifyIfBlocking", false).putBoolean("blockHiddenSet", false).putBoolean("ignoreContacts", true)
            .putBoolean("showContacts", true).putString("uCountry", "RU").putLong("disable", System.currentTimeMillis() + 60_000).commit()
        val b = open().b
        assertFalse(b.switchNotifyIfBlock.isChecked)
        assertFalse(b.blockHidden.isChecked)
        assertTrue(b.switchIgnoreContacts.isChecked)
        assertTrue(b.switchShowContacts.isChecked)
        assertEquals("1.31.4 RU", b.textView14.text.toString())
        assertEquals(app.getString(R.string.sSettingsTurnOnSec), b.button26.text.toString())
    }

    @Test
    fun switchesStoreTheirFlags() {
        // With READ_CONTACTS already granted, the contacts switches store their flags at once and
        // request nothing, so lastRequestedPermission stays null.
        shadowOf(app).grantPermissions(READ_CONTACTS)
        val b = open().b
        b.switchNotifyIfBlock.performClick()
        b.blockHidden.performClick()
        b.switchIgnoreContacts.performClick()
        b.switchShowContacts.performClick()
        assertFalse(prefs.getBoolean("notifyIfBlocking", true))
        assertFalse(prefs.getBoolean("blockHiddenSet", true))
        assertTrue(prefs.getBoolean("ignoreContacts", false))
        assertTrue(prefs.getBoolean("showContacts", false))
        assertNull(shadowOf(controller.get()).lastRequestedPermission)
    }

    @Test
    fun contactsSwitchAsksForThePermissionAndIsStoredWhenGranted() {
        val b = open().b
        // Without the permission, the switch asks through the activity with code 61 and stores
        // nothing yet. Feeding a grant to MainActivity.onRequestPermissionsResult then writes
        // ignoreContacts.
        b.switchIgnoreContacts.performClick()
        val request = shadowOf(controller.get()).lastRequestedPermission
        assertEquals(61, request.requestCode)
        assertFalse(prefs.contains("ignoreContacts"))
        controller.get().onRequestPermissionsResult(61, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        assertTrue(prefs.getBoolean("ignoreContacts", false))
    }

    @Test
    fun contactsSwitchIsUncheckedWhenThePermissionIsDenied() {
        open()
        // Exactly one CONTACTS_NOT_GRANTED receiver after recreate shows that the destroyed
        // instance's receiver went away and the rebuilt fragment registered its own.
        controller.recreate()
        val b = (controller.get().supportFragmentManager.fragments.single() as SettingsFragment).b
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction("CONTACTS_NOT_GRANTED") })
        b.switchShowContacts.performClick()
        val request = shadowOf(controller.get()).lastRequestedPermission
        assertEquals(62, request.requestCode)
        // A denial makes MainActivity send the CONTACTS_NOT_GRANTED broadcast. Idling delivers it,
        // the fragment's receiver unchecks the switch, and showContacts ends up stored as false.
        controller.get().onRequestPermissionsResult(62, request.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(b.switchShowContacts.isChecked)
        assertFalse(prefs.getBoolean("showContacts", true))
    }

    @Test
    fun badgeShowsUntilApprovedAndFollowsOnResume() {
        val fragment = open()
        // badgeDrawable is the holder whose drawable BadgeAttacher attaches to button33; non-empty
        // bounds show the drawable has been positioned.
        val badge = fragment.badgeDrawable.drawable
        assertEquals("!!", badge.text)
        assertTrue(badge.isVisible)
        assertFalse(badge.bounds.isEmpty)
        // Once isApproved is stored, pausing and resuming must hide the badge, so onResume has to
        // re-read the flag.
        prefs.edit().putBoolean("isApproved", true).commit()
        controller.pause().resume()
        assertFalse(fragment.badgeDrawable.drawable.isVisible)
    }

    @Test
    fun manageSubscriptionOpensTheSubscriptionScreen() {
        open().b.buttonManageSubscription.performClick()
        assertEquals(SubscriptionManagerActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component?.className)
    }

    @Test
    fun button26TurnsBlockingOffForAnHourAndBackOn() {
        // A disable end already in the past counts as not disabled, so the first click starts a
        // new hour.
        prefs.edit().putLong("disable", System.currentTimeMillis() - 1_000).commit()
        val fragment = open()
        val button = fragment.b.button26
        assertFalse(fragment.isTempDisabled())
        button.performClick()
        // An hour is 3,600,000 ms, so the stored end minus now must be just under that; the lower
        // bound allows 10 s between the click and this read.
        assertTrue(prefs.getLong("disable", 0) - System.currentTimeMillis() in 3_590_000..3_600_000)
        assertTrue(fragment.isTempDisabled())
        assertEquals(app.getString(R.string.sSettingsTurnOnSec), button.text.toString())
        button.performClick()
        // The second click, inside the hour, stores 0 and brings back the turn-off text.
        assertEquals(0L, prefs.getLong("disable", -1))
        assertEquals(app.getString(R.string.sSettingsTurnOff), button.text.toString())
    }
}
