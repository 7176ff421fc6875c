/*
 * Resolves classes, fields and methods from pairs of long keys and caches each result in place.
 * getField and getMethod turn a key pair into a slot index and read a descriptor separated by '\b'
 * from decodedStrings. They load the owner and type classes through loadClass, then search
 * declared members up the superclass chain and through interfaces. The first match overwrites the
 * slot in encodedStrings, so later calls skip parsing and searching. The packArgs overloads box
 * arguments into fresh Object arrays. decodeString reverses a rolling per-character XOR on an
 * encodedNames entry and keeps the interned result in nameCache.
 */
package app.reflect;

import com.intellij.ide.U.v.bi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MemberResolver {

  /**
   * Per-slot cache shared by loadClass, getField and getMethod. A slot that still holds a String
   * is unresolved. After the first lookup it is replaced by the Class, Field or Method found, so
   * the runtime type of a slot tells which state it is in.
   */
  private static final Object[] encodedStrings;
  /**
   * Descriptor text for each slot, at the same index as in encodedStrings; the shown code only
   * reads it and never clears it after resolution.
   */
  private static final String[] decodedStrings;
  private static final long     initKey = bi.a(-344508289903298531L, -4263405481589940210L, null).a(57667901568954L);
  /**
   * Encoded name entries read by decodeString at a 16-bit masked index. Each entry must be
   * non-empty, because its first character is read unconditionally.
   */
  private static final String[] encodedNames;
  /**
   * Lazily filled companion of encodedNames: a null slot means not yet decoded. Once set,
   * decodeString returns the stored string without decoding again.
   */
  private static final String[] nameCache;

  /**
   * Returns the Class for a key pair, calling Class.forName only on the first request for a slot.
   * Every shown internal caller passes 0 as the second key.
   */
  private static Class loadClass(long a, long b) {
    int entryIdx = decodeEntry(a, b);
    Object value = encodedStrings[entryIdx];
    try {
      if (value instanceof String) {
        // The class name comes from decodedStrings, not from the String placeholder sitting in the
        // slot.
        Class result = Class.forName(decodedStrings[entryIdx]);
        // Storing the Class back means every later call for this slot takes the cast path below,
        // with no further forName lookup.
        encodedStrings[entryIdx] = result;
        return result;
      }
    } catch (Exception ex) {
      // Any load failure, such as ClassNotFoundException, becomes an unchecked RuntimeException
      // carrying only the text of the cause, not the cause object.
      throw new RuntimeException(ex.toString());
    }
    return (Class)value;
  }

  /**
   * Matches on both the name and the exact field type, compared by identity, so a same-named field
   * of another type is skipped. Only fields declared directly by clazz are seen, at any access
   * level. Returns null when nothing matches.
   */
  private static Field findDeclaredField(Class clazz, String name, Class type) {
    Field[] fields = clazz.getDeclaredFields();
    for (int i = 0; i < fields.length; i++) {
      if (fields[i].getName().equals(name) && fields[i].getType() == type) {
        return fields[i];
      }
    }
    return null;
  }

  /**
   * Depth-first search of clazz and then each superinterface, recursively, returning the first
   * match in getInterfaces order. Superclasses are not walked here; getField handles that walk
   * itself.
   */
  private static Field findField(Class clazz, String name, Class type) {
    Field field = findDeclaredField(clazz, name, type);
    if (field != null) {
      return field;
    } else {
      Class[] ifaces = clazz.getInterfaces();
      if (ifaces != null) {
        for (int i = 0; i < ifaces.length; i++) {
          field = findField(ifaces[i], name, type);
          if (field != null) {
            return field;
          }
        }
      }
    }
    return null;
  }

  /**
   * On the first call for a slot, parses the descriptor, resolves the owner and type, searches,
   * and caches the Field. Later calls return the cached Field straight from the slot. The returned
   * Field may be non-public; this method does not change its accessibility.
   */
  public static Field getField(long a, long b) {
    int entryIdx = decodeEntry(a, b);
    Object value = encodedStrings[entryIdx];
    if (value instanceof String) {
      // Descriptor: owner class key, field name and field type key (keys in base 36), separated by '\b'.
      String descriptor = decodedStrings[entryIdx];
      // Worked example: for "a\bcount\b1c", the first '\b' is at index 1. The owner key "a" parses
      // in base 36 to 10 and the name is "count". The type key "1c" runs to the end of the string
      // and parses to 1*36+12 = 48. If either delimiter is missing, indexOf returns -1 and
      // substring throws.
      int delimiterIdx = descriptor.indexOf((char) 0x8);
      Class declaringClass = loadClass(Long.parseLong(descriptor.substring(0, delimiterIdx), 36), 0);
      int startIdx = delimiterIdx + 1;
      delimiterIdx = descriptor.indexOf((char) 0x8, startIdx);
      String name = descriptor.substring(startIdx, delimiterIdx);
      startIdx = delimiterIdx + 1;
      Class type = loadClass(Long.parseLong(descriptor.substring(startIdx), 36), 0);
      Class clazz = declaringClass;
      Field result;
      // At each level the order is: fields declared by clazz, then its interfaces recursively,
      // then the superclass. A field on a nearer class or its interfaces therefore wins over one
      // further up.
      while (true) {
        result = findDeclaredField(clazz, name, type);
        if (result != null) {
          encodedStrings[entryIdx] = result;
          return result;
        } else {
          Class[] ifaces = clazz.getInterfaces();
          if (ifaces != null) {
            for (int i = 0; i < ifaces.length; i++) {
              result = findField(ifaces[i], name, type);
              if (result != null) {
                encodedStrings[entryIdx] = result;
                return result;
              }
            }
          }
          // The walk ends by name comparison once java.lang.Object itself has been searched
          // without a match.
          if (clazz.getName().equals("java.lang.Object")) {
            break;
          }
          clazz = clazz.getSuperclass();
          // getSuperclass returns null when clazz is an interface, a primitive type or void. In
          // that case the walk continues from the class loaded by the fixed key.
          if (clazz == null) {
            clazz = loadClass(1350969337220480L, 0L);
          }
        }
      }
      // Builds a message of the form "NoSuchFieldException in <owner> <type> <name>". It is thrown
      // as a plain RuntimeException, so callers need no checked-exception handling.
      StringBuffer msg = new StringBuffer();
      msg.append("NoSuchFieldException");
      msg.append(" in ").append(declaringClass.getName()).append(' ').append(type.getName()).append(' ').append(name);
      throw new RuntimeException(msg.toString());
    } else {
      return (Field)value;
    }
  }

  /**
   * Requires the name and the exact return type to match, then the parameter count and each
   * parameter type by identity. paramTypes must hold at least paramCount entries. Only methods
   * declared by clazz itself are seen, and the first match in getDeclaredMethods order is
   * returned.
   */
  private static Method findDeclaredMethod(Class clazz, String name, Class returnType, int paramCount, Class[] paramTypes) {
    Method[] methods = clazz.getDeclaredMethods();
    for (int i = 0; i < methods.length; i++) {
      if (methods[i].getName().equals(name) && methods[i].getReturnType() == returnType) {
        Class[] mptypes = methods[i].getParameterTypes();
        if (mptypes.length != paramCount) {
          // Skipping on a count mismatch also keeps the loop below from indexing past either
          // array.
          continue;
        }
        boolean found = true;
        for (int j = 0; j < paramCount; j++) {
          if (mptypes[j] != paramTypes[j]) {
            found = false;
            break;
          }
        }
        if (found) {
          return methods[i];
        }
      }
    }
    return null;
  }

  /**
   * Same pattern as findField: try clazz, then recurse into each superinterface in order,
   * returning the first hit or null.
   */
  private static Method findMethod(Class clazz, String name, Class returnType, int paramCount, Class[] paramTypes) {
    Method method = findDeclaredMethod(clazz, name, returnType, paramCount, paramTypes);
    if (method != null) {
      return method;
    } else {
      Class[] ifaces = clazz.getInterfaces();
      if (ifaces != null) {
        for (int i = 0; i < ifaces.length; i++) {
          method = findMethod(ifaces[i], name, returnType, paramCount, paramTypes);
          if (method != null) {
            return method;
          }
        }
      }
    }
    return null;
  }

  /**
   * Resolves and caches a Method per slot, like getField. Matching requires the exact return type
   * as well as the parameter types, so an override with a covariant return type does not match the
   * descriptor of its parent.
   */
  public static Method getMethod(long a, long b) {
    int entryIdx = decodeEntry(a, b);
    Object value = encodedStrings[entryIdx];
    if (value instanceof String) {
      // Descriptor: owner class key, method name, then each parameter type key and finally the
      // return type key, each followed by '\b' (keys in base 36).
      String descriptor = decodedStrings[entryIdx];
      int startIdx;
      int delimiterIdx = descriptor.indexOf((char) 0x8);
      Class declaringClass = loadClass(Long.parseLong(descriptor.substring(0, delimiterIdx), 36), 0);
      startIdx = delimiterIdx + 1;
      delimiterIdx = descriptor.indexOf((char) 0x8, startIdx);
      String name = descriptor.substring(startIdx, delimiterIdx);
      // Counts the type keys after the name. Every key, the last included, must be followed by
      // '\b'. Example "a\bf\bb\bc\b": the name's delimiter is at index 3, the loop finds
      // delimiters at 5 and 7 and then -1, so numParts becomes 2. Without the trailing '\b', the
      // final key would not be counted.
      int numParts = -1;
      startIdx = delimiterIdx;
      do {
        numParts++;
        startIdx++;
      } while ((startIdx = descriptor.indexOf((char) 0x8, startIdx)) > -1);

      // The last key is the return type, so in the example paramCount is 1. A descriptor with no
      // type keys would give -1 here, and the array allocation would throw.
      int paramCount = numParts - 1;
      Class[] paramTypes = new Class[paramCount];
      Class returnType = null;
      startIdx = delimiterIdx + 1;
      // Reparses each key in order. Every type is written to returnType and each overwrites the
      // one before, so after the loop it holds the last key. Only the first paramCount keys also
      // go into paramTypes. Example: "b" (11) becomes paramTypes[0] and "c" (12) becomes
      // returnType.
      for (int i = 0; i < numParts; i++) {
        delimiterIdx = descriptor.indexOf((char) 0x8, startIdx);
        Class type = loadClass(Long.parseLong(descriptor.substring(startIdx, delimiterIdx), 36), 0);
        if (i < paramCount) {
          paramTypes[i] = type;
        }
        returnType = type;
        startIdx = delimiterIdx + 1;
      }
      Class clazz = declaringClass;
      Method result;
      // First pass: only methods declared on the owner and its superclasses, up to
      // java.lang.Object. Because interfaces wait for the second pass, a class method always wins
      // over an interface method with the same signature.
      while (true) {
        result = findDeclaredMethod(clazz, name, returnType, paramCount, paramTypes);
        if (result != null) {
          encodedStrings[entryIdx] = result;
          return result;
        }
        if (clazz.getName().equals("java.lang.Object")) {
          break;
        }
        clazz = clazz.getSuperclass();
        // A null superclass, for example when the owner is an interface, ends this first pass.
        if (clazz == null) {
          clazz = loadClass(1350969337220480L, 0L);
          break;
        }
      }
      // Second pass restarts at the owner and searches the interfaces of every level recursively,
      // again stopping at java.lang.Object.
      clazz = declaringClass;
      while (true) {
        Class[] ifaces;
        if ((ifaces = clazz.getInterfaces()) != null) {
          for (int i = 0; i < ifaces.length; i++) {
            result = findMethod(ifaces[i], name, returnType, paramCount, paramTypes);
            if (result != null) {
              encodedStrings[entryIdx] = result;
              return result;
            }
          }
        }
        if (clazz.getName().equals("java.lang.Object")) {
          break;
        }
        clazz = clazz.getSuperclass();
        if (clazz == null) {
          clazz = loadClass(1350969337220480L, 0L);
        }
      }

      // Example message: "NoSuchMethodException in A int f(long, java.lang.String)", with the
      // parameter type names separated by ", ".
      StringBuffer msg = new StringBuffer();
      msg.append("NoSuchMethodException");
      msg.append(" in ").append(declaringClass.getName()).append(' ').append(returnType.getName()).append(' ').append(name).append('(');
      for (int i = 0; i < paramCount; i++) {
        msg.append(paramTypes[i].getName());
        if (i + 1 < paramCount) {
          msg.append(", ");
        }
      }
      msg.append(')');
      throw new RuntimeException(msg.toString());
    } else {
      return (Method)value;
    }
  }

  /**
   * Returns a new, empty array on every call, for invocations that take no arguments.
   */
  public static Object[] packArgs() {
    return new Object[]{};
  }

  /**
   * Overloads are chosen by the static types at the call site. A primitive is boxed with its
   * wrapper constructor, so each call creates a new wrapper object.
   */
  public static Object[] packArgs(long value) {
    return new Object[]{new Long(value)};
  }

  public static Object[] packArgs(Object first, long second) {
    return new Object[]{first, new Long(second)};
  }

  /**
   * Keeps the narrow short type rather than widening it, so the boxed values are Short and not
   * Integer.
   */
  public static Object[] packArgs(short first, short second, int third) {
    return new Object[]{new Short(first), new Short(second), new Integer(third)};
  }

  public static Object[] packArgs(Object first, Object second) {
    return new Object[]{first, second};
  }

  /**
   * A single Object is wrapped as one element as given, not spread, even when it is itself an
   * array.
   */
  public static Object[] packArgs(Object value) {
    return new Object[]{value};
  }

  public static Object[] packArgs(int value) {
    return new Object[]{new Integer(value)};
  }

  public static Object[] packArgs(Object first, long second, Object third) {
    return new Object[]{first, new Long(second), third};
  }

  public static Object[] packArgs(boolean value) {
    return new Object[]{new Boolean(value)};
  }

  public static Object[] packArgs(Object first, long second, long third, Object fourth) {
    return new Object[]{first, new Long(second), new Long(third), fourth};
  }

  public static Object[] packArgs(Object first, int second) {
    return new Object[]{first, new Integer(second)};
  }

  public static Object[] packArgs(Object first, Object second, Object third) {
    return new Object[]{first, second, third};
  }

  public static Object[] packArgs(boolean first, boolean second, boolean third, int fourth) {
    return new Object[]{new Boolean(first), new Boolean(second), new Boolean(third), new Integer(fourth)};
  }

  /**
   * Four references are stored in argument order, and any of them may be null.
   */
  public static Object[] packArgs(Object first, Object second, Object third, Object fourth) {
    return new Object[]{first, second, third, fourth};
  }

  public static Object[] packArgs(boolean first, boolean second) {
    return new Object[]{new Boolean(first), new Boolean(second)};
  }

  public static Object[] packArgs(long first, Object second) {
    return new Object[]{new Long(first), second};
  }

  public static Object[] packArgs(int first, Object second) {
    return new Object[]{new Integer(first), second};
  }

  public static Object[] packArgs(int first, int second) {
    return new Object[]{new Integer(first), new Integer(second)};
  }

  public static Object[] packArgs(Object first, int second, Object third) {
    return new Object[]{first, new Integer(second), third};
  }

  public static Object[] packArgs(Object first, boolean second) {
    return new Object[]{first, new Boolean(second)};
  }


  /**
   * Decodes one encodedNames entry and caches it. The slot index uses the original seed, before
   * seed is mixed with index below. Example: if region_marker ^ seed has zero low 16 bits, the
   * index is 0xBE1B (48667). The mask always keeps the index within 0..65535.
   */
  private static String decodeString(int region_marker, int index, int seed) {
    int entryIdx = (region_marker ^ seed ^ 0xFFFFBE1B) & 0xFFFF;
    // Two threads making a first call at the same time may both decode the entry. Both store the
    // same interned instance, so callers still see one String.
    if (nameCache[entryIdx] == null) {
      String value = encodedNames[entryIdx];
      char[] chars = value.toCharArray();
      // The first character picks the starting key from a fixed table.
      int tableValue;
      // Only the low byte of the first character selects the starting value. The value 255 falls
      // to the default branch, and the first character is itself decoded in the loop below.
      switch ((int)chars[0] & 0xff) {
        case 0:
          tableValue = 221;
          break;
        case 1:
          tableValue = 17;
          break;
        case 2:
          tableValue = 235;
          break;
        case 3:
          tableValue = 193;
          break;
        case 4:
          tableValue = 148;
          break;
        case 5:
          tableValue = 65;
          break;
        case 6:
          tableValue = 12;
          break;
        case 7:
          tableValue = 20;
          break;
        case 8:
          tableValue = 140;
          break;
        case 9:
          tableValue = 84;
          break;
        case 10:
          tableValue = 74;
          break;
        case 11:
          tableValue = 64;
          break;
        case 12:
          tableValue = 60;
          break;
        case 13:
          tableValue = 34;
          break;
        case 14:
          tableValue = 191;
          break;
        case 15:
          tableValue = 195;
          break;
        case 16:
          tableValue = 97;
          break;
        case 17:
          tableValue = 99;
          break;
        case 18:
          tableValue = 124;
          break;
        case 19:
          tableValue = 127;
          break;
        case 20:
          tableValue = 48;
          break;
        case 21:
          tableValue = 207;
          break;
        case 22:
          tableValue = 248;
          break;
        case 23:
          tableValue = 189;
          break;
        case 24:
          tableValue = 109;
          break;
        case 25:
          tableValue = 209;
          break;
        case 26:
          tableValue = 71;
          break;
        case 27:
          tableValue = 134;
          break;
        case 28:
          tableValue = 123;
          break;
        case 29:
          tableValue = 130;
          break;
        case 30:
          tableValue = 68;
          break;
        case 31:
          tableValue = 62;
          break;
        case 32:
          tableValue = 38;
          break;
        case 33:
          tableValue = 7;
          break;
        case 34:
          tableValue = 168;
          break;
        case 35:
          tableValue = 154;
          break;
        case 36:
          tableValue = 255;
          break;
        case 37:
          tableValue = 246;
          break;
        case 38:
          tableValue = 1;
          break;
        case 39:
          tableValue = 42;
          break;
        case 40:
          tableValue = 72;
          break;
        case 41:
          tableValue = 126;
          break;
        case 42:
          tableValue = 118;
          break;
        case 43:
          tableValue = 185;
          break;
        case 44:
          tableValue = 50;
          break;
        case 45:
          tableValue = 22;
          break;
        case 46:
          tableValue = 204;
          break;
        case 47:
          tableValue = 102;
          break;
        case 48:
          tableValue = 192;
          break;
        case 49:
          tableValue = 40;
          break;
        case 50:
          tableValue = 86;
          break;
        case 51:
          tableValue = 252;
          break;
        case 52:
          tableValue = 96;
          break;
        case 53:
          tableValue = 212;
          break;
        case 54:
          tableValue = 146;
          break;
        case 55:
          tableValue = 225;
          break;
        case 56:
          tableValue = 206;
          break;
        case 57:
          tableValue = 91;
          break;
        case 58:
          tableValue = 43;
          break;
        case 59:
          tableValue = 157;
          break;
        case 60:
          tableValue = 77;
          break;
        case 61:
          tableValue = 30;
          break;
        case 62:
          tableValue = 188;
          break;
        case 63:
          tableValue = 169;
          break;
        case 64:
          tableValue = 202;
          break;
        case 65:
          tableValue = 196;
          break;
        case 66:
          tableValue = 6;
          break;
        case 67:
          tableValue = 28;
          break;
        case 68:
          tableValue = 39;
          break;
        case 69:
          tableValue = 131;
          break;
        case 70:
          tableValue = 66;
          break;
        case 71:
          tableValue = 184;
          break;
        case 72:
          tableValue = 87;
          break;
        case 73:
          tableValue = 25;
          break;
        case 74:
          tableValue = 242;
          break;
        case 75:
          tableValue = 105;
          break;
        case 76:
          tableValue = 198;
          break;
        case 77:
          tableValue = 93;
          break;
        case 78:
          tableValue = 120;
          break;
        case 79:
          tableValue = 183;
          break;
        case 80:
          tableValue = 46;
          break;
        case 81:
          tableValue = 92;
          break;
        case 82:
          tableValue = 172;
          break;
        case 83:
          tableValue = 14;
          break;
        case 84:
          tableValue = 142;
          break;
        case 85:
          tableValue = 31;
          break;
        case 86:
          tableValue = 229;
          break;
        case 87:
          tableValue = 223;
          break;
        case 88:
          tableValue = 237;
          break;
        case 89:
          tableValue = 218;
          break;
        case 90:
          tableValue = 32;
          break;
        case 91:
          tableValue = 245;
          break;
        case 92:
          tableValue = 170;
          break;
        case 93:
          tableValue = 153;
          break;
        case 94:
          tableValue = 132;
          break;
        case 95:
          tableValue = 250;
          break;
        case 96:
          tableValue = 33;
          break;
        case 97:
          tableValue = 186;
          break;
        case 98:
          tableValue = 236;
          break;
        case 99:
          tableValue = 167;
          break;
        case 100:
          tableValue = 94;
          break;
        case 101:
          tableValue = 214;
          break;
        case 102:
          tableValue = 254;
          break;
        case 103:
          tableValue = 3;
          break;
        case 104:
          tableValue = 239;
          break;
        case 105:
          tableValue = 147;
          break;
        case 106:
          tableValue = 23;
          break;
        case 107:
          tableValue = 203;
          break;
        case 108:
          tableValue = 251;
          break;
        case 109:
          tableValue = 228;
          break;
        case 110:
          tableValue = 75;
          break;
        case 111:
          tableValue = 115;
          break;
        case 112:
          tableValue = 136;
          break;
        case 113:
          tableValue = 174;
          break;
        case 114:
          tableValue = 116;
          break;
        case 115:
          tableValue = 47;
          break;
        case 116:
          tableValue = 4;
          break;
        case 117:
          tableValue = 199;
          break;
        case 118:
          tableValue = 253;
          break;
        case 119:
          tableValue = 63;
          break;
        case 120:
          tableValue = 52;
          break;
        case 121:
          tableValue = 18;
          break;
        case 122:
          tableValue = 244;
          break;
        case 123:
          tableValue = 215;
          break;
        case 124:
          tableValue = 178;
          break;
        case 125:
          tableValue = 177;
          break;
        case 126:
          tableValue = 56;
          break;
        case 127:
          tableValue = 78;
          break;
        case 128:
          tableValue = 44;
          break;
        case 129:
          tableValue = 41;
          break;
        case 130:
          tableValue = 85;
          break;
        case 131:
          tableValue = 0;
          break;
        case 132:
          tableValue = 220;
          break;
        case 133:
          tableValue = 226;
          break;
        case 134:
          tableValue = 89;
          break;
        case 135:
          tableValue = 114;
          break;
        case 136:
          tableValue = 163;
          break;
        case 137:
          tableValue = 182;
          break;
        case 138:
          tableValue = 88;
          break;
        case 139:
          tableValue = 51;
          break;
        case 140:
          tableValue = 82;
          break;
        case 141:
          tableValue = 106;
          break;
        case 142:
          tableValue = 162;
          break;
        case 143:
          tableValue = 173;
          break;
        case 144:
          tableValue = 208;
          break;
        case 145:
          tableValue = 138;
          break;
        case 146:
          tableValue = 95;
          break;
        case 147:
          tableValue = 11;
          break;
        case 148:
          tableValue = 57;
          break;
        case 149:
          tableValue = 249;
          break;
        case 150:
          tableValue = 98;
          break;
        case 151:
          tableValue = 121;
          break;
        case 152:
          tableValue = 150;
          break;
        case 153:
          tableValue = 117;
          break;
        case 154:
          tableValue = 125;
          break;
        case 155:
          tableValue = 247;
          break;
        case 156:
          tableValue = 79;
          break;
        case 157:
          tableValue = 144;
          break;
        case 158:
          tableValue = 149;
          break;
        case 159:
          tableValue = 70;
          break;
        case 160:
          tableValue = 216;
          break;
        case 161:
          tableValue = 24;
          break;
        case 162:
          tableValue = 217;
          break;
        case 163:
          tableValue = 179;
          break;
        case 164:
          tableValue = 58;
          break;
        case 165:
          tableValue = 2;
          break;
        case 166:
          tableValue = 238;
          break;
        case 167:
          tableValue = 243;
          break;
        case 168:
          tableValue = 240;
          break;
        case 169:
          tableValue = 73;
          break;
        case 170:
          tableValue = 110;
          break;
        case 171:
          tableValue = 159;
          break;
        case 172:
          tableValue = 175;
          break;
        case 173:
          tableValue = 201;
          break;
        case 174:
          tableValue = 205;
          break;
        case 175:
          tableValue = 233;
          break;
        case 176:
          tableValue = 36;
          break;
        case 177:
          tableValue = 171;
          break;
        case 178:
          tableValue = 54;
          break;
        case 179:
          tableValue = 222;
          break;
        case 180:
          tableValue = 137;
          break;
        case 181:
          tableValue = 49;
          break;
        case 182:
          tableValue = 164;
          break;
        case 183:
          tableValue = 231;
          break;
        case 184:
          tableValue = 61;
          break;
        case 185:
          tableValue = 13;
          break;
        case 186:
          tableValue = 108;
          break;
        case 187:
          tableValue = 219;
          break;
        case 188:
          tableValue = 155;
          break;
        case 189:
          tableValue = 197;
          break;
        case 190:
          tableValue = 55;
          break;
        case 191:
          tableValue = 8;
          break;
        case 192:
          tableValue = 90;
          break;
        case 193:
          tableValue = 133;
          break;
        case 194:
          tableValue = 151;
          break;
        case 195:
          tableValue = 211;
          break;
        case 196:
          tableValue = 26;
          break;
        case 197:
          tableValue = 59;
          break;
        case 198:
          tableValue = 83;
          break;
        case 199:
          tableValue = 187;
          break;
        case 200:
          tableValue = 29;
          break;
        case 201:
          tableValue = 16;
          break;
        case 202:
          tableValue = 165;
          break;
        case 203:
          tableValue = 156;
          break;
        case 204:
          tableValue = 210;
          break;
        case 205:
          tableValue = 139;
          break;
        case 206:
          tableValue = 180;
          break;
        case 207:
          tableValue = 107;
          break;
        case 208:
          tableValue = 190;
          break;
        case 209:
          tableValue = 160;
          break;
        case 210:
          tableValue = 194;
          break;
        case 211:
          tableValue = 27;
          break;
        case 212:
          tableValue = 35;
          break;
        case 213:
          tableValue = 129;
          break;
        case 214:
          tableValue = 128;
          break;
        case 215:
          tableValue = 9;
          break;
        case 216:
          tableValue = 100;
          break;
        case 217:
          tableValue = 5;
          break;
        case 218:
          tableValue = 224;
          break;
        case 219:
          tableValue = 230;
          break;
        case 220:
          tableValue = 67;
          break;
        case 221:
          tableValue = 166;
          break;
        case 222:
          tableValue = 103;
          break;
        case 223:
          tableValue = 104;
          break;
        case 224:
          tableValue = 69;
          break;
        case 225:
          tableValue = 135;
          break;
        case 226:
          tableValue = 227;
          break;
        case 227:
          tableValue = 145;
          break;
        case 228:
          tableValue = 241;
          break;
        case 229:
          tableValue = 80;
          break;
        case 230:
          tableValue = 232;
          break;
        case 231:
          tableValue = 21;
          break;
        case 232:
          tableValue = 101;
          break;
        case 233:
          tableValue = 37;
          break;
        case 234:
          tableValue = 200;
          break;
        case 235:
          tableValue = 10;
          break;
        case 236:
          tableValue = 176;
          break;
        case 237:
          tableValue = 234;
          break;
        case 238:
          tableValue = 122;
          break;
        case 239:
          tableValue = 76;
          break;
        case 240:
          tableValue = 119;
          break;
        case 241:
          tableValue = 53;
          break;
        case 242:
          tableValue = 81;
          break;
        case 243:
          tableValue = 158;
          break;
        case 244:
          tableValue = 143;
          break;
        case 245:
          tableValue = 181;
          break;
        case 246:
          tableValue = 111;
          break;
        case 247:
          tableValue = 152;
          break;
        case 248:
          tableValue = 15;
          break;
        case 249:
          tableValue = 112;
          break;
        case 250:
          tableValue = 45;
          break;
        case 251:
          tableValue = 19;
          break;
        case 252:
          tableValue = 213;
          break;
        case 253:
          tableValue = 113;
          break;
        case 254:
          tableValue = 161;
          break;
        default:
          tableValue = 141;
          break;
      }
      int delta = tableValue;
      // Two 8-bit keys come from seed ^ index: its low byte and its second byte, each minus the
      // table value, wrapped into 0..255. Example: with 0x1234 and delta 0x10, deltaPart1 = 0x24
      // and deltaPart2 = 0x02. With delta 0x40, 0x34 - 0x40 = -12 becomes 244.
      seed ^= index;
      int deltaPart1 = seed;
      deltaPart1 = deltaPart1 & 0xFF;
      deltaPart1 =  deltaPart1 - delta;
      if (deltaPart1 < 0) {
        deltaPart1 = deltaPart1 + 0x100;
      }
      int deltaPart2 = seed;
      deltaPart2 = deltaPart2 & 0xFFFF;
      deltaPart2 = deltaPart2 >>> 8;
      deltaPart2 =  deltaPart2 - delta;
      if (deltaPart2 < 0) {
        deltaPart2 = deltaPart2 + 0x100;
      }
      // Even and odd characters each use their own rolling key.
      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] ^= deltaPart1;
          deltaPart1 = (deltaPart1 << 5 | deltaPart1 >>> 3) ^ chars[i];
          deltaPart1 = deltaPart1 & 0xFF;
        } else {
          chars[i] ^= deltaPart2;
          deltaPart2 = (deltaPart2 << 5 | deltaPart2 >>> 3) ^ chars[i];
          deltaPart2 = deltaPart2 & 0xFF;
        }
      }
      // Interning makes equal decoded names share one instance, which is then reused by every
      // later call for this slot.
      nameCache[entryIdx] = new String(chars).intern();
    }
    return nameCache[entryIdx];
  }
}
