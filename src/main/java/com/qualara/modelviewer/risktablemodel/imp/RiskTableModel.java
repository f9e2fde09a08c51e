package com.qualara.modelviewer.risktablemodel.imp;

import com.qualara.modelviewer.common.util.ViewerUtil;
import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.risktablemodel.exceptions.RiskTableModelException;
import com.qualara.modelviewer.risktablemodel.external.ARiskTableModel;
import com.qualara.modelviewer.risktablemodel.external.IRiskFactorySettings;
import com.qualara.modelviewer.treeviewer.core.common.TVUtil;
import com.qualara.tree.treemodel.ITreeModel;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Actual implementation of the public abstract class for the data model builder
 * employed by the risk table.
 * <p>
 *
 *
 * @see com.qualara.modelviewer.risktablemodel.external.ARiskTableModel
 *
 */
@Copyright

public class RiskTableModel extends ARiskTableModel
{
	/**
	 * Null only after setTreeModel(null); update() then fails with a NullPointerException.
	 */
	private ITreeModel mTreeModel;
	/**
	 * Null until the first update(), which is why the row and column counts report 0 before then.
	 */
	private String[][] mData = null;
	private int mPrecision = 0;
	private boolean mShowTotals = true;
	/**
	 * English fallback used when the resource bundle has no IDS_CLS_TOTAL entry.
	 */
	private String mTotalString = "Total"; //$NON-NLS-1$

	private Locale mNumericLocale;
	private ResourceBundle mResourceBundle;
	private boolean mSwapColumnsRows = false;
	/**
	 * Passed unchanged to getValidValueNames(), which decides the category order of the headers.
	 */
	private short mSortOrderTargetCategories = 0;

	/**
	 * Constructor for <code>RiskTableModel</code> object. Contents of this
	 * model are generated from the tree model by {@link #update()} and can be
	 * subsequently get by the methods defined in <code>TableModel</code> interface.
	 * 
	 * @param pTreeModel
	 *            an instance of <code>ITreeModel</code> interface which holds
	 *            the model data
	 * @param pRiskFactorySettings
	 *            a set of Factory properties that is required in the creation of
	 *            risk table model.
	 */
	public RiskTableModel(ITreeModel pTreeModel, IRiskFactorySettings pRiskFactorySettings)
	{
		if (pTreeModel == null)
		{
			throw new RiskTableModelException("pTreeModel == null", null); //$NON-NLS-1$
		}
		// Only classification trees have misclassification counts, so other trees are rejected
		// here rather than at update().
		if (!pTreeModel.getStatistics().isClassification())
		{
			throw new RiskTableModelException("pTreeModel does not represent a classification tree.", null); //$NON-NLS-1$
		}
		// Reads the settings without a null check; the factory supplies defaults when callers pass
		// none.
		mResourceBundle = TVUtil.getBundle(pRiskFactorySettings.getResourceName(), pRiskFactorySettings.getLocale());
		mNumericLocale = pRiskFactorySettings.getNumericLocale();

		mTreeModel = pTreeModel;
		// update mTotalString from resource for internationalization
		String sss = TVUtil.getString(mResourceBundle, "IDS_CLS_TOTAL"); //$NON-NLS-1$
		if (sss != null)
		{
			mTotalString = sss;
		}

	}

	/**
	 * Sets the new treemodel for this risk table.
	 * 
	 * @param pTreeModel
	 *            The new tree model.
	 */
	@Override public void setTreeModel(ITreeModel pTreeModel)
	{
		// Accepted without the classification check the constructor does; update() repeats that
		// check before building data.
		mTreeModel = pTreeModel;
	}

	/**
	 * Returns the tree model.
	 * 
	 * @return If available, a TreeModel; null otherwise.
	 */
	public ITreeModel getTreeModel()
	{

		return mTreeModel;
	}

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
	@Override public void setSwapColumnsRows(boolean pSwap)
	{
		mSwapColumnsRows = pSwap;
	}

	/**
	 * Gets the count of columns in the risk table
	 * 
	 * 
	 * @return A <code>int</code> containing the column count.
	 */
	public int getColumnCount()
	{
		if (mData == null)
		{
			return 0;
		}

		// Every row has the same length, so the first row gives the column count.
		return mData[0].length;
	}

	/**
	 * Returns the risk table data of a single cell.
	 * 
	 * @param pRow
	 *            places the row number in this container.
	 * @param pCol
	 *            places the column number in this container.
	 * 
	 * @return If successful, the data of the cell as a <code>Object</code>
	 *         type.
	 */
	public Object getValueAt(int pRow, int pCol)
	{
		// Throws ArrayIndexOutOfBoundsException when update() has run and the indices are out of
		// range, and NullPointerException before the first update().
		return mData[pRow][pCol];
	}

	/**
	 * Returns the row count of the risk table
	 * 
	 * 
	 * @return The count of rows with an <code>int</code> variable.
	 */
	public int getRowCount()
	{
		if (mData == null)
		{
			return 0;
		}

		return mData.length;
	}

	/**
	 * Updates the data in the risk table, i.e. after the target value index has
	 * been set by the user.
	 * 
	 * 
	 */
	@Override public void update()
	{
		// Repeated because setTreeModel() may have replaced the checked tree with a
		// non-classification one.
		if (!mTreeModel.getStatistics().isClassification())
		{
			throw new RiskTableModelException("pTreeModel does not represent a classification tree.", null); //$NON-NLS-1$
		}
		String destDomain[] = mTreeModel.getMetadata().getTarget().getValidValueNames(
			mSortOrderTargetCategories);
		if (mShowTotals)
		{
			// One extra row and column hold the category labels, and with totals one more of each
			// holds the totals; three categories give a 5x5 table, or 4x4 without totals. Cell
			// [0][0] stays null.
			mData = new String[destDomain.length + 2][destDomain.length + 2];
		}
		else
		{
			mData = new String[destDomain.length + 1][destDomain.length + 1];
		}

		for (int iCol = 0; iCol < destDomain.length; iCol++)
		{
			// Row 0 and column 0 get the same labels because the table is square over the target
			// categories.
			mData[0][iCol + 1] = mTreeModel.getMetadata().getTarget().getValueLabel(destDomain[iCol], true);
		}

		if (mShowTotals)
		{
			mData[0][destDomain.length + 1] = mTotalString;
		}

		for (int iRow = 0; iRow < destDomain.length; iRow++)
		{
			mData[iRow + 1][0] = mTreeModel.getMetadata().getTarget().getValueLabel(destDomain[iRow], true);
		}
		if (mShowTotals)
		{
			mData[destDomain.length + 1][0] = mTotalString;
		}

		for (int iRow = 0; iRow < destDomain.length; iRow++)
		{
			for (int iCol = 0; iCol < destDomain.length; iCol++)
			{
				// Without swapping, the count for (row category, column category) is stored
				// transposed, at [column][row], so the first argument's category runs along the
				// columns.
				Double misclassificationCount = mTreeModel.getStatistics().getMisclassificationCount(
					destDomain[iRow], destDomain[iCol]);
				if (misclassificationCount == null)
				{
					// A missing count is shown as zero so no data cell is left null.
					misclassificationCount = new Double(0.0d);
				}
				if (mSwapColumnsRows)
				{
					mData[iRow + 1][iCol + 1] = ViewerUtil.getFormattedString(misclassificationCount,
						mPrecision, mNumericLocale);
				}
				else
				{
					mData[iCol + 1][iRow + 1] = ViewerUtil.getFormattedString(misclassificationCount,
						mPrecision, mNumericLocale);
				}
			}
		}
		if (mShowTotals)
		{
			for (int iRow = 0; iRow < destDomain.length; iRow++)
			{
				// An empty string as the second category asks for the total over that argument; it
				// fills the totals row, or the totals column when swapped.
				Double misclassificationCount = mTreeModel.getStatistics().getMisclassificationCount(
					destDomain[iRow], ""); //$NON-NLS-1$
				if (misclassificationCount == null)
				{
					misclassificationCount = new Double(0.0d);
				}
				if (mSwapColumnsRows)
				{
					mData[iRow + 1][destDomain.length + 1] = ViewerUtil.getFormattedString(
						misclassificationCount, mPrecision, mNumericLocale);
				}
				else
				{
					mData[destDomain.length + 1][iRow + 1] = ViewerUtil.getFormattedString(
						misclassificationCount, mPrecision, mNumericLocale);
				}
			}

			for (int iCol = 0; iCol < destDomain.length; iCol++)
			{
				// An empty string as the first category asks for the total over that argument; it
				// fills the totals column, or the totals row when swapped.
				Double misclassificationCount = mTreeModel.getStatistics().getMisclassificationCount(
					"", destDomain[iCol]); //$NON-NLS-1$
				if (misclassificationCount == null)
				{
					misclassificationCount = new Double(0.0d);
				}
				if (mSwapColumnsRows)
				{
					mData[destDomain.length + 1][iCol + 1] = ViewerUtil.getFormattedString(
						misclassificationCount, mPrecision, mNumericLocale);
				}
				else
				{
					mData[iCol + 1][destDomain.length + 1] = ViewerUtil.getFormattedString(
						misclassificationCount, mPrecision, mNumericLocale);
				}
			}

			// The grand total is formatted without the zero fallback used for the other cells.
			Double misclassificationCount = mTreeModel.getStatistics().getMisclassificationCount("", ""); //$NON-NLS-1$ //$NON-NLS-2$
			mData[destDomain.length + 1][destDomain.length + 1] = ViewerUtil.getFormattedString(
				misclassificationCount, mPrecision, mNumericLocale);

		}
		
		// Listeners such as a JTable are told that the whole structure may have changed size, not
		// just cell values.
		fireTableDataChanged();
	}

	/**
	 * Sets the number of decimals to display in the risk table.
	 * 
	 * @param pPrecision
	 *            <code>int</code> that holds the value for the number of decimal
	 *            places
	 */
	@Override public void setNumericPrecision(int pPrecision)
	{
		// Takes effect only on the next update(), since the cells are stored as preformatted
		// strings.
		mPrecision = pPrecision;
	}

	/**
	 * Returns the number of decimals to display in the risk table.
	 * 
	 * @return <code>int</code> that holds the value for the number of decimal
	 *         places
	 */
	@Override public int getNumericPrecision()
	{
		return mPrecision;
	}

	/**
	 * Sets whether to show the total column and row or not.
	 * 
	 * @param pShow
	 *            A boolean value; true if total column and row is to be
	 *            displayed; false otherwise.
	 */
	@Override public void showTotals(boolean pShow)
	{
		// Takes effect on the next update(), which reallocates the table with or without the extra
		// row and column.
		mShowTotals = pShow;
	}

	/**
	 * Gets the order of categories in the display of the training partition. It
	 * is checked only while we are displaying the training partition.
	 * 
	 * @return An <code>int</code> that holds one of the following values:
	 *         <blockquote>
	 *         <ul>
	 *         <li>ORDER_ASCENDING</li> Categories sorted in ascending order
	 *         <li>ORDER_DESCENDING</li> Categories sorted in descending order
	 *         <li>ORDER_SOURCE</li> Categories sorted as they are in the data
	 *         file
	 *         </ul>
	 *         </blockquote>
	 */
	@Override public short getSortOrderTargetCategories()
	{
		return mSortOrderTargetCategories;
	}

	/**
	 * Sets the order of column categories in the display of the training partition.
	 * It is checked only while we are displaying the training partition.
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
	@Override public void setSortOrderTargetCategories(short pSortOrderTargetCategories)
	{
		// Takes effect on the next update(), which reads the category order afresh.
		mSortOrderTargetCategories = pSortOrderTargetCategories;
	}

	/**
	 *Returns <code>String</code> representation of this class, which lists
	 *the table data row by row with the cells separated by commas.
	 * @return <code>String</code> that holds the table data
	 * 
	 */
	@Override public String toString()
	{
		// Returns an empty string before the first update(). The null [0][0] cell appears as
		// "null".
		String result = ""; //$NON-NLS-1$
		if(mData != null)
		{
			for( int iRow=0; iRow<mData.length; iRow++)
			{
				for( int iCol=0; iCol < mData[0].length; iCol++)
				{
					if (iCol != 0)
						result += " , "; //$NON-NLS-1$
					result += mData[iRow][iCol];
				}
				result += "\n"; //$NON-NLS-1$
			}
		}
		return result;
	}
}
