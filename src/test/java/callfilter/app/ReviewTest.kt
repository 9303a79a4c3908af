/*
 * Robolectric tests of addReview_negative. Each category button must start addReview_final with
 * its code, the phone and type 1. A missing phone extra must pass on as null. Opening must cancel
 * notification 33 alone. Up must finish the screen. open builds the activity through setup() and
 * adds the phone extra only when one is given.
 */
package callfilter.app

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.Button
import callfilter.app.ru.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class ReviewTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(phone: String?): addReview_negative {
        val intent = Intent(app, addReview_negative::class.java)
        if (phone != null) intent.putExtra("phone", phone)
        return Robolectric.buildActivity(addReview_negative::class.java, intent).setup().get()
    }

    @Test
    fun eachButtonOpensTheFinalStepWithItsCategory() {
        val activity = open("+79001234567")
        // The position in this list is the category code, so button4 gives 5 and button47 gives 6
        // even though their numbers sort differently.
        val codes = listOf(R.id.button2, R.id.button3, R.id.button5, R.id.button6, R.id.button7, R.id.button4, R.id.button47)
        codes.forEachIndexed { code, id ->
            activity.findViewById<Button>(id).performClick()
            // nextStartedActivity removes the oldest recorded start, so each pass checks the
            // intent of its own click.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(addReview_final::class.java.name, started.component?.className)
            assertEquals(code.toString(), started.getStringExtra("category"))
            assertEquals("+79001234567", started.getStringExtra("phone"))
            assertEquals("1", started.getStringExtra("type"))
        }
    }

    @Test
    fun noPhoneExtraGivesANullPhone() {
        val activity = open(null)
        activity.findViewById<Button>(R.id.button47).performClick()
        val started = shadowOf(activity).nextStartedActivity
        // button47 is the last entry above, so its code is 6; a missing phone extra arrives as a
        // null extra rather than an empty string.
        assertEquals("6", started.getStringExtra("category"))
        assertNull(started.getStringExtra("phone"))
    }

    @Test
    fun openingRemovesNotification33() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Two notifications are posted and only 33 may go, so a size of 1 afterwards shows that 34
        // was left alone.
        manager.notify(33, Notification.Builder(app, "reviews").setSmallIcon(R.drawable.check).build())
        manager.notify(34, Notification.Builder(app, "reviews").setSmallIcon(R.drawable.check).build())
        open("1")
        assertNull(shadowOf(manager).getNotification(33))
        assertEquals(1, shadowOf(manager).size())
    }

    @Test
    fun upClosesTheScreen() {
        val activity = open("1")
        // Calls onOptionsItemSelected directly with the home id, the id the Up button reports.
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(activity.isFinishing)
    }
}
