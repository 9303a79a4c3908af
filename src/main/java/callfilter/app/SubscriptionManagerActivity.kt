/*
 * Shows whether premium is active and lets the user act on it. The screen wires its views by hand
 * from the inflated layout, makes sure the shared BillingHelper2 exists and is connecting, and
 * then draws the status from the "Settings" shared preferences. onCreate and onResume both repeat
 * the billing check and call updateSubscriptionState, so stored changes appear whenever the screen
 * returns. updateSubscriptionState switches between two fixed sets of icons, tints and texts
 * depending on isSubscribed, and turns a stored seconds value into an expiry text. The three
 * buttons get SubscriptionClickListener instances with indices 0, 1 and 2.
 */
package callfilter.app

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import callfilter.app.ru.R
import com.android.billingclient.api.BillingClient
import i2.InsetsListener
import i2.SubscriptionClickListener
import j2.SubscriptionContentBinding
import j2.SubscriptionManagerBinding
import t2.BillingHelper2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * contentBinding must be assigned in onCreate before updateSubscriptionState runs, because that
 * method reads it with no check.
 */
class SubscriptionManagerActivity : AppCompatActivity() {
    lateinit var binding: SubscriptionManagerBinding
    lateinit var contentBinding: SubscriptionContentBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Inflated with no parent and not attached; it becomes the screen's content only at
        // setContentView below.
        val view = layoutInflater.inflate(R.layout.activity_subscription_manager, null, false)
        // This lookup and those below fail fast with a NullPointerException naming the missing
        // resource, so a layout edit that drops or renames an id crashes here rather than later
        // during rendering.
        val contentView = ViewBindings.findChildViewById<View>(view, R.id.content_sm)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content_sm))

        // Throws for a view missing from the included content layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))

        val buttonBuy = ViewBindings.findChildViewById<Button>(contentView, R.id.buttonBuy) ?: missingView(R.id.buttonBuy)
        val buttonCheckLicence = ViewBindings.findChildViewById<Button>(contentView, R.id.buttonCheckLicence) ?: missingView(R.id.buttonCheckLicence)
        val buttonGetId = ViewBindings.findChildViewById<Button>(contentView, R.id.buttonGetId) ?: missingView(R.id.buttonGetId)
        val imageView = ViewBindings.findChildViewById<ImageView>(contentView, R.id.imageView) ?: missingView(R.id.imageView)
        val imageView3 = ViewBindings.findChildViewById<ImageView>(contentView, R.id.imageView3) ?: missingView(R.id.imageView3)
        val imageView4 = ViewBindings.findChildViewById<ImageView>(contentView, R.id.imageView4) ?: missingView(R.id.imageView4)
        val imageView5 = ViewBindings.findChildViewById<ImageView>(contentView, R.id.imageView5) ?: missingView(R.id.imageView5)
        // imageView6 here and imageView8 below are only checked to exist; their results are
        // dropped and they are not passed to the content binding, so updateSubscriptionState never
        // changes them.
        ViewBindings.findChildViewById<ImageView>(contentView, R.id.imageView6) ?: missingView(R.id.imageView6)
        val imageView7 = ViewBindings.findChildViewById<ImageView>(contentView, R.id.imageView7) ?: missingView(R.id.imageView7)
        ViewBindings.findChildViewById<ImageView>(contentView, R.id.imageView8) ?: missingView(R.id.imageView8)
        val subscriptionDate = ViewBindings.findChildViewById<TextView>(contentView, R.id.subscriptionDate) ?: missingView(R.id.subscriptionDate)
        val textView18 = ViewBindings.findChildViewById<TextView>(contentView, R.id.textView18) ?: missingView(R.id.textView18)
        val textView19 = ViewBindings.findChildViewById<TextView>(contentView, R.id.textView19) ?: missingView(R.id.textView19)
        val textView20 = ViewBindings.findChildViewById<TextView>(contentView, R.id.textView20) ?: missingView(R.id.textView20)
        val textView21 = ViewBindings.findChildViewById<TextView>(contentView, R.id.textView21) ?: missingView(R.id.textView21)
        val textView22 = ViewBindings.findChildViewById<TextView>(contentView, R.id.textView22) ?: missingView(R.id.textView22)
        val textView23 = ViewBindings.findChildViewById<TextView>(contentView, R.id.textView23) ?: missingView(R.id.textView23)
        // The content root must be a ScrollView
        contentView as ScrollView
        // Arguments are positional, so their order must match the constructor's; swapping two
        // views of the same type would still compile but put text or icons in the wrong place.
        val content = SubscriptionContentBinding(
            buttonBuy, buttonCheckLicence, buttonGetId,
            imageView, imageView3, imageView4, imageView5, imageView7,
            subscriptionDate, textView18, textView19, textView20, textView21,
            textView22, textView23
        )
        // Throws ClassCastException if the layout root is no longer a CoordinatorLayout.
        val layout = view as CoordinatorLayout
        binding = SubscriptionManagerBinding(layout, 3, content)
        setContentView(binding.root)
        // findViewById can locate subscription_manager only because setContentView has already
        // run.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.subscription_manager),InsetsListener(16))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Initialize content binding
        contentBinding = binding.content

        // Make sure the billing helper exists and is connected
        if (BillingHelper2.instance == null) {
            // The helper lives in a static field, so it is created only when that field is still
            // null, and this activity is passed to it.
            BillingHelper2.instance = BillingHelper2(this)
        }

        val billingHelper = BillingHelper2.instance as BillingHelper2
        // connect is called only while disconnected, so a helper in any other state is
        // left as it is.
        if (billingHelper.connectionState == BillingClient.ConnectionState.DISCONNECTED) {
            // The application context is passed to connect, not the activity.
            billingHelper.connect(applicationContext)
        }

        // The billing connection may still be pending here, so this first render relies only on
        // the stored preferences.
        updateSubscriptionState()

        // Index 0 goes to the buy button, 1 to get id and 2 to check licence; each listener also
        // receives this activity.
        contentBinding.buttonBuy.setOnClickListener(SubscriptionClickListener(this, 0))
        contentBinding.buttonGetId.setOnClickListener(SubscriptionClickListener(this, 1))
        contentBinding.buttonCheckLicence.setOnClickListener(SubscriptionClickListener(this, 2))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up starts MainActivity without finishing this one, and the item is still passed
                // to super, whose result is returned.
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Repeats the create-and-connect check from onCreate, so the helper is rebuilt if the static
     * field is null or reconnected if its state is DISCONNECTED when the screen returns; the view
     * is then redrawn from preferences.
     */
    public override fun onResume() {
        super.onResume()

        // Ensure billing connection is alive
        if (BillingHelper2.instance == null) {
            BillingHelper2.instance = BillingHelper2(this)
        }

        val billingHelper = BillingHelper2.instance as BillingHelper2
        if (billingHelper.connectionState == BillingClient.ConnectionState.DISCONNECTED) {
            billingHelper.connect(applicationContext)
        }

        updateSubscriptionState()
    }

    /**
     * Reads subDate and isSubscribed from "Settings" and overwrites every managed icon, tint and
     * text, so calling it again fully replaces the previous render.
     */
    fun updateSubscriptionState() {
        // Get stored subscription info
        val prefs = getSharedPreferences("Settings", MODE_PRIVATE)
        // A missing key yields "0", and an empty stored string is folded into "0" just below, so
        // later code only needs to test for "0" to mean there is no expiry date.
        var subDate = prefs?.getString("subDate", "0") ?: "0"
        // Comparing with true turns a null result into false, so missing prefs or a missing key
        // count as not subscribed.
        val isSubscribed = prefs?.getBoolean("isSubscribed", false) == true

        if (subDate == "") {
            subDate = "0"
        }

        // In the unsubscribed branch all five icons use red and fail drawables, and the texts
        // switch to their disabled variants; textView21 and textView23 receive the same strings in
        // both branches.
        if (!isSubscribed) {
            // User has no subscription
            contentBinding.buttonBuy.text = getString(R.string.buy_premium)

            contentBinding.imageView.setImageResource(R.drawable.fail)
            contentBinding.imageView.setColorFilter(Color.argb(255, 255, 0, 0))

            contentBinding.imageView3.setImageResource(R.drawable.fail2)
            contentBinding.imageView4.setImageResource(R.drawable.fail2)
            contentBinding.imageView5.setImageResource(R.drawable.fail2)
            contentBinding.imageView7.setImageResource(R.drawable.fail2)

            contentBinding.imageView3.setColorFilter(Color.argb(255, 255, 0, 0))
            contentBinding.imageView4.setColorFilter(Color.argb(255, 255, 0, 0))
            contentBinding.imageView5.setColorFilter(Color.argb(255, 255, 0, 0))
            contentBinding.imageView7.setColorFilter(Color.argb(255, 255, 0, 0))

            // Resource strings are parsed as HTML, so markup such as bold in them renders in the
            // TextViews.
            contentBinding.subscriptionDate.setText(Html.fromHtml(getString(R.string.noPremiumText),Html.FROM_HTML_MODE_LEGACY))
            contentBinding.textView18.setText(Html.fromHtml(getString(R.string.realtineDbDisabled),Html.FROM_HTML_MODE_LEGACY))
            contentBinding.textView19.setText(Html.fromHtml(getString(R.string.onlineDisabled),Html.FROM_HTML_MODE_LEGACY))
            contentBinding.textView20.setText(Html.fromHtml(getString(R.string.serverNotUsed),Html.FROM_HTML_MODE_LEGACY))
            contentBinding.textView21.setText(Html.fromHtml(getString(R.string.dataSaverEnabled),Html.FROM_HTML_MODE_LEGACY))
            contentBinding.textView22.setText(Html.fromHtml(getString(R.string.noMaximumSafe),Html.FROM_HTML_MODE_LEGACY))
            contentBinding.textView23.setText(Html.fromHtml(getString(R.string.offlineProtection),Html.FROM_HTML_MODE_LEGACY))

        }
        else{
            // User has an active subscription
            contentBinding.buttonBuy.text = getString(R.string.renewPremium)
            // The views persist between calls, so clearColorFilter removes any red tint an earlier
            // unsubscribed render left on the main icon.
            contentBinding.imageView.setImageResource(R.drawable.icons8_success)
            contentBinding.imageView.clearColorFilter()

            contentBinding.imageView3.setImageResource(R.drawable.check)
            contentBinding.imageView4.setImageResource(R.drawable.check)
            contentBinding.imageView5.setImageResource(R.drawable.check)
            contentBinding.imageView7.setImageResource(R.drawable.check)

            contentBinding.imageView3.setColorFilter(Color.argb(255, 74, 201, 89))
            contentBinding.imageView4.setColorFilter(Color.argb(255, 74, 201, 89))
            contentBinding.imageView5.setColorFilter(Color.argb(255, 74, 201, 89))
            contentBinding.imageView7.setColorFilter(Color.argb(255, 74, 201, 89))

            // subDate holds seconds and Date expects milliseconds, so it is multiplied by 1000; a
            // stored "60" becomes Date(60000). The pattern comes from the dateTimeFormat resource
            // and uses the default locale.
            val formatted = if (subDate == "0") "" else {
                val s = subDate.toLong() * 1000
                val fmt = getString(R.string.dateTimeFormat)
                val sdf = SimpleDateFormat(fmt, Locale.getDefault())
                val netDate = Date(s)
                sdf.format(netDate)
            }

            val expiryText = if (formatted != "") {
                // The year is formatted separately with a fixed "yyyy" pattern, so the comparison
                // below does not depend on the localized display format.
                val year = if (subDate == "0") 0 else {
                    val s = subDate.toLong() * 1000
                    val ysdf = SimpleDateFormat("yyyy", Locale.getDefault())
                    val netDate = Date(s)
                    ysdf.format(netDate).toInt()
                }

                // Any year after 2099 shows the forever text and hides the buy button; a year of
                // 2099 or earlier shows the until text, a space, then the formatted date.
                if (year > 2099) {
                    contentBinding.buttonBuy.visibility = View.GONE
                    getString(R.string.forever)
                } else{
                    getString(R.string.until) + " " + formatted
                }
            } else {
                // No expiration date stored: hide the buy button
                contentBinding.buttonBuy.visibility = View.GONE
                // expiryText is empty here, so the status line shows premiumActive followed by an
                // empty bold part.
                formatted
            }

            // expiryText is wrapped in <b> tags so the date or forever text appears bold after the
            // premiumActive string.
            contentBinding.subscriptionDate.setText(Html.fromHtml(getString(R.string.premiumActive) + " <b>" + expiryText + "</b>",Html.FROM_HTML_MODE_LEGACY))
            contentBinding.textView18.setText(Html.fromHtml(getString(R.string.realtimeEnabled),Html.FROM_HTML_MODE_LEGACY))
            contentBinding.textView19.setText(Html.fromHtml(getString(R.string.onlineEnabled),Html.FROM_HTML_MODE_LEGACY))
            contentBinding.textView20.setText(Html.fromHtml(getString(R.string.serverUsed),Html.FROM_HTML_MODE_LEGACY))
            contentBinding.textView21.setText(Html.fromHtml(getString(R.string.dataSaverEnabled),Html.FROM_HTML_MODE_LEGACY))
            contentBinding.textView22.setText(Html.fromHtml(getString(R.string.maximumSafe),Html.FROM_HTML_MODE_LEGACY))
            contentBinding.textView23.setText(Html.fromHtml(getString(R.string.offlineProtection),Html.FROM_HTML_MODE_LEGACY))
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
