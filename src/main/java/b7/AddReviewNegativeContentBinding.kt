package b7

import android.widget.Button

/** The category buttons of the negative review screen, set one by one. */
class AddReviewNegativeContentBinding {
    var button2: Button? = null
    var button3: Button? = null
    var button4: Button? = null
    var button47: Button? = null
    var button5: Button? = null
    var button6: Button? = null
    var button7: Button? = null
}
