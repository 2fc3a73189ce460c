/*
 * Shows a compass whose dial follows the device heading. onCreate gets the sensor service and
 * registers a listener for orientation events at game rate. Each event stores the first value, the
 * azimuth, and hands it to the CustomCompassView with id ccv. onDestroy unregisters that same
 * listener, so it must still hold the instance set in onCreate.
 */
package com.evviza.geek.ui.compass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.evviza.geek.R
import com.evviza.geek.widget.CustomCompassView

/**
 * Registered under this route path, so it can be opened by path rather than by class.
 */
@Route(path = "/app/compass")
class CompassActivity : AppCompatActivity() {

    private var azimuth: Float = 0f
    private var mSensorEventListener: SensorEventListener? = null
    private var mSensorManager: SensorManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compass)
        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mSensorEventListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                // For orientation events, values[0] is the azimuth in degrees, from 0 to 360 with
                // 0 at magnetic north.
                azimuth = event.values[0]
                findViewById<CustomCompassView>(R.id.ccv).setVal(azimuth)
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

            }
        }
        // SENSOR_DELAY_GAME delivers updates often enough for the dial to turn smoothly.
        mSensorManager!!.registerListener(mSensorEventListener, mSensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops events reaching the listener, and through it the view, once the activity is
        // destroyed.
        mSensorManager!!.unregisterListener(mSensorEventListener)
    }

}
