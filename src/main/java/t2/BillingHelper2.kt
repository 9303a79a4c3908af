package t2

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import callfilter.app.ru.R
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * The app's one billing helper, on Google Play Billing. What the store reports of the premium
 * subscription is kept in the "Settings" preferences: "isSubscribed", and "subDate" "0", as a store
 * subscription has no end date on the device. Without a store the library answers
 * BILLING_UNAVAILABLE and nothing changes.
 */
class BillingHelper2(context: Context) : PurchasesUpdatedListener {
    private val prefs = context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
    private val client = BillingClient.newBuilder(context.applicationContext).setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
    private val main = Handler(Looper.getMainLooper())

    /** The client's BillingClient.ConnectionState. */
    val connectionState: Int get() = client.connectionState

    /** Connects and, once set up, stores the subscription's purchases; a failure is not shown. */
    fun connect(context: Context) = whenReady(context, false) { queryPurchases(context, false) {} }

    /** Launches the purchase flow for the premium subscription; a completed purchase comes to onPurchasesUpdated. */
    fun buy(activity: Activity) = whenReady(activity, true) {
        val product = QueryProductDetailsParams.Product.newBuilder().setProductId(PREMIUM_ID).setProductType(ProductType.SUBS).build()
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) { result, details ->
            val offer = details.firstOrNull()?.subscriptionOfferDetails?.firstOrNull()
            if (offer == null) {
                tell(activity, result)
            } else {
                val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details[0]).setOfferToken(offer.offerToken).build()
                activity.runOnUiThread { client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build()) }
            }
        }
    }

    /** Queries and stores the subscription's purchases, then runs done on the main thread; tellUser shows a failure. */
    fun queryPurchases(context: Context, tellUser: Boolean, done: () -> Unit) = whenReady(context, tellUser) {
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(ProductType.SUBS).build()) { result, purchases ->
            if (result.responseCode == BillingResponseCode.OK) store(purchases) else if (tellUser) tell(context, result)
            main.post(done)
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode == BillingResponseCode.OK && purchases != null) store(purchases)
    }

    /** Only a purchased premium subscription counts. */
    private fun store(purchases: List<Purchase>) {
        val subscribed = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED && PREMIUM_ID in it.products }
        val editor = prefs.edit().putBoolean("isSubscribed", subscribed)
        if (subscribed) editor.putString("subDate", "0")
        editor.apply()
    }

    /** Runs action once the client is connected; a failed connection is shown when tellUser is set. */
    private fun whenReady(context: Context, tellUser: Boolean, action: () -> Unit) {
        if (client.isReady) return action()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingResponseCode.OK) action() else if (tellUser) tell(context, result)
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun tell(context: Context, result: BillingResult) = main.post {
        Toast.makeText(context, context.getString(R.string.billingUnavailable, result.responseCode), Toast.LENGTH_LONG).show()
    }

    companion object {
        /** The store's product id of the premium subscription. */
        const val PREMIUM_ID = "premium"
        var instance: BillingHelper2? = null
    }
}
