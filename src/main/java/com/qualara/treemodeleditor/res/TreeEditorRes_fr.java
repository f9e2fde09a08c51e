package com.qualara.treemodeleditor.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * French resource bundle for the tree editor. ResourceBundle.getBundle selects it by the "_fr"
 * suffix for French locales. Any key missing here is looked up in the parent bundle for the same
 * base name, so a key left out falls back instead of failing.
 */
public class TreeEditorRes_fr extends ListResourceBundle {

    /**
     * Classpath resource path with no leading slash. The trailing slash is required because icon
     * file names are appended directly. For example, IMAGES_DIR + "treemap.gif" gives
     * "com/qualara/treemodeleditor/images/treemap.gif".
     */
    public static final String IMAGES_DIR = "com/qualara/treemodeleditor/images/"; //$NON-NLS-1$

    /**
     * Each row is a {key, value} pair. ListResourceBundle loads the rows into a map once, on first
     * lookup, so row order does not matter. When a key appears twice, as "TextPaletteSize" and
     * "TextPaletteStyle" do, the later row replaces the earlier one. Both copies here hold the
     * same text.
     */
    static final Object[][] contents = {
            { "File_Menu", "Fichier" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "File_Menu_TOOLTIP", "Menu Fichier" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "File_Menu_KEY", new Integer( KeyEvent.VK_F ) }, //$NON-NLS-1$
            { "View_Menu", "Affichage" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "View_Menu_TOOLTIP", "Menu Affichage" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "View_Menu_KEY", new Integer( KeyEvent.VK_V ) }, //$NON-NLS-1$
            { "Options_Menu", "Options" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Options_Menu_TOOLTIP", "Menu Options" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Options_Menu_KEY", new Integer( KeyEvent.VK_O ) }, //$NON-NLS-1$
            { "Help_Menu", "Aide" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Help_Menu_TOOLTIP", "Aide du programme" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Help_Menu_KEY", new Integer( KeyEvent.VK_H ) }, //$NON-NLS-1$
            { "Zoom_Menu_Item", "Echelle..." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Zoom_Menu_Item_TOOLTIP", "Définir le facteur d'échelle de l'arbre" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Zoom_Menu_Item_KEY", new Integer( KeyEvent.VK_C ) }, //$NON-NLS-1$
            { "Node_Contents_Menu", "Contenu du noeud" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Node_Contents_Menu_TOOLTIP", "Définir le contenu du noeud d'arbre" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Node_Contents_Menu_KEY", new Integer( KeyEvent.VK_N ) }, //$NON-NLS-1$
            { "Orientation_Menu", "Orientation" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Orientation_Menu_TOOLTIP", "Définir l'orientation de l'arbre" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Orientation_Menu_KEY", new Integer( KeyEvent.VK_O ) }, //$NON-NLS-1$
            { "Rules_Menu", "R\u00e8gles" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Rules_Menu_TOOLTIP", "Menu R\u00e8gles" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Rules_Menu_KEY", new Integer( KeyEvent.VK_R ) }, //$NON-NLS-1$
            { "Export_Pmml_Menu_Item", "Exporter PMML..." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Pmml_Menu_Item_TOOLTIP", "Exporter le mod\u00e8le d'arbre comme PMML" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Pmml_Menu_Item_KEY", new Integer( KeyEvent.VK_E ) }, //$NON-NLS-1$
            { "Exit_Menu_Item", "Fermer" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Exit_Menu_Item_TOOLTIP", "Fermer l'\u00e9diteur" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Exit_Menu_Item_KEY", new Integer( KeyEvent.VK_F ) }, //$NON-NLS-1$
            { "Toolbar_Menu_Item", "Barre d'outils" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Toolbar_Menu_Item_TOOLTIP", "Afficher la barre d'outils" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Toolbar_Menu_Item_KEY", new Integer( KeyEvent.VK_B ) }, //$NON-NLS-1$
            { "Status_Bar_Menu_Item", "Barre d'\u00e9tat" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Status_Bar_Menu_Item_TOOLTIP", "Afficher la barre d'\u00e9tat" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Status_Bar_Menu_Item_KEY", new Integer( KeyEvent.VK_S ) }, //$NON-NLS-1$
            { "TreeMap_Menu_Item", "Carte d'arbre" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TreeMap_Menu_Item_TOOLTIP", "Ouvrir/Fermer la fen\u00eatre de la carte d'arbre" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TreeMap_Menu_Item_KEY", new Integer( KeyEvent.VK_T ) }, //$NON-NLS-1$
            { "TreeMap_Menu_Item_IMAGE", IMAGES_DIR + "treemap.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TreeMap_Menu_Item_LARGEIMAGE", IMAGES_DIR + "treemap32.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SummWin_Menu_Item", "R\u00e9capitulatif" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SummWin_Menu_Item_TOOLTIP", "Ouvrir/Fermer la fen\u00eatre R\u00e9capitulatif" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SummWin_Menu_Item_KEY", new Integer( KeyEvent.VK_U ) }, //$NON-NLS-1$
            { "SummWin_Menu_Item_IMAGE", IMAGES_DIR + "sumwin.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SummWin_Menu_Item_LARGEIMAGE", IMAGES_DIR + "sumwin32.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "PropWin_Menu_Item", "Propri\u00e9t\u00e9s" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "PropWin_Menu_Item_TOOLTIP", "Ouvrir/Fermer la fen\u00eatre des propri\u00e9t\u00e9s" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "PropWin_Menu_Item_KEY", new Integer( KeyEvent.VK_P ) }, //$NON-NLS-1$
            { "PropWin_Menu_Item_IMAGE", IMAGES_DIR + "propwin.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "PropWin_Menu_Item_LARGEIMAGE", IMAGES_DIR + "propwin32.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "LargeIcon_Menu_Item", "Grandes ic\u00f4nes" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "LargeIcon_Menu_Item_TOOLTIP", "D\u00e9finir la taille des ic\u00f4nes de la barre d'outils" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "LargeIcon_Menu_Item_KEY", new Integer( KeyEvent.VK_L ) }, //$NON-NLS-1$
            { "Accessible_Menu_Item", "Fen\u00eatre d'accessibilit\u00e9" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Accessible_Menu_Item_TOOLTIP", "Afficher la fen\u00eatre d'accessibilit\u00e9" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Accessible_Menu_Item_KEY", new Integer( KeyEvent.VK_A ) }, //$NON-NLS-1$
            { "Fit_Window_Menu_Item", "Ajuster \u00e0 la taille de la fen\u00eatre" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Fit_Window_Menu_Item_TOOLTIP", "Ajuster l'arbre aux dimensions actuelles de la fen\u00eatre" }, //$NON-NLS-1$//$NON-NLS-2$
            { "Fit_Window_Menu_Item_KEY", new Integer( KeyEvent.VK_F ) }, //$NON-NLS-1$
            { "Percent_25_Menu_Item", "25%" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Percent_25_Menu_Item_TOOLTIP", "Agrandir l'arbre \u00e0 25 % de la taille r\u00e9elle" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Percent_25_Menu_Item_KEY", new Integer( KeyEvent.VK_2 ) }, //$NON-NLS-1$
            { "Percent_50_Menu_Item", "50%" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Percent_50_Menu_Item_TOOLTIP", "Agrandir l'arbre \u00e0 50 % de la taille r\u00e9elle" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Percent_50_Menu_Item_KEY", new Integer( KeyEvent.VK_5 ) }, //$NON-NLS-1$
            { "Percent_100_Menu_Item", "100%" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Percent_100_Menu_Item_TOOLTIP", "Agrandir l'arbre \u00e0 100 % de la taille r\u00e9elle" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Percent_100_Menu_Item_KEY", new Integer( KeyEvent.VK_1 ) }, //$NON-NLS-1$
            { "Percent_150_Menu_Item", "150%" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Percent_150_Menu_Item_TOOLTIP", "Agrandir l'arbre \u00e0 150% de la taille r\u00e9elle" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Percent_200_Menu_Item", "200%" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Percent_200_Menu_Item_TOOLTIP", "Agrandir l'arbre \u00e0 200 % de la taille r\u00e9elle" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Percent_200_Menu_Item_KEY", new Integer( KeyEvent.VK_0 ) }, //$NON-NLS-1$
            { "Custom_Zoom_Menu_Item", "Personnalis\u00e9" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Custom_Zoom_Menu_Item_TOOLTIP", "Personnaliser la taille de l'arbre" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Custom_Zoom_Menu_Item_KEY", new Integer( KeyEvent.VK_C ) }, //$NON-NLS-1$
            { "Table_Only_Menu_Item", "Tableau" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Table_Only_Menu_Item_TOOLTIP", "Afficher les tableaux en trois noeuds" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Table_Only_Menu_Item_KEY", new Integer( KeyEvent.VK_T ) }, //$NON-NLS-1$
            { "Table_Only_Menu_Item_IMAGE", IMAGES_DIR + "table.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Table_Only_Menu_Item_LARGEIMAGE", IMAGES_DIR + "table32.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Chart_Only_Menu_Item", "Graphes" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Chart_Only_Menu_Item_TOOLTIP", "Afficher les diagrammes en trois noeuds" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Chart_Only_Menu_Item_KEY", new Integer( KeyEvent.VK_C ) }, //$NON-NLS-1$
            { "Chart_Only_Menu_Item_IMAGE", IMAGES_DIR + "chart.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Chart_Only_Menu_Item_LARGEIMAGE", IMAGES_DIR + "chart32.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Table_And_Chart_Menu_Item", "Tableau et diagramme" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Table_And_Chart_Menu_Item_TOOLTIP", "Afficher les tableaux et diagrammes en trois noeuds" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Table_And_Chart_Menu_Item_KEY", new Integer( KeyEvent.VK_A ) }, //$NON-NLS-1$
            { "Table_And_Chart_Menu_Item_IMAGE", IMAGES_DIR + "tablechart.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Table_And_Chart_Menu_Item_LARGEIMAGE", IMAGES_DIR + "tablechart32.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Top_Down_Menu_Item", "De haut en bas" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Top_Down_Menu_Item_TOOLTIP", "Orienter de haut en bas" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Top_Down_Menu_Item_KEY", new Integer( KeyEvent.VK_T ) }, //$NON-NLS-1$
            { "Top_Down_Menu_Item_IMAGE", IMAGES_DIR + "topdown.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Top_Down_Menu_Item_LARGEIMAGE", IMAGES_DIR + "topdown32.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Left_To_Right_Menu_Item", "De gauche \u00e0 droite" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Left_To_Right_Menu_Item_TOOLTIP", "Orienter de gauche \u00e0 droite" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Left_To_Right_Menu_Item_KEY", new Integer( KeyEvent.VK_L ) }, //$NON-NLS-1$
            { "Left_To_Right_Menu_Item_IMAGE", IMAGES_DIR + "leftright.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Left_To_Right_Menu_Item_LARGEIMAGE", IMAGES_DIR + "leftright32.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Right_To_Left_Menu_Item", "De droite \u00e0 gauche" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Right_To_Left_Menu_Item_TOOLTIP", "Orienter de droite \u00e0 gauche" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Right_To_Left_Menu_Item_KEY", new Integer( KeyEvent.VK_R ) }, //$NON-NLS-1$
            { "Right_To_Left_Menu_Item_IMAGE", IMAGES_DIR + "rightleft.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Right_To_Left_Menu_Item_LARGEIMAGE", IMAGES_DIR + "rightleft32.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Hilite_Predicted_Menu_Item", "S\u00e9lectionner les pr\u00e9visions" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Hilite_Predicted_Menu_Item_TOOLTIP", "S\u00e9lectionner les pr\u00e9visions" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Hilite_Predicted_Menu_Item_KEY", new Integer( KeyEvent.VK_H ) }, //$NON-NLS-1$
            { "Show_Legend_Menu_Item", "L\u00e9gende" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Show_Legend_Menu_Item_TOOLTIP", "Afficher la l\u00e9gende du noeud" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Show_Legend_Menu_Item_KEY", new Integer( KeyEvent.VK_L ) }, //$NON-NLS-1$
            { "Branch_Stats_Menu_Item", "Statistiques des variables ind\u00e9pendantes" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Branch_Stats_Menu_Item_TOOLTIP", "Afficher les statistiques pour les variables ind\u00e9pendantes" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Branch_Stats_Menu_Item_KEY", new Integer( KeyEvent.VK_I ) }, //$NON-NLS-1$
            { "Branch_Variable_Menu_Item", "Variables ind\u00e9pendantes" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Branch_Variable_Menu_Item_TOOLTIP", "Affichage des noms de variable ind\u00e9pendante" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Branch_Variable_Menu_Item_KEY", new Integer( KeyEvent.VK_V ) }, //$NON-NLS-1$
            { "Text_Ranges_Menu_Item", "Classe en tant que texte" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Text_Ranges_Menu_Item_TOOLTIP", "Bascule entre l'expression d'intervalles pour les variables ordinales en texte ou en \u00e9criture math\u00e9matique" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Text_Ranges_Menu_Item_KEY", new Integer( KeyEvent.VK_T ) }, //$NON-NLS-1$
            { "Pred_Ranges_Menu_Item", "D\u00e9finitions de noeud" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Pred_Ranges_Menu_Item_TOOLTIP", "Afficher les d\u00e9finitions de noeud" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Pred_Ranges_Menu_Item_KEY", new Integer( KeyEvent.VK_D ) }, //$NON-NLS-1$
            { "Help_Topics_Menu_Item", "Rubriques..." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Help_Topics_Menu_Item_TOOLTIP", "Afficher les rubriques d'aide" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Help_Topics_Menu_Item_KEY", new Integer( KeyEvent.VK_T ) }, //$NON-NLS-1$
            { "Sum_Help_Topics_Menu_Item", "Rubriques..." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Sum_Help_Topics_Menu_Item_TOOLTIP", "Afficher la fen\u00eatre r\u00e9capitulative des rubriques d'aide" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Sum_Help_Topics_Menu_Item_KEY", new Integer( KeyEvent.VK_T ) }, //$NON-NLS-1$
            { "Table_Menu_Item", "Tableau" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Table_Menu_Item_TOOLTIP", "Tableau" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Table_Menu_Item_KEY", new Integer( KeyEvent.VK_T ) }, //$NON-NLS-1$
            { "Chart_Menu_Item", "Graphes" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Chart_Menu_Item_TOOLTIP", "Graphes" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Chart_Menu_Item_KEY", new Integer( KeyEvent.VK_C ) }, //$NON-NLS-1$
            { "Rules_Menu_Item", "R\u00e8gles" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Rules_Menu_Item_TOOLTIP", "R\u00e8gles" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Rules_Menu_Item_KEY", new Integer( KeyEvent.VK_R ) }, //$NON-NLS-1$
            { "Apply_Rules_Menu_Item", "Filtrer les observations..." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Apply_Rules_Menu_Item_TOOLTIP", "Filtrer les observations dans l'ensemble de donn\u00e9es actuel" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Apply_Rules_Menu_Item_KEY", new Integer( KeyEvent.VK_F ) }, //$NON-NLS-1$
            { "Export_Rules_Menu_Item", "Exporter..." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Menu_Item_TOOLTIP", "Exporter les r\u00e8gles dans un fichier" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Menu_Item_KEY", new Integer( KeyEvent.VK_E ) }, //$NON-NLS-1$
            { "SPSS_Format_Menu_Item", "PASW Statistics" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SPSS_Format_Menu_Item_TOOLTIP", "G\u00e9n\u00e9rer des r\u00e8gles en tant que syntaxe" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SPSS_Format_Menu_Item_KEY", new Integer( KeyEvent.VK_S ) }, //$NON-NLS-1$
            { "SQL_Format_Menu_Item", "SQL" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SQL_Format_Menu_Item_TOOLTIP", "G\u00e9n\u00e9rer des r\u00e8gles en tant que langage SQL" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "SQL_Format_Menu_Item_KEY", new Integer( KeyEvent.VK_Q ) }, //$NON-NLS-1$
            { "Generic_Format_Menu_Item", "Texte simple" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Generic_Format_Menu_Item_TOOLTIP", "G\u00e9n\u00e9rer des r\u00e8gles de d\u00e9cision de texte simple" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Generic_Format_Menu_Item_KEY", new Integer( KeyEvent.VK_M ) }, //$NON-NLS-1$
            { "Select_Cases_Menu_Item", "S\u00e9lectionner des observations" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Select_Cases_Menu_Item_TOOLTIP", "G\u00e9n\u00e9rer des r\u00e8gles pour la s\u00e9lection d'observations" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Select_Cases_Menu_Item_KEY", new Integer( KeyEvent.VK_C ) }, //$NON-NLS-1$
            { "Assign_Values_Menu_Item", "Assignation de valeurs" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Assign_Values_Menu_Item_TOOLTIP", "G\u00e9n\u00e8re des r\u00e8gles pour l'assignation de valeurs" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Assign_Values_Menu_Item_KEY", new Integer( KeyEvent.VK_A ) }, //$NON-NLS-1$
            { "Use_Labels_Menu_Item", "Utiliser des \u00e9tiquettes" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Use_Labels_Menu_Item_TOOLTIP", "Afficher les \u00e9tiquettes ou les valeurs" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Use_Labels_Menu_Item_KEY", new Integer( KeyEvent.VK_L ) }, //$NON-NLS-1$
            { "Apply_Rules_Var_Name", "Nom de variable :" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Apply_Rules_Var_Name_KEY", new Integer( KeyEvent.VK_V ) }, //$NON-NLS-1$
            { "Apply_Rules_Help_Text", "Entrez le nom de la nouvelle variable de filtre ci-dessous" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Syntax", "Syntaxe" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_For_Node", "Exporter les r\u00e8gles pour les noeuds : " }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Type", "Entrez" }, //$NON-NLS-1$//$NON-NLS-2$
            { "Export_Rules_Name", "Nom :" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Name_KEY", new Integer( KeyEvent.VK_N ) }, //$NON-NLS-1$
            { "Percent_Label", "Pourcentage :" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_OK_Action", "OK" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_OK_Action_TOOLTIP", "Exporter des r\u00e8gles" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Cancel_Action", "Annuler" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Cancel_Action_TOOLTIP", "Annuler" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Help_Action", "Aide" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Help_Action_TOOLTIP", "Aide" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Browse_Action", "Parcourir..." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Browse_Action_TOOLTIP", "Rechercher l'emplacement du fichier de r\u00e9sultats" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Browse_Action_KEY", new Integer( KeyEvent.VK_B ) }, //$NON-NLS-1$ 
            { "Export_Rules_Spss_Action", "PASW Statistics" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Spss_Action_TOOLTIP", "G\u00e9n\u00e9rer la syntaxe" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Spss_Action_KEY", new Integer( KeyEvent.VK_S ) }, //$NON-NLS-1$ 
            { "Export_Rules_Sql_Action", "SQL" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Sql_Action_TOOLTIP", "G\u00e9n\u00e9rer des r\u00e8gles SQL" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Sql_Action_KEY", new Integer( KeyEvent.VK_Q ) }, //$NON-NLS-1$ 
            { "Export_Rules_Generic_Action", "Texte simple" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Generic_Action_TOOLTIP", "G\u00e9n\u00e9rer des r\u00e8gles de texte simple" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Generic_Action_KEY", new Integer( KeyEvent.VK_M ) }, //$NON-NLS-1$ 
            { "Export_Rules_Use_Labels_Action", "Utiliser des \u00e9tiquettes de variable et de valeur" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Use_Labels_Action_TOOLTIP", "Utiliser des \u00e9tiquettes de variables et de valeurs pour des r\u00e8gles de texte simple" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Use_Labels_Action_KEY", new Integer( KeyEvent.VK_U ) }, //$NON-NLS-1$ 
            { "Export_Rules_Select_Cases_Action", "S\u00e9lection d'observations" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Select_Cases_Action_TOOLTIP", "" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Select_Cases_Action_KEY", new Integer( KeyEvent.VK_C ) }, //$NON-NLS-1$ 
            { "Export_Rules_Assign_Values_Action", "Attribution de valeurs pr\u00e9vues aux observations" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Assign_Values_Action_TOOLTIP", "" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Assign_Values_Action_KEY", new Integer( KeyEvent.VK_P ) }, //$NON-NLS-1$ 
            { "Export_Rules_Include_Surrogates_Action", "Inclure les \u00e9l\u00e9ments auxiliaires" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Include_Surrogates_Action_TOOLTIP", "" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Include_Surrogates_Action_KEY", new Integer( KeyEvent.VK_I ) }, //$NON-NLS-1$ 
            { "Scale_Dlg_Ok_Action", "OK" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Scale_Dlg_Ok_Action_TOOLTIP", "Appliquer les param\u00e8tres et quitter" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Scale_Dlg_Apply_Action", "Appliquer" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Scale_Dlg_Apply_Action_TOOLTIP", "Appliquer l'\u00e9chelle" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Scale_Dlg_Help_Action", "Aide" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Scale_Dlg_Help_Action_TOOLTIP", "Aide" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Palette_Apply_Action", "Appliquer" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Palette_Apply_Action_KEY", new Integer( KeyEvent.VK_A ) }, //$NON-NLS-1$
            { "Palette_Apply_Action_TOOLTIP", "Appliquer les changements de palette" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Palette_Close_Action", "Fermer" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Palette_Close_Action_TOOLTIP", "Fermer la fen\u00eatre d'aide" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Palette_Cancel_Action", "Annuler" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Palette_Cancel_Action_KEY", new Integer( KeyEvent.VK_N ) }, //$NON-NLS-1$
            { "Palette_Cancel_Action_TOOLTIP", "Annuler et supprimer les changements de palette" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Palette_Help_Action", "Aide" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Palette_Help_Action_KEY", new Integer( KeyEvent.VK_D ) }, //$NON-NLS-1$
            { "Palette_Help_Action_TOOLTIP", "Aide de la Palette" }, //$NON-NLS-1$ //$NON-NLS-2$         
            { "TreeMap_Window_Title", "Carte d'arbre" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Summary_Window_Title", "Noeud" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Summary_Plural_Window_Title", "Noeuds" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Apply_Rules_Dlg_Title", "Filtrer les observations" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Export_Rules_Dlg_Title", "R\u00e8gles d'exportation" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "File_Name_Title", "S\u00e9lectionner un fichier de r\u00e9sultats" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Scale_Dialog_Title", "Echelle" }, //$NON-NLS-1$ //$NON-NLS-2$ 
            { "File_Browse_Save", "Enregistrer" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "File_Browse_Title", "Enregistrer les r\u00e8gles dans un fichier" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "File_Exist_Title", "Fichier existant" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Enter_Scale_Title", "Entrer une valeur d'\u00e9chelle" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Palette_Win_Title", "Propri\u00e9t\u00e9s" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Colors_Tab_Title", "Couleur" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Text_Tab_Title", "Texte" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Nodes_Tab_Title", "Diagrammes de noeuds" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "ACCESSIBLE_WINDOW_TITLE", "Arbre de noeud accessible" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Save", "Enregistrer" }, //$NON-NLS-1$ //$NON-NLS-2$           
            { "Filter_Feedback", "Vos donn\u00e9es ont \u00e9t\u00e9 filtr\u00e9es en fonction des noeuds s\u00e9lectionn\u00e9s" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Feedback_Title", "R\u00e8gle correctement appliqu\u00e9e" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Editor_Title", "Editeur d'arbre" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Invalid_File_Name", "Nom de fichier non valide" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Missing_File_Name", "Nom de fichier manquant" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "File_Write_Error", "Erreur lors de la cr\u00e9ation du fichier" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "File_Exist_Msg", "Ce fichier existe d\u00e9j\u00e0.\nVoulez-vous remplacer le fichier existant ?" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Invalid_Custom_Scale", "Valeur d'\u00e9chelle non valide. Entrez un nombre entier compris entre 10 et 200." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "MemoryWarningMessage", "L''\u00e9chelle de votre arbre est trop \u00e9lev\u00e9e pour la m\u00e9moire. Elle sera affich\u00e9e \u00e0 {0} % dans le Viewer." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "MemoryWarningTitle", "Avertissement m\u00e9moire insuffisante" }, //$NON-NLS-1$ //$NON-NLS-2$                    

            { "Toolbar_Sample_Char", "A" }, //$NON-NLS-1$ //$NON-NLS-2$           
            { "Toolbar_Format_Fill_Color", "Couleur d'arri\u00e8re-plan du panel" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "NodeTextColor", "Couleur du texte du noeud" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "LinkTextColor", "Couleur du texte des branches" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "Toolbar_Format_Node_Color", "Couleur d'arri\u00e8re-plan du noeud" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "ToolBar_Format_Font_Size", "Taille de police de l'arbre" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "ToolBar_Format_Zoom_Factor", "Crit\u00e8re de zoom" }, //$NON-NLS-1$ //$NON-NLS-2$

            { "ColorRadioButtonBlack", "Noir" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "ColorRadioButtonWhite", "Blanc" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "ColorRadioButtonNone", "Transparent" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "ColorRadioButtonRed_SPEECH", "Rouge=" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "ColorRadioButtonGreen_SPEECH", "Vert=" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "ColorRadioButtonBlue_SPEECH", "Bleu=" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "PDColorChooserTitleKey", "Choisir une couleur" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "ColorWellPanelReset", "R\u00e9initialiser" }, //$NON-NLS-1$ //$NON-NLS-2$  
            { "ColorWellPanelReset_KEY", new Integer( KeyEvent.VK_R ) }, //$NON-NLS-1$
            { "ColorWellPanelEdit", "Edition" }, //$NON-NLS-1$ //$NON-NLS-2$  
            { "ColorPaletteBorderPrompt", "Bordures" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "ColorPaletteBorderPrompt_KEY", new Integer( KeyEvent.VK_O ) }, //$NON-NLS-1$
            { "ColorPaletteBranchPrompt", "Branches" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "ColorPaletteBranchPrompt_KEY", new Integer( KeyEvent.VK_B ) }, //$NON-NLS-1$
            { "ColorPaletteNodeFillPrompt", "Arri\u00e8re-plan du noeud" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "ColorPaletteNodeFillPrompt_KEY", new Integer( KeyEvent.VK_N ) }, //$NON-NLS-1$
            { "ColorPalettePredCatPrompt", "Modalit\u00e9 estim\u00e9e" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "ColorPalettePredCatPrompt_KEY", new Integer( KeyEvent.VK_P ) }, //$NON-NLS-1$
            { "ColorPaletteBkndFillPrompt", "Arri\u00e8re-plan de l'arbre" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "ColorPaletteBkndFillPrompt_KEY", new Integer( KeyEvent.VK_B ) }, //$NON-NLS-1$
            { "ColorWellPanelEdit_KEY", new Integer( KeyEvent.VK_E ) }, //$NON-NLS-1$
            { "ColorPaletteBranch_SPEECH", "D\u00e9finit la couleur de lien du noeud" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "ColorPaletteBorder_SPEECH", "D\u00e9finit la couleur de bordure du noeud" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "ColorPaletteNodes_SPEECH", "D\u00e9finit la couleur de remplissage du noeud" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "ColorPalettePredCat_SPEECH", "D\u00e9finit la couleur de surlignage de la modalit\u00e9 pr\u00e9vue" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "ColorPaletteBknd_SPEECH", "D\u00e9finit la couleur d'arri\u00e8re-plan de l'arbre" }, //$NON-NLS-1$ //$NON-NLS-2$

            { "TextPaletteFont", "Polices" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TextPaletteFont_KEY", new Integer( KeyEvent.VK_F ) }, //$NON-NLS-1$
            { "TextPaletteSize", "Taille" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TextPaletteSize_KEY", new Integer( KeyEvent.VK_S ) }, //$NON-NLS-1$
            { "TextPaletteStyle", "Style" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TextPaletteStyle_KEY", new Integer( KeyEvent.VK_Y ) }, //$NON-NLS-1$

            { "TextPaletteFace", "Nom de la police" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TextPaletteSize", "Taille" }, //$NON-NLS-1$ //$NON-NLS-2$ 
            { "TextPaletteStyle", "Style" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TextPaletteNormal", "Normale" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TextPaletteBold", "Gras" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TextPaletteItalics", "Italique" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TextPaletteBoldItalics", "Gras italique" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TextPalettePrecision", "D\u00e9cimales" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TextPalettePrecision_KEY", new Integer( KeyEvent.VK_D ) }, //$NON-NLS-1$
            { "TextPaletteNodes", "Texte du noeud" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TextPaletteNodes_KEY", new Integer( KeyEvent.VK_N ) }, //$NON-NLS-1$
            { "TextPaletteLinks", "Texte de la branche" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TextPaletteLinks_KEY", new Integer( KeyEvent.VK_R ) }, //$NON-NLS-1$

            { "TextSpeechStyle_SPEECH", "D\u00e9finissez le style du texte. Style actuel " }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TextSpeechFont_SPEECH", "D\u00e9finissez la police du texte. Police actuelle " }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TextSpeechSize_SPEECH", "D\u00e9finissez la taille du texte. Taille actuelle " }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TextPaletteNodes_SPEECH", "D\u00e9finissez la couleur du texte dans les noeuds" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "TextPaletteLinks_SPEECH", "D\u00e9finissez la couleur du texte en dehors des noeuds" }, //$NON-NLS-1$ //$NON-NLS-2$

            { "NodesTabCatLabel", "Modalit\u00e9s" }, //$NON-NLS-1$ //$NON-NLS-2$
            { "NodesTabCatLabel_KEY", new Integer( KeyEvent.VK_G ) }, //$NON-NLS-1$
            { "NodesTabAverage", "Moyenne" }, //$NON-NLS-1$ //$NON-NLS-2$           
            { "Show_Children", "Afficher les enfants" }, //$NON-NLS-1$ //$NON-NLS-2$           
            { "Hide_Children", "Masquer les enfants" }, //$NON-NLS-1$ //$NON-NLS-2$           
    };

    /**
     * Called by ListResourceBundle to build its lookup map. It returns the shared static array
     * itself, not a copy.
     */
    @Override
    public Object[][] getContents() {
        // The bundle reads this array when it first builds its map. Changing the array's rows
        // after that has no effect on lookups through an already loaded bundle.
        return contents;
    }
}
