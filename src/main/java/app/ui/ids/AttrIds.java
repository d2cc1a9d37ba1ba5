/*
 * Holds int arrays of ids and int index fields, where each index field equals its numeric suffix
 * and marks one position in the array whose name it extends, so that entry can be read by
 * position. All fields are static final and are filled only in the single static initializer when
 * the class is first initialized. Several ids appear in more than one array at different
 * positions, so an index field is only meaningful against its own array. The class is abstract and
 * declares no methods, so it is used only through its static fields.
 */
package app.ui.ids;

/**
 * Attribute id arrays for styled attributes, each followed by the indices of entries within it.
 */
public abstract class AttrIds {
    /**
     * 29 entries. Index fields exist for 18 positions; positions 4, 5, 6, 8, 11, 16, 18, 19, 21,
     * 23 and 24 have none.
     */
    public static final int[] attrsMain;
    public static final int attrsMainIndex0;
    public static final int attrsMainIndex1;
    public static final int attrsMainIndex2;
    public static final int attrsMainIndex3;
    public static final int attrsMainIndex7;
    public static final int attrsMainIndex9;
    public static final int attrsMainIndex10;
    public static final int attrsMainIndex12;
    public static final int attrsMainIndex13;
    public static final int attrsMainIndex14;
    public static final int attrsMainIndex15;
    public static final int attrsMainIndex17;
    public static final int attrsMainIndex20;
    public static final int attrsMainIndex22;
    public static final int attrsMainIndex25;
    public static final int attrsMainIndex26;
    public static final int attrsMainIndex27;
    public static final int attrsMainIndex28;
    /**
     * Single entry. The same first id also begins attrs16842931Of4, a separate four-entry array.
     */
    public static final int[] attrs16842931Of1;
    public static final int attrs16842931Of1Index0;
    public static final int[] attrs16843071;
    public static final int attrs16843071Index0;
    /**
     * Zero length, like attrsNone. Each new int[0] is a distinct object, and any index into either
     * array throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrsEmpty;
    /**
     * Six entries, five of them also in attrsMain at other positions. For example, 2130969044 is
     * attrsFlow[3] through attrsFlowIndex3 but attrsMain[13] through attrsMainIndex13. Position 1
     * has no index field here, although the same id has attrsMainIndex1.
     */
    public static final int[] attrsFlow;
    public static final int attrsFlowIndex0;
    public static final int attrsFlowIndex2;
    public static final int attrsFlowIndex3;
    public static final int attrsFlowIndex4;
    public static final int attrsFlowIndex5;
    /**
     * Two entries with no index fields.
     */
    public static final int[] attrs2130968969;
    /**
     * Eight entries, with an index field for each position from 0 to 7.
     */
    public static final int[] attrs16842994;
    public static final int attrs16842994Index0;
    public static final int attrs16842994Index1;
    public static final int attrs16842994Index2;
    public static final int attrs16842994Index3;
    public static final int attrs16842994Index4;
    public static final int attrs16842994Index5;
    public static final int attrs16842994Index6;
    public static final int attrs16842994Index7;
    /**
     * A second zero-length array, separate from attrsEmpty.
     */
    public static final int[] attrsNone;
    /**
     * Four entries. Position 0 has no index field; positions 1 to 3 do.
     */
    public static final int[] attrs16843033;
    public static final int attrs16843033Index1;
    public static final int attrs16843033Index2;
    public static final int attrs16843033Index3;
    public static final int[] attrs16843074;
    public static final int attrs16843074Index0;
    public static final int attrs16843074Index1;
    public static final int attrs16843074Index2;
    public static final int attrs16843074Index3;
    /**
     * Seven entries with an index field for every position. It shares only its first id with the
     * 22-entry array below.
     */
    public static final int[] attrs16842804Of7;
    public static final int attrs16842804Of7Index0;
    public static final int attrs16842804Of7Index1;
    public static final int attrs16842804Of7Index2;
    public static final int attrs16842804Of7Index3;
    public static final int attrs16842804Of7Index4;
    public static final int attrs16842804Of7Index5;
    public static final int attrs16842804Of7Index6;
    /**
     * 22 entries. Index fields cover positions 1 to 15, 18 and 19; positions 0, 16, 17, 20 and 21
     * have none.
     */
    public static final int[] attrs16842804Of22;
    public static final int attrs16842804Of22Index1;
    public static final int attrs16842804Of22Index2;
    public static final int attrs16842804Of22Index3;
    public static final int attrs16842804Of22Index4;
    public static final int attrs16842804Of22Index5;
    public static final int attrs16842804Of22Index6;
    public static final int attrs16842804Of22Index7;
    public static final int attrs16842804Of22Index8;
    public static final int attrs16842804Of22Index9;
    public static final int attrs16842804Of22Index10;
    public static final int attrs16842804Of22Index11;
    public static final int attrs16842804Of22Index12;
    public static final int attrs16842804Of22Index13;
    public static final int attrs16842804Of22Index14;
    public static final int attrs16842804Of22Index15;
    public static final int attrs16842804Of22Index18;
    public static final int attrs16842804Of22Index19;
    /**
     * 127 entries, the largest array here, with index fields only at 0, 1, 86 and 116 to 126. Its
     * second id, 16842926, is also the first entry of attrs16842926.
     */
    public static final int[] attrs16842839;
    public static final int attrs16842839Index0;
    public static final int attrs16842839Index1;
    public static final int attrs16842839Index86;
    public static final int attrs16842839Index116;
    public static final int attrs16842839Index117;
    public static final int attrs16842839Index118;
    public static final int attrs16842839Index119;
    public static final int attrs16842839Index120;
    public static final int attrs16842839Index121;
    public static final int attrs16842839Index122;
    public static final int attrs16842839Index123;
    public static final int attrs16842839Index124;
    public static final int attrs16842839Index125;
    public static final int attrs16842839Index126;
    /**
     * Single entry with index field 0.
     */
    public static final int[] attrs2130968628;
    public static final int attrs2130968628Index0;
    /**
     * Four entries, each with an index field; attrs16843015 below has the same shape.
     */
    public static final int[] attrs16843016;
    public static final int attrs16843016Index0;
    public static final int attrs16843016Index1;
    public static final int attrs16843016Index2;
    public static final int attrs16843016Index3;
    public static final int[] attrs16843015;
    public static final int attrs16843015Index0;
    public static final int attrs16843015Index1;
    public static final int attrs16843015Index2;
    public static final int attrs16843015Index3;
    /**
     * Eight entries with no index fields.
     */
    public static final int[] attrs2130968643;
    /**
     * Nine entries, each with an index field. Its entry at position 5, 2130968915, is also
     * attrsMain[11], a position that has no attrsMain index field.
     */
    public static final int[] attrs16842927Of9;
    public static final int attrs16842927Of9Index0;
    public static final int attrs16842927Of9Index1;
    public static final int attrs16842927Of9Index2;
    public static final int attrs16842927Of9Index3;
    public static final int attrs16842927Of9Index4;
    public static final int attrs16842927Of9Index5;
    public static final int attrs16842927Of9Index6;
    public static final int attrs16842927Of9Index7;
    public static final int attrs16842927Of9Index8;
    /**
     * Four entries with no index fields.
     */
    public static final int[] attrs16842931Of4;
    /**
     * Two entries, both with index fields.
     */
    public static final int[] attrs16843436;
    public static final int attrs16843436Index0;
    public static final int attrs16843436Index1;
    /**
     * Six entries. Its first five ids also sit in attrs16842754 at positions 1, 2, 4, 5 and 6, so
     * the same id needs a different index field in each array.
     */
    public static final int[] attrs16842766;
    public static final int attrs16842766Index0;
    public static final int attrs16842766Index1;
    public static final int attrs16842766Index2;
    public static final int attrs16842766Index3;
    public static final int attrs16842766Index4;
    public static final int attrs16842766Index5;
    /**
     * 23 entries, with an index field for every position from 0 to 22.
     */
    public static final int[] attrs16842754;
    public static final int attrs16842754Index0;
    public static final int attrs16842754Index1;
    public static final int attrs16842754Index2;
    public static final int attrs16842754Index3;
    public static final int attrs16842754Index4;
    public static final int attrs16842754Index5;
    public static final int attrs16842754Index6;
    public static final int attrs16842754Index7;
    public static final int attrs16842754Index8;
    public static final int attrs16842754Index9;
    public static final int attrs16842754Index10;
    public static final int attrs16842754Index11;
    public static final int attrs16842754Index12;
    public static final int attrs16842754Index13;
    public static final int attrs16842754Index14;
    public static final int attrs16842754Index15;
    public static final int attrs16842754Index16;
    public static final int attrs16842754Index17;
    public static final int attrs16842754Index18;
    public static final int attrs16842754Index19;
    public static final int attrs16842754Index20;
    public static final int attrs16842754Index21;
    public static final int attrs16842754Index22;
    /**
     * Nine entries, with index fields only at positions 1, 5, 7 and 8.
     */
    public static final int[] attrs16842926;
    public static final int attrs16842926Index1;
    public static final int attrs16842926Index5;
    public static final int attrs16842926Index7;
    public static final int attrs16842926Index8;
    /**
     * Three entries, with index fields at 0 and 2 only.
     */
    public static final int[] attrs16843126;
    public static final int attrs16843126Index0;
    public static final int attrs16843126Index2;
    /**
     * Single entry with no index field; attrs2130969372 below has two entries, both with index
     * fields.
     */
    public static final int[] attrs2130969559;
    public static final int[] attrs2130969372;
    public static final int attrs2130969372Index0;
    public static final int attrs2130969372Index1;
    /**
     * 17 entries with no index fields. Its first id is also attrs16842752[1].
     */
    public static final int[] attrs16842970;
    /**
     * Five entries, each with an index field. Its last entry, 2130969415, is also attrsMain[22]
     * and attrs16842927Of30[17].
     */
    public static final int[] attrs16842930;
    public static final int attrs16842930Index0;
    public static final int attrs16842930Index1;
    public static final int attrs16842930Index2;
    public static final int attrs16842930Index3;
    public static final int attrs16842930Index4;
    /**
     * 14 entries, each with an index field. Its entry at position 2 is the id that begins
     * attrs16843074.
     */
    public static final int[] attrs16843044;
    public static final int attrs16843044Index0;
    public static final int attrs16843044Index1;
    public static final int attrs16843044Index2;
    public static final int attrs16843044Index3;
    public static final int attrs16843044Index4;
    public static final int attrs16843044Index5;
    public static final int attrs16843044Index6;
    public static final int attrs16843044Index7;
    public static final int attrs16843044Index8;
    public static final int attrs16843044Index9;
    public static final int attrs16843044Index10;
    public static final int attrs16843044Index11;
    public static final int attrs16843044Index12;
    public static final int attrs16843044Index13;
    /**
     * 16 entries, with index fields at 0 to 3 and 10 to 15. Its last four ids also end
     * attrs16842804Of22, at positions 16, 17, 20 and 21, none of which has an index field there.
     */
    public static final int[] attrs16842901;
    public static final int attrs16842901Index0;
    public static final int attrs16842901Index1;
    public static final int attrs16842901Index2;
    public static final int attrs16842901Index3;
    public static final int attrs16842901Index10;
    public static final int attrs16842901Index11;
    public static final int attrs16842901Index12;
    public static final int attrs16842901Index13;
    public static final int attrs16842901Index14;
    public static final int attrs16842901Index15;
    /**
     * 30 entries, with an index field for every position except 1.
     */
    public static final int[] attrs16842927Of30;
    public static final int attrs16842927Of30Index0;
    public static final int attrs16842927Of30Index2;
    public static final int attrs16842927Of30Index3;
    public static final int attrs16842927Of30Index4;
    public static final int attrs16842927Of30Index5;
    public static final int attrs16842927Of30Index6;
    public static final int attrs16842927Of30Index7;
    public static final int attrs16842927Of30Index8;
    public static final int attrs16842927Of30Index9;
    public static final int attrs16842927Of30Index10;
    public static final int attrs16842927Of30Index11;
    public static final int attrs16842927Of30Index12;
    public static final int attrs16842927Of30Index13;
    public static final int attrs16842927Of30Index14;
    public static final int attrs16842927Of30Index15;
    public static final int attrs16842927Of30Index16;
    public static final int attrs16842927Of30Index17;
    public static final int attrs16842927Of30Index18;
    public static final int attrs16842927Of30Index19;
    public static final int attrs16842927Of30Index20;
    public static final int attrs16842927Of30Index21;
    public static final int attrs16842927Of30Index22;
    public static final int attrs16842927Of30Index23;
    public static final int attrs16842927Of30Index24;
    public static final int attrs16842927Of30Index25;
    public static final int attrs16842927Of30Index26;
    public static final int attrs16842927Of30Index27;
    public static final int attrs16842927Of30Index28;
    public static final int attrs16842927Of30Index29;
    /**
     * Five entries, with index fields at 0 and 4 only.
     */
    public static final int[] attrs16842752;
    public static final int attrs16842752Index0;
    public static final int attrs16842752Index4;
    /**
     * Three entries, each with an index field; attrs16842960 below has the same shape.
     */
    public static final int[] attrs16842964;
    public static final int attrs16842964Index0;
    public static final int attrs16842964Index1;
    public static final int attrs16842964Index2;
    public static final int[] attrs16842960;
    public static final int attrs16842960Index0;
    public static final int attrs16842960Index1;
    public static final int attrs16842960Index2;

    static {
        // Values are assigned in this block rather than at their declarations, so the index fields
        // are not compile-time constant expressions: they are read at run time and cannot serve as
        // switch case labels. The entries of attrsMain run in ascending order. Inserting or
        // removing an entry shifts every later position, so the index fields after it must change
        // with it. For example, a new id placed before position 7 would move 2130968844 to 8, and
        // attrsMainIndex7 would then select a different id.
        attrsMain = new int[]{2130968656, 2130968663, 2130968664, 2130968840, 2130968841, 2130968842, 2130968843,
                2130968844, 2130968845, 2130968884, 2130968914, 2130968915, 2130968942, 2130969044, 2130969051,
                2130969059, 2130969060, 2130969063, 2130969084, 2130969104, 2130969224, 2130969350, 2130969415,
                2130969436, 2130969437, 2130969572, 2130969576, 2130969693, 2130969705};
        attrsMainIndex0 = 0;
        attrsMainIndex1 = 1;
        attrsMainIndex2 = 2;
        attrsMainIndex3 = 3;
        // attrsMain[7] is 2130968844, the fifth of the six consecutive ids 2130968840 to
        // 2130968845 at positions 3 to 8.
        attrsMainIndex7 = 7;
        attrsMainIndex9 = 9;
        attrsMainIndex10 = 10;
        attrsMainIndex12 = 12;
        attrsMainIndex13 = 13;
        attrsMainIndex14 = 14;
        attrsMainIndex15 = 15;
        attrsMainIndex17 = 17;
        attrsMainIndex20 = 20;
        attrsMainIndex22 = 22;
        attrsMainIndex25 = 25;
        attrsMainIndex26 = 26;
        attrsMainIndex27 = 27;
        attrsMainIndex28 = 28;
        attrs16842931Of1 = new int[]{16842931};
        attrs16842931Of1Index0 = 0;
        attrs16843071 = new int[]{16843071};
        attrs16843071Index0 = 0;
        attrsEmpty = new int[0];
        // 2130968800 at position 2 is the only id here that is not in attrsMain.
        attrsFlow = new int[]{2130968656, 2130968663, 2130968800, 2130969044, 2130969576, 2130969705};
        attrsFlowIndex0 = 0;
        attrsFlowIndex2 = 2;
        attrsFlowIndex3 = 3;
        attrsFlowIndex4 = 4;
        attrsFlowIndex5 = 5;
        attrs2130968969 = new int[]{2130968969, 2130969090};
        // Its first entry is also attrs16842960[1].
        attrs16842994 = new int[]{16842994, 2130968718, 2130968719, 2130969213, 2130969214, 2130969345, 2130969513,
                2130969527};
        attrs16842994Index0 = 0;
        attrs16842994Index1 = 1;
        attrs16842994Index2 = 2;
        attrs16842994Index3 = 3;
        attrs16842994Index4 = 4;
        attrs16842994Index5 = 5;
        attrs16842994Index6 = 6;
        attrs16842994Index7 = 7;
        attrsNone = new int[0];
        attrs16843033 = new int[]{16843033, 2130969550, 2130969691, 2130969692};
        attrs16843033Index1 = 1;
        attrs16843033Index2 = 2;
        attrs16843033Index3 = 3;
        attrs16843074 = new int[]{16843074, 2130969686, 2130969687, 2130969688};
        attrs16843074Index0 = 0;
        attrs16843074Index1 = 1;
        attrs16843074Index2 = 2;
        attrs16843074Index3 = 3;
        // Positions 1 to 6 hold ids that appear in no other array of this class.
        attrs16842804Of7 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        attrs16842804Of7Index0 = 0;
        attrs16842804Of7Index1 = 1;
        attrs16842804Of7Index2 = 2;
        attrs16842804Of7Index3 = 3;
        attrs16842804Of7Index4 = 4;
        attrs16842804Of7Index5 = 5;
        attrs16842804Of7Index6 = 6;
        // Position 0 holds the same first id as attrs16842804Of7, but every other entry differs
        // from that array.
        attrs16842804Of22 = new int[]{16842804, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653,
                2130968923, 2130968924, 2130968925, 2130968926, 2130968928, 2130968929, 2130968930, 2130968931,
                2130968945, 2130968997, 2130969019, 2130969028, 2130969129, 2130969206, 2130969628, 2130969662};
        attrs16842804Of22Index1 = 1;
        attrs16842804Of22Index2 = 2;
        attrs16842804Of22Index3 = 3;
        attrs16842804Of22Index4 = 4;
        attrs16842804Of22Index5 = 5;
        attrs16842804Of22Index6 = 6;
        attrs16842804Of22Index7 = 7;
        attrs16842804Of22Index8 = 8;
        attrs16842804Of22Index9 = 9;
        attrs16842804Of22Index10 = 10;
        attrs16842804Of22Index11 = 11;
        attrs16842804Of22Index12 = 12;
        attrs16842804Of22Index13 = 13;
        attrs16842804Of22Index14 = 14;
        attrs16842804Of22Index15 = 15;
        attrs16842804Of22Index18 = 18;
        attrs16842804Of22Index19 = 19;
        attrs16842839 = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
                2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591,
                2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
                2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
                2130968609, 2130968610, 2130968611, 2130968616, 2130968621, 2130968622, 2130968623, 2130968624,
                2130968648, 2130968693, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968721,
                2130968722, 2130968748, 2130968757, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812,
                2130968813, 2130968814, 2130968821, 2130968822, 2130968829, 2130968855, 2130968905, 2130968910,
                2130968911, 2130968916, 2130968918, 2130968934, 2130968935, 2130968938, 2130968939, 2130968941,
                2130969059, 2130969077, 2130969209, 2130969210, 2130969211, 2130969212, 2130969215, 2130969216,
                2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969380,
                2130969381, 2130969382, 2130969414, 2130969416, 2130969445, 2130969447, 2130969448, 2130969449,
                2130969485, 2130969490, 2130969492, 2130969493, 2130969538, 2130969539, 2130969592, 2130969639,
                2130969641, 2130969642, 2130969643, 2130969645, 2130969646, 2130969647, 2130969648, 2130969656,
                2130969657, 2130969707, 2130969708, 2130969709, 2130969710, 2130969747, 2130969763, 2130969764,
                2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772};
        attrs16842839Index0 = 0;
        attrs16842839Index1 = 1;
        // Position 86 selects 2130969380, the id after the run 2130969217 to 2130969223.
        attrs16842839Index86 = 86;
        // Positions 116 to 126 are the last eleven entries, 2130969747 and then 2130969763 to
        // 2130969772; index 126 selects the final element.
        attrs16842839Index116 = 116;
        attrs16842839Index117 = 117;
        attrs16842839Index118 = 118;
        attrs16842839Index119 = 119;
        attrs16842839Index120 = 120;
        attrs16842839Index121 = 121;
        attrs16842839Index122 = 122;
        attrs16842839Index123 = 123;
        attrs16842839Index124 = 124;
        attrs16842839Index125 = 125;
        attrs16842839Index126 = 126;
        attrs2130968628 = new int[]{2130968628};
        attrs2130968628Index0 = 0;
        attrs16843016 = new int[]{16843016, 2130968745, 2130968746, 2130968747};
        attrs16843016Index0 = 0;
        attrs16843016Index1 = 1;
        attrs16843016Index2 = 2;
        attrs16843016Index3 = 3;
        attrs16843015 = new int[]{16843015, 2130968716, 2130968723, 2130968724};
        attrs16843015Index0 = 0;
        attrs16843015Index1 = 1;
        attrs16843015Index2 = 2;
        attrs16843015Index3 = 3;
        attrs2130968643 = new int[]{2130968643, 2130968644, 2130968671, 2130968807, 2130968927, 2130969036,
                2130969537, 2130969674};
        // Positions 0 to 4 hold small ids and positions 5 to 8 larger ones; each position has its
        // own index field.
        attrs16842927Of9 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968915, 2130968917,
                2130969299, 2130969508};
        attrs16842927Of9Index0 = 0;
        attrs16842927Of9Index1 = 1;
        attrs16842927Of9Index2 = 2;
        attrs16842927Of9Index3 = 3;
        attrs16842927Of9Index4 = 4;
        attrs16842927Of9Index5 = 5;
        attrs16842927Of9Index6 = 6;
        attrs16842927Of9Index7 = 7;
        attrs16842927Of9Index8 = 8;
        attrs16842931Of4 = new int[]{16842931, 16842996, 16842997, 16843137};
        attrs16843436 = new int[]{16843436, 16843437};
        attrs16843436Index0 = 0;
        attrs16843436Index1 = 1;
        // The five ids it shares with attrs16842754 keep the same order there, although that array
        // puts other entries between them.
        attrs16842766 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        attrs16842766Index0 = 0;
        attrs16842766Index1 = 1;
        attrs16842766Index2 = 2;
        attrs16842766Index3 = 3;
        attrs16842766Index4 = 4;
        attrs16842766Index5 = 5;
        // The run 16843233 to 16843237 at positions 7 to 11 comes after 16843231, so 16843232 from
        // attrs16842766 is absent here.
        attrs16842754 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968630,
                2130968839, 2130969070, 2130969071, 2130969360, 2130969505, 2130969712};
        attrs16842754Index0 = 0;
        attrs16842754Index1 = 1;
        attrs16842754Index2 = 2;
        attrs16842754Index3 = 3;
        attrs16842754Index4 = 4;
        attrs16842754Index5 = 5;
        attrs16842754Index6 = 6;
        attrs16842754Index7 = 7;
        attrs16842754Index8 = 8;
        attrs16842754Index9 = 9;
        attrs16842754Index10 = 10;
        attrs16842754Index11 = 11;
        attrs16842754Index12 = 12;
        attrs16842754Index13 = 13;
        attrs16842754Index14 = 14;
        attrs16842754Index15 = 15;
        attrs16842754Index16 = 16;
        attrs16842754Index17 = 17;
        attrs16842754Index18 = 18;
        attrs16842754Index19 = 19;
        attrs16842754Index20 = 20;
        attrs16842754Index21 = 21;
        attrs16842754Index22 = 22;
        // 2130969431 and 2130969570 sit at positions 7 and 8 after seven small ids, and both have
        // index fields.
        attrs16842926 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969431,
                2130969570};
        attrs16842926Index1 = 1;
        attrs16842926Index5 = 5;
        attrs16842926Index7 = 7;
        attrs16842926Index8 = 8;
        attrs16843126 = new int[]{16843126, 16843465, 2130969370};
        attrs16843126Index0 = 0;
        attrs16843126Index2 = 2;
        attrs2130969559 = new int[]{2130969559};
        attrs2130969372 = new int[]{2130969372, 2130969378};
        attrs2130969372Index0 = 0;
        attrs2130969372Index1 = 1;
        attrs16842970 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968793, 2130968830, 2130968896,
                2130969038, 2130969072, 2130969131, 2130969442, 2130969443, 2130969483, 2130969484, 2130969571,
                2130969582, 2130969753};
        // Position 1 holds the id that begins attrs16843126.
        attrs16842930 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969415};
        attrs16842930Index0 = 0;
        attrs16842930Index1 = 1;
        attrs16842930Index2 = 2;
        attrs16842930Index3 = 3;
        attrs16842930Index4 = 4;
        attrs16843044 = new int[]{16843044, 16843045, 16843074, 2130969512, 2130969544, 2130969588, 2130969589,
                2130969593, 2130969680, 2130969681, 2130969682, 2130969717, 2130969724, 2130969725};
        attrs16843044Index0 = 0;
        attrs16843044Index1 = 1;
        attrs16843044Index2 = 2;
        attrs16843044Index3 = 3;
        attrs16843044Index4 = 4;
        attrs16843044Index5 = 5;
        attrs16843044Index6 = 6;
        attrs16843044Index7 = 7;
        attrs16843044Index8 = 8;
        attrs16843044Index9 = 9;
        attrs16843044Index10 = 10;
        attrs16843044Index11 = 11;
        attrs16843044Index12 = 12;
        attrs16843044Index13 = 13;
        // Positions 4 to 9 have no index fields, although the array holds ids there.
        attrs16842901 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969019, 2130969028, 2130969628, 2130969662};
        attrs16842901Index0 = 0;
        attrs16842901Index1 = 1;
        attrs16842901Index2 = 2;
        attrs16842901Index3 = 3;
        attrs16842901Index10 = 10;
        attrs16842901Index11 = 11;
        attrs16842901Index12 = 12;
        attrs16842901Index13 = 13;
        attrs16842901Index14 = 14;
        attrs16842901Index15 = 15;
        // The six ids at positions 5 to 10 are the same ids that attrsMain holds at positions 3 to
        // 8, so the same id needs different index fields in the two arrays.
        attrs16842927Of30 = new int[]{16842927, 16843072, 2130968717, 2130968801, 2130968802, 2130968840, 2130968841,
                2130968842, 2130968843, 2130968844, 2130968845, 2130969224, 2130969225, 2130969274, 2130969300,
                2130969347, 2130969348, 2130969415, 2130969572, 2130969574, 2130969575, 2130969693, 2130969697,
                2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704};
        attrs16842927Of30Index0 = 0;
        attrs16842927Of30Index2 = 2;
        attrs16842927Of30Index3 = 3;
        attrs16842927Of30Index4 = 4;
        attrs16842927Of30Index5 = 5;
        attrs16842927Of30Index6 = 6;
        attrs16842927Of30Index7 = 7;
        attrs16842927Of30Index8 = 8;
        attrs16842927Of30Index9 = 9;
        attrs16842927Of30Index10 = 10;
        attrs16842927Of30Index11 = 11;
        attrs16842927Of30Index12 = 12;
        attrs16842927Of30Index13 = 13;
        attrs16842927Of30Index14 = 14;
        attrs16842927Of30Index15 = 15;
        attrs16842927Of30Index16 = 16;
        attrs16842927Of30Index17 = 17;
        attrs16842927Of30Index18 = 18;
        attrs16842927Of30Index19 = 19;
        attrs16842927Of30Index20 = 20;
        attrs16842927Of30Index21 = 21;
        attrs16842927Of30Index22 = 22;
        attrs16842927Of30Index23 = 23;
        attrs16842927Of30Index24 = 24;
        attrs16842927Of30Index25 = 25;
        attrs16842927Of30Index26 = 26;
        attrs16842927Of30Index27 = 27;
        attrs16842927Of30Index28 = 28;
        attrs16842927Of30Index29 = 29;
        // Only the first and last positions get index fields here.
        attrs16842752 = new int[]{16842752, 16842970, 2130969374, 2130969377, 2130969672};
        attrs16842752Index0 = 0;
        attrs16842752Index4 = 4;
        attrs16842964 = new int[]{16842964, 2130968665, 2130968666};
        attrs16842964Index0 = 0;
        attrs16842964Index1 = 1;
        attrs16842964Index2 = 2;
        // Three entries: its own first id, then the id that begins attrs16842994, then 16842995.
        attrs16842960 = new int[]{16842960, 16842994, 16842995};
        attrs16842960Index0 = 0;
        attrs16842960Index1 = 1;
        attrs16842960Index2 = 2;
    }
}
