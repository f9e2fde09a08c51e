/*
 * Describes coordinate systems as small value objects, each with a kind, a numeric id, a name, a
 * linear unit name and a multiplier that turns one unit into metres. A two-valued enum marks each
 * entry as projected or geographic. CoordinateSystem stores the five values through its
 * constructor and hands them back through getters. The add method inside PCS_3 is the only code
 * shown that builds entries: it runs straight through, with no branches, and appends exactly 1000
 * projected entries to a list the caller supplies. The entries go in strictly rising id order,
 * from 5572 to 30592.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import java.util.List;

/**
 * Outer holder for the kind enum, the entry value class and the table holder. Callers reach them
 * as CoordinateSystemUtil.CoordinateSystemType and CoordinateSystemUtil.CoordinateSystem.
 * CoordinateSystem's constructor is protected and PCS_3 is private. So code outside this package
 * can create entries only through a subclass, and PCS_3 can be reached only from code nested in
 * this class. The value class and the enum are static nested types, so using them never needs an
 * instance of CoordinateSystemUtil.
 */
public class CoordinateSystemUtil {

	/**
	 * Two-valued tag for an entry's kind. All 1000 entries appended below use PROJECTED, so
	 * filtering a list filled only by that method for GEOGRAPHIC gives an empty result. Enum
	 * constants are singletons, so == compares them correctly and they work as switch labels.
	 * ordinal() gives 0 for PROJECTED and 1 for GEOGRAPHIC. Inserting a new constant before either
	 * would change those ordinals and the natural sort order.
	 */
	public enum CoordinateSystemType {
		/**
		 * Declared first, so it has ordinal 0 and sorts before GEOGRAPHIC under the enum's
		 * compareTo. Every entry built in the table below is given this tag.
		 */
		PROJECTED,
		/**
		 * Ordinal 1. No call in the table below builds an entry with this tag, so any GEOGRAPHIC
		 * entries in a shared list come from other constructor calls.
		 */
		GEOGRAPHIC
	}

	/**
	 * Value holder for one catalogue entry. Inside this class its fields are written only by the
	 * constructor, and it has getters but no setters, so an instance keeps the values it was built
	 * with. It does not override equals or hashCode, so Object's identity rules apply. Two entries
	 * built from identical arguments are therefore unequal: List.contains, indexOf and a HashSet
	 * treat them as different. Calling the table's add method twice on one list leaves two
	 * separate copies of every entry.
	 */
	public static class CoordinateSystem
	{
		/**
		 * Kind of the entry, stored exactly as given. A null passed to the constructor is kept and
		 * later returned by getType, and a switch on that null would throw NullPointerException.
		 * The table below passes PROJECTED every time.
		 */
		private CoordinateSystemType type;
		/**
		 * Numeric id, held as a primitive int, so it can never be null. The table's values run
		 * from 5572 to 30592, well inside int range. The constructor accepts zero, negative and
		 * repeated values without complaint. Uniqueness within the table rests only on the order
		 * of the add calls, whose ids rise strictly from one line to the next.
		 */
		private int wkid;
		/**
		 * Free-text name, not a code. Names below contain underscores, '/', '-', '.' and
		 * parentheses, for example PD/83_3_Degree_GK_Zone_3_E-N, DB_REF_3-Degree_GK_Zone_2_(E-N)
		 * and DGN_1995_Indonesia_TM-3_Zone_46.2. Code that splits, escapes or pattern-matches on
		 * names has to allow for all of these characters. Nothing checks the string, so an empty
		 * or null name would be stored unchanged.
		 */
		private String name;
		/**
		 * Name of the linear unit in which the entry's coordinates are expressed. In the table
		 * below each unit name always comes with the same multiplier: every Foot_US entry uses
		 * 0.3048006096012192, every Foot entry 0.3048 and every Meter entry 1.0. When editing,
		 * change the two values together; the class does not enforce the link between them.
		 */
		private String unitName;
		/**
		 * Length of one unit in metres, as the entries show: Meter is 1.0 and Foot is 0.3048.
		 * Multiply by it to get metres and divide by it to go back. For example, 1000 Foot_US ×
		 * 0.3048006096012192 = 304.8006096012192 m. The field is a boxed Double, so it can hold
		 * null, and unboxing a null to double throws NullPointerException. Every call below passes
		 * a literal, which is boxed to a non-null value. Compare multipliers with equals or
		 * doubleValue, because == on Double compares references.
		 */
		private Double unitMultiplier;

		/**
		 * Copies the five arguments straight into the fields, with no validation, normalisation or
		 * copying. String and Double are immutable, so sharing the passed objects cannot let a
		 * caller change an entry later. Because it is protected, code in the same package,
		 * subclasses and code nested in CoordinateSystemUtil can call it; the table holder relies
		 * on the last of these. Keep the argument order: kind, id, name, unit name, multiplier.
		 * Swapping the two String arguments would still compile and would quietly mislabel an
		 * entry.
		 */
		protected CoordinateSystem(CoordinateSystemType type, int wkid, String name, String unitName, Double unitMultiplier) {
			this.type = type;
			this.wkid = wkid;
			this.name = name;
			this.unitName = unitName;
			this.unitMultiplier = unitMultiplier;
		}

		/**
		 * Returns the stored kind unchanged. For every entry built by the table below this is
		 * PROJECTED.
		 */
		public CoordinateSystemType getType() {
			return type;
		}
		
		/**
		 * Returns the id as a primitive int, so putting it into an Integer-keyed collection
		 * autoboxes it. The accessor name is upper case. Under java.beans rules, decapitalising
		 * WKID leaves it as WKID because its first two letters are capitals, so bean-based tools
		 * see a property named WKID, not wkid.
		 */
		public int getWKID() { return wkid; }
		/**
		 * Returns the stored name string as given to the constructor; there is no trimming or case
		 * folding, so lookups by name must match the exact spelling.
		 */
		public String getName() { return name; }
		/**
		 * Returns the unit name exactly as stored. The table uses spellings such as Foot_US,
		 * Foot_Clarke and Yard_Indian, so comparisons should use the exact string, not a shortened
		 * unit label.
		 */
		public String getUnitName() { return unitName; }
		/**
		 * Returns the boxed multiplier itself. A caller doing arithmetic unboxes it, which throws
		 * NullPointerException only if an entry was built with null. Worked example: 12345 units
		 * of Foot_Clarke become 12345 × 0.3047972654 = 3762.722241363 m. Going back,
		 * 3762.722241363 ÷ 0.3047972654 gives 12345 again.
		 */
		public Double getUnitMultiplier() { return unitMultiplier; }
	}


	/** Adds a block of projected coordinate systems to the given list. */
	private static class PCS_3 {
		/**
		 * Appends 1000 new entries to the end of the given list, one per call, in the written
		 * order, with ids rising strictly from 5572 to 30592. It neither clears nor checks the
		 * list first: existing elements stay in front, and a second call appends a second,
		 * separate set of objects. The list must support add. A list from List.of or Arrays.asList
		 * throws UnsupportedOperationException on the first call, and a null list throws
		 * NullPointerException. If a later add fails, the entries already appended stay in the
		 * list.
		 */
		static void add(List<CoordinateSystem> projected) {
			// First of twelve Ukraine_2000 3-degree entries, all in metres, so a multiplier of 1.0
			// leaves 5,500,000.0 as 5,500,000.0 m. Ids 5572 to 5576 are named by zone number, 9 to
			// 13. Ids 5577 to 5583 are named by central meridian instead, CM_21E up to CM_39E in
			// steps of 3. Code that wants a zone number must therefore handle both naming styles.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5572, "Ukraine_2000_3_Degree_GK_Zone_9", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5573, "Ukraine_2000_3_Degree_GK_Zone_10", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5574, "Ukraine_2000_3_Degree_GK_Zone_11", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5575, "Ukraine_2000_3_Degree_GK_Zone_12", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5576, "Ukraine_2000_3_Degree_GK_Zone_13", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5577, "Ukraine_2000_3_Degree_GK_CM_21E", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5578, "Ukraine_2000_3_Degree_GK_CM_24E", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5579, "Ukraine_2000_3_Degree_GK_CM_27E", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5580, "Ukraine_2000_3_Degree_GK_CM_30E", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5581, "Ukraine_2000_3_Degree_GK_CM_33E", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5582, "Ukraine_2000_3_Degree_GK_CM_36E", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5583, "Ukraine_2000_3_Degree_GK_CM_39E", "Meter", 1.0));
			// First entry in the table whose unit is not the metre: Foot, at exactly 0.3048 m, so
			// 2,500,000 ft is 2,500,000 × 0.3048 = 762,000 m. Gaps between ids, such as the jump
			// from 5583 to 5588, only mean there is no entry for the numbers in between. Nothing
			// in this code assumes ids are consecutive.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5588, "NAD_1927_New_Brunswick_Stereographic", "Foot", 0.3048));
			// Foot_Clarke is 0.3047972654 m, a little shorter than the international foot. Over
			// 100,000 units the two differ by 100,000 × (0.3048 − 0.3047972654) = 0.27346 m. The
			// same unit and multiplier appear again at id 24100. The Link_Clarke value further
			// down is exactly 0.66 of this figure.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5589, "Sibun_Gorge_1922_Colony_Grid", "Foot_Clarke", 0.3047972654));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5596, "FEH2010_Fehmarnbelt_TM", "Meter", 1.0));
			// Every Foot_US entry uses 0.3048006096012192, which is 1200 ÷ 3937 to double
			// precision. The gap from 0.3048 is small per unit but grows with the size of the
			// coordinate. 2,000,000 × 0.3048006096012192 = 609,601.2192024384 m, against 609,600 m
			// with 0.3048, a difference of about 1.22 m. Each entry's multiplier must match its
			// unit name exactly, or large coordinates shift by metres.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5623, "NAD_1927_StatePlane_Michigan_East_Old_FIPS_2101", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5624, "NAD_1927_StatePlane_Michigan_Central_Old_FIPS_2102", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5625, "NAD_1927_StatePlane_Michigan_West_Old_FIPS_2103", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5627, "ED_1950_TM_6_NE", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5629, "Moznet_UTM_Zone_38S", "Meter", 1.0));
			// Names ending in E-N here, and in zE-N or N-zE at 5649 to 5653, are stored as plain
			// text. CoordinateSystem has no axis-order field, so whatever those suffixes mean
			// lives only in the name. Nothing in this code reads it or acts on it.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5631, "Pulkovo_1942_Adj_1958_GK_Zone_2_E-N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5632, "PTRA08_LCC_Europe", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5633, "PTRA08_LAEA_Europe", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5634, "REGCAN95_LCC_Europe", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5635, "REGCAN95_LAEA_Europe", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5636, "TUREF_LAEA_Europe", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5637, "TUREF_LCC_Europe", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5638, "ISN_2004_LAEA_Europe", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5639, "ISN_2004_LCC_Europe", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5641, "SIRGAS_2000_Brazil_Mercator", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5643, "ED_1950_Southern_Permian_Basin_Lambert", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5644, "RGR_1992_UTM_39S", "Meter", 1.0));
			// The NAD_1983 Vermont entries 5646, 5654 and 5655 all use Foot_US, though their name
			// endings differ: Feet in one, Ft_US in the other two. The unit field is what carries
			// the unit, so code should read getUnitName or getUnitMultiplier rather than guess the
			// unit from the end of the name.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5646, "NAD_1983_StatePlane_Vermont_FIPS_4400_Feet", "Foot_US", 0.3048006096012192));
			// These five ETRS_1989 UTM entries are separate from the plain ETRS_1989_UTM_Zone_28N
			// to 38N entries at 25828 to 25838. A prefix search for ETRS_1989_UTM_Zone_31N matches
			// 5649, 5651 and 25831, so a lookup for one entry should compare whole names or use
			// the id.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5649, "ETRS_1989_UTM_Zone_31N_zE-N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5650, "ETRS_1989_UTM_Zone_33N_zE-N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5651, "ETRS_1989_UTM_Zone_31N_N-zE", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5652, "ETRS_1989_UTM_Zone_32N_N-zE", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5653, "ETRS_1989_UTM_Zone_33N_N-zE", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5654, "NAD_1983_HARN_StatePlane_Vermont_FIPS_4400_Ft_US", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5655, "NAD_1983_NSRS2007_StatePlane_Vermont_FIPS_4400_Ft_US", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5659, "Monte_Mario_TM_Emilia-Romagna", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5663, "Pulkovo_1942_Adj_1958_GK_Zone_3_E-N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5664, "Pulkovo_1942_Adj_1983_GK_Zone_2_E-N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5665, "Pulkovo_1942_Adj_1983_GK_Zone_3_E-N", "Meter", 1.0));
			// The four names at 5666 to 5669 contain a forward slash, PD/83 and RD/83. If a name
			// is ever used as a path segment or inside a URL, the slash has to be escaped, or it
			// would be read as a separator.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5666, "PD/83_3_Degree_GK_Zone_3_E-N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5667, "PD/83_3_Degree_GK_Zone_4_E-N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5668, "RD/83_3_Degree_GK_Zone_4_E-N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5669, "RD/83_3_Degree_GK_Zone_5_E-N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5670, "Pulkovo_1942_Adj_1958_3_Degree_GK_Zone_3_E-N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5671, "Pulkovo_1942_Adj_1958_3_Degree_GK_Zone_4_E-N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5672, "Pulkovo_1942_Adj_1958_3_Degree_GK_Zone_5_E-N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5673, "Pulkovo_1942_Adj_1983_3_Degree_GK_Zone_3_E-N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5674, "Pulkovo_1942_Adj_1983_3_Degree_GK_Zone_4_E-N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5675, "Pulkovo_1942_Adj_1983_3_Degree_GK_Zone_5_E-N", "Meter", 1.0));
			// DHDN zone names run 2, 3, 4, 5 and then 1 at id 5680. The list follows id order, not
			// zone order, so a caller that wants zones in sequence has to sort on something other
			// than list position.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5676, "DHDN_3_Degree_GK_Zone_2_E-N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5677, "DHDN_3_Degree_GK_Zone_3_E-N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5678, "DHDN_3_Degree_GK_Zone_4_E-N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5679, "DHDN_3_Degree_GK_Zone_5_E-N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5680, "DHDN_3_Degree_GK_Zone_1_E-N", "Meter", 1.0));
			// The DB_REF names spell the suffix as _(E-N) with parentheses and write 3-Degree with
			// a hyphen. The DHDN names just above use _3_Degree_ and a bare _E-N. A pattern
			// written for one family will not match the other.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5682, "DB_REF_3-Degree_GK_Zone_2_(E-N)", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5683, "DB_REF_3-Degree_GK_Zone_3_(E-N)", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5684, "DB_REF_3-Degree_GK_Zone_4_(E-N)", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5685, "DB_REF_3-Degree_GK_Zone_5_(E-N)", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5700, "NZGD_2000_UTM_Zone_1S", "Meter", 1.0));
			// AGD_1966_ACT_Standard_Grid shares the AGD_1966 prefix with the AMG zone entries at
			// 20248 to 20258, roughly 240 lines further down. Prefix matching therefore gathers
			// entries from distant parts of the list.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5825, "AGD_1966_ACT_Standard_Grid", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5836, "Yemen_NGN_1996_UTM_Zone_37N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5837, "Yemen_NGN_1996_UTM_Zone_40N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5839, "Peru96_UTM_Zone_17S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5842, "WGS_1984_TM_12_SE", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5844, "RGRDC_2005_Congo_TM_Zone_30", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5858, "SAD_1969_96_UTM_Zone_22S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5875, "SAD_1969_96_UTM_Zone_18S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5876, "SAD_1969_96_UTM_Zone_19S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5877, "SAD_1969_96_UTM_Zone_20S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5879, "Cadastre_1997_UTM_Zone_38S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5880, "SIRGAS_2000_Brazil_Polyconic", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5887, "TGD2005_Tonga_Map_Grid", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5890, "JAXA_Snow_Depth_Polar_Stereographic_North", "Meter", 1.0));
			// Fifteen regional zone entries, A1 to C5, fill the consecutive ids 5921 to 5935. The
			// letter and digit advance together with the id, so B3 sits at 5921 + 5 × 1 + (3 − 1)
			// = 5928. Nothing here computes ids from names; the pattern holds only inside this
			// run, and the next five ids switch to other names.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5921, "WGS_1984_EPSG_Arctic_Regional_zone_A1", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5922, "WGS_1984_EPSG_Arctic_Regional_zone_A2", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5923, "WGS_1984_EPSG_Arctic_Regional_zone_A3", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5924, "WGS_1984_EPSG_Arctic_Regional_zone_A4", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5925, "WGS_1984_EPSG_Arctic_Regional_zone_A5", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5926, "WGS_1984_EPSG_Arctic_Regional_zone_B1", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5927, "WGS_1984_EPSG_Arctic_Regional_zone_B2", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5928, "WGS_1984_EPSG_Arctic_Regional_zone_B3", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5929, "WGS_1984_EPSG_Arctic_Regional_zone_B4", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5930, "WGS_1984_EPSG_Arctic_Regional_zone_B5", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5931, "WGS_1984_EPSG_Arctic_Regional_zone_C1", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5932, "WGS_1984_EPSG_Arctic_Regional_zone_C2", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5933, "WGS_1984_EPSG_Arctic_Regional_zone_C3", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5934, "WGS_1984_EPSG_Arctic_Regional_zone_C4", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5935, "WGS_1984_EPSG_Arctic_Regional_zone_C5", "Meter", 1.0));
			// Five polar stereographic entries, 5936 to 5940, each named after a region rather
			// than a zone. They sit in the same rising sequence, so an entry added between 5935
			// and 6050 belongs here to keep the order.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5936, "WGS_1984_EPSG_Alaska_Polar_Stereographic", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5937, "WGS_1984_EPSG_Canada_Polar_Stereographic", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5938, "WGS_1984_EPSG_Greenland_Polar_Stereographic", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5939, "WGS_1984_EPSG_Norway_Polar_Stereographic", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 5940, "WGS_1984_EPSG_Russia_Polar_Stereographic", "Meter", 1.0));
			// The GR96 zone entries, 6050 to 6068, use labels such as 1-25 and 3-29 that recur
			// under other prefixes. Label 3-29 appears as GR96 at 6053 and as NAD_1983_CSRS at
			// 6103. Label 5-29 appears under NAD_1983_NSRS2007 at 6094 and NAD_1983_2011 at 6351.
			// A label alone never identifies one entry.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6050, "GR96_EPSG_Arctic_zone_1-25", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6051, "GR96_EPSG_Arctic_zone_2-18", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6052, "GR96_EPSG_Arctic_zone_2-20", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6053, "GR96_EPSG_Arctic_zone_3-29", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6054, "GR96_EPSG_Arctic_zone_3-31", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6055, "GR96_EPSG_Arctic_zone_3-33", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6056, "GR96_EPSG_Arctic_zone_4-20", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6057, "GR96_EPSG_Arctic_zone_4-22", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6058, "GR96_EPSG_Arctic_zone_4-24", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6059, "GR96_EPSG_Arctic_zone_5-41", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6060, "GR96_EPSG_Arctic_zone_5-43", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6061, "GR96_EPSG_Arctic_zone_5-45", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6062, "GR96_EPSG_Arctic_zone_6-26", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6063, "GR96_EPSG_Arctic_zone_6-28", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6064, "GR96_EPSG_Arctic_zone_6-30", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6065, "GR96_EPSG_Arctic_zone_7-11", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6066, "GR96_EPSG_Arctic_zone_7-13", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6067, "GR96_EPSG_Arctic_zone_8-20", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6068, "GR96_EPSG_Arctic_zone_8-22", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6069, "ETRS_1989_EPSG_Arctic_zone_2-22", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6070, "ETRS_1989_EPSG_Arctic_zone_3-11", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6071, "ETRS_1989_EPSG_Arctic_zone_4-26", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6072, "ETRS_1989_EPSG_Arctic_zone_4-28", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6073, "ETRS_1989_EPSG_Arctic_zone_5-11", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6074, "ETRS_1989_EPSG_Arctic_zone_5-13", "Meter", 1.0));
			// The WGS_1984_EPSG_Arctic_zone_ entries come in two runs, 6075 to 6093 and 6115 to
			// 6124, with the NAD_1983 entries in between. In the second run the names go 1-27,
			// 1-29, 1-31 and then 1-21, so name order and id order differ there as well.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6075, "WGS_1984_EPSG_Arctic_zone_2-24", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6076, "WGS_1984_EPSG_Arctic_zone_2-26", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6077, "WGS_1984_EPSG_Arctic_zone_3-13", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6078, "WGS_1984_EPSG_Arctic_zone_3-15", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6079, "WGS_1984_EPSG_Arctic_zone_3-17", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6080, "WGS_1984_EPSG_Arctic_zone_3-19", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6081, "WGS_1984_EPSG_Arctic_zone_4-30", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6082, "WGS_1984_EPSG_Arctic_zone_4-32", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6083, "WGS_1984_EPSG_Arctic_zone_4-34", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6084, "WGS_1984_EPSG_Arctic_zone_4-36", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6085, "WGS_1984_EPSG_Arctic_zone_4-38", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6086, "WGS_1984_EPSG_Arctic_zone_4-40", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6087, "WGS_1984_EPSG_Arctic_zone_5-15", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6088, "WGS_1984_EPSG_Arctic_zone_5-17", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6089, "WGS_1984_EPSG_Arctic_zone_5-19", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6090, "WGS_1984_EPSG_Arctic_zone_5-21", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6091, "WGS_1984_EPSG_Arctic_zone_5-23", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6092, "WGS_1984_EPSG_Arctic_zone_5-25", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6093, "WGS_1984_EPSG_Arctic_zone_5-27", "Meter", 1.0));
			// The four NSRS2007 zone entries, 6094 to 6097, carry the labels 5-29, 5-31, 6-14 and
			// 6-16. The same four labels come back under the NAD_1983_2011 prefix at 6351 to 6354,
			// so telling them apart needs the full name or the id.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6094, "NAD_1983_NSRS2007_EPSG_Arctic_zone_5-29", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6095, "NAD_1983_NSRS2007_EPSG_Arctic_zone_5-31", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6096, "NAD_1983_NSRS2007_EPSG_Arctic_zone_6-14", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6097, "NAD_1983_NSRS2007_EPSG_Arctic_zone_6-16", "Meter", 1.0));
			// Seventeen NAD_1983_CSRS zone entries with consecutive ids 6098 to 6114, all in
			// metres. Their labels climb from 1-23 to 6-24 in step with the ids, unlike the second
			// WGS_1984 run further down.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6098, "NAD_1983_CSRS_EPSG_Arctic_zone_1-23", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6099, "NAD_1983_CSRS_EPSG_Arctic_zone_2-14", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6100, "NAD_1983_CSRS_EPSG_Arctic_zone_2-16", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6101, "NAD_1983_CSRS_EPSG_Arctic_zone_3-25", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6102, "NAD_1983_CSRS_EPSG_Arctic_zone_3-27", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6103, "NAD_1983_CSRS_EPSG_Arctic_zone_3-29", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6104, "NAD_1983_CSRS_EPSG_Arctic_zone_4-14", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6105, "NAD_1983_CSRS_EPSG_Arctic_zone_4-16", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6106, "NAD_1983_CSRS_EPSG_Arctic_zone_4-18", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6107, "NAD_1983_CSRS_EPSG_Arctic_zone_5-33", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6108, "NAD_1983_CSRS_EPSG_Arctic_zone_5-35", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6109, "NAD_1983_CSRS_EPSG_Arctic_zone_5-37", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6110, "NAD_1983_CSRS_EPSG_Arctic_zone_5-39", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6111, "NAD_1983_CSRS_EPSG_Arctic_zone_6-18", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6112, "NAD_1983_CSRS_EPSG_Arctic_zone_6-20", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6113, "NAD_1983_CSRS_EPSG_Arctic_zone_6-22", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6114, "NAD_1983_CSRS_EPSG_Arctic_zone_6-24", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6115, "WGS_1984_EPSG_Arctic_zone_1-27", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6116, "WGS_1984_EPSG_Arctic_zone_1-29", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6117, "WGS_1984_EPSG_Arctic_zone_1-31", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6118, "WGS_1984_EPSG_Arctic_zone_1-21", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6119, "WGS_1984_EPSG_Arctic_zone_2-28", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6120, "WGS_1984_EPSG_Arctic_zone_2-10", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6121, "WGS_1984_EPSG_Arctic_zone_2-12", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6122, "WGS_1984_EPSG_Arctic_zone_3-21", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6123, "WGS_1984_EPSG_Arctic_zone_3-23", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6124, "WGS_1984_EPSG_Arctic_zone_4-12", "Meter", 1.0));
			// A single ETRS_1989 zone entry, 5-47, follows the WGS_1984 run. It is separate from
			// the ETRS_1989 zone entries at 6069 to 6074, so the ETRS_1989 zone entries are not
			// contiguous in the list.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6125, "ETRS_1989_EPSG_Arctic_zone_5-47", "Meter", 1.0));
			// Ids 6128, 6129 and 6391 are the only Foot entries after 5588, all with 0.3048. With
			// that value, 100,000 ft is exactly 30,480 m, so these grids convert without the tiny
			// offset that Foot_US entries carry.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6128, "Grand_Cayman_National_Grid_1959", "Foot", 0.3048));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6129, "Sister_Islands_National_Grid_1961", "Foot", 0.3048));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6210, "SIRGAS_2000_UTM_Zone_23N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6211, "SIRGAS_2000_UTM_Zone_24N", "Meter", 1.0));
			// Thirty-two MAGNA city grids with consecutive ids 6244 to 6275, each name ending in a
			// four-digit number. That number is part of the name string, not a separate field.
			// CoordinateSystem does not store it, so filtering or sorting on it would mean parsing
			// names.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6244, "MAGNA_Arauca_2007", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6245, "MAGNA_Armenia_Quindio_2006", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6246, "MAGNA_Barranquilla_Atlantico_1997", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6247, "MAGNA_Bogota_DC_2005", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6248, "MAGNA_Bucaramanga_Santander_2008", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6249, "MAGNA_Cali_Valle_del_Cauca_2009", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6250, "MAGNA_Cartagena_Bolivar_2005", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6251, "MAGNA_Cucuta_Norte_de_Santander_2011", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6252, "MAGNA_Florencia_Caqueta_2007", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6253, "MAGNA_Ibague_Tolima_2007", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6254, "MAGNA_Inirida_Guainia_2008", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6255, "MAGNA_Leticia_Amazonas_1994", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6256, "MAGNA_Manizales_Caldas_2011", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6257, "MAGNA_Medellin_Antioquia_2010", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6258, "MAGNA_Mitu_Vaupes_2011", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6259, "MAGNA_Mocoa_Putumayo_2011", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6260, "MAGNA_Monteria_Cordoba_2006", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6261, "MAGNA_Neiva_Huila_2006", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6262, "MAGNA_Pasto_Narino_2008", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6263, "MAGNA_Pereira_Risaralda_2007", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6264, "MAGNA_Popayan_Cauca_2006", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6265, "MAGNA_Puerto_Carreno_Vichada_2011", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6266, "MAGNA_Quibdo_Choco_2011", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6267, "MAGNA_Riohacha_La_Guajira_2006", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6268, "MAGNA_San_Andres_2007", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6269, "MAGNA_San_Jose_del_Guaviare_2011", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6270, "MAGNA_Santa_Marta_Magdalena_2007", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6271, "MAGNA_Sucre_2006", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6272, "MAGNA_Tunja_Boyaca_1997", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6273, "MAGNA_Valledupar_Cesar_2011", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6274, "MAGNA_Villavicencio_Meta_2011", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6275, "MAGNA_Yopal_Casanare_2006", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6316, "Macedonia_State_Coordinate_System_zone_7", "Meter", 1.0));
			// Zones 59N and 60N come first, at 6328 and 6329, followed by 1N to 19N at 6330 to
			// 6348. For zones 1 to 19 the id equals 6329 plus the zone number: 15N gives 6344. Id
			// 6350 is an Albers entry, so the pattern stops at 19N.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6328, "NAD_1983_2011_UTM_Zone_59N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6329, "NAD_1983_2011_UTM_Zone_60N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6330, "NAD_1983_2011_UTM_Zone_1N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6331, "NAD_1983_2011_UTM_Zone_2N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6332, "NAD_1983_2011_UTM_Zone_3N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6333, "NAD_1983_2011_UTM_Zone_4N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6334, "NAD_1983_2011_UTM_Zone_5N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6335, "NAD_1983_2011_UTM_Zone_6N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6336, "NAD_1983_2011_UTM_Zone_7N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6337, "NAD_1983_2011_UTM_Zone_8N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6338, "NAD_1983_2011_UTM_Zone_9N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6339, "NAD_1983_2011_UTM_Zone_10N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6340, "NAD_1983_2011_UTM_Zone_11N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6341, "NAD_1983_2011_UTM_Zone_12N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6342, "NAD_1983_2011_UTM_Zone_13N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6343, "NAD_1983_2011_UTM_Zone_14N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6344, "NAD_1983_2011_UTM_Zone_15N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6345, "NAD_1983_2011_UTM_Zone_16N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6346, "NAD_1983_2011_UTM_Zone_17N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6347, "NAD_1983_2011_UTM_Zone_18N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6348, "NAD_1983_2011_UTM_Zone_19N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6350, "NAD_1983_2011_Contiguous_USA_Albers", "Meter", 1.0));
			// These four entries repeat the labels 5-29, 5-31, 6-14 and 6-16 from ids 6094 to
			// 6097, this time with the NAD_1983_2011 prefix. The name suffix alone cannot tell the
			// two groups apart.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6351, "NAD_1983_2011_EPSG_Arctic_zone_5-29", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6352, "NAD_1983_2011_EPSG_Arctic_zone_5-31", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6353, "NAD_1983_2011_EPSG_Arctic_zone_6-14", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6354, "NAD_1983_2011_EPSG_Arctic_zone_6-16", "Meter", 1.0));
			// Another Foot entry at 0.3048, the last one in the table. Its name shares the
			// Cayman_Islands wording with neither 6128 nor 6129, so a substring search on Cayman
			// returns only this id and 6128.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 6391, "Cayman_Islands_National_Grid_2011", "Foot", 0.3048));
			// Pulkovo_1995 zones 2 to 32 take ids 20002 to 20032, and the N-suffixed zones 2N to
			// 32N take 20062 to 20092. So zone 17 is 20017 and 17N is 20077. The code never
			// derives ids this way; the pattern is only a help when checking that a new line is
			// placed in order.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20002, "Pulkovo_1995_GK_Zone_2", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20003, "Pulkovo_1995_GK_Zone_3", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20004, "Pulkovo_1995_GK_Zone_4", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20005, "Pulkovo_1995_GK_Zone_5", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20006, "Pulkovo_1995_GK_Zone_6", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20007, "Pulkovo_1995_GK_Zone_7", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20008, "Pulkovo_1995_GK_Zone_8", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20009, "Pulkovo_1995_GK_Zone_9", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20010, "Pulkovo_1995_GK_Zone_10", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20011, "Pulkovo_1995_GK_Zone_11", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20012, "Pulkovo_1995_GK_Zone_12", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20013, "Pulkovo_1995_GK_Zone_13", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20014, "Pulkovo_1995_GK_Zone_14", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20015, "Pulkovo_1995_GK_Zone_15", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20016, "Pulkovo_1995_GK_Zone_16", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20017, "Pulkovo_1995_GK_Zone_17", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20018, "Pulkovo_1995_GK_Zone_18", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20019, "Pulkovo_1995_GK_Zone_19", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20020, "Pulkovo_1995_GK_Zone_20", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20021, "Pulkovo_1995_GK_Zone_21", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20022, "Pulkovo_1995_GK_Zone_22", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20023, "Pulkovo_1995_GK_Zone_23", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20024, "Pulkovo_1995_GK_Zone_24", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20025, "Pulkovo_1995_GK_Zone_25", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20026, "Pulkovo_1995_GK_Zone_26", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20027, "Pulkovo_1995_GK_Zone_27", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20028, "Pulkovo_1995_GK_Zone_28", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20029, "Pulkovo_1995_GK_Zone_29", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20030, "Pulkovo_1995_GK_Zone_30", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20031, "Pulkovo_1995_GK_Zone_31", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20032, "Pulkovo_1995_GK_Zone_32", "Meter", 1.0));
			// First of the N-suffixed Pulkovo_1995 zones. Its name begins with the same text as
			// Pulkovo_1995_GK_Zone_2 at 20002, so that name is a prefix of this one. A starts-with
			// lookup for zone 2 would return both, plus zones 20 to 29 and 20N to 29N.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20062, "Pulkovo_1995_GK_Zone_2N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20063, "Pulkovo_1995_GK_Zone_3N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20064, "Pulkovo_1995_GK_Zone_4N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20065, "Pulkovo_1995_GK_Zone_5N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20066, "Pulkovo_1995_GK_Zone_6N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20067, "Pulkovo_1995_GK_Zone_7N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20068, "Pulkovo_1995_GK_Zone_8N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20069, "Pulkovo_1995_GK_Zone_9N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20070, "Pulkovo_1995_GK_Zone_10N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20071, "Pulkovo_1995_GK_Zone_11N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20072, "Pulkovo_1995_GK_Zone_12N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20073, "Pulkovo_1995_GK_Zone_13N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20074, "Pulkovo_1995_GK_Zone_14N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20075, "Pulkovo_1995_GK_Zone_15N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20076, "Pulkovo_1995_GK_Zone_16N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20077, "Pulkovo_1995_GK_Zone_17N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20078, "Pulkovo_1995_GK_Zone_18N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20079, "Pulkovo_1995_GK_Zone_19N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20080, "Pulkovo_1995_GK_Zone_20N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20081, "Pulkovo_1995_GK_Zone_21N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20082, "Pulkovo_1995_GK_Zone_22N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20083, "Pulkovo_1995_GK_Zone_23N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20084, "Pulkovo_1995_GK_Zone_24N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20085, "Pulkovo_1995_GK_Zone_25N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20086, "Pulkovo_1995_GK_Zone_26N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20087, "Pulkovo_1995_GK_Zone_27N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20088, "Pulkovo_1995_GK_Zone_28N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20089, "Pulkovo_1995_GK_Zone_29N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20090, "Pulkovo_1995_GK_Zone_30N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20091, "Pulkovo_1995_GK_Zone_31N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20092, "Pulkovo_1995_GK_Zone_32N", "Meter", 1.0));
			// Adindan zones 35N to 38N take ids 20135 to 20138, ending in the zone number. The gap
			// before 20248 holds no entries, and the next family changes datum entirely.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20135, "Adindan_UTM_Zone_35N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20136, "Adindan_UTM_Zone_36N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20137, "Adindan_UTM_Zone_37N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20138, "Adindan_UTM_Zone_38N", "Meter", 1.0));
			// AMG zones 48 to 58 appear twice, under AGD_1966 at 20248 to 20258 and under AGD_1984
			// at 20348 to 20358. Zone 55, for example, is both 20255 and 20355. The datum prefix
			// is the only difference between the names, so it must be part of any match.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20248, "AGD_1966_AMG_Zone_48", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20249, "AGD_1966_AMG_Zone_49", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20250, "AGD_1966_AMG_Zone_50", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20251, "AGD_1966_AMG_Zone_51", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20252, "AGD_1966_AMG_Zone_52", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20253, "AGD_1966_AMG_Zone_53", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20254, "AGD_1966_AMG_Zone_54", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20255, "AGD_1966_AMG_Zone_55", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20256, "AGD_1966_AMG_Zone_56", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20257, "AGD_1966_AMG_Zone_57", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20258, "AGD_1966_AMG_Zone_58", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20348, "AGD_1984_AMG_Zone_48", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20349, "AGD_1984_AMG_Zone_49", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20350, "AGD_1984_AMG_Zone_50", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20351, "AGD_1984_AMG_Zone_51", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20352, "AGD_1984_AMG_Zone_52", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20353, "AGD_1984_AMG_Zone_53", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20354, "AGD_1984_AMG_Zone_54", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20355, "AGD_1984_AMG_Zone_55", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20356, "AGD_1984_AMG_Zone_56", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20357, "AGD_1984_AMG_Zone_57", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20358, "AGD_1984_AMG_Zone_58", "Meter", 1.0));
			// Five Ain_el_Abd UTM zones, 36N to 40N, at 20436 to 20440. Bahrain_State_Grid follows
			// as a lone entry at 20499. All of them are in metres.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20436, "Ain_el_Abd_UTM_Zone_36N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20437, "Ain_el_Abd_UTM_Zone_37N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20438, "Ain_el_Abd_UTM_Zone_38N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20439, "Ain_el_Abd_UTM_Zone_39N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20440, "Ain_el_Abd_UTM_Zone_40N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20499, "Bahrain_State_Grid", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20538, "Afgooye_UTM_Zone_38N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20539, "Afgooye_UTM_Zone_39N", "Meter", 1.0));
			// Lisbon_Lisbon_Portuguese_Grid here and Datum_73_Modified_Portuguese_Grid at 27493
			// both contain Portuguese_Grid. Portuguese_National_Grid at 20790 does not, because
			// National sits between the two words. A substring search therefore finds two of these
			// three entries.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20790, "Portuguese_National_Grid", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20791, "Lisbon_Lisbon_Portuguese_Grid", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20822, "Aratu_UTM_Zone_22S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20823, "Aratu_UTM_Zone_23S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20824, "Aratu_UTM_Zone_24S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20934, "Arc_1950_UTM_Zone_34S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20935, "Arc_1950_UTM_Zone_35S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 20936, "Arc_1950_UTM_Zone_36S", "Meter", 1.0));
			// Arc_1960 has zones 35S to 37S at 21035 to 21037 and 35N to 37N at 21095 to 21097.
			// The hemisphere letter is the only difference in the name, and the same zone number
			// appears twice with different ids.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21035, "Arc_1960_UTM_Zone_35S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21036, "Arc_1960_UTM_Zone_36S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21037, "Arc_1960_UTM_Zone_37S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21095, "Arc_1960_UTM_Zone_35N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21096, "Arc_1960_UTM_Zone_36N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21097, "Arc_1960_UTM_Zone_37N", "Meter", 1.0));
			// Three Batavia UTM zones, 48S to 50S, all in the southern hemisphere. Two
			// Barbados_1938 grids follow at 21291 and 21292.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21148, "Batavia_UTM_Zone_48S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21149, "Batavia_UTM_Zone_49S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21150, "Batavia_UTM_Zone_50S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21291, "Barbados_1938_British_West_Indies_Grid", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21292, "Barbados_1938_Barbados_Grid", "Meter", 1.0));
			// Beijing_1954 zones 13 to 23 take ids 21413 to 21423, and 13N to 23N take 21473 to
			// 21483. So zone 18 is 21418 and 18N is 21478. Pairs such as Zone_13 and Zone_13N
			// differ only by the trailing N.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21413, "Beijing_1954_GK_Zone_13", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21414, "Beijing_1954_GK_Zone_14", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21415, "Beijing_1954_GK_Zone_15", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21416, "Beijing_1954_GK_Zone_16", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21417, "Beijing_1954_GK_Zone_17", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21418, "Beijing_1954_GK_Zone_18", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21419, "Beijing_1954_GK_Zone_19", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21420, "Beijing_1954_GK_Zone_20", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21421, "Beijing_1954_GK_Zone_21", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21422, "Beijing_1954_GK_Zone_22", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21423, "Beijing_1954_GK_Zone_23", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21473, "Beijing_1954_GK_Zone_13N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21474, "Beijing_1954_GK_Zone_14N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21475, "Beijing_1954_GK_Zone_15N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21476, "Beijing_1954_GK_Zone_16N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21477, "Beijing_1954_GK_Zone_17N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21478, "Beijing_1954_GK_Zone_18N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21479, "Beijing_1954_GK_Zone_19N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21480, "Beijing_1954_GK_Zone_20N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21481, "Beijing_1954_GK_Zone_21N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21482, "Beijing_1954_GK_Zone_22N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21483, "Beijing_1954_GK_Zone_23N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21500, "Belge_Lambert_1950", "Meter", 1.0));
			// The Bern and CH1903 names contain LV03, and two of them add a suffix, LV03C and
			// LV03C-G. A search for LV03 matches all three entries, 21780 to 21782.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21780, "Bern_1898_Bern_LV03C", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21781, "CH1903_LV03", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21782, "CH1903_LV03C-G", "Meter", 1.0));
			// Bogota appears in several names: the UTM entries 21817 and 21818,
			// Colombia_Bogota_Zone at 21897, and MAGNA_Bogota_DC_2005 at 6247. A substring search
			// for Bogota returns four entries from two distant parts of the list.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21817, "Bogota_UTM_Zone_17N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21818, "Bogota_UTM_Zone_18N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21896, "Colombia_West_Zone", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21897, "Colombia_Bogota_Zone", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21898, "Colombia_East_Central_Zone", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 21899, "Colombia_East_Zone", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22032, "Camacupa_UTM_Zone_32S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22033, "Camacupa_UTM_Zone_33S", "Meter", 1.0));
			// Camacupa_TM_11_30_SE joins two numbers with an underscore inside the name. Code that
			// splits names on underscores to find a zone will get 11 and 30 as separate tokens
			// here.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22091, "Camacupa_TM_11_30_SE", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22092, "Camacupa_TM_12_SE", "Meter", 1.0));
			// Three families of seven Argentina zones: POSGAR_1998 at 22171 to 22177, POSGAR_1994
			// at 22181 to 22187, and plain Argentina at 22191 to 22197. In each family the id's
			// last digit equals the zone number, so POSGAR_1994 zone 5 is 22185. A search for
			// Argentina_Zone_5 matches 22175, 22185 and 22195, because the plain names are
			// suffixes of the prefixed ones.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22171, "POSGAR_1998_Argentina_Zone_1", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22172, "POSGAR_1998_Argentina_Zone_2", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22173, "POSGAR_1998_Argentina_Zone_3", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22174, "POSGAR_1998_Argentina_Zone_4", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22175, "POSGAR_1998_Argentina_Zone_5", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22176, "POSGAR_1998_Argentina_Zone_6", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22177, "POSGAR_1998_Argentina_Zone_7", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22181, "POSGAR_1994_Argentina_Zone_1", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22182, "POSGAR_1994_Argentina_Zone_2", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22183, "POSGAR_1994_Argentina_Zone_3", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22184, "POSGAR_1994_Argentina_Zone_4", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22185, "POSGAR_1994_Argentina_Zone_5", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22186, "POSGAR_1994_Argentina_Zone_6", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22187, "POSGAR_1994_Argentina_Zone_7", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22191, "Argentina_Zone_1", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22192, "Argentina_Zone_2", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22193, "Argentina_Zone_3", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22194, "Argentina_Zone_4", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22195, "Argentina_Zone_5", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22196, "Argentina_Zone_6", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22197, "Argentina_Zone_7", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22234, "Cape_UTM_Zone_34S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22235, "Cape_UTM_Zone_35S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22236, "Cape_UTM_Zone_36S", "Meter", 1.0));
			// Carthage_UTM_Zone_32N is followed by two short names, Nord_Tunisie and Sud_Tunisie,
			// which have no datum prefix. Nord_ and Sud_ names come back later for Morocco and
			// Algeria, so a leading-word search collects entries from several countries.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22332, "Carthage_UTM_Zone_32N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22391, "Nord_Tunisie", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22392, "Sud_Tunisie", "Meter", 1.0));
			// Corrego_Alegre zones 21S to 25S take ids 22521 to 22525, ending in the zone number.
			// All five are southern and in metres.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22521, "Corrego_Alegre_UTM_Zone_21S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22522, "Corrego_Alegre_UTM_Zone_22S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22523, "Corrego_Alegre_UTM_Zone_23S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22524, "Corrego_Alegre_UTM_Zone_24S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22525, "Corrego_Alegre_UTM_Zone_25S", "Meter", 1.0));
			// Three Deir_ez_Zor entries using three different name styles, Levant_Zone,
			// Syria_Lambert and Levant_Stereographic. A search for Levant matches 22700 and 22780
			// but not 22770.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22700, "Deir_ez_Zor_Levant_Zone", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22770, "Deir_ez_Zor_Syria_Lambert", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22780, "Deir_ez_Zor_Levant_Stereographic", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22832, "Douala_UTM_Zone_32N", "Meter", 1.0));
			// Four Egypt belt entries, 22991 to 22994. Egypt_Purple_Belt is a substring of
			// Egypt_Extended_Purple_Belt only after Extended_ is removed, so a contains check for
			// Purple_Belt matches both 22993 and 22994.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22991, "Egypt_Blue_Belt", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22992, "Egypt_Red_Belt", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22993, "Egypt_Purple_Belt", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 22994, "Egypt_Extended_Purple_Belt", "Meter", 1.0));
			// ED_1950 UTM zones 28N to 38N take ids 23028 to 23038. Two TM entries follow at 23090
			// and 23095, and a third ED_1950 TM entry sits far earlier at 5627. So the ED_1950
			// entries are spread across the list.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23028, "ED_1950_UTM_Zone_28N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23029, "ED_1950_UTM_Zone_29N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23030, "ED_1950_UTM_Zone_30N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23031, "ED_1950_UTM_Zone_31N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23032, "ED_1950_UTM_Zone_32N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23033, "ED_1950_UTM_Zone_33N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23034, "ED_1950_UTM_Zone_34N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23035, "ED_1950_UTM_Zone_35N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23036, "ED_1950_UTM_Zone_36N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23037, "ED_1950_UTM_Zone_37N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23038, "ED_1950_UTM_Zone_38N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23090, "ED_1950_TM_0_N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23095, "ED_1950_TM_5_NE", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23239, "Fahud_UTM_Zone_39N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23240, "Fahud_UTM_Zone_40N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23700, "Hungarian_1972_Egyseges_Orszagos_Vetuleti", "Meter", 1.0));
			// Sixteen DGN_1995 Indonesia entries, 23830 to 23845, with zone labels such as 46.2
			// and 47.1 that contain a dot. The dot is plain text inside the name, so a parser that
			// takes it as a decimal point or a file extension will misread these names.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23830, "DGN_1995_Indonesia_TM-3_Zone_46.2", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23831, "DGN_1995_Indonesia_TM-3_Zone_47.1", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23832, "DGN_1995_Indonesia_TM-3_Zone_47.2", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23833, "DGN_1995_Indonesia_TM-3_Zone_48.1", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23834, "DGN_1995_Indonesia_TM-3_Zone_48.2", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23835, "DGN_1995_Indonesia_TM-3_Zone_49.1", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23836, "DGN_1995_Indonesia_TM-3_Zone_49.2", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23837, "DGN_1995_Indonesia_TM-3_Zone_50.1", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23838, "DGN_1995_Indonesia_TM-3_Zone_50.2", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23839, "DGN_1995_Indonesia_TM-3_Zone_51.1", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23840, "DGN_1995_Indonesia_TM-3_Zone_51.2", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23841, "DGN_1995_Indonesia_TM-3_Zone_52.1", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23842, "DGN_1995_Indonesia_TM-3_Zone_52.2", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23843, "DGN_1995_Indonesia_TM-3_Zone_53.1", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23844, "DGN_1995_Indonesia_TM-3_Zone_53.2", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23845, "DGN_1995_Indonesia_TM-3_Zone_54.1", "Meter", 1.0));
			// Indonesian_1974 and DGN_1995 UTM entries come in four runs. Indonesian_1974 north is
			// 23800 plus the zone (46N gives 23846), DGN_1995 north is 23820 plus the zone (46N
			// gives 23866), DGN_1995 south is 23830 plus the zone (47S gives 23877), and
			// Indonesian_1974 south is 23840 plus the zone (46S gives 23886). These patterns only
			// help when checking order; the code does not compute them.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23846, "Indonesian_1974_UTM_Zone_46N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23847, "Indonesian_1974_UTM_Zone_47N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23848, "Indonesian_1974_UTM_Zone_48N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23849, "Indonesian_1974_UTM_Zone_49N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23850, "Indonesian_1974_UTM_Zone_50N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23851, "Indonesian_1974_UTM_Zone_51N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23852, "Indonesian_1974_UTM_Zone_52N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23853, "Indonesian_1974_UTM_Zone_53N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23866, "DGN_1995_UTM_Zone_46N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23867, "DGN_1995_UTM_Zone_47N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23868, "DGN_1995_UTM_Zone_48N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23869, "DGN_1995_UTM_Zone_49N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23870, "DGN_1995_UTM_Zone_50N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23871, "DGN_1995_UTM_Zone_51N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23872, "DGN_1995_UTM_Zone_52N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23877, "DGN_1995_UTM_Zone_47S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23878, "DGN_1995_UTM_Zone_48S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23879, "DGN_1995_UTM_Zone_49S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23880, "DGN_1995_UTM_Zone_50S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23881, "DGN_1995_UTM_Zone_51S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23882, "DGN_1995_UTM_Zone_52S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23883, "DGN_1995_UTM_Zone_53S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23884, "DGN_1995_UTM_Zone_54S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23886, "Indonesian_1974_UTM_Zone_46S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23887, "Indonesian_1974_UTM_Zone_47S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23888, "Indonesian_1974_UTM_Zone_48S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23889, "Indonesian_1974_UTM_Zone_49S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23890, "Indonesian_1974_UTM_Zone_50S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23891, "Indonesian_1974_UTM_Zone_51S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23892, "Indonesian_1974_UTM_Zone_52S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23893, "Indonesian_1974_UTM_Zone_53S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23894, "Indonesian_1974_UTM_Zone_54S", "Meter", 1.0));
			// Indian_1954 zones 46N to 48N and Indian_1975 zones 47N and 48N share zone numbers.
			// Zone 47N appears as both 23947 and 24047, separated only by the datum part of the
			// name.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23946, "Indian_1954_UTM_Zone_46N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23947, "Indian_1954_UTM_Zone_47N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 23948, "Indian_1954_UTM_Zone_48N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24047, "Indian_1975_UTM_Zone_47N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24048, "Indian_1975_UTM_Zone_48N", "Meter", 1.0));
			// Two Jamaica entries with different units: 24100 in Foot_Clarke and 24200 in metres.
			// The same easting of 500,000 is 500,000 × 0.3047972654 = 152,398.6327 m under the
			// first entry but 500,000 m under the second. The unit must always be read from the
			// entry, never assumed from the place in its name.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24100, "Jamaica_1875_Old_Grid", "Foot_Clarke", 0.3047972654));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24200, "Jamaica_Grid", "Meter", 1.0));
			// Kalianpur UTM entries, in metres, under three datums: 1937 (45N, 46N), 1962 (41N to
			// 43N) and 1975 (42N to 47N). Zone 45N appears as both 24305 and 24345, so the datum
			// part decides which entry is meant.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24305, "Kalianpur_1937_UTM_Zone_45N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24306, "Kalianpur_1937_UTM_Zone_46N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24311, "Kalianpur_1962_UTM_Zone_41N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24312, "Kalianpur_1962_UTM_Zone_42N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24313, "Kalianpur_1962_UTM_Zone_43N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24342, "Kalianpur_1975_UTM_Zone_42N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24343, "Kalianpur_1975_UTM_Zone_43N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24344, "Kalianpur_1975_UTM_Zone_44N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24345, "Kalianpur_1975_UTM_Zone_45N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24346, "Kalianpur_1975_UTM_Zone_46N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24347, "Kalianpur_1975_UTM_Zone_47N", "Meter", 1.0));
			// Yard_Indian is 0.9143985307444408 m, so 100,000 of these yards is 91,439.85307444408
			// m. Among the Kalianpur India zone entries only the 1880 ones use it: 24370 to 24374
			// and 24382. The 1937, 1962 and 1975 entries use metres even where the zone label
			// matches, as with Zone_I at 24371 (1880) and 24376 (1962).
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24370, "Kalianpur_1880_India_Zone_0", "Yard_Indian", 0.9143985307444408));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24371, "Kalianpur_1880_India_Zone_I", "Yard_Indian", 0.9143985307444408));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24372, "Kalianpur_1880_India_Zone_IIa", "Yard_Indian", 0.9143985307444408));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24373, "Kalianpur_1880_India_Zone_III", "Yard_Indian", 0.9143985307444408));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24374, "Kalianpur_1880_India_Zone_IV", "Yard_Indian", 0.9143985307444408));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24375, "Kalianpur_1937_India_Zone_IIb", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24376, "Kalianpur_1962_India_Zone_I", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24377, "Kalianpur_1962_India_Zone_IIa", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24378, "Kalianpur_1975_India_Zone_I", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24379, "Kalianpur_1975_India_Zone_IIa", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24380, "Kalianpur_1975_India_Zone_IIb", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24381, "Kalianpur_1975_India_Zone_III", "Meter", 1.0));
			// The 1880 zone IIb sits out of sequence at 24382, after the 1975 zones, yet it still
			// uses Yard_Indian rather than the metres of its neighbours. The unit belongs to each
			// entry, not to its position in the list.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24382, "Kalianpur_1880_India_Zone_IIb", "Yard_Indian", 0.9143985307444408));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24383, "Kalianpur_1975_India_Zone_IV", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24500, "Kertau_Singapore_Grid", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24547, "Kertau_UTM_Zone_47N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24548, "Kertau_UTM_Zone_48N", "Meter", 1.0));
			// A chain is far larger than a metre, at 20.11678249437587 m, so 10,000 chains is
			// 201,167.8249437587 m. Because this multiplier is above 1, converting metres back to
			// chains gives small numbers. Multiplying where the code should divide would be off by
			// the square of the multiplier, about 404.7.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24571, "Kertau_RSO_Malaya_Chains", "Chain_Benoit_1895_B", 20.11678249437587));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24600, "KOC_Lambert", "Meter", 1.0));
			// La_Canoa zones 18N to 21N are followed by PSAD_1956 zones 17N to 21N at 24817 to
			// 24821 and 17S to 22S at 24877 to 24882. The southern run has one more zone, 22S,
			// than the northern one, so the N and S runs here are not mirror images.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24718, "La_Canoa_UTM_Zone_18N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24719, "La_Canoa_UTM_Zone_19N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24720, "La_Canoa_UTM_Zone_20N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24721, "La_Canoa_UTM_Zone_21N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24817, "PSAD_1956_UTM_Zone_17N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24818, "PSAD_1956_UTM_Zone_18N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24819, "PSAD_1956_UTM_Zone_19N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24820, "PSAD_1956_UTM_Zone_20N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24821, "PSAD_1956_UTM_Zone_21N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24877, "PSAD_1956_UTM_Zone_17S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24878, "PSAD_1956_UTM_Zone_18S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24879, "PSAD_1956_UTM_Zone_19S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24880, "PSAD_1956_UTM_Zone_20S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24881, "PSAD_1956_UTM_Zone_21S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24882, "PSAD_1956_UTM_Zone_22S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24891, "Peru_West_Zone", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24892, "Peru_Central_Zone", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 24893, "Peru_East_Zone", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 25000, "Ghana_Metre_Grid", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 25231, "Lome_UTM_Zone_31N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 25391, "Philippines_Zone_I", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 25392, "Philippines_Zone_II", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 25393, "Philippines_Zone_III", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 25394, "Philippines_Zone_IV", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 25395, "Philippines_Zone_V", "Meter", 1.0));
			// ETRS_1989 UTM zones 28N to 38N take ids 25828 to 25838, ending in the zone number.
			// ETRS_1989_UTM_Zone_31N, 32N and 33N are prefixes of the zE-N and N-zE names at 5649
			// to 5653, so starts-with matching finds both groups.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 25828, "ETRS_1989_UTM_Zone_28N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 25829, "ETRS_1989_UTM_Zone_29N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 25830, "ETRS_1989_UTM_Zone_30N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 25831, "ETRS_1989_UTM_Zone_31N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 25832, "ETRS_1989_UTM_Zone_32N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 25833, "ETRS_1989_UTM_Zone_33N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 25834, "ETRS_1989_UTM_Zone_34N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 25835, "ETRS_1989_UTM_Zone_35N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 25836, "ETRS_1989_UTM_Zone_36N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 25837, "ETRS_1989_UTM_Zone_37N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 25838, "ETRS_1989_UTM_Zone_38N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 25884, "ETRS_1989_TM_Baltic_1993", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 25932, "Malongo_1987_UTM_Zone_32S", "Meter", 1.0));
			// Nord_Maroc, Sud_Maroc and Sahara have no datum prefix, while the two entries after
			// them start with Merchich. A substring search for Sahara returns 26193, 26194 and
			// 26195.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26191, "Nord_Maroc", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26192, "Sud_Maroc", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26193, "Sahara", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26194, "Merchich_Sahara_Nord", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26195, "Merchich_Sahara_Sud", "Meter", 1.0));
			// Massawa, Minna and the three Nigeria belt entries, all in metres. The belt names
			// follow the West, Mid, East pattern, with ids 26391 to 26393 rising in that order.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26237, "Massawa_UTM_Zone_37N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26331, "Minna_UTM_Zone_31N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26332, "Minna_UTM_Zone_32N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26391, "Nigeria_West_Belt", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26392, "Nigeria_Mid_Belt", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26393, "Nigeria_East_Belt", "Meter", 1.0));
			// Monte_Mario_Rome_Italy_1 and _2 share the Monte_Mario prefix with
			// Monte_Mario_TM_Emilia-Romagna at 5659. That earlier name contains a hyphen, which
			// matters to any code that splits names on hyphens.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26591, "Monte_Mario_Rome_Italy_1", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26592, "Monte_Mario_Rome_Italy_2", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26632, "Mporaloko_UTM_Zone_32N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26692, "Mporaloko_UTM_Zone_32S", "Meter", 1.0));
			// NAD_1927 UTM zones 1N to 22N take ids 26701 to 26722, ending in the zone number.
			// NAD_1983 uses 26901 to 26923, and NAD_1983_2011 uses 6330 and up. So zone 10N has
			// three entries: 26710, 26910 and 6339.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26701, "NAD_1927_UTM_Zone_1N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26702, "NAD_1927_UTM_Zone_2N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26703, "NAD_1927_UTM_Zone_3N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26704, "NAD_1927_UTM_Zone_4N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26705, "NAD_1927_UTM_Zone_5N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26706, "NAD_1927_UTM_Zone_6N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26707, "NAD_1927_UTM_Zone_7N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26708, "NAD_1927_UTM_Zone_8N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26709, "NAD_1927_UTM_Zone_9N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26710, "NAD_1927_UTM_Zone_10N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26711, "NAD_1927_UTM_Zone_11N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26712, "NAD_1927_UTM_Zone_12N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26713, "NAD_1927_UTM_Zone_13N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26714, "NAD_1927_UTM_Zone_14N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26715, "NAD_1927_UTM_Zone_15N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26716, "NAD_1927_UTM_Zone_16N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26717, "NAD_1927_UTM_Zone_17N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26718, "NAD_1927_UTM_Zone_18N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26719, "NAD_1927_UTM_Zone_19N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26720, "NAD_1927_UTM_Zone_20N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26721, "NAD_1927_UTM_Zone_21N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26722, "NAD_1927_UTM_Zone_22N", "Meter", 1.0));
			// Every NAD_1927 StatePlane entry, 26729 to 26799, is in Foot_US, while the NAD_1983
			// StatePlane entries at 26929 to 26998 are in metres. Alabama East, for example, is
			// 26729 in US feet and 26929 in metres. An easting of 500,000 becomes
			// 152,400.3048006096 m under the first entry and stays 500,000 m under the second.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26729, "NAD_1927_StatePlane_Alabama_East_FIPS_0101", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26730, "NAD_1927_StatePlane_Alabama_West_FIPS_0102", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26731, "NAD_1927_StatePlane_Alaska_1_FIPS_5001", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26732, "NAD_1927_StatePlane_Alaska_2_FIPS_5002", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26733, "NAD_1927_StatePlane_Alaska_3_FIPS_5003", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26734, "NAD_1927_StatePlane_Alaska_4_FIPS_5004", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26735, "NAD_1927_StatePlane_Alaska_5_FIPS_5005", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26736, "NAD_1927_StatePlane_Alaska_6_FIPS_5006", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26737, "NAD_1927_StatePlane_Alaska_7_FIPS_5007", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26738, "NAD_1927_StatePlane_Alaska_8_FIPS_5008", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26739, "NAD_1927_StatePlane_Alaska_9_FIPS_5009", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26740, "NAD_1927_StatePlane_Alaska_10_FIPS_5010", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26741, "NAD_1927_StatePlane_California_I_FIPS_0401", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26742, "NAD_1927_StatePlane_California_II_FIPS_0402", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26743, "NAD_1927_StatePlane_California_III_FIPS_0403", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26744, "NAD_1927_StatePlane_California_IV_FIPS_0404", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26745, "NAD_1927_StatePlane_California_V_FIPS_0405", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26746, "NAD_1927_StatePlane_California_VI_FIPS_0406", "Foot_US", 0.3048006096012192));
			// Id 26747 is skipped between California VI and Arizona East, and California VII
			// appears last at 26799. The run follows ids, not alphabetical or zone order, so
			// reading California zones in order means sorting on the name.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26748, "NAD_1927_StatePlane_Arizona_East_FIPS_0201", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26749, "NAD_1927_StatePlane_Arizona_Central_FIPS_0202", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26750, "NAD_1927_StatePlane_Arizona_West_FIPS_0203", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26751, "NAD_1927_StatePlane_Arkansas_North_FIPS_0301", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26752, "NAD_1927_StatePlane_Arkansas_South_FIPS_0302", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26753, "NAD_1927_StatePlane_Colorado_North_FIPS_0501", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26754, "NAD_1927_StatePlane_Colorado_Central_FIPS_0502", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26755, "NAD_1927_StatePlane_Colorado_South_FIPS_0503", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26756, "NAD_1927_StatePlane_Connecticut_FIPS_0600", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26757, "NAD_1927_StatePlane_Delaware_FIPS_0700", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26758, "NAD_1927_StatePlane_Florida_East_FIPS_0901", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26759, "NAD_1927_StatePlane_Florida_West_FIPS_0902", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26760, "NAD_1927_StatePlane_Florida_North_FIPS_0903", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26766, "NAD_1927_StatePlane_Georgia_East_FIPS_1001", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26767, "NAD_1927_StatePlane_Georgia_West_FIPS_1002", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26768, "NAD_1927_StatePlane_Idaho_East_FIPS_1101", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26769, "NAD_1927_StatePlane_Idaho_Central_FIPS_1102", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26770, "NAD_1927_StatePlane_Idaho_West_FIPS_1103", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26771, "NAD_1927_StatePlane_Illinois_East_FIPS_1201", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26772, "NAD_1927_StatePlane_Illinois_West_FIPS_1202", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26773, "NAD_1927_StatePlane_Indiana_East_FIPS_1301", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26774, "NAD_1927_StatePlane_Indiana_West_FIPS_1302", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26775, "NAD_1927_StatePlane_Iowa_North_FIPS_1401", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26776, "NAD_1927_StatePlane_Iowa_South_FIPS_1402", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26777, "NAD_1927_StatePlane_Kansas_North_FIPS_1501", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26778, "NAD_1927_StatePlane_Kansas_South_FIPS_1502", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26779, "NAD_1927_StatePlane_Kentucky_North_FIPS_1601", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26780, "NAD_1927_StatePlane_Kentucky_South_FIPS_1602", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26781, "NAD_1927_StatePlane_Louisiana_North_FIPS_1701", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26782, "NAD_1927_StatePlane_Louisiana_South_FIPS_1702", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26783, "NAD_1927_StatePlane_Maine_East_FIPS_1801", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26784, "NAD_1927_StatePlane_Maine_West_FIPS_1802", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26785, "NAD_1927_StatePlane_Maryland_FIPS_1900", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26786, "NAD_1927_StatePlane_Massachusetts_Mainland_FIPS_2001", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26787, "NAD_1927_StatePlane_Massachusetts_Island_FIPS_2002", "Foot_US", 0.3048006096012192));
			// There are two sets of NAD_1927 Michigan entries: East, Central and West Old at 5623
			// to 5625, and North, Central and South here. A search for Michigan_Central matches
			// 5624, 26789 and the NAD_1983 entry 26989, which uses metres, unlike the other two.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26788, "NAD_1927_StatePlane_Michigan_North_FIPS_2111", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26789, "NAD_1927_StatePlane_Michigan_Central_FIPS_2112", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26790, "NAD_1927_StatePlane_Michigan_South_FIPS_2113", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26791, "NAD_1927_StatePlane_Minnesota_North_FIPS_2201", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26792, "NAD_1927_StatePlane_Minnesota_Central_FIPS_2202", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26793, "NAD_1927_StatePlane_Minnesota_South_FIPS_2203", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26794, "NAD_1927_StatePlane_Mississippi_East_FIPS_2301", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26795, "NAD_1927_StatePlane_Mississippi_West_FIPS_2302", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26796, "NAD_1927_StatePlane_Missouri_East_FIPS_2401", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26797, "NAD_1927_StatePlane_Missouri_Central_FIPS_2402", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26798, "NAD_1927_StatePlane_Missouri_West_FIPS_2403", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26799, "NAD_1927_StatePlane_California_VII_FIPS_0407", "Foot_US", 0.3048006096012192));
			// Three families of eight zones, all Foot_US: plain NAD_1983 at 26847 to 26854, HARN
			// at 26855 to 26862 and NSRS2007 at 26863 to 26870. The unit suffix in the name is
			// spelled three ways, _Feet, _Ft_US and _FtUS, so matching on the suffix misses some
			// entries. The unit field is the same for all 24.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26847, "NAD_1983_StatePlane_Maine_East_FIPS_1801_Feet", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26848, "NAD_1983_StatePlane_Maine_West_FIPS_1802_Feet", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26849, "NAD_1983_StatePlane_Minnesota_North_FIPS_2201_Feet", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26850, "NAD_1983_StatePlane_Minnesota_Central_FIPS_2202_Feet", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26851, "NAD_1983_StatePlane_Minnesota_South_FIPS_2203_Feet", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26852, "NAD_1983_StatePlane_Nebraska_FIPS_2600_Feet", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26853, "NAD_1983_StatePlane_West_Virginia_North_FIPS_4701_Feet", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26854, "NAD_1983_StatePlane_West_Virginia_South_FIPS_4702_Feet", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26855, "NAD_1983_HARN_StatePlane_Maine_East_FIPS_1801_Feet", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26856, "NAD_1983_HARN_StatePlane_Maine_West_FIPS_1802_Feet", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26857, "NAD_1983_HARN_StatePlane_Minnesota_North_FIPS_2201_Feet", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26858, "NAD_1983_HARN_StatePlane_Minnesota_Central_FIPS_2202_Feet", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26859, "NAD_1983_HARN_StatePlane_Minnesota_South_FIPS_2203_Feet", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26860, "NAD_1983_HARN_StatePlane_Nebraska_FIPS_2600_Feet", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26861, "NAD_1983_HARN_StatePlane_West_Virginia_North_FIPS_4701_Feet", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26862, "NAD_1983_HARN_StatePlane_West_Virginia_South_FIPS_4702_Feet", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26863, "NAD_1983_NSRS2007_StatePlane_Maine_East_FIPS_1801_Ft_US", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26864, "NAD_1983_NSRS2007_StatePlane_Maine_West_FIPS_1802_Ft_US", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26865, "NAD_1983_NSRS2007_StatePlane_Minnesota_North_FIPS_2201_Ft_US", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26866, "NAD_1983_NSRS2007_StatePlane_Minnesota_Central_FIPS_2202_Ft_US", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26867, "NAD_1983_NSRS2007_StatePlane_Minnesota_South_FIPS_2203_Ft_US", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26868, "NAD_1983_NSRS2007_StatePlane_Nebraska_FIPS_2600_Ft_US", "Foot_US", 0.3048006096012192));
			// The spelling FtUS, with no underscore, appears only in the two West Virginia
			// NSRS2007 names, 26869 and 26870. The six other NSRS2007 names in this family end in
			// Ft_US.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26869, "NAD_1983_NSRS2007_StatePlane_West_Virginia_North_FIPS_4701_FtUS", "Foot_US", 0.3048006096012192));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26870, "NAD_1983_NSRS2007_StatePlane_West_Virginia_South_FIPS_4702_FtUS", "Foot_US", 0.3048006096012192));
			// MTM zone numbers run 11 to 17 at 26891 to 26897 and then 1 and 2 at 26898 and 26899.
			// Zone order wraps inside this run, so the list position of an MTM entry says nothing
			// about its zone number.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26891, "NAD_1983_CSRS_MTM_11", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26892, "NAD_1983_CSRS_MTM_12", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26893, "NAD_1983_CSRS_MTM_13", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26894, "NAD_1983_CSRS_MTM_14", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26895, "NAD_1983_CSRS_MTM_15", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26896, "NAD_1983_CSRS_MTM_16", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26897, "NAD_1983_CSRS_MTM_17", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26898, "NAD_1983_CSRS_MTM_1", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26899, "NAD_1983_CSRS_MTM_2", "Meter", 1.0));
			// NAD_1983 UTM zones 1N to 23N take ids 26901 to 26923, ending in the zone number.
			// Zones 20N to 23N have no NAD_1983_2011 counterpart among the 6330 to 6348 entries,
			// which stop at 19N.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26901, "NAD_1983_UTM_Zone_1N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26902, "NAD_1983_UTM_Zone_2N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26903, "NAD_1983_UTM_Zone_3N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26904, "NAD_1983_UTM_Zone_4N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26905, "NAD_1983_UTM_Zone_5N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26906, "NAD_1983_UTM_Zone_6N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26907, "NAD_1983_UTM_Zone_7N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26908, "NAD_1983_UTM_Zone_8N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26909, "NAD_1983_UTM_Zone_9N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26910, "NAD_1983_UTM_Zone_10N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26911, "NAD_1983_UTM_Zone_11N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26912, "NAD_1983_UTM_Zone_12N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26913, "NAD_1983_UTM_Zone_13N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26914, "NAD_1983_UTM_Zone_14N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26915, "NAD_1983_UTM_Zone_15N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26916, "NAD_1983_UTM_Zone_16N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26917, "NAD_1983_UTM_Zone_17N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26918, "NAD_1983_UTM_Zone_18N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26919, "NAD_1983_UTM_Zone_19N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26920, "NAD_1983_UTM_Zone_20N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26921, "NAD_1983_UTM_Zone_21N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26922, "NAD_1983_UTM_Zone_22N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26923, "NAD_1983_UTM_Zone_23N", "Meter", 1.0));
			// Start of the NAD_1983 StatePlane entries in metres, 26929 to 26998. Most share a
			// name suffix with the NAD_1927 Foot_US entries 200 ids lower: Alabama East is 26729
			// and 26929. Only the datum prefix and the unit fields distinguish them.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26929, "NAD_1983_StatePlane_Alabama_East_FIPS_0101", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26930, "NAD_1983_StatePlane_Alabama_West_FIPS_0102", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26931, "NAD_1983_StatePlane_Alaska_1_FIPS_5001", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26932, "NAD_1983_StatePlane_Alaska_2_FIPS_5002", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26933, "NAD_1983_StatePlane_Alaska_3_FIPS_5003", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26934, "NAD_1983_StatePlane_Alaska_4_FIPS_5004", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26935, "NAD_1983_StatePlane_Alaska_5_FIPS_5005", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26936, "NAD_1983_StatePlane_Alaska_6_FIPS_5006", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26937, "NAD_1983_StatePlane_Alaska_7_FIPS_5007", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26938, "NAD_1983_StatePlane_Alaska_8_FIPS_5008", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26939, "NAD_1983_StatePlane_Alaska_9_FIPS_5009", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26940, "NAD_1983_StatePlane_Alaska_10_FIPS_5010", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26941, "NAD_1983_StatePlane_California_I_FIPS_0401", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26942, "NAD_1983_StatePlane_California_II_FIPS_0402", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26943, "NAD_1983_StatePlane_California_III_FIPS_0403", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26944, "NAD_1983_StatePlane_California_IV_FIPS_0404", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26945, "NAD_1983_StatePlane_California_V_FIPS_0405", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26946, "NAD_1983_StatePlane_California_VI_FIPS_0406", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26948, "NAD_1983_StatePlane_Arizona_East_FIPS_0201", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26949, "NAD_1983_StatePlane_Arizona_Central_FIPS_0202", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26950, "NAD_1983_StatePlane_Arizona_West_FIPS_0203", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26951, "NAD_1983_StatePlane_Arkansas_North_FIPS_0301", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26952, "NAD_1983_StatePlane_Arkansas_South_FIPS_0302", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26953, "NAD_1983_StatePlane_Colorado_North_FIPS_0501", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26954, "NAD_1983_StatePlane_Colorado_Central_FIPS_0502", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26955, "NAD_1983_StatePlane_Colorado_South_FIPS_0503", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26956, "NAD_1983_StatePlane_Connecticut_FIPS_0600", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26957, "NAD_1983_StatePlane_Delaware_FIPS_0700", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26958, "NAD_1983_StatePlane_Florida_East_FIPS_0901", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26959, "NAD_1983_StatePlane_Florida_West_FIPS_0902", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26960, "NAD_1983_StatePlane_Florida_North_FIPS_0903", "Meter", 1.0));
			// The five Hawaii zones, 26961 to 26965, have no NAD_1927 counterpart in the 26700
			// range. Georgia follows them at 26966, so here too the ids do not follow alphabetical
			// order.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26961, "NAD_1983_StatePlane_Hawaii_1_FIPS_5101", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26962, "NAD_1983_StatePlane_Hawaii_2_FIPS_5102", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26963, "NAD_1983_StatePlane_Hawaii_3_FIPS_5103", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26964, "NAD_1983_StatePlane_Hawaii_4_FIPS_5104", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26965, "NAD_1983_StatePlane_Hawaii_5_FIPS_5105", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26966, "NAD_1983_StatePlane_Georgia_East_FIPS_1001", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26967, "NAD_1983_StatePlane_Georgia_West_FIPS_1002", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26968, "NAD_1983_StatePlane_Idaho_East_FIPS_1101", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26969, "NAD_1983_StatePlane_Idaho_Central_FIPS_1102", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26970, "NAD_1983_StatePlane_Idaho_West_FIPS_1103", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26971, "NAD_1983_StatePlane_Illinois_East_FIPS_1201", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26972, "NAD_1983_StatePlane_Illinois_West_FIPS_1202", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26973, "NAD_1983_StatePlane_Indiana_East_FIPS_1301", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26974, "NAD_1983_StatePlane_Indiana_West_FIPS_1302", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26975, "NAD_1983_StatePlane_Iowa_North_FIPS_1401", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26976, "NAD_1983_StatePlane_Iowa_South_FIPS_1402", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26977, "NAD_1983_StatePlane_Kansas_North_FIPS_1501", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26978, "NAD_1983_StatePlane_Kansas_South_FIPS_1502", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26980, "NAD_1983_StatePlane_Kentucky_South_FIPS_1602", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26981, "NAD_1983_StatePlane_Louisiana_North_FIPS_1701", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26982, "NAD_1983_StatePlane_Louisiana_South_FIPS_1702", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26983, "NAD_1983_StatePlane_Maine_East_FIPS_1801", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26984, "NAD_1983_StatePlane_Maine_West_FIPS_1802", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26985, "NAD_1983_StatePlane_Maryland_FIPS_1900", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26986, "NAD_1983_StatePlane_Massachusetts_Mainland_FIPS_2001", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26987, "NAD_1983_StatePlane_Massachusetts_Island_FIPS_2002", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26988, "NAD_1983_StatePlane_Michigan_North_FIPS_2111", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26989, "NAD_1983_StatePlane_Michigan_Central_FIPS_2112", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26990, "NAD_1983_StatePlane_Michigan_South_FIPS_2113", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26991, "NAD_1983_StatePlane_Minnesota_North_FIPS_2201", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26992, "NAD_1983_StatePlane_Minnesota_Central_FIPS_2202", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26993, "NAD_1983_StatePlane_Minnesota_South_FIPS_2203", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26994, "NAD_1983_StatePlane_Mississippi_East_FIPS_2301", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26995, "NAD_1983_StatePlane_Mississippi_West_FIPS_2302", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26996, "NAD_1983_StatePlane_Missouri_East_FIPS_2401", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26997, "NAD_1983_StatePlane_Missouri_Central_FIPS_2402", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 26998, "NAD_1983_StatePlane_Missouri_West_FIPS_2403", "Meter", 1.0));
			// Nahrwan_1967 zones 37N to 40N and Naparima_1972_UTM_Zone_20N, all in metres. Both
			// names start with Na, so a two-letter prefix filter would catch them together with
			// the NAD and NAD_1983 entries.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27037, "Nahrwan_1967_UTM_Zone_37N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27038, "Nahrwan_1967_UTM_Zone_38N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27039, "Nahrwan_1967_UTM_Zone_39N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27040, "Nahrwan_1967_UTM_Zone_40N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27120, "Naparima_1972_UTM_Zone_20N", "Meter", 1.0));
			// GD_1949_New_Zealand_Map_Grid is followed by twenty-eight NZGD_1949 circuit entries
			// with consecutive ids, 27205 to 27232, all in metres. The text after NZGD_1949_ is a
			// place name, so no zone number can be read from these names.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27200, "GD_1949_New_Zealand_Map_Grid", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27205, "NZGD_1949_Mount_Eden_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27206, "NZGD_1949_Bay_of_Plenty_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27207, "NZGD_1949_Poverty_Bay_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27208, "NZGD_1949_Hawkes_Bay_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27209, "NZGD_1949_Taranaki_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27210, "NZGD_1949_Tuhirangi_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27211, "NZGD_1949_Wanganui_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27212, "NZGD_1949_Wairarapa_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27213, "NZGD_1949_Wellington_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27214, "NZGD_1949_Collingwood_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27215, "NZGD_1949_Nelson_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27216, "NZGD_1949_Karamea_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27217, "NZGD_1949_Buller_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27218, "NZGD_1949_Grey_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27219, "NZGD_1949_Amuri_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27220, "NZGD_1949_Marlborough_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27221, "NZGD_1949_Hokitika_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27222, "NZGD_1949_Okarito_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27223, "NZGD_1949_Jacksons_Bay_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27224, "NZGD_1949_Mount_Pleasant_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27225, "NZGD_1949_Gawler_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27226, "NZGD_1949_Timaru_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27227, "NZGD_1949_Lindis_Peak_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27228, "NZGD_1949_Mount_Nicholas_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27229, "NZGD_1949_Mount_York_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27230, "NZGD_1949_Observation_Point_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27231, "NZGD_1949_North_Taieri_Circuit", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27232, "NZGD_1949_Bluff_Circuit", "Meter", 1.0));
			// NZGD_1949 UTM zones 58S to 60S take ids 27258 to 27260, ending in the zone number.
			// They sit between the circuit entries and the Yard_Sears island entries.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27258, "NZGD_1949_UTM_Zone_58S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27259, "NZGD_1949_UTM_Zone_59S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27260, "NZGD_1949_UTM_Zone_60S", "Meter", 1.0));
			// Yard_Sears is 0.9143984146160287 m, three times the Foot_Sears value used at 29872.
			// 3 × 0.3047994715386762 = 0.9143984146160286, which agrees with the stored value to
			// the last digit. 300,000 of these yards is 274,319.5243848086 m.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27291, "New_Zealand_North_Island", "Yard_Sears", 0.9143984146160287));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27292, "New_Zealand_South_Island", "Yard_Sears", 0.9143984146160287));
			// NGO_1948_Oslo zones 1 to 8 take ids 27391 to 27398, ending in the zone number. The
			// Datum_73 and Nord_de_Guerre entries follow. Nord_de_Guerre starts with Nord_, like
			// the Tunisia, Morocco and Algeria names.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27391, "NGO_1948_Oslo_Norway_Zone_1", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27392, "NGO_1948_Oslo_Norway_Zone_2", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27393, "NGO_1948_Oslo_Norway_Zone_3", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27394, "NGO_1948_Oslo_Norway_Zone_4", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27395, "NGO_1948_Oslo_Norway_Zone_5", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27396, "NGO_1948_Oslo_Norway_Zone_6", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27397, "NGO_1948_Oslo_Norway_Zone_7", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27398, "NGO_1948_Oslo_Norway_Zone_8", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27429, "Datum_73_UTM_Zone_29N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27493, "Datum_73_Modified_Portuguese_Grid", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27500, "Nord_de_Guerre", "Meter", 1.0));
			// Four groups of four NTF Paris entries. Two groups use the words Nord, Centre, Sud
			// and Corse: 27561 to 27564, with _Lambert_, and 27591 to 27594, without it.
			// NTF_Paris_Corse matches only 27594 as a whole name, while a substring search for
			// Corse also finds 27564.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27561, "NTF_Paris_Lambert_Nord_France", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27562, "NTF_Paris_Lambert_Centre_France", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27563, "NTF_Paris_Lambert_Sud_France", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27564, "NTF_Paris_Lambert_Corse", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27571, "NTF_Paris_Lambert_Zone_I", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27572, "NTF_Paris_Lambert_Zone_II", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27573, "NTF_Paris_Lambert_Zone_III", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27574, "NTF_Paris_Lambert_Zone_IV", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27581, "NTF_Paris_France_I", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27582, "NTF_Paris_France_II", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27583, "NTF_Paris_France_III", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27584, "NTF_Paris_France_IV", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27591, "NTF_Paris_Nord_France", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27592, "NTF_Paris_Centre_France", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27593, "NTF_Paris_Sud_France", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27594, "NTF_Paris_Corse", "Meter", 1.0));
			// British_National_Grid is followed by three Palestine_1923 entries with the endings
			// Grid, Belt and Israel_CS_Grid. A search for Palestine_Grid matches only 28191,
			// because the other two names have different text after Palestine_1923_.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 27700, "British_National_Grid", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28191, "Palestine_1923_Palestine_Grid", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28192, "Palestine_1923_Palestine_Belt", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28193, "Palestine_1923_Israel_CS_Grid", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28232, "Pointe_Noire_UTM_Zone_32S", "Meter", 1.0));
			// GDA_1994 MGA zones 48 to 58 take ids 28348 to 28358. They share zone numbers with
			// the AMG entries: zone 55 appears as 28355 here, 20255 under AGD_1966 and 20355 under
			// AGD_1984. These are three separate entries with their own ids.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28348, "GDA_1994_MGA_Zone_48", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28349, "GDA_1994_MGA_Zone_49", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28350, "GDA_1994_MGA_Zone_50", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28351, "GDA_1994_MGA_Zone_51", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28352, "GDA_1994_MGA_Zone_52", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28353, "GDA_1994_MGA_Zone_53", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28354, "GDA_1994_MGA_Zone_54", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28355, "GDA_1994_MGA_Zone_55", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28356, "GDA_1994_MGA_Zone_56", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28357, "GDA_1994_MGA_Zone_57", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28358, "GDA_1994_MGA_Zone_58", "Meter", 1.0));
			// Pulkovo_1942 zones 2 to 32 take ids 28402 to 28432, and 2N to 32N take 28462 to
			// 28492. Pulkovo_1942_GK_Zone_2 is a prefix of Zone_20 to _29, Zone_2N and Zone_20N to
			// _29N, so a starts-with lookup for zone 2 returns 22 entries. Compare names for
			// equality, or use the id.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28402, "Pulkovo_1942_GK_Zone_2", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28403, "Pulkovo_1942_GK_Zone_3", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28404, "Pulkovo_1942_GK_Zone_4", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28405, "Pulkovo_1942_GK_Zone_5", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28406, "Pulkovo_1942_GK_Zone_6", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28407, "Pulkovo_1942_GK_Zone_7", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28408, "Pulkovo_1942_GK_Zone_8", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28409, "Pulkovo_1942_GK_Zone_9", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28410, "Pulkovo_1942_GK_Zone_10", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28411, "Pulkovo_1942_GK_Zone_11", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28412, "Pulkovo_1942_GK_Zone_12", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28413, "Pulkovo_1942_GK_Zone_13", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28414, "Pulkovo_1942_GK_Zone_14", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28415, "Pulkovo_1942_GK_Zone_15", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28416, "Pulkovo_1942_GK_Zone_16", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28417, "Pulkovo_1942_GK_Zone_17", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28418, "Pulkovo_1942_GK_Zone_18", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28419, "Pulkovo_1942_GK_Zone_19", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28420, "Pulkovo_1942_GK_Zone_20", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28421, "Pulkovo_1942_GK_Zone_21", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28422, "Pulkovo_1942_GK_Zone_22", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28423, "Pulkovo_1942_GK_Zone_23", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28424, "Pulkovo_1942_GK_Zone_24", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28425, "Pulkovo_1942_GK_Zone_25", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28426, "Pulkovo_1942_GK_Zone_26", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28427, "Pulkovo_1942_GK_Zone_27", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28428, "Pulkovo_1942_GK_Zone_28", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28429, "Pulkovo_1942_GK_Zone_29", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28430, "Pulkovo_1942_GK_Zone_30", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28431, "Pulkovo_1942_GK_Zone_31", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28432, "Pulkovo_1942_GK_Zone_32", "Meter", 1.0));
			// First N-suffixed Pulkovo_1942 zone. As with Pulkovo_1995, the N entries run in
			// parallel with the plain ones 60 ids lower. Pulkovo_1942 entries also exist at 5631,
			// 5663 to 5665 and 5670 to 5675 under longer Adj_ names.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28462, "Pulkovo_1942_GK_Zone_2N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28463, "Pulkovo_1942_GK_Zone_3N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28464, "Pulkovo_1942_GK_Zone_4N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28465, "Pulkovo_1942_GK_Zone_5N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28466, "Pulkovo_1942_GK_Zone_6N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28467, "Pulkovo_1942_GK_Zone_7N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28468, "Pulkovo_1942_GK_Zone_8N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28469, "Pulkovo_1942_GK_Zone_9N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28470, "Pulkovo_1942_GK_Zone_10N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28471, "Pulkovo_1942_GK_Zone_11N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28472, "Pulkovo_1942_GK_Zone_12N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28473, "Pulkovo_1942_GK_Zone_13N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28474, "Pulkovo_1942_GK_Zone_14N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28475, "Pulkovo_1942_GK_Zone_15N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28476, "Pulkovo_1942_GK_Zone_16N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28477, "Pulkovo_1942_GK_Zone_17N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28478, "Pulkovo_1942_GK_Zone_18N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28479, "Pulkovo_1942_GK_Zone_19N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28480, "Pulkovo_1942_GK_Zone_20N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28481, "Pulkovo_1942_GK_Zone_21N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28482, "Pulkovo_1942_GK_Zone_22N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28483, "Pulkovo_1942_GK_Zone_23N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28484, "Pulkovo_1942_GK_Zone_24N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28485, "Pulkovo_1942_GK_Zone_25N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28486, "Pulkovo_1942_GK_Zone_26N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28487, "Pulkovo_1942_GK_Zone_27N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28488, "Pulkovo_1942_GK_Zone_28N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28489, "Pulkovo_1942_GK_Zone_29N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28490, "Pulkovo_1942_GK_Zone_30N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28491, "Pulkovo_1942_GK_Zone_31N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28492, "Pulkovo_1942_GK_Zone_32N", "Meter", 1.0));
			// Qatar_National_Grid, then RD_Old and RD_New, the shortest names in the table. A
			// substring search for RD also matches RD/83 at 5668 and 5669 and RGRDC_2005 at 5844,
			// among others.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28600, "Qatar_National_Grid", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28991, "RD_Old", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 28992, "RD_New", "Meter", 1.0));
			// SAD_1969 entries: Brazil_Polyconic here, UTM 18N to 22N at 29168 to 29172 and UTM
			// 17S to 25S at 29187 to 29195. SAD_1969_UTM_Zone_22S (29192) and
			// SAD_1969_96_UTM_Zone_22S (5858) differ only by the _96 infix.
			// SIRGAS_2000_Brazil_Polyconic is a separate entry at 5880.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29101, "SAD_1969_Brazil_Polyconic", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29168, "SAD_1969_UTM_Zone_18N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29169, "SAD_1969_UTM_Zone_19N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29170, "SAD_1969_UTM_Zone_20N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29171, "SAD_1969_UTM_Zone_21N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29172, "SAD_1969_UTM_Zone_22N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29187, "SAD_1969_UTM_Zone_17S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29188, "SAD_1969_UTM_Zone_18S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29189, "SAD_1969_UTM_Zone_19S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29190, "SAD_1969_UTM_Zone_20S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29191, "SAD_1969_UTM_Zone_21S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29192, "SAD_1969_UTM_Zone_22S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29193, "SAD_1969_UTM_Zone_23S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29194, "SAD_1969_UTM_Zone_24S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29195, "SAD_1969_UTM_Zone_25S", "Meter", 1.0));
			// Sapper_Hill zones 20S and 21S, followed by single Schwarzeck and paired Sudan UTM
			// entries. All are in metres, and ids keep rising across these changes of datum name.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29220, "Sapper_Hill_1943_UTM_Zone_20S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29221, "Sapper_Hill_1943_UTM_Zone_21S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29333, "Schwarzeck_UTM_Zone_33S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29635, "Sudan_UTM_Zone_35N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29636, "Sudan_UTM_Zone_36N", "Meter", 1.0));
			// Tananarive_1925 has one named grid and two UTM zones, 38S and 39S.
			// Cadastre_1997_UTM_Zone_38S at 5879 and Moznet_UTM_Zone_38S at 5629 carry the same
			// zone label under other names.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29701, "Tananarive_1925_Paris_Laborde_Grid", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29738, "Tananarive_1925_UTM_Zone_38S", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29739, "Tananarive_1925_UTM_Zone_39S", "Meter", 1.0));
			// Timbalai_1948 UTM zones 49N and 50N, followed by three RSO Borneo entries. Those
			// three differ from each other only in unit and in the last word of their names.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29849, "Timbalai_1948_UTM_Zone_49N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29850, "Timbalai_1948_UTM_Zone_50N", "Meter", 1.0));
			// The three RSO Borneo entries use Chain_Sears, Foot_Sears and Meter. A Sears chain is
			// 66 Sears feet: 66 × 0.3047994715386762 = 20.116765121552629, matching the stored
			// 20.11676512155263. Picking the wrong sibling scales coordinates by about 66 between
			// chains and feet, or about 20.1 between chains and metres.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29871, "Timbalai_1948_RSO_Borneo_Chains", "Chain_Sears", 20.11676512155263));
			// Foot_Sears is 0.3047994715386762 m, so 100,000 ft is 30,479.94715386762 m. That is
			// 0.05284613238 m less than 100,000 international feet, since 100,000 × (0.3048 −
			// 0.3047994715386762) = 0.05284613238.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29872, "Timbalai_1948_RSO_Borneo_Feet", "Foot_Sears", 0.3047994715386762));
			// The metre version of the Borneo grid, with multiplier 1.0. It is the only one of the
			// three siblings whose values need no scaling to become metres.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29873, "Timbalai_1948_RSO_Borneo_Meters", "Meter", 1.0));
			// Three Irish grid entries. OSNI_1952_Irish_National_Grid contains
			// Irish_National_Grid, while TM65 and TM75 end in Irish_Grid. A search for Irish_Grid
			// therefore matches 29902 and 29903 but not 29901.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29901, "OSNI_1952_Irish_National_Grid", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29902, "TM65_Irish_Grid", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 29903, "TM75_Irish_Grid", "Meter", 1.0));
			// Japan zones 1 to 19 take ids 30161 to 30179, ending in the zone number. Japan_Zone_1
			// is a prefix of Japan_Zone_10 to _19, so a starts-with lookup for zone 1 returns
			// eleven entries.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30161, "Japan_Zone_1", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30162, "Japan_Zone_2", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30163, "Japan_Zone_3", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30164, "Japan_Zone_4", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30165, "Japan_Zone_5", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30166, "Japan_Zone_6", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30167, "Japan_Zone_7", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30168, "Japan_Zone_8", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30169, "Japan_Zone_9", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30170, "Japan_Zone_10", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30171, "Japan_Zone_11", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30172, "Japan_Zone_12", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30173, "Japan_Zone_13", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30174, "Japan_Zone_14", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30175, "Japan_Zone_15", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30176, "Japan_Zone_16", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30177, "Japan_Zone_17", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30178, "Japan_Zone_18", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30179, "Japan_Zone_19", "Meter", 1.0));
			// Link_Clarke is 0.201166195164 m, exactly 0.66 of the Foot_Clarke value used at 5589
			// and 24100: 0.3047972654 × 0.66 = 0.201166195164. So 100 links equal 66 Clarke feet,
			// or 20.1166195164 m. A grid value of 50,000 links is 10,058.3097582 m.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30200, "Trinidad_1903_Trinidad_Grid", "Link_Clarke", 0.201166195164));
			// TC_1948 zones 39N and 40N take ids 30339 and 30340. Fahud at 23239 and 23240 and
			// Ain_el_Abd at 20439 and 20440 carry the same two zone labels.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30339, "TC_1948_UTM_Zone_39N", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30340, "TC_1948_UTM_Zone_40N", "Meter", 1.0));
			// Four Algeria entries labelled Ancienne, two of them with a Voirol_1879 prefix,
			// followed by Nord_Algerie and Sud_Algerie. A substring search for Nord_Algerie
			// matches 30491, 30493 and 30591, so exact-name comparison is needed to pick one.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30491, "Nord_Algerie_Ancienne", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30492, "Sud_Algerie_Ancienne", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30493, "Voirol_1879_Nord_Algerie_Ancienne", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30494, "Voirol_1879_Sud_Algerie_Ancienne", "Meter", 1.0));
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30591, "Nord_Algerie", "Meter", 1.0));
			// Last call of the table. After it the list has grown by exactly 1000 entries, with
			// ids 5572 to 30592. A new entry can go after this line and still keep the rising id
			// order only if its id is above 30592. Otherwise, insert it among the lines above
			// according to its id.
			projected.add(new CoordinateSystem(CoordinateSystemType.PROJECTED, 30592, "Sud_Algerie", "Meter", 1.0));
			}
	}
}
