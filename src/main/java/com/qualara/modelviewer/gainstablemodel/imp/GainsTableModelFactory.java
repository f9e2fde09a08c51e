package com.qualara.modelviewer.gainstablemodel.imp;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.gainstablemodel.external.AGainsTableModel;
import com.qualara.modelviewer.gainstablemodel.external.AGainsTableModelFactory;
import com.qualara.modelviewer.gainstablemodel.external.IGainsFactorySettings;
import com.qualara.tree.treemodel.ITreeModel;

import java.util.Locale;

/**
 * This class is intended to provide a factory to manufacture the internal GainsTableModel object.
 */
@Copyright
public class GainsTableModelFactory extends AGainsTableModelFactory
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
    // check for practical defaults...
    if (pFactorySettings == null)
    {
      pFactorySettings = new GainsFactorySettings(null, null, null);
    }
    // These checks repeat the settings constructor's defaults because settings passed in may be
    // any implementation, and their setters may have put back nulls.
    if (pFactorySettings.getLocale() == null) // default is system default
    {
      pFactorySettings.setLocale(Locale.getDefault());
    }
    // the same format for output as numerics is that specified in locale
    if (pFactorySettings.getNumericLocale() == null)
    {
      pFactorySettings.setNumericLocale(pFactorySettings.getLocale());
    }
    if (pFactorySettings.getResourceName() == null)
    {
      pFactorySettings.setResourceName("com.qualara.modelviewer.gainstablemodel.res.GainsTableModelRes");
    }
    // The constructor builds the gains table straight away, so an invalid tree model fails here.
    return new GainsTableModel(pTreeModel, pFactorySettings);
  }
}
