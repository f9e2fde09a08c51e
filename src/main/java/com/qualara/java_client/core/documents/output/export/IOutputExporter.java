/*
 * Declares what an output exporter offers: preparation with a target path and document and graph
 * options, export of one item per call, ending of the document and graph exports, a warnings list,
 * and a flag for backend calls.
 */
package com.qualara.java_client.core.documents.output.export;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOutputResultItem;
import java.util.Vector;

/**
 * Exports output documents and items to files.
 */
public interface IOutputExporter {

    public boolean prepareExport(String docFilePath ,DocumentExportOptions docOptions ,GraphExportOptions graphOptions);

    public void endDocumentExport();

    public void endGraphExport();

    public void doExport(IOutputItem item);

    public Vector<IExportOutputResultItem> getExportWarnings();

    public void setFromBackendCall(boolean flag);

    public boolean isBackendCall();
}
