// Stand-in for the unserved support-v13 FragmentCompat: permission requests on a framework Fragment.
package android.support.v13.app;

import android.app.Fragment;

public class FragmentCompat {
    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        // Calls the framework method, which needs API 23. The library handles older levels itself.
        fragment.requestPermissions(permissions, requestCode);
    }
}
