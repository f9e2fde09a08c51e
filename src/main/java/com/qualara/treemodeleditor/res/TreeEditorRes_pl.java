package com.qualara.treemodeleditor.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * TreeEditorRes_pl.java
 * Localized strings for Polish locale
 *
 */
public class TreeEditorRes_pl extends ListResourceBundle
{

    /** Definition of path to images directory. */
    public static final String IMAGES_DIR = "com/qualara/treemodeleditor/images/";

	/** Translated string contents. */
    static final Object[][] contents =
    {

        // Strings for tree menu bar menus.
        { "File_Menu",                      "Plik" },
        { "File_Menu_TOOLTIP",              "Plik" },
        { "File_Menu_KEY",       new Integer(KeyEvent.VK_P) },
        { "View_Menu",                      "Widok" },
        { "View_Menu_TOOLTIP",              "Widok" },
        { "View_Menu_KEY",       new Integer(KeyEvent.VK_W) },
        { "Options_Menu",                   "Opcje" },
        { "Options_Menu_TOOLTIP",           "Opcje drzewa" },
        { "Options_Menu_KEY",    new Integer(KeyEvent.VK_O) },
        { "Help_Menu",                      "Pomoc" },
        { "Help_Menu_TOOLTIP",              "Pomoc" },
        { "Help_Menu_KEY",       new Integer(KeyEvent.VK_C) },

        // Strings for tree file menu items.
        { "Zoom_Menu_Item",                 "Powi\u0119kszenie..." },
        { "Zoom_Menu_Item_TOOLTIP",         "Ustawienia powi\u0119kszenia drzewa" },
        { "Zoom_Menu_Item_KEY",  new Integer(KeyEvent.VK_C) },
        { "Node_Contents_Menu",             "Zawarto\u015b\u0107 w\u0119z\u0142\u00f3w" },
        { "Node_Contents_Menu_TOOLTIP",     "Ustawienia zawarto\u015bci w\u0119z\u0142\u00f3w drzewa" },
        { "Node_Contents_Menu_KEY", new Integer(KeyEvent.VK_A) },
        { "Orientation_Menu",               "Orientacja" },
        { "Orientation_Menu_TOOLTIP",       "Orientacja drzewa" },
        { "Orientation_Menu_KEY", new Integer(KeyEvent.VK_O) },
        { "Rules_Menu",                     "Regu\u0142y" },
        { "Rules_Menu_TOOLTIP",             "Regu\u0142y buduj\u0105ce drzewo" },
        { "Rules_Menu_KEY", new Integer(KeyEvent.VK_R) },
        { "Export_Pmml_Menu_Item",                 "Eksportuj do PMML..." },
        { "Export_Pmml_Menu_Item_TOOLTIP",         "Eksport modelu drzewa do pliku PMML" },
        { "Export_Pmml_Menu_Item_KEY",  new Integer(KeyEvent.VK_E) },
        { "Exit_Menu_Item",                 "Zamknij" },
        { "Exit_Menu_Item_TOOLTIP",         "Zamyka okno edytora drzewa" },
        { "Exit_Menu_Item_KEY",  new Integer(KeyEvent.VK_M) },

        // Strings for tree view menu items.
        { "Toolbar_Menu_Item",                      "Pasek narz\u0119dzi" },
        { "Toolbar_Menu_Item_TOOLTIP",              "Pokazuje lub ukrywa pasek narz\u0119dzi" },
        { "Toolbar_Menu_Item_KEY",    new Integer(KeyEvent.VK_N) },
        { "Status_Bar_Menu_Item",                   "Pasek stanu" },
        { "Status_Bar_Menu_Item_TOOLTIP",           "Pokazuje lub ukrywa pasek stanu" },
        { "Status_Bar_Menu_Item_KEY", new Integer(KeyEvent.VK_S) },
        { "TreeMap_Menu_Item",                      "Mapa drzewa" },
        { "TreeMap_Menu_Item_TOOLTIP",              "Zamyka lub otwiera okno mapy drzewa" },
        { "TreeMap_Menu_Item_KEY",    new Integer(KeyEvent.VK_M) },
        { "TreeMap_Menu_Item_IMAGE",                "com/qualara/treemodeleditor/images/treemap.gif" },
        { "TreeMap_Menu_Item_LARGEIMAGE",           "com/qualara/treemodeleditor/images/treemap32.gif" },
        { "SummWin_Menu_Item",                      "Podsumowanie" },
        { "SummWin_Menu_Item_TOOLTIP",              "Zamyka lub otwiera okno podsumowania" },
        { "SummWin_Menu_Item_KEY",    new Integer(KeyEvent.VK_U) },
        { "SummWin_Menu_Item_IMAGE",                "com/qualara/treemodeleditor/images/sumwin.gif" },
        { "SummWin_Menu_Item_LARGEIMAGE",           "com/qualara/treemodeleditor/images/sumwin32.gif" },
        { "PropWin_Menu_Item",                      "W\u0142a\u015bciwo\u015bci" },
        { "PropWin_Menu_Item_TOOLTIP",              "Zamyka lub otwiera okno w\u0142a\u015bciwo\u015bci" },
        { "PropWin_Menu_Item_KEY",    new Integer(KeyEvent.VK_W) },
        { "PropWin_Menu_Item_IMAGE",                "com/qualara/treemodeleditor/images/propwin.gif" },
        { "PropWin_Menu_Item_LARGEIMAGE",           "com/qualara/treemodeleditor/images/propwin32.gif" },
        { "LargeIcon_Menu_Item",                    "Du\u017ce ikony" },
        { "LargeIcon_Menu_Item_TOOLTIP",            "Pokazuje lub ukrywa du\u017ce ikony w pasku narz\u0119dzi" },
        { "LargeIcon_Menu_Item_KEY",  new Integer(KeyEvent.VK_D) },
        { "Accessible_Menu_Item",                   "Okno schematu" },
        { "Accessible_Menu_Item_TOOLTIP",           "Pokazuje okno schematycznego drzewa" },
        { "Accessible_Menu_Item_KEY", new Integer(KeyEvent.VK_A) },

        // Strings for tree zoom menu items.
        { "Fit_Window_Menu_Item",                   "Dopasuj do okna" },
        { "Fit_Window_Menu_Item_TOOLTIP",           "Dopasowuje drzewo do bie\u017c\u0105cych rozmiar\u00f3w okna" },
        { "Fit_Window_Menu_Item_KEY", new Integer(KeyEvent.VK_A) },
        { "Percent_25_Menu_Item",                   "25%" },
        { "Percent_25_Menu_Item_TOOLTIP",           "Przeskalowuje wielko\u015b\u0107 drzewa do 25% jego rozmiaru" },
        { "Percent_25_Menu_Item_KEY", new Integer(KeyEvent.VK_2) },
        { "Percent_50_Menu_Item",                   "50%" },
        { "Percent_50_Menu_Item_TOOLTIP",           "Przeskalowuje wielko\u015b\u0107 drzewa do 50% jego rozmiaru" },
        { "Percent_50_Menu_Item_KEY", new Integer(KeyEvent.VK_5) },
        { "Percent_100_Menu_Item",                  "100%" },
        { "Percent_100_Menu_Item_TOOLTIP",          "Przeskalowuje wielko\u015b\u0107 drzewa do jego normalnego rozmiaru" },
        { "Percent_100_Menu_Item_KEY", new Integer(KeyEvent.VK_1) },
        { "Percent_150_Menu_Item",                  "150%" },
        { "Percent_150_Menu_Item_TOOLTIP",          "Przeskalowuje wielko\u015b\u0107 drzewa do 150% jego rozmiaru" },
        { "Percent_200_Menu_Item",                  "200%" },
        { "Percent_200_Menu_Item_TOOLTIP",          "Przeskalowuje wielko\u015b\u0107 drzewa do 200% jego rozmiaru" },
        { "Percent_200_Menu_Item_KEY", new Integer(KeyEvent.VK_0) },
        { "Custom_Zoom_Menu_Item",                  "U\u017cytkownika" },
        { "Custom_Zoom_Menu_Item_TOOLTIP",          "Przeskalowuje wielko\u015b\u0107 drzewa do" +
          "rozmiaru okre\u015blonego przez u\u017cytkownika" },
        { "Custom_Zoom_Menu_Item_KEY", new Integer(KeyEvent.VK_U) },

        // Strings for tree node display menu items.
        { "Table_Only_Menu_Item",                       "Tabele" },
        { "Table_Only_Menu_Item_TOOLTIP",               "Przedstawia tabele w w\u0119z\u0142ach drzewa" },
        { "Table_Only_Menu_Item_KEY",     new Integer(KeyEvent.VK_T) },
        { "Table_Only_Menu_Item_IMAGE",                 "com/qualara/treemodeleditor/images/table.gif" },
        { "Table_Only_Menu_Item_LARGEIMAGE",            "com/qualara/treemodeleditor/images/table32.gif" },
        { "Chart_Only_Menu_Item",                       "Wykresy" },
        { "Chart_Only_Menu_Item_TOOLTIP",               "Przedstawia wykresy w w\u0119z\u0142ach drzewa" },
        { "Chart_Only_Menu_Item_KEY",     new Integer(KeyEvent.VK_W) },
        { "Chart_Only_Menu_Item_IMAGE",                 "com/qualara/treemodeleditor/images/chart.gif" },
        { "Chart_Only_Menu_Item_LARGEIMAGE",            "com/qualara/treemodeleditor/images/chart32.gif" },
        { "Table_And_Chart_Menu_Item",                  "Tabele i wykresy" },
        { "Table_And_Chart_Menu_Item_TOOLTIP",          "Przedstawia tabele wraz z wykresami w w\u0119z\u0142ach drzewa" },
        { "Table_And_Chart_Menu_Item_KEY",new Integer(KeyEvent.VK_A) },
        { "Table_And_Chart_Menu_Item_IMAGE",            "com/qualara/treemodeleditor/images/tablechart.gif" },
        { "Table_And_Chart_Menu_Item_LARGEIMAGE",        "com/qualara/treemodeleditor/images/tablechart32.gif" },

        // Strings for tree orientation menu items.
        { "Top_Down_Menu_Item",                         "Z g\u00f3ry na d\u00f3\u0142" },
        { "Top_Down_Menu_Item_TOOLTIP",                 "Orientacja drzewa z g\u00f3ry na d\u00f3\u0142" },
        { "Top_Down_Menu_Item_KEY",       new Integer(KeyEvent.VK_T) },
        { "Top_Down_Menu_Item_IMAGE",                   "com/qualara/treemodeleditor/images/topdown.gif" },
        { "Top_Down_Menu_Item_LARGEIMAGE",              "com/qualara/treemodeleditor/images/topdown32.gif" },
        { "Left_To_Right_Menu_Item",                    "Od lewej do prawej" },
        { "Left_To_Right_Menu_Item_TOOLTIP",            "Orientacja drzewa od lewej do prawej" },
        { "Left_To_Right_Menu_Item_KEY",  new Integer(KeyEvent.VK_L) },
        { "Left_To_Right_Menu_Item_IMAGE",              "com/qualara/treemodeleditor/images/leftright.gif" },
        { "Left_To_Right_Menu_Item_LARGEIMAGE",         "com/qualara/treemodeleditor/images/leftright32.gif" },
        { "Right_To_Left_Menu_Item",                    "Od prawej do lewej" },
        { "Right_To_Left_Menu_Item_TOOLTIP",            "Orientacja drzewa od prawej do lewej" },
        { "Right_To_Left_Menu_Item_KEY",  new Integer(KeyEvent.VK_R) },
        { "Right_To_Left_Menu_Item_IMAGE",              "com/qualara/treemodeleditor/images/rightleft.gif" },
        { "Right_To_Left_Menu_Item_LARGEIMAGE",         "com/qualara/treemodeleditor/images/rightleft32.gif" },

        // Strings for tree options menu items.
        { "Hilite_Predicted_Menu_Item",             "Pod\u015bwietl przewidywane" },
        { "Hilite_Predicted_Menu_Item_TOOLTIP",     "Pod\u015bwietla przewidywane warto\u015bci" },
        { "Hilite_Predicted_Menu_Item_KEY", new Integer(KeyEvent.VK_P) },
        { "Show_Legend_Menu_Item",                  "Legenda" },
        { "Show_Legend_Menu_Item_TOOLTIP",          "Przedstawia legend\u0119 dla w\u0119z\u0142\u00f3w" },
        { "Show_Legend_Menu_Item_KEY",    new Integer(KeyEvent.VK_L) },
        { "Branch_Stats_Menu_Item",                 "Statystyki niezale\u017cnych" },
        { "Branch_Stats_Menu_Item_TOOLTIP",         "Przedstawia statystyki dla zmiennych niezale\u017cnych" },
        { "Branch_Stats_Menu_Item_KEY",   new Integer(KeyEvent.VK_S) },
        { "Branch_Variable_Menu_Item",              "Zmienne niezale\u017cne" },
        { "Branch_Variable_Menu_Item_TOOLTIP",      "Przedstawia nazwy zmiennych niezale\u017cnych" },
        { "Branch_Variable_Menu_Item_KEY",new Integer(KeyEvent.VK_Z) },
        { "Text_Ranges_Menu_Item",                 "Formu\u0142y tekstem" },
        { "Text_Ranges_Menu_Item_TOOLTIP",         "Prze\u0142\u0105cza pomi\u0119dzy s\u0142ownym a matematycznym opisem formu\u0142 w w\u0119z\u0142ach dla zmiennych jako\u015bciowych" },
        { "Text_Ranges_Menu_Item_KEY",   new Integer(KeyEvent.VK_F) },
        { "Pred_Ranges_Menu_Item",                 "Definicje w\u0119z\u0142\u00f3w" },
        { "Pred_Ranges_Menu_Item_TOOLTIP",         "Przedstawia definicje w\u0119z\u0142\u00f3w" },
        { "Pred_Ranges_Menu_Item_KEY",   new Integer(KeyEvent.VK_D) },
        { "Help_Topics_Menu_Item",                  "Spis tre\u015bci i indeks..." },
        { "Help_Topics_Menu_Item_TOOLTIP",          "Spis tre\u015bci i indeks pomocy" },
        { "Help_Topics_Menu_Item_KEY",    new Integer(KeyEvent.VK_T) },

        // Sum Window Help Menu Item.
        { "Sum_Help_Topics_Menu_Item",              "Spis tre\u015bci i indeks..." },
        { "Sum_Help_Topics_Menu_Item_TOOLTIP",      "Spis tre\u015bci i indeks pomocy" },
        { "Sum_Help_Topics_Menu_Item_KEY",new Integer(KeyEvent.VK_P) },

        // Rule Window menu items.
        { "Table_Menu_Item",                        "Tabela" },
        { "Table_Menu_Item_TOOLTIP",                "Tabela" },
        { "Table_Menu_Item_KEY",  new Integer(KeyEvent.VK_T) },
        { "Chart_Menu_Item",                        "Wykres" },
        { "Chart_Menu_Item_TOOLTIP",                "Wykres" },
        { "Chart_Menu_Item_KEY",  new Integer(KeyEvent.VK_C) },
        { "Rules_Menu_Item",                        "Regu\u0142y" },
        { "Rules_Menu_Item_TOOLTIP",                "Regu\u0142y" },
        { "Rules_Menu_Item_KEY",  new Integer(KeyEvent.VK_R) },
        { "Apply_Rules_Menu_Item",                  "Filtr obserwacji..." },
        { "Apply_Rules_Menu_Item_TOOLTIP",          "Filtruje obserwacje w bie\u017c\u0105cym zbiorze danych" },
        { "Apply_Rules_Menu_Item_KEY",   new Integer(KeyEvent.VK_F) },
        { "Export_Rules_Menu_Item",                 "Eksport..." },
        { "Export_Rules_Menu_Item_TOOLTIP",         "Eksportuje do pliku regu\u0142y tworz\u0105ce drzewo " },
        { "Export_Rules_Menu_Item_KEY",  new Integer(KeyEvent.VK_E) },
        { "SPSS_Format_Menu_Item",                  "PASW Statistics" },
        { "SPSS_Format_Menu_Item_TOOLTIP",          "Generuje regu\u0142y w postaci polece\u0144 SPSS" },
        { "SPSS_Format_Menu_Item_KEY",    new Integer(KeyEvent.VK_S) },
        { "SQL_Format_Menu_Item",                   "SQL" },
        { "SQL_Format_Menu_Item_TOOLTIP",           "Generuje regu\u0142y jako kod SQL" },
        { "SQL_Format_Menu_Item_KEY",     new Integer(KeyEvent.VK_Q) },
        { "Generic_Format_Menu_Item",               "Prosty tekst" },
        { "Generic_Format_Menu_Item_TOOLTIP",       "Generuje regu\u0142y w postaci prostego tekstu" },
        { "Generic_Format_Menu_Item_KEY", new Integer(KeyEvent.VK_P) },
        { "Select_Cases_Menu_Item",                 "Wyb\u00f3r obserwacji" },
        { "Select_Cases_Menu_Item_TOOLTIP",         "Generuje regu\u0142y wybieraj\u0105ce obserwacje" },
        { "Select_Cases_Menu_Item_KEY",   new Integer(KeyEvent.VK_B) },
        { "Assign_Values_Menu_Item",                "Przypisanie warto\u015bci" },
        { "Assign_Values_Menu_Item_TOOLTIP",        "Generuje regu\u0142y przypisuj\u0105ce warto\u015bci" },
        { "Assign_Values_Menu_Item_KEY",  new Integer(KeyEvent.VK_R) },
        { "Use_Labels_Menu_Item",                   "U\u017cyj etykiet" },
        { "Use_Labels_Menu_Item_TOOLTIP",           "Przedstawia etykiety lub warto\u015bci" },
        { "Use_Labels_Menu_Item_KEY",     new Integer(KeyEvent.VK_U) },

        // Apply Rules Dialog. Variable name entry.
        { "Apply_Rules_Var_Name",                   "Nazwa zmiennej:" },
        { "Apply_Rules_Var_Name_KEY",         new Integer(KeyEvent.VK_N) },
        { "Apply_Rules_Help_Text",          "Wprowad\u017a nazw\u0119 dla nowej zmiennej filtruj\u0105cej" },

        // Export_Rules_Dlg. Rule type panel.
        { "Export_Rules_Syntax",               "Polecenia" },
        { "Export_Rules_For_Node",             "Eksport regu\u0142 dla w\u0119z\u0142\u00f3w: " },
        { "Export_Rules_Type",                 "Typ" },
        { "Export_Rules_Name",                 "Nazwa:" },
        { "Export_Rules_Name_KEY",       new Integer(KeyEvent.VK_N) },
        { "Percent_Label",                     "Procent:" },
        { "Export_Rules_OK_Action",            "OK" },
        { "Export_Rules_OK_Action_TOOLTIP",    "Eksport regu\u0142" },
        { "Export_Rules_Cancel_Action",        "Anuluj" },
        { "Export_Rules_Cancel_Action_TOOLTIP","Anuluj" },
        { "Export_Rules_Help_Action",          "Pomoc" },
        { "Export_Rules_Help_Action_TOOLTIP",  "Pomoc" },
        { "Export_Rules_Browse_Action",        "Przegl\u0105daj..." },
        { "Export_Rules_Browse_Action_TOOLTIP",
          "Przegl\u0105da katalogi w celu ustalenia lokalizacji pliku wynikowego" },
        { "Export_Rules_Browse_Action_KEY",new Integer(KeyEvent.VK_B)},
        // Format buttons.
        { "Export_Rules_Spss_Action",          "PASW Statistics" },
        { "Export_Rules_Spss_Action_TOOLTIP",  "Generuje regu\u0142y w postaci polece\u0144 SPSS" },
        { "Export_Rules_Spss_Action_KEY", new Integer(KeyEvent.VK_S) },
        { "Export_Rules_Sql_Action",           "SQL" },
        { "Export_Rules_Sql_Action_TOOLTIP",   "Generuje regu\u0142y jako kod SQL" },
        { "Export_Rules_Sql_Action_KEY",  new Integer(KeyEvent.VK_Q) },
        { "Export_Rules_Generic_Action",       "Prosty tekst" },
        { "Export_Rules_Generic_Action_TOOLTIP","Generuje regu\u0142y w postaci prostego tekstu" },
        { "Export_Rules_Generic_Action_KEY",  new Integer(KeyEvent.VK_P) },
        { "Export_Rules_Use_Labels_Action",  "U\u017cyj etykiet zmiennej i warto\u015bci" },
        { "Export_Rules_Use_Labels_Action_TOOLTIP",  "U\u017cywa etykiet zmiennej i warto\u015bci przy " +
                                                     "tworzeniu regu\u0142 w postaci prostego tekstu" },
        { "Export_Rules_Use_Labels_Action_KEY",  new Integer(KeyEvent.VK_U) },
        // Export actions.
        { "Export_Rules_Select_Cases_Action",  "Wyb\u00f3r obserwacji" },
        { "Export_Rules_Select_Cases_Action_TOOLTIP",  "" },
        { "Export_Rules_Select_Cases_Action_KEY",  new Integer(KeyEvent.VK_B) },
        { "Export_Rules_Assign_Values_Action",  "Przypisuj przewidywane warto\u015bci do obserwacji" },
        { "Export_Rules_Assign_Values_Action_TOOLTIP",  "" },
        { "Export_Rules_Assign_Values_Action_KEY",  new Integer(KeyEvent.VK_P) },
        { "Export_Rules_Include_Surrogates_Action",  "Uwzgl\u0119dnij predyktory substytucyjne" },
        { "Export_Rules_Include_Surrogates_Action_TOOLTIP",  "" },
        { "Export_Rules_Include_Surrogates_Action_KEY",  new Integer(KeyEvent.VK_U) },

        { "Scale_Dlg_Ok_Action",               "OK" },
        { "Scale_Dlg_Ok_Action_TOOLTIP",       "Uruchamia polecenie z dokonanym wyborem i zamyka okno dialogowe" },
        { "Scale_Dlg_Apply_Action",            "Zastosuj" },
        { "Scale_Dlg_Apply_Action_TOOLTIP",    "Stosuje ustawienia dokonanego wyboru" },
        { "Scale_Dlg_Help_Action",             "Pomoc" },
        { "Scale_Dlg_Help_Action_TOOLTIP",     "Pomoc" },

        { "Palette_Apply_Action",             "Zastosuj" },
        { "Palette_Apply_Action_KEY",  new Integer(KeyEvent.VK_Z) },
        { "Palette_Apply_Action_TOOLTIP",     "Stosuje ustawienia dokonanego wyboru" },
        { "Palette_Close_Action",             "Zamknij"},
        { "Palette_Close_Action_TOOLTIP",     "Zamyka okno dialogowe" },
        { "Palette_Cancel_Action",            "Anuluj"},
        { "Palette_Cancel_Action_KEY",  new Integer(KeyEvent.VK_A) },
        { "Palette_Cancel_Action_TOOLTIP",    "Anuluje wszelkie zmiany dokonane w otwartym oknie dialogowym" },
        { "Palette_Help_Action",              "Pomoc"},
        { "Palette_Help_Action_KEY",   new Integer(KeyEvent.VK_C) },
        { "Palette_Help_Action_TOOLTIP",      "Pomoc" },

        // Strings for tree map window title.
        { "TreeMap_Window_Title",                   "Mapa drzewa" },

        // Strings for tree Summary window title.
        { "Summary_Window_Title",                   "W\u0119ze\u0142" },
        { "Summary_Plural_Window_Title",            "W\u0119z\u0142y" },

        // Strings for Apply Rules Dialog.
        { "Apply_Rules_Dlg_Title",                  "Filtr obserwacji" },
        { "Export_Rules_Dlg_Title",                 "Eksport regu\u0142" },
        { "File_Name_Title",                        "Wyb\u00f3r pliku wynikowego" },
        { "Scale_Dialog_Title",                     "Powi\u0119kszenie" },
        { "File_Browse_Save",                       "Zapisz" },
        { "File_Browse_Title",                      "Zapisz regu\u0142y w pliku" },
        { "File_Exist_Title",                       "Plik ju\u017c istnieje" },
        { "Enter_Scale_Title",                      "Wpprowad\u017a warto\u015b\u0107 powi\u0119kszenia" },
        { "Palette_Win_Title",                      "W\u0142a\u015bciwo\u015bci" },
        { "Colors_Tab_Title",                       "Kolor" },
        { "Text_Tab_Title",                         "Tekst" },
        { "Nodes_Tab_Title",                   "Wykresy w\u0119z\u0142\u00f3w" },
        { "ACCESSIBLE_WINDOW_TITLE",                "Schemat drzewa" },
        { "Save",                                   "Zapisz" },
        { "Filter_Feedback",                        "Dane zosta\u0142y odfiltrowane na podstawie regu\u0142 wybranych w\u0119z\u0142\u00f3w." },
        { "Feedback_Title",                         "Regu\u0142a zosta\u0142a pomy\u015blnie zastosowana." },
        { "Editor_Title",                           "PASW Statistics Edytor drzewa" },

        // Strings for Invalid File Name.
        { "Invalid_File_Name",                      "Niepoprawna nazwa pliku" },
        { "Missing_File_Name",                      "Brak nazwy pliku" },
        { "File_Write_Error",                      "B\u0142ad podczas tworzenia pliku" },
        { "File_Exist_Msg",                         "Plik o podanej nazwie ju\u017c istnieje.\n" +
          "Czy chcesz zast\u0105pi\u0107 istniej\u0105cy plik?" },
        { "Invalid_Custom_Scale", "Niepoprawna warto\u015b\u0107 powi\u0119kszenia. Wprowad\u017a liczb\u0119 ca\u0142kowit\u0105 od 10 do 200." },
        { "MemoryWarningMessage", "Przedstawienie drzewa przy podanej warto\u015bci powi\u0119kszenia drzewa jest niemo\u017cliwe z powodu braku pami\u0119ci. " +
          "Drzewo zostanie przedstawione dla skali powi\u0119kszenia {0}%."},
        { "MemoryWarningTitle", "Ostrze\u017cenie o niewystarczaj\u0105cej pami\u0119ci"},

        //Toolbar Items.
        { "Toolbar_Sample_Char",                       "A" },

        { "Toolbar_Format_Fill_Color",                 "Kolor t\u0142a obszaru drzewa" },
        { "NodeTextColor",                             "Kolor tekstu w opisie w\u0119z\u0142\u00f3w" },
        { "LinkTextColor",                             "Kolor tekstu w opisie ga\u0142\u0119zi" },
        { "Toolbar_Format_Node_Color",                 "Kolor t\u0142a w\u0119z\u0142\u00f3w" },
        { "ToolBar_Format_Font_Size",                  "Rozmiar czcionki w opisie drzewa" },
        { "ToolBar_Format_Zoom_Factor",                "Skala powi\u0119kszenia" },

        // Strings for common radio color button names.
        { "ColorRadioButtonBlack",                    "Czarny"},
        { "ColorRadioButtonWhite",                    "Bia\u0142y"},
        { "ColorRadioButtonNone",                     "Prze\u017aroczysty"},
        { "ColorRadioButtonRed_SPEECH",               "Czerwony="},
        { "ColorRadioButtonGreen_SPEECH",             "Zielony="},
        { "ColorRadioButtonBlue_SPEECH",              "Niebieski="},

        // Strings for the palette dialog box
        { "PDColorChooserTitleKey",                  "Wybierz kolor"},
        { "ColorWellPanelReset",                    "Resetuj"},
        { "ColorWellPanelReset_KEY",         new Integer(KeyEvent.VK_R) },
        { "ColorWellPanelEdit",                     "Edytuj"},
        { "ColorPaletteBorderPrompt",               "Obramowania"},
        { "ColorPaletteBorderPrompt_KEY",       new Integer(KeyEvent.VK_O) },
        { "ColorPaletteBranchPrompt",               "Ga\u0142\u0119zie"},
        { "ColorPaletteBranchPrompt_KEY",       new Integer(KeyEvent.VK_B) },
        { "ColorPaletteNodeFillPrompt",             "T\u0142o w\u0119z\u0142\u00f3w"},
        { "ColorPaletteNodeFillPrompt_KEY",     new Integer(KeyEvent.VK_N) },
        { "ColorPalettePredCatPrompt",              "Przewidywana kategoria"},
        { "ColorPalettePredCatPrompt_KEY",      new Integer(KeyEvent.VK_P) },
        { "ColorPaletteBkndFillPrompt",             "T\u0142o drzewa"},
        { "ColorPaletteBkndFillPrompt_KEY",     new Integer(KeyEvent.VK_B) },
        { "ColorWellPanelEdit_KEY",     new Integer(KeyEvent.VK_E) },
        { "ColorPaletteBranch_SPEECH",     "Ustawia kolor po\u0142\u0105cze\u0144 w\u0119z\u0142\u00f3w" },
        { "ColorPaletteBorder_SPEECH",     "Ustawia kolor obramowa\u0144 w\u0119z\u0142\u00f3w" },
        { "ColorPaletteNodes_SPEECH",      "Ustawia kolor wype\u0142nienia w\u0119z\u0142\u00f3w" },
        { "ColorPalettePredCat_SPEECH",    "Ustawia kolor pod\u015bwietlenia przewidywanej kategorii" },
        { "ColorPaletteBknd_SPEECH",       "Ustawia kolor t\u0142a obszaru drzewa" },

        // Strings for text dialog box.
        {"TextPaletteFont",                 "Czcionka"},
        {"TextPaletteFont_KEY",       new Integer(KeyEvent.VK_C) },
        {"TextPaletteSize",                 "Rozmiar"},
        {"TextPaletteSize_KEY",       new Integer(KeyEvent.VK_R) },
        {"TextPaletteStyle",                "Styl"},
        {"TextPaletteStyle_KEY",       new Integer(KeyEvent.VK_S) },
        {"TextPaletteFace",                 "Kr\u00f3j"},
        {"TextPaletteSize",                 "Rozmiar"},
        {"TextPaletteStyle",                "Styl"},
        {"TextPaletteNormal",               "Normalny"},
        {"TextPaletteBold",                 "Pogrubiony"},
        {"TextPaletteItalics",              "Kursywa"},
        {"TextPaletteBoldItalics",          "Pogrubiona kursywa"},
        {"TextPalettePrecision",            "Miejsca dziesi\u0119tne"},
        {"TextPalettePrecision_KEY",       new Integer(KeyEvent.VK_D) },
        {"TextPaletteNodes",                "Tekst w\u0119z\u0142\u00f3w"},
        {"TextPaletteNodes_KEY",       new Integer(KeyEvent.VK_T) },
        {"TextPaletteLinks",                "Tekst ga\u0142\u0119zi"},
        {"TextPaletteLinks_KEY",       new Integer(KeyEvent.VK_E) },
        { "TextSpeechStyle_SPEECH",         "Ustawienia stylu tekstu. Aktualnym stylem jest "},
        { "TextSpeechFont_SPEECH",          "Ustawienia czcionki tekstu. Aktualn\u0105 czcionk\u0105 jest "},
        { "TextSpeechSize_SPEECH",          "Ustawienia rozmiaru tekstu. Aktualna wielko\u015b\u0107 to "},
        { "TextPaletteNodes_SPEECH",        "Ustawienia koloru tekstu w w\u0119z\u0142ach drzewa"},
        { "TextPaletteLinks_SPEECH",        "Ustawienia koloru tekstu poza w\u0119z\u0142ami drzewa"},


        // Strings related to the NodesTab.
        {"NodesTabCatLabel",                    "Kategorie"},
        {"NodesTabCatLabel_KEY",          new Integer(KeyEvent.VK_K) },
        {"NodesTabAverage",                    "Przeci\u0119tne"},
        {"Show_Children",                      "Poka\u017c podrz\u0119dne"},
        {"Hide_Children",                      "Ukryj podrz\u0119dne"}

    };


	/**
	 * Hands the pair table to ListResourceBundle, which turns it into its key-to-value map for
	 * getObject and getString. Each row must hold exactly a String key followed by its value. A
	 * key that appears more than once keeps the value of the last row read; the repeated
	 * TextPaletteSize and TextPaletteStyle rows carry equal values, so lookups give the same
	 * result. Keys not in this table are looked up in the parent bundle when one is set. Calling
	 * getString on a _KEY entry throws ClassCastException because its value is an Integer, so
	 * those entries must be read with getObject.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so every call and every instance see
		// the same rows. Final only stops the field from being reassigned, so the rows can still
		// be changed in place. Some values are templates rather than finished text:
		// MemoryWarningMessage carries a {0} placeholder that gets the zoom percentage only when
		// passed through MessageFormat, and File_Exist_Msg holds a \n that splits it over two
		// lines where the display honours line breaks.
		return contents;
	}

}
