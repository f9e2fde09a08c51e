/*
 * Enumerates MIME types; each constant carries its text, which getMimeType and toString return,
 * and fromMimeType maps text back to a constant.
 */
package com.qualara.utilities.mimetype;

/** MIME types of the data and documents that components exchange. */
public enum MimeType {
    APPLICATION_JSON("application/json"),
    TEXT_CSV("text/csv"),
    TEXT_PLAIN("text/plain"),
    APPLICATION_XML("application/xml"),
    APPLICATION_OCTET_STREAM("application/octet-stream"),
    APPLICATION_VND_SPSS_PMML_XML("application/vnd.spss.pmml+xml"),
    APPLICATION_VND_SPSS_STAT_XML("application/vnd.spss.stat+xml"),
    APPLICATION_VND_SPSS_DATA_BIN("application/vnd.spss.data+bin"),
    APPLICATION_VND_SPSS_DATAMODEL_XML("application/vnd.spss.datamodel+xml"),
    APPLICATION_VND_SPSS_VDS_BIN("application/vnd.spss.vds+bin"),
    APPLICATION_VND_SPSS_HDS_BIN("application/vnd.spss.hds+bin"),
    APPLICATION_VND_HADOOP_SEQUENCE_FILE("application/vnd.hadoop.sequence-file"),
    APPLICATION_VND_COGNOS_SMD_REPORT_XML("application/vnd.cognos.smd.report+xml"),
    APPLICATION_VND_COGNOS_SMD_MODEL_XML("application/vnd.cognos.smd.model+xml");

    private final String mimeType;

    MimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** The constant of the given MIME type text, or null. */
    public static MimeType fromMimeType(String s) {
        // Linear, case-insensitive scan: "TEXT/CSV" gives TEXT_CSV. Null or unknown text, or text
        // with parameters such as "; charset=UTF-8", matches nothing and returns null.
        for (MimeType m : values()) {
            if (m.mimeType.equalsIgnoreCase(s)) {
                return m;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Returns the MIME text rather than the constant name, so concatenation and logging show
        // "text/csv"; valueOf still expects the constant name.
        return mimeType;
    }
}
