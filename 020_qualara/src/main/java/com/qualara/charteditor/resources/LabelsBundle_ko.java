/*
 * Supplies the Korean text, mnemonic key codes, keyboard accelerators and image resource paths of
 * a Swing chart editor as one key-to-value table for the java.util.ResourceBundle lookup
 * machinery. The class extends ListResourceBundle, so it holds no lookup logic of its own. The
 * first time a bundle instance needs its entries, the base class calls getContents, receives the
 * static contents array and builds its lookup table from those rows. Callers then fetch each value
 * by its key with getObject or getString. Two static helpers sit beside the table: one returns the
 * folder prefix the image entries were built from, and one returns this class's fully qualified
 * name for use as a bundle base name.
 */
package com.qualara.charteditor.resources;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * ListResourceBundle requires a subclass to supply only getContents; handleGetObject, getKeys and
 * keySet come from the base class and work on the rows that method returns. The class is public
 * and has the implicit no-argument constructor, so ResourceBundle.getBundle can instantiate it
 * reflectively when it resolves this class name. Keys match exactly and case-sensitively, so
 * "Undo_LABEL" and "undo_LABEL" are different entries. For a key that is absent here, getObject
 * tries the parent bundle, if one is set, and then throws MissingResourceException. A null key
 * makes it throw NullPointerException.
 */
public class LabelsBundle_ko extends ListResourceBundle {
	/**
	 * Resource path prefix with a trailing slash and no leading slash. Image entries build their
	 * path as IMAGES_DIR + file name, for example "com/qualara/charteditor/images/" + "Undo.gif".
	 * Without a leading slash the path suits ClassLoader.getResource. Class.getResource would
	 * resolve it relative to the calling class's package. If the trailing slash is dropped, the
	 * folder and file names run together.
	 */
	private static final String IMAGES_DIR = "com/qualara/charteditor/images/";

	/**
	 * Each row is a two-element array with the String key first and its value second. Rows are
	 * grouped by a base name plus a suffix: the Undo command alone has six rows, from "Undo_LABEL"
	 * through "Undo_LARGEIMAGE". Values come in three kinds: Strings, Integer key codes from
	 * KeyEvent, and KeyStroke objects built once at class initialization, such as Ctrl+Z for
	 * "Undo_SHORTCUT". "ClearSelection_SHORTCUT" has modifier mask 0, so it is plain Escape.
	 * Non-String values must be read with getObject and cast, because getString("Undo_KEY") throws
	 * ClassCastException. Texts such as "WarningMessage" contain {0}/{1} placeholders and "\n"
	 * breaks, so they are patterns to fill rather than finished text.
	 */
	static final Object[][] contents = new Object[][] {
	/********************************************************************
	 * File menu: Apply Template, Save As Template, Save As XML
	 ********************************************************************/
	{ "ApplyTemplate_LABEL", "도표양식 적용..." },
	{ "ApplyTemplate_KEY", new Integer(java.awt.event.KeyEvent.VK_A) },
	{ "ApplyTemplate_TOOLTIP", "도표 양식 적용" },

	{ "SaveAsTemplate_LABEL", "도표 양식 저장..." },
	{ "SaveAsTemplate_TOOLTIP", "도표 양식 저장" },
	{ "SaveAsTemplate_KEY", new Integer(java.awt.event.KeyEvent.VK_S) },

	{ "SaveAsXML_LABEL", "XML로 도표 내보내기..." },
	{ "SaveAsXML_TOOLTIP", "XML로 도표 내보내기" },
	{ "SaveAsXML_KEY", new Integer(java.awt.event.KeyEvent.VK_H) },

	/********************************************************************
	 * Edit menu: Undo, Redo, Properties...
	 ********************************************************************/
	{ "Undo_LABEL", "복구" },
	{ "Undo_TOOLTIP", "사용자 작업 실행 취소" },
	{ "Undo_KEY", new Integer(java.awt.event.KeyEvent.VK_U) },
	{
			"Undo_SHORTCUT",
			javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_Z,
					java.awt.event.InputEvent.CTRL_MASK) },
	{ "Undo_IMAGE", IMAGES_DIR + "Undo.gif" },
	{ "Undo_LARGEIMAGE", IMAGES_DIR + "UndoL.gif" },

	{ "Redo_LABEL", "재실행" },
	{ "Redo_TOOLTIP", "사용자 작업 다시 실행" },
	{ "Redo_KEY", new Integer(java.awt.event.KeyEvent.VK_R) },
	{
			"Redo_SHORTCUT",
			javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_Y,
					java.awt.event.InputEvent.CTRL_MASK) },
	{ "Redo_IMAGE", IMAGES_DIR + "Redo.gif" },
	{ "Redo_LARGEIMAGE", IMAGES_DIR + "RedoL.gif" },

	{ "ViewPaletteWin_LABEL", "특성" },
	{ "ViewPaletteWin_TOOLTIP", "특성 창 표시" },
	{ "ViewPaletteWin_KEY", new Integer(java.awt.event.KeyEvent.VK_O) },
	{
			"ViewPaletteWin_SHORTCUT",
			javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_T,
					java.awt.event.InputEvent.CTRL_MASK) },
	{ "ViewPaletteWin_IMAGE", IMAGES_DIR + "palette1.gif" },
	{ "ViewPaletteWin_LARGEIMAGE", IMAGES_DIR + "palette1L.gif" },

	{ "SelectChart_LABEL", "도표 선택" },
	{ "SelectChart_KEY", new Integer(java.awt.event.KeyEvent.VK_S) },
	{ "SelectChart_TOOLTIP", "도표 선택" },
	{
			"SelectChart_SHORTCUT",
			javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_H,
					java.awt.event.InputEvent.CTRL_MASK) },

	{ "BringToFront_LABEL", "앞으로 가져오기" },
	{ "BringToFront_TOOLTIP", "선택한 틀을 앞으로 가져오기" },
	{ "BringToFront_KEY", new Integer(java.awt.event.KeyEvent.VK_F) },

	{ "SendToBack_LABEL", "뒤로 보내기" },
	{ "SendToBack_TOOLTIP", "선택한 틀을 뒤로 보내기" },
	{ "SendToBack_KEY", new Integer(java.awt.event.KeyEvent.VK_K) },

	{ "CopyChart_LABEL", "도표 복사" },
	{ "CopyChart_TOOLTIP", "전체 도표 복사" },
	{ "CopyChart_KEY", new Integer(java.awt.event.KeyEvent.VK_H) },

	/** ****************************************************************
	 * Edit menu commands: Cut, Copy, Paste, Delete, Go to case.
	 *******************************************************************
	 */
	{ "Cut_LABEL", "잘라내기" },
	{ "Cut_TOOLTIP", "잘라내기" },
	{ "Cut_KEY", new Integer(java.awt.event.KeyEvent.VK_T) },
	{
			"Cut_SHORTCUT",
			javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_X,
					java.awt.event.InputEvent.CTRL_MASK) },

	{ "Copy_LABEL", "복사" },
	{ "Copy_TOOLTIP", "복사" },
	{ "Copy_KEY", new Integer(java.awt.event.KeyEvent.VK_C) },
	{
			"Copy_SHORTCUT",
			javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C,
					java.awt.event.InputEvent.CTRL_MASK) },

	{ "Paste_LABEL", "붙여넣기(P)" },
	{ "Paste_TOOLTIP", "붙여넣기(P)" },
	{ "Paste_KEY", new Integer(java.awt.event.KeyEvent.VK_P) },
	{
			"Paste_SHORTCUT",
			javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_V,
					java.awt.event.InputEvent.CTRL_MASK) },

	{ "Delete_LABEL", "삭제" },
	{ "Delete_KEY", new Integer(java.awt.event.KeyEvent.VK_D) },
	{ "Delete_TOOLTIP", "삭제" },

	{ "GotoCase_LABEL", "케이스로 이동" },
	{ "GotoCase_TOOLTIP", "케이스로 이동" },
	{ "GotoCase_KEY", new Integer(java.awt.event.KeyEvent.VK_G) },
	{
			"GotoCase_SHORTCUT",
			javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_G,
					java.awt.event.InputEvent.CTRL_MASK) },
	{ "GotoCase_IMAGE", IMAGES_DIR + "gotoCase.gif" },
	{ "GotoCase_LARGEIMAGE", IMAGES_DIR + "gotoCaseL.gif" },

	/** *******************************************************************
	 * Transform menu commands.
	 *********************************************************************
	 */
	{ "RescaleChart_LABEL", "도표 척도 조정(R)" },
	{ "RescaleChart_TOOLTIP", "도표 척도 조정" },
	{ "RescaleChart_KEY", new Integer(java.awt.event.KeyEvent.VK_R) },
	{ "RescaleChart_IMAGE", IMAGES_DIR + "RescaleChart.gif" },
	{ "RescaleChart_LARGEIMAGE", IMAGES_DIR + "RescaleChartL.gif" },

	{ "ScaleToData_LABEL", "데이터에 척도(D)" },
	{ "ScaleToData_TOOLTIP", "데이터에 척도" },
	{ "ScaleToData_KEY", new Integer(java.awt.event.KeyEvent.VK_D) },
	{ "ScaleToData_IMAGE", IMAGES_DIR + "ScaleData.gif" },
	{ "ScaleToData_LARGEIMAGE", IMAGES_DIR + "ScaleDataL.gif" },

	{ "Rotation3D_LABEL", "3-D 회전(T)" },
	{ "Rotation3D_TOOLTIP", "3-D 도표 회전" },
	{ "Rotation3D_KEY", new Integer(java.awt.event.KeyEvent.VK_T) },
	{ "Rotation3D_IMAGE", IMAGES_DIR + "rotate3D.gif" },
	{ "Rotation3D_LARGEIMAGE", IMAGES_DIR + "rotate3DL.gif" },

	{ "LassoSelect_LABEL", "라소 선택 마커(L)" },
	{ "LassoSelect_TOOLTIP", "라소 선택 모드" },
	{ "LassoSelect_KEY", new Integer(java.awt.event.KeyEvent.VK_L) },
	{ "LassoSelect_IMAGE", IMAGES_DIR + "Lasso.gif" },
	{ "LassoSelect_LARGEIMAGE", IMAGES_DIR + "LassoL.gif" },

	/********************************************************************
	 * View menu: View/Status Bar
	 ********************************************************************/
	{ "ViewStatusBar_LABEL", "상태 표시줄(B)" },
	{ "ViewStatusBar_TOOLTIP", "상태 표시줄 보이기 또는 감추기" },
	{ "ViewStatusBar_KEY", new Integer(java.awt.event.KeyEvent.VK_S) },

	/********************************************************************
	 * View/Edit Bar
	 ********************************************************************/
	{ "ViewEditBar_LABEL", "편집 도구모음" },
	{ "ViewEditBar_TOOLTIP", "편집 도구모음 보이기 또는 감추기" },
	{ "ViewEditBar_KEY", new Integer(java.awt.event.KeyEvent.VK_E) },

	/********************************************************************
	 * View/Chart Bar
	 ********************************************************************/
	{ "ViewChartBar_LABEL", "옵션 도구모음" },
	{ "ViewChartBar_TOOLTIP", "도표 도구모음 보이기 또는 감추기" },
	{ "ViewChartBar_KEY", new Integer(java.awt.event.KeyEvent.VK_C) },

	/********************************************************************
	 * View/Element Bar
	 ********************************************************************/
	{ "ViewElementBar_LABEL", "요소 도구모음" },
	{ "ViewElementBar_TOOLTIP", "요소 도구모음 보이기 또는 감추기" },
	{ "ViewElementBar_KEY", new Integer(java.awt.event.KeyEvent.VK_E) },

	/********************************************************************
	 * View/Format Bar
	 ********************************************************************/
	{ "ViewFormatBar_LABEL", "형식 도구모음" },
	{ "ViewFormatBar_TOOLTIP", "형식 도구모음 보이기 또는 감추기" },
	{ "ViewFormatBar_KEY", new Integer(java.awt.event.KeyEvent.VK_F) },

	/********************************************************************
	 * Options menu
	 ********************************************************************
	 */
	{ "ChartOptions_LABEL", "옵션" },
	{ "ChartOptions_TOOLTIP", "도표 옵션" },
	{ "ChartOptions_KEY", new Integer(java.awt.event.KeyEvent.VK_O) },
	{ "ChartOptions_IMAGE", IMAGES_DIR + "Options1.gif" },

	/********************************************************************
	 * Options/Select Axis Bar
	 ********************************************************************/
	{ "SelectHorizontalAxis_LABEL", "X축 선택" },
	{ "SelectHorizontalAxis_TOOLTIP", "X축 선택" },
	{ "SelectHorizontalAxis_KEY", new Integer(java.awt.event.KeyEvent.VK_X) },
	{ "SelectHorizontalAxis_IMAGE", IMAGES_DIR + "HorzAxis.gif" },
	{ "SelectHorizontalAxis_LARGEIMAGE", IMAGES_DIR + "HorzAxisL.gif" },

	{ "SelectVerticalAxis_LABEL", "Y축 선택" },
	{ "SelectVerticalAxis_TOOLTIP", "Y축 선택" },
	{ "SelectVerticalAxis_KEY", new Integer(java.awt.event.KeyEvent.VK_Y) },
	{ "SelectVerticalAxis_IMAGE", IMAGES_DIR + "VertAxis.gif" },
	{ "SelectVerticalAxis_LARGEIMAGE", IMAGES_DIR + "VertAxisL.gif" },

	{ "SelectZAxis_LABEL", "Z축 선택" },
	{ "SelectZAxis_TOOLTIP", "Z축 선택" },
	{ "SelectZAxis_KEY", new Integer(java.awt.event.KeyEvent.VK_Z) },

	/********************************************************************
	 * Options/Data Elements Bar
	 ********************************************************************/
	{ "MarkPoint_LABEL", "데이터 설명 모드" },
	{ "MarkPoint_TOOLTIP", "데이터 설명 모드" },
	{ "MarkPoint_KEY", new Integer(java.awt.event.KeyEvent.VK_A) },
	{ "MarkPoint_IMAGE", IMAGES_DIR + "MarkPointID.gif" },
	{ "MarkPoint_LARGEIMAGE", IMAGES_DIR + "MarkPointIDL.gif" },

	{ "ShowInterpolationLine_LABEL", "보간선" },
	{ "ShowInterpolationLine_TOOLTIP", "보간선 추가" },
	{ "ShowInterpolationLine_KEY", new Integer(java.awt.event.KeyEvent.VK_N) },
	{ "ShowInterpolationLine_IMAGE", IMAGES_DIR + "InterpolationLine.gif" },
	{ "ShowInterpolationLine_LARGEIMAGE", IMAGES_DIR
			+ "InterpolationLineL.gif" },

	{ "ShowFitLine_LABEL", "전체 적합선" },
	{ "ShowFitLine_TOOLTIP", "전체 적합선 추가" },
	{ "ShowFitLine_KEY", new Integer(java.awt.event.KeyEvent.VK_F) },
	{ "ShowFitLine_IMAGE", IMAGES_DIR + "FitLine.gif" },
	{ "ShowFitLine_LARGEIMAGE", IMAGES_DIR + "FitLineL.gif" },

	{ "ShowOuterFrame_LABEL", "외부틀" },
	{ "ShowOuterFrame_TOOLTIP", "외부틀 보이기 또는 감추기" },
	{ "ShowOuterFrame_KEY", new Integer(java.awt.event.KeyEvent.VK_U) },

	{ "ShowInnerFrame_LABEL", "내부 틀" },
	{ "ShowInnerFrame_TOOLTIP", "내부틀 보이기 또는 감추기" },
	{ "ShowInnerFrame_KEY", new Integer(java.awt.event.KeyEvent.VK_I) },

	{ "ShowFitLineSubgroup_LABEL", "부집단 적합선" },
	{ "ShowFitLineSubgroup_TOOLTIP", "부집단 적합선 추가" },
	{ "ShowFitLineSubgroup_KEY", new Integer(java.awt.event.KeyEvent.VK_S) },
	{ "ShowFitLineSubgroup_IMAGE", IMAGES_DIR + "FitLineSub.gif" },
	{ "ShowFitLineSubgroup_LARGEIMAGE", IMAGES_DIR + "FitLineSubL.gif" },

	{ "ShowLineMarkers_LABEL", "선 표시 보이기" },
	{ "ShowLineMarkers_TOOLTIP", "선 표시 보이기" },
	{ "ShowLineMarkers_KEY", new Integer(java.awt.event.KeyEvent.VK_L) },
	{ "ShowLineMarkers_IMAGE", IMAGES_DIR + "Linemarkers.gif" },
	{ "ShowLineMarkers_LARGEIMAGE", IMAGES_DIR + "LinemarkersL.gif" },

	{ "ShowExplodeSlice_LABEL", "조각 분해" },
	{ "ShowExplodeSlice_TOOLTIP", "조각 분해/합치기" },
	{ "ShowExplodeSlice_KEY", new Integer(java.awt.event.KeyEvent.VK_E) },
	{ "ShowExplodeSlice_IMAGE", IMAGES_DIR + "ExpSlice.gif" },
	{ "ShowExplodeSlice_LARGEIMAGE", IMAGES_DIR + "ExpSliceL.gif" },
	{ "ShowExplodeSlice_ALTERNATE", "조각 반환" },

	{ "ShowLargeButton_LABEL", "큰 단추(L)" },
	{ "ShowLargeButton_TOOLTIP", "도구모음 단추 크기 선택" },
	{ "ShowLargeButton_KEY", new Integer(java.awt.event.KeyEvent.VK_L) },

	{ "ShowDataValueLabels_LABEL", "데이터 설명 보이기" },
	{ "ShowDataValueLabels_TOOLTIP", "데이터 설명 보이기" },
	{ "ShowDataValueLabels_KEY", new Integer(java.awt.event.KeyEvent.VK_D) },
	{ "ShowDataValueLabels_IMAGE", IMAGES_DIR + "DataLabels.gif" },
	{ "ShowDataValueLabels_LARGEIMAGE", IMAGES_DIR + "DataLabelsL.gif" },
	{ "ShowDataValueLabels_HIDE", "데이터 설명 감추기" },

	{ "ShowErrorBar_LABEL", "오차막대 보이기" },
	{ "ShowErrorBar_KEY", new Integer(java.awt.event.KeyEvent.VK_B) },
	{ "ShowErrorBar_IMAGE", IMAGES_DIR + "errorBar.gif" },
	{ "ShowErrorBar_LARGEIMAGE", IMAGES_DIR + "errorBarL.gif" },
	{ "ShowErrorBar_HIDE", "오차막대 감추기" },

	{ "VertRefLine_LABEL", "X축 참조선" },
	{ "VertRefLine_TOOLTIP", "X축에 참조선 추가" },
	{ "VertRefLine_KEY", new Integer(java.awt.event.KeyEvent.VK_X) },
	{ "VertRefLine_IMAGE", IMAGES_DIR + "VertRefLine.gif" },
	{ "VertRefLine_LARGEIMAGE", IMAGES_DIR + "VertRefLineL.gif" },

	{ "HorzRefLine_LABEL", "Y축 참조선" },
	{ "HorzRefLine_TOOLTIP", "Y축에 참조선 추가" },
	{ "HorzRefLine_KEY", new Integer(java.awt.event.KeyEvent.VK_Y) },
	{ "HorzRefLine_IMAGE", IMAGES_DIR + "HorzRefLine.gif" },
	{ "HorzRefLine_LARGEIMAGE", IMAGES_DIR + "HorzRefLineL.gif" },

	{ "EquRefLine_LABEL", "방정식의 참조선" },
	{ "EquRefLine_TOOLTIP", "방정식의 참조선 추가" },
	{ "EquRefLine_KEY", new Integer(java.awt.event.KeyEvent.VK_Q) },
	{ "EquRefLine_IMAGE", IMAGES_DIR + "EquRefLine.gif" },
	{ "EquRefLine_LARGEIMAGE", IMAGES_DIR + "EquRefLineL.gif" },

	{ "TitleText_LABEL", "제목" },
	{ "TitleText_TOOLTIP", "제목 삽입" },
	{ "TitleText_KEY", new Integer(java.awt.event.KeyEvent.VK_I) },
	{ "TitleText_IMAGE", IMAGES_DIR + "tool_title.gif" },
	{ "TitleText_LARGEIMAGE", IMAGES_DIR + "tool_titleL.gif" },

	{ "AnchoredText_LABEL", "주석" },
	{ "AnchoredText_TOOLTIP", "주석 삽입" },
	{ "AnchoredText_KEY", new Integer(java.awt.event.KeyEvent.VK_A) },
	{ "AnchoredText_IMAGE", IMAGES_DIR + "AnchoredText.gif" },
	{ "AnchoredText_LARGEIMAGE", IMAGES_DIR + "AnchoredTextL.gif" },

	{ "FloatingText_LABEL", "입력란" },
	{ "FloatingText_TOOLTIP", "입력란 삽입" },
	{ "FloatingText_KEY", new Integer(java.awt.event.KeyEvent.VK_T) },
	{ "FloatingText_IMAGE", IMAGES_DIR + "FloatingText.gif" },
	{ "FloatingText_LARGEIMAGE", IMAGES_DIR + "FloatingTextL.gif" },

	{ "FootnoteText_LABEL", "꼬리말" },
	{ "FootnoteText_TOOLTIP", "꼬리말 삽입" },
	{ "FootnoteText_KEY", new Integer(java.awt.event.KeyEvent.VK_O) },
	{ "FootnoteText_IMAGE", IMAGES_DIR + "tool_footnote.gif" },
	{ "FootnoteText_LARGEIMAGE", IMAGES_DIR + "tool_footnoteL.gif" },

	{ "DiagonalCharts_LABEL", "대각선으로 도표 보이기" },
	{ "DiagonalCharts_TOOLTIP", "대각선으로 도표 보이기/감추기" },
	{ "DiagonalCharts_KEY", new Integer(java.awt.event.KeyEvent.VK_C) },
	{ "DiagonalCharts_IMAGE", IMAGES_DIR + "chartD.gif" },
	{ "DiagonalCharts_LARGEIMAGE", IMAGES_DIR + "chartDL.gif" },
	{ "DiagonalCharts_HIDE", "대각선으로 도표 감추기" },

	{ "BinElement_LABEL", "빈 요소(E)" },
	{ "BinElement_KEY", new Integer(java.awt.event.KeyEvent.VK_E) },
	{ "BinElement_IMAGE", IMAGES_DIR + "binElem.gif" },
	{ "BinElement_LARGEIMAGE", IMAGES_DIR + "binElemL.gif" },
	{ "BinElement_HIDE", "빈 요소 해제" },

	{ "ShowNormalCurve_LABEL", "분포 곡선 표시(C)" },
	{ "ShowNormalCurve_KEY", new Integer(java.awt.event.KeyEvent.VK_C) },
	{ "ShowNormalCurve_IMAGE", IMAGES_DIR + "normCurve.gif" },
	{ "ShowNormalCurve_LARGEIMAGE", IMAGES_DIR + "normCurveL.gif" },
	{ "ShowNormalCurve_HIDE", "분포 곡선 감추기" },

	{ "ShowGridline_LABEL", "격자선 보이기" },
	{ "ShowGridline_KEY", new Integer(java.awt.event.KeyEvent.VK_G) },
	{ "ShowGridline_IMAGE", IMAGES_DIR + "grid.gif" },
	{ "ShowGridline_LARGEIMAGE", IMAGES_DIR + "gridL.gif" },
	{ "ShowGridline_HIDE", "격자선 감추기" },

	{ "ShowDerivedAxis_LABEL", "유도축 보이기" },
	{ "ShowDerivedAxis_TOOLTIP", "유도축 보이기 또는 감추기" },
	{ "ShowDerivedAxis_KEY", new Integer(java.awt.event.KeyEvent.VK_D) },
	{ "ShowDerivedAxis_IMAGE", IMAGES_DIR + "DerivedAxis.gif" },
	{ "ShowDerivedAxis_LARGEIMAGE", IMAGES_DIR + "DerivedAxisL.gif" },
	{ "ShowDerivedAxis_HIDE", "유도축 감추기" },

	{ "ShowLegend_LABEL", "범례 보이기" },
	{ "ShowLegend_TOOLTIP", "범례 보이기/감추기" },
	{ "ShowLegend_KEY", new Integer(java.awt.event.KeyEvent.VK_N) },
	{ "ShowLegend_IMAGE", IMAGES_DIR + "Legend.gif" },
	{ "ShowLegend_LARGEIMAGE", IMAGES_DIR + "LegendL.gif" },
	{ "ShowLegend_HIDE", "범례 감추기" },

	{ "RotationChart_LABEL", "도표 전치" },
	{ "RotationChart_TOOLTIP", "도표 좌표계 전치" },
	{ "RotationChart_KEY", new Integer(java.awt.event.KeyEvent.VK_R) },
	{ "RotationChart_IMAGE", IMAGES_DIR + "RotChart.gif" },
	{ "RotationChart_LARGEIMAGE", IMAGES_DIR + "RotChartL.gif" },

	{ "ScaleTo100_LABEL", "100%로 척도 조정(S)" },
	{ "ScaleTo100_TOOLTIP", "100% 또는 값으로 척도 조정" },
	{ "ScaleTo100_KEY", new Integer(java.awt.event.KeyEvent.VK_S) },
	{ "ScaleTo100_IMAGE", IMAGES_DIR + "Scale100.gif" },
	{ "ScaleTo100_LARGEIMAGE", IMAGES_DIR + "Scale100L.gif" },
	{ "ScaleTo100_HIDE", "척도 기준값" },

	/********************************************************************
	 * Help Menu
	 ********************************************************************/
	{ "HelpTopics_LABEL", "항목" },
	{ "HelpTopics_TOOLTIP", "도움말 시작" },
	{ "HelpTopics_KEY", new Integer(java.awt.event.KeyEvent.VK_P) },

	{ "HelpTutorial_LABEL", "자습서" },
	{ "HelpTutorial_TOOLTIP", "자습서 페이지로 이동" },
	{ "HelpTutorial_KEY", new Integer(java.awt.event.KeyEvent.VK_T) },

	{ "HelpHomePage_LABEL", "Example Corp. 홈 페이지" },
	{ "HelpHomePage_TOOLTIP", "Example Corp. 홈 페이지로 이동" },
	{ "HelpHomePage_KEY", new Integer(java.awt.event.KeyEvent.VK_M) },

	{ "HelpAbout_LABEL", "정보(A)..." },
	{ "HelpAbout_TOOLTIP", "정보" },
	{ "HelpAbout_KEY", new Integer(java.awt.event.KeyEvent.VK_A) },

	//	End: Help Menu
	{ "SelectMenu", "선택(L)" },
	{ "SelectMenu_KEY", new Integer(java.awt.event.KeyEvent.VK_C) },
	{ "SelectThis_KEY", new Integer(java.awt.event.KeyEvent.VK_T) },
	{ "SelectGroup_KEY", new Integer(java.awt.event.KeyEvent.VK_G) },
	{ "SelectAll_KEY", new Integer(java.awt.event.KeyEvent.VK_A) },

	{ "SwapAxes_LABEL", "축 바꾸기" },
	{ "SwapAxes_TOOLTIP", "도표축 바꾸기" },
	{ "SwapAxes_KEY", new Integer(java.awt.event.KeyEvent.VK_S) },

	{ "ClearSelection_LABEL", "선택 지우기" },
	{ "ClearSelection_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0) },
	{ "ClearSelection_TOOLTIP", "선택 지우기" },

	{ "ChartEditorFrameTitle", "도표 편집기" },
	{ "StatusBarWidth", "너비:" },
	{ "StatusBarHeight", "높이:" },
	{ "LegendFitLineFor", "회귀선적합 대상" },
	{ "LegendFitLineForTotal", "전체 회귀선 적합" },
	{ "LegendLabelTotal", "합계" },
	{ "LegendDefaultTitle", "범례" },
	{ "LegendInterpoltnLine", "보간선" },

	{ "SelectThis", "이" },
	{ "SelectGroup", "이 그룹" },
	{ "SelectAll", "모두" },
	{ "Select_ChartFrame", "도표 틀" },
	{ "Select_DataFrame", "데이터 틀." },
	{ "Select_InnerFrame", "내부 틀" },
	{ "Select_LegendFrame", "범례" },
	{ "Select_TitleFrame", "제목" },
	{ "Select_FootnoteFrame", "꼬리말" },
	{ "Select_TextBox", "입력란" },
	{ "Select_Annotation", "주석" },
	{ "Select_DataBar", "막대도표" },
	{ "Select_DataMarker", "점표시" },
	{ "Select_DataSchemaOutlier", "이상값" },
	{ "Select_DataSchemaExtreme", "극단값" },
	{ "Select_DataSchemaMedian", "중위수 선" },
	{ "Select_DataSchemaFence", "오차막대" },
	{ "Select_DataSchemaHinge", "상자" },
	{ "Select_DataPie", "조각" },
	{ "Select_DataArea", "영역도표" },
	{ "Select_DataLine", "선도표" },
	{ "Select_DataFitLine", "회귀선 적합" },
	{ "Select_DataLabel", "데이터 값 설명" },
	{ "Select_AxisTitle", "축 제목" },
	{ "Select_AxisLabel", "축 설명" },
	{ "Select_AxisLine", "축선" },
	{ "Select_AxisMajorTick", "주 눈금" },
	{ "Select_AxisMajorGrid", "주 격자선" },
	{ "Select_AxisMinorTick", "보조 눈금" },
	{ "Select_AxisMinorGrid", "보조 격자선" },
	{ "Select_LegendTitle", "범례 제목" },
	{ "Select_LegendLabel", "범례 설명" },
	{ "Select_LegendSwatch", "범례 보기" },
	{ "Select_NormalCurve", "정규곡선" },
	{ "Select_HistBar", "히스토그램 막대" },
	{ "Select_RefLine", "참조선" },
	{ "Select_ErrorBar", "오차막대" },
	{ "Select_DVL", "데이터 값 설명" },
	{ "Select_LineOf", "줄" },
	{ "Select_BackPane", "이전 창" },
	{ "Select_WireFrame", "외곽틀" },
	{ "Select_DropLine", "하락-선도표:" },
	{ "Select_ParetoLine", "파레토 선" },

	//  plurals
	{ "Select_ChartFrame_plu", "도표 프레임" },
	{ "Select_DataFrame_plu", "데이터 프레임" },
	{ "Select_InnerFrame_plu", "내부 프레임" },
	{ "Select_LegendFrame_plu", "범례" },
	{ "Select_TitleFrame_plu", "제목" },
	{ "Select_FootnoteFrame_plu", "각주" },
	{ "Select_TextBox_plu", "텍스트 상자" },
	{ "Select_Annotation_plu", "주석" },
	{ "Select_DataBar_plu", "막대" },
	{ "Select_DataMarker_plu", "마커" },
	{ "Select_DataSchemaOutlier_plu", "이상값" },
	{ "Select_DataSchemaExtreme_plu", "극단" },
	{ "Select_DataSchemaMedian_plu", "중위수 선" },
	{ "Select_DataSchemaFence_plu", "오차막대" },
	{ "Select_DataSchemaHinge_plu", "상자" },
	{ "Select_DataPie_plu", "분할" },
	{ "Select_DataArea_plu", "영역" },
	{ "Select_DataLine_plu", "선" },
	{ "Select_DataFitLine_plu", "선 맞춤" },
	{ "Select_DataLabel_plu", "데이터 값 설명" },
	{ "Select_AxisTitle_plu", "축 제목" },
	{ "Select_AxisLabel_plu", "축 설명" },
	{ "Select_AxisLine_plu", "축 선" },
	{ "Select_AxisMajorTick_plu", "주 틱" },
	{ "Select_AxisMajorGrid_plu", "주 그리드선" },
	{ "Select_AxisMinorTick_plu", "보조 틱" },
	{ "Select_AxisMinorGrid_plu", "보조 그리드선" },
	{ "Select_LegendTitle_plu", "범례 제목" },
	{ "Select_LegendLabel_plu", "범례 설명" },
	{ "Select_LegendSwatch_plu", "범례 견본" },
	{ "Select_NormalCurve_plu", "정규 곡선" },
	{ "Select_HistBar_plu", "히스토그램 막대" },
	{ "Select_RefLine_plu", "참조선" },
	{ "Select_ErrorBar_plu", "오차막대" },
	{ "Select_DVL_plu", "데이터 값 설명" },
	{ "Select_LineOf_plu", "선" },
	{ "Select_BackPane_plu", "창 뒤로" },
	{ "Select_WireFrame_plu", "와이어 프레임" },
	{ "Select_DropLine_plu", "선 삭제" },
	{ "Select_ParetoLine_plu", "파레토 선" },

	/** ****************************************************************
	 * The menu button in the menu bar.
	 *******************************************************************
	 */
	{ "ChartEditorFrameFile_MENU", "파일(F)" },
	{ "ChartEditorFrameFile_MENU_KEY", new Integer(
			java.awt.event.KeyEvent.VK_F) },
	{ "ChartEditorFrameClose_MENU", "닫기(C)" },
	{ "ChartEditorFrameClose_MENU_KEY", new Integer(
			java.awt.event.KeyEvent.VK_C) },

	{ "ChartEditorFrameEdit_MENU", "편집" },
	{ "ChartEditorFrameEdit_MENU_KEY", new Integer(
			java.awt.event.KeyEvent.VK_E) },

	{ "ChartEditorFrameView_MENU", "보기(V)" },
	{ "ChartEditorFrameView_MENU_KEY", new Integer(
			java.awt.event.KeyEvent.VK_V) },

	{ "ChartEditorFrameOptions_MENU", "옵션" },
	{ "ChartEditorFrameOptions_MENU_KEY", new Integer(
			java.awt.event.KeyEvent.VK_O) },

	{ "ChartEditorFrameElements_MENU", "요소" },
	{ "ChartEditorFrameElements_MENU_KEY", new Integer(
			java.awt.event.KeyEvent.VK_M) },

	{ "ChartEditorFrameTransform_MENU", "변환(T)" },
	{ "ChartEditorFrameTransform_MENU_KEY", new Integer(
			java.awt.event.KeyEvent.VK_T) },

	{ "ChartEditorFrameHelpSyntaxGuide_MENU", "명령문 설명서" },
	{ "ChartEditorFrameHelpSyntaxGuide_MENU_KEY", new Integer(
			java.awt.event.KeyEvent.VK_S) },

	{ "ChartEditorFrameHelp_MENU", "도움말" },
	{ "ChartEditorFrameHelp_MENU_KEY", new Integer(
			java.awt.event.KeyEvent.VK_H) },

	/** ****************************************************************
	 * The dialog buttons.
	 *******************************************************************
	 */
	{ "Apply_LABEL", "적용" },
	{ "Cancel_LABEL", "취소" },
	{ "Close_LABEL", "닫기(C)" },
	{ "Help_LABEL", "도움말" },

	{ "Apply_KEY", new Integer(java.awt.event.KeyEvent.VK_A) },
	{ "Cancel_KEY", new Integer(java.awt.event.KeyEvent.VK_C) },
	{ "Help_KEY", new Integer(java.awt.event.KeyEvent.VK_H) },

	/** ****************************************************************
	 * Image file names.
	 *******************************************************************
	 */
	{ "LOCK_IMAGE", IMAGES_DIR + "lock.gif" },

	//	Title, Annotation, Text, Footnote
	{ "TitleInitialValue", "제목" },
	{ "AnnotationInitialValue", "주석" },
	{ "TextboxInitialValue", "입력란" },
	{ "FootnoteInitialValue", "꼬리말" },

	{ "ValueLabelsPercent", "퍼센트" },
	{ "ValueLabelsCount", "빈도" },

	{ "ToolbarFormat", "형식(O)" },
	{ "ToolbarFormatFace", "서체" },
	{ "ToolbarFormatSize", "글꼴 크기" },
	{ "ToolbarFormatBold", "굵게" },
	{ "ToolbarFormatItalic", "기울임꼴" },
	{ "ToolbarFormatAlignLeft", "왼쪽 맞춤(L)" },
	{ "ToolbarFormatAlignCenter", "가운데 맞춤" },
	{ "ToolbarFormatAlignRight", "오른쪽 맞춤(R)" },
	{ "ToolbarFormatTextColor", "텍스트 색상" },
	{ "ToolbarFormatTextColor_KEY", new Integer(KeyEvent.VK_C) },
	{ "ToolbarFormatFillColor", "채움 색상" },
	{ "ToolbarFormatStrokeColor", "선 및 경계 색상" },
	{ "ToolbarFormatSampleChar", "A" },
	{ "ToolbarFormatBoldSmall", "Bold.gif" },
	{ "ToolbarFormatBoldLarge", "BoldL.gif" },
	{ "ToolbarFormatItalicSmall", "Italic.gif" },
	{ "ToolbarFormatItalicLarge", "ItalicL.gif" },
	{ "ToolbarFormatSizeAuto", "자동" },

	{ "ToolbarEdit", "편집" },
	{ "ToolbarChart", "옵션" },
	{ "ToolbarElement", "요소" },

	{ "ColorRadioButtonBlack", "검정색" },
	{ "ColorRadioButtonWhite", "흰색" },
	{ "ColorRadioButtonNone", "투명" },
	{ "ColorRadioButtonRed_SPEECH", "빨강색=" },
	{ "ColorRadioButtonGreen_SPEECH", "녹색=" },
	{ "ColorRadioButtonBlue_SPEECH", "파랑색=" },

	{ "ColorWellPanelReset", "재설정(R)" },
	{ "ColorWellPanelReset_KEY", new Integer(KeyEvent.VK_R) },
	{ "ColorWellPanelEdit", "편집" },
	{ "ColorWellPanelEdit_KEY", new Integer(KeyEvent.VK_E) },

	{ "PatternPickerCombo", "채움 영역에 패턴 지정" },
	{ "AlignPickerCombo", "선택한 텍스트에 맞춤 지정" },
	{ "AlignPickerComboHorzLeft", "왼쪽" },
	{ "AlignPickerComboHorzCenter", "가운데 맞춤" },
	{ "AlignPickerComboHorzRight", "오른쪽" },
	{ "AlignPickerComboUpperLeft", "왼쪽 상단" },
	{ "AlignPickerComboUpperCenter", "가운데 상단" },
	{ "AlignPickerComboUpperRight", "오른쪽 상단" },
	{ "AlignPickerComboMiddleLeft", "왼쪽 중간" },
	{ "AlignPickerComboMiddleCenter", "정가운데" },
	{ "AlignPickerComboMiddleRight", "오른쪽 중간" },
	{ "AlignPickerComboLowerLeft", "왼쪽 하단" },
	{ "AlignPickerComboLowerCenter", "가운데 하단" },
	{ "AlignPickerComboLowerRight", "오른쪽 하단" },
	{ "AlignPickerComboNoSelection", "선택 안 함" },

	{ "IconPositionPanelPos0_TOOLTIP", "왼쪽 위로" },
	{ "IconPositionPanelPos1_TOOLTIP", "가운데 위" },
	{ "IconPositionPanelPos2_TOOLTIP", "오른쪽 위로" },
	{ "IconPositionPanelPos3_TOOLTIP", "왼쪽" },
	{ "IconPositionPanelPos4_TOOLTIP", "가운데 맞춤" },
	{ "IconPositionPanelPos5_TOOLTIP", "오른쪽" },
	{ "IconPositionPanelPos6_TOOLTIP", "왼쪽 아래로" },
	{ "IconPositionPanelPos7_TOOLTIP", "가운데 아래" },
	{ "IconPositionPanelPos8_TOOLTIP", "오른쪽 아래로" },
	{ "IconPositionPanelPos13_TOOLTIP", "외부(I)" },
	{ "IconPositionPanelPos14_TOOLTIP", "내부(I)" },
	{ "IconPositionPanelPos15_TOOLTIP", "가운데 맞춤" },

	{ "DateTextFieldInvalidMsg", "유효하지 않은 날짜" },

	// Floating Palette Window
	{ "PaletteWinTitle", "특성" },
	{ "ChartSizePaletteTab", "도표 크기" },
	{ "ChartSizePaletteTitle", "크기 단위 " },
	{ "ChartSizePaletteTitleIn", "인치" },
	{ "ChartSizePaletteTitlePt", "포인트" },
	{ "ChartSizePaletteTitleCm", "센티미터" },
	{ "ChartSizePaletteTitlePx", "픽셀" },
	{ "ChartSizePaletteRatio", "인쇄비율 유지" },
	{ "ChartSizePaletteRatio_KEY", new Integer(KeyEvent.VK_M) },
	{ "ChartSizePaletteHeight", "높이:" },
	{ "ChartSizePaletteHeight_KEY", new Integer(KeyEvent.VK_E) },
	{ "ChartSizePaletteWidth", "자리수(H):" },
	{ "ChartSizePaletteWidth_KEY", new Integer(KeyEvent.VK_W) },
	{
			"ChartSizePaletteSpace",
			"새 요소를 추가/제거할 때 요소 크기 조정(R)" },
	{ "ChartSizePaletteSpace_KEY", new Integer(KeyEvent.VK_R) },

	// String for the Text Palette.
	{ "TextPaletteJustTitle", "맞춤" },
	{ "TextPaletteJust", "맞춤" },
	{ "TextPaletteJust_KEY", new Integer(KeyEvent.VK_J) },

	{ "TextPaletteFont", "글꼴" },
	{ "TextPaletteFamily", "글꼴군:" },
	{ "TextPaletteFamily_KEY", new Integer(KeyEvent.VK_F) },

	{ "TextPaletteStyle", "유형:" },
	{ "TextPaletteStyle_KEY", new Integer(KeyEvent.VK_Y) },

	{ "TextPaletteSize", "크기:" },
	{ "TextPaletteSize_KEY", new Integer(KeyEvent.VK_S) },
	{ "TextPalettePrefSize", "선호 크기:" },
	{ "TextPalettePrefSize_KEY", new Integer(KeyEvent.VK_P) },
	{ "TextPaletteMinSize", "최소 크기(I):" },
	{ "TextPaletteMinSize_KEY", new Integer(KeyEvent.VK_M) },

	{ "TextPaletteFace", "서체" },
	{ "TextPaletteNormal", "정규" },
	{ "TextPaletteBold", "굵게" },
	{ "TextPaletteItalics", "기울임꼴" },
	{ "TextPaletteBoldItalics", "굵은 기울임꼴" },

	{ "TextPaletteAlignTo", "맞춤 기준:" },

	{ "TextPalettePreview", "미리보기(V)" },
	{ "TextPalettePreviewPref", "선호 크기로 미리보기" },
	{ "TextPaletteTextSample", "가나다 AaBbCc 123" },

	{ "TextPaletteText", "텍스트 유형" },
	{ "TextPaletteText_KEY", new Integer(KeyEvent.VK_T) },

	{ "TextPaletteColor", "색상" },

	{ "TextPaletteInvalidSizeTitle", "잘못된 크기" },
	{ "TextPaletteInvalidSizeMsg", "유효한 글꼴 크기 숫자가 아닙니다." },
	{
			"TextPaletteInvalidPrefSizeMsg",
			"선호 글꼴 크기는 최소 글꼴 크기보다 크거나 같아야 합니다." },

	{ "TextSpeechStyle", "텍스트 유형 설정 현재 유형: " },
	{ "TextSpeechFont", "텍스트 글꼴 설정 현재 글꼴: " },
	{ "TextSpeechSize", "텍스트 크기 설정 현재 크기: " },

	// TextLayout
	{ "TextLayoutTitle", "텍스트 윤곽" },
	{ "TextLayoutPreview", "미리보기(V)" },
	{ "TextLayoutSample", "텍스트" },

	{ "TextLayoutPadding", "채우기" },
	{ "TextLayoutHorizontal", "수평:" },
	{ "TextLayoutHorizontal_KEY", new Integer(KeyEvent.VK_H) },
	{ "TextLayoutVertical", "수직:" },
	{ "TextLayoutVertical_KEY", new Integer(KeyEvent.VK_V) },

	{ "TextLayoutOrientationTitle", "출력방향" },
	{ "TextLayoutOrient0", "수평(H)" },
	{ "TextLayoutOrient0_KEY", new Integer(KeyEvent.VK_H) },
	{ "TextLayoutOrient1", "위에서 아래로" },
	{ "TextLayoutOrient1_KEY", new Integer(KeyEvent.VK_T) },
	{ "TextLayoutOrient2", "아래에서 위로" },
	{ "TextLayoutOrient2_KEY", new Integer(KeyEvent.VK_B) },
	{ "TextLayoutOrient3", "사용자 정의(S)" },
	{ "TextLayoutOrient3_KEY", new Integer(KeyEvent.VK_C) },
	{ "TextLayoutCharOrient", "문자 방향:" },
	{ "TextLayoutCharOrientOption0", "문자와 동일" },
	{ "TextLayoutCharOrientOption1", "수직(V)" },
	{ "TextLayoutCharOrientOption2", "투인원" },

	{ "TextLayoutPaddingError", "여백은 0과 50 사이여야 합니다." },
	{ "TextLayoutOrientError", "사용자 정의 방향은 0과 359 사이여야 합니다." },

	// For color palette.
	{ "ColorPaletteTab", "채움 및 경계" },
	{ "ColorPalettePreview", "미리보기(V)" },
	{ "ColorPaletteChangeColor", "색상" },
	{ "ColorPaletteBorderStyle", "경계 유형" },
	{ "ColorPaletteFill", "채움(F)" },
	{ "ColorPalette0_SPEECH", "채움에 색상 지정" },
	{ "ColorPalette0_KEY", new Integer(KeyEvent.VK_F) },
	{ "ColorPaletteBorder", "경계" },
	{ "ColorPalette1_SPEECH", "경계에 색상 지정" },
	{ "ColorPalette1_KEY", new Integer(KeyEvent.VK_B) },
	{ "ColorPalettePattern", "패턴" },
	{ "ColorPalettePattern_KEY", new Integer(KeyEvent.VK_P) },
	{ "ColorPaletteMultiSelection", "다중 선택" },

	// For scale palette.
	{ "ScalePaletteTab", "척도화분석(A)" },
	{ "ScalePaletteTab_SPLOM", "행렬 축 척도" },
	{ "ScalePaletteDisplayTitle", "축 제목 표시" },
	{ "ScalePaletteRange", "범위" },
	{ "ScalePaletteRange_SPLOM", "축의 모든 변수에 대한 범위" },
	{ "ScalePaletteRangeRow0", "최소값" },
	{ "ScalePaletteRangeRow0_KEY", new Integer(KeyEvent.VK_M) },
	{ "ScalePaletteRangeRow1", "최대값" },
	{ "ScalePaletteRangeRow1_KEY", new Integer(KeyEvent.VK_X) },
	{ "ScalePaletteRangeRow2", "주눈금 증가분(I)" },
	{ "ScalePaletteRangeRow2_KEY", new Integer(KeyEvent.VK_I) },
	{ "ScalePaletteRangeRow3", "원점(O)" },
	{ "ScalePaletteRangeRow3_KEY", new Integer(KeyEvent.VK_O) },
	{ "ScalePaletteRangeCol0", "자동" },
	{ "ScalePaletteRangeCol0_SPEECH", "Automatic" },

	{ "ScalePaletteRangeCol1", "여백" },
	{ "ScalePaletteRangeCol2", "사용자 정의(S)" },
	{ "ScalePaletteRangeCol3", "데이터(D)" },

	{ "ScalePaletteAtOrigin", "원점에 선 표시" },
	{ "ScalePaletteAtOrigin_KEY", new Integer(KeyEvent.VK_D) },

	{ "ScalePaletteType", "유형" },
	{ "ScalePaletteType_SPLOM", "축의 모든 변수에 대한 척도 유형" },
	{ "ScalePaletteType0", "선형" },
	{ "ScalePaletteType0_KEY", new Integer(KeyEvent.VK_N) },
	{ "ScalePaletteType1", "대수모형(T)" },
	{ "ScalePaletteType1_KEY", new Integer(KeyEvent.VK_G) },
	{ "ScalePaletteType2", "파워 모형(W)" },
	{ "ScalePaletteType2_KEY", new Integer(KeyEvent.VK_P) },
	{ "ScalePaletteBase", "밑(B):" },
	{ "ScalePaletteSafe", "안전" },
	{ "ScalePaletteSafeLog_KEY", new Integer(KeyEvent.VK_S) },
	{ "ScalePaletteBase_KEY", new Integer(KeyEvent.VK_B) },
	{ "ScalePaletteExponent", "지수(P):" },
	{ "ScalePaletteExponent_KEY", new Integer(KeyEvent.VK_E) },
	{ "ScalePaletteSafePower_KEY", new Integer(KeyEvent.VK_A) },

	{ "ScalePaletteMargin0", "아래쪽 여백(%):" },
	{ "ScalePaletteMargin0_KEY", new Integer(KeyEvent.VK_L) },
	{ "ScalePaletteMargin1", "위쪽 여백(%):" },
	{ "ScalePaletteMargin1_KEY", new Integer(KeyEvent.VK_U) },

	{ "ScalePaletteInd", "(개별)" },
	{ "ScalePaletteAll", "(모두)" },
	{
			"ScalePaletteInvalidCustomMsg",
			"최대 사용자 정의 값은 최소 사용자 정의 값보다 커야 합니다." },
	{
			"ScalePaletteInvalidCustomMsg1",
			"사용자 정의를 선택하면 {0}의 값을 지정해야 합니다." },
	{
			"ScalePaletteInvalidIncMsg",
			"입력값에 따라 주눈금 개수가 300개를 넘었습니다.\n더 큰 값을 입력하십시오." },
	{
			"ScalePaletteInvalidLogMsg",
			"대수 척도를 사용할 때 최소값, 최대값 및 원점 값은 0보다 커야 합니다.\n문제를 해결하려면 해당 값을 양수로 바꾸거나 \"안전한\" 대수 옵션을 선택하십시오." },
	{
			"ScalePaletteInvalidPowerMsg",
			"음의 지수와 함께 거듭제곱 척도를 사용할 때 최대값, 최소값 및 원점 값은 0보다 커야 합니다.\n문제를 해결하려면 해당 값을 양수로 바꾸거나 \"안전한\" 거듭제곱 옵션을 선택하십시오." },
	{ "ScalePaletteNonZeroPowerMsg", "제곱 지수는 0보다 커야 합니다." },

	// For Tick Palette an ScaleRangePalettes
	{ "TickPaletteTab", "설명 & 눈금" },
	{ "TickPaletteAxisLocation", "축 표시 위치:" },
	{ "TickPaletteAxisLocation_KEY", new Integer(KeyEvent.VK_D) },
	{ "TickPaletteAxisDefault", "디폴트" },
	{ "TickPaletteAxisOpposite", "반대" },

	{ "TickPaletteTick0", "주 눈금" },
	{ "TickPaletteTickDisplay", "눈금 표시" },
	{ "TickPaletteTickDisplay0_KEY", new Integer(KeyEvent.VK_T) },
	{ "TickPaletteTickDisplay1_KEY", new Integer(KeyEvent.VK_P) },
	{ "TickPaletteStyle_SPEECH", "눈금 위치" },
	{ "TickPaletteOutside", "외부(I)" },
	{ "TickPaletteInside", "내부(I)" },
	{ "TickPaletteThrough", "통과" },
	{ "TickPaletteGridDisplay", "격자 표시" },
	{ "TickPaletteGridDisplay0_KEY", new Integer(KeyEvent.VK_G) },
	{ "TickPaletteGridDisplay1_KEY", new Integer(KeyEvent.VK_R) },
	{ "TickPaletteDivision", "눈금 크기" },
	{ "TickPaletteAuto", "자동으로(O)" },
	{ "TickPaletteCustom", "사용자 정의(S)" },
	{ "TickPaletteTick1", "보조 눈금" },
	{ "TickPaletteMinorTickNum", "증가분당 보조 눈금 수:" },
	{ "TickPaletteMinorTickNum_KEY", new Integer(KeyEvent.VK_N) },

	{ "TickPaletteLabel", "설명" },
	{ "TickPaletteLabelDisplay", "눈금 설명 표시" },
	{ "TickPaletteSkippedTick", "설명 간 건너 뛸 눈금 수" },
	{ "TickPaletteLabelOrient", "설명 방향" },
	{ "TickPaletteHorizontal", "수평(H)" },
	{ "TickPaletteVertical", "수직(V)" },
	{ "TickPaletteDiagonal", "대각" },
	{ "TickPaletteStaggered", "지그재그형" },
	{ "TickPaletteCustomDegree", "사용자 정의 각도" },

	{ "TickPaletteTickStyle", "유형" },
	{ "TickPaletteTickStyle0_KEY", new Integer(KeyEvent.VK_S) },
	{ "TickPaletteTickStyle1_KEY", new Integer(KeyEvent.VK_Y) },
	{ "TickPaletteTitle", "축 설명" },
	{ "TickPaletteDisplayTitle", "축 제목 표시" },
	{ "TickPaletteDisplayTitle_KEY", new Integer(KeyEvent.VK_T) },
	{ "TickPaletteIncLabel", "주눈금 증가분 설명" },
	{ "TickPaletteDisplayLabel", "설명 표시(L)" },
	{ "TickPaletteDisplayLabel_KEY", new Integer(KeyEvent.VK_L) },
	{ "TickPaletteOrientation", "설명 방향" },
	{ "TickPaletteOrientation_KEY", new Integer(KeyEvent.VK_O) },
	{ "TickPalettePlacement", "범주 설명 위치" },
	{ "TickPaletteAutoLbl", "자동으로(O)" },
	{ "TickPaletteAutoLbl_KEY", new Integer(KeyEvent.VK_U) },
	{ "TickPaletteCustLbl", "사용자 정의(S)" },
	{ "TickPaletteCustLbl_KEY", new Integer(KeyEvent.VK_M) },
	{ "TickPaletteSkip", "설명 간 건너 뛸 눈금 수" },
	{ "TickPaletteSkip_KEY", new Integer(KeyEvent.VK_B) },
	{ "TickPaletteDegree", "설명 출력방향 사용자 정의 각도" },

	{ "PDTitleKey", "특성 편집기" },
	{ "PDColorChooserTitleKey", "색상 선택" },
	{ "PDComboItemLeftKey", "왼쪽" },
	{ "PDComboItemRightKey", "오른쪽" },
	{ "PDComboItemCenterKey", "가운데" },

	{ "PDColumnFirstNameKey", "특성 이름" },
	{ "PDColumnSecondNameKey", "값" },

	//  For the Lines tab in the Property Editor.
	{ "LinesPaletteTab", "선" },
	
	{ "LineLines", "선" },
	
	{ "LineWeight", "무게" },
	{ "LineWeight_KEY", new Integer(KeyEvent.VK_W) },
	
	{ "LineEndCaps", "선 끝 모양" },
	{ "LineEndCaps_KEY", new Integer(KeyEvent.VK_N) },
	
	{ "LineStyle", "유형" },
	{ "LineStyle_KEY", new Integer(KeyEvent.VK_S) },
	
	{ "LineColor", "색상" },
	
	{ "LineLine", "선도표" },
	{ "LineLine_KEY", new Integer(KeyEvent.VK_L) },
	{ "LineRound", "원형 " },
	{ "LineSquare", "정사각형" },
	{ "LineButted", "평면" },
	{ "LineSample", "미리보기(V)" },

	// For Speech compliance

	{ "SpeechLinePaletteTab", "팔레트, 현재 선택한 팔레트: 선 유형" },
	{ "SpeechLineWeight", "선 굵기 지정, 현재 굵기: {0} 포인트" },
	{ "SpeechLineStyle", "선 유형 지정, 현재 유형: " },
	{ "SpeechLineEndCaps", "선 끝 모양 유형 지정, 현재 유형: " },
	{ "SpeechFillColorSwatch", "선 색상 지정, 현재 색상: " },
	{ "SpeechRound", "선 끝 모양 유형 지정, 현재 유형: 원형 " },
	{ "SpeechSquare", "선 끝 모양 유형 지정, 현재 유형: 사각형 " },
	{ "SpeechButted", "선 끝 모양 유형 지정, 현재 유형: 평면 " },
	{ "SpeechStyel0", "단선" },
	{ "SpeechStyel1", "아주 작은 대시가 좁은 간격으로" },
	{ "SpeechStyel2", "아주 작은 대시가 넓은 간격으로" },
	{ "SpeechStyel3", "작은 대시가 넓은 간격으로" },
	{ "SpeechStyel4", "중간 대시가 넓은 간격으로" },
	{ "SpeechStyel5", "큰 대시가 좁은 간격으로" },
	{ "SpeechStyel6", "작은 대시와 아주 작은 대시가 좁은 간격으로" },
	{ "SpeechStyel7", "작은 대시와 아주 작은 대시가 넓은 간격으로" },
	{ "SpeechStyel8", "중간 대시와 작은 대시가 좁은 간격으로" },
	{ "SpeechStyel9", "큰 대시와 작은 대시가 넓은 간격으로" },
	{ "SpeechStyel10", "큰 대시와 작은 대시가 좁은 간격으로" },
	{ "SpeechStyel11", "큰 대시와 아주 작은 대시가 좁은 간격으로" },
	{ "SpeechStyel12", "두개의 중간 대시와 하나의 아주 작은 대시" },
	{ "SpeechStyel13", "아주 작은 대시와 중간 대시" },
	{ "SpeechStyel14", "아주 작은 대시와 큰 대시" },
	{ "SpeechStyel15", "세개의 아주 작은 대시와 하나의 큰 대시" },

	/** ****************************************************************
	 * Marker Palette
	 *******************************************************************
	 */
	{ "MarkerPaletteTab", "점표시" },

	{ "MarkerPreview", "미리보기(V)" },
	{ "MarkerMarker", "점표시" },
	{ "MarkerType", "유형" },
	{ "MarkerType_KEY", new Integer(KeyEvent.VK_T) },
	{ "MarkerSize", "크기" },
	{ "MarkerSize_KEY", new Integer(KeyEvent.VK_S) },
	{ "MarkerBorder", "경계 너비" },
	{ "MarkerBorder_KEY", new Integer(KeyEvent.VK_W) },

	// For Speech compliance

	{ "MarkerSpeechPaletteTab", "팔레트, 현재 선택한 팔레트: 점표시 유형" },
	{ "MarkerSpeechPreview", "이미지 미리보기" },
	{ "MarkerSpeechType", "점표시 유형 지정, 현재 점표시: " },
	{ "MarkerSpeechMarkerSize", "점표시 크기 지정, 현재 크기: {0} 포인트" },
	{ "MarkerSpeechBorderWidth", "경계 너비 지정, 현재 너비: {0} 포인트" },
	{ "MarkerSpeechFillSwatch", "점표시에 색상 지정, 현재 색상: " },
	{ "MarkerSpeechBorderSwatch", "점표시 경계에 색상 지정, 현재 색상: " },

	{ "SpeechMarkerName0", "정사각형" },
	{ "SpeechMarkerName1", "다이아몬드" },
	{ "SpeechMarkerName2", "세로형 다이아몬드형" },
	{ "SpeechMarkerName3", "세로형 직사각형" },
	{ "SpeechMarkerName4", "가로형 직사각형" },
	{ "SpeechMarkerName5", "원" },
	{ "SpeechMarkerName6", "수직형 타원" },
	{ "SpeechMarkerName7", "수평형 타원" },
	{ "SpeechMarkerName8", "여성 기호" },
	{ "SpeechMarkerName9", "남성 기호" },
	{ "SpeechMarkerName10", "위쪽 지시 삼각형" },
	{ "SpeechMarkerName11", "아래쪽 지시 삼각형" },
	{ "SpeechMarkerName12", "왼쪽 지시 삼각형" },
	{ "SpeechMarkerName13", "오른쪽 지시 삼각형" },
	{ "SpeechMarkerName14", "나비 넥타이" },
	{ "SpeechMarkerName15", "십자" },
	{ "SpeechMarkerName16", "세로선" },
	{ "SpeechMarkerName17", "가로선" },
	{ "SpeechMarkerName18", "위쪽 화살표" },
	{ "SpeechMarkerName19", "모래 시계" },
	{ "SpeechMarkerName20", "x" },
	{ "SpeechMarkerName21", "위시본" },
	{ "SpeechMarkerName22", "별표" },
	{ "SpeechMarkerName23", "햇살" },
	{ "SpeechMarkerName24", "5각형" },

	/** ****************************************************************
	 * Category Palette
	 *******************************************************************
	 */
	{ "CategoryPaletteTab", "범주형(G)" },
	{ "CategoryPaletteOrder", "차수(O):" },
	{ "CategoryPaletteOrder_KEY", new Integer(KeyEvent.VK_O) },
	{ "CategoryPaletteDisplay", "축 제목 표시" },
	{ "CategoryPalettePos", "축 위치:" },
	{ "CategoryPaletteTab", "범주" },
	{ "CategoryPaletteExcluded", "제외(X):" },
	{ "CategoryPaletteExcluded_KEY", new Integer(KeyEvent.VK_E) },
	{ "CategoryPaletteVariable", "변수(V): " },
	{ "CategoryPaletteVariable_KEY", new Integer(KeyEvent.VK_V) },
	{ "CategoryPaletteCollapse", "합칠 범주 상한 기준:" },
	{ "CategoryPaletteCollapse_KEY", new Integer(KeyEvent.VK_S) },
	{ "CategoryPalettePercent", "%" },
	{ "CategoryPaletteColapsedName", "기타" },
	{ "CategoryPaletteBelowMargin", "아래쪽 여백(%):" },
	{ "CategoryPaletteBelowMargin_KEY", new Integer(KeyEvent.VK_L) },
	{ "CategoryPaletteAboveMargin", "위쪽 여백(%):" },
	{ "CategoryPaletteAboveMargin_KEY", new Integer(KeyEvent.VK_U) },
	{ "CategoryPaletteSortBy", "정렬기준(S):" },
	{ "CategoryPaletteSortBy_KEY", new Integer(KeyEvent.VK_R) },
	{ "CategoryPaletteDirection", "방향(D):" },
	{ "CategoryPaletteDirection_KEY", new Integer(KeyEvent.VK_D) },

	{ "CategoryPaletteSort0", "사용자 정의(S)" },
	{ "CategoryPaletteSort1", "설명" },
	{ "CategoryPaletteSort2", "통계량" },
	{ "CategoryPaletteSort3", "가치" },

	{ "CategoryPaletteDirect0", "오름차순" },
	{ "CategoryPaletteDirect1", "내림차순" },

	{ "CategoryPaletteMoveBtn0_TOOLTIP", "아래로 이동" },
	{ "CategoryPaletteMoveBtn1_TOOLTIP", "위로 이동" },
	{ "CategoryPaletteMoveBtn2_TOOLTIP", "제외" },
	{ "CategoryPaletteMoveBtn3_TOOLTIP", "복원" },

	{ "CategorySpeechAxisPos", "축 위치 " },
	{ "CategorySpeechAxisTitleVis", "축 " },
	{ "CategorySpeechVisible", "보이는" },
	{ "CategorySpeechHidden", "감추기" },
	{ "CategorySpeechIncludeList", "포함된 범주 목록" },
	{ "CategorySpeechExcludeList", "제외된 범주 목록" },
	{ "CategorySpeechUpButton", "선택한 범주를 위로 이동" },
	{ "CategorySpeechDownButton", "선택한 범주를 아래로 이동" },
	{ "CategorySpeechExcludeButton", "선택한 범주 제외" },
	{ "CategorySpeechIncludeButton", "선택한 범주 포함" },

	{
			"CategoryVarChangeWarningMsg",
			"변경 사항을 적용하지 않으면 변경 사항이 손실됩니다. \n현재 변경 사항을 적용하시겠습니까?" },
	{ "CategoryWarningTitle", "데이터 손실 경고" },

	/** ****************************************************************
	 * Number Palette
	 *******************************************************************
	 */
	{ "NumberPaletteTab", "숫자 형식" },
	{ "NumberPaletteSampleTitle", "표본" },
	{ "NumberPaletteNotationTitle", "지수표기" },
	{ "NumberPaletteDecimal", "소수점이하자리수(D):" },
	{ "NumberPaletteDecimal_KEY", new Integer(KeyEvent.VK_D) },
	{ "NumberPaletteScale", "척도 요인:" },
	{ "NumberPaletteScale_KEY", new Integer(KeyEvent.VK_S) },
	{ "NumberPaletteLeading", "접두문자:" },
	{ "NumberPaletteLeading_KEY", new Integer(KeyEvent.VK_L) },
	{ "NumberPaletteTrailing", "접미문자:" },
	{ "NumberPaletteTrailing_KEY", new Integer(KeyEvent.VK_T) },
	{ "NumberPaletteDigits", "자리수 구분 표시" },
	{ "NumberPaletteDigits_KEY", new Integer(KeyEvent.VK_G) },
	{ "NumberPaletteAutomatic", "자동으로(O)" },
	{ "NumberPaletteAutomatic_KEY", new Integer(KeyEvent.VK_U) },
	{ "NumberPaletteAlways", "항상" },
	{ "NumberPaletteAlways_KEY", new Integer(KeyEvent.VK_W) },
	{ "NumberPaletteNever", "사용 안 함" },
	{ "NumberPaletteNever_KEY", new Integer(KeyEvent.VK_N) },
	{ "NumberPaletteMillion", "1,000,000" },
	{ "NumberPaletteSampleLabel", "숫자 1000000의 표시 형식:" },
	{ "NumberPaletteSample", "{0}{1}{2}" },

	// Warning Strings
	{ "WarningTitle", "유효하지 않은 입력값" },
	{
			"WarningMessage",
			"입력값은 \n{0}과(와) {1} 사이의 숫자이어야 합니다." },
	{
			"WarningMessageGreater",
			"입력값은 \n{0}보다 큰 숫자이어야 합니다." },
	{
			"WarningMessageLess",
			"입력값은 \n{0}보다 작은 숫자이어야 합니다." },
	{
			"WarningMessage2",
			"입력값은 유효한 숫자이어야 합니다." },

	{ "WarningMessageTitle", "메시지" },

	/** ****************************************************************
	 * Derived Axis Palette
	 *******************************************************************
	 */
	{ "DerivedAxisPaletteTab", "유도축" },
	{ "DerivedDefinition", "정의" },
	{ "DerivedScale", "척도 축" },
	{ "DerivedDerived", "유도축" },
	{ "DerivedRatio", "비율:" },
	{ "DerivedRatio_KEY", new Integer(KeyEvent.VK_R) },

	{ "DerivedUnitEqual", "같은 단위:" },
	{ "DerivedUnitEqual_KEY", new Integer(KeyEvent.VK_U) },
	{ "DerivedUnit", "단위" },
	{ "DerivedMatch", "일치:" },
	{ "DerivedMatch_KEY", new Integer(KeyEvent.VK_M) },
	{ "DerivedValueEqual", "같은 값:" },
	{ "DerivedValueEqual_KEY", new Integer(KeyEvent.VK_V) },
	{ "DerivedValue", "값" },

	{ "DerivedFrom", "유도 소스 " },
	{ "DerivedWarning", "경고" },
	{
			"DerivedCanNotEmpty",
			"입력 텍스트 상자는 비워둘 수 없습니다" },

	// Apply template
	{ "ApplyTemplateTitle", "양식 적용" },

	// Save template
	{ "FileExistTitle", "파일 있음" },
	{
			"FileExistMessage",
			"이 파일은 이미 있습니다. \n기존 파일을 덮어 쓰시겠습니까?" },
	{ "Save", "저장" },
	{ "FileNotExistTitle", "파일 없음" },
	{ "FileNotExistMessage", "해당 파일을 찾을 수 없습니다." },
	{ "SaveTemplate", "양식 저장" },
	{ "SaveChartXML", "XML로 도표 내보내기" },

	// Template Dialog
	{ "TMPLayout", "윤곽" },
	{ "TMPLayoutChecked", " 확인란 선택 " },
	{ "TMPLayoutUnchecked", " 확인란 선택 해제 " },
	{ "TMPLayout_KEY", new Integer(KeyEvent.VK_L) },

	{ "TMPText", "제목, 꼬리말 및 주석" },
	{ "TMPText_KEY", new Integer(KeyEvent.VK_T) },

	{ "TMPChartStyle", "도표 요소 유형" },
	{ "TMPChartStyle_KEY", new Integer(KeyEvent.VK_H) },
	{ "TMPDataStyle", "데이터 요소 기본 설정" },
	{ "TMPDataStyle_KEY", new Integer(KeyEvent.VK_D) },

	{ "TMPScaleRange", "척도 범위" },
	{ "TMPScaleRange_KEY", new Integer(KeyEvent.VK_S) },
	{ "TMPScaleSettings", "척도 설정" },
	{ "TMPScaleSettings_KEY", new Integer(KeyEvent.VK_A) },

	{ "TMPCatgRange", "범주 범위" },
	{ "TMPCatgRange_KEY", new Integer(KeyEvent.VK_E) },
	{ "TMPCatgSettings", "범주 설정" },
	{ "TMPCatgSettings_KEY", new Integer(KeyEvent.VK_G) },

	{ "TMPFitLine", "적합선 및 참조선" },
	{ "TMPFitLine_KEY", new Integer(KeyEvent.VK_F) },

	{ "TMPPointBin", "산점도 점 그룹화" },
	{ "TMPPointBin_KEY", new Integer(KeyEvent.VK_P) },
	{ "TMPHistBin", "히스토그램 그룹화" },
	{ "TMPHistBin_KEY", new Integer(KeyEvent.VK_B) },

	{ "TMPContinue", "계속" },
	{ "TMPContinue_KEY", new Integer(KeyEvent.VK_C) },
	{ "TMPReset", "재설정(R)" },
	{ "TMPReset_KEY", new Integer(KeyEvent.VK_R) },
	{ "TMPCancel", "취소" },

	{ "TMPExpandAll", "모두 확장" },
	{ "TMPExpandAll_KEY", new Integer(KeyEvent.VK_E) },

	{ "TMPView", "보기(V)" },
	{ "TMPHelp", "도움말" },
	{ "TMPClose", "닫기(C)" },

	{
			"TMPRetrieveRepository",
			"Predictive Enterprise Repository에서 파일 검색(R)..." },
	{ "TMPRetrieveRepository_KEY", new Integer(KeyEvent.VK_R) },
	{
			"TMPStoreRepository",
			"파일을 Predictive Enterprise Repository에 저장(F)..." },
	{ "TMPStoreRepository_KEY", new Integer(KeyEvent.VK_F) },

	{ "TMPSettingsSave", "저장할 설정" },
	{ "TMPStyles", "유형" },
	{ "TMPAxes", "축" },
	{ "TMPScatterplots", "통계량" },
	{ "TMPSettingDes", "설정 설명" },
	{ "TMPSettings", "설정" },
	{ "TMPSettings_KEY", new Integer(KeyEvent.VK_N) },
	{ "TMPTemplateDes", "양식 설명" },
	{ "TMPBriefDes", "<html>양식에 대한 간단한 설명을 입력할 수 있습니다.</html>" },
	{ "TMPBriefDes_KEY", new Integer(KeyEvent.VK_Y) },

	{ "TMPDialogTitle", "도표양식 저장" },
	{ "TMPDialogDes", "양식에 저장할 설정을 선택합니다." },

	{
			"TMPApplyViewDesc",
			"아래 트리에는 양식에 저장된 설정이 나열됩니다." },
	{
			"TMPLayoutDes",
			"도표 틀의 인쇄비율과 틀 표시 순서를 비롯하여 도표 내 모든 틀의 위치 및 크기를 저장합니다." },
	{
			"TMPTextDes",
			"입력란 및 주석의 텍스트 문자열을 저장하십시오. 이러한 설정을 사용하는 경우 윤곽을 저장해야 합니다." },
	{
			"TMPChartStyleDes",
			"도표 요소의 유형 및 표시를 저장하십시오. 예제에는 텍스트 서식, 채움 및 경계, 선 유형, 눈금 및 격자 표시가 포함되어 있습니다." },
	{
			"TMPDataStyleDes",
			"도표 작성에 사용된 데이터 요소 유형을 저장하십시오. 이 유형은 옵션 도표의 유형 구분에 있는 유형이거나 도표 작성 시 적용한 양식의 유형입니다. 데이터 요소 유형은 도표 작성 시 사용되는 색상, 채움 패턴, 점 표시 유형 및 선 유형을 제어합니다." },
	{
			"TMPScaleRangeDes",
			"척도축에 대한 범위, 유형, 여백 및 눈금 간격을 저장하십시오. 이러한 설정을 사용하여 유도축을 작성하여 저장할 수도 있습니다." },
	{
			"TMPScaleSettingsDes",
			"척도축의 원래 위치, 날짜/시간 형식 및 숫자 형식을 저장하십시오." },
	{
			"TMPCatgRangeDes",
			"상위 및 하위 범주축 여백과 범주 합치기 설정을 저장하십시오." },
	{ "TMPCatgSettingsDes", "범주축의 눈금 설명 빈도 및 방향을 저장하십시오." },
	{
			"TMPFitLineDes",
			"히스토그램의 적합선, 참조선, 보간선 및 정규곡선에 대한 표시 및 설정을 저장하십시오." },
	{ "TMPPointBinDes", "산점도에 대한 점 그룹화 옵션을 저장하십시오." },
	{ "TMPHistBinDes", "히스토그램에 대한 그룹화 옵션을 저장하십시오." },

	{
			"TemplateDescription",
			"<html><b><br><b>양식<br>설명: </b></html>" },

	// Template settings tree
	{ "TMPTREEROOT", "루트" },
	{ "TMPAllSettings", "모든 설정" },
	{ "TMPLayout", "윤곽" },
	{ "TMPLayoutChartSize", "도표 크기" },
	{ "TMPLayoutSizeLocation", "텍스트, 데이터 및 기타 틀" },
	{ "TMPTEXTContent", "텍스트 내용" },
	{ "TMPTEXTTitles", "도표 제목" },
	{ "TMPTextFootnotes", "꼬리말" },
	{ "TMPTextBoxes", "텍스트 상자" },
	{ "TMPTextAnnotation", "주석" },
	{ "TMPStyles", "유형" },
	{ "TMPStylesTextFormat", "텍스트 형식" },
	{ "TMPStylesNonDataElement", "데이터가 아닌 요소 유형" },
	{ "TMPStylesNonDataFilles", "채움 및 경계 유형" },
	{ "TMPStylesNonDataLine", "선 유형" },
	{ "TMPStylesNonDataBackPlane", "후면 표시" },
	{ "TMPStylesNonDataWireframe", "외곽틀 표시" },
	{ "TMPStylesDataElement", "데이터 요소 유형" },
	{ "TMPStylesDataSimple", "단순 도표(M)" },
	{ "TMPStylesDataGroup", "집단화 도표의 작성 유형 구분 " },
	{ "TMPStylesDataMarkers", "선택적 점표시 출력" },
	{ "TMPStylesDataWidth", "막대 너비 및 수평누적 너비" },
	{ "TMPStylesDataWhisker", "상자도표 및 오차막대 유형" },
	{ "TMPStylesDataDepth", "그림자/3-차원 효과 깊이" },
	{ "TMPStylesDataRotation", "3차원 회전" },
	{ "TMPStylesDataPieChart", "원도표(P)" },
	{ "TMPStylesDataPiePosition", "첫 번째 조각 위치" },
	{ "TMPStylesDataPieExplode", "분해/반환 조각" },
	{ "TMPAxes", "축" },
	{ "TMPAxesScale", "척도축" },
	{ "TMPAxesScaleLocation", "위치" },
	{ "TMPAxesScaleOrientation", "출력방향" },
	{ "TMPAxesScaleRange", "범위" },
	{ "TMPAxesScaleOrigin", "원점(O)" },
	{ "TMPAxesScaleType", "유형(선형, 로그 또는 거듭제곱)" },
	{ "TMPAxesScale100", "100%로 척도화" },
	{ "TMPAxesScaleTicks", "눈금" },
	{ "TMPAxesScaleTicksMajor", "주 눈금 표시 및 위치" },
	{ "TMPAxesScaleTicksMinor", "보조 눈금 표시 및 위치" },
	{ "TMPAxesScaleIntervals", "구간" },
	{ "TMPAxesScaleGrids", "격자" },
	{ "TMPAxesScaleGridsMajor", "주 눈금 표시" },
	{ "TMPAxesScaleGridsMinor", "보조 눈금 표시" },
	{ "TMPAxesScaleLabels", "설명" },
	{ "TMPAxesScaleLabelsAxisTitle", "축 제목 표시" },
	{ "TMPAxesScaleLabelsMajorTick", "주 눈금 설명" },
	{ "TMPAxesScaleLabelsMajorTickDisplay", "출력" },
	{ "TMPAxesScaleTickFormat", "형식(O)" },
	{ "TMPAxesScaleMargin", "여백" },
	{ "TMPAxesScaleDerivedAxis", "유도축" },
	{ "TMPAxesDerivedDisplay", "표시 및 일치 비율" },
	{ "TMPAxesDerivedTicks", "눈금" },
	{ "TMPAxesDerivedTickMajor", "주 눈금 표시 및 위치" },
	{ "TMPAxesDerivedTickMinor", "보조 눈금 표시 및 위치" },
	{ "TMPAxesDerivedGrids", "격자" },
	{ "TMPAxesDerivedGridsMajor", "주 눈금 표시" },
	{ "TMPAxesDerivedGridsMinor", "보조 눈금 표시" },
	{ "TMPAxesDerivedLabels", "설명" },
	{ "TMPAxesDerivedTitle", "축 제목 표시" },
	{ "TMPAxesDerivedTickLabels", "눈금 설명" },
	{ "TMPAxesDerivedTickLabelDisplay", "출력" },
	{ "TMPAxesDerivedTickLabelFormat", "형식(O)" },
	{ "TMPAxesCategory", "범주축" },
	{ "TMPAxesCategoryLocation", "위치" },
	{ "TMPCategorySorting", "범주 순서" },
	{ "TMPAxesCategoryCollapsed", "합쳐진 범주 설정 및 설명" },
	{ "TMPAxesCategoryExclusion", "범주 제외" },
	{ "TMPAxesCategoryTick", "눈금 표시 및 위치" },
	{ "TMPAxesCategoryGrids", "격자(표시)" },
	{ "TMPAxesCategoryLabels", "설명" },
	{ "TMPAxesCategoryAxisTitle", "축 제목 표시" },
	{ "TMPAxesCategoryTickLabel", "눈금 설명 표시, 방향 및 위치" },
	{ "TMPAxesCategoryMargin", "여백" },
	{ "TMPDatValueLabel", "데이터 값 설명" },
	{ "TMPDVLDisplay", "출력" },
	{ "TMPDVLContent", "내용" },
	{ "TMPDVLStyle", "글꼴 유형(글꼴, 글꼴 크기 등)" },
	{ "TMPDVLPosition", "위치(aka \"Justification\")" },
	{
			"TMPDVLColor",
			"채움 및 경계(점표시 색상으로 경계에 색상을 지정하는 옵션 포함)" },
	{ "TMPOptionalLines", "선택적 선" },
	{ "TMPOLFitLine", "회귀선적합" },
	{ "TMPOLNormalCurves", "정규곡선" },
	{ "TMPOLInterpolationLines", "보간선" },
	{ "TMPOLReferenceLine", "참조선" },
	{ "TMPOLProjectionLine", "투영 선" },
	{ "TMPScatterPlotPointBin", "산점도 점 그룹화" },
	{ "TMPHistBinning", "히스토그램 그룹화" },
	{ "TMPErrorBar", "오차막대 설정" },
	{ "TMPLegends", "범례" },
	{ "TMPLegendsShowHide", "범례 표시" },
	{ "TMPLegendsOrder", "범례 순서" },
	{ "TMPPanelSettings", "판넬 설정" },
	{ "TMPPanelWrapping", "줄바꿈" },
	{ "TMPPanelMirroring", "미러링" },
	{ "TMPPanelSpacing", "판넬 간격" },
	{ "TMPDVLFormat", "숫자/날짜 형식" },
	{ "TMPDiagonal", "대각선 도표" },
	{ "TMPSpikes", "말뚝표시" },
	{ "TMPAxisTitleX", "X-축 제목" },
	{ "TMPAxisTitleY", "Y-축 제목" },
	{ "TMPAxisTitleZ", "Z-축 제목" },
	{ "TMPSavedSettings", "저장된 설정" },
	{ "TMPViewChartTemplate", "도표 양식 보기" },

	// Scatter Plot Palette
	{ "ScatterPaletteTitle", "점 그룹" },
	{ "ScatterDisplayAs", "표시 형식" },
	{ "ScatterDataPoints", "데이터 점" },
	{ "ScatterDataPoints_KEY", new Integer(KeyEvent.VK_D) },
	{ "ScatterBins", "그룹" },
	{ "ScatterBins_KEY", new Integer(KeyEvent.VK_B) },
	{ "ScatterBinCount", "빈도 표시자" },
	{ "ScatterSize", "점표시 크기" },
	{ "ScatterSize_KEY", new Integer(KeyEvent.VK_S) },
	{ "ScatterIntensity", "색상 농도" },
	{ "ScatterIntensity_KEY", new Integer(KeyEvent.VK_O) },
	{ "ScatterBinPosition", "점표시 위치" },
	{ "ScatterCenter", "중심점" },
	{ "ScatterCenter_KEY", new Integer(KeyEvent.VK_T) },
	{ "ScatterMean", "중심점" },
	{ "ScatterMean_KEY", new Integer(KeyEvent.VK_N) },
	{ "ScatterBinLayout", "그룹 윤곽" },
	{ "ScatterGrid", "격자(G)" },
	{ "ScatterGrid_KEY", new Integer(KeyEvent.VK_G) },
	{ "ScatterHex", "16진수" },
	{ "ScatterHex_KEY", new Integer(KeyEvent.VK_E) },
	{ "ScatterBinSize", "그룹 크기" },
	{ "ScatterAutomatic", "자동으로(O)" },
	{ "ScatterAutomatic_KEY", new Integer(KeyEvent.VK_U) },
	{ "ScatterBinLegendTitle", "척도화분석(A)" },
	{ "ScatterCustom", "사용자 정의(S)" },
	{ "ScatterCustom_KEY", new Integer(KeyEvent.VK_M) },
	{ "ScatterXBins", "X축의 그룹 수:" },
	{ "ScatterXBins_KEY", new Integer(KeyEvent.VK_X) },
	{ "ScatterYBins", "Y축의 그룹 수:" },
	{ "ScatterYBins_KEY", new Integer(KeyEvent.VK_Y) },
	{ "ScatterZBins", "Z-축에 있는 빈 수(Z):" },
	{ "ScatterZBins_KEY", new Integer(KeyEvent.VK_Z) },

	// Interpolation Palette
	{ "InterpoltnPaletteTab", "보간선" },
	{ "InterpoltnPaletteTypeTitle", "선 유형" },
	{ "InterpoltnPaletteType0", "직선" },
	{ "InterpoltnPaletteType0_KEY", new Integer(KeyEvent.VK_S) },
	{ "InterpoltnPaletteType1", "계단" },
	{ "InterpoltnPaletteType1_KEY", new Integer(KeyEvent.VK_T) },
	{ "InterpoltnPaletteType2", "점프" },
	{ "InterpoltnPaletteType2_KEY", new Integer(KeyEvent.VK_J) },
	{ "InterpoltnPaletteType3", "스플라인" },
	{ "InterpoltnPaletteType3_KEY", new Integer(KeyEvent.VK_P) },

	{ "InterpoltnPaletteLeftStep", "왼쪽 계단" },
	{ "InterpoltnPaletteRightStep", "오른쪽 계단" },
	{ "InterpoltnPaletteCenterStep", "가운데 계단" },

	{ "InterpoltnPaletteLeftJump", "왼쪽 점프" },
	{ "InterpoltnPaletteRightJump", "오른쪽 점프" },
	{ "InterpoltnPaletteCenterJump", "가운데 점프" },

	{ "InterpoltnPaletteInterpolate", "결측값을 통해 선 보간" },
	{ "InterpoltnPaletteInterpolate_KEY", new Integer(KeyEvent.VK_M) },
	{
			"InterpoltnPaletteErrorMsg",
			"선택한 유형에 대해 값을 지정해야 합니다." },

	{ "InterpoltnPaletteCombo_SPEECH", "{0} 유형 선택:" },

	// Fit Palette
	{ "FitPaletteTitle", "회귀선 적합" },
	{ "FitPaletteDisplaySpikes", "말뚝표시 나타내기" },
	{ "FitPaletteDisplaySpikes_KEY", new Integer(KeyEvent.VK_D) },
	{ "FitPaletteSupressIntercept", "절편 표시 안 함(S)" },
	{ "FitPaletteSupressIntercept_KEY", new Integer(KeyEvent.VK_S) },

	{ "FitPaletteMethodPane", "적합 방법" },
	{ "FitPaletteMeanOfY", "Y 평균" },
	{ "FitPaletteMeanOfY_KEY", new Integer(KeyEvent.VK_M) },
	{ "FitPaletteLinear", "선형" },
	{ "FitPaletteLinear_KEY", new Integer(KeyEvent.VK_L) },
	{ "FitPaletteLoess", "로이스" },
	{ "FitPaletteLoess_KEY", new Integer(KeyEvent.VK_O) },
	{ "FitPaletteQuadratic", "2차" },
	{ "FitPaletteQuadratic_KEY", new Integer(KeyEvent.VK_Q) },
	{ "FitPaletteCubic", "3차" },
	{ "FitPaletteCubic_KEY", new Integer(KeyEvent.VK_U) },
	{ "FitPalettePoints", "맞출 포인트 %:" },
	{ "FitPalettePoints_KEY", new Integer(KeyEvent.VK_P) },
	{ "FitPaletteKernel", "커널:" },
	{ "FitPaletteKernel_KEY", new Integer(KeyEvent.VK_K) },

	{ "FitPaletteConfidencePane", "신뢰구간" },
	{ "FitPaletteNone", "지정않음(N)" },
	{ "FitPaletteNone_KEY", new Integer(KeyEvent.VK_N) },
	{ "FitPaletteMean", "평균(M)" },
	{ "FitPaletteMean_KEY", new Integer(KeyEvent.VK_E) },
	{ "FitPaletteIndividual", "개별" },
	{ "FitPaletteIndividual_KEY", new Integer(KeyEvent.VK_I) },
	{ "FitPalette%", "%:" },

	{ "FitEpanechnikov", "에파니치코프" },
	{ "FitUniform", "균일" },
	{ "FitGaussian", "Gaussian" },
	{ "FitBiweight", "Biweight" },
	{ "FitTriweight", "Triweight" },
	{ "FitTricube", "Tricube" },
	{ "FitCauchy", "Cauchy" },

	{ "FitRSquareDegree1", "선형모형 = " },
	{ "FitRSquareDegree2", "2차모형 =" },
	{ "FitRSquareDegree3", "3차모형 =" },

	// Pie Option Palette
	{ "PieOptionPaletteTab", "원 도표 옵션" },
	{ "PieOptionPalettePosition", "위치 조각" },
	{ "PieOptionPaletteRadio0", "시계 방향" },
	{ "PieOptionPaletteRadio1", "시계 반대 방향" },
	{ "PieOptionPaletteDegree", "첫 번째 조각(도):" },

	// About box
	{ "AboutDlgTitle", "도표 편집기" },
	{ "AboutCEVersion", "도표 편집기 버전" },
	{ "AboutCopyright", "Copyright (c) 2002-2004 Example Corp." },
	{
			"AboutApacheWarning",
			"<html>&nbsp;Example Corp.에는 Apache Software Foundation에서 개발한 소프트웨어가 포함됩니다.  이 소프트웨어 저작권은 Apache Software Foundation에서 보유합니다.  All rights reserved. Apache Software Foundation 소프트웨어는 어떠한 보증도 없이 \"있는 그대로\"의 사용만 허가되며 Example Corp.는 소프트웨어의 사용으로 인해 발생하는 어떠한 손해에 대해서도 책임을 지지 않습니다.</html>" },
	{
			"AboutSPSSWarning",
			"<html>&nbsp;경고: 이 컴퓨터 프로그램은 저작권법과 국제 협약의 보호를 받습니다. 이 프로그램의 전부 또는 일부를 무단으로 복제, 배포하는 행위는 민사 및 형사법에 의해 엄격히 규제되어 있으며 기소 사유가 됩니다. </html>" },
	{ "OkButton", "확인" },

	// Package names
	{ "CEEditorPkg", "com.qualara.charteditor" },
	{ "VEVisPkg", "com.qualara.viz" },

	// Bar palette keys.
	{ "BarPaletteTitle", "막대 옵션" },
	{ "BarPaletteWidthPane", "너비" },
	{ "BarPaletteWidthClusters", "군집" },
	{ "BarPaletteWidthClusters_KEY", new Integer(KeyEvent.VK_U) },
	{ "BarPaletteLinkBarWidth", "상자, 중위수 선 및 오차막대 너비 연결" },
	{ "BarPaletteLinkBarWidth_KEY", new Integer(KeyEvent.VK_L) },
	{
			"BarPaletteBarWidthOnCount",
			"빈도를 기준으로 한 척도 상자도표 및 오차막대 너비" },
	{ "BarPaletteBarWidthOnCount_KEY", new Integer(KeyEvent.VK_S) },
	{ "BarPalettePercent", "%:" },
	{ "BarPaletteClusterWidthPane", "수평누적 너비" },
	{ "BarPaletteErrorbarPane", "상자도표 및 오차막대 유형" },
	{ "BarPaletteTBar", "T형 막대" },
	{ "BarPaletteTBar_KEY", new Integer(KeyEvent.VK_T) },
	{ "BarPaletteWhiskers", "수염도표" },
	{ "BarPaletteWhiskers_KEY", new Integer(KeyEvent.VK_W) },
	{ "BarPaletteBars", "막대" },
	{ "BarPaletteBarsS_KEY", new Integer(KeyEvent.VK_B) },
	{ "BarPaletteBars_KEY", new Integer(KeyEvent.VK_R) },
	{ "BarPaletteStackBarPane", "수직누적 막대도표" },
	{ "BarPaletteByCount", "통계량별 척도화" },
	{ "BarPaletteByCount_KEY", new Integer(KeyEvent.VK_E) },
	{ "BarPaletteByPercent", "100%로 척도화" },
	{ "BarPaletteByPercent_KEY", new Integer(KeyEvent.VK_L) },

	// Reference line tab
	{ "ReferenceLineTabTitle", "참조선" },
	{ "ScaleAxis", "척도 축" },
	{ "CategoryAxis", "범주축" },
	{ "AxisTitle", "축 제목:" },
	{ "AxisPosition", "축 위치:" },
	{ "AxisPosition_KEY", new Integer(KeyEvent.VK_P) },
	{
			"EmptyWarning",
			"참조선에 대한 축 위치를 입력합니다.\n값이 범위에 있는지 확인하십시오." },
	{ "RangeWarning", "위치 값이 범위에 있는지 확인하십시오." },
	{
			"EquationWarning",
			"방정식을 만들 수 없습니다. 허용된 표현식만 사용하는지 확인하십시오" },

	{ "RefLineVariable", "변수:" },
	{ "RefLineSetTo", "설정(S):" },
	{ "RefLineSetTo_KEY", new Integer(KeyEvent.VK_S) },
	{ "RefLineMean", "평균" },
	{ "RefLineMedian", "중위수" },

	{ "RefLineEquation", "사용자 정의 방정식" },
	{ "RefLineAttachLabel", "선에 설명 추가" },
	{ "RefLineAttachLabel_KEY", new Integer(KeyEvent.VK_T) },
	{ "RefLineYLabel", "y =" },
	{ "RefLineYLabel_KEY", new Integer(KeyEvent.VK_Y) },
	{
			"RefLineValidExpressionLabel",
			"유효한 연산자: +,-,*,/,(,), 및 **" },

	// Category Variable objects
	{ "VariableObjectNot_SPEECH", "Not" },
	{ "VariableObjectIs_SPEECH", "Is" },
	{ "VariableObjectTypeName_SPEECH", "범주형" },
	{ "VariableObjectDummyCountLabel", "빈도" },
	{ "VariableObjectDummyCountShortLabel", "$frequency" },
	{ "VariableObjectDummyPercentLabel", "퍼센트" },
	{ "VariableObjectDummyPercentShortLabel", "$percent" },

	// Annotation Palette
	{ "AnnotationPaletteTitle", "주석" },
	{ "AnnotationPaletteAnchorPoint", "장착 위치" },
	{ "AnnotationPaletteAxisTitle", "축 제목:" },
	{ "AnnotationPaletteAxisPosition", "축 위치:" },
	{ "AnnotationPaletteAxisPosX_KEY", new Integer(KeyEvent.VK_X) },
	{ "AnnotationPaletteAxisPosY_KEY", new Integer(KeyEvent.VK_Y) },
	{ "AnnotationPaletteAxisPosZ_KEY", new Integer(KeyEvent.VK_Z) },
	{ "AnnotationPaletteMinimum", "최소값(M):" },
	{ "AnnotationPaletteMaximum", "최대값(X):" },
	{ "AnnotationPalettePosition", "텍스트 위치" },
	// Data labels
	{ "DataLabelsPaletteTitle", "데이터 값 설명" },
	{ "DataLabelsPaletteLabels", "설명" },
	{ "DataLabelsPaletteContents", "표시..." },
	{ "DataLabelsPaletteContents_KEY", new Integer(KeyEvent.VK_P) },
	{ "DataLabelsPaletteAvail", "표시 안 함:" },
	{ "DataLabelsPaletteAvail_KEY", new Integer(KeyEvent.VK_N) },
	{ "DataLabelsPalettePosition", "설명 위치" },
	{ "DataLabelsPaletteMode0", "자동으로(O)" },
	{ "DataLabelsPaletteMode0_KEY", new Integer(KeyEvent.VK_U) },
	{ "DataLabelsPaletteMode1", "사용자 정의(S)" },
	{ "DataLabelsPaletteMode1_KEY", new Integer(KeyEvent.VK_M) },
	{ "DataLabelsPaletteMode2", "사용자 정의(M)" },
	{ "DataLabelsPaletteMode2_KEY", new Integer(KeyEvent.VK_M) },
	{ "DataLabelsPaletteOption", "표시 옵션" },
	{ "DataLabelsPaletteOption0", "겹치는 설명 표시 안 함" },
	{ "DataLabelsPaletteOption0_KEY", new Integer(KeyEvent.VK_S) },
	{ "DataLabelsPaletteOption1", "설명에 연결선 표시" },
	{ "DataLabelsPaletteOption1_KEY", new Integer(KeyEvent.VK_D) },
	{ "DataLabelsPaletteOption2", "데이터 요소에 설명 색상 일치" },
	{ "DataLabelsPaletteOption2_KEY", new Integer(KeyEvent.VK_O) },
	{ "DataLabelsPaletteMoveBtn0_TOOLTIP", "위로 이동" },
	{ "DataLabelsPaletteMoveBtn1_TOOLTIP", "아래로 이동" },
	{ "DataLabelsPaletteMoveBtn2_TOOLTIP", "변수 제외" },
	{ "DataLabelsPaletteMoveBtn3_TOOLTIP", "내용으로 변수 이동" },
	{
			"DataLabelsPaletteMoveBtn0_SPEECH",
			"선택한 항목을 한 지점 위로 이동" },
	{
			"DataLabelsPaletteMoveBtn1_SPEECH",
			"선택한 항목을 한 지점 아래로 이동" },
	{ "DataLabelsPaletteMoveBtn2_SPEECH", "선택한 항목을 데이터 설명에서 제외" },
	{
			"DataLabelsPaletteMoveBtn3_SPEECH",
			"선택한 항목을 데이터 설명에 추가" },
	{ "DataLabelsPaletteList0_SPEECH", "설명에 포함한 항목:" },
	{ "DataLabelsPaletteList1_SPEECH", "설명에 포함할 수 있는 항목:" },

	{ "SPSSHOME", "http://www.vendor.example" },

	// The Histogram Options
	{ "HistogramOptionsTitle", "히스토그램 옵션" },
	{ "HistogramOptionsNormal", "정규곡선 출력(D)" },
	{ "HistogramOptionsNormal_KEY", new Integer(KeyEvent.VK_D) },
	{ "HistogramOptionsWeight", "케이스 빈도를 가중값으로 사용" },
	{ "HistogramOptionsAnchor", "첫 번째 그룹 장착위치" },
	{ "HistogramOptionsAuto", "자동으로(O)" },
	{ "HistogramOptionsAutoA_KEY", new Integer(KeyEvent.VK_U) },
	{ "HistogramOptionsAutoB_KEY", new Integer(KeyEvent.VK_O) },
	{ "HistogramOptionsCustAnchor", "장착 위치에 대한 사용자 정의 값(M):" },
	{ "HistogramOptionsCustAnchor_KEY", new Integer(KeyEvent.VK_M) },
	{ "HistogramOptionsCustom", "사용자 정의(S)" },
	{ "HistogramOptionsCustom_KEY", new Integer(KeyEvent.VK_S) },
	{ "HistogramOptionsNumIntvl", "구간 수(N):" },
	{ "HistogramOptionsNumIntvl_KEY", new Integer(KeyEvent.VK_N) },
	{ "HistogramOptionsWidth", "구간 너비(I):" },
	{ "HistogramOptionsWidth_KEY", new Integer(KeyEvent.VK_I) },

	{ "HistogramErrorTitle", "경고" },
	{
			"HistogramErrorMsg",
			"표준편차가 0이므로 정규 곡선을 표시할 수 없습니다." },

	// Speech for histogram options.
	{
			"SpeechHistogramTabTitle",
			"팔레트, 현재 선택한 팔레트는 히스토그램 옵션 팔레트입니다." },
	{ "SpeechHistogramBinCount", "도표 내 구간 수" },
	{ "SpeechHistogramBinWidth", "도표의 구간 너비" },
	{
			"HistogramErrorNoBlank",
			"텍스트 필드는 공백으로 둘 수 없습니다. 유효한 값을 입력하십시오." },
	{
			"HistogramErrorAnchor",
			"사용자 정의 장착위치 값은 최하위 데이터 점보다 낮아야 합니다." },
	{
			"HistogramErrorAnchorAndWidth",
			"장착위치 및 그룹 크기에 따라 100개 이상의 그룹이 생겼습니다. 둘 중 하나의 값을 변경하십시오." },

	// Histogram binning axes.
	{ "HistogramBinAxis0", "X축" },
	{ "HistogramBinAxis1", "Z축" },
	{ "HistogramSelBtn0", "X축만(X)" },
	{ "HistogramSelBtn1", "Z축만(Z)" },
	{ "HistogramSelBtn2", "X 및 Z축(A)" },

	{ "HistogramSelBtn0_KEY", new Integer(KeyEvent.VK_X) },
	{ "HistogramSelBtn1_KEY", new Integer(KeyEvent.VK_Z) },
	{ "HistogramSelBtn2_KEY", new Integer(KeyEvent.VK_A) },

	{
			"SelectCasesTitle",
			"설명을 지정할 데이터 요소 선택" },
	{ "SelectCasesOK", "확인" },
	{ "SelectCasesCancel", "취소" },
	{ "SelectCasesAll", "전체 선택(A)" },
	{ "SelectCasesNone", "선택 안 함" },
	{ "SelectCasesHelp", "도움말" },
	{ "SelectCasesViewTitle", "표시할 케이스 선택" },

	// Line Option Palette
	{ "LineOptionsPaletteTitle", "선 옵션" },
	{ "LineOptionsPaletteBefore", "전" },
	{ "LineOptionsPaletteAfter", "후" },
	{ "LineOptionsPaletteProjectionCB", "투영 선 표시" },
	{ "LineOptionsPaletteProjectionCB_KEY", new Integer(KeyEvent.VK_P) },
	{ "LineOptionsPaletteStart", "시작" },
	{ "LineOptionsPaletteCat", "범주(C):" },
	{ "LineOptionsPaletteCat_KEY", new Integer(KeyEvent.VK_T) },
	{ "LineOptionsPaletteValue", "값(V):" },
	{ "LineOptionsPaletteValue_KEY", new Integer(KeyEvent.VK_V) },
	{ "LineOptionsPaletteDirection", "방향(D):" },
	{ "LineOptionsPaletteDirection_KEY", new Integer(KeyEvent.VK_R) },
	{ "LineOptionsPaletteProjection", "투영" },
	{ "LineOptionsPaletteCatBars", "범주 범위막대 표시" },
	{ "LineOptionsPaletteCatBars_KEY", new Integer(KeyEvent.VK_D) },
	{
			"LineOptionsPaletteErrorMsg",
			"투영 시작값은 축 범위 내에 있어야 합니다." },

	// Context Menu
	{ "ContextMenuAdd", "추가(D) " },
	{ "ContextMenuChangeTo", "변경 대상 " },
	{ "ContextMenuPropWin", "특성 창(T)" },

	// 3D Depth and Position
	{ "DepthPaletteTitle", "깊이 및 각도" },
	{ "DepthPaletteEffect", "효과" },
	{ "DepthPaletteAngle", "각" },
	{ "DepthPaletteOffset", "변위" },
	{ "DepthPaletteEffect0", "평면(F)" },
	{ "DepthPaletteEffect0_KEY", new Integer(KeyEvent.VK_F) },
	{ "DepthPaletteEffect1", "그림자" },
	{ "DepthPaletteEffect1_KEY", new Integer(KeyEvent.VK_S) },
	{ "DepthPaletteEffect2", "3차원" },
	{ "DepthPaletteEffect2_KEY", new Integer(KeyEvent.VK_D) },
	{ "DepthPaletteDepth", "여백" },
	{ "DepthPaletteDepth1", "깊이(%):" },
	{ "DepthPaletteDepth1_KEY", new Integer(KeyEvent.VK_P) },
	{ "DepthPaletteFront", "앞쪽 여백(%):" },
	{ "DepthPaletteFront_KEY", new Integer(KeyEvent.VK_T) },
	{ "DepthPaletteRear", "뒤쪽 여백(%):" },
	{ "DepthPaletteRear_KEY", new Integer(KeyEvent.VK_R) },
	{ "DepthPalettePosition", "위치 조각" },
	{ "DepthPaletteFirst", "첫 번째 조각(시계 방향):" },
	{ "DepthPaletteFirst_KEY", new Integer(KeyEvent.VK_L) },
	{ "DepthPaletteClock0", "시계 방향" },
	{ "DepthPaletteClock0_KEY", new Integer(KeyEvent.VK_W) },
	{ "DepthPaletteClock1", "반시계 방향" },
	{ "DepthPaletteClock1_KEY", new Integer(KeyEvent.VK_O) },
	{ "DepthPalettePlus", "+" },
	{ "DepthPaletteMinus", "-" },
	{ "DepthPaletteSliceOrder", "조각 순서" },
	{ "DepthPaletteDistanceTitle", "거리" },
	{ "DepthPaletteDistance", "거리:" },
	{ "DepthPaletteDistance_KEY", new Integer(KeyEvent.VK_I) },
	{ "DepthPaletteFarther", "멀리(100)" },
	{ "DepthPaletteCloser", "가까이(1)" },

	// 3-D Rotate
	{ "3DRotatePaletteTitle", "3차원 회전" },
	{ "3DRotatePaletteCheckBox0", "후면 표시" },
	{ "3DRotatePaletteCheckBox1", "외곽틀 표시" },
	{ "3DRotatePaletteCheckBox0_KEY", new Integer(KeyEvent.VK_B) },
	{ "3DRotatePaletteCheckBox1_KEY", new Integer(KeyEvent.VK_W) },
	{ "3DRotatePaletteADTitle", "각도 및 거리 보기" },
	{ "3DRotatePaletteDistance", "거리" },
	{ "3DRotatePaletteDistance_KEY", new Integer(KeyEvent.VK_D) },
	{ "3DRotatePaletteDCloser", "가까이" },
	{ "3DRotatePaletteDFarther", "멀리" },
	{ "3DRotatePaletteAD0", "수평(H)" },
	{ "3DRotatePaletteAD1", "수직(V)" },
	{ "3DRotatePaletteAD0_KEY", new Integer(KeyEvent.VK_Z) },
	{ "3DRotatePaletteAD1_KEY", new Integer(KeyEvent.VK_V) },
	{ "3DRotatePaletteADTx0_KEY", new Integer(KeyEvent.VK_O) },
	{ "3DRotatePaletteADTx1_KEY", new Integer(KeyEvent.VK_E) },
	{ "3DRotatePaletteAD0_SPEECH", "도표의 좌우 각도 조정" },
	{ "3DRotatePaletteAD1_SPEECH", "도표의 상하 각도 조정" },
	{ "3DRotatePaletteReset", "재설정(R)" },
	{ "3DRotatePaletteReset_KEY", new Integer(KeyEvent.VK_R) },
	{ "3DRotatePaletteReset_SPEECH", "각도 및 거리를 디폴트로 재설정" },

	// Date Format
	{ "DateFormatPaletteTitle", "날짜 형식" },
	{ "DateFormatPaletteSample", "표본" },
	{ "DateFormatPaletteRadio0", "자동으로(O)" },
	{ "DateFormatPaletteRadio0_KEY", new Integer(KeyEvent.VK_U) },
	{ "DateFormatPaletteRadio1", "일반" },
	{ "DateFormatPaletteRadio1_KEY", new Integer(KeyEvent.VK_O) },
	{ "DateFormatPaletteRadio2", "사용자 정의(S)" },
	{ "DateFormatPaletteRadio2_KEY", new Integer(KeyEvent.VK_M) },

	{ "DateFormatPaletteCustom0", "일:" },
	{ "DateFormatPaletteCustom0_KEY", new Integer(KeyEvent.VK_D) },
	{ "DateFormatPaletteCustom1", "월(M):" },
	{ "DateFormatPaletteCustom1_KEY", new Integer(KeyEvent.VK_N) },
	{ "DateFormatPaletteCustom2", "년(Y):" },
	{ "DateFormatPaletteCustom2_KEY", new Integer(KeyEvent.VK_Y) },
	{ "DateFormatPaletteCustom3", "시간변수(I):" },
	{ "DateFormatPaletteCustom3_KEY", new Integer(KeyEvent.VK_T) },

	{ "DateFormatPaletteCommon0", "10/13" },
	{ "DateFormatPaletteCommon1", "10/13/66" },
	{ "DateFormatPaletteCommon2", "10/13/1966" },
	{ "DateFormatPaletteCommon3", "10/13/1966 6:30PM" },
	{ "DateFormatPaletteCommon4", "10/13/1966 18:30" },
	{ "DateFormatPaletteCommon5", "Oct 13, 1966" },
	{ "DateFormatPaletteCommon6", "10/66" },
	{ "DateFormatPaletteCommon7", "Oct 66" },
	{ "DateFormatPaletteCommon8", "Q4 1966" },
	{ "DateFormatPaletteCommon9", "6:30 PM" },
	{ "DateFormatPaletteCommon10", "18:30" },

	{ "DateFormatPaletteCustomNone", "지정않음(N)" },
	{ "DateFormatPalette01", "일자(13)" },
	{ "DateFormatPalette02", "일 수(286)" },
	{ "DateFormatPalette11", "주(42)" },
	{ "DateFormatPalette12", "월(10)" },
	{ "DateFormatPalette13", "월 이름(October)" },
	{ "DateFormatPalette14", "월 약어(Oct)" },
	{ "DateFormatPalette15", "분기(4Q)" },
	{ "DateFormatPalette16", "분기(Q4)" },

	{ "DateFormatPalette21", "약식 연도(66)" },
	{ "DateFormatPalette22", "전체 연도(1966)" },
	{ "DateFormatPalette23", "Era (1966 AD)" },

	{ "DateFormatPalette31", "hh AM/PM(6PM)" },
	{ "DateFormatPalette32", "hh 24(18)" },
	{ "DateFormatPalette33", "hh:mm AM/PM(6:30PM)" },
	{ "DateFormatPalette34", "hh:mm 24(18:30)" },
	{ "DateFormatPalette35", "hh:mm:ss AM/PM(6:30:00PM)" },
	{ "DateFormatPalette36", "hh:mm:ss 24(18:30:00)" },
	{ "DateFormatPalette37", "hh:mm:ss.ms AM/PM(6:30:00.000PM)" },
	{ "DateFormatPalette38", "hh:mm:ss.ms 24(18:30:00.000)" },
	{ "DateFormatPalette39", "mm:ss(30:00)" },
	{ "DateFormatPalette310", "mm:ss.ms(30:00.000)" },
	{ "DateFormatPalette311", "ss.ms(00.000))" },

	// For accessibility
	{
			"DateFormatPaletteComCombo_SPEECH",
			"일반적인 날짜 및 시간 형식" },

	{ "DateFormatPaletteCust0_SPEECH", "일 형식" },
	{ "DateFormatPaletteCust1_SPEECH", "월 형식" },
	{ "DateFormatPaletteCust2_SPEECH", "연도 형식" },
	{ "DateFormatPaletteCust3_SPEECH", "시간 형식" },

	// Spikes
	{ "SpikesPaletteTitle", "말뚝표시" },
	{ "SpikesPaletteType0", "지정않음(N)" },
	{ "SpikesPaletteType0_KEY", new Integer(KeyEvent.VK_N) },
	{ "SpikesPaletteType1", "바닥" },
	{ "SpikesPaletteType1_KEY", new Integer(KeyEvent.VK_F) },
	{ "SpikesPaletteType2", "원점(O)" },
	{ "SpikesPaletteType2_KEY", new Integer(KeyEvent.VK_O) },
	{ "SpikesPaletteType3", "중심점" },
	{ "SpikesPaletteType3_KEY", new Integer(KeyEvent.VK_E) },

	// Splom
	{ "SplomAxisTitle", "모든 변수" },

	// Grid line palette
	{ "GridLinePaletteTitle", "격자선" },
	{ "GridLinePaletteGroupTitle", "다음 위치에 격자선 배치..." },
	{ "GridLinePaletteAt0", "주 눈금에만 표시" },
	{ "GridLinePaletteAt0_KEY", new Integer(KeyEvent.VK_M) },
	{ "GridLinePaletteAt1", "보조 눈금(범주 사이)에만 표시" },
	{ "GridLinePaletteAt1_KEY", new Integer(KeyEvent.VK_N) },
	{ "GridLinePaletteAt2", "주 눈금 및 보조 눈금에 표시" },
	{ "GridLinePaletteAt2_KEY", new Integer(KeyEvent.VK_B) },

	// Panel properties.
	{ "PanelPaletteTitle", "판넬" },
	{ "PanelPaletteLevelBorder", "수준 옵션" },
	{ "PanelPaletteLevel", "수준(V):" },
	{ "PanelPaletteLevel_KEY", new Integer(KeyEvent.VK_L) },
	{ "PanelPaletteWrap", "판넬 줄바꿈" },
	{ "PanelPaletteWrap_KEY", new Integer(KeyEvent.VK_W) },
	{ "PanelPaletteMirrorX", "수평으로 판넬 미러링" },
	{ "PanelPaletteMirrorX_KEY", new Integer(KeyEvent.VK_X) },
	{ "PanelPaletteMirrorY", "수직으로 판넬 미러링" },
	{ "PanelPaletteMirrorY_KEY", new Integer(KeyEvent.VK_Y) },
	{ "PanelPaletteSpacing", "판넬 간격(%):" },
	{ "PanelPaletteSpacing_KEY", new Integer(KeyEvent.VK_P) },

	// Equation palette
	{ "EquationPaletteYIntercept", "Y-절편:" },
	{ "EquationPaletteYIntercept_KEY", new Integer(KeyEvent.VK_Y) },
	{ "EquationPaletteSlope", "기울기:" },
	{ "EquationPaletteSlope_KEY", new Integer(KeyEvent.VK_S) },
	{ "EquationPaletteLineOf", "줄" },

	// Dot options palette
	{ "DotOptionsPaletteTitle", "점도표 옵션" },
	{ "DotOptionsPaletteLayout", "도표 윤곽" },
	{ "DotOptionsPaletteLayout0", "비대칭(A)" },
	{ "DotOptionsPaletteLayout0_KEY", new Integer(KeyEvent.VK_A) },
	{ "DotOptionsPaletteLayout1", "대칭(S)" },
	{ "DotOptionsPaletteLayout1_KEY", new Integer(KeyEvent.VK_Y) },
	{ "DotOptionsPaletteLayout2", "평면(F)" },
	{ "DotOptionsPaletteLayout2_KEY", new Integer(KeyEvent.VK_F) },

	// Diagonal panel palette
	{ "DiagonalPaletteTitle", "대각선 도표" },
	{ "DiagonalPaletteType", "도표 유형" },
	{ "DiagonalPaletteRadio0", "상자도표" },
	{ "DiagonalPaletteRadio0_KEY", new Integer(KeyEvent.VK_B) },
	{ "DiagonalPaletteRadio1", "점도표, 평면" },
	{ "DiagonalPaletteRadio1_KEY", new Integer(KeyEvent.VK_F) },
	{ "DiagonalPaletteRadio2", "점도표, 비대칭" },
	{ "DiagonalPaletteRadio2_KEY", new Integer(KeyEvent.VK_A) },
	{ "DiagonalPaletteRadio3", "점도표, 대칭" },
	{ "DiagonalPaletteRadio3_KEY", new Integer(KeyEvent.VK_D) },
	{ "DiagonalPaletteRadio4", "히스토그램" },
	{ "DiagonalPaletteRadio4_KEY", new Integer(KeyEvent.VK_S) },
	{ "DiagonalPaletteRadio5", "정규곡선." },
	{ "DiagonalPaletteRadio5_KEY", new Integer(KeyEvent.VK_N) },

	// Unified variables palette
	{ "UnifiedVarsPaletteTitle", "변수" },
	{ "UnifiedVarsPaletteEleType", "요소 유형(E):" },
	{ "UnifiedVarsPaletteEleType_KEY", new Integer(KeyEvent.VK_E) },
	{ "UnifiedVarsPaletteRole0", "제외" },
	{ "UnifiedVarsPaletteRole2", "X 축" },
	{ "UnifiedVarsPaletteRole3", "Y 축" },
	{ "UnifiedVarsPaletteRole4", "Z 축" },
	{ "UnifiedVarsPaletteRole5", "행렬" },
	{ "UnifiedVarsPaletteRole6", "분할" },
	{ "UnifiedVarsPaletteRole5", "행렬" },
	{ "UnifiedVarsPaletteRole8", "집단" },
	{ "UnifiedVarsPaletteRole9", "누적" },
	{ "UnifiedVarsPaletteRole10", "X 군집" },
	{ "UnifiedVarsPaletteRole11", "Z 군집" },

	{ "UnifiedVarsPaletteRole13", "행 창(1)" },
	{ "UnifiedVarsPaletteRole14", "열 창(1)" },
	{ "UnifiedVarsPaletteRole16", "스타일: 색상" },
	{ "UnifiedVarsPaletteRole17", "스타일: 대시" },
	{ "UnifiedVarsPaletteRole18", "스타일: 패턴" },
	{ "UnifiedVarsPaletteRole19", "스타일: 두께" },
	{ "UnifiedVarsPaletteRole20", "스타일: 모양" },
	{ "UnifiedVarsPaletteRole21", "스타일: 크기" },
	{ "UnifiedVarsPaletteRole23", "스타일: 테두리 색상" },

	{ "UnifiedVarsPaletteEl0", "영역" },
	{ "UnifiedVarsPaletteEl1", "막대" },
	{ "UnifiedVarsPaletteEl2", "상자" },
	{ "UnifiedVarsPaletteEl3", "분포선" },
	{ "UnifiedVarsPaletteEl4", "선 맞춤" },
	{ "UnifiedVarsPaletteEl5", "보간행" },
	{ "UnifiedVarsPaletteEl6", "경로" },
	{ "UnifiedVarsPaletteEl7", "마커" },
	{ "UnifiedVarsPaletteEl8", "원" },
	{ "UnifiedVarsPaletteEl9", "행렬" },
	{ "UnifiedVarsPaletteEl10", "기타" },

	// Layers.
	{ "UnifiedVarsPaletteLayerTitle", "요소 ({0} / {1})" },
	{ "UnifiedVarsPaletteLayerBtn0", "이전(P)" },
	{ "UnifiedVarsPaletteLayerBtn0_KEY", new Integer(KeyEvent.VK_P) },
	{ "UnifiedVarsPaletteLayerBtn1", "삭제(D)" },
	{ "UnifiedVarsPaletteLayerBtn1_KEY", new Integer(KeyEvent.VK_D) },
	{ "UnifiedVarsPaletteLayerBtn2", "새로 만들기(N)" },
	{ "UnifiedVarsPaletteLayerBtn2_KEY", new Integer(KeyEvent.VK_N) },
	{ "UnifiedVarsPaletteLayerBtn3", "다음(X)" },
	{ "UnifiedVarsPaletteLayerBtn3_KEY", new Integer(KeyEvent.VK_X) },

	// Role swap error messages.
	{
			"UnifiedVarsPaletteSwapErrMsg",
			"{0} 및 {1}은(는) 다른 측정 수준이 있기 때문에 바꿀 수 없습니다. \n{0}을(를) {2}(으)로 만들기 전에 {1}을(를) 새 역할에 할당하십시오." },
	{
			"UnifiedVarsPaletteXYErrMsg",
			"{0} 도표에는 X와 Y축 모두 있어야 합니다." },
	{
			"UnifiedVarsPaletteBarXErrMsg",
			"막대도표에는 X축이 있어야 합니다" },
	{
			"UnifiedVarsPaletteSumPointXYErrMsg",
			"요약 포인트 도표에는 X축과 Y축이 있어야 합니다" },
	{
			"UnifiedVarsPaletteSliceErrMsg",
			"원도표에는 분할이 있어야 합니다" },
	{
			"UnifiedVarsPalettePointXYErrMsg",
			"마커 도표에는 최소한 X축(점 도표의 경우) 또는 X축과 Y축 모두(산점도의 경우) 필요합니다." },
	{
			"UnifiedVarsPaletteMatrixErrMsg1",
			"산점도 행렬에는 최소한 두 개의 변수가 필요합니다" },
	{
			"UnifiedVarsPaletteMatrixErrMsg2",
			"범주형 변수를 스칼라 변수와 혼합할 수 없습니다." },

	{
			"UnifiedVarsPaletteSelectConfirmMsg",
			"변경 내용을 적용하지 않고 다음 또는 이전으로 이동하는 경우 변경 내용이 손실됩니다. \n현재 변경 내용을 적용하시겠습니까?" },

	{
			"UnifiedVarsPaletteBoxErrMsg",
			"상자도표에는 범주형 X 변수가 있어야 합니다" },

	// Axis titles
	{ "XAxisTitle", "X-축" },
	{ "YAxisTitle", "Y-축" },
	{ "ZAxisTitle", "Z-축" },
	// Dist Curve Palette
	{ "DistCurvePaletteTitle", "분포 곡선" },
	{ "DistCurvePaletteCurves", "곡선" },
	{ "DistCurvePaletteParameters", "모수" },
	{ "DistCurvePaletteType0", "정규(N)" },
	{ "DistCurvePaletteType0_KEY", new Integer(KeyEvent.VK_N) },
	{ "DistCurvePaletteType1", "균일(U)" },
	{ "DistCurvePaletteType1_KEY", new Integer(KeyEvent.VK_U) },
	{ "DistCurvePaletteType2", "지수(E)" },
	{ "DistCurvePaletteType2_KEY", new Integer(KeyEvent.VK_E) },
	{ "DistCurvePaletteType3", "포아송(P)" },
	{ "DistCurvePaletteType3_KEY", new Integer(KeyEvent.VK_P) },
	{ "DistCurvePaletteType4", "기타 곡선(O)" },
	{ "DistCurvePaletteType4_KEY", new Integer(KeyEvent.VK_O) },
	{ "DistCurvePaletteAuto", "자동(A)" },
	{ "DistCurvePaletteAuto_KEY", new Integer(KeyEvent.VK_A) },
	{ "DistCurvePaletteCustom", "사용자 정의(C)" },
	{ "DistCurvePaletteCustom_KEY", new Integer(KeyEvent.VK_C) },
	{ "DistCurvePaletteOthers0", "베타" },
	{ "DistCurvePaletteOthers1", "카이제곱" },
	{ "DistCurvePaletteOthers2", "F 분포" },
	{ "DistCurvePaletteOthers3", "감마" },
	{ "DistCurvePaletteOthers4", "로지스틱" },
	{ "DistCurvePaletteOthers5", "스튜던트화 범위" },
	{ "DistCurvePaletteOthers6", "스튜던트의 T" },
	{ "DistCurvePaletteOthers7", "와이블" },
	{ "DistCurvePaletteParam1Title0", "평균" },
	{ "DistCurvePaletteParam2Title0", "표준편차" },
	{ "DistCurvePaletteParam1Title1", "최소값" },
	{ "DistCurvePaletteParam2Title1", "최대값" },
	{ "DistCurvePaletteParam1Title2", "비율" },
	{ "DistCurvePaletteParam2Title2", "" },
	{ "DistCurvePaletteParam1Title3", "비율" },
	{ "DistCurvePaletteParam2Title3", "" },
	{ "DistCurvePaletteParam1Title4", "모양 1" },
	{ "DistCurvePaletteParam2Title4", "모양 2" },
	{ "DistCurvePaletteParam1Title5", "자유도" },
	{ "DistCurvePaletteParam2Title5", "" },
	{ "DistCurvePaletteParam1Title6", "자유도 1" },
	{ "DistCurvePaletteParam2Title6", "자유도 2" },
	{ "DistCurvePaletteParam1Title7", "비율" },
	{ "DistCurvePaletteParam2Title7", "" },
	{ "DistCurvePaletteParam1Title8", "위치" },
	{ "DistCurvePaletteParam2Title8", "척도 밀도" },
	{ "DistCurvePaletteParam1Title9", "자유도" },
	{ "DistCurvePaletteParam2Title9", "K" },
	{ "DistCurvePaletteParam1Title10", "자유도" },
	{ "DistCurvePaletteParam2Title10", "" },
	{ "DistCurvePaletteParam1Title11", "비율" },
	{ "DistCurvePaletteParam2Title11", "척도" },
	{
			"DistCurvePaletteLessError",
			"최소값은 최대값보다 작아야 합니다" },
	{
			"DistCurvePaletteGreatZero",
			"척도는 0보다 커야 합니다" },

	// For 3D rotation dialog box.
	{ "Rotation3dTitle", "3-D 회전" },
	{ "Rotation3dVertical", "수직(V):" },
	{ "Rotation3dVertical_KEY", new Integer(java.awt.event.KeyEvent.VK_V) },
	{ "Rotation3dHorizontal", "수평(H):" },
	{ "Rotation3dHorizontal_KEY", new Integer(java.awt.event.KeyEvent.VK_H) },
	{ "Rotation3dReset", "재설정" },

	// Viz Exceptions

	// For any Statistical/Output errors thrown in chart.
	{
			"VEError_com.qualara.viz.exceptions.StackedNegativeValueException",
			"데이터에 음수값이 있으므로 요청한 도표를 작성할 수 없습니다." },

	{
			"VEError_com.qualara.viz.exceptions.BadParameterException",
			"응용 프로그램에 유효하지 않은 요청이 생성되었으므로 요청한 도표를 작성할 수 없습니다." },

	{
			"VEError_com.qualara.viz.exceptions.IncompatibleDomainException",
			"같은 축의 날짜와 숫자 값으로 혼합되어 있으므로 요청한 도표를 작성할 수 없습니다." },

	{
			"VEError_com.qualara.vizexceptions.StackedDateException",
			"데이터에 날짜 값이 있으므로 요청한 도표를 작성할 수 없습니다." },

	// Generic chart exception.
	{
			"VEError_com.qualara.viz.exceptions.ChartException",
			"요청한 도표를 작성할 수 없습니다." },

	{
			"VEError_com.qualara.viz.exceptions.OutofMemory",
			"응용 프로그램에 메모리가 부족하여 요청한 도표를 작성할 수 없습니다." },

	// Rescale Chart...
	{
			"RescaleChartRangeConfirm",
			"도표 척도를 조정하시겠습니까? \n\nX 범위: {0} ~ {1}\nY 범위: {2} ~ {3}" },
	{ "RescaleChartStatus", "X 범위: {0} ~ {1}, Y 범위: {2} ~ {3}" },

	// Chart Editor Close Warning
	{
			"ChartEditor_Close_Message",
			"도표 편집기를 지금 닫아야 합니다." },

	{
			"CaseBreakWarning",
			"데이터가 변경되었으므로 이 도표에서는 케이스로 이동 기능을 사용할 수 없습니다. \n케이스로 이동 기능을 다시 사용하려면 현재 데이터에서 도표를 다시 만드십시오." },

	{ "ReadOnlyWarning", "파일이 읽기 전용이며 저장할 수 없습니다." },
	{ "DirNotExistWarning", "디렉토리가 없어 저장할 수 없습니다." } };

	/**
	 * Exposes the same prefix that the _IMAGE and _LARGEIMAGE rows were built from, so code
	 * outside this class can form paths into the same folder. Some rows hold bare file names
	 * instead of paths, for example "ToolbarFormatBoldSmall" with "Bold.gif". Joining this prefix
	 * to that name gives "com/qualara/charteditor/images/Bold.gif". Joining it to a value that
	 * already carries the prefix repeats the folder, giving
	 * "com/qualara/charteditor/images/com/qualara/charteditor/images/Undo.gif".
	 */
	public static String getImageFolder() {
		// IMAGES_DIR is a private static final String with a literal initializer, so it is a
		// compile-time constant. The value returned here can never differ from the prefix baked
		// into the table rows. Because a String is immutable, a caller cannot change it either.
		return IMAGES_DIR;
	}

	/**
	 * Gives "com.qualara.charteditor.resources.LabelsBundle_ko", which can serve as a base name
	 * for ResourceBundle.getBundle. Because the name already ends in _ko, getBundle first tries
	 * candidates with a further locale suffix, for example LabelsBundle_ko_ko_KR and then
	 * LabelsBundle_ko_ko for a Korea locale. When none of those classes or property files exists,
	 * it falls back to the base name itself. It then loads this class whatever locale was
	 * requested.
	 */
	public static String getDefaultResourceBundleName() {
		// The name comes from the class literal rather than a written string. If the class moves
		// to another package or takes another name, the returned value follows it and stays equal
		// to the name getBundle needs in order to find the class.
		return LabelsBundle_ko.class.getName();
	}

	/**
	 * ListResourceBundle calls this lazily, when a bundle instance first needs its entries, and
	 * builds its lookup table from the rows. Later getObject calls read that table, not the array.
	 * Rows are loaded in array order, so when a key appears in more than one row, the later value
	 * is the one that lookups return. A row whose key or value is null makes loading throw
	 * NullPointerException.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself on every call, with no per-call copy. Every
		// instance of this bundle class therefore loads the same rows, the same Integer key codes
		// and the same KeyStroke objects.
		return contents;
	}
}
