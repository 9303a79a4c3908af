/*
 * Robolectric tests of SubscriptionManagerActivity. They cover how it draws the stored
 * subscription, its buttons when no store is present, the install ID and Up. Each test clears
 * BillingHelper2.instance, so the activity must set up its own helper. Each test also fixes the
 * zone to UTC, so dated texts read the same on any machine. subscribe writes the two keys that
 * BillingHelper2 keeps.
 */
package callfilter.app

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import callfilter.app.ru.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import t2.BillingHelper2
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("Settings", Context.MODE_PRIVATE)
    private lateinit var controller: ActivityController<SubscriptionManagerActivity>

    @Before
    fun setUp() {
        // Clearing the static instance keeps a helper and its BillingClient from an earlier test
        // out of this one.
        BillingHelper2.instance = null
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    private fun open(): SubscriptionManagerActivity {
        controller = Robolectric.buildActivity(SubscriptionManagerActivity::class.java).setup()
        // Runs work queued during setup before any view is checked.
        ShadowLooper.idleMainLooper()
        return controller.get()
    }

    private fun subscribe(subDate: String) = prefs.edit().putBoolean("isSubscribed", true).putString("subDate", subDate).commit()

    /**
     * Checks a sample of the unpaid drawing, namely the first two icons and two texts, plus the
     * Buy button.
     */
    private fun assertUnpaid(activity: SubscriptionManagerActivity) = with(activity.contentBinding) {
        assertEquals(app.getString(R.string.buy_premium), buttonBuy.text.toString())
        assertEquals(View.VISIBLE, buttonBuy.visibility)
        assertEquals(R.drawable.fail, shadowOf(imageView.drawable).createdFromResId)
        assertEquals(R.drawable.fail2, shadowOf(imageView3.drawable).createdFromResId)
        assertEquals("Premium is not active", subscriptionDate.text.toString())
        assertEquals("Real-time database updates: off", textView18.text.toString())
    }

    @Test
    fun showsTheUnpaidStateWhenNothingIsStored() = assertUnpaid(open())

    @Test
    fun showsPremiumUntilTheStoredDate() {
        // subDate holds seconds since the epoch as text. An end date keeps Buy visible, now
        // labelled with the renew text.
        subscribe("1700000000")
        with(open().contentBinding) {
            assertEquals("Premium is active until 14.11.2023 22:13", subscriptionDate.text.toString())
            assertEquals(app.getString(R.string.renewPremium), buttonBuy.text.toString())
            assertEquals(View.VISIBLE, buttonBuy.visibility)
            assertEquals(R.drawable.icons8_success, shadowOf(imageView.drawable).createdFromResId)
            assertEquals(R.drawable.check, shadowOf(imageView7.drawable).createdFromResId)
            assertEquals("Maximum protection: on", textView22.text.toString())
        }
    }

    @Test
    fun showsPremiumForeverFrom2100AndWithNoDateWithoutBuy() {
        val activity = open()
        // All three stored values hide Buy. 4102444800 reads as forever, while 0, which
        // BillingHelper2.store writes, and the empty string read as active with no end.
        for ((subDate, shown) in listOf("4102444800" to "Premium is active forever", "0" to "Premium is active", "" to "Premium is active")) {
            subscribe(subDate)
            // Buy is made visible before each redraw, so GONE can only come from
            // updateSubscriptionState.
            activity.contentBinding.buttonBuy.visibility = View.VISIBLE
            activity.updateSubscriptionState()
            // subDate is the assertion message, which names the failing case; trim allows padding
            // around the text.
            assertEquals(subDate, shown, activity.contentBinding.subscriptionDate.text.toString().trim())
            assertEquals(subDate, View.GONE, activity.contentBinding.buttonBuy.visibility)
        }
        // One second below the forever threshold is still shown as a dated end, which pins the
        // threshold exactly.
        subscribe("4102444799")
        activity.updateSubscriptionState()
        assertEquals("Premium is active until 31.12.2099 23:59", activity.contentBinding.subscriptionDate.text.toString())
    }

    @Test
    fun isRedrawnOnResume() {
        val activity = open()
        subscribe("4102444800")
        // The test makes no call of its own; pausing and resuming alone must redraw from the
        // preferences.
        controller.pause().resume()
        assertEquals("Premium is active forever", activity.contentBinding.subscriptionDate.text.toString())
    }

    @Test
    fun buyWithNoStoreSaysSoAndStaysUnpaid() {
        val activity = open()
        // With no store, the connection ends with code 3, BILLING_UNAVAILABLE. tell posts the
        // toast, idling shows it, and the preferences stay unpaid.
        activity.contentBinding.buttonBuy.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Google Play billing is unavailable (code 3)", ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.getBoolean("isSubscribed", false))
        assertUnpaid(activity)
    }

    @Test
    fun checkLicenceWithNoStoreSaysSoAndStaysUnpaid() {
        val activity = open()
        // The licence check fails at the same connection step, so its query and redraw never run
        // and the screen stays as drawn.
        activity.contentBinding.buttonCheckLicence.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Google Play billing is unavailable (code 3)", ShadowToast.getTextOfLatestToast())
        assertUnpaid(activity)
    }

    @Test
    fun getIdShowsAndCopiesTheSameIdEachTime() {
        val activity = open()
        // Two clicks in a row must show the same ID in the dialog message and the clipboard, and
        // it must match the value stored under appId.
        val shown = (1..2).map {
            activity.contentBinding.buttonGetId.performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
            assertEquals(clip, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            clip
        }
        // 36 is the length of a UUID's text form: 32 hex digits and 4 hyphens.
        assertEquals(36, shown[0].length)
        assertEquals(shown[0], shown[1])
        assertEquals(shown[0], prefs.getString("appId", null))
    }

    @Test
    fun upOpensMainActivity() {
        val activity = open()
        // Up here starts MainActivity, where the review screen's Up only finishes it.
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
