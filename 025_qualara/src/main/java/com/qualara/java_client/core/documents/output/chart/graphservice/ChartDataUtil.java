/*
 * Turns numeric or date-valued samples into JSON rows for histogram and box-plot charts.
 * Value/count pairs are first expanded into a flat sample list by getExpendedData. That list is
 * then either binned through Bin.makeBins for a histogram, or split into quartiles by position for
 * a box plot, with findMedianValue and findOutliers supplying the median, whiskers and outliers.
 * When a DateFormat is given, values are read as epoch milliseconds and each output number is
 * formatted through getDateStr. convertTo does the reverse, parsing strings into the Double arrays
 * these methods take.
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
import java.util.Date;
import java.util.Vector;

import org.apache.commons.lang3.ArrayUtils;

public class ChartDataUtil
{
    public static JSONArray getHistogramData(Double[] values, Double[] counts, DateFormat dateFormat) {
        // Null, empty or mismatched arrays give null. Otherwise each value is repeated by its
        // count before binning, so values [1, 2] with counts [2, 1] are binned as [1, 1, 2].
        if (values == null || values.length == 0  || counts == null || values.length != counts.length )
            return null;
        return getHistogramData(getExpendedData(values, counts), dateFormat);
    }

    public static JSONArray getHistogramData(Double[] values, DateFormat dateFormat) {
        if (values == null || values.length == 0)
            return null;
        JSONArray histogramData = null;
        Calendar calendar = Calendar.getInstance();
        Bin bin = new Bin();
        // Every sample gets weight 1, so frequency comes only from the repeated samples made by
        // count expansion.
        double[] weight = new double[values.length];
        Arrays.fill(weight, 1);
        try {
            histogramData = new JSONArray();
            BinningResult binRet = bin.makeBins(ArrayUtils.toPrimitive(values), weight);
            int[] binHeights = binRet.getBinHeights();
            double binStart = binRet.getBinStart();
            double binSize = binRet.getBinSize();
            // Each row is [left, right, height], and the next bin starts at the previous right
            // bound, so bins are contiguous: start 0 and size 5 give [0, 5], [5, 10] and so on.
            for (int index = 0; index < binHeights.length; index++) {
                double leftBound = binStart;
                double rightBound = binStart + binSize;
                int binHeight = binHeights[index];
                JSONArray data = new JSONArray();
                if (dateFormat == null) {
                    data.add(leftBound);
                    data.add(rightBound);
                } else {
                    data.add(getDateStr((long)leftBound, calendar, dateFormat));
                    data.add(getDateStr((long)rightBound, calendar, dateFormat));
                }
                data.add(binHeight);
                histogramData.add(data);
                binStart = rightBound;
            }
        } catch (VisualizationException e) {
        }
        // A VisualizationException is swallowed, so callers get the rows built before it, possibly
        // none, instead of null.
        return histogramData;
    }

    public static JSONObject getBoxPlotData(String category, Double[] values, Double[]counts) {
        // The expanded data must already be in ascending order, since the overload below reads
        // quartiles by position; an empty result yields an empty object.
        values  = getExpendedData(values, counts);
        if (values.length == 0)
            return new JSONObject();
        // Uses the whole expanded array with no legend and no date format. It then copies row
        // positions 1 to 6 into named keys; position 0 is the category.
        JSONArray boxPlotData = getBoxPlotData(category, null, values, 0, values.length - 1, null);
        JSONObject obj = new JSONObject();
        int index = 1;
        obj.put("lower", boxPlotData.get(index++));
        obj.put("upper", boxPlotData.get(index++));
        obj.put("median", boxPlotData.get(index++));
        obj.put("q1", boxPlotData.get(index++));
        obj.put("q3", boxPlotData.get(index++));
        obj.put("outliers", boxPlotData.get(index++));
        return obj;
    }

    public static JSONObject getBoxPlotData(String category, Double[] values, Double[] counts, double q1, double q3, double median) {
        values  = getExpendedData(values, counts);
        // Quartiles and median come from the caller, and only the whiskers and outliers are found
        // in the data. For example, q1 = 2 and q3 = 4 give fences -1 and 7.
        double range = 1.5 * (q3-q1);
        double upperFence = q3 + range;
        double lowerFence = q1 - range;
        JSONObject obj = findOutliers(values , 0, values.length - 1, upperFence, lowerFence, null);
        JSONObject ret = new JSONObject();
        ret.put("lower", obj.get("lower"));
        ret.put("upper", obj.get("upper"));
        ret.put("median", median);
        ret.put("q1", q1);
        ret.put("q3", q3);
        ret.put("outliers", obj.get("outlier"));
        return ret;
    }

    /**
     * category - category of the box
     * legend - legend of the box; could be null, if not present in the chart to which the box belongs
     * values - sorted numeric array of values from a categorical data set ( not frequencies )
     * begin - start position of the data in the data set for calculating the box value
     * end - end position of the data in the data set for calculating the box value
     */
    public static JSONArray getBoxPlotData(String category, String legend, Double[] values,
            int begin, int end, DateFormat dateFormat) {
        // Row layout is [category, lower whisker, upper whisker, median, q1, q3, outliers], plus
        // the legend when given. The three-argument overload reads these positions, so their order
        // must not change.
        JSONArray boxPlotData = new JSONArray();
        int count = (end - begin + 1);
        boxPlotData.add(category);
        double median = findMedianValue(begin, end, values);
        int firstHalfEnd = 0, lastHalfBegin = 0;
        // An even count splits evenly: count 4 from begin 0 gives halves 0..1 and 2..3, so q1 =
        // (v0+v1)/2 and q3 = (v2+v3)/2.
        if (count % 2 == 0) {
            firstHalfEnd = begin + count / 2 - 1;
            lastHalfBegin = firstHalfEnd + 1;
        } else {
            // With an odd count the median element belongs to both halves. Count 5 from begin 0
            // puts both ends at 2, so q1 is values[1] and q3 is values[3].
            firstHalfEnd = begin + (int)(count/2.0 - 0.5);
            lastHalfBegin = firstHalfEnd;
        }
        double q1 = findMedianValue(begin, firstHalfEnd, values);
        double q3 = findMedianValue(lastHalfBegin, end, values);
        double IQR = q3 - q1;
        double upperFence = q3 + 1.5 * IQR;
        double lowerFence = q1 - 1.5 * IQR;

        JSONObject obj = findOutliers(values , begin, end, upperFence, lowerFence, dateFormat);
        Calendar calendar = Calendar.getInstance();
        JSONArray outliers = (JSONArray)obj.get("outlier");
        boxPlotData.add(obj.get("lower"));
        boxPlotData.add(obj.get("upper"));
        if (dateFormat != null) {
            boxPlotData.add(getDateStr((long)median, calendar, dateFormat));
            boxPlotData.add(getDateStr((long)q1, calendar, dateFormat));
            boxPlotData.add(getDateStr((long)q3, calendar, dateFormat)); //q3
        } else {
            boxPlotData.add(median);
            boxPlotData.add(q1);
            boxPlotData.add(q3); //q3
        }
        boxPlotData.add(outliers);
        if (legend != null) {
            boxPlotData.add(legend);
        }
        return boxPlotData;
    }

    /**
     * Scans begin..end assuming ascending order. Values beyond a fence become outliers. The lower
     * whisker is the first value inside the fences. The upper whisker is the in-fence value
     * followed by one above the upper fence, or the last value when the range ends inside. If no
     * value lies inside, both whiskers stay at the fences. Example: [1, 2, 3, 4, 100] with fences
     * -2 and 8 gives lower 1, upper 4 and outliers [100].
     */
    private static JSONObject findOutliers(Double[] values, int begin, int end, double upperFence, double lowerFence, DateFormat dateFormat) {
        JSONObject ret = new JSONObject();
        double capedLower = lowerFence;
        double capedUpper = upperFence;
        JSONArray outliers = new JSONArray();
        boolean upperCaped = false;
        boolean lowerCaped = false;
        Calendar calendar = Calendar.getInstance();
        String dateStr = null;
        for (int index = begin; index <= end; index++) {
            double value = values[index];
            if (value > upperFence || value < lowerFence) {
                if (dateFormat != null) {
                    dateStr = getDateStr((long)value, calendar, dateFormat);
                }
                if (dateFormat == null)
                    outliers.add(value);
                else
                    outliers.add(dateStr);
            } else {
                if (!upperCaped && value <= upperFence) {
                    if (index < end) {
                        if (values[index+1] > upperFence) {
                            upperCaped = true;
                            capedUpper = value;
                        }
                    } else {
                        capedUpper = value;
                    }
                }
                if (!lowerCaped && value >= lowerFence) {
                    capedLower = value;
                    lowerCaped = true;
                }
            }
        }
        if (dateFormat != null) {
            ret.put("upper", getDateStr((long)capedUpper, calendar, dateFormat));
        } else {
            ret.put("upper", capedUpper);
        }
        if (dateFormat != null) {
            ret.put("lower", getDateStr((long)capedLower, calendar, dateFormat));
        } else {
            ret.put("lower", capedLower);
        }
        ret.put("outlier", outliers);
        return ret;
    }

    /**
     * An even count averages the two middle elements and an odd count takes the middle one: begin
     * 0 and end 3 average values[1] and values[2], while begin 0 and end 2 return values[1].
     */
    private static double findMedianValue(int begin, int end, Double[] values) {
        int count = (end - begin + 1);
        double ret = 0;
        if (count % 2 == 0) {
            int centerIndex = begin + count / 2;
            ret = (values[centerIndex - 1] + values[centerIndex]) / 2.0;
        } else {
            int centerIndex = begin + (int)(count / 2.0 - 0.5);
            ret = values[centerIndex];
        }
        return ret;
    }

    /**
     * Each entry is repeated while the loop counter stays below its count, so a fractional count
     * rounds up (2.5 gives 3 copies) and a zero or negative count drops the entry. Input order is
     * kept.
     */
    private static Double[] getExpendedData(Double[] category, Double[] values) {
        Vector<Double> re = new Vector<>();
        for (int i = 0; i < category.length; i++) {
            for (int n = 0; n < values[i]; n++) {
                re.add(category[i]);
            }
        }
        return re.toArray(new Double[re.size()]);
    }
    /**
     * Overwrites the given Calendar's time on every call, so callers pass one Calendar as a
     * scratch holder for a whole loop.
     */
    public static String getDateStr(long value, Calendar calendar, DateFormat dateFormat) {
        calendar.setTimeInMillis(value);
        return dateFormat.format(calendar.getTime());
    }

    public static Double[] convertTo(ArrayList<String> strList, DateFormat dateFormat) {
        return convertTo(strList, dateFormat, null);
    }

    // fills minVal_maxVal with the min and max of the numeric values, if given
    public static Double[] convertTo(ArrayList<String> strList, DateFormat dateFormat, double[] minVal_maxVal) {
        // Min and max change only in numeric mode. With a DateFormat, or when no value parses, the
        // caller's array receives Double.MAX_VALUE and -Double.MAX_VALUE.
        double minValue = Double.MAX_VALUE;
        double maxValue = - Double.MAX_VALUE;
        Double[] doubleValue = new Double[strList.size()];
        // Blank strings are skipped without advancing the index, which leaves trailing null slots.
        // A parse failure ends the whole loop, leaving later slots null, but the min and max found
        // so far are still reported.
        try {
            int index = 0;
            for (String str : strList) {
                if (str == null || str.length() == 0)
                    continue;
                if (dateFormat == null) {
                    double value = Double.parseDouble(str);
                    doubleValue[index++] = value;
                    if (value < minValue) {
                        minValue = value;
                    }
                    if (value > maxValue) {
                        maxValue = value;
                    }
                } else {
                    Date date = null;
                    if (dateFormat != null) {
                        date = dateFormat.parse(str);
                        doubleValue[index++] = (double) date.getTime();
                    }
                }
            }
        } catch (NumberFormatException | ParseException e) {

        }

        if (minVal_maxVal != null && minVal_maxVal.length == 2) {
            minVal_maxVal[0] = minValue;
            minVal_maxVal[1] = maxValue;
        }

        return doubleValue;
    }
}
