/*
 * Supplies the Korean labels, tooltips, mnemonic key codes, keyboard shortcuts and toolbar image
 * paths for a pivot table user interface through the standard ListResourceBundle lookup. Every
 * value sits in one static two-dimensional array that is filled in once, when the class is
 * initialised. getContents passes that same array to ListResourceBundle, which then finds each
 * value by its key. While the array is being built, isMacOS picks which key the Close shortcut
 * uses, and getImageResourceFullPath adds a folder prefix to each image file name. Both helpers
 * therefore run before any instance of the bundle exists, and their results are fixed in the array
 * from then on.
 */
package com.qualara.pivottable.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Korean resource bundle for the pivot table UI. Values are not all strings. A "_KEY" entry holds
 * an Integer mnemonic key code, where -1 means there is no mnemonic. A "_SHORTCUT" entry holds a
 * KeyStroke. An "_IMAGE" entry holds a classpath-style path string. Callers must cast each value
 * by its key suffix, so changing a value's type breaks those casts.
 */
public class PTResBundle_ko extends ListResourceBundle {

    /**
     * Built once, when the class is initialised. Every KeyStroke entry calls
     * Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), which throws HeadlessException in a
     * headless AWT environment. Loading this bundle therefore fails in a headless environment. The
     * static methods isMacOS() and getImageResourceFullPath() run during this initialisation. They
     * read no static fields, so their position below the array does not matter. Keep it that way:
     * a helper that read a static field declared after this array would see that field's default
     * value here.
     */
    static final Object[][] contents = new Object[][] {
            

            //Table Editor Frame
            {"TableEditorFrameTitle",    "피벗 테이블"},
            
            // Main Menu
            {"File",                    "파일(F)"},
            {"File_TOOLTIP",            "파일 메뉴"},
            {"File_KEY",                 KeyEvent.VK_F},
            {"Edit",                    "편집(E)"},
            {"Edit_TOOLTIP",            "편집 메뉴"},
            {"Edit_KEY",                 KeyEvent.VK_E},
            {"View",                    "보기(V)"},
            {"View_TOOLTIP",            "보기 메뉴"},
            {"View_KEY",                 KeyEvent.VK_V},
            {"Insert",                    "삽입(I)"},
            {"Insert_TOOLTIP",            "삽입 메뉴"},
            {"Insert_KEY",                 KeyEvent.VK_I},
            {"Pivot",                    "피벗(P)"},
            {"Pivot_TOOLTIP",            "피벗 메뉴"},
            {"Pivot_KEY",                 KeyEvent.VK_P},
            {"Format",                   "형식(O)"},
            {"Format_TOOLTIP",            "형식 메뉴"},
            {"Format_KEY",                 KeyEvent.VK_O},
            {"Help",                    "도움말(H)"},
            {"Help_TOOLTIP",            "도움말 메뉴"},
            {"Help_KEY",                 KeyEvent.VK_H},
            
            // File Menu
            {"SaveXml",                    "Xml로 저장(S)"},
            {"SaveXml_TOOLTIP",            "XML 파일로 저장"},
            {"SaveXml_KEY",                 KeyEvent.VK_S},
            
            {"Close",                    "닫기(C)"},
            {"Close_TOOLTIP",            "메뉴 항목 닫기"},
            {"Close_KEY",                 KeyEvent.VK_C},
            {"Close_SHORTCUT",             (isMacOS() ? KeyStroke.getKeyStroke(KeyEvent.VK_W, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) : KeyStroke.getKeyStroke(KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()))},

            // Edit Menu
            {"Undo",                    "복구(U)" },
            {"Undo_TOOLTIP",            "복구"},
            {"Undo_KEY",                 KeyEvent.VK_U},
            {"Redo",                    "재실행(R)"},
            {"Redo_TOOLTIP",            "재실행"},
            {"Redo_KEY",                 KeyEvent.VK_R},
            
            {"Cut",                        "잘라내기(T)"},
            {"Cut_TOOLTIP",                "잘라내기"},
            {"Cut_KEY",                 KeyEvent.VK_T},
            {"Cut_SHORTCUT",            KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"Copy",                    "복사(C)"},
            {"Copy_TOOLTIP",            "복사"},
            {"Copy_KEY",                 KeyEvent.VK_C},
            {"Copy_SHORTCUT",            KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"Paste",                    "붙여넣기(P)"},
            {"Paste_TOOLTIP",            "붙여넣기"},
            {"Paste_KEY",                 KeyEvent.VK_P},
            {"Paste_SHORTCUT",            KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"PasteSpecial",            "선택하여 붙여넣기(S)..."},
            {"PasteSpecial_TOOLTIP",    "선택하여 붙여넣기"},
            {"PasteSpecial_KEY",         KeyEvent.VK_S},

            {"EditText",                "텍스트 편집(I)"},
            {"EditText_TOOLTIP",        "텍스트 편집 모드로 이동"},
            {"EditText_KEY",            KeyEvent.VK_I},            
            {"EditText_SHORTCUT",        KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0)},
            
            {"Clear",                    "지우기(R)"},
            {"Clear_TOOLTIP",            "지우기"},
            {"Clear_DELETE",            "삭제"},
            {"Clear_KEY",                 KeyEvent.VK_R},            
            {"Clear_SHORTCUT",             KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},
            
            {"Select",                    "선택(E)"},
            {"Select_TOOLTIP",            "선택"},
            {"Select_KEY",                 KeyEvent.VK_E},
            
            {"SelectTable",                "표(T)"},
            {"SelectTable_TOOLTIP",        "표"},
            {"SelectTable_KEY",             KeyEvent.VK_T},
            {"SelectTableBody",            "표 내용(B)"},
            {"SelectTableBody_TOOLTIP",    "표 내용"},
            {"SelectTableBody_KEY",        KeyEvent.VK_B},
            {"SelectDataCells",            "데이터 셀(A)"},
            {"SelectDataCells_TOOLTIP",    "데이터 셀"},
            {"SelectDataCells_KEY",        KeyEvent.VK_A},
            {"SelectLabelCells",        "데이터 및 설명 셀(L)"},
            {"SelectLabelCells_TOOLTIP","데이터 및 설명 셀"},
            {"SelectLabelCells_KEY",    KeyEvent.VK_L},
            
            {"UnGroup",                    "집단 해제(G)"},
            {"UnGroup_TOOLTIP",            "집단 해제"},
            {"UnGroup_KEY",                 KeyEvent.VK_G},
            {"Group",                    "집단(O)"},
            {"Group_TOOLTIP",            "집단"},
            {"Group_KEY",                 KeyEvent.VK_O},
            
            {"DragCopy",                "끌어서 복사(D)"},
            {"DragCopy_TOOLTIP",        "끌어서 복사"},
            {"DragCopy_KEY",            KeyEvent.VK_D},

            {"Find",                    "테이블에서 찾기(F)..."},
            {"Find_KEY",                 KeyEvent.VK_F},
            {"Find_SHORTCUT",             KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"FindNext",                    "다음 찾기(X)"},
            {"FindNext_KEY",                 KeyEvent.VK_X},
            {"FindNext_SHORTCUT",           KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)},
            {"Replace",                    "바꾸기(R)..."},
            {"Replace_KEY",             KeyEvent.VK_R},
            {"Replace_SHORTCUT",         KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            
            
            // Insert Menu
            {"CreateGraph",                "그래프 작성"},
            {"CreateGraph_TOOLTIP",        "그래프 작성"},
            {"CreateGraph_KEY",             -1}, //no shortcut
            
            {"CreateBar",                "막대도표(B)"},
            {"CreateBar_TOOLTIP",        "막대"},
            {"CreateBar_KEY",             KeyEvent.VK_B},
            {"CreateDot",                "점(D)"},
            {"CreateDot_TOOLTIP",        "점"},
            {"CreateDot_KEY",             KeyEvent.VK_D},
            {"CreateLine",                "선(L)"},
            {"CreateLine_TOOLTIP",        "선"},
            {"CreateLine_KEY",             KeyEvent.VK_L},
            {"CreateRibbon",            "리본도표(R)"},
            {"CreateRibbon_TOOLTIP",    "리본도표"},
            {"CreateRibbon_KEY",         KeyEvent.VK_R},
            {"CreateDropLine",            "하락-선도표(P)"},
            {"CreateDropLine_TOOLTIP",    "하락-선도표"},
            {"CreateDropLine_KEY",         KeyEvent.VK_P},
            {"CreateArea",                "영역(A)"},
            {"CreateArea_TOOLTIP",        "영역도표"},
            {"CreateArea_KEY",             KeyEvent.VK_A},
            {"CreatePie",                "원(E)"},
            {"CreatePie_TOOLTIP",        "원"},
            {"CreatePie_KEY",             KeyEvent.VK_E},

            {"Toolbar", "도구모음"},
            
            {"Toolbar_TOOLTIP",    "도구 모음"},
            {"Toolbar_KEY",         KeyEvent.VK_T},            
            {"Hide",                "감추기(H)"},
            {"Hide_TOOLTIP",        "감추기"},
            {"Hide_KEY",             KeyEvent.VK_H},

            {"HideDimension",            "차원 설명 보이기(D)"},
            {"HideDimension_TOOLTIP",    "차원 설명 보이기"},
            {"HideDimension_KEY",         KeyEvent.VK_D},
            {"HideDimension_HIDE",        "차원 설명 감추기"},
            
            {"HideAllCategoryLabels",            "모든 범주 설명 감추기"},
            {"HideAllCategoryLabels_TOOLTIP",    "모든 범주 설명 감추기"},
            
            {"ShowCategories",        "모든 범주 보이기(C)"},
            {"ShowCategories_TOOLTIP","모든 범주 보이기"},
            {"ShowCategories_KEY",     KeyEvent.VK_C},
            {"ShowFootnotes",            "모든 꼬리말 보이기(F)"},
            {"ShowFootnotes_TOOLTIP",    "모든 꼬리말 보이기"},
            {"ShowFootnotes_KEY",         KeyEvent.VK_F},
            
            {"ShowAll",                 "모두 보이기(A)"},
            {"ShowAll_TOOLTIP",         "모두 보이기"},
            {"ShowAll_KEY",             KeyEvent.VK_A},
            
            {"Gridlines",                "격자선(G)"},
            {"Gridlines_TOOLTIP",        "격자선"},
            {"Gridlines_KEY",             KeyEvent.VK_G},
            {"Title",                    "제목(T)"},
            {"Title_TOOLTIP",            "제목"},
            {"Title_KEY",                 KeyEvent.VK_T},
            {"Caption",                    "캡션(C)"},
            {"Caption_TOOLTIP",            "캡션"},
            {"Caption_KEY",                 KeyEvent.VK_C},
            {"Footnote",                "꼬리말(F)"},
            {"Footnote_TOOLTIP",        "꼬리말"},
            {"Footnote_KEY",             KeyEvent.VK_F},            
            {"Bookmarks",                "책갈피(B)"},
            {"Bookmarks_TOOLTIP",        "책갈피"},
            {"Bookmarks_KEY",             KeyEvent.VK_B},
            {"ReorderCat",                "범주 순서 바꾸기(R)"},
            {"ReorderCat_KEY",             KeyEvent.VK_R},   
            
            {"InsertBefore",        "앞에 삽입(I)"},
            {"InsertBefore_KEY",    KeyEvent.VK_I},
            {"Swap",                "바꾸기(S)"},
            {"Swap_KEY",             KeyEvent.VK_S},
            
            {"TransposeRowColumn",        "행과 열 전치(T)"},
            {"TransposeRowColumn_TOOLTIP","행과 열 전치"},
            {"TransposeRowColumn_KEY",     KeyEvent.VK_T},
            {"MoveLayerToRows",            "레이어를 행으로 이동(R)"},
            {"MoveLayerToRows_TOOLTIP",    "레이어를 행으로 이동"},
            {"MoveLayerToRows_KEY",         KeyEvent.VK_R},
            {"MoveLayerToColumns",        "레이어를 열로 이동(C)"},
            {"MoveLayerToColumns_TOOLTIP","레이어를 열로 이동"},
            {"MoveLayerToColumns_KEY",     KeyEvent.VK_C},
            {"ResetDefault",            "피벗을 디폴트로 재설정(D)"},
            {"ResetDefault_TOOLTIP",    "피벗을 디폴트로 재설정"},
            {"ResetDefault_KEY",         KeyEvent.VK_D},
            
            {"PivotingTrays",        "피벗 트레이(P)"},
            {"PivotingTrays_TOOLTIP","피벗 트레이"},
            {"PivotingTrays_KEY",     KeyEvent.VK_P},
            
            {"GotoLayer",             "레이어로 이동(L)..."},
            {"GotoLayer_TOOLTIP",     "레이어로 이동"},
            {"GotoLayer_KEY",         KeyEvent.VK_L},

            // Format Menu
            {"CellProperties",             "셀 특성(C)..."},
            {"CellProperties_TOOLTIP",    "셀 특성"},
            {"CellProperties_KEY",         KeyEvent.VK_C},
            {"TableProperties",            "표 특성(T)..."},
            {"TableProperties_TOOLTIP",    "표 특성"},
            {"TableProperties_KEY",        KeyEvent.VK_T},
            {"TableLooks",                "표모양(L)..."},
            {"TableLooks_TOOLTIP",        "표모양"},
            {"TableLooks_KEY",             KeyEvent.VK_L},

            {"Font",                    "글꼴(F)..."},
            {"Font_TOOLTIP",            "글꼴"},
            {"Font_KEY",                 KeyEvent.VK_F},

            {"FootnoteMarker",            "꼬리말 각주 표시(M)..."},
            {"FootnoteMarker_TOOLTIP",    "꼬리말 각주표시"},
            {"FootnoteMarker_KEY",        KeyEvent.VK_M},

            {"SetDataCellWidths",         "데이터 셀 너비 설정(W)..."},
            {"SetDataCellWidths_TOOLTIP", "데이터 셀 너비 설정"},
            {"SetDataCellWidths_KEY",     KeyEvent.VK_W},
            
            {"Autofit",             "자동맞춤(A)"},
            {"Autofit_TOOLTIP",      "자동맞춤"},
            {"Autofit_KEY",         KeyEvent.VK_A},
            
            {"RenumberFootnotes",    "꼬리말에 다시 번호 매기기(N)"},
            {"RenumberFootnotes_TOOLTIP","꼬리말에 다시 번호 매기기"},
            {"RenumberFootnotes_KEY",     KeyEvent.VK_N},
    
            {"RotateInnerColumnLabels",            "내부 열 설명 회전(I)"},
            {"RotateInnerColumnLabels_TOOLTIP",    "내부 열 설명 회전"},
            {"RotateInnerColumnLabels_KEY",         KeyEvent.VK_I},
            {"RotateOuterRowLabels",            "외부 행 설명 회전(R)"},
            {"RotateOuterRowLabels_TOOLTIP",    "외부 행 설명 회전"},
            {"RotateOuterRowLabels_KEY",         KeyEvent.VK_R},      

            {"KeepTogether",            "연결(K)"},
            {"KeepTogether_TOOLTIP",    "연결"},
            {"KeepTogether_KEY",         KeyEvent.VK_K},            
            {"BreakHere",                "이곳에서 나뉨(B)"},
            {"BreakHere_TOOLTIP",        "이곳에서 나뉨"},
            {"BreakHere_KEY",             KeyEvent.VK_B},
            {"RemoveKeepTogether",      "연결 제거"},
            {"RemoveKeepTogether_TOOLTIP", "연결 제거"},
            {"RemoveKeepTogether_KEY",  -1}, //no key
            {"RemoveBreakHere",         "구분 제거"},
            {"RemoveBreakHere_TOOLTIP", "구분 제거"},
            {"RemoveBreakHere_KEY",     -1}, //no key
        
            // Help Menu
            {"help_pt_Topics"                       ,    "항목(T)"},
            {"help_pt_Topics_TOOLTIP"               ,    "항목"},
            {"help_pt_Topics_KEY"               ,        KeyEvent.VK_T},            
            
            {"ResultsCoach"                ,    "결과 코치(R)"},
            {"ResultsCoach_TOOLTIP"        ,    "결과 코치"},
            {"ResultsCoach_KEY"                  ,    KeyEvent.VK_R},            
                        
            //Context Menu
            {"ContextSelectTable",        "표 선택"},
            {"ContextSelectTable_TOOLTIP","표 선택"},
            {"ContextSelectTable_KEY",    KeyEvent.VK_S},
            
            {"ContextHideCategory",         "범주 감추기"},
            {"ContextHideCategory_TOOLTIP", "범주 감추기"},
            {"ContextHideCategory_KEY",     KeyEvent.VK_H},
            
            {"ContextInsertFootnote",         "꼬리말 삽입"},
            {"ContextInsertFootnote_TOOLTIP", "꼬리말 삽입"},
            {"ContextInsertFootnote_KEY",     KeyEvent.VK_I},
            
            {"ContextDeleteFootnotes",         "꼬리말 삭제"},
            {"ContextDeleteFootnotes_TOOLTIP", "꼬리말 삭제"},
            {"ContextDeleteFootnotes_KEY",     KeyEvent.VK_D},
            
            {"ContextHideFootnotes",         "꼬리말 감추기"},
            {"ContextHideFootnotes_SHOW",    "꼬리말 보이기"},
            {"ContextHideFootnotes_TOOLTIP", "꼬리말 감추기"},
            {"ContextHideFootnotes_KEY",     KeyEvent.VK_F},            
            {"ContextCaseStudies",         "케이스 연구(C)"},
            {"ContextCaseStudies_TOOLTIP", "케이스 연구"},
            {"ContextCaseStudies_KEY",     KeyEvent.VK_C},            
            {"WhatIsThis",        "설명(W)"},
            {"WhatIsThis_TOOLTIP","설명"},
            {"WhatIsThis_KEY",    KeyEvent.VK_W},
            
            // Pivot Toolbar
            {"ToolBarTitle",                "서식 도구모음(F)"},
            
            {"ToolBarUndo_IMAGE",            getImageResourceFullPath() + "undo.png"},
            {"ToolBarUndo_TOOLTIP",            "복구"},
            {"ToolBarRedo_IMAGE",            getImageResourceFullPath() + "redo.png"},
            {"ToolBarRedo_TOOLTIP",            "재실행"},
            {"ToolBarPvCtrl_IMAGE",            getImageResourceFullPath() + "pivotCtrl.png"},
            {"ToolBarPvCtrl_TOOLTIP",        "피벗 제어"},
            {"ToolBarBold_IMAGE",            getImageResourceFullPath() + "bold.png"},
            {"ToolBarBold_TOOLTIP",            "굵게"},
            {"ToolBarItalic_IMAGE",            getImageResourceFullPath() + "italic.png"},
            {"ToolBarItalic_TOOLTIP",        "기울임꼴"},
            {"ToolBarUnderline_IMAGE",        getImageResourceFullPath() + "underline.png"},
            {"ToolBarUnderline_TOOLTIP",    "밑줄"},
            {"ToolbarTextColorSampleChar",    "A"},
            {"ToolBarAlignMixed_IMAGE",        getImageResourceFullPath() + "alignMixed.png"},
            {"ToolBarAlignMixed_TOOLTIP",    "혼합 맞춤"},
            {"ToolBarAlignLeft_IMAGE",        getImageResourceFullPath() + "alignLeft.png"},
            {"ToolBarAlignLeft_TOOLTIP",    "왼쪽 맞춤"},
            {"ToolBarAlignCenter_IMAGE",    getImageResourceFullPath() + "alignCenter.png"},
            {"ToolBarAlignCenter_TOOLTIP",     "가운데 맞춤"},
            {"ToolBarAlignRight_IMAGE",        getImageResourceFullPath() + "alignRight.png"},
            {"ToolBarAlignRight_TOOLTIP",    "오른쪽 맞춤"},
            {"ToolBarCreateGraph_IMAGE",    getImageResourceFullPath() + "table2Chart.png"},
            {"ToolBarCreateGraph_TOOLTIP",    "그래프 만들기"},
            
            // Property Dialog
            {"PropertyOK",                "확인(O)"},
            {"PropertyOK_KEY",            KeyEvent.VK_O},
            {"PropertyCancel",            "취소(C)"},
            {"PropertyCancel_KEY",        KeyEvent.VK_C},
            {"PropertyApply",            "적용(A)"},
            {"PropertyApply_KEY",        KeyEvent.VK_A},
            {"PropertyHelp",            "도움말(H)"},
            {"PropertyHelp_KEY",        KeyEvent.VK_H},
            
            // Table Property Dialog
            {"TablePropTitle",                    "표 특성"},
            {"TableGeneralTitle",                "일반"},
            {"TableFootnotesTitle",            "꼬리말"},
            {"TableCellFormatsTitle",            "셀 형식"},
            {"TableBordersTitle",                "경계선"},
            {"TablePrintingTitle",                "인쇄 중"},
            
            {"TablePropUndoEditPresName",        "형식 테이블"},

            {"TablePropGeneralGeneral",            "일반"},
            {"TablePropGeneralHideEmpty",        "비어있는 행과 열 감추기(H)"},
            {"TablePropGeneralHideEmpty_KEY",    KeyEvent.VK_H},   
            {"TablePropGeneralRowDim",            "행 차원 설명"},
            {"TablePropGeneralInConer",            "코너(C)"},
            {"TablePropGeneralInConer_KEY",        KeyEvent.VK_C},   
            {"TablePropGeneralNested",            "중첩(N)"},
            {"TablePropGeneralNested_KEY",        KeyEvent.VK_N},            
            {"TablePropGeneralColumnWidth",        "열 너비(W)"},
            {"TablePropGeneralColumnWidth_KEY",    KeyEvent.VK_W},            
            {"TablePropGeneralMinColmnWidth",    "열 설명 최소 너비:"},
            {"TablePropGeneralMinColmnWidth_KEY",KeyEvent.VK_M},                        
            {"TablePropGeneralMaxColmnWidth",    "열 설명 최대 너비:"},
            {"TablePropGeneralMaxColmnWidth_KEY",KeyEvent.VK_X},
            {"TablePropGeneralMinRowWidth",        "행 설명 최소 너비:"},
            {"TablePropGeneralMinRowWidth_KEY",    KeyEvent.VK_R},
            {"TablePropGeneralMaxRowWidth",        "행 설명 최대 너비:"},
            {"TablePropGeneralMaxRowWidth_KEY",    KeyEvent.VK_T},            
            {"TablePropGeneralSample",                        "보기"},
            {"TablePropGeneralErrorMsg",        "최소값은 최대값보다 작거나 같아야 합니다"},

            {"TablePropFootnotesNumFormat",        "숫자 형식"},
            {"TablePropFootnotesAlphabetic",    "문자순(A)"},
            {"TablePropFootnotesAlphabetic_KEY",KeyEvent.VK_A},     
            {"TablePropFootnotesNumeric",        "숫자(N)"},
            {"TablePropFootnotesNumeric_KEY",    KeyEvent.VK_N},                  
            {"TablePropFootnotesMarkerPos",        "각주표시 위치"},
            {"TablePropFootnotesSuperscript",    "윗첨자(P)"},
            {"TablePropFootnotesSuperscript_KEY",    KeyEvent.VK_P},                        
            {"TablePropFootnotesSubscript",        "아래첨자(B)"},
            {"TablePropFootnotesSubscript_KEY",    KeyEvent.VK_B},                                    

            {"TablePropBordersBorder",            "경계선:"}, 
            {"TablePropBordersBorder_KEY",        KeyEvent.VK_B},  
            {"TablePropBordersBorders",            "경계선"}, 
            {"TablePropBorders0",                "제목/레이어 구분자"}, 
            {"TablePropBorders1",                "왼쪽 내부 틀"}, 
            {"TablePropBorders2",                "오른쪽 내부 틀"}, 
            {"TablePropBorders3",                "위쪽 내부 틀"},             
            {"TablePropBorders4",                "아래쪽 내부 틀"}, 
            {"TablePropBorders5",                "왼쪽 외부틀"}, 
            {"TablePropBorders6",                "오른쪽 외부틀"}, 
            {"TablePropBorders7",                "위쪽 외부틀"},             
            {"TablePropBorders8",                "아래쪽 외부틀"}, 
            {"TablePropBorders9",                "데이터 영역 왼쪽"}, 
            {"TablePropBorders10",                "데이터 영역 위쪽"}, 
            {"TablePropBorders11",                "수평 범주 경계 (행)"},             
            {"TablePropBorders12",                "수평 차원 경계 (행)"}, 
            {"TablePropBorders13",                "수직 범주 경계 (행)"}, 
            {"TablePropBorders14",                "수직 차원 경계 (행)"}, 

            {"TablePropBorders15",                "수평 범주 경계 (열)"}, 
            {"TablePropBorders16",                "수평 차원 경계 (열)"}, 
            {"TablePropBorders17",                "수직 범주 경계 (열)"},             
            {"TablePropBorders18",                "수직 차원 경계 (열)"},             

            {"TablePropBordersWeight_KEY",        KeyEvent.VK_W}, 
            {"TablePropBordersStyle",            "유형(S)"},
            {"TablePropBordersStyle_KEY",        KeyEvent.VK_S},            

            {"TablePropCellFormatTextTitle",    "텍스트"},
            {"TablePropCellFormatAlignTitle",    "맞춤"},
            {"TablePropCellFormatBackTitle",    "배경색"},
            {"TablePropCellFormatMarginTitle",    "내부 여백 ({0})"},

            {"TablePropCellFormatAlignDecimal_TOOLTIP",    "소수점"},
            {"TablePropCellFormatAlignDecimal_IMAGE",    getImageResourceFullPath() + "decimals.png"},
            {"TablePropCellFormatAlignTop_TOOLTIP",        "위쪽"},
            {"TablePropCellFormatAlignTop_IMAGE",        getImageResourceFullPath() + "top.png"},
            {"TablePropCellFormatAlignCenter_TOOLTIP",    "가운데 맞춤"},
            {"TablePropCellFormatAlignCenter_IMAGE",    getImageResourceFullPath() + "vcenter.png"},
            {"TablePropCellFormatAlignBottom_TOOLTIP",    "아래쪽"},
            {"TablePropCellFormatAlignBottom_IMAGE",    getImageResourceFullPath() + "bottom.png"},           

            {"TablePropCellFormatArea",            "영역(R):"},
            {"TablePropCellFormatArea_KEY",        KeyEvent.VK_R},  
            {"TablePropCellFormatAreaTitle",    "제목"},
            {"TablePropCellFormatAreaLayers",    "레이어"},
            {"TablePropCellFormatAreaCornerLabels",    "코너 설명"},
            {"TablePropCellFormatAreaRowLabels",    "행 설명"},
            {"TablePropCellFormatAreaColLabels",    "열 설명"},
            {"TablePropCellFormatAreaData",        "데이터"},
            {"TablePropCellFormatAreaCaption",    "캡션"},
            {"TablePropCellFormatAreaFootnotes","꼬리말"},
      
            {"TablePropCellFormatFillColor",    "색상(C):"},        
            {"TablePropCellFormatFillColor_KEY",KeyEvent.VK_C},  
            
            {"TablePropCellFormatMarginTop",    "위쪽(T):"},        
            {"TablePropCellFormatMarginTop_KEY",KeyEvent.VK_T},  
            {"TablePropCellFormatMarginLeft",    "왼쪽(L):"},        
            {"TablePropCellFormatMarginLeft_KEY",KeyEvent.VK_L},  
            {"TablePropCellFormatMarginBottom",    "아래쪽(B):"},        
            {"TablePropCellFormatMarginBottom_KEY", KeyEvent.VK_B},  
            {"TablePropCellFormatMarginRight",    "오른쪽(R):"},        
            {"TablePropCellFormatMarginRight_KEY",KeyEvent.VK_R},              

            {"TablePropPrintAllLayer",            "모든 레이어 인쇄(P)"}, 
            {"TablePropPrintAllLayer_KEY",        KeyEvent.VK_P},  
            {"TablePropPrintOnPage",            "각 레이어를 쪽구분하여 인쇄"}, 
            {"TablePropPrintOnPage_KEY",        KeyEvent.VK_T},  
            {"TablePropPrintRescaleWide",        "넓은 표를 조정하여 쪽 맞춤(W)"}, 
            {"TablePropPrintRescaleWide_KEY",    KeyEvent.VK_W},  


            {"TablePropPrintRescaleLong",        "긴 표를 조정하여 쪽 맞춤(R)"}, 
            {"TablePropPrintRescaleLong_KEY",    KeyEvent.VK_R},  
            {"TablePropPrintLines",                "과부/고아 줄(O):"}, 
            {"TablePropPrintLines_KEY",            KeyEvent.VK_O},  
            {"TablePropPrintContTextLabel",        "'계속' 표시(C):"}, 
            {"TablePropPrintContTextLabel_KEY",    KeyEvent.VK_C},  
            {"TablePropPrintContText",            "(계속)"}, 
            {"TablePropPrintPositionTitle",        "'계속' 표시 위치"}, 
            {"TablePropPrintBottom",            "표 아래쪽(B) (캡션 끝)"}, 
            {"TablePropPrintBottom_KEY",        KeyEvent.VK_B},  
            {"TablePropPrintTop",                "표 위쪽(A) (제목 끝)"}, 
            {"TablePropPrintTop_KEY",            KeyEvent.VK_A},  

            // Table Look Dialog
            {"TableLookDlgTitle",        "표모양"},
            {"TableLookFilterDes",        "표모양(*.stt)"},
            {"TableLookSelectionLabel",    "표모양:"},
            {"TableLookFiles",            "표모양 파일(F):"},
            {"TableLookFiles_KEY",        KeyEvent.VK_F},    
            {"TableLookBrowse",            "찾아보기(B)..."},
            {"TableLookBrowse_KEY",        KeyEvent.VK_B},  
            {"TableLookReset",            "표모양의 모든 셀형식 재설정(R)"},
            {"TableLookReset_KEY",        KeyEvent.VK_R},                
            {"TableLookSaveLook",        "모양 저장(S)"},
            {"TableLookSaveLook_KEY",    KeyEvent.VK_S},     
            {"TableLookSaveAs",            "다른 이름으로 저장(A)..."},
            {"TableLookSaveAs_KEY",        KeyEvent.VK_A},  
            {"TableLookEditLook",        "모양 편집(E)..."},
            {"TableLookEditLook_KEY",    KeyEvent.VK_E},  
            {"TableLookAsDisplayed",    "<보이는 그대로>"},
            {"TableLookSystemDefault",    "<시스템 디폴트>"},
            {"TableLookSaveTitle",        "저장"},
            {"TableLookSaveAsTitle",    "다른 이름으로 저장"},
            {"TableLookSaveAsType",        "저장 유형:"},
            {"TableLookFilesOfType",    "파일 유형:"},            

            {"WarningMessageTitle",        "경고"},
            
            {"ToolbarFormatTextColor_KEY",        KeyEvent.VK_C},

            // Data Cell Dialog
            {"DataCellWidthDlgTitle",        "데이터 셀 너비 설정"},
            {"WidthForAllCells",            "모든 데이터 셀의 너비:"},
            
            // Cell Property Sheet
            {"CellPropTitle",                "셀 특성"},

            {"CellFontTitle",                "글꼴 및 배경"},
            {"CellFormatTitle",                "형식 값"},
            {"CellAlignmentTitle",            "맞춤 및 여백"},

            {"CellFontPreview",                "미리보기(V)"},

            {"CellFontHorzAlign",            "수평맞춤"},
            {"CellFontVertAlign",            "수직맞춤"},
            {"CellFontMargins",                "여백"},
            {"CellFontLeft",                "왼쪽(L)"},
            {"CellFontLeft_KEY",                KeyEvent.VK_L},    
            {"CellFontHCenter",                "가운데(C)"},
            {"CellFontHCenter_KEY",            KeyEvent.VK_C},  
            {"CellFontVCenter",                "가운데 맞춤"},
            {"CellFontVCenter_KEY",            KeyEvent.VK_E},  
            {"CellFontRight",                "오른쪽(R)"},
            {"CellFontRight_KEY",            KeyEvent.VK_R},  
            {"CellFontMixed",                "혼합(M)"},
            {"CellFontMixed_KEY",            KeyEvent.VK_M},            
            {"CellFontTop",                 "위쪽(T)"},
            {"CellFontTop_KEY",                KeyEvent.VK_T},  
            {"CellFontBottom",                 "아래쪽(B)"},
            {"CellFontBottom_KEY",            KeyEvent.VK_B},  
            {"CellFontDecimal",                "소수점(D)"},
            {"CellFontDecimal_KEY",            KeyEvent.VK_D},  
            {"CellFontOffset",                "오른쪽으로부터 간격(O)"},
            {"CellFontOffset_KEY",            KeyEvent.VK_O},  
            {"CellFontPt",                    "포인터"},
            {"CellFontIn",                    "인치"},
            {"CellFontCm",                    "센티미터"},
            {"CellFontMarginTop",            "위쪽(T):"},
            {"CellFontMarginTop_KEY",            KeyEvent.VK_T},  
            {"CellFontMarginBottom",            "아래쪽(B):"},
            {"CellFontMarginBottom_KEY",        KeyEvent.VK_B},  
            {"CellFontMarginLeft",             "왼쪽(L):"},
            {"CellFontMarginLeft_KEY",            KeyEvent.VK_L},  
            {"CellFontMarginRight",             "오른쪽(H):"},
            {"CellFontMarginRight_KEY",        KeyEvent.VK_H},  

            {"CellPropeFont",                "글꼴"},
            {"CellPropeFamily",                "Family:"},
            {"CellPropeFamily_KEY",                KeyEvent.VK_F},  
            {"CellPropeStyle",                "유형(E):"},
            {"CellPropeStyle_KEY",                KeyEvent.VK_E},  
            {"CellPropeSize",                "크기(S):"},
            {"CellPropeSize_KEY",                KeyEvent.VK_S},              
            {"CellPropeFontInclude",        "표모양에 글꼴 정보 포함"},
            {"CellPropeAuto",                "자동"},
            {"CellPropeNormal",                "정규"},
            {"CellPropeBold",                "굵게"},
            {"CellPropeItalics",            "기울임꼴"},
            {"CellPropeBoldItalics",        "굵은 기울임꼴"},
            {"CellPropePreviewPref",        "기본 크기로 미리 보기"},        
            {"CellPropeTextSample",            "AaBbCc 123"},
            {"CellPropeColor",                "색상"},
            {"CellPropeInvalidSizeTitle",    "잘못된 크기"},
            {"CellPropeInvalidSizeMsg",        "크기가 유효한 숫자가 아닙니다"},
            {"CellPropeInvalidPrefSizeMsg",    "기본 글꼴 크기는 최소 글꼴 크기보다 크거나 같아야 합니다"},
            
            {"CellColorForground",            "텍스트 색상(C)"},
            {"CellColorForground_KEY",        KeyEvent.VK_C},  
            {"CellColorBackground",            "배경"},
            {"ColorPalette0_SPEECH",        "텍스트에 색상 할당(C)"}, 
            {"ColorPalette0_KEY",            KeyEvent.VK_C},
            {"ColorPaletteBorder",            "경계"},
            {"ColorPalette1_SPEECH",        "배경에 색상 할당(B)"},    
            {"ColorPalette1_KEY", KeyEvent.VK_B},               
            {"ColorPaletteMultiSelection", "여러개 선택"},          

            {"TextLayoutPaddingError",        "여백은 0과 50 사이여야 합니다"}, 
            {"TextLayoutOrientError",        "사용자 지정 방향은 0과 359 사이여야 합니다"}, 

            // Cell Format Property
            {"CellFormatFormatGroup",        "형식"},
            {"CellFormatCategory",            "범주(C):"},
            {"CellFormatCategory_KEY",        KeyEvent.VK_C},              
            {"CellFormatFormat",            "형식(F):"},
            {"CellFormatFormat_KEY",        KeyEvent.VK_F},  
            {"CellFormatDecimals",            "소수점이하자리(D):"},
            {"CellFormatDecimals_KEY",        KeyEvent.VK_D},  
            {"CellFormatAdjustWidth",        "셀 너비에 맞게 형식 조정(A)"},
            {"CellFormatAdjustWidth_KEY",    KeyEvent.VK_A},  

            {"CellFormatCategory0",            "모두"},        
            {"CellFormatCategory1",            "숫자"},
            {"CellFormatCategory2",            "날짜"},
            {"CellFormatCategory3",            "시간"},
            {"CellFormatCategory4",            "통화"},
            
            //Numeric
            {"CellFormatNumber0",            "#.#"},    
            {"CellFormatNumber1",            "#.# ; #.##E-#"},
            {"CellFormatNumber2",            "#,###.##"},
            {"CellFormatNumber3",            "#.###,##"},
            {"CellFormatNumber4",            "#.##E+##"},
            {"CellFormatNumber5",            "##.#%"},

            //Date
            {"CellFormatDate0",                "dd-mmm-yy"},        
            {"CellFormatDate1",                "dd-mmm-yyyy"},
            {"CellFormatDate2",                "mm/dd/yy"},
            {"CellFormatDate3",                "mm/dd/yyyy"},            
            {"CellFormatDate4",                "dd.mm.yy"},
            {"CellFormatDate5",                "dd.mm.yyyy"},             
            {"CellFormatDate6",                "yy/mm/dd"},
            {"CellFormatDate7",                "yyyy/mm/dd"},
            {"CellFormatDate8",                "yyddd"},            
            {"CellFormatDate9",                "yyyyddd"},
            {"CellFormatDate10",            "q Q yy"},
            {"CellFormatDate11",            "q Q yyyy"},            
            {"CellFormatDate12",            "mmm yy"},        
            {"CellFormatDate13",            "mmm yyyy"},
            {"CellFormatDate14",            "ww WK yy"},
            {"CellFormatDate15",            "ww WK yyyy"},            
            {"CellFormatDate16",            "dd-mmm-yyyy hh:mm"},       
            {"CellFormatDate17",            "dd-mmm-yyyy hh:mm.ss."},
            {"CellFormatDate18",            "ddd.hh.mm"},
            {"CellFormatDate19",            "ddd.hh/mm.ss.##"},
            {"CellFormatDate20",            "월요일, 화요일..."},
            {"CellFormatDate21",            "1월, 2월..."},
      
            //Time
            {"CellFormatTime0",                "dd-mmm-yyyy hh:mm"},        
            {"CellFormatTime1",                "dd-mmm-yyyy hh:mm.ss.##"},
            {"CellFormatTime2",                "ddd.hh.mm"},
            {"CellFormatTime3",                "ddd.hh/mm.ss.##"},            
            {"CellFormatTime4",                "hh:mm"},
            {"CellFormatTime5",                "hh:mm:ss.##"},  
            
            //Currency
            {"CellFormatCurrency0",                "$#,###.##"},        
            {"CellFormatCurrency1",                "#,###;-#,###"},
            {"CellFormatCurrency2",                "#,###;-#,###"},
            {"CellFormatCurrency3",                "#,###;-#,###"},            
            {"CellFormatCurrency4",                "#,###;-#,###"},
            {"CellFormatCurrency5",                "#,###;-#,###"},
            {"CellFormatCurrencySymbol",     "#"},
            {"CellFormatCurrencyColon",     ":"},
            {"CellFormatCurrencyNegative", "-"},   
            
            {"CellFormatCurrencyDolor",     "$"},
            
            {"period",                     "."}, 
            {"comma",                     ","},
            
            {"ToDateError", "날짜 형식을 변경할 수 없습니다"},
            {"FromDateError", "숫자 형식을 변경할 수 없습니다"},
            {"CellFormatPercent", "%"}, 

            // Pivot Trays Dialog
            {"PivotingTraysTitle",    "피벗 트레이"},
            {"PivotTraysLayer",        "LAYER"},
            {"PivotTraysRow",        "ROW"},
            {"PivotTraysColumn",    "COLUMN"},
            
            // Drop Down Button
            {"DropBtnTextColor",    "텍스트 색상"},
            {"DropBtnFillColor", "색상 채움"},
            
            // Font Related Combo Box
            {"ComboFontFace",    "글꼴"},
            {"ComboFontSize",    "글꼴 크기"},
            
            // Text Line Sample Panel
            {"SampleTitle",        "보기"},
            
            // Table to chart conversion
            {"TableToChartDescriptionBar",        "피벗표에서 만들어진 막대도표"},
            {"TableToChartDescriptionDot",        "피벗표에서 만들어진 점도표"},
            {"TableToChartDescriptionLine",        "피벗표에서 만들어진 선도표"},
            {"TableToChartDescriptionArea",        "피벗표에서 만들어진 영역도표"},
            {"TableToChartDescriptionPie",        "피벗 테이블의 원도표"},
            {"TableToChartValuesAxisLabel",        "값"},
            
            {"InsertTableTitle",         "표 제목"},
            {"InsertTableCaption",     "표 캡션"},
            {"InsertTableFootnote",     "꼬리말"},
            
            {"DefaultDimensionLabele",         "차원 레이블"},   

            {"GroupLabel",        "집단 설명"},
            
            {"CellDateTimeQuarter",        "Q"},
            {"CellDateTimeWeek",        "WK"},    

            {"CopyPasteDiffShape",  "복사 및 붙여넣기 영역의 모양이 다릅니다. \n붙여넣으시겠습니까?"},
            
            { "FileExistTitle",     "파일이 있음"},
            { "FileExistMessage",   "이 파일은 이미 있습니다. \n기존 파일을 바꾸시겠습니까?"},
            
            { "TableLongRowLabelMsg",   "이 피벗 테이블에는 매우 긴 행 레이블이 포함되어 있습니다. 테이블은 겹칠 수 없으며 “있는 그대로” 내보내졌습니다."},
            {"GoToLayerCategory",        "레이어 범주로 이동"},
            {"GoToLayerDim",             "레이어내의 각 차원에 대한 가시범주(D):"},
            {"GoToLayerDim_KEY",         KeyEvent.VK_D},
            {"GoToLayerStat",             "범주 대상(C): "},
            {"GoToLayerStat_KEY",         KeyEvent.VK_C},
            {"GoToLayerStatSuffix",        ":"},
            // Footnote Label Dialog
            { "FootnoteMarkerTitle",            "꼬리말 각주표시"},
            { "FootnoteMarkerStandard",            "표준 각주표시(S)"},
            { "FootnoteMarkerStandard_KEY",         KeyEvent.VK_S},  
            { "FootnoteMarkerSpecial",            "특수 각주표시(P)"},
            { "FootnoteMarkerSpecial_KEY",         KeyEvent.VK_P},  
            // Footnote Label Dialog
            {"FootnoteSeparator",  ","}, 

            // Reorder categories
            {"ReorderHorzDrag_IMAGE",            getImageResourceFullPath() + "horzDrag.png"},        
            {"ReorderVertDrag_IMAGE",            getImageResourceFullPath() + "vertDrag.png"},
            {"PreviewProcessing",            "처리 중......"},

// sample table
            { "PivotSampleLang",                "ko-KO"},    
            { "PivotSampleTitle",                "표 제목"},                    
            { "PivotSampleCaption",                "표 캡션"},                    
            { "PivotSampleFootA",                "꼬리말 텍스트 a."},                    
            { "PivotSampleFootB",                "꼬리말 텍스트 b."},    
            { "PivotSampleLayer",                "레이어"},        
            { "PivotSampleGroup",                "집단"},        
            {"NonContiguousCopyMarning",        "해당 명령문은 다중 선택에 사용될 수 없습니다."},
            };

    /**
     * Must stay public with no parameters. ResourceBundle.getBundle creates bundle classes through
     * a public no-argument constructor.
     */
    public PTResBundle_ko () {

    }

    /**
     * Returns this class's fully qualified name, including the "_ko" suffix. Renaming the class or
     * moving its package requires the same change here, or the name will not resolve.
     */
    public static String getDefaultResourceBundleName(){
        // Must equal the package plus the class name exactly.
        return "com.qualara.pivottable.resources.PTResBundle_ko";
    }

    /**
     * Folder prefix for the "_IMAGE" entries; for example, "undo.png" becomes
     * "com/qualara/pivottable/resources/images/undo.png". The prefix has no leading slash and ends
     * with a slash. This form resolves from the classpath root with ClassLoader.getResource.
     * Class.getResource would resolve it relative to the class's own package instead. Image names
     * are appended directly, so the trailing slash is required.
     */
    public static String getImageResourceFullPath() {
        // Must match the package folder that holds the image files. Moving the images requires
        // changing this string.
        return "com/qualara/pivottable/resources/images/";
    }

    /**
     * Called by ListResourceBundle to build its key lookup. It returns the shared static array
     * itself, not a copy. Any change made to the array through this reference affects every
     * instance of the bundle.
     */
    protected Object[][] getContents() {
        // The same array object is returned on every call.
        return contents;
    }
    
    /**
     * True only when the "os.name" system property, lower-cased, starts with "mac os x". If the
     * property is missing, the default "Windows" is used, so the answer is false. Anything that is
     * not macOS gets the non-Mac shortcuts, for example "Close_SHORTCUT". There, the menu shortcut
     * mask plus W is used on macOS, and the same mask plus F4 elsewhere.
     */
    static boolean isMacOS() {
        // Stays false unless the prefix check below succeeds.
        boolean isMac = false;
        // The comparison text must stay lower case, because the property value is lower-cased
        // before the prefix check.
        if (System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x")) {
            // This line runs only when the lower-cased property begins with the prefix. For
            // example, "Mac OS X" lower-cases to "mac os x" and matches, so Close_SHORTCUT becomes
            // the menu shortcut mask plus W. A value such as "Linux" or "Windows 10" does not
            // match, so the flag stays false and the mask plus F4 is used. The check uses
            // startsWith, not equals, so any suffix after "mac os x" still counts as macOS.
            isMac = true;
        }
        // Each call reads os.name again, so the result reflects the property at the moment of the
        // call. The Close_SHORTCUT entry, however, took its value once, when the contents array
        // was built. Changing os.name after the class has loaded alters what this method returns
        // but not the KeyStroke already stored in the bundle.
        return isMac;
    }

}
