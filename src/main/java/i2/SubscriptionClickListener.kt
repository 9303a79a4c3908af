/*
 * Routes clicks on the subscription screen's buttons by index. Each click reads the shared
 * BillingHelper2.instance and casts it, so the helper must be created and stored before any button
 * is pressed. The licence check asks the store again with failures shown, then redraws the screen.
 * Any index other than 0 to 2 does nothing.
 */
package i2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import callfilter.app.SubscriptionManagerActivity
import callfilter.app.ru.R
import t2.BillingHelper2
import java.util.UUID

/** The subscription screen's buttons: 0 Buy, 1 Get ID, 2 Check licence. */
class SubscriptionClickListener(private val activity: SubscriptionManagerActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val billingHelper = BillingHelper2.instance as BillingHelper2
        when (index) {
            0 -> billingHelper.buy(activity)
            1 -> showAppId()
            // Because tellUser is true, a failed query shows a toast. The redraw is posted to the
            // main thread after any query, but it does not run if the connection itself fails.
            2 -> billingHelper.queryPurchases(activity, true) { activity.updateSubscriptionState() }
        }
    }

    /** Shows this install's ID, made once and kept in "Settings", and copies it to the clipboard. */
    private fun showAppId() {
        val prefs = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        // The first call stores a random UUID under appId, and later calls read it back. So the
        // dialog and the clipboard show the same 36-character ID each time, as SubscriptionTest
        // checks.
        val id = prefs.getString("appId", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("appId", it).apply() }
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.appId), id))
        AlertDialog.Builder(activity).setTitle(R.string.appId).setMessage(id).setPositiveButton(android.R.string.ok, null).show()
    }
}
