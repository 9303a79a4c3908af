// Stand-in under a made-up name for Kotlin's null checks, handed on to kotlin.jvm.internal.Intrinsics.
package y8;

import kotlin.jvm.internal.Intrinsics;

public final class e_2 {
    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(String parameter, Object value) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    /** Throws for the lateinit property that is read before it is set. */
    public static void k(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
