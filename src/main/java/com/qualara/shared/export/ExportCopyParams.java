/*
 * Bundles the paper, the wide-table handling and the text style used for a copy. The three
 * references are set once in the constructor, are only read afterwards and are not checked for
 * null.
 */
package com.qualara.shared.export;

import java.awt.print.Paper;

/** Settings used when output is copied for pasting into other programs. */
public class ExportCopyParams {

    private final Paper mPaper;
    private final IExportOptions.WideTablesOptions mWtOptions;
    private final ISpssExportable.TextStyle mTextStyle;

    public ExportCopyParams(Paper paper, IExportOptions.WideTablesOptions wtOptions, ISpssExportable.TextStyle textStyle) {
        mPaper = paper;
        mWtOptions = wtOptions;
        mTextStyle = textStyle;
    }

    public Paper getPaper() { return mPaper; }

    public IExportOptions.WideTablesOptions getWtOptions() { return mWtOptions; }

    public ISpssExportable.TextStyle getTextStyle() { return mTextStyle; }
}
