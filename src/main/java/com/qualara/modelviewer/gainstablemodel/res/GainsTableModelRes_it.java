/*
 * Italian resource bundle for the gains table model, used through the _it suffix when an Italian
 * locale is requested. It provides translated column headings and RuleBasedSelection error
 * messages under the same keys as the default bundle, which answers any key not listed here.
 */
package com.qualara.modelviewer.gainstablemodel.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

@Copyright
public class GainsTableModelRes_it extends ListResourceBundle {

	/**
	 * Only the text column differs from the default bundle, and every key must be spelled as it is
	 * there. ERR_RBS_GT_CREATION_FAILED retains {0} so the failing GainsStatus still shows in the
	 * message.
	 */
	static final Object[][] contents = new String[][]
	{
		{"NODES" , "Nodi" },
		{"NODE_N" , "Nodo: n" },
		{"NODE_PERCENT" , "Nodo (%)" },
		{"PERCENTILE" , "Percentile" },
		{"PERCENTILE_N" , "Percentile: n" },
		{"GAIN_N" , "Guadagno: n" },
		{"GAIN_PERCENT" , "Guadagno (%)" },
		{"RESPONSE_PERCENT" , "Risposta (%)" },
		{"PROFIT" , "Profitto" },
		{"MEAN" , "Media" },
		{"INDEX", "Indice (%)" },
		{"LIFT" , "Guadagno cumulativo" },
		{"ROI" , "ROI" },
		{"EXPENSE" , "Spesa" },
			
		// .... RuleBasedSelection class contant (Error Messages)
		{"ERR_RBS_PERCENTILE_NOT_SUPPORTED", "'GainsType.PERCENTILE' non supportato in 'SelectionRule.setType()'."},
		{"ERR_RBS_INVALID_COLID", "ID colonna non valido in SelectionRule."},
		{"ERR_RBS_INVALID_SELTYPE", "SelectionType non valido in SelectionRule."},
		{"ERR_RBS_INVALID_RELTYPE", "RelationType non valido in SelectionRule."},
		{"ERR_RBS_INVALID_STATCUTOFF", "StatisticalCutoff non valido in SelectionRule."},
		{"ERR_RBS_INVALID_TREEMODEL", "RuleBasedSelection: TreeModel non valido."},
		{"ERR_RBS_NULL_VALUE", "RuleBasedSelection: valore di cella nullo trovato in GainsTable. Impossibile effettuare le selezioni in base alla regola data."},
		{"ERR_RBS_COL_MISSING", "RuleBasedSelection: manca la colonna obbligatoria dei guadagni."},
		{"ERR_RBS_INVALID_NUMNODES", "Numero di nodi non valido in SelectionRule."},
		{"ERR_RBS_INVALID_NUMCASES", "Numero di casi non valido in SelectionRule."},
		{"ERR_RBS_INVALID_PEROFTRAINING", "Limite percentuale non valido in SelectionRule."},
		{"ERR_RBS_GT_CREATION_FAILED", "Creazione di GainsTable non riuscita con errore: \"{0}\"."},
	};

	/**
	 * Exposes the static pairs to ListResourceBundle, which builds its lookup from them.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
