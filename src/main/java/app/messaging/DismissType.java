package app.messaging;

import com.google.protobuf.Internal;

/** How an in-app message was dismissed (the in-app messaging proto enum); the number is the proto value. */
public enum DismissType implements Internal.EnumLite {
    UNKNOWN_DISMISS_TYPE(0),
    AUTO(1),
    CLICK(2),
    SWIPE(3);

    private final int number;

    DismissType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
