package com.qualara.ac.outputcommon.output;

/**
 * Feature importance output; all behaviour is inherited from
 * FeatureImportanceBase.
 * 
 */
public class FeatureImportance extends FeatureImportanceBase {
}
