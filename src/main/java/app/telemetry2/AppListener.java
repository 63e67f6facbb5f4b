package app.telemetry2;

/**
 * The owner of a suspending telemetry call: it runs the call's state machine again each time a
 * ContinuationState resumes, with the resumed value in state.result.
 */
public interface AppListener {
    Object handleState(ContinuationState state);
}
