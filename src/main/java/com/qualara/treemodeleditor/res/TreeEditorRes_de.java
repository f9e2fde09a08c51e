/*
 * Supplies the German texts and settings that the tree editor's user interface looks up by key:
 * menu and menu-item labels with their tooltips, keyboard mnemonics, toolbar icon paths, dialog
 * and window titles, error and warning messages, and labels for the color, text and node palettes.
 * As a ListResourceBundle, its only behavior is handing the contents table to the library. The
 * library builds a key-to-value map from that table on the first lookup and answers every later
 * getString or getObject call from the map. The _de suffix on the class name is what lets
 * ResourceBundle.getBundle choose this class for a German locale, and a key not found here is then
 * sought in the parent bundle chain.
 */
package com.qualara.treemodeleditor.res;

import java.util.ListResourceBundle;

/**
 * Keys are the contract with the code that looks them up, so renaming a key here without changing
 * its callers sends lookups of the old name to the parent chain. If no bundle there has that key,
 * getObject or getString throws MissingResourceException. The same happens for a key with no pair
 * at all. For example, Percent_150_Menu_Item has no _KEY entry here, unlike the other percent
 * items. Value types matter as much as names: getString casts the stored value to String, so
 * calling it on a key whose value is an Integer throws ClassCastException.
 */
public class TreeEditorRes_de extends ListResourceBundle
{
  /**
   * Prefix for the icon resource paths below, for example "com/qualara/treemodeleditor/images/" +
   * "treemap.gif". The trailing slash is needed because file names are appended with no separator.
   * It is public, so other code may build paths from it as well, and changing it moves every
   * _IMAGE and _LARGEIMAGE lookup.
   */
  public static final String IMAGES_DIR = "com/qualara/treemodeleditor/images/";

  static final Object[][] contents = {
     {"File_Menu", "Datei"},
     {"File_Menu_TOOLTIP", "Men\u00fc \"Datei\""},
     {"File_Menu_KEY", new Integer('F')},

     {"View_Menu", "Ansicht"},
     {"View_Menu_TOOLTIP", "Men\u00fc \"Ansicht\""},
     {"View_Menu_KEY", new Integer('V')},

     {"Options_Menu", "Optionen"},
     {"Options_Menu_TOOLTIP", "Men\u00fc \"Optionen\""},
     {"Options_Menu_KEY", new Integer('O')},

     {"Help_Menu", "Hilfe"},
     {"Help_Menu_TOOLTIP", "\u00D6ffnet die Hilfe zum Programm"},
     {"Help_Menu_KEY", new Integer('H')},

     {"Zoom_Menu_Item", "Skala..."},
     {"Zoom_Menu_Item_TOOLTIP", "Legt den Baum-Skalierungsfaktor fest"},
     {"Zoom_Menu_Item_KEY", new Integer('C')},

     {"Node_Contents_Menu", "Knoteninhalt"},
     {"Node_Contents_Menu_TOOLTIP",
      "Legt den Baum-Knoteninhalt fest"},
     {"Node_Contents_Menu_KEY", new Integer('N')},

     {"Orientation_Menu", "Ausrichtung"},
     {"Orientation_Menu_TOOLTIP", "Legt die Baumausrichtung fest"},
     {"Orientation_Menu_KEY", new Integer('O')},

     {"Rules_Menu",  "Regeln"},
     {"Rules_Menu_TOOLTIP",  "Men\u00fc \"Regeln\""},
     {"Rules_Menu_KEY",  new Integer('R')},

     {"Export_Pmml_Menu_Item", "PMML exportieren..."},
     {"Export_Pmml_Menu_Item_TOOLTIP", "Exportiert das Baummodell im PMML-Format"},
     {"Export_Pmml_Menu_Item_KEY", new Integer('E')},

     {"Exit_Menu_Item", "Schlie\u00dfen"},
     {"Exit_Menu_Item_TOOLTIP", "Schlie\u00dft den Editor"},
     {"Exit_Menu_Item_KEY", new Integer('C')},

     {"Toolbar_Menu_Item", "Symbolleiste"},
     {"Toolbar_Menu_Item_TOOLTIP", "Blendet die Symbolleiste ein"},
     {"Toolbar_Menu_Item_KEY", new Integer('B')},

     {"Status_Bar_Menu_Item", "Statusleiste"},
     {"Status_Bar_Menu_Item_TOOLTIP", "Blendet die Statusleiste ein"},
     {"Status_Bar_Menu_Item_KEY", new Integer('S')},

     {"TreeMap_Menu_Item", "Baumstruktur"},
     {"TreeMap_Menu_Item_TOOLTIP",
      "\u00D6ffnet/schlie\u00dft das Fenster \"Baumstruktur\""},
     {"TreeMap_Menu_Item_KEY", new Integer('T')},
     {"TreeMap_Menu_Item_IMAGE", IMAGES_DIR + "treemap.gif"},
     {"TreeMap_Menu_Item_LARGEIMAGE", IMAGES_DIR +
      "treemap32.gif"},

     {"SummWin_Menu_Item", "Zusammenfassung"},
     {"SummWin_Menu_Item_TOOLTIP",
      "\u00D6ffnet/schlie\u00dft das Fenster \"Zusammenfassung\""},
     {"SummWin_Menu_Item_KEY", new Integer('U')},
     {"SummWin_Menu_Item_IMAGE", IMAGES_DIR +
      "sumwin.gif"},
     {"SummWin_Menu_Item_LARGEIMAGE", IMAGES_DIR +
      "sumwin32.gif"},

     {"PropWin_Menu_Item", "Eigenschaften"},
     {"PropWin_Menu_Item_TOOLTIP",
      "\u00D6ffnet/schlie\u00dft das Fenster \"Eigenschaften\""},
     {"PropWin_Menu_Item_KEY", new Integer('P')},
     {"PropWin_Menu_Item_IMAGE", IMAGES_DIR +
      "propwin.gif"},
     {"PropWin_Menu_Item_LARGEIMAGE", IMAGES_DIR +
      "propwin32.gif"},

     {"LargeIcon_Menu_Item", "Gro\u00dfe Symbole"},
     {"LargeIcon_Menu_Item_TOOLTIP",
      "Legt die Gr\u00f6\u00dfe der Symbole in der Symbolleiste fest"},
     {"LargeIcon_Menu_Item_KEY", new Integer('L')},

     {"Accessible_Menu_Item", "Eingabehilfen"},
     {"Accessible_Menu_Item_TOOLTIP", "\u00D6ffnet das Fenster \"Eingabehilfen\""},
     {"Accessible_Menu_Item_KEY", new Integer('A')},

     {"Fit_Window_Menu_Item", "An Fenster anpassen"},
     {"Fit_Window_Menu_Item_TOOLTIP",
      "Pa\u00DFt die Darstellung des Baums an die aktuellen Abmessungen des Fensters an"},
     {"Fit_Window_Menu_Item_KEY", new Integer('F')},

     {"Percent_25_Menu_Item", "25%"},
     {"Percent_25_Menu_Item_TOOLTIP",
      "Skaliert den Baum auf 25 % der normalen Gr\u00f6\u00DFe"},
     {"Percent_25_Menu_Item_KEY", new Integer('2')},

     {"Percent_50_Menu_Item", "50%"},
     {"Percent_50_Menu_Item_TOOLTIP",
      "Skaliert den Baum auf 50 % der normalen Gr\u00f6\u00DFe"},
     {"Percent_50_Menu_Item_KEY", new Integer('5')},

     {"Percent_100_Menu_Item", "100%"},
     {"Percent_100_Menu_Item_TOOLTIP",
      "Skaliert den Baum auf 100 % der normalen Gr\u00f6\u00DFe"},
     {"Percent_100_Menu_Item_KEY", new Integer('1')},

     {"Percent_150_Menu_Item", "150%"},
     {"Percent_150_Menu_Item_TOOLTIP",
      "Skaliert den Baum auf 150 % der normalen Gr\u00f6\u00DFe"},

     {"Percent_200_Menu_Item", "200%"},
     {"Percent_200_Menu_Item_TOOLTIP",
      "Skaliert den Baum auf 200 % der normalen Gr\u00f6\u00DFe"},
     {"Percent_200_Menu_Item_KEY", new Integer('0')},

     {"Custom_Zoom_Menu_Item", "Benutzerdefiniert"},
     {"Custom_Zoom_Menu_Item_TOOLTIP", "Skaliert den Baum auf eine benutzerdefinierte Gr\u00f6\u00dfe"},
     {"Custom_Zoom_Menu_Item_KEY", new Integer('C')},

     {"Table_Only_Menu_Item", "Tabelle"},
     {"Table_Only_Menu_Item_TOOLTIP", "Zeigt Tabellen in Baumknoten an"},
     {"Table_Only_Menu_Item_KEY", new Integer('T')},
     {"Table_Only_Menu_Item_IMAGE", IMAGES_DIR +
      "table.gif"},
     {"Table_Only_Menu_Item_LARGEIMAGE", IMAGES_DIR +
      "table32.gif"},

     {"Chart_Only_Menu_Item", "Diagramme"},
     {"Chart_Only_Menu_Item_TOOLTIP", "Zeigt Diagramme in Baumknoten an"},
     {"Chart_Only_Menu_Item_KEY", new Integer('C')},
     {"Chart_Only_Menu_Item_IMAGE", IMAGES_DIR +
      "chart.gif"},
     {"Chart_Only_Menu_Item_LARGEIMAGE", IMAGES_DIR + "chart32.gif"},


     {"Table_And_Chart_Menu_Item", "Tabelle und Diagramm"},
     {"Table_And_Chart_Menu_Item_TOOLTIP", "Zeigt Tabellen und Diagramme in Baumknoten an"},
     {"Table_And_Chart_Menu_Item_KEY", new Integer('A')},
     {"Table_And_Chart_Menu_Item_IMAGE", IMAGES_DIR +
      "tablechart.gif"},
     {"Table_And_Chart_Menu_Item_LARGEIMAGE", IMAGES_DIR +
      "tablechart32.gif"},

     {"Top_Down_Menu_Item", "Von oben nach unten"},
     {"Top_Down_Menu_Item_TOOLTIP",
      "Nimmt die Ausrichtung von oben nach unten vor"},
     {"Top_Down_Menu_Item_KEY", new Integer('T')},
     {"Top_Down_Menu_Item_IMAGE", IMAGES_DIR +
      "topdown.gif"},
     {"Top_Down_Menu_Item_LARGEIMAGE", IMAGES_DIR +
      "topdown32.gif"},

     {"Left_To_Right_Menu_Item", "Von links nach rechts"},
     {"Left_To_Right_Menu_Item_TOOLTIP",
      "Nimmt die Ausrichtung von links nach rechts vor"},
     {"Left_To_Right_Menu_Item_KEY", new Integer('L')},
     {"Left_To_Right_Menu_Item_IMAGE", IMAGES_DIR +
      "leftright.gif"},
     {"Left_To_Right_Menu_Item_LARGEIMAGE",
      IMAGES_DIR + "leftright32.gif"},

     {"Right_To_Left_Menu_Item", "Von rechts nach links"},
     {"Right_To_Left_Menu_Item_TOOLTIP",
      "Nimmt die Ausrichtung von rechts nach links vor"},
     {"Right_To_Left_Menu_Item_KEY", new Integer('R')},
     {"Right_To_Left_Menu_Item_IMAGE", IMAGES_DIR +
      "rightleft.gif"},
     {"Right_To_Left_Menu_Item_LARGEIMAGE",
      IMAGES_DIR + "rightleft32.gif"},

     {"Hilite_Predicted_Menu_Item",
      "Vorhergesagten Wert hervorheben"},
     {"Hilite_Predicted_Menu_Item_TOOLTIP",
      "Hebt den vorhergesagten Wert hervor"},
     {"Hilite_Predicted_Menu_Item_KEY", new Integer('H')},

     {"Show_Legend_Menu_Item", "Legende"},
     {"Show_Legend_Menu_Item_TOOLTIP", "Zeigt die Knotenlegende an"},
     {"Show_Legend_Menu_Item_KEY", new Integer('L')},

     {"Branch_Stats_Menu_Item", "Statistik f\u00fcr unabh\u00e4ngige Variablen"},
     {"Branch_Stats_Menu_Item_TOOLTIP" , "Zeigt die Statistik f\u00fcr unabh\u00e4ngige Variablen an"},
     {"Branch_Stats_Menu_Item_KEY",    new Integer('I')},

     {"Branch_Variable_Menu_Item", "Unabh\u00e4ngige Variablen"},
     {"Branch_Variable_Menu_Item_TOOLTIP" , "Zeigt den Namen der unabh\u00e4ngigen Variablen an"},
     {"Branch_Variable_Menu_Item_KEY",    new Integer('V')},

     {"Text_Ranges_Menu_Item", "Bereiche als Text"},
     {"Text_Ranges_Menu_Item_TOOLTIP" , "Schaltet die Darstellung der Bereiche f\u00fcr Ordinalvariablen zwischen Text und mathematischer Schreibweise um"},
     {"Text_Ranges_Menu_Item_KEY" ,     new Integer('T')},

     {"Pred_Ranges_Menu_Item", "Knotendefinitionen"},
     {"Pred_Ranges_Menu_Item_TOOLTIP" ,  "Zeigt die Knotendefinitionen an"},
     {"Pred_Ranges_Menu_Item_KEY" ,      new Integer('D')},

     {"Help_Topics_Menu_Item", "Themen..."},
     {"Help_Topics_Menu_Item_TOOLTIP", "Zeigt die Hilfethemen an"},
     {"Help_Topics_Menu_Item_KEY" ,     new Integer('T')},
     {"Sum_Help_Topics_Menu_Item", "Themen..."},
     {"Sum_Help_Topics_Menu_Item_TOOLTIP", "Zeigt die Hilfethemen f\u00fcr das Fenster \"Zusammenfassung\" an"},
     {"Sum_Help_Topics_Menu_Item_KEY" ,     new Integer('T')},

     {"Table_Menu_Item", "Tabelle"},
     {"Table_Menu_Item_TOOLTIP", "Tabelle"},
     {"Table_Menu_Item_KEY" ,     new Integer('T')},

      {"Chart_Menu_Item", "Diagramme"},
      {"Chart_Menu_Item_TOOLTIP", "Diagramme"},
      {"Chart_Menu_Item_KEY" ,     new Integer('C')},

      {"Rules_Menu_Item", "Regeln"},
      {"Rules_Menu_Item_TOOLTIP", "Regeln"},
      {"Rules_Menu_Item_KEY" ,     new Integer('R')},

      {"Apply_Rules_Menu_Item",  "F\u00e4lle filtern..."},
      {"Apply_Rules_Menu_Item_TOOLTIP",  "Filtert F\u00e4lle in der aktuellen Datengruppe"},
      {"Apply_Rules_Menu_Item_KEY",      new Integer('F')},

      {"Export_Rules_Menu_Item",  "Exportieren..."},
      {"Export_Rules_Menu_Item_TOOLTIP",  "Exportiert die Regeln in eine Datei"},
      {"Export_Rules_Menu_Item_KEY",      new Integer('E')},

      {"SPSS_Format_Menu_Item",  "PASW Statistics"},
      {"SPSS_Format_Menu_Item_TOOLTIP",  "Erzeugt Regeln als Syntax"},
      {"SPSS_Format_Menu_Item_KEY",      new Integer('S')},

      {"SQL_Format_Menu_Item",  "SQL"},
      {"SQL_Format_Menu_Item_TOOLTIP",  "Erzeugt Regeln im SQL-Format"},
      {"SQL_Format_Menu_Item_KEY",      new Integer('Q')},

      {"Generic_Format_Menu_Item",  "Text"},
      {"Generic_Format_Menu_Item_TOOLTIP",  "Erzeugt Entscheidungsregeln im Textformat"},
      {"Generic_Format_Menu_Item_KEY",      new Integer('M')},

      {"Select_Cases_Menu_Item",   "F\u00e4lle ausw\u00e4hlen"},
      {"Select_Cases_Menu_Item_TOOLTIP",   "Erzeugt Regeln f\u00fcr das Ausw\u00e4hlen von F\u00e4llen"},
      {"Select_Cases_Menu_Item_KEY",       new Integer('C')},

      {"Assign_Values_Menu_Item",  "Werte zuweisen"},
      {"Assign_Values_Menu_Item_TOOLTIP",  "Erzeugt Regeln f\u00fcr das Zuweisen von Werten"},
      {"Assign_Values_Menu_Item_KEY",      new Integer('A')},

      {"Use_Labels_Menu_Item",  "Beschriftungen verwenden"},
      {"Use_Labels_Menu_Item_TOOLTIP",  "Zeigt Beschriftungen oder Werte an"},
      {"Use_Labels_Menu_Item_KEY",      new Integer('L')},

      {"Apply_Rules_Var_Name",  "Variablenname:"},
      {"Apply_Rules_Var_Name_KEY", new Integer('V')},
      {"Apply_Rules_Help_Text",  "Geben Sie einen Namen f\u00fcr die neue Filtervariable im nachstehenden Feld ein."},

      {"Export_Rules_Syntax",   "Syntax"},
      {"Export_Rules_For_Node",   "Exportiert die Regeln f\u00fcr Knoten: "},
      {"Export_Rules_Type",   "Typ"},
      {"Export_Rules_Name",   "Name:"},
      {"Export_Rules_Name_KEY", new Integer('N')},
      {"Percent_Label", "Prozent:"},
      {"Export_Rules_OK_Action", "OK."},
      {"Export_Rules_OK_Action_TOOLTIP", "Exportiert die Regeln"},
      {"Export_Rules_Cancel_Action", "Abbrechen"},
      {"Export_Rules_Cancel_Action_TOOLTIP", "Abbrechen"},
      {"Export_Rules_Help_Action", "Hilfe"},
      {"Export_Rules_Help_Action_TOOLTIP", "Hilfe"},
      {"Export_Rules_Browse_Action", "Durchsuchen..."},
      {"Export_Rules_Browse_Action_TOOLTIP", "Wechselt zum Ausgabedateipfad"},
      {"Export_Rules_Browse_Action_KEY", new Integer('B')},
      {"Export_Rules_Spss_Action", "PASW Statistics"},
      {"Export_Rules_Spss_Action_TOOLTIP", "Syntax erzeugen"},
      {"Export_Rules_Spss_Action_KEY", new Integer('S')},
      {"Export_Rules_Sql_Action", "SQL"},
      {"Export_Rules_Sql_Action_TOOLTIP", "Erzeugt SQL-Regeln"},
      {"Export_Rules_Sql_Action_KEY", new Integer('Q')},
      {"Export_Rules_Generic_Action", "Text"},
      {"Export_Rules_Generic_Action_TOOLTIP", "Erzeugt Regeln im Textformat"},
      {"Export_Rules_Generic_Action_KEY", new Integer('M')},
      {"Export_Rules_Use_Labels_Action", "Variablen- und Wertbeschriftungen verwenden"},
      {"Export_Rules_Use_Labels_Action_TOOLTIP", "Verwendet Variablen- und Wertbeschriftungen f\u00fcr Regeln im Textformat"},
      {"Export_Rules_Use_Labels_Action_KEY", new Integer('U')},
      {"Export_Rules_Select_Cases_Action", "F\u00e4lle ausw\u00e4hlen"},
      {"Export_Rules_Select_Cases_Action_TOOLTIP", ""},
      {"Export_Rules_Select_Cases_Action_KEY", new Integer('C')},
      {"Export_Rules_Assign_Values_Action", "Vorhergesagte Werte zu F\u00e4llen zuweisen"},
      {"Export_Rules_Assign_Values_Action_TOOLTIP", ""},
      {"Export_Rules_Assign_Values_Action_KEY", new Integer('P')},
      {"Export_Rules_Include_Surrogates_Action", "Ersatzwerte ber\u00fccksichtigen"},
      {"Export_Rules_Include_Surrogates_Action_TOOLTIP", ""},
      {"Export_Rules_Include_Surrogates_Action_KEY", new Integer('I')},

     {"Scale_Dlg_Ok_Action", "OK."},
     {"Scale_Dlg_Ok_Action_TOOLTIP", "\u00DCbernimmt die Einstellungen und schlie\u00dft das Fenster"},
     {"Scale_Dlg_Apply_Action", "Zuweisen"},
     {"Scale_Dlg_Apply_Action_TOOLTIP", "\u00DCbernimmt die Skala"},
     {"Scale_Dlg_Help_Action", "Hilfe"},
     {"Scale_Dlg_Help_Action_TOOLTIP", "Hilfe"},

    {"Palette_Apply_Action",  "Zuweisen" },
    {"Palette_Apply_Action_KEY" , new Integer('A')},
    {"Palette_Apply_Action_TOOLTIP" , "\u00DCbernimmt die \u00c4nderungen an der Palette"},
    {"Palette_Close_Action" ,"Schlie\u00dfen" },
    {"Palette_Close_Action_TOOLTIP" , "Schlie\u00dft das Palettenfenster"},
    {"Palette_Cancel_Action" ,"Abbrechen" },
    {"Palette_Cancel_Action_KEY" , new Integer('C')},
    {"Palette_Cancel_Action_TOOLTIP" , "Bricht den Vorgang ab und verwirft die \u00c4nderungen an der Palette"},
    {"Palette_Help_Action" , "Hilfe"},
    {"Palette_Help_Action_KEY" , new Integer('H')},
    {"Palette_Help_Action_TOOLTIP" , "\u00D6ffnet die Hilfe zur Palette"},

    {"TreeMap_Window_Title", "Baumstruktur"},
    {"Summary_Window_Title", "Knoten"},
    {"Summary_Plural_Window_Title", "Knoten" },

    {"Apply_Rules_Dlg_Title", "F\u00e4lle filtern"},

    {"Export_Rules_Dlg_Title", "Exportiert die Regeln"},

    {"File_Name_Title", "Ausgabedatei ausw\u00e4hlen"},

    {"Scale_Dialog_Title", "Skala"},

    {"File_Browse_Save", "Speichern"},
    {"File_Browse_Title", "Regeln in Datei speichern"},
    {"File_Exist_Title", "Datei bereits vorhanden"},

    {"Enter_Scale_Title", "Skalenwert eingeben"},

    {"Palette_Win_Title", "Eigenschaften"},
    {"Colors_Tab_Title", "Farbe"},
    {"Text_Tab_Title", "Text"},
    {"Nodes_Tab_Title", "Knotendiagramme"},

    {"ACCESSIBLE_WINDOW_TITLE", "Baumstruktur der Eingabehilfen"},
    {"Save", "Speichern"},

    {"Filter_Feedback", "Daten wurden auf der Grundlage des oder der ausgew\u00e4hlten Knoten gefiltert"},
    {"Feedback_Title", "Regel wurde \u00fcbernommen"},
    {"Editor_Title", "Baumeditor"},

    {"Invalid_File_Name", "Dateiname ung\u00fcltig"},
    {"Missing_File_Name", "Dateiname fehlt"},
    {"File_Write_Error", "Fehler beim Erstellen der Datei"},
    {"File_Exist_Msg", "Datei ist bereits vorhanden.\nVorhandene Datei ersetzen?"},

    {"Invalid_Custom_Scale", "Skalenwert ung\u00fcltig. Ganzzahl zwischen 10 und 200 eingeben"},

    // Warning when the tree scale is too large for the available memory; {0} is the reduced scale
    {"MemoryWarningMessage",  "Skala des Baums ist zu gro\u00df f\u00fcr den vorhandenen Speicherplatz.  Die Anzeige wird auf {0} % skaliert."},
    {"MemoryWarningTitle",    "Warnung: Wenig Speicher"},

    {"Toolbar_Sample_Char", "A"},
    {"Toolbar_Format_Fill_Color", "Hintergrundfarbe f\u00fcr Dialogfeld"},
    {"NodeTextColor", "Textfarbe f\u00fcr Knoten"},
    {"LinkTextColor", "Textfarbe f\u00fcr Verzweigung"},
    {"Toolbar_Format_Node_Color", "Hintergrundfarbe f\u00fcr Knoten"},
    {"ToolBar_Format_Font_Size", "Schriftgr\u00f6\u00dfe f\u00fcr Baum"},
    {"ToolBar_Format_Zoom_Factor", "Zoomfaktor"},

    {"ColorRadioButtonBlack", "Schwarz"},
    {"ColorRadioButtonWhite", "Wei\u00df"},
    {"ColorRadioButtonNone", "Transparent"},
    {"ColorRadioButtonRed_SPEECH", "Rot="},
    {"ColorRadioButtonGreen_SPEECH", "Gr\u00fcn="},
    {"ColorRadioButtonBlue_SPEECH", "Blau="},
    {"PDColorChooserTitleKey", "Farbauswahl"},
    {"ColorWellPanelReset", "Zur\u00fccksetzen"},
    {"ColorWellPanelReset_KEY" , new Integer('R')},
    {"ColorWellPanelEdit", "Bearbeiten"},
    {"ColorPaletteBorderPrompt", "Rahmen"},
    {"ColorPaletteBorderPrompt_KEY", new Integer('O')},
    {"ColorPaletteBranchPrompt", "Verzweigungen"},
    {"ColorPaletteBranchPrompt_KEY", new Integer('B')},
    {"ColorPaletteNodeFillPrompt", "Hintergrund f\u00fcr Knoten"},
    {"ColorPaletteNodeFillPrompt_KEY", new Integer('N')},
    {"ColorPalettePredCatPrompt", "Vorhergesagte Kategorie"},
    {"ColorPalettePredCatPrompt_KEY", new Integer('P')},
    {"ColorPaletteBkndFillPrompt", "Hintergrund f\u00fcr Baum"},
    {"ColorPaletteBkndFillPrompt_KEY", new Integer('B')},
    {"ColorWellPanelEdit_KEY" , new Integer('E')},
    {"ColorPaletteBranch_SPEECH","Link-Farbe f\u00fcr Knoten festlegen"},
    {"ColorPaletteBorder_SPEECH", "Rahmenfarbe f\u00fcr Knoten festlegen"},
    {"ColorPaletteNodes_SPEECH", "F\u00fcllfarbe f\u00fcr Knoten festlegen"},
    {"ColorPalettePredCat_SPEECH", "Hervorhebungsfarbe f\u00fcr vorhergesagte Kategorie festlegen"},
    {"ColorPaletteBknd_SPEECH", "Hintergrundfarbe f\u00fcr Baum festlegen"},

    {"TextPaletteFont", "Schriftart"},
    {"TextPaletteFont_KEY" , new Integer('F')},
    {"TextPaletteSize", "Gr\u00f6\u00dfe"},
    {"TextPaletteSize_KEY" , new Integer('S')},
    {"TextPaletteStyle", "Stil"},
    {"TextPaletteStyle_KEY" , new Integer('Y')},
    {"TextPaletteFace", "Name der Schriftart"},
    {"TextPaletteSize", "Gr\u00f6\u00dfe"},
    {"TextPaletteStyle", "Stil"},
    {"TextPaletteNormal", "Normal"},
    {"TextPaletteBold", "Fett"},
    {"TextPaletteItalics", "Kursiv"},
    {"TextPaletteBoldItalics", "Fett kursiv"},
    {"TextPalettePrecision", "Dezimalstellen"},
    {"TextPalettePrecision_KEY" , new Integer('D')},
    {"TextPaletteNodes", "Knotentext"},
    {"TextPaletteNodes_KEY" , new Integer('N')},
    {"TextPaletteLinks", "Verzweigungstext"},
    {"TextPaletteLinks_KEY" , new Integer('R')},
    {"TextSpeechStyle_SPEECH","Textformat festlegen. Das aktuelle Format ist "},
    {"TextSpeechFont_SPEECH","Textschriftart festlegen. Die aktuelle Schriftart ist "},
    {"TextSpeechSize_SPEECH","Textgr\u00f6\u00dfe festlegen. Die aktuelle Gr\u00f6\u00dfe ist "},
    {"TextPaletteNodes_SPEECH","Farbe f\u00fcr Text innerhalb von Knoten festlegen"},
    {"TextPaletteLinks_SPEECH","Farbe f\u00fcr Text au\u00dferhalb von Knoten festlegen"},
    {"NodesTabCatLabel","Kategorien"},
    {"NodesTabCatLabel_KEY",  new Integer('G')},
    {"NodesTabAverage","Durchschnitt"},
    {"Show_Children", "Untergeordnete Elemente einblenden"},
    {"Hide_Children", "Untergeordnete Elemente ausblenden"}
  };

  /**
   * Called by ListResourceBundle, not by editor code, the first time any key is looked up in this
   * bundle. The library walks the rows in order and puts each pair into a hash map. Two rules
   * follow from that walk. A null key or a null value in any row makes the lookup throw
   * NullPointerException. When a key appears twice, the later row replaces the earlier one, so
   * editing only the first copy of a repeated key changes nothing. TextPaletteSize and
   * TextPaletteStyle each appear twice with the same text, so both copies must be kept in step.
   */
  public Object[][] getContents(){
    // Returns the shared static array itself, and ListResourceBundle keeps the map it built from
    // it. Because of that cached map, changing the array after the first lookup does not change
    // what later lookups return.
    return contents;
  }
}
