package com.qualara.ae.dataconverter;

import com.qualara.ae.valueconverter.Discovery;
import com.qualara.ae.valueconverter.TypeDiscoverer;
import com.qualara.ae.valueconverter.ValueType;
import com.qualara.datamodel.Storage;

import java.util.Properties;

/**
 * Finds the storage of a field from its text values: each value can only widen the storage seen
 * so far (INT, REAL, TIME, DATE, TIMESTAMP, STRING), and the date/time formats that matched are
 * counted.
 */
public class StorageDiscoverer {
    /**
     * The one discoverer is fed by discoverStorage and read by getDiscoveredPatterns, so the
     * patterns reflect every value passed to this instance.
     */
    private final TypeDiscoverer discoverer;

    /** @param properties the value converter settings (see ValueConverter.Property) */
    public StorageDiscoverer(Properties properties) {
        this.discoverer = new TypeDiscoverer(properties);
    }

    /** @return the storage of the value, at least as wide as the current one */
    public Storage discoverStorage(String value, Storage current) {
        // A null current storage is passed on as UNKNOWN, the value type used when no storage is
        // known.
        return toStorage(discoverer.discoverType(value, toValueType(current)));
    }

    /** @return the formats that read values of the storage, with their counts */
    public Discovery.Pattern[] getDiscoveredPatterns(Storage storage) {
        return discoverer.getDiscoveredPatterns(toValueType(storage));
    }

    /** Orders storages from the narrowest to the widest, as discovery widens them. */
    public static int compare(Storage a, Storage b) {
        return TypeDiscoverer.TYPE_COMPARATOR.compare(toValueType(a), toValueType(b));
    }

    static ValueType toValueType(Storage storage) {
        // A null storage means nothing is known yet.
        if (storage == null) {
            return ValueType.UNKNOWN;
        }
        switch (storage) {
        case INT:
            return ValueType.LONG;
        case REAL:
            return ValueType.DOUBLE;
        case STRING:
            return ValueType.STRING;
        case DATE:
            return ValueType.DATE;
        case TIME:
            return ValueType.TIME;
        case TIMESTAMP:
            return ValueType.TIMESTAMP;
        // Storages without a matching value type, UNKNOWN among them, map to UNKNOWN.
        default:
            return ValueType.UNKNOWN;
        }
    }

    static Storage toStorage(ValueType type) {
        // The type must not be null: a switch on null throws NullPointerException.
        switch (type) {
        case LONG:
            return Storage.INT;
        case DOUBLE:
            return Storage.REAL;
        case STRING:
            return Storage.STRING;
        case DATE:
            return Storage.DATE;
        case TIME:
            return Storage.TIME;
        case TIMESTAMP:
            return Storage.TIMESTAMP;
        // Value types without a storage give Storage.UNKNOWN.
        default:
            return Storage.UNKNOWN;
        }
    }
}
