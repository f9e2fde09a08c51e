/*
 * Declares a writer of output items. Items are passed one at a time, wide-table handling can be
 * set and read, and the warnings it gathers come back as result items.
 */
package com.qualara.shared.export;

import java.util.Vector;

/**
 * Writes exportable output items into a document.
 */
public interface ISpssExporter {

    public boolean isValid();

    public boolean addItem(ISpssExportable item);

    public boolean closeStream();

    public boolean htmlToRtf(String htmlContents);

    public void setWideTableOption(IExportOptions.WideTablesOptions opt);

    public IExportOptions.WideTablesOptions getWideTableOption();

    public Vector<IExportOutputResultItem> getExportWarnings();

    public void doDocExcelExport(ISpssExportable item, DocumentExportOptions docOptions);
}
