package net.jalvovia;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.looping.AdsLoader;

/**
 * A group of equivalent socket addresses together with their attributes.
 */
public final class AddressGroup {

	/**
	 * Key for a String attribute holding an authority override.
	 */
	public static final AttrKey<String> ATTR_AUTHORITY_OVERRIDE =
			new AttrKey<>("io.grpc.EquivalentAddressGroup.ATTR_AUTHORITY_OVERRIDE");

	public final List<SocketAddress> addrs;
	public final Attributes attrs;
	public final int hash;

	/**
	 * Constructs a new group with the given address with empty attributes.
	 *
	 * @param addr the address
	 */
	public AddressGroup(SocketAddress addr) {
		this(Collections.singletonList(addr), Attributes.EMPTY);
	}

	/**
	 * Constructs a new group of equivalent addresses.
	 *
	 * @param addrs the addresses
	 * @param attrs attributes for this address group
	 */
	public AddressGroup(List<SocketAddress> addrs, Attributes attrs) {
		// At least one address is required. The list is copied, so later changes to the caller's
		// list do not affect this group.
		AdsLoader.checkArgument(!addrs.isEmpty(), "addrs is empty");
		this.addrs = Collections.unmodifiableList(new ArrayList<>(addrs));
		AdsLoader.checkNotNull(attrs, "attrs");
		this.attrs = attrs;
		// The hash covers addresses only, so groups that differ only in attributes share a hash
		// while still being unequal.
		this.hash = this.addrs.hashCode();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof AddressGroup)) {
			return false;
		}
		AddressGroup other = (AddressGroup) o;
		if (addrs.size() != other.addrs.size()) {
			return false;
		}
        for (int i = 0; i < addrs.size(); i++) {
			// Order matters: the same addresses in another order are not equal.
			if (!addrs.get(i).equals(other.addrs.get(i))) {
				return false;
			}
		}
        if (!attrs.equals(other.attrs)) {
			return false;
		}
        return true;
	}

	@Override
	public int hashCode() {
		return hash;
	}

	@Override
	public String toString() {
		return "[" + addrs + "/" + attrs + "]";
	}
}
