package callfilter.app

import androidx.appcompat.app.AppCompatActivity

/** The final review step, started by addReview_negative with "category", "phone" and "type". */
class addReview_final : AppCompatActivity()
