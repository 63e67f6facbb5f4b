/*
 * Immutable size value pairing an amount with a SizeUnit. equals and hashCode both compare the
 * amount by its double bits and the unit by identity, which keeps the two consistent.
 */
package app.base;

public final class  Measurement {
    public final double amount;

    public final SizeUnit unit;

    public
    Measurement(double amount, SizeUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Measurement)) {
            return false;
        }
        Measurement measurement = (Measurement) object;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits hash.
        return Double.compare(this.amount, measurement.amount) == 0 && this.unit == measurement.unit;
    }

    @Override
    public final int hashCode() {
        long bits = Double.doubleToLongBits(this.amount);
        return this.unit.hashCode() + ((int) (bits ^ (bits >>> 32)) * 31);
    }

    @Override
    public final String toString() {
        // KB keeps one decimal place, other units are shown as whole numbers.
        switch (this.unit) {
            case KB:
                return com.ironsource.adapters.ironsource.a_2.l(new Object[]{this.amount, this.unit.name()}, 2, "%.1f %s", "format(...)");
            default:
                // The int cast truncates toward zero, so an amount of 3.7 prints as 3.
                return com.ironsource.adapters.ironsource.a_2.l(new Object[]{(int) this.amount, this.unit.name()}, 2, "%d %s", "format(...)");
        }
    }
}
