package com.qualara.reporting.ws.schema;

/**
 * A data set that a report design defines, as the reporting web service describes it: its name and
 * the data source it reads.
 */
public class DataSet implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private DataSource dataSource;

    /**
     * Leaves name and data source null until the setters are called.
     */
    public DataSet() {
    }

    /**
     * Both values are stored as given; either may be null.
     */
    public DataSet(String name, DataSource dataSource) {
        this.name = name;
        this.dataSource = dataSource;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
