package androidx.lifecycle;

/**
 * Three ways to get an e2_2 for a class or a type.
 */
public interface h2_2 {

    e2_2 c(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras);

    e2_2 b(Class modelClass);

    e2_2 a(final kotlin.reflect.KClass modelType, final androidx.lifecycle.viewmodel.CreationExtras extras);

}
