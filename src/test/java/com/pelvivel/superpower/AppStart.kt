/*
 * Boots the app through the manifest's launch intent in one Robolectric test. It collects the
 * visible, non-blank texts of the activity window, and of the latest dialog if one exists, then
 * writes a picture of both to a PNG. The activity is set up and the main looper drained before
 * anything is read, so work posted after onCreate, such as showing a dialog, is included. texts
 * walks each view tree recursively and stops at any view that is not shown. The drawing step
 * paints the activity at full size and lays each dialog over it, centred vertically.
 */
package com.pelvivel.superpower

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app as a device would: the manifest's launcher activity under Robolectric. Prints the
 * texts of the first screen and writes it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // Sets up the process lifecycle initializer provider by hand before any activity is built,
        // so code that reads the process lifecycle owner finds it initialised.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val context = RuntimeEnvironment.getApplication()
        // Fails with a null pointer if the manifest declares no launcher activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // A dialog has its own decor view outside the activity's tree, so it is added as a second
        // screen when one exists.
        val screens = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.window?.decorView)
        val texts = screens.flatMap { texts(it) }
        texts.forEach { println("screen: $it") }
        assertTrue(texts.isNotEmpty())

        val root = screens.first()
        // The bitmap takes the activity window's laid-out size; a zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // Each dialog is measured to the window's exact width and at most its height, laid out at
        // the origin, then drawn shifted down by half the leftover height. A 600-pixel dialog on a
        // 1000-pixel window is drawn from y = 200.
        screens.drop(1).forEach { dialog ->
            dialog.measure(
                View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.AT_MOST),
            )
            dialog.layout(0, 0, dialog.measuredWidth, dialog.measuredHeight)
            // Save and restore stop each dialog's translation from adding up across dialogs.
            canvas.save()
            canvas.translate(0f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start-screen.png")
    }

    /**
     * Only shown views count, so a hidden ancestor drops its whole subtree; EditTexts and Buttons
     * are TextViews and are included, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
