package com.dravidor.qwik.util;

import android.os.Build;

public class DeviceUtils {

    /**
     * The power menu is offered on Samsung devices.
     */
    public static boolean isPowerMenuSupported() {
        // Case is ignored, so an upper-case manufacturer value also matches, as HelpSettingsTest
        // checks.
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

}
