/*
 * A mutable set of export settings whose defaults describe an HTML export of all pivot layers with
 * wrapped wide tables, model views per print setting, a new Excel workbook with added rows,
 * footnotes, HTML headers, images and styles included, and text aligned with spaces. The copy
 * constructor copies every field one by one, so a field added here must also be copied there.
 * isExportAllLayers is the one method that derives a value; each other member reads or writes a
 * single field. Reference fields such as the page setup are shared by a copy, not duplicated.
 */
package com.qualara.shared.export;

/**
 * Options of a document export (HTML, text, Excel, Word, PDF, PowerPoint): which items go in and
 * how tables, layers, model views and pages are handled.
 */
public class DocumentExportOptions implements IExportOptions {

    private ExportDocumentType mDocumentType = ExportDocumentType.HTML;
    private PivotTableOptions mPivotTableOption = PivotTableOptions.PTExportAllLayers;
    private WideTablesOptions mWideTablesOption = WideTablesOptions.WT_Wrap;
    private ModelViewOptions mModelViewOption = ModelViewOptions.MVPrintSetting;
    private ExcelOperationOptions mExcelOperationOption = ExcelOperationOptions.CreateWorkbook;
    private ExcelLocationOptions mExcelLocationOption = ExcelLocationOptions.AddRows;
    /**
     * The page setup and all the String fields start as null, not empty, so their getters return
     * null until a setter is called.
     */
    private PageSetupExportOptions mPageSetup;
    private String mFileLocation;
    private String mViewerDocName;
    private String mExcelSheetname;
    private String mExcelStartingCellRef;
    private String mTableStyle;
    private String mJavaScriptFileName;
    private String mCustomReportTitle;
    /**
     * Starts true, like the HTML headers, images and style flags below; the other boolean flags
     * start false.
     */
    private boolean mIncludeFootnotesAndCaptions = true;
    private boolean mLogsExcluded;
    private boolean mNotesExcluded;
    private boolean mWarningsExcluded;
    private boolean mTextExcluded;
    private boolean mSyntaxExcluded;
    private boolean mWebReport;
    private boolean mPptExport;
    private boolean mSpssFormat;
    private boolean mInteractiveLayer;
    private boolean mExportHTMLHeaders = true;
    private boolean mExportImages = true;
    private boolean mExportImageMaps;
    private boolean mHtmlWithStyle = true;
    private boolean mPreserveBreakPoints;
    private boolean mRestyle;
    /**
     * Text layout defaults: row borders drawn with '-', column borders with '|', a column width of
     * 40, and autofit switched on.
     */
    private TextOptions mTextDocOption = TextOptions.TxtUseSpaces;
    private char mRowTxtBorderCharacter = '-';
    private char mColTxtBorderCharacter = '|';
    private int mTxtColumnWidth = 40;
    private boolean mTextWidthAutofit = true;
    private boolean mCopy;

    public DocumentExportOptions() {
    }

    /** A copy of the given options. */
    public DocumentExportOptions(DocumentExportOptions o) {
        // A null source keeps the defaults, because the field initializers have already run; e.g.
        // new DocumentExportOptions(null) stays an HTML export of all layers.
        if (o == null)
            return;
        // Plain assignments: enums, strings and primitives can't be changed through the copy, but
        // mPageSetup is then the same object in both, so editing it through one shows in the
        // other.
        mDocumentType = o.mDocumentType; mPivotTableOption = o.mPivotTableOption;
        mWideTablesOption = o.mWideTablesOption; mModelViewOption = o.mModelViewOption;
        mExcelOperationOption = o.mExcelOperationOption; mExcelLocationOption = o.mExcelLocationOption;
        mPageSetup = o.mPageSetup; mFileLocation = o.mFileLocation; mViewerDocName = o.mViewerDocName;
        mExcelSheetname = o.mExcelSheetname; mExcelStartingCellRef = o.mExcelStartingCellRef;
        mTableStyle = o.mTableStyle; mJavaScriptFileName = o.mJavaScriptFileName;
        mCustomReportTitle = o.mCustomReportTitle; mIncludeFootnotesAndCaptions = o.mIncludeFootnotesAndCaptions;
        mLogsExcluded = o.mLogsExcluded; mNotesExcluded = o.mNotesExcluded; mWarningsExcluded = o.mWarningsExcluded;
        mTextExcluded = o.mTextExcluded; mSyntaxExcluded = o.mSyntaxExcluded; mWebReport = o.mWebReport; mPptExport = o.mPptExport;
        mSpssFormat = o.mSpssFormat; mInteractiveLayer = o.mInteractiveLayer; mExportHTMLHeaders = o.mExportHTMLHeaders;
        mExportImages = o.mExportImages; mExportImageMaps = o.mExportImageMaps; mHtmlWithStyle = o.mHtmlWithStyle;
        mPreserveBreakPoints = o.mPreserveBreakPoints; mRestyle = o.mRestyle;
        mTextDocOption = o.mTextDocOption; mRowTxtBorderCharacter = o.mRowTxtBorderCharacter;
        mColTxtBorderCharacter = o.mColTxtBorderCharacter; mTxtColumnWidth = o.mTxtColumnWidth;
        mTextWidthAutofit = o.mTextWidthAutofit;
        mCopy = o.mCopy;
    }

    public ExportDocumentType getDocumentType() { return mDocumentType; }
    public void setDocumentType(ExportDocumentType type) { mDocumentType = type; }
    public PivotTableOptions getPivotTableOption() { return mPivotTableOption; }
    /**
     * Like every enum setter here, stores the value unchecked, so null is kept and
     * isExportAllLayers then treats it as no match.
     */
    public void setPivotTableOption(PivotTableOptions option) { mPivotTableOption = option; }

    /**
     * Whether all layers of a pivot table are exported; with the print-layer setting the table's
     * own print setting decides.
     */
    public boolean isExportAllLayers(boolean printAllLayers) {
        // Three cases: with PTUsePrintLayerSetting the caller's flag decides (false gives false);
        // PTExportAllLayers gives true whatever the flag; any other option, or null, gives false.
        if (mPivotTableOption == PivotTableOptions.PTUsePrintLayerSetting)
            return printAllLayers;
        return mPivotTableOption == PivotTableOptions.PTExportAllLayers;
    }

    public WideTablesOptions getWideTablesOption() { return mWideTablesOption; }
    public void setWideTablesOption(WideTablesOptions option) { mWideTablesOption = option; }
    public ModelViewOptions getModelViewOption() { return mModelViewOption; }
    public void setModelViewOption(ModelViewOptions option) { mModelViewOption = option; }
    public ExcelOperationOptions getExcelOperationOption() { return mExcelOperationOption; }
    public void setExcelOperationOption(ExcelOperationOptions option) { mExcelOperationOption = option; }
    public ExcelLocationOptions getExcelLocationOption() { return mExcelLocationOption; }
    public void setExcelLocationOption(ExcelLocationOptions option) { mExcelLocationOption = option; }
    /**
     * Returned as stored, not copied, so changes made to the returned object show in these
     * options.
     */
    public PageSetupExportOptions getPageSetup() { return mPageSetup; }
    public void setPageSetup(PageSetupExportOptions pageSetup) { mPageSetup = pageSetup; }
    public String getFileLocation() { return mFileLocation; }
    public void setFileLocation(String location) { mFileLocation = location; }
    public String getViewerDocName() { return mViewerDocName; }
    public void setViewerDocName(String name) { mViewerDocName = name; }
    public String getExcelSheetname() { return mExcelSheetname; }
    public void setExcelSheetname(String name) { mExcelSheetname = name; }
    public String getExcelStartingCellRef() { return mExcelStartingCellRef; }
    public void setExcelStartingCellRef(String ref) { mExcelStartingCellRef = ref; }
    public String getTableStyle() { return mTableStyle; }
    public void setTableStyle(String style) { mTableStyle = style; }
    public String getJavaScriptFileName() { return mJavaScriptFileName; }
    public void setJavaScriptFileName(String name) { mJavaScriptFileName = name; }
    public String getCustomReportTitle() { return mCustomReportTitle; }
    public void setCustomReportTitle(String title) { mCustomReportTitle = title; }
    public boolean isIncludeFootnotesAndCaptions() { return mIncludeFootnotesAndCaptions; }
    public void setIncludeFootnotesAndCaptions(boolean include) { mIncludeFootnotesAndCaptions = include; }
    /**
     * The null check keeps the unboxing from throwing; null counts as false, so it turns footnotes
     * off rather than keeping the current value.
     */
    public void setIncludeFootnotesAndCaptions(Boolean include) { mIncludeFootnotesAndCaptions = include != null && include; }
    public boolean isLogsExcluded() { return mLogsExcluded; }
    public void setLogsExcluded(boolean b) { mLogsExcluded = b; }
    public boolean isNotesExcluded() { return mNotesExcluded; }
    public void setNotesExcluded(boolean b) { mNotesExcluded = b; }
    /** Set when the export goes to the clipboard (a copy) instead of a file. */
    public boolean isCopy() { return mCopy; }
    public void setCopy(boolean b) { mCopy = b; }
    public boolean isWarningsExcluded() { return mWarningsExcluded; }
    public void setWarningsExcluded(boolean b) { mWarningsExcluded = b; }
    public boolean isTextExcluded() { return mTextExcluded; }
    public void setTextExcluded(boolean b) { mTextExcluded = b; }
    public boolean isSyntaxExcluded() { return mSyntaxExcluded; }
    public void setSyntaxExcluded(boolean b) { mSyntaxExcluded = b; }
    public boolean isWebReport() { return mWebReport; }
    public void setIsWebReport(boolean b) { mWebReport = b; }
    /** Set when the options hand a document to the PowerPoint export. */
    public boolean isPptExport() { return mPptExport; }
    public void setPptExport(boolean b) { mPptExport = b; }
    public boolean isSpssFormat() { return mSpssFormat; }
    public void setSpssFormat(boolean b) { mSpssFormat = b; }
    public boolean isInteractiveLayer() { return mInteractiveLayer; }
    public void setInteractiveLayer(boolean b) { mInteractiveLayer = b; }
    public boolean getExportHTMLHeaders() { return mExportHTMLHeaders; }
    public void setExportHTMLHeaders(boolean b) { mExportHTMLHeaders = b; }
    public boolean isExportImages() { return mExportImages; }
    public void setExportImages(boolean b) { mExportImages = b; }
    public boolean isExportImageMaps() { return mExportImageMaps; }
    public void setExportImageMaps(boolean b) { mExportImageMaps = b; }
    public boolean isHtmlWithStyle() { return mHtmlWithStyle; }
    public void setHtmlWithStyle(boolean b) { mHtmlWithStyle = b; }
    public boolean isPreserveBreakPoints() { return mPreserveBreakPoints; }
    public void setPreserveBreakPoints(boolean b) { mPreserveBreakPoints = b; }
    public boolean isRestyle() { return mRestyle; }
    public void setRestyle(boolean b) { mRestyle = b; }

    /** Text export: columns separated by tabs or aligned with spaces. */
    public TextOptions getTextDocOption() { return mTextDocOption; }
    public void setTextDocOption(TextOptions option) { mTextDocOption = option; }
    public char getRowTxtBorderCharacter() { return mRowTxtBorderCharacter; }
    public void setRowTxtBorderCharacter(char c) { mRowTxtBorderCharacter = c; }
    public char getColTxtBorderCharacter() { return mColTxtBorderCharacter; }
    public void setColTxtBorderCharacter(char c) { mColTxtBorderCharacter = c; }
    public int getTxtColumnWidth() { return mTxtColumnWidth; }
    /**
     * Any int is stored, zero and negative values included; nothing here checks the width.
     */
    public void setTxtColumnWidth(int width) { mTxtColumnWidth = width; }
    public boolean isTextWidthAutofit() { return mTextWidthAutofit; }
    /**
     * Independent of the width: switching autofit leaves the stored width as it was.
     */
    public void setTextWidthAutofit(boolean b) { mTextWidthAutofit = b; }
}
