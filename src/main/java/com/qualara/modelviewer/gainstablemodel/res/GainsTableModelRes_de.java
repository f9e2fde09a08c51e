/*
 * German resource bundle for the gains table model. It is chosen by the ListResourceBundle naming
 * convention when the requested locale is German. It supplies translated column headings and
 * RuleBasedSelection error messages under the same keys as the default bundle, and any key missing
 * here is looked up in the default bundle.
 */
package com.qualara.modelviewer.gainstablemodel.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

@Copyright
public class GainsTableModelRes_de extends ListResourceBundle {

	/**
	 * Keys must match the default bundle exactly. A key with a typo would silently fall back to
	 * the English text. The {0} placeholder in ERR_RBS_GT_CREATION_FAILED is kept so the failing
	 * GainsStatus can still be inserted.
	 */
	static final Object[][] contents = new String[][]
	{
		{"NODES" , "Knoten" },
		{"NODE_N" , "Knoten: n" },
		{"NODE_PERCENT" , "Knoten (%)" },
		{"PERCENTILE" , "Perzentil" },
		{"PERCENTILE_N" , "Perzentil: n" },
		{"GAIN_N" , "Gewinn: n" },
		{"GAIN_PERCENT" , "Gewinn (%)" },
		{"RESPONSE_PERCENT" , "Antwort (%)" },
		{"PROFIT" , "Profit" },
		{"MEAN" , "Mittelwert" },
		{"INDEX", "Index (%)" },
		{"LIFT" , "Lift" },
		{"ROI" , "ROI" },
		{"EXPENSE" , "Ausgaben" },
			
		// .... RuleBasedSelection class contant (Error Messages)
		{"ERR_RBS_PERCENTILE_NOT_SUPPORTED", "'GainsType.PERCENTILE' nicht unterstützt in 'SelectionRule.setType()'."},
		{"ERR_RBS_INVALID_COLID", "Ungültige Spalten-ID in SelectionRule."},
		{"ERR_RBS_INVALID_SELTYPE", "Ungültiger SelectionType in SelectionRule."},
		{"ERR_RBS_INVALID_RELTYPE", "Ungültiger RelationType in SelectionRule."},
		{"ERR_RBS_INVALID_STATCUTOFF", "Ungültiger StatisticalCutoff in SelectionRule."},
		{"ERR_RBS_INVALID_TREEMODEL", "RuleBasedSelection: TreeModel ungültig."},
		{"ERR_RBS_NULL_VALUE", "RuleBasedSelection: Null-Zellenwert in GainsTable gefunden. Auf der Grundlage der angegebenen Regel kann keine Auswahl getroffen werden."},
		{"ERR_RBS_COL_MISSING", "RuleBasedSelection: Erforderliche Gewinnspalte fehlt."},
		{"ERR_RBS_INVALID_NUMNODES", "Ungültige Anzahl an Knoten in SelectionRule."},
		{"ERR_RBS_INVALID_NUMCASES", "Ungültige Anzahl an Fällen in SelectionRule."},
		{"ERR_RBS_INVALID_PEROFTRAINING", "Ungültiger Prozentgrenzwert in SelectionRule."},
		{"ERR_RBS_GT_CREATION_FAILED", "GainsTable-Erstellung nicht möglich; Fehler: \"{0}\"."},
	};

	/**
	 * Returns the shared static array that ListResourceBundle reads to build its key lookup.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
