package com.qualara.modelviewer.risktablemodel.imp;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.risktablemodel.external.ARiskTableModel;
import com.qualara.modelviewer.risktablemodel.external.ARiskTableModelFactory;
import com.qualara.modelviewer.risktablemodel.external.IRiskFactorySettings;
import com.qualara.tree.treemodel.ITreeModel;

import java.util.Locale;

/**
 * Implementation of the abstract factory class for creating the data model for
 * the risk table.
 * <p>
 *
 * 
 * @see com.qualara.modelviewer.risktablemodel.external.ARiskTableModel
 */
@Copyright

public class RiskTableModelFactory extends ARiskTableModelFactory
{
	/**
	 * Creates and initializes an <code>ARiskTableModel</code> object which
	 * serves as the data model for the risk table.
	 * 
	 * @param pTreeModel
	 *            The tree model which contains the table data.
	 * @param pRiskFactorySettings
	 *            Additional settings needed for the table data model; if null,
	 *            default settings with <code>Locale.US</code> are used.
	 * @return An <code>ARiskTableModel</code> object that can be used with the
	 *         risk table.
	 */
	public static ARiskTableModel createRiskTableModel(ITreeModel pTreeModel,
		IRiskFactorySettings pRiskFactorySettings)
	{
		if (pRiskFactorySettings == null)
		{
			// Null settings fall back to US locales and the default tree viewer bundle name
			// supplied by the settings constructor.
			pRiskFactorySettings = new RiskFactorySettings(null, Locale.US, Locale.US);
		}
		return new RiskTableModel(pTreeModel, pRiskFactorySettings);
	}
}
