package androidx.core.os;

import android.os.Build;

/**
 * Stand-in for androidx.core's BuildCompat, which no registry here serves: only isAtLeastT.
 */
public final class BuildCompat {

    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
