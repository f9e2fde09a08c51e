package com.qualara.java_client.core.documents.data.data_access;

/**
 * A data access component: reads one kind of data file. It names its type, the file extensions it
 * takes (the key, several separated by the delimiter) and the filter text of the file dialog, and
 * writes the syntax that opens a file described by a data access container.
 */
public interface IDataAccessComponent {

    public DacType getDacType();

    /**
     * Extensions this component opens; several of them are separated by getDacFileDelimiter().
     */
    public String getDacFileKey();

    /** Separator of several extensions in the key, null when there is one. */
    public String getDacFileDelimiter();

    public String getDacFilterString();

    /**
     * Syntax that opens the file described by the container.
     */
    public String generateSyntax(DataAccessContainer container);

    /**
     * True when this component can open the container's file.
     */
    public boolean canOpen(DataAccessContainer container);

    /** The component's own data kept in a container while a file is being opened. */
    public Object createDacData();
}
