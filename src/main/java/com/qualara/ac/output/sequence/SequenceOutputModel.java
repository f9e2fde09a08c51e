/*
 * Catalog and specification wrapper for the sequence model. The catalog of item ids is always an
 * empty list, and the catalog id table is created empty on first use, so getSpecNameForCatalogId
 * yields null for any non-null id. getCatalogOfItems and getSpecifications serialize a JSONCatalog
 * and a JSONArtifacts built from this model.
 */
package com.qualara.ac.output.sequence;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

public class SequenceOutputModel extends OutputModelBase {

  public SequenceOutputModel(StatsJsonGenerator jsonGenerator, Locale locale,
      boolean isJSchart) {
    super(jsonGenerator, locale, isJSchart);

  }

  @Override
  public String getModelTypeString() {

    return ModelType.SEQUENCE.toString();
  }

  @Override
  public ModelType getModelType() {

    return ModelType.SEQUENCE;
  }

  @Override
  public String getModelId() {
    return "sequence";
  }

  @Override
  public String getSpecNameForCatalogId(String catalogId) {
    // The table is created lazily on the first lookup. A null catalogId makes Hashtable.get throw
    // NullPointerException.
    if (null == mCataIDandSpec)
      fillTheTable();

    return mCataIDandSpec.get(catalogId);
  }

  @Override
  public ArrayList<String> getCatalogOfItemIds() {
    // A new empty list is returned on every call.
    ArrayList<String> ids = new ArrayList<String>();
    return ids;

  }

  @Override
  public String getCatalogOfItems() {
    JSONCatalog catalog = new JSONCatalog(this);
    return catalog.toString();
  }

  @Override
  public String getSpecifications() {
    JSONArtifacts artifacts = new JSONArtifacts(this);
    // The locale must be set before toString, so that the artifacts are rendered for mLocale.
    artifacts.setLocale(mLocale);
    return artifacts.toString();
  }

  private void fillTheTable() {
    mCataIDandSpec = new Hashtable<>();
  }

}
