package com.qualara.java_client.ui.dialogs.base.autorecovery;

import com.qualara.uitools.controls.multispan_table.AttributiveCellTableModel;

import java.util.Arrays;
import java.util.Vector;

/**
 * The base table model for the auto-recovery dialog - which displays restore points
 */
public abstract class ARBaseTableModel extends AttributiveCellTableModel implements Cloneable
{
	protected boolean[][] mRowFlags = null;

	/**
	 * Constructor
	 *
	 * @param initialData The data to populate the table with
	 * @param columnNames The names of the columns required
	 */
	public ARBaseTableModel(Vector<Object> initialData, String[] columnNames)
	{
		Vector<String> columnVector = new Vector<String>(Arrays.asList(columnNames));
		// The data vector must be set before setRowFlags and mergeCells run, since both read the
		// rows; these are subclass overrides called from the constructor, so subclass field
		// initializers have not run yet.
		setDataVector(initialData, columnVector);
		// Row flags must exist before mergeCells, which walks them to build the spans.
		setRowFlags();
		mergeCells();
	}

	/**
	 * Initialize table model
	 */
	public void init()
	{
		// Only the rows are dropped; the row flags and merged spans built in the constructor are
		// left as they were.
		this.dataVector.clear();
	}

	/**
	 * @return rowFlags
	 */
	public boolean[][] getRowFlags()
	{
		// Returns the array itself, so changes made by a caller show up in the model.
		return mRowFlags;
	}

	/**
	 * Create the row flags array, its size determined by the number of rows in the model
	 */
	protected abstract void setRowFlags();

	/**
	 * Mark which cells need to be merged on the table
	 */
	protected abstract void mergeCells();
}
