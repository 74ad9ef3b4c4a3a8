package zalvenor;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * The -main fn, [& args]: hands the arguments to println, joined by spaces on one line.
 */
public final class hermes$_main extends RestFn {
public static final Var const__0 = RT.var("clojure.core", "apply");
public static final Var const__1 = RT.var("clojure.core", "println");

public Object doInvoke(Object args) {
    // Each call reads the current roots of apply and println, so rebinding either var changes this
    // fn at once. With no arguments, only a line separator is printed.
    return ((IFn)(const__0.getRawRoot())).invoke(const__1.getRawRoot(), args);
}

/**
 * With arity 0, every argument, including none at all, is collected into the rest seq given to
 * doInvoke.
 */
public int getRequiredArity() {
    return 0;
}
}
