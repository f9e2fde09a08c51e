package com.qualara.modelviewer.gainstablemodel.imp;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.gainstablemodel.external.IGainsFactorySettings;

import java.util.Locale;

/**
 * This class is intended to be used to set the intial settings for creating a {@link GainsTableModel}
 * object in the {@link com.qualara.modelviewer.gainstablemodel.imp.GainsTableModelFactory}.
 */
@Copyright
public class GainsFactorySettings implements IGainsFactorySettings
{
  private String mResourceName;
  private Locale mLocale;
  private Locale mNumericLocale;

  /**
   * Constructor; null values are replaced by simple defaults.
   * @param pResourceName   The resource bundle to be referenced.
   * @param pLocale         The locale.
   * @param pNumericLocale  The current format for numeric output.
   */
  public GainsFactorySettings(String pResourceName, Locale pLocale, Locale pNumericLocale)
  {
    mResourceName = pResourceName;
    mLocale = pLocale;
    mNumericLocale = pNumericLocale;
    // Locale is filled first because the numeric locale below falls back to it; reversing the
    // order would leave the numeric locale null.
    if (mLocale == null)
    {
      setLocale(Locale.getDefault());
    }
    if (mNumericLocale == null)
    {
      // A null numeric locale means numbers are formatted in the display locale.
      setNumericLocale(mLocale);
    }
    if (mResourceName == null)
    {
      // Default bundle name used when none is given; the factory applies the same default.
      setResourceName("com.qualara.modelviewer.gainstablemodel.res.GainsTableModelRes");
    }
  }

  /**
   * Gets the resource file name.
   * @return The name of the resource file.
   */
  public String getResourceName()
  {
    return mResourceName;
  }

  /**
   * Sets the resource file name.
   * @param pResourceName The name of the resource file.
   */
  public void setResourceName(String pResourceName)
  {
    mResourceName = pResourceName;
  }

  /**
   * Gets the locale.
   * @return The name of the specified locale.
   */
  public Locale getLocale()
  {
    return mLocale;
  }

  /**
   * Sets the locale.
   * @param pLocale The name of the specified locale.
   */
  public void setLocale(Locale pLocale)
  {
    mLocale = pLocale;
  }

  /**
   * Gets the numeric format.
   * @return The numeric format.
   */
  public Locale getNumericLocale()
  {
    return mNumericLocale;
  }

  /**
   * Sets the numeric format.
   * @param pNumericLocale The numeric format to be used.
   */
  public void setNumericLocale(Locale pNumericLocale)
  {
    mNumericLocale = pNumericLocale;
  }
}
