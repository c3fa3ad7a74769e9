package com.bravevan.data.restructure.utils;

/**
 * What kind of device the app runs on; read as isTabletDevice() and as the isTabletDevice property.
 */
public interface DeviceConfigurationUtils {
    String deviceType();

    boolean isTabletDevice();
}
