package com.qualara.datamodel;

/** The field that a derived field was made from: its name and metadata. */
public class BaseField {
    /**
     * There are no setters here; the fields are filled by subclasses or same-package code and stay
     * null otherwise.
     */
    protected String name;
    protected String displayLabel;
    protected Measure measure;
    protected Storage storage;
    protected Role role;
    /**
     * The optional content such as format, values and statistics; see BaseFieldContent.
     */
    protected BaseFieldContent baseFieldContent;

    public String getName() { return name; }
    public String getDisplayLabel() { return displayLabel; }
    public Measure getMeasure() { return measure; }
    public Storage getStorage() { return storage; }
    public Role getRole() { return role; }
    public BaseFieldContent getBaseFieldContent() { return baseFieldContent; }
}
