/*
 * Reads strings and shows short toasts through the application context, so no activity is needed.
 */
package app.reward

import android.widget.Toast
import com.pelvivel.superpower.app.SuperPowerApplication

object UiUtils {
    fun getString(resId: Int): String = SuperPowerApplication.getApplication().getString(resId)

    fun showToast(text: String) {
        Toast.makeText(SuperPowerApplication.getApplication(), text, Toast.LENGTH_SHORT).show()
    }
}
