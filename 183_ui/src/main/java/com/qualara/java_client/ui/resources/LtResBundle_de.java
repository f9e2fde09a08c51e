/*
 * Supplies the German user-interface text and settings for the pivot-table editor as a Java
 * resource bundle, built once when the class is first initialized. During that initialization the
 * static table is filled: the image-path helpers add classpath prefixes to icon file names,
 * isMacOS picks one of two key codes for the Close accelerator, and the AWT toolkit supplies the
 * modifier for every accelerator that uses one. When ResourceBundle.getBundle is asked for the
 * base name from getDefaultResourceBundleName with a German locale, it can select this class, and
 * the bundle machinery then reads the table through getContents. Callers look entries up by key,
 * and a key's suffix tells them what kind of value to expect.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * A ListResourceBundle subclass, so getContents is the only method the bundle machinery needs.
 * Inherited lookups such as getString and getObject search this table first. If a key is absent
 * here, the lookup moves on to the parent bundle that getBundle attached, and if no bundle in the
 * chain has the key, a MissingResourceException is thrown. Apart from the table, the class offers
 * only static helpers. Those helpers are called while the table itself is being built, so they
 * must not depend on the table.
 */
public class LtResBundle_de extends ListResourceBundle
{
	static final Object[][] contents =
	{
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	// MENU BAR
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
			{"TableEditorFrameTitle", "Pivot-Tabelle"},

			// File
			{"File", "Datei"},
			{"File_TOOLTIP", "Men\u00FC \"Datei\""},
			{"File_KEY", Integer.valueOf(KeyEvent.VK_D)},

			// Edit
			{"Edit", "Bearbeiten"},
			{"Edit_TOOLTIP", "Men\u00FC \"Bearbeiten\""},
			{"Edit_KEY", Integer.valueOf(KeyEvent.VK_E)},

			// View
			{"View", "Ansicht"},
			{"View_TOOLTIP", "Men\u00FC \"Ansicht\""},
			{"View_KEY", Integer.valueOf(KeyEvent.VK_A)},

			// Insert
			{"Insert", "Einf\u00FCgen"},
			{"Insert_TOOLTIP", "Men\u00FC \"Einf\u00FCgen\""},
			{"Insert_KEY", Integer.valueOf(KeyEvent.VK_E)},

			// Pivot
			{"Pivot", "Pivot"},
			{"Pivot_TOOLTIP", "Men\u00FC \"Pivot\""},
			{"Pivot_KEY", Integer.valueOf(KeyEvent.VK_P)},

			// Format
			{"Format", "Format"},
			{"Format_TOOLTIP", "Men\u00FC \"Format\""},
			{"Format_KEY", Integer.valueOf(KeyEvent.VK_O)},

			// Help
			{"Help", "Hilfe"},
			{"Help_TOOLTIP", "Men\u00FC \"Hilfe\""},
			{"Help_KEY", Integer.valueOf(KeyEvent.VK_H)},

			// SaveAsXml
			{"SaveXml", "SaveAsXml"},
			{"SaveXml_TOOLTIP", "In XML-Datei speichern"},
			{"SaveXml_KEY", Integer.valueOf(KeyEvent.VK_S)},

			// Close
			{"Close", "Schlie\u00DFen"},
			{"Close_TOOLTIP", "Men\u00FCeintrag schlie\u00DFen"},
			{"Close_KEY", Integer.valueOf(KeyEvent.VK_I)},
			{"Close_SHORTCUT", KeyStroke.getKeyStroke(LtResBundle_de.isMacOS() ? 87 : 115, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

			// Undo
			{"Undo", "R\u00FCckg\u00E4ngig"},
			{"Undo_TOOLTIP", "R\u00FCckg\u00E4ngig"},
			{"Undo_KEY", Integer.valueOf(KeyEvent.VK_R)},

			// Redo
			{"Redo", "Wiederholen"},
			{"Redo_TOOLTIP", "Wiederholen"},
			{"Redo_KEY", Integer.valueOf(KeyEvent.VK_W)},

			// Restore
			{"Restore", "Wiederherstellen"},
			{"Restore_TOOLTIP", "Wiederherstellen"},
			{"Restore_KEY", Integer.valueOf(KeyEvent.VK_T)},


			// Cut
			{"Cut", "Ausschneiden"},
			{"Cut_TOOLTIP", "Ausschneiden"},
			{"Cut_KEY", Integer.valueOf(KeyEvent.VK_A)},
			{"Cut_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

			// Copy
			{"Copy", "Kopieren"},
			{"Copy_TOOLTIP", "Kopieren"},
			{"Copy_KEY", Integer.valueOf(KeyEvent.VK_K)},
			{"Copy_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

			// Paste
			{"Paste", "Einf\u00FCgen"},
			{"Paste_TOOLTIP", "Einf\u00FCgen"},
			{"Paste_KEY", Integer.valueOf(KeyEvent.VK_E)},
			{"Paste_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

			// PasteSpecial
			{"PasteSpecial", "Inhalte einf\u00FCgen..."},
			{"PasteSpecial_TOOLTIP", "Inhalte einf\u00FCgen"},
			{"PasteSpecial_KEY", Integer.valueOf(KeyEvent.VK_I)},

			// EditText
			{"EditText", "Text bearbeiten"},
			{"EditText_TOOLTIP", "Zum Textbearbeitungsmodus wechseln"},
			{"EditText_KEY", Integer.valueOf(KeyEvent.VK_T)},
			{"EditText_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0)},

			// Clear
			{"Clear", "L\u00F6schen"},
			{"Clear_TOOLTIP", "L\u00F6schen"},
			{"Clear_KEY", Integer.valueOf(KeyEvent.VK_S)},
			{"Clear_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},

			// Select
			{"Select", "Ausw\u00E4hlen"},
			{"Select_TOOLTIP", "Ausw\u00E4hlen"},
			{"Select_KEY", Integer.valueOf(KeyEvent.VK_W)},

			// SelectTable
			{"SelectTable", "Tabelle"},
			{"SelectTable_TOOLTIP", "Tabelle"},
			{"SelectTable_KEY", Integer.valueOf(KeyEvent.VK_T)},

			// SelectTableBody
			{"SelectTableBody", "Tabellenkorpus"},
			{"SelectTableBody_TOOLTIP", "Tabellenkorpus"},
			{"SelectTableBody_KEY", Integer.valueOf(KeyEvent.VK_B)},

			// SelectFirstDataCell
			{"SelectFirstDataCell", "Erste Datenzelle ausw\u00E4hlen"},
			{"SelectFirstDataCell_TOOLTIP", "Erste Datenzelle ausw\u00E4hlen"},
			{"SelectFirstDataCell_KEY", Integer.valueOf(KeyEvent.VK_E)},

			// SelectDataCells
			{"SelectDataCells", "Datenzellen"},
			{"SelectDataCells_TOOLTIP", "Datenzellen"},
			{"SelectDataCells_KEY", Integer.valueOf(KeyEvent.VK_B)},

			// SelectLabelCells
			{"SelectLabelCells", "Datenzellen und Beschriftung"},
			{"SelectLabelCells_TOOLTIP", "Datenzellen und Beschriftung"},
			{"SelectLabelCells_KEY", Integer.valueOf(KeyEvent.VK_S)},

			// UnGroup
			{"UnGroup", "Gruppierung aufheben"},
			{"UnGroup_TOOLTIP", "Gruppierung aufheben"},
			{"UnGroup_KEY", Integer.valueOf(KeyEvent.VK_A)},

			// Group
			{"Group", "Gruppe"},
			{"Group_TOOLTIP", "Gruppe"},
			{"Group_KEY", Integer.valueOf(KeyEvent.VK_G)},

			// Find
			{"Find", "In Tabelle suchen..."},
			{"Find_KEY", Integer.valueOf(KeyEvent.VK_S)},
			{"Find_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

			// FindNext
			{"FindNext", "Weitersuchen"},
			{"FindNext_KEY", Integer.valueOf(KeyEvent.VK_W)},
			{"FindNext_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)},

			// Replace
			{"Replace", "Ersetzen..."},
			{"Replace_KEY", Integer.valueOf(KeyEvent.VK_R)},
			{"Replace_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

			// Create Graph
			{"CreateGraph", "Diagramm erstellen"},
			{"CreateGraph_TOOLTIP", "Diagramm erstellen"},
			{"CreateGraph_KEY", Integer.valueOf(-1)},

			// Bar
			{"CreateBar", "Balken"},
			{"CreateBar_TOOLTIP", "Balken"},
			{"CreateBar_KEY", Integer.valueOf(KeyEvent.VK_B)},

			// Dot
			{"CreateDot", "Punkt"},
			{"CreateDot_TOOLTIP", "Punkt"},
			{"CreateDot_KEY", Integer.valueOf(KeyEvent.VK_P)},

			// Line
			{"CreateLine", "Linie"},
			{"CreateLine_TOOLTIP", "Linie"},
			{"CreateLine_KEY", Integer.valueOf(KeyEvent.VK_L)},

			// Ribbon
			{"CreateRibbon", "Band"},
			{"CreateRibbon_TOOLTIP", "Band"},
			{"CreateRibbon_KEY", Integer.valueOf(KeyEvent.VK_B)},

			// DropLine
			{"CreateDropLine", "Verbundlinie"},
			{"CreateDropLine_TOOLTIP", "Verbundlinie"},
			{"CreateDropLine_KEY", Integer.valueOf(KeyEvent.VK_V)},

			// Area
			{"CreateArea", "Fl\u00E4che"},
			{"CreateArea_TOOLTIP", "Fl\u00E4che"},
			{"CreateArea_KEY", Integer.valueOf(KeyEvent.VK_F)},

			// Pie
			{"CreatePie", "Kreis"},
			{"CreatePie_TOOLTIP", "Kreis"},
			{"CreatePie_KEY", Integer.valueOf(KeyEvent.VK_K)},

			// ConvertTable
			{"ConvertTable", "Bearbeiten aktivieren"},
			{"ConvertTable_KEY", Integer.valueOf(KeyEvent.VK_W)},

			// Toolbar
			{"Toolbar", "Symbolleiste"},
			{"Toolbar_TOOLTIP", "Symbolleiste"},
			{"Toolbar_KEY", Integer.valueOf(KeyEvent.VK_L)},

			// Hide
			{"Hide", "Ausblenden"},
			{"Hide_TOOLTIP", "Ausblenden"},
			{"Hide_KEY", Integer.valueOf(KeyEvent.VK_B)},

			// HideDimension
			{"HideDimension", "Beschriftung f\u00FCr Dimension einblenden"},
			{"HideDimension_TOOLTIP", "Beschriftung f\u00FCr Dimension einblenden"},
			{"HideDimension_KEY", Integer.valueOf(KeyEvent.VK_D)},
			{"HideDimension_HIDE", "Beschriftung f\u00FCr Dimension ausblenden"},

			// HideAllCategoryLabel
			{"HideAllCategoryLabels", "Alle Kategoriebeschriftungen ausblenden"},
			{"HideAllCategoryLabels_TOOLTIP", "Alle Kategoriebeschriftungen ausblenden"},

			// ShowCategories
			{"ShowCategories", "Alle Kategorien einblenden"},
			{"ShowCategories_TOOLTIP", "Alle Kategorien einblenden"},
			{"ShowCategories_KEY", Integer.valueOf(KeyEvent.VK_K)},

			// ShowFootnotes
			{"ShowFootnotes", "Alle Fu\u00DFnoten einblenden"},
			{"ShowFootnotes_TOOLTIP", "Alle Fu\u00DFnoten einblenden"},
			{"ShowFootnotes_KEY", Integer.valueOf(KeyEvent.VK_F)},

			// ShowAll
			{"ShowAll", "Alles einblenden"},
			{"ShowAll_TOOLTIP", "Alles einblenden"},
			{"ShowAll_KEY", Integer.valueOf(KeyEvent.VK_A)},

			// Gridlines
			{"Gridlines", "Gitterlinien"},
			{"Gridlines_TOOLTIP", "Gitterlinien"},
			{"Gridlines_KEY", Integer.valueOf(KeyEvent.VK_G)},

			// GoFirstRow
			{"GoFirstRow", "Erste Zeile"},
			{"GoFirstRow_TOOLTIP", "Zu ersten Zeilen wechseln"},
			{"GoFirstRow_KEY", Integer.valueOf(KeyEvent.VK_E)},

			// GoPrevRows
			{"GoPrevRows", "Vorherige Zeilen"},
			{"GoPrevRows_TOOLTIP", "Zu vorherigen Zeilen wechseln"},
			{"GoPrevRows_KEY", Integer.valueOf(KeyEvent.VK_V)},

			// GoNextRows
			{"GoNextRows", "N\u00E4chste Zeilen"},
			{"GoNextRows_TOOLTIP", "Zu n\u00E4chsten Zeilen wechseln"},
			{"GoNextRows_KEY", Integer.valueOf(KeyEvent.VK_N)},

			// GoLastRows
			{"GoLastRows", "Letzte Zeile"},
			{"GoLastRows_TOOLTIP", "Zu letzten Zeilen wechseln"},
			{"GoLastRows_KEY", Integer.valueOf(KeyEvent.VK_L)},

			// NavigateRows
			{"NavigateRows", "Zeilennavigation"},
			{"NavigateRows_TOOLTIP", "Untermen\u00FC \"Zeilennavigation\""},
			{"NavigateRows_KEY", Integer.valueOf(KeyEvent.VK_N)},

			// DisplayTableRows
			{"DisplayTableRows", "Tabellen nach Zeilen anzeigen"},
			{"DisplayTableRows_TOOLTIP", "Tabellen nach Zeilen anzeigen"},
			{"DisplayTableRows_KEY", Integer.valueOf(KeyEvent.VK_Z)},

			// SetRowsDisplay
			{"SetRowsDisplay", "Anzuzeigende Zeilen festlegen..."},
			{"SetRowsDisplay_TOOLTIP", "Anzuzeigende Zeilen festlegen..."},
			{"SetRowsDisplay_KEY", Integer.valueOf(KeyEvent.VK_F)},

			// DisplayTableRows2
			{"DisplayTableRows2", "Tabellen nach Zeilen anzeigen"},
			{"DisplayTableRows2_KEY", Integer.valueOf(KeyEvent.VK_A)},

			// Title
			{"Title", "Titel"},
			{"Title_TOOLTIP", "Titel"},
			{"Title_KEY", Integer.valueOf(KeyEvent.VK_T)},

			// Caption
			{"Caption", "Erkl\u00E4rung"},
			{"Caption_TOOLTIP", "Erkl\u00E4rung"},
			{"Caption_KEY", Integer.valueOf(KeyEvent.VK_E)},

			// Footnote
			{"Footnote", "Fu\u00DFnote"},
			{"Footnote_TOOLTIP", "Fu\u00DFnote"},
			{"Footnote_KEY", Integer.valueOf(KeyEvent.VK_F)},

			// Bookmarks
			{"Bookmarks", "Lesezeichen"},
			{"Bookmarks_TOOLTIP", "Lesezeichen"},
			{"Bookmarks_KEY", Integer.valueOf(KeyEvent.VK_L)},

			// ReorderCat
			{"ReorderCat", "Umordnen von Kategorien"},
			{"ReorderCat_KEY", Integer.valueOf(KeyEvent.VK_U)},

			// InsertBefore
			{"InsertBefore", "Einf\u00FCgen vor"},
			{"InsertBefore_KEY", Integer.valueOf(KeyEvent.VK_E)},

			// Swap
			{"Swap", "Vertauschen"},
			{"Swap_KEY", Integer.valueOf(KeyEvent.VK_V)},

			// TransposeRowColumn
			{"TransposeRowColumn", "Zeilen und Spalten vertauschen"},
			{"TransposeRowColumn_TOOLTIP", "Zeilen und Spalten vertauschen"},
			{"TransposeRowColumn_KEY", Integer.valueOf(KeyEvent.VK_T)},

			// MoveLayerToRows
			{"MoveLayerToRows", "Schichten in Zeilen verschieben"},
			{"MoveLayerToRows_TOOLTIP", "Schichten in Zeilen verschieben"},
			{"MoveLayerToRows_KEY", Integer.valueOf(KeyEvent.VK_Z)},

			// MoveLayerToColumns
			{"MoveLayerToColumns", "Schichten in Spalten verschieben"},
			{"MoveLayerToColumns_TOOLTIP", "Schichten in Spalten verschieben"},
			{"MoveLayerToColumns_KEY", Integer.valueOf(KeyEvent.VK_S)},

			// ResetDefault
			{"ResetDefault", "Pivots auf Standardwerte zur\u00FCcksetzen"},
			{"ResetDefault_TOOLTIP", "Pivots auf Standardwerte zur\u00FCcksetzen"},
			{"ResetDefault_KEY", Integer.valueOf(KeyEvent.VK_S)},

			// PivotingTrays
			{"PivotingTrays", "Pivot-Leisten"},
			{"PivotingTrays_TOOLTIP", "Pivot-Leisten"},
			{"PivotingTrays_KEY", Integer.valueOf(KeyEvent.VK_P)},

			// GotoLayer
			{"GotoLayer", "Gehe zu Schichten..."},
			{"GotoLayer_TOOLTIP", "Gehe zu Schichten"},
			{"GotoLayer_KEY", Integer.valueOf(KeyEvent.VK_S)},

			// CellProperties
			{"CellProperties", "Zelleneigenschaften..."},
			{"CellProperties_TOOLTIP", "Zelleneigenschaften"},
			{"CellProperties_KEY", Integer.valueOf(KeyEvent.VK_Z)},

			// TableProperties
			{"TableProperties", "Tabelleneigenschaften..."},
			{"TableProperties_TOOLTIP", "Tabelleneigenschaften"},
			{"TableProperties_KEY", Integer.valueOf(KeyEvent.VK_T)},

			// TableLooks
			{"TableLooks", "Tabellenvorlagen..."},
			{"TableLooks_TOOLTIP", "Tabellenvorlagen"},
			{"TableLooks_KEY", Integer.valueOf(KeyEvent.VK_V)},

			// Font
			{"Font", "Schriftart..."},
			{"Font_TOOLTIP", "Schriftart"},
			{"Font_KEY", Integer.valueOf(KeyEvent.VK_S)},

			// FootnoteMarker
			{"FootnoteMarker", "Fu\u00DFnotenzeichen..."},
			{"FootnoteMarker_TOOLTIP", "Fu\u00DFnotenzeichen"},
			{"FootnoteMarker_KEY", Integer.valueOf(KeyEvent.VK_Z)},

			// SetDataCellWidths
			{"SetDataCellWidths", "Breite der Datenzellen..."},
			{"SetDataCellWidths_TOOLTIP", "Breite der Datenzellen festlegen"},
			{"SetDataCellWidths_KEY", Integer.valueOf(KeyEvent.VK_B)},

			// Autofit
			{"Autofit", "Automatisch anpassen"},
			{"Autofit_TOOLTIP", "Automatisch anpassen"},
			{"Autofit_KEY", Integer.valueOf(KeyEvent.VK_A)},

			// RenumberFootnotes
			{"RenumberFootnotes", "Fu\u00DFnoten neu nummerieren"},
			{"RenumberFootnotes_TOOLTIP", "Fu\u00DFnoten neu nummerieren"},
			{"RenumberFootnotes_KEY", Integer.valueOf(KeyEvent.VK_N)},

			// RotateInnerColumnLabels
			{"RotateInnerColumnLabels", "Innere Spaltenbeschriftungen drehen"},
			{"RotateInnerColumnLabels_TOOLTIP", "Innere Spaltenbeschriftungen drehen"},
			{"RotateInnerColumnLabels_KEY", Integer.valueOf(KeyEvent.VK_I)},

			// RotateOuterRowLabels
			{"RotateOuterRowLabels", "\u00C4u\u00DFere Zeilenbeschriftungen drehen"},
			{"RotateOuterRowLabels_TOOLTIP", "\u00C4u\u00DFere Zeilenbeschriftungen drehen"},
			{"RotateOuterRowLabels_KEY", Integer.valueOf(KeyEvent.VK_Z)},

			// KeepTogether
			{"KeepTogether", "Zusammenhalten"},
			{"KeepTogether_TOOLTIP", "Zusammenhalten"},
			{"KeepTogether_KEY", Integer.valueOf(KeyEvent.VK_H)},

			// BreakHere
			{"BreakHere", "Umbruch hier"},
			{"BreakHere_TOOLTIP", "Umbruch hier"},
			{"BreakHere_KEY", Integer.valueOf(KeyEvent.VK_U)},

			// RemoveKeepTogether
			{"RemoveKeepTogether", "\"Zusammenhalten\" entfernen"},
			{"RemoveKeepTogether_TOOLTIP", "\"Zusammenhalten\" entfernen"},
			{"RemoveKeepTogether_KEY", Integer.valueOf(-1)},

			// RemoveBreakHere
			{"RemoveBreakHere", "\"Umbruch hier\" entfernen"},
			{"RemoveBreakHere_TOOLTIP", "\"Umbruch hier\" entfernen"},
			{"RemoveBreakHere_KEY", Integer.valueOf(-1)},

			// BreakPointMenu
			{"BreakPointMenu", "Haltepunkte"},
			{"BreakPointMenu_TOOLTIP", "Haltepunkte"},
			{"BreakPointMenu_KEY", Integer.valueOf(KeyEvent.VK_H)},




			// DisplayBreakPoint
			{"DisplayBreakPoint", "Haltepunkte anzeigen"},
			{"DisplayBreakPoint_TOOLTIP", "Haltepunkte anzeigen"},
			{"DisplayBreakPoint_KEY", Integer.valueOf(KeyEvent.VK_H)},

			// VerticalBreakpoint
			{"VerticalBreakpoint", "Vertikaler Haltepunkt"},
			{"VerticalBreakpoint_TOOLTIP", "Vertikaler Haltepunkt"},
			{"VerticalBreakpoint_KEY", Integer.valueOf(KeyEvent.VK_V)},

			// HorizontalBreakpoint
			{"HorizontalBreakpoint", "Horizontaler Haltepunkt"},
			{"HorizontalBreakpoint_TOOLTIP", "Horizontaler Haltepunkt"},
			{"HorizontalBreakpoint_KEY", Integer.valueOf(KeyEvent.VK_H)},

			// ClearBreakpoint
			{"ClearBreakpoint", "Haltepunkt oder Gruppe l\u00F6schen"},
			{"ClearBreakpoint_TOOLTIP", "Haltepunkt oder Gruppe l\u00F6schen"},
			{"ClearBreakpoint_KEY", Integer.valueOf(KeyEvent.VK_L)},

			// help_pt_Topics
			{"help_pt_Topics", "Themen"},
			{"help_pt_Topics_TOOLTIP", "Themen"},
			{"help_pt_Topics_KEY", Integer.valueOf(KeyEvent.VK_A)},

			// Results Coach
			{"ResultsCoach", "Ergebnis-Assistent"},
			{"ResultsCoach_TOOLTIP", "Ergebnis-Assistent"},
			{"ResultsCoach_KEY", Integer.valueOf(KeyEvent.VK_R)},

			// ContextSelectTable
			{"ContextSelectTable", "Tabelle ausw\u00E4hlen"},
			{"ContextSelectTable_TOOLTIP", "Tabelle ausw\u00E4hlen"},
			{"ContextSelectTable_KEY", Integer.valueOf(KeyEvent.VK_A)},

			// ContextHideCategory
			{"ContextHideCategory", "Kategorie ausblenden"},
			{"ContextHideCategory_TOOLTIP", "Kategorie ausblenden"},
			{"ContextHideCategory_KEY", Integer.valueOf(KeyEvent.VK_B)},

			// ContextInsertFootnote
			{"ContextInsertFootnote", "Fu\u00DFnote einf\u00FCgen"},
			{"ContextInsertFootnote_TOOLTIP", "Fu\u00DFnote einf\u00FCgen"},
			{"ContextInsertFootnote_KEY", Integer.valueOf(KeyEvent.VK_F)},

			// ContextDeleteFootnotes
			{"ContextDeleteFootnotes", "Fu\u00DFnoten l\u00F6schen"},
			{"ContextDeleteFootnotes_TOOLTIP", "Fu\u00DFnoten l\u00F6schen"},
			{"ContextDeleteFootnotes_KEY", Integer.valueOf(KeyEvent.VK_L)},

			// ContextHideFootnotes
			{"ContextHideFootnotes", "Fu\u00DFnoten ausblenden"},
			{"ContextHideFootnotes_SHOW", "Fu\u00DFnoten einblenden"},
			{"ContextHideFootnotes_TOOLTIP", "Fu\u00DFnoten ausblenden"},
			{"ContextHideFootnotes_KEY", Integer.valueOf(KeyEvent.VK_F)},

			// ContextCaseStudies
			{"ContextCaseStudies", "Fallstudien"},
			{"ContextCaseStudies_TOOLTIP", "Fallstudien"},
			{"ContextCaseStudies_KEY", Integer.valueOf(KeyEvent.VK_F)},

			// WhatIsThis
			{"WhatIsThis", "Direkthilfe"},
			{"WhatIsThis_TOOLTIP", "Direkthilfe"},
			{"WhatIsThis_KEY", Integer.valueOf(KeyEvent.VK_W)},



	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	// TOOLBARS
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------

			// PivotCtrl
			{"PivotCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png"},

			// title
			{"ToolBarTitle", "Formatierungs-Symbolleiste"},

			// Undo
			{"ToolBarUndo_IMAGE", getToolbarImageResourceFullPath() + "Undo.png"},
			{"ToolBarUndo_TOOLTIP", "R\u00FCckg\u00E4ngig"},

			// Redo
			{"ToolBarRedo_IMAGE", getToolbarImageResourceFullPath() + "Redo.png"},
			{"ToolBarRedo_TOOLTIP", "Wiederholen"},

			// PivotingTrays
			{"ToolBarPvCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png"},
			{"ToolBarPvCtrl_TOOLTIP", "Pivot-Steuerelemente"},

			// Bold
			{"ToolBarBold_IMAGE", getImageResourceFullPath() + "Bold.png"},
			{"ToolBarBold_TOOLTIP", "Fett"},

			// Italic
			{"ToolBarItalic_IMAGE", getImageResourceFullPath() + "Italic.png"},
			{"ToolBarItalic_TOOLTIP", "Kursiv"},

			// Underline
			{"ToolBarUnderline_IMAGE", getImageResourceFullPath() + "Underline.png"},
			{"ToolBarUnderline_TOOLTIP", "Unterstrichen"},

			//Text color sample character
			{"ToolbarTextColorSampleChar", "A"},

			// AlignMixed
			{"ToolBarAlignMixed_IMAGE", getImageResourceFullPath() + "alignMixed.png"},
			{"ToolBarAlignMixed_TOOLTIP", "Gemischt"},
			// AlignLeft
			{"ToolBarAlignLeft_IMAGE", getImageResourceFullPath() + "alignLeft.png"},
			{"ToolBarAlignLeft_TOOLTIP", "Linksb\u00FCndig"},

			// AlignCenter
			{"ToolBarAlignCenter_IMAGE", getImageResourceFullPath() + "alignCenter.png"},
			{"ToolBarAlignCenter_TOOLTIP", "Zentriert"},

			// AlignRight
			{"ToolBarAlignRight_IMAGE", getImageResourceFullPath() + "alignRight.png"},
			{"ToolBarAlignRight_TOOLTIP", "Rechtsb\u00FCndig"},

			// CreateGraph
			{"ToolBarCreateGraph_IMAGE", getImageResourceFullPath() + "table2Chart.png"},
			{"ToolBarCreateGraph_TOOLTIP", "Diagramm erstellen"},



			// LARGE ICONS
			// Undo
			{"ToolBarUndo2_IMAGE", getToolbarImageResourceFullPath() + "UndoLarge.png"},
			{"ToolBarUndo2_TOOLTIP", "R\u00FCckg\u00E4ngig"},

			// Redo
			{"ToolBarRedo2_IMAGE", getToolbarImageResourceFullPath() + "RedoLarge.png"},
			{"ToolBarRedo2_TOOLTIP", "Wiederholen"},

			// PivotingTrays
			{"ToolBarPvCtrl2_IMAGE", getToolbarImageResourceFullPath() + "PivotLarge.png"},
			{"ToolBarPvCtrl2_TOOLTIP", "Pivot-Steuerelemente"},

			// Bold
			{"ToolBarBold2_IMAGE", getToolbarImageResourceFullPath() + "BoldLarge.png"},
			{"ToolBarBold2_TOOLTIP", "Fett"},

			// Italic
			{"ToolBarItalic2_IMAGE", getToolbarImageResourceFullPath() + "ItalicLarge.png"},
			{"ToolBarItalic2_TOOLTIP", "Kursiv"},

			// Underline
			{"ToolBarUnderline2_IMAGE", getToolbarImageResourceFullPath() + "UnderlineLarge.png"},
			{"ToolBarUnderline2_TOOLTIP", "Unterstrichen"},

			// AlignMixed
			{"ToolBarAlignMixed2_IMAGE", getToolbarImageResourceFullPath() + "AlignMixedLarge.png"},
			{"ToolBarAlignMixed2_TOOLTIP", "Gemischt"},

			// AlignLeft
			{"ToolBarAlignLeft2_IMAGE", getToolbarImageResourceFullPath() + "AlignLeftLarge.png"},
			{"ToolBarAlignLeft2_TOOLTIP", "Linksb\u00FCndig"},

			// AlignCenter
			{"ToolBarAlignCenter2_IMAGE", getToolbarImageResourceFullPath() + "AlignCenterLarge.png"},
			{"ToolBarAlignCenter2_TOOLTIP", "Zentriert"},

			// AlignRight
			{"ToolBarAlignRight2_IMAGE", getToolbarImageResourceFullPath() + "AlignRightLarge.png"},
			{"ToolBarAlignRight2_TOOLTIP", "Rechtsb\u00FCndig"},

			// CreateGraph
			{"ToolBarCreateGraph2_IMAGE", getToolbarImageResourceFullPath() + "Table2ChartLarge.png"},
			{"ToolBarCreateGraph2_TOOLTIP", "Diagramm erstellen"},

			// Break Point Toolbar
			// Title
			{"BreakpointsToolBarTitle", "Haltepunkte"},

			// Exit Mode Button
			{"BPTBExitMode_IMAGE", getToolbarImageResourceFullPath() + "ExitBkMode.png"},
			{"BPTBExitMode_TOOLTIP", "Haltepunktmodus beenden"},

			// Together Button
			{"BPTBTogether_IMAGE", getToolbarImageResourceFullPath() + "Together.png"},
			{"BPTBTogether_TOOLTIP", "Zusammenhalten"},

			// Vertical Button
			{"BPTBVertBreak_IMAGE", getToolbarImageResourceFullPath() + "VertBreak.png"},
			{"BPTBVertBreak_TOOLTIP", "Vertikaler Haltepunkt"},

			// Horizontal Button
			{"BPTBHorzBreak_IMAGE", getToolbarImageResourceFullPath() + "HorzBreak.png"},
			{"BPTBHorzBreak_TOOLTIP", "Horizontaler Haltepunkt"},

			// Clear Button
			{"BPTBClear_IMAGE", getToolbarImageResourceFullPath() + "Clear.png"},
			{"BPTBClear_TOOLTIP", "L\u00F6schen"},




	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	// EDIT PROPERTY DIALOG
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------

			// Table Property DLG: PropertyOK
			{"PropertyOK", "OK"},
			{"PropertyOK_KEY", Integer.valueOf(KeyEvent.VK_O)},

			// Table Property DLG: PropertyContinue
			{"PropertyContinue", "Weiter"},

			// Table Property DLG: PropertyCancel
			{"PropertyCancel", "Abbrechen"},
			{"PropertyCancel_KEY", Integer.valueOf(KeyEvent.VK_B)},

			// Table Property DLG: PropertyApply
			{"PropertyApply", "Anwenden"},
			{"PropertyApply_KEY", Integer.valueOf(KeyEvent.VK_A)},

			// Table Property DLG: PropertyHelp
			{"PropertyHelp", "Hilfe"},
			{"PropertyHelp_KEY", Integer.valueOf(KeyEvent.VK_H)},

			// TablePropTitle
			{"TablePropTitle", "Tabelleneigenschaften"},

			// TableGeneralTitle
			{"TableGeneralTitle", "Allgemein"},

			// TableFootnotesTitle
			{"TableFootnotesTitle", "Fu\u00DFnoten"},

			// TableCellFormatsTitle
			{"TableCellFormatsTitle", "Zellenformate"},

			// TableBordersTitle
			{"TableBordersTitle", "Rahmen"},

			// TablePrintingTitle
			{"TablePrintingTitle", "Drucke"},

			// TablePropUndoEditPresName
			{"TablePropUndoEditPresName", "Format Tabelle"},

			//----------------- TABLE PROPERTIES: GENERAL -------------------------

			// TablePropGeneralGeneral
			{"TablePropGeneralGeneral", "Allgemein"},

			// TablePropGeneralHideEmpty
			{"TablePropGeneralHideEmpty", "Leere Zeilen und Spalten ausblenden"},
			{"TablePropGeneralHideEmpty_KEY", Integer.valueOf(KeyEvent.VK_B)},

			// TablePropGeneralRowDim
			{"TablePropGeneralRowDim", "Beschriftung f\u00FCr Zeilendimension"},

			// TablePropGeneralCorner
			{"TablePropGeneralInConer", "In der Ecke"},
			{"TablePropGeneralInConer_KEY", Integer.valueOf(KeyEvent.VK_I)},

			//TablePropGeneralNested
			{"TablePropGeneralNested", "Verschachtelt"},
			{"TablePropGeneralNested_KEY", Integer.valueOf(KeyEvent.VK_H)},

			//TablePropGeneralColumnWidth
			{"TablePropGeneralColumnWidth", "Spaltenbreiten"},
			{"TablePropGeneralColumnWidth_KEY", Integer.valueOf(KeyEvent.VK_B)},

			// TablePropGeneralMinColmnWidth
			{"TablePropGeneralMinColmnWidth", "Mindestbreite der Spaltenbeschriftungen:"},
			{"TablePropGeneralMinColmnWidth_KEY", Integer.valueOf(KeyEvent.VK_M)},

			// TablePropGeneralMaxColmnWidth
			{"TablePropGeneralMaxColmnWidth", "Maximale Breite der Spaltenbeschriftungen:"},
			{"TablePropGeneralMaxColmnWidth_KEY", Integer.valueOf(KeyEvent.VK_X)},

			// TablePropGeneralMinRowWidth
			{"TablePropGeneralMinRowWidth", "Mindestbreite der Zeilenbeschriftungen:"},
			{"TablePropGeneralMinRowWidth_KEY", Integer.valueOf(KeyEvent.VK_Z)},

			// TablePropGeneralMaxRowWidth
			{"TablePropGeneralMaxRowWidth", "Maximale Breite der Zeilenbeschriftungen:"},
			{"TablePropGeneralMaxRowWidth_KEY", Integer.valueOf(KeyEvent.VK_T)},

			// TablePropGeneralSample
			{"TablePropGeneralSample", "Muster"},

			// TablePropGeneralErrorMsg
			{"TablePropGeneralErrorMsg", "Der Mindestwert darf nicht gr\u00F6\u00DFer sein als der H\u00F6chstwert"},

			// TablePropGeneralRowColor
			{"TablePropGeneralRowColor", "Zeilenfarbe wechseln:"},
			{"TablePropGeneralRowColor_KEY", Integer.valueOf(KeyEvent.VK_W)},



			//----------------- TABLE PROPERTIES: FOOTNOTES -------------------------

			// TablePropFootnotesNumFormat
			{"TablePropFootnotesNumFormat", "Zahlenformat"},

			// TablePropFootnotesAlphabetic
			{"TablePropFootnotesAlphabetic", "Alphabetisch"},
			{"TablePropFootnotesAlphabetic_KEY", Integer.valueOf(KeyEvent.VK_L)},

			// TablePropFootnotesNumeric
			{"TablePropFootnotesNumeric", "Numerisch"},
			{"TablePropFootnotesNumeric_KEY", Integer.valueOf(KeyEvent.VK_N)},

			// TablePropFootnotesMarkerPos
			{"TablePropFootnotesMarkerPos", "Position f\u00FCr Fu\u00DFnotenzeichen"},

			// TablePropFootnotesSuperscript
			{"TablePropFootnotesSuperscript", "Hochgestellt"},
			{"TablePropFootnotesSuperscript_KEY", Integer.valueOf(KeyEvent.VK_H)},

			// TablePropFootnotesSubscript
			{"TablePropFootnotesSubscript", "Tiefgestellt"},
			{"TablePropFootnotesSubscript_KEY", Integer.valueOf(KeyEvent.VK_T)},


			//----------------- TABLE PROPERTIES: BORDERS -------------------------




			// TablePropBordersBorder
			{"TablePropBordersBorder", "Rahmen:"},
			{"TablePropBordersBorder_KEY", Integer.valueOf(KeyEvent.VK_R)},

			// TablePropBordersBorders
			{"TablePropBordersBorders", "Rahmen"},

			// TablePropBorders0-18
			{"TablePropBorders0", "Trennlinie f\u00FCr Titel/Schicht"},
			{"TablePropBorders1", "Linker innerer Rahmen"},
			{"TablePropBorders2", "Rechter innerer Rahmen"},
			{"TablePropBorders3", "Oberer innerer Rahmen"},
			{"TablePropBorders4", "Unterer innerer Rahmen"},
			{"TablePropBorders5", "Linker \u00E4u\u00DFerer Rahmen"},
			{"TablePropBorders6", "Rechter \u00E4u\u00DFerer Rahmen"},
			{"TablePropBorders7", "Oberer \u00E4u\u00DFerer Rahmen"},
			{"TablePropBorders8", "Unterer \u00E4u\u00DFerer Rahmen"},
			{"TablePropBorders9", "Datenbereich links"},
			{"TablePropBorders10", "Datenbereich oben"},
			{"TablePropBorders11", "Horizontaler Kategorienrahmen (Zeilen)"},
			{"TablePropBorders12", "Horizontaler Dimensionsrahmen (Zeilen)"},
			{"TablePropBorders13", "Vertikaler Kategorienrahmen (Zeilen)"},
			{"TablePropBorders14", "Vertikaler Dimensionsrahmen (Zeilen)"},
			{"TablePropBorders15", "Horizontaler Kategorienrahmen (Spalten)"},
			{"TablePropBorders16", "Horizontaler Dimensionsrahmen (Spalten)"},
			{"TablePropBorders17", "Vertikaler Kategorienrahmen (Spalten)"},
			{"TablePropBorders18", "Vertikaler Dimensionsrahmen (Spalten)"},


			// TablePropBordersWeight
			{"TablePropBordersWeight_KEY", Integer.valueOf(KeyEvent.VK_V)},

			// TablePropBordersStyle
			{"TablePropBordersStyle", "Muster"},
			{"TablePropBordersStyle_KEY", Integer.valueOf(KeyEvent.VK_M)},


			//----------------- TABLE PROPERTIES: CELL FORMAT -------------------------

			// CellTextTitle
			{"TablePropCellFormatTextTitle", "Text"},

			// CellAlignmentTitle
			{"TablePropCellFormatAlignTitle", "Ausrichtung"},

			//CellBackgroundTitle
			{"TablePropCellFormatBackTitle", "Hintergrundfarbe"},

			//CellMarginTitle
			{"TablePropCellFormatMarginTitle", "Innere R\u00E4nder (in {0})"},

			// Inch
			{"TablePropCellFormatIn", "Inch"},

			//Point
			{"TablePropCellFormatPt", "Punkt"},

			//Centimeter
			{"TablePropCellFormatCm", "Zentimeter"},

			//Decimal alignment
			{"TablePropCellFormatAlignDecimal_TOOLTIP", "Dezimal"},
			{"TablePropCellFormatAlignDecimal_IMAGE", getImageResourceFullPath() + "decimals.png"},

			//Top Alignment
			{"TablePropCellFormatAlignTop_TOOLTIP", "Oben"},
			{"TablePropCellFormatAlignTop_IMAGE", getImageResourceFullPath() + "top.png"},

			//Center Alignment
			{"TablePropCellFormatAlignCenter_TOOLTIP", "Mitte"},
			{"TablePropCellFormatAlignCenter_IMAGE", getImageResourceFullPath() + "vcenter.png"},

			//Bottom Alignment
			{"TablePropCellFormatAlignBottom_TOOLTIP", "Unten"},
			{"TablePropCellFormatAlignBottom_IMAGE", getImageResourceFullPath() + "bottom.png"},

			//Area
			{"TablePropCellFormatArea", "Bereich:"},
			{"TablePropCellFormatArea_KEY", Integer.valueOf(KeyEvent.VK_B)},

			//Area: Title
			{"TablePropCellFormatAreaTitle", "Titel"},

			//Area: Layers
			{"TablePropCellFormatAreaLayers", "Schichten"},

			//Area: Corner Labels
			{"TablePropCellFormatAreaCornerLabels", "Eckenbeschriftungen"},

			//Area: Row Labels
			{"TablePropCellFormatAreaRowLabels", "Zeilenbeschriftungen"},

			//Area: Col Labels
			{"TablePropCellFormatAreaColLabels", "Spaltenbeschriftungen"},

			//Area: Data
			{"TablePropCellFormatAreaData", "Daten"},

			//Area: Caption
			{"TablePropCellFormatAreaCaption", "Erkl\u00E4rung"},

			//Area: Footnotes
			{"TablePropCellFormatAreaFootnotes", "Fu\u00DFnoten"},

			//Fill Color
			{"TablePropCellFormatFillColor", "Farbe:"},
			{"TablePropCellFormatFillColor_KEY", Integer.valueOf(KeyEvent.VK_F)},


			//Margin: Top
			{"TablePropCellFormatMarginTop", "Oben:"},
			{"TablePropCellFormatMarginTop_KEY", Integer.valueOf(KeyEvent.VK_O)},

			//Margin: Left
			{"TablePropCellFormatMarginLeft", "Links:"},
			{"TablePropCellFormatMarginLeft_KEY", Integer.valueOf(KeyEvent.VK_L)},

			//Margin: Bottom
			{"TablePropCellFormatMarginBottom", "Unten:"},
			{"TablePropCellFormatMarginBottom_KEY", Integer.valueOf(KeyEvent.VK_U)},

			//Margin: Right
			{"TablePropCellFormatMarginRight", "Rechts:"},
			{"TablePropCellFormatMarginRight_KEY", Integer.valueOf(KeyEvent.VK_R)},






	//----------------- TABLE PROPERTIES: Printing -------------------------

			// TablePropPrintAllLayer
			{"TablePropPrintAllLayer", "Alle Schichten drucken"},
			{"TablePropPrintAllLayer_KEY", Integer.valueOf(KeyEvent.VK_D)},


			// TablePropPrintOnPage
			{"TablePropPrintOnPage", "Schichten auf getrennten Seiten drucken"},
			{"TablePropPrintOnPage_KEY", Integer.valueOf(KeyEvent.VK_D)},

			// TablePropPrintRescaleWide
			{"TablePropPrintRescaleWide", "Breite Tabelle auf Seitengr\u00F6\u00DFe verkleinern"},
			{"TablePropPrintRescaleWide_KEY", Integer.valueOf(KeyEvent.VK_B)},


			// TablePropPrintRescaleLong
			{"TablePropPrintRescaleLong", "Lange Tabelle auf Seitengr\u00F6\u00DFe verkleinern"},
			{"TablePropPrintRescaleLong_KEY", Integer.valueOf(KeyEvent.VK_V)},


			// TablePropPrintLines
			{"TablePropPrintLines", "Witwen/Waisen-Zeilen:"},
			{"TablePropPrintLines_KEY", Integer.valueOf(KeyEvent.VK_W)},


			// TablePropPrintContTextLabel
			{"TablePropPrintContTextLabel", "Fortsetzungstext:"},
			{"TablePropPrintContTextLabel_KEY", Integer.valueOf(KeyEvent.VK_F)},


			// TablePropPrintContText
			{"TablePropPrintContText", "(Forts.)"},

			// TablePropPrintPositionTitle
			{"TablePropPrintPositionTitle", "Position des Fortsetzungstexts"},

			// TablePropPrintBottom
			{"TablePropPrintBottom", "Unterer Tabellenrand (Ende der Erkl\u00E4rung)"},
			{"TablePropPrintBottom_KEY", Integer.valueOf(KeyEvent.VK_U)},


			// TablePropPrintTop
			{"TablePropPrintTop", "Oberer Tabellenrand (Ende des Titels)"},
			{"TablePropPrintTop_KEY", Integer.valueOf(KeyEvent.VK_E)},










	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	// Table Looks DIALOG
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------


			// TableLookDlgTitle
			{"TableLookDlgTitle", "Tabellenvorlagen"},

			// TableLookFilterDes
			{"TableLookFilterDes", "TableLooks(*.stt)"},

			// TableLookSelectionLabel
			{"TableLookSelectionLabel", "Tabellenvorlage:"},

			// TableLookFiles
			{"TableLookFiles", "Dateien f\u00FCr Tabellenvorlagen:"},
			{"TableLookFiles_KEY", Integer.valueOf(KeyEvent.VK_D)},

			// TableLookBrowse
			{"TableLookBrowse", "Durchsuchen..."},
			{"TableLookBrowse_KEY", Integer.valueOf(KeyEvent.VK_D)},

			// TableLookReset
			{"TableLookReset", "Alle Formate auf die Tabellenvorlage zur\u00FCcksetzen"},
			{"TableLookReset_KEY", Integer.valueOf(KeyEvent.VK_R)},

			// TableLookSaveLook
			{"TableLookSaveLook", "Vorlage speichern"},
			{"TableLookSaveLook_KEY", Integer.valueOf(KeyEvent.VK_S)},

			// TableLookSaveAs
			{"TableLookSaveAs", "Speichern unter..."},
			{"TableLookSaveAs_KEY", Integer.valueOf(KeyEvent.VK_U)},

			// TableLookEditLook
			{"TableLookEditLook", "Vorlage bearbeiten..."},
			{"TableLookEditLook_KEY", Integer.valueOf(KeyEvent.VK_B)},

			// PropertAsDisplay
			{"TableLookAsDisplayed", "<Wie angezeigt>"},

			// PropertSystemDefault
			{"TableLookSystemDefault", "<Systemstandard>"},

			// PropertSaveTitle
			{"TableLookSaveTitle", "Speichern"},

			// PropertSaveAsTitle
			{"TableLookSaveAsTitle", "Speichern unter"},

			// PropertSaveAsType
			{"TableLookSaveAsType", "Speichern als Typ:"},

			// TableLookFilesOfType
			{"TableLookFilesOfType", "Dateityp:"},

			// TableLookSaveAsWarnMsg
			{"TableLookSaveAsWarnMsg", "Sie haben keine Berechtigung, in dieses Verzeichnis zu speichern."},

			//WarningMessageTitle
			{"WarningMessageTitle", "Warnung"},


	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	// CELL TEXT COLOR
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------

			// ToolbarFormatTextColor_KEY
			{"ToolbarFormatTextColor_KEY", Integer.valueOf(KeyEvent.VK_F)},


	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	// DATA CELL WIDTH Dialog
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------

			//DataCellWidthDlgTitle
			{"DataCellWidthDlgTitle", "Breite der Datenzellen einstellen"},

			//WidthForAllCells
			{"WidthForAllCells", "Breite f\u00FCr alle Datenzellen:"},


	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------
	// CELL PROPERTIES  DIALOG
	//--------------------------------------------------------------------------
	//--------------------------------------------------------------------------

			// TitleFontAlignment
			{"CellPropTitle", "Zelleneigenschaften"},

			// Font
			{"CellFontTitle", "Schriftart und Hintergrund"},
			//Format
			{"CellFormatTitle", "Formatwert"},
			//FontAlignment
			{"CellAlignmentTitle", "Ausrichtung und R\u00E4nder"},

			//Preview
			{"CellFontPreview", "Vorschau"},

			//Horizontal Alignment
			{"CellFontHorzAlign", "Horizontale Ausrichtung"},

			//Vertical Alignment
			{"CellFontVertAlign", "Vertikale Ausrichtung"},

			//Margins
			{"CellFontMargins", "R\u00E4nder"},

			//Left: Font
			{"CellFontLeft", "Links"},
			{"CellFontLeft_KEY", Integer.valueOf(KeyEvent.VK_L)},

			//Horizontal Center Alignment
			{"CellFontHCenter", "Mitte"},
			{"CellFontHCenter_KEY", Integer.valueOf(KeyEvent.VK_M)},

			//Vertical Center Alignment
			{"CellFontVCenter", "Mitte"},
			{"CellFontVCenter_KEY", Integer.valueOf(KeyEvent.VK_I)},

			//Right: Font
			{"CellFontRight", "Rechts"},
			{"CellFontRight_KEY", Integer.valueOf(KeyEvent.VK_R)},

			//Mixed:Font
			{"CellFontMixed", "Gemischt"},
			{"CellFontMixed_KEY", Integer.valueOf(KeyEvent.VK_M)},

			//Top
			{"CellFontTop", "Oben"},
			{"CellFontTop_KEY", Integer.valueOf(KeyEvent.VK_O)},

			//Bottom
			{"CellFontBottom", "Unten"},
			{"CellFontBottom_KEY", Integer.valueOf(KeyEvent.VK_U)},

			//Decimal
			{"CellFontDecimal", "Dezimal"},
			{"CellFontDecimal_KEY", Integer.valueOf(KeyEvent.VK_D)},


			//Offset
			{"CellFontOffset", "Einzug von rechts"},
			{"CellFontOffset_KEY", Integer.valueOf(KeyEvent.VK_E)},

			//Point
			{"CellFontPt", "p"},

			//Inch
			{"CellFontIn", "in"},

			//Centimeter
			{"CellFontCm", "cm"},

			//Top
			{"CellFontMarginTop", "Oben:"},
			{"CellFontMarginTop_KEY", Integer.valueOf(KeyEvent.VK_B)},

			//Bottom
			{"CellFontMarginBottom", "Unten:"},
			{"CellFontMarginBottom_KEY", Integer.valueOf(KeyEvent.VK_T)},

			//Left
			{"CellFontMarginLeft", "Links:"},
			{"CellFontMarginLeft_KEY", Integer.valueOf(KeyEvent.VK_K)},

			//Right
			{"CellFontMarginRight", "Rechts:"},
			{"CellFontMarginRight_KEY", Integer.valueOf(KeyEvent.VK_H)},

			//CellPropeFont
			{"CellPropeFont", "Schriftart"},

			//Family
			{"CellPropeFamily", "Familie:"},
			{"CellPropeFamily_KEY", Integer.valueOf(KeyEvent.VK_F)},

			//Style
			{"CellPropeStyle", "Muster:"},
			{"CellPropeStyle_KEY", Integer.valueOf(KeyEvent.VK_M)},

			//Size
			{"CellPropeSize", "Gr\u00F6\u00DFe:"},
			{"CellPropeSize_KEY", Integer.valueOf(KeyEvent.VK_G)},

			//CellPropeFontInclude
			{"CellPropeFontInclude", "Schriftinformationen in Tabellenvorlage einschlie\u00DFen"},

			//Auto
			{"CellPropeAuto", "Automatisch"},

			//Normal
			{"CellPropeNormal", "Normal"},

			//Bold
			{"CellPropeBold", "Fett"},

			//Italics
			{"CellPropeItalics", "Kursiv"},

			//Bold and Italics
			{"CellPropeBoldItalics", "Fett und Kursiv"},

			//Preview - Pref size
			{"CellPropePreviewPref", "Vorschau in bevorzugter Gr\u00F6\u00DFe"},

			// Sample text
			{"CellPropeTextSample", "AaBbCc 123"},

			//Color
			{"CellPropeColor", "Farbe"},

			//Dialog Title: Invalid Size
			{"CellPropeInvalidSizeTitle", "Unzul\u00E4ssige Gr\u00F6\u00DFe"},

			//Dialog Message: Invalid Size
			{"CellPropeInvalidSizeMsg", "Die Gr\u00F6\u00DFe ist nicht zul\u00E4ssig."},

			//Dialog Message: Invalid Pref size
			{"CellPropeInvalidPrefSizeMsg", "Die bevorzugte Schriftgr\u00F6\u00DFe muss gr\u00F6\u00DFer oder gleich der Mindestgr\u00F6\u00DFe sein."},

			//Text color button label
			{"CellColorForground", "Textfarbe"},
			{"CellColorForground_KEY", Integer.valueOf(KeyEvent.VK_F)},

			//Backgroun color button label
			{"CellColorBackground", "Hintergrund"},



			//Text {0} color  label
			{"ColorPalette0_SPEECH", "Textfarbe zuweisen"},
			{"ColorPalette0_KEY", Integer.valueOf(KeyEvent.VK_F)},

			//Border label
			{"ColorPaletteBorder", "Rahmen"},

			//Background Text {0} color  label
			{"ColorPalette1_SPEECH", "Hintergrundfarbe zuweisen"},
			{"ColorPalette1_KEY", Integer.valueOf(KeyEvent.VK_H)},

			//MultiSelection color  label
			{"ColorPaletteMultiSelection", "Mehrfachauswahl"},

			//Margin range error
			{"TextLayoutPaddingError", "Die R\u00E4nder m\u00FCssen zwischen 0 und 50 liegen"},

			//Orientation range error
			{"TextLayoutOrientError", "Die benutzerdefinierte Ausrichtung muss zwischen 0 und 359 liegen"},

			//----------------- NUMERIC FORMAT -------------------------

			//group "format"
			{"CellFormatFormatGroup", "Format"},

			//"Category:"
			{"CellFormatCategory", "Kategorie:"},
			{"CellFormatCategory_KEY", Integer.valueOf(KeyEvent.VK_K)},

			//"format:"
			{"CellFormatFormat", "Format:"},
			{"CellFormatFormat_KEY", Integer.valueOf(KeyEvent.VK_F)},

			//"deciaml place"
			{"CellFormatDecimals", "Dezimalstellen:"},
			{"CellFormatDecimals_KEY", Integer.valueOf(KeyEvent.VK_D)},

			// "Adjust format to the column width"
			{"CellFormatAdjustWidth", "Format an Zellenbreite anpassen"},
			{"CellFormatAdjustWidth_KEY", Integer.valueOf(KeyEvent.VK_P)},

			//Category List
			{"CellFormatCategory0", "Alle"},
			{"CellFormatCategory1", "Nummer"},
			{"CellFormatCategory2", "Datum"},
			{"CellFormatCategory3", "Zeit"},
			{"CellFormatCategory4", "W\u00E4hrung"},

			//Number List
			{"CellFormatNumber0", "#.#"},
			{"CellFormatNumber1", "#.# ; #.##E-#"},
			{"CellFormatNumber2", "#,###.##"},
			{"CellFormatNumber3", "#.###,##"},
			{"CellFormatNumber4", "#.##E+##"},
			{"CellFormatNumber5", "##.#%"},
			//Date List
			{"CellFormatDate0", "tt-mmm-jj"},
			{"CellFormatDate1", "tt-mmm-jjjj"},
			{"CellFormatDate2", "mm/tt/jj"},
			{"CellFormatDate3", "mm/tt/jjjj"},
			{"CellFormatDate4", "tt.mm.jj"},
			{"CellFormatDate5", "tt.mm.jjjj"},
			{"CellFormatDate6", "jj/mm/tt"},
			{"CellFormatDate7", "jjjj/mm/tt"},
			{"CellFormatDate8", "jjttt"},
			{"CellFormatDate9", "jjjjttt"},
			{"CellFormatDate10", "q Q jj"},
			{"CellFormatDate11", "q Q jjjj"},
			{"CellFormatDate12", "mmm jj"},
			{"CellFormatDate13", "mmm jjjj"},
			{"CellFormatDate14", "ww WK jj"},
			{"CellFormatDate15", "ww WK jjjj"},
			{"CellFormatDate16", "tt-mmm-jjjj hh:mm"},
			{"CellFormatDate17", "tt-mmm-jjjj-hh:mm:ss."},
			{"CellFormatDate18", "ttt.hh.mm"},
			{"CellFormatDate19", "ttt.hh/mm:ss.##"},
			{"CellFormatDate20", "Montag, Dienstag..."},
			{"CellFormatDate21", "Januar, Februar..."},

			//Time List
			{"CellFormatTime0", "tt-mmm-jjjj hh:mm"},
			{"CellFormatTime1", "tt-mmm-jjjj-hh:mm:ss.##"},
			{"CellFormatTime2", "ttt.hh.mm"},
			{"CellFormatTime3", "ttt.hh/mm:ss.##"},
			{"CellFormatTime4", "hh:mm"},
			{"CellFormatTime5", "hh:mm:ss.##"},

			//Currency List
			{"CellFormatCurrency0", "$#,###.##"},
			{"CellFormatCurrency1", "#,###;-#,###"},
			{"CellFormatCurrency2", "#,###;-#,###"},
			{"CellFormatCurrency3", "#,###;-#,###"},
			{"CellFormatCurrency4", "#,###;-#,###"},
			{"CellFormatCurrency5", "#,###;-#,###"},

			//currency symbol
			{"CellFormatCurrencySymbol", "#"},

			//currency colon
			{"CellFormatCurrencyColon", ":"},


			//currency negative sign
			{"CellFormatCurrencyNegative", "-"},

			//currency dolor symbol
			{"CellFormatCurrencyDolor", "$"},

			//period
			{"period", "."},

			//comma
			{"comma", ","},

			//todate error
			{"ToDateError", "\u00C4nderung in Datumsformat nicht m\u00F6glich"},

			//fromdate error
			{"FromDateError", "\u00C4nderung in numerisches Format nicht m\u00F6glich"},

			//percent
			{"CellFormatPercent", "%"},


	//------------------------------------------------------------------
	// Pivoting Tray Dialog
	{"PivotingTraysTitle", "Pivot-Leisten"},

			{"PivotTraysLayer", "SCHICHT"},

			{"PivotTraysRow", "ZEILE"},

			{"PivotTraysColumn", "SPALTE"},


	//------------------------------------------------------------------
	// Combo boxes
			{"DropBtnTextColor", "Textfarbe"},
			{"DropBtnFillColor", "F\u00FCllfarbe"},

			// combo boxes
			{"ComboFontFace", "Schriftart"},
			{"ComboFontSize", "Schriftgr\u00F6\u00DFe"},


	//--------------------------------SAMPLE ----------
	// Sample title
			{"SampleTitle", "Muster"},


	//----------------------------Create Table example
	{"TableToChartDescriptionBar", "Balkendiagramm aus Pivot-Tabelle"},
			{"TableToChartDescriptionDot", "Punktdiagramm aus Pivot-Tabelle"},
			{"TableToChartDescriptionLine", "Liniendiagramm aus Pivot-Tabelle"},
			{"TableToChartDescriptionArea", "Fl\u00E4chendiagramm aus Pivot-Tabelle"},
			{"TableToChartDescriptionPie", "Kreisdiagramm aus Pivot-Tabelle"},
			{"TableToChartValuesAxisLabel", "Wertelabels"},
			{"InsertTableTitle", "Tabellentitel"},
			{"InsertTableCaption", "Erkl\u00E4rung"},
			{"InsertTableFootnote", "Fu\u00DFnote"},
			{"DefaultDimensionLabele", "Dimensionsbeschriftung"},
			{"GroupLabel", "Gruppenbeschriftung"},
			{"CellDateTimeQuarter", "Q"},
			{"CellDateTimeWeek", "W"},

			//Copy and paste
			{"CopyPasteDiffShape", "Der kopierte Bereich und der Einf\u00FCgebereich haben unterschiedliche Formen. \nTrotzdem einf\u00FCgen?"},

			{"FileExistTitle", "Datei ist vorhanden"},
			{"FileExistMessage", "Diese Datei ist bereits vorhanden. \nM\u00F6chten Sie die vorhandene Datei ersetzen?"},

			//Export
			{"TableLongRowLabelMsg", "Diese Pivot-Tabelle enth\u00E4lt ein sehr langes Zeilenlabel. Die Tabelle kann nicht umgebrochen werden und wurde \"wie vorgegeben\" exportiert."},


	//-----------------------GotoLayer----------------------
	{"GoToLayerCategory", "Gehe zu Kategorie in Schicht"},
			{"GoToLayerDim", "Sichtbare Kategorie f\u00FCr jede Dimension der Schicht:"},
			{"GoToLayerDim_KEY", Integer.valueOf(KeyEvent.VK_D)},
			{"GoToLayerStat", "Kategorien f\u00FCr"},
			{"GoToLayerStat_KEY", Integer.valueOf(KeyEvent.VK_K)},
			{"GoToLayerStatSuffix", ":"},


	//-------------------Footnote Marker------------
	{"FootnoteMarkerTitle", "Fu\u00DFnotenzeichen"},
			{"FootnoteMarkerStandard", "Standardmarkierung"},
			{"FootnoteMarkerStandard_KEY", Integer.valueOf(KeyEvent.VK_S)},
			{"FootnoteMarkerSpecial", "Spezielle Markierung"},
			{"FootnoteMarkerSpecial_KEY", Integer.valueOf(KeyEvent.VK_P)},
			//default footnote separator
			{"FootnoteSeparator", ","},
			{"SigIdentifierFootnoteSeparator", ";"},


	//-------------------Edit Footnotes------------
	{"EditFootnotesTitle", "Fu\u00DFnoten bearbeiten"},
			{"EditFootnotesTblLabel", "Fu\u00DFnoten:"},
			{"EditFootnotesTblLabel_KEY", Integer.valueOf(KeyEvent.VK_F)},

			{"EditFootnotesTblMarker", "Markierung"},
			{"EditFootnotesTblFootnote", "Fu\u00DFnote"},
			{"EditFootnotesTblVisible", "Sichtbar"},
			{"EditFootnotesBtnFormat", "Format..."},
			{"EditFootnotesBtnFormat_KEY", Integer.valueOf(KeyEvent.VK_O)},

			// Category reorder drag images
			{"ReorderHorzDrag_IMAGE", getImageResourceFullPath() + "horzDrag.png"},
			{"ReorderVertDrag_IMAGE", getImageResourceFullPath() + "vertDrag.png"},

			// The word "Processing" for the pop up text used while the preview table is being built.
			{"PreviewProcessing", "Wird verarbeitet ......"},


	//-------------------Pivot sample----------------------
	{"PivotSampleLang", "de-DE"},
			{"PivotSampleTitle", "Tabellentitel"},
			{"PivotSampleCaption", "Erkl\u00E4rung"},
			{"PivotSampleFootA", "Text f\u00FCr Fu\u00DFnote a."},
			{"PivotSampleFootB", "Text f\u00FCr Fu\u00DFnote b."},
			{"PivotSampleLayer", "Schicht"},
			{"PivotSampleGroup", "Gruppe"},

			//Display Table By Rows
			{"DisplayTableByRowsTitle", "Anzuzeigende Zeilen festlegen"},
			{"IDS_PIVOT_TABLE_ROWS", "Anzuzeigende Zeilen:"},
			{"IDK_PIVOT_TABLE_ROWS_KEY", Integer.valueOf(KeyEvent.VK_Z)},
			{"IDS_PIVOT_TABLE_TOLERANCE", "Witwen/Waisen-Toleranz:"},
			{"IDK_PIVOT_TABLE_TOLERANCE_KEY", Integer.valueOf(KeyEvent.VK_W)},

			//Nagivate Rows
			{"FirstRows_IMAGE", getImageResourceFullPath() + "firstRows.png"},
			{"FirstRows_TOOLTIP", "Zu ersten Zeilen wechseln"},
			{"PrevRows_IMAGE", getImageResourceFullPath() + "prevRows.png"},
			{"PrevRows_TOOLTIP", "Zu vorherigen Zeilen wechseln"},
			{"NextRows_IMAGE", getImageResourceFullPath() + "nextRows.png"},
			{"NextRows_TOOLTIP", "Zu n\u00E4chsten Zeilen wechseln"},
			{"LastRows_IMAGE", getImageResourceFullPath() + "lastRows.png"},
			{"LastRows_TOOLTIP", "zu letzten Zeilen wechseln"},

			//Row selection status bar: first line shown, last line shown, total lines.
			{"table_row_range", "Zeilen %d bis %d von %d"},

			//row selection status bar when rows where hidden
			{"table_row_hidden", " (einige Zeilen sind ausgeblendet)"},

			//Display Table by Rows Dialog warning messages
			{"rows_range_warning", "Der Haltepunkt f\u00FCr Zeilen darf nicht kleiner als 10 oder gr\u00f6\u00dfer als 10.000 sein."},
			{"rows_tolerance_warning", "Der Haltepunkt f\u00FCr Zeilen muss gr\u00F6\u00DFer als die Toleranz f\u00FCr Witwen und Waisen sein."},
			{"cells_range_warning", "Der Haltepunkt f\u00fcr Zellen darf nicht kleiner als 1.000 oder gr\u00f6\u00dfer als 10.000 sein."},
			{"cells_rows_warning", "Der Haltepunkt f\u00FCr Zellen muss gr\u00F6\u00DFer sein als der Haltepunkt f\u00FCr Zeilen."},
			{"fewer_rows_warning", "Die Tabelle enth\u00E4lt weniger Zeilen als der aktuelle Wert f\u00FCr \"Anzuzeigende Zeilen\"."},

			/*
			 * noncontiguous selection copy warning
			 */
			{"NonContiguousCopyWarning", "Der Befehl kann nicht bei Mehrfachauswahlen verwendet werden."},
	};//end of array


	/**
	 * Callers pass this name to ResourceBundle.getBundle together with a locale, and the lookup
	 * adds the locale suffix itself. For Locale.GERMANY, the candidates include LtResBundle_de_DE,
	 * then LtResBundle_de, then the bare base name, so this class can serve German-language
	 * requests. The bundle found for the bare base name becomes the parent in the chain, so a key
	 * missing here can still resolve from that parent. The name therefore omits the _de suffix.
	 */
	public static String getDefaultResourceBundleName()
	{
		// Must match the base bundle's package and name exactly, or getBundle cannot find it.
		return "com.qualara.java_client.ui.resources.LtResBundle";
	}

	/**
	 * Table rows and outside callers append a file name to this prefix, so it has to end with a
	 * slash. Without the trailing slash, the file name would fuse onto the folder name and the
	 * resource would not resolve. The path is relative, not absolute, so whoever loads the image
	 * must use a lookup that resolves from the classpath root. A ClassLoader lookup does that, and
	 * so does Class.getResource if given a leading slash.
	 */
	public static String getImageResourceFullPath()
	{
		// No leading slash, so it suits ClassLoader.getResource-style lookup, which resolves from
		// the classpath root. For example, this prefix + "Bold.png" gives
		// "com/qualara/java_client/ui/resources/images/Bold.png".
		return "com/qualara/java_client/ui/resources/images/";
	}

	/**
	 * A separate folder under images, used by the Undo and Redo icons, the large-icon set and the
	 * breakpoint toolbar buttons. The small Bold, Italic, Underline, alignment, pivot and chart
	 * icons take the plain images prefix instead. Because the method is private, only this class
	 * can build paths under this folder.
	 */
	private static String getToolbarImageResourceFullPath()
	{
		// A worked example: this prefix plus "UndoLarge.png" gives
		// "com/qualara/java_client/ui/resources/images/toolbars/UndoLarge.png". The trailing slash
		// is required for the same reason as in getImageResourceFullPath.
		return "com/qualara/java_client/ui/resources/images/toolbars/";
	}

	/**
	 * Called by ListResourceBundle, not by application code, when the bundle first needs its
	 * lookup data, either for a key lookup or for listing keys. The bundle copies the pairs into
	 * its own map and answers all later lookups from that map. A key is found by exact,
	 * case-sensitive string match.
	 */
	@Override
	protected Object[][] getContents()

	{
		// Returns the static array itself, not a copy. All instances of this bundle therefore
		// share the same row objects, including the KeyStroke values built during class
		// initialization.
		return contents;

	} // end getContents()

	// True when running on Mac OS X.
	static boolean isMacOS()
	{
		// Starts as false, so any os.name value that fails the check below counts as not macOS.
		boolean mac = false;
		// A missing os.name property falls back to "Windows", which fails the check. The value is
		// lower-cased before matching, so the prefix test is case-insensitive. For example, "Mac
		// OS X" becomes "mac os x" and matches, while "Windows 10" and "Linux" do not. The result
		// is used during class initialization to choose the key code for Close_SHORTCUT, so it is
		// fixed for the life of the loaded class.
		if (System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x"))
		{
			// Set only when the lower-cased name begins with the full "mac os x" prefix. A name
			// that merely contains "mac" later in the string does not match.
			mac = true;
		}
		// Returns the flag computed above. Each call reads the system property again, but the
		// table keeps the value chosen the first time it was built.
		return mac;
	}


}// end class
