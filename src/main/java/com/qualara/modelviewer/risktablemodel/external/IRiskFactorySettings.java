package com.qualara.modelviewer.risktablemodel.external;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.Locale;

/**
 * Interface that defines the variables required for the creation of a Risk
 * table model. An instance of this class is passed to
 * ARiskTableModelFactory#createRiskTableModel(ITreeModel, IRiskFactorySettings) when
 * constructing a table model.
 * <p>
 * 
 * 
 * @see ARiskTableModelFactory
 */
@Copyright

public interface IRiskFactorySettings
{
	/**
	 * Returns the name of the resource bundle that is associated with the risk
	 * table. This string does only indicate the base name of the resource
	 * bundle, not the whole name (for example if the bundle is called
	 * "TestBundle_fr", this string only shows "TestBundle").
	 * 
	 * @return <code>String</code>.
	 */
	String getResourceName();

	/**
	 * Sets the name of the resource bundle that is associated with this risk
	 * table. This string needs to indicate only the base name of the resource
	 * bundle, not the fully qualified name (for example if the bundle is called
	 * "TestBundle_fr.properties", this string only has to be "TestBundle").
	 * 
	 * @param pResourceName
	 *            name of the resource bundle that is associated with this risk
	 *            table.
	 */
	void setResourceName(String pResourceName);

	/**
	 * Returns the locale of the risk table.
	 * 
	 * @return an instance of <code>Locale</code>.
	 */
	Locale getLocale();

	/**
	 * Sets the locale of the risk table.
	 * 
	 * @param pLocale
	 *            The locale to be associated with this risk table.
	 */
	void setLocale(Locale pLocale);

	/**
	 * Returns the locale that identifies how numeric values are formatted.
	 * 
	 * @return an instance of <code>Locale</code>.
	 */
	Locale getNumericLocale();

	/**
	 * Sets the locale that identifies how numeric values are formatted.
	 * 
	 * @param pNumericLocale
	 *            The locale to use for formatting the numbers in the risk table.
	 */
	void setNumericLocale(Locale pNumericLocale);
}
