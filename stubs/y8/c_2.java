// Stand-in under the minifier's name for Kotlin's class handle (KClass): it holds the Java class.
package y8;

public final class c_2 {
    public final Class<?> a;

    public c_2(Class<?> a) {
        this.a = a;
    }
}
