package zalvenor;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form's loading step: refers clojure.core with LOADER bound to this class's loader.
 */
public final class hermes$loading__4784__auto__ extends AFunction {
public static final Var const__0 = RT.var("clojure.core", "refer");
public static final Symbol const__1 = Symbol.intern(null, "clojure.core");

public Object invoke() {
    // LOADER is bound so that refer, and anything it loads, resolves classes through this class's
    // loader. The finally block pops the binding even if refer throws.
    Var.pushThreadBindings(RT.map(new Object[]{Compiler.LOADER, this.getClass().getClassLoader()}));
    try {
        return ((IFn)(const__0.getRawRoot())).invoke(const__1);
    }
    finally {
        Var.popThreadBindings();
    }
}
}
