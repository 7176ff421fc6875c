/*
 * Stand-in for the obfuscator's key class, which cannot be had: it only combines its arguments
 * into a long so that MemberResolver's key expressions run. It decodes nothing.
 */
package com.intellij.ide.U.v;

public final class bi {
    private final long key;

    private bi(long key) {
        this.key = key;
    }

    public static bi a(long first, long second, Object context) {
        return new bi(first ^ second);
    }

    public long a(long value) {
        return key ^ value;
    }
}
