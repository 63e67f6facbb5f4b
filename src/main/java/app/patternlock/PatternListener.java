package app.patternlock;

import java.util.List;

/**
 * What a PatternDotLockView reports while a pattern is drawn; each step is optional.
 */
public interface PatternListener {
    default void onStarted() {
    }

    default void onProgress(List<PatternCell> progressPattern) {
    }

    default void onComplete(List<PatternCell> pattern) {
    }

    default void onCleared() {
    }
}
