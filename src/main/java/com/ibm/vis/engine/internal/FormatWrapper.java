/*
 * Adapts the engine's DataFormatter calls to the formatter objects taken from the VisContext's
 * format context, and renames the context argument through a name map filled by addMapping. Each
 * format method looks up the context in that map and uses the context unchanged if there is no
 * entry. It then forwards the call to its formatter, with precision fixed at -1 and the
 * visualization id added, or returns null when that formatter is absent. Mappings only affect
 * format calls made after they are added.
 */
package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.DataFormatter;
import com.ibm.vis.engine.DateFormatter;
import com.ibm.vis.engine.LocalizedDateFormatter;
import com.ibm.vis.engine.LocalizedNumberFormatter;
import com.ibm.vis.engine.NumberFormatter;
import com.ibm.vis.engine.StringFormatter;

import java.util.HashMap;
import java.util.Map;

public class FormatWrapper implements DataFormatter{
	private final DateFormatter dateFormatter;
	private final LocalizedDateFormatter localizedDateFormatter;
	private final NumberFormatter numberFormatter;
	private final LocalizedNumberFormatter localizedNumberFormatter;
	private final StringFormatter stringFormatter;
	private final String id;
	/**
	 * Keyed by the context name that a format call receives; a repeated addMapping for the same
	 * key replaces the earlier value.
	 */
	private final Map<String, String> nameMap = new HashMap<String, String>();


	/**
	 * Formatter references are copied once here, so formatters assigned to the context afterwards
	 * are not seen by this wrapper.
	 */
	public FormatWrapper(VisContext ctxt){

		numberFormatter = ctxt.formatContext.integratorNumberFormatter;
		localizedNumberFormatter = ctxt.formatContext.integratorLocalizedNumberFormatter;
		stringFormatter = ctxt.formatContext.integratorStringFormatter;
		dateFormatter = ctxt.formatContext.integratorDateFormatter;
		localizedDateFormatter= ctxt.formatContext.integratorLocalizedDateFormatter;
		id = ctxt.visId;
	}
	
	public void addMapping(String resName, String preservedName) {
		nameMap.put(resName, preservedName);
	}
	
	@Override
	public String formatDate(Object date, int partialPrecision, String context, String node, String style) {
		String res = null;
		if (dateFormatter != null){
			String resName = nameMap.get(context);
			if(resName==null) resName = context;
			// The caller's style is not forwarded; the wrapper's id takes that argument position,
			// and partialPrecision is replaced by -1.
			res = dateFormatter.formatDate(date, -1, resName, node, id);
		}
		
		return res;
	}

	@Override
	public String formatLocalizedDate(Object date, int partialPrecision, String context, String node, String localizedStyle, String locale, String style) {
		String res = null;
		if (localizedDateFormatter != null){
			String resName = nameMap.get(context);
			if(resName==null) resName = context;
			res= localizedDateFormatter.formatLocalizedDate(date, -1, resName, node, id, locale, style);
		}
		
		return res;
	}

	@Override
	public String formatString(String s, int precision, String context, String node) {
		String res = null;
		if (stringFormatter != null){
			String resName = nameMap.get(context);
			if(resName==null) resName = context;
			res = stringFormatter.formatString(s, -1, resName, id);
		}
		return res;
	}

	@Override
	public String formatNumber(Number n, int decimalDigits, String context,	double minDigits, double maxDigits, String formatString, String flags) {
		String res = null;
		if (numberFormatter != null) {
			String resName = nameMap.get(context);
			if(resName==null) resName = context;
			// NaN is passed on as null, so the formatter sees NaN and a missing value alike; this
			// check only runs when a number formatter exists.
			if (n!=null && Double.isNaN(n.doubleValue())) {
				n = null;
			}
			res = numberFormatter.formatNumber(n, -1, resName, minDigits, maxDigits, formatString, id);
		}
		return res;
	}

	@Override
	public String formatLocalizedNumber(Number n, int decimalDigits, String context, double minDigits, double maxDigits, String format, String flags,
			String locale) {
		// Unlike formatNumber, NaN becomes null before the formatter check, though the result is
		// still null when no localized formatter is set.
		if (n!=null && Double.isNaN(n.doubleValue())) {
			n = null;
		}
		String res = null;
		if (localizedNumberFormatter != null){
			String resName = nameMap.get(context);
			if(resName==null) resName = context;
			res= localizedNumberFormatter.formatLocalizedNumber(n, -1, resName, minDigits, maxDigits, format, id, locale);
		}
		return res;
	}
}
