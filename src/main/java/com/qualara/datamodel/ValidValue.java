package com.qualara.datamodel;

/**
 * A valid (category) value of a discrete field with its label; for a flag field whether it is the
 * true value, and for a partition field the partition it defines.
 */
public class ValidValue {
    protected String value;
    protected String displayLabel;
    /**
     * A Boolean, so an unset flag value stays null and is not read as false.
     */
    protected Boolean flagValue;
    protected Partition definePartition;

    public String getValue() { return value; }
    public String getDisplayLabel() { return displayLabel; }
    public Boolean getFlagValue() { return flagValue; }
    public Partition getDefinePartition() { return definePartition; }
}
