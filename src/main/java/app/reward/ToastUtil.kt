/*
 * Shows a short toast from a string resource.
 */
package app.reward

import android.content.Context
import android.widget.Toast

object ToastUtil {
    fun show(context: Context, resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
