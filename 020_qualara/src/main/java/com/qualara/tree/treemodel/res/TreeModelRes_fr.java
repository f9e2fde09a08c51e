/*
 * French error texts for the tree model code, which ResourceBundle.getBundle picks for French
 * locales through the _fr suffix. The base bundle serves any key not defined here. The table holds
 * the same keys as the base bundle. getContents passes it to ListResourceBundle, which builds its
 * lookup map from it on first use.
 */
package com.qualara.tree.treemodel.res;

import java.util.ListResourceBundle;

public class TreeModelRes_fr extends ListResourceBundle{
  
  /**
   * Under java.text.MessageFormat rules, which the {0} and {1} placeholders follow, a lone
   * apostrophe opens quoted text, so "l''index {0}" writes it doubled. Formatting that entry with
   * 2 therefore gives "TreeModel introuvable pour l'index 2." For the two-argument keys, {0} takes
   * the type or value and {1} the variable name.
   */
  static final Object[][] CONTENTS = new String[][] { 
    {
      "ERR_INVALID_INPUT_TO_METHOD",
      "Entrée non valide dans la méthode \"{0}\"."},
    {
      "ERR_WRONG_MODEL_INDEX",
      "TreeModel introuvable pour l''index {0}."},
    {
      "ERR_INVALID_RECORDCOUNT",
      "Entrée \"{0}\" non valide pour \"recordCount\". Nombre >= 0 prévu."},
    {
      "ERR_INVALID_SCOREVALUE",
      "Entrée \"{0}\" non valide pour \"score\". Nombre prévu."},
    {
      "ERR_INVALID_MININGFIELD", 
      "Champ d''exploration \"{0}\" introuvable dans le dictionnaire de données."},
    {
      "ERR_NO_PREDICTEDVARIABLE",
      "Variable prédite introuvable dans le schéma d'exploration."},
    {
      "ERR_MANY_PREDICTEDVARIABLES",
      "Il ne peut exister qu'une seule variable prédite."
    },
    {
      "ERR_MISSING_MININGSCHEMA",
      "\"MiningSchema\" introuvable dans \"TreeModel\"."
    },
    {
      "ERR_MISSING_ROOT",
      "\"Node\" introuvable dans \"TreeModel\"."
    },
    {
      "ERR_INVALID_INPUT_FILE",
      "Fichier d'entrée non valide."
    },
    {
      "ERR_MANY_PREDICTORS",
      "Plusieurs valeurs prédites ({0}) trouvées dans la division du noeud."
    },
    {
      "ERR_CHILDREN_DIFFERENT_PREDICTORS",
      "Impossible de créer SplitRule. Tous les enfants du noeud {0} doivent avoir la même valeur prédite."
    },
    {
      "ERR_INVALID_STORAGETYPE",
      "Type de stockage \"{0}\" non valide de la variable \"{1}\"."
    },
    {
      "ERR_INVALID_MEASUREMENT_LEVEL",
      "Niveau de mesure \"{0}\" non valide de la variable \"{1}\"."
    },
    {
      "ERR_UNDEFINED_VARIABLE",
      "Variable non définie : \"{0}\"."
    },
    {
      "ERR_STORAGETYPE_AND_VALUES_MISMATCH",
      "Discordance de type de stockage et de valeur \"{0}\" de la variable \"{1}\"."
    },  
    {
      "ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT",
      "Elément SimplePredicate incohérent."
    },
    {
      "ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR",
      "Opérateur CompoundPredicate non compatible."
    },
    {
      "ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN",
      "CompoundPredicate doit avoir au moins 2 enfants."
    },
    {
      "ERR_INVALID_XDF_INTERVAL",
      "Intervalle non valide dans X-DataField."
    },
    {
      "ERR_RULESET",
      "Il s'agit d'un RuleSet PMML. Impossible de continuer."
    }
  };
  
  /**
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents() {
    // Returns the shared static array rather than a copy, so a caller gets the same row objects
    // this class holds.
    return CONTENTS;
    }
}
