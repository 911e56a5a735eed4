// Stand-in: the short names the first commit calls for Kotlin's null-check helpers; each hands on to
// kotlin.jvm.internal.Intrinsics.
package com.onesignal;

import kotlin.jvm.internal.Intrinsics;

public final class r2_2 {
    private r2_2() {
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
