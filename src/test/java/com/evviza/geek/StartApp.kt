package com.evviza.geek

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubserver.AppServer
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): creates CyApp, starts the launcher activity that the manifest's
 * MAIN/LAUNCHER filter names, prints the visible text of every window (dialogs included) and
 * writes a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun startsLauncher() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, CyApp.app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch)
        // The app's server (stubs/stubserver) on this machine, with its default config.
        val server = AppServer.start(File("stubs/stubserver/server.properties"))
        try {
            val activity = startAndShow(launch!!)
            println("== screen of ${activity.javaClass.name}")
            println(visibleText().joinToString("\n"))
            screenshot(File("target/start-screen.png"))
        } finally {
            server.stop()
        }
    }

    companion object {
        fun startAndShow(intent: Intent): Activity {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            ShadowLooper.idleMainLooper()
            return activity
        }

        /**
         * The root views of all windows, bottom first (activity, then dialogs). A dialog shown in
         * onCreate is added before its activity's window, so activity windows are put first.
         */
        @Suppress("UNCHECKED_CAST")
        fun windowRoots(): List<View> {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val instance = global.getMethod("getInstance").invoke(null)
            val field = global.getDeclaredField("mViews").apply { isAccessible = true }
            return (field.get(instance) as List<View>).sortedBy {
                (it.layoutParams as? WindowManager.LayoutParams)?.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION
            }
        }

        fun visibleText(): List<String> {
            val out = ArrayList<String>()
            fun walk(v: View) {
                if (!v.isShown) return
                if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            windowRoots().forEach { walk(it) }
            return out
        }

        fun screenshot(file: File) {
            val roots = windowRoots().filter { it.width > 0 && it.height > 0 }
            val w = roots.maxOf { it.width }
            val h = roots.maxOf { it.height }
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            val at = IntArray(2)
            roots.forEachIndexed { i, root ->
                if (i > 0) canvas.drawColor(0x66000000)
                root.getLocationOnScreen(at)
                canvas.save()
                canvas.translate(at[0].toFloat(), at[1].toFloat())
                root.draw(canvas)
                canvas.restore()
            }
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot: ${file.path}")
        }
    }
}
