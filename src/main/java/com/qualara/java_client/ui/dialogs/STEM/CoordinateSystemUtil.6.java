/*
 * Builds a catalogue of geographic coordinate systems as small value objects that outside code can
 * only read. The nested GCS_1 helper creates one CoordinateSystem per row and appends it to a list
 * that the caller supplies; callers then read each entry back through getters. Each entry pairs a
 * type tag, an integer WKID, a name, an angular unit name and that unit's size in radians, so an
 * angle in the entry's unit becomes radians when multiplied by getUnitMultiplier(). GCS_1 keeps
 * nothing between calls and never clears or checks the list, so the caller owns the list, must
 * pass a mutable one, and gets duplicates by calling add twice.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import java.util.List;

/**
 * Holds the tag enum, the CoordinateSystem value class and the private GCS_1 filler. Outside code
 * reads entries through the public getters and compares tags through CoordinateSystemType. It
 * cannot reach GCS_1 at all, and from another package it can reach the protected constructor only
 * through a subclass.
 */
public class CoordinateSystemUtil {

	/**
	 * Tags each CoordinateSystem as projected or geographic. The declaration order fixes ordinal()
	 * and compareTo results: PROJECTED is 0 and GEOGRAPHIC is 1. Reordering or inserting constants
	 * therefore changes any stored ordinal, and any sort or switch that depends on that order.
	 */
	public static enum CoordinateSystemType {
		/**
		 * No row written by GCS_1.add carries this tag. A filter for PROJECTED over a list that
		 * only GCS_1.add has filled therefore comes back empty.
		 */
		PROJECTED,
		/**
		 * GCS_1.add gives this tag to every row it creates. A filter on getType() == GEOGRAPHIC
		 * keeps all 672 of those rows, and enum constants can be compared with == because each
		 * constant is a single instance.
		 */
		GEOGRAPHIC
	}

	/**
	 * Holds one catalogue row. It defines no setters and does not override equals or hashCode, so
	 * two instances with the same WKID and name are still unequal. List.contains, indexOf and
	 * remove find only the exact object that was added, which also means duplicates from a second
	 * fill are not collapsed by a Set.
	 */
	public static class CoordinateSystem {
		/**
		 * Holds the projected or geographic tag. The constructor stores whatever it is given,
		 * including null, because it runs no checks on any argument.
		 */
		private CoordinateSystemType type;
		/**
		 * A primitive int, so it can never be null. The values GCS_1 writes run from 3819 to
		 * 104970, far inside the int range, and comparing two of them with < or == needs no
		 * unboxing.
		 */
		private int wkid;
		/**
		 * Used for display and lookup, and stored exactly as passed. Some names contain '+', '/',
		 * '-' or '.', for example "GCS_CH1903+" and "GCS_RD/83". Code that turns a name into a
		 * file name, URL path segment or identifier has to escape or replace those characters.
		 */
		private String name;
		/**
		 * Label of the angular unit; the rows GCS_1 writes use only "Degree" or "Grad". This label
		 * agrees with unitMultiplier only because both are written in the same constructor call;
		 * no check ties one to the other.
		 */
		private String unitName;
		/**
		 * Size of one unit in radians. It is boxed as Double, so the type admits null, and
		 * unboxing a null throws NullPointerException; every row GCS_1 writes supplies a value.
		 * Example for a Degree row: 30 × 0.0174532925199433 ≈ 0.5236 radians.
		 */
		private Double unitMultiplier;

		/**
		 * Protected, so instances come only from code in this package, such as GCS_1.add, or from
		 * subclasses. It copies the five arguments with no validation. A negative WKID, a null
		 * name, or a unit name that disagrees with the multiplier is stored as given and surfaces
		 * only when a getter's caller uses it.
		 */
		protected CoordinateSystem(CoordinateSystemType type, int wkid, String name, String unitName, Double unitMultiplier) {
			this.type = type;
			this.wkid = wkid;
			this.name = name;
			this.unitName = unitName;
			// Stores the same Double reference that was passed in. Double is immutable, so sharing
			// that reference cannot let the caller change the stored multiplier afterwards.
			this.unitMultiplier = unitMultiplier;
		}

		/**
		 * Returns the stored tag unchanged. For rows from GCS_1 it is always GEOGRAPHIC, so a
		 * caller can split a mixed list by type without looking at name prefixes.
		 */
		public CoordinateSystemType getType() { return this.type; }
		/**
		 * Returns the integer id as stored. GCS_1 appends its rows in strictly ascending order of
		 * this value, so a list filled only by that call can be searched by bisection on getWKID()
		 * instead of a linear scan.
		 */
		public int getWKID() { return this.wkid; }
		/**
		 * Returns the exact stored string. String.equals is case-sensitive, so a search for
		 * "GCS_FK89" misses the row 4753, whose name is "GCS_fk89"; callers that want a
		 * case-insensitive match have to use equalsIgnoreCase.
		 */
		public String getName() { return this.name; }
		/**
		 * Returns "Degree" or "Grad" for rows from GCS_1. The string is only a label; arithmetic
		 * has to go through getUnitMultiplier(), because nothing derives the factor from this
		 * name.
		 */
		public String getUnitName() { return this.unitName; }
		/**
		 * Converts an angle in the row's unit to radians by multiplication, and back by division.
		 * Example for a Grad row: 100 × 0.01570796326794897 ≈ 1.5708 radians, and 1.5708 ÷
		 * 0.0174532925199433 ≈ 90, so 100 grad matches 90 degrees. Assigning the result to a
		 * double unboxes it, which would throw NullPointerException if null had been stored.
		 */
		public Double getUnitMultiplier() { return this.unitMultiplier; }
	}

	/**
	 * Adds the geographic coordinate systems, each with its WKID, angular unit and the
	 * unit's size in radians.
	 */
	static private class GCS_1 {
		/**
		 * Appends 672 new CoordinateSystem objects to the caller's list, in ascending WKID order,
		 * each tagged GEOGRAPHIC. It never reads, clears or deduplicates the list. Earlier entries
		 * stay in front, and a second call appends a second set of distinct objects. A null list
		 * throws NullPointerException at the first add, and an unmodifiable list throws
		 * UnsupportedOperationException. If an add fails partway, the rows appended before the
		 * failure stay in the list.
		 */
		static void add(List<CoordinateSystem> list) {
			// Smallest WKID this method writes, 3819. Every later row has a larger WKID, so after
			// the call, list.get(start) is this row, where start is the list's size before the
			// call; into an empty list that is index 0.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 3819, "GCS_HD1909", "Degree", Double.valueOf(0.0174532925199433)));
			// Rows 3821 and 3824 share the prefix "GCS_TWD_19". A startsWith search on that prefix
			// returns both, 3821 first, so code that wants one of them must match the full name.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 3821, "GCS_TWD_1967", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 3824, "GCS_TWD_1997", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 3889, "GCS_IGRS", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 3906, "GCS_MGI_1901", "Degree", Double.valueOf(0.0174532925199433)));
			// The run starting at 4001 is dense but not contiguous: this method writes no row for
			// 4017, 4026 or 4030. Indexing by WKID minus 4001 works only up to 4016. For example,
			// 4018 sits at position 16 of the run, not 17, so lookups have to search and handle a
			// miss.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4001, "GCS_Airy_1830", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4002, "GCS_Airy_Modified", "Degree", Double.valueOf(0.0174532925199433)));
			// A startsWith search on "GCS_Australian" matches four rows: this one (4003), 4176,
			// 4202 and 4203. The exact name "GCS_Australian" belongs only to this row, and it is
			// returned first because of its low WKID.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4003, "GCS_Australian", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4004, "GCS_Bessel_1841", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4005, "GCS_Bessel_Modified", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4006, "GCS_Bessel_Namibia", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4007, "GCS_Clarke_1858", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4008, "GCS_Clarke_1866", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4009, "GCS_Clarke_1866_Michigan", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4010, "GCS_Clarke_1880_Benoit", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4011, "GCS_Clarke_1880_IGN", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4012, "GCS_Clarke_1880_RGS", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4013, "GCS_Clarke_1880_Arc", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4014, "GCS_Clarke_1880_SGA", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4015, "GCS_Everest_Adj_1937", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4016, "GCS_Everest_def_1967", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4018, "GCS_Everest_Modified", "Degree", Double.valueOf(0.0174532925199433)));
			// Every Degree row uses 0.0174532925199433, which is π/180 rounded to fifteen
			// significant digits. So 180 × 0.0174532925199433 gives about 3.141592653589794 rather
			// than Math.PI's 3.141592653589793. Results can therefore differ in the last digits
			// from values computed with Math.toRadians, and exact equality tests between the two
			// can fail.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4019, "GCS_GRS_1980", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4020, "GCS_Helmert_1906", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4021, "GCS_Indonesian", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4022, "GCS_International_1924", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4023, "GCS_MOLDREF99", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4024, "GCS_Krasovsky_1940", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4025, "GCS_NWL_9D", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4027, "GCS_Plessis_1817", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4028, "GCS_Struve_1860", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4029, "GCS_War_Office", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4031, "GCS_GEM_10C", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4032, "GCS_OSU_86F", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4033, "GCS_OSU_91A", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4034, "GCS_Clarke_1880", "Degree", Double.valueOf(0.0174532925199433)));
			// A startsWith search on "GCS_Sphere" matches six rows: 4035, 4047, 4052, 4053, 37008
			// and 104128. Only this row has the bare name, so an exact lookup is needed to pick it
			// out.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4035, "GCS_Sphere", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4036, "GCS_GRS_1967", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4042, "GCS_Everest_1830", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4044, "GCS_Everest_def_1962", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4045, "GCS_Everest_def_1975", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4046, "GCS_RGRDC_2005", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4047, "GCS_Sphere_GRS_1980_Authalic", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4052, "GCS_Sphere_Clarke_1866_Authalic", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4053, "GCS_Sphere_International_1924_Authalic", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4054, "GCS_Hughes_1980", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4075, "GCS_SREF98", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4081, "GCS_REGCAN95", "Degree", Double.valueOf(0.0174532925199433)));
			// WKIDs 4120 to 4125 are contiguous, but the method writes no 4126, and the next run
			// restarts at 4127. Offset arithmetic is valid only inside one unbroken run; across a
			// gap it lands on the wrong row.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4120, "GCS_Greek", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4121, "GCS_GGRS_1987", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4122, "GCS_ATS_1977", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4123, "GCS_KKJ", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4124, "GCS_RT_1990", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4125, "GCS_Samboja", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4127, "GCS_Tete", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4128, "GCS_Madzansua", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4129, "GCS_Observatario", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4130, "GCS_Moznet", "Degree", Double.valueOf(0.0174532925199433)));
			// A startsWith search on "GCS_Indian_19" returns 4131, 4239 and 4240 in that order.
			// Their name years are 1960, 1954 and 1975, so WKID order is not year order, and
			// sorting by year needs its own comparator.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4131, "GCS_Indian_1960", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4132, "GCS_FD_1958", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4133, "GCS_Estonia_1992", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4134, "GCS_PDO_1993", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4135, "GCS_Old_Hawaiian", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4136, "GCS_St_Lawrence_Island", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4137, "GCS_St_Paul_Island", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4138, "GCS_St_George_Island", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4139, "GCS_Puerto_Rico", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4141, "GCS_Israel", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4142, "GCS_Locodjo_1965", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4143, "GCS_Abidjan_1987", "Degree", Double.valueOf(0.0174532925199433)));
			// Rows 4144, 4145 and 4146 are consecutive. The row 4243 shares their prefix but comes
			// much later, so a prefix search on "GCS_Kalianpur" collects four rows, and the one
			// whose name carries the earliest year (1880) comes last.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4144, "GCS_Kalianpur_1937", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4145, "GCS_Kalianpur_1962", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4146, "GCS_Kalianpur_1975", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4147, "GCS_Hanoi_1972", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4148, "GCS_Hartebeesthoek_1994", "Degree", Double.valueOf(0.0174532925199433)));
			// "GCS_CH1903" is a prefix of the next row's name "GCS_CH1903+", so startsWith matches
			// both and only equals separates them. The '+' must be encoded when the name goes into
			// a URL query, where an unencoded '+' is read as a space.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4149, "GCS_CH1903", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4150, "GCS_CH1903+", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4151, "GCS_Swiss_TRF_1995", "Degree", Double.valueOf(0.0174532925199433)));
			// A startsWith search on "GCS_North_American_1983" matches 4152, 4269 and 4617. Row
			// 4759 is spelled "GCS_NAD_1983_NSRS2007", so name searches in one spelling never
			// reach rows in the other.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4152, "GCS_North_American_1983_HARN", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4153, "GCS_Rassadiran", "Degree", Double.valueOf(0.0174532925199433)));
			// Both this row (4154) and 4230 start with "GCS_European_1950". Because 4154 is
			// appended first, a first-match startsWith search returns this longer name, not the
			// row named exactly "GCS_European_1950".
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4154, "GCS_European_1950_ED77", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4155, "GCS_Dabola_1981", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4156, "GCS_S_JTSK", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4157, "GCS_Mount_Dillon", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4158, "GCS_Naparima_1955", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4159, "GCS_European_Libyan_Datum_1979", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4160, "GCS_Chos_Malal_1914", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4161, "GCS_Pampa_del_Castillo", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4162, "GCS_Korean_Datum_1985", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4163, "GCS_Yemen_NGN_1996", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4164, "GCS_South_Yemen", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4165, "GCS_Bissau", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4166, "GCS_Korean_Datum_1995", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4167, "GCS_NZGD_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4168, "GCS_Accra", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4169, "GCS_American_Samoa_1962", "Degree", Double.valueOf(0.0174532925199433)));
			// A startsWith search on "GCS_SIRGAS" matches five rows: this one (4170), 4674, 5360,
			// 5381 and 5393. Three of the later names continue with '-' or '_' and one contains
			// '.', so splitting names on punctuation yields different token counts for rows in the
			// same group.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4170, "GCS_SIRGAS", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4171, "GCS_RGF_1993", "Degree", Double.valueOf(0.0174532925199433)));
			// The four names starting "GCS_POSGAR" have WKIDs 4172, 4190, 4694 and 5340. The row
			// ending "_1998" (4190) is appended before the one ending "_1994" (4694), so list
			// order cannot stand in for a chronological order of names.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4172, "GCS_POSGAR", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4173, "GCS_IRENET95", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4174, "GCS_Sierra_Leone_1924", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4175, "GCS_Sierra_Leone_1968", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4176, "GCS_Australian_Antarctic_1998", "Degree", Double.valueOf(0.0174532925199433)));
			// A startsWith search on "GCS_Pulkovo_1942" matches 4178, 4179 and 4284. The first two
			// have longer names, so a first-match search returns this row (4178) rather than the
			// row named exactly "GCS_Pulkovo_1942".
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4178, "GCS_Pulkovo_1942_Adj_1983", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4179, "GCS_Pulkovo_1942_Adj_1958", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4180, "GCS_Estonia_1997", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4181, "GCS_Luxembourg_1930", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4182, "GCS_Azores_Occidental_1939", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4183, "GCS_Azores_Central_1948", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4184, "GCS_Azores_Oriental_1940", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4185, "GCS_Madeira_1936", "Degree", Double.valueOf(0.0174532925199433)));
			// The method writes no rows for 4186 or 4187, so WKIDs jump from 4185 to 4188 here. A
			// lookup for either missing id has to report a miss rather than return a neighbour.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4188, "GCS_OSNI_1952", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4189, "GCS_REGVEN", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4190, "GCS_POSGAR_1998", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4191, "GCS_Albanian_1987", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4192, "GCS_Douala_1948", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4193, "GCS_Manoca_1962", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4194, "GCS_Qornoq_1927", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4195, "GCS_Scoresbysund_1952", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4196, "GCS_Ammassalik_1958", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4197, "GCS_Garoua", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4198, "GCS_Kousseri", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4199, "GCS_Egypt_1930", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4200, "GCS_Pulkovo_1995", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4201, "GCS_Adindan", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4202, "GCS_Australian_1966", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4203, "GCS_Australian_1984", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4204, "GCS_Ain_el_Abd_1970", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4205, "GCS_Afgooye", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4206, "GCS_Agadez", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4207, "GCS_Lisbon", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4208, "GCS_Aratu", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4209, "GCS_Arc_1950", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4210, "GCS_Arc_1960", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4211, "GCS_Batavia", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4212, "GCS_Barbados_1938", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4213, "GCS_Beduaram", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4214, "GCS_Beijing_1954", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4215, "GCS_Belge_1950", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4216, "GCS_Bermuda_1957", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4218, "GCS_Bogota", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4219, "GCS_Bukit_Rimpah", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4220, "GCS_Camacupa", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4221, "GCS_Campo_Inchauspe", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4222, "GCS_Cape", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4223, "GCS_Carthage", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4224, "GCS_Chua", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4225, "GCS_Corrego_Alegre", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4226, "GCS_Cote_d_Ivoire", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4227, "GCS_Deir_ez_Zor", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4228, "GCS_Douala", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4229, "GCS_Egypt_1907", "Degree", Double.valueOf(0.0174532925199433)));
			// String.equals on "GCS_European_1950" finds only this row, 4230. Row 4154 begins with
			// the same text but is a different entry, which is why an exact match is the reliable
			// way to select it.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4230, "GCS_European_1950", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4231, "GCS_European_1987", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4232, "GCS_Fahud", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4235, "GCS_Guyane_Francaise", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4236, "GCS_Hu_Tzu_Shan", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4237, "GCS_Hungarian_1972", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4238, "GCS_Indonesian_1974", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4239, "GCS_Indian_1954", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4240, "GCS_Indian_1975", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4241, "GCS_Jamaica_1875", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4242, "GCS_Jamaica_1969", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4243, "GCS_Kalianpur_1880", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4244, "GCS_Kandawala", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4245, "GCS_Kertau", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4246, "GCS_Kuwait_Oil_Company", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4247, "GCS_La_Canoa", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4248, "GCS_Provisional_S_American_1956", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4249, "GCS_Lake", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4250, "GCS_Leigon", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4251, "GCS_Liberia_1964", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4252, "GCS_Lome", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4253, "GCS_Luzon_1911", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4254, "GCS_Hito_XVIII_1963", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4255, "GCS_Herat_North", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4256, "GCS_Mahe_1971", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4257, "GCS_Makassar", "Degree", Double.valueOf(0.0174532925199433)));
			// This row (4258, "GCS_ETRS_1989") and 104258 ("GCS_ETRF_1989") share their last four
			// digits and differ by one letter in the name. Keying rows on WKID modulo 100000, or
			// on a fuzzy name match, would merge two separate entries.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4258, "GCS_ETRS_1989", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4259, "GCS_Malongo_1987", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4260, "GCS_Manoca", "Degree", Double.valueOf(0.0174532925199433)));
			// First row whose unit is "Grad", with 0.01570796326794897 radians per unit. So 100
			// units × 0.01570796326794897 ≈ 1.5708 radians, which is 90 degrees. Treating this row
			// as Degree would turn 100 into about 1.7453 radians, roughly 11% too large. Code must
			// take the factor from each row, not assume degrees.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4261, "GCS_Merchich", "Grad", Double.valueOf(0.01570796326794897)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4262, "GCS_Massawa", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4263, "GCS_Minna", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4265, "GCS_Monte_Mario", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4266, "GCS_Mporaloko", "Degree", Double.valueOf(0.0174532925199433)));
			// "GCS_North_American_1927" (4267) and the rows 4608 and 4609, spelled
			// "GCS_NAD_1927_…", share no name prefix. A name search in one spelling misses the
			// others, so grouping these rows needs an explicit list of WKIDs.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4267, "GCS_North_American_1927", "Degree", Double.valueOf(0.0174532925199433)));
			// The method writes no row for 4268, so the ids step from 4267 to 4269. This is one of
			// many single gaps that rule out computing a list index from a WKID.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4269, "GCS_North_American_1983", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4270, "GCS_Nahrwan_1967", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4271, "GCS_Naparima_1972", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4272, "GCS_New_Zealand_1949", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4273, "GCS_NGO_1948", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4274, "GCS_Datum_73", "Degree", Double.valueOf(0.0174532925199433)));
			// This row, "GCS_NTF" (4275), uses Degree, while 4807 "GCS_NTF_Paris" uses Grad. A
			// startsWith search on "GCS_NTF" returns both with different multipliers, so code that
			// mixes their angles has to convert through radians rather than copy the numbers.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4275, "GCS_NTF", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4276, "GCS_NSWC_9Z_2", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4277, "GCS_OSGB_1936", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4278, "GCS_OSGB_1970_SN", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4279, "GCS_OS_SN_1980", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4280, "GCS_Padang_1884", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4281, "GCS_Palestine_1923", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4282, "GCS_Pointe_Noire", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4283, "GCS_GDA_1994", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4284, "GCS_Pulkovo_1942", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4285, "GCS_Qatar_1974", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4286, "GCS_Qatar_1948", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4288, "GCS_Loma_Quintana", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4289, "GCS_Amersfoort", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4292, "GCS_Sapper_Hill_1943", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4293, "GCS_Schwarzeck", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4294, "GCS_Segora", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4295, "GCS_Serindung", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4296, "GCS_Sudan", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4297, "GCS_Tananarive_1925", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4298, "GCS_Timbalai_1948", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4299, "GCS_TM65", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4300, "GCS_TM75", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4301, "GCS_Tokyo", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4302, "GCS_Trinidad_1903", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4303, "GCS_Trucial_Coast_1948", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4304, "GCS_Voirol_1875", "Degree", Double.valueOf(0.0174532925199433)));
			// Another Grad row. An angle of 3.5 in its unit is 3.5 × 0.01570796326794897 ≈
			// 0.054978 radians, and dividing that by the Degree factor 0.0174532925199433 gives
			// 3.15. Grad-to-degree is therefore a factor of 0.9, not 1.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4305, "GCS_Voirol_Unifie_1960", "Grad", Double.valueOf(0.01570796326794897)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4306, "GCS_Bern_1938", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4307, "GCS_Nord_Sahara_1959", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4308, "GCS_RT38", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4309, "GCS_Yacare", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4310, "GCS_Yoff", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4311, "GCS_Zanderij", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4312, "GCS_MGI", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4313, "GCS_Belge_1972", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4314, "GCS_Deutsches_Hauptdreiecksnetz", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4315, "GCS_Conakry_1905", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4316, "GCS_Dealul_Piscului_1933", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4317, "GCS_Dealul_Piscului_1970", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4318, "GCS_NGN", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4319, "GCS_KUDAMS", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4322, "GCS_WGS_1972", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4324, "GCS_WGS_1972_BE", "Degree", Double.valueOf(0.0174532925199433)));
			// Into an empty list, this row lands at index 237, the 238th row appended. A
			// startsWith search on "GCS_WGS_19" matches 4322, 4324, this row (4326) and 4760,
			// while "GCS_WGS_1972" matches only 4322 and 4324.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4326, "GCS_WGS_1984", "Degree", Double.valueOf(0.0174532925199433)));
			// WKIDs jump from 4326 to 4463 here. Suppose a list holds only this method's rows and
			// is searched with Collections.binarySearch using a comparator on getWKID. A search
			// for 4400 has insertion point 238, where this row sits, so it returns -239; callers
			// must treat a negative result as a miss.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4463, "GCS_RGSPM_2006", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4470, "GCS_RGM_2004", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4475, "GCS_Cadastre_1997", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4483, "GCS_Mexican_Datum_of_1993", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4490, "GCS_China_Geodetic_Coordinate_System_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4555, "GCS_New_Beijing", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4558, "GCS_RRAF_1991", "Degree", Double.valueOf(0.0174532925199433)));
			// The ids 4600 to 4630 are an unbroken run of 31 rows. Inside this run, position
			// equals WKID minus 4600, so 4615 is the sixteenth row of the run. That arithmetic
			// fails just past it, because the method writes no row for 4631.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4600, "GCS_Anguilla_1957", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4601, "GCS_Antigua_1943", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4602, "GCS_Dominica_1945", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4603, "GCS_Grenada_1953", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4604, "GCS_Montserrat_1958", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4605, "GCS_St_Kitts_1955", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4606, "GCS_St_Lucia_1955", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4607, "GCS_St_Vincent_1945", "Degree", Double.valueOf(0.0174532925199433)));
			// This row and 4609 use the "GCS_NAD_1927_" spelling, while 4267 uses
			// "GCS_North_American_1927". A search on either prefix misses the other spelling, so
			// matching has to list both prefixes or go by WKID.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4608, "GCS_NAD_1927_Definition_1976", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4609, "GCS_NAD_1927_CGQ77", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4610, "GCS_Xian_1980", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4611, "GCS_Hong_Kong_1980", "Degree", Double.valueOf(0.0174532925199433)));
			// A startsWith search on "GCS_JGD_20" matches this row (4612) and 104020. They are
			// appended far apart in the list, so code that assumes related names sit next to each
			// other will miss the second.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4612, "GCS_JGD_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4613, "GCS_Gunung_Segara", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4614, "GCS_QND_1995", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4615, "GCS_Porto_Santo_1936", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4616, "GCS_Selvagem_Grande_1938", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4617, "GCS_North_American_1983_CSRS", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4618, "GCS_South_American_1969", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4619, "GCS_SWEREF99", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4620, "GCS_Point_58", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4621, "GCS_Fort_Marigot", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4622, "GCS_Sainte_Anne", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4623, "GCS_CSG_1967", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4624, "GCS_RGFG_1995", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4625, "GCS_Fort_Desaix", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4626, "GCS_Reunion_1947", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4627, "GCS_RGR_1992", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4628, "GCS_Tahiti_1952", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4629, "GCS_Tahaa_1954", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4630, "GCS_IGN72_Nuku_Hiva", "Degree", Double.valueOf(0.0174532925199433)));
			// The method writes no rows for 4631, 4634, 4635 or 4640, so the run breaks several
			// times between 4630 and 4646. Code that steps through ids one by one has to expect
			// misses.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4632, "GCS_Combani_1950", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4633, "GCS_IGN56_Lifou", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4636, "GCS_Petrels_1972", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4637, "GCS_Pointe_Geologie_Perroud_1950", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4638, "GCS_Saint_Pierre_et_Miquelon_1950", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4639, "GCS_MOP78", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4641, "GCS_IGN53_Mare", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4642, "GCS_ST84_Ile_des_Pins", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4643, "GCS_ST71_Belep", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4644, "GCS_NEA74_Noumea", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4645, "GCS_RGNC_1991", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4646, "GCS_Grand_Comoros", "Degree", Double.valueOf(0.0174532925199433)));
			// WKIDs jump by eleven here, from 4646 to 4657; no row exists for 4647 to 4656. A
			// range query for 4650 to 4655 finds nothing among this method's rows.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4657, "GCS_Reykjavik_1900", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4658, "GCS_Hjorsey_1955", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4659, "GCS_ISN_1993", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4660, "GCS_Helle_1954", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4661, "GCS_LKS_1992", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4662, "GCS_IGN72_Grande_Terre", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4663, "GCS_Porto_Santo_1995", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4664, "GCS_Azores_Oriental_1995", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4665, "GCS_Azores_Central_1995", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4666, "GCS_Lisbon_1890", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4667, "GCS_IKBD_1992", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4668, "GCS_European_1979", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4669, "GCS_LKS_1994", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4670, "GCS_IGM_1995", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4671, "GCS_Voirol_1879", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4672, "GCS_Chatham_Island_1971", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4673, "GCS_Chatham_Islands_1979", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4674, "GCS_SIRGAS_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4675, "GCS_Guam_1963", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4676, "GCS_Vientiane_1982", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4677, "GCS_Lao_1993", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4678, "GCS_Lao_1997", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4679, "GCS_Jouik_1961", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4680, "GCS_Nouakchott_1965", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4682, "GCS_Gulshan_303", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4683, "GCS_PRS_1992", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4684, "GCS_Gan_1970", "Degree", Double.valueOf(0.0174532925199433)));
			// The ids 4686 to 4765 form an unbroken run of 80 rows. Inside this run, position
			// equals WKID minus 4686, so 4700 is at run position 14. That arithmetic does not
			// carry past 4765, because the next row is 4801.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4686, "GCS_MAGNA", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4687, "GCS_RGPF", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4688, "GCS_Fatu_Iva_1972", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4689, "GCS_IGN63_Hiva_Oa", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4690, "GCS_Tahiti_1979", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4691, "GCS_Moorea_1987", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4692, "GCS_Maupiti_1983", "Degree", Double.valueOf(0.0174532925199433)));
			// The name "GCS_Nakhl-e_Ghanem" contains a '-'. Splitting names on '_' yields the
			// token "Nakhl-e", and splitting on '-' cuts the name in two, so token-based parsing
			// has to allow for mixed separators.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4693, "GCS_Nakhl-e_Ghanem", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4694, "GCS_POSGAR_1994", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4695, "GCS_Katanga_1955", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4696, "GCS_Kasai_1953", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4697, "GCS_IGC_1962_6th_Parallel_South", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4698, "GCS_Kerguelen_Island_1949", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4699, "GCS_Le_Pouce_1934", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4700, "GCS_IGN_Astro_1960", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4701, "GCS_IGCB_1955", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4702, "GCS_Mauritania_1999", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4703, "GCS_Mhast_1951", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4704, "GCS_Mhast_Onshore", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4705, "GCS_Mhast_Offshore", "Degree", Double.valueOf(0.0174532925199433)));
			// The name "GCS_Egypt_Gulf_of_Suez_S-650_TL" holds a hyphenated token, "S-650".
			// Splitting on '-' breaks it into a part ending in "S" and a part starting "650", so
			// hyphens cannot serve as a field separator for these names.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4706, "GCS_Egypt_Gulf_of_Suez_S-650_TL", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4707, "GCS_Tern_Island_1961", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4708, "GCS_Anna_1_1965", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4709, "GCS_Beacon_E_1945", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4710, "GCS_DOS_71_4", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4711, "GCS_Astro_1952", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4712, "GCS_Ascension_Island_1958", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4713, "GCS_Ayabelle", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4714, "GCS_Bellevue_IGN", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4715, "GCS_Camp_Area", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4716, "GCS_Canton_1966", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4717, "GCS_Cape_Canaveral", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4718, "GCS_Solomon_1968", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4719, "GCS_Easter_Island_1967", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4720, "GCS_Fiji_1986", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4721, "GCS_Fiji_1956", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4722, "GCS_ISTS_061_1968", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4723, "GCS_Grand_Cayman_1959", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4724, "GCS_ISTS_073_1969", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4725, "GCS_Johnston_Island_1961", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4726, "GCS_Little_Cayman_1961", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4727, "GCS_Midway_1961", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4728, "GCS_Pico_de_Las_Nieves", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4729, "GCS_Pitcairn_1967", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4730, "GCS_Santo_DOS_1965", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4731, "GCS_Viti_Levu_1916", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4732, "GCS_Wake_Eniwetok_1960", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4733, "GCS_Wake_Island_1952", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4734, "GCS_Tristan_1968", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4735, "GCS_Kusaie_1951", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4736, "GCS_Deception_Island", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4737, "GCS_Korea_2000", "Degree", Double.valueOf(0.0174532925199433)));
			// A startsWith search on "GCS_Hong_Kong_1963" matches this row (4738) and 4739.
			// "GCS_Hong_Kong_1980" (4611) comes earlier in the list, so a search on
			// "GCS_Hong_Kong_" returns 4611 first.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4738, "GCS_Hong_Kong_1963", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4739, "GCS_Hong_Kong_1963_67", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4740, "GCS_PZ_1990", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4741, "GCS_FD_1954", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4742, "GCS_GDM_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4743, "GCS_Karbala_1979_Polservice", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4744, "GCS_Nahrwan_1934", "Degree", Double.valueOf(0.0174532925199433)));
			// The name "GCS_RD/83", like "GCS_PD/83", "GCS_S_JTSK/05" and "GCS_S_JTSK/05_Ferro",
			// contains a '/'. Used as a file name or path segment, the slash would be read as a
			// directory separator, so callers have to replace or escape it.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4745, "GCS_RD/83", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4746, "GCS_PD/83", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4747, "GCS_Greenland_1996", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4748, "GCS_Vanua_Levu_1915", "Degree", Double.valueOf(0.0174532925199433)));
			// "GCS_RGNC_1991" (4645) is a prefix of this row's name, "GCS_RGNC_1991-93". A
			// startsWith search returns 4645 first and this row second, while equals tells them
			// apart.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4749, "GCS_RGNC_1991-93", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4750, "GCS_ST87_Ouvea", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4751, "GCS_Kertau_RSO", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4752, "GCS_Viti_Levu_1912", "Degree", Double.valueOf(0.0174532925199433)));
			// The only name here with lower-case letters right after "GCS_". Case-sensitive
			// sorting with String.compareTo places it after every upper-case name that starts with
			// "GCS_F", because lower-case letters sort after upper-case ones.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4753, "GCS_fk89", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4754, "GCS_LGD2006", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4755, "GCS_DGN_1995", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4756, "GCS_VN_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4757, "GCS_SVY21", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4758, "GCS_JAD_2001", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4759, "GCS_NAD_1983_NSRS2007", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4760, "GCS_WGS_1966", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4761, "GCS_HTRS96", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4762, "GCS_Bermuda_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4763, "GCS_Pitcairn_2006", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4764, "GCS_RSRGD2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4765, "GCS_Slovenia_1996", "Degree", Double.valueOf(0.0174532925199433)));
			// The run 4801 to 4821 is unbroken and holds 21 rows, many of them repeating an
			// earlier base name with a suffix. For example, "GCS_Bogota" (4218) and
			// "GCS_Bogota_Bogota" (4802) both start with "GCS_Bogota", and 4218 comes first.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4801, "GCS_Bern_1898_Bern", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4802, "GCS_Bogota_Bogota", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4803, "GCS_Lisbon_Lisbon", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4804, "GCS_Makassar_Jakarta", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4805, "GCS_MGI_Ferro", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4806, "GCS_Monte_Mario_Rome", "Degree", Double.valueOf(0.0174532925199433)));
			// A Grad row that shares the "GCS_NTF" prefix with the Degree row 4275. To move an
			// angle from this row's unit to 4275's unit, multiply by this multiplier and divide by
			// 4275's: 10 × 0.01570796326794897 ÷ 0.0174532925199433 = 9.0.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4807, "GCS_NTF_Paris", "Grad", Double.valueOf(0.01570796326794897)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4808, "GCS_Padang_1884_Jakarta", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4809, "GCS_Belge_1950_Brussels", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4810, "GCS_Tananarive_1925_Paris", "Grad", Double.valueOf(0.01570796326794897)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4811, "GCS_Voirol_1875_Paris", "Grad", Double.valueOf(0.01570796326794897)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4812, "GCS_Voirol_Unifie_1960_Paris", "Grad", Double.valueOf(0.01570796326794897)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4813, "GCS_Batavia_Jakarta", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4814, "GCS_RT38_Stockholm", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4815, "GCS_Greek_Athens", "Degree", Double.valueOf(0.0174532925199433)));
			// Three rows start with "GCS_Carthage": 4223 in Degree, this row (4816) in Grad, and
			// 37225 in Grad. A prefix group can mix units, so code that takes the first match's
			// multiplier for the whole group gets the wrong factor for some members.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4816, "GCS_Carthage_Paris", "Grad", Double.valueOf(0.01570796326794897)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4817, "GCS_NGO_1948_Oslo", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4818, "GCS_S_JTSK_Ferro", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4819, "GCS_Nord_Sahara_1959_Paris", "Grad", Double.valueOf(0.01570796326794897)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4820, "GCS_Gunung_Segara_Jakarta", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4821, "GCS_Voirol_1879_Paris", "Grad", Double.valueOf(0.01570796326794897)));
			// The method writes no row for 4822, so the unbroken 4801–4821 run ends just before
			// this row. A lookup for 4822 has to report a miss.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4823, "GCS_Sao_Tome", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4824, "GCS_Principe", "Degree", Double.valueOf(0.0174532925199433)));
			// This row and 4902 are Grad rows. Counted over the whole method, fourteen rows carry
			// "Grad" and the other 658 carry "Degree", so a filter on getUnitName() should expect
			// both values and no others.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4901, "GCS_ATF_Paris", "Grad", Double.valueOf(0.01570796326794897)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4902, "GCS_Nord_de_Guerre_Paris", "Grad", Double.valueOf(0.01570796326794897)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4903, "GCS_Madrid_1870_Madrid", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 4904, "GCS_Lisbon_1890_Lisbon", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5013, "GCS_PTRA08", "Degree", Double.valueOf(0.0174532925199433)));
			// A startsWith search on "GCS_S_JTSK" matches four rows: 4156, 4818, this row (5228)
			// and 5229. The bare name "GCS_S_JTSK" is an exact match only for 4156.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5228, "GCS_S_JTSK/05", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5229, "GCS_S_JTSK/05_Ferro", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5233, "GCS_SLD99", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5246, "GCS_GDBD2009", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5252, "GCS_TUREF", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5264, "GCS_DRUKREF_03", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5324, "GCS_ISN_2004", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5340, "GCS_POSGAR_2007", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5354, "GCS_MARGEN", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5360, "GCS_SIRGAS-Chile", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5365, "GCS_CR05", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5371, "GCS_MARCARIO_SOLIS", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5373, "GCS_Peru96", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5381, "GCS_SIRGAS-ROU98", "Degree", Double.valueOf(0.0174532925199433)));
			// "GCS_SIRGAS_ES2007.8" contains a '.'. Code that treats text after the last dot as a
			// file extension would cut the name to "GCS_SIRGAS_ES2007", so names cannot be used
			// directly as file names with suffix handling.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5393, "GCS_SIRGAS_ES2007.8", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5451, "GCS_Ocotepeque_1935", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5464, "GCS_Sibun_Gorge_1922", "Degree", Double.valueOf(0.0174532925199433)));
			// "GCS_Panama-Colon_1911" is another hyphenated name. Like the other '-' and '/'
			// names, it survives String.equals and startsWith unchanged, but any encoding step
			// must leave these characters intact for a later lookup to match.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5467, "GCS_Panama-Colon_1911", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5489, "GCS_RGAF09", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5524, "GCS_Corrego_Alegre_1961", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5527, "GCS_SAD_1969_96", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5546, "GCS_PNG94", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5561, "GCS_Ukraine_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5593, "GCS_FEH2010", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5681, "GCS_DB_REF", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 5886, "GCS_TGD2005", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 6135, "GCS_CIGD11", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 6207, "GCS_Nepal_Nagarkot", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 6318, "GCS_NAD_1983_2011", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 6322, "GCS_NAD_1983_PA11", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 6325, "GCS_NAD_1983_MA11", "Degree", Double.valueOf(0.0174532925199433)));
			// WKIDs reach five digits here and six from 104020. Sorted as strings, "104020" comes
			// before "3819", and "37002" comes before "4001", so the ascending order this method
			// writes holds only when ids are compared as ints.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37002, "GCS_Fischer_1960", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37003, "GCS_Fischer_1968", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37004, "GCS_Fischer_Modified", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37005, "GCS_Hough_1960", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37006, "GCS_Everest_Modified_1969", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37007, "GCS_Walbeck", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37008, "GCS_Sphere_ARC_INFO", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37202, "GCS_Everest_Bangladesh", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37203, "GCS_Everest_India_Nepal", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37206, "GCS_Oman", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37207, "GCS_South_Asia_Singapore", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37218, "GCS_DOS_1968", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37221, "GCS_GUX_1", "Degree", Double.valueOf(0.0174532925199433)));
			// Here the name ends in "_Grad" and the unit is "Grad", but 4261 uses Grad without any
			// unit word in its name. Deriving the unit from the name would therefore misread rows
			// such as 4261.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37225, "GCS_Carthage_Grad", "Grad", Double.valueOf(0.01570796326794897)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37240, "GCS_Fort_Thomas_1955", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37241, "GCS_Graciosa_Base_SW_1948", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37243, "GCS_LC5_1961", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37245, "GCS_Observatorio_Meteorologico_1939", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37249, "GCS_Sao_Braz", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37257, "GCS_S42_Hungary", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 37260, "GCS_Alaskan_Islands", "Degree", Double.valueOf(0.0174532925199433)));
			// First six-digit WKID, 104020. It still fits easily in int, but any display or key
			// format that assumes at most five digits would truncate or misalign ids from here to
			// the end.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104020, "GCS_JGD_2011", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104101, "GCS_Estonia_1937", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104102, "GCS_Hermannskogel", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104103, "GCS_Sierra_Leone_1960", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104105, "GCS_Datum_Lisboa_Bessel", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104106, "GCS_Datum_Lisboa_Hayford", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104109, "GCS_Pohnpei", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104112, "GCS_Bab_South", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104113, "GCS_Majuro", "Degree", Double.valueOf(0.0174532925199433)));
			// The rows 104115 to 104124 carry names ending in years from 1988 to 2000. The row
			// ending "_2008" (104257) is appended before the one ending "_2005" (104896), so list
			// order again differs from the years in the names.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104115, "GCS_ITRF_1988", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104116, "GCS_ITRF_1989", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104117, "GCS_ITRF_1990", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104118, "GCS_ITRF_1991", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104119, "GCS_ITRF_1992", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104120, "GCS_ITRF_1993", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104121, "GCS_ITRF_1994", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104122, "GCS_ITRF_1996", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104123, "GCS_ITRF_1997", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104124, "GCS_ITRF_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104126, "GCS_Observatorio_Meteorologico_1965", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104127, "GCS_Roma_1940", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104128, "GCS_Sphere_EMEP", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104129, "GCS_EUREF_FIN", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104130, "GCS_Jordan", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104131, "GCS_D48", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104134, "GCS_MONREF_1997", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104135, "GCS_MSK_1942", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104138, "GCS_Old_Hawaiian_Intl_1924", "Degree", Double.valueOf(0.0174532925199433)));
			// This row (104139, "GCS_Voirol_1875_Grad") is Grad, while 4304 "GCS_Voirol_1875" is
			// Degree and 4811 "GCS_Voirol_1875_Paris" is Grad. A startsWith search on
			// "GCS_Voirol_1875" returns all three with two different multipliers.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104139, "GCS_Voirol_1875_Grad", "Grad", Double.valueOf(0.01570796326794897)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104140, "GCS_Voirol_1879_Grad", "Grad", Double.valueOf(0.01570796326794897)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104141, "GCS_CGRS_1993", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104223, "GCS_NAD_1983_CORS96", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104257, "GCS_ITRF_2008", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104258, "GCS_ETRF_1989", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104259, "GCS_NAD_1983_PACP00", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104260, "GCS_NAD_1983_MARP00", "Degree", Double.valueOf(0.0174532925199433)));
			// "GCS_Merchich_Degree" (104261) uses Degree, while "GCS_Merchich" (4261) uses Grad. A
			// prefix search on "GCS_Merchich" returns 4261 first, so code that takes the first hit
			// gets the Grad factor 0.01570796326794897.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104261, "GCS_Merchich_Degree", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104305, "GCS_Voirol_Unifie_1960_Degree", "Degree", Double.valueOf(0.0174532925199433)));
			// Starts an unbroken run from 104700 to 104786, 87 rows whose names all begin
			// "GCS_NAD_1983_HARN_Adj_MN_". Into an empty list, this row sits at index 513, so
			// inside the run, index = 513 + (WKID − 104700); 104786 lands at index 599.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104700, "GCS_NAD_1983_HARN_Adj_MN_Anoka", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104701, "GCS_NAD_1983_HARN_Adj_MN_Becker", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104702, "GCS_NAD_1983_HARN_Adj_MN_Beltrami_North", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104703, "GCS_NAD_1983_HARN_Adj_MN_Beltrami_South", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104704, "GCS_NAD_1983_HARN_Adj_MN_Benton", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104705, "GCS_NAD_1983_HARN_Adj_MN_Big_Stone", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104706, "GCS_NAD_1983_HARN_Adj_MN_Blue_Earth", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104707, "GCS_NAD_1983_HARN_Adj_MN_Brown", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104708, "GCS_NAD_1983_HARN_Adj_MN_Carlton", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104709, "GCS_NAD_1983_HARN_Adj_MN_Carver", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104710, "GCS_NAD_1983_HARN_Adj_MN_Cass_North", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104711, "GCS_NAD_1983_HARN_Adj_MN_Cass_South", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104712, "GCS_NAD_1983_HARN_Adj_MN_Chippewa", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104713, "GCS_NAD_1983_HARN_Adj_MN_Chisago", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104714, "GCS_NAD_1983_HARN_Adj_MN_Cook_North", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104715, "GCS_NAD_1983_HARN_Adj_MN_Cook_South", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104716, "GCS_NAD_1983_HARN_Adj_MN_Cottonwood", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104717, "GCS_NAD_1983_HARN_Adj_MN_Crow_Wing", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104718, "GCS_NAD_1983_HARN_Adj_MN_Dakota", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104719, "GCS_NAD_1983_HARN_Adj_MN_Dodge", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104720, "GCS_NAD_1983_HARN_Adj_MN_Douglas", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104721, "GCS_NAD_1983_HARN_Adj_MN_Faribault", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104722, "GCS_NAD_1983_HARN_Adj_MN_Fillmore", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104723, "GCS_NAD_1983_HARN_Adj_MN_Freeborn", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104724, "GCS_NAD_1983_HARN_Adj_MN_Goodhue", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104725, "GCS_NAD_1983_HARN_Adj_MN_Grant", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104726, "GCS_NAD_1983_HARN_Adj_MN_Hennepin", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104727, "GCS_NAD_1983_HARN_Adj_MN_Houston", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104728, "GCS_NAD_1983_HARN_Adj_MN_Isanti", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104729, "GCS_NAD_1983_HARN_Adj_MN_Itasca_North", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104730, "GCS_NAD_1983_HARN_Adj_MN_Itasca_South", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104731, "GCS_NAD_1983_HARN_Adj_MN_Jackson", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104732, "GCS_NAD_1983_HARN_Adj_MN_Kanabec", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104733, "GCS_NAD_1983_HARN_Adj_MN_Kandiyohi", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104734, "GCS_NAD_1983_HARN_Adj_MN_Kittson", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104735, "GCS_NAD_1983_HARN_Adj_MN_Koochiching", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104736, "GCS_NAD_1983_HARN_Adj_MN_Lac_Qui_Parle", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104737, "GCS_NAD_1983_HARN_Adj_MN_Lake_of_the_Woods_North", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104738, "GCS_NAD_1983_HARN_Adj_MN_Lake_of_the_Woods_South", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104739, "GCS_NAD_1983_HARN_Adj_MN_Le_Sueur", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104740, "GCS_NAD_1983_HARN_Adj_MN_Lincoln", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104741, "GCS_NAD_1983_HARN_Adj_MN_Lyon", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104742, "GCS_NAD_1983_HARN_Adj_MN_McLeod", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104743, "GCS_NAD_1983_HARN_Adj_MN_Mahnomen", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104744, "GCS_NAD_1983_HARN_Adj_MN_Marshall", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104745, "GCS_NAD_1983_HARN_Adj_MN_Martin", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104746, "GCS_NAD_1983_HARN_Adj_MN_Meeker", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104747, "GCS_NAD_1983_HARN_Adj_MN_Morrison", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104748, "GCS_NAD_1983_HARN_Adj_MN_Mower", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104749, "GCS_NAD_1983_HARN_Adj_MN_Murray", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104750, "GCS_NAD_1983_HARN_Adj_MN_Nicollet", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104751, "GCS_NAD_1983_HARN_Adj_MN_Nobles", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104752, "GCS_NAD_1983_HARN_Adj_MN_Norman", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104753, "GCS_NAD_1983_HARN_Adj_MN_Olmsted", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104754, "GCS_NAD_1983_HARN_Adj_MN_Ottertail", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104755, "GCS_NAD_1983_HARN_Adj_MN_Pennington", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104756, "GCS_NAD_1983_HARN_Adj_MN_Pine", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104757, "GCS_NAD_1983_HARN_Adj_MN_Pipestone", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104758, "GCS_NAD_1983_HARN_Adj_MN_Polk", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104759, "GCS_NAD_1983_HARN_Adj_MN_Pope", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104760, "GCS_NAD_1983_HARN_Adj_MN_Ramsey", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104761, "GCS_NAD_1983_HARN_Adj_MN_Red_Lake", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104762, "GCS_NAD_1983_HARN_Adj_MN_Redwood", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104763, "GCS_NAD_1983_HARN_Adj_MN_Renville", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104764, "GCS_NAD_1983_HARN_Adj_MN_Rice", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104765, "GCS_NAD_1983_HARN_Adj_MN_Rock", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104766, "GCS_NAD_1983_HARN_Adj_MN_Roseau", "Degree", Double.valueOf(0.0174532925199433)));
			// A startsWith search on "GCS_NAD_1983_HARN_Adj_MN_St_Louis" matches this row
			// (104767), 104768, 104769 and 104786. The row named with no suffix is the last of the
			// four in list order, so only an exact match reaches it directly.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104767, "GCS_NAD_1983_HARN_Adj_MN_St_Louis_North", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104768, "GCS_NAD_1983_HARN_Adj_MN_St_Louis_Central", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104769, "GCS_NAD_1983_HARN_Adj_MN_St_Louis_South", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104770, "GCS_NAD_1983_HARN_Adj_MN_Scott", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104771, "GCS_NAD_1983_HARN_Adj_MN_Sherburne", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104772, "GCS_NAD_1983_HARN_Adj_MN_Sibley", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104773, "GCS_NAD_1983_HARN_Adj_MN_Stearns", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104774, "GCS_NAD_1983_HARN_Adj_MN_Steele", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104775, "GCS_NAD_1983_HARN_Adj_MN_Stevens", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104776, "GCS_NAD_1983_HARN_Adj_MN_Swift", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104777, "GCS_NAD_1983_HARN_Adj_MN_Todd", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104778, "GCS_NAD_1983_HARN_Adj_MN_Traverse", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104779, "GCS_NAD_1983_HARN_Adj_MN_Wabasha", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104780, "GCS_NAD_1983_HARN_Adj_MN_Wadena", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104781, "GCS_NAD_1983_HARN_Adj_MN_Waseca", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104782, "GCS_NAD_1983_HARN_Adj_MN_Watonwan", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104783, "GCS_NAD_1983_HARN_Adj_MN_Winona", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104784, "GCS_NAD_1983_HARN_Adj_MN_Wright", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104785, "GCS_NAD_1983_HARN_Adj_MN_Yellow_Medicine", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104786, "GCS_NAD_1983_HARN_Adj_MN_St_Louis", "Degree", Double.valueOf(0.0174532925199433)));
			// The method writes no rows between 104787 and 104895, or between 104897 and 104899.
			// This row stands alone between the two long runs, and a range query over those gaps
			// finds only 104896.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104896, "GCS_ITRF_2005", "Degree", Double.valueOf(0.0174532925199433)));
			// Starts an unbroken run from 104900 to 104970, 71 rows. Into an empty list, this row
			// sits at index 601, so inside the run, index = 601 + (WKID − 104900). For example,
			// 104925 lands at index 626.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104900, "GCS_Mercury_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104901, "GCS_Venus_1985", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104902, "GCS_Venus_2000", "Degree", Double.valueOf(0.0174532925199433)));
			// This row uses the same Degree multiplier as every other Degree row. CoordinateSystem
			// stores no radius, shape or body, so anything that depends on those has to come from
			// outside these objects.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104903, "GCS_Moon_2000", "Degree", Double.valueOf(0.0174532925199433)));
			// Rows 104901 and 104904 have names ending "_1985" and "_1979". A filter on
			// endsWith("_2000") over this run therefore keeps 69 of its 71 rows and drops those
			// two.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104904, "GCS_Mars_1979", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104905, "GCS_Mars_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104906, "GCS_Deimos_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104907, "GCS_Phobos_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104908, "GCS_Jupiter_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104909, "GCS_Adrastea_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104910, "GCS_Amalthea_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104911, "GCS_Ananke_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104912, "GCS_Callisto_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104913, "GCS_Carme_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104914, "GCS_Elara_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104915, "GCS_Europa_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104916, "GCS_Ganymede_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104917, "GCS_Himalia_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104918, "GCS_Io_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104919, "GCS_Leda_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104920, "GCS_Lysithea_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104921, "GCS_Metis_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104922, "GCS_Pasiphae_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104923, "GCS_Sinope_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104924, "GCS_Thebe_2000", "Degree", Double.valueOf(0.0174532925199433)));
			// Inside the 104900 run, this row (104925) is at run position 25. That holds only
			// because the run has no gaps; the same arithmetic applied to ids outside the run
			// gives wrong positions.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104925, "GCS_Saturn_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104926, "GCS_Atlas_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104927, "GCS_Calypso_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104928, "GCS_Dione_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104929, "GCS_Enceladus_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104930, "GCS_Epimetheus_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104931, "GCS_Helene_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104932, "GCS_Hyperion_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104933, "GCS_Iapetus_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104934, "GCS_Janus_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104935, "GCS_Mimas_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104936, "GCS_Pan_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104937, "GCS_Pandora_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104938, "GCS_Phoebe_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104939, "GCS_Prometheus_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104940, "GCS_Rhea_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104941, "GCS_Telesto_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104942, "GCS_Tethys_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104943, "GCS_Titan_2000", "Degree", Double.valueOf(0.0174532925199433)));
			// An endsWith("_2000") filter also matches rows outside this run, such as 4612, 4737
			// and 104124. It misses 4764, "GCS_RSRGD2000", which has no underscore before the
			// digits, so suffix filters do not isolate the 104900 run.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104944, "GCS_Uranus_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104945, "GCS_Ariel_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104946, "GCS_Belinda_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104947, "GCS_Bianca_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104948, "GCS_Cordelia_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104949, "GCS_Cressida_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104950, "GCS_Desdemona_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104951, "GCS_Juliet_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104952, "GCS_Miranda_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104953, "GCS_Oberon_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104954, "GCS_Ophelia_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104955, "GCS_Portia_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104956, "GCS_Puck_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104957, "GCS_Rosalind_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104958, "GCS_Titania_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104959, "GCS_Umbriel_2000", "Degree", Double.valueOf(0.0174532925199433)));
			// Each call creates a new object for this row. After two calls, the list holds two
			// CoordinateSystem instances with WKID 104960 that are unequal under equals, and a
			// search by WKID returns whichever it reaches first.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104960, "GCS_Neptune_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104961, "GCS_Despina_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104962, "GCS_Galatea_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104963, "GCS_Larissa_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104964, "GCS_Naiad_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104965, "GCS_Nereid_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104966, "GCS_Proteus_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104967, "GCS_Thalassa_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104968, "GCS_Triton_2000", "Degree", Double.valueOf(0.0174532925199433)));
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104969, "GCS_Pluto_2000", "Degree", Double.valueOf(0.0174532925199433)));
			// Last and largest WKID this method writes, 104970, at index 671 when the list started
			// empty. If nothing is appended after the call, list.get(list.size() - 1) is this row,
			// and the list's size has grown by exactly 672.
			list.add(new CoordinateSystem(CoordinateSystemType.GEOGRAPHIC, 104970, "GCS_Charon_2000", "Degree", Double.valueOf(0.0174532925199433)));
		}
	}
}
