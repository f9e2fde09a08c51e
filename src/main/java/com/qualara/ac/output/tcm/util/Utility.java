package com.qualara.ac.output.tcm.util;

import com.qualara.ac.acbase.collections.ACUtils;
import com.qualara.ac.output.tcm.xmldata.SettingParameter;
import com.qualara.ac.output.xmldata.statxml.Attribute;
import com.qualara.ac.output.common.data.CycTime;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Util class
 * All methods are static method, no need to create instance
 *
 */
public abstract class Utility {

    public interface TimeInterval {
        public static final String SECOND = "second";
        public static final String MINUTE = "minute";
        public static final String HOUR = "hour";
        public static final String DAY = "day";
        public static final String WEEK = "week";
        public static final String MONTH = "month";
        public static final String QUARTER = "quarter";
        public static final String YEAR = "year";
        public static final String CYCLIC_PERIOD = "cyclic_period";
    }

    /**
     * Get the value of the incoming Attribute based on attribute name
     * @param para
     * @param attributeName
     * @return the attribute value
     */
    public static String getAttributeValue(SettingParameter para, String attributeName) {
        List<Attribute> attributeList = para.getAttributes();
        if (null == attributeList || attributeList.isEmpty()) {
            return null;
        }
        Iterator<Attribute> attributeIter = attributeList.iterator();
        Attribute attribute = null;
        while (attributeIter.hasNext()) {
            attribute = attributeIter.next();
            // Depth-first search: each attribute's name is checked before its children, and the
            // first match in document order wins. An attribute with a null name throws
            // NullPointerException.
            if (attribute.getName().equals(attributeName)) {
                return attribute.getValue();
            }
            String val = Utility.getAttributeValue(attribute, attributeName);
            if (val != null) {
                return val;
            }
        }
        return null;
    }

    private static String getAttributeValue(Attribute parent, String attributeName) {
        if (null == parent.getAttributes() || parent.getAttributes().isEmpty()) {
            return null;
        }
        Iterator<Attribute> attriIter = parent.getAttributes().iterator();
        Attribute attri = null;
        while (attriIter.hasNext()) {
            attri = attriIter.next();
            if (attri.getName().equals(attributeName)) {
                return attri.getValue();
            }
            String val = getAttributeValue(attri, attributeName);
            if (val != null) {
                return val;
            }
        }
        return null;
    }

    /**
     * Get non inifinity value for a Double object
     * @param val
     * @return Double
     */
    public static Double getSafeDouble(Double val) {
        if (val == null) {
            return val;
        } else {
            // Only infinities become null; NaN is returned unchanged.
            return Double.isInfinite(val) ? null : val;
        }
    }

    /**
     * Sort an array based on the given paramter of comparator by using Quick Sort
     * @param array
     * @param comparator
     * @return the sorted array, it can be the same instance as the输入项, depends on the input parameter
     */
    public static <T>T[] sort(T[] array, Comparator<T> comparator) {
        // Sorts in place; the same array instance is always returned, including when it is null or
        // empty.
        if (array == null || array.length == 0) {
            return array;
        }
        quickSort(array, 0, array.length - 1, comparator);
        return array;
    }

    /**
     * Quick sort algorithm provided
     * @param array
     * @param start
     * @param last
     * @param comparator
     */
    private static <T>void quickSort(T[] array, int start, int last, Comparator<T> comparator) {
        if (start >= last) {
            return;
        }
        int index = partition(array, start, last, comparator);
        quickSort(array, start, index - 1, comparator);
        quickSort(array, index + 1, last, comparator);
    }

    /**
     * Helper method of Quick Sort. In this method, the third parameter work as
     * the partition element
     * @param array
     * @param start
     * @param last
     * @param comparator
     * @return
     */
    private static <T>int partition(T[] array, int start, int last, Comparator<T> comparator) {
        // Lomuto partition with the last element as pivot; elements comparing below it move left,
        // equal ones stay right. Already sorted input gives quadratic time and recursion depth
        // equal to the length.
        T x = array[last];
        int i = start - 1;
        int j = 0;
        for (j = start; j < last; j++) {
            if (comparator.compare(array[j], x) < 0) {
                i++;
                T temp = array[j];
                array[j] = array[i];
                array[i] = temp;
            }
        }
        // Here j equals last, so this puts the pivot at i + 1, its final sorted place.
        T temp = array[j];
        array[j] = array[i + 1];
        array[i + 1] = temp;
        return i + 1;
    }

    /**
     * Compute the interval of two sets of time value
     * @param nonStdStartTime
     * @param nonStdEndTime
     * @param cycleList
     * @return interval
     */
    public static int computeInterval(List<Object> nonStdStartTime, List<Object> nonStdEndTime, List<Integer> cycleList) {
        if (null == nonStdStartTime || null == nonStdEndTime) {
            return 0;
        }
        if (nonStdStartTime.size() != nonStdEndTime.size()) {
            return 0;
        }
        int steps = 0;
        for (int i = 0; i < nonStdStartTime.size(); i++) {
            int endPoint = toInt(nonStdEndTime.get(i));
            int startPoint = toInt(nonStdStartTime.get(i));
            // Each position's difference is weighted by the product of the cycle lengths from
            // index i to the end; with cycleList [4, 7] and differences [2, 3, 1], steps = 2*28 +
            // 3*7 + 1*1 = 78, so cycleList is expected to be one shorter than the time lists.
            int res = endPoint - startPoint;
            if (res != 0) {
                int result = 1;
                // For the last position j starts past the end of cycleList, so the weight stays 1;
                // the result can overflow int for long cycle lists or large differences.
                for (int j = i; j < cycleList.size(); j++) {
                    result *= cycleList.get(j);
                }
                steps += res * result;
            }
        }
        return steps;
    }

    private static int toInt(Object object) {
        if (object.getClass().isAssignableFrom(Integer.class)) {
            return (Integer) object;
        }
        if (object.getClass().isAssignableFrom(Double.class)) {
            return ((Double) object).intValue();
        }
        if (object.getClass().isAssignableFrom(Long.class)) {
            return ((Long) object).intValue();
        }
        throw new IllegalArgumentException("Unsupported value format is given...");
    }

    /**
     * Due to API return seconds or date format, convert the time to a uniform
     * format
     * @param timeVariable
     * @param timeFormat
     * @return seconds list
     */
    public static List<Double> toSecondsList(List<Double> timeVariable, String timeFormat) {
        // "Time" and "TimeStamp" values are already seconds and the same list is returned; any
        // other format is treated as days and scaled by 86400, so 1.5 becomes 129600.0. A null
        // element throws on unboxing.
        if (timeFormat.equalsIgnoreCase("Time") || timeFormat.equalsIgnoreCase("TimeStamp")) {
            // seconds data
            return timeVariable;
        } else {
            List<Double> secTimeList = new ArrayList<Double>(timeVariable.size());
            // date format data
            for (Double date : timeVariable) {
                secTimeList.add(date * 24 * 3600);
            }
            return secTimeList;
        }
    }

    /**
     * Convert the cycle to CyTime.
     * For an instance, the given input cycle is like "1.4.5" and it will be converted to
     * CycTime instance with internal value as [1, 4, 5]
     * @param cycle
     * @return the generated CycTime
     */
    public static CycTime<Integer> toCycTime(String cycle) {
        if (cycle == null) {
            return null;
        }
        // Every dot-separated piece must parse as an int, so "1..5" or a trailing dot fails with
        // NumberFormatException.
        String[] strArray = cycle.split("\\.");
        Integer[] intArray = new Integer[strArray.length];
        for (int i = 0; i < strArray.length; i++) {
            intArray[i] = Integer.parseInt(strArray[i]);
        }
        return new CycTime<Integer>(ACUtils.toList(intArray));
    }

    /**
     * Get interval
     * @param nonStdStartTime
     * @param steps
     * @param cycOffsetList
     * @param cycPeriodList
     * @return interval
     */
    public static List<Integer> getInterval(List<Object> nonStdStartTime, int steps,
            List<Integer> cycOffsetList, List<Integer> cycPeriodList) {
        if (nonStdStartTime == null) {
            throw new IllegalArgumentException("Not valid input for start time");
        }
        List<Integer> result = new ArrayList<Integer>(nonStdStartTime.size());
        List<Integer> reverseResult = new ArrayList<Integer>(nonStdStartTime.size());
        int res = steps;
        for (int i = cycPeriodList.size() - 1; i >= 0; i--) {
            int cycle = cycPeriodList.get(i);
            if (cycle == 0) {
                throw new IllegalArgumentException("Not valid cycle!");
            }
            // Works from the last cycle to the first, taking the remainder as the offset at each
            // level and carrying the quotient up; with steps 78 and periods [4, 7], 78 % 7 = 1
            // carries 11, 11 % 4 = 3 carries 2, and each is added to the start value one position
            // to the right.
            int mod = res % cycle;
            // Position i of the period list maps to position i + 1 of the start time, so the start
            // list must be one longer than cycPeriodList; no carry is done, so a sum can exceed
            // its cycle.
            int num = toInt(nonStdStartTime.get(i + 1));
            if (cycOffsetList.isEmpty()) {
                result.add(num + mod);
            } else {
                // A non-empty offset list must match cycPeriodList index for index.
                result.add(num + mod - cycOffsetList.get(i));
            }
            res = res / cycle;
        }
        // Whatever quotient is left goes into the first position unbounded, because that level has
        // no period and no offset (cycOffsetList.get(0) belongs to position 1).
        int num = toInt(nonStdStartTime.get(0));
        result.add(num + res);
        // Values were collected from the last position to the first, so they are reversed here to
        // follow start-time order.
        for (int i = result.size() - 1; i >= 0; i--) {
            reverseResult.add(result.get(i));
        }
        return reverseResult;
    }
}
