/*
 * Exercises the hermes class through the Clojure runtime. It checks that main prints its
 * arguments, that require sets up -main's metadata and refers clojure.core, and that instance
 * methods call the bound -toString, -hashCode, -equals and -clone vars, or act like Object when
 * those vars are unbound.
 */
package zalvenor;

import static org.junit.Assert.*;

import clojure.lang.AFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.io.StringWriter;
import org.junit.Test;

public class HermesTest {

@Test
public void mainPrintsArgumentsOnOneLine() {
    StringWriter out = new StringWriter();
    // Binding RT.OUT to a StringWriter captures println's output, and the finally pop keeps the
    // binding from leaking into later tests.
    Var.pushThreadBindings(RT.map(RT.OUT, out));
    try {
        hermes.main(new String[]{"hello", "brave new", "world"});
    }
    finally {
        Var.popThreadBindings();
    }
    // "brave new" is a single argument, but its inner space makes the joined line look like four
    // words.
    assertEquals("hello brave new world" + System.lineSeparator(), out.toString());
}

@Test
public void requireBindsMainWithMetaAndRefersCore() {
    RT.var("clojure.core", "require").invoke(Symbol.intern("zalvenor.hermes"));
    IPersistentMap meta = RT.var("zalvenor.hermes", "-main").meta();
    assertEquals("([& args])", RT.printString(meta.valAt(RT.keyword(null, "arglists"))));
    assertEquals(4, ((Number) meta.valAt(RT.keyword(null, "line"))).intValue());
    assertEquals("zalvenor/hermes.clj", meta.valAt(RT.keyword(null, "file")));
    Namespace ns = Namespace.find(Symbol.intern("zalvenor.hermes"));
    // Getting clojure.core/map's own var back shows that loading ran the refer of clojure.core.
    assertSame(RT.var("clojure.core", "map"), ns.getMapping(Symbol.intern("map")));
}

@Test
public void instanceMethodsUseBoundVarsElseObject() throws Exception {
    hermes h = new hermes();
    Var toString = RT.var("zalvenor.hermes", "-toString");
    Var hashCode = RT.var("zalvenor.hermes", "-hashCode");
    Var equals = RT.var("zalvenor.hermes", "-equals");
    Var clone = RT.var("zalvenor.hermes", "-clone");
    Var main = RT.var("zalvenor.hermes", "-main");
    Object mainRoot = main.getRawRoot();
    assertTrue(h.toString().startsWith("zalvenor.hermes@"));
    assertEquals(System.identityHashCode(h), h.hashCode());
    assertTrue(h.equals(h));
    assertFalse(h.equals(new hermes()));
    try {
        h.clone();
        fail();
    }
    catch (Throwable t) {
        assertTrue(t instanceof CloneNotSupportedException);
    }
    try {
        toString.bindRoot(new AFn() { public Object invoke(Object self) { return "x"; } });
        hashCode.bindRoot(new AFn() { public Object invoke(Object self) { return 0x700000005L; } });
        equals.bindRoot(new AFn() { public Object invoke(Object self, Object o) { return o == null; } });
        clone.bindRoot(new AFn() { public Object invoke(Object self) { return "copy"; } });
        main.bindRoot(null);
        assertEquals("x", h.toString());
        assertEquals(5, h.hashCode());
        assertTrue(h.equals(null));
        assertFalse(h.equals(h));
        assertEquals("copy", h.clone());
        try {
            hermes.main(new String[0]);
            fail();
        }
        catch (UnsupportedOperationException e) {
        }
    }
    finally {
        // Unbinding returns these methods to Object behaviour for any later test.
        toString.unbindRoot();
        hashCode.unbindRoot();
        equals.unbindRoot();
        clone.unbindRoot();
        main.bindRoot(mainRoot);
    }
}
}
