/*
 * Reads a Complex Samples plan file (XML, DTD_COMPLEX_SAMPLES_V1) into the Specification passed to
 * the constructor. getAnalysisPlan reads an AnalysisDesign element and getSamplePlan reads a
 * SampleDesign element; each parses the file, sets the spec's mode and file name, and then walks
 * the design's stages and variables. Each helper writes what it finds into the spec or into a
 * per-stage StageInformation and returns an ErrorCodeType. Callers keep the first error that is
 * not CSXML_ERROR_NONE, so later helpers still run and still fill the spec. Variable names are
 * checked as SPSS names, and every name goes through the spec's common list so that a name used
 * twice is reported as a repeat.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.common;

import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.xml.DOMFactory;
import com.qualara.java_client.core.xml.SchemaType;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Imports Complex Samples plan files into a Specification.
 */
public final class Importer {

	/**
	 * The spec is written to in place by every import method. The assert only runs when the JVM
	 * has assertions enabled, so a null spec otherwise fails later on first use.
	 */
	public Importer(Specification spec) {
		assert(spec != null);
		mSpec = spec; 
	}

	/**
	 * Returns CSXML_ERROR_NONE on success, otherwise the first error found in this order: parse,
	 * missing AnalysisDesign, stages, weight, SRS estimator.
	 */
	public ErrorCodeType getAnalysisPlan(String filename) {
		DOMFactory xmlFactory = new DOMFactory();

		Document dom;
		try {

			// A missing file and a parse that yields no document both map to the same
			// CSXML_PARSER_ERROR code.
			dom = xmlFactory.createDOM(new InputSource(new FileInputStream(filename)), SchemaType.DTD_COMPLEX_SAMPLES_V1);

			if (null == dom)
				return ErrorCodeType.CSXML_PARSER_ERROR;

		} catch (FileNotFoundException e1) {
			// The exception is only printed; the caller sees just the returned error code.
			e1.printStackTrace();
			return ErrorCodeType.CSXML_PARSER_ERROR;
		}


		Element docElem = dom.getDocumentElement();

		// ANALYSIS DESIGN
		Element analysisDesign = getChildByTagName(docElem, "AnalysisDesign");
		if (analysisDesign == null)
			return ErrorCodeType.CSXML_ANALYSISDESIGN_MISSING;

		// The mode and file name are set before any stage is read, so they are in the spec even
		// when stage reading reports an error.
		mSpec.setAnalysisMode();
		mSpec.setXMLFilename(filename);
		// Passing true makes getAnalysisStage record its errors in the returned status.
		ErrorCodeType status = getAnalysisStage(analysisDesign, true);

		// WEIGHT
		ErrorCodeType weightStatus = getWeight(analysisDesign);
		// getWeight runs even after a stage error so the weight is still stored, but its code only
		// replaces a clean status.
		if (status == ErrorCodeType.CSXML_ERROR_NONE)
			status = weightStatus;

		// SRS ESTIMATOR
		if (status == ErrorCodeType.CSXML_ERROR_NONE) {
			// Only "wor" and "wr" are accepted. A missing attribute reads as "" and leaves the
			// estimator unset without error; any other text, for example "srs", gives
			// CSXML_WRONG_SRSESTIMATOR.
			String srsEst = analysisDesign.getAttribute("SRSestimator");
			if (srsEst.equals("wor"))
				mSpec.setSRSEstimator(Specification.SRSEstimatorType.WOR);
			else if (srsEst.equals("wr"))
				mSpec.setSRSEstimator(Specification.SRSEstimatorType.WR);
			else if (srsEst.length() != 0)
				status = ErrorCodeType.CSXML_WRONG_SRSESTIMATOR;
		}

		return status;
	}

	/**
	 * Does the same job as getAnalysisPlan for a SampleDesign element: stages first, then previous
	 * weight, then weight, with the first error kept.
	 */
	public ErrorCodeType getSamplePlan(String filename) {
		DOMFactory xmlFactory = new DOMFactory();

		Document doc;
		try {
			doc = xmlFactory.createDOM(new InputSource(new FileInputStream(filename)), SchemaType.DTD_COMPLEX_SAMPLES_V1);
			if (null == doc)
				return ErrorCodeType.CSXML_PARSER_ERROR;
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			return ErrorCodeType.CSXML_PARSER_ERROR;
		}

		Element docElem = doc.getDocumentElement();

		// SAMPLE DESIGN
		Element sampleDesign = getChildByTagName(docElem, "SampleDesign");
		if (sampleDesign == null)
			return ErrorCodeType.CSXML_SAMPLEDESIGN_MISSING;

		mSpec.setSampleMode();
		mSpec.setXMLFilename(filename);
		// true makes the stage reader fold its per-stage errors into the returned status.
		ErrorCodeType status = getSampleStage(sampleDesign, true);

		// PREVIOUS WEIGHT
		ErrorCodeType prevstatus = getPreviousWeight(sampleDesign);
		// A stage error takes precedence, so a repeat found in the previous weight is only
		// reported when the stages were clean.
		if (status == ErrorCodeType.CSXML_ERROR_NONE)
			status = prevstatus;

		// WEIGHT
		ErrorCodeType weightStatus = getWeight(sampleDesign);
		if (status == ErrorCodeType.CSXML_ERROR_NONE)
			status = weightStatus;

		// Repeated variables are reported with the sample-specific error code
		if (status == ErrorCodeType.CSXML_VARIABLE_REPEATED)
			status = ErrorCodeType.CSXML_VARIABLE_REPEATED_SAMPLE;

		return status;
	}

	/**
	 * Reads the name of the first Variable under the Weight child. The name is validated,
	 * registered in the common list and stored as the weight. A false result from addToCommonList
	 * replaces any validation error with CSXML_VARIABLE_REPEATED. An absent Weight element or name
	 * yields "" and no error.
	 */
	private ErrorCodeType getWeight(Element parent) {
		ErrorCodeType ret = ErrorCodeType.CSXML_ERROR_NONE;

		String weight = getFirstVariable(parent, "Weight");
		if (weight.length() != 0) {
			ret = validateVariable(weight);
			boolean added = mSpec.addToCommonList(weight);
			if (!added)
				ret = ErrorCodeType.CSXML_VARIABLE_REPEATED;
			// The weight is stored even when it failed validation or was a repeat; only the
			// returned code reports the problem.
			mSpec.setWeight(weight);
		}		

		return ret;
	}

	/**
	 * Works like getWeight for the PreviousWeight child, storing the name through
	 * setPreviousWeight.
	 */
	private ErrorCodeType getPreviousWeight(Element parent) {
		ErrorCodeType ret = ErrorCodeType.CSXML_ERROR_NONE;

		String prevweight = getFirstVariable(parent, "PreviousWeight");
		if (prevweight.length() != 0) {
			ret = validateVariable(prevweight);
			boolean added = mSpec.addToCommonList(prevweight);
			if (!added)
				ret = ErrorCodeType.CSXML_VARIABLE_REPEATED;
			mSpec.setPreviousWeight(prevweight);
		}		

		return ret;
	}

	/**
	 * Builds one StageInformation per SampleStage element and registers it with the spec before
	 * filling it. Despite its name, skipValidation set to true is what turns error recording on;
	 * with false, the stages are still read but the method returns CSXML_ERROR_NONE.
	 */
	private ErrorCodeType getSampleStage(Element parent, boolean skipValidation) {
		// Each step below assigns stageStatus only while it is still CSXML_ERROR_NONE, so the
		// earliest error across all stages wins.
		ErrorCodeType stageStatus = ErrorCodeType.CSXML_ERROR_NONE;

		// Holds the cluster-required error separately so it is reported only after every other
		// stage error, in the checks after the loop.
		ErrorCodeType retX = ErrorCodeType.CSXML_ERROR_NONE;

		// ESTIMATION
		if (parent.getAttribute("wrEstimation").equals("yes"))
			mSpec.setEstimation(Specification.MethodEstimation.WR);

		// getElementsByTagName matches descendants at any depth, in document order. Up to three
		// stages give no error; a fourth, for example, gives CSXML_NUMBEROFSTAGES_EXCEEDS, which
		// then beats every later error.
		NodeList stages = parent.getElementsByTagName("SampleStage");
		if (stages.getLength() > 3 && skipValidation) {
			stageStatus = ErrorCodeType.CSXML_NUMBEROFSTAGES_EXCEEDS;
		}

		for (int i = 0; i < stages.getLength(); i++) {
			StageInformation stageInfo = new StageInformation();
			// getMatrix later fetches this stage through mSpec.getStage(i + 1), so the stage is
			// registered before its subcommands are read.
			mSpec.addToStageList(stageInfo);
			Element stageElement = (Element) stages.item(i);

			// LABEL
			stageInfo.setLabel(stageElement.getAttribute("label"));

			// SERIAL NO.
			try {
				String formatStr = stageElement.getAttribute("stageNumber");
				// Integer.decode accepts decimal, 0x hex and leading-zero octal, so "2" gives 2
				// and "010" gives 8. A missing attribute reads as "" and throws, so the serial
				// falls back to 0.
				int val = Integer.decode(formatStr);
				stageInfo.setSerial(val);
			} catch (NumberFormatException e) {
				stageInfo.setSerial(0);
			}

			// ESTIMATION METHOD
			ErrorCodeType ret = getEstimationType(stageElement.getAttribute("selectionMethod"), stageInfo, i + 1);
			// getEstimationType sets the key even for PPS methods beyond stage 1, so the later
			// steps still see a key for that stage.
			if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE && skipValidation)
				stageStatus = ret;
			// With-replacement methods may only be used in the last stage. With three stages,
			// simple_wr in stage 2 fails because 2 != 3, while the same method in stage 3 passes.
			if ((stageInfo.getKey() == StageInformation.KeyType.SIMPLE_WR  ||
					stageInfo.getKey() == StageInformation.KeyType.PPS_WR)
					&& i + 1 != stages.getLength() )
				ret = ErrorCodeType.CSXML_METHOD_NOTALLOWED_ATSTAGE;
			if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE && skipValidation)
				stageStatus = ret;

			// STRATA LIST
			ret = getStrataList(stageElement, stageInfo);
			if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE && skipValidation)
				stageStatus = ret;

			// CLUSTER LIST
			ret = getClusterList(stageElement, stageInfo);
			if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE && skipValidation)
				stageStatus = ret;

			// INPUT SAMPLE SIZE
			Element subcommand = getChildByTagName(stageElement, "InputSampleSize");
			// InputSampleSize wins when both are present. InputSampleRate is read only when size
			// is absent, and only the rate path reads MinSize and MaxSize.
			if (subcommand != null) {
				stageInfo.setKeySubcommand(StageInformation.KeySubcommandType.SIZE);
				ret = getSubcommandInformation(subcommand, stageInfo, i + 1);
				if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE && skipValidation)
					stageStatus = ret;				
			} else {
				// INPUT SAMPLE RATE
				subcommand = getChildByTagName(stageElement, "InputSampleRate");
				if (subcommand != null) {
					stageInfo.setKeySubcommand(StageInformation.KeySubcommandType.RATE);
					ret = getSubcommandInformation(subcommand, stageInfo, i + 1);
					if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE && skipValidation)
						stageStatus = ret;		

					// MIN SIZE
					ret = getMinimumInputRate(subcommand, stageInfo);
					if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE && skipValidation)
						stageStatus = ret;		

					// MAX SIZE
					ret = getMaximumInputRate(subcommand, stageInfo);
					if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE && skipValidation)
						stageStatus = ret;		

					// MIN. AND MAX.
					if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE) {
						// The bounds are compared only when no earlier error exists, and a maximum
						// of 0 or less counts as no upper bound. Min 10 with max 5 fails; min 10
						// with max 0 passes.
						if (stageInfo.getMinimumSize() > stageInfo.getMaximumSize() && stageInfo.getMaximumSize() > 0)
							if (skipValidation)
								stageStatus = ErrorCodeType.CSXML_MIN_GREATER_THAN_MAX;
					}
				} else {
					// With neither size nor rate given, only the Murthy and Brewer PPS methods are
					// accepted; any other method, or a stage with no key set, gets
					// CSXML_RATE_SIZE_NOT_PRESENT.
					if (stageInfo.getKey() != StageInformation.KeyType.PPS_MURTHY && 
							stageInfo.getKey() != StageInformation.KeyType.PPS_BREWER &&
							skipValidation) {
						if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE)
							stageStatus = ErrorCodeType.CSXML_RATE_SIZE_NOT_PRESENT;
					}
				}
			}

			// MEASNUM (MEASURE OF SIZE)
			switch(stageInfo.getKey()) {
			// Every PPS method needs a MOS element, read by getMOS into spec-level fields; the
			// simple and analysis methods below need none.
			case PPS_WOR:
			case PPS_WR:
			case PPS_SYSTEMATIC:
			case PPS_BREWER:
			case PPS_MURTHY:
			case PPS_SAMPFORD:
			case PPS_CHROMY:
				ret = getMOS(stageElement);
				if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE && skipValidation)
					stageStatus = ret;		
				break;
			case SIMPLE_WOR:
			case SIMPLE_WR:
			case SIMPLE_SYSTEMATIC:
			case SIMPLE_CHROMY:
			case EQUAL_WOR:
			case UNEQUAL_WOR:
			case WR:
			default:
				break;
			}

			// INDEX
			ret = getIndex(stageElement, stageInfo);
			if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE && skipValidation)
				stageStatus = ret;		

			// SAMPLE INCLUSION PROBABILITY
			ret = getSampleInclusionProbability(stageElement, stageInfo);
			if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE && skipValidation)
				stageStatus = ret;

			// SAMPLE POPULATION SIZE
			ret = getSamplePopulationSize(stageElement, stageInfo);
			if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE && skipValidation)
				stageStatus = ret;

			// OUTPUT SAMPLE SIZE
			ret = getOutputSampleSize(stageElement, stageInfo);
			if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE && skipValidation)
				stageStatus = ret;

			// OUTPUT SAMPLE RATE
			ret = getOutputSampleRate(stageElement, stageInfo);
			if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE && skipValidation)
				stageStatus = ret;

			// STAGE WEIGHT
			ret = getStageWeight(stageElement, stageInfo);
			if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE && skipValidation)
				stageStatus = ret;

			// CUMULATIVE WEIGHT
			ret = getCumulativeWeight(stageElement, stageInfo);
			if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE && skipValidation)
				stageStatus = ret;

			// CLUSTER REQUIRED
			if (skipValidation && stageInfo.getVariableListSize() <= 0
					&& i < stages.getLength() - 1)
				retX = ErrorCodeType.CSXML_CLUSTER_REQUIRED;
		}

		// CLUSTER AT PPS STAGE
		if (skipValidation) {
			// The cluster checks run only with error recording on. A single stage cannot set retX,
			// because i < 0 is never true. Zero stages fall to the default branch with retX still
			// clean.
			switch(stages.getLength()) {
			case 1:
				// A lone PPS_WOR, Sampford, Murthy or Brewer stage without cluster variables gets
				// CSXML_CLUSTER_MISSING_IN_PPS. Other methods, such as PPS_WR, may have no
				// clusters.
				StageInformation stageInfo = mSpec.getStage(1);
				StageInformation.KeyType stageKey = stageInfo.getKey();
				if (stageInfo.getVariableListSize() <= 0 
						&& stageStatus == ErrorCodeType.CSXML_ERROR_NONE) {
					if (stageKey == StageInformation.KeyType.PPS_WOR ||
							stageKey == StageInformation.KeyType.PPS_SAMPFORD ||
							stageKey == StageInformation.KeyType.PPS_MURTHY ||
							stageKey == StageInformation.KeyType.PPS_BREWER)
						stageStatus = ErrorCodeType.CSXML_CLUSTER_MISSING_IN_PPS;
				}
				break;
			// With two or more stages, every stage but the last must have added cluster variables
			// through getClusterList; otherwise CSXML_CLUSTER_REQUIRED is reported here, after all
			// other errors.
			default:
				if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE)
					stageStatus = retX;
				break;
			}
		}

		return stageStatus;

	}

	/**
	 * Takes the first CumulativeWeight variable of the stage, validates it, checks it for repeats
	 * and stores it on the stage even when it is invalid.
	 */
	private ErrorCodeType getCumulativeWeight(Element parent,
			StageInformation stageInfo) {
		ErrorCodeType ret = ErrorCodeType.CSXML_ERROR_NONE;

		String stageWeight = getFirstVariable(parent, "CumulativeWeight");
		if (stageWeight.length() != 0) {
			ret = validateVariable(stageWeight);
			boolean added = mSpec.addToCommonList(stageWeight);
			if (!added)
				ret = ErrorCodeType.CSXML_VARIABLE_REPEATED;
			stageInfo.setCumulativeWeight(stageWeight);
		}		

		return ret;
	}

	/**
	 * Reads a Weight child of the stage element itself, separate from the plan-level weight that
	 * getWeight reads under the design element. Both go through the same common list, so reusing a
	 * name between them counts as a repeat.
	 */
	private ErrorCodeType getStageWeight(Element parent,
			StageInformation stageInfo) {
		ErrorCodeType ret = ErrorCodeType.CSXML_ERROR_NONE;

		String stageWeight = getFirstVariable(parent, "Weight");
		if (stageWeight.length() != 0) {
			ret = validateVariable(stageWeight);
			boolean added = mSpec.addToCommonList(stageWeight);
			if (!added)
				ret = ErrorCodeType.CSXML_VARIABLE_REPEATED;
			stageInfo.setWeight(stageWeight);
		}		

		return ret;
	}

	/**
	 * Stores the OutputSampleRate variable name on the stage, with the same validation and repeat
	 * check as the other output variables.
	 */
	private ErrorCodeType getOutputSampleRate(Element parent,
			StageInformation stageInfo) {
		ErrorCodeType ret = ErrorCodeType.CSXML_ERROR_NONE;

		String sampleRate = getFirstVariable(parent, "OutputSampleRate");
		if (sampleRate.length() != 0) {
			ret = validateVariable(sampleRate);
			boolean added = mSpec.addToCommonList(sampleRate);
			if (!added)
				ret = ErrorCodeType.CSXML_VARIABLE_REPEATED;
			stageInfo.setRate(sampleRate);
		}		

		return ret;
	}

	/**
	 * Stores the OutputSampleSize variable name on the stage through setSampleSize.
	 */
	private ErrorCodeType getOutputSampleSize(Element parent,
			StageInformation stageInfo) {
		ErrorCodeType ret = ErrorCodeType.CSXML_ERROR_NONE;

		String sampleSize = getFirstVariable(parent, "OutputSampleSize");
		if (sampleSize.length() != 0) {
			ret = validateVariable(sampleSize);
			boolean added = mSpec.addToCommonList(sampleSize);
			if (!added)
				ret = ErrorCodeType.CSXML_VARIABLE_REPEATED;
			stageInfo.setSampleSize(sampleSize);
		}		

		return ret;
	}

	/**
	 * Reads the PopulationSize variable for output; the analysis path reads a PopulationSize
	 * element differently, through getSubcommandInformation.
	 */
	private ErrorCodeType getSamplePopulationSize(Element parent,
			StageInformation stageInfo) {
		ErrorCodeType ret = ErrorCodeType.CSXML_ERROR_NONE;

		String popsize = getFirstVariable(parent, "PopulationSize");
		if (popsize.length() != 0) {
			ret = validateVariable(popsize);
			boolean added = mSpec.addToCommonList(popsize);
			if (!added)
				ret = ErrorCodeType.CSXML_VARIABLE_REPEATED;
			stageInfo.setPopulationSize(popsize);
		}		

		return ret;
	}

	/**
	 * Stores the IncProb variable name as the stage's inclusion probability output.
	 */
	private ErrorCodeType getSampleInclusionProbability(Element parent,
			StageInformation stageInfo) {
		ErrorCodeType ret = ErrorCodeType.CSXML_ERROR_NONE;

		String sampleProb = getFirstVariable(parent, "IncProb");
		if (sampleProb.length() != 0) {
			ret = validateVariable(sampleProb);
			boolean added = mSpec.addToCommonList(sampleProb);
			if (!added)
				ret = ErrorCodeType.CSXML_VARIABLE_REPEATED;
			stageInfo.setInclusionProbability(sampleProb);
		}		

		return ret;
	}

	/**
	 * Stores the Index variable name on the stage.
	 */
	private ErrorCodeType getIndex(Element parent,
			StageInformation stageInfo) {
		ErrorCodeType ret = ErrorCodeType.CSXML_ERROR_NONE;

		String index = getFirstVariable(parent, "Index");
		if (index.length() != 0) {
			ret = validateVariable(index);
			boolean added = mSpec.addToCommonList(index);
			if (!added)
				ret = ErrorCodeType.CSXML_VARIABLE_REPEATED;
			stageInfo.setIndex(index);
		}		

		return ret;
	}

	/**
	 * Reads the measure of size. fromData="yes" takes sizes from the data, and "no" requires a
	 * named Variable. Any other value, or none, sets neither but still reads the bounds. A missing
	 * MOS element gives CSXML_MOS_MISSING.
	 */
	private ErrorCodeType getMOS(Element parent) {
		ErrorCodeType ret = ErrorCodeType.CSXML_ERROR_NONE;

		Element mos = getChildByTagName(parent, "MOS");
		if (mos != null) {

			// FROM DATA
			if (mos.getAttribute("fromData").equals("yes"))
				mSpec.setMOSFromData();
			else if (mos.getAttribute("fromData").equals("no")) {
				// With fromData="no" a missing Variable child gives CSXML_MOS_VARIABLE_MISSING,
				// but the bound checks below can still replace that code.
				Element variable  = getChildByTagName(mos, "Variable");
				if (variable != null) {
					String mosVariable = variable.getAttribute("name");

					ret = validateVariable(mosVariable);
					boolean added = mSpec.addToCommonList(mosVariable);
					if (!added)
						ret = ErrorCodeType.CSXML_VARIABLE_REPEATED;

					mSpec.setMOSVariableName(mosVariable);
				} else 
					ret = ErrorCodeType.CSXML_MOS_VARIABLE_MISSING;
			} 

			// Bound errors overwrite ret rather than keeping the first error, so a bad maximum
			// hides a bad minimum or a variable error.
			ErrorCodeType ret1 = getMinimumMOS(mos, mSpec);
			if (ret1 != ErrorCodeType.CSXML_ERROR_NONE)
				ret = ret1;
			ret1 = getMaximumMOS(mos, mSpec);
			if (ret1 != ErrorCodeType.CSXML_ERROR_NONE)
				ret = ret1;
			if (ret == ErrorCodeType.CSXML_ERROR_NONE) {
				// As with input rates, a maximum of 0 or less disables the comparison. Min 50 with
				// max 20 fails.
				if (mSpec.getMinimumMOS() > mSpec.getMaximumMOS()
						&& mSpec.getMaximumMOS() > 0)
					ret = ErrorCodeType.CSXML_MIN_GREATER_THAN_MAX;
			}

		} else 
			ret = ErrorCodeType.CSXML_MOS_MISSING;

		return ret;
	}

	private ErrorCodeType getMaximumInputRate(Element parent,
			StageInformation stage) {

		ErrorCodeType ret = ErrorCodeType.CSXML_ERROR_NONE;

		Element n = getChildByTagName(parent, "MaxSize");
		if (n != null) {
			Element m  = getChildByTagName(n, "SingleValue");
			if (m != null) {
				try{
					double val = Double.valueOf(m.getAttribute("value"));
					// 0 passes this test, unlike the strict positivity checks in validateValue.
					if (val <0 || !isValidInteger(val))
						ret = ErrorCodeType.CSXML_MAX_MIN_VALUE_INCORRECT;
					else 
						stage.setMaximumSize(val);
				} catch (NumberFormatException ex) {
					ret = ErrorCodeType.CSXML_MAX_MIN_VALUE_INCORRECT;
				}
			}
		}		

		return ret;
	}

	/**
	 * Mirror of getMaximumInputRate for MinSize, storing through setMinimumSize.
	 */
	private ErrorCodeType getMinimumInputRate(Element parent,
			StageInformation stage) {

		ErrorCodeType ret = ErrorCodeType.CSXML_ERROR_NONE;

		Element n = getChildByTagName(parent, "MinSize");
		if (n != null) {
			Element m  = getChildByTagName(n, "SingleValue");
			if (m != null) {
				try{
					double val = Double.valueOf(m.getAttribute("value"));
					if (val <0 || !isValidInteger(val))
						ret = ErrorCodeType.CSXML_MAX_MIN_VALUE_INCORRECT;
					else 
						stage.setMinimumSize(val);
				} catch (NumberFormatException ex) {
					ret = ErrorCodeType.CSXML_MAX_MIN_VALUE_INCORRECT;
				}
			}
		}		

		return ret;
	}

	/**
	 * Same parsing as the input-rate bounds, but it stores the maximum on the Specification, since
	 * the MOS is kept there and not per stage.
	 */
	private ErrorCodeType getMaximumMOS(Element parent, Specification spec) {
		ErrorCodeType ret = ErrorCodeType.CSXML_ERROR_NONE;

		Element n = getChildByTagName(parent, "MaxSize");
		if (n != null) {
			Element m  = getChildByTagName(n, "SingleValue");
			if (m != null) {
				try{
					double val = Double.valueOf(m.getAttribute("value"));
					if (val <0 || !isValidInteger(val))
						ret = ErrorCodeType.CSXML_MAX_MIN_VALUE_INCORRECT;
					else 
						spec.setMaximumMOS(val);
				} catch (NumberFormatException ex) {
					ret = ErrorCodeType.CSXML_MAX_MIN_VALUE_INCORRECT;
				}
			}
		}		

		return ret;
	}

	/**
	 * Minimum MOS counterpart of getMaximumMOS.
	 */
	private ErrorCodeType getMinimumMOS(Element parent, Specification spec) {
		ErrorCodeType ret = ErrorCodeType.CSXML_ERROR_NONE;

		Element n = getChildByTagName(parent, "MinSize");
		if (n != null) {
			Element m  = getChildByTagName(n, "SingleValue");
			if (m != null) {
				try{
					double val = Double.valueOf(m.getAttribute("value"));
					if (val <0 || !isValidInteger(val))
						ret = ErrorCodeType.CSXML_MAX_MIN_VALUE_INCORRECT;
					else 
						spec.setMinimumMOS(val);
				} catch (NumberFormatException ex) {
					ret = ErrorCodeType.CSXML_MAX_MIN_VALUE_INCORRECT;
				}
			}
		}		

		return ret;
	}

	/**
	 * True only for a finite whole number inside the int range. 7.0 passes, 7.5 fails because
	 * floor gives 7, 3e9 fails the range test, and NaN fails every comparison.
	 */
	private static boolean isValidInteger(double p1) {
		return (p1 >= Integer.MIN_VALUE && p1 <= Integer.MAX_VALUE && Math.floor(p1) == p1);
	}

	/**
	 * Maps the selectionMethod text to a stage key. Any PPS method named for stageNumber 2 or
	 * later sets the key but returns CSXML_INVALID_METHODTYPE.
	 */
	private static ErrorCodeType getEstimationType(String str,
			StageInformation info, int stageNumber) {

		ErrorCodeType retval = ErrorCodeType.CSXML_ERROR_NONE;

		// PPS methods are only allowed at the first stage
		if (str.equals("simple_wor")) {
			info.setKey(StageInformation.KeyType.SIMPLE_WOR);
		} else if (str.equals("simple_wr")) {
			info.setKey(StageInformation.KeyType.SIMPLE_WR);
		} else if (str.equals("simple_systematic")) {
			info.setKey(StageInformation.KeyType.SIMPLE_SYSTEMATIC);
		} else if (str.equals("simple_chromy")) {
			info.setKey(StageInformation.KeyType.SIMPLE_CHROMY);
		} else if (str.equals("pps_wor")) {
			info.setKey(StageInformation.KeyType.PPS_WOR);
			if (stageNumber > 1)
				retval = ErrorCodeType.CSXML_INVALID_METHODTYPE;
		} else if (str.equals("pps_wr")) {
			info.setKey(StageInformation.KeyType.PPS_WR);
			if (stageNumber > 1)
				retval = ErrorCodeType.CSXML_INVALID_METHODTYPE;
		} else if (str.equals("pps_systematic")) {
			info.setKey(StageInformation.KeyType.PPS_SYSTEMATIC);
			if (stageNumber > 1)
				retval = ErrorCodeType.CSXML_INVALID_METHODTYPE;
		} else if (str.equals("pps_brewer")) {
			info.setKey(StageInformation.KeyType.PPS_BREWER);
			if (stageNumber > 1)
				retval = ErrorCodeType.CSXML_INVALID_METHODTYPE;
		} else if (str.equals("pps_murthy")) {
			info.setKey(StageInformation.KeyType.PPS_MURTHY);
			if (stageNumber > 1)
				retval = ErrorCodeType.CSXML_INVALID_METHODTYPE;
		} else if (str.equals("pps_sampford")) {
			info.setKey(StageInformation.KeyType.PPS_SAMPFORD);
			if (stageNumber > 1)
				retval = ErrorCodeType.CSXML_INVALID_METHODTYPE;
		} else if (str.equals("pps_chromy")) {
			info.setKey(StageInformation.KeyType.PPS_CHROMY);
			if (stageNumber > 1)
				retval = ErrorCodeType.CSXML_INVALID_METHODTYPE;
		} else  {
			retval = ErrorCodeType.CSXML_INVALID_METHODTYPE;
		}

		return retval;
	}

	/**
	 * Analysis counterpart of getSampleStage. It reads AnalysisStage elements, their estimation
	 * method and strata and cluster lists, and, where the method needs it, a population size or
	 * inclusion probability. skipValidation true turns error recording on.
	 */
	private ErrorCodeType getAnalysisStage(Element parent, 
			boolean skipValidation) {

		ErrorCodeType stageStatus = ErrorCodeType.CSXML_ERROR_NONE;
		ErrorCodeType retX = ErrorCodeType.CSXML_ERROR_NONE;

		NodeList stages = parent.getElementsByTagName("AnalysisStage");
		if (stages.getLength() > 3 && skipValidation) {
			stageStatus = ErrorCodeType.CSXML_NUMBEROFSTAGES_EXCEEDS;
		}

		for (int i = 0; i < stages.getLength(); i++) {
			StageInformation stageInfo = new StageInformation();
			mSpec.addToStageList(stageInfo);
			Element stageElement = (Element) stages.item(i);

			// LABEL
			stageInfo.setLabel(stageElement.getAttribute("label"));

			// SERIAL NO.
			try {
				String formatStr = stageElement.getAttribute("stageNumber");
				int val = Integer.decode(formatStr);
				stageInfo.setSerial(val);
			} catch (NumberFormatException e) {
				stageInfo.setSerial(0);
			}

			// ESTIMATION METHOD
			String estimationStr = stageElement.getAttribute("estimationMethod");
			// Text other than these three values leaves the key at its StageInformation default
			// without reporting an error.
			if (estimationStr.equals("equal_wor")) {
				stageInfo.setKey(StageInformation.KeyType.EQUAL_WOR);
			} else if (estimationStr.equals("unequal_wor")) {
				// unequal_wor is accepted only in the first stage (i == 0), but the key is still
				// set so later steps see it.
				if (i != 0 && skipValidation
						&& stageStatus == ErrorCodeType.CSXML_ERROR_NONE) {
					stageStatus = ErrorCodeType.CSXML_WRONG_ESTIMATOR;
				}
				stageInfo.setKey(StageInformation.KeyType.UNEQUAL_WOR);
			} else if (estimationStr.equals("wr")) {
				stageInfo.setKey(StageInformation.KeyType.WR);
			}

			// STRATA LIST
			ErrorCodeType ret2 = getStrataList(stageElement, stageInfo);
			if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE && skipValidation)
				stageStatus = ret2;

			// CLUSTER LIST
			ret2 = getClusterList(stageElement, stageInfo);
			if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE && skipValidation)
				stageStatus = ret2;

			// With recording on, only EQUAL_WOR stages read PopulationSize or IncProb, and
			// PopulationSize wins when both exist. With recording off, every stage reads them. A
			// stage with neither gets no error here.
			if (!skipValidation || stageInfo.getKey() == StageInformation.KeyType.EQUAL_WOR) {
				// POPULATION SIZE
				Element subcommand = getChildByTagName(stageElement, "PopulationSize");
				if (subcommand != null) {
					stageInfo.setKeySubcommand(StageInformation.KeySubcommandType.POPSIZE);
					ret2 = getSubcommandInformation(subcommand, stageInfo, i + 1);
					if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE && skipValidation)
						stageStatus = ret2;					
				} else {
					// INCLUSION PROBABILITY
					subcommand = getChildByTagName(stageElement, "IncProb");
					if (subcommand != null) {
						stageInfo.setKeySubcommand(StageInformation.KeySubcommandType.INCLPROB);
						ret2 = getSubcommandInformation(subcommand, stageInfo, i + 1);
						if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE && skipValidation)
							stageStatus = ret2;
					} 
				}
			}

			// CLUSTER REQUIRED
			if (skipValidation && stageInfo.getVariableListSize() <= 0
					&& i < stages.getLength() - 1)
				retX = ErrorCodeType.CSXML_CLUSTER_REQUIRED;

		}

		// Unlike the sample path, there is no single-stage PPS check; a missing cluster on a
		// non-final stage is the only deferred error.
		if (skipValidation) {
			if (stageStatus == ErrorCodeType.CSXML_ERROR_NONE)
				stageStatus = retX;
		}

		return stageStatus;
	}

	/**
	 * Reads a single value, a variable and a matrix in that order, and returns the first error.
	 * Each form found sets the parameter-given type, so when several are present the last one read
	 * wins: matrix over variable over value.
	 */
	private ErrorCodeType getSubcommandInformation(Element parent,
			StageInformation stage, int stageNumber) {

		// The parameter is given as a value, a variable or a matrix
		ErrorCodeType val1 = getSingleValue(parent, stage);
		ErrorCodeType val2 = getParameterVariable(parent, stage);
		if (val1 == ErrorCodeType.CSXML_ERROR_NONE)
			val1 = val2;
		ErrorCodeType val3 = getMatrix(parent, stage, stageNumber);
		if (val1 == ErrorCodeType.CSXML_ERROR_NONE)
			val1 = val3;

		return val1;
	}

	private ErrorCodeType getSingleValue(Element parent, StageInformation stage)
	{
		ErrorCodeType ret = ErrorCodeType.CSXML_ERROR_NONE;

		Element child = getChildByTagName(parent, "SingleValue");
		if (child != null) {

			try {
				double val = Double.valueOf(child.getAttribute("value"));
				ret = validateValue(val, stage.getKeySubcommand());
				stage.setParameterValue(val);
				stage.setParameterGiven(StageInformation.ParameterGivenType.BY_VALUE);
			} catch (NumberFormatException e) {
				// Unparsable or missing text stores 0.0 but leaves the parameter-given type unset
				// and returns no error.
				stage.setParameterValue(0.0);
			}
		}

		return ret;
	}

	/**
	 * An empty name is treated as absent. Otherwise the name is stored first and then validated
	 * and checked for repeats, so the stage keeps it even on error.
	 */
	private ErrorCodeType getParameterVariable(Element parent,
			StageInformation stage) {
		ErrorCodeType ret = ErrorCodeType.CSXML_ERROR_NONE;

		Element child = getChildByTagName(parent, "Variable");
		if (child != null) {

			String popVariable = child.getAttribute("name");

			if (popVariable.length() != 0) {

				stage.setParameterVariable(popVariable);
				stage.setParameterGiven(StageInformation.ParameterGivenType.BY_VARNAME);

				ret = validateVariable(popVariable);

				boolean added = mSpec.addToCommonList(popVariable);
				if (!added)
					ret = ErrorCodeType.CSXML_VARIABLE_REPEATED;
			}
		}		

		return ret;

	}

	/**
	 * Empty names fail outright. Otherwise only the standard and underscore-warning results of the
	 * SPSS name check count as valid; every other code gives CSXML_INVALID_SPSS_VARIABLE.
	 */
	private static ErrorCodeType validateVariable(String popVariable) {

		ErrorCodeType ret = ErrorCodeType.CSXML_INVALID_SPSS_VARIABLE;

		if (popVariable.length() != 0) {

			VarNameValidator.ValidNameCode valid = VarNameValidator.validateSPSSName(popVariable, true);
			if (valid == VarNameValidator.ValidNameCode.SPSSNAME_STANDARD ||
					valid == VarNameValidator.ValidNameCode.SPSSNAME_WARN_UNDERSCORE) {
				ret = ErrorCodeType.CSXML_ERROR_NONE;
			}
		}

		return ret;
	}

	/**
	 * Returns "" when the tag, its Variable child or the name attribute is missing; callers use an
	 * empty result to mean "not given".
	 */
	private String getFirstVariable(Element parent, String tag) {
		String result = "";
		Element varlist = getChildByTagName(parent, tag);
		if (varlist != null) {
			Element v = getChildByTagName(varlist, "Variable");
			if (v != null)
				result = v.getAttribute("name");
		}
		return result;
	}

	/**
	 * Checks a number by subcommand kind. INCLPROB needs 0 < v ≤ 1, so 1.0 passes and 0 fails.
	 * RATE needs v > 0. POPSIZE and SIZE need a positive whole number, so 250 passes and 2.5
	 * fails. Any other kind passes.
	 */
	private ErrorCodeType validateValue(double val, StageInformation.KeySubcommandType key) {

		ErrorCodeType ret = ErrorCodeType.CSXML_ERROR_NONE;

		if (key == StageInformation.KeySubcommandType.INCLPROB) {
			if (val <= 0.0 || val > 1)
				ret = ErrorCodeType.CSXML_INCPROB_VALUE_INCORRECT;
		} 
		else if (key == StageInformation.KeySubcommandType.POPSIZE) {
			if (val <= 0.0 || !isValidInteger(val))
				ret =  ErrorCodeType.CSXML_POPSIZE_VALUE_INCORRECT;
		} 
		else if (key == StageInformation.KeySubcommandType.RATE) {
			if (val <= 0.0)
				ret =  ErrorCodeType.CSXML_RATE_VALUE_INCORRECT;
		} 
		else if (key == StageInformation.KeySubcommandType.SIZE) {
			if (val <= 0.0 || !isValidInteger(val))
				ret =  ErrorCodeType.CSXML_SIZE_VALUE_INCORRECT;
		} 

		return ret;
	}


	/**
	 * Reads a per-category parameter table into the stage's VariableCategoryList. The variables
	 * come from MatrixVarList, and each MatrixValue row gives one category per variable plus a
	 * sizeValue. Errors overwrite one another, so the result is the last problem seen, except that
	 * a name validation error is recorded only while ret is still clean.
	 */
	private ErrorCodeType getMatrix(Element parent, StageInformation stage, int stageNumber) {
		ErrorCodeType ret = ErrorCodeType.CSXML_ERROR_NONE;

		Element matrix = getChildByTagName(parent, "Matrix");
		if (matrix != null) {

			stage.setParameterGiven(StageInformation.ParameterGivenType.BY_VARCATLIST);
			VariableCategoryList catlist = stage.getVariableCategoryList();

			Element n = getChildByTagName(matrix, "MatrixVarList");
			if (n != null)
			{
				int numVars;
				String strNumVars = n.getAttribute("numberOfVariables");
				numVars = Integer.decode(strNumVars);

				NodeList nl = n.getElementsByTagName("Variable");
				// The declared count is checked only when assertions are enabled; the loop uses
				// the real number of Variable elements.
				assert(numVars == nl.getLength());
				for (int j = 0; j < nl.getLength(); j++)
				{
					Element var = (Element) nl.item(j);
					String name = var.getAttribute("name");

					if (ret == ErrorCodeType.CSXML_ERROR_NONE)
						ret = validateVariable(name);

					catlist.addVariable(name);

					// In this importer the select list is filled by getStrataList and
					// getClusterList, which run before the subcommand. A matrix variable must
					// therefore already appear as a strata or cluster variable, and must not be a
					// cluster variable of this same stage.
					if (!mSpec.isInSelectList(name) || mSpec.getStage(stageNumber).isInVariableList(name)) {
						ret = ErrorCodeType.CSXML_INVALID_MATRIX_VARIABLE;
					}
				}
			}

			int numValues;
			String strNumValues = matrix.getAttribute("numberOfValues");
			numValues = Integer.decode(strNumValues);

			NodeList nl = matrix.getElementsByTagName("MatrixValue");
			assert(numValues == nl.getLength());
			// Each row builds a fresh category vector, so rows do not share categories.
			for (int j = 0; j < nl.getLength(); j++) {

				Vector catList = new Vector();
				Element child = (Element) nl.item(j);

				NodeList categories = child.getElementsByTagName("Category");
				for( int loop = 0; loop < categories.getLength(); loop++) {
					Element cat = (Element) categories.item(loop);
					String catstr;
					catstr = cat.getAttribute("value");
					catlist.addToCategoryList(catList, catstr);
				}

				// A row rejected by isCategoryListOK is still stored below when its sizeValue
				// parses.
				if (!catlist.isCategoryListOK(catList)) {
					ret = ErrorCodeType.CSXML_WRONG_CATEGORYLIST_LENGTH;
				}

				try {
					double val = Double.valueOf(child.getAttribute("sizeValue"));
					ErrorCodeType ret2 = validateValue(val, stage.getKeySubcommand());

					if (ret2 != ErrorCodeType.CSXML_ERROR_NONE)
						ret = ret2;		// latest error is kept

					// The row is stored with its value even when validateValue rejected it.
					catlist.addCategoryList(catList, val);

				} catch (NumberFormatException e) {
					// -1 fails the positivity test of each of the four subcommand kinds, so a
					// missing or bad sizeValue reports that kind's value error. This overwrites
					// any earlier code, and the row is not stored.
					ret = validateValue(-1, stage.getKeySubcommand());
				}

			}

		}		

		return ret;

	}

	/**
	 * Adds each strata variable to the common list, the spec's select list and the stage's strata
	 * list. A repeat overrides any earlier code, while a validation error is kept only if it is
	 * the first.
	 */
	private ErrorCodeType getStrataList(Element parent, StageInformation stage) {
		ErrorCodeType ret = ErrorCodeType.CSXML_ERROR_NONE;

		Element varlist = getChildByTagName(parent, "StrataVarList");
		if (varlist != null)
		{
			int numVars;
			String strNumVars = varlist.getAttribute("numberOfVariables");
			numVars = Integer.decode(strNumVars);

			NodeList nl = varlist.getElementsByTagName("Variable");
			assert(numVars == nl.getLength());
			for (int j = 0; j < nl.getLength(); j++)
			{
				Element var = (Element) nl.item(j);
				String name = var.getAttribute("name");

				if (ret == ErrorCodeType.CSXML_ERROR_NONE)
					ret = validateVariable(name);

				// Names are registered in every list even when invalid or repeated, so later
				// matrix checks can still find them.
				boolean added = mSpec.addToCommonList(name);
				if (!added)
					ret = ErrorCodeType.CSXML_VARIABLE_REPEATED;
				// add to select and strata list here
				mSpec.addToSelectList(name);

				stage.addToStrataList(name);
			}
		}

		return ret;

	}

	/**
	 * Like getStrataList, but the names also go to the stage's variable list, whose size drives
	 * the cluster-required checks and which getMatrix uses to exclude this stage's cluster
	 * variables.
	 */
	private ErrorCodeType getClusterList(Element parent, StageInformation stage) {

		ErrorCodeType ret = ErrorCodeType.CSXML_ERROR_NONE;

		Element varlist = getChildByTagName(parent, "ClusterVarList");
		if (varlist != null)
		{
			int numVars;
			String strNumVars = varlist.getAttribute("numberOfVariables");
			numVars = Integer.decode(strNumVars);

			NodeList nl = varlist.getElementsByTagName("Variable");
			assert(numVars == nl.getLength());
			for (int j = 0; j < nl.getLength(); j++)
			{
				Element var = (Element) nl.item(j);
				String name = var.getAttribute("name");

				if (ret == ErrorCodeType.CSXML_ERROR_NONE)
					ret = validateVariable(name);

				boolean added = mSpec.addToCommonList(name);
				if (!added)
					ret = ErrorCodeType.CSXML_VARIABLE_REPEATED;
				// add to select, variable and cluster list here
				mSpec.addToSelectList(name);

				// getVariableListSize counts these entries, so a stage without a ClusterVarList
				// has size 0 in the cluster checks.
				stage.addToVariableList(name);
				stage.addToClusterList(name);
			}
		}

		return ret;

	}

	/**
	 * Unlike getElementsByTagName, this looks only at direct children, skipping text and comment
	 * nodes, and returns the first element whose name matches exactly. A null parent or no match
	 * returns null.
	 */
	private static Element getChildByTagName(Element elem, String tagname)
	{
		Element result = null;
		if (elem != null)
		{
			NodeList childs = elem.getChildNodes();
			for (int i = 0; i < childs.getLength(); i++)
			{
				Node n = childs.item(i);
				short type = n.getNodeType();
				if (type == Node.ELEMENT_NODE && n.getNodeName().equals(tagname))
				{
					result = (Element) n;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Every import method writes into this spec; the importer creates no results of its own.
	 */
	private Specification mSpec = null;
}
