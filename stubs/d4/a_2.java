// Stand-in under the minifier's name for ViewBindings.findChildViewById, which it calls.
package d4;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class a_2 {
    public static View t(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
