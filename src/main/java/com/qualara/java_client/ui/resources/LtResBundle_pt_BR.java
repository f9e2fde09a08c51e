/*
 * Supplies the pt_BR localized text, mnemonics, keyboard shortcuts and image paths for the pivot
 * table editor. All values sit in one static two-dimensional array. That array is filled when the
 * class is initialized, and getContents hands it to ListResourceBundle. The array initializer
 * calls the two path helpers and isMacOS. It also calls
 * Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() once per modified shortcut. So loading this
 * class needs a non-headless AWT toolkit, because that library method throws HeadlessException
 * when the graphics environment is headless. The mask is read at load time, so Copy, for example,
 * becomes VK_C with the platform's menu modifier.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Portuguese (Brazil) strings, mnemonics, shortcuts and image paths for the pivot table editor UI.
 * Each row of the table pairs a String key with a value, and the value type depends on the key's
 * suffix. Plain keys and _TOOLTIP and _SPEECH keys hold Strings. _KEY keys hold Integer character
 * codes. _SHORTCUT keys hold KeyStroke objects. _IMAGE keys hold classpath-style resource paths.
 * Callers must cast to the matching type, so changing a value's type under an existing key breaks
 * every reader of that key.
 */
public class LtResBundle_pt_BR extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this lazily, on the first lookup, and builds its own key-to-value
	 * map from the rows. If the same key appears twice, the row that comes later in the array
	 * overwrites the earlier one.
	 */
	@Override
	protected Object[][] getContents() {
		// Returns the shared static array itself rather than a copy.
		return contents;
	}

	/**
	 * Fully qualified class name of this bundle, for use with ResourceBundle.getBundle. The name
	 * already carries the _pt_BR suffix, so locale fallback starts from this class rather than
	 * from a neutral base bundle.
	 */
	public static String getDefaultResourceBundleName() {
		// Must match the package and class name above exactly, or a lookup by this name will fail
		// with MissingResourceException.
		return "com.qualara.java_client.ui.resources.LtResBundle_pt_BR";
	}

	/**
	 * Folder prefix for the general UI images. It has no leading slash and ends with a slash, so a
	 * file name can be appended directly. For example, appending "Bold.png" gives
	 * "com/qualara/java_client/ui/resources/images/Bold.png".
	 */
	public static String getImageResourceFullPath() {
		// Has to stay in step with the package path of the images folder. Every _IMAGE entry built
		// from it resolves against this prefix.
		return "com/qualara/java_client/ui/resources/images/"; //$NON-NLS-1$
	}

	/**
	 * Folder prefix for toolbar images, one level below the general images folder. Appending
	 * "UndoLarge.png" gives "com/qualara/java_client/ui/resources/images/toolbars/UndoLarge.png". It
	 * is private because it is only used while building the contents table.
	 */
	private static String getToolbarImageResourceFullPath() {
		// Keep the trailing slash, because the file names are concatenated onto it with no
		// separator.
		return "com/qualara/java_client/ui/resources/images/toolbars/"; //$NON-NLS-1$
	}

	/**
	 * Each row is a two-element key and value pair. A char cast such as (int) 'A' autoboxes to
	 * Integer 65. Three _KEY rows hold -1 instead of a character code, namely CreateGraph,
	 * RemoveKeepTogether and RemoveBreakHere. EditText, Clear and FindNext build their shortcuts
	 * with modifier 0, so each is a bare key (F2, Delete and F3). Close picks VK_W or VK_F4 once,
	 * at initialization. Some strings are templates: table_row_range has three %d slots, such as
	 * 11, 20 and 50, filled in that order, and TablePropCellFormatMarginTitle has a {0}
	 * placeholder. The reference is final, but the rows themselves can still be changed.
	 */
	final static Object[][] contents = { { "TableEditorFrameTitle",
			"Tabela dinâmica" },

	{ "File", "Arquivo" }, { "File_TOOLTIP", "Menu Arquivo" }, {
			"File_KEY",
			(int) 'A' },

	{ "Edit", "Editar" }, { "Edit_TOOLTIP", "Menu Editar" }, {
			"Edit_KEY",
			(int) 'E' },

	{ "View", "Visualizar" }, { "View_TOOLTIP", "Menu Visualizar" }, {
			"View_KEY",
			(int) 'V' },

	{ "Insert", "Inserir" }, { "Insert_TOOLTIP", "Menu Inserir" }, {
			"Insert_KEY",
			(int) 'I' },

	{ "Pivot", "Dinâmico" }, { "Pivot_TOOLTIP", "Menu dinâmico" }, {
			"Pivot_KEY",
			(int) 'D' },

	{ "Format", "Formato" }, { "Format_TOOLTIP", "Menu Formatar" }, {
			"Format_KEY",
			(int) 'O' },

	{ "Help", "Ajuda" }, { "Help_TOOLTIP", "Menu Ajuda" }, {
			"Help_KEY",
			(int) 'A' },

	{ "SaveXml", "SaveAsXml" },
	{ "SaveXml_TOOLTIP", "Salvar no arquivo XML" }, {
			"SaveXml_KEY",
			(int) 'S' },

	{ "Close", "Fechar" }, { "Close_TOOLTIP", "Fechar item do menu" }, {
			"Close_KEY",
			(int) 'C' },
	{
			"Close_SHORTCUT",
			KeyStroke.getKeyStroke((isMacOS()) ? KeyEvent.VK_W
					: KeyEvent.VK_F4,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

	{ "Undo", "Desfazer" }, { "Undo_TOOLTIP", "Desfazer" }, {
			"Undo_KEY",
			(int) 'D' },

	{ "Redo", "Refazer" }, { "Redo_TOOLTIP", "Refazer" }, {
			"Redo_KEY",
			(int) 'R' },

	{ "Restore", "Restaurar" }, { "Restore_TOOLTIP", "Restaurar" }, {
			"Restore_KEY",
			(int) 'T' },

	{ "Cut", "Cortar" }, { "Cut_TOOLTIP", "Cortar" }, {
			"Cut_KEY",
			(int) 'T' },
	{
			"Cut_SHORTCUT",
			KeyStroke.getKeyStroke(KeyEvent.VK_X,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

	{ "Copy", "Copiar" }, { "Copy_TOOLTIP", "Copiar" }, {
			"Copy_KEY",
			(int) 'C' },
	{
			"Copy_SHORTCUT",
			KeyStroke.getKeyStroke(KeyEvent.VK_C,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

	{ "Paste", "Colar" }, { "Paste_TOOLTIP", "Colar" }, {
			"Paste_KEY",
			(int) 'L' },
	{
			"Paste_SHORTCUT",
			KeyStroke.getKeyStroke(KeyEvent.VK_V,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

	{ "PasteSpecial", "Colar especial..." },
	{ "PasteSpecial_TOOLTIP", "Colar especial" }, {
			"PasteSpecial_KEY",
			(int) 'S' },

	{ "EditText", "Editar texto" },
	{ "EditText_TOOLTIP", "Ir para o modo de edição" }, {
			"EditText_KEY",
			(int) 'I' },
	{ "EditText_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0) },

	{ "Clear", "Excluir" }, { "Clear_TOOLTIP", "Excluir" }, {
			"Clear_KEY",
			(int) 'E' },
	{ "Clear_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) },

	{ "Select", "Selecionar" }, { "Select_TOOLTIP", "Selecionar" }, {
			"Select_KEY",
			(int) 'E' },

	{ "SelectTable", "Tabela" }, { "SelectTable_TOOLTIP", "Tabela" }, {
			"SelectTable_KEY",
			(int) 'T' },

	{ "SelectTableBody", "Corpo da tabela" },
	{ "SelectTableBody_TOOLTIP", "Corpo da tabela" }, {
			"SelectTableBody_KEY",
			(int) 'B' },

	{ "SelectFirstDataCell", "Selecionar a primeira célula de dados" },
	{ "SelectFirstDataCell_TOOLTIP", "Selecionar a primeira célula de dados" }, {
			"SelectFirstDataCell_KEY",
			(int) 'Z' },

	{ "SelectDataCells", "Células de dados" },
	{ "SelectDataCells_TOOLTIP", "Células de dados" }, {
			"SelectDataCells_KEY",
			(int) 'A' },

	{ "SelectLabelCells", "Células de rótulo e dados" },
	{ "SelectLabelCells_TOOLTIP", "Células de rótulo e dados" }, {
			"SelectLabelCells_KEY",
			(int) 'L' },

	{ "UnGroup", "Desagrupar" },
	{ "UnGroup_TOOLTIP", "Desagrupar" }, {
			"UnGroup_KEY",
			(int) 'G' },

	{ "Group", "Grupo" }, { "Group_TOOLTIP", "Grupo" }, {
			"Group_KEY",
			(int) 'O' },

	{ "Find", "Localizar na tabela..." }, {
			"Find_KEY",
			(int) 'L' },
	{
			"Find_SHORTCUT",
			KeyStroke.getKeyStroke(KeyEvent.VK_F,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

	{ "FindNext", "Localizar próximo" }, {
			"FindNext_KEY",
			(int) 'X' },
	{ "FindNext_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0) },

	{ "Replace", "Substituir..." }, {
			"Replace_KEY",
			(int) 'R' },
	{
			"Replace_SHORTCUT",
			KeyStroke.getKeyStroke(KeyEvent.VK_H,
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

	{ "CreateGraph", "Criar gráfico" },
	{ "CreateGraph_TOOLTIP", "Criar gráfico" }, {
			"CreateGraph_KEY",
			-1 },

	{ "CreateBar", "Barra" }, { "CreateBar_TOOLTIP", "Barra" }, {
			"CreateBar_KEY",
			(int) 'B' },

	{ "CreateDot", "Ponto" }, { "CreateDot_TOOLTIP", "Ponto" }, {
			"CreateDot_KEY",
			(int) 'P' },

	{ "CreateLine", "Linha" }, { "CreateLine_TOOLTIP", "Linha" }, {
			"CreateLine_KEY",
			(int) 'L' },

	{ "CreateRibbon", "Faixa de opções" },
	{ "CreateRibbon_TOOLTIP", "Faixa de opções" }, {
			"CreateRibbon_KEY",
			(int) 'F' },

	{ "CreateDropLine", "Linha de projeção" },
	{ "CreateDropLine_TOOLTIP", "Linha de projeção" }, {
			"CreateDropLine_KEY",
			(int) 'P' },

	{ "CreateArea", "Área" }, { "CreateArea_TOOLTIP", "Área" }, {
			"CreateArea_KEY",
			(int) 'A' },

	{ "CreatePie", "Pizza" }, { "CreatePie_TOOLTIP", "Pizza" }, {
			"CreatePie_KEY",
			(int) 'P' },

	{ "ConvertTable", "Ativar edição" }, {
			"ConvertTable_KEY",
			(int) 'E' },

	{ "Toolbar", "Barra de ferramentas" },
	{ "Toolbar_TOOLTIP", "Barra de ferramentas" }, {
			"Toolbar_KEY",
			(int) 'T' },

	{ "Hide", "Ocultar" }, { "Hide_TOOLTIP", "Ocultar" }, {
			"Hide_KEY",
			(int) 'O' },

	{ "HideDimension", "Mostrar rótulo de dimensão" },
	{ "HideDimension_TOOLTIP", "Mostrar rótulo de dimensão" }, {
			"HideDimension_KEY",
			(int) 'D' },

	{ "HideDimension_HIDE", "Ocultar rótulo de dimensão" },
	{ "HideAllCategoryLabels", "Ocultar todos os rótulos de categoria" },
	{ "HideAllCategoryLabels_TOOLTIP",
			"Ocultar todos os rótulos de categoria" },

	{ "ShowCategories", "Mostrar todas as categorias" },
	{ "ShowCategories_TOOLTIP", "Mostrar todas as categorias" }, {
			"ShowCategories_KEY",
			(int) 'C' },

	{ "ShowFootnotes", "Mostrar todas as notas de rodapé" },
	{ "ShowFootnotes_TOOLTIP", "Mostrar todas as notas de rodapé" }, {
			"ShowFootnotes_KEY",
			(int) 'M' },

	{ "ShowAll", "Mostrar tudo" }, { "ShowAll_TOOLTIP", "Mostrar tudo" }, {
			"ShowAll_KEY",
			(int) 'A' },

	{ "Gridlines", "Linhas da grelha" },
	{ "Gridlines_TOOLTIP", "Linhas da grelha" }, {
			"Gridlines_KEY",
			(int) 'G' },

	{ "GoFirstRow", "Primeira linha" },
	{ "GoFirstRow_TOOLTIP", "Ir para as primeiras linhas" }, {
			"GoFirstRow_KEY",
			(int) 'I' },

	{ "GoPrevRows", "Linhas anteriores" },
	{ "GoPrevRows_TOOLTIP", "Ir para as linhas anteriores" }, {
			"GoPrevRows_KEY",
			(int) 'R' },

	{ "GoNextRows", "Próximas linhas" },
	{ "GoNextRows_TOOLTIP", "Ir para as próximas linhas" }, {
			"GoNextRows_KEY",
			(int) 'N' },

	{ "GoLastRows", "Última linha" },
	{ "GoLastRows_TOOLTIP", "Ir para as últimas linhas" }, {
			"GoLastRows_KEY",
			(int) 'L' },

	{ "NavigateRows", "Navegar nas linhas" },
	{ "NavigateRows_TOOLTIP", "Submenu Navegar nas linhas" }, {
			"NavigateRows_KEY",
			(int) 'N' },

	{ "DisplayTableRows", "Exibir tabelas por linhas" },
	{ "DisplayTableRows_TOOLTIP", "Exibir tabelas por linhas" }, {
			"DisplayTableRows_KEY",
			(int) 'R' },

	{ "SetRowsDisplay", "Definir linhas para exibir..." },
	{ "SetRowsDisplay_TOOLTIP", "Definir linhas para exibir..." }, {
			"SetRowsDisplay_KEY",
			(int) 'S' },

	{ "DisplayTableRows2", "Exibir tabelas por linhas" }, {
			"DisplayTableRows2_KEY",
			(int) 'X' },

	{ "Title", "Título" }, { "Title_TOOLTIP", "Título" }, {
			"Title_KEY",
			(int) 'T' },

	{ "Caption", "Legenda" }, { "Caption_TOOLTIP", "Legenda" }, {
			"Caption_KEY",
			(int) 'L' },

	{ "Footnote", "Nota de rodapé" }, { "Footnote_TOOLTIP", "Nota de rodapé" }, {
			"Footnote_KEY",
			(int) 'N' },

	{ "Bookmarks", "Marcadores" }, { "Bookmarks_TOOLTIP", "Marcadores" }, {
			"Bookmarks_KEY",
			(int) 'M' },

	{ "ReorderCat", "Reordenar categorias" }, {
			"ReorderCat_KEY",
			(int) 'R' },

	{ "InsertBefore", "Inserir antes" }, {
			"InsertBefore_KEY",
			(int) 'I' },

	{ "Swap", "Trocar" }, { "Swap_KEY", (int) 'T' },

	{ "TransposeRowColumn", "Transpor linhas e colunas" },
	{ "TransposeRowColumn_TOOLTIP", "Transpor linhas e colunas" }, {
			"TransposeRowColumn_KEY",
			(int) 'T' },

	{ "MoveLayerToRows", "Mover camadas para linhas" },
	{ "MoveLayerToRows_TOOLTIP", "Mover camadas para linhas" }, {
			"MoveLayerToRows_KEY",
			(int) 'R' },

	{ "MoveLayerToColumns", "Mover camadas para colunas" },
	{ "MoveLayerToColumns_TOOLTIP", "Mover camadas para colunas" }, {
			"MoveLayerToColumns_KEY",
			(int) 'C' },

	{ "ResetDefault", "Redefinir pivôs para padrões" },
	{ "ResetDefault_TOOLTIP", "Redefinir pivôs para padrões" }, {
			"ResetDefault_KEY",
			(int) 'D' },

	{ "PivotingTrays", "Bandeja de dinamização" },
	{ "PivotingTrays_TOOLTIP", "Bandeja de dinamização" }, {
			"PivotingTrays_KEY",
			(int) 'B' },

	{ "GotoLayer", "Ir para as camadas..." },
	{ "GotoLayer_TOOLTIP", "Ir para as camadas" }, {
			"GotoLayer_KEY",
			(int) 'I' },

	{ "CellProperties", "Propriedades da célula..." }, {
			"CellProperties_TOOLTIP",
			"Propriedades da célula" }, {
			"CellProperties_KEY",
			(int) 'C' },

	{ "TableProperties", "Propriedades da tabela..." }, {
			"TableProperties_TOOLTIP",
			"Propriedades da tabela" }, {
			"TableProperties_KEY",
			(int) 'T' },

	{ "TableLooks", "TableLooks..." }, {
			"TableLooks_TOOLTIP",
			"TableLooks" }, {
			"TableLooks_KEY",
			(int) 'L' },

	{ "Font", "Fonte..." }, { "Font_TOOLTIP", "Fonte" }, {
			"Font_KEY",
			(int) 'F' },

	{ "FootnoteMarker", "Marcador de nota de rodapé..." }, {
			"FootnoteMarker_TOOLTIP",
			"Marcador de nota de rodapé" }, {
			"FootnoteMarker_KEY",
			(int) 'M' },

	{ "SetDataCellWidths", "Definir larguras da célula de dados..." },
	{ "SetDataCellWidths_TOOLTIP", "Definir larguras da célula de dados" }, {
			"SetDataCellWidths_KEY",
			(int) 'D' },

	{ "Autofit", "Ajuste automático" }, { "Autofit_TOOLTIP", "Ajuste automático" }, {
			"Autofit_KEY",
			(int) 'A' },

	{ "RenumberFootnotes", "Renumerar notas de rodapé" },
	{ "RenumberFootnotes_TOOLTIP", "Renumerar notas de rodapé" }, {
			"RenumberFootnotes_KEY",
			(int) 'N' },

	{ "RotateInnerColumnLabels", "Girar rótulos internos da coluna" },
	{ "RotateInnerColumnLabels_TOOLTIP", "Girar rótulos internos da coluna" }, {
			"RotateInnerColumnLabels_KEY",
			(int) 'I' },

	{ "RotateOuterRowLabels", "Girar rótulos externos da coluna" },
	{ "RotateOuterRowLabels_TOOLTIP", "Girar rótulos externos da coluna" }, {
			"RotateOuterRowLabels_KEY",
			(int) 'R' },

	{ "KeepTogether", "Manter junto" }, { "KeepTogether_TOOLTIP", "Manter junto" }, {
			"KeepTogether_KEY",
			(int) 'M' },

	{ "BreakHere", "Quebrar aqui" }, { "BreakHere_TOOLTIP", "Quebrar aqui" }, {
			"BreakHere_KEY",
			(int) 'B' },

	{ "RemoveKeepTogether", "Remover Manter junto" }, {
			"RemoveKeepTogether_TOOLTIP",
			"Remover Manter junto" }, {
			"RemoveKeepTogether_KEY",
			-1 },

	{ "RemoveBreakHere", "Remover quebra aqui" }, {
			"RemoveBreakHere_TOOLTIP",
			"Remover quebra aqui" }, {
			"RemoveBreakHere_KEY",
			-1 },

	{ "BreakPointMenu", "Pontos de interrupção" },
	{ "BreakPointMenu_TOOLTIP", "Pontos de interrupção" }, {
			"BreakPointMenu_KEY",
			(int) 'P' },

	{ "DisplayBreakPoint", "Mostrar pontos de interrupção" }, {
			"DisplayBreakPoint_TOOLTIP",
			"Mostrar pontos de interrupção" }, {
			"DisplayBreakPoint_KEY",
			(int) 'P' },

	{ "VerticalBreakpoint", "Ponto de interrupção vertical" }, {
			"VerticalBreakpoint_TOOLTIP",
			"Ponto de interrupção vertical" }, {
			"VerticalBreakpoint_KEY",
			(int) 'V' },

	{ "HorizontalBreakpoint", "Ponto de interrupção horizontal" }, {
			"HorizontalBreakpoint_TOOLTIP",
			"Ponto de interrupção horizontal" }, {
			"HorizontalBreakpoint_KEY",
			(int) 'A' },

	{ "ClearBreakpoint", "Limpar grupo ou ponto de interrupção" }, {
			"ClearBreakpoint_TOOLTIP",
			"Limpar grupo ou ponto de interrupção" }, {
			"ClearBreakpoint_KEY",
			(int) 'C' },

	{ "help_pt_Topics", "Tópicos" }, { "help_pt_Topics_TOOLTIP", "Tópicos" }, {
			"help_pt_Topics_KEY",
			(int) 'T' },

	{ "ResultsCoach", "Orientador de resultados" }, {
			"ResultsCoach_TOOLTIP",
			"Orientador de resultados" }, {
			"ResultsCoach_KEY",
			(int) 'R' },

	{ "ContextSelectTable", "Selecionar tabela" }, {
			"ContextSelectTable_TOOLTIP",
			"Selecionar tabela" }, {
			"ContextSelectTable_KEY",
			(int) 'S' },

	{ "ContextHideCategory", "Ocultar categoria" }, {
			"ContextHideCategory_TOOLTIP",
			"Ocultar categoria" }, {
			"ContextHideCategory_KEY",
			(int) 'O' },

	{ "ContextInsertFootnote", "Inserir nota de rodapé" }, {
			"ContextInsertFootnote_TOOLTIP",
			"Inserir nota de rodapé" }, {
			"ContextInsertFootnote_KEY",
			(int) 'I' },

	{ "ContextDeleteFootnotes", "Excluir notas de rodapé" }, {
			"ContextDeleteFootnotes_TOOLTIP",
			"Excluir notas de rodapé" }, {
			"ContextDeleteFootnotes_KEY",
			(int) 'D' },

	{ "ContextHideFootnotes", "Ocultar notas de rodapé" },
	{ "ContextHideFootnotes_SHOW", "Mostrar notas de rodapé" }, {
			"ContextHideFootnotes_TOOLTIP",
			"Ocultar notas de rodapé" }, {
			"ContextHideFootnotes_KEY",
			(int) 'U' },

	{ "ContextCaseStudies", "Estudos de caso" }, {
			"ContextCaseStudies_TOOLTIP",
			"Estudos de caso" }, {
			"ContextCaseStudies_KEY",
			(int) 'C' },

	{ "WhatIsThis", "O que é isto?" }, { "WhatIsThis_TOOLTIP", "O que é isto?" }, {
			"WhatIsThis_KEY",
			(int) 'O' },

	{ "PivotCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png" },

	{ "ToolBarTitle", "Barra de ferramentas de formatação" },

	{ "ToolBarUndo_IMAGE",
			getToolbarImageResourceFullPath() + "Undo.png" },
	{ "ToolBarUndo_TOOLTIP", "Desfazer" },

	{ "ToolBarRedo_IMAGE",
			getToolbarImageResourceFullPath() + "Redo.png" },
	{ "ToolBarRedo_TOOLTIP", "Refazer" },

	{ "ToolBarPvCtrl_IMAGE", getImageResourceFullPath()
			+ "pivotCtrl.png" },
	{ "ToolBarPvCtrl_TOOLTIP", "Controles dinâmicos" },

	{ "ToolBarBold_IMAGE", getImageResourceFullPath() + "Bold.png" },
	{ "ToolBarBold_TOOLTIP", "Negrito" },

	{ "ToolBarItalic_IMAGE",
			getImageResourceFullPath() + "Italic.png" },
	{ "ToolBarItalic_TOOLTIP", "Itálico" },

	{ "ToolBarUnderline_IMAGE", getImageResourceFullPath()
			+ "Underline.png" },
	{ "ToolBarUnderline_TOOLTIP", "Sublinhar" },

	{ "ToolbarTextColorSampleChar", "A" },

	{ "ToolBarAlignMixed_IMAGE", getImageResourceFullPath()
			+ "alignMixed.png" },
	{ "ToolBarAlignMixed_TOOLTIP", "Alinhamento misto" },

	{ "ToolBarAlignLeft_IMAGE", getImageResourceFullPath()
			+ "alignLeft.png" },
	{ "ToolBarAlignLeft_TOOLTIP", "Alinhar à esquerda" },

	{ "ToolBarAlignCenter_IMAGE", getImageResourceFullPath()
			+ "alignCenter.png" },
	{ "ToolBarAlignCenter_TOOLTIP", "Alinhar ao centro" },

	{ "ToolBarAlignRight_IMAGE", getImageResourceFullPath()
			+ "alignRight.png" },
	{ "ToolBarAlignRight_TOOLTIP", "Alinhar à direita" },

	{ "ToolBarCreateGraph_IMAGE", getImageResourceFullPath()
			+ "table2Chart.png" },
	{ "ToolBarCreateGraph_TOOLTIP", "Criar gráfico" },

	{ "ToolBarUndo2_IMAGE", getToolbarImageResourceFullPath()
			+ "UndoLarge.png" },
	{ "ToolBarUndo2_TOOLTIP", "Desfazer" },

	{ "ToolBarRedo2_IMAGE", getToolbarImageResourceFullPath()
			+ "RedoLarge.png" },
	{ "ToolBarRedo2_TOOLTIP", "Refazer" },

	{ "ToolBarPvCtrl2_IMAGE", getToolbarImageResourceFullPath()
			+ "PivotLarge.png" },
	{ "ToolBarPvCtrl2_TOOLTIP", "Controles dinâmicos" },

	{ "ToolBarBold2_IMAGE", getToolbarImageResourceFullPath()
			+ "BoldLarge.png" },
	{ "ToolBarBold2_TOOLTIP", "Negrito" },

	{ "ToolBarItalic2_IMAGE", getToolbarImageResourceFullPath()
			+ "ItalicLarge.png" },
	{ "ToolBarItalic2_TOOLTIP", "Itálico" },

	{ "ToolBarUnderline2_IMAGE", getToolbarImageResourceFullPath()
			+ "UnderlineLarge.png" },
	{ "ToolBarUnderline2_TOOLTIP", "Sublinhar" },

	{ "ToolBarAlignMixed2_IMAGE", getToolbarImageResourceFullPath()
			+ "AlignMixedLarge.png" },
	{ "ToolBarAlignMixed2_TOOLTIP", "Alinhamento misto" },

	{ "ToolBarAlignLeft2_IMAGE", getToolbarImageResourceFullPath()
			+ "AlignLeftLarge.png" },
	{ "ToolBarAlignLeft2_TOOLTIP", "Alinhar à esquerda" },

	{ "ToolBarAlignCenter2_IMAGE", getToolbarImageResourceFullPath()
			+ "AlignCenterLarge.png" },
	{ "ToolBarAlignCenter2_TOOLTIP", "Alinhar ao centro" },

	{ "ToolBarAlignRight2_IMAGE", getToolbarImageResourceFullPath()
			+ "AlignRightLarge.png" },
	{ "ToolBarAlignRight2_TOOLTIP", "Alinhar à direita" },

	{ "ToolBarCreateGraph2_IMAGE", getToolbarImageResourceFullPath()
			+ "Table2ChartLarge.png" },
	{ "ToolBarCreateGraph2_TOOLTIP", "Criar gráfico" },

	{ "BreakpointsToolBarTitle", "Pontos de interrupção" },

	{ "BPTBExitMode_IMAGE", getToolbarImageResourceFullPath()
			+ "ExitBkMode.png" },
	{ "BPTBExitMode_TOOLTIP", "Sair do modo de Pontos de interrupção" },

	{ "BPTBTogether_IMAGE", getToolbarImageResourceFullPath()
			+ "Together.png" },
	{ "BPTBTogether_TOOLTIP", "Manter junto" },

	{ "BPTBVertBreak_IMAGE", getToolbarImageResourceFullPath()
			+ "VertBreak.png" },
	{ "BPTBVertBreak_TOOLTIP", "Ponto de interrupção vertical" },

	{ "BPTBHorzBreak_IMAGE", getToolbarImageResourceFullPath()
			+ "HorzBreak.png" },
	{ "BPTBHorzBreak_TOOLTIP", "Ponto de interrupção horizontal" },

	{ "BPTBClear_IMAGE", getToolbarImageResourceFullPath()
			+ "Clear.png" },
	{ "BPTBClear_TOOLTIP", "Eliminar " },

	// property window strings
	{ "PropertyOK", "OK" }, {
			"PropertyOK_KEY",
			(int) 'O' },

	{ "PropertyContinue", "Continuar" },

	{ "PropertyCancel", "Cancelar" }, {
			"PropertyCancel_KEY",
			(int) 'C' },

	{ "PropertyApply", "Aplicar" }, {
			"PropertyApply_KEY",
			(int) 'L' },

	{ "PropertyHelp", "Ajuda" }, {
			"PropertyHelp_KEY",
			(int) 'A' },

	{ "TablePropTitle", "Propriedades da tabela" },

	{ "TableGeneralTitle", "Geral" },

	{ "TableFootnotesTitle", "Notas de rodapé" },

	{ "TableCellFormatsTitle", "Formatos da célula" },

	{ "TableBordersTitle", "Bordas" },

	{ "TablePrintingTitle", "Imprimindo" },

	{ "TablePropUndoEditPresName", "Tabela de formato" },

	{ "TablePropGeneralGeneral", "Geral" },

	{ "TablePropGeneralHideEmpty", "Ocultar linhas e colunas vazias" }, {
			"TablePropGeneralHideEmpty_KEY",
			(int) 'H' },

	{ "TablePropGeneralRowDim", "Rótulos de dimensão da linha" },

	{ "TablePropGeneralInConer", "No canto" }, {
			"TablePropGeneralInConer_KEY",
			(int) 'O' },

	{ "TablePropGeneralNested", "Aninhado" }, {
			"TablePropGeneralNested_KEY",
			(int) 'N' },

	{ "TablePropGeneralColumnWidth", "Larguras da coluna" }, {
			"TablePropGeneralColumnWidth_KEY",
			(int) 'L' },

	{ "TablePropGeneralMinColmnWidth", "Largura mínima para rótulos de coluna:" },
	{
			"TablePropGeneralMinColmnWidth_KEY",
			(int) 'M' },

	{ "TablePropGeneralMaxColmnWidth", "Largura máxima para rótulos de coluna:" },
	{
			"TablePropGeneralMaxColmnWidth_KEY",
			(int) 'X' },

	{ "TablePropGeneralMinRowWidth", "Largura mínima para rótulos de linha:" },
	{
			"TablePropGeneralMinRowWidth_KEY",
			(int) 'R' },

	{ "TablePropGeneralMaxRowWidth", "Largura máxima para rótulos de linha:" },
	{
			"TablePropGeneralMaxRowWidth_KEY",
			(int) 'T' },

	{
			"TablePropGeneralSample",
			"Amostra" },
	{
			"TablePropGeneralErrorMsg",
			"O valor mínimo deve ser menor ou igual ao valor máximo" },

	{ "TablePropGeneralRowColor", "Alternar cor da linha:" }, {
			"TablePropGeneralRowColor_KEY",
			(int) 'A' },

	// footnotes
	{ "TablePropFootnotesNumFormat", "Formato do número" },

	{ "TablePropFootnotesAlphabetic", "Alfabético" }, {
			"TablePropFootnotesAlphabetic_KEY",
			(int) 'C' },

	{ "TablePropFootnotesNumeric", "Numérico" }, {
			"TablePropFootnotesNumeric_KEY",
			(int) 'N' },

	{ "TablePropFootnotesMarkerPos", "Posição do marcador" },

	{ "TablePropFootnotesSuperscript", "Sobrescrito" }, {
			"TablePropFootnotesSuperscript_KEY",
			(int) 'S' },

	{ "TablePropFootnotesSubscript", "Subscrito" }, {
			"TablePropFootnotesSubscript_KEY",
			(int) 'B' },

	// borders
	{ "TablePropBordersBorder", "Borda:" }, {
			"TablePropBordersBorder_KEY",
			(int) 'B' },

	{ "TablePropBordersBorders", "Bordas" },

	{ "TablePropBorders0", "Separador de título/camada" },

	{ "TablePropBorders1", "Base interna esquerda" },

	{ "TablePropBorders2", "Base interna direita" },

	{ "TablePropBorders3", "Base interna superior" },

	{ "TablePropBorders4", "Base interna inferior" },

	{ "TablePropBorders5", "Base externa esquerda" },

	{ "TablePropBorders6", "Base externa direita" },

	{ "TablePropBorders7", "Base externa superior" },

	{ "TablePropBorders8", "Base externa inferior" },

	{ "TablePropBorders9", "Área de dados à esquerda" },

	{ "TablePropBorders10", "Área de dados na parte superior" },

	{ "TablePropBorders11", "Borda da categoria horizontal (linhas)" },

	{ "TablePropBorders12", "Borda da dimensão horizontal (linhas)" },

	{ "TablePropBorders13", "Borda da categoria vertical (linhas)" },

	{ "TablePropBorders14", "Borda da dimensão vertical (linhas)" },

	{ "TablePropBorders15", "Borda da categoria horizontal (colunas)" },

	{ "TablePropBorders16", "Borda da dimensão horizontal (colunas)" },

	{ "TablePropBorders17", "Borda da categoria vertical (colunas)" },

	{ "TablePropBorders18", "Borda da dimensão vertical (colunas)" },

	{ "TablePropBordersWeight_KEY", (int) 'B' },

	{ "TablePropBordersStyle", "Estilo" }, {
			"TablePropBordersStyle_KEY",
			(int) 'S' },

	// cell formats
	{ "TablePropCellFormatTextTitle", "Texto" },

	{ "TablePropCellFormatAlignTitle", "Alinhamento" },

	{ "TablePropCellFormatBackTitle", "Cor do plano de fundo" },

	{ "TablePropCellFormatMarginTitle", "Margens internas (pol. {0})" },

	{ "TablePropCellFormatIn", "polegadas" },

	{ "TablePropCellFormatPt", "pontos" },

	{ "TablePropCellFormatCm", "centímetros" },

	{ "TablePropCellFormatAlignDecimal_TOOLTIP", "Decimal" },
	{
			"TablePropCellFormatAlignDecimal_IMAGE",
			getImageResourceFullPath() + "decimals.png" },

	{ "TablePropCellFormatAlignTop_TOOLTIP", "Parte superior" },
	{
			"TablePropCellFormatAlignTop_IMAGE",
			getImageResourceFullPath() + "top.png" },

	{ "TablePropCellFormatAlignCenter_TOOLTIP", "Centro" },
	{
			"TablePropCellFormatAlignCenter_IMAGE",
			getImageResourceFullPath() + "vcenter.png" },

	{ "TablePropCellFormatAlignBottom_TOOLTIP", "Inferior" },
	{
			"TablePropCellFormatAlignBottom_IMAGE",
			getImageResourceFullPath() + "bottom.png" },

	{ "TablePropCellFormatArea", "Área:" }, {
			"TablePropCellFormatArea_KEY",
			(int) 'A' },

	{ "TablePropCellFormatAreaTitle", "Título" },

	{ "TablePropCellFormatAreaLayers", "Camadas" },

	{ "TablePropCellFormatAreaCornerLabels", "Rótulos de canto" },

	{ "TablePropCellFormatAreaRowLabels", "Rótulos da linha" },

	{ "TablePropCellFormatAreaColLabels", "Rótulos da coluna" },

	{ "TablePropCellFormatAreaData", "Dados" },

	{ "TablePropCellFormatAreaCaption", "Legenda" },

	{ "TablePropCellFormatAreaFootnotes", "Notas de rodapé" },

	{ "TablePropCellFormatFillColor", "Cor:" }, {
			"TablePropCellFormatFillColor_KEY",
			(int) 'C' },

	{ "TablePropCellFormatMarginTop", "Parte superior:" }, {
			"TablePropCellFormatMarginTop_KEY",
			(int) 'T' },

	{ "TablePropCellFormatMarginLeft", "Esquerdo:" }, {
			"TablePropCellFormatMarginLeft_KEY",
			(int) 'E' },

	{ "TablePropCellFormatMarginBottom", "Inferior:" }, {
			"TablePropCellFormatMarginBottom_KEY",
			(int) 'I' },

	{ "TablePropCellFormatMarginRight", "Direito:" }, {
			"TablePropCellFormatMarginRight_KEY",
			(int) 'R' },

	{ "TablePropPrintAllLayer", "Imprimir todas as camadas" }, {
			"TablePropPrintAllLayer_KEY",
			(int) 'P' },

	{ "TablePropPrintOnPage", "Imprimir cada camada em uma página separada" }, {
			"TablePropPrintOnPage_KEY",
			(int) 'M' },

	{ "TablePropPrintRescaleWide", "Redimensionar a tabela ampla para ajustar-se à página" }, {
			"TablePropPrintRescaleWide_KEY",
			(int) 'D' },

	{ "TablePropPrintRescaleLong", "Redimensionar a tabela extensa para ajustar-se à página" }, {
			"TablePropPrintRescaleLong_KEY",
			(int) 'R' },

	{ "TablePropPrintLines", "Linhas viúvas/órfãs:" }, {
			"TablePropPrintLines_KEY",
			(int) 'L' },

	{ "TablePropPrintContTextLabel", "Texto de continuação:" }, {
			"TablePropPrintContTextLabel_KEY",
			(int) 'C' },

	{ "TablePropPrintContText", "(cont.)" },

	{ "TablePropPrintPositionTitle",
			"Posição do texto de continuação" },

	{ "TablePropPrintBottom", "Na parte inferior da tabela (no final da legenda)" }, {
			"TablePropPrintBottom_KEY",
			(int) 'B' },

	{ "TablePropPrintTop", "Na parte superior da tabela (no final do título)" }, {
			"TablePropPrintTop_KEY",
			(int) 'N' },

	// TableLook
	{ "TableLookDlgTitle", "TableLooks" },

	{ "TableLookFilterDes",
			"TableLooks"
					+ " (*." + "stt" + ")" },

	{ "TableLookSelectionLabel", "TableLook:" },

	{ "TableLookFiles", "Arquivos TableLook:" }, {
			"TableLookFiles_KEY",
			(int) 'L' },

	{ "TableLookBrowse", "Navegar..." }, {
			"TableLookBrowse_KEY",
			(int) 'N' },

	{ "TableLookReset", "Redefinir todos os formatos de célula para o TableLook" }, {
			"TableLookReset_KEY",
			(int) 'R' },

	{ "TableLookSaveLook", "Salvar aparência" }, {
			"TableLookSaveLook_KEY",
			(int) 'S' },

	{ "TableLookSaveAs", "Salvar como..." }, {
			"TableLookSaveAs_KEY",
			(int) 'A' },

	{ "TableLookEditLook", "Editar visual..." }, {
			"TableLookEditLook_KEY",
			(int) 'E' },

	{ "TableLookAsDisplayed", "<Conforme exibido>" },

	{ "TableLookSystemDefault", "<Padrão do sistema>" },

	{ "TableLookSaveTitle", "Salvar" },

	{ "TableLookSaveAsTitle", "Salvar como" },

	{ "TableLookSaveAsType", "Salvar como tipo:" },

	{ "TableLookFilesOfType", "Arquivos do tipo:" },

	{ "TableLookSaveAsWarnMsg", "Você não tem permissões para salvar neste diretório" },

	{ "WarningMessageTitle", "Advertência" },

	// toolbar
	{ "ToolbarFormatTextColor_KEY", (int) 'C' },

	// data cell width dialog
	{ "DataCellWidthDlgTitle", "Definir largura da célula de dados" },

	{ "WidthForAllCells", "Largura para todas as células de dados:" },

	// cell properties
	{ "CellPropTitle", "Propriedades da célula" },

	{ "CellFontTitle", "Fonte e plano de fundo" },

	{ "CellFormatTitle", "Valor do formato" },

	{ "CellAlignmentTitle", "Alinhamento e margens" },

	// alignment and margins
	{ "CellFontPreview", "Visualização prévia" },

	{ "CellFontHorzAlign", "Alinhamento horizontal" },

	{ "CellFontVertAlign", "Alinhamento vertical" },

	{ "CellFontMargins", "Margens" },

	{ "CellFontLeft", "Esquerdo" }, {
			"CellFontLeft_KEY",
			(int) 'S' },

	{ "CellFontHCenter", "Centro" }, {
			"CellFontHCenter_KEY",
			(int) 'C' },

	{ "CellFontVCenter", "Centro" }, {
			"CellFontVCenter_KEY",
			(int) 'E' },

	{ "CellFontRight", "Direito" }, {
			"CellFontRight_KEY",
			(int) 'R' },

	{ "CellFontMixed", "Misto" }, {
			"CellFontMixed_KEY",
			(int) 'M' },

	{ "CellFontTop", "Parte superior" }, {
			"CellFontTop_KEY",
			(int) 'T' },

	{ "CellFontBottom", "Inferior" }, {
			"CellFontBottom_KEY",
			(int) 'I' },

	{ "CellFontDecimal", "Decimal" }, {
			"CellFontDecimal_KEY",
			(int) 'D' },

	{ "CellFontOffset", "Compensação da direita" }, {
			"CellFontOffset_KEY",
			(int) 'O' },

	{ "CellFontPt", "pt." },

	{ "CellFontIn", "pol." },

	{ "CellFontCm", "cm" },

	{ "CellFontMarginTop", "Parte superior:" }, {
			"CellFontMarginTop_KEY",
			(int) 'P' },

	{ "CellFontMarginBottom", "Inferior:" }, {
			"CellFontMarginBottom_KEY",
			(int) 'I' },

	{ "CellFontMarginLeft", "Esquerdo:" }, {
			"CellFontMarginLeft_KEY",
			(int) 'E' },

	{ "CellFontMarginRight", "Direito:" }, {
			"CellFontMarginRight_KEY",
			(int) 'D' },

	// font
	{ "CellPropeFont", "Fonte" },

	{ "CellPropeFamily", "Família:" }, {
			"CellPropeFamily_KEY",
			(int) 'F' },

	{ "CellPropeStyle", "Estilo:" }, {
			"CellPropeStyle_KEY",
			(int) 'S' },

	{ "CellPropeSize", "Tamanho:" }, {
			"CellPropeSize_KEY",
			(int) 'T' },

	{ "CellPropeFontInclude", "Incluir informações de fonte no TableLook" },

	{ "CellPropeAuto", "Automático" },

	{ "CellPropeNormal", "Normal" },

	{ "CellPropeBold", "Negrito" },

	{ "CellPropeItalics", "Itálico" },

	{ "CellPropeBoldItalics", "Negrito itálico" },

	{ "CellPropePreviewPref", "Visualização prévia no tamanho preferencial" },

	{ "CellPropeTextSample", "AaBbCc 123" },

	{ "CellPropeColor", "Cor" },

	{ "CellPropeInvalidSizeTitle", "Tamanho inválido" },

	{ "CellPropeInvalidSizeMsg", "O tamanho não é um número válido" },

	{ "CellPropeInvalidPrefSizeMsg", "O tamanho de fonte preferencial deve ser superior ou igual ao tamanho de fonte mínimo" },

	{ "CellColorForground", "Cor do texto" }, {
			"CellColorForground_KEY",
			(int) 'C' },

	{ "CellColorBackground", "Plano de fundo" },
	{ "ColorPalette0_SPEECH", "Atribuir cor ao texto" }, {
			"ColorPalette0_KEY",
			(int) 'C' },

	{ "ColorPaletteBorder", "Borda" },
	{ "ColorPalette1_SPEECH", "Atribuir cor ao plano de fundo" }, {
			"ColorPalette1_KEY",
			(int) 'B' },

	{ "ColorPaletteMultiSelection", "Seleção múltipla" },

	{ "TextLayoutPaddingError", "As margens devem estar entre 0 e 50" },

	{ "TextLayoutOrientError", "A orientação personalizada deve estar entre 0 e 359" },

	// cell format panel
	{ "CellFormatFormatGroup", "Formato" },

	{ "CellFormatCategory", "Categoria:" }, {
			"CellFormatCategory_KEY",
			(int) 'C' },

	{ "CellFormatFormat", "Formato:" }, {
			"CellFormatFormat_KEY",
			(int) 'F' },

	{ "CellFormatDecimals", "Decimais:" }, {
			"CellFormatDecimals_KEY",
			(int) 'D' },

	{ "CellFormatAdjustWidth", "Ajustar formato para a largura da célula" }, {
			"CellFormatAdjustWidth_KEY",
			(int) 'A' },

	{ "CellFormatCategory0", "Todos" },

	{ "CellFormatCategory1", "Número" },

	{ "CellFormatCategory2", "Data" },

	{ "CellFormatCategory3", "Hora" },

	{ "CellFormatCategory4", "Moeda" },

	{ "CellFormatNumber0", "#,#" },

	{ "CellFormatNumber1", "#,#; #,##E-#" },

	{ "CellFormatNumber2", "#.###,##" },

	{ "CellFormatNumber3", "#.###,##" },

	{ "CellFormatNumber4", "#,##E+##" },

	{ "CellFormatNumber5", "##,#%" },

	{ "CellFormatDate0", "dd-mmm-aa" },

	{ "CellFormatDate1", "dd-mmm-aaaa" },

	{ "CellFormatDate2", "mm/dd/aa" },

	{ "CellFormatDate3", "mm/dd/aaaa" },

	{ "CellFormatDate4", "dd.mm.aa" },

	{ "CellFormatDate5", "dd.mm.aaaa" },

	{ "CellFormatDate6", "aa/mm/dd" },

	{ "CellFormatDate7", "aaaa/mm/dd" },

	{ "CellFormatDate8", "aaddd" },

	{ "CellFormatDate9", "aaaaddd" },

	{ "CellFormatDate10", "q Q aa" },

	{ "CellFormatDate11", "q Q aaaa" },

	{ "CellFormatDate12", "mmm aa" },

	{ "CellFormatDate13", "mmm aaaa" },

	{ "CellFormatDate14", "ww WK aa" },

	{ "CellFormatDate15", "ww WK aaaa" },

	{ "CellFormatDate16", "dd-mmm-aaaa hh:mm" },

	{ "CellFormatDate17", "dd-mmm-aaaa hh:mm.ss." },

	{ "CellFormatDate18", "ddd.hh.mm" },

	{ "CellFormatDate19", "ddd.hh/mm.ss.##" },

	{ "CellFormatDate20", "Segunda-feira, terça-feira..." },

	{ "CellFormatDate21", "Janeiro, Fevereiro..." },

	{ "CellFormatTime0", "dd-mmm-aaaa hh:mm" },

	{ "CellFormatTime1", "dd-mmm-aaaa hh:mm.ss.##" },

	{ "CellFormatTime2", "ddd.hh.mm" },

	{ "CellFormatTime3", "ddd.hh/mm.ss.##" },

	{ "CellFormatTime4", "hh:mm" },

	{ "CellFormatTime5", "hh:mm:ss.##" },

	{ "CellFormatCurrency0", "$#.###,##" },

	{ "CellFormatCurrency1", "#.###;-#.###" },

	{ "CellFormatCurrency2", "#.###;-#.###" },

	{ "CellFormatCurrency3", "#.###;-#.###" },

	{ "CellFormatCurrency4", "#.###;-#.###" },

	{ "CellFormatCurrency5", "#.###;-#.###" },

	{ "CellFormatCurrencySymbol", "#" },

	{ "CellFormatCurrencyColon", ":" },

	{ "CellFormatCurrencyNegative", "-" },

	{ "CellFormatCurrencyDolor", "$" },

	{ "period", "." },

	{ "comma", "," },

	{ "ToDateError", "Não é possível alterar para o formato de data" },

	{ "FromDateError", "Não é possível alterar para o formato Numérico" },

	{ "CellFormatPercent", "%" },

	// pivoting trays
	{ "PivotingTraysTitle", "Bandeja de dinamização" },

	{ "PivotTraysLayer", "CAMADA" },

	{ "PivotTraysRow", "LINHA" },

	{ "PivotTraysColumn", "COLUNA" },

	// toolbar
	{ "DropBtnTextColor", "Cor do texto" },

	{ "DropBtnFillColor", "Cor do preenchimento" },

	{ "ComboFontFace", "Tipo da fonte" },

	{ "ComboFontSize", "Tamanho da fonte" },

	// preview
	{ "SampleTitle", "Amostra" },

	{ "TableToChartDescriptionBar", "Gráfico de barras da tabela dinâmica" },

	{ "TableToChartDescriptionDot", "Gráfico de pontos da tabela dinâmica" },

	{ "TableToChartDescriptionLine", "Gráfico de linhas da tabela dinâmica" },

	{ "TableToChartDescriptionArea", "Gráfico de área da tabela dinâmica" },

	{ "TableToChartDescriptionPie", "Gráfico de pizza da tabela dinâmica" },

	{ "TableToChartValuesAxisLabel", "Valores" },

	// table insert/edit menu items
	{ "InsertTableTitle", "Título da tabela" },

	{ "InsertTableCaption", "Legenda da tabela" },

	{ "InsertTableFootnote", "Nota de rodapé" },

	{ "DefaultDimensionLabele", "Rótulo de dimensão" },

	{ "GroupLabel", "Rótulo do grupo" },

	{ "CellDateTimeQuarter", "R" },

	{ "CellDateTimeWeek", "WK" },

	{ "CopyPasteDiffShape", "As áreas de copiar e colar possuem formatos diferentes. \n"
			+ "Deseja colar mesmo assim?" },

	{ "FileExistTitle", "O arquivo existe" },

	{ "FileExistMessage", "Este arquivo já existe. \n"
			+ "Substituir o arquivo existente?" },

	{ "TableLongRowLabelMsg", "Essa tabela dinâmica contém um rótulo de linha muito extenso. A tabela não pode ser quebrada e foi exportada \"como tal\"." },

	{ "GoToLayerCategory", "Ir para a categoria de camada" },

	{ "GoToLayerDim", "Categoria visível para cada dimensão na camada:" }, {
			"GoToLayerDim_KEY",
			(int) 'D' },

	{ "GoToLayerStat", "Categorias para" }, {
			"GoToLayerStat_KEY",
			(int) 'C' },

	{ "GoToLayerStatSuffix", ":" },

	{ "FootnoteMarkerTitle", "Marcador de nota de rodapé" },

	{ "FootnoteMarkerStandard", "Marcador padrão" }, {
			"FootnoteMarkerStandard_KEY",
			(int) 'M' },

	{ "FootnoteMarkerSpecial", "Marcador especial" }, {
			"FootnoteMarkerSpecial_KEY",
			(int) 'P' },

	{ "FootnoteSeparator", "," },

	{ "SigIdentifierFootnoteSeparator", ";" },

	{ "EditFootnotesTitle", "Editar notas de rodapé" },

	{ "EditFootnotesTblLabel", "Notas de rodapé:" }, {
			"EditFootnotesTblLabel_KEY",
			(int) 'N' },

	{ "EditFootnotesTblMarker", "Marcador" },

	{ "EditFootnotesTblFootnote", "Nota de rodapé" },

	{ "EditFootnotesTblVisible", "Visível" },

	{ "EditFootnotesBtnFormat", "Formato..." }, {
			"EditFootnotesBtnFormat_KEY",
			(int) 'O' },

	{ "ReorderHorzDrag_IMAGE", getImageResourceFullPath()
			+ "horzDrag.png" },

	{ "ReorderVertDrag_IMAGE", getImageResourceFullPath()
			+ "vertDrag.png" },

	{ "PreviewProcessing", "Processando......" },

	{ "PivotSampleLang", "pt-BR" },

	{ "PivotSampleTitle", "Título da tabela" },

	{ "PivotSampleCaption", "Legenda da tabela" },

	{ "PivotSampleFootA", "Texto para nota de rodapé a." },

	{ "PivotSampleFootB", "Texto para nota de rodapé b." },

	{ "PivotSampleLayer", "Camada" },

	{ "PivotSampleGroup", "grupo" },

	{ "DisplayTableByRowsTitle", "Definir linhas para exibir" },

	{ "IDS_PIVOT_TABLE_ROWS", "Linhas a exibir:" }, {
			"IDK_PIVOT_TABLE_ROWS_KEY",
			(int) 'R' },

	{ "IDS_PIVOT_TABLE_TOLERANCE", "Tolerância de viúva/órfã:" }, {
			"IDK_PIVOT_TABLE_TOLERANCE_KEY",
			(int) 'T' },

	{ "FirstRows_IMAGE", getImageResourceFullPath()
			+ "firstRows.png" },

	{ "FirstRows_TOOLTIP", "Ir para as primeiras linhas" },

	{ "PrevRows_IMAGE", getImageResourceFullPath()
			+ "prevRows.png" },

	{ "PrevRows_TOOLTIP", "Ir para as linhas anteriores" },

	{ "NextRows_IMAGE", getImageResourceFullPath()
			+ "nextRows.png" },

	{ "NextRows_TOOLTIP", "Ir para as próximas linhas" },

	{ "LastRows_IMAGE", getImageResourceFullPath()
			+ "lastRows.png" },

	{ "LastRows_TOOLTIP", "Ir para as últimas linhas" },

	{ "table_row_range", "Linhas %d até %d de %d" },

	{ "table_row_hidden", " (algumas linhas estão ocultas)" },

	{ "rows_range_warning", "O ponto de interrupção para linhas não pode ser inferior a 10 ou superior a 10.000." },

	{ "rows_tolerance_warning", "O ponto de interrupção para linhas deve ser superior à tolerância para janelas e órfãos." },

	{ "cells_range_warning", "O ponto de interrupção para células não pode ser inferior a 1.000 ou superior a 10.000." },

	{ "cells_rows_warning", "O ponto de interrupção para células deve ser superior ao ponto de interrupção para linhas." },

	{ "fewer_rows_warning", "A tabela tem menos linhas que o valor 'Linhas a exibir' atual." },

	{ "NonContiguousCopyWarning", "Esse comando não pode ser usado em diversas seleções." }

	};//$NON-NLS-1$

	/**
	 * Reports whether the JVM is running on macOS. It is only used here to pick the Close shortcut
	 * key, and it is evaluated once, when the contents table is built.
	 */
	static boolean isMacOS() {
		// Starts as false, so any name that does not match below is treated as a non-Mac system.
		boolean isMac = false;

		// If the os.name property is absent, it defaults to "Windows", which reads as non-Mac. The
		// comparison is case-insensitive because the name is lowercased first. For example, "Mac
		// OS X" becomes "mac os x" and matches, while "Windows 10" and "Linux" do not. Only names
		// starting with that exact prefix count, so a name spelled differently, such as one
		// without "x", is not detected.
		if (System.getProperty("os.name", //$NON-NLS-1$
				"Windows").toLowerCase().startsWith("mac os x")) { //$NON-NLS-1$ //$NON-NLS-2$
			// Set only on a prefix match. No other path changes the result.
			isMac = true;
		}
		// Single exit point. The result is not cached, so each call reads the system property
		// again.
		return isMac;
	}
}
