/*
 * Checks that CompassActivity turns its dial to the orientation sensor's azimuth and drops its
 * sensor listener on destroy. The shadow orientation sensor is added before setup(), so it is
 * there when the activity starts; one event is then sent to every registered listener.
 */
package com.evviza.geek.ui.compass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.evviza.geek.R
import com.evviza.geek.widget.CustomCompassView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class CompassTest {

    @Test
    fun dialTurnsToTheSensorsAzimuth() {
        val controller = Robolectric.buildActivity(CompassActivity::class.java)
        val sensors = shadowOf(controller.get().getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        sensors.addSensor(orientation)
        val activity = controller.setup().get()

        // The first value of the orientation event, 123.4, is the azimuth.
        sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(orientation, floatArrayOf(123.4f, 0f, 0f)).build()
        )

        val dial = activity.findViewById<CustomCompassView>(R.id.ccv)
        assertEquals(123.4f, dial.azimuth, 0.001f)
        // The description shows whole degrees, so 123.4 reads "123°".
        assertEquals("123°", dial.contentDescription)

        controller.destroy()
        // Destroying the activity must have unregistered every listener.
        assertTrue(sensors.listeners.isEmpty())
    }
}
