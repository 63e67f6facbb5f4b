/*
 * One-method callback that hands a single String value to its listener.
 */
package app.callback2;

public interface ValueListener {
    void onValue(String value);
}
