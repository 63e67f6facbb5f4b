/*
 * Kotlin continuation that keeps AppListener's suspended work across resumptions. Its fields hold
 * state saved between suspensions, and each resume records the result and re-enters
 * owner.handleState.
 */
package app.telemetry2;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
  public final AppListener owner;
  public Object previous;
  public Map values;
  public ServiceKind kind;
  public Iterator entries;
  public Object request;
  public Object result;
  public Map extras;
  public int flags;

  public ContinuationState(AppListener owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    Object out;
    this.result = o;
    int i = this.flags;
    // The sign bit tells the owner's state machine that it is being resumed
    this.flags = i | -2147483648;
    out = owner.handleState(this);
    return out;
  }
}
