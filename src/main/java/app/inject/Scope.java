/*
 * Member-less annotation whose class ComponentKey uses as the qualifier of unqualified keys.
 */
package app.inject;

public @interface Scope {
}
