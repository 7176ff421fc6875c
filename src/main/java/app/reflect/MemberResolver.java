/*
 * Decodes table entries into cached strings on demand. A 64-bit key pair picks the entry and
 * builds a six-value mask, the mask is XORed over the entry's characters, and the result goes into
 * a parallel cache so each entry is decoded at most once.
 */
package app.reflect;

public class MemberResolver {
    private static final Object[] encodedStrings;
    private static final String[] decodedStrings;

    // Decodes the entry selected by the key pair in place and caches it; returns its index.
    private static int decodeEntry(long time, long salt) {
        long state = time ^ ((salt << 48) | salt);
        int index = (int) (state >>> 46);
        // A cached entry returns at once, so repeat calls skip decoding.
        if (decodedStrings[index] != null) {
            return index;
        }
        Object encoded = encodedStrings[index];
        // Non-string entries are not decoded, and their cache slot stays null.
        if (!(encoded instanceof String encodedText)) { return index; }
        // Bits 42 to 47 of state choose one of 64 shift values.
        int shift = switch ((int) ((state >>> 42) & 63L)) {
            case 0 -> 56; case 1 -> 41; case 2 -> 54; case 3 -> 22; case 4 -> 26; case 5 -> 38; case 6 -> 24; case 7 -> 15; case 8 -> 37; case 9 -> 53;
            case 10 -> 27; case 11 -> 39; case 12 -> 21; case 13 -> 23; case 14 -> 29; case 15 -> 16; case 16 -> 50; case 17 -> 12; case 18 -> 45; case 19 -> 2;
            case 20 -> 7; case 21 -> 52; case 22 -> 61; case 23 -> 34; case 24 -> 5; case 25 -> 6; case 26 -> 13; case 27 -> 44; case 28 -> 47; case 29 -> 51;
            case 30 -> 62; case 31 -> 9; case 32 -> 60; case 33 -> 18; case 34 -> 4; case 35 -> 33; case 36 -> 0; case 37 -> 46; case 38 -> 58; case 39 -> 40;
            case 40 -> 32; case 41 -> 11; case 42 -> 63; case 43 -> 19; case 44 -> 35; case 45 -> 3; case 46 -> 8; case 47 -> 36; case 48 -> 55; case 49 -> 48;
            case 50 -> 31; case 51 -> 59; case 52 -> 42; case 53 -> 28; case 54 -> 10; case 55 -> 17; case 56 -> 43; case 57 -> 49; case 58 -> 30; case 59 -> 14;
            case 60 -> 57; case 61 -> 1; case 62 -> 25; default -> 20;
        };
        int[] mask = new int[6];
        for (int i = 0; i < mask.length; i++) {
            // Each mask value is a seven-bit group of state, highest first, minus shift modulo
            // 128. For example, raw 10 with shift 41 gives 97.
            int raw = (int) ((state >>> (7 * (5 - i))) & 127L);
            int value = raw - shift;
            if (value < 0) { value += 128; }
            mask[i] = value;
        }
        char[] chars = encodedText.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key = mask[i % mask.length];
            // A zero mask value stops decoding early and leaves the later characters unchanged.
            if (key == 0) { break; }
            chars[i] ^= (char) key;
        }
        decodedStrings[index] = new String(chars);
        return index;
    }

}
