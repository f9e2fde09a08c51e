/*
 * Builds the localized "Rules" pivot table listing each association rule of a PMML model with its
 * antecedent, consequent and five statistics. extract walks the model's rules and resolves
 * antecedent and consequent itemset ids to item values through getItemSet and getItem. It
 * HTML-escapes those values and stores one AssociationRuleContents per rule in mAssociationRules.
 * generate then fills the table column by column from that list. ModelInformation also calls the
 * static getItemSet lookup. extract must run before generate, and rules gather in the list across
 * calls.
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
import com.qualara.ac.output.xmldata.pmml.association.Item;
import com.qualara.ac.output.xmldata.pmml.association.ItemRef;
import com.qualara.ac.output.xmldata.pmml.association.Itemset;
import com.qualara.ac.outputcommon.data.CommonLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.TableCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Rules implements GeneratorBase {
	private PMML mPMML;
	private String msgKey;
	  
	/**
	 * One table row: the rule id, the antecedent and consequent as display text (bare or an HTML
	 * list), and the numeric statistics; support and deployability stay null when the antecedent
	 * itemset is not found.
	 */
	private class AssociationRuleContents{
		/**
		 * The text fields start empty so the builders in extract can append to them.
		 */
		private String mRuleId = "";
		private String mAntecedent = "";
		private String mConsequent = "";
			
		private Double mSupport;
		private Double mConfidence;
		private Double mRuleSupport;
		private Double mLift;			
		private Double mDeployability;			
	}
	  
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
		mPMML = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		// Declines when there is no PMML, and also whenever an SPV container is present alongside
		// it.
		if (mPMML == null || (mPMML != null && inputContainer.getContainerWithoutException(ContainerType.SPV) != null)) {
			return false;
		}
		
		AssociationModel associationModel = mPMML.getAssociationModel();
		if(null != associationModel){
			List<AssociationRule> associationRules = associationModel.getAssociationRuleList();
			if(null != associationRules){
				for(AssociationRule associationRule : associationRules){
					
					AssociationRuleContents curRule = new AssociationRuleContents();
					
					curRule.mRuleId = associationRule.getId();
					curRule.mConfidence = associationRule.getConfidence();
					curRule.mRuleSupport = associationRule.getSupport();
					curRule.mLift = associationRule.getLift();					
					
					List<Item> itemList = associationModel.getItemList();
					List<Itemset> itemSetList = associationModel.getItemsetList();
					// The antecedent id is matched to an itemset by id, ignoring case.
					Itemset item = Rules.getItemSet(itemSetList, associationRule.getAntecedent());
					if(null != item){
						List<ItemRef> itemrefs = item.getItemRef();
						for (ItemRef itemref : itemrefs) {
							// Each item value is escaped before it is wrapped in markup, so a
							// value such as a<b arrives as a&lt;b.
							String itemValue = escapeHtml(Rules.getItem(itemList, itemref.getItemRef()));
							
							// A multi-item antecedent becomes a ruleUL list with one li per item,
							// while a single item stays bare text: {milk, bread} gives <ul
							// class="ruleUL"><li><span>milk</span></li><li><span>bread</span></li></ul>,
							// but {milk} gives just milk.
							if (null == curRule.mAntecedent || curRule.mAntecedent.isEmpty()) {
								if (itemrefs.size() > 1) {
									curRule.mAntecedent = "<ul class=\"ruleUL\">";
								}
							}
							if (itemrefs.size() > 1) {
								curRule.mAntecedent += "<li><span>";
							}
							curRule.mAntecedent += itemValue;
							if (itemrefs.size() > 1) {
								curRule.mAntecedent += "</span></li>";
							}
						}
						// The closing tag is added only when the opening list tag was used, that
						// is, for more than one item.
						if (null != curRule.mAntecedent && itemrefs.size() > 1) {
							curRule.mAntecedent += "</ul>";
						}
						
						// Support here means the antecedent itemset's support; subtracting rule
						// support gives deployability, so 0.25 and 0.05 give 0.20.
						curRule.mSupport = item.getSupport();
						curRule.mDeployability = curRule.mSupport-curRule.mRuleSupport;
					}
					
					// The consequent is built by the same list rules, but its itemset supplies no
					// statistics.
					Itemset consequent = Rules.getItemSet(itemSetList, associationRule.getConsequent());
					if (null != consequent) {
						List<ItemRef> itemrefs = consequent.getItemRef();
						for (ItemRef itemref : itemrefs) {
							String itemValue = escapeHtml(Rules.getItem(itemList, itemref.getItemRef()));
							
							if (null == curRule.mConsequent || curRule.mConsequent.isEmpty()) {
								if (itemrefs.size() > 1) {
									curRule.mConsequent = "<ul class=\"ruleUL\">";
								}
							}
							if (itemrefs.size() > 1) {
								curRule.mConsequent += "<li><span>";
							}
							curRule.mConsequent += itemValue;
							if (itemrefs.size() > 1) {
								curRule.mConsequent += "</span></li>";
							}							
						}
						if (null != curRule.mConsequent && itemrefs.size() > 1) {
							curRule.mConsequent += "</ul>";
						}
					}
					
					// Every rule is appended, in the model's rule order.
					mAssociationRules.add(curRule);
				}
			}
		}
		return true;
	}
	
	/**
	 * Returns the first itemset whose id equals the given id, ignoring case, or null when either
	 * argument is null or nothing matches; consequent ids pass through this parameter too.
	 */
	public static Itemset getItemSet(List<Itemset> itemSetList, String antecedent){
		if(null == itemSetList || null == antecedent){
			return null;
		}
		Iterator<Itemset> isIterator = itemSetList.iterator();
		while(isIterator.hasNext()){
			Itemset is = isIterator.next();
			if(is.getId().compareToIgnoreCase(antecedent) == 0){
				return is;
			}
		}
		return null;
	}

	/**
	 * Escapes the five HTML-significant characters. For example, a<b becomes a&lt;b. Null passes
	 * through as null.
	 */
	private static String escapeHtml(String text) {
		if (null == text) {
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Maps an item id to that item's value, with the same first-match, case-insensitive and null
	 * rules as getItemSet.
	 */
	public static String getItem(List<Item> itemList, String ref){
		if(null == itemList || null == ref){
			return null;
		}
		Iterator<Item> isIterator = itemList.iterator();
		while(isIterator.hasNext()){
			Item item = isIterator.next();
			if(item.getId().compareToIgnoreCase(ref) == 0){
				return item.getValue();
			}
		}
		return null;
	}
	
	@Override
	public NodeBase generate(OutputSettingBase outputSetting) {
		LocalizationProcessorBase l = new CommonLocalizationProcessor(AROutputResourceBundle.getResourceBundleName(),
				outputSetting.getClientLocale());
		TableCreator table = new TableCreator(l);
		table.setPMML(mPMML);
		table.setTitle("Rules");
		// The rule id is the row dimension; the seven columns sit under a hidden "Statistics"
		// dimension, with indexes 0 and 1 as text and indexes 2 to 6 at three decimals.
		table.addRowDimension("RuleId");
		table.addColumnDimension("Statistics").hideText();
		table.addColumn("Antecedent");
		table.addColumn("Consequent");
		table.addColumn("Support");
		table.addColumn("Confidence");
		table.addColumn("RuleSupport");
		table.addColumn("Lift");
		table.addColumn("Deployability");
				
		table.setColumnString(0);
		table.setColumnString(1);
		table.setColumnDecimals(2, 3);
		table.setColumnDecimals(3, 3);
		table.setColumnDecimals(4, 3);
		table.setColumnDecimals(5, 3);
		table.setColumnDecimals(6, 3);
			
		// The cell loops follow the column order declared above, and each loop visits the rules in
		// list order.
		for(int idx = 0; idx < mAssociationRules.size();idx++){
			table.addRowU(mAssociationRules.get(idx).mRuleId);
		}
		for (int idx = 0; idx < mAssociationRules.size(); idx++) {
			table.addCellU(mAssociationRules.get(idx).mAntecedent);
		}
		for(int idx = 0; idx < mAssociationRules.size();idx++){
			table.addCellU(mAssociationRules.get(idx).mConsequent);
		}
		for(int idx = 0; idx < mAssociationRules.size();idx++){
			// Support, confidence, rule support and deployability are fractions scaled to
			// percentages, so 0.125 shows as 12.500; lift stays a ratio.
			table.addCell(mAssociationRules.get(idx).mSupport*100);
		}
		for(int idx = 0; idx < mAssociationRules.size();idx++){
			table.addCell(mAssociationRules.get(idx).mConfidence*100);
		}
		for(int idx = 0; idx < mAssociationRules.size();idx++){
			table.addCell(mAssociationRules.get(idx).mRuleSupport*100);
		}
		for(int idx = 0; idx < mAssociationRules.size();idx++){
			table.addCell(mAssociationRules.get(idx).mLift);
		}
		for(int idx = 0; idx < mAssociationRules.size();idx++){
			table.addCell(mAssociationRules.get(idx).mDeployability*100);
		}		
		
		String tableJSON = table.getJSON();
		
        OutputJsonGenerator fillgenerator = new OutputJsonGenerator(l, new ResourceLoader());
        // With a message key, the node carries a map from that key to its localized text;
        // otherwise it is built without that map.
        if(this.getMsgKey() != null) {
            Map<String, String> msgMap = new HashMap<String, String>();
            msgMap.put(this.getMsgKey(), fillgenerator.getProcessor().process(this.getMsgKey()));
            
            return new LeafJson("Rules", LeafJson.JSON_TYPE.pivotTable, "Rules", 
            		l.process("Rules_Description"),
					tableJSON, null, msgMap);        			        	
        } else {
            return new LeafJson("Rules", LeafJson.JSON_TYPE.pivotTable, "Rules", 
            		l.process("Rules_Description"),
					tableJSON, null);        	
        }
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSetting) {
		// This generator's output is the node from generate, so there is no standalone JSON
		// object.
		JSONObject tableObject = null;
		return tableObject;
	}

	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public void setInstance(String meta) {
		// NOP
		
	}

	
	
	/**
	 * Rules gathered by extract in model order and read by generate; nothing in this class clears
	 * the list.
	 */
	private ArrayList<AssociationRuleContents> mAssociationRules = new ArrayList<AssociationRuleContents>();
}
