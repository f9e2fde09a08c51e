/*
 * Snapshot for a transfer: the drop zone plus a shallow copy of its variable list, so later
 * changes to the zone's vector do not alter it.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

import java.util.Vector;

public class ChartVarTransferData
{
    private Vector<ISpssVariable> mVars;
    private DropZone              mZone;

    public ChartVarTransferData(DropZone dropZone)
    {
        mZone = dropZone;
        mVars = (Vector<ISpssVariable>) dropZone.getVariables().clone();
    }

    public Vector<ISpssVariable> getVariables()
    {
        return mVars;
    }

    public DropZone getZone()
    {
        return mZone;
    }
}
