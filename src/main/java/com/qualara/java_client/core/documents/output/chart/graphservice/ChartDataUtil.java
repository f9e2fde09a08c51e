/*
 * Turns numeric or date-valued samples into JSON data for histograms and box plots.
 * getExpendedData first turns weighted input into repeated values. Histograms then go through the
 * external Bin binning with unit weights. Box plots take the median, quartiles and Tukey fences by
 * position within an index range, and findOutliers picks the whisker ends. convertTo builds the
 * Double input from strings, reading dates as epoch milliseconds when a DateFormat is given, and
 * the same format prints histogram bounds back as dates.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.model.statistics.bin.Bin;
import com.qualara.vis.model.statistics.bin.BinningResult;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Vector;

import org.apache.commons.lang.ArrayUtils;

public class ChartDataUtil {
	
	/**
	 * Returns null when either array is missing, data is empty or the lengths differ; otherwise
	 * weights become repeated values so the unweighted overload can bin them.
	 */
	public static JSONArray getHistogramData(Double[] data, Double[] weights, DateFormat dateFormat) {
		JSONArray histoData = null;
		if (data == null || data.length == 0 || weights == null || data.length != weights.length) {
			return histoData;
		}
		Double[] doubleData = getExpendedData(data, weights);	
		return getHistogramData(doubleData, dateFormat);	
	}

	public static JSONArray getHistogramData(Double[] data, DateFormat dateFormat) {
		JSONArray histoData = null;
		if (data == null || data.length == 0) {
			return histoData;
		}
		Calendar calendar = Calendar.getInstance();
		try {
			Bin bin = new Bin();
			BinningResult binningResult = null;
			// Every weight is 1 because any weighting has already been expanded into repeated
			// values.
			double[] weight = new double[data.length];
			Arrays.fill(weight, 1.0d);
			histoData = new JSONArray();
			
			binningResult = bin.makeBins(ArrayUtils.toPrimitive(data), weight);

			int[] heights = binningResult.getBinHeights();
			double lowerbound = binningResult.getBinStart();
			double binSize = binningResult.getBinSize();
			// Each entry is [lower, upper, count], with bounds stepping by binSize from binStart;
			// e.g. start 0, size 5 and heights {2,4} give [0,5,2] and [5,10,4].
			for (int i = 0; i < heights.length; i++) {
				double lower = lowerbound;
				double upper = lower + binSize;
				int count = heights[i];
				lowerbound = upper;

				JSONArray histogramEntry = new JSONArray();
				if (dateFormat == null) {
					histogramEntry.add(lower);
					histogramEntry.add(upper);
				} else {
					// With a date format the bounds are read as epoch milliseconds and truncated
					// to long before formatting.
					histogramEntry.add(getDateStr((long)lower, calendar, dateFormat));
					histogramEntry.add(getDateStr((long)upper, calendar, dateFormat));
				}
				histogramEntry.add(count);
				histoData.add(histogramEntry);	
			}
		} catch (VisualizationException e) {
			// A binning failure is swallowed, so the caller gets the entries built so far, or an
			// empty array if makeBins threw.
			;
		}
		return histoData;
	}
	
	/**
	 * Returns an empty object when weighting leaves no values; otherwise the positional array from
	 * the range overload is copied into named keys, skipping position 0, which holds the label.
	 */
	public static JSONObject getBoxPlotData(String varLabel, Double[] data, Double[] weights) {
		Double[] doubleData = getExpendedData(data, weights);
		if (doubleData.length == 0)
			return new JSONObject();
		JSONArray boxPlotTemp = getBoxPlotData(varLabel, null, doubleData, 0, doubleData.length-1);
		JSONObject boxPlotJObj = new JSONObject();
		boxPlotJObj.put("lower", boxPlotTemp.get(1));
		boxPlotJObj.put("upper", boxPlotTemp.get(2));
		boxPlotJObj.put("median", boxPlotTemp.get(3));
		boxPlotJObj.put("q1", boxPlotTemp.get(4));
		boxPlotJObj.put("q3", boxPlotTemp.get(5));
		boxPlotJObj.put("outliers", boxPlotTemp.get(6));
		return boxPlotJObj;
	}
	
	/**
	 * Builds [label, lower whisker, upper whisker, median, q1, q3, outliers] plus catLabel when
	 * given; values are read by position, so the range must be sorted ascending for these to be
	 * quartiles.
	 */
	public static JSONArray getBoxPlotData(String varLabel, String catLabel, Double[] data,
			int startIndex, int endIndex) {
		JSONArray boxPlotData = new JSONArray();
		int index = 0;
		double median = 0.0d;
		double q1 = 0.0d;
		double q3 = 0.0d;
		int size = endIndex - startIndex + 1;
		boxPlotData.add(varLabel);
		// get median
		median = findMedianValue(startIndex, endIndex, data);

		// For an even size the halves split cleanly: for 1..8 the median is 4.5, q1 is the median
		// of 1..4 = 2.5 and q3 the median of 5..8 = 6.5.
		if (size % 2 == 0) {
			// even number
			index = size / 2;
			q1 = findMedianValue(startIndex, startIndex + index - 1, data);
			q3 = findMedianValue(startIndex + index, endIndex, data);
		} else {
			// For an odd size the middle element goes into both halves: for 1..5, index is 2, q1
			// is the median of 1,2,3 = 2 and q3 the median of 3,4,5 = 4.
			index = (int) ((size / 2.0) - 0.5);
			q1 = findMedianValue(startIndex, startIndex + index, data);
			q3 = findMedianValue(startIndex + index, endIndex, data);
		}

		// Inner and outer fences lie 1.5 and 3 IQRs past the quartiles; with q1 2.5 and q3 6.5 the
		// IQR is 4 and the inner fences are -3.5 and 12.5.
		double iqr = q3 - q1;
		double outerfence = iqr * 3;
		double innerfence = iqr * 1.5;

		double upperInnerFence = q3 + innerfence;
		double upperOuterFence = q3 + outerfence;
		double lowerInnerFence = q1 - innerfence;
		double lowerOuterFence = q1 - outerfence;

		JSONObject jObj = findOutliers(data, startIndex, endIndex,
				upperInnerFence, lowerInnerFence,
				upperOuterFence, lowerOuterFence);
		
		double upper = ((Double) jObj.get("upper")).doubleValue();
		double lower = ((Double) jObj.get("lower")).doubleValue();
		JSONArray outliers = (JSONArray) jObj.get("outlier");

		boxPlotData.add(lower);
		boxPlotData.add(upper);
		boxPlotData.add(median);
		boxPlotData.add(q1);
		boxPlotData.add(q3);
		boxPlotData.add(outliers);
		if (catLabel != null) {
			boxPlotData.add(catLabel);
		}
		return boxPlotData;
	}

	/**
	 * Scans the range once, listing values beyond the inner fences as outliers; the upper whisker
	 * is the last in-fence value before one above the upper inner fence, or the last element, and
	 * the lower whisker is the first in-fence value. If no value is in-fence, the fences
	 * themselves are returned.
	 */
	private static JSONObject findOutliers(Double[] data,
			int startIndex, int endIndex,
			double upperInnerfence, double lowerInnerfence,
			double upperOuterFence, double lowerOuterFence) {
		JSONObject jObj = new JSONObject();
		JSONArray outliers = new JSONArray();
		JSONArray extremeValues = new JSONArray();
		double high = upperInnerfence;
		double low = lowerInnerfence;
		boolean upperDiscovered = false;
		boolean lowerDiscovered = false;
		Double temp = 0.0;
		for (int x = startIndex; x <= endIndex; x++) {
			temp = data[x];
			// Values past an outer fence go to both lists, but only the outlier list is
			// returned.
			if (temp > upperOuterFence || temp < lowerOuterFence) {
				extremeValues.add(temp);
				outliers.add(temp);
			} else if (temp > upperInnerfence || temp < lowerInnerfence) {
				outliers.add(temp);
			} else {
				if (!upperDiscovered) {
					if (temp <= upperInnerfence) {
						if (x < endIndex) {
							// Looking one element ahead relies on sorted order: the first value
							// whose successor passes the fence is the largest in-fence value.
							if (data[x + 1] > upperInnerfence) {
								high = temp;
								upperDiscovered = true;
							}
						} else {
							high = temp;
						}
					}
				}
				if (!lowerDiscovered) {
					if (temp >= lowerInnerfence) {
						low = temp;
						lowerDiscovered = true;
					}
				}
			}
		}
		jObj.put("upper", high);
		jObj.put("lower",low);
		jObj.put("outlier",outliers);
		return jObj;
	}

	/**
	 * Averages the two middle values for an even count and takes the middle one for an odd count;
	 * e.g. range 2..4 holds three elements and returns data[3].
	 */
	private static double findMedianValue(int startIndex, int endIndex, Double[] data) {
		int elementsNum = endIndex - startIndex + 1;
		double median = 0.0d;
		if (elementsNum % 2 == 0) {
			int temp = elementsNum / 2 + startIndex;
			median = (data[temp - 1] + data[temp]) / 2;
		} else {
			median = data[(int) ((elementsNum / 2.0) - 0.5) + startIndex];
		}
		return median;
	}
	
	/**
	 * Repeats each value once per whole step below its weight, so weight 2.5 gives three copies (j
	 * = 0, 1, 2) and a zero or negative weight drops the value.
	 */
	private static Double[] getExpendedData(Double[] data, Double[] weights) {
		Vector<Double> expanded = new Vector<Double>();
		for (int i = 0; i < data.length; i++) {
			for (int j = 0; j < weights[i]; j++) {
				expanded.add(data[i]);
			}
		}
		return expanded.toArray(new Double[expanded.size()]);
	}
	
	/**
	 * The caller's Calendar is reused for every bound within one histogram.
	 */
	private static String getDateStr(long dateValue, Calendar calendar, DateFormat formater) {
		calendar.setTimeInMillis(dateValue);
		return formater.format(calendar.getTime());
	}

	/**
	 * Parses each string as a double, or as a date's epoch milliseconds when a format is given; a
	 * parse failure ends the loop, leaving that slot and all later ones null.
	 */
	public static Double[] convertTo(ArrayList<String> dataStrings,	DateFormat dateFormat) {
		Double[] data = new Double[dataStrings.size()];
		try {
			int i = 0;
			for (String value : dataStrings) {
				if (dateFormat == null) {
					data[i++] = Double.parseDouble(value);
				} else if (dateFormat != null) {
					data[i++] = (double)dateFormat.parse(value).getTime();
				}
			}
		} catch(NumberFormatException | ParseException e) {
		}
		return data;
	}
}
