package reactive.functions;

/** A function from one value to another. */
public interface ObjectFunction {
    Object apply(Object o);
}
