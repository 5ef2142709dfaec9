// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.utils.LightSensorHelper (not served by any
// registry): reports low ambient light while the detect screen is shown.
package com.tencent.ocr.sdk.utils;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

public class LightSensorHelper {
    /** Below this many lux the light counts as too dark. */
    private static final float LOW_LIGHT_LUX = 10f;
    /** At most one low-light report per this many milliseconds. */
    private static final long REPORT_INTERVAL_MS = 5000L;

    public boolean registered;
    public SensorManager sensorManager;
    public LightSensorListener sensorListener;
    public volatile LowLightCallback lowLightCallback;
    private long lastReportTime;

    public interface LowLightCallback {
        void onLowLight();
    }

    public class LightSensorListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() != Sensor.TYPE_LIGHT || event.values.length == 0) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            LowLightCallback callback = lowLightCallback;
            if (event.values[0] < LOW_LIGHT_LUX && callback != null
                    && (lastReportTime == 0 || now - lastReportTime >= REPORT_INTERVAL_MS)) {
                lastReportTime = now;
                callback.onLowLight();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    public static final class Holder {
        public static final LightSensorHelper INSTANCE = new LightSensorHelper();
    }
}
