package com.qualara.modelviewer.risktablemodel.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.tree.treemodel.ITreeModel;

import javax.swing.table.AbstractTableModel;

/**
 * Abstract class that defines all the public methods for the data model builder
 * that is used by the risk table. All user APIs should only ever work with this
 * class as a reference for methods but only the actual child classes should be
 * instantiated.
 * <p>
 * An example of how methods of this class can be used to produce a customized
 * risk table is provided below <br>
 * <blockquote>
 * 		<pre>
 * 		Locale loc = Locale.US;
 *		ITreeModel tm = Utility.createTree(loc);
 *		IRiskFactorySettings settings = ARiskTableModelFactory.createRiskFactorySettings(TVResource.getTreeviewerresname(), loc, loc);
 *		ARiskTableModel rtm = ARiskTableModelFactory.createRiskTableModel(tm, settings);
 *		... // Optional configuration methods are called on the table model instance
 *		short sortOrder = pTreeModel.getMetadata().getSortOrderTargetCategories();
 *		rtm.setSortOrderTargetCategories(sortOrder);
 *		rtm.update(); // creates data
 * 	</pre>
 * </blockquote>
 * 
 * 
 * 
 * @see ARiskTableModelFactory
 * @see IRiskFactorySettings
 */
@Copyright

public abstract class ARiskTableModel extends AbstractTableModel
{
	/**
	 * Updates the data for this risk table model instance
	 * <p>
	 * Has to be called after the instance is initialized or after the initial
	 * properties of the instance are changed.
	 * <p>
	 * The first row and the first column hold the target categories in the
	 * sorted order; the other fields hold the misclassification counts. When
	 * totals are shown, a last row and column with the totals are added.
	 */
	public abstract void update();

	/**
	 * Sets the number of decimals to display in the risk table.
	 * 
	 * @param pPrecision
	 *            <code>int</code> that holds the value for the number of decimal
	 *            places
	 */
	public abstract void setNumericPrecision(int pPrecision);

	/**
	 * Returns the number of decimals to display in the risk table.
	 * 
	 * @return <code>int</code> that holds the value for the number of decimal
	 *         places
	 */
	public abstract int getNumericPrecision();

	/**
	 * Sets whether to show the total column and row or not.
	 * 
	 * @param pShow
	 *            A boolean value; true if total column and row is to be
	 *            displayed; false otherwise.
	 */
	public abstract void showTotals(boolean pShow);

	/**
	 * Sets the new treemodel for this table model.
	 * 
	 * @param pTreeModel
	 *            The new tree model.
	 */
	public abstract void setTreeModel(ITreeModel pTreeModel);

	/**
	 * Sets whether to swap the column and row headers in the risk table.By
	 * default, the actual target categories are in the column headers and the
	 * predicted categories are in the first column. When set to true, the
	 * actual will be show on the row headers and predictions on the column
	 * headers
	 * 
	 * @param pSwap
	 *            A boolean value; true if columns and row headers are to be
	 *            swapped; false otherwise.
	 */
	public abstract void setSwapColumnsRows(boolean pSwap);

	/**
	 * Gets the displaying order of categories in the display of the training
	 * partition. It is checked only while we are displaying the training
	 * partition.
	 * 
	 * @return An int that holds one of the following values:
	 *         <blockquote>
	 *         <ul>
	 *         <li>ORDER_ASCENDING</li> Categories sorted in ascending order
	 *         <li>ORDER_DESCENDING</li> Categories sorted in descending order
	 *         <li>ORDER_SOURCE</li> Categories sorted as they are in the data
	 *         file
	 *         </ul>
	 *         </blockquote>
	 */
	public abstract short getSortOrderTargetCategories();

	/**
	 * Sets the order of categories in the display of the training partition. it
	 * is checked only while we are displaying the training partition.
	 * 
	 * @param pSortOrderTargetCategories
	 *            short that holds one of the following values:
	 *            <blockquote>
	 *            <ul>
	 *            <li>ORDER_ASCENDING</li> Categories sorted in ascending order
	 *            <li>ORDER_DESCENDING</li> Categories sorted in descending order
	 *            <li>ORDER_SOURCE</li> Categories sorted as they are in the
	 *            data file
	 *            </ul>
	 *            </blockquote>
	 */
	public abstract void setSortOrderTargetCategories(
			short pSortOrderTargetCategories);
}
