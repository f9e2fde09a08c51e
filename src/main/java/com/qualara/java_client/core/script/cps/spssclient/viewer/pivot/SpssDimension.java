/*
 * Declares what a script can do with one pivot table dimension: read its name, full label and
 * categories, pick the current category, rename it, hide its label, or move it to a row, column or
 * layer position.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer.pivot;

import com.qualara.java_client.core.script.IScriptObject;
import com.qualara.java_client.core.script.cps.CPSException;

/**
 * Script interface of SpssDimensionImpl (the methods a script calls on it).
 */
public interface SpssDimension extends IScriptObject
{
	public String GetCategoryValueAt(int currentLayer) throws CPSException;

	public short GetCurrentCategory() throws CPSException;

	public String GetDimensionName() throws CPSException;

	public String GetFullDimensionLabel() throws CPSException;

	public long GetNumCategories() throws CPSException;

	public void HideLabel() throws CPSException;

	public void MoveToColumn(int inx) throws CPSException;

	public void MoveToLayer(int inx) throws CPSException;

	public void MoveToRow(int inx) throws CPSException;

	/**
	 * Takes an int, while GetCurrentCategory returns a short.
	 */
	public void SetCurrentCategory(int inx) throws CPSException;

	public void SetDimensionName(String name) throws CPSException;
}
