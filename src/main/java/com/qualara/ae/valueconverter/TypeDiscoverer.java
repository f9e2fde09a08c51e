/*
 * Infers the most specific value type of input strings by trying discoverers in a fixed order:
 * long, then double, then time, date and timestamp unless handleDatetime is false in the config.
 * The constructor builds the list and marks the config for discovery before each discoverer's init
 * runs. discoverType tries only discoverers at least as wide as the current type and returns the
 * first match, or STRING when none matches.
 */
package com.qualara.ae.valueconverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class TypeDiscoverer {


    /**
     * Insertion order is the order in which discoverers are tried, from narrowest to widest,
     * following the ranks in TYPE_COMPARATOR.
     */
    private Collection<Discoverer> discoverers = new ArrayList<Discoverer>();

    public TypeDiscoverer(Properties config) {
        // Date and time discovery is on by default and is turned off only by a stored Boolean
        // false; a value of any other type fails the cast.
        boolean handleDatetime = true;

        if (config != null) {
            Boolean handleDatetimeProp = (Boolean) ValueConverter.Property.HANDLE_DATETIME
                    .from(config);
            if (handleDatetimeProp != null) {
                handleDatetime = handleDatetimeProp.booleanValue();
            }
        }

        if (config == null)
            config = new Properties();
        // This changes the caller's own Properties; a fresh one is made above because put ignores
        // a null Properties.
        ValueConverter.Property.DISCOVERY.put(config, true);

        discoverers.add(new LongConverter());
        discoverers.add(new DoubleConverter());

        if (handleDatetime == true) {
            discoverers.add(new TimeConverter());
            discoverers.add(new DateConverter());
            discoverers.add(new TimestampConverter());
        }

        // Runs after every discoverer is added, so each one gets the same config with discovery
        // already set.
        for (Discoverer discoverer : discoverers) {
            discoverer.init(config);
        }
    }

    public ValueType discoverType(String input, ValueType current) {

        for (Discoverer discoverer : discoverers) {
            if (acceptType(discoverer, current)) {
                ValueType discovered = discoverer.discoverType(input);
                // UNKNOWN means no match here, so the next wider discoverer is tried.
                if (discovered == ValueType.UNKNOWN)
                    continue;
                else
                    return discovered;
            }
        }
        // Reached when nothing matched, or when no discoverer was wide enough, e.g. a current type
        // of TIMESTAMP with date handling off.
        return ValueType.STRING;
    }

    public Discovery.Pattern[] getDiscoveredPatterns(ValueType type) {

        for (Discoverer discoverer : discoverers) {
            if (discoverer.getType().equals(type))
                return discoverer.getPatterns();
        }
        // Empty when no discoverer has this type, e.g. DATE when handleDatetime was false.
        return new Discovery.Pattern[] {};
    }

    // A discoverer is only tried if its type is not narrower than the type seen so far.
    private boolean acceptType(Discoverer discoverer, ValueType type) {
        // current must not be null, and UNKNOWN (rank 0) lets every discoverer run; e.g. current
        // DOUBLE (2) against LONG (1) compares positive, so the long discoverer is skipped.
        return TYPE_COMPARATOR.compare(type, discoverer.getType()) <= 0;
    }

    // Orders value types from the most specific to the most general.
    public static final Comparator<ValueType> TYPE_COMPARATOR = new Comparator<ValueType>() {

        // Volatile with double-checked locking so that the rank map is built once and other
        // threads never see it half filled.
        private volatile Map<ValueType, Integer> typeRank = null;

        private Map<ValueType, Integer> getTypeRank() {
            if (typeRank == null) {
                synchronized (TypeDiscoverer.class) {
                    if (typeRank == null) {
                        Map<ValueType, Integer> rank = new HashMap<ValueType, Integer>();
                        rank.put(ValueType.UNKNOWN, 0);
                        rank.put(ValueType.LONG, 1);
                        rank.put(ValueType.DOUBLE, 2);
                        rank.put(ValueType.TIME, 3);
                        rank.put(ValueType.DATE, 4);
                        rank.put(ValueType.TIMESTAMP, 5);
                        rank.put(ValueType.STRING, 6);
                        typeRank = rank;
                    }
                }
            }
            return typeRank;
        }

        @Override
        public int compare(ValueType object1, ValueType object2) {
            // Both types must be among the seven ranked ones; otherwise get returns null and
            // unboxing throws NullPointerException.
            return getTypeRank().get(object1).compareTo(getTypeRank().get(object2));
        }
    };
}
