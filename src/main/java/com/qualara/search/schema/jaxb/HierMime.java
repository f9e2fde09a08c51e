package com.qualara.search.schema.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HierMime.
 * 
 * <p>The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <pre>
 * &lt;simpleType name="HierMime">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="application/x-vnd.spss-repository-topic"/>
 *     &lt;enumeration value="application/x-vnd.spss-repository-folder"/>
 *     &lt;enumeration value="application/x-vnd.spss-repository-folder-submitted"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "HierMime", namespace = "http://xml.qualara.com/search")
@XmlEnum
public enum HierMime {

    /**
     * The constant names are spelled out from the MIME strings; the XmlEnumValue strings are what
     * is matched on the wire.
     */
    @XmlEnumValue("application/x-vnd.spss-repository-topic")
    APPLICATION_X_VND_SPSS_REPOSITORY_TOPIC("application/x-vnd.spss-repository-topic"),
    @XmlEnumValue("application/x-vnd.spss-repository-folder")
    APPLICATION_X_VND_SPSS_REPOSITORY_FOLDER("application/x-vnd.spss-repository-folder"),
    @XmlEnumValue("application/x-vnd.spss-repository-folder-submitted")
    APPLICATION_X_VND_SPSS_REPOSITORY_FOLDER_SUBMITTED("application/x-vnd.spss-repository-folder-submitted");
    private final String value;

    HierMime(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The lookup compares the full MIME string exactly; anything else, including a different case,
     * throws IllegalArgumentException.
     */
    public static HierMime fromValue(String v) {
        for (HierMime c: HierMime.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
