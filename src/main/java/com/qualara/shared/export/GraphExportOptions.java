package com.qualara.shared.export;

/** Options of an image export of charts: the image type, its size in percent and model views. */
public class GraphExportOptions {

    private final IExportOptions.ExportGraphicType mGraphType;
    /**
     * A percent of the natural image size. It is written to the command as PERCENTSIZE.
     */
    private int mGraphImageSize = 100;
    private String mRootFilePath;
    private IExportOptions.ModelViewOptions mModelViewOption = IExportOptions.ModelViewOptions.MVPrintSetting;

    /**
     * Only subclasses and this package can create one. The image type is final, so each instance
     * keeps the type its subclass gave it.
     */
    protected GraphExportOptions(IExportOptions.ExportGraphicType type) {
        mGraphType = type;
    }

    public IExportOptions.ExportGraphicType getGraphType() { return mGraphType; }
    public int getGraphImageSize() { return mGraphImageSize; }
    public void setGraphImageSize(int percent) { mGraphImageSize = percent; }
    public IExportOptions.ModelViewOptions getModelViewOption() { return mModelViewOption; }
    public void setModelViewOption(IExportOptions.ModelViewOptions option) { mModelViewOption = option; }
    /** The file path the image file names are made from. */
    public String getRootFilePath() { return mRootFilePath; }
    public void setRootFilePath(String path) { mRootFilePath = path; }
}
