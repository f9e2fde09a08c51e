/*
 * Maps string keys to the Polish text, mnemonic key codes, keyboard shortcuts and image paths used
 * by a pivot-table editor's frame, menus, toolbars, context menu and property dialogs. The static
 * contents table is built once, when the class is initialized. ListResourceBundle reaches it
 * through getContents and answers key lookups from it. Two path helpers supply the classpath
 * folders that the image entries are joined to. isMacOS decides which key the close shortcut uses
 * while the table is being built. The type of each value follows the key's suffix, so callers must
 * cast what getObject returns.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 *
 * Table Editor resource bundle container for Polish locale.
 */

public class LtResBundle_pl extends ListResourceBundle {

    /**
     * Returns the fully qualified class name, "com.qualara.java_client.ui.resources.LtResBundle_pl".
     * That name already carries the "_pl" locale suffix, so passing it to ResourceBundle.getBundle
     * names this Polish bundle directly. It does not name a base bundle that the locale lookup
     * would extend. Going through the Class object keeps the value correct if the class is renamed
     * or moved.
     */
    static public String getDefaultResourceBundleName() {
        // getName on a top-level class returns the dotted package name plus the simple name, which
        // is the form ResourceBundle.getBundle accepts for a class-based bundle. If this class
        // were ever nested, the result would become a '$'-separated binary name instead.
        return LtResBundle_pl.class.getName();
    }

    /**
     * Root folder for image resources, written as a classpath-relative path with no leading slash.
     * That form suits ClassLoader.getResource. The trailing slash lets callers append a bare file
     * name, as the "_IMAGE" entries do. For example, appending "pivotCtrl.png" gives
     * "com/qualara/java_client/ui/resources/images/pivotCtrl.png".
     */
    static public String getImageResourceFullPath() {
        // Class.getResource resolves a path with no leading slash against the calling class's own
        // package, which would repeat the package folders. So callers using Class.getResource must
        // prepend "/", while callers using ClassLoader.getResource can use this value as it is.
        return "com/qualara/java_client/ui/resources/images/";
    }

    /**
     * Private, so only entries in the table below call it. The small Undo and Redo toolbar icons,
     * every large "2" toolbar icon and every breakpoint-toolbar icon are resolved here. The other
     * small toolbar icons come from the image root instead, so moving a file between the two
     * folders means editing its entry.
     */
    static private String getToolbarImageResourceFullPath() {
        // Resolves to "com/qualara/java_client/ui/resources/images/toolbars/". The prefix is repeated
        // here, not taken from getImageResourceFullPath(), so moving the image root means editing
        // both literals.
        return "com/qualara/java_client/ui/resources/images/" + "toolbars/";

    }

    /**
     * Key and value pairs, with each key a String. The value type follows a suffix convention on a
     * base key: a bare key or _TOOLTIP, _HIDE, _SHOW or _SPEECH gives a String label, _KEY gives
     * an Integer KeyEvent code for a mnemonic, _SHORTCUT gives a KeyStroke, and _IMAGE gives a
     * classpath image path. getString on an Integer or KeyStroke entry throws ClassCastException.
     * The table is filled during class initialization, which also calls
     * Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), so loading this class in a headless
     * JVM throws HeadlessException. The mask and the isMacOS result are then fixed for the life of
     * the class.
     */
    static final Object[][] contents = {
        {"TableEditorFrameTitle","Tabela przestawna"},

        /// menu titles, short cut keys, tool tip
        {"File",new String("Plik")}, {"File_TOOLTIP",new String("Menu Plik")}, {"File_KEY",new Integer(KeyEvent.VK_P)},
        {"Edit",new String("Edycja")}, {"Edit_TOOLTIP",new String("Menu Edycja")}, {"Edit_KEY",new Integer(KeyEvent.VK_E)},
        {"View",new String("Widok")}, {"View_TOOLTIP",new String("Menu Widok")}, {"View_KEY",new Integer(KeyEvent.VK_W)},
        {"Insert",new String("Wstaw")}, {"Insert_TOOLTIP",new String("Menu Wstaw")}, {"Insert_KEY",new Integer(KeyEvent.VK_A)},
        {"Pivot",new String("Przestaw")}, {"Pivot_TOOLTIP",new String("Menu Przestaw")}, {"Pivot_KEY",new Integer(KeyEvent.VK_S)},
        {"Format",new String("Format")}, {"Format_TOOLTIP",new String("Menu Format")}, {"Format_KEY",new Integer(KeyEvent.VK_F)},
        {"Help",new String("Pomoc")}, {"Help_TOOLTIP",new String("Menu Pomoc")}, {"Help_KEY",new Integer(KeyEvent.VK_C)},
        {"SaveXml",new String("Zapisz jako XML")},{"SaveXml_TOOLTIP", new String("Zapisz w pliku XML")}, {"SaveXml_KEY",new Integer(KeyEvent.VK_Z)},
        {"Close",new String("Zamknij")}, {"Close_TOOLTIP",new String("Zamknij element menu")}, {"Close_KEY",new Integer(KeyEvent.VK_M)},
        {"Close_SHORTCUT",KeyStroke.getKeyStroke(isMacOS() ? KeyEvent.VK_W :KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        //--------------- Undo entries---
        {"Undo",new String("Cofnij")}, {"Undo_TOOLTIP",new String("Cofnij")}, {"Undo_KEY",new Integer(KeyEvent.VK_C)},
        {"Redo",new String("Powtórz")}, {"Redo_TOOLTIP",new String("Powtórz")}, {"Redo_KEY",new Integer(KeyEvent.VK_P)},
        //--------------- Edit Table entries--
        {"Restore",new String("Przywróć")}, {"Restore_TOOLTIP",new String("Przywróć")}, {"Restore_KEY",new Integer(KeyEvent.VK_P)},
        {"Cut",new String("Wytnij")}, {"Cut_TOOLTIP",new String("Wytnij")}, {"Cut_KEY",new Integer(KeyEvent.VK_T)},
        {"Cut_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Copy",new String("Kopiuj")}, {"Copy_TOOLTIP",new String("Kopiuj")}, {"Copy_KEY",new Integer(KeyEvent.VK_K)},
        {"Copy_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Paste",new String("Wklej")}, {"Paste_TOOLTIP",new String("Wklej")}, {"Paste_KEY",new Integer(KeyEvent.VK_W)},
        {"Paste_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"PasteSpecial",new String("Wklej specjalnie...")}, {"PasteSpecial_TOOLTIP",new String("Wklej specjalnie")}, {"PasteSpecial_KEY",new Integer(KeyEvent.VK_E)},
        {"EditText",new String("Edytuj tekst")}, {"EditText_TOOLTIP",new String("Przejdź do trybu edycji tekstu")}, {"EditText_KEY",new Integer(KeyEvent.VK_E)},
        {"EditText_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0)},
        {"Clear",new String("Usuń")}, {"Clear_TOOLTIP",new String("Usuń")}, {"Clear_KEY",new Integer(KeyEvent.VK_U)},
        {"Clear_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},
        //--------------- Edit Table Select entries--
        {"Select",new String("Zaznacz")}, {"Select_TOOLTIP",new String("Zaznacz")}, {"Select_KEY",new Integer(KeyEvent.VK_A)},
        {"SelectTable",new String("Wszystko")}, {"SelectTable_TOOLTIP",new String("Wszystko")}, {"SelectTable_KEY",new Integer(KeyEvent.VK_W)},
        {"SelectTableBody",new String("Zawartość tabeli")}, {"SelectTableBody_TOOLTIP",new String("Zawartość tabeli")}, {"SelectTableBody_KEY",new Integer(KeyEvent.VK_Z)},
        {"SelectFirstDataCell",new String("Wybierz pierwszą komórkę danych")}, {"SelectFirstDataCell_TOOLTIP",new String("Wybierz pierwszą komórkę danych")}, {"SelectFirstDataCell_KEY",new Integer(KeyEvent.VK_B)},
        {"SelectDataCells",new String("Komórki danych")}, {"SelectDataCells_TOOLTIP",new String("Komórki danych")}, {"SelectDataCells_KEY",new Integer(KeyEvent.VK_D)},
        {"SelectLabelCells",new String("Komórki danych i opis")}, {"SelectLabelCells_TOOLTIP",new String("Komórki danych i opis")}, {"SelectLabelCells_KEY",new Integer(KeyEvent.VK_K)},
        {"UnGroup",new String("Rozgrupuj")}, {"UnGroup_TOOLTIP",new String("Rozgrupuj")}, {"UnGroup_KEY",new Integer(KeyEvent.VK_R)},
        {"Group",new String("Grupuj")}, {"Group_TOOLTIP",new String("Grupuj")}, {"Group_KEY",new Integer(KeyEvent.VK_G)},
        //--------------- Edit Table Find entries---
        {"Find",new String("Znajdź w tabeli...")}, {"Find_KEY",new Integer(KeyEvent.VK_Z)},
        {"Find_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"FindNext",new String("Znajdź następny")}, {"FindNext_KEY",new Integer(KeyEvent.VK_N)},
        {"FindNext_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)},
        {"Replace",new String("Zamień...")}, {"Replace_KEY",new Integer(KeyEvent.VK_M)},
        {"Replace_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        //---------------- Graphs ---
        {"CreateGraph",new String("Utwórz wykres")}, {"CreateGraph_TOOLTIP",new String("Utwórz wykres")},{"CreateGraph_KEY",new Integer(-1)},
        {"CreateBar",new String("Słupkowy")}, {"CreateBar_TOOLTIP",new String("Słupkowy")},{"CreateBar_KEY",new Integer(KeyEvent.VK_S)},
        {"CreateDot",new String("Punktowy")}, {"CreateDot_TOOLTIP",new String("Punktowy")},{"CreateDot_KEY",new Integer(KeyEvent.VK_P)},
        {"CreateLine",new String("Liniowy")}, {"CreateLine_TOOLTIP",new String("Liniowy")},{"CreateLine_KEY",new Integer(KeyEvent.VK_L)},
        {"CreateRibbon",new String("Wstęgowy")}, {"CreateRibbon_TOOLTIP",new String("Wstęgowy")},{"CreateRibbon_KEY",new Integer(KeyEvent.VK_W)},
        {"CreateDropLine",new String("Wykres linii rzutowania")}, {"CreateDropLine_TOOLTIP",new String("Wykres linii rzutowania")},{"CreateDropLine_KEY",new Integer(KeyEvent.VK_E)},
        {"CreateArea",new String("Warstwowy")}, {"CreateArea_TOOLTIP",new String("Warstwowy")},{"CreateArea_KEY",new Integer(KeyEvent.VK_A)},
        {"CreatePie",new String("Kołowy")}, {"CreatePie_TOOLTIP",new String("Kołowy")},{"CreatePie_KEY",new Integer(KeyEvent.VK_O)},
        //--- table view ---
        {"ConvertTable",new String("Włącz edytowanie")},{"ConvertTable_KEY",new Integer(KeyEvent.VK_E)},
        {"Toolbar",new String("Pasek narzędzi")},{"PasteSpecial_TOOLTIP",new String("Pasek narzędzi")}, {"PasteSpecial_KEY",new Integer(KeyEvent.VK_E)},
        {"Hide",new String("Ukryj")}, {"Hide_TOOLTIP",new String("Ukryj")},{"Hide_KEY",new Integer(KeyEvent.VK_U)},
        {"HideDimension",new String("Pokaż opis wymiaru")}, {"HideDimension_TOOLTIP",new String("Pokaż opis wymiaru")},{"HideDimension_KEY",new Integer(KeyEvent.VK_U)},
        {"HideDimension_HIDE",new String("Ukryj opis wymiaru")},
	{"HideAllCategoryLabels",new String("Ukryj opisy kategorii")}, {"HideAllCategoryLabels_TOOLTIP",new String("Ukryj opisy kategorii")},
        {"ShowCategories",new String("Pokaż kategorie")}, {"ShowCategories_TOOLTIP",new String("Pokaż kategorie")}, {"ShowCategories_KEY",new Integer(KeyEvent.VK_K)},
        {"ShowFootnotes",new String("Pokaż przypisy")}, {"ShowFootnotes_TOOLTIP",new String("Pokaż przypisy")}, {"ShowFootnotes_KEY",new Integer(KeyEvent.VK_P)},
        {"ShowAll",new String("Pokaż wszystko")}, {"ShowAll_TOOLTIP",new String("Pokaż wszystko")},{"ShowAll_KEY",new Integer(KeyEvent.VK_A)},
        {"Gridlines",new String("Linie siatki")},{"Gridlines_TOOLTIP",new String("Linie siatki")},{"Gridlines_KEY",new Integer(KeyEvent.VK_L)},
        {"GoFirstRow",new String("Pierwszy wiersz")}, {"GoFirstRow_TOOLTIP",new String("Przejdź do pierwszych wierszy")},{"GoFirstRow_KEY",new Integer(KeyEvent.VK_P)},
        {"GoPrevRows",new String("Poprzednie wiersze")}, {"GoPrevRows_TOOLTIP",new String("Przejdź do poprzednich wierszy")},{"GoPrevRows_KEY",new Integer(KeyEvent.VK_D)},
        {"GoNextRows",new String("Następne wiersze")}, {"GoNextRows_TOOLTIP",new String("Przejdź do kolejnych wierszy")},{"GoNextRows_KEY",new Integer(KeyEvent.VK_N)},
        {"GoLastRows",new String("Ostatni wiersz")},{"GoLastRows_TOOLTIP",new String("Przejdź do ostatnich wierszy")},{"GoLastRows_KEY",new Integer(KeyEvent.VK_O)},
        {"NavigateRows",new String("Nawigacja między wierszami")}, {"NavigateRows_TOOLTIP",new String("Podmenu nawigacji między wierszami")}, {"NavigateRows_KEY",new Integer(KeyEvent.VK_N)},
        {"DisplayTableRows",new String("Ograniczone wyświetlanie tabel")}, {"DisplayTableRows_TOOLTIP",new String("Ograniczone wyświetlanie tabel")},{"DisplayTableRows_KEY",new Integer(KeyEvent.VK_O)},
        {"SetRowsDisplay",new String("Ustaw wyświetlanie wierszy...")}, {"SetRowsDisplay_TOOLTIP",new String("Ustaw wyświetlanie wierszy...")},{"SetRowsDisplay_KEY",new Integer(KeyEvent.VK_S)},
        {"DisplayTableRows2",new String("Ograniczone wyświetlanie tabel")}, {"DisplayTableRows2_KEY",new Integer(KeyEvent.VK_C)},
        // --- insert menu ---
        {"Title",new String("Tytuł")}, {"Title_TOOLTIP",new String("Tytuł")}, {"Title_KEY",new Integer(KeyEvent.VK_T)},
        {"Caption",new String("Stopka")}, {"Caption_TOOLTIP",new String("Stopka")}, {"Caption_KEY",new Integer(KeyEvent.VK_S)},
        {"Footnote",new String("Przypis")}, {"Footnote_TOOLTIP",new String("Przypis")}, {"Footnote_KEY",new Integer(KeyEvent.VK_P)},
        {"Bookmarks", new String("Zakładki...")}, {"Bookmarks_TOOLTIP",new String("Zakładki...")}, {"Bookmarks_KEY",new Integer(KeyEvent.VK_Z)},
        // --- pivot menu ---
        {"ReorderCat",new String("Zmień porządek kategorii")},  {"ReorderCat_KEY",new Integer(KeyEvent.VK_M)},
        {"InsertBefore",new String("Wstaw przed")},{"InsertBefore_KEY",new Integer(KeyEvent.VK_W)},
        {"Swap",new String("Zamień")},{"Swap_KEY",new Integer(KeyEvent.VK_A)},
        {"TransposeRowColumn",new String("Transponuj wiersze i kolumny")}, {"TransposeRowColumn_TOOLTIP",new String("Transponuj wiersze i kolumny")}, {"TransposeRowColumn_KEY",new Integer(KeyEvent.VK_T)},
        {"MoveLayerToRows",new String("Przenieś warstwy do wierszy")}, {"MoveLayerToRows_TOOLTIP",new String("Przenieś warstwy do wierszy")}, {"MoveLayerToRows_KEY",new Integer(KeyEvent.VK_M)},
        {"MoveLayerToColumns",new String("Przenieś warstwy do kolumn")}, {"MoveLayerToColumns_TOOLTIP",new String("Przenieś warstwy do kolumn")}, {"MoveLayerToColumns_KEY",new Integer(KeyEvent.VK_P)},
        {"ResetDefault",new String("Ustawienia domyślne")}, {"ResetDefault_TOOLTIP",new String("Ustawienia domyślne")}, {"ResetDefault_KEY",new Integer(KeyEvent.VK_U)},
        {"PivotingTrays",new String("Panel przestawiania")},{"PivotingTrays_TOOLTIP",new String("Panel przestawiania")},{"PivotingTrays_KEY",new Integer(KeyEvent.VK_P)},
        // --- format menu ---
        {"GotoLayer",new String("Przejdź do warstw...")}, {"GotoLayer_TOOLTIP",new String("Przejdź do warstw")}, {"GotoLayer_KEY",new Integer(KeyEvent.VK_E)},
        {"CellProperties",new String("Właściwości komórki...")}, {"CellProperties_TOOLTIP",new String("Właściwości komórki")}, {"CellProperties_KEY",new Integer(KeyEvent.VK_K)},
        {"TableProperties",new String("Właściwości tabeli...")}, {"TableProperties_TOOLTIP",new String("Właściwości tabeli")}, {"TableProperties_KEY",new Integer(KeyEvent.VK_T)},
        {"TableLooks",new String("Szablony TableLook...")}, {"TableLooks_TOOLTIP",new String("Szablony TableLook")}, {"TableLooks_KEY",new Integer(KeyEvent.VK_B)},
        {"Font",new String("Czcionka...")}, {"Font_TOOLTIP",new String("Czcionka")}, {"Font_KEY",new Integer(KeyEvent.VK_C)},
        {"FootnoteMarker",new String("Znacznik przypisu...")}, {"FootnoteMarker_TOOLTIP",new String("Znacznik przypisu")}, {"FootnoteMarker_KEY",new Integer(KeyEvent.VK_C)},
        {"SetDataCellWidths",new String("Ustaw szerokość komórek...")}, {"SetDataCellWidths_TOOLTIP",new String("Ustaw szerokość komórek danych")}, {"SetDataCellWidths_KEY",new Integer(KeyEvent.VK_S)},
        {"Autofit",new String("Autodopasowanie")}, {"Autofit_TOOLTIP",new String("Autodopasowanie")}, {"Autofit_KEY",new Integer(KeyEvent.VK_A)},
        {"RenumberFootnotes",new String("Przenumeruj przypisy")}, {"RenumberFootnotes_TOOLTIP",new String("Przenumeruj przypisy")}, {"RenumberFootnotes_KEY",new Integer(KeyEvent.VK_N)},
        {"RotateInnerColumnLabels",new String("Obróć nagłówki kolumn")}, {"RotateInnerColumnLabels_TOOLTIP",new String("Obróć nagłówki kolumn")},{"RotateInnerColumnLabels_KEY",new Integer(KeyEvent.VK_O)},
        {"RotateOuterRowLabels",new String("Obróć nagłówki wierszy")}, {"RotateOuterRowLabels_TOOLTIP",new String("Obróć nagłówki wierszy")}, {"RotateOuterRowLabels_KEY",new Integer(KeyEvent.VK_B)},
        {"KeepTogether",new String("Scalaj w tym miejscu")}, {"KeepTogether_TOOLTIP",new String("Scalaj w tym miejscu")}, {"KeepTogether_KEY",new Integer(KeyEvent.VK_S)},
        {"BreakHere",new String("Podziel w tym miejscu")}, {"BreakHere_TOOLTIP",new String("Podziel w tym miejscu")}, {"BreakHere_KEY",new Integer(KeyEvent.VK_P)},
        {"RemoveKeepTogether",new String("Usuń znak scalania")}, {"RemoveKeepTogether_TOOLTIP",new String("Usuń znak scalania")}, {"RemoveKeepTogether_KEY",new Integer(-1)},
        {"RemoveBreakHere",new String("Usuń znak podziału")}, {"RemoveBreakHere_TOOLTIP",new String("Usuń znak podziału")}, {"RemoveBreakHere_KEY",new Integer(-1)},
        {"BreakPointMenu",new String("Podziały")},{"BreakPointMenu_TOOLTIP",new String("Podziały")},{"BreakPointMenu_KEY",new Integer(KeyEvent.VK_D)},
        {"DisplayBreakPoint",new String("Pokaż podziały")}, {"DisplayBreakPoint_TOOLTIP",new String("Pokaż podziały")}, {"DisplayBreakPoint_KEY",new Integer(KeyEvent.VK_P)},
        {"VerticalBreakpoint",new String("Podział pionowy")}, {"VerticalBreakpoint_TOOLTIP",new String("Podział pionowy")}, {"VerticalBreakpoint_KEY",new Integer(KeyEvent.VK_N)},
        {"HorizontalBreakpoint",new String("Podział poziomy")}, {"HorizontalBreakpoint_TOOLTIP",new String("Podział poziomy")}, {"HorizontalBreakpoint_KEY",new Integer(KeyEvent.VK_Z)},
        {"ClearBreakpoint",new String("Wyczyść punkt podziału lub grupę")}, {"ClearBreakpoint_TOOLTIP",new String("Wyczyść punkt podziału lub grupę")}, {"ClearBreakpoint_KEY",new Integer(KeyEvent.VK_C)},
        // --- help menu ---
        {"help_pt_Topics",new String("Spis treści i indeks")}, {"help_pt_Topics_TOOLTIP",new String("Spis treści i indeks")},
        {"help_pt_Topics_KEY",new Integer(KeyEvent.VK_S)},
        {"ResultsCoach",new String("Results Coach")}, {"ResultsCoach_TOOLTIP",new String("Results Coach")}, {"ResultsCoach_KEY",new Integer(KeyEvent.VK_R)},
        //---context menu--
        {"ContextSelectTable",new String("Zaznacz wszystko")}, {"ContextSelectTable_TOOLTIP",new String("Zaznacz wszystko")}, {"ContextSelectTable_KEY",new Integer(KeyEvent.VK_A)},
        {"ContextHideCategory",new String("Ukryj kategorię")}, {"ContextHideCategory_TOOLTIP",new String("Ukryj kategorię")}, {"ContextHideCategory_KEY",new Integer(KeyEvent.VK_U)},
        {"ContextInsertFootnote",new String("Wstaw przypis")}, {"ContextInsertFootnote_TOOLTIP",new String("Wstaw przypis")}, {"ContextInsertFootnote_KEY",new Integer(KeyEvent.VK_W)},
        {"ContextDeleteFootnotes",new String("Usuń przypis")}, {"ContextDeleteFootnotes_TOOLTIP",new String("Usuń przypis")}, {"ContextDeleteFootnotes_KEY",new Integer(KeyEvent.VK_U)},
        {"ContextHideFootnotes",new String("Ukryj przypis")}, {"ContextHideFootnotes_SHOW",new String("Pokaż przypis")}, {"ContextHideFootnotes_TOOLTIP",new String("Ukryj przypis")}, {"ContextHideFootnotes_KEY",new Integer(KeyEvent.VK_K)},
        {"ContextCaseStudies",new String("Studia przypadków")}, {"ContextCaseStudies_TOOLTIP",new String("Studia przypadków")}, {"ContextCaseStudies_KEY",new Integer(KeyEvent.VK_D)},
        //------ Pivot Control
        {"WhatIsThis",new String("Co to jest?")}, {"WhatIsThis_TOOLTIP",new String("Co to jest?")}, {"WhatIsThis_KEY",new Integer(KeyEvent.VK_C)},
        {"PivotCtrl_IMAGE",getImageResourceFullPath() + "pivotCtrl.png"},
       //------ Table Editor Toolbar
        {"ToolBarTitle",new String("Pasek formatowania")},
        {"ToolBarUndo_IMAGE", getToolbarImageResourceFullPath()+"Undo.png"},{"ToolBarUndo_TOOLTIP",new String("Cofnij")},
        {"ToolBarRedo_IMAGE", getToolbarImageResourceFullPath()+"Redo.png"},{"ToolBarRedo_TOOLTIP",new String("Powtórz")},
        {"ToolBarPvCtrl_IMAGE", getImageResourceFullPath()+"pivotCtrl.png"},{"ToolBarPvCtrl_TOOLTIP",new String("Obsługa tabeli przestawnej")},
        {"ToolBarBold_IMAGE", getImageResourceFullPath()+"Bold.png"},{"ToolBarBold_TOOLTIP",new String("Pogrubienie")},
        {"ToolBarItalic_IMAGE", getImageResourceFullPath()+"Italic.png"},{"ToolBarItalic_TOOLTIP",new String("Kursywa")},
        {"ToolBarUnderline_IMAGE", getImageResourceFullPath()+"Underline.png"},{"ToolBarUnderline_TOOLTIP",new String("Podkreślenie")},
        {"ToolbarTextColorSampleChar",new String("A")},
        {"ToolBarAlignMixed_IMAGE", getImageResourceFullPath()+"alignMixed.png"},{"ToolBarAlignMixed_TOOLTIP",new String("Wyrównanie mieszane")},
        {"ToolBarAlignLeft_IMAGE", getImageResourceFullPath()+"alignLeft.png"},{"ToolBarAlignLeft_TOOLTIP",new String("Wyrównanie do lewej")},
        {"ToolBarAlignCenter_IMAGE", getImageResourceFullPath()+"alignCenter.png"},{"ToolBarAlignCenter_TOOLTIP",new String("Wyśrodkowanie")},
        {"ToolBarAlignRight_IMAGE", getImageResourceFullPath()+"alignRight.png"},{"ToolBarAlignRight_TOOLTIP",new String("Wyrównanie do prawej")},
        {"ToolBarCreateGraph_IMAGE", getImageResourceFullPath()+"table2Chart.png"},{"ToolBarCreateGraph_TOOLTIP",new String("Utwórz wykres")},
       //------ Table Editor Toolbar large
        {"ToolBarUndo2_IMAGE", getToolbarImageResourceFullPath()+"UndoLarge.png"},{"ToolBarUndo2_TOOLTIP",new String("Cofnij")},
        {"ToolBarRedo2_IMAGE", getToolbarImageResourceFullPath()+"RedoLarge.png"},{"ToolBarRedo2_TOOLTIP",new String("Powtórz")},
        {"ToolBarPvCtrl2_IMAGE", getToolbarImageResourceFullPath()+"PivotLarge.png"},{"ToolBarPvCtrl2_TOOLTIP",new String("Obsługa tabeli przestawnej")},
        {"ToolBarBold2_IMAGE", getToolbarImageResourceFullPath()+"BoldLarge.png"},{"ToolBarBold2_TOOLTIP",new String("Pogrubienie")},
        {"ToolBarItalic2_IMAGE", getToolbarImageResourceFullPath()+"ItalicLarge.png"},{"ToolBarItalic2_TOOLTIP",new String("Kursywa")},
        {"ToolBarUnderline2_IMAGE", getToolbarImageResourceFullPath()+"UnderlineLarge.png"},{"ToolBarUnderline2_TOOLTIP",new String("Podkreślenie")},
        {"ToolBarAlignMixed2_IMAGE", getToolbarImageResourceFullPath()+"AlignMixedLarge.png"},{"ToolBarAlignMixed2_TOOLTIP",new String("Wyrównanie mieszane")},
        {"ToolBarAlignLeft2_IMAGE", getToolbarImageResourceFullPath()+"AlignLeftLarge.png"},{"ToolBarAlignLeft2_TOOLTIP",new String("Wyrównanie do lewej")},
        {"ToolBarAlignCenter2_IMAGE", getToolbarImageResourceFullPath()+"AlignCenterLarge.png"},{"ToolBarAlignCenter2_TOOLTIP",new String("Wyśrodkowanie")},
        {"ToolBarAlignRight2_IMAGE", getToolbarImageResourceFullPath()+"AlignRightLarge.png"},{"ToolBarAlignRight2_TOOLTIP",new String("Wyrównanie do prawej")},
        {"ToolBarCreateGraph2_IMAGE", getToolbarImageResourceFullPath()+"Table2ChartLarge.png"},{"ToolBarCreateGraph2_TOOLTIP",new String("Utwórz wykres")},
       //------ Table Editor Breakpoint Toolbar
        {"BreakpointsToolBarTitle",new String("Podziały")},
        {"BPTBExitMode_IMAGE", getToolbarImageResourceFullPath()+"ExitBkMode.png"},{"BPTBExitMode_TOOLTIP",new String("Wyjdź z trybu podziału")},
        {"BPTBTogether_IMAGE", getToolbarImageResourceFullPath()+"Together.png"},{"BPTBTogether_TOOLTIP",new String("Scalaj w tym miejscu")},
        {"BPTBVertBreak_IMAGE", getToolbarImageResourceFullPath()+"VertBreak.png"},{"BPTBVertBreak_TOOLTIP",new String("Podział pionowy")},
        {"BPTBHorzBreak_IMAGE", getToolbarImageResourceFullPath()+"HorzBreak.png"},{"BPTBHorzBreak_TOOLTIP",new String("Podział poziomy")},
        {"BPTBClear_IMAGE", getToolbarImageResourceFullPath()+"Clear.png"},{"BPTBClear_TOOLTIP",new String("Wyczyść")},
        //==================< UI Dialogs >=================

        //------ table looks dialog ---
        {"PropertyOK",new String("OK")}, {"PropertyOK_KEY", new Integer(KeyEvent.VK_K)},
        {"PropertyContinue",new String("Dalej")},
        {"PropertyCancel",new String("Anuluj")}, {"PropertyCancel_KEY", new Integer(KeyEvent.VK_A)},
        {"PropertyApply",new String("Zastosuj")}, {"PropertyApply_KEY", new Integer(KeyEvent.VK_Z)},
        {"PropertyHelp",new String("Pomoc")}, {"PropertyHelp_KEY", new Integer(KeyEvent.VK_C)},

        /// tree entries
        {"TablePropTitle",new String("Właściwości tabeli")},
        {"TableGeneralTitle",new String("Ogólne")},
        {"TableFootnotesTitle",new String("Przypisy")},
        {"TableCellFormatsTitle",new String("Formaty")},
        {"TableBordersTitle",new String("Obramowania")},
        {"TablePrintingTitle",new String("Drukowanie")},
        //-------- undo text ---
         {"TablePropUndoEditPresName", new String("Formatuj tabelę")},
        //========  tree contents ==============
        //--- Containers and Typical Components
        {"TablePropGeneralGeneral",new String("Ogólne")},

        {"TablePropGeneralHideEmpty",new String("Ukryj puste wiersze i kolumny")},{"TablePropGeneralHideEmpty_KEY", new Integer(KeyEvent.VK_U)},
        {"TablePropGeneralRowDim",new String("Opisy wymiarów w wierszach")},
        {"TablePropGeneralInConer",new String("W narożniku")},{"TablePropGeneralInConer_KEY",new Integer(KeyEvent.VK_W)},
        {"TablePropGeneralNested",new String("Zagnieżdżone")},{"TablePropGeneralNested_KEY",new Integer(KeyEvent.VK_Z)},
        {"TablePropGeneralColumnWidth",new String("Ustalenie szerokości kolumn")},{"TablePropGeneralColumnWidth_KEY",new Integer(KeyEvent.VK_U)},
        {"TablePropGeneralMinColmnWidth",new String("Minimum dla nagłówków kolumn:")},{"TablePropGeneralMinColmnWidth_KEY",new Integer(KeyEvent.VK_M)},
        {"TablePropGeneralMaxColmnWidth",new String("Maksimum dla nagłówków kolumn:")},{"TablePropGeneralMaxColmnWidth_KEY",new Integer(KeyEvent.VK_A)},
        {"TablePropGeneralMinRowWidth",new String("Minimum dla nagłówków wierszy:")},{"TablePropGeneralMinRowWidth_KEY",new Integer(KeyEvent.VK_N)},
        {"TablePropGeneralMaxRowWidth",new String("Maksimum dla nagłówków wierszy:")},{"TablePropGeneralMaxRowWidth_KEY",new Integer(KeyEvent.VK_K)},
        {"TablePropGeneralSample",new String("Przykład")},
        {"TablePropGeneralErrorMsg",new String("Wartość minimalna musi być mniejsza lub równa maksimum")},
        {"TablePropGeneralRowColor",new String("Kolor wierszy przemiennych:")},{"TablePropGeneralRowColor_KEY",new Integer(KeyEvent.VK_O)},
        //-------------
        {"TablePropFootnotesNumFormat",new String("Format numerowania")},
        {"TablePropFootnotesAlphabetic",new String("Literowy")},{"TablePropFootnotesAlphabetic_KEY",new Integer(KeyEvent.VK_L)},
        {"TablePropFootnotesNumeric",new String("Liczbowy")},{"TablePropFootnotesNumeric_KEY",new Integer(KeyEvent.VK_C)},
        {"TablePropFootnotesMarkerPos",new String("Pozycja znacznika")},
        {"TablePropFootnotesSuperscript",new String("Górny indeks")},{"TablePropFootnotesSuperscript_KEY",new Integer(KeyEvent.VK_G)},
        {"TablePropFootnotesSubscript",new String("Dolny indeks")},{"TablePropFootnotesSubscript_KEY",new Integer(KeyEvent.VK_D)},
        //-------------
        {"TablePropBordersBorder",new String("Obramowanie:")},{"TablePropBordersBorder_KEY",new Integer(KeyEvent.VK_P)},
        {"TablePropBordersBorders",new String("Obramowania")},
        {"TablePropBorders0",new String("Oddzielenie tytułu i warstwy")},
        {"TablePropBorders1",new String("Lewa ramka wewnętrzna")},
        {"TablePropBorders2",new String("Prawa ramka wewnętrzna")},
        {"TablePropBorders3",new String("Górna ramka wewnętrzna")},
        {"TablePropBorders4",new String("Dolna ramka wewnętrzna")},
        {"TablePropBorders5",new String("Lewa ramka zewnętrzna")},
        {"TablePropBorders6",new String("Prawa ramka zewnętrzna")},
        {"TablePropBorders7",new String("Górna ramka zewnętrzna")},
        {"TablePropBorders8",new String("Dolna ramka zewnętrzna")},
        {"TablePropBorders9",new String("Lewa strona obszaru danych")},
        {"TablePropBorders10",new String("Góra obszaru danych")},
        {"TablePropBorders11",new String("Pozioma krawędź kategorii (wiersze)")},
        {"TablePropBorders12",new String("Pozioma krawędź wymiaru (wiersze)")},
        {"TablePropBorders13",new String("Pionowa krawędź kategorii (wiersze)")},
        {"TablePropBorders14",new String("Pionowa krawędź wymiaru (wiersze)")},
        {"TablePropBorders15",new String("Pozioma krawędź kategorii (kolumny)")},
        {"TablePropBorders16",new String("Pozioma krawędź wymiaru (kolumny)")},
        {"TablePropBorders17",new String("Pionowa krawędź kategorii (kolumny)")},
        {"TablePropBorders18",new String("Pionowa krawędź wymiaru (kolumny)")},
        {"TablePropBordersWeight_KEY",new Integer(KeyEvent.VK_R)},
        {"TablePropBordersStyle",new String("Styl")},{"TablePropBordersStyle_KEY",new Integer(KeyEvent.VK_S)},
        //-------------
        {"TablePropCellFormatTextTitle",new String("Tekst")},
        {"TablePropCellFormatAlignTitle",new String("Wyrównanie")},
        {"TablePropCellFormatBackTitle",new String("Kolor tła")},
        {"TablePropCellFormatMarginTitle",new String("Marginesy wewnętrzne ({0})")},
        {"TablePropCellFormatIn",new String("cale")},
        {"TablePropCellFormatPt",new String("pkt")},
        {"TablePropCellFormatCm",new String("cm")},        //print out units...
        //-- Text -----------
        {"TablePropCellFormatAlignDecimal_TOOLTIP",new String("Dziesiętne")},{"TablePropCellFormatAlignDecimal_IMAGE",getImageResourceFullPath()+"decimals.png"},
        {"TablePropCellFormatAlignTop_TOOLTIP",new String("Górne")},{"TablePropCellFormatAlignTop_IMAGE",getImageResourceFullPath()+"top.png"},
        {"TablePropCellFormatAlignCenter_TOOLTIP",new String("Wyśrodkowane")},{"TablePropCellFormatAlignCenter_IMAGE",getImageResourceFullPath()+"vcenter.png"},
        {"TablePropCellFormatAlignBottom_TOOLTIP",new String("Dolne")},{"TablePropCellFormatAlignBottom_IMAGE",getImageResourceFullPath()+"bottom.png"},
        {"TablePropCellFormatArea",new String("Obszar:")}, {"TablePropCellFormatArea_KEY",new Integer(KeyEvent.VK_A)},
        {"TablePropCellFormatAreaTitle",new String("Tytuł")},
        {"TablePropCellFormatAreaLayers",new String("Warstwy")},
        {"TablePropCellFormatAreaCornerLabels",new String("Narożnik")},
        {"TablePropCellFormatAreaRowLabels",new String("Opisy wierszy")},
        {"TablePropCellFormatAreaColLabels",new String("Opisy kolumn")},
        {"TablePropCellFormatAreaData",new String("Dane")},
        {"TablePropCellFormatAreaCaption",new String("Stopka")},
        {"TablePropCellFormatAreaFootnotes",new String("Przypisy")},
        //-- Background ---
        {"TablePropCellFormatFillColor",new String("Kolor:")},{"TablePropCellFormatFillColor_KEY",new Integer(KeyEvent.VK_K)},
        //-- margin -----
        {"TablePropCellFormatMarginTop",new String("Górny:")}, {"TablePropCellFormatMarginTop_KEY",new Integer(KeyEvent.VK_G)},
        {"TablePropCellFormatMarginLeft",new String("Lewy:")},{"TablePropCellFormatMarginLeft_KEY",new Integer(KeyEvent.VK_L)},
        {"TablePropCellFormatMarginBottom",new String("Dolny:")},{"TablePropCellFormatMarginBottom_KEY",new Integer(KeyEvent.VK_D)},
        {"TablePropCellFormatMarginRight",new String("Prawy:")},{"TablePropCellFormatMarginRight_KEY",new Integer(KeyEvent.VK_P)},
        //-- -----------
        {"TablePropPrintAllLayer",new String("Drukuj wszystkie warstwy")},{"TablePropPrintAllLayer_KEY",new Integer(KeyEvent.VK_W)},
        {"TablePropPrintOnPage",new String("Każda warstwa na oddzielnej stronie")}, {"TablePropPrintOnPage_KEY",new Integer(KeyEvent.VK_K)},
        {"TablePropPrintRescaleWide",new String("Dopasuj szeroką tabelę do szerokości strony")}, {"TablePropPrintRescaleWide_KEY",new Integer(KeyEvent.VK_O)},
        {"TablePropPrintRescaleLong",new String("Dopasuj długą tabelę do długości strony")}, {"TablePropPrintRescaleLong_KEY",new Integer(KeyEvent.VK_A)},
        {"TablePropPrintLines",new String("Minimalna liczba wierszy i kolumn w sekcji:")},{"TablePropPrintLines_KEY",new Integer(KeyEvent.VK_M)},
        {"TablePropPrintContTextLabel",new String("Tekst o kontynuacji:")},{"TablePropPrintContTextLabel_KEY",new Integer(KeyEvent.VK_T)},
        {"TablePropPrintContText",new String("(cd.)")},
        {"TablePropPrintPositionTitle",new String("Położenie informacji o kontynuacji")},
        {"TablePropPrintBottom",new String("Dół tabeli (na końcu stopki)")},{"TablePropPrintBottom_KEY",new Integer(KeyEvent.VK_D)},
        {"TablePropPrintTop",new String("Góra tabeli (na końcu tytułu)")},{"TablePropPrintTop_KEY",new Integer(KeyEvent.VK_G)},
        //================= table look dialog ======================
        {"TableLookDlgTitle",new String("Szablony TableLook")},
        {"TableLookFilterDes",new String("TableLook (*.stt)")},
        {"TableLookSelectionLabel",new String("TableLook:")},
        {"TableLookFiles",new String("Pliki szablonów TableLook:")},{"TableLookFiles_KEY",new Integer(KeyEvent.VK_S)},
        {"TableLookBrowse",new String("Przeglądaj...")},{"TableLookBrowse_KEY",new Integer(KeyEvent.VK_P)},
        {"TableLookReset",new String("Ustaw formaty zgodnie z szablonem")},{"TableLookReset_KEY",new Integer(KeyEvent.VK_U)},
        { "TableLookSaveLook",new String("Zapisz") }, {"TableLookSaveLook_KEY",new Integer(KeyEvent.VK_Z)},
        { "TableLookSaveAs",new String("Zapisz jako...") }, {"TableLookSaveAs_KEY",new Integer(KeyEvent.VK_A)},
        { "TableLookEditLook",new String("Edytuj...") }, {"TableLookEditLook_KEY",new Integer(KeyEvent.VK_E)},

        { "TableLookAsDisplayed",new String("<Jak pokazano>") },
        { "TableLookSystemDefault",new String("<Domyślny>") },

        { "TableLookSaveTitle",new String("Zapisz") },
        { "TableLookSaveAsTitle",new String("Zapisz jako") },
        { "TableLookSaveAsType",new String("Zapisz jako typ:") },
        { "TableLookFilesOfType",new String("Pliki typu:") },
        { "TableLookSaveAsWarnMsg",new String("Nie masz uprawnień do zapisywania w tym katalogu") },
        { "WarningMessageTitle",new String("Ostrzeżenie") },

        //---------------- Table Editor cell General option ------------
        { "ToolbarFormatTextColor_KEY",new Integer(KeyEvent.VK_K)},
        // --- Data Cell Width ---
        { "DataCellWidthDlgTitle",new String("Ustaw szerokość komórek")},
        { "WidthForAllCells",new String("Szerokość dla komórek z danymi:")},
        //------------------------- cell properties  ---------------------
        { "CellPropTitle",new String("Właściwości komórki")},
        //-- tree entries
        { "CellFontTitle",new String("Czcionka i tło")},
        { "CellFormatTitle",new String("Wartość formatu")},
        { "CellAlignmentTitle",new String("Wyrównanie i marginesy")},
        //--- general --- ---
        { "CellFontPreview",new String("Podgląd")},
        { "CellFontHorzAlign",new String("Wyrównanie w poziomie")},
        { "CellFontVertAlign",new String("Wyrównanie w pionie")},
        { "CellFontMargins",new String("Marginesy")},
        { "CellFontLeft",new String("Do lewej")},{ "CellFontLeft_KEY",new Integer(KeyEvent.VK_L)},
        { "CellFontHCenter",new String("Wyśrodkowane")},{ "CellFontHCenter_KEY",new Integer(KeyEvent.VK_W)},
        { "CellFontVCenter",new String("Wyśrodkowane")},{ "CellFontVCenter_KEY",new Integer(KeyEvent.VK_K)},
        { "CellFontRight",new String("Do prawej")},{ "CellFontRight_KEY",new Integer(KeyEvent.VK_R)},
        { "CellFontMixed",new String("Mieszane")},{ "CellFontMixed_KEY",new Integer(KeyEvent.VK_M)},
        { "CellFontTop",new String("Górne")},{ "CellFontTop_KEY",new Integer(KeyEvent.VK_G)},
        { "CellFontBottom",new String("Dolne")},{ "CellFontBottom_KEY",new Integer(KeyEvent.VK_D)},
        { "CellFontDecimal",new String("Dziesiętne")},{ "CellFontDecimal_KEY",new Integer(KeyEvent.VK_D)},
        { "CellFontOffset",new String("Odsuń od prawej")},{ "CellFontOffset_KEY",new Integer(KeyEvent.VK_O)},
        { "CellFontPt",new String("pkt")},
        { "CellFontIn",new String("cal")},
        { "CellFontCm",new String("cm")},
        { "CellFontMarginTop",new String("Górny:")},{ "CellFontMarginTop_KEY",new Integer(KeyEvent.VK_G)},
        { "CellFontMarginBottom",new String("Dolny:")},{ "CellFontMarginBottom_KEY",new Integer(KeyEvent.VK_D)},
        { "CellFontMarginLeft",new String("Lewy:")},{ "CellFontMarginLeft_KEY",new Integer(KeyEvent.VK_L)},
        { "CellFontMarginRight",new String("Prawy:")},{ "CellFontMarginRight_KEY",new Integer(KeyEvent.VK_P)},
        //--- Text General ---
        { "CellPropeFont",new String("Czcionka")},
        { "CellPropeFamily",new String("Rodzina:")},{ "CellPropeFamily_KEY",new Integer(KeyEvent.VK_R)},
        { "CellPropeStyle",new String("Styl:")},{ "CellPropeStyle_KEY",new Integer(KeyEvent.VK_S)},
        { "CellPropeSize",new String("Rozmiar:")},{ "CellPropeSize_KEY",new Integer(KeyEvent.VK_O)},
        { "CellPropeFontInclude",new String("Dołącz informacje o czcionce do szablonu TableLook")},
        { "CellPropeAuto",new String("Automatycznie")},
        { "CellPropeNormal",new String("Normalna")},
        { "CellPropeBold",new String("Pogrubienie")},
        { "CellPropeItalics",new String("Kursywa")},
        { "CellPropeBoldItalics",new String("Pogrubiona kursywa")},
        { "CellPropePreviewPref",new String("Podgląd w wybranym rozmiarze")},
        { "CellPropeTextSample",new String("AaBbCc 123")},
        { "CellPropeColor",new String("Kolor")},
        { "CellPropeInvalidSizeTitle",new String("Nieprawidłowy rozmiar")},
        { "CellPropeInvalidSizeMsg",new String("Rozmiar nie jest prawidłową liczbą")},
        { "CellPropeInvalidPrefSizeMsg",new String("Wybrany rozmiar czcionki musi być większy lub równy minimalnemu rozmiarowi czcionki")},
        //--- General Color Panel ---
        { "CellColorForground",new String("Kolor tekstu")},{ "CellColorForground_KEY",new Integer(KeyEvent.VK_K)},
        { "CellColorBackground",new String("Tło")},
        //--- Cell Color Palette ---
        { "ColorPalette0_SPEECH",new String("Przypisz kolor do tekstu")},{ "ColorPalette0_KEY",new Integer(KeyEvent.VK_P)},
        { "ColorPaletteBorder",new String("Obramowanie")},
        { "ColorPalette1_SPEECH",new String("Przypisz kolor do tła")},{ "ColorPalette1_KEY",new Integer(KeyEvent.VK_P)},
        { "ColorPaletteMultiSelection",new String("Wybór wielokrotny")},
        { "TextLayoutPaddingError", new String("Marginesy muszą mieć szerokość od 0 do 50")},
        { "TextLayoutOrientError", new String("Orientacja niestandardowa musi mieć wartość od 0 do 359")},
        //------- cell Format option --------
        { "CellFormatFormatGroup",new String("Format")},
        { "CellFormatCategory",new String("Kategoria:")},{ "CellFormatCategory_KEY",new Integer(KeyEvent.VK_K)},
        { "CellFormatFormat",new String("Format:")},{ "CellFormatFormat_KEY",new Integer(KeyEvent.VK_F)},
        { "CellFormatDecimals",new String("Miejsca dziesiętne:")},{ "CellFormatDecimals_KEY",new Integer(KeyEvent.VK_M)},
        { "CellFormatAdjustWidth",new String("Dostosuj format do szerokości komórki")},{ "CellFormatAdjustWidth_KEY",new Integer(KeyEvent.VK_D)},
        //--- categories
        { "CellFormatCategory0",new String("Wszystkie")},
        { "CellFormatCategory1",new String("Liczba")},
        { "CellFormatCategory2",new String("Data")},
        { "CellFormatCategory3",new String("Czas")},
        { "CellFormatCategory4",new String("Użytkownika")},
        //--- numbers
        { "CellFormatNumber0",new String("#.#")},
        { "CellFormatNumber1",new String("#.# ; #.##E-#")},
        { "CellFormatNumber2",new String("#,###.##")},
        { "CellFormatNumber3",new String("#.###,##")},
        { "CellFormatNumber4",new String("#.##E+##")},
        { "CellFormatNumber5",new String("##.#%")},
        //--- dates
        { "CellFormatDate0",new String("dd-mmm-rr")},
        { "CellFormatDate1",new String("dd-mmm-rrrr")},
        { "CellFormatDate2",new String("mm/dd/rr")},
        { "CellFormatDate3",new String("mm/dd/rrrr")},
        { "CellFormatDate4",new String("dd.mm.rr")},
        { "CellFormatDate5",new String("dd.mm.rrrr")},
        { "CellFormatDate6",new String("rr/mm/dd")},
        { "CellFormatDate7",new String("rrrr/mm/dd")},
        { "CellFormatDate8",new String("rrddd")},
        { "CellFormatDate9",new String("rrrrddd")},
        { "CellFormatDate10",new String("k Kw. rr")},
        { "CellFormatDate11",new String("k Kw. rrrr")},
        { "CellFormatDate12",new String("mmm rr")},
        { "CellFormatDate13",new String("mmm rrrr")},
        { "CellFormatDate14",new String("tt Tydz. rr")},
        { "CellFormatDate15",new String("tt Tydz. rrrr")},
        { "CellFormatDate16",new String("dd-mmm-rrrr gg:mm")},
        { "CellFormatDate17",new String("dd-mmm-rrrr gg:mm.ss.")},
        { "CellFormatDate18",new String("ddd gg:mm")},
        { "CellFormatDate19",new String("ddd.gg/mm.ss.##")},
        { "CellFormatDate20",new String("Poniedziałek, Wtorek...")},
        { "CellFormatDate21",new String("Styczeń, Luty...")},
        //--- time
        { "CellFormatTime0",new String("dd-mmm-rrrr gg:mm")},
        { "CellFormatTime1",new String("dd-mmm-rrrr gg:mm.ss.##")},
        { "CellFormatTime2",new String("ddd gg:mm")},
        { "CellFormatTime3",new String("ddd.gg/mm.ss.##")},
        { "CellFormatTime4",new String("gg:mm")},
        { "CellFormatTime5",new String("gg:mm:ss.##")},
        //--- currency
        { "CellFormatCurrency0",new String("$#,###.##")},
        { "CellFormatCurrency1",new String("#,###;-#,###")},
        { "CellFormatCurrency2",new String("#,###;-#,###")},
        { "CellFormatCurrency3",new String("#,###;-#,###")},
        { "CellFormatCurrency4",new String("#,###;-#,###")},
        { "CellFormatCurrency5",new String("#,###;-#,###")},
        { "CellFormatCurrencySymbol",new String("#")},
        { "CellFormatCurrencyColon",new String(":")},
        { "CellFormatCurrencyNegative",new String("-")},
        { "CellFormatCurrencyDolor",new String("$")},
        { "period",new String(".")},
        { "comma",new String(",")},
        //--- selection errors
        { "ToDateError",new String("Nie można zmienić na format daty")},
        { "FromDateError",new String("Nie można zmienić na format numeryczny")},
        //--- ---
        { "CellFormatPercent",new String("%")},
        // ============ PivotingTrays ====
        { "PivotingTraysTitle",new String("Panel przestawiania")},
        { "PivotTraysLayer",new String("WARSTWA")},
        { "PivotTraysRow",new String("WIERSZ")},
        { "PivotTraysColumn",new String("KOLUMNA")},
        //============
        { "DropBtnTextColor",new String("Kolor tekstu")},
        { "DropBtnFillColor",new String("Kolor wypełnienia")},
        { "ComboFontFace",new String("Krój czcionki")},
        { "ComboFontSize",new String("Rozmiar czcionki")},
        { "SampleTitle",new String("Przykład")},
        // --- unique messages for working with graphs -----
        { "TableToChartDescriptionBar",new String("Wykres słupkowy z tabeli przestawnej")},
        { "TableToChartDescriptionDot",new String("Wykres punktowy z tabeli przestawnej")},
        { "TableToChartDescriptionLine",new String("Wykres liniowy z tabeli przestawnej")},
        { "TableToChartDescriptionArea",new String("Wykres warstwowy z tabeli przestawnej")},
        { "TableToChartDescriptionPie",new String("Wykres kołowy z tabeli przestawnej")},
        { "TableToChartValuesAxisLabel",new String("Wartości")},
        // -- insert table ---
        { "InsertTableTitle",new String("Tytuł tabeli")},
        { "InsertTableCaption",new String("Stopka ")},
        { "InsertTableFootnote",new String("Przypis")},
        // -- common stuff ----
        { "DefaultDimensionLabele",new String("Etykieta wymiarowa")},
        { "GroupLabel",new String("Opis grupy")},
        { "CellDateTimeQuarter",new String("KW")},    //Quarter
        { "CellDateTimeWeek",new String("TYG")},      //Week
        // ---- copy and past message ----
        { "CopyPasteDiffShape",new String("Obszar kopiowany i obszar wstawiania mają inny kształt. \nWkleić mimo to?")},
        { "FileExistTitle",new String("Plik istnieje")},
        { "FileExistMessage", new String("Taki plik już istnieje. \nZastąpić istniejący plik?")},
        { "TableLongRowLabelMsg",new String("Ta tabela przestawna zawiera bardzo długą etykietę wiersza. Nie można było wykonać zawijania tabeli i została wyeksportowana \"tak, jak jest\".")},
        //------------
        /// go to layer

        { "GoToLayerCategory",new String("Przejdź do kategorii w warstwie")},
        { "GoToLayerDim",new String("Kategorie dla każdego wymiaru w warstwie:")},{ "GoToLayerDim_KEY",new Integer(KeyEvent.VK_W)},
        { "GoToLayerStat",new String("Kategorie dla ")},{ "GoToLayerStat_KEY",new Integer(KeyEvent.VK_K)},
        { "GoToLayerStatSuffix",new String(":")},
        //=================< format footnote marker >===================
        { "FootnoteMarkerTitle",new String("Znacznik przypisu")},
        { "FootnoteMarkerStandard",new String("Znacznik standardowy")},{ "FootnoteMarkerStandard_KEY",new Integer(KeyEvent.VK_S)},
        { "FootnoteMarkerSpecial",new String("Znak specjalny")},{ "FootnoteMarkerSpecial_KEY",new Integer(KeyEvent.VK_Z)},
        //------- L10N ----
        { "FootnoteSeparator",new String(",")},
        { "SigIdentifierFootnoteSeparator",new String(";")},
        //========================< Edit Footnote >==========================
        { "EditFootnotesTitle",new String("Edytuj przypisy")},
        { "EditFootnotesTblLabel",new String("Przypisy:")},{ "EditFootnotesTblLabel_KEY",new Integer(KeyEvent.VK_P)},
        { "EditFootnotesTblMarker",new String("Znacznik")},
        { "EditFootnotesTblFootnote",new String("Przypis")},
        { "EditFootnotesTblVisible",new String("Widoczny")},
        { "EditFootnotesBtnFormat",new String("Format...")},{ "EditFootnotesBtnFormat_KEY",new Integer(KeyEvent.VK_S)},
        //============
        { "ReorderHorzDrag_IMAGE",new String(getImageResourceFullPath()+"horzDrag.png")},
        { "ReorderVertDrag_IMAGE",new String(getImageResourceFullPath()+"vertDrag.png")},
        //====================
        // In preview pane
        { "PreviewProcessing",new String("Przetwarzanie......")},
        { "PivotSampleLang",new String("pl-PL")},
        { "PivotSampleTitle",new String("Tytuł tabeli")},
        { "PivotSampleCaption",new String("Stopka")},
        { "PivotSampleFootA",new String("Tekst przypisu a.")},
        { "PivotSampleFootB",new String("Tekst przypisu b.")},
        { "PivotSampleLayer",new String("Warstwa")},
        { "PivotSampleGroup",new String("grupa")},
        // ----- Display table row ----
        { "DisplayTableByRowsTitle",new String("Wyświetlanie wierszy tabeli") },
        { "IDS_PIVOT_TABLE_ROWS",new String("Liczba wyświetlanych wierszy:")},
        { "IDK_PIVOT_TABLE_ROWS_KEY",new Integer(KeyEvent.VK_L)},
        { "IDS_PIVOT_TABLE_TOLERANCE",new String("Tolerancja na wdowy/sieroty:") },
        { "IDK_PIVOT_TABLE_TOLERANCE_KEY",new Integer(KeyEvent.VK_T)},
        // --- next
        { "FirstRows_IMAGE", getImageResourceFullPath()+"firstRows.png"},{"FirstRows_TOOLTIP",new String("Przejdź do pierwszych wierszy")},
        { "PrevRows_IMAGE", getImageResourceFullPath()+"prevRows.png"},{"PrevRows_TOOLTIP",new String("Przejdź do poprzednich wierszy")},
        { "NextRows_IMAGE", getImageResourceFullPath()+"nextRows.png"},{"NextRows_TOOLTIP",new String("Przejdź do kolejnych wierszy")},
        { "LastRows_IMAGE", getImageResourceFullPath()+"lastRows.png"},{"LastRows_TOOLTIP",new String("Przejdź do ostatnich wierszy")},
         // --- general  ----
        { "table_row_range",new String("Wiersze %d do %d z %d")},
        { "table_row_hidden",new String(" (niektóre wiersze są ukryte)")},
        { "rows_range_warning",new String("Punkt łamania wierszy nie może być mniejszy od 10 ani większy od 10 000.")},
        { "rows_tolerance_warning",new String("Punkt łamania wierszy musi być większy od tolerancji dla wdów i sierot.")},
        { "cells_range_warning",new String("Punkt łamania komórek nie może być mniejszy od 1000 ani większy od 10 000.")},
        { "cells_rows_warning",new String("Punkt łamania komórek musi być większy od punktu łamania wierszy.")},
        { "fewer_rows_warning",new String("Tabela ma mniej wierszy niż liczba wyświetlanych wierszy zdefiniowana we właściwościach tabeli.")},
        //=================
        { "NonContiguousCopyWarning",new String("Tego polecenia nie można użyć w odniesieniu do wielokrotnego wyboru.")},
    };  // end of contents list

    /**
     * ListResourceBundle calls this on the first lookup, copies every pair into its own map and
     * keeps that map. Lookups after that never call getContents again, so changes made later to
     * the array's elements are not seen.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the shared static array itself on every call, not a copy. Placeholder entries
        // keep their syntax as stored. For example, "table_row_range" holds three %d markers, so
        // String.format with 1, 50 and 200 yields "Wiersze 1 do 50 z 200".
        // "TablePropCellFormatMarginTitle" holds a {0} marker, so MessageFormat.format with "cm"
        // yields "Marginesy wewnętrzne (cm)".
        return contents;
   }


	/**
	 * Static because the static initializer of contents calls it before any instance exists. It
	 * reads the "os.name" system property, lowercases it and tests whether it starts with "mac os
	 * x". "Mac OS X" becomes "mac os x" and gives true, while "Windows 10" or "Linux" gives false.
	 * If the property is unset, the default "Windows" is used, which also gives false. The true
	 * case makes Close_SHORTCUT use W with the menu mask, and the false case uses F4 with the
	 * mask.
	 */
	static boolean isMacOS() {
    	// Starts false and is set to true only by a matching prefix, so an unrecognized or missing
    	// OS name selects the F4 close shortcut.
    	boolean result = false;
    	if(System.getProperty("os.name","Windows").toLowerCase().startsWith("mac os x"))
    		result = true;
    	// Read only once per class initialization. The keystroke it selects is stored in contents,
    	// so a later change to os.name does not alter the shortcut.
    	return result;

    }



}
