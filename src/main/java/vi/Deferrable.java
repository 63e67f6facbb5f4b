package vi;

/** Marks a provider whose value may arrive later (Firebase components' Deferred). */
public interface Deferrable {
}
