/*
 * Holds shape-type codes and two independent, stateless lookups that turn a codepage marker into a
 * java.nio Charset, one keyed by a numeric code and one by a textual name. The numeric lookup maps
 * its code to a charset name through a switch and resolves it inside a try, so it never throws and
 * falls back to US-ASCII. The textual lookup compares its argument against fixed keys in order,
 * strips an OEM prefix by recursion, and otherwise passes the name to Charset.forName unguarded,
 * so null and unsupported names end in exceptions.
 */
package com.qualara.ae.shapefile.parser;

import java.nio.charset.Charset;

/**
 *
 *  Shape constants and utility method to get encoding from cpg file
 */
public class SHPConstants {

	public static final int SHP_MAGIC_NUMBER = 9994;
	public static final int HEADER_SIZE = 50;

	/**
	 * This NULL is the int code zero, not the Java null reference.
	 */
	public static final int NULL = 0;
	public static final int POINT = 1;
	public static final int POLYLINE = 3;
	public static final int POLYGON = 5;
	public static final int MULTIPOINT = 8;

	/**
	 * Each Z code is its plain counterpart plus 10, so POINT 1 becomes 11 and MULTIPOINT 8 becomes
	 * 18.
	 */
	public static final int POINT_Z = 11;
	public static final int POLYLINE_Z = 13;
	public static final int POLYGON_Z = 15;
	public static final int MULTIPOINT_Z = 18;

	/**
	 * Each M code is its plain counterpart plus 20, so POLYLINE 3 becomes 23 and POLYGON 5 becomes
	 * 25.
	 */
	public static final int POINT_M = 21;
	public static final int POLYLINE_M = 23;
	public static final int POLYGON_M = 25;
	public static final int MULTIPOINT_M = 28;

	public static final int MULTIPATCH = 31;

	/**
	 * The switch picks a charset name and Charset.forName resolves it afterwards. Several codes
	 * share a name: 0x01, 0x09 and 0x0B all give IBM437. Example: passing 0x03 selects
	 * windows-1252 and returns that charset.
	 */
	public static Charset getEncoding(short encoding) {
		// This starting value survives only for 0x68 and 0x69, which break without assigning;
		// every other case overwrites it, the default branch included.
		String charset = "US-ASCII";
		switch (encoding) {
			case 0x00:
				// Code zero defers to the JVM's platform default charset, so the result can differ
				// between JVM configurations.
				charset = Charset.defaultCharset().name();
				break;
			case 0x01:
				charset = "IBM437";
				break;
			case 0x02:
				charset = "IBM850";
				break;
			case 0x03:
				charset = "windows-1252";
				break;
			case 0x04:
				charset = "x-MacRoman";
				break;
			case 0x08:
				charset = "IBM865";
				break;
			case 0x09:
				charset = "IBM437";
				break;
			case 0x0A:
				charset = "IBM850";
				break;
			case 0x0B:
				charset = "IBM437";
				break;
			case 0x0D:
				charset = "IBM437";
				break;
			case 0x0E:
				charset = "IBM850";
				break;
			case 0x0F:
				charset = "IBM437";
				break;
			case 0x10:
				charset = "IBM850";
				break;
			case 0x11:
				charset = "IBM437";
				break;
			case 0x12:
				charset = "IBM850";
				break;
			case 0x13:
				// Only a few charsets, such as US-ASCII, ISO-8859-1, UTF-8 and the UTF-16 forms,
				// are guaranteed on every Java platform; if the runtime lacks a name like this
				// one, forName throws and the catch below returns US-ASCII.
				charset = "x-MS932_0213";
				break;
			case 0x14:
				charset = "IBM850";
				break;
			case 0x15:
				charset = "IBM437";
				break;
			case 0x16:
				charset = "IBM850";
				break;
			case 0x17:
				charset = "IBM865";
				break;
			case 0x18:
				charset = "IBM437";
				break;
			case 0x19:
				charset = "IBM437";
				break;
			case 0x1A:
				charset = "IBM850";
				break;
			case 0x1B:
				charset = "IBM437";
				break;
			case 0x1C:
				charset = "IBM863";
				break;
			case 0x1D:
				charset = "IBM850";
				break;
			case 0x1F:
				charset = "IBM852";
				break;
			case 0x22:
				charset = "IBM852";
				break;
			case 0x23:
				charset = "IBM852";
				break;
			case 0x24:
				charset = "IBM860";
				break;
			case 0x25:
				charset = "IBM850";
				break;
			case 0x26:
				charset = "IBM866";
				break;
			case 0x37:
				charset = "IBM850";
				break;
			case 0x40:
				charset = "IBM852";
				break;
			case 0x4D:
				charset = "GBK";
				break;
			case 0x4E:
				charset = "IBM949";
				break;
			case 0x4F:
				charset = "IBM950";
				break;
			case 0x50:
				charset = "IBM874";
				break;
			case 0x57:
				charset = "windows-1252";
				break;
			case 0x58:
				charset = "windows-1252";
				break;
			case 0x59:
				charset = "windows-1252";
				break;
			case 0x64:
				charset = "IBM852";
				break;
			case 0x65:
				charset = "IBM866";
				break;
			case 0x66:
				charset = "IBM865";
				break;
			case 0x67:
				charset = "IBM861";
				break;
			// Listing these keeps them out of the default branch, so they reach US-ASCII directly
			// instead of through a thrown and caught exception.
			case 0x68:
			case 0x69:
				// keep the US-ASCII default
				break;
			case 0x6A:
				charset = "x-IBM737";
				break;
			case 0x6B:
				charset = "IBM857";
				break;
			case 0x6C:
				charset = "IBM863";
				break;
			case 0x78:
				charset = "x-MS950-HKSCS";
				break;
			case 0x79:
				charset = "IBM949";
				break;
			case 0x7A:
				charset = "GBK";
				break;
			case 0x7B:
				charset = "x-MS932_0213";
				break;
			case 0x7C:
				charset = "IBM874";
				break;
			case 0x7D:
				charset = "windows-1255";
				break;
			case 0x7E:
				charset = "windows-1256";
				break;
			case 0x86:
				charset = "IBM737";
				break;
			case 0x87:
				charset = "IBM852";
				break;
			case 0x88:
				charset = "IBM857";
				break;
			case 0x96:
				charset = "x-MacCyrillic";
				break;
			case 0x97:
				charset = "x-MacCentralEurope";
				break;
			case 0x98:
				charset = "x-MacGreek";
				break;
			case 0xC8:
				charset = "windows-1250";
				break;
			case 0xC9:
				charset = "windows-1251";
				break;
			case 0xCA:
				charset = "windows-1254";
				break;
			case 0xCB:
				charset = "windows-1253";
				break;
			case 0xCC:
				charset = "windows-1257";
				break;
			// Every unlisted code lands here, negative shorts included. Unless some charset
			// provider supplies a charset called Unknown, forName throws and the catch returns
			// US-ASCII, so 0x05, for example, yields US-ASCII.
			default:
				charset = "Unknown";
				break;
		}
		Charset result = null;
		try {
			result = Charset.forName(charset);
			return result;
		} catch (Exception e) {
			// Catching Exception covers both illegal and unsupported names; US-ASCII is a standard
			// charset that every Java platform must provide, so this fallback itself cannot fail.
			return Charset.forName("US-ASCII");
		}
	}

	/**
	 * Gets the charset for the specified encoding name; unsupported names
	 * make Charset.forName throw.
	 *
	 * @param encoding encoding
	 * @return charset
	 */
	public static Charset getEncoding(String encoding) {
		// Rejecting null first gives an IllegalArgumentException with no message; without this
		// check the first equals call below would throw NullPointerException instead.
		if (encoding == null) {
			throw new IllegalArgumentException();
		}
		// Keys are tested top to bottom with exact, case-sensitive equals, and the first hit
		// returns. A name that matches no branch, such as lowercase utf-8, still reaches
		// Charset.forName at the end, which matches names case-insensitively, so it also resolves
		// to UTF-8.
		if (encoding.equals("UTF-8")) {
			return Charset.forName("UTF-8");
		}
		// Numeric keys are compared as strings, so 037 matches only with its leading zero; 37
		// passes every branch and goes to the final forName call.
		if (encoding.equals("037")) {
			return Charset.forName("IBM037");
		}
		if (encoding.equals("437")) {
			return Charset.forName("IBM437");
		}
		if (encoding.equals("500")) {
			return Charset.forName("IBM500");
		}
		if (encoding.equals("708")) {
			return Charset.forName("asmo-708");
		}
		if (encoding.equals("720")) {
			return Charset.forName("x-IBM720");
		}
		if (encoding.equals("737")) {
			return Charset.forName("ibm737");
		}
		if (encoding.equals("775")) {
			return Charset.forName("ibm775");
		}
		if (encoding.equals("850")) {
			return Charset.forName("ibm850");
		}
		if (encoding.equals("852")) {
			return Charset.forName("ibm852");
		}
		if (encoding.equals("855")) {
			return Charset.forName("IBM855");
		}
		if (encoding.equals("857")) {
			return Charset.forName("ibm857");
		}
		if (encoding.equals("858")) {
			return Charset.forName("IBM00858");
		}
		if (encoding.equals("860")) {
			return Charset.forName("IBM860");
		}
		if (encoding.equals("861")) {
			return Charset.forName("ibm861");
		}
		if (encoding.equals("862")) {
			return Charset.forName("IBM862");
		}
		if (encoding.equals("866")) {
			return Charset.forName("cp866");
		}
		if (encoding.equals("869")) {
			return Charset.forName("ibm869");
		}
		if (encoding.equals("870")) {
			return Charset.forName("IBM870");
		}
		if (encoding.equals("874")) {
			return Charset.forName("ibm874");
		}
		if (encoding.equals("875")) {
			return Charset.forName("ibm875");
		}
		if (encoding.equals("932")) {
			return Charset.forName("shift_jis");
		}
		if (encoding.equals("936")) {
			return Charset.forName("gb2312");
		}
		if (encoding.equals("949")) {
			return Charset.forName("949");
		}
		if (encoding.equals("950")) {
			return Charset.forName("Big5");
		}
		if (encoding.equals("1026")) {
			return Charset.forName("IBM1026");
		}
		if (encoding.equals("1047")) {
			return Charset.forName("IBM1047");
		}
		if (encoding.equals("1140")) {
			return Charset.forName("IBM01140");
		}
		if (encoding.equals("1141")) {
			return Charset.forName("IBM01141");
		}
		if (encoding.equals("1142")) {
			return Charset.forName("IBM01142");
		}
		if (encoding.equals("1143")) {
			return Charset.forName("IBM01143");
		}
		if (encoding.equals("1144")) {
			return Charset.forName("IBM01144");
		}
		if (encoding.equals("1145")) {
			return Charset.forName("IBM01145");
		}
		if (encoding.equals("1146")) {
			return Charset.forName("IBM01146");
		}
		if (encoding.equals("1147")) {
			return Charset.forName("IBM01147");
		}
		if (encoding.equals("1148")) {
			return Charset.forName("IBM01148");
		}
		if (encoding.equals("1149")) {
			return Charset.forName("IBM01149");
		}
		// These keys select UTF-16 with a fixed little-endian or big-endian byte order rather than
		// plain UTF-16.
		if (encoding.equals("1200")) {
			return Charset.forName("UTF-16LE");
		}
		if (encoding.equals("1201")) {
			return Charset.forName("UTF-16BE");
		}
		if (encoding.equals("1250")) {
			return Charset.forName("windows-1250");
		}
		if (encoding.equals("1251")) {
			return Charset.forName("windows-1251");
		}
		if (encoding.equals("1252")) {
			return Charset.forName("windows-1252");
		}
		if (encoding.equals("1253")) {
			return Charset.forName("windows-1253");
		}
		if (encoding.equals("1254")) {
			return Charset.forName("windows-1254");
		}
		if (encoding.equals("1255")) {
			return Charset.forName("windows-1255");
		}
		if (encoding.equals("1256")) {
			return Charset.forName("windows-1256");
		}
		if (encoding.equals("1257")) {
			return Charset.forName("windows-1257");
		}
		if (encoding.equals("1258")) {
			return Charset.forName("windows-1258");
		}
		if (encoding.equals("1361")) {
			return Charset.forName("x-Johab");
		}
		if (encoding.equals("10000")) {
			return Charset.forName("x-macRoman");
		}
		if (encoding.equals("10004")) {
			return Charset.forName("x-MacArabic");
		}
		if (encoding.equals("10005")) {
			return Charset.forName("x-MacHebrew");
		}
		if (encoding.equals("10006")) {
			return Charset.forName("x-MacGreek");
		}
		if (encoding.equals("10007")) {
			return Charset.forName("x-MacCyrillic");
		}
		if (encoding.equals("10010")) {
			return Charset.forName("x-MacRomania");
		}
		if (encoding.equals("10017")) {
			return Charset.forName("x-MacUkraine");
		}
		if (encoding.equals("10021")) {
			return Charset.forName("x-MacThai");
		}
		if (encoding.equals("10029")) {
			return Charset.forName("x-MacCentralEurope");
		}
		if (encoding.equals("10079")) {
			return Charset.forName("x-MacIceland");
		}
		if (encoding.equals("10081")) {
			return Charset.forName("x-MacTurkish");
		}
		if (encoding.equals("10082")) {
			return Charset.forName("x-MacCroatian");
		}
		if (encoding.equals("12000")) {
			return Charset.forName("UTF-32LE");
		}
		if (encoding.equals("12001")) {
			return Charset.forName("UTF-32BE");
		}
		if (encoding.equals("20000")) {
			return Charset.forName("x-ISO-2022-CN-CNS");
		}
		if (encoding.equals("20127")) {
			return Charset.forName("US-ASCII");
		}
		if (encoding.equals("20261")) {
			return Charset.forName("x-cp10261");
		}
		if (encoding.equals("20269")) {
			return Charset.forName("x-cp10269");
		}
		if (encoding.equals("20273")) {
			return Charset.forName("IBM273");
		}
		if (encoding.equals("20277")) {
			return Charset.forName("IBM277");
		}
		if (encoding.equals("20278")) {
			return Charset.forName("IBM278");
		}
		if (encoding.equals("20280")) {
			return Charset.forName("IBM280");
		}
		if (encoding.equals("20284")) {
			return Charset.forName("IBM284");
		}
		if (encoding.equals("20285")) {
			return Charset.forName("IBM285");
		}
		if (encoding.equals("20290")) {
			return Charset.forName("IBM290");
		}
		if (encoding.equals("20297")) {
			return Charset.forName("IBM297");
		}
		if (encoding.equals("20420")) {
			return Charset.forName("IBM420");
		}
		if (encoding.equals("20424")) {
			return Charset.forName("IBM424");
		}
		if (encoding.equals("20838")) {
			return Charset.forName("IBM-Thai");
		}
		if (encoding.equals("20866")) {
			return Charset.forName("KOI8-R");
		}
		if (encoding.equals("20871")) {
			return Charset.forName("IBM871");
		}
		if (encoding.equals("20905")) {
			return Charset.forName("IBM905");
		}
		if (encoding.equals("20924")) {
			return Charset.forName("IBM00924");
		}
		if (encoding.equals("20932")) {
			return Charset.forName("EUC_JP");
		}
		if (encoding.equals("21025")) {
			return Charset.forName("x-IBM1025");
		}
		if (encoding.equals("21866")) {
			return Charset.forName("KOI8-U");
		}
		if (encoding.equals("28591")) {
			return Charset.forName("ISO-8859-1");
		}
		if (encoding.equals("28592")) {
			return Charset.forName("ISO-8859-2");
		}
		if (encoding.equals("28593")) {
			return Charset.forName("ISO-8859-3");
		}
		if (encoding.equals("28594")) {
			return Charset.forName("ISO-8859-4");
		}
		if (encoding.equals("28595")) {
			return Charset.forName("ISO-8859-5");
		}
		if (encoding.equals("28596")) {
			return Charset.forName("ISO-8859-6");
		}
		if (encoding.equals("28597")) {
			return Charset.forName("ISO-8859-7");
		}
		if (encoding.equals("28598")) {
			return Charset.forName("ISO-8859-8");
		}
		if (encoding.equals("28599")) {
			return Charset.forName("ISO-8859-9");
		}
		if (encoding.equals("28603")) {
			return Charset.forName("ISO-8859-13");
		}
		if (encoding.equals("28605")) {
			return Charset.forName("ISO-8859-15");
		}
		if (encoding.equals("50220")) {
			return Charset.forName("x-windows-iso2022jp");
		}
		if (encoding.equals("50221")) {
			return Charset.forName("csISO2022JP");
		}
		if (encoding.equals("50222")) {
			return Charset.forName("ISO-2022-jp");
		}
		if (encoding.equals("50225")) {
			return Charset.forName("ISO-2022-KR");
		}
		if (encoding.equals("50227")) {
			return Charset.forName("x-cp50227");
		}
		if (encoding.equals("51932")) {
			return Charset.forName("EUC-JP");
		}
		if (encoding.equals("51936")) {
			return Charset.forName("EUC-CN");
		}
		if (encoding.equals("51949")) {
			return Charset.forName("EUC-KR");
		}
		if (encoding.equals("54935")) {
			return Charset.forName("GB18030");
		}
		// Some charsets are reachable from several keys: 65001 and the literal UTF-8 check at the
		// top both give UTF-8, and 28591, 88591 and ISO 88591 all give ISO-8859-1.
		if (encoding.equals("65001")) {
			return Charset.forName("UTF-8");
		}
		if (encoding.equals("88591")) {
			return Charset.forName("ISO-8859-1");
		}
		if (encoding.equals("88592")) {
			return Charset.forName("ISO-8859-2");
		}
		if (encoding.equals("88593")) {
			return Charset.forName("ISO-8859-3");
		}
		if (encoding.equals("88594")) {
			return Charset.forName("ISO-8859-4");
		}
		if (encoding.equals("88595")) {
			return Charset.forName("ISO-8859-5");
		}
		if (encoding.equals("88596")) {
			return Charset.forName("ISO-8859-6");
		}
		if (encoding.equals("88597")) {
			return Charset.forName("ISO-8859-7");
		}
		if (encoding.equals("88598")) {
			return Charset.forName("ISO-8859-8");
		}
		if (encoding.equals("88599")) {
			return Charset.forName("ISO-8859-9");
		}
		if (encoding.equals("885913")) {
			return Charset.forName("ISO-8859-13");
		}
		if (encoding.equals("885915")) {
			return Charset.forName("ISO-8859-15");
		}
		// Keys containing a space need explicit branches, because a space is not legal in a
		// charset name and Charset.forName would throw IllegalCharsetNameException for them.
		if (encoding.equals("ISO 88591")) {
			return Charset.forName("ISO-8859-1");
		}
		if (encoding.equals("ISO 88592")) {
			return Charset.forName("ISO-8859-2");
		}
		if (encoding.equals("ISO 88593")) {
			return Charset.forName("ISO-8859-3");
		}
		if (encoding.equals("ISO 88594")) {
			return Charset.forName("ISO-8859-4");
		}
		if (encoding.equals("ISO 88595")) {
			return Charset.forName("ISO-8859-5");
		}
		if (encoding.equals("ISO 88596")) {
			return Charset.forName("ISO-8859-6");
		}
		if (encoding.equals("ISO 88597")) {
			return Charset.forName("ISO-8859-7");
		}
		if (encoding.equals("ISO 88598")) {
			return Charset.forName("ISO-8859-8");
		}
		if (encoding.equals("ISO 88599")) {
			return Charset.forName("ISO-8859-9");
		}
		if (encoding.equals("ISO 885913")) {
			return Charset.forName("ISO-8859-13");
		}
		if (encoding.equals("ISO 885915")) {
			return Charset.forName("ISO-8859-15");
		}
		if (encoding.equals("ISO EUC")) {
			return Charset.forName("EUC-JP");
		}
		if (encoding.equals("ANSI Big5")) {
			return Charset.forName("Big5");
		}
		if (encoding.equals("ANSI SJIS")) {
			return Charset.forName("Shift_JIS");
		}
		// The four characters of the prefix, including its space, are dropped and the rest is
		// looked up again, so OEM 866 returns cp866 just as 866 does; a repeated prefix is
		// stripped by a further recursion.
		if (encoding.startsWith("OEM ")) {
			return getEncoding(encoding.substring(4));
		}

		// Unlike the numeric overload there is no fallback: an unknown but well-formed name raises
		// UnsupportedCharsetException and a malformed one raises IllegalCharsetNameException, both
		// unchecked, so callers must catch them.
		return Charset.forName(encoding);
	}

}
