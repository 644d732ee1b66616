// Stand-in for DynamicUtil of the data binding library: later versions ship it, 1.3.1 does not.
package android.databinding;

public class DynamicUtil {
    public static boolean safeUnbox(java.lang.Boolean boxed) {
        return boxed == null ? false : boxed.booleanValue();
    }

    public static boolean safeUnbox(boolean value) {
        return value;
    }
}
