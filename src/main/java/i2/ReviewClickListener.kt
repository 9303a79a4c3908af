package i2

import android.view.View
import callfilter.app.addReview_negative

/** Opens the final review step with index as the category code. */
class ReviewClickListener(private val activity: addReview_negative, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) = activity.openFinalReview(index)
}
