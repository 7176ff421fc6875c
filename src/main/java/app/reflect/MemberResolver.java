/*
 * Decodes table entries into cached strings on demand. A 64-bit key pair picks the entry and
 * builds a six-value mask, the mask is XORed over the entry's characters, and the result goes into
 * a parallel cache so each entry is decoded at most once.
 *
 * Fills two static lookup tables in one pass: each slot gets either a string produced by
 * decodeString or a primitive Class object. The key comes from the value returned by the chained
 * bi.a(...).a(...) call, XORed with a caller-supplied seed and narrowed to an int, and the same
 * key is passed to all 530 decodeString calls. Five slots pair a primitive class in encodedStrings
 * with a decoded string at the same index in decodedStrings; every other slot is written only in
 * encodedStrings. Both arrays are static and shared, so initialize must run before anything reads
 * them.
 *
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

/**
 * All state is static and private, so the tables are filled only from inside this class and no
 * instance is needed to use them.
 */
public class MemberResolver {
    /**
     * Despite its name, this holds the results of decodeString plus five primitive Class objects,
     * which is why its element type is Object. initialize writes indices 0 to 524 without checking,
     * so the array must already exist with length at least 525. Otherwise a NullPointerException or
     * ArrayIndexOutOfBoundsException stops the fill partway, leaving the earlier slots set.
     * <p>
     * Per-slot cache shared by loadClass, getField and getMethod. A slot that still holds a String
     * is unresolved. After the first lookup it is replaced by the Class, Field or Method found, so
     * the runtime type of a slot tells which state it is in.
     */
    private static final Object[] encodedStrings;
    /**
     * Only indices 3, 5, 8, 11 and 14 are written here, each next to a primitive Class stored at the
     * same index of encodedStrings. All other slots keep whatever the array held before, so readers
     * should expect them to be unset. Because decodeString results are stored in this String array,
     * decodeString must return String.
     * <p>
     * Descriptor text for each slot, at the same index as in encodedStrings; this class only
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

    static {
        // Allocated only: initialize is never called, and the hidden entries stay absent.
        encodedStrings = new Object[525];
        decodedStrings = new String[525];
        encodedNames = new String[65536];
        nameCache = new String[65536];
    }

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


    // Fills the lookup tables with decoded entries and primitive types, using a key derived from the seed.
    private static void initialize(long seed) {
        // The key is computed once, before any entry, and is reused for every call. Changing the seed
        // therefore changes every decoded entry, not just some. The (int) casts below keep only the
        // low 32 bits of the long. For example, 0x1_0000_0005L becomes 5, so two seeds that differ
        // only in the high 32 bits produce the same key.
        long mask = bi.a(-4263405481522569202L, 4044382268348813403L, null).a(120795928427385L) ^ seed;
        // Each call passes a pair of short constants plus the shared key. Neither constant follows
        // from the index, so an entry must be moved together with both of its constants, and the two
        // constants must not be recomputed from the slot number.
        encodedStrings[0] = decodeString((short) 1631, (short) 13583, (int)mask);
        encodedStrings[1] = decodeString((short) 1630, (short) 3674, (int)mask);
        encodedStrings[2] = decodeString((short) 1629, (short) -9088, (int)mask);
        // The Class literal goes into encodedStrings, and the string decoded on the next line goes
        // into decodedStrings at the same index. Any code that looks up one by the other depends on
        // these two writes sharing an index, so they must move together.
        encodedStrings[3] = boolean.class;
        // No entry in encodedStrings comes from this call, so slot 3 of that array keeps
        // boolean.class. decodeString is still called in the same order as for the other slots.
        decodedStrings[3] = decodeString((short) 1628, (short) 3579, (int)mask);
        encodedStrings[4] = decodeString((short) 1627, (short) -28963, (int)mask);
        // This follows the same pairing as index 3: a Class in encodedStrings and a decoded string in
        // decodedStrings under one index.
        encodedStrings[5] = long.class;
        decodedStrings[5] = decodeString((short) 1626, (short) 5889, (int)mask);
        encodedStrings[6] = decodeString((short) 1625, (short) -29498, (int)mask);
        encodedStrings[7] = decodeString((short) 1624, (short) -29079, (int)mask);
        // This is the third paired slot. Between paired slots, the indices in between (here 6 and 7)
        // are filled normally, so the paired indices do not follow a fixed stride.
        encodedStrings[8] = int.class;
        decodedStrings[8] = decodeString((short) 1623, (short) 14081, (int)mask);
        encodedStrings[9] = decodeString((short) 1622, (short) 18775, (int)mask);
        encodedStrings[10] = decodeString((short) 1621, (short) -25313, (int)mask);
        // This is the fourth paired slot.
        encodedStrings[11] = short.class;
        decodedStrings[11] = decodeString((short) 1620, (short) 27198, (int)mask);
        encodedStrings[12] = decodeString((short) 1619, (short) 9290, (int)mask);
        encodedStrings[13] = decodeString((short) 1618, (short) -15763, (int)mask);
        // This is the last paired slot. From index 15 to the end, every write goes to encodedStrings
        // only, so decodedStrings gains nothing past index 14.
        encodedStrings[14] = void.class;
        decodedStrings[14] = decodeString((short) 1617, (short) -31258, (int)mask);
        // Index 15 is the first of the unpaired entries that make up the rest of the method. Each one
        // simply overwrites its slot in encodedStrings with the result of decodeString.
        encodedStrings[15] = decodeString((short) 1616, (short) -21926, (int)mask);
        encodedStrings[16] = decodeString((short) 1615, (short) 2589, (int)mask);
        encodedStrings[17] = decodeString((short) 1614, (short) -447, (int)mask);
        encodedStrings[18] = decodeString((short) 1613, (short) 3273, (int)mask);
        encodedStrings[19] = decodeString((short) 1612, (short) 23114, (int)mask);
        encodedStrings[20] = decodeString((short) 1611, (short) 3105, (int)mask);
        encodedStrings[21] = decodeString((short) 1610, (short) -23566, (int)mask);
        encodedStrings[22] = decodeString((short) 1609, (short) 5763, (int)mask);
        encodedStrings[23] = decodeString((short) 1608, (short) -22750, (int)mask);
        encodedStrings[24] = decodeString((short) 1607, (short) 9644, (int)mask);
        encodedStrings[25] = decodeString((short) 1606, (short) 25292, (int)mask);
        encodedStrings[26] = decodeString((short) 1605, (short) -5352, (int)mask);
        encodedStrings[27] = decodeString((short) 1604, (short) 31388, (int)mask);
        encodedStrings[28] = decodeString((short) 1603, (short) -16097, (int)mask);
        encodedStrings[29] = decodeString((short) 1602, (short) -14756, (int)mask);
        encodedStrings[30] = decodeString((short) 1601, (short) 6896, (int)mask);
        encodedStrings[31] = decodeString((short) 1600, (short) 23809, (int)mask);
        // The first constant steps down by one per index inside a run of 32 slots, then jumps to a new
        // start. Here it goes from 1600 at index 31 to 1663 at index 32. Inserting or removing a line
        // shifts indices without shifting constants, which breaks the pairing between a slot and its
        // constants.
        encodedStrings[32] = decodeString((short) 1663, (short) -29990, (int)mask);
        encodedStrings[33] = decodeString((short) 1662, (short) -12108, (int)mask);
        encodedStrings[34] = decodeString((short) 1661, (short) 19658, (int)mask);
        encodedStrings[35] = decodeString((short) 1660, (short) 9715, (int)mask);
        encodedStrings[36] = decodeString((short) 1659, (short) 22731, (int)mask);
        encodedStrings[37] = decodeString((short) 1658, (short) -1921, (int)mask);
        encodedStrings[38] = decodeString((short) 1657, (short) -5299, (int)mask);
        encodedStrings[39] = decodeString((short) 1656, (short) -20422, (int)mask);
        encodedStrings[40] = decodeString((short) 1655, (short) -22666, (int)mask);
        encodedStrings[41] = decodeString((short) 1654, (short) -21333, (int)mask);
        encodedStrings[42] = decodeString((short) 1653, (short) -17858, (int)mask);
        encodedStrings[43] = decodeString((short) 1652, (short) 20799, (int)mask);
        encodedStrings[44] = decodeString((short) 1651, (short) 15340, (int)mask);
        encodedStrings[45] = decodeString((short) 1650, (short) -9550, (int)mask);
        encodedStrings[46] = decodeString((short) 1649, (short) -10495, (int)mask);
        encodedStrings[47] = decodeString((short) 1648, (short) -19729, (int)mask);
        encodedStrings[48] = decodeString((short) 1647, (short) 22299, (int)mask);
        encodedStrings[49] = decodeString((short) 1646, (short) 30926, (int)mask);
        encodedStrings[50] = decodeString((short) 1645, (short) -30421, (int)mask);
        encodedStrings[51] = decodeString((short) 1644, (short) -31019, (int)mask);
        encodedStrings[52] = decodeString((short) 1643, (short) -8207, (int)mask);
        encodedStrings[53] = decodeString((short) 1642, (short) 11425, (int)mask);
        encodedStrings[54] = decodeString((short) 1641, (short) -2917, (int)mask);
        encodedStrings[55] = decodeString((short) 1640, (short) -12922, (int)mask);
        encodedStrings[56] = decodeString((short) 1639, (short) -32262, (int)mask);
        encodedStrings[57] = decodeString((short) 1638, (short) 3669, (int)mask);
        encodedStrings[58] = decodeString((short) 1637, (short) 4906, (int)mask);
        encodedStrings[59] = decodeString((short) 1636, (short) 12594, (int)mask);
        encodedStrings[60] = decodeString((short) 1635, (short) 28541, (int)mask);
        encodedStrings[61] = decodeString((short) 1634, (short) 4334, (int)mask);
        encodedStrings[62] = decodeString((short) 1633, (short) 22966, (int)mask);
        encodedStrings[63] = decodeString((short) 1632, (short) -673, (int)mask);
        // This is the same block pattern: the first constant jumps from 1632 at index 63 to 1567 at
        // index 64, then counts down again within the block.
        encodedStrings[64] = decodeString((short) 1567, (short) -16426, (int)mask);
        encodedStrings[65] = decodeString((short) 1566, (short) 23804, (int)mask);
        encodedStrings[66] = decodeString((short) 1565, (short) -25960, (int)mask);
        encodedStrings[67] = decodeString((short) 1564, (short) 2728, (int)mask);
        encodedStrings[68] = decodeString((short) 1563, (short) -32740, (int)mask);
        encodedStrings[69] = decodeString((short) 1562, (short) -27397, (int)mask);
        encodedStrings[70] = decodeString((short) 1561, (short) 4818, (int)mask);
        encodedStrings[71] = decodeString((short) 1560, (short) 15993, (int)mask);
        encodedStrings[72] = decodeString((short) 1559, (short) 4740, (int)mask);
        encodedStrings[73] = decodeString((short) 1558, (short) 32406, (int)mask);
        encodedStrings[74] = decodeString((short) 1557, (short) -166, (int)mask);
        encodedStrings[75] = decodeString((short) 1556, (short) 14909, (int)mask);
        encodedStrings[76] = decodeString((short) 1555, (short) 27867, (int)mask);
        encodedStrings[77] = decodeString((short) 1554, (short) 12820, (int)mask);
        encodedStrings[78] = decodeString((short) 1553, (short) -16811, (int)mask);
        encodedStrings[79] = decodeString((short) 1552, (short) 22585, (int)mask);
        encodedStrings[80] = decodeString((short) 1551, (short) -32510, (int)mask);
        encodedStrings[81] = decodeString((short) 1550, (short) 19794, (int)mask);
        encodedStrings[82] = decodeString((short) 1549, (short) -16687, (int)mask);
        encodedStrings[83] = decodeString((short) 1548, (short) 9050, (int)mask);
        encodedStrings[84] = decodeString((short) 1547, (short) -11526, (int)mask);
        encodedStrings[85] = decodeString((short) 1546, (short) -8884, (int)mask);
        encodedStrings[86] = decodeString((short) 1545, (short) -15005, (int)mask);
        encodedStrings[87] = decodeString((short) 1544, (short) 8661, (int)mask);
        encodedStrings[88] = decodeString((short) 1543, (short) -31270, (int)mask);
        encodedStrings[89] = decodeString((short) 1542, (short) 7749, (int)mask);
        encodedStrings[90] = decodeString((short) 1541, (short) -11517, (int)mask);
        encodedStrings[91] = decodeString((short) 1540, (short) -26150, (int)mask);
        encodedStrings[92] = decodeString((short) 1539, (short) -27119, (int)mask);
        encodedStrings[93] = decodeString((short) 1538, (short) -30570, (int)mask);
        encodedStrings[94] = decodeString((short) 1537, (short) 6976, (int)mask);
        encodedStrings[95] = decodeString((short) 1536, (short) 19813, (int)mask);
        encodedStrings[96] = decodeString((short) 1599, (short) 1817, (int)mask);
        encodedStrings[97] = decodeString((short) 1598, (short) 10258, (int)mask);
        encodedStrings[98] = decodeString((short) 1597, (short) -19195, (int)mask);
        encodedStrings[99] = decodeString((short) 1596, (short) -32205, (int)mask);
        encodedStrings[100] = decodeString((short) 1595, (short) 13048, (int)mask);
        encodedStrings[101] = decodeString((short) 1594, (short) -907, (int)mask);
        encodedStrings[102] = decodeString((short) 1593, (short) -10115, (int)mask);
        encodedStrings[103] = decodeString((short) 1592, (short) 30600, (int)mask);
        encodedStrings[104] = decodeString((short) 1591, (short) 21355, (int)mask);
        encodedStrings[105] = decodeString((short) 1590, (short) 14214, (int)mask);
        encodedStrings[106] = decodeString((short) 1589, (short) -2945, (int)mask);
        encodedStrings[107] = decodeString((short) 1588, (short) -29069, (int)mask);
        encodedStrings[108] = decodeString((short) 1587, (short) 26171, (int)mask);
        encodedStrings[109] = decodeString((short) 1586, (short) 30730, (int)mask);
        encodedStrings[110] = decodeString((short) 1585, (short) 21951, (int)mask);
        encodedStrings[111] = decodeString((short) 1584, (short) -1140, (int)mask);
        encodedStrings[112] = decodeString((short) 1583, (short) -26010, (int)mask);
        encodedStrings[113] = decodeString((short) 1582, (short) -15992, (int)mask);
        encodedStrings[114] = decodeString((short) 1581, (short) 26913, (int)mask);
        encodedStrings[115] = decodeString((short) 1580, (short) 3375, (int)mask);
        encodedStrings[116] = decodeString((short) 1579, (short) 11311, (int)mask);
        encodedStrings[117] = decodeString((short) 1578, (short) -13517, (int)mask);
        encodedStrings[118] = decodeString((short) 1577, (short) -7065, (int)mask);
        encodedStrings[119] = decodeString((short) 1576, (short) 1277, (int)mask);
        encodedStrings[120] = decodeString((short) 1575, (short) 22263, (int)mask);
        encodedStrings[121] = decodeString((short) 1574, (short) -19147, (int)mask);
        encodedStrings[122] = decodeString((short) 1573, (short) -29331, (int)mask);
        encodedStrings[123] = decodeString((short) 1572, (short) 25177, (int)mask);
        encodedStrings[124] = decodeString((short) 1571, (short) 8429, (int)mask);
        encodedStrings[125] = decodeString((short) 1570, (short) 31635, (int)mask);
        encodedStrings[126] = decodeString((short) 1569, (short) 21326, (int)mask);
        encodedStrings[127] = decodeString((short) 1568, (short) -8403, (int)mask);
        // At index 128 the first constant jumps to 1759 and counts down again, so the runs of 32
        // continue, now starting from a different base.
        encodedStrings[128] = decodeString((short) 1759, (short) 17140, (int)mask);
        encodedStrings[129] = decodeString((short) 1758, (short) -5147, (int)mask);
        encodedStrings[130] = decodeString((short) 1757, (short) 11792, (int)mask);
        encodedStrings[131] = decodeString((short) 1756, (short) -12086, (int)mask);
        encodedStrings[132] = decodeString((short) 1755, (short) 11333, (int)mask);
        encodedStrings[133] = decodeString((short) 1754, (short) -7213, (int)mask);
        encodedStrings[134] = decodeString((short) 1753, (short) -8091, (int)mask);
        encodedStrings[135] = decodeString((short) 1752, (short) 19217, (int)mask);
        encodedStrings[136] = decodeString((short) 1751, (short) 28572, (int)mask);
        encodedStrings[137] = decodeString((short) 1750, (short) -23566, (int)mask);
        encodedStrings[138] = decodeString((short) 1749, (short) 22573, (int)mask);
        encodedStrings[139] = decodeString((short) 1748, (short) 4975, (int)mask);
        encodedStrings[140] = decodeString((short) 1747, (short) -6730, (int)mask);
        encodedStrings[141] = decodeString((short) 1746, (short) 10752, (int)mask);
        encodedStrings[142] = decodeString((short) 1745, (short) -5611, (int)mask);
        encodedStrings[143] = decodeString((short) 1744, (short) -23938, (int)mask);
        encodedStrings[144] = decodeString((short) 1743, (short) -26116, (int)mask);
        encodedStrings[145] = decodeString((short) 1742, (short) 30633, (int)mask);
        encodedStrings[146] = decodeString((short) 1741, (short) 4893, (int)mask);
        encodedStrings[147] = decodeString((short) 1740, (short) 13017, (int)mask);
        encodedStrings[148] = decodeString((short) 1739, (short) 14336, (int)mask);
        encodedStrings[149] = decodeString((short) 1738, (short) 25705, (int)mask);
        encodedStrings[150] = decodeString((short) 1737, (short) 11893, (int)mask);
        encodedStrings[151] = decodeString((short) 1736, (short) -7155, (int)mask);
        encodedStrings[152] = decodeString((short) 1735, (short) 19348, (int)mask);
        encodedStrings[153] = decodeString((short) 1734, (short) -944, (int)mask);
        encodedStrings[154] = decodeString((short) 1733, (short) -2623, (int)mask);
        encodedStrings[155] = decodeString((short) 1732, (short) -8280, (int)mask);
        encodedStrings[156] = decodeString((short) 1731, (short) 6404, (int)mask);
        encodedStrings[157] = decodeString((short) 1730, (short) -26824, (int)mask);
        encodedStrings[158] = decodeString((short) 1729, (short) -12369, (int)mask);
        encodedStrings[159] = decodeString((short) 1728, (short) -32527, (int)mask);
        encodedStrings[160] = decodeString((short) 1791, (short) 11915, (int)mask);
        encodedStrings[161] = decodeString((short) 1790, (short) 30236, (int)mask);
        encodedStrings[162] = decodeString((short) 1789, (short) 20582, (int)mask);
        encodedStrings[163] = decodeString((short) 1788, (short) -11877, (int)mask);
        encodedStrings[164] = decodeString((short) 1787, (short) 26476, (int)mask);
        encodedStrings[165] = decodeString((short) 1786, (short) 15323, (int)mask);
        encodedStrings[166] = decodeString((short) 1785, (short) 19226, (int)mask);
        encodedStrings[167] = decodeString((short) 1784, (short) -5317, (int)mask);
        encodedStrings[168] = decodeString((short) 1783, (short) 1839, (int)mask);
        encodedStrings[169] = decodeString((short) 1782, (short) 20597, (int)mask);
        encodedStrings[170] = decodeString((short) 1781, (short) 31535, (int)mask);
        encodedStrings[171] = decodeString((short) 1780, (short) 8027, (int)mask);
        encodedStrings[172] = decodeString((short) 1779, (short) -8562, (int)mask);
        encodedStrings[173] = decodeString((short) 1778, (short) 30495, (int)mask);
        encodedStrings[174] = decodeString((short) 1777, (short) 24663, (int)mask);
        encodedStrings[175] = decodeString((short) 1776, (short) -9775, (int)mask);
        encodedStrings[176] = decodeString((short) 1775, (short) 28249, (int)mask);
        encodedStrings[177] = decodeString((short) 1774, (short) 26686, (int)mask);
        encodedStrings[178] = decodeString((short) 1773, (short) -1228, (int)mask);
        encodedStrings[179] = decodeString((short) 1772, (short) 25553, (int)mask);
        encodedStrings[180] = decodeString((short) 1771, (short) 31840, (int)mask);
        encodedStrings[181] = decodeString((short) 1770, (short) 20071, (int)mask);
        encodedStrings[182] = decodeString((short) 1769, (short) -2915, (int)mask);
        encodedStrings[183] = decodeString((short) 1768, (short) 7809, (int)mask);
        encodedStrings[184] = decodeString((short) 1767, (short) 1079, (int)mask);
        encodedStrings[185] = decodeString((short) 1766, (short) -482, (int)mask);
        encodedStrings[186] = decodeString((short) 1765, (short) 21694, (int)mask);
        encodedStrings[187] = decodeString((short) 1764, (short) 29814, (int)mask);
        encodedStrings[188] = decodeString((short) 1763, (short) 18150, (int)mask);
        encodedStrings[189] = decodeString((short) 1762, (short) -554, (int)mask);
        encodedStrings[190] = decodeString((short) 1761, (short) 29788, (int)mask);
        encodedStrings[191] = decodeString((short) 1760, (short) 1900, (int)mask);
        encodedStrings[192] = decodeString((short) 1695, (short) -24426, (int)mask);
        encodedStrings[193] = decodeString((short) 1694, (short) -30227, (int)mask);
        encodedStrings[194] = decodeString((short) 1693, (short) 14164, (int)mask);
        encodedStrings[195] = decodeString((short) 1692, (short) -26928, (int)mask);
        encodedStrings[196] = decodeString((short) 1691, (short) 12789, (int)mask);
        encodedStrings[197] = decodeString((short) 1690, (short) -20278, (int)mask);
        encodedStrings[198] = decodeString((short) 1689, (short) 17539, (int)mask);
        encodedStrings[199] = decodeString((short) 1688, (short) -16139, (int)mask);
        encodedStrings[200] = decodeString((short) 1687, (short) -17169, (int)mask);
        encodedStrings[201] = decodeString((short) 1686, (short) 28313, (int)mask);
        encodedStrings[202] = decodeString((short) 1685, (short) -1357, (int)mask);
        encodedStrings[203] = decodeString((short) 1684, (short) -14751, (int)mask);
        encodedStrings[204] = decodeString((short) 1683, (short) -26298, (int)mask);
        encodedStrings[205] = decodeString((short) 1682, (short) -1768, (int)mask);
        encodedStrings[206] = decodeString((short) 1681, (short) 554, (int)mask);
        encodedStrings[207] = decodeString((short) 1680, (short) 13803, (int)mask);
        encodedStrings[208] = decodeString((short) 1679, (short) -15052, (int)mask);
        encodedStrings[209] = decodeString((short) 1678, (short) 26072, (int)mask);
        encodedStrings[210] = decodeString((short) 1677, (short) -23658, (int)mask);
        encodedStrings[211] = decodeString((short) 1676, (short) -21522, (int)mask);
        encodedStrings[212] = decodeString((short) 1675, (short) -30816, (int)mask);
        encodedStrings[213] = decodeString((short) 1674, (short) -18423, (int)mask);
        encodedStrings[214] = decodeString((short) 1673, (short) -25550, (int)mask);
        encodedStrings[215] = decodeString((short) 1672, (short) -6478, (int)mask);
        encodedStrings[216] = decodeString((short) 1671, (short) 27109, (int)mask);
        encodedStrings[217] = decodeString((short) 1670, (short) 7330, (int)mask);
        encodedStrings[218] = decodeString((short) 1669, (short) -30567, (int)mask);
        encodedStrings[219] = decodeString((short) 1668, (short) 31468, (int)mask);
        encodedStrings[220] = decodeString((short) 1667, (short) 5607, (int)mask);
        encodedStrings[221] = decodeString((short) 1666, (short) 25, (int)mask);
        encodedStrings[222] = decodeString((short) 1665, (short) -31708, (int)mask);
        encodedStrings[223] = decodeString((short) 1664, (short) -11637, (int)mask);
        encodedStrings[224] = decodeString((short) 1727, (short) 10263, (int)mask);
        encodedStrings[225] = decodeString((short) 1726, (short) 6162, (int)mask);
        encodedStrings[226] = decodeString((short) 1725, (short) 27499, (int)mask);
        encodedStrings[227] = decodeString((short) 1724, (short) -15619, (int)mask);
        encodedStrings[228] = decodeString((short) 1723, (short) 2229, (int)mask);
        encodedStrings[229] = decodeString((short) 1722, (short) 14415, (int)mask);
        encodedStrings[230] = decodeString((short) 1721, (short) 13996, (int)mask);
        encodedStrings[231] = decodeString((short) 1720, (short) -5489, (int)mask);
        encodedStrings[232] = decodeString((short) 1719, (short) 15016, (int)mask);
        encodedStrings[233] = decodeString((short) 1718, (short) -8983, (int)mask);
        encodedStrings[234] = decodeString((short) 1717, (short) -21259, (int)mask);
        encodedStrings[235] = decodeString((short) 1716, (short) -13626, (int)mask);
        encodedStrings[236] = decodeString((short) 1715, (short) 29850, (int)mask);
        encodedStrings[237] = decodeString((short) 1714, (short) -7485, (int)mask);
        encodedStrings[238] = decodeString((short) 1713, (short) 4738, (int)mask);
        encodedStrings[239] = decodeString((short) 1712, (short) 9321, (int)mask);
        encodedStrings[240] = decodeString((short) 1711, (short) -9235, (int)mask);
        encodedStrings[241] = decodeString((short) 1710, (short) 9946, (int)mask);
        encodedStrings[242] = decodeString((short) 1709, (short) 13938, (int)mask);
        encodedStrings[243] = decodeString((short) 1708, (short) -29935, (int)mask);
        encodedStrings[244] = decodeString((short) 1707, (short) 31431, (int)mask);
        encodedStrings[245] = decodeString((short) 1706, (short) 19607, (int)mask);
        encodedStrings[246] = decodeString((short) 1705, (short) -29745, (int)mask);
        encodedStrings[247] = decodeString((short) 1704, (short) 19889, (int)mask);
        encodedStrings[248] = decodeString((short) 1703, (short) 1051, (int)mask);
        encodedStrings[249] = decodeString((short) 1702, (short) 13378, (int)mask);
        encodedStrings[250] = decodeString((short) 1701, (short) 27863, (int)mask);
        encodedStrings[251] = decodeString((short) 1700, (short) -2691, (int)mask);
        encodedStrings[252] = decodeString((short) 1699, (short) 657, (int)mask);
        encodedStrings[253] = decodeString((short) 1698, (short) -2782, (int)mask);
        encodedStrings[254] = decodeString((short) 1697, (short) 2613, (int)mask);
        encodedStrings[255] = decodeString((short) 1696, (short) 16961, (int)mask);
        // At index 256 the first constant jumps to 1887. The runs of 32 still hold, so this block ends
        // at index 287 with 1856.
        encodedStrings[256] = decodeString((short) 1887, (short) 29245, (int)mask);
        encodedStrings[257] = decodeString((short) 1886, (short) 18794, (int)mask);
        encodedStrings[258] = decodeString((short) 1885, (short) 29535, (int)mask);
        encodedStrings[259] = decodeString((short) 1884, (short) 21447, (int)mask);
        encodedStrings[260] = decodeString((short) 1883, (short) 22583, (int)mask);
        encodedStrings[261] = decodeString((short) 1882, (short) 20587, (int)mask);
        encodedStrings[262] = decodeString((short) 1881, (short) -20923, (int)mask);
        encodedStrings[263] = decodeString((short) 1880, (short) -24301, (int)mask);
        encodedStrings[264] = decodeString((short) 1879, (short) 26174, (int)mask);
        encodedStrings[265] = decodeString((short) 1878, (short) -20984, (int)mask);
        encodedStrings[266] = decodeString((short) 1877, (short) 6353, (int)mask);
        encodedStrings[267] = decodeString((short) 1876, (short) 12618, (int)mask);
        encodedStrings[268] = decodeString((short) 1875, (short) -19395, (int)mask);
        encodedStrings[269] = decodeString((short) 1874, (short) -14942, (int)mask);
        encodedStrings[270] = decodeString((short) 1873, (short) -29129, (int)mask);
        encodedStrings[271] = decodeString((short) 1872, (short) 26291, (int)mask);
        encodedStrings[272] = decodeString((short) 1871, (short) -10210, (int)mask);
        encodedStrings[273] = decodeString((short) 1870, (short) 15842, (int)mask);
        encodedStrings[274] = decodeString((short) 1869, (short) 22297, (int)mask);
        encodedStrings[275] = decodeString((short) 1868, (short) -18078, (int)mask);
        encodedStrings[276] = decodeString((short) 1867, (short) 29716, (int)mask);
        encodedStrings[277] = decodeString((short) 1866, (short) -30647, (int)mask);
        encodedStrings[278] = decodeString((short) 1865, (short) -28726, (int)mask);
        encodedStrings[279] = decodeString((short) 1864, (short) 2157, (int)mask);
        encodedStrings[280] = decodeString((short) 1863, (short) 16002, (int)mask);
        encodedStrings[281] = decodeString((short) 1862, (short) -273, (int)mask);
        encodedStrings[282] = decodeString((short) 1861, (short) 29842, (int)mask);
        encodedStrings[283] = decodeString((short) 1860, (short) -31275, (int)mask);
        encodedStrings[284] = decodeString((short) 1859, (short) -32133, (int)mask);
        encodedStrings[285] = decodeString((short) 1858, (short) -6946, (int)mask);
        encodedStrings[286] = decodeString((short) 1857, (short) 13112, (int)mask);
        encodedStrings[287] = decodeString((short) 1856, (short) -32489, (int)mask);
        encodedStrings[288] = decodeString((short) 1919, (short) 16061, (int)mask);
        encodedStrings[289] = decodeString((short) 1918, (short) -29440, (int)mask);
        encodedStrings[290] = decodeString((short) 1917, (short) 23344, (int)mask);
        encodedStrings[291] = decodeString((short) 1916, (short) -13991, (int)mask);
        encodedStrings[292] = decodeString((short) 1915, (short) -1965, (int)mask);
        encodedStrings[293] = decodeString((short) 1914, (short) 11134, (int)mask);
        encodedStrings[294] = decodeString((short) 1913, (short) 30412, (int)mask);
        encodedStrings[295] = decodeString((short) 1912, (short) -9123, (int)mask);
        encodedStrings[296] = decodeString((short) 1911, (short) -21918, (int)mask);
        encodedStrings[297] = decodeString((short) 1910, (short) 32036, (int)mask);
        encodedStrings[298] = decodeString((short) 1909, (short) 17237, (int)mask);
        encodedStrings[299] = decodeString((short) 1908, (short) -18829, (int)mask);
        encodedStrings[300] = decodeString((short) 1907, (short) -27024, (int)mask);
        encodedStrings[301] = decodeString((short) 1906, (short) -28207, (int)mask);
        encodedStrings[302] = decodeString((short) 1905, (short) 17755, (int)mask);
        encodedStrings[303] = decodeString((short) 1904, (short) 6344, (int)mask);
        encodedStrings[304] = decodeString((short) 1903, (short) 8335, (int)mask);
        encodedStrings[305] = decodeString((short) 1902, (short) -8245, (int)mask);
        encodedStrings[306] = decodeString((short) 1901, (short) 29946, (int)mask);
        encodedStrings[307] = decodeString((short) 1900, (short) 8809, (int)mask);
        encodedStrings[308] = decodeString((short) 1899, (short) -5286, (int)mask);
        encodedStrings[309] = decodeString((short) 1898, (short) 24335, (int)mask);
        encodedStrings[310] = decodeString((short) 1897, (short) -12543, (int)mask);
        encodedStrings[311] = decodeString((short) 1896, (short) -14764, (int)mask);
        encodedStrings[312] = decodeString((short) 1895, (short) 27617, (int)mask);
        encodedStrings[313] = decodeString((short) 1894, (short) -18695, (int)mask);
        encodedStrings[314] = decodeString((short) 1893, (short) -15417, (int)mask);
        encodedStrings[315] = decodeString((short) 1892, (short) 17838, (int)mask);
        encodedStrings[316] = decodeString((short) 1891, (short) 2594, (int)mask);
        encodedStrings[317] = decodeString((short) 1890, (short) 15821, (int)mask);
        encodedStrings[318] = decodeString((short) 1889, (short) 23812, (int)mask);
        encodedStrings[319] = decodeString((short) 1888, (short) 13160, (int)mask);
        encodedStrings[320] = decodeString((short) 1823, (short) 5220, (int)mask);
        encodedStrings[321] = decodeString((short) 1822, (short) 28806, (int)mask);
        encodedStrings[322] = decodeString((short) 1821, (short) -7832, (int)mask);
        encodedStrings[323] = decodeString((short) 1820, (short) -31350, (int)mask);
        encodedStrings[324] = decodeString((short) 1819, (short) 24588, (int)mask);
        encodedStrings[325] = decodeString((short) 1818, (short) -11014, (int)mask);
        encodedStrings[326] = decodeString((short) 1817, (short) 21269, (int)mask);
        encodedStrings[327] = decodeString((short) 1816, (short) 25187, (int)mask);
        encodedStrings[328] = decodeString((short) 1815, (short) -10451, (int)mask);
        encodedStrings[329] = decodeString((short) 1814, (short) 17563, (int)mask);
        encodedStrings[330] = decodeString((short) 1813, (short) 26209, (int)mask);
        encodedStrings[331] = decodeString((short) 1812, (short) 16079, (int)mask);
        encodedStrings[332] = decodeString((short) 1811, (short) 27349, (int)mask);
        encodedStrings[333] = decodeString((short) 1810, (short) 9920, (int)mask);
        encodedStrings[334] = decodeString((short) 1809, (short) -11112, (int)mask);
        encodedStrings[335] = decodeString((short) 1808, (short) 25361, (int)mask);
        encodedStrings[336] = decodeString((short) 1807, (short) -12794, (int)mask);
        encodedStrings[337] = decodeString((short) 1806, (short) 26172, (int)mask);
        encodedStrings[338] = decodeString((short) 1805, (short) -31894, (int)mask);
        encodedStrings[339] = decodeString((short) 1804, (short) 21878, (int)mask);
        encodedStrings[340] = decodeString((short) 1803, (short) 20150, (int)mask);
        encodedStrings[341] = decodeString((short) 1802, (short) -30954, (int)mask);
        encodedStrings[342] = decodeString((short) 1801, (short) -8287, (int)mask);
        encodedStrings[343] = decodeString((short) 1800, (short) 23382, (int)mask);
        encodedStrings[344] = decodeString((short) 1799, (short) -27601, (int)mask);
        encodedStrings[345] = decodeString((short) 1798, (short) 18116, (int)mask);
        encodedStrings[346] = decodeString((short) 1797, (short) 18383, (int)mask);
        encodedStrings[347] = decodeString((short) 1796, (short) 10860, (int)mask);
        encodedStrings[348] = decodeString((short) 1795, (short) -29592, (int)mask);
        encodedStrings[349] = decodeString((short) 1794, (short) 18698, (int)mask);
        encodedStrings[350] = decodeString((short) 1793, (short) -21889, (int)mask);
        encodedStrings[351] = decodeString((short) 1792, (short) -2250, (int)mask);
        encodedStrings[352] = decodeString((short) 1855, (short) -5406, (int)mask);
        encodedStrings[353] = decodeString((short) 1854, (short) 32087, (int)mask);
        encodedStrings[354] = decodeString((short) 1853, (short) 30018, (int)mask);
        encodedStrings[355] = decodeString((short) 1852, (short) 18880, (int)mask);
        encodedStrings[356] = decodeString((short) 1851, (short) -10107, (int)mask);
        encodedStrings[357] = decodeString((short) 1850, (short) -23596, (int)mask);
        encodedStrings[358] = decodeString((short) 1849, (short) 14642, (int)mask);
        encodedStrings[359] = decodeString((short) 1848, (short) -18577, (int)mask);
        encodedStrings[360] = decodeString((short) 1847, (short) 23537, (int)mask);
        encodedStrings[361] = decodeString((short) 1846, (short) 7408, (int)mask);
        encodedStrings[362] = decodeString((short) 1845, (short) -15601, (int)mask);
        encodedStrings[363] = decodeString((short) 1844, (short) 377, (int)mask);
        encodedStrings[364] = decodeString((short) 1843, (short) 15800, (int)mask);
        encodedStrings[365] = decodeString((short) 1842, (short) 4382, (int)mask);
        encodedStrings[366] = decodeString((short) 1841, (short) 9578, (int)mask);
        encodedStrings[367] = decodeString((short) 1840, (short) -10799, (int)mask);
        encodedStrings[368] = decodeString((short) 1839, (short) -3413, (int)mask);
        encodedStrings[369] = decodeString((short) 1838, (short) -12191, (int)mask);
        encodedStrings[370] = decodeString((short) 1837, (short) -15188, (int)mask);
        encodedStrings[371] = decodeString((short) 1836, (short) -7589, (int)mask);
        encodedStrings[372] = decodeString((short) 1835, (short) -17621, (int)mask);
        encodedStrings[373] = decodeString((short) 1834, (short) 9660, (int)mask);
        encodedStrings[374] = decodeString((short) 1833, (short) 8387, (int)mask);
        encodedStrings[375] = decodeString((short) 1832, (short) -30986, (int)mask);
        encodedStrings[376] = decodeString((short) 1831, (short) 11641, (int)mask);
        encodedStrings[377] = decodeString((short) 1830, (short) 17591, (int)mask);
        encodedStrings[378] = decodeString((short) 1829, (short) 17445, (int)mask);
        encodedStrings[379] = decodeString((short) 1828, (short) 687, (int)mask);
        encodedStrings[380] = decodeString((short) 1827, (short) 12001, (int)mask);
        encodedStrings[381] = decodeString((short) 1826, (short) 8492, (int)mask);
        encodedStrings[382] = decodeString((short) 1825, (short) -21847, (int)mask);
        encodedStrings[383] = decodeString((short) 1824, (short) 11550, (int)mask);
        // At index 384 the first constant jumps to 2015, the largest first constant in the method.
        encodedStrings[384] = decodeString((short) 2015, (short) -10639, (int)mask);
        encodedStrings[385] = decodeString((short) 2014, (short) -27264, (int)mask);
        encodedStrings[386] = decodeString((short) 2013, (short) 19033, (int)mask);
        encodedStrings[387] = decodeString((short) 2012, (short) 22548, (int)mask);
        encodedStrings[388] = decodeString((short) 2011, (short) -27112, (int)mask);
        encodedStrings[389] = decodeString((short) 2010, (short) -3155, (int)mask);
        encodedStrings[390] = decodeString((short) 2009, (short) -21331, (int)mask);
        encodedStrings[391] = decodeString((short) 2008, (short) -19947, (int)mask);
        encodedStrings[392] = decodeString((short) 2007, (short) 8043, (int)mask);
        encodedStrings[393] = decodeString((short) 2006, (short) 29638, (int)mask);
        encodedStrings[394] = decodeString((short) 2005, (short) 8576, (int)mask);
        encodedStrings[395] = decodeString((short) 2004, (short) 17220, (int)mask);
        encodedStrings[396] = decodeString((short) 2003, (short) -6946, (int)mask);
        encodedStrings[397] = decodeString((short) 2002, (short) 13623, (int)mask);
        encodedStrings[398] = decodeString((short) 2001, (short) 30855, (int)mask);
        encodedStrings[399] = decodeString((short) 2000, (short) 12089, (int)mask);
        encodedStrings[400] = decodeString((short) 1999, (short) 3055, (int)mask);
        encodedStrings[401] = decodeString((short) 1998, (short) -32701, (int)mask);
        encodedStrings[402] = decodeString((short) 1997, (short) -14300, (int)mask);
        encodedStrings[403] = decodeString((short) 1996, (short) 17232, (int)mask);
        encodedStrings[404] = decodeString((short) 1995, (short) -424, (int)mask);
        encodedStrings[405] = decodeString((short) 1994, (short) 15662, (int)mask);
        encodedStrings[406] = decodeString((short) 1993, (short) -7916, (int)mask);
        encodedStrings[407] = decodeString((short) 1992, (short) 22735, (int)mask);
        encodedStrings[408] = decodeString((short) 1991, (short) -8908, (int)mask);
        encodedStrings[409] = decodeString((short) 1990, (short) -12981, (int)mask);
        encodedStrings[410] = decodeString((short) 1989, (short) 9175, (int)mask);
        encodedStrings[411] = decodeString((short) 1988, (short) -3770, (int)mask);
        encodedStrings[412] = decodeString((short) 1987, (short) -21960, (int)mask);
        encodedStrings[413] = decodeString((short) 1986, (short) -7379, (int)mask);
        encodedStrings[414] = decodeString((short) 1985, (short) 1528, (int)mask);
        encodedStrings[415] = decodeString((short) 1984, (short) 22054, (int)mask);
        encodedStrings[416] = decodeString((short) 2047, (short) 32108, (int)mask);
        encodedStrings[417] = decodeString((short) 2046, (short) 18693, (int)mask);
        encodedStrings[418] = decodeString((short) 2045, (short) 30292, (int)mask);
        encodedStrings[419] = decodeString((short) 2044, (short) 25798, (int)mask);
        encodedStrings[420] = decodeString((short) 2043, (short) -145, (int)mask);
        encodedStrings[421] = decodeString((short) 2042, (short) 22586, (int)mask);
        encodedStrings[422] = decodeString((short) 2041, (short) -12777, (int)mask);
        encodedStrings[423] = decodeString((short) 2040, (short) 11598, (int)mask);
        encodedStrings[424] = decodeString((short) 2039, (short) 10579, (int)mask);
        encodedStrings[425] = decodeString((short) 2038, (short) -16450, (int)mask);
        encodedStrings[426] = decodeString((short) 2037, (short) 13798, (int)mask);
        encodedStrings[427] = decodeString((short) 2036, (short) -12899, (int)mask);
        encodedStrings[428] = decodeString((short) 2035, (short) -25877, (int)mask);
        encodedStrings[429] = decodeString((short) 2034, (short) -15561, (int)mask);
        encodedStrings[430] = decodeString((short) 2033, (short) -28539, (int)mask);
        encodedStrings[431] = decodeString((short) 2032, (short) 26502, (int)mask);
        encodedStrings[432] = decodeString((short) 2031, (short) 19417, (int)mask);
        encodedStrings[433] = decodeString((short) 2030, (short) -24045, (int)mask);
        encodedStrings[434] = decodeString((short) 2029, (short) -4078, (int)mask);
        encodedStrings[435] = decodeString((short) 2028, (short) 19259, (int)mask);
        encodedStrings[436] = decodeString((short) 2027, (short) 13855, (int)mask);
        encodedStrings[437] = decodeString((short) 2026, (short) -19805, (int)mask);
        encodedStrings[438] = decodeString((short) 2025, (short) 9866, (int)mask);
        encodedStrings[439] = decodeString((short) 2024, (short) -18829, (int)mask);
        encodedStrings[440] = decodeString((short) 2023, (short) -26450, (int)mask);
        encodedStrings[441] = decodeString((short) 2022, (short) 2510, (int)mask);
        encodedStrings[442] = decodeString((short) 2021, (short) 4821, (int)mask);
        encodedStrings[443] = decodeString((short) 2020, (short) 27486, (int)mask);
        encodedStrings[444] = decodeString((short) 2019, (short) -2082, (int)mask);
        encodedStrings[445] = decodeString((short) 2018, (short) -5716, (int)mask);
        encodedStrings[446] = decodeString((short) 2017, (short) 22432, (int)mask);
        encodedStrings[447] = decodeString((short) 2016, (short) 19780, (int)mask);
        encodedStrings[448] = decodeString((short) 1951, (short) 20496, (int)mask);
        encodedStrings[449] = decodeString((short) 1950, (short) 2845, (int)mask);
        encodedStrings[450] = decodeString((short) 1949, (short) 5768, (int)mask);
        encodedStrings[451] = decodeString((short) 1948, (short) 24546, (int)mask);
        encodedStrings[452] = decodeString((short) 1947, (short) 4839, (int)mask);
        encodedStrings[453] = decodeString((short) 1946, (short) -22227, (int)mask);
        encodedStrings[454] = decodeString((short) 1945, (short) -12928, (int)mask);
        encodedStrings[455] = decodeString((short) 1944, (short) -11309, (int)mask);
        encodedStrings[456] = decodeString((short) 1943, (short) -13308, (int)mask);
        encodedStrings[457] = decodeString((short) 1942, (short) -23872, (int)mask);
        encodedStrings[458] = decodeString((short) 1941, (short) 23524, (int)mask);
        encodedStrings[459] = decodeString((short) 1940, (short) -32534, (int)mask);
        encodedStrings[460] = decodeString((short) 1939, (short) 14755, (int)mask);
        encodedStrings[461] = decodeString((short) 1938, (short) 1237, (int)mask);
        encodedStrings[462] = decodeString((short) 1937, (short) 21214, (int)mask);
        encodedStrings[463] = decodeString((short) 1936, (short) -30676, (int)mask);
        encodedStrings[464] = decodeString((short) 1935, (short) -1122, (int)mask);
        encodedStrings[465] = decodeString((short) 1934, (short) 12326, (int)mask);
        encodedStrings[466] = decodeString((short) 1933, (short) -8114, (int)mask);
        encodedStrings[467] = decodeString((short) 1932, (short) 2659, (int)mask);
        encodedStrings[468] = decodeString((short) 1931, (short) 14323, (int)mask);
        encodedStrings[469] = decodeString((short) 1930, (short) 14993, (int)mask);
        encodedStrings[470] = decodeString((short) 1929, (short) -11857, (int)mask);
        encodedStrings[471] = decodeString((short) 1928, (short) 10902, (int)mask);
        encodedStrings[472] = decodeString((short) 1927, (short) 11924, (int)mask);
        encodedStrings[473] = decodeString((short) 1926, (short) 15688, (int)mask);
        encodedStrings[474] = decodeString((short) 1925, (short) -32085, (int)mask);
        encodedStrings[475] = decodeString((short) 1924, (short) -24825, (int)mask);
        encodedStrings[476] = decodeString((short) 1923, (short) 18751, (int)mask);
        encodedStrings[477] = decodeString((short) 1922, (short) 20854, (int)mask);
        encodedStrings[478] = decodeString((short) 1921, (short) 32049, (int)mask);
        encodedStrings[479] = decodeString((short) 1920, (short) -19241, (int)mask);
        encodedStrings[480] = decodeString((short) 1983, (short) -18689, (int)mask);
        encodedStrings[481] = decodeString((short) 1982, (short) -23807, (int)mask);
        encodedStrings[482] = decodeString((short) 1981, (short) 30290, (int)mask);
        encodedStrings[483] = decodeString((short) 1980, (short) 31516, (int)mask);
        encodedStrings[484] = decodeString((short) 1979, (short) 1723, (int)mask);
        encodedStrings[485] = decodeString((short) 1978, (short) -4943, (int)mask);
        encodedStrings[486] = decodeString((short) 1977, (short) -22367, (int)mask);
        encodedStrings[487] = decodeString((short) 1976, (short) -10776, (int)mask);
        encodedStrings[488] = decodeString((short) 1975, (short) -6017, (int)mask);
        encodedStrings[489] = decodeString((short) 1974, (short) -12072, (int)mask);
        encodedStrings[490] = decodeString((short) 1973, (short) 25852, (int)mask);
        encodedStrings[491] = decodeString((short) 1972, (short) -32091, (int)mask);
        encodedStrings[492] = decodeString((short) 1971, (short) -355, (int)mask);
        encodedStrings[493] = decodeString((short) 1970, (short) -2951, (int)mask);
        encodedStrings[494] = decodeString((short) 1969, (short) -8797, (int)mask);
        encodedStrings[495] = decodeString((short) 1968, (short) -22307, (int)mask);
        encodedStrings[496] = decodeString((short) 1967, (short) -11503, (int)mask);
        encodedStrings[497] = decodeString((short) 1966, (short) 19039, (int)mask);
        encodedStrings[498] = decodeString((short) 1965, (short) 27152, (int)mask);
        encodedStrings[499] = decodeString((short) 1964, (short) -4081, (int)mask);
        encodedStrings[500] = decodeString((short) 1963, (short) 4967, (int)mask);
        encodedStrings[501] = decodeString((short) 1962, (short) 6524, (int)mask);
        encodedStrings[502] = decodeString((short) 1961, (short) 30253, (int)mask);
        encodedStrings[503] = decodeString((short) 1960, (short) 19537, (int)mask);
        encodedStrings[504] = decodeString((short) 1959, (short) 15610, (int)mask);
        encodedStrings[505] = decodeString((short) 1958, (short) -3107, (int)mask);
        encodedStrings[506] = decodeString((short) 1957, (short) 16400, (int)mask);
        encodedStrings[507] = decodeString((short) 1956, (short) 12406, (int)mask);
        encodedStrings[508] = decodeString((short) 1955, (short) -8490, (int)mask);
        encodedStrings[509] = decodeString((short) 1954, (short) -15054, (int)mask);
        encodedStrings[510] = decodeString((short) 1953, (short) 3945, (int)mask);
        encodedStrings[511] = decodeString((short) 1952, (short) 1444, (int)mask);
        // At index 512 the first constant drops to 1119. This last run is shorter than 32 slots and
        // stops at index 524.
        encodedStrings[512] = decodeString((short) 1119, (short) -30148, (int)mask);
        encodedStrings[513] = decodeString((short) 1118, (short) 9837, (int)mask);
        encodedStrings[514] = decodeString((short) 1117, (short) -29423, (int)mask);
        encodedStrings[515] = decodeString((short) 1116, (short) 20181, (int)mask);
        encodedStrings[516] = decodeString((short) 1115, (short) 13610, (int)mask);
        encodedStrings[517] = decodeString((short) 1114, (short) 27554, (int)mask);
        encodedStrings[518] = decodeString((short) 1113, (short) 774, (int)mask);
        encodedStrings[519] = decodeString((short) 1112, (short) 11144, (int)mask);
        encodedStrings[520] = decodeString((short) 1111, (short) -13085, (int)mask);
        encodedStrings[521] = decodeString((short) 1110, (short) 29936, (int)mask);
        encodedStrings[522] = decodeString((short) 1109, (short) -5784, (int)mask);
        encodedStrings[523] = decodeString((short) 1108, (short) 22803, (int)mask);
        // This is the last write and the highest index touched, which is what sets the minimum length
        // of 525 for encodedStrings. The method returns nothing, so callers see its effect only
        // through the two shared arrays. If any decodeString call throws, the exception propagates out
        // of the method and every later slot stays unfilled.
        encodedStrings[524] = decodeString((short) 1107, (short) -24146, (int)mask);
    }


    /**
     * Returns the Class for a key pair, calling Class.forName only on the first request for a slot.
     * Every internal caller passes 0 as the second key.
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
