/*
 * Spanish error texts for the tree model code, which ResourceBundle.getBundle chooses for Spanish
 * locales from the _es suffix. Any key absent here falls back to the base bundle. The keys mirror
 * the base bundle and only the message side is translated. ListResourceBundle builds its lookup
 * map from what getContents returns.
 */
package com.qualara.tree.treemodel.res;

import java.util.ListResourceBundle;

public class TreeModelRes_es extends ListResourceBundle{
  
  /**
   * Each pair keeps its key untranslated and its {0}/{1} placeholders unchanged, because callers
   * supply arguments by index. For example, ERR_INVALID_RECORDCOUNT formatted with -1 yields:
   * Entrada no válida "-1" para "recordCount". Se esperaba un número >= 0. Entries without
   * placeholders, such as ERR_RULESET, are meant to be shown as they stand.
   */
  static final Object[][] CONTENTS = new String[][] { 
    {
      "ERR_INVALID_INPUT_TO_METHOD",
      "Entrada no válida en el método \"{0}\"."},
    {
      "ERR_WRONG_MODEL_INDEX",
      "No se ha podido encontrar el modelo de árbol para el índice {0}."},
    {
      "ERR_INVALID_RECORDCOUNT",
      "Entrada no válida \"{0}\" para \"recordCount\". Se esperaba un número >= 0."},
    {
      "ERR_INVALID_SCOREVALUE",
      "Entrada no válida \"{0}\" para \"score\". Se esperaba un número."},
    {
      "ERR_INVALID_MININGFIELD",
      "No se ha encontrado el campo de análisis de datos \"{0}\" en el diccionario de datos."},
    {
      "ERR_NO_PREDICTEDVARIABLE",
      "No se ha encontrado la variable pronosticada en el esquema de análisis de datos."},
    {
      "ERR_MANY_PREDICTEDVARIABLES",
      "Sólo puede haber una variable pronosticada."},
    {
      "ERR_MISSING_MININGSCHEMA",
      "No se ha podido encontrar \"MiningSchema\" en \"TreeModel\"."},
    {
      "ERR_MISSING_ROOT",
      "No se ha podido encontrar ningún \"Node\" en \"TreeModel\"."},
    {
      "ERR_INVALID_INPUT_FILE",
      "Archivo de entrada no válido" },
    {
      "ERR_MANY_PREDICTORS",
      "Se han encontrado varios predictores ({0}) en la división del nodo."},
    {
      "ERR_CHILDREN_DIFFERENT_PREDICTORS",
      "No se puede crear una regla de división. Todos los nodos filiales del nodo {0} deben tener el mismo predictor."},
    {
      "ERR_INVALID_STORAGETYPE",
      "Tipo de almacenamiento \"{0}\" no válido de la variable \"{1}\"."},
    {
      "ERR_INVALID_MEASUREMENT_LEVEL",
      "Nivel de medida no válido \"{0}\" de la variable \"{1}\"."},
    {
      "ERR_UNDEFINED_VARIABLE",
      "Variable no definida: \"{0}\"."},
    {
      "ERR_STORAGETYPE_AND_VALUES_MISMATCH",
      "Discordancia entre el tipo de almacenamiento y el valor (\"{0}\") de la variable \"{1}\"."},
    {
      "ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT",
      "Elemento SimplePredicate no coherente."},
    {
      "ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR",
      "Operador de predicado compuesto no admitido."},
   {
     "ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN",
     "El predicado compuesto debe tener al menos 2 nodos filiales."},  
    {
      "ERR_INVALID_XDF_INTERVAL",
      "Intervalo no válido en X-DataField."},
    {
      "ERR_RULESET",
      "Éste es un conjunto de reglas PMML. No se puede continuar."}
  };
  
  /**
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents() {
    // Hands ListResourceBundle the same static array on every call, not a copy. A null key or
    // value in it would raise NullPointerException when the bundle first loads its lookup table.
    return CONTENTS;
  }

}
