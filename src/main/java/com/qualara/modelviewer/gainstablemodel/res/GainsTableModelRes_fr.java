/*
 * French resource bundle for the gains table model, selected through the _fr suffix for French
 * locales. It supplies translated column headings and RuleBasedSelection error messages under the
 * default bundle's keys, and any missing key resolves from the default bundle.
 */
package com.qualara.modelviewer.gainstablemodel.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

@Copyright
public class GainsTableModelRes_fr extends ListResourceBundle {

	static final Object[][] contents = new String[][]
	{
		{"NODES" , "Noeuds" },
		{"NODE_N" , "Noeud\u00a0: n" },
		{"NODE_PERCENT" , "Noeud (%)" },
		{"PERCENTILE" , "Percentile" },
		{"PERCENTILE_N" , "Percentile : n" },
		{"GAIN_N" , "Gain\u00a0: n" },
		{"GAIN_PERCENT" , "Gain (%)" },
		{"RESPONSE_PERCENT" , "Réponse (%)" },
		{"PROFIT" , "Profit" },
		{"MEAN" , "Moyenne" },
		{"INDEX", "Index (%)" },
		{"LIFT" , "Lift" },
		{"ROI" , "Retour sur investissements" },
		{"EXPENSE" , "Dépenses" },
			
		// .... RuleBasedSelection class contant (Error Messages)
		{"ERR_RBS_PERCENTILE_NOT_SUPPORTED", "'GainsType.PERCENTILE' n'est pas pris en charge dans 'SelectionRule.setType()'."},
		{"ERR_RBS_INVALID_COLID", "ID de colonne non valide dans la règle de sélection."},
		{"ERR_RBS_INVALID_SELTYPE", "Type de sélection non valide dans la règle de sélection."},
		{"ERR_RBS_INVALID_RELTYPE", "Type de relation non valide dans la règle de sélection."},
		{"ERR_RBS_INVALID_STATCUTOFF", "Limite statistique non valide dans la règle de sélection."},
		{"ERR_RBS_INVALID_TREEMODEL", "Sélection basée sur la règle : modèle d'arbre non valide"},
		{"ERR_RBS_NULL_VALUE", "Sélection basée sur la règle : Valeur de cellule null trouvée dans la table des gains. Sélections impossibles en fonction de la règle fournie."},
		{"ERR_RBS_COL_MISSING", "Sélection basée sur la règle : la colonne des gains requis est manquante."},
		{"ERR_RBS_INVALID_NUMNODES", "Nombre non valide de noeuds dans la règle de sélection."},
		{"ERR_RBS_INVALID_NUMCASES", "Nombre non valide d'observations dans la règle de sélection."},
		{"ERR_RBS_INVALID_PEROFTRAINING", "Limite de pourcentage non valide dans la règle de sélection."},
		{"ERR_RBS_GT_CREATION_FAILED", "Echec de création du tableau des gains, L''erreur  indiquée est : \"{0}\"."},
	};

	/**
	 * Supplies the array that ListResourceBundle turns into its key lookup for the French locale.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
