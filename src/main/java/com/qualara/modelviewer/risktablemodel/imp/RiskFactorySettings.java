package com.qualara.modelviewer.risktablemodel.imp;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.risktablemodel.external.IRiskFactorySettings;

import java.util.Locale;

/**
 * Implementation of {@link IRiskFactorySettings}.
 *
 *
 */
@Copyright

public class RiskFactorySettings implements IRiskFactorySettings
{
	// Members
	private String mResourceName;
	
	private Locale mLocale;
	
	private Locale mNumericLocale;

	/**
	 * Constructor for RiskFactorySettings.
	 * @param pResourceName The base name of the resource bundle that the risk table uses.
	 * @param pLocale The locale to be associated with the risk table.
	 * @param pNumericLocale The locale defining the formatting of numeric values in the risk table.
	 */
	public RiskFactorySettings(String pResourceName, Locale pLocale, Locale pNumericLocale)
	{
		// Defaults are applied in this order because the numeric locale falls back to the final
		// locale; with both locales null, both become Locale.getDefault().
		mResourceName = pResourceName;
		mLocale = pLocale;
		mNumericLocale = pNumericLocale;

		if (mLocale == null)
		{
			setLocale(Locale.getDefault());
		}

		if (mNumericLocale == null)
		{
			// Copies the locale after its own null fallback, so the numeric locale is never null
			// once construction ends.
			setNumericLocale(mLocale);
		}

		if (mResourceName == null)
		{
			// Base name of the tree viewer bundle, which is expected to hold the IDS_CLS_TOTAL key
			// read by the risk table model.
			setResourceName("com.qualara.modelviewer.treeviewer.core.res.TreeViewerRes"); //$NON-NLS-1$
		}
	}

	/**
	 * Returns the name of the resource bundle that is associated with the risk table. This string does only
	 * indicate the base name of the resource bundle, not the whole name (for example if the bundle is called
	 * "TestBundle_fr", this string only shows "TestBundle").
	 * 
	 * @return <code>String</code>.
	 */
	public String getResourceName()
	{
		return mResourceName;
	}

	/**
	 * Sets the name of the resource bundle that is associated with this risk table. This string needs to 
	 * indicate only the base name of the resource bundle, not the fully qualified name (for example if 
	 * the bundle is called "TestBundle_fr.properties", this string only has to be "TestBundle").
	 * 
	 * @param pResourceName
	 *            name of the resource bundle that is associated with this risk table.
	 */
	public void setResourceName(String pResourceName)
	{
		mResourceName = pResourceName;
	}

	/**
	 * Returns the locale of the risk table.
	 * 
	 * @return an instance of <code>Locale</code>.
	 */
	public Locale getLocale()
	{
		return mLocale;
	}

	/**
	 * Sets the locale of the risk table.
	 * 
	 * @param pLocale
	 *            The locale to be associated with this risk table.
	 */
	public void setLocale(Locale pLocale)
	{
		mLocale = pLocale;
	}

	/**
	 * Gets the numeric locale
	 * 
	 * @return <code>Locale</code>
	 */
	public Locale getNumericLocale()
	{
		return mNumericLocale;
	}

	/**
	 * Sets the numeric locale
	 * 
	 * @param pNumericLocale
	 *            the numeric locale to be set
	 */
	public void setNumericLocale(Locale pNumericLocale)
	{
		mNumericLocale = pNumericLocale;
	}
}
