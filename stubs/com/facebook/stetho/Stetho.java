// Stand-in for the unserved Stetho debugging bridge: the app only starts it, and no debugger attaches here.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}
