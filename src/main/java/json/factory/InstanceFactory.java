package json.factory;

/** Creates an empty instance of one type while reading JSON. */
public interface InstanceFactory {
    Object construct();
}
