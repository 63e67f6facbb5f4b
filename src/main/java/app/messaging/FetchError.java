package app.messaging;

import com.google.protobuf.Internal;

/** Why fetching in-app messages failed (the in-app messaging proto enum); the number is the proto value. */
public enum FetchError implements Internal.EnumLite {
    UNSPECIFIED_FETCH_ERROR(0),
    SERVER_ERROR(1),
    CLIENT_ERROR(2),
    NETWORK_ERROR(3);

    private final int number;

    FetchError(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
