package com.qualara.modelviewer.gainstablemodel.external;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.Locale;

/**
 * This class is intended to hold the settings for the gains table model factory.
 */
@Copyright
public interface IGainsFactorySettings
{
  /**
   * Gets the resource name.
   *
   * @return The name of the resource.
   */
  public String getResourceName();

  /**
   * Sets the resource bundle name.
   *
   * @param pResourceName The name of the resource file.
   */
  public void setResourceName(String pResourceName);

  /**
   * Gets the locale.
   *
   * @return The current locale.
   */
  public Locale getLocale();

  /**
   * Sets the locale.
   *
   * @param pLocale The current locale.
   */
  public void setLocale(Locale pLocale);

  /**
   * Gets the current numeric locale.
   *
   * @return The current locale.
   */
  public Locale getNumericLocale();

  /**
   * Sets the current numeric format for output of the table values.
   *
   * @param pNumericLocale The current locale.
   */
  public void setNumericLocale(Locale pNumericLocale);

}
