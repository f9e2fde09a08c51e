/*
 * Default resource bundle for the gains table model, mapping keys to English text for the gains
 * column headings and for the error messages that RuleBasedSelection raises through
 * throwException. ListResourceBundle falls back to this class whenever a locale-specific bundle
 * lacks a key.
 */
package com.qualara.modelviewer.gainstablemodel.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

@Copyright
public class GainsTableModelRes extends ListResourceBundle {

	/**
	 * Each row is a key and its text. Locale bundles must use the same keys, because lookups go by
	 * key. The {0} in ERR_RBS_GT_CREATION_FAILED is paired with the one-element argument array
	 * RuleBasedSelection passes, which holds the failing GainsStatus.
	 */
	static final Object[][] contents = new String[][]
	{
		{"NODES" , "Nodes" },
		{"NODE_N" , "Node: n" },
		{"NODE_PERCENT" , "Node (%)" },
		{"PERCENTILE" , "Percentile" },
		{"PERCENTILE_N" , "Percentile: n" },
		{"GAIN_N" , "Gain: n" },
		{"GAIN_PERCENT" , "Gain (%)" },
		{"RESPONSE_PERCENT" , "Response (%)" },
		{"PROFIT" , "Profit" },
		{"MEAN" , "Mean" },
		{"INDEX", "Index (%)" },
		{"LIFT" , "Lift" },
		{"ROI" , "ROI" },
		{"EXPENSE" , "Expense" },
			
		// .... RuleBasedSelection class contant (Error Messages)
		{"ERR_RBS_PERCENTILE_NOT_SUPPORTED", "'GainsType.PERCENTILE' not supported in 'SelectionRule.setType()'."},
		{"ERR_RBS_INVALID_COLID", "Invalid column id in SelectionRule."},
		{"ERR_RBS_INVALID_SELTYPE", "Invalid SelectionType in SelectionRule."},
		{"ERR_RBS_INVALID_RELTYPE", "Invalid RelationType in SelectionRule."},
		{"ERR_RBS_INVALID_STATCUTOFF", "Invalid StatisticalCutoff in SelectionRule."},
		{"ERR_RBS_INVALID_TREEMODEL", "RuleBasedSelection: Invalid TreeModel."},
		{"ERR_RBS_NULL_VALUE", "RuleBasedSelection: Null cell value found in GainsTable. Unable to make selections based on given rule."},
		{"ERR_RBS_COL_MISSING", "RuleBasedSelection: Required gains column is missing."},
		{"ERR_RBS_INVALID_NUMNODES", "Invalid number of nodes in SelectionRule."},
		{"ERR_RBS_INVALID_NUMCASES", "Invalid number of cases in SelectionRule."},
		{"ERR_RBS_INVALID_PEROFTRAINING", "Invalid percent limit in SelectionRule."},
		{"ERR_RBS_GT_CREATION_FAILED", "GainsTable creation failed with error: \"{0}\"."},
	};

	/**
	 * ListResourceBundle builds its lookup from this array, so adding a key here makes it
	 * available to every locale that does not override it.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
