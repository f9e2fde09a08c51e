/*
 * Holds the switches and limits for statistics computed after model estimation, and fills them
 * from a parameter set. parseParameters first calls resetAllSettings, then reads each parameter
 * only when it is present, so absent ones keep their defaults. Getters expose the results.
 */
package com.qualara.ac.linear.settings;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.analyticframework.api.parameters.Parameters;

/**
 * Post Estimation Statistics Settings
 */

public class PostEstimationStatisticsSettings {

	public String copyright() {
		return "Copyright Example Inc. 2011";
	}

	/**
	 * isComputeEMMEANS starts false here, but resetAllSettings sets it true. After any parse it is
	 * therefore true unless detectUnusualCategory is explicitly false.
	 */
	private boolean isComputeTypeIII = true;
	private int modelEffectsTestThreshold = 300;
	private boolean isComputeEMMEANS = false;

	private boolean isDetectUnusualCategory = true;
	private boolean isDetectInfluentialOutlier = true;
	private int numOfExportedOutlier = 100;
	private boolean isDiagnosticPlots = true;
	private boolean isCalculateCookDistance = true;
	/**
	 * Read with getLong, so values beyond the int range are kept.
	 */
	private long factorsCombinationThreshold = 10000000;

	/**
	 * varList is not read here.
	 */
	public void parseParameters(Parameters parameters, VarList varList) {
		resetAllSettings();
		try {
			ParamParser parser = ParamParser.getParser(parameters);

			if (parser.hasParam(ParamConstants.Param_PE_ComputeTypeIII)) {
				this.isComputeTypeIII = parser
						.getBool(ParamConstants.Param_PE_ComputeTypeIII);
			}
			
			if (parser.hasParam(ParamConstants.Param_ModelEffectsTest_Threshold)) {
				this.modelEffectsTestThreshold  = parser
						.getInt(ParamConstants.Param_ModelEffectsTest_Threshold);
			}

			if (parser.hasParam(ParamConstants.Param_PE_DetectUnusualCategory)) {
				this.isDetectUnusualCategory = parser
						.getBool(ParamConstants.Param_PE_DetectUnusualCategory);

				// EMMEANS computation follows the unusual-category flag, but only when that
				// parameter is given.
				if (isDetectUnusualCategory) {
					this.isComputeEMMEANS = true;
				} else {
					this.isComputeEMMEANS = false;
				}

			}

			if (parser
					.hasParam(ParamConstants.Param_PE_DetectInfluentialOutlier)) {
				this.isDetectInfluentialOutlier = parser
						.getBool(ParamConstants.Param_PE_DetectInfluentialOutlier);
			}

			// The outlier count is read only when outlier detection is on; with detection off the
			// count stays 100.
			if (isDetectInfluentialOutlier) {
				if (parser
						.hasParam(ParamConstants.Param_PE_NumOfExportedOutlier)) {
					this.numOfExportedOutlier = parser
							.getInt(ParamConstants.Param_PE_NumOfExportedOutlier);
				}
			}

			if (parser.hasParam(ParamConstants.Param_PE_DiagnosticPlots)) {
				this.isDiagnosticPlots = parser
						.getBool(ParamConstants.Param_PE_DiagnosticPlots);
			}

			if (parser
					.hasParam(ParamConstants.Param_PE_CalculateCookDistance)) {
				this.isCalculateCookDistance = parser
						.getBool(ParamConstants.Param_PE_CalculateCookDistance);
			}
			
			if (parser.hasParam(ParamConstants.Param_FactorsCombinations_Threshold)) {
				this.factorsCombinationThreshold  = parser
						.getLong(ParamConstants.Param_FactorsCombinations_Threshold);
			}
		} catch (ACException e) {
			throw e;
		}
	}

	public int getModelEffectsTestThreshold()
	{
		return modelEffectsTestThreshold;
	}
	
	/**
	 * Restores seven fields. isCalculateCookDistance and factorsCombinationThreshold keep whatever
	 * they last held.
	 */
	private void resetAllSettings() {
		this.isComputeTypeIII = true;
		this.modelEffectsTestThreshold  = 300;
		this.isComputeEMMEANS = true;
		this.isDetectUnusualCategory = true;
		this.isDetectInfluentialOutlier = true;
		this.numOfExportedOutlier = 100;
		this.isDiagnosticPlots = true;
	}

	public boolean isComputeTypeIII() {
		return this.isComputeTypeIII;
	}

	public boolean isComputeEMMEANS() {
		return this.isComputeEMMEANS;
	}

	public boolean isDetectUnusualCategory() {
		return this.isDetectUnusualCategory;
	}

	public boolean isDetectInfluentialOutlier() {
		return this.isDetectInfluentialOutlier;
	}

	public int getNumExportedOutlier() {
		return this.numOfExportedOutlier;
	}

	public boolean isDiagnosticPlots() {
		return this.isDiagnosticPlots;
	}

	public boolean isCalculateCookDistance() {
		return this.isCalculateCookDistance;
	}

	public long getFactorsCombinationThreshold() {
		return this.factorsCombinationThreshold;
	}

	@Override
	public String toString() {
		return "PostEstimationStatisticsSettings [isComputeTypeIII="
				+ isComputeTypeIII + ", modelEffectsTestThreshold="
				+ modelEffectsTestThreshold + ", isComputeEMMEANS="
				+ isComputeEMMEANS + ", isDetectUnusualCategory="
				+ isDetectUnusualCategory + ", isDetectInfluentialOutlier="
				+ isDetectInfluentialOutlier + ", numOfExportedOutlier="
				+ numOfExportedOutlier + ", isDiagnosticPlots="
				+ isDiagnosticPlots + ", isCalculateCookDistance="
				+ isCalculateCookDistance + ", factorsCombinationThreshold="
				+ factorsCombinationThreshold + "]";
	}
}
