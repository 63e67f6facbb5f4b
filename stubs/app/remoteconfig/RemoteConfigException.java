// Stand-in for FirebaseRemoteConfigException (firebase-config is not served here); it extends the
// served FirebaseException like the real one.
package app.remoteconfig;

import com.google.firebase.FirebaseException;

public class RemoteConfigException extends FirebaseException {
    public RemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
