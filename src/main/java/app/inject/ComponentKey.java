/*
 * Identifies a binding by a qualifier annotation class plus a type; forType uses Scope as the
 * qualifier for plain keys.
 */
package app.inject;

public final class ComponentKey {
    public final Class annotationType;
    public final Class keyType;

    public ComponentKey(Class cls, Class cls2) {
        this.annotationType = cls;
        this.keyType = cls2;
    }

    public static ComponentKey forType(Class cls) {
        return new ComponentKey(Scope.class, cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, then an equal type and an equal qualifier.
        if (obj == null || ComponentKey.class != obj.getClass()) {
            return false;
        }
        ComponentKey componentKey = (ComponentKey) obj;
        if (!this.keyType.equals(componentKey.keyType)) {
            return false;
        }
        return this.annotationType.equals(componentKey.annotationType);
    }

    @Override
    public final int hashCode() {
        // Qualifier hash plus 31 times the type hash; with hashes 10 and 3 that gives 10 + 93 =
        // 103.
        return this.annotationType.hashCode() + (this.keyType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Plain keys print as the type name alone; qualified keys print as "@", the qualifier, a
        // space and the type, e.g. "@a.Q b.T".
        if (this.annotationType == Scope.class) {
            return this.keyType.getName();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("@");
        sb.append(this.annotationType.getName());
        sb.append(" ");
        sb.append(this.keyType.getName());
        return sb.toString();
    }
}
