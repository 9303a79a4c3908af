package callfilter.app

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import callfilter.app.ui.settings.SettingsFragment

/**
 * The launcher: shows SettingsFragment and answers the READ_CONTACTS requests that it makes
 * through this activity (61 for "ignoreContacts", 62 for "showContacts").
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, SettingsFragment()).commit()
        }
    }

    /** Stores the flag when granted; when denied, the fragment's receiver unchecks the switches. */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val key = when (requestCode) {
            61 -> "ignoreContacts"
            62 -> "showContacts"
            else -> return
        }
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            getSharedPreferences("Settings", MODE_PRIVATE).edit().putBoolean(key, true).apply()
        } else {
            sendBroadcast(Intent("CONTACTS_NOT_GRANTED").setPackage(packageName))
        }
    }
}
