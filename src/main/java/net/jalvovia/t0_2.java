package net.jalvovia;

import app.db.tasks.OptionKey;

/** gRPC LoadBalancer's option keys under their R8 name; c is the key AtomicFileStore.findValue reads. */
public final class t0_2 {
    public static final OptionKey c = new OptionKey("internal:health-check-consumer-listener", null);

    private t0_2() {
    }
}
