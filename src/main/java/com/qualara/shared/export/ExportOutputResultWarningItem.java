package com.qualara.shared.export;

/** A warning raised while exporting output: the procedure, its description and the code. */
public class ExportOutputResultWarningItem implements IExportOutputResultItem {

    /**
     * All fields are final, so a warning is fixed once built and can be handed to any result list.
     */
    private final String mCommandName;
    private final String mLabel;
    private final short mResultCode;

    public ExportOutputResultWarningItem(String commandName, String label, short resultCode) {
        mCommandName = commandName;
        mLabel = label;
        mResultCode = resultCode;
    }

    public String getCommandName() { return mCommandName; }

    public String getLabel() { return mLabel; }

    public short getResultCode() { return mResultCode; }
}
