/*
 * Shows the feedback layout, and on send either refuses an empty text with a toast or thanks the
 * user and closes; the text itself goes only to the debug log.
 */
package app.reward

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import com.gold.llb.flow.R

/** A text box and a send button; an empty text is refused. */
class FeedbackDialog(context: Context) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content must be set before the views are looked up, and each !! throws if the layout
        // lacks that id.
        setContentView(R.layout.dialog_feedback)
        val text = findViewById<EditText>(R.id.et_feedback)!!
        findViewById<android.view.View>(R.id.btn_send)!!.setOnClickListener {
            // Trimmed, so a text of only spaces counts as empty and leaves the dialog open.
            val feedback = text.text.toString().trim()
            if (feedback.isEmpty()) {
                ToastUtil.show(context, R.string.feedback_empty)
                return@setOnClickListener
            }
            LogUtil.d(TAG, feedback)
            ToastUtil.show(context, R.string.feedback_thanks)
            dismiss()
        }
    }

    private companion object {
        const val TAG = "FeedbackDialog"
    }
}
