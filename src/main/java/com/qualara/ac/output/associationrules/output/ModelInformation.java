/*
 * Builds the localized "Model_Information" summary table for an association-rules model read from
 * a PMML container. extract reads the model's own totals and thresholds, then scans every rule for
 * the ranges of confidence, lift, rule support, antecedent support and deployability, storing all
 * of them in fields. generate turns those fields into one row per non-null statistic and wraps the
 * table JSON in a LeafJson node. extract must run before generate, because generate reads only
 * what extract stored. Some rows appear only for the Carma algorithm and others only for other
 * algorithms.
 */
package com.qualara.ac.output.associationrules.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.associationrules.output.data.AROutputResourceBundle;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.association.AssociationModel;
import com.qualara.ac.output.xmldata.pmml.association.AssociationRule;
import com.qualara.ac.output.xmldata.pmml.association.Itemset;
import com.qualara.ac.outputcommon.data.CommonLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.TableCreator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelInformation implements GeneratorBase {
	/**
	 * PMML document found by extract; generate also hands it to the table creator.
	 */
	private PMML mPMML;
	/**
	 * Optional message key; when set, generate attaches its localized text to the output node.
	 */
	private String msgKey;

	// Modeler models statistics
	String mModelBuildingMethod;
	/**
	 * Model-level values copied straight from the model attributes; generate skips any that are
	 * null.
	 */
	Double mNumberofItems;
	Double mNumberofItemsets;
	Double mNumberofRules;
	Double mMinimumSupport;
	Double mMaximumSupport;
	Double mMinimumConfidence;
	Double mMaximumConfidence;
	Double mMinimumLift;
	Double mMaximumLift;
	
	/**
	 * Carma-only bounds. extract seeds each minimum with 1.0 and each maximum with -1.0, so any
	 * value inside that range replaces them.
	 */
	Double mMinimumDeployability;
	Double mMaximumDeployability;
	Double mMinimumRuleSupport;
	Double mMaximumRuleSupport;
	Double mNumTransactions;	
	
	public String getMsgKey() {
		return msgKey;
	}
	public void setMsgKey(String msgKey) {
		this.msgKey = msgKey;
	}

	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSetting, InputContainer inputContainer)
			throws OutputMessageException {
		mPMML = (PMML)inputContainer.getContainerWithoutException(ContainerType.PMML);
		// Declines when there is no PMML, and also whenever an SPV container is present alongside
		// it.
		if (mPMML == null || (mPMML != null && inputContainer.getContainerWithoutException(ContainerType.SPV) != null)) {
			return false;
		}
		
		AssociationModel associationModel = mPMML.getAssociationModel();
		// Without an association model no field is set, yet extract still reports success; on a
		// fresh instance generate then builds a table with no rows.
		if(null != associationModel){
			mModelBuildingMethod = associationModel.getAlgorithmName();
			mNumberofItems = associationModel.getNumberOfItems();
			mNumberofItemsets = associationModel.getNumberOfItemsets();
			mNumberofRules = associationModel.getNumberOfRules();
			mMinimumSupport = associationModel.getMinimumSupport();
			// The maximum support starts at the model's minimum support and is raised below by any
			// antecedent itemset whose support is higher.
			mMaximumSupport = associationModel.getMinimumSupport();
			mMinimumConfidence = associationModel.getMinimumConfidence();
			mNumTransactions = associationModel.getNumberOfTransactions();
			
			// For Carma
			mMinimumDeployability = 1.0;
			mMaximumDeployability = -1.0;
			mMinimumRuleSupport = 1.0;
			mMaximumRuleSupport = -1.0;
			
			// Reset to null so that the first rule's value is always taken; with no rules they
			// stay null and generate omits their rows.
			mMaximumConfidence = null;
			mMinimumLift = null;
			mMaximumLift = null;
		
			List<AssociationRule> associationRules = associationModel.getAssociationRuleList();
			if(null != associationRules){
				for(AssociationRule associationRule : associationRules){
					Double confidence = associationRule.getConfidence();
					if(null == mMaximumConfidence || mMaximumConfidence < confidence){
						mMaximumConfidence = confidence;
					}
					Double lift = associationRule.getLift();
					if(null == mMinimumLift || mMinimumLift > lift){
						mMinimumLift = lift;
					}
					if(null == mMaximumLift || mMaximumLift < lift){
						mMaximumLift = lift;
					}
					Double ruleSupport = associationRule.getSupport();
					// Rule-support bounds are compared against the 1.0 and -1.0 seeds rather than
					// null.
					if(mMinimumRuleSupport > ruleSupport){
						mMinimumRuleSupport = ruleSupport;
					}
					if(mMaximumRuleSupport < ruleSupport){
						mMaximumRuleSupport = ruleSupport;
					}
					// The antecedent itemset is matched by id, ignoring case; a rule whose
					// antecedent has no matching itemset adds nothing to support or deployability.
					List<Itemset> itemSetList = associationModel.getItemsetList();
					Itemset item = Rules.getItemSet(itemSetList, associationRule.getAntecedent());
					if(null != item){
						double itemSupport = item.getSupport();
						if(mMaximumSupport < itemSupport){
							mMaximumSupport = itemSupport;
						}
						// Deployability is antecedent support minus rule support: 0.40 and 0.10
						// give 0.30, which generate shows as 30.000%.
						double deployability = itemSupport - ruleSupport;
						if(mMinimumDeployability > deployability){
							mMinimumDeployability = deployability;
						}
						if(mMaximumDeployability < deployability){
							mMaximumDeployability = deployability;
						}
					}
				}
			}
		}
		return true;
	}
	
	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSetting) {
		// One localization processor serves the table and the description and message lookups
		// below.
		LocalizationProcessorBase l = new CommonLocalizationProcessor(AROutputResourceBundle.getResourceBundleName(),
				outputSetting.getClientLocale());
		TableCreator table = new TableCreator(l);
		table.setPMML(mPMML);
		table.setTitle("Model_Information");
		// A single row dimension with hidden label holds every statistic row.
		table.addRowDimension("Model_Information").hideText();

		// The Carma check is an exact, case-sensitive match on the algorithm name.
		boolean isCarma = null != this.mModelBuildingMethod && this.mModelBuildingMethod.equals("Carma");
		
		if (null != this.mModelBuildingMethod) {
			table.addRow("ModelBuildingMethod");
			table.setRowString();
			if (isCarma) {
				// Carma is displayed upper-cased, and this overwrites the field itself.
				this.mModelBuildingMethod = this.mModelBuildingMethod.toUpperCase();
			}
			table.addCellU(this.mModelBuildingMethod);
		}
		// Item and itemset counts appear only for algorithms other than Carma.
		if (!isCarma) {
			if (null != this.mNumberofItems) {
				table.addRow("NumberofItems");
				table.setRowDecimals(0);
				table.addCell(this.mNumberofItems);
			}
			if (null != this.mNumberofItemsets) {
				table.addRow("NumberofItemsets");
				table.setRowDecimals(0);
				table.addCell(this.mNumberofItemsets);
			}
		}

		if (null != this.mNumberofRules) {
			table.addRow("NumberofRules");
			table.setRowDecimals(0);
			table.addCell(this.mNumberofRules);
		}
		
		// The transaction count appears only for Carma.
		if (isCarma && this.mNumTransactions != null) {
			table.addRow("numOfTransactions");
			table.setRowDecimals(0);
			table.addCell(this.mNumTransactions);
		}

		// Fractions are shown as percentages with three decimals, so 0.05 becomes 5.000 with a %
		// suffix.
		if (null != this.mMinimumSupport) {
			table.addRow("MinimumSupport");
			table.setRowDecimals(3);
			table.addSuffix("%");
			table.addCell(this.mMinimumSupport * 100);
		}
		
		if (isCarma && null != mMaximumSupport) {
			table.addRow("MaximumSupport");
			table.setRowDecimals(3);
			table.addSuffix("%");
			table.addCell(mMaximumSupport * 100);
		}
		
		if (null != this.mMinimumConfidence) {
			table.addRow("MinimumConfidence");
			table.setRowDecimals(3);
			table.addSuffix("%");
			table.addCell(this.mMinimumConfidence * 100);
		}
		
		if (null != this.mMaximumConfidence) {
			table.addRow("MaximumConfidence");
			table.setRowDecimals(3);
			table.addSuffix("%");
			table.addCell(this.mMaximumConfidence * 100);
		}
		
		// Lift is a ratio, so it is shown without scaling.
		if (null != this.mMinimumLift) {
			table.addRow("MinimumLift");
			table.setRowDecimals(3);
			table.addCell(this.mMinimumLift);
		}
		if (null != this.mMaximumLift) {
			table.addRow("MaximumLift");
			table.setRowDecimals(3);
			table.addCell(this.mMaximumLift);
		}
		
		// For Carma
		if (isCarma) {		
			// Deployability and rule-support ranges appear only for Carma, each scaled to a
			// percentage like the support rows.
			if (null != this.mMinimumDeployability) {
				table.addRow("MinDeployability");
				table.setRowDecimals(3);
				table.addSuffix("%");
				table.addCell(this.mMinimumDeployability * 100);
			}
			if (null != this.mMaximumDeployability) {
				table.addRow("MaxDeployability");
				table.setRowDecimals(3);
				table.addSuffix("%");
				table.addCell(this.mMaximumDeployability * 100);
			}
			
			if (null != this.mMinimumRuleSupport) {
				table.addRow("MinimumRuleSupport");
				table.setRowDecimals(3);
				table.addSuffix("%");
				table.addCell(this.mMinimumRuleSupport * 100);
			}
			if (null != this.mMaximumRuleSupport) {
				table.addRow("MaximumRuleSupport");
				table.setRowDecimals(3);
				table.addSuffix("%");
				table.addCell(this.mMaximumRuleSupport * 100);
			}
		}
		
		String tableJSON = table.getJSON();

		OutputJsonGenerator fillgenerator = new OutputJsonGenerator(l,
				new ResourceLoader());
		// With a message key, the node carries a map from that key to its localized text;
		// otherwise the same node is built without that map.
		if (this.getMsgKey() != null) {
			Map<String, String> msgMap = new HashMap<String, String>();
			msgMap.put(this.getMsgKey(),
					fillgenerator.getProcessor().process(this.getMsgKey()));

			return new LeafJson("ModelInformation",
					LeafJson.JSON_TYPE.pivotTable, "ModelInformation",
					l.process("Model_Information_Description"), tableJSON, null, msgMap);
		}
		return new LeafJson("ModelInformation",
				LeafJson.JSON_TYPE.pivotTable, "ModelInformation",
				l.process("Model_Information_Description"), tableJSON, null);
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSetting) {
		// This generator's output is the node from generate, so there is no standalone JSON
		// object.
		JSONObject tableObject = null;
		return tableObject;
	}

	@Override
	public void setInstance(String widgetID) {
		// NOP
		
	}

}
