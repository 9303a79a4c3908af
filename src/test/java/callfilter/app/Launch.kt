/*
 * Builds the chosen activity through Robolectric's full setup, walks its window's view tree for
 * visible text, and renders the decor view into a bitmap written as PNG.
 */
package callfilter.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, out of the default test run: `mvn test -Dtest=Launch [-Dactivity=Name] [-Dphone=N]`
 * launches callfilter.app.Name (MainActivity by default), prints the texts on its screen and saves
 * the screen as target/Name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class Launch {
    @Test
    fun launch() {
        val name = System.getProperty("activity") ?: "MainActivity"
        // Class.forName throws for a name with no such class in callfilter.app. The unchecked cast
        // accepts any class, so a class that is not an activity fails only inside buildActivity.
        @Suppress("UNCHECKED_CAST") val type = Class.forName("callfilter.app.$name") as Class<Activity>
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        // The phone property becomes a String extra named phone, which addReview_negative reads;
        // without the property no extra is set.
        System.getProperty("phone")?.let { intent.putExtra("phone", it) }
        val root = Robolectric.buildActivity(type, intent).setup().get().window.decorView
        // Depth first: a hidden view gives nothing for its whole subtree. A TextView, buttons
        // included, gives its own text. A ViewGroup joins its children's texts in child order.
        fun texts(v: View): List<CharSequence> = when {
            !v.isShown -> emptyList()
            v is TextView -> listOf(v.text)
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        texts(root).filter { it.isNotBlank() }.forEach(::println)
        // createBitmap needs a nonzero size, so this relies on setup() having laid out the window
        // at the fixed w360dp-h720dp size. PNG is lossless, so the quality argument of 100 has no
        // effect.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory and the target directory must already
        // exist; use closes the stream even if compress throws.
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
