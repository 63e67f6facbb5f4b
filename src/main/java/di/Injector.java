package di;

/** Marks a Firebase components module that takes part in injection. */
public interface Injector {
}
