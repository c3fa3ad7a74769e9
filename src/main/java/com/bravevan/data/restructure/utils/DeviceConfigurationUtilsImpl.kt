package com.bravevan.data.restructure.utils

class DeviceConfigurationUtilsImpl : DeviceConfigurationUtils {
    override fun deviceType(): String = if (isTabletDevice()) TABLET else PHONE

    override fun isTabletDevice(): Boolean = Screens.isTablet()

    private companion object {
        const val TABLET = "tablet"
        const val PHONE = "phone"
    }
}
