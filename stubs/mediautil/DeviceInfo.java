package mediautil;

import android.os.Build;

/** Stand-in for media3's Util.SDK_INT and Util.DEVICE_DEBUG_INFO. */
public final class DeviceInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final String debugInfo = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + sdkInt;
}
