/*
 * Maps hexadecimal code strings to Java locales and derives a currency symbol for a code. The code
 * table is built once in the static initializer and only read afterwards. Currency symbols are
 * computed on first request and memoized in a concurrent map, so callers on several threads share
 * one cache. Lookups are exact string matches against keys that mix four-digit codes with
 * three-digit codes that have no leading zero. The class is package-private, so only code in this
 * package can reach it.
 */
package com.qualara.ae.excelparser2.formats.traits.parsers;

import com.qualara.utilities.locale.LocaleUtils;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

class ExcelLocale {

	/**
	 * Written only inside the static initializer, which the JVM completes before any static method
	 * here can run, so this HashMap is never modified while it is being read.
	 */
	private final static Map<String, Locale> LOCALES;
	/**
	 * Cache from code to symbol. ConcurrentHashMap cannot hold null values, so only symbols that
	 * were found are stored, and unknown codes are resolved again on every call.
	 */
	private final static ConcurrentMap<String, String> CURRENCY_SYMBOLS;

	static {
		LOCALES = new HashMap<String, Locale>();
		LOCALES.put("0000", LocaleUtils.valueOf("UTF_8"));
		LOCALES.put("0401", LocaleUtils.valueOf("ar_sa"));
		LOCALES.put("0402", LocaleUtils.valueOf("bg"));
		LOCALES.put("0403", LocaleUtils.valueOf("ca"));
		LOCALES.put("0404", LocaleUtils.valueOf("zh_tw"));
		LOCALES.put("0405", LocaleUtils.valueOf("cs"));
		LOCALES.put("0406", LocaleUtils.valueOf("da"));
		LOCALES.put("0407", LocaleUtils.valueOf("de_de"));
		LOCALES.put("0408", LocaleUtils.valueOf("el"));
		// 0409 is the code ExcelCurrencyParser passes when it meets a quoted dollar sign.
		LOCALES.put("0409", LocaleUtils.valueOf("en_us"));
		LOCALES.put("0410", LocaleUtils.valueOf("it_it"));
		LOCALES.put("0411", LocaleUtils.valueOf("ja"));
		LOCALES.put("0412", LocaleUtils.valueOf("ko"));
		LOCALES.put("0413", LocaleUtils.valueOf("nl_nl"));
		LOCALES.put("0414", LocaleUtils.valueOf("no"));
		LOCALES.put("0415", LocaleUtils.valueOf("pl"));
		LOCALES.put("0416", LocaleUtils.valueOf("pt_br"));
		LOCALES.put("0417", LocaleUtils.valueOf("rm"));
		LOCALES.put("0418", LocaleUtils.valueOf("ro"));
		LOCALES.put("0419", LocaleUtils.valueOf("ru"));
		LOCALES.put("0420", LocaleUtils.valueOf("ur"));
		LOCALES.put("0421", LocaleUtils.valueOf("in"));
		LOCALES.put("0422", LocaleUtils.valueOf("uk"));
		LOCALES.put("0423", LocaleUtils.valueOf("be"));
		LOCALES.put("0424", LocaleUtils.valueOf("sl"));
		LOCALES.put("0425", LocaleUtils.valueOf("et"));
		LOCALES.put("0426", LocaleUtils.valueOf("lv"));
		LOCALES.put("0427", LocaleUtils.valueOf("lt"));
		LOCALES.put("0428", LocaleUtils.valueOf("tg"));
		LOCALES.put("0429", LocaleUtils.valueOf("fa"));
		LOCALES.put("0431", LocaleUtils.valueOf("ts"));
		LOCALES.put("0432", LocaleUtils.valueOf("tn"));
		LOCALES.put("0434", LocaleUtils.valueOf("xh"));
		LOCALES.put("0435", LocaleUtils.valueOf("zu"));
		LOCALES.put("0436", LocaleUtils.valueOf("af"));
		LOCALES.put("0438", LocaleUtils.valueOf("fo"));
		LOCALES.put("0439", LocaleUtils.valueOf("hi"));
		LOCALES.put("0441", LocaleUtils.valueOf("sw"));
		LOCALES.put("0442", LocaleUtils.valueOf("tk"));
		LOCALES.put("0443", LocaleUtils.valueOf("uz_uz"));
		LOCALES.put("0444", LocaleUtils.valueOf("tt"));
		LOCALES.put("0445", LocaleUtils.valueOf("bn"));
		LOCALES.put("0446", LocaleUtils.valueOf("pa"));
		LOCALES.put("0447", LocaleUtils.valueOf("gu"));
		LOCALES.put("0448", LocaleUtils.valueOf("or"));
		LOCALES.put("0449", LocaleUtils.valueOf("ta"));
		LOCALES.put("0450", LocaleUtils.valueOf("mn"));
		LOCALES.put("0451", LocaleUtils.valueOf("bo"));
		LOCALES.put("0452", LocaleUtils.valueOf("cy"));
		LOCALES.put("0453", LocaleUtils.valueOf("km"));
		LOCALES.put("0454", LocaleUtils.valueOf("lo"));
		LOCALES.put("0455", LocaleUtils.valueOf("my"));
		LOCALES.put("0459", LocaleUtils.valueOf("sd"));
		LOCALES.put("0460", LocaleUtils.valueOf("ks"));
		LOCALES.put("0461", LocaleUtils.valueOf("ne"));
		LOCALES.put("0465", LocaleUtils.valueOf("dv"));
		LOCALES.put("0474", LocaleUtils.valueOf("gn"));
		LOCALES.put("0476", LocaleUtils.valueOf("la"));
		LOCALES.put("0477", LocaleUtils.valueOf("so"));
		LOCALES.put("0481", LocaleUtils.valueOf("mi"));
		LOCALES.put("0801", LocaleUtils.valueOf("ar_iq"));
		LOCALES.put("0804", LocaleUtils.valueOf("zh_cn"));
		LOCALES.put("0807", LocaleUtils.valueOf("de_ch"));
		LOCALES.put("0809", LocaleUtils.valueOf("en_gb"));
		LOCALES.put("0810", LocaleUtils.valueOf("it_ch"));
		LOCALES.put("0813", LocaleUtils.valueOf("nl_be"));
		LOCALES.put("0814", LocaleUtils.valueOf("no_no"));
		LOCALES.put("0816", LocaleUtils.valueOf("pt_pt"));
		LOCALES.put("0818", LocaleUtils.valueOf("ro_mo"));
		LOCALES.put("0819", LocaleUtils.valueOf("ru_mo"));
		// Some locales are registered under more than one key, here uz_uz under both 0443 and
		// 0843, so a locale does not map back to a single code.
		LOCALES.put("0843", LocaleUtils.valueOf("uz_uz"));
		LOCALES.put("0845", LocaleUtils.valueOf("bn"));
		LOCALES.put("0850", LocaleUtils.valueOf("mn"));
		LOCALES.put("1001", LocaleUtils.valueOf("ar_ly"));
		LOCALES.put("1004", LocaleUtils.valueOf("zh_sg"));
		LOCALES.put("1007", LocaleUtils.valueOf("de_lu"));
		LOCALES.put("1009", LocaleUtils.valueOf("en_ca"));
		// Letters in keys are uppercase, and lookups are case-sensitive, so 100a finds nothing
		// although 100A is present.
		LOCALES.put("100A", LocaleUtils.valueOf("es_gt"));
		LOCALES.put("100C", LocaleUtils.valueOf("fr_ch"));
		LOCALES.put("1401", LocaleUtils.valueOf("ar_dz"));
		LOCALES.put("1404", LocaleUtils.valueOf("zh_mo"));
		LOCALES.put("1407", LocaleUtils.valueOf("de_li"));
		LOCALES.put("1409", LocaleUtils.valueOf("en_nz"));
		LOCALES.put("140A", LocaleUtils.valueOf("es_cr"));
		LOCALES.put("140C", LocaleUtils.valueOf("fr_lu"));
		LOCALES.put("141A", LocaleUtils.valueOf("bs"));
		LOCALES.put("1801", LocaleUtils.valueOf("ar_ma"));
		LOCALES.put("1809", LocaleUtils.valueOf("en_ie"));
		LOCALES.put("180A", LocaleUtils.valueOf("es_pa"));
		LOCALES.put("1C01", LocaleUtils.valueOf("ar_tn"));
		LOCALES.put("1C09", LocaleUtils.valueOf("en_za"));
		LOCALES.put("1C0A", LocaleUtils.valueOf("es_do"));
		LOCALES.put("2001", LocaleUtils.valueOf("ar_om"));
		LOCALES.put("2009", LocaleUtils.valueOf("en_jm"));
		LOCALES.put("200A", LocaleUtils.valueOf("es_ve"));
		LOCALES.put("2401", LocaleUtils.valueOf("ar_ye"));
		LOCALES.put("2409", LocaleUtils.valueOf("en_cb"));
		LOCALES.put("240A", LocaleUtils.valueOf("es_co"));
		LOCALES.put("2801", LocaleUtils.valueOf("ar_sy"));
		LOCALES.put("2809", LocaleUtils.valueOf("en_bz"));
		LOCALES.put("280A", LocaleUtils.valueOf("es_pe"));
		LOCALES.put("2C01", LocaleUtils.valueOf("ar_jo"));
		LOCALES.put("2C09", LocaleUtils.valueOf("en_tt"));
		LOCALES.put("2C0A", LocaleUtils.valueOf("es_ar"));
		LOCALES.put("3001", LocaleUtils.valueOf("ar_lb"));
		LOCALES.put("300A", LocaleUtils.valueOf("es_ec"));
		LOCALES.put("3401", LocaleUtils.valueOf("ar_kw"));
		LOCALES.put("3409", LocaleUtils.valueOf("en_ph"));
		LOCALES.put("340A", LocaleUtils.valueOf("es_cl"));
		LOCALES.put("3801", LocaleUtils.valueOf("ar_ae"));
		LOCALES.put("380A", LocaleUtils.valueOf("es_uy"));
		LOCALES.put("3C01", LocaleUtils.valueOf("ar_bh"));
		LOCALES.put("3C0A", LocaleUtils.valueOf("es_py"));
		LOCALES.put("4001", LocaleUtils.valueOf("ar_qa"));
		LOCALES.put("4009", LocaleUtils.valueOf("en_in"));
		LOCALES.put("400A", LocaleUtils.valueOf("es_bo"));
		// From here on, three-digit keys such as 40A appear, and they match only in that form;
		// 040A is not found.
		LOCALES.put("40A", LocaleUtils.valueOf("es_es"));
		LOCALES.put("40B", LocaleUtils.valueOf("fi"));
		LOCALES.put("40C", LocaleUtils.valueOf("fr_fr"));
		LOCALES.put("40D", LocaleUtils.valueOf("iw"));
		LOCALES.put("40E", LocaleUtils.valueOf("hu"));
		LOCALES.put("40F", LocaleUtils.valueOf("is"));
		LOCALES.put("41A", LocaleUtils.valueOf("hr"));
		LOCALES.put("41B", LocaleUtils.valueOf("sk"));
		LOCALES.put("41C", LocaleUtils.valueOf("sq"));
		LOCALES.put("41D", LocaleUtils.valueOf("sv_se"));
		LOCALES.put("41E", LocaleUtils.valueOf("th"));
		LOCALES.put("41F", LocaleUtils.valueOf("tr"));
		LOCALES.put("42A", LocaleUtils.valueOf("vi"));
		LOCALES.put("42B", LocaleUtils.valueOf("hy"));
		LOCALES.put("42C", LocaleUtils.valueOf("az_az"));
		LOCALES.put("42D", LocaleUtils.valueOf("eu"));
		LOCALES.put("42E", LocaleUtils.valueOf("sb"));
		LOCALES.put("42F", LocaleUtils.valueOf("mk"));
		LOCALES.put("43A", LocaleUtils.valueOf("mt"));
		LOCALES.put("43C", LocaleUtils.valueOf("gd"));
		LOCALES.put("43D", LocaleUtils.valueOf("yi"));
		LOCALES.put("43E", LocaleUtils.valueOf("ms_my"));
		LOCALES.put("43F", LocaleUtils.valueOf("kk"));
		LOCALES.put("440A", LocaleUtils.valueOf("es_sv"));
		LOCALES.put("44A", LocaleUtils.valueOf("te"));
		LOCALES.put("44B", LocaleUtils.valueOf("kn"));
		LOCALES.put("44C", LocaleUtils.valueOf("ml"));
		LOCALES.put("44D", LocaleUtils.valueOf("as"));
		LOCALES.put("44E", LocaleUtils.valueOf("mr"));
		LOCALES.put("44F", LocaleUtils.valueOf("sa"));
		LOCALES.put("45B", LocaleUtils.valueOf("si"));
		LOCALES.put("45E", LocaleUtils.valueOf("am"));
		LOCALES.put("480A", LocaleUtils.valueOf("es_hn"));
		LOCALES.put("4C0A", LocaleUtils.valueOf("es_ni"));
		LOCALES.put("500A", LocaleUtils.valueOf("es_pr"));
		LOCALES.put("80A", LocaleUtils.valueOf("es_mx"));
		LOCALES.put("80C", LocaleUtils.valueOf("fr_be"));
		LOCALES.put("81A", LocaleUtils.valueOf("sr_sp"));
		LOCALES.put("81D", LocaleUtils.valueOf("sv_fi"));
		LOCALES.put("82C", LocaleUtils.valueOf("az_az"));
		LOCALES.put("83C", LocaleUtils.valueOf("gd_ie"));
		LOCALES.put("83E", LocaleUtils.valueOf("ms_bn"));
		LOCALES.put("C01", LocaleUtils.valueOf("ar_eg"));
		LOCALES.put("C04", LocaleUtils.valueOf("zh_hk"));
		LOCALES.put("C07", LocaleUtils.valueOf("de_at"));
		LOCALES.put("C09", LocaleUtils.valueOf("en_au"));
		LOCALES.put("C0C", LocaleUtils.valueOf("fr_ca"));
		LOCALES.put("C1A", LocaleUtils.valueOf("sr_sp"));

		// Starts empty and is filled only by getCurrencySymbol.
		CURRENCY_SYMBOLS = new ConcurrentHashMap<String, String>();
	}

	/**
	 * Returns null for any code not in the table, including codes that differ only by letter case
	 * or an added leading zero.
	 */
	static Locale getLocale(final String excelLocale) {
		return LOCALES.get(excelLocale);
	}

	/**
	 * Returns the cached symbol if there is one. Otherwise it resolves the locale, takes the
	 * currency of a currency NumberFormat for that locale, and caches that currency's symbol.
	 * Example: on the first call with 0409 the en_us locale is resolved, its symbol is computed
	 * and stored, and later calls with 0409 read it straight from the cache. An unknown code
	 * returns null.
	 */
	static String getCurrencySymbol(final String excelLocale) {
		String currencySymbol = CURRENCY_SYMBOLS.get(excelLocale);
		// Two threads that miss at the same time both compute the symbol; each returns its own
		// result, and putIfAbsent keeps whichever was stored first.
		if (currencySymbol == null) {
			final Locale locale = getLocale(excelLocale);
			if (locale != null) {
				NumberFormat numberFormat;
				// Looks the locale up a second time; the table does not change after
				// initialization, so this gives the same locale as the check above.
				numberFormat = NumberFormat.getCurrencyInstance(getLocale(excelLocale));
				// Currency.getSymbol() with no argument renders the symbol for the JVM's default
				// display locale, so the same code can yield different text on machines with
				// different defaults.
				currencySymbol = numberFormat.getCurrency().getSymbol();
				// The first value stored for a code stays cached for the life of the class, even
				// if the default locale changes later.
				CURRENCY_SYMBOLS.putIfAbsent(excelLocale, currencySymbol);
			}
		}
		// Null means the code is not in the table; ExcelCurrencyParser stores such a null directly
		// as its symbol.
		return currencySymbol;
	}
}
