package com.qualara.shared.export;

/** Document export options with the settings of plain text output (and its PowerPoint use). */
public class TextDocumentExportOptions extends DocumentExportOptions {

    private TextOptions mTextDocOption = TextOptions.TxtUseSpaces;
    private char mRowTxtBorderCharacter = '-';
    private char mColTxtBorderCharacter = '|';
    private int mTxtColumnWidth = 40;
    private boolean mTextWidthAutofit = true;
    private boolean mPptExport;

    public TextDocumentExportOptions() {
        setDocumentType(ExportDocumentType.Text);
    }

    public TextOptions getTextDocOption() { return mTextDocOption; }
    public void setTextDocOption(TextOptions option) { mTextDocOption = option; }
    public char getRowTxtBorderCharacter() { return mRowTxtBorderCharacter; }
    public void setRowTxtBorderCharacter(char c) { mRowTxtBorderCharacter = c; }
    public char getColTxtBorderCharacter() { return mColTxtBorderCharacter; }
    public void setColTxtBorderCharacter(char c) { mColTxtBorderCharacter = c; }
    public int getTxtColumnWidth() { return mTxtColumnWidth; }
    public void setTxtColumnWidth(int width) { mTxtColumnWidth = width; }
    public boolean isTextWidthAutofit() { return mTextWidthAutofit; }
    public void setTextWidthAutofit(boolean b) { mTextWidthAutofit = b; }
    public boolean isPptExport() { return mPptExport; }
    public void setPptExport(boolean b) { mPptExport = b; }
}
