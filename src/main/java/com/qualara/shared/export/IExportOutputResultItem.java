package com.qualara.shared.export;

/** One entry of the result of an output export: the command it is about, a label and a code. */
public interface IExportOutputResultItem {

    public String getCommandName();

    public String getLabel();

    /**
     * A short code whose meaning is given by the item that creates it.
     */
    public short getResultCode();
}
