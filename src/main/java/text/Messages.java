package text;

public final class Messages {
    private Messages() {
    }

    /** The prefix in builder followed by the throwable's message. */
    public static String appendMessage(Throwable error, StringBuilder builder) {
        return builder.append(error.getMessage()).toString();
    }
}
