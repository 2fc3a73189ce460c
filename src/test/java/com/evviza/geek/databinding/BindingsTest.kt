package com.evviza.geek.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File

/** Every layout of both binding packages inflates through its binding class. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // an activity's inflater, as fragment containers need its fragment manager
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = context.layoutInflater
        val failed = mutableListOf<String>()
        var count = 0
        var sources = 0
        for (pkg in listOf("com.evviza.geek.databinding", "com.evviza.geek.libclean.databinding")) {
            val path = pkg.replace('.', '/')
            val dir = File("target/classes/$path")
            sources += File("src/main/java/$path").list()!!.size
            for (name in dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()) {
                val type = Class.forName(pkg + "." + name.removeSuffix(".class"))
                val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType)
                try {
                    inflate.invoke(null, inflater, FrameLayout(context), false)
                    count++
                } catch (e: Exception) {
                    failed += type.simpleName + ": " + (e.cause ?: e)
                }
            }
        }
        assertEquals("", failed.joinToString("\n"))
        // every binding source of the tree is compiled and inflated
        assertEquals(sources, count)
    }
}
