package com.brilara.theshowmathgoon

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README, "Start"): Robolectric is the host. AppTestRunner installs the manifest's content
 * providers, Robolectric creates MathApp from the manifest, and this launches the manifest's launcher
 * activity, waits for the visible welcome page's image, prints the texts on the screen and writes
 * the screen to target/start-screen.png.
 * Not a test: `mvn test` skips it; run it with `mvn -B -q test -Dtest=StartExample`.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {

    @Test
    fun start() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        idleMain()
        val screen = activity.window.decorView
        // Glide loads the visible page's image on its own threads: draw once it has landed.
        val until = System.currentTimeMillis() + 5000
        while (visibleSlides(screen).any { it.drawable == null } && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            idleMain()
        }
        println("Screen of ${launcher.simpleName}:")
        printTexts(screen)
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to ${png.absolutePath}")
    }

    private fun visibleSlides(view: View): List<ImageView> = when {
        view.id == R.id.slideImg && view.isShown && view.getGlobalVisibleRect(Rect()) -> listOf(view as ImageView)
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleSlides(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.isShown && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
