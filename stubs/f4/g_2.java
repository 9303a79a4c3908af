// Stand-in under the minifier's name for lifecycle's canonicalName of a class handle.
package f4;

import y8.c_2;

public final class g_2 {
    /** The Java canonical name, or null for local and anonymous classes. */
    public static String k(c_2 modelClass) {
        return modelClass.a.getCanonicalName();
    }
}
