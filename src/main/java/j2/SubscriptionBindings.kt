package j2

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout

/** Layout activity_subscription_manager: its root and its content; index is the layout's number. */
class SubscriptionManagerBinding(val root: CoordinatorLayout, val index: Int, val content: SubscriptionContentBinding)

/** The views of the subscription screen's content that it redraws. */
class SubscriptionContentBinding(
    val buttonBuy: Button, val buttonCheckLicence: Button, val buttonGetId: Button,
    val imageView: ImageView, val imageView3: ImageView, val imageView4: ImageView, val imageView5: ImageView,
    val imageView7: ImageView, val subscriptionDate: TextView, val textView18: TextView, val textView19: TextView,
    val textView20: TextView, val textView21: TextView, val textView22: TextView, val textView23: TextView
)
