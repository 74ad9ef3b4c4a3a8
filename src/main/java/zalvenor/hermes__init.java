/*
 * Sets up the zalvenor.hermes namespace when this class is initialized. The static block first
 * fills the constant fields through __init0. It then pushes thread bindings that carry this
 * class's loader, runs load, and pops the bindings in a finally block. load switches to the
 * namespace, runs the loading step, attaches metadata to the -main var and binds its root. That
 * var is the same one that hermes.main reads.
 */
package zalvenor;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class hermes__init {
public static Var const__0;
public static AFn const__1;
public static Var const__2;
public static Keyword const__3;
public static Keyword const__4;
public static Object const__5;
public static Keyword const__6;
public static Object const__7;
public static AFn const__8;

/**
 * Order matters: the namespace must be switched to zalvenor.hermes before the loading step and
 * before -main is bound.
 */
public static void load() {

    ((IFn)(const__0.getRawRoot())).invoke(const__1);
    // Runs after the namespace switch, so whatever it defines lands in zalvenor.hermes.
    new hermes$loading__4784__auto__().invoke();
    // The metadata is set before the root is bound, so the var already describes itself by the
    // time it holds a function.
    const__2.setMeta((IPersistentMap) const__8);
    // bindRoot sets the value seen by every thread that has no thread-local binding of this var.
    const__2.bindRoot(new hermes$_main());
}

/**
 * Must run before load, because load dereferences const__0, const__1, const__2 and const__8 and
 * would fail on null fields.
 */
public static void __init0() {
    const__0 = RT.var("clojure.core", "in-ns");
    const__1 = Symbol.intern(null, "zalvenor.hermes");
    const__2 = RT.var("zalvenor.hermes", "-main");
    const__3 = RT.keyword(null, "file");
    const__4 = RT.keyword(null, "line");
    // Autoboxing stores this as an Integer with the value 4.
    const__5 = 4;
    const__6 = RT.keyword(null, "arglists");
    // PersistentList.create builds a fresh list, so this list and the one built inside const__8
    // are distinct objects with equal contents.
    const__7 = (PersistentList.create(Arrays.asList(
                                       new Object[]{RT.vector(new Object[]{Symbol.intern((String)(null), "&"), 
                                                                           Symbol.intern((String)(null), "args")})})));
    const__8 = ((AFn)(Object)(RT.map(new Object[]{RT.keyword((String)(null), "arglists"), 
                                          (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern((String)(null), "&"), 
                                                                                                                    Symbol.intern(
                                                                                                                     (String)(null), 
                                                                                                                     "args")})}))), 
                                                               RT.keyword((String)(null), "line"), 
                                                               Integer.valueOf(4), 
                                                               RT.keyword((String)(null), "file"), 
                                                               "zalvenor/hermes.clj"})));
}

static {
    try {
        __init0();
        // The loader is taken from this class, so code loaded during load resolves classes through
        // the same class loader.
        clojure.lang.Compiler.pushNSandLoader(Class.forName("zalvenor.hermes__init").getClassLoader());
        try{
            load();
        }
        finally {
            // Sits in finally so the bindings pushed above are removed even when load throws.
            Var.popThreadBindings();
        }

    }
    catch(Throwable t) {
        throw Util.sneakyThrow(t);
    }
}
}
