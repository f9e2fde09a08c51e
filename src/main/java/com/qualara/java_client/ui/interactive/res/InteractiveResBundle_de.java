/*
 * Supplies the German texts for the interactive output views as a key-to-value table that Java's
 * ResourceBundle lookup reads by key. When ResourceBundle.getBundle is given the base name with a
 * German locale, it picks this class and links the English InteractiveResBundle as its parent. A
 * key that is absent here, such as IDS_TCM_SERIES_PLOTS or dialog keys like IDS_FIND_RULE_TITLE,
 * is therefore answered in English. Most values are plain strings. The only array value is the
 * five-entry sort list, read through getStringArray, and it keeps the English order so that the
 * same index picks the same measure in both languages. The two static helpers return the same
 * image path and base bundle name as the English class, so callers get one answer whichever class
 * they ask.
 */
package com.qualara.java_client.ui.interactive.res;

import java.util.ListResourceBundle;

/**
 * Keys must match the English class character for character. A misspelled key raises no error: it
 * just sits unused while the real key falls back to the English text. Values that contain {0}, as
 * in the series-not-found message, are filled in by MessageFormat-style formatting, so a
 * translation has to keep the placeholder.
 */
public class InteractiveResBundle_de extends ListResourceBundle {
    
    /**
     * Read only by getImageFolder. It holds the same path as the English class, so images are
     * shared by all locales rather than translated. Changing it here alone would make a German
     * session look in a different folder than every other language.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/interactive/res/images/";  // NON-NLS

    /**
     * All resource items are added to this array.
     * A call to getContents returns this table.
     */
    private static final Object[][] contents = {
            {"IDS_INTERACTIVE_OUTPUT_TITLE" ,"Interaktive Ausgabe"} // NON-NLS 
            ,{"IDS_INTERACTIVE_OUTPUT_TITLE_SEP" ,"- "} // NON-NLS
            ,{"IDS_INTERACTIVE_COPY_TO_VIEWER_TOOLTIP" ,"In Viewer kopieren"} // NON-NLS
            ,{"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY" ,new String[]{ "Konfidenz","Regelunterstützung","Lift","Bedingungsunterstützung","Bereitstellbarkeit"}} // NON-NLS
            ,{"IDS_STEM_RULES_MAP" ,"Regelkarte"} // NON-NLS
            ,{"IDS_STEM_RULES_MAP_SORT" ,"Sortieren:"} // NON-NLS
            ,{"IDS_STEM_RULES_WORD_CLOUD" ,"Wortcloud für Regeln"} // NON-NLS
            ,{"IDS_STEM_RULES_WORD_CLOUD_CONFIDENCE" ,"Wortcloud für Regeln - Konfidenz"} // NON-NLS
            ,{"IDS_STEM_RULES_WORD_CLOUD_SUPPORT" ,"Wortcloud für Regeln - Regelunterstützung"} // NON-NLS
            ,{"IDS_STEM_RULES_WORD_CLOUD_LIFT" ,"Wortcloud für Regeln - Lift"} // NON-NLS
            ,{"IDS_STEM_RULES_WORD_CLOUD_ANT_SUPPORT" ,"Wortcloud für Regeln - Bedingungsunterstützung"} // NON-NLS
            ,{"IDS_STEM_RULES_WORD_CLOUD_DEPLOYABILITY" ,"Wortcloud für Regeln - Bereitstellbarkeit"} // NON-NLS
            ,{"IDS_STEM_RULES_WORD_CLOUD_SORT" ,"Sortieren:"} // NON-NLS
            ,{"IDS_STEM_RULES_CONFIDENCE" ,"Konfidenz"} // NON-NLS
            ,{"IDS_STEM_RULES_SUPPORT" ,"Regelunterstützung"} // NON-NLS
            ,{"IDS_STEM_RULES_LIFT" ,"Lift"} // NON-NLS
            ,{"IDS_STEM_RULES_ANT_SUPPORT" ,"Bedingungsunterstützung"} // NON-NLS
            ,{"IDS_STEM_RULES_DEPLOYABILITY" ,"Bereitstellbarkeit"} // NON-NLS
                
            ,{"IDS_TCM_CHART" ,"Diagramm"} // NON-NLS
            ,{"IDS_TCM_HISTOGRAM" ,"Histogramm"} // NON-NLS
            ,{"IDS_TCM_DOTPLOT" ,"Punktdiagramm"} // NON-NLS
            ,{"IDS_TCM_MAP" ,"Karte"} // NON-NLS
            ,{"IDS_TCM_TABLE" ,"Tabelle"} // NON-NLS
            ,{"IDS_TCM_IMAGE" ,"Bild"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM" ,"Gesamtmodellsystem"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM_RELATIONS" ,"Beziehungen hervorheben für:"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS" ,"Beste Modelle"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES" ,"Einzelne Zeitreihe"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES" ,"Alle Zeitreihen"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS" ,"Modelle ohne Eingaben"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_NAME" ,"Zeitreihenname:"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM_HIDE_LINKS" ,"Verknüpfungen ausblenden mit Signifikanzwert größer als:"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS" ,"Statistiken zur Modellanpassungsgüte"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS" ,"Zeitreihen mit Ausreißern"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES","Anpassungsstatistik für Modelle mit Zuordnung zu "} // NON-NLS
            ,{"IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING" ,"Für die ausgewählte Zeitreihe sind keine Statistiken zur Modellanpassungsgüte verfügbar."} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY" ,"Gesamtmodellqualität"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL" ,"Modell für Ziel suchen:"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL_DEFAULT" ,"(Eingabe für Zielsuche)"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_SERIES" ,"(Eingabe für Zeitreihensuche)"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG" ,"Zeitreihe {0} nicht gefunden"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY_AIC" ,"AIC"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY_BIC" ,"BIC"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY_NBIC" ,"NBIC"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY_RMSE" ,"RMSE"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY_RMSPE" ,"RMSPE"} // NON-NLS
            ,{"IDS_TCM_OVERALL_MODEL_QUALITY_R_SQUARED" ,"R-Quadrat"} // NON-NLS
            ,{"IDS_TCM_OUTLIER_DISTRIBUTION" ,"Ausreißerverteilung"} // NON-NLS
            ,{"IDS_TCM_OUTLIER_ROOT_CAUSE" ,"Analyse der Ursachen für Ausreißer"} // NON-NLS
            ,{"IDS_TCM_OUTLIER_ROOT_CAUSE_OUTLIERS_TABLE" ,"Tabelle"} // NON-NLS
            ,{"IDS_TCM_NO_OUTLIERS_WARNING" ,"Der ausgewählten Zeitreihe sind keine Ausreißer zugeordnet."} // NON-NLS
            ,{"IDS_TCM_IMPACT_DIAGRAM" ,"Wirkungsdiagramm"} // NON-NLS 
            ,{"IDS_TCM_IMPACT_DIAGRAM_CAUSES" ,"Ursachen"} // NON-NLS
            ,{"IDS_TCM_IMPACT_DIAGRAM_EFFECTS" ,"Effekte"} // NON-NLS
            ,{"IDS_TCM_IMPACT_DIAGRAM_SERIES_OF_INTEREST" ,"Relevante Zeitreihe:"} // NON-NLS
            ,{"IDS_TCM_IMPACT_DIAGRAM_SHOW" ,"Anzeigen:"} // NON-NLS
            ,{"IDS_TCM_IMPACT_DIAGRAM_SHOW_EFFECTS" ,"Folgen von Zeitreihen"} // NON-NLS
            ,{"IDS_TCM_IMPACT_DIAGRAM_SHOW_CAUSES" ,"Ursachen von Zeitreihen"} // NON-NLS
            ,{"IDS_TCM_IMPACT_DIAGRAM_NUMBER_OF_LEVELS" ,"Anzahl der anzuzeigenden Ebenen:"} // NON-NLS 
            ,{"IDS_TCM_CREATE_IMPACT_DIAGRAM" ,"Wirkungsdiagramm erstellen"} // NON-NLS 
            ,{"IDS_TCM_CREATE_IMPACT_DIAGRAM_ERROR" ,"Wirkungsdiagramm konnte nicht erstellt werden"} // NON-NLS 
            ,{"IDS_TCM_SCENARIO_ANALYSIS" ,"Szenarioanalyse"} // NON-NLS 
            ,{"IDS_TCM_SCENARIO_ANALYSIS_SCENARIO_DEFINITION" ,"Szenariodefinition"} // NON-NLS 
            ,{"IDS_TCM_SCENARIO_ANALYSIS_FORECASTED_VALUES" ,"Vorhergesagte Werte"} // NON-NLS 
            ,{"IDS_TCM_SEQUENCE_DIAGRAM" ,"Sequenzdiagramm"} // NON-NLS 
            ,{"IDS_TCM_SEQUENCE" ,"Sequenz"} // NON-NLS
            
            ,{"IDS_OUTLIER_CLUSTERS", "Ausreißercluster"} // NON-NLS
            ,{"IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE", "Clusterübergreifende Merkmalbedeutung"} // NON-NLS
            ,{"IDS_AT_NEAREST_REGULAR_CLUSTER", "Beim nächsten regulären Cluster"} // NON-NLS
            ,{"IDS_STP_CLUSTERS_MAP_BY_CLOSENESS", "Nach Nähe zuordnen"} // NON-NLS
            ,{"IDS_STP_CLUSTERS_MAP_BY_SIZE", "Nach Größe zuordnen"} // NON-NLS
            ,{"IDS_STP_CORRELATIONS_HEAT_MAP", "Korrelations-Heat-Map"} // NON-NLS
            ,{"IDS_STP_CORRELATIONS_MAP", "Korrelationsmap"} // NON-NLS 
            ,{"IDS_STP_CORRELATION", "Korrelation"} // NON-NLS
            ,{"IDS_STP_COVARIANCE", "Kovarianz"} // NON-NLS
            ,{"IDS_STP_SPATIAL_CORRELATION_MATRIX","Räumliche Korrelationsmatrix"} // NON-NLS
            ,{"IDS_STP_SPATIAL_COVARIANCE_MATRIX","Räumliche Kovarianzmatrix"} // NON-NLS
            ,{"IDS_STP_TIME_SERIES", "Zeitreihen"} // NON-NLS
            ,{"IDS_STP_TABLE_FILTER_TOP","Oben "} // NON-NLS
            ,{"IDS_STP_TABLE_FILTER_RELATED_REGIONS","Zugehörge Bereiche"} // NON-NLS
            ,{"IDS_STP_TABLE_FILTER_SELECTED_REGION","Ausgewählter Bereich: "} // NON-NLS
            
            ,{"IDS_PERFORMING_REQUESTED_ACTION" ,"Angeforderte Aktion wird ausgeführt."} // NON-NLS

    };

    /**
     * Returns the path that locates the image files.
     * Images are located in the com/qualara/java_client/ui/interactive/res/images sub-folder.
     */
    public static String getImageFolder() {
        // Being static, this is called on the class directly and never reached through bundle
        // lookup. The returned path ends in a slash, so a caller appends a bare file name such as
        // "icon.png" without adding a separator.
        return IMAGES_DIR;
    }

    /**
     * Returns the full name of the default ResourceBundle.
     */
    public static String getDefaultResourceBundleName() {
        // Returns the base name without the _de suffix. ResourceBundle.getBundle adds the locale
        // suffix itself, so passing this name with a German locale loads this class with the
        // English class as its parent. Passing the suffixed name instead would lose the English
        // fallback for missing keys.
        return "com.qualara.java_client.ui.interactive.res.InteractiveResBundle";    // NON-NLS
    }

    /**
     * Returns the contents of this ListResourceBundle.
     * @return The contents of this ListResourceBundle.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table itself, not a copy. ListResourceBundle reads it into its own
        // lookup map on the first key request, so every row needs a non-null String key and a
        // non-null value, or that first lookup fails with a NullPointerException.
        return contents;
    }
}
