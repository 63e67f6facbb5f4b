package app.database;

import java.util.List;

import net.jalvovia.Attributes;

/**
 * Builder of AtomicFileStore's address/attributes/options triple (gRPC's
 * CreateSubchannelArgs.Builder); kind is the mode of the store it copies.
 */
public final class ArgsBuilder {
    public final int kind;
    public List addresses;
    public Attributes attributes;
    public Object[][] customOptions;

    public ArgsBuilder(int kind) {
        this.kind = kind;
    }

    public ArgsBuilder setAddresses(List addresses) {
        this.addresses = addresses;
        return this;
    }
}
