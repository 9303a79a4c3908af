package f8

import androidx.coordinatorlayout.widget.CoordinatorLayout
import b7.AddReviewNegativeContentBinding

/** Layout activity_add_review_negative: its root and its content. */
class AddReviewNegativeBinding(val root: CoordinatorLayout, val content: AddReviewNegativeContentBinding)
