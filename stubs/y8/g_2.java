// Stand-in under the minifier's name for Kotlin's Reflection.getOrCreateKotlinClass.
package y8;

public final class g_2 {
    public static c_2 a(Class<?> javaClass) {
        return new c_2(javaClass);
    }
}
