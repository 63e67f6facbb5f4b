/*
 * Contract for objects that can be reset and stopped.
 */
package app.base;

public interface Resettable {

    void reset();


    void stop();
}
