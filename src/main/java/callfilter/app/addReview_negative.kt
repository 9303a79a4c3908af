/*
 * Presents negative review categories as seven buttons and forwards the chosen one to
 * addReview_final. onCreate wires the views by hand from the inflated layout, cancels notification
 * 33 and attaches a ReviewClickListener with its own index to each button. openFinalReview starts
 * the final screen with that category, the phone this screen was started with, and type "1".
 */
package callfilter.app

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import b7.AddReviewNegativeContentBinding
import callfilter.app.ru.R
import f8.AddReviewNegativeBinding
import i2.InsetsListener
import i2.ReviewClickListener

class addReview_negative : AppCompatActivity() {

    lateinit var binding: AddReviewNegativeBinding
    lateinit var contentBinding: AddReviewNegativeContentBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Inflated with no parent; it becomes the content only at setContentView below.
        val view = layoutInflater.inflate(R.layout.activity_add_review_negative, null, false)
        val layout = view as CoordinatorLayout

        // Find the included content layout and its buttons
        val includedId = R.id.content_negative
        val includeView = ViewBindings.findChildViewById<View>(view, includedId)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(includedId))

        // Throws for a view missing from the included content layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + includeView.resources.getResourceName(id))

        // Each button lookup throws a NullPointerException naming the missing id, so a renamed or
        // removed button fails here at startup.
        val button2 = ViewBindings.findChildViewById<Button>(includeView, R.id.button2) ?: missingView(R.id.button2)
        val button3 = ViewBindings.findChildViewById<Button>(includeView, R.id.button3) ?: missingView(R.id.button3)
        val button4 = ViewBindings.findChildViewById<Button>(includeView, R.id.button4) ?: missingView(R.id.button4)
        val button47 = ViewBindings.findChildViewById<Button>(includeView, R.id.button47) ?: missingView(R.id.button47)
        val button5 = ViewBindings.findChildViewById<Button>(includeView, R.id.button5) ?: missingView(R.id.button5)
        val button6 = ViewBindings.findChildViewById<Button>(includeView, R.id.button6) ?: missingView(R.id.button6)
        val button7 = ViewBindings.findChildViewById<Button>(includeView, R.id.button7) ?: missingView(R.id.button7)
        // The content root must be a ConstraintLayout
        includeView as ConstraintLayout
        // The binding starts empty and is filled field by field; the listener setup below reads
        // these fields, so every assignment must come first.
        val content = AddReviewNegativeContentBinding()
        content.button2 = button2
        content.button3 = button3
        content.button4 = button4
        content.button47 = button47
        content.button5 = button5
        content.button6 = button6
        content.button7 = button7
        binding = AddReviewNegativeBinding(layout, content)
        // setContentView must come first so findViewById can locate add_negative for the insets
        // listener.
        setContentView(layout)
        // Listener indices do not follow the button numbers: button2 gets 0, button3 1, button5 2,
        // button6 3, button7 4, button4 5, button47 6.
        contentBinding = binding.content

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.add_negative),InsetsListener(19))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Opening this screen cancels the app's notification with id 33; cancel does nothing if
        // that notification is not showing.
        val manager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // remove notification
        manager.cancel(33)

        (contentBinding.button2 as Button).setOnClickListener(ReviewClickListener(this, 0))
        (contentBinding.button3 as Button).setOnClickListener(ReviewClickListener(this, 1))
        (contentBinding.button5 as Button).setOnClickListener(ReviewClickListener(this, 2))
        (contentBinding.button6 as Button).setOnClickListener(ReviewClickListener(this, 3))
        (contentBinding.button7 as Button).setOnClickListener(ReviewClickListener(this, 4))
        (contentBinding.button4 as Button).setOnClickListener(ReviewClickListener(this, 5))
        (contentBinding.button47 as Button).setOnClickListener(ReviewClickListener(this, 6))
    }

    /**
     * Up finishes this activity instead of starting a new one, then passes the item to super and
     * returns its result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
        android.R.id.home -> finish()
    }
    return super.onOptionsItemSelected(item)
}

    fun openFinalReview(category: Int) {
        // phone must be read before the next line, where a local val named intent shadows the
        // activity's intent; if the extra is absent, null is forwarded.
        val phone = intent.getStringExtra("phone")
        val intent = Intent(this@addReview_negative, addReview_final::class.java)
        // The category is sent as a decimal string, so 3 becomes "3".
        intent.putExtra("category", category.toString())
        intent.putExtra("phone", phone)
        intent.putExtra("type", "1")
        startActivity(intent)
    }

    companion object {
        const val defaultValue = 0
    }
}
