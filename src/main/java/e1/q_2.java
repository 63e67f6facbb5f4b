package e1;

/**
 * A message for DataStore's single-consumer actor (SingleProcessDataStore.Message, package-private
 * in the library) under its R8 name: the actor queues these and hands them to its consumer in order.
 */
public abstract class q_2 {
}
