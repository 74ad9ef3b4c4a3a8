/*
 * Gives Java callers an object whose equality, hashing, string form, cloning and main entry point
 * come from Clojure functions in the zalvenor.hermes namespace. Class initialization loads that
 * namespace first, so its vars can be bound before any method looks them up. Each method reads its
 * var at call time and invokes the function with this, and with the other object for equals. If
 * the var is unbound or holds null, the four object methods fall back to the inherited behaviour,
 * while main throws.
 */
package zalvenor;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class hermes {



// Each method below delegates to the matching var in zalvenor.hermes when it is bound.
private static final Var mainVar =
Var.internPrivate("zalvenor.hermes", "-main");
private static final Var equalsVar =
Var.internPrivate("zalvenor.hermes", "-equals");
private static final Var toStringVar =
Var.internPrivate("zalvenor.hermes", "-toString");
private static final Var hashCodeVar =
Var.internPrivate("zalvenor.hermes", "-hashCode");
private static final Var cloneVar =
Var.internPrivate("zalvenor.hermes", "-clone");
static {
    // The var fields above are interned before this runs, because static initializers execute in
    // textual order.
    RT.var("clojure.core", "load").invoke("/zalvenor/hermes");
}

public Object clone() {
    try {
        final Var var = cloneVar;
        Object val = var.isBound() ? var.get() : null;
        return val != null ? ((IFn) val).invoke(this) : super.clone();
    }
    catch (Throwable t) {
        // Any Throwable, including a checked one from super.clone, is rethrown unwrapped through
        // sneakyThrow.
        throw Util.sneakyThrow(t);
    }
}

public int hashCode() {
    final Var var = hashCodeVar;
    Object val = var.isBound() ? var.get() : null;
    // The function must return a Number; intValue keeps only the low 32 bits, so a result of
    // 4294967297 becomes 1.
    return val != null ? ((Number) ((IFn) val).invoke(this)).intValue() : super.hashCode();
}

public String toString() {
    final Var var = toStringVar;
    Object val = var.isBound() ? var.get() : null;
    // A non-string result fails here with a ClassCastException.
    return val != null ? (String) ((IFn) val).invoke(this) : super.toString();
}

public boolean equals(Object other) {
    final Var var = equalsVar;
    Object val = var.isBound() ? var.get() : null;
    return val != null ? (Boolean) ((IFn) val).invoke(this, other) : super.equals(other);
}

public static void main(String[] args) {
    Object val = null;
    Var var = mainVar;
    val = var.isBound() ? var.get() : null;
    // The args array becomes a seq that applyTo spreads as separate arguments; an empty array
    // gives a null seq, so the function receives no arguments.
    if (val == null) throw new UnsupportedOperationException("zalvenor.hermes/-main not defined");
    ((IFn) val).applyTo(RT.seq(args));
}
}
