/*
 * Italian error texts for the tree model code, which ResourceBundle.getBundle selects for Italian
 * locales through the _it suffix. Any key not listed here falls back to the base bundle. The keys
 * stay identical to the base bundle so that callers look up one key whatever the locale.
 * ListResourceBundle reads the table through getContents.
 */
package com.qualara.tree.treemodel.res;

import java.util.ListResourceBundle;

public class TreeModelRes_it extends ListResourceBundle{
  
  /**
   * Each {key, text} row keeps the base key. "l''indice {0}" doubles the apostrophe because
   * MessageFormat, whose placeholder syntax these texts follow, reads a lone one as a quote.
   * Formatting that entry with 4 gives "Impossibile trovare TreeModel per l'indice 4."
   * Two-argument texts keep {0} for the type or value and {1} for the variable name.
   */
  static final Object[][] CONTENTS = new String[][] { 
    {
      "ERR_INVALID_INPUT_TO_METHOD",
      "Input non valido per il metodo \"{0}\"."},
    {
      "ERR_WRONG_MODEL_INDEX",
      "Impossibile trovare TreeModel per l''indice {0}."},
    {
      "ERR_INVALID_RECORDCOUNT",
      "Immissione non valida \"{0}\" per \"recordCount\". Previsto numero >= 0."},
    {
      "ERR_INVALID_SCOREVALUE",
      "Immissione non valida \"{0}\" per \"score\". Previsto numero."},
    {
      "ERR_INVALID_MININGFIELD",
      "Campo per il data mining \"{0}\" non trovato nel dizionario dei dati."},
    {
      "ERR_NO_PREDICTEDVARIABLE",
      "Variabile prevista non trovata nello schema di data mining."},
    {
      "ERR_MANY_PREDICTEDVARIABLES",
      "Può essere presente una sola variabile prevista."},
    {
      "ERR_MISSING_MININGSCHEMA",
      "Impossibile trovare \"MiningSchema\" in \"TreeModel\"."},
    {
      "ERR_MISSING_ROOT",
      "Impossibile trovare \"Node\" in \"TreeModel\"."},
    {
      "ERR_INVALID_INPUT_FILE",
      "File di input non valido." },
    {
      "ERR_MANY_PREDICTORS",
      "Trovati più predittori ({0}) nella suddivisione del nodo."},
    {
      "ERR_CHILDREN_DIFFERENT_PREDICTORS",
      "Impossibile creare SplitRule. Tutti i figli del nodo {0} devono avere lo stesso predittore."},
    {
      "ERR_INVALID_STORAGETYPE",
      "Tipo di archiviazione \"{0}\" non valido per la variabile \"{1}\"."},
    {
      "ERR_INVALID_MEASUREMENT_LEVEL",
      "Livello di misurazione \"{0}\" non valido per la variabile \"{1}\"."},
    {
      "ERR_UNDEFINED_VARIABLE",
      "Variabile non definita: \"{0}\"."},
    {
      "ERR_STORAGETYPE_AND_VALUES_MISMATCH",
      "Discordanza tra tipo di archiviazione e valore (\"{0}\") della variabile \"{1}\"."},  
    {
      "ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT",
      "Elemento SimplePredicate non coerente."},
    {
      "ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR",
      "Operatore CompoundPredicate non supportato."},
   {
     "ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN",
     "CompoundPredicate deve avere almeno 2 figli."},  
    {
      "ERR_INVALID_XDF_INTERVAL",
      "Intervallo non valido in X-DataField."},
    {
      "ERR_RULESET",
      "Questo è un insieme di regole in PMML. Impossibile continuare."}

  };
  
  /**
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents() {
    // Returns the shared static array; ListResourceBundle copies its pairs into its own map on
    // first lookup.
    return CONTENTS;
    }
}
