package com.qualara.modelviewer.gainstablemodel.external;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.gainstablemodel.imp.GainsFactorySettings;
import com.qualara.modelviewer.gainstablemodel.imp.GainsTableModelFactory;
import com.qualara.tree.treemodel.ITreeModel;

import java.util.Locale;

/**
 * This class is intended to provide a factory to manufacture the internal GainsTableModel object.
 */
@Copyright
public abstract class AGainsTableModelFactory
{

  /**
   * Creates a {@link AGainsTableModel} object.
   *
   * @param pTreeModel The tree model to be referenced.
   * @param pFactorySettings Practical default initialization settings.
   * @return An initialized model.
   */
  public static AGainsTableModel createGainsTableModel(ITreeModel pTreeModel, IGainsFactorySettings pFactorySettings)
  {
    // The base factory hands creation to the implementation subclass, so callers depend only on
    // the external types.
    return GainsTableModelFactory.createGainsTableModel(pTreeModel, pFactorySettings);
  }

  /**
   * Creates the factory settings.
   *
   * @param pResourceName   The resource bundle for text handling.
   * @param pLocale         The current locale.
   * @param pNumericLocale  The current numeric format for output.
   * @return An intialized {@link IGainsFactorySettings} object.
   */
  public static IGainsFactorySettings createGainsFactorySettings(String pResourceName, Locale pLocale,
                                                              Locale pNumericLocale)
  {
    // Null arguments are replaced with defaults by the settings constructor.
    return new GainsFactorySettings(pResourceName, pLocale, pNumericLocale);
  }
}
