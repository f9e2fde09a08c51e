/*
 * Supplies the Polish menu labels, tooltips, dialog text, mnemonic key codes, keyboard shortcuts
 * and icon paths that the pivot table editor reads by string key. All of it lives in one static
 * two-column array that is built when the class initialises. Building it calls isMacOS and the two
 * path helpers, so those helpers must not read any static field of this class. ListResourceBundle
 * gets the array through getContents and answers key lookups from it. The base-name helper gives
 * the family name under which ResourceBundle.getBundle reaches this class for a Polish locale.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Polish member of the LtResBundle family. The class name must stay the base name from
 * getDefaultResourceBundleName plus "_pl", because ResourceBundle finds locale variants by
 * appending the locale suffix to the base name. It holds menu and dialog text, mnemonic key codes,
 * keyboard shortcuts and image paths for the pivot table editor.
 */
public class LtResBundle_pl extends ListResourceBundle
{
	/**
	 * Root for image resources, written with slashes, no leading slash and a trailing slash, so a
	 * file name can be appended directly. For example, "pivotCtrl.png" gives
	 * "com/qualara/java_client/ui/resources/images/pivotCtrl.png". It is public so other classes can
	 * build image paths in the same form.
	 */
	public static String getImageResourceFullPath()
	{
		// The literal is this class's own package written with slashes, plus "images/", so every
		// _IMAGE path sits under this class's package. The string is fixed text and does not
		// follow the package if the class is moved. Every _IMAGE entry in contents concatenates
		// onto this value, so a change here moves all of those icon lookups at once. The
		// root-folder entries include pivotCtrl.png, Bold.png, decimals.png and firstRows.png.
		return "com/qualara/java_client/ui/resources/images/";
	}

	/**
	 * Sub-folder for toolbar images, built on the image root so both share one base. For example,
	 * "Undo.png" resolves to "com/qualara/java_client/ui/resources/images/toolbars/Undo.png". Both
	 * root helpers are static because the contents array calls them while the class is being
	 * initialised.
	 */
	private static String getToolbarImageResourceFullPath()
	{
		// The choice between this folder and the root is made entry by entry, not by entry group.
		// For example, ToolBarUndo_IMAGE uses this folder while ToolBarBold_IMAGE and
		// ToolBarAlignLeft_IMAGE use the root. All the "2" large variants and the BPTB breakpoint
		// icons use this folder. When adding or renaming an image, check which helper its row
		// calls. Each call builds a new concatenated String, and this happens once per row while
		// contents is initialised.
		return getImageResourceFullPath() + "toolbars/";
	}

	/**
	 * Base bundle name in dotted class-name form, the form ResourceBundle.getBundle expects. It
	 * names the family this class belongs to, not this Polish class itself.
	 */
	public static String getDefaultResourceBundleName()
	{
		// This dotted form differs from the slash form the image helpers return: it names a class,
		// not a classpath resource. It is a literal and must be edited by hand if the package or
		// family name changes. Calling this or any other static method here initialises the class,
		// so the whole contents array is built first. That build includes the AWT Toolkit
		// menu-shortcut-mask queries, even when only this name is wanted.
		return "com.qualara.java_client.ui.resources.LtResBundle";
	}

	/**
	 * Each row is a pair of key and value, where the key names a UI item and its suffix picks the
	 * kind of value. A bare key or _TOOLTIP holds text, and _KEY holds an Integer key code.
	 * _SHORTCUT holds a KeyStroke, _IMAGE holds a classpath path, and _HIDE or _SHOW holds
	 * alternate text. ListResourceBundle throws NullPointerException if any key or value is null
	 * when it builds its lookup. getString on a row whose value is not a String fails with
	 * ClassCastException, so _KEY, _SHORTCUT and similar rows need getObject. Placeholder style
	 * differs by row, so callers must use the matching formatter. "table_row_range" uses %d, so
	 * String.format with 1, 50 and 200 gives "Wiersze 1 do 50 z 200".
	 * "TablePropCellFormatMarginTitle" uses {0} in MessageFormat style. "\n" inside messages
	 * splits them into lines in the dialogs that show them.
	 */
	static final Object[][] contents =
	{
		// menu bar
		  { "TableEditorFrameTitle", "IBM SPSS Statistics Tabela przestawna"}
		, { "File", "Plik"}
		, { "File_TOOLTIP", "Menu Plik"}
		, { "File_KEY", new Integer(KeyEvent.VK_F)}
		, { "Edit", "Edycja"}
		, { "Edit_TOOLTIP", "Menu Edycja"}
		, { "Edit_KEY", new Integer(KeyEvent.VK_E)}
		, { "View", "Widok"}
		, { "View_TOOLTIP", "Menu Widok"}
		, { "View_KEY", new Integer(KeyEvent.VK_V)}
		, { "Insert", "Wstaw"}
		, { "Insert_TOOLTIP", "Menu Wstaw"}
		, { "Insert_KEY", new Integer(KeyEvent.VK_I)}
		, { "Pivot", "Przestaw"}
		, { "Pivot_TOOLTIP", "Menu Przestaw"}
		, { "Pivot_KEY", new Integer(KeyEvent.VK_P)}
		, { "Format", "Format"}
		, { "Format_TOOLTIP", "Menu Format"}
		, { "Format_KEY", new Integer(KeyEvent.VK_O)}
		, { "Help", "Pomoc"}
		, { "Help_TOOLTIP", "Menu Pomoc"}
		, { "Help_KEY", new Integer(KeyEvent.VK_H)}

		// File menu
		, { "SaveXml", "Zapisz jako XML"}
		, { "SaveXml_TOOLTIP", "Zapisz w pliku XML"}
		, { "SaveXml_KEY", new Integer(KeyEvent.VK_S)}
		, { "Close", "Zamknij"}
		, { "Close_TOOLTIP", "Zamknij element menu"}
		, { "Close_KEY", new Integer(KeyEvent.VK_C)}
		, { "Close_SHORTCUT", KeyStroke.getKeyStroke((isMacOS() ? KeyEvent.VK_W : KeyEvent.VK_F4),
			Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}

		// Edit menu
		, { "Undo", "Cofnij"}
		, { "Undo_TOOLTIP", "Cofnij"}
		, { "Undo_KEY", new Integer(KeyEvent.VK_U)}
		, { "Redo", "Powtórz"}
		, { "Redo_TOOLTIP", "Powtórz"}
		, { "Redo_KEY", new Integer(KeyEvent.VK_R)}
		, { "Restore", "Przywróć"}
		, { "Restore_TOOLTIP", "Przywróć"}
		, { "Restore_KEY", new Integer(KeyEvent.VK_T)}
		, { "Cut", "Wytnij"}
		, { "Cut_TOOLTIP", "Wytnij"}
		, { "Cut_KEY", new Integer(KeyEvent.VK_T)}
		, { "Cut_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X,
			Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}
		, { "Copy", "Kopiuj"}
		, { "Copy_TOOLTIP", "Kopiuj"}
		, { "Copy_KEY", new Integer(KeyEvent.VK_C)}
		, { "Copy_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C,
			Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}
		, { "Paste", "Wklej"}
		, { "Paste_TOOLTIP", "Wklej"}
		, { "Paste_KEY", new Integer(KeyEvent.VK_P)}
		, { "Paste_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V,
			Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}
		, { "PasteSpecial", "Wklej specjalnie..."}
		, { "PasteSpecial_TOOLTIP", "Wklej specjalnie"}
		, { "PasteSpecial_KEY", new Integer(KeyEvent.VK_S)}

		, { "EditText", "Edytuj tekst"}
		, { "EditText_TOOLTIP", "Przejdź do trybu edycji tekstu"}
		, { "EditText_KEY", new Integer(KeyEvent.VK_I)}
		, { "EditText_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0)}

		, { "Clear", "Usuń"}
		, { "Clear_TOOLTIP", "Usuń"}
		, { "Clear_KEY", new Integer(KeyEvent.VK_D)}
		, { "Clear_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)}


		, { "Select", "Zaznacz"}
		, { "Select_TOOLTIP", "Zaznacz"}
		, { "Select_KEY", new Integer(KeyEvent.VK_E)}
		, { "SelectTable", "Tabela"}
		, { "SelectTable_TOOLTIP", "Tabela"}
		, { "SelectTable_KEY", new Integer(KeyEvent.VK_T)}
		, { "SelectTableBody", "Zawartość tabeli"}
		, { "SelectTableBody_TOOLTIP", "Zawartość tabeli"}
		, { "SelectTableBody_KEY", new Integer(KeyEvent.VK_B)}
		, { "SelectFirstDataCell", "Wybierz pierwszą komórkę danych"}
		, { "SelectFirstDataCell_TOOLTIP", "Wybierz pierwszą komórkę danych"}
		, { "SelectFirstDataCell_KEY", new Integer(KeyEvent.VK_F)}
		, { "SelectDataCells", "Komórki danych"}
		, { "SelectDataCells_TOOLTIP", "Komórki danych"}
		, { "SelectDataCells_KEY", new Integer(KeyEvent.VK_A)}
		, { "SelectLabelCells", "Komórki danych i opis"}
		, { "SelectLabelCells_TOOLTIP", "Komórki danych i opis"}
		, { "SelectLabelCells_KEY", new Integer(KeyEvent.VK_L)}
		, { "SelectFootnoteCells", "Zaznacz komórki dla przypisu"}
		, { "SelectFootnoteCells_TOOLTIP", "Zaznacz komórki dla przypisu"}
		, { "SelectFootnoteCells_KEY", new Integer(KeyEvent.VK_F)}
		, { "SelectCellsByExpression", "Zaznacz komórki ze względu na Wyrażenie"}
		, { "SelectCellsByExpression_TOOLTIP", "Zaznacz komórki ze względu na Wyrażenie"}
		, { "SelectCellsByExpression_KEY", new Integer(KeyEvent.VK_P)}
		, { "SelectCellsByExpression_Input", "Wprowadź swoje wyrażenie:"}
		, { "SelectCellsLikeSignificance", "Zaznacz komórki o podobnym znaczeniu"}
		, { "SelectCellsLikeSignificance_TOOLTIP", "Zaznacz komórki o podobnym znaczeniu"}
		, { "SelectCellsLikeSignificance_KEY", new Integer(KeyEvent.VK_S)}
		, { "UnGroup", "Rozgrupuj"}
		, { "UnGroup_TOOLTIP", "Rozgrupuj"}
		, { "UnGroup_KEY", new Integer(KeyEvent.VK_G)}
		, { "Group", "Grupuj"}
		, { "Group_TOOLTIP", "Grupuj"}
		, { "Group_KEY", new Integer(KeyEvent.VK_O)}
		, { "SortRows", "Sortuj wiersze"}
		, { "SortRows_TOOLTIP", "Sortuj wiersze"}
		, { "SortRows_KEY", new Integer(-1)}
		, { "SortGroupRows", "Sortuj grupę"}
		, { "SortGroupRows_TOOLTIP", "Sortuj grupę"}
		, { "SortAscend", "Rosnąco"}
		, { "SortAscend_TOOLTIP", "Rosnąco"}
		, { "SortAscend_KEY", new Integer(KeyEvent.VK_A)}
		, { "SortDescend", "Malejąco"}
		, { "SortDescend_TOOLTIP", "Malejąco"}
		, { "SortDescend_KEY", new Integer(KeyEvent.VK_D)}
		, { "Find", "Znajdź w tabeli..."}
		, { "Find_KEY", new Integer(KeyEvent.VK_F)}
		, { "Find_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F,
			Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}
		, { "FindNext", "Znajdź następny"}
		, { "FindNext_KEY", new Integer(KeyEvent.VK_X)}
		, { "FindNext_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)}
		, { "Replace", "Zamień..."}
		, { "Replace_KEY", new Integer(KeyEvent.VK_R)}
		, { "Replace_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_H,
			Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}

		// View menu
		, { "CreateGraph", "Utwórz wykres"}
		, { "CreateGraph_TOOLTIP", "Utwórz wykres"}
		, { "CreateGraph_KEY", new Integer(-1)}
		, { "CreateBar", "Słupkowy"}
		, { "CreateBar_TOOLTIP", "Słupkowy"}
		, { "CreateBar_KEY", new Integer(KeyEvent.VK_B)}
		, { "CreateDot", "Punktowy"}
		, { "CreateDot_TOOLTIP", "Punktowy"}
		, { "CreateDot_KEY", new Integer(KeyEvent.VK_D)}
		, { "CreateLine", "Liniowy"}
		, { "CreateLine_TOOLTIP", "Liniowy"}
		, { "CreateLine_KEY", new Integer(KeyEvent.VK_L)}
		, { "CreateRibbon", "Wstęgowy"}
		, { "CreateRibbon_TOOLTIP", "Wstęgowy"}
		, { "CreateRibbon_KEY", new Integer(KeyEvent.VK_R)}
		, { "CreateDropLine", "Wykres linii rzutowania"}
		, { "CreateDropLine_TOOLTIP", "Wykres linii rzutowania"}
		, { "CreateDropLine_KEY", new Integer(KeyEvent.VK_P)}
		, { "CreateArea", "Warstwowy"}
		, { "CreateArea_TOOLTIP", "Warstwowy"}
		, { "CreateArea_KEY", new Integer(KeyEvent.VK_A)}
		, { "CreatePie", "Kołowy"}
		, { "CreatePie_TOOLTIP", "Kołowy"}
		, { "CreatePie_KEY", new Integer(KeyEvent.VK_E)}
		, { "GraphboardTemplateChooser", "Szablony wizualizacji danych"}
		, { "GraphboardTemplateChooser_TOOLTIP", "Szablony wizualizacji danych"}
		, { "GraphboardTemplateChooser_KEY", new Integer(KeyEvent.VK_G)}

		, { "CreateDataSet", "Stwórz zbiór danych"}
		, { "CreateDataSet_TOOLTIP", "Stwórz zbiór danych"}
		, { "CreateDataSet_KEY", new Integer(KeyEvent.VK_S)}
		, { "ConvertTable", "Włącz edytowanie"}
		, { "ConvertTable_KEY", new Integer(KeyEvent.VK_E)}

		, { "Toolbar", "Pasek narzędzi"}
		, { "Toolbar_TOOLTIP", "Pasek narzędzi"}
		, { "Toolbar_KEY", new Integer(KeyEvent.VK_T)}

		// Insert menu
		, { "Hide", "Ukryj"}
		, { "Hide_TOOLTIP", "Ukryj"}
		, { "Hide_KEY", new Integer(KeyEvent.VK_H)}
		, { "HideDimension", "Pokaż opis wymiaru"}
		, { "HideDimension_TOOLTIP", "Pokaż opis wymiaru"}
		, { "HideDimension_KEY", new Integer(KeyEvent.VK_D)}
		, { "HideDimension_HIDE", "Ukryj opis wymiaru"}

		, { "HideLayerDimension", "Pokaż etykietę wymiaru warstwy"}
		, { "HideLayerDimension_TOOLTIP", "Pokaż etykietę wymiaru warstwy"}
		, { "HideLayerDimension_KEY", new Integer(KeyEvent.VK_L)}
		, { "HideLayerDimension_HIDE", "Ukryj etykietę wymiaru warstwy"}

		, { "HideAllCategoryLabels", "Ukryj opisy kategorii"}
		, { "HideAllCategoryLabels_TOOLTIP", "Ukryj opisy kategorii"}
		, { "ShowCategories", "Pokaż kategorie"}
		, { "ShowCategories_TOOLTIP", "Pokaż kategorie"}
		, { "ShowCategories_KEY", new Integer(KeyEvent.VK_C)}
		, { "ShowFootnotes", "Pokaż przypisy"}
		, { "ShowFootnotes_TOOLTIP", "Pokaż przypisy"}
		, { "ShowFootnotes_KEY", new Integer(KeyEvent.VK_F)}
		, { "ShowAll", "Pokaż wszystko"}
		, { "ShowAll_TOOLTIP", "Pokaż wszystko"}
		, { "ShowAll_KEY", new Integer(KeyEvent.VK_A)}
		, { "VariableLabels", "Etykiety zmiennych"}
		, { "VariableLabels_KEY", new Integer(KeyEvent.VK_V)}
		, { "VariableLabelsName", "Nazwa"}
		, { "VariableLabelsName_KEY", new Integer(KeyEvent.VK_N)}
		, { "VariableLabelsLabel", "Etykieta"}
		, { "VariableLabelsLabel_KEY",	new Integer(KeyEvent.VK_A)}
		, { "VariableLabelsBoth", "Łącznie"}
		, { "VariableLabelsBoth_KEY", new Integer(KeyEvent.VK_B)}

		, { "ValueLabels", "Etykiety wartości"}
		, { "ValueLabels_KEY", new Integer(KeyEvent.VK_U)}
		, { "ValueLabelsValue", "Wartość"}
		, { "ValueLabelsValue_KEY", new Integer(KeyEvent.VK_V)}
		, { "ValueLabelsLabel", "Etykieta"}
		, { "ValueLabelsLabel_KEY", new Integer(KeyEvent.VK_A)}
		, { "ValueLabelsBoth", "Łącznie"}
		, { "ValueLabelsBoth_KEY", new Integer(KeyEvent.VK_B)}
		, { "Gridlines", "Linie siatki"}
		, { "Gridlines_TOOLTIP", "Linie siatki"}
		, { "Gridlines_KEY", new Integer(KeyEvent.VK_G)}

		, { "Language", "Język"}
		, { "Language_TOOLTIP", "Język"}
		, { "Language_KEY", new Integer(KeyEvent.VK_L)}

		, { "NavigationPane", "Nawigacja"}
		, { "NavigationPane_TOOLTIP", "Nawigacja"}
		, { "NavigationPane_KEY", new Integer(KeyEvent.VK_N)}

		// row navigation
		, { "GoFirstRow", "Pierwszy wiersz"}
		, { "GoFirstRow_TOOLTIP", "Przejdź do pierwszych wierszy"}
		, { "GoFirstRow_KEY", new Integer(KeyEvent.VK_F)}

		, { "GoPrevRows", "Poprzednie wiersze"}
		, { "GoPrevRows_TOOLTIP", "Przejdź do poprzednich wierszy"}
		, { "GoPrevRows_KEY", new Integer(KeyEvent.VK_R)}

		, { "GoNextRows", "Następne wiersze"}
		, { "GoNextRows_TOOLTIP", "Przejdź do kolejnych wierszy"}
		, { "GoNextRows_KEY", new Integer(KeyEvent.VK_N)}

		, { "GoLastRows", "Ostatni wiersz"}
		, { "GoLastRows_TOOLTIP", "Przejdź do ostatnich wierszy"}
		, { "GoLastRows_KEY", new Integer(KeyEvent.VK_L)}

		, { "NavigateRows", "Nawigacja między wierszami"}
		, { "NavigateRows_TOOLTIP", "Podmenu nawigacji między wierszami"}
		, { "NavigateRows_KEY", new Integer(KeyEvent.VK_N)}

		, { "DisplayTableRows", "Ograniczone wyświetlanie tabel"}
		, { "DisplayTableRows_TOOLTIP", "Ograniczone wyświetlanie tabel"}
		, { "DisplayTableRows_KEY", new Integer(KeyEvent.VK_R)}

		, { "SetRowsDisplay", "Ustaw wyświetlanie wierszy..."}
		, { "SetRowsDisplay_TOOLTIP", "Ustaw wyświetlanie wierszy..."}
		, { "SetRowsDisplay_KEY", new Integer(KeyEvent.VK_S)}

		, { "DisplayTableRows2", "Ograniczone wyświetlanie tabel"}
		, { "DisplayTableRows2_KEY", new Integer(KeyEvent.VK_D)}

		// Pivot menu
		, { "Title", "Tytuł"}
		, { "Title_TOOLTIP", "Tytuł"}
		, { "Title_KEY", new Integer(KeyEvent.VK_T)}
		, { "Caption", "Nagłówek"}
		, { "Caption_TOOLTIP", "Nagłówek"}
		, { "Caption_KEY", new Integer(KeyEvent.VK_C)}
		, { "Footnote", "Przypis"}
		, { "Footnote_TOOLTIP", "Przypis"}
		, { "Footnote_KEY", new Integer(KeyEvent.VK_F)}

		, { "InsertRow", "Wiersz"}
		, { "InsertRow_KEY", new Integer(KeyEvent.VK_R)}
		, { "InsertColumn", "Kolumna"}
		, { "InsertColumn_KEY", new Integer(KeyEvent.VK_M)}

		, { "InsertCatBefore", "Przed"}
		, { "InsertCatBefore_TOOLTIP", "Wstaw przed"}
		, { "InsertCatBefore_KEY", new Integer(KeyEvent.VK_B)}
		, { "InsertCatAfter", "Za"}
		, { "InsertCatAfter_TOOLTIP", "Wstaw po"}
		, { "InsertCatAfter_KEY", new Integer(KeyEvent.VK_A)}
		, { "Bookmarks", "Zakładki..."}
		, { "Bookmarks_TOOLTIP", "Zakładki..."}
		, { "Bookmarks_KEY", new Integer(KeyEvent.VK_B)}

		, { "ReorderCat", "Zmień porządek kategorii"}
		, { "ReorderCat_KEY", new Integer(KeyEvent.VK_R)}
		, { "InsertBefore", "Wstaw przed"}
		, { "InsertBefore_KEY", new Integer(KeyEvent.VK_I)}
		, { "Swap", "Zamień"}
		, { "Swap_KEY", new Integer(KeyEvent.VK_S)}

		, { "TransposeRowColumn", "Transponuj wiersze i kolumny"}
		, { "TransposeRowColumn_TOOLTIP", "Transponuj wiersze i kolumny"}
		, { "TransposeRowColumn_KEY", new Integer(KeyEvent.VK_T)}

		, { "MoveLayerToRows", "Przenieś warstwy do wierszy"}
		, { "MoveLayerToRows_TOOLTIP", "Przenieś warstwy do wierszy"}
		, { "MoveLayerToRows_KEY", new Integer(KeyEvent.VK_R)}

		, { "MoveLayerToColumns", "Przenieś warstwy do kolumn"}
		, { "MoveLayerToColumns_TOOLTIP", "Przenieś warstwy do kolumn"}
		, { "MoveLayerToColumns_KEY", new Integer(KeyEvent.VK_C)}

		, { "ResetDefault", "Ustawienia domyślne"}
		, { "ResetDefault_TOOLTIP", "Ustawienia domyślne"}
		, { "ResetDefault_KEY", new Integer(KeyEvent.VK_D)}

		, { "PivotingTrays", "Panel przestawiania"}
		, { "PivotingTrays_TOOLTIP", "Panel przestawiania"}
		, { "PivotingTrays_KEY", new Integer(KeyEvent.VK_P)}

		, { "GotoLayer", "Przejdź do warstw..."}
		, { "GotoLayer_TOOLTIP", "Przejdź do warstw"}
		, { "GotoLayer_KEY", new Integer(KeyEvent.VK_L)}

		// Datacell formats Menu
		, { "CellProperties", "Właściwości komórki..."}
		, { "CellProperties_TOOLTIP", "Właściwości komórki"}
		, { "CellProperties_KEY", new Integer(KeyEvent.VK_C)}

		// format menu
		, { "TableProperties", "Właściwości tabeli..."}
		, { "TableProperties_TOOLTIP", "Właściwości tabeli"}
		, { "TableProperties_KEY", new Integer(KeyEvent.VK_T)}
		, { "TableLooks", "Szablony TableLook..."}
		, { "TableLooks_TOOLTIP", "Szablony TableLook"}
		, { "TableLooks_KEY", new Integer(KeyEvent.VK_L)}
		, { "Font", "Czcionka..."}
		, { "Font_TOOLTIP", "Czcionka"}
		, { "Font_KEY", new Integer(KeyEvent.VK_F)}
		, { "FootnoteMarker", "Znacznik przypisu..."}
		, { "FootnoteMarker_TOOLTIP", "Znacznik przypisu"}
		, { "FootnoteMarker_KEY", new Integer(KeyEvent.VK_M)}

		, { "SetDataCellWidths", "Ustaw szerokość komórek..."}
		, { "SetDataCellWidths_TOOLTIP", "Ustaw szerokość komórek danych"}
		, { "SetDataCellWidths_KEY", new Integer(KeyEvent.VK_W)}
		, { "Autofit", "Autodopasowanie"}
		, { "Autofit_TOOLTIP", "Autodopasowanie"}
		, { "Autofit_KEY", new Integer(KeyEvent.VK_A)}
		, { "RenumberFootnotes", "Przenumeruj przypisy"}
		, { "RenumberFootnotes_TOOLTIP", "Przenumeruj przypisy"}
		, { "RenumberFootnotes_KEY", new Integer(KeyEvent.VK_N)}
		, { "RotateInnerColumnLabels", "Obróć nagłówki kolumn"}
		, { "RotateInnerColumnLabels_TOOLTIP", "Obróć nagłówki kolumn"}
		, { "RotateInnerColumnLabels_KEY", new Integer(KeyEvent.VK_I)}
		, { "RotateOuterRowLabels", "Obróć etykiety wierszy"}
		, { "RotateOuterRowLabels_TOOLTIP", "Obróć etykiety wierszy"}
		, { "RotateOuterRowLabels_KEY", new Integer(KeyEvent.VK_R)}

		// format menu, breakpoints
		, { "KeepTogether", "Scalaj w tym miejscu"}
		, { "KeepTogether_TOOLTIP", "Scalaj w tym miejscu"}
		, { "KeepTogether_KEY", new Integer(KeyEvent.VK_K)}
		, { "BreakHere", "Podziel w tym miejscu"}
		, { "BreakHere_TOOLTIP", "Podziel w tym miejscu"}
		, { "BreakHere_KEY", new Integer(KeyEvent.VK_B)}
		, { "RemoveKeepTogether", "Usuń znak scalania"}
		, { "RemoveKeepTogether_TOOLTIP", "Usuń znak scalania"}
		, { "RemoveKeepTogether_KEY", new Integer(-1)}
		, { "RemoveBreakHere", "Usuń znak podziału"}
		, { "RemoveBreakHere_TOOLTIP", "Usuń znak podziału"}
		, { "RemoveBreakHere_KEY", new Integer(-1)}
		, { "BreakPointMenu", "Punkty przerywające"}
		, { "BreakPointMenu_TOOLTIP", "Punkty przerywające"}
		, { "BreakPointMenu_KEY", new Integer(KeyEvent.VK_B)}
		, { "DisplayBreakPoint", "Pokaż punkty przerywające"}
		, { "DisplayBreakPoint_TOOLTIP", "Pokaż punkty przerywające"}
		, { "DisplayBreakPoint_KEY", new Integer(KeyEvent.VK_B)}
		, { "VerticalBreakpoint", "Podział pionowy"}
		, { "VerticalBreakpoint_TOOLTIP", "Podział pionowy"}
		, { "VerticalBreakpoint_KEY", new Integer(KeyEvent.VK_V)}
		, { "HorizontalBreakpoint", "Podział poziomy"}
		, { "HorizontalBreakpoint_TOOLTIP", "Podział poziomy"}
		, { "HorizontalBreakpoint_KEY", new Integer(KeyEvent.VK_H)}
		, { "ClearBreakpoint", "Wyczyść punkt przerywający lub grupę"}
		, { "ClearBreakpoint_TOOLTIP", "Wyczyść punkt przerywający lub grupę"}
		, { "ClearBreakpoint_KEY", new Integer(KeyEvent.VK_C)}

		// pt menu
		, { "help_pt_Topics", "Tematy" }
		, { "help_pt_Topics_TOOLTIP", "Tematy" }
		, { "help_pt_Topics_KEY", new Integer(KeyEvent.VK_T) }
		, { "ResultsCoach", "Results Coach"}
		, { "ResultsCoach_TOOLTIP", "Results Coach"}
		, { "ResultsCoach_KEY", new Integer(KeyEvent.VK_R)}

		/*****************************************************************************
		*** context menu
		*****************************************************************************/

		// pt context menu
		, { "ContextSelectTable", "Zaznacz wszystko"}
		, { "ContextSelectTable_TOOLTIP", "Zaznacz wszystko"}
		, { "ContextSelectTable_KEY", new Integer(KeyEvent.VK_S)}

		, { "ContextHideCategory", "Ukryj kategorię"}
		, { "ContextHideCategory_TOOLTIP", "Ukryj kategorię"}
		, { "ContextHideCategory_KEY", new Integer(KeyEvent.VK_H)}

		, { "ContextInsertFootnote", "Wstaw przypis"}
		, { "ContextInsertFootnote_TOOLTIP", "Wstaw przypis"}
		, { "ContextInsertFootnote_KEY", new Integer(KeyEvent.VK_I)}

		, { "ContextDeleteFootnotes", "Usuń przypis"}
		, { "ContextDeleteFootnotes_TOOLTIP", "Usuń przypis"}
		, { "ContextDeleteFootnotes_KEY", new Integer(KeyEvent.VK_D)}
		, { "ContextHideFootnotes", "Ukryj przypis"}
		, { "ContextHideFootnotes_SHOW", "Pokaż przypis"}
		, { "ContextHideFootnotes_TOOLTIP", "Ukryj przypis"}
		, { "ContextHideFootnotes_KEY", new Integer(KeyEvent.VK_F)}

		// pt context menu
		, { "ContextCaseStudies", "Studia przypadków"}
		, { "ContextCaseStudies_TOOLTIP", "Studia przypadków"}
		, { "ContextCaseStudies_KEY", new Integer(KeyEvent.VK_C)}

		, { "WhatIsThis", "Co to jest?"}
		, { "WhatIsThis_TOOLTIP", "Co to jest?"}
		, { "WhatIsThis_KEY", new Integer(KeyEvent.VK_W)}

		/*****************************************************************************
		*** icons
		*****************************************************************************/

		// pt menu icons
		, { "PivotCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png"}

		// pt toolbar
		// standard icons
		, { "ToolBarUndo_IMAGE", getToolbarImageResourceFullPath() + "Undo.png"}
		, { "ToolBarRedo_IMAGE", getToolbarImageResourceFullPath() + "Redo.png"}
		, { "ToolBarPvCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png"}


		, { "ToolBarBold_IMAGE", getImageResourceFullPath() + "Bold.png"}
		, { "ToolBarItalic_IMAGE", getImageResourceFullPath() + "Italic.png"}
		, { "ToolBarUnderline_IMAGE", getImageResourceFullPath() + "Underline.png"}

		, { "ToolBarAlignMixed_IMAGE", getImageResourceFullPath() + "alignMixed.png"}
		, { "ToolBarAlignLeft_IMAGE", getImageResourceFullPath() + "alignLeft.png"}
		, { "ToolBarAlignCenter_IMAGE", getImageResourceFullPath() + "alignCenter.png"}
		, { "ToolBarAlignRight_IMAGE", getImageResourceFullPath() + "alignRight.png"}

		, { "ToolBarCreateGraph_IMAGE",	getImageResourceFullPath() + "table2Chart.png" }

		, { "ToolBarTitle", "Pasek formatowania"}

		, { "ToolBarUndo_TOOLTIP", "Cofnij"}
		, { "ToolBarRedo_TOOLTIP", "Powtórz"}
		, { "ToolBarPvCtrl_TOOLTIP", "Obsługa tabeli przestawnej"}

		, { "ToolBarBold_TOOLTIP", "Pogrubienie"}
		, { "ToolBarItalic_TOOLTIP", "Kursywa"}
		, { "ToolBarUnderline_TOOLTIP", "Podkreślenie"}

		// character for text color sample
		, { "ToolbarTextColorSampleChar", "A" }

		, { "ToolBarAlignMixed_TOOLTIP", "Wyrównanie mieszane"}
		, { "ToolBarAlignLeft_TOOLTIP", "Wyrównanie do lewej"}
		, { "ToolBarAlignCenter_TOOLTIP", "Wyśrodkowanie"}
		, { "ToolBarAlignRight_TOOLTIP", "Wyrównanie do prawej"}

		, { "ToolBarCreateGraph_TOOLTIP", "Utwórz wykres"}

		, { "ToolBarUndo2_IMAGE", getToolbarImageResourceFullPath() + "UndoLarge.png"}
		, { "ToolBarRedo2_IMAGE", getToolbarImageResourceFullPath() + "RedoLarge.png"}
		, { "ToolBarPvCtrl2_IMAGE", getToolbarImageResourceFullPath() + "PivotLarge.png"}

		, { "ToolBarBold2_IMAGE", getToolbarImageResourceFullPath() + "BoldLarge.png"}
		, { "ToolBarItalic2_IMAGE", getToolbarImageResourceFullPath() + "ItalicLarge.png"}
		, { "ToolBarUnderline2_IMAGE", getToolbarImageResourceFullPath() + "UnderlineLarge.png"}
		, { "ToolBarAlignMixed2_IMAGE", getToolbarImageResourceFullPath() + "AlignMixedLarge.png"}
		, { "ToolBarAlignLeft2_IMAGE", getToolbarImageResourceFullPath() + "AlignLeftLarge.png"}
		, { "ToolBarAlignCenter2_IMAGE", getToolbarImageResourceFullPath() + "AlignCenterLarge.png"}
		, { "ToolBarAlignRight2_IMAGE", getToolbarImageResourceFullPath() + "AlignRightLarge.png"}

		, { "ToolBarCreateGraph2_IMAGE", getToolbarImageResourceFullPath() + "Table2ChartLarge.png"}

		, { "ToolBarUndo2_TOOLTIP", "Cofnij"}
		, { "ToolBarRedo2_TOOLTIP", "Powtórz"}
		, { "ToolBarPvCtrl2_TOOLTIP", "Obsługa tabeli przestawnej"}

		, { "ToolBarBold2_TOOLTIP", "Pogrubienie"}
		, { "ToolBarItalic2_TOOLTIP", "Kursywa"}
		, { "ToolBarUnderline2_TOOLTIP", "Podkreślenie"}
		, { "ToolBarAlignMixed2_TOOLTIP", "Wyrównanie mieszane"}
		, { "ToolBarAlignLeft2_TOOLTIP", "Wyrównanie do lewej"}
		, { "ToolBarAlignCenter2_TOOLTIP", "Wyśrodkowanie"}
		, { "ToolBarAlignRight2_TOOLTIP", "Wyrównanie do prawej"}

		, { "ToolBarCreateGraph2_TOOLTIP", "Utwórz wykres"}

		// small icons for breakpoints toolbar
		, { "BPTBExitMode_IMAGE", getToolbarImageResourceFullPath() + "ExitBkMode.png"}
		, { "BPTBTogether_IMAGE", getToolbarImageResourceFullPath() + "Together.png"}
		, { "BPTBVertBreak_IMAGE", getToolbarImageResourceFullPath() + "VertBreak.png"}
		, { "BPTBHorzBreak_IMAGE", getToolbarImageResourceFullPath() + "HorzBreak.png"}
		, { "BPTBClear_IMAGE", getToolbarImageResourceFullPath() + "Clear.png"}
		, { "BreakpointsToolBarTitle", "Punkty przerywające"}
		, { "BPTBExitMode_TOOLTIP", "Wyjdź z trybu punktów przerywających"}
		, { "BPTBTogether_TOOLTIP", "Scalaj w tym miejscu"}
		, { "BPTBVertBreak_TOOLTIP", "Podział pionowy"}
		, { "BPTBHorzBreak_TOOLTIP", "Podział poziomy"}
		, { "BPTBClear_TOOLTIP", "Wyczyść"}

		/*****************************************************************************
		*** property page stuff
		*****************************************************************************/

		, { "PropertyOK", "OK"}
		, { "PropertyOK_KEY", new Integer(KeyEvent.VK_O)}
		, { "PropertyContinue", "Kontynuuj"}

		, { "PropertyCancel", "Anuluj" }
		, { "PropertyCancel_KEY", new Integer(KeyEvent.VK_C) }

		, { "PropertyApply", "Zastosuj"}
		, { "PropertyApply_KEY", new Integer(KeyEvent.VK_A) }
		, { "PropertyHelp", "Pomoc"}
		, { "PropertyHelp_KEY", new Integer(KeyEvent.VK_H) }

		, { "TablePropTitle", "Właściwości tabeli" }
		, { "TableGeneralTitle", "Ogólne" }
		, { "TableFootnotesTitle", "Uwagi" }
		, { "TableCellFormatsTitle", "Formatowanie komórek" }
		, { "TableBordersTitle", "Obramowania" }
		, { "TablePrintingTitle", "Drukowanie" }

		, { "TablePropUndoEditPresName", "Formatuj tabelę"}

		// General tab panel
		, { "TablePropGeneralGeneral", "Ogólne"}
		, { "TablePropGeneralHideEmpty", "Ukryj puste wiersze i kolumny"}
		, { "TablePropGeneralHideEmpty_KEY", new Integer(KeyEvent.VK_H)}
		, { "TablePropGeneralRowDim", "Etykiety wymiarów wierszowych"}
		, { "TablePropGeneralInConer", "W narożniku"}
		, { "TablePropGeneralInConer_KEY", new Integer(KeyEvent.VK_I)}
		, { "TablePropGeneralNested", "Zagnieżdżone"}
		, { "TablePropGeneralNested_KEY", new Integer(KeyEvent.VK_N)}
		, { "TablePropGeneralColumnWidth", "Ustalenie szerokości kolumn"}
		, { "TablePropGeneralColumnWidth_KEY", new Integer(KeyEvent.VK_W)}
		, { "TablePropGeneralMinColmnWidth", "Minimum dla nagłówków kolumn:"}
		, { "TablePropGeneralMinColmnWidth_KEY", new Integer(KeyEvent.VK_M)}
		, { "TablePropGeneralMaxColmnWidth", "Maksimum dla nagłówków kolumn:"}
		, { "TablePropGeneralMaxColmnWidth_KEY", new Integer(KeyEvent.VK_X)}
		, { "TablePropGeneralMinRowWidth", "Minimum dla etykiet wierszy:"}
		, { "TablePropGeneralMinRowWidth_KEY", new Integer(KeyEvent.VK_R)}
		, { "TablePropGeneralMaxRowWidth", "Maksimum dla etykiet wierszy:"}
		, { "TablePropGeneralMaxRowWidth_KEY", new Integer(KeyEvent.VK_T)}
		, { "TablePropGeneralSample", "Przykład"}
		, { "TablePropGeneralErrorMsg", "Wartość minimalna musi być mniejsza lub równa maksimum"}
		, { "TablePropGeneralRowColor", "Kolor wierszy przemiennych:"}
		, { "TablePropGeneralRowColor_KEY", new Integer(KeyEvent.VK_A)}
		// Footnotes tab panel
		, { "TablePropFootnotes", "Przypisy"}
		, { "TablePropFootnotesNumFormat", "Format numerowania"}
		, { "TablePropFootnotesAlphabetic", "Literowy"}
		, { "TablePropFootnotesAlphabetic_KEY", new Integer(KeyEvent.VK_C)}
		, { "TablePropFootnotesNumeric", "Liczbowy"}
		, { "TablePropFootnotesNumeric_KEY", new Integer(KeyEvent.VK_N)}
		, { "TablePropFootnotesMarkerPos", "Pozycja znacznika"}
		, { "TablePropFootnotesSuperscript", "Górny indeks"}
		, { "TablePropFootnotesSuperscript_KEY", new Integer(KeyEvent.VK_P)}
		, { "TablePropFootnotesSubscript", "Dolny indeks"}
		, { "TablePropFootnotesSubscript_KEY", new Integer(KeyEvent.VK_B)}
		// Table comment
		, { "TablePropTableComment", "Komentarz do tabeli"}
		, { "TablePropCommentText", "Tekst komentarza"}
		, { "TablePropCommentText_KEY", new Integer(KeyEvent.VK_T)}
		// Border tab panel
		, { "TablePropBordersBorder", "Obramowanie:"}
		, { "TablePropBordersBorder_KEY", new Integer(KeyEvent.VK_B)}
		, { "TablePropBordersBorders", "Obramowania"}
		, { "TablePropBorders0", "Oddzielenie tytułu i warstwy"}
		, { "TablePropBorders1", "Lewa ramka wewnętrzna"}
		, { "TablePropBorders2", "Prawa ramka wewnętrzna"}
		, { "TablePropBorders3", "Górna ramka wewnętrzna"}
		, { "TablePropBorders4", "Dolna ramka wewnętrzna"}
		, { "TablePropBorders5", "Lewa ramka zewnętrzna"}
		, { "TablePropBorders6", "Prawa ramka zewnętrzna"}
		, { "TablePropBorders7", "Górna ramka zewnętrzna"}
		, { "TablePropBorders8", "Dolna ramka zewnętrzna"}
		, { "TablePropBorders9", "Lewa strona obszaru danych"}
		, { "TablePropBorders10", "Góra obszaru danych"}
		, { "TablePropBorders11", "Pozioma krawędź kategorii (wiersze)"}
		, { "TablePropBorders12", "Pozioma krawędź wymiaru (wiersze)"}
		, { "TablePropBorders13", "Pionowa krawędź kategorii (wiersze)"}
		, { "TablePropBorders14", "Pionowa krawędź wymiaru (wiersze)"}
		, { "TablePropBorders15", "Pozioma krawędź kategorii (kolumny)"}
		, { "TablePropBorders16", "Pozioma krawędź wymiaru (kolumny)"}
		, { "TablePropBorders17", "Pionowa krawędź kategorii (kolumny)"}
		, { "TablePropBorders18", "Pionowa krawędź wymiaru (kolumny)"}
		, { "TablePropBordersWeight_KEY", new Integer(KeyEvent.VK_W)}
		, { "TablePropBordersStyle", "Styl"}
		, { "TablePropBordersStyle_KEY", new Integer(KeyEvent.VK_S)}
		// Cell format tab
		, { "TablePropCellFormatTextTitle", "Tekst"}
		, { "TablePropCellFormatAlignTitle", "Wyrównanie"}
		, { "TablePropCellFormatBackTitle", "Kolor tła"}
		, { "TablePropCellFormatMarginTitle", "Marginesy wewnętrzne ({0})"}
		, { "TablePropCellFormatIn", "cale"}
		, { "TablePropCellFormatPt", "pkt"}
		, { "TablePropCellFormatCm", "cm"}
		, { "TablePropCellFormatAlignDecimal_IMAGE", getImageResourceFullPath() + "decimals.png"}
		, { "TablePropCellFormatAlignTop_IMAGE", getImageResourceFullPath() + "top.png"}
		, { "TablePropCellFormatAlignCenter_IMAGE", getImageResourceFullPath() + "vcenter.png"}
		, { "TablePropCellFormatAlignBottom_IMAGE", getImageResourceFullPath() + "bottom.png"}
		, { "TablePropCellFormatAlignDecimal_TOOLTIP", "Dziesiętne"}
		, { "TablePropCellFormatAlignTop_TOOLTIP", "Górne"}
		, { "TablePropCellFormatAlignCenter_TOOLTIP", "Wyśrodkowane"}
		, { "TablePropCellFormatAlignBottom_TOOLTIP", "Dolne"}
		, { "TablePropCellFormatArea", "Obszar:"}
		, { "TablePropCellFormatArea_KEY", new Integer(KeyEvent.VK_A)}
		, { "TablePropCellFormatAreaTitle", "Tytuł"}
		, { "TablePropCellFormatAreaLayers", "Warstwy"}
		, { "TablePropCellFormatAreaCornerLabels", "Narożnik"}
		, { "TablePropCellFormatAreaRowLabels", "Etykiety wierszy"}
		, { "TablePropCellFormatAreaColLabels", "Opisy kolumn"}
		, { "TablePropCellFormatAreaData", "Dane"}
		, { "TablePropCellFormatAreaCaption", "Nagłówek"}
		, { "TablePropCellFormatAreaFootnotes", "Przypisy"}
		, { "TablePropCellFormatFillColor", "Kolor:"}
		, { "TablePropCellFormatFillColor_KEY", new Integer(KeyEvent.VK_C)}
		, { "TablePropCellFormatMarginTop", "Górny:"}
		, { "TablePropCellFormatMarginTop_KEY", new Integer(KeyEvent.VK_T)}
		, { "TablePropCellFormatMarginLeft", "Lewy:"}
		, { "TablePropCellFormatMarginLeft_KEY", new Integer(KeyEvent.VK_L)}
		, { "TablePropCellFormatMarginBottom", "Dolny:"}
		, { "TablePropCellFormatMarginBottom_KEY", new Integer(KeyEvent.VK_B)}
		, { "TablePropCellFormatMarginRight", "Prawy:"}
		, { "TablePropCellFormatMarginRight_KEY", new Integer(KeyEvent.VK_R)}

		// Printing tab
		, { "TablePropPrintAllLayer", "Drukuj wszystkie warstwy"}
		, { "TablePropPrintAllLayer_KEY", new Integer(KeyEvent.VK_P)}
		, { "TablePropPrintOnPage", "Każda warstwa na oddzielnej stronie"}
		, { "TablePropPrintOnPage_KEY", new Integer(KeyEvent.VK_T)}
		, { "TablePropPrintRescaleWide", "Dopasuj szeroką tabelę do szerokości strony"}
		, { "TablePropPrintRescaleWide_KEY", new Integer(KeyEvent.VK_W)}
		, { "TablePropPrintRescaleLong", "Dopasuj długą tabelę do długości strony"}
		, { "TablePropPrintRescaleLong_KEY", new Integer(KeyEvent.VK_R)}
		, { "TablePropPrintLines", "Minimalna liczba wierszy i kolumn w sekcji:"}
		, { "TablePropPrintLines_KEY", new Integer(KeyEvent.VK_O)}
		, { "TablePropPrintContTextLabel", "Tekst o kontynuacji:"}
		, { "TablePropPrintContTextLabel_KEY", new Integer(KeyEvent.VK_C)}
		, { "TablePropPrintContText", "(cd.)"}
		, { "TablePropPrintPositionTitle", "Położenie informacji o kontynuacji"}
		, { "TablePropPrintBottom", "Dół tabeli (na końcu nagłówka)"}
		, { "TablePropPrintBottom_KEY", new Integer(KeyEvent.VK_B)}
		, { "TablePropPrintTop", "Góra tabeli (na końcu tytułu)"}
		, { "TablePropPrintTop_KEY", new Integer(KeyEvent.VK_F)}

		/*****************************************************************************
		*** property dialogs
		*****************************************************************************/

		// TableLook dialog
		, { "TableLookDlgTitle", "Szablony TableLook"}
		, { "TableLookFilterDes", "TableLook (*.stt)" }
		, { "TableLookSelectionLabel", "TableLook:"}
		, { "TableLookFiles", "Pliki szablonów TableLook:"}
		, { "TableLookFiles_KEY", new Integer(KeyEvent.VK_F) }
		, { "TableLookBrowse", "Przeglądaj..." }
		, { "TableLookBrowse_KEY", new Integer(KeyEvent.VK_B) }
		, { "TableLookReset", "Ustaw formaty zgodnie z szablonem"}
		, { "TableLookReset_KEY", new Integer(KeyEvent.VK_R) }
		, { "TableLookSaveLook", "Zapisz"}
		, { "TableLookSaveLook_KEY", new Integer(KeyEvent.VK_S) }
		, { "TableLookSaveAs", "Zapisz jako..."}
		, { "TableLookSaveAs_KEY", new Integer(KeyEvent.VK_A) }
		, { "TableLookEditLook", "Edytuj..." }
		, { "TableLookEditLook_KEY", new Integer(KeyEvent.VK_E) }
		, { "TableLookAsDisplayed", "<Jak pokazano>"}
		, { "TableLookSystemDefault", "<Domyślny>"}

		, { "TableLookSaveTitle", "Zapisz"}
		, { "TableLookSaveAsTitle", "Zapisz jako"}
		, { "TableLookSaveAsType", "Zapisz jako typ:"}
		, { "TableLookFilesOfType", "Pliki typu:"}
		, { "TableLookSaveAsWarnMsg", "Nie masz uprawnień do zapisywania w tym katalogu."}
		, { "TableLookSaveLookWarnMsg", "Kliknij przycisk Przeglądaj, aby wybrać inną lokalizację."}

		, { "WarningMessageTitle", "Ostrzeżenie" }

		, { "ToolbarFormatTextColor_KEY", new Integer(KeyEvent.VK_C) }

		// set data cell width dialog
		, { "DataCellWidthDlgTitle", "Ustaw szerokość komórek"}
		, { "WidthForAllCells", "Szerokość dla komórek z danymi:"}

		// Cell format dialog
		, { "CellPropTitle", "Właściwości komórki"}
		, { "CellFontTitle", "Czcionka i tło"}
		, { "CellFormatTitle", "Formatuj wartość"}
		, { "CellAlignmentTitle", "Wyrównanie i marginesy"}
		, { "CellFontPreview", "Podgląd"}
		, { "CellFontHorzAlign", "Wyrównanie w poziomie"}
		, { "CellFontVertAlign", "Wyrównanie w pionie"}
		, { "CellFontMargins", "Marginesy"}

		, { "CellFontLeft", "Do lewej"}
		, { "CellFontLeft_KEY", new Integer(KeyEvent.VK_L)}

		, { "CellFontHCenter", "Do środka"}
		, { "CellFontHCenter_KEY", new Integer(KeyEvent.VK_C)}

		, { "CellFontVCenter", "Do środka"}
		, { "CellFontVCenter_KEY", new Integer(KeyEvent.VK_E)}


		, { "CellFontRight", "Do prawej"}
		, { "CellFontRight_KEY", new Integer(KeyEvent.VK_R)}

		, { "CellFontMixed", "Mieszane"}
		, { "CellFontMixed_KEY", new Integer(KeyEvent.VK_M)}

		, { "CellFontTop", "Do góry"}
		, { "CellFontTop_KEY", new Integer(KeyEvent.VK_T)}

		, { "CellFontBottom", "Do dołu"}
		, { "CellFontBottom_KEY", new Integer(KeyEvent.VK_B)}

		, { "CellFontDecimal", "Dziesiętne"}
		, { "CellFontDecimal_KEY", new Integer(KeyEvent.VK_D)}

		, { "CellFontOffset", "Odsuń od prawej"}
		, { "CellFontOffset_KEY", new Integer(KeyEvent.VK_O)}

		, { "CellFontPt", "pkt"}
		, { "CellFontIn", "cal"}
		, { "CellFontCm", "cm"}
		, { "CellFontMarginTop", "Górny:"}
		, { "CellFontMarginTop_KEY", new Integer(KeyEvent.VK_P)}
		, { "CellFontMarginBottom", "Dolny:"}
		, { "CellFontMarginBottom_KEY", new Integer(KeyEvent.VK_T)}
		, { "CellFontMarginLeft", "Lewy:"}
		, { "CellFontMarginLeft_KEY", new Integer(KeyEvent.VK_F)}
		, { "CellFontMarginRight", "Prawy:"}
		, { "CellFontMarginRight_KEY", new Integer(KeyEvent.VK_H)}

		, { "CellPropeFont", "Czcionka"}
		, { "CellPropeFamily", "Rodzina:"}
		, { "CellPropeFamily_KEY", new Integer(KeyEvent.VK_F)}
		, { "CellPropeStyle", "Styl:"}
		, { "CellPropeStyle_KEY", new Integer(KeyEvent.VK_Y)}
		, { "CellPropeSize", "Rozmiar:"}
		, { "CellPropeSize_KEY", new Integer(KeyEvent.VK_S)}
		, { "CellPropeFontInclude", "Dołącz informacje o czcionce do szablonu TableLook"}
		, { "CellPropeAuto", "Automatyczne"}
		, { "CellPropeNormal", "Normalna"}
		, { "CellPropeBold", "Pogrubienie"}
		, { "CellPropeItalics", "Kursywa"}
		, { "CellPropeBoldItalics", "Pogrubiona kursywa"}
		, { "CellPropePreviewPref", "Podgląd w wybranym rozmiarze"}
		, { "CellPropeTextSample", "AaBbCc 123"}
		, { "CellPropeColor", "Kolor"}
		, { "CellPropeInvalidSizeTitle", "Nieprawidłowy rozmiar"}
		, { "CellPropeInvalidSizeMsg", "Rozmiar nie jest prawidłową liczbą"}
		, { "CellPropeInvalidPrefSizeMsg",
			"Wybrany rozmiar czcionki musi być większy lub równy minimalnemu rozmiarowi czcionki"}
		, { "CellColorForground", "Kolor tekstu"}
		, { "CellColorForground_KEY", new Integer(KeyEvent.VK_C)}
		, { "CellColorBackground", "Tło"}
		, { "ColorPalette0_SPEECH", "Przypisz kolor do tekstu"}
		, { "ColorPalette0_KEY", new Integer(KeyEvent.VK_C)}
		, { "ColorPaletteBorder", "Obramowanie"}
		, { "ColorPalette1_SPEECH", "Przypisz kolor do tła"}
		, { "ColorPalette1_KEY", new Integer(KeyEvent.VK_B)}
		, { "ColorPaletteMultiSelection", "Wybór wielokrotny"}

		, { "TextLayoutPaddingError", "Marginesy muszą mieć szerokość od 0 do 50"}
		, { "TextLayoutOrientError", "Orientacja niestandardowa musi mieć wartość od 0 do 359"}

		// number format panel
		, { "CellFormatFormatGroup", "Format"}
		, { "CellFormatCategory", "Kategoria:"}
		, { "CellFormatCategory_KEY", new Integer(KeyEvent.VK_C) }
		, { "CellFormatFormat", "Format:"}
		, { "CellFormatFormat_KEY", new Integer(KeyEvent.VK_F) }
		, { "CellFormatDecimals", "Miejsca dziesiętne:"}
		, { "CellFormatDecimals_KEY", new Integer(KeyEvent.VK_D) }
		, { "CellFormatAdjustWidth", "Dostosuj format do szerokości komórki"}
		, { "CellFormatAdjustWidth_KEY", new Integer(KeyEvent.VK_J) }

		, { "CellFormatCategory0", "Wszystkie"}
		, { "CellFormatCategory1", "Liczba"}
		, { "CellFormatCategory2", "Data"}
		, { "CellFormatCategory3", "Czas"}
		, { "CellFormatCategory4", "Waluta"}

		, { "CellFormatNumber0", "#.#"}
		, { "CellFormatNumber1", "#.# ; #.##E-#"}
		, { "CellFormatNumber2", "#,###.##"}
		, { "CellFormatNumber3", "#.###,##"}
		, { "CellFormatNumber4", "#.##E+##"}
		, { "CellFormatNumber5", "##.#%"}

		, { "CellFormatDate0", "dd-mmm-rr"}
		, { "CellFormatDate1", "dd-mmm-rrrr"}
		, { "CellFormatDate2", "mm/dd/rr"}
		, { "CellFormatDate3", "mm/dd/rrrr"}
		, { "CellFormatDate4", "dd.mm.rr"}
		, { "CellFormatDate5", "dd.mm.rrrr"}
		, { "CellFormatDate6", "rr/mm/dd"}
		, { "CellFormatDate7", "rrrr/mm/dd"}
		, { "CellFormatDate8", "rrddd"}
		, { "CellFormatDate9", "rrrrddd"}
		, { "CellFormatDate10", "k Kw. rr"}
		, { "CellFormatDate11", "k Kw. rrrr"}
		, { "CellFormatDate12", "mmm rr"}
		, { "CellFormatDate13", "mmm rrrr"}
		, { "CellFormatDate14", "tt Tydz. rr"}
		, { "CellFormatDate15", "tt Tydz. rrrr"}
		, { "CellFormatDate16", "dd-mmm-rrrr gg:mm"}
		, { "CellFormatDate17", "dd-mmm-rrrr gg:mm.ss."}
		, { "CellFormatDate18", "ddd gg:mm"}
		, { "CellFormatDate19", "ddd.gg/mm.ss.##"}
		, { "CellFormatDate20", "Poniedziałek, Wtorek..."}
		, { "CellFormatDate21", "Styczeń, Luty..."}

		, { "CellFormatTime0", "dd-mmm-rrrr gg:mm"}
		, { "CellFormatTime1", "dd-mmm-rrrr gg:mm.ss.##"}
		, { "CellFormatTime2", "ddd gg:mm"}
		, { "CellFormatTime3", "ddd.gg/mm.ss.##"}
		, { "CellFormatTime4", "gg:mm"}
		, { "CellFormatTime5", "gg:mm:ss.##"}

		, { "CellFormatCurrency0", "$#,###.##"}
		, { "CellFormatCurrency1", "#,###;-#,###"}
		, { "CellFormatCurrency2", "#,###;-#,###"}
		, { "CellFormatCurrency3", "#,###;-#,###"}
		, { "CellFormatCurrency4", "#,###;-#,###"}
		, { "CellFormatCurrency5", "#,###;-#,###"}

		, { "CellFormatCurrencySymbol", "#"}
		, { "CellFormatCurrencyColon", ":"}
		, { "CellFormatCurrencyNegative", "-"}
		, { "CellFormatCurrencyDolor", "$"}

		, { "period", "."}
		, { "comma", ","}

		, { "ToDateError", "Nie można zmienić na format daty"}
		, { "FromDateError", "Nie można zmienić na format numeryczny"}
		, { "CellFormatPercent", "%"}

		/*****************************************************************************
		*** Pivoting trays
		*****************************************************************************/

		// dialog title
		, { "PivotingTraysTitle", "Panel przestawiania"}
		, { "PivotTraysLayer", "WARSTWA"}
		, { "PivotTraysRow", "WIERSZ"}
		, { "PivotTraysColumn", "KOLUMNA"}

		/*****************************************************************************
		*** misc
		*****************************************************************************/
		, { "DropBtnTextColor", "Kolor tekstu"}
		, { "DropBtnFillColor", "Kolor wypełnienia"}
		, { "ComboFontFace", "Krój czcionki"}
		, { "ComboFontSize", "Rozmiar czcionki"}
		, { "SampleTitle", "Przykład"}

		// table to chart descriptions
		, { "TableToChartDescriptionBar", "Wykres słupkowy na podstawie Tabeli przestawnej"}
		, { "TableToChartDescriptionDot", "Wykres punktowy na podstawie Tabeli przestawnej"}
		, { "TableToChartDescriptionLine", "Wykres liniowy na podstawie Tabeli przestawnej"}
		, { "TableToChartDescriptionArea", "Wykres warstwowy na podstawie Tabeli przestawnej"}
		, { "TableToChartDescriptionPie", "Wykres kołowy z tabeli przestawnej"}
		, { "TableToChartValuesAxisLabel", "Wartości"}

		// messages for InsertCaptionDlg & InsertFootnoteDlg
		, { "InsertTableTitle", "Tytuł tabeli"}
		, { "InsertTableCaption", "Nagłówek tabeli"}
		, { "InsertTableFootnote", "Przypis"}

		// default dimension label when we insert a new dimension
		, { "DefaultDimensionLabele", "Etykieta wymiarowa"}

		// Group row label
		, { "GroupLabel", "Opis grupy"}

		// message for formatting DateTime labels in the table (quarters, weeks...)
		, { "CellDateTimeQuarter", "C"}
		, { "CellDateTimeWeek", "TYG"}

		// used when paste with skip cell option had different shape than the selection
		, { "CopyPasteDiffShape", "Obszar kopiowany i obszar wstawiania mają inny kształt. \nWkleić mimo to?"}

		// used when user save a file that already exists
		, { "FileExistTitle", "Plik istnieje"}
		, { "FileExistMessage", "Taki plik już istnieje. \nZastąpić istniejący plik?"}

		// when exporting we detect that at least 1 row label was too long to wrap
		, { "TableLongRowLabelMsg", "Ta tabela przestawna zawiera bardzo długą etykietę wiersza. Nie można było wykonać zawijania tabeli i została wyeksportowana \"tak, jak jest\"."}

		// GoToLayer dialog
		, { "GoToLayerCategory", "Przejdź do kategorii w warstwie"}
		, { "GoToLayerDim", "Kategorie dla każdego wymiaru w warstwie:"}
		, { "GoToLayerDim_KEY", new Integer(KeyEvent.VK_D) }
		, { "GoToLayerStat", "Kategorie dla "}					// prefix for statistic related layer
		, { "GoToLayerStat_KEY", new Integer(KeyEvent.VK_C) }
		, { "GoToLayerStatSuffix", ":"}						// suffix for statistic related layer

		// Footnote marker dialog
		, { "FootnoteMarkerTitle", "Znacznik przypisu"}
		, { "FootnoteMarkerStandard", "Znacznik standardowy"}
		, { "FootnoteMarkerStandard_KEY", new Integer(KeyEvent.VK_S) }
		, { "FootnoteMarkerSpecial", "Znak specjalny"}
		, { "FootnoteMarkerSpecial_KEY", new Integer(KeyEvent.VK_P) }

		, {"FootnoteSeparator",","}
		, {"SigIdentifierFootnoteSeparator",";"}

		// reordering cursor icons
		, { "ReorderHorzDrag_IMAGE", getImageResourceFullPath() + "horzDrag.png"}
		, { "ReorderVertDrag_IMAGE", getImageResourceFullPath() + "vertDrag.png"}

		// preview message
		, { "PreviewProcessing", "Przetwarzanie......" }

		/*****************************************************************************
		*** strings used by sample pivot table
		*****************************************************************************/

		// attention translators, do not break the language string with hyphen!
		, { "PivotSampleLang", "pl-PL" }

		, { "PivotSampleTitle"			, "Tytuł tabeli" }
		, { "PivotSampleCaption"		, "Nagłówek tabeli" }

		, { "PivotSampleFootA"			, "Tekst stopki a." }
		, { "PivotSampleFootB"			, "Tekst stopki b." }

		, { "PivotSampleLayer"			, "Warstwa" }
		, { "PivotSampleGroup"			, "grupa" }

		/*****************************************************************************
		* Paged display
		*****************************************************************************/
		, { "DisplayTableByRowsTitle"				, "Wyświetlanie wierszy tabeli" }
		, { "IDS_PIVOT_TABLE_ROWS"					, "Liczba wyświetlanych wierszy:" }
		, { "IDK_PIVOT_TABLE_ROWS_KEY"				, new Integer(KeyEvent.VK_R) }

		, { "IDS_PIVOT_TABLE_TOLERANCE"				, "Tolerancja na wdowy/sieroty:" }
		, { "IDK_PIVOT_TABLE_TOLERANCE_KEY"			, new Integer(KeyEvent.VK_W) }
		, { "FirstRows_IMAGE"						, getImageResourceFullPath() + "firstRows.png" }
		, { "PrevRows_IMAGE"						, getImageResourceFullPath() + "prevRows.png" }
		, { "NextRows_IMAGE"						, getImageResourceFullPath() + "nextRows.png" }
		, { "LastRows_IMAGE"						, getImageResourceFullPath() + "lastRows.png" }
		, { "FirstRows_TOOLTIP"						, "Przejdź do pierwszych wierszy" }
		, { "PrevRows_TOOLTIP"						, "Przejdź do poprzednich wierszy" }
		, { "NextRows_TOOLTIP"						, "Przejdź do kolejnych wierszy" }
		, { "LastRows_TOOLTIP"						, "Przejdź do ostatnich wierszy" }
		, { "table_row_range"						, "Wiersze %d do %d z %d" }
		, { "table_row_hidden"						, " (niektóre wiersze są ukryte)" }

		, { "rows_range_warning"					, "Punkt przerywający wierszy nie może być mniejszy od 10 ani większy od 10 000." }
		, { "rows_tolerance_warning"				, "Punkt przerywający wierszy musi być większy od tolerancji dla wdów i sierot." }

		// cells range warnings
		, { "cells_range_warning"					, "Punkt przerywający komórek nie może być mniejszy od 1000 ani większy od 10 000." }
		, { "cells_rows_warning"					, "Punkt przerywający komórek musi być większy od punktu przerywającego wierszy." }
		, { "fewer_rows_warning"					, "Tabela ma mniej wierszy niż liczba wyświetlanych wierszy zdefiniowana we właściwościach tabeli." }

		, { "NonContiguousCopyWarning"				, "Tej komendy nie można użyć w odniesieniu do wielokrotnego wyboru."}
	};

	/**
	 * Picks the platform for the Close shortcut in the contents table: Cmd+W style on macOS and
	 * menu-mask+F4 elsewhere. It is called during static initialisation of contents, so it must
	 * only use things that are ready before this class finishes loading. Here it only reads a
	 * system property, which meets that rule.
	 */
	static boolean isMacOS()
	{
		// Starts as not macOS, so only a matching os.name prefix switches the result to true.
		boolean	bIsMacOS	= false;

		// The "Windows" default applies only when the os.name property is absent. A missing
		// property therefore counts as not macOS, and the method returns false.
		String strCurrentOS = System.getProperty( "os.name", "Windows");

		// Matching on a lower-cased prefix accepts any casing of the name. For example, "Mac OS X"
		// becomes "mac os x" and matches, while "Linux" or "Windows 10" do not.
		if( strCurrentOS.toLowerCase().startsWith( "mac os x"))
			bIsMacOS = true;

		// Only the "Close_SHORTCUT" row of contents calls this method, and it does so once, during
		// class initialisation. The resulting KeyStroke is therefore fixed for as long as the
		// class stays loaded, and a later change to os.name does not alter it. Worked example:
		// os.name "Mac OS X" gives true, so the row holds VK_W with the Toolkit menu mask. On
		// "Windows 10" it holds VK_F4 with the same mask.
		return bIsMacOS;
	}

	/**
	 * ListResourceBundle calls this to build its key lookup. It returns the shared static array
	 * itself, so any change a caller makes to the rows is seen by every later read.
	 */
	protected Object[][] getContents()
	{
		// ListResourceBundle calls this on the first key lookup and copies the rows into its own
		// key map. Later getObject calls are answered from that map, and the array is read again
		// only by code that calls getContents directly. Row order in the array has no effect on
		// lookups, because lookups go through that key map.
		return contents;
	}
}
