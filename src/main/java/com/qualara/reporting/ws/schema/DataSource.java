package com.qualara.reporting.ws.schema;

/**
 * The data source of a report data set, as the reporting web service describes it: whether the
 * user has to give credentials before the report can read it.
 */
public class DataSource implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * False unless set, including after the no-argument constructor.
     */
    private boolean isCredentialRequired;

    public DataSource() {
    }

    public DataSource(boolean isCredentialRequired) {
        this.isCredentialRequired = isCredentialRequired;
    }

    /** Whether credentials must be given to read the data source. */
    public boolean isIsCredentialRequired() {
        return isCredentialRequired;
    }

    /**
     * The accessor names keep the field's "is" prefix, giving isIs and setIs.
     */
    public void setIsCredentialRequired(boolean isCredentialRequired) {
        this.isCredentialRequired = isCredentialRequired;
    }
}
