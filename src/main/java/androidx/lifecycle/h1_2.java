package androidx.lifecycle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so the named event can be read by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface h1_2 {
    Lifecycle.Event value();
}
