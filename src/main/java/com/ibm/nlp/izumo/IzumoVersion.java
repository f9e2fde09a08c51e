package com.ibm.nlp.izumo;

import java.io.InputStream;
import java.util.Properties;

/**
 * Izumo version information.
 */
public class IzumoVersion {

    @SuppressWarnings("javadoc")
    private static final String UNKNOWN = "unknown";

    /** Specification version. */
    private static final String specificationVersion;

    /** Implementation version. */
    private static final String implementationVersion;

    /** Build timestamp. */
    private static final String timeStamp;

    /** Version label. */
    private static final String displayLabel;

    /*
     * Fetch properties.
     */
    static {
        final Properties prop = new Properties();
        // A missing resource or a failed read is ignored on purpose; each property then falls back
        // to "unknown", so class initialization never fails.
        try (InputStream is = IzumoVersion.class.getResourceAsStream("/com/ibm/nlp/izumo/version.properties")) {
            prop.load(is);
        }
        catch (Exception e) {
            // Ignore.
        }

        String value;
        value = prop.getProperty("Specification-Version");
        specificationVersion = (value == null) ? UNKNOWN : value;

        value = prop.getProperty("Implementation-Version");
        implementationVersion = (value == null) ? UNKNOWN : value;

        value = prop.getProperty("Timestamp");
        timeStamp = (value == null) ? UNKNOWN : value;

        // Always built, even from fallback values; with no properties file it reads "unknown,
        // unknown (unknown)".
        displayLabel = specificationVersion + ", " + implementationVersion + " (" + timeStamp + ")";
    } //! fetch properties

    /**
     * Gets the specification version.
     *
     * @return The specification version.
     */
    public static String getSpecificationVersion() {
        return specificationVersion;
    }

    /**
     * Gets the implementation version.
     *
     * @return The implementation version.
     */
    public static String getImplementationVersion() {
        return implementationVersion;
    }

    /**
     * Gets the build date time of this implementation version.
     *
     * @return The timestamp of this build.
     */
    public static String getTimeStamp() {
        return timeStamp;
    }

    /**
     * Gets the label of version description.
     *
     * @return The version label.
     * @see #getSpecificationVersion()
     * @see #getImplementationVersion()
     * @see #getTimeStamp()
     */
    public static String getDisplayLabel() {
        return displayLabel;
    }

    /** Prohibits an instantiation of this class. */
    private IzumoVersion() {
        // none
    }

} //! IzumoVersion
