/*
 * Tests of MemberResolver's member lookup. The real table entries stay hidden, so each test
 * places its own descriptors of known classes into free slots of the tables.
 */
package app.reflect;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Derived declares nothing itself, so looking up its members must search its superclass Base and
 * its interface Limits.
 */
class MemberResolverTest {
    static class Base {
        int count;

        int size() {
            return count;
        }
    }

    interface Limits {
        int LIMIT = 3;

        default String describe(int value) {
            return "" + value;
        }
    }

    static class Derived extends Base implements Limits {
    }

    private static Object[] encoded;
    private static String[] decoded;
    /**
     * Slots are handed out from 300 upward, one per descriptor or primitive, and are never reused,
     * so entries made by different tests in one run do not overwrite each other.
     */
    private static int nextSlot = 300;

    @BeforeAll
    static void openTables() throws Exception {
        // Both tables are private static arrays, read once by reflection before any test and then
        // written directly by the tests.
        encoded = (Object[]) table("encodedStrings");
        decoded = (String[]) table("decodedStrings");
    }

    private static Object table(String name) throws Exception {
        Field field = MemberResolver.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    // Places an unresolved descriptor in a fresh slot and returns the key that selects it.
    private static long entry(String descriptor) {
        int slot = nextSlot++;
        encoded[slot] = "unresolved";
        decoded[slot] = descriptor;
        return (long) slot << 46;
    }

    // The base-36 key of a class: loaded by name, or a primitive type placed as it is.
    private static String type(Class type) {
        // A primitive cannot be loaded by name, so its Class object goes straight into the encoded
        // slot and has no descriptor.
        if (type.isPrimitive()) {
            int slot = nextSlot++;
            encoded[slot] = type;
            // Inside descriptors, keys are written in base 36 and separated by backspace
            // characters.
            return Long.toString((long) slot << 46, 36);
        }
        return Long.toString(entry(type.getName()), 36);
    }

    @Test
    void resolvesFieldOnceAndCachesIt() throws Exception {
        // A field descriptor lists the owner key, the field name and the type key.
        long key = entry(type(java.awt.Point.class) + "\bx\b" + type(int.class));
        Field field = MemberResolver.getField(key, 0);
        assertEquals(java.awt.Point.class.getField("x"), field);
        // The second lookup returns the same Field object, so resolution happens only once.
        assertSame(field, MemberResolver.getField(key, 0));
        assertSame(field, encoded[(int) (key >>> 46)]);
    }

    @Test
    void fieldSearchWalksSuperclassesAndInterfaces() throws Exception {
        String owner = type(Derived.class);
        // count is declared on Base and LIMIT on Limits, and both are found through the owner
        // Derived.
        assertEquals(Base.class.getDeclaredField("count"),
                MemberResolver.getField(entry(owner + "\bcount\b" + type(int.class)), 0));
        assertEquals(Limits.class.getField("LIMIT"),
                MemberResolver.getField(entry(owner + "\bLIMIT\b" + type(int.class)), 0));
    }

    @Test
    void missingFieldOfThatTypeIsReported() {
        // Point's x is an int, so asking for a long x fails. The message gives the exception, the
        // owner, the type and the name.
        long key = entry(type(java.awt.Point.class) + "\bx\b" + type(long.class));
        RuntimeException e = assertThrows(RuntimeException.class, () -> MemberResolver.getField(key, 0));
        assertEquals("NoSuchFieldException in java.awt.Point long x", e.getMessage());
    }

    @Test
    void resolvesMethodByParametersAndReturnType() throws Exception {
        // A method descriptor lists the owner, the name, each parameter key, and finally the
        // return key, each one followed by a '\b'. Here int is the only parameter and char is the
        // return type.
        long key = entry(type(String.class) + "\bcharAt\b" + type(int.class) + "\b" + type(char.class) + "\b");
        Method method = MemberResolver.getMethod(key, 0);
        assertEquals(String.class.getMethod("charAt", int.class), method);
        assertSame(method, MemberResolver.getMethod(key, 0));
    }

    @Test
    void methodSearchWalksSuperclassesThenInterfaces() throws Exception {
        String owner = type(Derived.class);
        assertEquals(Base.class.getDeclaredMethod("size"),
                MemberResolver.getMethod(entry(owner + "\bsize\b" + type(int.class) + "\b"), 0));
        assertEquals(Limits.class.getMethod("describe", int.class), MemberResolver.getMethod(
                entry(owner + "\bdescribe\b" + type(int.class) + "\b" + type(String.class) + "\b"), 0));
    }

    @Test
    void missingMethodIsReportedWithItsSignature() {
        // Here long and String are the parameters and char is the return type. The message lists
        // the return type, the name and then the parameters in brackets.
        long key = entry(type(String.class) + "\bcharAt\b" + type(long.class) + "\b"
                + type(String.class) + "\b" + type(char.class) + "\b");
        RuntimeException e = assertThrows(RuntimeException.class, () -> MemberResolver.getMethod(key, 0));
        assertEquals("NoSuchMethodException in java.lang.String char charAt(long, java.lang.String)", e.getMessage());
    }

    @Test
    void unknownClassFailsWithTheCauseText() {
        // The owner key points to a slot whose descriptor names a class that does not exist, so
        // the message is the text of the ClassNotFoundException.
        long key = entry(Long.toString(entry("no.such.Type"), 36) + "\bx\b" + type(int.class));
        RuntimeException e = assertThrows(RuntimeException.class, () -> MemberResolver.getField(key, 0));
        assertEquals("java.lang.ClassNotFoundException: no.such.Type", e.getMessage());
    }

    @Test
    void packArgsBoxesInOrder() {
        // Each argument is boxed with its own wrapper type, so the shorts stay Short, and null
        // passes through in its position.
        assertArrayEquals(new Object[] {(short) 1, (short) 2, 3}, MemberResolver.packArgs((short) 1, (short) 2, 3));
        assertArrayEquals(new Object[] {"a", 2L, 3L, null}, MemberResolver.packArgs("a", 2L, 3L, null));
        Object[] array = {"x"};
        // An array cast to Object counts as one argument, so it is not spread into the varargs.
        assertSame(array, MemberResolver.packArgs((Object) array)[0]);
        assertEquals(0, MemberResolver.packArgs().length);
    }
}
