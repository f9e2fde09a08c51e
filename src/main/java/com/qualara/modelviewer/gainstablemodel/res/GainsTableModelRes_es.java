/*
 * Spanish resource bundle for the gains table model, picked through the _es suffix when a Spanish
 * locale is requested. It holds translated headings and RuleBasedSelection error texts keyed
 * identically to the default bundle, and keys absent here fall back to that bundle.
 */
package com.qualara.modelviewer.gainstablemodel.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

@Copyright
public class GainsTableModelRes_es extends ListResourceBundle {

	/**
	 * The key column must stay identical to the default bundle. Only the text column is
	 * translated, and the {0} marker in ERR_RBS_GT_CREATION_FAILED must survive translation so the
	 * GainsStatus argument still appears.
	 */
	static final Object[][] contents = new String[][]
	{
		{"NODES" , "Nodos" },
		{"NODE_N" , "Nodo: n" },
		{"NODE_PERCENT" , "Nodo (%)" },
		{"PERCENTILE" , "Percentil" },
		{"PERCENTILE_N" , "Percentil: n" },
		{"GAIN_N" , "Ganancia: n" },
		{"GAIN_PERCENT" , "Ganancia (%)" },
		{"RESPONSE_PERCENT" , "Respuesta (%)" },
		{"PROFIT" , "Beneficio" },
		{"MEAN" , "Media" },
		{"INDEX", "Índice (%)" },
		{"LIFT" , "Elevación" },
		{"ROI" , "ROI" },
		{"EXPENSE" , "Gastos " },
			
		// .... RuleBasedSelection class contant (Error Messages)
		{"ERR_RBS_PERCENTILE_NOT_SUPPORTED", "'GainsType.PERCENTILE' no soportado en 'SelectionRule.setType()'."},
		{"ERR_RBS_INVALID_COLID", "ID de columna no válido en SelectionRule."},
		{"ERR_RBS_INVALID_SELTYPE", "SelectionType no válido en SelectionRule."},
		{"ERR_RBS_INVALID_RELTYPE", "RelationType no válido en SelectionRule."},
		{"ERR_RBS_INVALID_STATCUTOFF", "StatisticalCutoff no válido en SelectionRule."},
		{"ERR_RBS_INVALID_TREEMODEL", "RuleBasedSelection: TreeModel no válido."},
		{"ERR_RBS_NULL_VALUE", "RuleBasedSelection: Valor de celda nulo encontrado en GainsTable. No se pueden realizar selecciones basándose en una regla dada. "},
		{"ERR_RBS_COL_MISSING", "RuleBasedSelection: Falta la columna de ganancias necesaria. "},
		{"ERR_RBS_INVALID_NUMNODES", "Número no válido de nodos en SelectionRule."},
		{"ERR_RBS_INVALID_NUMCASES", "Número no válido de casos en SelectionRule."},
		{"ERR_RBS_INVALID_PEROFTRAINING", "Límite de porcentaje no válido en SelectionRule."},
		{"ERR_RBS_GT_CREATION_FAILED", "Ha fallado la creación de GainsTable con el error: \"{0}\"."},
	};

	/**
	 * Hands the static key and text pairs to ListResourceBundle, which indexes them on first
	 * lookup.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
