package com.qualara.modelviewer.risktablemodel.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.risktablemodel.imp.RiskFactorySettings;
import com.qualara.modelviewer.risktablemodel.imp.RiskTableModelFactory;
import com.qualara.tree.treemodel.ITreeModel;

import java.util.Locale;

/**
 * Factory class for creating the data model for the risk table.
 * <p>
 * An example of how methods of this class can be used to produce a customized
 * risk table is provided below <br>
 * <blockquote>
 *		<pre> 
 *		Locale loc = Locale.US;
 *	 	ITreeModel tm = Utility.createTree(loc);
 *		IRiskFactorySettings settings = ARiskTableModelFactory.createRiskFactorySettings(TVResource.getTreeviewerresname(), loc, loc);
 *		ARiskTableModel rtm = ARiskTableModelFactory.createRiskTableModel(tm, settings);
 *		... // Optional configuration methods are called on the table model instance
 *		short sortOrder = pTreeModel.getMetadata().getSortOrderTargetCategories();
 *		rtm.setSortOrderTargetCategories(sortOrder);
 *		rtm.update(); // creates risk data
 * 	</pre>
 * </blockquote> 
 * 
 * 
 * @see ARiskTableModel
 */
@Copyright

public class ARiskTableModelFactory
{
	/**
	 * Creates and initializes the <code>ARiskTableModel</code> object which
	 * serves as the data model the risk table.
	 *  
	 * 
	 * @param pTreeModel
	 *            The tree model which contains the table data.
	 * @param pRiskFactorySettings
	 *            The factory settings required for creating the risk table
	 *            model.
	 * @return If successful, the created <code>ARiskTableModel</code> object an
	 *         it's descendants.
	 * 
	 * @see IRiskFactorySettings
	 */
	public static ARiskTableModel createRiskTableModel(ITreeModel pTreeModel,
			IRiskFactorySettings pRiskFactorySettings)
	{
		// Delegates to the implementation factory, which substitutes US-locale defaults when the
		// settings are null, so this entry point also accepts null settings.
		return RiskTableModelFactory.createRiskTableModel(pTreeModel, pRiskFactorySettings);
	}
	
	/**
	 * Convenience method for creating an IRiskFactorySettings instance
	 * @param pBundleFileName name of the ResourceBundle relating to the tree that is to be used
	 * @param pLocale Locale for the tree
	 * @param pNumericLocale Locale to format the numbers within the risk table
	 * @return an instance of IRiskFactorySettings
	 */
	public static IRiskFactorySettings createRiskFactorySettings(String pBundleFileName, Locale pLocale, Locale pNumericLocale)
	{
		// Null arguments are allowed; the settings constructor fills in defaults for each one.
		return new RiskFactorySettings(pBundleFileName, pLocale, pNumericLocale);
	}
}
