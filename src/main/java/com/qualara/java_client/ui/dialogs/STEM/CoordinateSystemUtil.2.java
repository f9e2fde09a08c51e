/*
 * Defines a coordinate-system record and fills a caller's list with a fixed table of projected
 * coordinate systems. Each CoordinateSystem holds a CoordinateSystemType tag, an int WKID, a name,
 * a linear-unit name and a Double multiplier. These are set once through the protected constructor
 * and read back through getters. PCS_4.add turns each table row into a new record and appends it
 * to the list passed in, so the caller owns the list and the order of calls decides where entries
 * land. Nothing here caches, sorts, checks or de-duplicates records, so the list's contents come
 * entirely from the calls made on it.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import java.util.List;

/**
 * The nested types declared here are static, so none of them holds a reference to an enclosing
 * CoordinateSystemUtil object. Outside code names them as CoordinateSystemUtil.CoordinateSystem
 * and CoordinateSystemUtil.CoordinateSystemType. PCS_4 is private, so only code inside
 * CoordinateSystemUtil can reach its add method.
 */
public class CoordinateSystemUtil {

	/**
	 * Plain value record for one coordinate system. It declares no equals or hashCode, so it keeps
	 * Object identity: two records built from identical arguments are unequal, and List.contains
	 * or indexOf with a freshly built record finds nothing unless it is that very object. It
	 * declares no setters, so outside code can only read it through the getters below.
	 */
	public static class CoordinateSystem {
		/**
		 * Tag chosen by whoever calls the constructor; every record built in PCS_4.add gets
		 * PROJECTED. The constructor does not check it, so a null tag would be stored and only
		 * surface when someone dereferences it or switches on it.
		 */
		private CoordinateSystemType type;
		/**
		 * Primitive int, so it can never be null and lookups compare it with ==. Values in PCS_4
		 * run from 30729 to 103002, well inside the int range, and nothing here does arithmetic on
		 * them.
		 */
		private int wkid;
		/**
		 * Free-text label stored as passed, with no trimming or validation. PCS_4 names use
		 * underscores between words, but several also contain hyphens, for example
		 * OCRS_Bend-Burns_NAD_1983_CORS96_LCC_Feet_Intl, so any parsing of names must accept both
		 * characters. Names also carry words such as Degree or Meters that need not match
		 * unitName.
		 */
		private String name;
		/**
		 * Name of the linear unit, stored apart from the text in name. PCS_4 uses six values:
		 * Meter, Foot_US, Foot, Yard_Indian_1937, 50_Kilometers and 150_Kilometers. Foot and
		 * Foot_US are different units with different multipliers, so matching on a prefix such as
		 * Foot would wrongly merge them.
		 */
		private String unitName;
		/**
		 * Length of one unit in meters, boxed as Double. A coordinate in the record's unit
		 * converts to meters by multiplying and back by dividing: 5280 Foot_US ×
		 * 0.3048006096012192 ≈ 1609.347219 m, and 1000 m ÷ 0.3048 ≈ 3280.839895 Foot. Because it
		 * is boxed, a null would throw NullPointerException when unboxed; PCS_4 never passes null.
		 */
		private Double unitMultiplier;
		
		/**
		 * Stores the five arguments as given, with no null, range or consistency checks, so a
		 * Meter unit with a multiplier other than 1 would be accepted. The two String parameters
		 * are adjacent and share a type, so swapping name and unitName still compiles. New table
		 * rows must follow the order type, wkid, name, unitName, unitMultiplier.
		 */
		protected CoordinateSystem(CoordinateSystemType type, int wkid,
				String name, String unitName, Double unitMultiplier) {
			// Plain field assignments with no copying, which costs nothing here because enum
			// constants, String and Double are immutable.
			this.type = type;
			// wkid is a primitive copied by value, so later changes to the caller's variable
			// cannot reach the record.
			this.wkid = wkid;
			this.name = name;
			this.unitName = unitName;
			this.unitMultiplier = unitMultiplier;
		}

		/**
		 * Returns the stored tag. A switch statement on a null enum value throws
		 * NullPointerException, while comparing with == PROJECTED simply yields false.
		 */
		public CoordinateSystemType getType() {
			return this.type;
		}

		/**
		 * Returns the primitive WKID. List offers no index by this value, so finding a record such
		 * as 32633 in a list filled by PCS_4.add means scanning it and comparing getWKID() with
		 * ==, up to 1000 comparisons for this table alone.
		 */
		public int getWKID() {
			return this.wkid;
		}

		/**
		 * Returns the stored label unchanged. Some names are prefixes of others:
		 * USA_Contiguous_Albers_Equal_Area_Conic (102003) is a prefix of
		 * USA_Contiguous_Albers_Equal_Area_Conic_USGS_version (102039), so startsWith matching can
		 * return two records where equals returns one.
		 */
		public String getName() {
			return this.name;
		}

		/**
		 * Returns the unit label. Code that needs the unit's size should use getUnitMultiplier
		 * rather than parse this text: 50_Kilometers would need a number and a unit word pulled
		 * out of it, while its multiplier already gives 50000.
		 */
		public String getUnitName() {
			return this.unitName;
		}

		/**
		 * Returns the boxed multiplier itself. Compare multipliers by value with equals or
		 * doubleValue(), not ==, because two Double objects holding 0.3048 need not be the same
		 * reference. Unboxing throws NullPointerException only if the record was built with null.
		 */
		public Double getUnitMultiplier() {
			return this.unitMultiplier;
		}
	}

	/**
	 * Two-value tag. ordinal() is 0 for PROJECTED and 1 for GEOGRAPHIC, and compareTo follows that
	 * order, so inserting or reordering constants changes any stored ordinal or any sort that
	 * depends on it.
	 */
	public enum CoordinateSystemType {
		/**
		 * PCS_4.add uses PROJECTED for all 1000 of its rows; GEOGRAPHIC does not occur in that
		 * table.
		 */
		PROJECTED, GEOGRAPHIC;
	}
	
	// Projected coordinate systems: WKID, name, linear unit and the unit's length in meters.
	private static class PCS_4 {
		/**
		 * Appends 1000 PROJECTED records, one per row below, in ascending WKID order from 30729 to
		 * 103002, building a fresh CoordinateSystem for each. Nothing is checked or de-duplicated:
		 * calling it twice on the same list adds 2000 records, with every WKID present twice. A
		 * null list throws NullPointerException at the first add, before anything is appended. An
		 * unmodifiable list throws UnsupportedOperationException at that same point.
		 */
		static void add(List<CoordinateSystem> coordinateSystems) {
			// First row of the table: with an empty list it lands at index 0, and with k elements
			// already present it lands at index k, because List.add appends. The four
			// Nord_Sahara_1959 UTM rows follow WKID = 30700 + zone, so 29N gives 30729 and 32N
			// gives 30732.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,30729,"Nord_Sahara_1959_UTM_Zone_29N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,30730,"Nord_Sahara_1959_UTM_Zone_30N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,30731,"Nord_Sahara_1959_UTM_Zone_31N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,30732,"Nord_Sahara_1959_UTM_Zone_32N","Meter",1.000000000000000));
			// Voirol_Unifie Nord and Sud take the adjacent WKIDs 30791 and 30792. Their multiplier
			// of 1 means a coordinate in these systems is already in meters: 2500 units stay 2500
			// m.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,30791,"Nord_Sahara_1959_Voirol_Unifie_Nord","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,30792,"Nord_Sahara_1959_Voirol_Unifie_Sud","Meter",1.000000000000000));
			// From here the WKIDs jump in large steps (30792 to 31028 to 31121), so a record's
			// position in the list cannot be computed from its WKID; a lookup has to search.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31028,"Yoff_1972_UTM_Zone_28N","Meter",1.000000000000000));
			// The four Zanderij rows use 31121, 31154, 31170 and 31171; only the last two are
			// consecutive, another reason not to treat WKID differences as counts of rows.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31121,"Zanderij_1972_UTM_Zone_21N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31154,"Zanderij_TM_54_NW","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31170,"Zanderij_Suriname_Old_TM","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31171,"Zanderij_Suriname_TM","Meter",1.000000000000000));
			// The three MGI_Ferro_Austria_GK rows and the three MGI_Austria_GK rows after them
			// pair by region with an offset of 3: West is 31251 and 31254, Central 31252 and
			// 31255, East 31253 and 31256.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31251,"MGI_Ferro_Austria_GK_West","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31252,"MGI_Ferro_Austria_GK_Central","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31253,"MGI_Ferro_Austria_GK_East","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31254,"MGI_Austria_GK_West","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31255,"MGI_Austria_GK_Central","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31256,"MGI_Austria_GK_East","Meter",1.000000000000000));
			// The text M28 appears in three names here: MGI_Austria_GK_M28 (31257), MGI_M28
			// (31284) and MGI_Ferro_M28 (31288). A substring search for M28 therefore yields three
			// records, and only the WKID picks one; the same holds for M31 and M34.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31257,"MGI_Austria_GK_M28","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31258,"MGI_Austria_GK_M31","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31259,"MGI_Austria_GK_M34","Meter",1.000000000000000));
			// MGI_3_Degree_Gauss zones 5 to 8 follow WKID = 31260 + zone: zone 7 is 31267.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31265,"MGI_3_Degree_Gauss_Zone_5","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31266,"MGI_3_Degree_Gauss_Zone_6","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31267,"MGI_3_Degree_Gauss_Zone_7","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31268,"MGI_3_Degree_Gauss_Zone_8","Meter",1.000000000000000));
			// MGI_Balkans zones 5, 6 and 7 fit WKID = 31270 + zone, but zone 8 is 31279, not
			// 31278, so that formula must not be used to find or add Balkans rows.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31275,"MGI_Balkans_5","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31276,"MGI_Balkans_6","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31277,"MGI_Balkans_7","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31279,"MGI_Balkans_8","Meter",1.000000000000000));
			// Austria_West, Central and East_Zone take 31281 to 31283, the same West, Central,
			// East order as the GK rows above but with no numeric relation to them.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31281,"Austria_West_Zone","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31282,"Austria_Central_Zone","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31283,"Austria_East_Zone","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31284,"MGI_M28","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31285,"MGI_M31","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31286,"MGI_M34","Meter",1.000000000000000));
			// MGI_Austria_Lambert at 31287 separates the MGI_M rows (31284–31286) from the
			// MGI_Ferro_M rows (31288–31290); ascending WKID order, not name grouping, is what
			// places it here.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31287,"MGI_Austria_Lambert","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31288,"MGI_Ferro_M28","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31289,"MGI_Ferro_M31","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31290,"MGI_Ferro_M34","Meter",1.000000000000000));
			// Each Meter row in this table carries the multiplier 1, so for any Meter row
			// getUnitMultiplier() × value equals the value itself: 150000 units are 150000 m.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31370,"Belge_Lambert_1972","Meter",1.000000000000000));
			// DHDN_3_Degree_Gauss zones 2 to 5 follow WKID = 31464 + zone: zone 3 is 31467.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31466,"DHDN_3_Degree_Gauss_Zone_2","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31467,"DHDN_3_Degree_Gauss_Zone_3","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31468,"DHDN_3_Degree_Gauss_Zone_4","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31469,"DHDN_3_Degree_Gauss_Zone_5","Meter",1.000000000000000));
			// Germany_Zone 1 to 5 follow WKID = 31490 + zone, so zone 4 is 31494; these names
			// start with no datum word, unlike the DHDN rows just above.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31491,"Germany_Zone_1","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31492,"Germany_Zone_2","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31493,"Germany_Zone_3","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31494,"Germany_Zone_4","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31495,"Germany_Zone_5","Meter",1.000000000000000));
			// Conakry_1905 UTM rows follow WKID = 31500 + zone: 28N is 31528 and 29N is 31529.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31528,"Conakry_1905_UTM_Zone_28N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31529,"Conakry_1905_UTM_Zone_29N","Meter",1.000000000000000));
			// The digits in Stereo_33 and Stereo_70 relate to their WKIDs 31600 and 31700 by no
			// rule shown in the table, so names must not be parsed to recover a WKID.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31600,"Stereo_33","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31700,"Stereo_70","Meter",1.000000000000000));
			// NGN UTM rows follow WKID = 31800 + zone: 38N is 31838 and 39N is 31839.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31838,"NGN_UTM_Zone_38N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31839,"NGN_UTM_Zone_39N","Meter",1.000000000000000));
			// KUDAMS_KTM, 31901, is the single row between the NGN and SIRGAS runs.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31901,"KUDAMS_KTM","Meter",1.000000000000000));
			// SIRGAS_2000 northern UTM zones 11N to 22N follow WKID = 31954 + zone: 11N is 31965,
			// 18N is 31972 and 22N is 31976.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31965,"SIRGAS_2000_UTM_Zone_11N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31966,"SIRGAS_2000_UTM_Zone_12N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31967,"SIRGAS_2000_UTM_Zone_13N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31968,"SIRGAS_2000_UTM_Zone_14N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31969,"SIRGAS_2000_UTM_Zone_15N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31970,"SIRGAS_2000_UTM_Zone_16N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31971,"SIRGAS_2000_UTM_Zone_17N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31972,"SIRGAS_2000_UTM_Zone_18N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31973,"SIRGAS_2000_UTM_Zone_19N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31974,"SIRGAS_2000_UTM_Zone_20N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31975,"SIRGAS_2000_UTM_Zone_21N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31976,"SIRGAS_2000_UTM_Zone_22N","Meter",1.000000000000000));
			// SIRGAS_2000 southern zones 17S to 25S use a different offset, WKID = 31960 + zone:
			// 17S is 31977 and 25S is 31985, so no single formula covers both hemispheres.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31977,"SIRGAS_2000_UTM_Zone_17S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31978,"SIRGAS_2000_UTM_Zone_18S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31979,"SIRGAS_2000_UTM_Zone_19S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31980,"SIRGAS_2000_UTM_Zone_20S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31981,"SIRGAS_2000_UTM_Zone_21S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31982,"SIRGAS_2000_UTM_Zone_22S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31983,"SIRGAS_2000_UTM_Zone_23S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31984,"SIRGAS_2000_UTM_Zone_24S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31985,"SIRGAS_2000_UTM_Zone_25S","Meter",1.000000000000000));
			// Plain SIRGAS northern zones 17N to 22N follow WKID = 31969 + zone. Their names end
			// with the same UTM_Zone_17N text as 31971, so a suffix search for UTM_Zone_17N
			// returns this row, the SIRGAS_2000 row and rows of other datums later in the table.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31986,"SIRGAS_UTM_Zone_17N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31987,"SIRGAS_UTM_Zone_18N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31988,"SIRGAS_UTM_Zone_19N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31989,"SIRGAS_UTM_Zone_20N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31990,"SIRGAS_UTM_Zone_21N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31991,"SIRGAS_UTM_Zone_22N","Meter",1.000000000000000));
			// Plain SIRGAS southern zones 17S to 25S follow WKID = 31975 + zone, ending at 32000
			// for 25S.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31992,"SIRGAS_UTM_Zone_17S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31993,"SIRGAS_UTM_Zone_18S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31994,"SIRGAS_UTM_Zone_19S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31995,"SIRGAS_UTM_Zone_20S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31996,"SIRGAS_UTM_Zone_21S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31997,"SIRGAS_UTM_Zone_22S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31998,"SIRGAS_UTM_Zone_23S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,31999,"SIRGAS_UTM_Zone_24S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32000,"SIRGAS_UTM_Zone_25S","Meter",1.000000000000000));
			// First Foot_US row. Every NAD_1927_StatePlane row from 32001 to 32060 uses Foot_US
			// with 0.3048006096012192, so 100000 units equal 30480.06096012192 m. The FIPS number
			// in the name is separate from the WKID: this row has WKID 32001 and FIPS_2501.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32001,"NAD_1927_StatePlane_Montana_North_FIPS_2501","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32002,"NAD_1927_StatePlane_Montana_Central_FIPS_2502","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32003,"NAD_1927_StatePlane_Montana_South_FIPS_2503","Foot_US",0.3048006096012192));
			// WKIDs step from 32003 to 32005 here, so if 32001 sits at index i, 32005 sits at i +
			// 3, not i + 4.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32005,"NAD_1927_StatePlane_Nebraska_North_FIPS_2601","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32006,"NAD_1927_StatePlane_Nebraska_South_FIPS_2602","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32007,"NAD_1927_StatePlane_Nevada_East_FIPS_2701","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32008,"NAD_1927_StatePlane_Nevada_Central_FIPS_2702","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32009,"NAD_1927_StatePlane_Nevada_West_FIPS_2703","Foot_US",0.3048006096012192));
			// Many NAD_1927 and NAD_1983 state-plane rows pair at WKID + 100 with the same text
			// after the datum prefix but different units: New_Hampshire is 32010 in Foot_US and
			// 32110 in Meter, New_Jersey 32011 and 32111.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32010,"NAD_1927_StatePlane_New_Hampshire_FIPS_2800","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32011,"NAD_1927_StatePlane_New_Jersey_FIPS_2900","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32012,"NAD_1927_StatePlane_New_Mexico_East_FIPS_3001","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32013,"NAD_1927_StatePlane_New_Mexico_Central_FIPS_3002","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32014,"NAD_1927_StatePlane_New_Mexico_West_FIPS_3003","Foot_US",0.3048006096012192));
			// New_York has three NAD_1927 rows (32015–32017) but four NAD_1983 rows (32115–32118,
			// adding Long_Island), so row counts per state differ between the two datums.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32015,"NAD_1927_StatePlane_New_York_East_FIPS_3101","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32016,"NAD_1927_StatePlane_New_York_Central_FIPS_3102","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32017,"NAD_1927_StatePlane_New_York_West_FIPS_3103","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32019,"NAD_1927_StatePlane_North_Carolina_FIPS_3200","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32020,"NAD_1927_StatePlane_North_Dakota_North_FIPS_3301","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32021,"NAD_1927_StatePlane_North_Dakota_South_FIPS_3302","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32022,"NAD_1927_StatePlane_Ohio_North_FIPS_3401","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32023,"NAD_1927_StatePlane_Ohio_South_FIPS_3402","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32024,"NAD_1927_StatePlane_Oklahoma_North_FIPS_3501","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32025,"NAD_1927_StatePlane_Oklahoma_South_FIPS_3502","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32026,"NAD_1927_StatePlane_Oregon_North_FIPS_3601","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32027,"NAD_1927_StatePlane_Oregon_South_FIPS_3602","Foot_US",0.3048006096012192));
			// Pennsylvania has one NAD_1927 row, North at 32028, while the NAD_1983 run has North
			// and South at 32128 and 32129; the next NAD_1927 WKID is Rhode_Island at 32030.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32028,"NAD_1927_StatePlane_Pennsylvania_North_FIPS_3701","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32030,"NAD_1927_StatePlane_Rhode_Island_FIPS_3800","Foot_US",0.3048006096012192));
			// South_Carolina has North (32031) and South (32033) here but one NAD_1983 row, 32133;
			// 32033 + 100 lands on that row while 32031 + 100 matches no row.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32031,"NAD_1927_StatePlane_South_Carolina_North_FIPS_3901","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32033,"NAD_1927_StatePlane_South_Carolina_South_FIPS_3902","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32034,"NAD_1927_StatePlane_South_Dakota_North_FIPS_4001","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32035,"NAD_1927_StatePlane_South_Dakota_South_FIPS_4002","Foot_US",0.3048006096012192));
			// Texas has five zones, 32037 to 32041, pairing with the five NAD_1983 Texas rows
			// 32137 to 32141 by + 100 in the same order North, North_Central, Central,
			// South_Central, South.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32037,"NAD_1927_StatePlane_Texas_North_FIPS_4201","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32038,"NAD_1927_StatePlane_Texas_North_Central_FIPS_4202","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32039,"NAD_1927_StatePlane_Texas_Central_FIPS_4203","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32040,"NAD_1927_StatePlane_Texas_South_Central_FIPS_4204","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32041,"NAD_1927_StatePlane_Texas_South_FIPS_4205","Foot_US",0.3048006096012192));
			// Utah North, Central and South are 32042–32044 here and 32142–32144 in the NAD_1983
			// run.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32042,"NAD_1927_StatePlane_Utah_North_FIPS_4301","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32043,"NAD_1927_StatePlane_Utah_Central_FIPS_4302","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32044,"NAD_1927_StatePlane_Utah_South_FIPS_4303","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32045,"NAD_1927_StatePlane_Vermont_FIPS_4400","Foot_US",0.3048006096012192));
			// Virginia North and South (32046, 32047) pair with 32146 and 32147, both runs keeping
			// North before South.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32046,"NAD_1927_StatePlane_Virginia_North_FIPS_4501","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32047,"NAD_1927_StatePlane_Virginia_South_FIPS_4502","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32048,"NAD_1927_StatePlane_Washington_North_FIPS_4601","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32049,"NAD_1927_StatePlane_Washington_South_FIPS_4602","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32050,"NAD_1927_StatePlane_West_Virginia_North_FIPS_4701","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32051,"NAD_1927_StatePlane_West_Virginia_South_FIPS_4702","Foot_US",0.3048006096012192));
			// Wisconsin North, Central and South at 32052–32054 pair with 32152–32154 by + 100.
			// 2000000 units in these rows equal 609601.2192024384 m.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32052,"NAD_1927_StatePlane_Wisconsin_North_FIPS_4801","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32053,"NAD_1927_StatePlane_Wisconsin_Central_FIPS_4802","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32054,"NAD_1927_StatePlane_Wisconsin_South_FIPS_4803","Foot_US",0.3048006096012192));
			// Wyoming's four zones follow WKID = 32054 + n for n = 1 (East) to 4 (West), so
			// East_Central is 32056.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32055,"NAD_1927_StatePlane_Wyoming_East_FIPS_4901","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32056,"NAD_1927_StatePlane_Wyoming_East_Central_FIPS_4902","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32057,"NAD_1927_StatePlane_Wyoming_West_Central_FIPS_4903","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32058,"NAD_1927_StatePlane_Wyoming_West_FIPS_4904","Foot_US",0.3048006096012192));
			// Puerto_Rico (32059) and Virgin_Islands_St_Croix (32060) are two NAD_1927 rows, while
			// NAD_1983 has one combined Puerto_Rico_Virgin_Islands row at 32161, not at 32159 or
			// 32160.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32059,"NAD_1927_StatePlane_Puerto_Rico_FIPS_5201","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32060,"NAD_1927_StatePlane_Virgin_Islands_St_Croix_FIPS_5202","Foot_US",0.3048006096012192));
			// Guatemala Norte and Sur switch to Meter inside the NAD_1927 block, so a row's unit
			// cannot be inferred from its NAD_1927 prefix or its WKID range; read unitName and
			// unitMultiplier.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32061,"NAD_1927_Guatemala_Norte","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32062,"NAD_1927_Guatemala_Sur","Meter",1.000000000000000));
			// NAD_1927 BLM zones 14N to 17N are Foot_US and follow WKID = 32050 + zone: 16N is
			// 32066.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32064,"NAD_1927_BLM_Zone_14N","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32065,"NAD_1927_BLM_Zone_15N","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32066,"NAD_1927_BLM_Zone_16N","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32067,"NAD_1927_BLM_Zone_17N","Foot_US",0.3048006096012192));
			// NAD_1927 MTM zones 1 to 6 are in meters and follow WKID = 32080 + zone: MTM_4 is
			// 32084.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32081,"NAD_1927_MTM_1","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32082,"NAD_1927_MTM_2","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32083,"NAD_1927_MTM_3","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32084,"NAD_1927_MTM_4","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32085,"NAD_1927_MTM_5","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32086,"NAD_1927_MTM_6","Meter",1.000000000000000));
			// Adjacent rows 32098 and 32099 use different units, Meter then Foot_US, so
			// neighbouring WKIDs say nothing about shared units: 1000 units are 1000 m in the
			// first and 304.8006096012192 m in the second.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32098,"NAD_1927_Quebec_Lambert","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32099,"NAD_1927_StatePlane_Louisiana_Offshore_FIPS_1703","Foot_US",0.3048006096012192));
			// Start of the NAD_1983 StatePlane run in Meter. Montana is one row here (32100)
			// against three NAD_1927 rows, so the + 100 pairing fails for Montana: 32001 + 100 =
			// 32101 matches no row.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32100,"NAD_1983_StatePlane_Montana_FIPS_2500","Meter",1.000000000000000));
			// Nebraska is likewise one row, 32104, against NAD_1927 North and South at 32005 and
			// 32006, and neither pairs by + 100.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32104,"NAD_1983_StatePlane_Nebraska_FIPS_2600","Meter",1.000000000000000));
			// From Nevada on, most NAD_1983 rows pair with NAD_1927 rows by WKID − 100: 32107
			// Nevada_East with 32007, 32108 with 32008, 32109 with 32009.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32107,"NAD_1983_StatePlane_Nevada_East_FIPS_2701","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32108,"NAD_1983_StatePlane_Nevada_Central_FIPS_2702","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32109,"NAD_1983_StatePlane_Nevada_West_FIPS_2703","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32110,"NAD_1983_StatePlane_New_Hampshire_FIPS_2800","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32111,"NAD_1983_StatePlane_New_Jersey_FIPS_2900","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32112,"NAD_1983_StatePlane_New_Mexico_East_FIPS_3001","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32113,"NAD_1983_StatePlane_New_Mexico_Central_FIPS_3002","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32114,"NAD_1983_StatePlane_New_Mexico_West_FIPS_3003","Meter",1.000000000000000));
			// New_York has four rows here; Long_Island at 32118 has no NAD_1927 twin at 32018 in
			// this table.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32115,"NAD_1983_StatePlane_New_York_East_FIPS_3101","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32116,"NAD_1983_StatePlane_New_York_Central_FIPS_3102","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32117,"NAD_1983_StatePlane_New_York_West_FIPS_3103","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32118,"NAD_1983_StatePlane_New_York_Long_Island_FIPS_3104","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32119,"NAD_1983_StatePlane_North_Carolina_FIPS_3200","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32120,"NAD_1983_StatePlane_North_Dakota_North_FIPS_3301","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32121,"NAD_1983_StatePlane_North_Dakota_South_FIPS_3302","Meter",1.000000000000000));
			// Ohio North and South, 32122 and 32123, pair with 32022 and 32023, which hold the
			// same zone names in Foot_US.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32122,"NAD_1983_StatePlane_Ohio_North_FIPS_3401","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32123,"NAD_1983_StatePlane_Ohio_South_FIPS_3402","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32124,"NAD_1983_StatePlane_Oklahoma_North_FIPS_3501","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32125,"NAD_1983_StatePlane_Oklahoma_South_FIPS_3502","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32126,"NAD_1983_StatePlane_Oregon_North_FIPS_3601","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32127,"NAD_1983_StatePlane_Oregon_South_FIPS_3602","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32128,"NAD_1983_StatePlane_Pennsylvania_North_FIPS_3701","Meter",1.000000000000000));
			// Pennsylvania_South at 32129 is the Pennsylvania row with no NAD_1927 twin in this
			// table.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32129,"NAD_1983_StatePlane_Pennsylvania_South_FIPS_3702","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32130,"NAD_1983_StatePlane_Rhode_Island_FIPS_3800","Meter",1.000000000000000));
			// South_Carolina is one row, 32133; WKIDs 32131 and 32132 are unused.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32133,"NAD_1983_StatePlane_South_Carolina_FIPS_3900","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32134,"NAD_1983_StatePlane_South_Dakota_North_FIPS_4001","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32135,"NAD_1983_StatePlane_South_Dakota_South_FIPS_4002","Meter",1.000000000000000));
			// Tennessee at 32136 appears only in the NAD_1983 run; no row uses 32036.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32136,"NAD_1983_StatePlane_Tennessee_FIPS_4100","Meter",1.000000000000000));
			// Texas rows 32137–32141 repeat the NAD_1927 zone order exactly, so for Texas the +
			// 100 pairing holds for all five zones.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32137,"NAD_1983_StatePlane_Texas_North_FIPS_4201","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32138,"NAD_1983_StatePlane_Texas_North_Central_FIPS_4202","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32139,"NAD_1983_StatePlane_Texas_Central_FIPS_4203","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32140,"NAD_1983_StatePlane_Texas_South_Central_FIPS_4204","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32141,"NAD_1983_StatePlane_Texas_South_FIPS_4205","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32142,"NAD_1983_StatePlane_Utah_North_FIPS_4301","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32143,"NAD_1983_StatePlane_Utah_Central_FIPS_4302","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32144,"NAD_1983_StatePlane_Utah_South_FIPS_4303","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32145,"NAD_1983_StatePlane_Vermont_FIPS_4400","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32146,"NAD_1983_StatePlane_Virginia_North_FIPS_4501","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32147,"NAD_1983_StatePlane_Virginia_South_FIPS_4502","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32148,"NAD_1983_StatePlane_Washington_North_FIPS_4601","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32149,"NAD_1983_StatePlane_Washington_South_FIPS_4602","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32150,"NAD_1983_StatePlane_West_Virginia_North_FIPS_4701","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32151,"NAD_1983_StatePlane_West_Virginia_South_FIPS_4702","Meter",1.000000000000000));
			// Wisconsin 32152–32154 pair with 32052–32054; all three are Meter here and Foot_US
			// there.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32152,"NAD_1983_StatePlane_Wisconsin_North_FIPS_4801","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32153,"NAD_1983_StatePlane_Wisconsin_Central_FIPS_4802","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32154,"NAD_1983_StatePlane_Wisconsin_South_FIPS_4803","Meter",1.000000000000000));
			// Wyoming 32155–32158 follow WKID = 32154 + n, mirroring 32054 + n in the NAD_1927
			// run.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32155,"NAD_1983_StatePlane_Wyoming_East_FIPS_4901","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32156,"NAD_1983_StatePlane_Wyoming_East_Central_FIPS_4902","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32157,"NAD_1983_StatePlane_Wyoming_West_Central_FIPS_4903","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32158,"NAD_1983_StatePlane_Wyoming_West_FIPS_4904","Meter",1.000000000000000));
			// The combined Puerto_Rico_Virgin_Islands row 32161 follows Wyoming_West 32158 after
			// two unused WKIDs.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32161,"NAD_1983_StatePlane_Puerto_Rico_Virgin_Islands_FIPS_5200","Meter",1.000000000000000));
			// NAD_1983 BLM ftUS zones 14N–17N follow WKID = 32150 + zone and are Foot_US, matching
			// the NAD_1927 BLM rows at WKID − 100 in unit as well as zone. The ftUS suffix agrees
			// with unitName here, but the two are stored separately.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32164,"NAD_1983_BLM_Zone_14N_ftUS","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32165,"NAD_1983_BLM_Zone_15N_ftUS","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32166,"NAD_1983_BLM_Zone_16N_ftUS","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32167,"NAD_1983_BLM_Zone_17N_ftUS","Foot_US",0.3048006096012192));
			// MTM_2_SCoPQ takes 32180, so WKID − 32180 is 0 for it; the formula WKID = 32180 +
			// zone holds for MTM_1 to MTM_17 only, and MTM_2 itself is 32182.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32180,"NAD_1983_MTM_2_SCoPQ","Meter",1.000000000000000));
			// NAD_1983 MTM zones 1 to 17 follow WKID = 32180 + zone; zones 1 to 6 also pair with
			// the NAD_1927 MTM rows at WKID − 100, both in Meter.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32181,"NAD_1983_MTM_1","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32182,"NAD_1983_MTM_2","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32183,"NAD_1983_MTM_3","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32184,"NAD_1983_MTM_4","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32185,"NAD_1983_MTM_5","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32186,"NAD_1983_MTM_6","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32187,"NAD_1983_MTM_7","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32188,"NAD_1983_MTM_8","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32189,"NAD_1983_MTM_9","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32190,"NAD_1983_MTM_10","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32191,"NAD_1983_MTM_11","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32192,"NAD_1983_MTM_12","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32193,"NAD_1983_MTM_13","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32194,"NAD_1983_MTM_14","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32195,"NAD_1983_MTM_15","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32196,"NAD_1983_MTM_16","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32197,"NAD_1983_MTM_17","Meter",1.000000000000000));
			// Quebec_Lambert 32198 pairs with 32098 (both Meter), but Louisiana_Offshore 32199 is
			// Meter while its twin 32099 is Foot_US, so the + 100 pairing never guarantees a
			// matching unit.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32198,"NAD_1983_Quebec_Lambert","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32199,"NAD_1983_StatePlane_Louisiana_Offshore_FIPS_1703","Meter",1.000000000000000));
			// WGS_1972 northern UTM zones 1N to 60N follow WKID = 32200 + zone with no gaps, so
			// 33N is 32233.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32201,"WGS_1972_UTM_Zone_1N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32202,"WGS_1972_UTM_Zone_2N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32203,"WGS_1972_UTM_Zone_3N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32204,"WGS_1972_UTM_Zone_4N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32205,"WGS_1972_UTM_Zone_5N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32206,"WGS_1972_UTM_Zone_6N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32207,"WGS_1972_UTM_Zone_7N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32208,"WGS_1972_UTM_Zone_8N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32209,"WGS_1972_UTM_Zone_9N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32210,"WGS_1972_UTM_Zone_10N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32211,"WGS_1972_UTM_Zone_11N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32212,"WGS_1972_UTM_Zone_12N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32213,"WGS_1972_UTM_Zone_13N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32214,"WGS_1972_UTM_Zone_14N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32215,"WGS_1972_UTM_Zone_15N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32216,"WGS_1972_UTM_Zone_16N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32217,"WGS_1972_UTM_Zone_17N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32218,"WGS_1972_UTM_Zone_18N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32219,"WGS_1972_UTM_Zone_19N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32220,"WGS_1972_UTM_Zone_20N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32221,"WGS_1972_UTM_Zone_21N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32222,"WGS_1972_UTM_Zone_22N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32223,"WGS_1972_UTM_Zone_23N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32224,"WGS_1972_UTM_Zone_24N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32225,"WGS_1972_UTM_Zone_25N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32226,"WGS_1972_UTM_Zone_26N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32227,"WGS_1972_UTM_Zone_27N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32228,"WGS_1972_UTM_Zone_28N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32229,"WGS_1972_UTM_Zone_29N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32230,"WGS_1972_UTM_Zone_30N","Meter",1.000000000000000));
			// Inside this run the zone comes back as WKID − 32200, e.g. 32231 − 32200 = 31 for
			// 31N; the subtraction is valid for 32201 to 32260 only.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32231,"WGS_1972_UTM_Zone_31N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32232,"WGS_1972_UTM_Zone_32N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32233,"WGS_1972_UTM_Zone_33N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32234,"WGS_1972_UTM_Zone_34N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32235,"WGS_1972_UTM_Zone_35N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32236,"WGS_1972_UTM_Zone_36N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32237,"WGS_1972_UTM_Zone_37N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32238,"WGS_1972_UTM_Zone_38N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32239,"WGS_1972_UTM_Zone_39N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32240,"WGS_1972_UTM_Zone_40N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32241,"WGS_1972_UTM_Zone_41N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32242,"WGS_1972_UTM_Zone_42N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32243,"WGS_1972_UTM_Zone_43N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32244,"WGS_1972_UTM_Zone_44N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32245,"WGS_1972_UTM_Zone_45N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32246,"WGS_1972_UTM_Zone_46N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32247,"WGS_1972_UTM_Zone_47N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32248,"WGS_1972_UTM_Zone_48N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32249,"WGS_1972_UTM_Zone_49N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32250,"WGS_1972_UTM_Zone_50N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32251,"WGS_1972_UTM_Zone_51N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32252,"WGS_1972_UTM_Zone_52N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32253,"WGS_1972_UTM_Zone_53N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32254,"WGS_1972_UTM_Zone_54N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32255,"WGS_1972_UTM_Zone_55N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32256,"WGS_1972_UTM_Zone_56N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32257,"WGS_1972_UTM_Zone_57N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32258,"WGS_1972_UTM_Zone_58N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32259,"WGS_1972_UTM_Zone_59N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32260,"WGS_1972_UTM_Zone_60N","Meter",1.000000000000000));
			// WGS_1972 southern zones 1S to 60S follow WKID = 32300 + zone; together with the
			// northern run that is 120 WGS_1972 UTM rows, with the 40 WKIDs 32261–32300 unused.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32301,"WGS_1972_UTM_Zone_1S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32302,"WGS_1972_UTM_Zone_2S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32303,"WGS_1972_UTM_Zone_3S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32304,"WGS_1972_UTM_Zone_4S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32305,"WGS_1972_UTM_Zone_5S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32306,"WGS_1972_UTM_Zone_6S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32307,"WGS_1972_UTM_Zone_7S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32308,"WGS_1972_UTM_Zone_8S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32309,"WGS_1972_UTM_Zone_9S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32310,"WGS_1972_UTM_Zone_10S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32311,"WGS_1972_UTM_Zone_11S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32312,"WGS_1972_UTM_Zone_12S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32313,"WGS_1972_UTM_Zone_13S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32314,"WGS_1972_UTM_Zone_14S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32315,"WGS_1972_UTM_Zone_15S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32316,"WGS_1972_UTM_Zone_16S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32317,"WGS_1972_UTM_Zone_17S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32318,"WGS_1972_UTM_Zone_18S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32319,"WGS_1972_UTM_Zone_19S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32320,"WGS_1972_UTM_Zone_20S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32321,"WGS_1972_UTM_Zone_21S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32322,"WGS_1972_UTM_Zone_22S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32323,"WGS_1972_UTM_Zone_23S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32324,"WGS_1972_UTM_Zone_24S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32325,"WGS_1972_UTM_Zone_25S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32326,"WGS_1972_UTM_Zone_26S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32327,"WGS_1972_UTM_Zone_27S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32328,"WGS_1972_UTM_Zone_28S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32329,"WGS_1972_UTM_Zone_29S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32330,"WGS_1972_UTM_Zone_30S","Meter",1.000000000000000));
			// Zone 31S is 32331. In the WGS_1972 rows the two hemispheres of one zone differ by
			// exactly 100, e.g. 32231 and 32331.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32331,"WGS_1972_UTM_Zone_31S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32332,"WGS_1972_UTM_Zone_32S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32333,"WGS_1972_UTM_Zone_33S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32334,"WGS_1972_UTM_Zone_34S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32335,"WGS_1972_UTM_Zone_35S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32336,"WGS_1972_UTM_Zone_36S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32337,"WGS_1972_UTM_Zone_37S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32338,"WGS_1972_UTM_Zone_38S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32339,"WGS_1972_UTM_Zone_39S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32340,"WGS_1972_UTM_Zone_40S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32341,"WGS_1972_UTM_Zone_41S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32342,"WGS_1972_UTM_Zone_42S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32343,"WGS_1972_UTM_Zone_43S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32344,"WGS_1972_UTM_Zone_44S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32345,"WGS_1972_UTM_Zone_45S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32346,"WGS_1972_UTM_Zone_46S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32347,"WGS_1972_UTM_Zone_47S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32348,"WGS_1972_UTM_Zone_48S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32349,"WGS_1972_UTM_Zone_49S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32350,"WGS_1972_UTM_Zone_50S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32351,"WGS_1972_UTM_Zone_51S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32352,"WGS_1972_UTM_Zone_52S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32353,"WGS_1972_UTM_Zone_53S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32354,"WGS_1972_UTM_Zone_54S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32355,"WGS_1972_UTM_Zone_55S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32356,"WGS_1972_UTM_Zone_56S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32357,"WGS_1972_UTM_Zone_57S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32358,"WGS_1972_UTM_Zone_58S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32359,"WGS_1972_UTM_Zone_59S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32360,"WGS_1972_UTM_Zone_60S","Meter",1.000000000000000));
			// WGS_1984 northern zones 1N to 60N follow WKID = 32600 + zone: 32N is 32632 and 60N
			// is 32660.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32601,"WGS_1984_UTM_Zone_1N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32602,"WGS_1984_UTM_Zone_2N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32603,"WGS_1984_UTM_Zone_3N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32604,"WGS_1984_UTM_Zone_4N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32605,"WGS_1984_UTM_Zone_5N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32606,"WGS_1984_UTM_Zone_6N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32607,"WGS_1984_UTM_Zone_7N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32608,"WGS_1984_UTM_Zone_8N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32609,"WGS_1984_UTM_Zone_9N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32610,"WGS_1984_UTM_Zone_10N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32611,"WGS_1984_UTM_Zone_11N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32612,"WGS_1984_UTM_Zone_12N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32613,"WGS_1984_UTM_Zone_13N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32614,"WGS_1984_UTM_Zone_14N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32615,"WGS_1984_UTM_Zone_15N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32616,"WGS_1984_UTM_Zone_16N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32617,"WGS_1984_UTM_Zone_17N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32618,"WGS_1984_UTM_Zone_18N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32619,"WGS_1984_UTM_Zone_19N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32620,"WGS_1984_UTM_Zone_20N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32621,"WGS_1984_UTM_Zone_21N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32622,"WGS_1984_UTM_Zone_22N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32623,"WGS_1984_UTM_Zone_23N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32624,"WGS_1984_UTM_Zone_24N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32625,"WGS_1984_UTM_Zone_25N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32626,"WGS_1984_UTM_Zone_26N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32627,"WGS_1984_UTM_Zone_27N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32628,"WGS_1984_UTM_Zone_28N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32629,"WGS_1984_UTM_Zone_29N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32630,"WGS_1984_UTM_Zone_30N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32631,"WGS_1984_UTM_Zone_31N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32632,"WGS_1984_UTM_Zone_32N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32633,"WGS_1984_UTM_Zone_33N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32634,"WGS_1984_UTM_Zone_34N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32635,"WGS_1984_UTM_Zone_35N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32636,"WGS_1984_UTM_Zone_36N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32637,"WGS_1984_UTM_Zone_37N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32638,"WGS_1984_UTM_Zone_38N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32639,"WGS_1984_UTM_Zone_39N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32640,"WGS_1984_UTM_Zone_40N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32641,"WGS_1984_UTM_Zone_41N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32642,"WGS_1984_UTM_Zone_42N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32643,"WGS_1984_UTM_Zone_43N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32644,"WGS_1984_UTM_Zone_44N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32645,"WGS_1984_UTM_Zone_45N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32646,"WGS_1984_UTM_Zone_46N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32647,"WGS_1984_UTM_Zone_47N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32648,"WGS_1984_UTM_Zone_48N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32649,"WGS_1984_UTM_Zone_49N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32650,"WGS_1984_UTM_Zone_50N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32651,"WGS_1984_UTM_Zone_51N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32652,"WGS_1984_UTM_Zone_52N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32653,"WGS_1984_UTM_Zone_53N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32654,"WGS_1984_UTM_Zone_54N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32655,"WGS_1984_UTM_Zone_55N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32656,"WGS_1984_UTM_Zone_56N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32657,"WGS_1984_UTM_Zone_57N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32658,"WGS_1984_UTM_Zone_58N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32659,"WGS_1984_UTM_Zone_59N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32660,"WGS_1984_UTM_Zone_60N","Meter",1.000000000000000));
			// UPS_North at 32661 comes right after zone 60N, so WKID − 32600 gives 61 for a row
			// that is not a UTM zone; zone extraction by subtraction must stop at 60.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32661,"UPS_North","Meter",1.000000000000000));
			// WGS_1984_Plate_Carree at 32662 also breaks the zone pattern, and 32663 is unused
			// before the BLM rows.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32662,"WGS_1984_Plate_Carree","Meter",1.000000000000000));
			// WGS_1984 BLM ftUS rows follow WKID = 32650 + zone, the same + 50 layout as the
			// NAD_1927 (32050) and NAD_1983 (32150) BLM runs, and all three runs use Foot_US.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32664,"WGS_1984_BLM_Zone_14N_ftUS","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32665,"WGS_1984_BLM_Zone_15N_ftUS","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32666,"WGS_1984_BLM_Zone_16N_ftUS","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32667,"WGS_1984_BLM_Zone_17N_ftUS","Foot_US",0.3048006096012192));
			// WGS_1984 southern zones 1S to 60S follow WKID = 32700 + zone: 36S is 32736.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32701,"WGS_1984_UTM_Zone_1S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32702,"WGS_1984_UTM_Zone_2S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32703,"WGS_1984_UTM_Zone_3S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32704,"WGS_1984_UTM_Zone_4S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32705,"WGS_1984_UTM_Zone_5S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32706,"WGS_1984_UTM_Zone_6S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32707,"WGS_1984_UTM_Zone_7S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32708,"WGS_1984_UTM_Zone_8S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32709,"WGS_1984_UTM_Zone_9S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32710,"WGS_1984_UTM_Zone_10S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32711,"WGS_1984_UTM_Zone_11S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32712,"WGS_1984_UTM_Zone_12S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32713,"WGS_1984_UTM_Zone_13S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32714,"WGS_1984_UTM_Zone_14S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32715,"WGS_1984_UTM_Zone_15S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32716,"WGS_1984_UTM_Zone_16S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32717,"WGS_1984_UTM_Zone_17S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32718,"WGS_1984_UTM_Zone_18S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32719,"WGS_1984_UTM_Zone_19S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32720,"WGS_1984_UTM_Zone_20S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32721,"WGS_1984_UTM_Zone_21S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32722,"WGS_1984_UTM_Zone_22S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32723,"WGS_1984_UTM_Zone_23S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32724,"WGS_1984_UTM_Zone_24S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32725,"WGS_1984_UTM_Zone_25S","Meter",1.000000000000000));
			// As in WGS_1972, the WGS_1984 north and south rows of one zone differ by 100: 26N is
			// 32626 and 26S is 32726, and 32726 − 32700 = 26.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32726,"WGS_1984_UTM_Zone_26S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32727,"WGS_1984_UTM_Zone_27S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32728,"WGS_1984_UTM_Zone_28S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32729,"WGS_1984_UTM_Zone_29S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32730,"WGS_1984_UTM_Zone_30S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32731,"WGS_1984_UTM_Zone_31S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32732,"WGS_1984_UTM_Zone_32S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32733,"WGS_1984_UTM_Zone_33S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32734,"WGS_1984_UTM_Zone_34S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32735,"WGS_1984_UTM_Zone_35S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32736,"WGS_1984_UTM_Zone_36S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32737,"WGS_1984_UTM_Zone_37S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32738,"WGS_1984_UTM_Zone_38S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32739,"WGS_1984_UTM_Zone_39S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32740,"WGS_1984_UTM_Zone_40S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32741,"WGS_1984_UTM_Zone_41S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32742,"WGS_1984_UTM_Zone_42S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32743,"WGS_1984_UTM_Zone_43S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32744,"WGS_1984_UTM_Zone_44S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32745,"WGS_1984_UTM_Zone_45S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32746,"WGS_1984_UTM_Zone_46S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32747,"WGS_1984_UTM_Zone_47S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32748,"WGS_1984_UTM_Zone_48S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32749,"WGS_1984_UTM_Zone_49S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32750,"WGS_1984_UTM_Zone_50S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32751,"WGS_1984_UTM_Zone_51S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32752,"WGS_1984_UTM_Zone_52S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32753,"WGS_1984_UTM_Zone_53S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32754,"WGS_1984_UTM_Zone_54S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32755,"WGS_1984_UTM_Zone_55S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32756,"WGS_1984_UTM_Zone_56S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32757,"WGS_1984_UTM_Zone_57S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32758,"WGS_1984_UTM_Zone_58S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32759,"WGS_1984_UTM_Zone_59S","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32760,"WGS_1984_UTM_Zone_60S","Meter",1.000000000000000));
			// UPS_South at 32761 follows zone 60S just as UPS_North follows 60N; WKID − 32700 = 61
			// again names no UTM zone.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32761,"UPS_South","Meter",1.000000000000000));
			// WGS_1984_TM_36_SE at 32766 has 36 in its name but is not UTM zone 36S, which is
			// 32736; name digits and the WKID formula disagree here.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,32766,"WGS_1984_TM_36_SE","Meter",1.000000000000000));
			// Start of the Sphere_ run, 53001 to 53049, all Meter. Each Sphere_ row has a World_
			// row with the same projection suffix at WKID + 1000, so Sphere_Plate_Carree 53001
			// pairs with World_Plate_Carree 54001.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53001,"Sphere_Plate_Carree","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53002,"Sphere_Equidistant_Cylindrical","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53003,"Sphere_Miller_Cylindrical","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53004,"Sphere_Mercator","Meter",1.000000000000000));
			// Sphere_ WKIDs jump from 53004 to 53008, so Sphere_Sinusoidal is the fifth Sphere_
			// row yet has WKID 53008.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53008,"Sphere_Sinusoidal","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53009,"Sphere_Mollweide","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53010,"Sphere_Eckert_VI","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53011,"Sphere_Eckert_V","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53012,"Sphere_Eckert_IV","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53013,"Sphere_Eckert_III","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53014,"Sphere_Eckert_II","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53015,"Sphere_Eckert_I","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53016,"Sphere_Gall_Stereographic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53017,"Sphere_Behrmann","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53018,"Sphere_Winkel_I","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53019,"Sphere_Winkel_II","Meter",1.000000000000000));
			// After Sphere_Winkel_II at 53019 the run continues at 53021, leaving one WKID unused.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53021,"Sphere_Polyconic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53022,"Sphere_Quartic_Authalic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53023,"Sphere_Loximuthal","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53024,"Sphere_Bonne","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53025,"Sphere_Hotine","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53026,"Sphere_Stereographic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53027,"Sphere_Equidistant_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53028,"Sphere_Cassini","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53029,"Sphere_Van_der_Grinten_I","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53030,"Sphere_Robinson","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53031,"Sphere_Two_Point_Equidistant","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53032,"Sphere_Azimuthal_Equidistant","Meter",1.000000000000000));
			// Sphere_Cylindrical_Equal_Area at 53034 is followed by 53042; the WKID gap of 8 does
			// not skip any list positions, since appended rows stay contiguous.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53034,"Sphere_Cylindrical_Equal_Area","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53042,"Sphere_Winkel_Tripel_NGS","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53043,"Sphere_Aitoff","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53044,"Sphere_Hammer_Aitoff","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53045,"Sphere_Flat_Polar_Quartic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53046,"Sphere_Craster_Parabolic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53048,"Sphere_Times","Meter",1.000000000000000));
			// Last Sphere_ row, 53049; the World_ run starts at 54001, keeping ascending WKID
			// order across runs.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,53049,"Sphere_Vertical_Perspective","Meter",1.000000000000000));
			// World_ run 54001 to 54053, all Meter. For suffixes shared with the Sphere_ run the +
			// 1000 pairing holds row for row, e.g. World_Mercator 54004 and Sphere_Mercator 53004.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54001,"World_Plate_Carree","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54002,"World_Equidistant_Cylindrical","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54003,"World_Miller_Cylindrical","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54004,"World_Mercator","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54008,"World_Sinusoidal","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54009,"World_Mollweide","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54010,"World_Eckert_VI","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54011,"World_Eckert_V","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54012,"World_Eckert_IV","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54013,"World_Eckert_III","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54014,"World_Eckert_II","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54015,"World_Eckert_I","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54016,"World_Gall_Stereographic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54017,"World_Behrmann","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54018,"World_Winkel_I","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54019,"World_Winkel_II","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54021,"World_Polyconic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54022,"World_Quartic_Authalic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54023,"World_Loximuthal","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54024,"World_Bonne","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54025,"World_Hotine","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54026,"World_Stereographic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54027,"World_Equidistant_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54028,"World_Cassini","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54029,"World_Van_der_Grinten_I","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54030,"World_Robinson","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54031,"World_Two_Point_Equidistant","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54032,"World_Azimuthal_Equidistant","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54034,"World_Cylindrical_Equal_Area","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54042,"World_Winkel_Tripel_NGS","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54043,"World_Aitoff","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54044,"World_Hammer_Aitoff","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54045,"World_Flat_Polar_Quartic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54046,"World_Craster_Parabolic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54048,"World_Times","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54049,"World_Vertical_Perspective","Meter",1.000000000000000));
			// World_Fuller, World_Cube and the two World_Goode_Homolosine rows, 54050 to 54053,
			// have no Sphere_ twin at WKID − 1000, so the pairing holds only up to 54049.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54050,"World_Fuller","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54051,"World_Cube","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54052,"World_Goode_Homolosine_Land","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,54053,"World_Goode_Homolosine_Ocean","Meter",1.000000000000000));
			// 65061 and 65062 are Foot_US rows under NAD_1927 and American_Samoa_1962; 65161 pairs
			// with 65061 by + 100 but is Meter.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,65061,"NAD_1927_StatePlane_Guam_FIPS_5400","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,65062,"American_Samoa_1962_StatePlane_American_Samoa_FIPS_5300","Foot_US",0.3048006096012192));
			// Guam FIPS_5400 under NAD_1983 appears twice in this table: here in Meter at 65161
			// and later in Foot_US at 102766, so the same zone text maps to two WKIDs and two
			// units.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,65161,"NAD_1983_StatePlane_Guam_FIPS_5400","Meter",1.000000000000000));
			// Start of the six-digit WKIDs. Sorting WKIDs as strings would misplace these:
			// "102001" sorts before "30729" and "53001", while the int order this table follows
			// puts them last.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102001,"Canada_Albers_Equal_Area_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102002,"Canada_Lambert_Conformal_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102003,"USA_Contiguous_Albers_Equal_Area_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102004,"USA_Contiguous_Lambert_Conformal_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102005,"USA_Contiguous_Equidistant_Conic","Meter",1.000000000000000));
			// WKID jumps from 102005 to 102007 between the USA_Contiguous rows and the Hawaii row.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102007,"Hawaii_Albers_Equal_Area_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102008,"North_America_Albers_Equal_Area_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102009,"North_America_Lambert_Conformal_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102010,"North_America_Equidistant_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102011,"Africa_Sinusoidal","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102012,"Asia_Lambert_Conformal_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102013,"Europe_Albers_Equal_Area_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102014,"Europe_Lambert_Conformal_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102015,"South_America_Lambert_Conformal_Conic","Meter",1.000000000000000));
			// Six polar rows, 102016 to 102021, list North then South for three projection names;
			// 102016 and 102019 both end in Azimuthal_Equidistant, so only the North_Pole or
			// South_Pole prefix tells them apart.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102016,"North_Pole_Azimuthal_Equidistant","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102017,"North_Pole_Lambert_Azimuthal_Equal_Area","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102018,"North_Pole_Stereographic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102019,"South_Pole_Azimuthal_Equidistant","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102020,"South_Pole_Lambert_Azimuthal_Equal_Area","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102021,"South_Pole_Stereographic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102022,"Africa_Albers_Equal_Area_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102023,"Africa_Equidistant_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102024,"Africa_Lambert_Conformal_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102025,"Asia_North_Albers_Equal_Area_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102026,"Asia_North_Equidistant_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102027,"Asia_North_Lambert_Conformal_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102028,"Asia_South_Albers_Equal_Area_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102029,"Asia_South_Equidistant_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102030,"Asia_South_Lambert_Conformal_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102031,"Europe_Equidistant_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102032,"South_America_Equidistant_Conic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102033,"South_America_Albers_Equal_Area_Conic","Meter",1.000000000000000));
			// Four more polar rows, 102034–102037, follow the order North, North, South, South for
			// Gnomonic and Orthographic.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102034,"North_Pole_Gnomonic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102035,"North_Pole_Orthographic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102036,"South_Pole_Gnomonic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102037,"South_Pole_Orthographic","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102038,"The_World_From_Space","Meter",1.000000000000000));
			// This name begins with the whole name of 102003,
			// USA_Contiguous_Albers_Equal_Area_Conic, so startsWith matching on that text returns
			// both 102003 and 102039.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102039,"USA_Contiguous_Albers_Equal_Area_Conic_USGS_version","Meter",1.000000000000000));
			// COB_NAD83_2007 is Foot_US between Meter rows; in this part of the table the unit
			// changes row by row.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102041,"COB_NAD83_2007","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102042,"NAD_1983_USFS_R9_Albers","Meter",1.000000000000000));
			// Three UTM 20N rows differ only in the datum text between NAD_1983 and UTM (CORS96,
			// NSRS2007, 2011) and take 102043 to 102045; 102570 is another zone 20N row, under
			// WGS_1984_Complex.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102043,"NAD_1983_CORS96_UTM_Zone_20N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102044,"NAD_1983_NSRS2007_UTM_Zone_20N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102045,"NAD_1983_2011_UTM_Zone_20N","Meter",1.000000000000000));
			// D48_Slovenia_TM at 102060 and ETRS_1989_Slovenia_TM at 102109 share the Slovenia_TM
			// suffix, so a suffix search returns both.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102060,"D48_Slovenia_TM","Meter",1.000000000000000));
			// Rows whose names end in _Meters carry unitName Meter with multiplier 1; the suffix
			// and unitName agree here but are stored separately and never checked against each
			// other.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102061,"Everest_Modified_1969_RSO_Malaya_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102062,"Kertau_RSO_Malaya_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102063,"Kandawala_Ceylon_Belt_Meters","Meter",1.000000000000000));
			// Indian yard row: 1000 units × 0.91439523 = 914.39523 m, and 1000 m ÷ 0.91439523 ≈
			// 1093.62 units. It shares Kandawala_Ceylon_Belt with 102063, which is in meters, so
			// the same name text appears with two units.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102064,"Kandawala_Ceylon_Belt_Indian_Yards_1937","Yard_Indian_1937",0.914395230000000));
			// Grid-unit row: one unit is 50000 m, so a grid coordinate of 4 is 200000 m and 125000
			// m is 2.5 units; this unitName begins with digits, so code that parses unit names
			// must allow that.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102068,"EMEP_50_Kilometer_Grid","50_Kilometers",50000.000000000000000));
			// Largest multiplier in the table: 4 units × 150000 = 600000 m. Multipliers here range
			// from 0.3048 to 150000, so code must not assume a unit is shorter than a meter.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102069,"EMEP_150_Kilometer_Grid","150_Kilometers",150000.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102070,"Guernsey_Grid","Meter",1.000000000000000));
			// AGD_1966 rows: ACT_Grid_AGC_Zone at 102071 and eight ISG rows at 102072–102079 whose
			// names end in pairs from 54_2 to 56_3; those pairs follow from the WKID by no single
			// offset.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102071,"AGD_1966_ACT_Grid_AGC_Zone","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102072,"AGD_1966_ISG_54_2","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102073,"AGD_1966_ISG_54_3","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102074,"AGD_1966_ISG_55_1","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102075,"AGD_1966_ISG_55_2","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102076,"AGD_1966_ISG_55_3","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102077,"AGD_1966_ISG_56_1","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102078,"AGD_1966_ISG_56_2","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102079,"AGD_1966_ISG_56_3","Meter",1.000000000000000));
			// Roma_1940_Gauss_Boaga Est and Ovest at 102093 and 102094 differ only in the last
			// word; 102095 is unused before the Palau row.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102093,"Roma_1940_Gauss_Boaga_Est","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102094,"Roma_1940_Gauss_Boaga_Ovest","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102096,"Bab_South_Palau_Azimuthal_Equidistant","Meter",1.000000000000000));
			// ETRS_1989 UTM rows 26N, 27N and 39N sit at consecutive WKIDs 102097–102099, so
			// unlike the UTM runs above no base + zone formula covers them.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102097,"ETRS_1989_UTM_Zone_26N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102098,"ETRS_1989_UTM_Zone_27N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102099,"ETRS_1989_UTM_Zone_39N","Meter",1.000000000000000));
			// NGO_1948 Norway zones 1 to 8 follow WKID = 102100 + zone: Zone_5 is 102105.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102101,"NGO_1948_Norway_Zone_1","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102102,"NGO_1948_Norway_Zone_2","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102103,"NGO_1948_Norway_Zone_3","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102104,"NGO_1948_Norway_Zone_4","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102105,"NGO_1948_Norway_Zone_5","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102106,"NGO_1948_Norway_Zone_6","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102107,"NGO_1948_Norway_Zone_7","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102108,"NGO_1948_Norway_Zone_8","Meter",1.000000000000000));
			// ETRS_1989_Slovenia_TM at 102109 is the second Slovenia_TM row; the first, under D48,
			// is 102060.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102109,"ETRS_1989_Slovenia_TM","Meter",1.000000000000000));
			// Old_Hawaiian UTM 4N and 5N follow WKID = 102110 + zone.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102114,"Old_Hawaiian_UTM_Zone_4N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102115,"Old_Hawaiian_UTM_Zone_5N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102116,"American_Samoa_1962_UTM_Zone_2S","Meter",1.000000000000000));
			// Alaska_Albers_Meters is Meter while the next row, Georgia_Statewide_Albers, is
			// Foot_US: 10000 units are 10000 m in the first and 3048.006096012192 m in the second.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102117,"NAD_1927_Alaska_Albers_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102118,"NAD_1927_Georgia_Statewide_Albers","Foot_US",0.3048006096012192));
			// Michigan GeoRef appears under NAD_1927 and NAD_1983 in Foot_US (102120, 102121) and
			// under NAD_1927 in meters (102122); a NAD_1983_2011 meters row follows much later at
			// 102968.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102120,"NAD_1927_Michigan_GeoRef_Feet_US","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102121,"NAD_1983_Michigan_GeoRef_Feet_US","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102122,"NAD_1927_Michigan_GeoRef_Meters","Meter",1.000000000000000));
			// NGO_1948 UTM zones 32N–35N follow WKID = 102100 + zone, the same base as the
			// NGO_1948 Norway zones, so 102102 is Norway Zone_2 while 102132 is UTM 32N; the base
			// alone does not say which kind of zone a row holds.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102132,"NGO_1948_UTM_Zone_32N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102133,"NGO_1948_UTM_Zone_33N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102134,"NGO_1948_UTM_Zone_34N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102135,"NGO_1948_UTM_Zone_35N","Meter",1.000000000000000));
			// The three NGO_1948 municipal rows 102136–102138 have near-identical twins at WKID +
			// 314 (102450–102452) whose names insert Oslo_ after NGO_1948_, so a suffix search for
			// Baerum_Kommune returns two rows.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102136,"NGO_1948_Baerum_Kommune","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102137,"NGO_1948_Bergenhalvoen","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102138,"NGO_1948_Oslo_Kommune","Meter",1.000000000000000));
			// Hong_Kong_1980 UTM 49N and 50N follow WKID = 102092 + zone.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102141,"Hong_Kong_1980_UTM_Zone_49N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102142,"Hong_Kong_1980_UTM_Zone_50N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102143,"QND_1995_UTM_39N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102144,"Merchich_Degree_UTM_Zone_28N","Meter",1.000000000000000));
			// JGD_2000, Tokyo and JGD_2011 each have a UTM_Zone_56N row (102150, 102156, 102598);
			// with the WGS_1972 and WGS_1984 rows, five names in this table end in UTM_Zone_56N.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102150,"JGD_2000_UTM_Zone_56N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102156,"Tokyo_UTM_Zone_56N","Meter",1.000000000000000));
			// Kosovo, Jordan and Macau grid rows take the consecutive WKIDs 102157–102159.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102157,"ETRS_1989_Kosovo_Grid","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102158,"Jordan_JTM","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102159,"Observatorio_Meteorologico_1965_Macau_Grid","Meter",1.000000000000000));
			// Two families pair by the suffixes IGeoE and IPCC: Datum_73_Hayford_Gauss at
			// 102160/102161 and Lisboa_Hayford_Gauss at 102164/102165.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102160,"Datum_73_Hayford_Gauss_IGeoE","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102161,"Datum_73_Hayford_Gauss_IPCC","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102162,"Graciosa_Base_SW_1948_UTM_Zone_26N","Meter",1.000000000000000));
			// Lisboa_Bessel_Bonne at 102163 sits between those pairs, so the three Lisboa rows are
			// 102163 to 102165, and 102167 is unused before Sao_Braz at 102168.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102163,"Lisboa_Bessel_Bonne","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102164,"Lisboa_Hayford_Gauss_IGeoE","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102165,"Lisboa_Hayford_Gauss_IPCC","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102166,"Observatorio_Meteorologico_1939_UTM_Zone_25N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102168,"Sao_Braz_UTM_Zone_26N","Meter",1.000000000000000));
			// ETRS_1989_UWPP rows 102173–102177 pair with the plain UWPP rows 102194–102198 at
			// WKID + 21: UWPP_1992 is 102173 and 102194, PAS_8 is 102177 and 102198.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102173,"ETRS_1989_UWPP_1992","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102174,"ETRS_1989_UWPP_2000_PAS_5","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102175,"ETRS_1989_UWPP_2000_PAS_6","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102176,"ETRS_1989_UWPP_2000_PAS_7","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102177,"ETRS_1989_UWPP_2000_PAS_8","Meter",1.000000000000000));
			// NAD_1927_10TM_AEP Forest and Resource at 102178 and 102179 differ only in the last
			// word of the name.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102178,"NAD_1927_10TM_AEP_Forest","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102179,"NAD_1927_10TM_AEP_Resource","Meter",1.000000000000000));
			// Names containing Degree, such as Nord_Maroc_Degree, still store unitName Meter and
			// multiplier 1; the unit fields, not the name, give the row's linear unit.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102191,"Nord_Maroc_Degree","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102192,"Sud_Maroc_Degree","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102193,"Sahara_Degree","Meter",1.000000000000000));
			// Plain UWPP rows; WKID − 21 gives each one's ETRS_1989 twin.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102194,"UWPP_1992","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102195,"UWPP_2000_PAS_5","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102196,"UWPP_2000_PAS_6","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102197,"UWPP_2000_PAS_7","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102198,"UWPP_2000_PAS_8","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102204,"Ain_el_Abd_1970_Aramco_Lambert_2","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102212,"NAD_1983_WyLAM","Meter",1.000000000000000));
			// NAD_1983_UTM_Zone_58N at 102213 is the only NAD_1983 UTM row with no qualifier
			// between NAD_1983 and UTM; the others carry CORS96, NSRS2007, 2011, PA11 or PACP00.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102213,"NAD_1983_UTM_Zone_58N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102215,"WGS_1984_Canada_Atlas_LCC","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102216,"GDA_1994_Perth_Coastal_Grid_1994","Meter",1.000000000000000));
			// Wisconsin_TM_US_Ft appears under three datum texts (102217 NSRS2007, 102219 plain,
			// 102220 HARN) and under NAD_1983_2011 at 102974, all Foot_US; 102218 between them is
			// a Meter row, so the Wisconsin rows are not contiguous.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102217,"NAD_1983_NSRS2007_Wisconsin_TM_US_Ft","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102218,"NAD_1983_USFS_R6_Albers","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102219,"NAD_1983_Wisconsin_TM_US_Ft","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102220,"NAD_1983_HARN_Wisconsin_TM_US_Ft","Foot_US",0.3048006096012192));
			// Two Ocotepeque_1935 Costa_Rica_Lambert rows, Norte and Sur, take 102221/102222,
			// followed by WGS_1984_Costa_Rica_TM_90 at 102223.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102221,"Ocotepeque_1935_Costa_Rica_Lambert_Norte","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102222,"Ocotepeque_1935_Costa_Rica_Lambert_Sur","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102223,"WGS_1984_Costa_Rica_TM_90","Meter",1.000000000000000));
			// MONREF_1997 UTM zones 46N–50N follow WKID = 102178 + zone: 48N is 102226.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102224,"MONREF_1997_UTM_Zone_46N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102225,"MONREF_1997_UTM_Zone_47N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102226,"MONREF_1997_UTM_Zone_48N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102227,"MONREF_1997_UTM_Zone_49N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102228,"MONREF_1997_UTM_Zone_50N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102231,"Colombia_West_West_Zone","Meter",1.000000000000000));
			// The two Ciudad_Bogota rows at 102232 and 102233 differ only in the datum word at the
			// front of the name.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102232,"Bogota_Ciudad_Bogota","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102233,"MAGNA_Ciudad_Bogota","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102237,"Pohnpei_Az_Eq_1971","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102238,"Saipan_Az_Eq_1969","Meter",1.000000000000000));
			// Guam_Geodetic_Triangulation_Network_1963 and Guam_Geodetic_Network_1993 share the
			// Guam_Geodetic prefix, so prefix matching returns both.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102239,"Guam_Geodetic_Triangulation_Network_1963","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102240,"Guam_Geodetic_Network_1993","Meter",1.000000000000000));
			// NAD_1983_CORS96_Alaska_Albers at 102247 is one of three Alaska Albers rows; the
			// others are 102117 (NAD_1927, meters) and 102966 (NAD_1983_2011).
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102247,"NAD_1983_CORS96_Alaska_Albers","Meter",1.000000000000000));
			// Single rows at 102299, 102306 and 102319 follow large WKID jumps.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102299,"Berghaus_Star_AAG","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102306,"Nepal_Nagarkot_TM","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102319,"CGRS_1993_LTM","Meter",1.000000000000000));
			// ETRS_1989 UTM 32N and 33N each have _7stellen and _8stellen rows (102328/102329,
			// 102359/102360); the names differ in one digit, so only exact name comparison tells
			// them apart.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102328,"ETRS_1989_UTM_Zone_32N_7stellen","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102329,"ETRS_1989_UTM_Zone_32N_8stellen","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102359,"ETRS_1989_UTM_Zone_33N_7stellen","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102360,"ETRS_1989_UTM_Zone_33N_8stellen","Meter",1.000000000000000));
			// NAD_1983_CORS96 UTM 59N and 60N at 102364 and 102365 stand apart from CORS96 zones
			// 1N–19N at 102401–102419 and 20N at 102043.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102364,"NAD_1983_CORS96_UTM_Zone_59N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102365,"NAD_1983_CORS96_UTM_Zone_60N","Meter",1.000000000000000));
			// CORS96 Alaska zones 1 to 10 follow WKID = 102365 + zone: Alaska_7 is 102372. The
			// base 102365 is itself the UTM 60N row, so zone 0 is not a valid input to the
			// formula.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102366,"NAD_1983_CORS96_StatePlane_Alaska_1_FIPS_5001","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102367,"NAD_1983_CORS96_StatePlane_Alaska_2_FIPS_5002","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102368,"NAD_1983_CORS96_StatePlane_Alaska_3_FIPS_5003","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102369,"NAD_1983_CORS96_StatePlane_Alaska_4_FIPS_5004","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102370,"NAD_1983_CORS96_StatePlane_Alaska_5_FIPS_5005","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102371,"NAD_1983_CORS96_StatePlane_Alaska_6_FIPS_5006","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102372,"NAD_1983_CORS96_StatePlane_Alaska_7_FIPS_5007","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102373,"NAD_1983_CORS96_StatePlane_Alaska_8_FIPS_5008","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102374,"NAD_1983_CORS96_StatePlane_Alaska_9_FIPS_5009","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102375,"NAD_1983_CORS96_StatePlane_Alaska_10_FIPS_5010","Meter",1.000000000000000));
			// Oregon CORS96 state-plane rows come in Meter (102376, 102377) and in international
			// feet (102378, 102379); the feet rows use unitName Foot with 0.3048, not Foot_US.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102376,"NAD_1983_CORS96_StatePlane_Oregon_North_FIPS_3601","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102377,"NAD_1983_CORS96_StatePlane_Oregon_South_FIPS_3602","Meter",1.000000000000000));
			// International-foot row: 1000000 units × 0.3048 = 304800 m, while the same count in
			// Foot_US gives 304800.6096012192 m, a difference of 0.6096012192 m, so Foot and
			// Foot_US must stay distinct at coordinates of this size.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102378,"NAD_1983_CORS96_StatePlane_Oregon_North_FIPS_3601_Ft_Intl","Foot",0.304800000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102379,"NAD_1983_CORS96_StatePlane_Oregon_South_FIPS_3602_Ft_Intl","Foot",0.304800000000000));
			// Oregon_Statewide_Lambert under CORS96 is Meter at 102380 and Foot at 102381; the
			// NAD_1983_2011 versions at 102969 and 102970 repeat the same unit split.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102380,"NAD_1983_CORS96_Oregon_Statewide_Lambert","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102381,"NAD_1983_CORS96_Oregon_Statewide_Lambert_Ft_Intl","Foot",0.304800000000000));
			// Fargo_Ground_Coordinate_System has three rows, 102389–102391, for the plain, HARN
			// and 2011 datum texts, all Foot_US.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102389,"NAD_1983_Fargo_Ground_Coordinate_System","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102390,"NAD_1983_HARN_Fargo_Ground_Coordinate_System","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102391,"NAD_1983_2011_Fargo_Ground_Coordinate_System","Foot_US",0.3048006096012192));
			// NAD_1983_2011 Alaska feet zones 4 to 10 follow WKID = 102388 + zone; zones 1 to 3 of
			// the same series sit at 102445–102447 (WKID = 102444 + zone), so no single formula
			// covers the series.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102392,"NAD_1983_2011_StatePlane_Alaska_4_FIPS_5004_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102393,"NAD_1983_2011_StatePlane_Alaska_5_FIPS_5005_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102394,"NAD_1983_2011_StatePlane_Alaska_6_FIPS_5006_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102395,"NAD_1983_2011_StatePlane_Alaska_7_FIPS_5007_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102396,"NAD_1983_2011_StatePlane_Alaska_8_FIPS_5008_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102397,"NAD_1983_2011_StatePlane_Alaska_9_FIPS_5009_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102398,"NAD_1983_2011_StatePlane_Alaska_10_FIPS_5010_Feet","Foot_US",0.3048006096012192));
			// NAD_1983_CORS96 UTM zones 1N to 19N follow WKID = 102400 + zone: 10N is 102410.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102401,"NAD_1983_CORS96_UTM_Zone_1N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102402,"NAD_1983_CORS96_UTM_Zone_2N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102403,"NAD_1983_CORS96_UTM_Zone_3N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102404,"NAD_1983_CORS96_UTM_Zone_4N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102405,"NAD_1983_CORS96_UTM_Zone_5N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102406,"NAD_1983_CORS96_UTM_Zone_6N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102407,"NAD_1983_CORS96_UTM_Zone_7N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102408,"NAD_1983_CORS96_UTM_Zone_8N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102409,"NAD_1983_CORS96_UTM_Zone_9N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102410,"NAD_1983_CORS96_UTM_Zone_10N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102411,"NAD_1983_CORS96_UTM_Zone_11N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102412,"NAD_1983_CORS96_UTM_Zone_12N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102413,"NAD_1983_CORS96_UTM_Zone_13N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102414,"NAD_1983_CORS96_UTM_Zone_14N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102415,"NAD_1983_CORS96_UTM_Zone_15N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102416,"NAD_1983_CORS96_UTM_Zone_16N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102417,"NAD_1983_CORS96_UTM_Zone_17N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102418,"NAD_1983_CORS96_UTM_Zone_18N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102419,"NAD_1983_CORS96_UTM_Zone_19N","Meter",1.000000000000000));
			// WGS_1984_ARC_System zones 01 to 18 follow WKID = 102420 + zone. Zone numbers are
			// zero-padded to two digits, so a search for Zone_1 matches Zone_10 through Zone_18
			// but not Zone_01.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102421,"WGS_1984_ARC_System_Zone_01","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102422,"WGS_1984_ARC_System_Zone_02","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102423,"WGS_1984_ARC_System_Zone_03","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102424,"WGS_1984_ARC_System_Zone_04","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102425,"WGS_1984_ARC_System_Zone_05","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102426,"WGS_1984_ARC_System_Zone_06","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102427,"WGS_1984_ARC_System_Zone_07","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102428,"WGS_1984_ARC_System_Zone_08","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102429,"WGS_1984_ARC_System_Zone_09","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102430,"WGS_1984_ARC_System_Zone_10","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102431,"WGS_1984_ARC_System_Zone_11","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102432,"WGS_1984_ARC_System_Zone_12","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102433,"WGS_1984_ARC_System_Zone_13","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102434,"WGS_1984_ARC_System_Zone_14","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102435,"WGS_1984_ARC_System_Zone_15","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102436,"WGS_1984_ARC_System_Zone_16","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102437,"WGS_1984_ARC_System_Zone_17","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102438,"WGS_1984_ARC_System_Zone_18","Meter",1.000000000000000));
			// LKS_1992_Latvia_TM_0 at 102440 is a single Meter row.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102440,"LKS_1992_Latvia_TM_0","Meter",1.000000000000000));
			// NAD_1983_2011 Alaska feet zones 1 to 3, WKID = 102444 + zone; zone 4 of that series
			// is much earlier, at 102392.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102445,"NAD_1983_2011_StatePlane_Alaska_1_FIPS_5001_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102446,"NAD_1983_2011_StatePlane_Alaska_2_FIPS_5002_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102447,"NAD_1983_2011_StatePlane_Alaska_3_FIPS_5003_Feet","Foot_US",0.3048006096012192));
			// Oslo_ variants of the NGO_1948 municipal rows, each 314 above its twin at
			// 102136–102138.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102450,"NGO_1948_Oslo_Baerum_Kommune","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102451,"NGO_1948_Oslo_Bergenhalvoen","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102452,"NGO_1948_Oslo_Oslo_Kommune","Meter",1.000000000000000));
			// NAD_1983_HARN Hawaii feet rows follow WKID = 102460 + zone, and the zones run 1, 2,
			// 4, 5, so the four rows sit at 102461, 102462, 102464 and 102465.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102461,"NAD_1983_HARN_StatePlane_Hawaii_1_FIPS_5101_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102462,"NAD_1983_HARN_StatePlane_Hawaii_2_FIPS_5102_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102464,"NAD_1983_HARN_StatePlane_Hawaii_4_FIPS_5104_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102465,"NAD_1983_HARN_StatePlane_Hawaii_5_FIPS_5105_Feet","Foot_US",0.3048006096012192));
			// Cape_Lo rows cover the odd values 15 to 33 in the name, with WKID = 102470 + (n −
			// 15) / 2: Lo25 is 102475 and Lo33 is 102479.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102470,"Cape_Lo15","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102471,"Cape_Lo17","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102472,"Cape_Lo19","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102473,"Cape_Lo21","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102474,"Cape_Lo23","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102475,"Cape_Lo25","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102476,"Cape_Lo27","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102477,"Cape_Lo29","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102478,"Cape_Lo31","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102479,"Cape_Lo33","Meter",1.000000000000000));
			// Hartebeesthoek94_Lo rows use the same odd values with base 102480, so each Cape_Lo
			// row pairs with the Hartebeesthoek94_Lo row at WKID + 10: Lo25 is 102475 and 102485.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102480,"Hartebeesthoek94_Lo15","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102481,"Hartebeesthoek94_Lo17","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102482,"Hartebeesthoek94_Lo19","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102483,"Hartebeesthoek94_Lo21","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102484,"Hartebeesthoek94_Lo23","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102485,"Hartebeesthoek94_Lo25","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102486,"Hartebeesthoek94_Lo27","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102487,"Hartebeesthoek94_Lo29","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102488,"Hartebeesthoek94_Lo31","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102489,"Hartebeesthoek94_Lo33","Meter",1.000000000000000));
			// Nord and Sud_Algerie_Ancienne_Degree pair with Nord and Sud_Algerie_Degree at WKID +
			// 100 (102591, 102592); all four are Meter despite Degree in their names.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102491,"Nord_Algerie_Ancienne_Degree","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102492,"Sud_Algerie_Ancienne_Degree","Meter",1.000000000000000));
			// NAD_1983_PA11 rows 102493–102496 cover UTM 4N, 5N, a Guam map grid and UTM 2S; the
			// PACP00 rows 102701–102703 repeat 4N, 5N, 2S without the Guam row, so the two runs do
			// not pair by a fixed offset.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102493,"NAD_1983_PA11_UTM_Zone_4N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102494,"NAD_1983_PA11_UTM_Zone_5N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102495,"NAD_1983_MA11_Guam_Map_Grid","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102496,"NAD_1983_PA11_UTM_Zone_2S","Meter",1.000000000000000));
			// OCRS rows in international feet, 102500–102519, all with unitName Foot and 0.3048.
			// Each has a meters twin with the same place text at WKID + 30: Baker is 102500 and
			// 102530.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102500,"OCRS_Baker_NAD_1983_CORS96_TM_Feet_Intl","Foot",0.304800000000000));
			// OCRS place text contains hyphens, as in Bend-Burns; splitting a name on '-' would
			// cut a place apart, and splitting on '_' would separate words of one place such as
			// Klamath_Falls.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102501,"OCRS_Bend-Burns_NAD_1983_CORS96_LCC_Feet_Intl","Foot",0.304800000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102502,"OCRS_Bend-Klamath_Falls_NAD_1983_CORS96_TM_Feet_Intl","Foot",0.304800000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102503,"OCRS_Bend-Redmond-Prineville_NAD_1983_CORS96_LCC_Feet_Intl","Foot",0.304800000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102504,"OCRS_Canyonville-Grants_Pass_NAD_1983_CORS96_TM_Feet_Intl","Foot",0.304800000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102505,"OCRS_Columbia_River_East_NAD_1983_CORS96_LCC_Feet_Intl","Foot",0.304800000000000));
			// Columbia_River_West and Oregon_Coast carry OM where the other OCRS rows carry TM or
			// LCC; that middle token varies, so only the WKID identifies an OCRS row.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102506,"OCRS_Columbia_River_West_NAD_1983_CORS96_OM_Feet_Intl","Foot",0.304800000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102507,"OCRS_Cottage_Grove-Canyonville_NAD_1983_CORS96_TM_Feet_Intl","Foot",0.304800000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102508,"OCRS_Dufur-Madras_NAD_1983_CORS96_TM_Feet_Intl","Foot",0.304800000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102509,"OCRS_Eugene_NAD_1983_CORS96_TM_Feet_Intl","Foot",0.304800000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102510,"OCRS_Grants_Pass-Ashland_NAD_1983_CORS96_TM_Feet_Intl","Foot",0.304800000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102511,"OCRS_Gresham-Warm_Springs_NAD_1983_CORS96_TM_Feet_Intl","Foot",0.304800000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102512,"OCRS_La_Grande_NAD_1983_CORS96_TM_Feet_Intl","Foot",0.304800000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102513,"OCRS_Ontario_NAD_1983_CORS96_TM_Feet_Intl","Foot",0.304800000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102514,"OCRS_Oregon_Coast_NAD_1983_CORS96_OM_Feet_Intl","Foot",0.304800000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102515,"OCRS_Pendleton-La_Grande_NAD_1983_CORS96_TM_Feet_Intl","Foot",0.304800000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102516,"OCRS_Pendleton_NAD_1983_CORS96_TM_Feet_Intl","Foot",0.304800000000000));
			// The Portland feet row 102517 pairs with Portland meters at 102547; 10000 units here
			// are 3048 m.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102517,"OCRS_Portland_NAD_1983_CORS96_LCC_Feet_Intl","Foot",0.304800000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102518,"OCRS_Salem_NAD_1983_CORS96_TM_Feet_Intl","Foot",0.304800000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102519,"OCRS_Santiam_Pass_NAD_1983_CORS96_TM_Feet_Intl","Foot",0.304800000000000));
			// NAD_1983_PA11 Hawaii meters zones 1 to 5 follow WKID = 102519 + zone, and the feet
			// rows just below follow WKID = 102524 + zone, so each meters row pairs with a feet
			// row at WKID + 5.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102520,"NAD_1983_PA11_StatePlane_Hawaii_1_FIPS_5101","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102521,"NAD_1983_PA11_StatePlane_Hawaii_2_FIPS_5102","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102522,"NAD_1983_PA11_StatePlane_Hawaii_3_FIPS_5103","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102523,"NAD_1983_PA11_StatePlane_Hawaii_4_FIPS_5104","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102524,"NAD_1983_PA11_StatePlane_Hawaii_5_FIPS_5105","Meter",1.000000000000000));
			// PA11 Hawaii feet rows use Foot_US, unlike the OCRS feet rows, which use Foot; 1000
			// units here are 304.8006096012192 m.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102525,"NAD_1983_PA11_StatePlane_Hawaii_1_FIPS_5101_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102526,"NAD_1983_PA11_StatePlane_Hawaii_2_FIPS_5102_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102527,"NAD_1983_PA11_StatePlane_Hawaii_3_FIPS_5103_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102528,"NAD_1983_PA11_StatePlane_Hawaii_4_FIPS_5104_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102529,"NAD_1983_PA11_StatePlane_Hawaii_5_FIPS_5105_Feet","Foot_US",0.3048006096012192));
			// OCRS meters rows, 102530–102549, each 30 above its feet twin; with multiplier 1
			// their coordinates need no conversion.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102530,"OCRS_Baker_NAD_1983_CORS96_TM_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102531,"OCRS_Bend-Burns_NAD_1983_CORS96_LCC_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102532,"OCRS_Bend-Klamath_Falls_NAD_1983_CORS96_TM_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102533,"OCRS_Bend-Redmond-Prineville_NAD_1983_CORS96_LCC_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102534,"OCRS_Canyonville-Grants_Pass_NAD_1983_CORS96_TM_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102535,"OCRS_Columbia_River_East_NAD_1983_CORS96_LCC_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102536,"OCRS_Columbia_River_West_NAD_1983_CORS96_OM_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102537,"OCRS_Cottage_Grove-Canyonville_NAD_1983_CORS96_TM_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102538,"OCRS_Dufur-Madras_NAD_1983_CORS96_TM_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102539,"OCRS_Eugene_NAD_1983_CORS96_TM_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102540,"OCRS_Grants_Pass-Ashland_NAD_1983_CORS96_TM_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102541,"OCRS_Gresham-Warm_Springs_NAD_1983_CORS96_TM_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102542,"OCRS_La_Grande_NAD_1983_CORS96_TM_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102543,"OCRS_Ontario_NAD_1983_CORS96_TM_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102544,"OCRS_Oregon_Coast_NAD_1983_CORS96_OM_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102545,"OCRS_Pendleton-La_Grande_NAD_1983_CORS96_TM_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102546,"OCRS_Pendleton_NAD_1983_CORS96_TM_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102547,"OCRS_Portland_NAD_1983_CORS96_LCC_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102548,"OCRS_Salem_NAD_1983_CORS96_TM_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102549,"OCRS_Santiam_Pass_NAD_1983_CORS96_TM_Meters","Meter",1.000000000000000));
			// WGS_1984_Complex UTM zones 20N to 30N follow WKID = 102550 + zone: 25N is 102575.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102570,"WGS_1984_Complex_UTM_Zone_20N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102571,"WGS_1984_Complex_UTM_Zone_21N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102572,"WGS_1984_Complex_UTM_Zone_22N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102573,"WGS_1984_Complex_UTM_Zone_23N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102574,"WGS_1984_Complex_UTM_Zone_24N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102575,"WGS_1984_Complex_UTM_Zone_25N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102576,"WGS_1984_Complex_UTM_Zone_26N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102577,"WGS_1984_Complex_UTM_Zone_27N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102578,"WGS_1984_Complex_UTM_Zone_28N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102579,"WGS_1984_Complex_UTM_Zone_29N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102580,"WGS_1984_Complex_UTM_Zone_30N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102581,"NTF_France_I_degrees","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102582,"NTF_France_II_degrees","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102583,"NTF_France_III_degrees","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102584,"NTF_France_IV_degrees","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102585,"NTF_Lambert_Zone_I","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102586,"NTF_Lambert_Zone_II","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102587,"NTF_Lambert_Zone_III","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102588,"NTF_Lambert_Zone_IV","Meter",1.000000000000000));
			// Panhandle_Energy_Albers at 102589 is a Foot_US row between Meter runs.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102589,"Panhandle_Energy_Albers","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102590,"Tananarive_1925_Laborde_Grid","Meter",1.000000000000000));
			// Nord and Sud_Algerie_Degree, each 100 above its Ancienne counterpart.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102591,"Nord_Algerie_Degree","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102592,"Sud_Algerie_Degree","Meter",1.000000000000000));
			// JGD_2011 UTM zones 51N to 56N follow WKID = 102542 + zone: 54N is 102596.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102593,"JGD_2011_UTM_Zone_51N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102594,"JGD_2011_UTM_Zone_52N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102595,"JGD_2011_UTM_Zone_53N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102596,"JGD_2011_UTM_Zone_54N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102597,"JGD_2011_UTM_Zone_55N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102598,"JGD_2011_UTM_Zone_56N","Meter",1.000000000000000));
			// California_Teale_Albers_FtUS appears under WGS_1984 and NAD_1983 (102599, 102600),
			// both Foot_US, while the NAD_1983_2011 Teale Albers row at 102962 is Meter: 100000
			// units are 30480.06096012192 m in the first two and 100000 m in the third.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102599,"WGS_1984_California_Teale_Albers_FtUS","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102600,"NAD_1983_California_Teale_Albers_FtUS","Foot_US",0.3048006096012192));
			// NAD_1983_Georgia_Statewide_Lambert is Foot_US, like
			// NAD_1927_Georgia_Statewide_Albers at 102118; neither name mentions feet, so only
			// unitName gives the unit.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102604,"NAD_1983_Georgia_Statewide_Lambert","Foot_US",0.3048006096012192));
			// NAD_1983_Idaho_TM at 102605 is Meter; WKIDs 102601–102603 and 102606–102609 are
			// unused.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102605,"NAD_1983_Idaho_TM","Meter",1.000000000000000));
			// JGD_2011 Japan zones 1 to 19 follow WKID = 102609 + zone: Zone_10 is 102619. A
			// substring search for Japan_Zone_1 matches zone 1 and zones 10 to 19, eleven rows.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102610,"JGD_2011_Japan_Zone_1","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102611,"JGD_2011_Japan_Zone_2","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102612,"JGD_2011_Japan_Zone_3","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102613,"JGD_2011_Japan_Zone_4","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102614,"JGD_2011_Japan_Zone_5","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102615,"JGD_2011_Japan_Zone_6","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102616,"JGD_2011_Japan_Zone_7","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102617,"JGD_2011_Japan_Zone_8","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102618,"JGD_2011_Japan_Zone_9","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102619,"JGD_2011_Japan_Zone_10","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102620,"JGD_2011_Japan_Zone_11","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102621,"JGD_2011_Japan_Zone_12","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102622,"JGD_2011_Japan_Zone_13","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102623,"JGD_2011_Japan_Zone_14","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102624,"JGD_2011_Japan_Zone_15","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102625,"JGD_2011_Japan_Zone_16","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102626,"JGD_2011_Japan_Zone_17","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102627,"JGD_2011_Japan_Zone_18","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102628,"JGD_2011_Japan_Zone_19","Meter",1.000000000000000));
			// Start of NAD_1983 StatePlane rows in US feet, named with a _Feet suffix and unitName
			// Foot_US; Alabama East and West are 102629 and 102630.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102629,"NAD_1983_StatePlane_Alabama_East_FIPS_0101_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102630,"NAD_1983_StatePlane_Alabama_West_FIPS_0102_Feet","Foot_US",0.3048006096012192));
			// NAD_1983 Alaska feet zones 1 to 10 follow WKID = 102630 + zone: Alaska_10 is 102640.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102631,"NAD_1983_StatePlane_Alaska_1_FIPS_5001_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102632,"NAD_1983_StatePlane_Alaska_2_FIPS_5002_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102633,"NAD_1983_StatePlane_Alaska_3_FIPS_5003_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102634,"NAD_1983_StatePlane_Alaska_4_FIPS_5004_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102635,"NAD_1983_StatePlane_Alaska_5_FIPS_5005_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102636,"NAD_1983_StatePlane_Alaska_6_FIPS_5006_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102637,"NAD_1983_StatePlane_Alaska_7_FIPS_5007_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102638,"NAD_1983_StatePlane_Alaska_8_FIPS_5008_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102639,"NAD_1983_StatePlane_Alaska_9_FIPS_5009_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102640,"NAD_1983_StatePlane_Alaska_10_FIPS_5010_Feet","Foot_US",0.3048006096012192));
			// Arizona feet East, Central and West at 102648–102650 use Foot_US, while the
			// NAD_1983_2011 Arizona Ft_Intl rows at 102990–102992 use Foot, so one state has two
			// feet units here.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102648,"NAD_1983_StatePlane_Arizona_East_FIPS_0201_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102649,"NAD_1983_StatePlane_Arizona_Central_FIPS_0202_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102650,"NAD_1983_StatePlane_Arizona_West_FIPS_0203_Feet","Foot_US",0.3048006096012192));
			// NAD_1983 Hawaii feet rows follow WKID = 102660 + zone with zones 1, 2, 4, 5,
			// mirroring the HARN rows at 102461–102465 with an offset of 200.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102661,"NAD_1983_StatePlane_Hawaii_1_FIPS_5101_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102662,"NAD_1983_StatePlane_Hawaii_2_FIPS_5102_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102664,"NAD_1983_StatePlane_Hawaii_4_FIPS_5104_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102665,"NAD_1983_StatePlane_Hawaii_5_FIPS_5105_Feet","Foot_US",0.3048006096012192));
			// Michigan feet North, Central and South at 102688–102690; the FIPS numbers 2111–2113
			// in the names follow from the WKID by no shown rule.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102688,"NAD_1983_StatePlane_Michigan_North_FIPS_2111_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102689,"NAD_1983_StatePlane_Michigan_Central_FIPS_2112_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102690,"NAD_1983_StatePlane_Michigan_South_FIPS_2113_Feet","Foot_US",0.3048006096012192));
			// Missouri feet East, Central and West at 102696–102698.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102696,"NAD_1983_StatePlane_Missouri_East_FIPS_2401_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102697,"NAD_1983_StatePlane_Missouri_Central_FIPS_2402_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102698,"NAD_1983_StatePlane_Missouri_West_FIPS_2403_Feet","Foot_US",0.3048006096012192));
			// A NAD_1927 row inside the NAD_1983 feet run: the table is ordered by WKID only, not
			// grouped by datum, so grouping by datum needs its own pass over the list.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102699,"NAD_1927_StatePlane_California_V_Ventura","Foot_US",0.3048006096012192));
			// NAD_1983 Montana in feet at 102700; its meters twin is 32100, exactly 70600 lower.
			// The same offset links 102720, 102721, 102726, 102727, 102733 and 102761 to 32120,
			// 32121, 32126, 32127, 32133 and 32161.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102700,"NAD_1983_StatePlane_Montana_FIPS_2500_Feet","Foot_US",0.3048006096012192));
			// NAD_1983_PACP00 UTM 4N, 5N and 2S at 102701–102703, the same zones in the same order
			// as the PA11 rows at 102493, 102494 and 102496.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102701,"NAD_1983_PACP00_UTM_Zone_4N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102702,"NAD_1983_PACP00_UTM_Zone_5N","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102703,"NAD_1983_PACP00_UTM_Zone_2S","Meter",1.000000000000000));
			// Lancaster County row at 102705, Foot_US; 102704 is unused.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102705,"NAD_1983_Nebraska_Lancaster_County_FtUS","Foot_US",0.3048006096012192));
			// North_Dakota feet rows: 102720 − 70600 = 32120 and 102721 − 70600 = 32121, the North
			// and South meters rows.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102720,"NAD_1983_StatePlane_North_Dakota_North_FIPS_3301_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102721,"NAD_1983_StatePlane_North_Dakota_South_FIPS_3302_Feet","Foot_US",0.3048006096012192));
			// Oregon feet rows 102726 and 102727 pair with meters rows 32126 and 32127 by − 70600;
			// 500000 units here are 152400.3048006096 m.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102726,"NAD_1983_StatePlane_Oregon_North_FIPS_3601_Feet","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102727,"NAD_1983_StatePlane_Oregon_South_FIPS_3602_Feet","Foot_US",0.3048006096012192));
			// South_Carolina feet 102733 pairs with 32133, again 70600 lower.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102733,"NAD_1983_StatePlane_South_Carolina_FIPS_3900_Feet","Foot_US",0.3048006096012192));
			// Puerto_Rico_Virgin_Islands feet 102761 pairs with 32161 by the same offset.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102761,"NAD_1983_StatePlane_Puerto_Rico_Virgin_Islands_FIPS_5200_Feet","Foot_US",0.3048006096012192));
			// Guam feet at 102766 breaks the 70600 pattern: 102766 − 70600 = 32166 is
			// NAD_1983_BLM_Zone_16N_ftUS, while the Guam meters row is 65161.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102766,"NAD_1983_StatePlane_Guam_FIPS_5400_Feet","Foot_US",0.3048006096012192));
			// Start of the NAD_1983_2011 statewide rows 102962–102974; 102965 is unused between
			// Virginia_Lambert and Alaska_Albers.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102962,"NAD_1983_2011_California_Teale_Albers","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102963,"NAD_1983_2011_Mississippi_TM","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102964,"NAD_1983_2011_Virginia_Lambert","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102966,"NAD_1983_2011_Alaska_Albers","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102967,"NAD_1983_2011_Florida_GDL_Albers","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102968,"NAD_1983_2011_Michigan_GeoRef_Meters","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102969,"NAD_1983_2011_Oregon_Statewide_Lambert","Meter",1.000000000000000));
			// NAD_1983_2011 Oregon_Statewide_Lambert in international feet, unitName Foot, one
			// above its meters row 102969, the same layout as the CORS96 pair 102380/102381.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102970,"NAD_1983_2011_Oregon_Statewide_Lambert_Ft_Intl","Foot",0.304800000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102971,"NAD_1983_2011_Texas_Centric_Mapping_System_Albers","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102972,"NAD_1983_2011_Texas_Centric_Mapping_System_Lambert","Meter",1.000000000000000));
			// Wisconsin_TM is Meter at 102973 and Foot_US at 102974; 1000000 units in the feet row
			// are 304800.6096012192 m.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102973,"NAD_1983_2011_Wisconsin_TM","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102974,"NAD_1983_2011_Wisconsin_TM_US_Ft","Foot_US",0.3048006096012192));
			// Start of the NAD_1983_2011 StatePlane meters rows: Alabama East and West at 102975
			// and 102976.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102975,"NAD_1983_2011_StatePlane_Alabama_East_FIPS_0101","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102976,"NAD_1983_2011_StatePlane_Alabama_West_FIPS_0102","Meter",1.000000000000000));
			// NAD_1983_2011 Alaska meters zones 1 to 10 follow WKID = 102976 + zone, so Alaska_1
			// is 102977; the feet rows of the same series are at 102445–102447 and 102392–102398.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102977,"NAD_1983_2011_StatePlane_Alaska_1_FIPS_5001","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102978,"NAD_1983_2011_StatePlane_Alaska_2_FIPS_5002","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102979,"NAD_1983_2011_StatePlane_Alaska_3_FIPS_5003","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102980,"NAD_1983_2011_StatePlane_Alaska_4_FIPS_5004","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102981,"NAD_1983_2011_StatePlane_Alaska_5_FIPS_5005","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102982,"NAD_1983_2011_StatePlane_Alaska_6_FIPS_5006","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102983,"NAD_1983_2011_StatePlane_Alaska_7_FIPS_5007","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102984,"NAD_1983_2011_StatePlane_Alaska_8_FIPS_5008","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102985,"NAD_1983_2011_StatePlane_Alaska_9_FIPS_5009","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102986,"NAD_1983_2011_StatePlane_Alaska_10_FIPS_5010","Meter",1.000000000000000));
			// NAD_1983_2011 Arizona meters East, Central and West at 102987–102989; their Ft_Intl
			// twins follow at WKID + 3 with unitName Foot and 0.3048.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102987,"NAD_1983_2011_StatePlane_Arizona_East_FIPS_0201","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102988,"NAD_1983_2011_StatePlane_Arizona_Central_FIPS_0202","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102989,"NAD_1983_2011_StatePlane_Arizona_West_FIPS_0203","Meter",1.000000000000000));
			// Arizona Ft_Intl rows: 100000 units × 0.3048 = 30480 m, against 30480.06096012192 m
			// for the Foot_US Arizona rows at 102648–102650.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102990,"NAD_1983_2011_StatePlane_Arizona_East_FIPS_0201_Ft_Intl","Foot",0.304800000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102991,"NAD_1983_2011_StatePlane_Arizona_Central_FIPS_0202_Ft_Intl","Foot",0.304800000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102992,"NAD_1983_2011_StatePlane_Arizona_West_FIPS_0203_Ft_Intl","Foot",0.304800000000000));
			// Arkansas meters North and South at 102993/102994 have Ft_US twins two above at
			// 102995/102996, and there the feet unit is Foot_US, not Foot as in the Arizona rows
			// just above.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102993,"NAD_1983_2011_StatePlane_Arkansas_North_FIPS_0301","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102994,"NAD_1983_2011_StatePlane_Arkansas_South_FIPS_0302","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102995,"NAD_1983_2011_StatePlane_Arkansas_North_FIPS_0301_Ft_US","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102996,"NAD_1983_2011_StatePlane_Arkansas_South_FIPS_0302_Ft_US","Foot_US",0.3048006096012192));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102997,"NAD_1983_2011_StatePlane_California_I_FIPS_0401","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102998,"NAD_1983_2011_StatePlane_California_II_FIPS_0402","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,102999,"NAD_1983_2011_StatePlane_California_III_FIPS_0403","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,103000,"NAD_1983_2011_StatePlane_California_IV_FIPS_0404","Meter",1.000000000000000));
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,103001,"NAD_1983_2011_StatePlane_California_V_FIPS_0405","Meter",1.000000000000000));
			// Last row: when the method returns, the list has grown by exactly 1000, with this row
			// at index k + 999 if the list held k elements before the call.
			coordinateSystems.add(new CoordinateSystem(CoordinateSystemType.PROJECTED,103002,"NAD_1983_2011_StatePlane_California_VI_FIPS_0406","Meter",1.000000000000000));		}
	}
}
