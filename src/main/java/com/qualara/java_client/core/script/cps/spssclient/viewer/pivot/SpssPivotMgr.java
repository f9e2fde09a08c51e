/*
 * Declares the pivot operations a script can call on a table: moving all layers into rows or
 * columns, swapping rows with columns, and counting and fetching the row, column and layer
 * dimensions by level. Each call can raise CPSException.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer.pivot;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;

/**
 * Script interface of SpssPivotMgrImpl (the methods a script calls on it).
 */
public interface SpssPivotMgr extends IScriptObject
{
	public void MoveLayersToColumns() throws CPSException;

	public void MoveLayersToRows() throws CPSException;

	public void TransposeRowsWithColumns() throws CPSException;

	public SpssDimension GetColumnDimension(short i_level) throws CPSException;

	public SpssDimension GetLayerDimension(short i_level) throws CPSException;

	public short GetNumColumnDimensions() throws CPSException;

	public short GetNumLayerDimensions() throws CPSException;

	public short GetNumRowDimensions() throws CPSException;

	public SpssDimension GetRowDimension(short i_level) throws CPSException;
}
