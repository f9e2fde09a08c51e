/*
 * One template element, yielding an int feature from a feature table at index ii.
 */
package com.ibm.dltj.crf.feature.template;

import com.ibm.dltj.crf.feature.FeatureTable;

public interface Entry {

    public static final String REF_FEATURE_TEMPLATE_PREFIX = "%x";

    public int getFeature(FeatureTable featureTable, int ii);
}
