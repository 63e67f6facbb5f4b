package ip;

/** Dagger's untyped provider (javax.inject.Provider). */
public interface Provider extends javax.inject.Provider<Object> {
}
