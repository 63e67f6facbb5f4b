package vi;

/** Firebase components' lazy value provider (com.google.firebase.inject.Provider), untyped. */
public interface Provider extends com.google.firebase.inject.Provider<Object> {
}
