/*
 * German counterpart of the default error texts, which ResourceBundle.getBundle selects for German
 * locales through the _de suffix. It keeps the base bundle's keys, so code asking for a key gets
 * the German text. A key missing here would be looked up in the parent base bundle instead.
 * getContents is the only hook ListResourceBundle calls to read the table.
 */
package com.qualara.tree.treemodel.res;

import java.util.ListResourceBundle;

public class TreeModelRes_de extends ListResourceBundle{
  
  /**
   * Keys must match the base bundle exactly, because lookups go by key, and each {n} keeps the
   * index the caller passes. For example, ERR_INVALID_STORAGETYPE formatted with "x" and "age"
   * reads: Ungültiger Speichertyp "x" von Variable "age". getString itself returns the text
   * unformatted, so substitution is up to the caller.
   */
  static final Object[][] CONTENTS = new String[][] { 
    {
      "ERR_INVALID_INPUT_TO_METHOD",
      "Ungültige Eingabe für Methode \"{0}\"."}, 
    {
      "ERR_WRONG_MODEL_INDEX",
      "TreeModel für Index {0} nicht gefunden."}, 
    {
      "ERR_INVALID_RECORDCOUNT",
      "Ungültiger Eintrag \"{0}\" für \"recordCount\". Zahl >= 0 erwartet."}, 
    {
      "ERR_INVALID_SCOREVALUE",
      "Ungültiger Eintrag \"{0}\" für \"score\". Zahl erwartet."},
    {
      "ERR_INVALID_MININGFIELD",
      "Mining-Feld \"{0}\" nicht im Datenwörterbuch gefunden."},
    {
      "ERR_NO_PREDICTEDVARIABLE",
      "Vorhergesagte Variable nicht im Mining-Schema gefunden."},
    {
      "ERR_MANY_PREDICTEDVARIABLES",
      "Es kann nur eine einzige vorhergesagte Variable geben."},
    {
      "ERR_MISSING_MININGSCHEMA",
      "\"MiningSchema\" in \"TreeModel\" nicht gefunden."},
    {
      "ERR_MISSING_ROOT",
      "Kein \"Node\" in \"TreeModel\" gefunden."},
      
      {"ERR_INVALID_INPUT_FILE",
      "Ungültige Eingabedatei"
    },
    {
      "ERR_MANY_PREDICTORS",
      "Mehrere Prädiktoren ({0}) im Split des Knotens gefunden."},
    {
      "ERR_CHILDREN_DIFFERENT_PREDICTORS",
                "SplitRule kann nicht erstellt werden. Alle untergeordneten Elemente von Knoten {0} müssen denselben Prädiktor aufweisen."},
    {
      "ERR_INVALID_STORAGETYPE"       ,
      "Ungültiger Speichertyp \"{0}\" von Variable \"{1}\"."},
    {
      "ERR_INVALID_MEASUREMENT_LEVEL" ,
      "Ungültiges Messniveau \"{0}\" von Variable \"{1}\"."},
    {
      "ERR_UNDEFINED_VARIABLE",
      "Nicht definierte Variable: \"{0}\"."},
    {
      "ERR_STORAGETYPE_AND_VALUES_MISMATCH",
        "Fehlende Übereinstimmung zwischen Speichertyp und Wert(\"{0}\") von Variable \"{1}\"."},  
    {
      "ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT",
      "Inkonsistentes SimplePredicate-Element."},
    {
      "ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR",
      "Nicht unterstützter CompoundPredicate-Operator."},
   {
     "ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN",
    "CompoundPredicate sollte mindestens 2 untergeordnete Elemente aufweisen."},
  {
      "ERR_INVALID_XDF_INTERVAL", "Ungültiges Intervall in X-DataField."},
    {
    "ERR_RULESET",
            "Dies ist eine RuleSet PMML. Fortfahren nicht möglich."}
  };


/**
 * @see java.util.ListResourceBundle#getContents()
 */
public Object[][] getContents() {
  // Returns the shared array, and ListResourceBundle copies its pairs into an internal map on
  // first lookup. If a key appeared twice, only the later text would remain in that map.
  return CONTENTS;
  }
}
