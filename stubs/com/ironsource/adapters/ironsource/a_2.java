// Stand-in for the ironSource SDK's R8 string-outline helper (not served here): the members the app
// calls, each the plain Java it stands for.
package com.ironsource.adapters.ironsource;

import java.util.Locale;

public final class a_2 {
    private a_2() {
    }

    public static String f(String a, String b) {
        return a + b;
    }

    public static StringBuilder m(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String k(Locale locale, String localeName, String text, Locale sameLocale, String expression) {
        return text.toLowerCase(locale);
    }

    public static String l(Object[] args, int count, String format, String expression) {
        Object[] used = new Object[count];
        System.arraycopy(args, 0, used, 0, Math.min(count, args.length));
        return String.format(format, used);
    }

    public static String C(Object value) {
        return value instanceof Enum ? ((Enum<?>) value).name() : String.valueOf(value);
    }
}
