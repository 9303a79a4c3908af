// Stand-in under the minifier's name for androidx.core's ActivityCompat.requestPermissions.
package f0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class c_2 {
    public static void e(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
