package com.qualara.ac.output.tse.util;

import com.qualara.ac.output.tse.output.TSEOutput;

import java.util.ArrayList;
import java.util.List;

public class SeriesNameEncoder {

	/**
	 * series name or name array list. If the value is an array list of names,
	 * they should be concatenated by dash When client send encoded name list to
	 * back, this is not a list of series but names
	 */
	public static String[] formEncodedSeriesName(TSEOutput tseOutput, Object object) {
		if (object == null) {
			return null;
		}
		// Must agree with the parser, which passes the raw nested list only when the flag was
		// present.
		if (!tseOutput.getTseOutputSettings().isHasEncoded()) {
			return (String[]) object;
		} else {
			List<String> result = new ArrayList<String>();
			List<List<String>> seriesNameList = (List<List<String>>) object;
			for (List<String> seriesName : seriesNameList) {
				// When the client says the names are encoded they are joined with dashes as they
				// stand; otherwise each name list is encoded by SeriesNameHandler.
				if (tseOutput.getTseOutputSettings().isEncoded()) {
					result.add(formEncodedSeriesName(seriesName));
				} else {
					result.add(SeriesNameHandler.getEncodedName(seriesName));
				}
			}
			String[] out = new String[result.size()];
			return result.toArray(out);
		}
	}

	/**
	 * pair name array or list of pairs of name lists. Each pair is joined by a
	 * comma, and the names within one series by dash when they are encoded
	 */
	public static String[] formEncodedPairsName(TSEOutput tseOutput, Object object) {
		if (object == null) {
			return null;
		}
		if (!tseOutput.getTseOutputSettings().isHasEncoded()) {
			return (String[]) object;
		} else {
			List<String> result = new ArrayList<String>();
			List<List<List<String>>> targetsList = (List<List<List<String>>>) object;
			for (List<List<String>> pairsName : targetsList) {
				if (tseOutput.getTseOutputSettings().isEncoded()) {
					result.add(formEncodedPairsName(pairsName));
				} else {
					// Only the first two series of each pair are used; a pair with fewer than two
					// throws.
					result.add(SeriesNameHandler.getEncodedName(pairsName.get(0)) + "," + SeriesNameHandler.getEncodedName(pairsName.get(1)));
				}
			}
			String[] out = new String[result.size()];
			return result.toArray(out);
		}
	}

	static String formEncodedSeriesName(List<String> seriesName) {
		StringBuilder builder = new StringBuilder();
		for (String value : seriesName) {
			// Prefixing each value and dropping the first character yields a, b, c as "a-b-c"; an
			// empty list throws StringIndexOutOfBoundsException at substring(1).
			builder.append("-");
			builder.append(value);
		}
		return builder.toString().substring(1);
	}

	static String formEncodedPairsName(List<List<String>> pairName) {
		StringBuilder builder = new StringBuilder();
		for (List<String> seriesName : pairName) {
			// Same leading-separator scheme with commas, for example [[a, b], [c]] gives "a-b,c";
			// an empty pair list throws.
			builder.append(",");
			builder.append(formEncodedSeriesName(seriesName));
		}
		return builder.toString().substring(1);
	}
}
