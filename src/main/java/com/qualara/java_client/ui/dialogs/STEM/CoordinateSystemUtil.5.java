/*
 * Holds a fixed catalogue of coordinate systems as plain value objects. Each object pairs a kind,
 * an integer WKID, a name string, a linear unit label and that unit's length as a boxed Double.
 * The nested CoordinateSystem class is filled once through its protected constructor and then only
 * read through its getters, because nothing shown assigns its fields again. PCS_1.add appends
 * exactly 1000 hard-coded PROJECTED rows to a list the caller supplies, in the order written,
 * which rises by WKID from 2000 to 3141 with gaps. It neither clears, sorts nor checks the list,
 * so the caller owns ordering, duplicate handling and any locking.
 */
package com.qualara.java_client.ui.dialogs.STEM;
import java.util.List;

/**
 * Serves only as a namespace for the record type, its kind enum and the static table holder. It
 * declares no fields or methods of its own, so nothing here needs an instance and no state is
 * shared between calls. Every row the table produces ends up in the list the caller passes to
 * PCS_1.add. That list is therefore the only place rows accumulate, and its owner decides how long
 * they live and who may read them.
 */
public class CoordinateSystemUtil {

    /**
     * One catalogue row. The five fields are private, assigned once in the constructor and
     * afterwards only read by the getters, so an instance does not change after it is built. It
     * defines no equals or hashCode, so two instances made from identical arguments are unequal
     * under equals and occupy separate slots in a HashSet. Any duplicate removal or lookup has to
     * compare getWKID() values explicitly. As a static nested class it holds no reference to an
     * outer instance.
     */
    public static class CoordinateSystem {
        /**
         * Stored from the constructor argument with no null check. A null passed in would come
         * back unchanged from getType and fail only later, where a caller switches on it or
         * dereferences it. Every row built by PCS_1.add passes PROJECTED.
         */
        private CoordinateSystemType type;
        /**
         * Kept as a primitive int, so it can never be null. In the table below no two rows share a
         * value, since the values strictly rise, which makes it the field to key on. Names, by
         * contrast, differ only in small suffixes such as _Feet versus _Feet_Intl.
         */
        private int wkid;
        /**
         * Stored exactly as given, with underscores and punctuation intact. Table names include
         * characters such as '+' (WKID 2056) and '-' (WKID 2065 and 3038 onward). Code that uses
         * the name as an identifier, a file name or a token must escape such characters, not
         * assume that only letters, digits and underscores occur.
         */
        private String name;
        /**
         * The table uses six distinct labels: Meter, Foot, Foot_US, Foot_Gold_Coast, Foot_Clarke
         * and Link_Clarke. Each label is paired with the same multiplier on every row where it
         * appears, so label and number agree. Editing one of the two on a row without the other
         * would break that pairing for anyone who trusts the label.
         */
        private String unitName;
        /**
         * Boxed as Double rather than double, so it can hold null, although no table row passes
         * null. A caller that writes cs.getUnitMultiplier() * x unboxes it and would throw
         * NullPointerException on null. Example: a Foot row gives 2500 × 0.3048 = 762.0 meters,
         * and a Meter row returns 1.0, so the product equals the input.
         */
        private Double unitMultiplier;

        /**
         * Protected, so outside this package only subclasses can construct rows; PCS_1 can call it
         * because it sits in the same package and the same enclosing class. Arguments go straight
         * into fields with no validation: there is no null check, no range check, no duplicate
         * check and no test that unitName matches unitMultiplier. The literal values written in
         * the table are the only thing that keeps each label paired with its correct length.
         */
        protected CoordinateSystem(CoordinateSystemType type, int wkid, String name, String unitName, Double unitMultiplier) {
            this.type = type;
            this.wkid = wkid;
            this.name = name;
            this.unitName = unitName;
            // The Double reference is stored as passed. Each literal such as 1.0 in the table is
            // autoboxed at the call site, and Double is immutable, so rows cannot affect one
            // another through this field.
            this.unitMultiplier = unitMultiplier;
        }

        /**
         * Returns the stored enum reference. Callers can compare it with == and use it in a
         * switch, which throws NullPointerException if the value is null.
         */
        public CoordinateSystemType getType() { return type; }
        /**
         * The getter spells the identifier WKID in capitals, while the field is wkid. Bean-style
         * introspection keeps a name whose first two letters are capitals, so such tools report
         * the property as WKID, not wkid, and bindings must use that spelling. The return is a
         * primitive, so == compares values.
         */
        public int getWKID() { return wkid; }
        /**
         * Returns the stored String. Strings are immutable, so handing out the reference cannot
         * let a caller change the row's name.
         */
        public String getName() { return name; }
        /**
         * Labels are case-sensitive and overlap as prefixes: startsWith("Foot") is true for Foot,
         * Foot_US, Foot_Gold_Coast and Foot_Clarke, which have four different lengths. Compare
         * labels with equals on the full string. Comparing with == tests references, not contents.
         */
        public String getUnitName() { return unitName; }
        /**
         * Returns the boxed length per unit. Multiply a coordinate by it to get meters; divide
         * meters by it to get units. Example for a Foot_US row: 1000 units become
         * 304.8006096012192 m, and 1000 m become about 3280.833 units. A Meter row's 1.0 leaves
         * values unchanged in both directions.
         */
        public Double getUnitMultiplier() { return unitMultiplier; }
    }

    /**
     * Enum constants compare by identity, and ordinal() follows declaration order. Inserting a
     * constant before GEOGRAPHIC, or swapping the two, changes ordinal values and compareTo
     * results. Any code or stored data that relies on those numbers, rather than on the constant
     * names, would then read rows wrongly.
     */
    public enum CoordinateSystemType {
        /**
         * Ordinal 0. Every row PCS_1.add creates uses this constant, so filtering with getType()
         * == PROJECTED keeps all 1000 of them.
         */
        PROJECTED,
        GEOGRAPHIC
    }

    // Projected coordinate systems: WKID, name, linear unit and its length in meters.
    private static class PCS_1 {
        /**
         * Appends one new CoordinateSystem per statement, 1000 in all, through List.add, so the
         * list must be non-null and modifiable. A null list throws NullPointerException at the
         * first statement. An unmodifiable list such as one from List.of throws
         * UnsupportedOperationException before anything is added. If an exception occurs partway,
         * rows already appended stay in the list. Existing contents are kept, so a list of size 5
         * ends at 1005, and a second call appends another 1000 rows with the same WKIDs. There is
         * no synchronization: callers sharing one list must lock it themselves.
         */
        static void add(List<CoordinateSystem> list) {
            // First row, placed at index 0 when the list starts empty. Index and WKID stay a fixed
            // 2000 apart only while WKIDs are consecutive: WKID 2035 lands at index 35, but the
            // next row, WKID 2039, lands at index 36. Code must therefore search for a WKID rather
            // than compute an index from it.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2000, "Anguilla_1957_British_West_Indies_Grid", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2001, "Antigua_1943_British_West_Indies_Grid", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2002, "Dominica_1945_British_West_Indies_Grid", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2003, "Grenada_1953_British_West_Indies_Grid", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2004, "Montserrat_1958_British_West_Indies_Grid", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2005, "St_Kitts_1955_British_West_Indies_Grid", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2006, "St_Lucia_1955_British_West_Indies_Grid", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2007, "St_Vincent_1945_British_West_Indies_Grid", "Meter", 1.0) );
            // WKIDs 2008 to 2016 form an unbroken run whose names differ only in the zone number
            // between _MTM_ and _SCoPQ. A prefix test with startsWith("NAD_1927_CGQ77_MTM_1")
            // matches WKID 2016, which is zone 10, because "MTM_10" begins with "MTM_1". Name
            // matching should therefore compare whole strings.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2008, "NAD_1927_CGQ77_MTM_2_SCoPQ", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2009, "NAD_1927_CGQ77_MTM_3_SCoPQ", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2010, "NAD_1927_CGQ77_MTM_4_SCoPQ", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2011, "NAD_1927_CGQ77_MTM_5_SCoPQ", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2012, "NAD_1927_CGQ77_MTM_6_SCoPQ", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2013, "NAD_1927_CGQ77_MTM_7_SCoPQ", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2014, "NAD_1927_CGQ77_MTM_8_SCoPQ", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2015, "NAD_1927_CGQ77_MTM_9_SCoPQ", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2016, "NAD_1927_CGQ77_MTM_10_SCoPQ", "Meter", 1.0) );
            // Rows 2017 to 2030 keep the NAD_1927_DEF_1976 prefix, but at 2027 the names switch
            // from _MTM_n to _UTM_Zone_nN. All are in meters. A name parser expecting one pattern
            // per prefix would misread half of this run.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2017, "NAD_1927_DEF_1976_MTM_8", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2018, "NAD_1927_DEF_1976_MTM_9", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2019, "NAD_1927_DEF_1976_MTM_10", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2020, "NAD_1927_DEF_1976_MTM_11", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2021, "NAD_1927_DEF_1976_MTM_12", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2022, "NAD_1927_DEF_1976_MTM_13", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2023, "NAD_1927_DEF_1976_MTM_14", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2024, "NAD_1927_DEF_1976_MTM_15", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2025, "NAD_1927_DEF_1976_MTM_16", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2026, "NAD_1927_DEF_1976_MTM_17", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2027, "NAD_1927_DEF_1976_UTM_Zone_15N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2028, "NAD_1927_DEF_1976_UTM_Zone_16N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2029, "NAD_1927_DEF_1976_UTM_Zone_17N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2030, "NAD_1927_DEF_1976_UTM_Zone_18N", "Meter", 1.0) );
            // WKIDs 2031 to 2035 reuse the zone suffixes 17N and 18N already seen at 2029 and
            // 2030, under a different prefix. The same zone suffix can appear on several rows, so
            // only the WKID tells them apart.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2031, "NAD_1927_CGQ77_UTM_Zone_17N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2032, "NAD_1927_CGQ77_UTM_Zone_18N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2033, "NAD_1927_CGQ77_UTM_Zone_19N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2034, "NAD_1927_CGQ77_UTM_Zone_20N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2035, "NAD_1927_CGQ77_UTM_Zone_21N", "Meter", 1.0) );
            // The WKID jumps from 2035 to 2039. Values 2036 to 2038 appear nowhere in this method,
            // so a search for them in a list filled only by this call finds nothing.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2039, "Israel_TM_Grid", "Meter", 1.0) );
            // Rows 2040 to 2043 alternate between two prefixes while stepping back from zone 30N
            // to 29N. WKID order does not follow zone order, so a view that lists zones
            // numerically must sort by something other than list position.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2040, "Locodjo_1965_UTM_Zone_30N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2041, "Abidjan_1987_UTM_Zone_30N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2042, "Locodjo_1965_UTM_Zone_29N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2043, "Abidjan_1987_UTM_Zone_29N", "Meter", 1.0) );
            // These are the last two rows before the jump from 2045 to 2056. The ten missing
            // values, 2046 to 2055, make the first large break in the sequence.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2044, "Hanoi_1972_GK_Zone_18", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2045, "Hanoi_1972_GK_Zone_19", "Meter", 1.0) );
            // The name contains a '+' sign. Code that splits or sanitizes names on non-word
            // characters would alter it; equals and hashCode on the raw string work as for any
            // other name.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2056, "CH1903+_LV95", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2057, "Rassadiran_Nakhl_e_Taqi", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2058, "ED_1950_ED77_UTM_Zone_38N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2059, "ED_1950_ED77_UTM_Zone_39N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2060, "ED_1950_ED77_UTM_Zone_40N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2061, "ED_1950_ED77_UTM_Zone_41N", "Meter", 1.0) );
            // WKID 2062 is followed by 2065, skipping 2063 and 2064. The name at 2065 contains a
            // hyphen, a second kind of punctuation after the '+' at 2056.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2062, "Madrid_1870_Madrid_Spain", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2065, "S-JTSK_Ferro_Krovak", "Meter", 1.0) );
            // The only Link_Clarke row in the table. With multiplier 0.201166195164, 100 units
            // equal 20.1166195164 m, and 1000 m equal about 4971.01 units. Treating this row as
            // meters would inflate distances nearly fivefold, since 1 ÷ 0.201166195164 is about
            // 4.971.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2066, "Mount_Dillon_Tobago_Grid", "Link_Clarke", 0.201166195164) );
            // The unit returns to meters straight after the Link_Clarke row. A unit is never
            // carried over from a neighbour, because every statement supplies both label and
            // multiplier in full.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2067, "Naparima_1955_UTM_Zone_20N", "Meter", 1.0) );
            // WKIDs 2068 to 2076 number zones 5 to 13 in step, so zone = WKID − 2063 holds for
            // this run only. For example, 2072 gives zone 9. The relation breaks at 2077, where
            // names switch to UTM zones 32N to 35N.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2068, "ELD_1979_Libya_5", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2069, "ELD_1979_Libya_6", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2070, "ELD_1979_Libya_7", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2071, "ELD_1979_Libya_8", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2072, "ELD_1979_Libya_9", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2073, "ELD_1979_Libya_10", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2074, "ELD_1979_Libya_11", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2075, "ELD_1979_Libya_12", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2076, "ELD_1979_Libya_13", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2077, "ELD_1979_UTM_Zone_32N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2078, "ELD_1979_UTM_Zone_33N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2079, "ELD_1979_UTM_Zone_34N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2080, "ELD_1979_UTM_Zone_35N", "Meter", 1.0) );
            // Rows 2081 to 2090 mix several unrelated prefixes with no grouping by name. Their
            // order in the list reflects WKID alone, so anything shown grouped by prefix has to be
            // regrouped by the caller.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2081, "Chos_Malal_1914_Argentina_2", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2082, "Pampa_del_Castillo_Argentina_2", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2083, "Hito_XVIII_1963_Argentina_2", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2084, "Hito_XVIII_1963_UTM_19S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2085, "NAD_1927_Cuba_Norte", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2086, "NAD_1927_Cuba_Sur", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2087, "ELD_1979_TM_12_NE", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2088, "Carthage_TM_11_NE", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2089, "Yemen_NGN_1996_UTM_Zone_38N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2090, "Yemen_NGN_1996_UTM_Zone_39N", "Meter", 1.0) );
            // WKID 2090 is followed by 2093, skipping 2091 and 2092.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2093, "Hanoi_1972_GK_106_NE", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2094, "WGS_1972_BE_TM_106_NE", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2095, "Bissau_UTM_Zone_28N", "Meter", 1.0) );
            // Rows 2096 to 2098 name East, Central and West belts in that order. An alphabetical
            // sort of these names would give Central, East, West, so any view that keeps this
            // order must sort by WKID, not by name.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2096, "Korean_1985_Korea_East_Belt", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2097, "Korean_1985_Korea_Central_Belt", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2098, "Korean_1985_Korea_West_Belt", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2099, "Qatar_1948_Qatar_Grid", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2100, "Greek_Grid", "Meter", 1.0) );
            // Rows 2101 to 2104 share the prefix Lake_Maracaibo_. A test with
            // startsWith("Lake_Maracaibo_Grid") matches three of them, 2101, 2102 and 2103,
            // because the name at 2102 is itself the prefix of the other two. Only an exact equals
            // isolates 2102.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2101, "Lake_Maracaibo_Grid_M1", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2102, "Lake_Maracaibo_Grid", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2103, "Lake_Maracaibo_Grid_M3", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2104, "Lake_Maracaibo_La_Rosa_Grid", "Meter", 1.0) );
            // Twenty-eight consecutive rows, WKIDs 2105 to 2132, share the NZGD_2000_ prefix and
            // end in _Circuit, all in meters. No other name in the table ends in _Circuit, so
            // endsWith("_Circuit") selects exactly these 28.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2105, "NZGD_2000_Mount_Eden_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2106, "NZGD_2000_Bay_of_Plenty_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2107, "NZGD_2000_Poverty_Bay_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2108, "NZGD_2000_Hawkes_Bay_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2109, "NZGD_2000_Taranaki_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2110, "NZGD_2000_Tuhirangi_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2111, "NZGD_2000_Wanganui_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2112, "NZGD_2000_Wairarapa_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2113, "NZGD_2000_Wellington_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2114, "NZGD_2000_Collingwood_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2115, "NZGD_2000_Nelson_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2116, "NZGD_2000_Karamea_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2117, "NZGD_2000_Buller_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2118, "NZGD_2000_Grey_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2119, "NZGD_2000_Amuri_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2120, "NZGD_2000_Marlborough_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2121, "NZGD_2000_Hokitika_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2122, "NZGD_2000_Okarito_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2123, "NZGD_2000_Jacksons_Bay_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2124, "NZGD_2000_Mount_Pleasant_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2125, "NZGD_2000_Gawler_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2126, "NZGD_2000_Timaru_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2127, "NZGD_2000_Lindis_Peak_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2128, "NZGD_2000_Mount_Nicholas_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2129, "NZGD_2000_Mount_York_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2130, "NZGD_2000_Observation_Point_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2131, "NZGD_2000_North_Taieri_Circuit", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2132, "NZGD_2000_Bluff_Circuit", "Meter", 1.0) );
            // WKIDs 2133 to 2135 continue the NZGD_2000_ prefix with UTM zones 58S to 60S. The
            // same prefix appears again at 2193, so rows that share a prefix are not always next
            // to each other in the list.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2133, "NZGD_2000_UTM_Zone_58S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2134, "NZGD_2000_UTM_Zone_59S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2135, "NZGD_2000_UTM_Zone_60S", "Meter", 1.0) );
            // First Foot_Gold_Coast row. 1000 units × 0.3047997101815088 = 304.7997101815088 m,
            // which is 0.0002898184912 m less than 1000 units of Foot at 0.3048. The gap is tiny
            // per unit but grows to about 0.29 m at 1,000,000 units.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2136, "Accra_Ghana_Grid", "Foot_Gold_Coast", 0.3047997101815088) );
            // A Meter row between two foot-based rows, 2136 and 2159. Units change irregularly, so
            // no rule such as "WKIDs above some value are in feet" holds; each row's label and
            // multiplier must be read.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2137, "Accra_TM_1_NW", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2138, "NAD_1927_CGQ77_Quebec_Lambert", "Meter", 1.0) );
            // WKID 2138 is followed by 2154, skipping the fifteen values 2139 to 2153.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2154, "RGF_1993_Lambert_93", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2157, "IRENET95_Irish_Transverse_Mercator", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2158, "IRENET95_UTM_Zone_29N", "Meter", 1.0) );
            // WKIDs 2159 and 2160 repeat the Foot_Gold_Coast label and multiplier of 2136 exactly.
            // The number is written out on each row rather than shared through a constant, so a
            // change to it must be made in all three places to keep the pairing consistent.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2159, "Sierra_Leone_1924_New_Colony_Grid", "Foot_Gold_Coast", 0.3047997101815088) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2160, "Sierra_Leone_1924_New_War_Office_Grid", "Foot_Gold_Coast", 0.3047997101815088) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2161, "Sierra_Leone_1968_UTM_Zone_28N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2162, "Sierra_Leone_1968_UTM_Zone_29N", "Meter", 1.0) );
            // This name has no datum-style prefix in front of the projection part. Names do not
            // follow one format, so parsing a datum or zone out of the string would fail on rows
            // like this one.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2163, "US_National_Atlas_Equal_Area", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2164, "Locodjo_1965_TM_5_NW", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2165, "Abidjan_1987_TM_5_NW", "Meter", 1.0) );
            // WKID 2165 is followed by 2169, skipping 2166 to 2168. Then 2171 is skipped between
            // 2170 and 2172.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2169, "Luxembourg_1930_Gauss", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2170, "MGI_Slovenia_Grid", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2172, "Pulkovo_1942_Adj_1958_Poland_Zone_II", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2173, "Pulkovo_1942_Adj_1958_Poland_Zone_III", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2174, "Pulkovo_1942_Adj_1958_Poland_Zone_IV", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2175, "Pulkovo_1942_Adj_1958_Poland_Zone_V", "Meter", 1.0) );
            // WKIDs 2176 to 2179 carry zones 5 to 8, so zone = WKID − 2171 over these four rows;
            // for example, 2178 gives zone 7. The next row, 2180, breaks the pattern with a name
            // ending in CS92.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2176, "ETRS_1989_Poland_CS2000_Zone_5", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2177, "ETRS_1989_Poland_CS2000_Zone_6", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2178, "ETRS_1989_Poland_CS2000_Zone_7", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2179, "ETRS_1989_Poland_CS2000_Zone_8", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2180, "ETRS_1989_Poland_CS92", "Meter", 1.0) );
            // ED_1950_Turkey_ zones 9 to 15 occupy WKIDs 2181 to 2187, so zone = WKID − 2172
            // across this run; for example, 2184 gives zone 12.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2181, "ED_1950_Turkey_9", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2182, "ED_1950_Turkey_10", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2183, "ED_1950_Turkey_11", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2184, "ED_1950_Turkey_12", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2185, "ED_1950_Turkey_13", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2186, "ED_1950_Turkey_14", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2187, "ED_1950_Turkey_15", "Meter", 1.0) );
            // Rows 2188 to 2191 use zones 25N, 26N, 26N and 28N. Two adjacent rows, 2189 and 2190,
            // share zone 26N, which again shows that a zone suffix alone is not a key.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2188, "Azores_Occidental_1939_UTM_Zone_25N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2189, "Azores_Central_1948_UTM_Zone_26N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2190, "Azores_Oriental_1940_UTM_Zone_26N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2191, "Madeira_1936_UTM_Zone_28N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2192, "ED_1950_France_EuroLambert", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2193, "NZGD_2000_New_Zealand_Transverse_Mercator", "Meter", 1.0) );
            // WKID 2193 is followed by 2195, skipping 2194. Later, 2199 is likewise skipped
            // between 2198 and 2200.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2195, "NAD_1983_HARN_UTM_Zone_2S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2196, "ETRS_1989_Kp2000_Jutland", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2197, "ETRS_1989_Kp2000_Zealand", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2198, "ETRS_1989_Kp2000_Bornholm", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2200, "ATS_1977_New_Brunswick_Stereographic", "Meter", 1.0) );
            // REGVEN zones 18N to 20N occupy WKIDs 2201 to 2203, so zone = WKID − 2183 here.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2201, "REGVEN_UTM_Zone_18N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2202, "REGVEN_UTM_Zone_19N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2203, "REGVEN_UTM_Zone_20N", "Meter", 1.0) );
            // First Foot_US row. 10,000 units × 0.3048006096012192 = 3048.006096012192 m, slightly
            // more than the 3048.0 m that the same count gives at 0.3048. A Foot_US value always
            // converts to a little more length than the same number of Foot units.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2204, "NAD_1927_StatePlane_Tennessee_FIPS_4100", "Foot_US", 0.3048006096012192) );
            // WKID 2205 is in meters, while 2246, whose name is this one plus _Feet, is in
            // Foot_US. Choosing between the two by a name prefix could mix meter and foot
            // coordinates, a factor of about 3.28.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2205, "NAD_1983_StatePlane_Kentucky_North_FIPS_1601", "Meter", 1.0) );
            // ED_1950_3_Degree_GK_Zone_ rows 9 to 15 occupy WKIDs 2206 to 2212, so zone = WKID −
            // 2197; for example, 2210 gives zone 13.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2206, "ED_1950_3_Degree_GK_Zone_9", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2207, "ED_1950_3_Degree_GK_Zone_10", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2208, "ED_1950_3_Degree_GK_Zone_11", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2209, "ED_1950_3_Degree_GK_Zone_12", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2210, "ED_1950_3_Degree_GK_Zone_13", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2211, "ED_1950_3_Degree_GK_Zone_14", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2212, "ED_1950_3_Degree_GK_Zone_15", "Meter", 1.0) );
            // WKID 2213 is followed by 2215, skipping 2214. Further on, 2218 and 2221 are skipped
            // as well.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2213, "ETRS_1989_TM_30_NE", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2215, "Manoca_1962_UTM_Zone_32N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2216, "Qornoq_1927_UTM_Zone_22N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2217, "Qornoq_1927_UTM_Zone_23N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2219, "ATS_1977_UTM_Zone_19N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2220, "ATS_1977_UTM_Zone_20N", "Meter", 1.0) );
            // First row labelled Foot, with multiplier 0.3048. In this table, names ending in
            // _Feet_Intl always carry Foot, and names ending in plain _Feet always carry Foot_US.
            // Picking the wrong one of such a pair shifts a coordinate of 1,000,000 units by
            // 0.6096012192 m: 304,800.6096012192 m against 304,800 m.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2222, "NAD_1983_StatePlane_Arizona_East_FIPS_0201_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2223, "NAD_1983_StatePlane_Arizona_Central_FIPS_0202_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2224, "NAD_1983_StatePlane_Arizona_West_FIPS_0203_Feet_Intl", "Foot", 0.3048) );
            // Nineteen consecutive Foot_US rows, WKIDs 2225 to 2243, follow three Foot rows at
            // 2222 to 2224. The unit changes within a run of similarly built names, so code must
            // never carry a unit over from the previous row.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2225, "NAD_1983_StatePlane_California_I_FIPS_0401_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2226, "NAD_1983_StatePlane_California_II_FIPS_0402_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2227, "NAD_1983_StatePlane_California_III_FIPS_0403_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2228, "NAD_1983_StatePlane_California_IV_FIPS_0404_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2229, "NAD_1983_StatePlane_California_V_FIPS_0405_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2230, "NAD_1983_StatePlane_California_VI_FIPS_0406_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2231, "NAD_1983_StatePlane_Colorado_North_FIPS_0501_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2232, "NAD_1983_StatePlane_Colorado_Central_FIPS_0502_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2233, "NAD_1983_StatePlane_Colorado_South_FIPS_0503_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2234, "NAD_1983_StatePlane_Connecticut_FIPS_0600_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2235, "NAD_1983_StatePlane_Delaware_FIPS_0700_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2236, "NAD_1983_StatePlane_Florida_East_FIPS_0901_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2237, "NAD_1983_StatePlane_Florida_West_FIPS_0902_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2238, "NAD_1983_StatePlane_Florida_North_FIPS_0903_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2239, "NAD_1983_StatePlane_Georgia_East_FIPS_1001_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2240, "NAD_1983_StatePlane_Georgia_West_FIPS_1002_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2241, "NAD_1983_StatePlane_Idaho_East_FIPS_1101_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2242, "NAD_1983_StatePlane_Idaho_Central_FIPS_1102_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2243, "NAD_1983_StatePlane_Idaho_West_FIPS_1103_Feet", "Foot_US", 0.3048006096012192) );
            // WKID 2243 is followed by 2246, skipping 2244 and 2245. The run of Foot_US rows
            // continues across the gap.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2246, "NAD_1983_StatePlane_Kentucky_North_FIPS_1601_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2247, "NAD_1983_StatePlane_Kentucky_South_FIPS_1602_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2248, "NAD_1983_StatePlane_Maryland_FIPS_1900_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2249, "NAD_1983_StatePlane_Massachusetts_Mainland_FIPS_2001_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2250, "NAD_1983_StatePlane_Massachusetts_Island_FIPS_2002_Feet", "Foot_US", 0.3048006096012192) );
            // WKIDs 2251 to 2253 switch to Foot inside a block of otherwise Foot_US rows. Assuming
            // Foot_US for the whole block would be off by about 2 parts per million here, 0.6096 m
            // at 1,000,000 units.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2251, "NAD_1983_StatePlane_Michigan_North_FIPS_2111_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2252, "NAD_1983_StatePlane_Michigan_Central_FIPS_2112_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2253, "NAD_1983_StatePlane_Michigan_South_FIPS_2113_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2254, "NAD_1983_StatePlane_Mississippi_East_FIPS_2301_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2255, "NAD_1983_StatePlane_Mississippi_West_FIPS_2302_Feet", "Foot_US", 0.3048006096012192) );
            // This Foot row sits between the Foot_US rows 2254, 2255 and 2257, so units alternate
            // row by row in this stretch.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2256, "NAD_1983_StatePlane_Montana_FIPS_2500_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2257, "NAD_1983_StatePlane_New_Mexico_East_FIPS_3001_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2258, "NAD_1983_StatePlane_New_Mexico_Central_FIPS_3002_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2259, "NAD_1983_StatePlane_New_Mexico_West_FIPS_3003_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2260, "NAD_1983_StatePlane_New_York_East_FIPS_3101_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2261, "NAD_1983_StatePlane_New_York_Central_FIPS_3102_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2262, "NAD_1983_StatePlane_New_York_West_FIPS_3103_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2263, "NAD_1983_StatePlane_New_York_Long_Island_FIPS_3104_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2264, "NAD_1983_StatePlane_North_Carolina_FIPS_3200_Feet", "Foot_US", 0.3048006096012192) );
            // Rows 2265 and 2266 use Foot, again between the Foot_US neighbours 2264 and 2267.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2265, "NAD_1983_StatePlane_North_Dakota_North_FIPS_3301_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2266, "NAD_1983_StatePlane_North_Dakota_South_FIPS_3302_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2267, "NAD_1983_StatePlane_Oklahoma_North_FIPS_3501_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2268, "NAD_1983_StatePlane_Oklahoma_South_FIPS_3502_Feet", "Foot_US", 0.3048006096012192) );
            // Rows 2269, 2270 and 2273 use Foot, while 2271 and 2272 between them use Foot_US.
            // Even consecutive WKIDs can differ in unit.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2269, "NAD_1983_StatePlane_Oregon_North_FIPS_3601_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2270, "NAD_1983_StatePlane_Oregon_South_FIPS_3602_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2271, "NAD_1983_StatePlane_Pennsylvania_North_FIPS_3701_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2272, "NAD_1983_StatePlane_Pennsylvania_South_FIPS_3702_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2273, "NAD_1983_StatePlane_South_Carolina_FIPS_3900_Feet_Intl", "Foot", 0.3048) );
            // WKID 2274 carries the same FIPS code in its name as 2204, and both are Foot_US. They
            // remain separate rows, with different name prefixes and WKIDs.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2274, "NAD_1983_StatePlane_Tennessee_FIPS_4100_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2275, "NAD_1983_StatePlane_Texas_North_FIPS_4201_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2276, "NAD_1983_StatePlane_Texas_North_Central_FIPS_4202_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2277, "NAD_1983_StatePlane_Texas_Central_FIPS_4203_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2278, "NAD_1983_StatePlane_Texas_South_Central_FIPS_4204_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2279, "NAD_1983_StatePlane_Texas_South_FIPS_4205_Feet", "Foot_US", 0.3048006096012192) );
            // Rows 2280 to 2282 are Foot; the unit returns to Foot_US at 2283.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2280, "NAD_1983_StatePlane_Utah_North_FIPS_4301_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2281, "NAD_1983_StatePlane_Utah_Central_FIPS_4302_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2282, "NAD_1983_StatePlane_Utah_South_FIPS_4303_Feet_Intl", "Foot", 0.3048) );
            // Seven Foot_US rows, 2283 to 2289, close this block of foot-based rows.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2283, "NAD_1983_StatePlane_Virginia_North_FIPS_4501_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2284, "NAD_1983_StatePlane_Virginia_South_FIPS_4502_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2285, "NAD_1983_StatePlane_Washington_North_FIPS_4601_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2286, "NAD_1983_StatePlane_Washington_South_FIPS_4602_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2287, "NAD_1983_StatePlane_Wisconsin_North_FIPS_4801_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2288, "NAD_1983_StatePlane_Wisconsin_Central_FIPS_4802_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2289, "NAD_1983_StatePlane_Wisconsin_South_FIPS_4803_Feet", "Foot_US", 0.3048006096012192) );
            // Meters again at 2290. The WKID then jumps to 2294, skipping 2291 to 2293, and after
            // 2295 to 2308, skipping 2296 to 2307.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2290, "Prince_Edward_Island_Stereographic", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2294, "ATS_1977_MTM_4_Nova_Scotia", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2295, "ATS_1977_MTM_5_Nova_Scotia", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2308, "Batavia_TM_109_SE", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2309, "WGS_1984_TM_116_SE", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2310, "WGS_1984_TM_132_SE", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2311, "WGS_1984_TM_6_NE", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2312, "Garoua_UTM_Zone_33N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2313, "Kousseri_UTM_Zone_33N", "Meter", 1.0) );
            // The only Foot_Clarke row, with multiplier 0.3047972654, so 1000 units equal
            // 304.7972654 m. From shortest to longest, the four foot lengths in this table are
            // Foot_Clarke, Foot_Gold_Coast, Foot and Foot_US. Clarke and US differ by about 3.34
            // micrometres per unit, or about 3.34 m at 1,000,000 units.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2314, "Trinidad_1903_Trinidad_Grid_Feet_Clarke", "Foot_Clarke", 0.3047972654) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2315, "Campo_Inchauspe_UTM_19S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2316, "Campo_Inchauspe_UTM_20S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2317, "PSAD_1956_ICN_Regional", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2318, "Ain_el_Abd_Aramco_Lambert", "Meter", 1.0) );
            // ED_1950_TM rows 2319 to 2325 raise the number in the name by 3 for each WKID step of
            // 1. The number is 27 + 3 × (WKID − 2319), so 2322 gives TM36 and 2325 gives TM45.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2319, "ED_1950_TM27", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2320, "ED_1950_TM30", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2321, "ED_1950_TM33", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2322, "ED_1950_TM36", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2323, "ED_1950_TM39", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2324, "ED_1950_TM42", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2325, "ED_1950_TM45", "Meter", 1.0) );
            // A single row between two families. The rows around it show that the list does not
            // group rows by region or datum, only by WKID.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2326, "Hong_Kong_1980_Grid", "Meter", 1.0) );
            // Xian_1980_GK_Zone_ rows 2327 to 2337 give zone = WKID − 2314, so 2327 is zone 13 and
            // 2337 is zone 23.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2327, "Xian_1980_GK_Zone_13", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2328, "Xian_1980_GK_Zone_14", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2329, "Xian_1980_GK_Zone_15", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2330, "Xian_1980_GK_Zone_16", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2331, "Xian_1980_GK_Zone_17", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2332, "Xian_1980_GK_Zone_18", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2333, "Xian_1980_GK_Zone_19", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2334, "Xian_1980_GK_Zone_20", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2335, "Xian_1980_GK_Zone_21", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2336, "Xian_1980_GK_Zone_22", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2337, "Xian_1980_GK_Zone_23", "Meter", 1.0) );
            // CM rows 2338 to 2348 step by 6 degrees in the name: the value is 75 + 6 × (WKID −
            // 2338), so 2343 gives 105E and 2348 gives 135E.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2338, "Xian_1980_GK_CM_75E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2339, "Xian_1980_GK_CM_81E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2340, "Xian_1980_GK_CM_87E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2341, "Xian_1980_GK_CM_93E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2342, "Xian_1980_GK_CM_99E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2343, "Xian_1980_GK_CM_105E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2344, "Xian_1980_GK_CM_111E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2345, "Xian_1980_GK_CM_117E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2346, "Xian_1980_GK_CM_123E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2347, "Xian_1980_GK_CM_129E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2348, "Xian_1980_GK_CM_135E", "Meter", 1.0) );
            // 3_Degree zones 25 to 45 occupy 2349 to 2369, so zone = WKID − 2324; for example,
            // 2359 gives zone 35.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2349, "Xian_1980_3_Degree_GK_Zone_25", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2350, "Xian_1980_3_Degree_GK_Zone_26", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2351, "Xian_1980_3_Degree_GK_Zone_27", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2352, "Xian_1980_3_Degree_GK_Zone_28", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2353, "Xian_1980_3_Degree_GK_Zone_29", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2354, "Xian_1980_3_Degree_GK_Zone_30", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2355, "Xian_1980_3_Degree_GK_Zone_31", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2356, "Xian_1980_3_Degree_GK_Zone_32", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2357, "Xian_1980_3_Degree_GK_Zone_33", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2358, "Xian_1980_3_Degree_GK_Zone_34", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2359, "Xian_1980_3_Degree_GK_Zone_35", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2360, "Xian_1980_3_Degree_GK_Zone_36", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2361, "Xian_1980_3_Degree_GK_Zone_37", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2362, "Xian_1980_3_Degree_GK_Zone_38", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2363, "Xian_1980_3_Degree_GK_Zone_39", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2364, "Xian_1980_3_Degree_GK_Zone_40", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2365, "Xian_1980_3_Degree_GK_Zone_41", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2366, "Xian_1980_3_Degree_GK_Zone_42", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2367, "Xian_1980_3_Degree_GK_Zone_43", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2368, "Xian_1980_3_Degree_GK_Zone_44", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2369, "Xian_1980_3_Degree_GK_Zone_45", "Meter", 1.0) );
            // 3_Degree CM rows 2370 to 2390 step by 3: the value is 75 + 3 × (WKID − 2370), so
            // 2380 gives 105E. These names differ from 2338 to 2348 only by the _3_Degree part, so
            // contains("CM_75E") matches both "Xian_1980_GK_CM_75E" and
            // "Xian_1980_3_Degree_GK_CM_75E".
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2370, "Xian_1980_3_Degree_GK_CM_75E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2371, "Xian_1980_3_Degree_GK_CM_78E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2372, "Xian_1980_3_Degree_GK_CM_81E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2373, "Xian_1980_3_Degree_GK_CM_84E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2374, "Xian_1980_3_Degree_GK_CM_87E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2375, "Xian_1980_3_Degree_GK_CM_90E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2376, "Xian_1980_3_Degree_GK_CM_93E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2377, "Xian_1980_3_Degree_GK_CM_96E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2378, "Xian_1980_3_Degree_GK_CM_99E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2379, "Xian_1980_3_Degree_GK_CM_102E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2380, "Xian_1980_3_Degree_GK_CM_105E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2381, "Xian_1980_3_Degree_GK_CM_108E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2382, "Xian_1980_3_Degree_GK_CM_111E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2383, "Xian_1980_3_Degree_GK_CM_114E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2384, "Xian_1980_3_Degree_GK_CM_117E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2385, "Xian_1980_3_Degree_GK_CM_120E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2386, "Xian_1980_3_Degree_GK_CM_123E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2387, "Xian_1980_3_Degree_GK_CM_126E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2388, "Xian_1980_3_Degree_GK_CM_129E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2389, "Xian_1980_3_Degree_GK_CM_132E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2390, "Xian_1980_3_Degree_GK_CM_135E", "Meter", 1.0) );
            // Finland_Zone_1 to 4 occupy 2391 to 2394, so zone = WKID − 2390.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2391, "Finland_Zone_1", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2392, "Finland_Zone_2", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2393, "Finland_Zone_3", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2394, "Finland_Zone_4", "Meter", 1.0) );
            // WKIDs 2395 to 2399 hold two short families. The GK zones 8 and 9 follow zone = WKID
            // − 2387, and the Pulkovo adjusted zones 3 to 5 follow zone = WKID − 2394.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2395, "South_Yemen_GK_Zone_8", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2396, "South_Yemen_GK_Zone_9", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2397, "Pulkovo_1942_Adj_1983_3_Degree_GK_Zone_3", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2398, "Pulkovo_1942_Adj_1983_3_Degree_GK_Zone_4", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2399, "Pulkovo_1942_Adj_1983_3_Degree_GK_Zone_5", "Meter", 1.0) );
            // WKID 2400 is "RT90_25_gon_W", while 3021 is "RT90_25_gon_V". The names differ by one
            // final letter, an easy slip when matching by name, whereas the WKIDs differ plainly.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2400, "RT90_25_gon_W", "Meter", 1.0) );
            // Beijing 3_Degree zones 25 to 45 occupy 2401 to 2421 and mirror the Xian run at 2349
            // to 2369 exactly 52 WKIDs later. Here zone = WKID − 2376, so 2411 gives zone 35.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2401, "Beijing_1954_3_Degree_GK_Zone_25", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2402, "Beijing_1954_3_Degree_GK_Zone_26", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2403, "Beijing_1954_3_Degree_GK_Zone_27", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2404, "Beijing_1954_3_Degree_GK_Zone_28", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2405, "Beijing_1954_3_Degree_GK_Zone_29", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2406, "Beijing_1954_3_Degree_GK_Zone_30", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2407, "Beijing_1954_3_Degree_GK_Zone_31", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2408, "Beijing_1954_3_Degree_GK_Zone_32", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2409, "Beijing_1954_3_Degree_GK_Zone_33", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2410, "Beijing_1954_3_Degree_GK_Zone_34", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2411, "Beijing_1954_3_Degree_GK_Zone_35", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2412, "Beijing_1954_3_Degree_GK_Zone_36", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2413, "Beijing_1954_3_Degree_GK_Zone_37", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2414, "Beijing_1954_3_Degree_GK_Zone_38", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2415, "Beijing_1954_3_Degree_GK_Zone_39", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2416, "Beijing_1954_3_Degree_GK_Zone_40", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2417, "Beijing_1954_3_Degree_GK_Zone_41", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2418, "Beijing_1954_3_Degree_GK_Zone_42", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2419, "Beijing_1954_3_Degree_GK_Zone_43", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2420, "Beijing_1954_3_Degree_GK_Zone_44", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2421, "Beijing_1954_3_Degree_GK_Zone_45", "Meter", 1.0) );
            // CM rows 2422 to 2442 follow value = 75 + 3 × (WKID − 2422), so 2442 gives 135E. This
            // is the same 75E to 135E span as the Xian rows at 2370 to 2390.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2422, "Beijing_1954_3_Degree_GK_CM_75E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2423, "Beijing_1954_3_Degree_GK_CM_78E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2424, "Beijing_1954_3_Degree_GK_CM_81E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2425, "Beijing_1954_3_Degree_GK_CM_84E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2426, "Beijing_1954_3_Degree_GK_CM_87E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2427, "Beijing_1954_3_Degree_GK_CM_90E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2428, "Beijing_1954_3_Degree_GK_CM_93E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2429, "Beijing_1954_3_Degree_GK_CM_96E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2430, "Beijing_1954_3_Degree_GK_CM_99E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2431, "Beijing_1954_3_Degree_GK_CM_102E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2432, "Beijing_1954_3_Degree_GK_CM_105E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2433, "Beijing_1954_3_Degree_GK_CM_108E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2434, "Beijing_1954_3_Degree_GK_CM_111E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2435, "Beijing_1954_3_Degree_GK_CM_114E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2436, "Beijing_1954_3_Degree_GK_CM_117E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2437, "Beijing_1954_3_Degree_GK_CM_120E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2438, "Beijing_1954_3_Degree_GK_CM_123E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2439, "Beijing_1954_3_Degree_GK_CM_126E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2440, "Beijing_1954_3_Degree_GK_CM_129E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2441, "Beijing_1954_3_Degree_GK_CM_132E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2442, "Beijing_1954_3_Degree_GK_CM_135E", "Meter", 1.0) );
            // JGD_2000_Japan_Zone_1 to 19 occupy 2443 to 2461, so zone = WKID − 2442: nineteen
            // rows with no gaps.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2443, "JGD_2000_Japan_Zone_1", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2444, "JGD_2000_Japan_Zone_2", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2445, "JGD_2000_Japan_Zone_3", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2446, "JGD_2000_Japan_Zone_4", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2447, "JGD_2000_Japan_Zone_5", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2448, "JGD_2000_Japan_Zone_6", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2449, "JGD_2000_Japan_Zone_7", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2450, "JGD_2000_Japan_Zone_8", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2451, "JGD_2000_Japan_Zone_9", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2452, "JGD_2000_Japan_Zone_10", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2453, "JGD_2000_Japan_Zone_11", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2454, "JGD_2000_Japan_Zone_12", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2455, "JGD_2000_Japan_Zone_13", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2456, "JGD_2000_Japan_Zone_14", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2457, "JGD_2000_Japan_Zone_15", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2458, "JGD_2000_Japan_Zone_16", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2459, "JGD_2000_Japan_Zone_17", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2460, "JGD_2000_Japan_Zone_18", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2461, "JGD_2000_Japan_Zone_19", "Meter", 1.0) );
            // WKID 2462 is followed by 2523, skipping the sixty values 2463 to 2522, the largest
            // gap in the table.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2462, "Albanian_1987_GK_Zone_4", "Meter", 1.0) );
            // Pulkovo_1942_3_Degree_GK_Zone_ rows follow zone = WKID − 2516 from 2523 (zone 7) up
            // to 2549 (zone 33). After the unrelated row at 2550 the offset becomes 2517, so 2551
            // is zone 34.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2523, "Pulkovo_1942_3_Degree_GK_Zone_7", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2524, "Pulkovo_1942_3_Degree_GK_Zone_8", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2525, "Pulkovo_1942_3_Degree_GK_Zone_9", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2526, "Pulkovo_1942_3_Degree_GK_Zone_10", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2527, "Pulkovo_1942_3_Degree_GK_Zone_11", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2528, "Pulkovo_1942_3_Degree_GK_Zone_12", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2529, "Pulkovo_1942_3_Degree_GK_Zone_13", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2530, "Pulkovo_1942_3_Degree_GK_Zone_14", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2531, "Pulkovo_1942_3_Degree_GK_Zone_15", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2532, "Pulkovo_1942_3_Degree_GK_Zone_16", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2533, "Pulkovo_1942_3_Degree_GK_Zone_17", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2534, "Pulkovo_1942_3_Degree_GK_Zone_18", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2535, "Pulkovo_1942_3_Degree_GK_Zone_19", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2536, "Pulkovo_1942_3_Degree_GK_Zone_20", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2537, "Pulkovo_1942_3_Degree_GK_Zone_21", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2538, "Pulkovo_1942_3_Degree_GK_Zone_22", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2539, "Pulkovo_1942_3_Degree_GK_Zone_23", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2540, "Pulkovo_1942_3_Degree_GK_Zone_24", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2541, "Pulkovo_1942_3_Degree_GK_Zone_25", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2542, "Pulkovo_1942_3_Degree_GK_Zone_26", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2543, "Pulkovo_1942_3_Degree_GK_Zone_27", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2544, "Pulkovo_1942_3_Degree_GK_Zone_28", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2545, "Pulkovo_1942_3_Degree_GK_Zone_29", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2546, "Pulkovo_1942_3_Degree_GK_Zone_30", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2547, "Pulkovo_1942_3_Degree_GK_Zone_31", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2548, "Pulkovo_1942_3_Degree_GK_Zone_32", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2549, "Pulkovo_1942_3_Degree_GK_Zone_33", "Meter", 1.0) );
            // An unrelated row sits between zones 33 and 34 of the Pulkovo run, because rows are
            // ordered by WKID, not by name. A view that should keep a family together has to sort
            // or filter on its own.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2550, "Samboja_UTM_Zone_50S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2551, "Pulkovo_1942_3_Degree_GK_Zone_34", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2552, "Pulkovo_1942_3_Degree_GK_Zone_35", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2553, "Pulkovo_1942_3_Degree_GK_Zone_36", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2554, "Pulkovo_1942_3_Degree_GK_Zone_37", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2555, "Pulkovo_1942_3_Degree_GK_Zone_38", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2556, "Pulkovo_1942_3_Degree_GK_Zone_39", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2557, "Pulkovo_1942_3_Degree_GK_Zone_40", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2558, "Pulkovo_1942_3_Degree_GK_Zone_41", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2559, "Pulkovo_1942_3_Degree_GK_Zone_42", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2560, "Pulkovo_1942_3_Degree_GK_Zone_43", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2561, "Pulkovo_1942_3_Degree_GK_Zone_44", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2562, "Pulkovo_1942_3_Degree_GK_Zone_45", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2563, "Pulkovo_1942_3_Degree_GK_Zone_46", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2564, "Pulkovo_1942_3_Degree_GK_Zone_47", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2565, "Pulkovo_1942_3_Degree_GK_Zone_48", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2566, "Pulkovo_1942_3_Degree_GK_Zone_49", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2567, "Pulkovo_1942_3_Degree_GK_Zone_50", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2568, "Pulkovo_1942_3_Degree_GK_Zone_51", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2569, "Pulkovo_1942_3_Degree_GK_Zone_52", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2570, "Pulkovo_1942_3_Degree_GK_Zone_53", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2571, "Pulkovo_1942_3_Degree_GK_Zone_54", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2572, "Pulkovo_1942_3_Degree_GK_Zone_55", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2573, "Pulkovo_1942_3_Degree_GK_Zone_56", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2574, "Pulkovo_1942_3_Degree_GK_Zone_57", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2575, "Pulkovo_1942_3_Degree_GK_Zone_58", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2576, "Pulkovo_1942_3_Degree_GK_Zone_59", "Meter", 1.0) );
            // WKID 2577 is absent. WKID 2576 is zone 59 and 2578 is zone 61, so the offset of 2517
            // holds on both sides of the jump.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2578, "Pulkovo_1942_3_Degree_GK_Zone_61", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2579, "Pulkovo_1942_3_Degree_GK_Zone_62", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2580, "Pulkovo_1942_3_Degree_GK_Zone_63", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2581, "Pulkovo_1942_3_Degree_GK_Zone_64", "Meter", 1.0) );
            // CM east rows 2582 to 2599 follow value = 21 + 3 × (WKID − 2582), giving 72E at 2599.
            // WKIDs 2577 and 2600 bracket this run.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2582, "Pulkovo_1942_3_Degree_GK_CM_21E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2583, "Pulkovo_1942_3_Degree_GK_CM_24E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2584, "Pulkovo_1942_3_Degree_GK_CM_27E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2585, "Pulkovo_1942_3_Degree_GK_CM_30E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2586, "Pulkovo_1942_3_Degree_GK_CM_33E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2587, "Pulkovo_1942_3_Degree_GK_CM_36E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2588, "Pulkovo_1942_3_Degree_GK_CM_39E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2589, "Pulkovo_1942_3_Degree_GK_CM_42E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2590, "Pulkovo_1942_3_Degree_GK_CM_45E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2591, "Pulkovo_1942_3_Degree_GK_CM_48E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2592, "Pulkovo_1942_3_Degree_GK_CM_51E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2593, "Pulkovo_1942_3_Degree_GK_CM_54E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2594, "Pulkovo_1942_3_Degree_GK_CM_57E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2595, "Pulkovo_1942_3_Degree_GK_CM_60E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2596, "Pulkovo_1942_3_Degree_GK_CM_63E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2597, "Pulkovo_1942_3_Degree_GK_CM_66E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2598, "Pulkovo_1942_3_Degree_GK_CM_69E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2599, "Pulkovo_1942_3_Degree_GK_CM_72E", "Meter", 1.0) );
            // WKID 2600 is absent, yet the degree values continue without a break from 72E at 2599
            // to 75E here. The value is now 75 + 3 × (WKID − 2601), so 2636 gives 180E.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2601, "Pulkovo_1942_3_Degree_GK_CM_75E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2602, "Pulkovo_1942_3_Degree_GK_CM_78E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2603, "Pulkovo_1942_3_Degree_GK_CM_81E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2604, "Pulkovo_1942_3_Degree_GK_CM_84E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2605, "Pulkovo_1942_3_Degree_GK_CM_87E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2606, "Pulkovo_1942_3_Degree_GK_CM_90E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2607, "Pulkovo_1942_3_Degree_GK_CM_93E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2608, "Pulkovo_1942_3_Degree_GK_CM_96E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2609, "Pulkovo_1942_3_Degree_GK_CM_99E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2610, "Pulkovo_1942_3_Degree_GK_CM_102E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2611, "Pulkovo_1942_3_Degree_GK_CM_105E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2612, "Pulkovo_1942_3_Degree_GK_CM_108E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2613, "Pulkovo_1942_3_Degree_GK_CM_111E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2614, "Pulkovo_1942_3_Degree_GK_CM_114E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2615, "Pulkovo_1942_3_Degree_GK_CM_117E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2616, "Pulkovo_1942_3_Degree_GK_CM_120E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2617, "Pulkovo_1942_3_Degree_GK_CM_123E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2618, "Pulkovo_1942_3_Degree_GK_CM_126E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2619, "Pulkovo_1942_3_Degree_GK_CM_129E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2620, "Pulkovo_1942_3_Degree_GK_CM_132E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2621, "Pulkovo_1942_3_Degree_GK_CM_135E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2622, "Pulkovo_1942_3_Degree_GK_CM_138E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2623, "Pulkovo_1942_3_Degree_GK_CM_141E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2624, "Pulkovo_1942_3_Degree_GK_CM_144E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2625, "Pulkovo_1942_3_Degree_GK_CM_147E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2626, "Pulkovo_1942_3_Degree_GK_CM_150E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2627, "Pulkovo_1942_3_Degree_GK_CM_153E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2628, "Pulkovo_1942_3_Degree_GK_CM_156E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2629, "Pulkovo_1942_3_Degree_GK_CM_159E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2630, "Pulkovo_1942_3_Degree_GK_CM_162E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2631, "Pulkovo_1942_3_Degree_GK_CM_165E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2632, "Pulkovo_1942_3_Degree_GK_CM_168E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2633, "Pulkovo_1942_3_Degree_GK_CM_171E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2634, "Pulkovo_1942_3_Degree_GK_CM_174E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2635, "Pulkovo_1942_3_Degree_GK_CM_177E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2636, "Pulkovo_1942_3_Degree_GK_CM_180E", "Meter", 1.0) );
            // After 180E, rows 2637 to 2640 switch to W: 177W, 174W, 171W and 168W. The number
            // falls by 3 as the WKID rises, so a parser must read the E or W suffix to get the
            // sign right.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2637, "Pulkovo_1942_3_Degree_GK_CM_177W", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2638, "Pulkovo_1942_3_Degree_GK_CM_174W", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2639, "Pulkovo_1942_3_Degree_GK_CM_171W", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2640, "Pulkovo_1942_3_Degree_GK_CM_168W", "Meter", 1.0) );
            // Pulkovo_1995 repeats the 1942 layout 118 WKIDs later. Here zone = WKID − 2634 holds
            // from 2641 (zone 7) to 2693 (zone 59), with no unrelated row in between.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2641, "Pulkovo_1995_3_Degree_GK_Zone_7", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2642, "Pulkovo_1995_3_Degree_GK_Zone_8", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2643, "Pulkovo_1995_3_Degree_GK_Zone_9", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2644, "Pulkovo_1995_3_Degree_GK_Zone_10", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2645, "Pulkovo_1995_3_Degree_GK_Zone_11", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2646, "Pulkovo_1995_3_Degree_GK_Zone_12", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2647, "Pulkovo_1995_3_Degree_GK_Zone_13", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2648, "Pulkovo_1995_3_Degree_GK_Zone_14", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2649, "Pulkovo_1995_3_Degree_GK_Zone_15", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2650, "Pulkovo_1995_3_Degree_GK_Zone_16", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2651, "Pulkovo_1995_3_Degree_GK_Zone_17", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2652, "Pulkovo_1995_3_Degree_GK_Zone_18", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2653, "Pulkovo_1995_3_Degree_GK_Zone_19", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2654, "Pulkovo_1995_3_Degree_GK_Zone_20", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2655, "Pulkovo_1995_3_Degree_GK_Zone_21", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2656, "Pulkovo_1995_3_Degree_GK_Zone_22", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2657, "Pulkovo_1995_3_Degree_GK_Zone_23", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2658, "Pulkovo_1995_3_Degree_GK_Zone_24", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2659, "Pulkovo_1995_3_Degree_GK_Zone_25", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2660, "Pulkovo_1995_3_Degree_GK_Zone_26", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2661, "Pulkovo_1995_3_Degree_GK_Zone_27", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2662, "Pulkovo_1995_3_Degree_GK_Zone_28", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2663, "Pulkovo_1995_3_Degree_GK_Zone_29", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2664, "Pulkovo_1995_3_Degree_GK_Zone_30", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2665, "Pulkovo_1995_3_Degree_GK_Zone_31", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2666, "Pulkovo_1995_3_Degree_GK_Zone_32", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2667, "Pulkovo_1995_3_Degree_GK_Zone_33", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2668, "Pulkovo_1995_3_Degree_GK_Zone_34", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2669, "Pulkovo_1995_3_Degree_GK_Zone_35", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2670, "Pulkovo_1995_3_Degree_GK_Zone_36", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2671, "Pulkovo_1995_3_Degree_GK_Zone_37", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2672, "Pulkovo_1995_3_Degree_GK_Zone_38", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2673, "Pulkovo_1995_3_Degree_GK_Zone_39", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2674, "Pulkovo_1995_3_Degree_GK_Zone_40", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2675, "Pulkovo_1995_3_Degree_GK_Zone_41", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2676, "Pulkovo_1995_3_Degree_GK_Zone_42", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2677, "Pulkovo_1995_3_Degree_GK_Zone_43", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2678, "Pulkovo_1995_3_Degree_GK_Zone_44", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2679, "Pulkovo_1995_3_Degree_GK_Zone_45", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2680, "Pulkovo_1995_3_Degree_GK_Zone_46", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2681, "Pulkovo_1995_3_Degree_GK_Zone_47", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2682, "Pulkovo_1995_3_Degree_GK_Zone_48", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2683, "Pulkovo_1995_3_Degree_GK_Zone_49", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2684, "Pulkovo_1995_3_Degree_GK_Zone_50", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2685, "Pulkovo_1995_3_Degree_GK_Zone_51", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2686, "Pulkovo_1995_3_Degree_GK_Zone_52", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2687, "Pulkovo_1995_3_Degree_GK_Zone_53", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2688, "Pulkovo_1995_3_Degree_GK_Zone_54", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2689, "Pulkovo_1995_3_Degree_GK_Zone_55", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2690, "Pulkovo_1995_3_Degree_GK_Zone_56", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2691, "Pulkovo_1995_3_Degree_GK_Zone_57", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2692, "Pulkovo_1995_3_Degree_GK_Zone_58", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2693, "Pulkovo_1995_3_Degree_GK_Zone_59", "Meter", 1.0) );
            // WKID 2694 is absent, but zone = WKID − 2634 still holds for 2695 to 2698, zones 61
            // to 64.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2695, "Pulkovo_1995_3_Degree_GK_Zone_61", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2696, "Pulkovo_1995_3_Degree_GK_Zone_62", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2697, "Pulkovo_1995_3_Degree_GK_Zone_63", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2698, "Pulkovo_1995_3_Degree_GK_Zone_64", "Meter", 1.0) );
            // CM rows 2699 to 2735 follow value = 21 + 3 × (WKID − 2699), so 2735 gives 129E.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2699, "Pulkovo_1995_3_Degree_GK_CM_21E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2700, "Pulkovo_1995_3_Degree_GK_CM_24E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2701, "Pulkovo_1995_3_Degree_GK_CM_27E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2702, "Pulkovo_1995_3_Degree_GK_CM_30E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2703, "Pulkovo_1995_3_Degree_GK_CM_33E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2704, "Pulkovo_1995_3_Degree_GK_CM_36E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2705, "Pulkovo_1995_3_Degree_GK_CM_39E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2706, "Pulkovo_1995_3_Degree_GK_CM_42E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2707, "Pulkovo_1995_3_Degree_GK_CM_45E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2708, "Pulkovo_1995_3_Degree_GK_CM_48E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2709, "Pulkovo_1995_3_Degree_GK_CM_51E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2710, "Pulkovo_1995_3_Degree_GK_CM_54E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2711, "Pulkovo_1995_3_Degree_GK_CM_57E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2712, "Pulkovo_1995_3_Degree_GK_CM_60E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2713, "Pulkovo_1995_3_Degree_GK_CM_63E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2714, "Pulkovo_1995_3_Degree_GK_CM_66E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2715, "Pulkovo_1995_3_Degree_GK_CM_69E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2716, "Pulkovo_1995_3_Degree_GK_CM_72E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2717, "Pulkovo_1995_3_Degree_GK_CM_75E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2718, "Pulkovo_1995_3_Degree_GK_CM_78E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2719, "Pulkovo_1995_3_Degree_GK_CM_81E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2720, "Pulkovo_1995_3_Degree_GK_CM_84E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2721, "Pulkovo_1995_3_Degree_GK_CM_87E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2722, "Pulkovo_1995_3_Degree_GK_CM_90E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2723, "Pulkovo_1995_3_Degree_GK_CM_93E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2724, "Pulkovo_1995_3_Degree_GK_CM_96E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2725, "Pulkovo_1995_3_Degree_GK_CM_99E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2726, "Pulkovo_1995_3_Degree_GK_CM_102E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2727, "Pulkovo_1995_3_Degree_GK_CM_105E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2728, "Pulkovo_1995_3_Degree_GK_CM_108E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2729, "Pulkovo_1995_3_Degree_GK_CM_111E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2730, "Pulkovo_1995_3_Degree_GK_CM_114E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2731, "Pulkovo_1995_3_Degree_GK_CM_117E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2732, "Pulkovo_1995_3_Degree_GK_CM_120E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2733, "Pulkovo_1995_3_Degree_GK_CM_123E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2734, "Pulkovo_1995_3_Degree_GK_CM_126E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2735, "Pulkovo_1995_3_Degree_GK_CM_129E", "Meter", 1.0) );
            // Two unrelated rows, 2736 and 2737, sit inside the Pulkovo_1995 CM run between 129E
            // and 132E. After them the CM numbering resumes shifted: value = 132 + 3 × (WKID −
            // 2738), so 2744 gives 150E.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2736, "Tete_UTM_Zone_36S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2737, "Tete_UTM_Zone_37S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2738, "Pulkovo_1995_3_Degree_GK_CM_132E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2739, "Pulkovo_1995_3_Degree_GK_CM_135E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2740, "Pulkovo_1995_3_Degree_GK_CM_138E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2741, "Pulkovo_1995_3_Degree_GK_CM_141E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2742, "Pulkovo_1995_3_Degree_GK_CM_144E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2743, "Pulkovo_1995_3_Degree_GK_CM_147E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2744, "Pulkovo_1995_3_Degree_GK_CM_150E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2745, "Pulkovo_1995_3_Degree_GK_CM_153E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2746, "Pulkovo_1995_3_Degree_GK_CM_156E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2747, "Pulkovo_1995_3_Degree_GK_CM_159E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2748, "Pulkovo_1995_3_Degree_GK_CM_162E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2749, "Pulkovo_1995_3_Degree_GK_CM_165E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2750, "Pulkovo_1995_3_Degree_GK_CM_168E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2751, "Pulkovo_1995_3_Degree_GK_CM_171E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2752, "Pulkovo_1995_3_Degree_GK_CM_174E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2753, "Pulkovo_1995_3_Degree_GK_CM_177E", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2754, "Pulkovo_1995_3_Degree_GK_CM_180E", "Meter", 1.0) );
            // Rows 2755 to 2758 are the W rows, 177W down to 168W, in the same pattern as 2637 to
            // 2640 in the 1942 family.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2755, "Pulkovo_1995_3_Degree_GK_CM_177W", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2756, "Pulkovo_1995_3_Degree_GK_CM_174W", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2757, "Pulkovo_1995_3_Degree_GK_CM_171W", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2758, "Pulkovo_1995_3_Degree_GK_CM_168W", "Meter", 1.0) );
            // Here begin 108 consecutive Meter rows, WKIDs 2759 to 2866, each named
            // NAD_1983_HARN_StatePlane_ with a FIPS code. None is skipped, so within the run the
            // WKID difference equals the list distance: 2800 lies 41 places after 2759.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2759, "NAD_1983_HARN_StatePlane_Alabama_East_FIPS_0101", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2760, "NAD_1983_HARN_StatePlane_Alabama_West_FIPS_0102", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2761, "NAD_1983_HARN_StatePlane_Arizona_East_FIPS_0201", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2762, "NAD_1983_HARN_StatePlane_Arizona_Central_FIPS_0202", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2763, "NAD_1983_HARN_StatePlane_Arizona_West_FIPS_0203", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2764, "NAD_1983_HARN_StatePlane_Arkansas_North_FIPS_0301", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2765, "NAD_1983_HARN_StatePlane_Arkansas_South_FIPS_0302", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2766, "NAD_1983_HARN_StatePlane_California_I_FIPS_0401", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2767, "NAD_1983_HARN_StatePlane_California_II_FIPS_0402", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2768, "NAD_1983_HARN_StatePlane_California_III_FIPS_0403", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2769, "NAD_1983_HARN_StatePlane_California_IV_FIPS_0404", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2770, "NAD_1983_HARN_StatePlane_California_V_FIPS_0405", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2771, "NAD_1983_HARN_StatePlane_California_VI_FIPS_0406", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2772, "NAD_1983_HARN_StatePlane_Colorado_North_FIPS_0501", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2773, "NAD_1983_HARN_StatePlane_Colorado_Central_FIPS_0502", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2774, "NAD_1983_HARN_StatePlane_Colorado_South_FIPS_0503", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2775, "NAD_1983_HARN_StatePlane_Connecticut_FIPS_0600", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2776, "NAD_1983_HARN_StatePlane_Delaware_FIPS_0700", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2777, "NAD_1983_HARN_StatePlane_Florida_East_FIPS_0901", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2778, "NAD_1983_HARN_StatePlane_Florida_West_FIPS_0902", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2779, "NAD_1983_HARN_StatePlane_Florida_North_FIPS_0903", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2780, "NAD_1983_HARN_StatePlane_Georgia_East_FIPS_1001", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2781, "NAD_1983_HARN_StatePlane_Georgia_West_FIPS_1002", "Meter", 1.0) );
            // Hawaii rows 2782 to 2786 carry FIPS codes 5101 to 5105, so FIPS − WKID = 2319 across
            // these five rows. Elsewhere in the run, FIPS codes do not track WKID so simply.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2782, "NAD_1983_HARN_StatePlane_Hawaii_1_FIPS_5101", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2783, "NAD_1983_HARN_StatePlane_Hawaii_2_FIPS_5102", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2784, "NAD_1983_HARN_StatePlane_Hawaii_3_FIPS_5103", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2785, "NAD_1983_HARN_StatePlane_Hawaii_4_FIPS_5104", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2786, "NAD_1983_HARN_StatePlane_Hawaii_5_FIPS_5105", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2787, "NAD_1983_HARN_StatePlane_Idaho_East_FIPS_1101", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2788, "NAD_1983_HARN_StatePlane_Idaho_Central_FIPS_1102", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2789, "NAD_1983_HARN_StatePlane_Idaho_West_FIPS_1103", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2790, "NAD_1983_HARN_StatePlane_Illinois_East_FIPS_1201", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2791, "NAD_1983_HARN_StatePlane_Illinois_West_FIPS_1202", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2792, "NAD_1983_HARN_StatePlane_Indiana_East_FIPS_1301", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2793, "NAD_1983_HARN_StatePlane_Indiana_West_FIPS_1302", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2794, "NAD_1983_HARN_StatePlane_Iowa_North_FIPS_1401", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2795, "NAD_1983_HARN_StatePlane_Iowa_South_FIPS_1402", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2796, "NAD_1983_HARN_StatePlane_Kansas_North_FIPS_1501", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2797, "NAD_1983_HARN_StatePlane_Kansas_South_FIPS_1502", "Meter", 1.0) );
            // WKID 2798 names the same FIPS zone as 2205 with an added HARN part, and both are in
            // meters. Different WKIDs and names, not units, separate them.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2798, "NAD_1983_HARN_StatePlane_Kentucky_North_FIPS_1601", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2799, "NAD_1983_HARN_StatePlane_Kentucky_South_FIPS_1602", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2800, "NAD_1983_HARN_StatePlane_Louisiana_North_FIPS_1701", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2801, "NAD_1983_HARN_StatePlane_Louisiana_South_FIPS_1702", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2802, "NAD_1983_HARN_StatePlane_Maine_East_FIPS_1801", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2803, "NAD_1983_HARN_StatePlane_Maine_West_FIPS_1802", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2804, "NAD_1983_HARN_StatePlane_Maryland_FIPS_1900", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2805, "NAD_1983_HARN_StatePlane_Massachusetts_Mainland_FIPS_2001", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2806, "NAD_1983_HARN_StatePlane_Massachusetts_Island_FIPS_2002", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2807, "NAD_1983_HARN_StatePlane_Michigan_North_FIPS_2111", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2808, "NAD_1983_HARN_StatePlane_Michigan_Central_FIPS_2112", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2809, "NAD_1983_HARN_StatePlane_Michigan_South_FIPS_2113", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2810, "NAD_1983_HARN_StatePlane_Minnesota_North_FIPS_2201", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2811, "NAD_1983_HARN_StatePlane_Minnesota_Central_FIPS_2202", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2812, "NAD_1983_HARN_StatePlane_Minnesota_South_FIPS_2203", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2813, "NAD_1983_HARN_StatePlane_Mississippi_East_FIPS_2301", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2814, "NAD_1983_HARN_StatePlane_Mississippi_West_FIPS_2302", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2815, "NAD_1983_HARN_StatePlane_Missouri_East_FIPS_2401", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2816, "NAD_1983_HARN_StatePlane_Missouri_Central_FIPS_2402", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2817, "NAD_1983_HARN_StatePlane_Missouri_West_FIPS_2403", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2818, "NAD_1983_HARN_StatePlane_Montana_FIPS_2500", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2819, "NAD_1983_HARN_StatePlane_Nebraska_FIPS_2600", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2820, "NAD_1983_HARN_StatePlane_Nevada_East_FIPS_2701", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2821, "NAD_1983_HARN_StatePlane_Nevada_Central_FIPS_2702", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2822, "NAD_1983_HARN_StatePlane_Nevada_West_FIPS_2703", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2823, "NAD_1983_HARN_StatePlane_New_Hampshire_FIPS_2800", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2824, "NAD_1983_HARN_StatePlane_New_Jersey_FIPS_2900", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2825, "NAD_1983_HARN_StatePlane_New_Mexico_East_FIPS_3001", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2826, "NAD_1983_HARN_StatePlane_New_Mexico_Central_FIPS_3002", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2827, "NAD_1983_HARN_StatePlane_New_Mexico_West_FIPS_3003", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2828, "NAD_1983_HARN_StatePlane_New_York_East_FIPS_3101", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2829, "NAD_1983_HARN_StatePlane_New_York_Central_FIPS_3102", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2830, "NAD_1983_HARN_StatePlane_New_York_West_FIPS_3103", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2831, "NAD_1983_HARN_StatePlane_New_York_Long_Island_FIPS_3104", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2832, "NAD_1983_HARN_StatePlane_North_Dakota_North_FIPS_3301", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2833, "NAD_1983_HARN_StatePlane_North_Dakota_South_FIPS_3302", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2834, "NAD_1983_HARN_StatePlane_Ohio_North_FIPS_3401", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2835, "NAD_1983_HARN_StatePlane_Ohio_South_FIPS_3402", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2836, "NAD_1983_HARN_StatePlane_Oklahoma_North_FIPS_3501", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2837, "NAD_1983_HARN_StatePlane_Oklahoma_South_FIPS_3502", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2838, "NAD_1983_HARN_StatePlane_Oregon_North_FIPS_3601", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2839, "NAD_1983_HARN_StatePlane_Oregon_South_FIPS_3602", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2840, "NAD_1983_HARN_StatePlane_Rhode_Island_FIPS_3800", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2841, "NAD_1983_HARN_StatePlane_South_Dakota_North_FIPS_4001", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2842, "NAD_1983_HARN_StatePlane_South_Dakota_South_FIPS_4002", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2843, "NAD_1983_HARN_StatePlane_Tennessee_FIPS_4100", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2844, "NAD_1983_HARN_StatePlane_Texas_North_FIPS_4201", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2845, "NAD_1983_HARN_StatePlane_Texas_North_Central_FIPS_4202", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2846, "NAD_1983_HARN_StatePlane_Texas_Central_FIPS_4203", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2847, "NAD_1983_HARN_StatePlane_Texas_South_Central_FIPS_4204", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2848, "NAD_1983_HARN_StatePlane_Texas_South_FIPS_4205", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2849, "NAD_1983_HARN_StatePlane_Utah_North_FIPS_4301", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2850, "NAD_1983_HARN_StatePlane_Utah_Central_FIPS_4302", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2851, "NAD_1983_HARN_StatePlane_Utah_South_FIPS_4303", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2852, "NAD_1983_HARN_StatePlane_Vermont_FIPS_4400", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2853, "NAD_1983_HARN_StatePlane_Virginia_North_FIPS_4501", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2854, "NAD_1983_HARN_StatePlane_Virginia_South_FIPS_4502", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2855, "NAD_1983_HARN_StatePlane_Washington_North_FIPS_4601", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2856, "NAD_1983_HARN_StatePlane_Washington_South_FIPS_4602", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2857, "NAD_1983_HARN_StatePlane_West_Virginia_North_FIPS_4701", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2858, "NAD_1983_HARN_StatePlane_West_Virginia_South_FIPS_4702", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2859, "NAD_1983_HARN_StatePlane_Wisconsin_North_FIPS_4801", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2860, "NAD_1983_HARN_StatePlane_Wisconsin_Central_FIPS_4802", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2861, "NAD_1983_HARN_StatePlane_Wisconsin_South_FIPS_4803", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2862, "NAD_1983_HARN_StatePlane_Wyoming_East_FIPS_4901", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2863, "NAD_1983_HARN_StatePlane_Wyoming_East_Central_FIPS_4902", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2864, "NAD_1983_HARN_StatePlane_Wyoming_West_Central_FIPS_4903", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2865, "NAD_1983_HARN_StatePlane_Wyoming_West_FIPS_4904", "Meter", 1.0) );
            // Last row of the HARN Meter run. Its FIPS code 5200 follows 4904 on the row before,
            // so FIPS numbers here do not always mark geographic neighbours; WKID remains the only
            // ordering key.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2866, "NAD_1983_HARN_StatePlane_Puerto_Rico_Virgin_Islands_FIPS_5200", "Meter", 1.0) );
            // From 2867 the HARN family repeats in feet. These three _Feet_Intl rows use Foot,
            // then Foot_US follows from 2870. Each of these feet rows has a meter twin above that
            // differs only by the suffix; for example, 2870 pairs with 2766.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2867, "NAD_1983_HARN_StatePlane_Arizona_East_FIPS_0201_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2868, "NAD_1983_HARN_StatePlane_Arizona_Central_FIPS_0202_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2869, "NAD_1983_HARN_StatePlane_Arizona_West_FIPS_0203_Feet_Intl", "Foot", 0.3048) );
            // Foot_US rows 2870 to 2888 run without a gap. They match the non-HARN rows 2225 to
            // 2243 name for name, apart from the added HARN part, and sit exactly 645 WKIDs later.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2870, "NAD_1983_HARN_StatePlane_California_I_FIPS_0401_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2871, "NAD_1983_HARN_StatePlane_California_II_FIPS_0402_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2872, "NAD_1983_HARN_StatePlane_California_III_FIPS_0403_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2873, "NAD_1983_HARN_StatePlane_California_IV_FIPS_0404_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2874, "NAD_1983_HARN_StatePlane_California_V_FIPS_0405_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2875, "NAD_1983_HARN_StatePlane_California_VI_FIPS_0406_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2876, "NAD_1983_HARN_StatePlane_Colorado_North_FIPS_0501_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2877, "NAD_1983_HARN_StatePlane_Colorado_Central_FIPS_0502_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2878, "NAD_1983_HARN_StatePlane_Colorado_South_FIPS_0503_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2879, "NAD_1983_HARN_StatePlane_Connecticut_FIPS_0600_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2880, "NAD_1983_HARN_StatePlane_Delaware_FIPS_0700_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2881, "NAD_1983_HARN_StatePlane_Florida_East_FIPS_0901_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2882, "NAD_1983_HARN_StatePlane_Florida_West_FIPS_0902_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2883, "NAD_1983_HARN_StatePlane_Florida_North_FIPS_0903_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2884, "NAD_1983_HARN_StatePlane_Georgia_East_FIPS_1001_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2885, "NAD_1983_HARN_StatePlane_Georgia_West_FIPS_1002_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2886, "NAD_1983_HARN_StatePlane_Idaho_East_FIPS_1101_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2887, "NAD_1983_HARN_StatePlane_Idaho_Central_FIPS_1102_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2888, "NAD_1983_HARN_StatePlane_Idaho_West_FIPS_1103_Feet", "Foot_US", 0.3048006096012192) );
            // WKIDs 2889 and 2890 are absent, just as 2244 and 2245 are skipped in the non-HARN
            // block, and the offset holds: 2246 + 645 = 2891.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2891, "NAD_1983_HARN_StatePlane_Kentucky_North_FIPS_1601_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2892, "NAD_1983_HARN_StatePlane_Kentucky_South_FIPS_1602_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2893, "NAD_1983_HARN_StatePlane_Maryland_FIPS_1900_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2894, "NAD_1983_HARN_StatePlane_Massachusetts_Mainland_FIPS_2001_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2895, "NAD_1983_HARN_StatePlane_Massachusetts_Island_FIPS_2002_Feet", "Foot_US", 0.3048006096012192) );
            // Foot rows 2896 to 2898 correspond to 2251 to 2253, again 645 apart, and keep the
            // Foot label. The foot-length choice agrees between the two blocks for these names.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2896, "NAD_1983_HARN_StatePlane_Michigan_North_FIPS_2111_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2897, "NAD_1983_HARN_StatePlane_Michigan_Central_FIPS_2112_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2898, "NAD_1983_HARN_StatePlane_Michigan_South_FIPS_2113_Feet_Intl", "Foot", 0.3048) );
            // Rows 2899 to 2901 are 2254 to 2256 plus 645, and 2902 to 2908 are 2257 to 2263 plus
            // 645. Then 2909 corresponds to 2265 at an offset of 644, since 2264 has no HARN
            // counterpart in this table. The offset is a local pattern, not a rule.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2899, "NAD_1983_HARN_StatePlane_Mississippi_East_FIPS_2301_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2900, "NAD_1983_HARN_StatePlane_Mississippi_West_FIPS_2302_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2901, "NAD_1983_HARN_StatePlane_Montana_FIPS_2500_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2902, "NAD_1983_HARN_StatePlane_New_Mexico_East_FIPS_3001_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2903, "NAD_1983_HARN_StatePlane_New_Mexico_Central_FIPS_3002_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2904, "NAD_1983_HARN_StatePlane_New_Mexico_West_FIPS_3003_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2905, "NAD_1983_HARN_StatePlane_New_York_East_FIPS_3101_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2906, "NAD_1983_HARN_StatePlane_New_York_Central_FIPS_3102_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2907, "NAD_1983_HARN_StatePlane_New_York_West_FIPS_3103_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2908, "NAD_1983_HARN_StatePlane_New_York_Long_Island_FIPS_3104_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2909, "NAD_1983_HARN_StatePlane_North_Dakota_North_FIPS_3301_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2910, "NAD_1983_HARN_StatePlane_North_Dakota_South_FIPS_3302_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2911, "NAD_1983_HARN_StatePlane_Oklahoma_North_FIPS_3501_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2912, "NAD_1983_HARN_StatePlane_Oklahoma_South_FIPS_3502_Feet", "Foot_US", 0.3048006096012192) );
            // Rows 2913 and 2914 use Foot and match 2269 and 2270 at offset 644. The Foot_US row
            // after them, 2915, matches 2274 at offset 641, so the distance keeps shrinking
            // through this block.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2913, "NAD_1983_HARN_StatePlane_Oregon_North_FIPS_3601_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2914, "NAD_1983_HARN_StatePlane_Oregon_South_FIPS_3602_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2915, "NAD_1983_HARN_StatePlane_Tennessee_FIPS_4100_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2916, "NAD_1983_HARN_StatePlane_Texas_North_FIPS_4201_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2917, "NAD_1983_HARN_StatePlane_Texas_North_Central_FIPS_4202_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2918, "NAD_1983_HARN_StatePlane_Texas_Central_FIPS_4203_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2919, "NAD_1983_HARN_StatePlane_Texas_South_Central_FIPS_4204_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2920, "NAD_1983_HARN_StatePlane_Texas_South_FIPS_4205_Feet", "Foot_US", 0.3048006096012192) );
            // Utah rows 2921 to 2923 use Foot, between Foot_US rows on either side.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2921, "NAD_1983_HARN_StatePlane_Utah_North_FIPS_4301_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2922, "NAD_1983_HARN_StatePlane_Utah_Central_FIPS_4302_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2923, "NAD_1983_HARN_StatePlane_Utah_South_FIPS_4303_Feet_Intl", "Foot", 0.3048) );
            // The last seven Foot_US rows, 2924 to 2930. Across the HARN feet block the unit
            // follows the name suffix, Foot for _Feet_Intl and Foot_US for _Feet, never a WKID
            // range.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2924, "NAD_1983_HARN_StatePlane_Virginia_North_FIPS_4501_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2925, "NAD_1983_HARN_StatePlane_Virginia_South_FIPS_4502_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2926, "NAD_1983_HARN_StatePlane_Washington_North_FIPS_4601_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2927, "NAD_1983_HARN_StatePlane_Washington_South_FIPS_4602_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2928, "NAD_1983_HARN_StatePlane_Wisconsin_North_FIPS_4801_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2929, "NAD_1983_HARN_StatePlane_Wisconsin_Central_FIPS_4802_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2930, "NAD_1983_HARN_StatePlane_Wisconsin_South_FIPS_4803_Feet", "Foot_US", 0.3048006096012192) );
            // Back to meters with three unrelated names. WKID 2934 is then skipped before the CS63
            // rows.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2931, "Beduaram_TM_13_NE", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2932, "QND_1995_Qatar_National_Grid", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2933, "Gunung_Segara_UTM_Zone_50S", "Meter", 1.0) );
            // Seven CS63 rows at 2935 to 2941, zones A1 to A4 and then K2 to K4. Zone letter and
            // digit exist only inside the name. Sorting by name gives the same order as WKID for
            // these rows.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2935, "Pulkovo_1942_CS63_Zone_A1", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2936, "Pulkovo_1942_CS63_Zone_A2", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2937, "Pulkovo_1942_CS63_Zone_A3", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2938, "Pulkovo_1942_CS63_Zone_A4", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2939, "Pulkovo_1942_CS63_Zone_K2", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2940, "Pulkovo_1942_CS63_Zone_K3", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2941, "Pulkovo_1942_CS63_Zone_K4", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2942, "Porto_Santo_1936_UTM_Zone_28N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2943, "Selvagem_Grande_1938_UTM_Zone_28N", "Meter", 1.0) );
            // NAD_1983_CSRS_MTM rows 2944 to 2952 follow MTM number = WKID − 2942. Only 2944 keeps
            // the _SCoPQ suffix, so grouping by suffix would separate it from the other eight.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2944, "NAD_1983_CSRS_MTM_2_SCoPQ", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2945, "NAD_1983_CSRS_MTM_3", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2946, "NAD_1983_CSRS_MTM_4", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2947, "NAD_1983_CSRS_MTM_5", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2948, "NAD_1983_CSRS_MTM_6", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2949, "NAD_1983_CSRS_MTM_7", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2950, "NAD_1983_CSRS_MTM_8", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2951, "NAD_1983_CSRS_MTM_9", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2952, "NAD_1983_CSRS_MTM_10", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2953, "NAD_1983_CSRS_New_Brunswick_Stereographic", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2954, "NAD_1983_CSRS_Prince_Edward_Island", "Meter", 1.0) );
            // CSRS UTM rows jump from zone 13N at 2957 to 17N at 2958. Zone = WKID − 2944 for 2955
            // to 2957 and WKID − 2941 for 2958 to 2962.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2955, "NAD_1983_CSRS_UTM_Zone_11N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2956, "NAD_1983_CSRS_UTM_Zone_12N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2957, "NAD_1983_CSRS_UTM_Zone_13N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2958, "NAD_1983_CSRS_UTM_Zone_17N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2959, "NAD_1983_CSRS_UTM_Zone_18N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2960, "NAD_1983_CSRS_UTM_Zone_19N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2961, "NAD_1983_CSRS_UTM_Zone_20N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2962, "NAD_1983_CSRS_UTM_Zone_21N", "Meter", 1.0) );
            // WKID 2963 is absent. This Foot_US row has a projection-type word in its name, not a
            // zone code, so the unit cannot be guessed from the name's form, only from the
            // trailing _Feet and the unit fields.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2964, "NAD_1927_Alaska_Albers_Feet", "Foot_US", 0.3048006096012192) );
            // Rows 2965 to 2968 form a non-HARN pair and a HARN pair, all Foot_US. Here the HARN
            // row is only 2 WKIDs after its twin (2967 − 2965 = 2), which confirms that the 645
            // offset seen earlier was local.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2965, "NAD_1983_StatePlane_Indiana_East_FIPS_1301_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2966, "NAD_1983_StatePlane_Indiana_West_FIPS_1302_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2967, "NAD_1983_HARN_StatePlane_Indiana_East_FIPS_1301_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2968, "NAD_1983_HARN_StatePlane_Indiana_West_FIPS_1302_Feet", "Foot_US", 0.3048006096012192) );
            // Meter rows 2969 to 2973 use short suffixes such as "_UTM_20N" without the word Zone,
            // unlike the "_UTM_Zone_20N" form elsewhere. A parser keyed on "Zone_" would miss
            // them.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2969, "Fort_Marigot_UTM_20N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2970, "Sainte_Anne_UTM_20N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2971, "CSG_1967_UTM_22N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2972, "RGFG_1995_UTM_22N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2973, "Fort_Desaix_UTM_20N", "Meter", 1.0) );
            // WKID 2974 is absent. Up to 2999, the WKIDs 2979, 2982, 2983, 2989 and 2990 are
            // skipped as well.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2975, "RGR_1992_UTM_40S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2976, "Tahiti_1952_UTM_6S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2977, "Tahaa_1954_UTM_5S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2978, "IGN72_Nuku_Hiva_UTM_7S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2980, "Combani_1950_UTM_38S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2981, "IGN56_Lifou_UTM_58S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2984, "RGNC_1991_Lambert_New_Caledonia", "Meter", 1.0) );
            // The two polar stereographic rows 2985 and 2986 differ only in the first word of the
            // name, so any name comparison must include that leading part.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2985, "Petrels_1972_Terre_Adelie_Polar_Stereographic", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2986, "Perroud_1950_Terre_Adelie_Polar_Stereographic", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2987, "Saint_Pierre_et_Miquelon_1950_UTM_21N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2988, "MOP78_UTM_1S", "Meter", 1.0) );
            // Rows 2991 to 2994 alternate Meter and Foot, each name paired with a _Feet_Intl twin.
            // A point 1,000,000 m east is stored as 1,000,000 under the Meter row but about
            // 3,280,839.9 under the Foot row (1,000,000 ÷ 0.3048). Stored coordinates must match
            // the row chosen.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2991, "NAD_1983_Oregon_Statewide_Lambert", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2992, "NAD_1983_Oregon_Statewide_Lambert_Feet_Intl", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2993, "NAD_1983_HARN_Oregon_Statewide_Lambert", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2994, "NAD_1983_HARN_Oregon_Statewide_Lambert_Feet_Intl", "Foot", 0.3048) );
            // Rows 2995 to 2999 use UTM zone 58S four times and 38S once. Rows with the same zone
            // are told apart only by the leading part of the name or by WKID.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2995, "IGN53_Mare_UTM_58S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2996, "ST84_Ile_des_Pins_UTM_58S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2997, "ST71_Belep_UTM_58S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2998, "NEA74_Noumea_UTM_58S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 2999, "Grand_Comoros_UTM_38S", "Meter", 1.0) );
            // Rows 3000 to 3002 share the _NEIEZ ending. Rows 3003 and 3004 share a prefix ending
            // in a digit that equals WKID − 3002.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3000, "Gunung_Segara_NEIEZ", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3001, "Batavia_NEIEZ", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3002, "Makassar_NEIEZ", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3003, "Monte_Mario_Italy_1", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3004, "Monte_Mario_Italy_2", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3005, "NAD_1983_BC_Environment_Albers", "Meter", 1.0) );
            // In SWEREF99 rows 3007 to 3018 the name holds two numbers joined by an underscore.
            // "SWEREF99_12_00".split("_") yields three tokens, while "SWEREF99_TM" at 3006 yields
            // two, so code must not assume a fixed token count.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3006, "SWEREF99_TM", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3007, "SWEREF99_12_00", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3008, "SWEREF99_13_30", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3009, "SWEREF99_15_00", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3010, "SWEREF99_16_30", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3011, "SWEREF99_18_00", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3012, "SWEREF99_14_15", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3013, "SWEREF99_15_45", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3014, "SWEREF99_17_15", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3015, "SWEREF99_18_45", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3016, "SWEREF99_20_15", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3017, "SWEREF99_21_45", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3018, "SWEREF99_23_15", "Meter", 1.0) );
            // RT90 rows 3019 to 3024 and RT38 rows 3025 to 3030 carry the same six suffixes in the
            // same order. The RT38 row for a suffix is the RT90 WKID plus 6; for example, 3021
            // "_25_gon_V" pairs with 3027.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3019, "RT90_75_gon_V", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3020, "RT90_5_gon_V", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3021, "RT90_25_gon_V", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3022, "RT90_0_gon", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3023, "RT90_25_gon_O", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3024, "RT90_5_gon_O", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3025, "RT38_75_gon_V", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3026, "RT38_5_gon_V", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3027, "RT38_25_gon_V", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3028, "RT38_0_gon", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3029, "RT38_25_gon_O", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3030, "RT38_5_gon_O", "Meter", 1.0) );
            // Three WGS_1984 rows; the first two differ only by an inserted word in the middle of
            // the name.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3031, "WGS_1984_Antarctic_Polar_Stereographic", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3032, "WGS_1984_Australian_Antarctic_Polar_Stereographic", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3033, "WGS_1984_Australian_Antarctic_Lambert", "Meter", 1.0) );
            // Two ETRS_1989 rows with the short suffixes LCC and LAEA. The same prefix returns at
            // 3038 to 3051 and 3126 to 3138 in hyphenated forms, so prefix grouping mixes three
            // different naming styles.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3034, "ETRS_1989_LCC", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3035, "ETRS_1989_LAEA", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3036, "Moznet_UTM_Zone_36S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3037, "Moznet_UTM_Zone_37S", "Meter", 1.0) );
            // ETRS-TM rows 3038 to 3051 follow number after TM = WKID − 3012, from 26 to 39. The
            // hyphen means these names cannot serve as Java identifiers or enum constant names
            // without being changed.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3038, "ETRS_1989_ETRS-TM26", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3039, "ETRS_1989_ETRS-TM27", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3040, "ETRS_1989_ETRS-TM28", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3041, "ETRS_1989_ETRS-TM29", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3042, "ETRS_1989_ETRS-TM30", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3043, "ETRS_1989_ETRS-TM31", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3044, "ETRS_1989_ETRS-TM32", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3045, "ETRS_1989_ETRS-TM33", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3046, "ETRS_1989_ETRS-TM34", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3047, "ETRS_1989_ETRS-TM35", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3048, "ETRS_1989_ETRS-TM36", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3049, "ETRS_1989_ETRS-TM37", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3050, "ETRS_1989_ETRS-TM38", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3051, "ETRS_1989_ETRS-TM39", "Meter", 1.0) );
            // WKIDs 3052 and 3053 are absent. Hjorsey zones 26N to 28N occupy 3054 to 3056, so
            // zone = WKID − 3028.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3054, "Hjorsey_1955_UTM_Zone_26N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3055, "Hjorsey_1955_UTM_Zone_27N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3056, "Hjorsey_1955_UTM_Zone_28N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3057, "ISN_1993_Lambert_1993", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3058, "Helle_1954_Jan_Mayen_Grid", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3059, "LKS_1992_Latvia_TM", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3060, "IGN72_Grande_Terre_UTM_58S", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3061, "Porto_Santo_1995_UTM_Zone_28N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3062, "Azores_Oriental_1995_UTM_Zone_26N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3063, "Azores_Central_1995_UTM_Zone_26N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3064, "IGM_1995_UTM_Zone_32N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3065, "IGM_1995_UTM_Zone_33N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3066, "ED_1950_Jordan_TM", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3067, "EUREF_FIN_TM35FIN", "Meter", 1.0) );
            // Rows 3069 to 3071 end in the same "_Wisconsin_TM" and differ only by datum prefix,
            // so one name stem can appear up to three times.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3068, "DHDN_Soldner_Berlin", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3069, "NAD_1927_Wisconsin_TM", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3070, "NAD_1983_Wisconsin_TM", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3071, "NAD_1983_HARN_Wisconsin_TM", "Meter", 1.0) );
            // WKIDs 3073 and 3076 are absent, so the East and West pairs are 3072 with 3074 and
            // 3075 with 3077. In both pairs the West row is two WKIDs after its East row.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3072, "NAD_1983_Maine_2000_East_Zone", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3074, "NAD_1983_Maine_2000_West_Zone", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3075, "NAD_1983_HARN_Maine_2000_East_Zone", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3077, "NAD_1983_HARN_Maine_2000_West_Zone", "Meter", 1.0) );
            // These two names end in "_Meters", matching their Meter label, and differ only by the
            // HARN part.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3078, "NAD_1983_Michigan_GeoRef_Meters", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3079, "NAD_1983_HARN_Michigan_GeoRef_Meters", "Meter", 1.0) );
            // A Foot row whose name has no _Feet marker at all, so the unit cannot be inferred
            // from the name. The next row, 3081, shares the name stem under another prefix but
            // uses meters.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3080, "NAD_1927_Texas_Statewide_Mapping_System", "Foot", 0.3048) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3081, "NAD_1983_Texas_Statewide_Mapping_System", "Meter", 1.0) );
            // Rows 3082 to 3087 pair non-HARN and HARN forms of Lambert and Albers names, all in
            // meters. The HARN row is two WKIDs after its twin; for example, 3082 pairs with 3084.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3082, "NAD_1983_Texas_Centric_Mapping_System_Lambert", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3083, "NAD_1983_Texas_Centric_Mapping_System_Albers", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3084, "NAD_1983_HARN_Texas_Centric_Mapping_System_Lambert", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3085, "NAD_1983_HARN_Texas_Centric_Mapping_System_Albers", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3086, "NAD_1983_Florida_GDL_Albers", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3087, "NAD_1983_HARN_Florida_GDL_Albers", "Meter", 1.0) );
            // Rows 3088 to 3091 alternate Meter and Foot_US. 1000 m in a Foot_US row is about
            // 3280.833 units (1000 ÷ 0.3048006096012192), against about 3280.840 in a Foot row, a
            // difference of about 0.0066 units per kilometer.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3088, "NAD_1983_StatePlane_Kentucky_FIPS_1600", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3089, "NAD_1983_StatePlane_Kentucky_FIPS_1600_Feet", "Foot_US", 0.3048006096012192) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3090, "NAD_1983_HARN_StatePlane_Kentucky_FIPS_1600", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3091, "NAD_1983_HARN_StatePlane_Kentucky_FIPS_1600_Feet", "Foot_US", 0.3048006096012192) );
            // Tokyo UTM 51N to 55N occupy 3092 to 3096 and JGD_2000 UTM 51N to 55N occupy 3097 to
            // 3101. Zone = WKID − 3041 in the first run and WKID − 3046 in the second, so matching
            // zones are 5 WKIDs apart.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3092, "Tokyo_UTM_Zone_51N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3093, "Tokyo_UTM_Zone_52N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3094, "Tokyo_UTM_Zone_53N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3095, "Tokyo_UTM_Zone_54N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3096, "Tokyo_UTM_Zone_55N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3097, "JGD_2000_UTM_Zone_51N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3098, "JGD_2000_UTM_Zone_52N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3099, "JGD_2000_UTM_Zone_53N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3100, "JGD_2000_UTM_Zone_54N", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3101, "JGD_2000_UTM_Zone_55N", "Meter", 1.0) );
            // A Foot_US row with no _Feet in its name, and the last foot-based row in the table.
            // WKIDs 3103 to 3105 are absent after it.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3102, "Samoa_1962_Samoa_Lambert", "Foot_US", 0.3048006096012192) );
            // From 3106 to the end every row is in meters, so the multiplier leaves coordinates
            // unchanged for all remaining rows.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3106, "Gulshan_303_Bangladesh_TM", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3107, "GDA_1994_South_Australia_Lambert", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3108, "ETRS_1989_Guernsey_Grid", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3109, "ETRS_1989_Jersey_Transverse_Mercator", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3110, "AGD_1966_VICGRID", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3111, "GDA_1994_VICGRID94", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3112, "GDA_1994_Geoscience_Australia_Lambert", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3113, "GDA_1994_BCSG02", "Meter", 1.0) );
            // MAGNA_Colombia_ rows 3114 to 3118 include names ending _Oeste_Oeste and _Este_Este,
            // which contain their shorter forms. For example, contains("_Este") matches both 3117
            // and 3118.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3114, "MAGNA_Colombia_Oeste_Oeste", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3115, "MAGNA_Colombia_Oeste", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3116, "MAGNA_Colombia_Bogota", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3117, "MAGNA_Colombia_Este", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3118, "MAGNA_Colombia_Este_Este", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3119, "Douala_1948_AEF_West", "Meter", 1.0) );
            // Sorted by name, "Pulkovo_1942_Adj_1958_Poland_Zone_I" comes before "..._Zone_II" at
            // 2172, yet its WKID is larger. Name order and WKID order disagree for this family.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3120, "Pulkovo_1942_Adj_1958_Poland_Zone_I", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3121, "PRS_1992_Philippines_Zone_I", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3122, "PRS_1992_Philippines_Zone_II", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3123, "PRS_1992_Philippines_Zone_III", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3124, "PRS_1992_Philippines_Zone_IV", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3125, "PRS_1992_Philippines_Zone_V", "Meter", 1.0) );
            // ETRS-GKnnFIN rows 3126 to 3138 follow nn = WKID − 3107, from 19 to 31. The number
            // sits inside the final token with no separator before FIN.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3126, "ETRS_1989_ETRS-GK19FIN", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3127, "ETRS_1989_ETRS-GK20FIN", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3128, "ETRS_1989_ETRS-GK21FIN", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3129, "ETRS_1989_ETRS-GK22FIN", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3130, "ETRS_1989_ETRS-GK23FIN", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3131, "ETRS_1989_ETRS-GK24FIN", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3132, "ETRS_1989_ETRS-GK25FIN", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3133, "ETRS_1989_ETRS-GK26FIN", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3134, "ETRS_1989_ETRS-GK27FIN", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3135, "ETRS_1989_ETRS-GK28FIN", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3136, "ETRS_1989_ETRS-GK29FIN", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3137, "ETRS_1989_ETRS-GK30FIN", "Meter", 1.0) );
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3138, "ETRS_1989_ETRS-GK31FIN", "Meter", 1.0) );
            // WKIDs 3139 and 3140 are absent before this last row. Once it runs, a list that
            // started empty holds exactly 1000 rows at indexes 0 to 999, with WKID 3141 at index
            // 999.
            list.add( new CoordinateSystem(CoordinateSystemType.PROJECTED, 3141, "Fiji_1956_UTM_Zone_60S", "Meter", 1.0) );
        }
    }

}
