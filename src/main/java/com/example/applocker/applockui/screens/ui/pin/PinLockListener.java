package com.example.applocker.applockui.screens.ui.pin;

/**
 * What a PinLockView reports as digits are typed and deleted.
 */
public interface PinLockListener {
    /** The PIN reached the full length. */
    void onComplete(String pin);

    /** The last digit was deleted. */
    void onEmpty();

    /** A digit was typed or deleted and the PIN is not complete. */
    void onPinChange(int pinLength, String intermediatePin);
}
