/*
 * Supplies Korean menu labels, tool tips, mnemonic key codes and accelerator key strokes to Java's
 * resource bundle lookup, using keys such as a base name with a suffix for each kind of value. The
 * two static tables are filled when the class loads. Their KeyStroke entries call the AWT toolkit
 * and isMacOS at that moment, so the platform-specific shortcuts are fixed once per class load and
 * never re-evaluated. At runtime, getContents is the only entry point: it joins the two tables
 * into one cached array, and ListResourceBundle reads that array to answer lookups by key. A
 * mnemonic is an int in both tables: contents1 casts a character, while contents2 uses KeyEvent
 * constants.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * This class holds the Korean labels of the UI and dialogs and provides
 * them based on their key identifiers.
 * It derives from ListResourceBundle which provides a mechanism
 * for linking a key to a value.
 * A namespace and some sort of component type are specified in the key,
 * so that components with the same text but with different actions
 * can be told apart.
 * Keys ending in _TOOLTIP hold tool tips, _KEY mnemonics and
 * _SHORTCUT / _MAC_SHORTCUT accelerator key strokes.
 */

public class ClientResBundle_ko extends ListResourceBundle {

    /** The Constant IMAGES_DIR. */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/resources/images/"; //$NON-NLS-1$

    /** The Constant TOOLBARS_DIR. */
    private static final String TOOLBARS_DIR = "toolbars/";

    /** The contents. */
    private static Object[][] contents = null;

	/** Menu labels, tool tips, mnemonics and shortcuts. */
	private static final Object[][] contents1 =
    {
    	
		{ "File", "파일(F)" }, //$NON-NLS-1$
		{ "File_TOOLTIP", "파일 메뉴" }, //$NON-NLS-1$
		{ "File_KEY", (int) 'F' }, //$NON-NLS-1$
		
		
		{ "Edit", "편집(E)" }, //$NON-NLS-1$
		{ "Edit_TOOLTIP", "편집 메뉴" }, //$NON-NLS-1$
		{ "Edit_KEY", (int) 'E' }, //$NON-NLS-1$
		
		
		{ "View", "보기(V)" }, //$NON-NLS-1$
		{ "View_TOOLTIP", "보기 메뉴" }, //$NON-NLS-1$
		{ "View_KEY", (int) 'V' }, //$NON-NLS-1$
		
		
		{ "Data", "데이터(D)" }, //$NON-NLS-1$
		{ "Data_TOOLTIP", "데이터 메뉴" }, //$NON-NLS-1$
		{ "Data_KEY", (int) 'D' }, //$NON-NLS-1$
		
		
		
		{ "Transform", "변환(T)" }, //$NON-NLS-1$
		{ "Transform_TOOLTIP", "변환 메뉴" }, //$NON-NLS-1$
		{ "Transform_KEY", (int) 'T' }, //$NON-NLS-1$
		
		
		{ "Analyze", "분석(A)" }, //$NON-NLS-1$
		{ "Analyze_TOOLTIP", "분석 메뉴" }, //$NON-NLS-1$
		{ "Analyze_KEY", (int) 'A' }, //$NON-NLS-1$
		
		
		
		{ "Applications", "다이렉트 마케팅(K)" }, //$NON-NLS-1$
		{ "Applications_TOOLTIP", "다이렉트 마케팅 메뉴" }, //$NON-NLS-1$
		{ "Applications_KEY", (int) 'K' }, //$NON-NLS-1$
		
		
		{ "Graphs", "그래프(G)" }, //$NON-NLS-1$
		{ "Graphs_TOOLTIP", "그래프 메뉴" }, //$NON-NLS-1$
		{ "Graphs_KEY", (int) 'G' }, //$NON-NLS-1$
		
		
		{ "Custom", "사용자 정의(C)" }, //$NON-NLS-1$
		{ "Custom_TOOLTIP", "사용자 정의 메뉴" }, //$NON-NLS-1$
		{ "Custom_KEY", (int) 'C' }, //$NON-NLS-1$

		
		
		{ "Utilities", "유틸리티(U)" }, //$NON-NLS-1$
		{ "Utilities_TOOLTIP", "유틸리티 메뉴" }, //$NON-NLS-1$
		{ "Utilities_KEY", (int) 'U' }, //$NON-NLS-1$

		
		{ "Run", "실행(R)" }, //$NON-NLS-1$
		{ "Run_TOOLTIP", "실행 메뉴" }, //$NON-NLS-1$
		{ "Run_KEY", (int) 'R' }, //$NON-NLS-1$

		
		{ "Tools", "도구(S)" }, //$NON-NLS-1$
		{ "Tools_TOOLTIP", "도구 메뉴" }, //$NON-NLS-1$
		{ "Tools_KEY", (int) 'S' }, //$NON-NLS-1$
		
		
			
		{ "Add-ons", "추가 기능(O)" }, //$NON-NLS-1$
		{ "Add-ons_TOOLTIP", "추가 기능 메뉴" }, //$NON-NLS-1$
		{ "Add-ons_KEY", (int) 'O' }, //$NON-NLS-1$

    
		{ "Extensions", "확장(X)" }, //$NON-NLS-1$
		{ "Extensions_TOOLTIP", "확장 메뉴" }, //$NON-NLS-1$
		{ "Extensions_KEY", (int) 'X' }, //$NON-NLS-1$
	
		
		{ "Window", "창(W)" }, //$NON-NLS-1$
		{ "Window_TOOLTIP", "창 메뉴" }, //$NON-NLS-1$
		{ "Window_KEY", (int) 'W' }, //$NON-NLS-1$
		
		{ "Help", "도움말(H)" }, //$NON-NLS-1$
		{ "Help_TOOLTIP", "도움말 메뉴" }, //$NON-NLS-1$
		{ "Help_KEY", (int) 'H' }, //$NON-NLS-1$
		
		{ "Insert", "삽입(I)" }, //$NON-NLS-1$
		{ "Insert_TOOLTIP", "삽입 메뉴" }, //$NON-NLS-1$
		{ "Insert_KEY", (int) 'I' }, //$NON-NLS-1$
		 
		{ "Format", "형식(O)" }, //$NON-NLS-1$
		{ "Format_TOOLTIP", "형식 메뉴" }, //$NON-NLS-1$
		{ "Format_KEY", (int) 'O' }, //$NON-NLS-1$
		

		{ "file_new", "새로 만들기(N)" }, //$NON-NLS-1$
		{ "file_new_TOOLTIP", "새 문서" }, //$NON-NLS-1$
		{ "file_new_KEY", (int) 'N' }, //$NON-NLS-1$
		

		{ "file_open", "열기(O)" }, //$NON-NLS-1$
		{ "file_open_TOOLTIP", "문서 열기" }, //$NON-NLS-1$
		{ "file_open_KEY", (int) 'O' }, //$NON-NLS-1$

		{ "file_import_data", "데이터 가져오기(D)" }, //$NON-NLS-1$
		{ "file_import_data_TOOLTIP", "데이터 가져오기" }, //$NON-NLS-1$
		{ "file_import_data_KEY", (int) 'D' }, //$NON-NLS-1$
		
		{ "file_open_database", "데이터베이스(B)" }, //$NON-NLS-1$
		{ "file_open_database_TOOLTIP", "데이터베이스" }, //$NON-NLS-1$
		{ "file_open_database_KEY", (int) 'B' }, //$NON-NLS-1$


		{ "file_export", "내보내기(T)" }, //$NON-NLS-1$
		{ "file_export_KEY", (int) 'T' }, //$NON-NLS-1$
		

		{ "file_info", "데이터 파일 정보 표시(I)" }, //$NON-NLS-1$
		{ "file_info_TOOLTIP", "이 데이터 세트에 대한 정보" }, //$NON-NLS-1$
		{ "file_info_KEY", (int) 'I' }, //$NON-NLS-1$
		

		{ "file_per", "리포지토리(R)" }, //$NON-NLS-1$
		{ "file_per_TOOLTIP", "리포지토리" }, //$NON-NLS-1$
		{ "file_per_KEY", (int) 'R' }, //$NON-NLS-1$


		{ "file_welcome", "시작 대화 상자(W)..." }, //$NON-NLS-1$
		{ "file_welcome_TOOLTIP", "시작 대화 상자" }, //$NON-NLS-1$
		{ "file_welcome_KEY", (int) 'W' }, //$NON-NLS-1$
		

		{ "file_MRUD", "최근에 사용한 데이터(Y)" }, //$NON-NLS-1$
		{ "file_MRUD_TOOLTIP", "최근에 사용한 데이터" }, //$NON-NLS-1$
		{ "file_MRUD_KEY", (int) 'Y' }, //$NON-NLS-1$
		

		{ "file_MRUF", "최근에 사용한 파일(F)" }, //$NON-NLS-1$
		{ "file_MRUF_TOOLTIP", "최근에 사용한 파일" }, //$NON-NLS-1$
		{ "file_MRUF_KEY", (int) 'F' }, //$NON-NLS-1$


		{ "view_look_and_feel", "모양과 느낌(K)" }, //$NON-NLS-1$
		{ "view_look_and_feel_TOOLTIP", "애플리케이션 모양과 느낌" }, //$NON-NLS-1$
		{ "view_look_and_feel_KEY", (int) 'K' }, //$NON-NLS-1$
		

		{ "addon_look_and_feel", "모양과 느낌(A)" }, //$NON-NLS-1$
		{ "addon_look_and_feel_TOOLTIP", "애플리케이션 모양과 느낌" }, //$NON-NLS-1$
		{ "addon_look_and_feel_KEY", (int) 'A' }, //$NON-NLS-1$


		{ "file_new_data", "데이터(D)" }, //$NON-NLS-1$
		{ "file_new_data_TOOLTIP", "새 데이터 문서" }, //$NON-NLS-1$
		{ "file_new_data_KEY", (int) 'D' }, //$NON-NLS-1$
		

		{ "file_new_syntax", "명령문(S)" }, //$NON-NLS-1$
		{ "file_new_syntax_TOOLTIP", "새 명령문 문서" }, //$NON-NLS-1$
		{ "file_new_syntax_KEY", (int) 'S' }, //$NON-NLS-1$
		

		{ "file_new_output", "출력결과(O)" }, //$NON-NLS-1$
		{ "file_new_output_TOOLTIP", "새 출력 문서" }, //$NON-NLS-1$
		{ "file_new_output_KEY", (int) 'O' }, //$NON-NLS-1$


		{ "file_new_script", "스크립트(C)" }, //$NON-NLS-1$
		{ "file_new_script_TOOLTIP", "새 스크립트 문서" }, //$NON-NLS-1$
		{ "file_new_script_KEY", (int) 'C' }, //$NON-NLS-1$
		

		{ "file_open_data", "데이터(D)" }, //$NON-NLS-1$
		{ "file_open_data_TOOLTIP", "데이터 문서 열기" }, //$NON-NLS-1$
		{ "file_open_data_KEY", (int) 'D' }, //$NON-NLS-1$
		

		{ "file_open_syntax", "명령문(S)..." }, //$NON-NLS-1$
		{ "file_open_syntax_TOOLTIP", "명령문 문서 열기" }, //$NON-NLS-1$
		{ "file_open_syntax_KEY", (int) 'S' }, //$NON-NLS-1$
		

		{ "file_open_output", "출력결과(O)..." }, //$NON-NLS-1$
		{ "file_open_output_TOOLTIP", "출력 문서 열기" }, //$NON-NLS-1$
		{ "file_open_output_KEY", (int) 'O' }, //$NON-NLS-1$


		{ "file_open_script", "스크립트(C)..." }, //$NON-NLS-1$
		{ "file_open_script_TOOLTIP", "스크립트 문서 열기" }, //$NON-NLS-1$
		{ "file_open_script_KEY", (int) 'C' }, //$NON-NLS-1$


		{ "file_open_restore_point", "복원점 열기(R)..." }, //$NON-NLS-1$
		{ "file_open_restore_point_TOOLTIP", "복원점 대화 상자 열기" }, //$NON-NLS-1$
		{ "file_open_restore_point_KEY", (int) 'R' }, //$NON-NLS-1$
		
		
		{ "file_open_smartreader", "열기(O)..." }, //$NON-NLS-1$
		{ "file_open_smartreader_TOOLTIP", "출력 문서 열기" }, //$NON-NLS-1$
		{ "file_open_smartreader_KEY", (int) 'O' }, //$NON-NLS-1$

		
		
		{ "file_import_data_excel", "Excel..." }, //$NON-NLS-1$
		{ "file_import_data_excel_KEY", (int) 'E' }, //$NON-NLS-1$

		{ "file_import_data_csv_text", "CSV 데이터..." }, //$NON-NLS-1$
		{ "file_import_data_csv_text_KEY", (int) 'C' }, //$NON-NLS-1$

		{ "file_import_data_text", "텍스트 데이터(T)..." }, //$NON-NLS-1$
		{ "file_import_data_text_KEY", (int) 'T' }, //$NON-NLS-1$

		{ "file_import_data_sas", "SAS..." }, //$NON-NLS-1$
		{ "file_import_data_sas_KEY", (int) 'S' }, //$NON-NLS-1$

		{ "file_import_data_stata", "Stata..." }, //$NON-NLS-1$
		{ "file_import_data_stata_KEY", (int) 'A' }, //$NON-NLS-1$

		{ "file_import_data_dbase", "dBase..." }, //$NON-NLS-1$
		{ "file_import_data_dbase_KEY", (int) 'B' }, //$NON-NLS-1$

		{ "file_import_data_lotus", "Lotus..." }, //$NON-NLS-1$
		{ "file_import_data_lotus_KEY", (int) 'L' }, //$NON-NLS-1$

		{ "file_import_data_sylk", "SYLK..." }, //$NON-NLS-1$
		{ "file_import_data_sylk_KEY", (int) 'Y' }, //$NON-NLS-1$


		{ "file_export_data_excel", "Excel..." }, //$NON-NLS-1$
		{ "file_export_data_excel_KEY", (int) 'E' }, //$NON-NLS-1$

		{ "file_export_data_csv_text", "CSV 데이터..." }, //$NON-NLS-1$
		{ "file_export_data_csv_text_KEY", (int) 'C' }, //$NON-NLS-1$

		{ "file_export_data_tab", "탭 구분 데이터(T)..." }, //$NON-NLS-1$
		{ "file_export_data_tab_KEY", (int) 'T' }, //$NON-NLS-1$

		{ "file_export_data_fixed_text", "고정 텍스트(F)..." }, //$NON-NLS-1$
		{ "file_export_data_fixed_text_KEY", (int) 'F' }, //$NON-NLS-1$

		{ "file_export_data_sas", "SAS..." }, //$NON-NLS-1$
		{ "file_export_data_sas_KEY", (int) 'S' }, //$NON-NLS-1$

		{ "file_export_data_stata", "Stata..." }, //$NON-NLS-1$
		{ "file_export_data_stata_KEY", (int) 'A' }, //$NON-NLS-1$

		{ "file_export_data_dbase", "dBase..." }, //$NON-NLS-1$
		{ "file_export_data_dbase_KEY", (int) 'B' }, //$NON-NLS-1$

		{ "file_export_data_lotus", "Lotus..." }, //$NON-NLS-1$
		{ "file_export_data_lotus_KEY", (int) 'L' }, //$NON-NLS-1$

		{ "file_export_data_sylk", "SYLK..." }, //$NON-NLS-1$
		{ "file_export_data_sylk_KEY", (int) 'Y' }, //$NON-NLS-1$
	

		{ "file_new_query", "새 쿼리(N)..." }, //$NON-NLS-1$
		{ "file_new_query_TOOLTIP", "새 데이터베이스 쿼리 만들기" }, //$NON-NLS-1$
		{ "file_new_query_KEY", (int) 'N' }, //$NON-NLS-1$


		{ "file_edit_query", "쿼리 편집(E)..." }, //$NON-NLS-1$
		{ "file_edit_query_TOOLTIP", "데이터베이스 쿼리 편집" }, //$NON-NLS-1$
		{ "file_edit_query_KEY", (int) 'E' }, //$NON-NLS-1$


		{ "file_run_query", "쿼리 실행(R)..." }, //$NON-NLS-1$
		{ "file_run_query_TOOLTIP", "데이터베이스 쿼리 실행" }, //$NON-NLS-1$
		{ "file_run_query_KEY", (int) 'R' }, //$NON-NLS-1$
		
		
		{ "file_open_dimensions_data", "Data Collection 데이터(P)..." }, //$NON-NLS-1$
		{ "file_open_dimensions_data_TOOLTIP", "Data Collection 데이터..." }, //$NON-NLS-1$
		{ "file_open_dimensions_data_KEY", (int) 'P' }, //$NON-NLS-1$

		
		
		{ "file_close", "닫기(C)" }, //$NON-NLS-1$
		{ "file_close_TOOLTIP", "이 문서 닫기" }, //$NON-NLS-1$
		{ "file_close_KEY", (int) 'C' }, //$NON-NLS-1$


		{ "file_save", "저장(S)" }, //$NON-NLS-1$
		{ "file_save_TOOLTIP", "이 문서 저장" }, //$NON-NLS-1$
		{ "file_save_KEY", (int) 'S' }, //$NON-NLS-1$


		{ "file_save_as", "다른 이름으로 저장(A)..." }, //$NON-NLS-1$
		{ "file_save_as_TOOLTIP", "이 문서를 다른 이름으로 저장" }, //$NON-NLS-1$
		{ "file_save_as_KEY", (int) 'A' }, //$NON-NLS-1$
		
		{ "file_save_all_data", "모든 데이터 저장(L)" }, //$NON-NLS-1$
		{ "file_save_all_data_TOOLTIP", "모든 수정된 데이터 세트 저장" }, //$NON-NLS-1$
		{ "file_save_all_data_KEY", (int) 'L' }, //$NON-NLS-1$

	
		
		{ "file_save_restore_point", "복원점 저장(R)..." }, //$NON-NLS-1$
		{ "file_save_restore_point_TOOLTIP", "복원점 저장" }, //$NON-NLS-1$
		{ "file_save_restore_point_KEY", (int) 'R' }, //$NON-NLS-1$
	

		{ "file_export_to_database", "데이터베이스(D)..." }, //$NON-NLS-1$
		{ "file_export_to_database_TOOLTIP", "데이터베이스로 내보내기..." }, //$NON-NLS-1$
		{ "file_export_to_database_KEY", (int) 'D' }, //$NON-NLS-1$
		

		{ "file_export_to_dimensions", "Data Collection..." }, //$NON-NLS-1$
		{ "file_export_to_dimensions_TOOLTIP", "Data Collection..." }, //$NON-NLS-1$
		{ "file_export_to_dimensions_KEY", (int) 'L' }, //$NON-NLS-1$

		{ "file_read_only_data", "파일을 읽기 전용으로 표시(K)" }, //$NON-NLS-1$
		{ "file_read_only_data_TOOLTIP", "이 데이터 세트를 읽기 전용으로 표시" }, //$NON-NLS-1$
		{ "file_read_only_data_KEY", (int) 'K' }, //$NON-NLS-1$

	
		{ "file_revert_tosaved_data", "저장된 파일로 되돌리기(E)" }, //$NON-NLS-1$
		{ "file_revert_tosaved_data_TOOLTIP", "저장된 파일로 되돌리기" }, //$NON-NLS-1$
		{ "file_revert_tosaved_data_KEY", (int) 'E' }, //$NON-NLS-1$

		{ "file_enable_autorecovery", "파일에 자동 복구 사용" }, //$NON-NLS-1$
		{ "file_enable_autorecovery_TOOLTIP", "파일에 자동 복구 사용" }, //$NON-NLS-1$
		{ "file_enable_autorecovery_KEY", (int) 'A' }, //$NON-NLS-1$

		{ "file_rename_dataset", "데이터 세트 이름 변경(M)..." }, //$NON-NLS-1$
		{ "file_rename_dataset_TOOLTIP", "데이터 세트 이름 변경" }, //$NON-NLS-1$
		{ "file_rename_dataset_KEY", (int) 'M' }, //$NON-NLS-1$
	
	
		{ "file_working_file_info", "작업 파일(W)" }, //$NON-NLS-1$
		{ "file_working_file_info_TOOLTIP", "작업 데이터 세트 정보 표시" }, //$NON-NLS-1$
		{ "file_working_file_info_KEY", (int) 'W' }, //$NON-NLS-1$


		{ "file_external_file_info", "외부 파일(E)..." }, //$NON-NLS-1$
		{ "file_external_file_info" + "_title", "외부 데이터 세트 정보 표시" }, //$NON-NLS-1$
		{ "file_external_file_info_TOOLTIP", "외부 데이터 세트 정보 표시" }, //$NON-NLS-1$
		{ "file_external_file_info_KEY", (int) 'E' }, //$NON-NLS-1$

		{ "file_cache_data", "데이터 캐쉬(H)..." }, //$NON-NLS-1$
		{ "file_cache_data_TOOLTIP", "이 데이터 세트 캐시" }, //$NON-NLS-1$
		{ "file_cache_data_KEY", (int) 'H' }, //$NON-NLS-1$
		
		{ "file_stop_processor", "프로세서 중단" }, //$NON-NLS-1$
		{ "file_stop_processor_TOOLTIP", "SPSS Statistics 프로세서 중지" }, //$NON-NLS-1$
		{ "file_stop_processor_KEY", (int) '.' }, //$NON-NLS-1$
		
		{ "file_switch_server", "서버 전환(W)..." }, //$NON-NLS-1$
		{ "file_switch_server_TOOLTIP", "SPSS Statistics 서버 변경" }, //$NON-NLS-1$
		{ "file_switch_server_KEY", (int) 'W' }, //$NON-NLS-1$
		

		{ "file_per_connect", "연결(C)..." }, //$NON-NLS-1$
		{ "file_per_connect_TOOLTIP", "리포지토리에 연결" }, //$NON-NLS-1$
		{ "file_per_connect_KEY", (int) 'C' }, //$NON-NLS-1$


		{ "file_per_store", "SPSS Statistics에서 저장..." }, //$NON-NLS-1$
		{ "file_per_store_TOOLTIP", "SPSS Statistics에서 리포지토리에 저장" }, //$NON-NLS-1$
		{ "file_per_store_KEY", (int) 'S' }, //$NON-NLS-1$
		

		{ "file_per_publish", "웹에 출판(P)..." }, //$NON-NLS-1$
		{ "file_per_publish_TOOLTIP", "웹 배포용 출력 게시" }, //$NON-NLS-1$
		{ "file_per_publish_KEY", (int) 'P' }, //$NON-NLS-1$


		{ "file_per_addfile", "파일 추가(A)..." }, //$NON-NLS-1$
		{ "file_per_addfile_TOOLTIP", "파일을 리포지토리에 추가" }, //$NON-NLS-1$
		{ "file_per_addfile_KEY", (int) 'A' }, //$NON-NLS-1$
		

		{ "file_per_retrieve", "SPSS Statistics로 검색(R)..." }, //$NON-NLS-1$
		{ "file_per_retrieve_TOOLTIP", "리포지토리에서 SPSS Statistics로 검색" }, //$NON-NLS-1$
		{ "file_per_retrieve_KEY", (int) 'R' }, //$NON-NLS-1$
		

		{ "file_per_download", "파일 다운로드(D)..." }, //$NON-NLS-1$
		{ "file_per_download_TOOLTIP", "리포지토리에서 파일 다운로드" }, //$NON-NLS-1$
		{ "file_per_download_KEY", (int) 'D' }, //$NON-NLS-1$
		
		
		
		{ "file_print_preview", "인쇄 미리보기(V)" }, //$NON-NLS-1$
		{ "file_print_preview_TOOLTIP", "이 데이터 세트 인쇄 미리보기" }, //$NON-NLS-1$
		{ "file_print_preview_KEY", (int) 'V' }, //$NON-NLS-1$
		

		{ "file_print", "인쇄(P)..." }, //$NON-NLS-1$
		{ "file_print_TOOLTIP", "인쇄" }, //$NON-NLS-1$
		{ "file_print_KEY", (int) 'P' }, //$NON-NLS-1$
		
		{ "file_save_with_password", "비밀번호로 저장(H)..." }, //$NON-NLS-1$
		{ "file_save_with_password_TOOLTIP", "비밀번호 보호로 출력 저장" }, //$NON-NLS-1$
		{ "file_save_with_password_KEY", (int) 'H' }, //$NON-NLS-1$
	
		{ "file_export_output", "내보내기(T)..." }, //$NON-NLS-1$
		{ "file_export_output_TOOLTIP", "내보내기" }, //$NON-NLS-1$
	
		{ "file_export_output_KEY", (int) 'T' }, //$NON-NLS-1$
		
		{ "file_page_attributes", "페이지 속성(G)..." }, //$NON-NLS-1$
		{ "file_page_attributes_TOOLTIP", "페이지 속성 인쇄 옵션" }, //$NON-NLS-1$
		{ "file_page_attributes_KEY", (int) 'G' }, //$NON-NLS-1$


		{ "file_page_setup", "페이지 설정(U)..." }, //$NON-NLS-1$
		{ "file_page_setup_TOOLTIP", "페이지 설정 인쇄 옵션" }, //$NON-NLS-1$
		{ "file_page_setup_KEY", (int) 'U' }, //$NON-NLS-1$


		{ "file_send_mail", "편지 보내기(M)..." }, //$NON-NLS-1$
		{ "file_send_mail_TOOLTIP", "전자 메일을 통해 출력 전송" }, //$NON-NLS-1$
		{ "file_send_mail_KEY", (int) 'M' }, //$NON-NLS-1$
		
		
		{ "file_exit", "종료(X)" }, //$NON-NLS-1$
		{ "file_exit_TOOLTIP", "애플리케이션 종료" }, //$NON-NLS-1$
		{ "file_exit_KEY", (int) 'X' }, //$NON-NLS-1$
		
		{ "file_exit", "종료(X)" }, //$NON-NLS-1$
		{ "file_exit_TOOLTIP", "애플리케이션 종료" }, //$NON-NLS-1$
		{ "file_exit_KEY", (int) 'X' }, //$NON-NLS-1$

		{ "file_signout_and_quit", "로그아웃 및 종료(Q)" }, //$NON-NLS-1$
		{ "file_signout_and_quit_TOOLTIP", "SPSS Statistics 로그아웃 및 종료" }, //$NON-NLS-1$
		{ "file_signout_and_quit_KEY", (int) 'Q' }, //$NON-NLS-1$
		
		{ "file_signout_and_exit", "로그아웃 및 종료(G)" }, //$NON-NLS-1$
		{ "file_signout_and_exit_TOOLTIP", "SPSS Statistics 로그아웃 및 종료" }, //$NON-NLS-1$
		
		{ "edit_undo", "실행 취소(U)" }, //$NON-NLS-1$
		{ "edit_undo_TOOLTIP", "사용자 작업 실행 취소" }, //$NON-NLS-1$
		{ "edit_undo_KEY", (int) 'U' }, //$NON-NLS-1$
		{ "edit_undo_SHORTCUT", 
		KeyStroke.getKeyStroke(KeyEvent.VK_Z, 
				Toolkit.getDefaultToolkit().
				getMenuShortcutKeyMask()) }, //$NON-NLS-1$ 
		{ "edit_redo", "다시 실행(Y)" }, //$NON-NLS-1$
		{ "edit_redo_TOOLTIP", "사용자 작업 다시 실행" }, //$NON-NLS-1$
		{ "edit_redo_KEY", (int) 'Y' }, //$NON-NLS-1$
		{ "edit_redo_SHORTCUT", 
		KeyStroke.getKeyStroke(KeyEvent.VK_Y,
				Toolkit.getDefaultToolkit().
				getMenuShortcutKeyMask()) }, //$NON-NLS-1$
		{ "edit_cut", "잘라내기(T)" }, //$NON-NLS-1$
		{ "edit_cut_TOOLTIP", "잘라내기" }, //$NON-NLS-1$
		{ "edit_cut_KEY", (int) 'T' }, //$NON-NLS-1$
		{ "edit_cut_SHORTCUT", 
		KeyStroke.getKeyStroke(KeyEvent.VK_X,
				Toolkit.getDefaultToolkit().
				getMenuShortcutKeyMask()) }, //$NON-NLS-1$
		{ "edit_copy", "복사(C)" }, //$NON-NLS-1$
		{ "edit_copy_TOOLTIP", "복사" }, //$NON-NLS-1$
		{ "edit_copy_KEY", (int) 'C' }, //$NON-NLS-1$
		{ "edit_copy_SHORTCUT", 
		KeyStroke.getKeyStroke(KeyEvent.VK_C,
				Toolkit.getDefaultToolkit().
				getMenuShortcutKeyMask()) }, //$NON-NLS-1$
		{ "edit_copy_with_variable_name", "변수 이름으로 복사(Y)" }, //$NON-NLS-1$
		{ "edit_copy_with_variable_name_TOOLTIP", "변수 이름으로 복사" }, //$NON-NLS-1$
		
		{ "edit_copy_with_variable_name_KEY", (int) 'Y' }, //$NON-NLS-1$
		
		
		{ "edit_copy_with_variable_label", "변수 레이블로 복사(L)" }, //$NON-NLS-1$
		{ "edit_copy_with_variable_label_TOOLTIP", "변수 레이블로 복사" }, //$NON-NLS-1$
		{ "edit_copy_with_variable_label_KEY", (int) 'L' }, //$NON-NLS-1$
		{ "edit_color_cells", "셀 색상(O)..." }, //$NON-NLS-1$
		{ "edit_color_cells_TOOLTIP", "셀에 색상 적용" }, //$NON-NLS-1$
		{ "edit_color_cells_KEY", (int) 'O' }, //$NON-NLS-1$
		{ "edit_color_dlg", "셀 색상(O)..." }, //$NON-NLS-1$
		{ "edit_color_dlg_TOOLTIP", "셀 색상 대화 상자 시작" }, //$NON-NLS-1$
		{ "edit_color_dlg_KEY", (int) 'O' }, //$NON-NLS-1$
		{ "edit_paste", "붙여넣기(P)" }, //$NON-NLS-1$
		{ "edit_paste_TOOLTIP", "붙여넣기" }, //$NON-NLS-1$
		{ "edit_paste_KEY", (int) 'P' }, //$NON-NLS-1$
		{ "edit_paste_SHORTCUT", 
		KeyStroke.getKeyStroke(KeyEvent.VK_V,
				Toolkit.getDefaultToolkit().
				getMenuShortcutKeyMask()) }, //$NON-NLS-1$
		{ "edit_paste_variables", "변수 붙여넣기(V)..." }, //$NON-NLS-1$
		{ "edit_paste_variables_TOOLTIP", "변수 붙여넣기" }, //$NON-NLS-1$
		{ "edit_paste_variables_KEY", (int) 'V' }, //$NON-NLS-1$
		{ "edit_paste_variable_names", "변수 이름으로 붙여넣기(B)" }, //$NON-NLS-1$
		
		{ "edit_paste_variable_names_TOOLTIP", "변수 이름으로 붙여넣기" }, //$NON-NLS-1$
		{ "edit_paste_variable_names_KEY", (int) 'B' }, //$NON-NLS-1$
		
		
		
		{ "edit_clear", "지우기(E)" }, //$NON-NLS-1$
		{ "edit_clear_TOOLTIP", "지우기" }, //$NON-NLS-1$
		{ "edit_clear_KEY", (int) 'E' }, //$NON-NLS-1$
		{ "edit_clear_SHORTCUT", 
		KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) }, //$NON-NLS-1$
		{ "edit_clear_MAC_SHORTCUT", 
		KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0) }, //$NON-NLS-1$
		
		{ "edit_insert_variable", "변수 삽입(A)" }, //$NON-NLS-1$
		{ "edit_insert_variable_TOOLTIP", "변수 삽입" }, //$NON-NLS-1$
		{ "edit_insert_variable_KEY", (int) 'A' }, //$NON-NLS-1$
		{ "edit_insert_cases", "케이스 삽입(I)" }, //$NON-NLS-1$
		{ "edit_insert_cases_TOOLTIP", "케이스 삽입" }, //$NON-NLS-1$
		{ "edit_insert_cases_KEY", (int) 'I' }, //$NON-NLS-1$
		{ "edit_find", "찾기(F)..." }, //$NON-NLS-1$
		{ "edit_find_TOOLTIP", "찾기" }, //$NON-NLS-1$
		{ "edit_find_KEY", (int) 'F' }, //$NON-NLS-1$
		{ "edit_find_SHORTCUT", 
		KeyStroke.getKeyStroke(KeyEvent.VK_F,
				Toolkit.getDefaultToolkit().
				getMenuShortcutKeyMask()) }, //$NON-NLS-1$
		
		{ "edit_copy_main", "주 보기 복사(M)" }, //$NON-NLS-1$
		{ "edit_copy_main_TOOLTIP", "왼쪽 보기 복사" }, //$NON-NLS-1$
		{ "edit_copy_main_KEY", (int) 'M' }, //$NON-NLS-1$

		{ "edit_copy_auxiliary", "보조 보기 복사(A)" }, //$NON-NLS-1$
		{ "edit_copy_auxiliary_TOOLTIP", "오른쪽 보기 복사" }, //$NON-NLS-1$
		{ "edit_copy_auxiliary_KEY", (int) 'A' }, //$NON-NLS-1$

		{ "edit_copy_view", "보기 복사(C)" }, //$NON-NLS-1$
		{ "edit_copy_view_TOOLTIP", "표시된 보기 복사" }, //$NON-NLS-1$
		{ "edit_copy_view_KEY", (int) 'C' }, //$NON-NLS-1$
		
		{ "edit_goto_case", "케이스로 이동(S)..." }, //$NON-NLS-1$
		{ "edit_goto_case_TOOLTIP", "케이스로 이동" }, //$NON-NLS-1$
		{ "edit_goto_case_KEY", (int) 'S' }, //$NON-NLS-1$

		{ "edit_goto_variable", "변수로 이동(G)..." }, //$NON-NLS-1$
		{ "edit_goto_variable_TOOLTIP", "변수로 이동" }, //$NON-NLS-1$
		{ "edit_goto_variable_KEY", (int) 'G' }, //$NON-NLS-1$

		{ "edit_goto_imputation", "대체로 이동(M)..." }, //$NON-NLS-1$
		{ "edit_goto_imputation_TOOLTIP", "대체로 이동" }, //$NON-NLS-1$
		{ "edit_goto_imputation_KEY", (int) 'M' }, //$NON-NLS-1$
		
		{ "syntax_edit_trim_leading", "선행 공백 자르기" }, //$NON-NLS-1$
		{ "syntax_edit_trim_leading_TOOLTIP", "선행 공백 자르기" }, //$NON-NLS-1$
		{ "syntax_edit_trim_leading_SHORTCUT",
		KeyStroke.getKeyStroke(KeyEvent.VK_L,
				Toolkit.getDefaultToolkit().
				getMenuShortcutKeyMask()) }, //$NON-NLS-1$
		
		{ "syntax_edit_trim_trailing", "후행 공백 자르기" }, //$NON-NLS-1$
		{ "syntax_edit_trim_trailing_TOOLTIP", "후행 공백 자르기" }, //$NON-NLS-1$
		{ "syntax_edit_trim_trailing_SHORTCUT",
		KeyStroke.getKeyStroke(KeyEvent.VK_T,
				Toolkit.getDefaultToolkit().
				getMenuShortcutKeyMask()) }, //$NON-NLS-1$
		
		{ "syntax_edit_trim_both", "선행 및 후행 공백 자르기" }, //$NON-NLS-1$
		{ "syntax_edit_trim_both_TOOLTIP", "선행 및 후행 공백 자르기" }, //$NON-NLS-1$
		{ "syntax_edit_trim_both_SHORTCUT",
		KeyStroke.getKeyStroke(KeyEvent.VK_B,
				Toolkit.getDefaultToolkit().
				getMenuShortcutKeyMask()) }, //$NON-NLS-1$
		
		{ "syntax_edit_shortcuts_dialog", "명령문 키보드 단축키..." }, //$NON-NLS-1$
		{ "syntax_edit_shortcuts_dialog_TOOLTIP", "명령문 키보드 단축키..." },
		
		{ "syntax_edit_join_lines", "줄 결합"}, //$NON-NLS-1$
		{ "syntax_edit_join_lines_TOOLTIP", "줄 결합"}, //$NON-NLS-1$
		{ "syntax_edit_join_lines_SHORTCUT",
		KeyStroke.getKeyStroke(KeyEvent.VK_J,
				Toolkit.getDefaultToolkit().
				getMenuShortcutKeyMask()) }, //$NON-NLS-1$
		{ "syntax_edit_duplicate_lines", "줄 중복"}, //$NON-NLS-1$
		{ "syntax_edit_duplicate_lines_TOOLTIP", "줄 중복"}, //$NON-NLS-1$
		{ "syntax_edit_duplicate_lines_SHORTCUT",
		KeyStroke.getKeyStroke(KeyEvent.VK_U,
				Toolkit.getDefaultToolkit().
				getMenuShortcutKeyMask()) }, //$NON-NLS-1$
		{ "syntax_edit_delete_lines", "줄 삭제"}, //$NON-NLS-1$
		{ "syntax_edit_delete_lines_TOOLTIP", "줄 삭제"}, //$NON-NLS-1$
		{ "syntax_edit_delete_lines_SHORTCUT",
		KeyStroke.getKeyStroke(KeyEvent.VK_D,
				Toolkit.getDefaultToolkit().
				getMenuShortcutKeyMask()) }, //$NON-NLS-1$
		
		{ "syntax_edit_remove_empty_lines", "비어 있는 줄 제거"}, //$NON-NLS-1$
		{ "syntax_edit_remove_empty_lines_TOOLTIP", "비어 있는 줄 제거"}, //$NON-NLS-1$
		{ "syntax_edit_remove_empty_lines_SHORTCUT",
		KeyStroke.getKeyStroke(KeyEvent.VK_M,
				Toolkit.getDefaultToolkit().
				getMenuShortcutKeyMask()) }, //$NON-NLS-1$
		
		{ "syntax_edit_toggle_column_edit", "열 편집 모드 전환"}, //$NON-NLS-1$
		{ "syntax_edit_toggle_column_edit_TOOLTIP", "열 편집 모드 전환 "}, //$NON-NLS-1$
		{ "syntax_edit_toggle_column_edit_SHORTCUT",
		KeyStroke.getKeyStroke(KeyEvent.VK_K,
				Toolkit.getDefaultToolkit().
				getMenuShortcutKeyMask()) }, //$NON-NLS-1$
		
		{ "syntax_edit_exit_column_edit", "열 편집 모드 종료"}, //$NON-NLS-1$
		{ "syntax_edit_exit_column_edit_TOOLTIP", "열 편집 모드 종료"}, //$NON-NLS-1$
		{ "syntax_edit_exit_column_edit_SHORTCUT",
		                                   KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, KeyEvent.BUTTON1_MASK)},
		
		{ "syntax_edit_move_lines_up", "줄 위로 이동"}, //$NON-NLS-1$
		{ "syntax_edit_move_lines_up_TOOLTIP", "줄 위로 이동"}, //$NON-NLS-1$
		{ "syntax_edit_move_lines_up_SHORTCUT",
		                          KeyStroke.getKeyStroke(KeyEvent.VK_UP, KeyEvent.ALT_DOWN_MASK)}, //$NON-NLS-1$
		
		{ "syntax_edit_move_lines_down", "줄 아래로 이동"}, //$NON-NLS-1$
		{ "syntax_edit_move_lines_down_TOOLTIP", "줄 아래로 이동"}, //$NON-NLS-1$
		{ "syntax_edit_move_lines_down_SHORTCUT",
		                          KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, KeyEvent.ALT_DOWN_MASK)}, //$NON-NLS-1$
		
		
		{ "window_goto_designated_viewer", "지정된 뷰어 창으로 이동" }, //$NON-NLS-1$
		{ "window_goto_designated_viewert_TOOLTIP", "지정된 뷰어 창으로 이동" }, //$NON-NLS-1$
		{ "window_goto_designated_syntax", "지정된 명령문 창으로 이동" }, //$NON-NLS-1$
		{ "window_goto_designated_syntax_TOOLTIP", "지정된 명령문 창으로 이동" }, //$NON-NLS-1$
		
		{ "edit_options", "옵션(N)..." }, //$NON-NLS-1$
		{ "edit_options_TOOLTIP", "옵션" }, //$NON-NLS-1$
		{ "edit_options_KEY", (int) 'N' }, //$NON-NLS-1$
		{ "edit_smartreader_options", "옵션(N)..." }, //$NON-NLS-1$
		{ "edit_smartreader_options_TOOLTIP", "옵션" }, //$NON-NLS-1$
		{ "edit_smartreader_options_KEY", (int) 'N' }, //$NON-NLS-1$
		{ "edit_font_bold", "굵게(N)..." }, //$NON-NLS-1$
		{ "edit_font_bold_TOOLTIP", "글꼴 굵게 설정" }, //$NON-NLS-1$
		{ "edit_delete", "삭제(D)" }, //$NON-NLS-1$
		{ "edit_delete_TOOLTIP", "삭제" }, //$NON-NLS-1$
		{ "edit_delete_KEY", (int) 'D' }, //$NON-NLS-1$
		{ "edit_delete_SHORTCUT", 
		KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) }, //$NON-NLS-1$
		{ "edit_delete_MAC_SHORTCUT", 
		KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0) }, //$NON-NLS-1$
		{ "edit_select_all", "모두 선택(A)" }, //$NON-NLS-1$
		{ "edit_select_all_TOOLTIP", "모두 선택" }, //$NON-NLS-1$
		{ "edit_select_all_KEY", (int) 'A' }, //$NON-NLS-1$
		{ "edit_select_all_SHORTCUT", 
		KeyStroke.getKeyStroke(KeyEvent.VK_A,
				Toolkit.getDefaultToolkit().
				getMenuShortcutKeyMask()) }, //$NON-NLS-1$
		{ "edit_find_next", "다음 찾기(X)" }, //$NON-NLS-1$
		{ "edit_find_next_TOOLTIP", "다음 찾기" }, //$NON-NLS-1$
		{ "edit_find_next_KEY", (int) 'X' }, //$NON-NLS-1$
		{ "edit_find_next_SHORTCUT", 
		KeyStroke.getKeyStroke(
				isMacOS() ? KeyEvent.VK_G : KeyEvent.VK_F3,
				isMacOS() ? Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()
				: 0) }, //$NON-NLS-1$
		{ "edit_replace", "바꾸기(R)..." }, //$NON-NLS-1$
		{ "edit_replace_TOOLTIP", "바꾸기..." }, //$NON-NLS-1$
		{ "edit_replace_KEY", (int) 'R' }, //$NON-NLS-1$
		{ "edit_replace_SHORTCUT", 
		KeyStroke.getKeyStroke(KeyEvent.VK_H,
				isMacOS() ? Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | KeyEvent.SHIFT_DOWN_MASK :
					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, //$NON-NLS-1$
		{ "edit_copy_objects", "개체 복사(Y)" }, //$NON-NLS-1$
		{ "edit_copy_objects_TOOLTIP", "개체 복사" }, //$NON-NLS-1$
		{ "edit_copy_objects_KEY", (int) 'Y' }, //$NON-NLS-1$
		
		{ "edit_copy_objects_SHORTCUT", 
		KeyStroke.getKeyStroke(KeyEvent.VK_K,
				Toolkit.getDefaultToolkit().
				getMenuShortcutKeyMask()) }, //$NON-NLS-1$
		{ "edit_copy_special", "선택하여 복사(Y)..." }, //$NON-NLS-1$
		{ "edit_copy_special_TOOLTIP", "선택하여 복사..." }, //$NON-NLS-1$
		{ "edit_copy_special_KEY", (int) 'Y' }, //$NON-NLS-1$
		
		{ "edit_paste_after", "뒤에 붙여넣기(P)" }, //$NON-NLS-1$
		{ "edit_paste_after_TOOLTIP", "뒤에 붙여넣기" }, //$NON-NLS-1$
		{ "edit_paste_after_KEY", (int) 'P' }, //$NON-NLS-1$
		{ "edit_paste_after_SHORTCUT", 
		KeyStroke.getKeyStroke(KeyEvent.VK_V,
				Toolkit.getDefaultToolkit().
				getMenuShortcutKeyMask()) }, //$NON-NLS-1$
		
		{ "edit_paste_special", "선택하여 붙여넣기(L)..." }, //$NON-NLS-1$
		{ "edit_paste_special_TOOLTIP", "선택하여 붙여넣기..." }, //$NON-NLS-1$
		{ "edit_paste_special_KEY", (int) 'L' }, //$NON-NLS-1$ 
		{ "edit_select", "선택(E)" }, //$NON-NLS-1$
		{ "edit_select_TOOLTIP", "선택" }, //$NON-NLS-1$
		{ "edit_select_KEY", (int) 'E' }, //$NON-NLS-1$ 
		{ "edit_select_all_title", "모든 제목(T)" }, //$NON-NLS-1$
		{ "edit_select_all_title_TOOLTIP", "모든 제목" }, //$NON-NLS-1$
		{ "edit_select_all_title_KEY", (int) 'T' }, //$NON-NLS-1$ 
		{ "edit_select_all_page_titles", "모든 페이지 제목(A)" }, //$NON-NLS-1$
		{ "edit_select_all_page_titles_TOOLTIP", "모든 페이지 제목" }, //$NON-NLS-1$
		{ "edit_select_all_page_titles_KEY", (int) 'A' }, //$NON-NLS-1$ 
		{ "edit_select_all_pivot_tables", "모든 피벗표(P)" }, //$NON-NLS-1$
		{ "edit_select_all_pivot_tables_TOOLTIP", "모든 피벗표" }, //$NON-NLS-1$
		{ "edit_select_all_pivot_tables_KEY", (int) 'P' }, //$NON-NLS-1$ 
		{ "edit_select_all_charts", "모든 차트(C)" }, //$NON-NLS-1$
		{ "edit_select_all_charts_TOOLTIP", "모든 차트" }, //$NON-NLS-1$
		{ "edit_select_all_charts_KEY", (int) 'C' }, //$NON-NLS-1$ 
		{ "edit_select_all_text", "모든 텍스트 출력결과(X)" }, //$NON-NLS-1$
		{ "edit_select_all_text_TOOLTIP", "모든 텍스트 출력결과" }, //$NON-NLS-1$
		{ "edit_select_all_text_KEY", (int) 'X' }, //$NON-NLS-1$ 
		{ "edit_select_warnings", "모든 경고(W)" }, //$NON-NLS-1$
		{ "edit_select_warnings_TOOLTIP", "모든 경고" }, //$NON-NLS-1$
		{ "edit_select_warnings_KEY", (int) 'W' }, //$NON-NLS-1$
		{ "edit_select_all_notes", "모든 노트(N)" }, //$NON-NLS-1$
		{ "edit_select_all_notes_TOOLTIP", "모든 노트" }, //$NON-NLS-1$
		{ "edit_select_all_notes_KEY", (int) 'N' }, //$NON-NLS-1$ 
		{ "edit_select_all_logs", "모든 로그(G)" }, //$NON-NLS-1$
		{ "edit_select_all_logs_TOOLTIP", "모든 로그" }, //$NON-NLS-1$
		{ "edit_select_all_logs_KEY", (int) 'G' }, //$NON-NLS-1$ 
		{ "edit_select_all_others", "모든 기타 개체(O)" }, //$NON-NLS-1$
		{ "edit_select_all_others_TOOLTIP", "모든 기타 개체" }, //$NON-NLS-1$
		{ "edit_select_all_others_KEY", (int) 'O' }, //$NON-NLS-1$ 
		{ "edit_select_all_trees", "모든 나무(R)" }, //$NON-NLS-1$
		{ "edit_select_all_trees_TOOLTIP", "모든 나무" }, //$NON-NLS-1$
		{ "edit_select_all_trees_KEY", (int) 'R' }, //$NON-NLS-1$ 
		{ "edit_select_all_models", "모든 모형(M)" }, //$NON-NLS-1$
		{ "edit_select_all_models_TOOLTIP", "모든 모형" }, //$NON-NLS-1$
		{ "edit_select_all_models_KEY", (int) 'M' }, //$NON-NLS-1$ 
		{ "edit_select_all_images", "모든 이미지(I)" }, //$NON-NLS-1$
		{ "edit_select_all_images_TOOLTIP", "모든 이미지" }, //$NON-NLS-1$
		{ "edit_select_all_images_KEY", (int) 'I' }, //$NON-NLS-1$ 
		
		{ "edit_select_all_unknowns", "모두 알 수 없음(U)" }, //$NON-NLS-1$
		{ "edit_select_all_unknowns_TOOLTIP", "모두 알 수 없음" }, //$NON-NLS-1$
		{ "edit_select_all_unknowns_KEY", (int) 'U' }, //$NON-NLS-1$ 

		{ "edit_content", "내용 편집(O)" }, //$NON-NLS-1$
		{ "edit_content_TOOLTIP", "내용 편집" }, //$NON-NLS-1$
		{ "edit_content_KEY", (int) 'O' }, //$NON-NLS-1$
		{ "edit_content_edit_inplace", "뷰어에서(V)" }, //$NON-NLS-1$
		{ "edit_content_edit_inplace_KEY", (int) 'V' }, //$NON-NLS-1$

		{ "edit_content_open_separate", "별도의 창에서(W)" }, //$NON-NLS-1$
		{ "edit_content_open_separate_KEY", (int) 'W' }, //$NON-NLS-1$
		
		{ "edit_content_edit", "편집(E)" }, //$NON-NLS-1$
		{ "edit_content_edit_KEY", (int) 'E' }, //$NON-NLS-1$
		
		{ "edit_content_activate", "표 활성화(A)" }, //$NON-NLS-1$
		{ "edit_content_activate_KEY", (int) 'A' }, //$NON-NLS-1$
		
		{ "edit_convert_table", "편집 활성화(E)" }, //$NON-NLS-1$
		{ "edit_convert_table_KEY", (int) 'E' }, //$NON-NLS-1$
		
		{ "edit_select_last_output", "마지막 출력(L)" }, //$NON-NLS-1$
		{ "edit_select_last_output_TOOLTIP", "마지막 출력결과 선택" }, //$NON-NLS-1$
		{ "edit_select_last_output_KEY", (int) 'L' }, //$NON-NLS-1$ 
		{ "edit_outline", "개요(I)" }, //$NON-NLS-1$
		{ "edit_outline_TOOLTIP", "개요" }, //$NON-NLS-1$
		{ "edit_outline_KEY", (int) 'I' }, //$NON-NLS-1$
		{ "edit_outline_promote", "올리기(P)" }, //$NON-NLS-1$
		{ "edit_outline_promote_TOOLTIP", "올리기" }, //$NON-NLS-1$
		{ "edit_outline_promote_KEY", (int) 'P' }, //$NON-NLS-1$
		{ "edit_outline_demote", "내리기(D)" }, //$NON-NLS-1$
		{ "edit_outline_demote_TOOLTIP", "내리기" }, //$NON-NLS-1$
		{ "edit_outline_demote_KEY", (int) 'D' }, //$NON-NLS-1$
		
		{ "show_nav_pane", "탐색 창 표시(N)" }, //$NON-NLS-1$
		{ "show_nav_pane_TOOLTIP", "탐색 창 표시" }, //$NON-NLS-1$
		{ "show_nav_pane_KEY", (int) 'N' }, //$NON-NLS-1$
		{ "show_err_report_pane", "오류 창 표시(E)" }, //$NON-NLS-1$
		{ "show_err_report_pane_TOOLTIP", "오류 창 표시" }, //$NON-NLS-1$
		{ "show_err_report_pane_KEY", (int) 'E' }, //$NON-NLS-1$
		{ "show_line_nums", "줄 수 표시(L)" }, //$NON-NLS-1$
		{ "show_line_nums_KEY", (int) 'L' }, //$NON-NLS-1$
		{ "show_line_nums_TOOLTIP", "줄 수 표시" }, //$NON-NLS-1$
		{ "show_line_nums_pane_KEY", (int) 'L' }, //$NON-NLS-1$
		{ "show_command_spans", "명령문 계산 너비 표시(C)" }, //$NON-NLS-1$
		{ "show_command_spans_TOOLTIP", "명령문 계산 너비 표시" }, //$NON-NLS-1$
		{ "show_command_spans_KEY", (int) 'C' }, //$NON-NLS-1$
		{ "view_status_bar", "상태 표시줄(S)" }, //$NON-NLS-1$
		{ "view_status_bar_TOOLTIP", "상태 표시줄" }, //$NON-NLS-1$
		{ "view_status_bar_KEY", (int) 'S' }, //$NON-NLS-1$
		{ "view_toolbar", "도구 모음(T)" }, //$NON-NLS-1$
		{ "view_toolbar_TOOLTIP", "도구 모음" }, //$NON-NLS-1$
		{ "view_toolbar_KEY", (int) 'T' }, //$NON-NLS-1$
		{ "view_customize_toolbar", "사용자 정의(C)..." }, //$NON-NLS-1$
		{ "view_customize_toolbar_TOOLTIP", "도구 모음 사용자 정의" }, //$NON-NLS-1$
		{ "view_customize_toolbar_KEY", (int) 'C' }, //$NON-NLS-1$
		{ "view_fonts", "글꼴(F)..." }, //$NON-NLS-1$
		{ "view_fonts_TOOLTIP", "데이터 편집기 글꼴 변경" }, //$NON-NLS-1$
		{ "view_fonts_KEY", (int) 'F' }, //$NON-NLS-1$
		{ "view_grid_lines", "격자선(L)" }, //$NON-NLS-1$
		{ "view_grid_lines_TOOLTIP", "격자선" }, //$NON-NLS-1$
		{ "view_grid_lines_KEY", (int) 'L' }, //$NON-NLS-1$
		
		{ "view_customize_var_view", "변수 보기 사용자 정의(C)..." }, //$NON-NLS-1$
		{ "view_customize_var_view_TOOLTIP", "변수 보기 열 사용자 정의" }, //$NON-NLS-1$
		{ "view_customize_var_view_KEY", (int) 'C' }, //$NON-NLS-1$
		{ "view_value_labels", "값 레이블(V)" }, //$NON-NLS-1$
		{ "view_value_labels_TOOLTIP", "값 레이블" }, //$NON-NLS-1$
		{ "view_value_labels_KEY", (int) 'V' }, //$NON-NLS-1$
		{ "view_variables", "변수(A)" }, //$NON-NLS-1$
		{ "view_variables_TOOLTIP", "변수 보기로 변경" }, //$NON-NLS-1$
		{ "view_variables_KEY", (int) 'A' }, //$NON-NLS-1$
		{ "view_variables_SHORTCUT", 
		KeyStroke.getKeyStroke(KeyEvent.VK_T,
				Toolkit.getDefaultToolkit().
				getMenuShortcutKeyMask()) }, //$NON-NLS-1$
		{ "view_imputation", "대체한 데이터 표시(K)" }, //$NON-NLS-1$
		{ "view_imputation_TOOLTIP", "대체한 데이터 표시" }, //$NON-NLS-1$
		{ "view_imputation_KEY", (int) 'K' }, //$NON-NLS-1$
		{ "view_expand", "펼치기(E)" }, //$NON-NLS-1$
		{ "view_expand_TOOLTIP", "선택한 외곽선 항목 펼치기" }, //$NON-NLS-1$
		{ "view_expand_KEY", (int) 'E' }, //$NON-NLS-1$
		{ "view_collapse", "접기(C)" }, //$NON-NLS-1$
		{ "view_collapse_TOOLTIP", "선택한 외곽선 항목 접기" }, //$NON-NLS-1$
		{ "view_collapse_KEY", (int) 'C' }, //$NON-NLS-1$
		{ "view_show_item", "표시(W)" }, //$NON-NLS-1$
		{ "view_show_item_TOOLTIP", "선택한 항목 표시" }, //$NON-NLS-1$
		{ "view_show_item_KEY", (int) 'W' }, //$NON-NLS-1$
		{ "view_hide_item", "숨김(H)" }, //$NON-NLS-1$
		{ "view_hide_item_TOOLTIP", "선택한 항목 숨기기" }, //$NON-NLS-1$
		{ "view_hide_item_KEY", (int) 'H' }, //$NON-NLS-1$
		{ "view_outline_size", "개요 크기(Z)" }, //$NON-NLS-1$
		{ "view_outline_size_TOOLTIP", "외곽선 항목 크기" }, //$NON-NLS-1$
		{ "view_outline_size_KEY", (int) 'Z' }, //$NON-NLS-1$
		{ "view_outline_size_small", "작게(S)" }, //$NON-NLS-1$
		{ "view_outline_size_small_TOOLTIP", "작은 외곽선 항목" }, //$NON-NLS-1$
		{ "view_outline_size_small_KEY", (int) 'S' }, //$NON-NLS-1$
		{ "view_outline_size_medium", "중간(M)" }, //$NON-NLS-1$
		{ "view_outline_size_medium_TOOLTIP", "보통 외곽선 항목" }, //$NON-NLS-1$
		{ "view_outline_size_medium_KEY", (int) 'M' }, //$NON-NLS-1$
		{ "view_outline_size_large", "크게(L)" }, //$NON-NLS-1$
		{ "view_outline_size_large_TOOLTIP", "큰 외곽선 항목" }, //$NON-NLS-1$
		{ "view_outline_size_large_KEY", (int) 'L' }, //$NON-NLS-1$
		{ "view_outline_font", "개요 글꼴(F)..." }, //$NON-NLS-1$
		{ "view_outline_font_TOOLTIP", "외곽선 글꼴 선택" }, //$NON-NLS-1$
		{ "view_outline_font_KEY", (int) 'F' }, //$NON-NLS-1$
		{ "view_menu_editor", "메뉴 편집기(M)..." }, //$NON-NLS-1$
		{ "view_menu_editor_TOOLTIP", "메뉴 편집기" }, //$NON-NLS-1$
		{ "view_menu_editor_KEY", (int) 'M' }, //$NON-NLS-1$
		
		{ "data_define_var_property", "변수특성정의(V)..." }, //$NON-NLS-1$
		{ "data_define_var_property_TOOLTIP", "변수특성정의" }, //$NON-NLS-1$
		{ "data_define_var_property_KEY", (int) 'V' }, //$NON-NLS-1$	

		{ "data_assign_measurelevel", "알 수 없음에 대한 측정 수준 설정(L)..." }, //$NON-NLS-1$
		{ "data_assign_measurelevel_TOOLTIP", "알 수 없음에 대한 측정 수준 설정" }, //$NON-NLS-1$
		{ "data_assign_measurelevel_KEY", (int) 'L' }, //$NON-NLS-1$	
		
		{ "data_copy_data_property", "데이터 특성 복사(C)..." },                        //$NON-NLS-1$
		{ "data_copy_data_property_TOOLTIP", "데이터 특성 복사" },                    //$NON-NLS-1$
		{ "data_copy_data_property_KEY", (int) 'C' },                                   //$NON-NLS-1$

		{ "data_new_custom_attributes", "새 사용자 정의 속성(B)..." },                  //$NON-NLS-1$
		{ "data_new_custom_attributes_TOOLTIP", "새 사용자 정의 속성" },             //$NON-NLS-1$
		{ "data_new_custom_attributes_KEY", (int) 'B' },                                //$NON-NLS-1$

		{ "data_define_dates", "날짜 및 시간 정의(E)..." },                  //$NON-NLS-1$
		{ "data_define_dates_TOOLTIP", "날짜 및 시간 정의" },             //$NON-NLS-1$
		{ "data_define_dates_KEY", (int) 'E' },                                //$NON-NLS-1$
		
		{ "data_define_mult_resp_sets", "다중반응 변수군 정의(M)..." }, //$NON-NLS-1$
		{ "data_define_mult_resp_sets_TOOLTIP", "다중반응 변수군 정의" }, //$NON-NLS-1$
		{ "data_define_mult_resp_sets_KEY", (int) 'M' }, //$NON-NLS-1$ 
		
		{ "data_validation", "검증(L)" }, //$NON-NLS-1$
		{ "data_validation_TOOLTIP", "검증" }, //$NON-NLS-1$
		{ "data_validation_KEY", (int) 'L' }, //$NON-NLS-1$
		{ "data_validation_load_predefined_rules", "사전 정의 규칙 불러오기(L)..." }, //$NON-NLS-1$
		{ "data_validation_load_predefined_rules_TOOLTIP", "사전 정의 규칙 불러오기" }, //$NON-NLS-1$
		{ "data_validation_load_predefined_rules_KEY", (int) 'L' }, //$NON-NLS-1$
		{ "data_validation_define_rules", "규칙 정의(D)..." }, //$NON-NLS-1$
		{ "data_validation_define_rules_TOOLTIP", "규칙 정의" }, //$NON-NLS-1$
		{ "data_validation_define_rules_KEY", (int) 'D' }, //$NON-NLS-1$
		{ "data_validation_validate_data", "데이터 검증(V)..." }, //$NON-NLS-1$
		{ "data_validation_validate_data_TOOLTIP", "데이터 검증" }, //$NON-NLS-1$
		{ "data_validation_validate_data_KEY", (int) 'V' }, //$NON-NLS-1$
		{ "data_identify_dup_cases", "중복 케이스 식별(U)..." }, //$NON-NLS-1$
		{ "data_identify_dup_cases_TOOLTIP", "중복 케이스 식별" }, //$NON-NLS-1$
		{ "data_identify_dup_cases_KEY", (int) 'U' }, //$NON-NLS-1$
		{ "data_identify_unusual_cases", "특이 케이스 식별(I)..." }, //$NON-NLS-1$
		{ "data_identify_unusual_cases_TOOLTIP", "특이 케이스 식별" }, //$NON-NLS-1$
		{ "data_identify_unusual_cases_KEY", (int) 'I' }, //$NON-NLS-1$
		{ "data_sort_cases", "케이스 정렬(O)..." }, //$NON-NLS-1$
		{ "data_sort_cases_TOOLTIP", "케이스 정렬" }, //$NON-NLS-1$
		{ "data_sort_cases_KEY", (int) 'O' }, //$NON-NLS-1$
		{ "data_sort_variables", "변수 정렬(B)..." }, //$NON-NLS-1$
		{ "data_sort_variables_TOOLTIP", "변수 정렬" }, //$NON-NLS-1$
		{ "data_sort_variables_KEY", (int) 'B' }, //$NON-NLS-1$
		{ "data_transpose", "전치(N)..." }, //$NON-NLS-1$
		{ "data_transpose_TOOLTIP", "전치" }, //$NON-NLS-1$
		{ "data_transpose_KEY", (int) 'N' }, //$NON-NLS-1$
		{ "data_restructure", "구조변환(R)..." }, //$NON-NLS-1$
		{ "data_restructure_TOOLTIP", "구조변환" }, //$NON-NLS-1$
		{ "data_restructure_KEY", (int) 'R' }, //$NON-NLS-1$
		{ "data_merge_files", "파일 합치기(G)" }, //$NON-NLS-1$
		{ "data_merge_files_TOOLTIP", "파일 합치기" }, //$NON-NLS-1$
		{ "data_merge_files_KEY", (int) 'G' }, //$NON-NLS-1$
		{ "data_merge_files_add_cases", "케이스 추가(C)..." }, //$NON-NLS-1$
		{ "data_merge_files_add_cases_TOOLTIP", "케이스 추가" }, //$NON-NLS-1$
		{ "data_merge_files_add_cases_KEY", (int) 'C' }, //$NON-NLS-1$
		{ "data_merge_files_continue_add_cases", "케이스 게이팅 추가(C)..." }, //$NON-NLS-1$
		{ "data_merge_files_continue_add_cases_TOOLTIP", "케이스 게이팅 추가" }, //$NON-NLS-1$
		{ "data_merge_files_continue_add_cases_KEY", (int) 'C' }, //$NON-NLS-1$
		{ "data_merge_files_add_vars", "변수 추가(V)..." }, //$NON-NLS-1$
		{ "data_merge_files_add_vars_TOOLTIP", "변수 추가" }, //$NON-NLS-1$
		{ "data_merge_files_add_vars_KEY", (int) 'V' }, //$NON-NLS-1$
		{ "data_aggregate", "데이터 통합(A)..." }, //$NON-NLS-1$
		{ "data_aggregate_TOOLTIP", "데이터 통합" }, //$NON-NLS-1$
		{ "data_aggregate_KEY", (int) 'A' }, //$NON-NLS-1$
		{ "data_ortho", "직교계획(H)" }, //$NON-NLS-1$
		{ "data_ortho_TOOLTIP", "직교계획" }, //$NON-NLS-1$
		{ "data_ortho_KEY", (int) 'H' }, //$NON-NLS-1$
		{ "data_ortho_design_generate", "생성(G)..." }, //$NON-NLS-1$
		{ "data_ortho_design_generate_TOOLTIP", "생성" }, //$NON-NLS-1$
		{ "data_ortho_design_generate_KEY", (int) 'G' }, //$NON-NLS-1$
		{ "data_ortho_design_display", "표시(D)..." }, //$NON-NLS-1$
		{ "data_ortho_design_display_TOOLTIP", "표시" }, //$NON-NLS-1$
		{ "data_ortho_design_display_KEY", (int) 'D' }, //$NON-NLS-1$
		{ "data_copy_dataset", "데이터 세트 복사(D)" }, //$NON-NLS-1$
		{ "data_copy_dataset_TOOLTIP", "데이터 세트 복사" }, //$NON-NLS-1$
		{ "data_copy_dataset_KEY", (int) 'D' }, //$NON-NLS-1$
		{ "data_split_file", "파일분할(F)..." }, //$NON-NLS-1$
		{ "data_split_file_TOOLTIP", "파일 분할" }, //$NON-NLS-1$
		{ "data_split_file_KEY", (int) 'F' }, //$NON-NLS-1$
		{ "data_select_cases", "케이스 선택(S)..." }, //$NON-NLS-1$
		{ "data_select_cases_TOOLTIP", "케이스 선택" }, //$NON-NLS-1$
		{ "data_select_cases_KEY", (int) 'S' }, //$NON-NLS-1$
		{ "data_weight_cases", "가중 케이스(W)..." }, //$NON-NLS-1$
		{ "data_weight_cases_TOOLTIP", "가중 케이스" }, //$NON-NLS-1$
		{ "data_weight_cases_KEY", (int) 'W' }, //$NON-NLS-1$
   	    
		{ "data_compare_dataset", "데이터 세트 비교(P)..." }, //$NON-NLS-1$
		{ "data_compare_dataset_TOOLTIP", "데이터 세트 비교" }, //$NON-NLS-1$
		{ "data_compare_dataset_KEY", (int) 'P' }, //$NON-NLS-1$
		{ "data_compare_dataset_continue_gating", "데이터 세트 게이팅 비교(P)..." }, //$NON-NLS-1$
		{ "data_compare_dataset_continue_gating_TOOLTIP", "데이터 세트 게이팅 비교" }, //$NON-NLS-1$
		{ "data_compare_dataset_continue_gating_KEY", (int) 'P' }, //$NON-NLS-1$
		
		{ "transform_compute_variable", "변수 계산(C)..." }, //$NON-NLS-1$
		{ "transform_compute_variable_TOOLTIP", "변수 계산" }, //$NON-NLS-1$
		{ "transform_compute_variable_KEY", (int) 'C' }, //$NON-NLS-1$
		{ "transform_recode_same_vars", "같은 변수로 코딩변경(S)..." }, //$NON-NLS-1$
		{ "transform_recode_same_vars_TOOLTIP", "같은 변수로 코딩변경" }, //$NON-NLS-1$
		{ "transform_recode_same_vars_KEY", (int) 'S' }, //$NON-NLS-1$
		{ "transform_recode_diff_vars", "다른 변수로 코딩변경(R)..." }, //$NON-NLS-1$
		{ "transform_recode_diff_vars_TOOLTIP", "다른 변수로 코딩변경" }, //$NON-NLS-1$
		{ "transform_recode_diff_vars_KEY", (int) 'R' }, //$NON-NLS-1$
		
		{ "transform_visual_binning", "시각적 구간화(B)..." }, //$NON-NLS-1$
		{ "transform_visual_binning_TOOLTIP", "시각적 구간화" }, //$NON-NLS-1$
		{ "transform_visual_binning_KEY", (int) 'B' }, //$NON-NLS-1$
		{ "transform_optimal_binning", "최적 구간화(I)..." }, //$NON-NLS-1$
		{ "transform_optimal_binning_TOOLTIP", "최적 구간화..." }, //$NON-NLS-1$
		{ "transform_optimal_binning_KEY", (int) 'I' }, //$NON-NLS-1$
		
		{ "transform_count_values", "케이스 내의 값 빈도(O)..." }, //$NON-NLS-1$
		{ "transform_count_values_TOOLTIP", "케이스 내의 값 빈도" }, //$NON-NLS-1$
		{ "transform_count_values_KEY", (int) 'O' }, //$NON-NLS-1$
		{ "transform_rank_cases", "순위변수 생성(K)..." }, //$NON-NLS-1$
		{ "transform_rank_cases_TOOLTIP", "순위변수 생성" }, //$NON-NLS-1$
		{ "transform_rank_cases_KEY", (int) 'K' }, //$NON-NLS-1$
		{ "transform_automatic_recode", "자동 코딩변경(A)..." }, //$NON-NLS-1$
		{ "transform_automatic_recode_TOOLTIP", "자동 코딩변경" }, //$NON-NLS-1$
		{ "transform_automatic_recode_KEY", (int) 'A' }, //$NON-NLS-1$
  		{ "transform_prepare_model", "모형 준비(P)" }, //$NON-NLS-1$
  		{ "transform_prepare_model_TOOLTIP", "모형 준비" }, //$NON-NLS-1$
  		{ "transform_prepare_model_KEY", (int) 'P' }, //$NON-NLS-1$
  		{ "transform_prepare_model_load", "모형 불러오기(L)..." }, //$NON-NLS-1$
  		{ "transform_prepare_model_load_TOOLTIP", "모형 불러오기" }, //$NON-NLS-1$
  		{ "transform_prepare_model_load_KEY", (int) 'L' }, //$NON-NLS-1$
  		{ "transform_prepare_model_list", "모형 목록(M)" }, //$NON-NLS-1$
  		{ "transform_prepare_model_list_TOOLTIP", "모형 목록" }, //$NON-NLS-1$
  		{ "transform_prepare_model_list_KEY", (int) 'M' }, //$NON-NLS-1$
		{ "transform_date_time_wizard", "날짜 및 시간 마법사(D)..." }, //$NON-NLS-1$
		{ "transform_date_time_wizard_TOOLTIP", "날짜 및 시간 마법사" }, //$NON-NLS-1$
		{ "transform_date_time_wizard_KEY", (int) 'D' }, //$NON-NLS-1$

		{ "transform_create_time_series", "시계열 변수 생성(M)..." }, //$NON-NLS-1$
		{ "transform_create_time_series_TOOLTIP", "시계열 변수 생성" }, //$NON-NLS-1$
		{ "transform_create_time_series_KEY", (int) 'M' }, //$NON-NLS-1$
		{ "transform_shift_values", "값 이동(F)..." }, //$NON-NLS-1$
		{ "transform_shift_values_TOOLTIP", "값 이동" }, //$NON-NLS-1$
		{ "transform_shift_values_KEY", (int) 'F' }, //$NON-NLS-1$
		{ "transform_replace_missing_values", "결측값 대체(V)..." }, //$NON-NLS-1$
		{ "transform_replace_missing_values_TOOLTIP", "결측값 대체" }, //$NON-NLS-1$
		{ "transform_replace_missing_values_KEY", (int) 'V' }, //$NON-NLS-1$
		{ "transform_random_number_generators", "난수 생성기(G)..." }, //$NON-NLS-1$
		{ "transform_random_number_generators_TOOLTIP", "난수 생성기" }, //$NON-NLS-1$
		{ "transform_random_number_generators_KEY", (int) 'G' }, //$NON-NLS-1$
		{ "transform_run_pending_transforms", "변환 중지" }, //$NON-NLS-1$
		{ "transform_run_pending_transforms_TOOLTIP", "변환 중지" }, //$NON-NLS-1$
		{ "transform_run_pending_transforms_SHORTCUT", 
		KeyStroke.getKeyStroke(KeyEvent.VK_G, KeyEvent.CTRL_MASK) }, //$NON-NLS-1$

		
		
		{ "transform_prepare_data_for_modeling", "모형화를 위한 데이터 준비(P)" }, //$NON-NLS-1$
		{ "transform_prepare_data_for_modeling_TOOLTIP", "모형화를 위한 데이터 준비" }, //$NON-NLS-1$
	    { "transform_prepare_data_for_modeling_KEY", (int) 'P' }, //$NON-NLS-1$
		{ "transform_prepare_data_for_modeling_backtransform_score", "역변환 점수(B)..." }, //$NON-NLS-1$
		{ "transform_prepare_data_for_modeling_backtransform_score_TOOLTIP", "역변환 점수" }, //$NON-NLS-1$
	    { "transform_prepare_data_for_modeling_backtransform_score_KEY", (int) 'B' }, //$NON-NLS-1$

		
		
		{ "analyze_reports", "보고서(P)" }, //$NON-NLS-1$
		{ "analyze_reports_TOOLTIP", "보고서" }, //$NON-NLS-1$
		{ "analyze_reports_KEY", (int) 'P' }, //$NON-NLS-1$
		{ "analyze_reports_codebook", "코드북(C)..." }, //$NON-NLS-1$
		{ "analyze_reports_codebook_TOOLTIP", "코드북..." }, //$NON-NLS-1$
		{ "analyze_reports_codebook_KEY", (int) 'C' }, //$NON-NLS-1$
		{ "analyze_reports_olap", "OLAP 큐브..." }, //$NON-NLS-1$
		{ "analyze_reports_olap_TOOLTIP", "OLAP 큐브..." }, //$NON-NLS-1$
		{ "analyze_reports_olap_KEY", (int) 'A' }, //$NON-NLS-1$
		{ "analyze_reports_case_summ", "케이스 요약(M)..." }, //$NON-NLS-1$
		{ "analyze_reports_case_summ_TOOLTIP", "케이스 요약..." }, //$NON-NLS-1$
		{ "analyze_reports_case_summ_KEY", (int) 'M' }, //$NON-NLS-1$
		{ "analyze_reports_summ_rows", "행별 요약보고서(R)..." }, //$NON-NLS-1$
		{ "analyze_reports_summ_rows_TOOLTIP", "행별 요약보고서..." }, //$NON-NLS-1$
		{ "analyze_reports_summ_rows_KEY", (int) 'R' }, //$NON-NLS-1$
		{ "analyze_reports_summ_cols", "열별 요약보고서(S)..." }, //$NON-NLS-1$
		{ "analyze_reports_summ_cols_TOOLTIP", "열별 요약보고서..." }, //$NON-NLS-1$
		{ "analyze_reports_summ_cols_KEY", (int) 'S' }, //$NON-NLS-1$
		{ "analyze_desc_stat", "기술통계량(E)" }, //$NON-NLS-1$

		{ "analyze_desc_stat_TOOLTIP", "기술통계량" }, //$NON-NLS-1$
		{ "analyze_desc_stat_KEY", (int) 'E' }, //$NON-NLS-1$
		{ "analyze_desc_stat_frequency", "빈도분석(F)..." }, //$NON-NLS-1$
		{ "analyze_desc_stat_frequency_TOOLTIP", "빈도분석..." }, //$NON-NLS-1$
		{ "analyze_desc_stat_frequency_KEY", (int) 'F' }, //$NON-NLS-1$
		{ "analyze_desc_stat_descriptive", "기술통계(D)..." }, //$NON-NLS-1$
		{ "analyze_desc_stat_descriptive_TOOLTIP", "기술통계..." }, //$NON-NLS-1$
		{ "analyze_desc_stat_descriptive_KEY", (int) 'D' }, //$NON-NLS-1$
		{ "analyze_desc_stat_explore", "데이터 탐색(E)..." }, //$NON-NLS-1$
		{ "analyze_desc_stat_explore_TOOLTIP", "데이터 탐색..." }, //$NON-NLS-1$
		{ "analyze_desc_stat_explore_KEY", (int) 'E' }, //$NON-NLS-1$
		{ "analyze_desc_stat_crosstab", "교차분석(C)..." }, //$NON-NLS-1$
		{ "analyze_desc_stat_crosstab_TOOLTIP", "교차분석..." }, //$NON-NLS-1$
		{ "analyze_desc_stat_crosstab_KEY", (int) 'C' }, //$NON-NLS-1$
		{ "analyze_desc_stat_ratio", "비율통계량(R)..." }, //$NON-NLS-1$
		{ "analyze_desc_stat_ratio_TOOLTIP", "비율통계량..." }, //$NON-NLS-1$
		{ "analyze_desc_stat_ratio_KEY", (int) 'R' }, //$NON-NLS-1$
		{ "analyze_bayesian", "베이지안 통계량(Y)" }, //$NON-NLS-1$

		{ "analyze_bayesian_TOOLTIP", "베이지안 통계량" }, //$NON-NLS-1$
		{ "analyze_bayesian_KEY", (int) 'Y' }, //$NON-NLS-1$
		{ "analyze_bayesian_one_sample", "일표본 정규(N)" }, //$NON-NLS-1$

		{ "analyze_bayesian_one_sample_TOOLTIP", "일표본 정규..." }, //$NON-NLS-1$
		{ "analyze_bayesian_one_sample_KEY", (int) 'N' }, //$NON-NLS-1$
		{ "analyze_bayesian_one_sample_bi", "일표본 이항(M)" }, //$NON-NLS-1$

		{ "analyze_bayesian_one_sample_bi_TOOLTIP", "일표본 이항..." }, //$NON-NLS-1$
		{ "analyze_bayesian_one_sample_bi_KEY", (int) 'M' }, //$NON-NLS-1$
		{ "analyze_bayesian_one_sample_po", "일표본 포아송(P)" }, //$NON-NLS-1$

		{ "analyze_bayesian_one_sample_po_TOOLTIP", "일표본 포아송..." }, //$NON-NLS-1$
		{ "analyze_bayesian_one_sample_po_KEY", (int) 'P' }, //$NON-NLS-1$
		{ "analyze_bayesian_related_sample", "대응표본 정규(R)" }, //$NON-NLS-1$

		{ "analyze_bayesian_related_sample_TOOLTIP", "대응표본 정규..." }, //$NON-NLS-1$
		{ "analyze_bayesian_related_sample_KEY", (int) 'R' }, //$NON-NLS-1$
		{ "analyze_bayesian_indept_sample", "독립표본 정규(I)" }, //$NON-NLS-1$

		{ "analyze_bayesian_indept_sample_TOOLTIP", "독립표본 정규..." }, //$NON-NLS-1$
		{ "analyze_bayesian_indept_sample_KEY", (int) 'I' }, //$NON-NLS-1$
		{ "analyze_bayesian_pearson_corre", "Pearson 상관(C)" }, //$NON-NLS-1$

		{ "analyze_bayesian_pearson_corre_TOOLTIP", "Pearson 상관..." }, //$NON-NLS-1$
		{ "analyze_bayesian_pearson_corre_KEY", (int) 'C' }, //$NON-NLS-1$
		{ "analyze_bayesian_univariate_regression", "선형 회귀(L)" }, //$NON-NLS-1$

		{ "analyze_bayesian_univariate_regression_TOOLTIP", "선형 회귀..." }, //$NON-NLS-1$
		{ "analyze_bayesian_univariate_regression_KEY", (int) 'L' }, //$NON-NLS-1$
		{ "analyze_bayesian_oneway_anova", "일원배치 분산분석(W)" }, //$NON-NLS-1$

		{ "analyze_bayesian_oneway_anova_TOOLTIP", "일원배치 분산분석..." }, //$NON-NLS-1$
		{ "analyze_bayesian_oneway_anova_KEY", (int) 'W' }, //$NON-NLS-1$
		{ "analyze_bayesian_log_linear", "선형로그 모형(O)" }, //$NON-NLS-1$

		{ "analyze_bayesian_log_linear_TOOLTIP", "선형로그 모형..." }, //$NON-NLS-1$
		{ "analyze_bayesian_log_linear_KEY", (int) 'O' }, //$NON-NLS-1$
		{ "analyze_bayesian_repeatedmeas_anova", "일원배치 반복측도 분산분석(T)" }, //$NON-NLS-1$

		{ "analyze_bayesian_repeatedmeas_anova_TOOLTIP", "일원배치 반복측도 분산분석..." }, //$NON-NLS-1$
		{ "analyze_bayesian_repeatedmeas_anova_KEY", (int) 'T' }, //$NON-NLS-1$

		{ "analyze_tables", "표(B)" }, //$NON-NLS-1$
		{ "analyze_tables_TOOLTIP", "표" }, //$NON-NLS-1$
		{ "analyze_tables_KEY", (int) 'B' }, //$NON-NLS-1$
		{ "analyze_tables_cust_tables", "사용자 정의 표(C)..." }, //$NON-NLS-1$
		{ "analyze_tables_cust_tables_TOOLTIP", "사용자 정의 표..." }, //$NON-NLS-1$
		{ "analyze_tables_cust_tables_KEY", (int) 'C' }, //$NON-NLS-1$
		{ "analyze_tables_mult_res_sets", "다중반응 변수군(S)..." }, //$NON-NLS-1$
		{ "analyze_tables_mult_res_sets_TOOLTIP", "다중반응 변수군..." }, //$NON-NLS-1$
		{ "analyze_tables_mult_res_sets_KEY", (int) 'S' }, //$NON-NLS-1$
		{ "analyze_comp_means", "평균 비교(M)" }, //$NON-NLS-1$

		{ "analyze_comp_means_TOOLTIP", "평균 비교" }, //$NON-NLS-1$
		{ "analyze_comp_means_KEY", (int) 'M' }, //$NON-NLS-1$
		{ "analyze_comp_means_means", "평균분석(M)..." }, //$NON-NLS-1$
		{ "analyze_comp_means_means_TOOLTIP", "평균분석..." }, //$NON-NLS-1$
		{ "analyze_comp_means_means_KEY", (int) 'M' }, //$NON-NLS-1$
		{ "analyze_comp_means_one_ttest", "일표본 T 검정(S)..." }, //$NON-NLS-1$
		{ "analyze_comp_means_one_ttest_TOOLTIP", "일표본 T 검정..." }, //$NON-NLS-1$
		{ "analyze_comp_means_one_ttest_KEY", (int) 'S' }, //$NON-NLS-1$
		{ "analyze_comp_means_one_ztest", "일표본 비율(P)..." }, //$NON-NLS-1$
		{ "analyze_comp_means_one_ztest_TOOLTIP", "일표본 비율..." }, //$NON-NLS-1$
		{ "analyze_comp_means_one_ztest_KEY", (int) 'P' }, //$NON-NLS-1$
		{ "analyze_comp_means_indep_ttest", "독립표본 T 검정..." }, //$NON-NLS-1$
		{ "analyze_comp_means_indep_ttest_TOOLTIP", "독립표본 T 검정..." }, //$NON-NLS-1$
		{ "analyze_comp_means_indep_ttest_KEY", (int) 'T' }, //$NON-NLS-1$
		{ "analyze_comp_means_indep_ztest", "독립표본 비율(R)..." }, //$NON-NLS-1$
		{ "analyze_comp_means_indep_ztest_TOOLTIP", "독립표본 비율" }, //$NON-NLS-1$
		{ "analyze_comp_means_indep_ztest_KEY", (int) 'R' }, //$NON-NLS-1$
		{ "analyze_comp_means_paired_ttest", "대응표본 T 검정(P)..." }, //$NON-NLS-1$
		{ "analyze_comp_means_paired_ttest_TOOLTIP", "대응표본 T 검정..." }, //$NON-NLS-1$
		{ "analyze_comp_means_paired_ttest_KEY", (int) 'P' }, //$NON-NLS-1$
		{ "analyze_comp_means_paired_ztest", "대응표본 비율(L)..." }, //$NON-NLS-1$
		{ "analyze_comp_means_paired_ztest_TOOLTIP", "대응표본 비율" }, //$NON-NLS-1$
		{ "analyze_comp_means_paired_ztest_KEY", (int) 'L' }, //$NON-NLS-1$
		{ "analyze_comp_means_one_anova", "일원배치 분산분석(O)..." }, //$NON-NLS-1$
		{ "analyze_comp_means_one_anova_TOOLTIP", "일원배치 분산분석..." }, //$NON-NLS-1$
		{ "analyze_comp_means_one_anova_KEY", (int) 'O' }, //$NON-NLS-1$
		{ "analyze_gen_linear", "일반선형모형(G)" }, //$NON-NLS-1$

		{ "analyze_gen_linear_TOOLTIP", "일반선형모형" }, //$NON-NLS-1$
		{ "analyze_gen_linear_KEY", (int) 'G' }, //$NON-NLS-1$
		{ "analyze_gen_linear_univariate", "일변량(U)..." }, //$NON-NLS-1$
		{ "analyze_gen_linear_univariate_TOOLTIP", "일변량..." }, //$NON-NLS-1$
		{ "analyze_gen_linear_univariate_KEY", (int) 'U' }, //$NON-NLS-1$
		{ "analyze_gen_linear_multivariate", "다변량(M)..." }, //$NON-NLS-1$
		{ "analyze_gen_linear_multivariate_TOOLTIP", "다변량..." }, //$NON-NLS-1$
		{ "analyze_gen_linear_multivariate_KEY", (int) 'M' }, //$NON-NLS-1$
		{ "analyze_gen_linear_rep_measures", "반복측도(R)..." }, //$NON-NLS-1$
		{ "analyze_gen_linear_rep_measures_TOOLTIP", "반복측도..." }, //$NON-NLS-1$
		{ "analyze_gen_linear_rep_measures_KEY", (int) 'R' }, //$NON-NLS-1$
		{ "analyze_gen_linear_var_components", "분산성분(V)..." }, //$NON-NLS-1$
		{ "analyze_gen_linear_var_components_TOOLTIP", "분산성분..." }, //$NON-NLS-1$
		{ "analyze_gen_linear_var_components_KEY", (int) 'V' }, //$NON-NLS-1$
		{ "analyze_generalized_linear_model", "일반화 선형 모형(Z)" }, //$NON-NLS-1$
		{ "analyze_generalized_linear_model_TOOLTIP", "일반화 선형 모형" }, //$NON-NLS-1$
		{ "analyze_generalized_linear_model_KEY", (int) 'Z' }, //$NON-NLS-1$
		{ "analyze_generalized_linear_model_glm", "일반화 선형 모형(G)..." }, //$NON-NLS-1$
		{ "analyze_generalized_linear_model_glm_TOOLTIP", "일반화 선형 모형..." }, //$NON-NLS-1$
		{ "analyze_generalized_linear_model_glm_KEY", (int) 'G' }, //$NON-NLS-1$
		{ "analyze_generalized_linear_model_gee", "일반화 추정 방정식(E)..." }, //$NON-NLS-1$
		{ "analyze_generalized_linear_model_gee_TOOLTIP", "일반화 추정 방정식..." }, //$NON-NLS-1$
		{ "analyze_generalized_linear_model_gee_KEY", (int) 'E' }, //$NON-NLS-1$
		{ "analyze_mixed", "혼합 모형(X)" }, //$NON-NLS-1$
		{ "analyze_mixed_TOOLTIP", "혼합 모형" }, //$NON-NLS-1$
		{ "analyze_mixed_KEY", (int) 'X' }, //$NON-NLS-1$
		{ "analyze_mixed_linear", "선형(L)..." }, //$NON-NLS-1$
		{ "analyze_mixed_linear_TOOLTIP", "선형..." }, //$NON-NLS-1$
		{ "analyze_mixed_linear_KEY", (int) 'L' }, //$NON-NLS-1$
		{ "analyze_correlate", "상관분석(C)" }, //$NON-NLS-1$
		{ "analyze_correlate_TOOLTIP", "상관분석" }, //$NON-NLS-1$
		{ "analyze_correlate_KEY", (int) 'C' }, //$NON-NLS-1$
		{ "analyze_correlate_bivariate", "이변량 상관(B)..." }, //$NON-NLS-1$
		{ "analyze_correlate_bivariate_TOOLTIP", "이변량 상관..." }, //$NON-NLS-1$
		{ "analyze_correlate_bivariate_KEY", (int) 'B' }, //$NON-NLS-1$
		{ "analyze_correlate_partial", "편상관(R)..." }, //$NON-NLS-1$
		{ "analyze_correlate_partial_TOOLTIP", "편상관..." }, //$NON-NLS-1$
		{ "analyze_correlate_partial_KEY", (int) 'R' }, //$NON-NLS-1$
		{ "analyze_correlate_distances", "거리측도(D)..." }, //$NON-NLS-1$
		{ "analyze_correlate_distances_TOOLTIP", "거리측도..." }, //$NON-NLS-1$
		{ "analyze_correlate_distances_KEY", (int) 'D' }, //$NON-NLS-1$
		{ "analyze_regression", "회귀분석(R)" }, //$NON-NLS-1$
		{ "analyze_regression_TOOLTIP", "회귀분석" }, //$NON-NLS-1$

		{ "analyze_regression_KEY", (int) 'R' }, //$NON-NLS-1$
		{ "analyze_regression_linear", "선형(L)..." }, //$NON-NLS-1$
		{ "analyze_regression_linear_TOOLTIP", "선형..." }, //$NON-NLS-1$

		{ "analyze_regression_linear_KEY", (int) 'L' }, //$NON-NLS-1$
		{ "analyze_regression_curve_estim", "곡선추정(C)..." }, //$NON-NLS-1$
		{ "analyze_regression_curve_estim_TOOLTIP", "곡선추정..." }, //$NON-NLS-1$
		{ "analyze_regression_curve_estim_KEY", (int) 'C' }, //$NON-NLS-1$
		{ "analyze_regression_partial_least_squares", "편최소제곱(S)..." }, //$NON-NLS-1$
		{ "analyze_regression_partial_least_squares_TOOLTIP", "편최소제곱..." }, //$NON-NLS-1$
		{ "analyze_regression_partial_least_squares_KEY", (int) 'S' }, //$NON-NLS-1$
		{ "analyze_regression_binary_logist", "이분형 로지스틱(G)..." }, //$NON-NLS-1$
		{ "analyze_regression_binary_logist_TOOLTIP", "이분형 로지스틱..." }, //$NON-NLS-1$
		{ "analyze_regression_binary_logist_KEY", (int) 'G' }, //$NON-NLS-1$
		{ "analyze_regression_multi_logist", "다항 로지스틱(M)..." }, //$NON-NLS-1$
		{ "analyze_regression_multi_logist_TOOLTIP", "다항 로지스틱..." }, //$NON-NLS-1$
		{ "analyze_regression_multi_logist_KEY", (int) 'M' }, //$NON-NLS-1$
		{ "analyze_regression_quantile", "4분위수(Q)..." }, //$NON-NLS-1$
		{ "analyze_regression_quantile_TOOLTIP", "4분위수..." }, //$NON-NLS-1$
		{ "analyze_regression_quantile_KEY", (int) 'Q' }, //$NON-NLS-1$
		{ "analyze_regression_ordinal", "순서형(D)..." }, //$NON-NLS-1$
		{ "analyze_regression_ordinal_TOOLTIP", "순서형..." }, //$NON-NLS-1$
		{ "analyze_regression_ordinal_KEY", (int) 'D' }, //$NON-NLS-1$
		{ "analyze_regression_probit", "프로빗(P)..." }, //$NON-NLS-1$
		{ "analyze_regression_probit_TOOLTIP", "프로빗..." }, //$NON-NLS-1$
		{ "analyze_regression_probit_KEY", (int) 'P' }, //$NON-NLS-1$
		{ "analyze_regression_nonlinear", "비선형(N)..." }, //$NON-NLS-1$
		{ "analyze_regression_nonlinear_TOOLTIP", "비선형..." }, //$NON-NLS-1$
		{ "analyze_regression_nonlinear_KEY", (int) 'N' }, //$NON-NLS-1$
		{ "analyze_regression_weight", "가중추정(W)..." }, //$NON-NLS-1$
		{ "analyze_regression_weight_TOOLTIP", "가중추정..." }, //$NON-NLS-1$
		{ "analyze_regression_weight_KEY", (int) 'W' }, //$NON-NLS-1$
		{ "analyze_regression_least_squares", "2-단계 최소제곱..." }, //$NON-NLS-1$
		{ "analyze_regression_least_squares_TOOLTIP", "2-단계 최소제곱..." }, //$NON-NLS-1$
		{ "analyze_regression_least_squares_KEY", (int) '2' }, //$NON-NLS-1$
		{ "analyze_regression_optimal_scaling", "범주형 회귀(CATREG)(O)..." }, //$NON-NLS-1$
		{ "analyze_regression_optimal_scaling_TOOLTIP", "범주형 회귀(CATREG)..." }, //$NON-NLS-1$
		{ "analyze_regression_optimal_scaling_KEY", (int) 'O' }, //$NON-NLS-1$
		
		{ "analyze_loglinear", "로그선형분석(O)" }, //$NON-NLS-1$
		{ "analyze_loglinear_TOOLTIP", "로그선형분석" }, //$NON-NLS-1$
		{ "analyze_loglinear_KEY", (int) 'O' }, //$NON-NLS-1$
		{ "analyze_loglinear_general", "일반(G)..." }, //$NON-NLS-1$
		{ "analyze_loglinear_general_TOOLTIP", "일반..." }, //$NON-NLS-1$
		{ "analyze_loglinear_general_KEY", (int) 'G' }, //$NON-NLS-1$
		{ "analyze_loglinear_logit", "로짓(L)..." }, //$NON-NLS-1$
		{ "analyze_loglinear_logit_TOOLTIP", "로짓..." }, //$NON-NLS-1$
		{ "analyze_loglinear_logit_KEY", (int) 'L' }, //$NON-NLS-1$
		{ "analyze_loglinear_model_sel", "모형선택(M)..." }, //$NON-NLS-1$
		{ "analyze_loglinear_model_sel_TOOLTIP", "모형선택)..." }, //$NON-NLS-1$
		{ "analyze_loglinear_model_sel_KEY", (int) 'M' }, //$NON-NLS-1$
		
		{ "analyze_neural_networks", "신경망" }, //$NON-NLS-1$
		{ "analyze_neural_networks_TOOLTIP", "신경망" }, //$NON-NLS-1$
		{ "analyze_neural_networks_multilayer_perceptron", "다층 퍼셉트론(M)..." }, //$NON-NLS-1$
		{ "analyze_neural_networks_multilayer_perceptron_TOOLTIP", "다층 퍼셉트론..." }, //$NON-NLS-1$
		{ "analyze_neural_networks_multilayer_perceptron_KEY", (int) 'M' }, //$NON-NLS-1$
		{ "analyze_neural_networks_radial_basis_function", "방사형 기저함수(R)..." }, //$NON-NLS-1$
		{ "analyze_neural_networks_radial_basis_function_TOOLTIP", "방사형 기저함수..." }, //$NON-NLS-1$
		{ "analyze_neural_networks_radial_basis_function_KEY", (int) 'R' }, //$NON-NLS-1$
		{ "analyze_classify", "분류분석(F)" }, //$NON-NLS-1$
		{ "analyze_classify_TOOLTIP", "분류분석" }, //$NON-NLS-1$
		{ "analyze_classify_KEY", (int) 'F' }, //$NON-NLS-1$
		{ "analyze_classify_two_cluster", "이단계 군집(T)..." }, //$NON-NLS-1$
		{ "analyze_classify_two_cluster_TOOLTIP", "이단계 군집..." }, //$NON-NLS-1$
		{ "analyze_classify_two_cluster_KEY", (int) 'T' }, //$NON-NLS-1$
		{ "analyze_classify_k_cluster", "K-평균 군집..." }, //$NON-NLS-1$
		{ "analyze_classify_k_cluster_TOOLTIP", "K-평균 군집..." }, //$NON-NLS-1$
		{ "analyze_classify_k_cluster_KEY", (int) 'K' }, //$NON-NLS-1$
		{ "analyze_classify_hier_cluster", "계층적 군집(H)..." }, //$NON-NLS-1$
		{ "analyze_classify_hier_cluster_TOOLTIP", "계층적 군집..." }, //$NON-NLS-1$
		{ "analyze_classify_hier_cluster_KEY", (int) 'H' }, //$NON-NLS-1$
		{ "analyze_classify_tree", "의사결정나무(R)..." }, //$NON-NLS-1$
		{ "analyze_classify_tree_TOOLTIP", "의사결정나무..." }, //$NON-NLS-1$
		{ "analyze_classify_tree_KEY", (int) 'R' }, //$NON-NLS-1$
		{ "analyze_classify_discriminant", "판별분석(D)..." }, //$NON-NLS-1$
		{ "analyze_classify_discriminant_TOOLTIP", "판별분석..." }, //$NON-NLS-1$
		{ "analyze_classify_discriminant_KEY", (int) 'D' }, //$NON-NLS-1$
		{ "analyze_classify_nearest_neighbor", "최근접 이웃(N)..." }, //$NON-NLS-1$
		{ "analyze_classify_nearest_neighbor_TOOLTIP", "최근접 이웃" }, //$NON-NLS-1$
		{ "analyze_classify_nearest_neighbor_KEY", (int) 'N' }, //$NON-NLS-1$
		{ "analyze_classify_roc_analysis", "ROC 분석..." }, //$NON-NLS-1$
		{ "analyze_classify_roc_analysis_TOOLTIP", "ROC 분석..." }, //$NON-NLS-1$
		{ "analyze_classify_roc_analysis_KEY", (int) 'R' }, //$NON-NLS-1$
		{ "analyze_data_reduction", "차원 축소(D)" }, //$NON-NLS-1$
		{ "analyze_data_reduction_TOOLTIP", "데이터 축소" }, //$NON-NLS-1$
		{ "analyze_data_reduction_KEY", (int) 'D' }, //$NON-NLS-1$
		{ "analyze_data_reduction_factor", "요인분석(F)..." }, //$NON-NLS-1$
		{ "analyze_data_reduction_factor_TOOLTIP", "요인분석..." }, //$NON-NLS-1$
		{ "analyze_data_reduction_factor_KEY", (int) 'F' }, //$NON-NLS-1$
		{ "analyze_data_reduction_corr_analysis", "대응일치분석(C)..." }, //$NON-NLS-1$
		{ "analyze_data_reduction_corr_analysis_TOOLTIP", "대응일치분석..." }, //$NON-NLS-1$
		{ "analyze_data_reduction_corr_analysis_KEY", (int) 'C' }, //$NON-NLS-1$
		{ "analyze_data_reduction_opt_scaling", "최적화 척도법(O)..." }, //$NON-NLS-1$
		{ "analyze_data_reduction_opt_scaling_TOOLTIP", "최적화 척도법..." }, //$NON-NLS-1$
		{ "analyze_data_reduction_opt_scaling_KEY", (int) 'O' }, //$NON-NLS-1$
		{ "analyze_scale", "척도분석(A)" }, //$NON-NLS-1$
		{ "analyze_scale_TOOLTIP", "척도분석" }, //$NON-NLS-1$
		{ "analyze_scale_KEY", (int) 'A' }, //$NON-NLS-1$
		{ "analyze_scale_rel_analysis", "신뢰도 분석(R)..." }, //$NON-NLS-1$
		{ "analyze_scale_rel_analysis_TOOLTIP", "신뢰도 분석..." }, //$NON-NLS-1$
		{ "analyze_scale_rel_analysis_KEY", (int) 'R' }, //$NON-NLS-1$
		{ "analyze_scale_mult_unfolding", "다차원 확장(PREFSCAL)(U)..." }, //$NON-NLS-1$
		{ "analyze_scale_mult_unfolding_TOOLTIP", "다차원 확장(PREFSCAL)..." }, //$NON-NLS-1$
		{ "analyze_scale_mult_unfolding_KEY", (int) 'U' }, //$NON-NLS-1$
		{ "analyze_scale_mult_proxscal", "다차원척도법(PROXSCAL)..." }, //$NON-NLS-1$
		{ "analyze_scale_mult_proxscal_TOOLTIP", "다차원척도법(PROXSCAL)..." }, //$NON-NLS-1$
		{ "analyze_scale_mult_proxscal_KEY", (int) 'P' }, //$NON-NLS-1$
		{ "analyze_scale_mult_alscal", "다차원척도법(ALSCAL)(M)..." }, //$NON-NLS-1$
		{ "analyze_scale_mult_alscal_TOOLTIP", "다차원척도법(ALSCAL)..." }, //$NON-NLS-1$
		{ "analyze_scale_mult_alscal_KEY", (int) 'M' }, //$NON-NLS-1$
		{ "analyze_scale_weighted_kappa", "가중 카파(K)..." }, //$NON-NLS-1$
		{ "analyze_scale_weighted_kappa_TOOLTIP", "가중 카파..." }, //$NON-NLS-1$
		{ "analyze_scale_weighted_kappa_KEY", (int) 'K' }, //$NON-NLS-1$
		{ "analyze_nonparam_tests", "비모수검정(N)" }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_TOOLTIP", "비모수검정" }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_KEY", (int) 'N' }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_legacy_dialog", "레거시 대화상자(L)" }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_legacy_dialog_TOOLTIP", "레거시 대화상자" }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_legacy_dialog_KEY", (int) 'L' }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_chi_square", "카이제곱(C)..." }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_chi_square_TOOLTIP", "카이제곱..." }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_chi_square_KEY", (int) 'C' }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_binomial", "이항(B)..." }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_binomial_TOOLTIP", "이항..." }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_binomial_KEY", (int) 'B' }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_runs", "런(R)..." }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_runs_TOOLTIP", "런..." }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_runs_KEY", (int) 'R' }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_1_ks", "1-표본 K-S..." }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_1_ks_TOOLTIP", "1-표본 K-S..." }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_1_ks_KEY", (int) '1' }, //$NON-NLS-1$

		{ "analyze_nonparam_tests_2_indep", "2-독립표본..." }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_2_indep_TOOLTIP", "2-독립표본..." }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_2_indep_KEY", (int) '2' }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_k_indep", "K-독립표본..." }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_k_indep_TOOLTIP", "K-독립표본..." }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_k_indep_KEY", (int) 'K' }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_2_relat", "2-대응표본(L)..." }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_2_relat_TOOLTIP", "2-대응표본..." }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_2_relat_KEY", (int) 'L' }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_k_relat", "K-대응표본(S)..." }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_k_relat_TOOLTIP", "K-대응표본..." }, //$NON-NLS-1$
		{ "analyze_nonparam_tests_k_relat_KEY", (int) 'S' }, //$NON-NLS-1$
		
		
		{ "analyze_tcm_model_gating_dialog", "시간 인과 모형 생성(E)..." }, //$NON-NLS-1$
			{ "analyze_tcm_model_gating_dialog_TOOLTIP", "시간 인과 모형 생성" }, //$NON-NLS-1$
			{ "analyze_tcm_model_gating_dialog_KEY", (int) 'E' }, //$NON-NLS-1$

		{ "analyze_ts_apply_gating_dialog", "시간 인과 모형 적용(P)..." }, //$NON-NLS-1$
			{ "analyze_ts_apply_gating_dialog_TOOLTIP", "시간 인과 모형 적용" }, //$NON-NLS-1$
			{ "analyze_ts_apply_gating_dialog_KEY", (int) 'P' }, //$NON-NLS-1$

		
		
		{ "analyze_time_series", "시계열 분석(T)" }, //$NON-NLS-1$
		{ "analyze_time_series_TOOLTIP", "시계열 분석" }, //$NON-NLS-1$
		{ "analyze_time_series_KEY", (int) 'T' }, //$NON-NLS-1$
		{ "analyze_time_series_create_models", "기존 모형 작성(C)..." }, //$NON-NLS-1$
		{ "analyze_time_series_create_models_TOOLTIP", "기존 모형 작성" }, //$NON-NLS-1$
		{ "analyze_time_series_create_models_KEY", (int) 'C' }, //$NON-NLS-1$
		{ "analyze_time_series_legacy_exploration", "레거시 탐색(L)" }, //$NON-NLS-1$
		{ "analyze_time_series_legacy_exploration_TOOLTIP", "레거시 탐색" }, //$NON-NLS-1$
		{ "analyze_time_series_legacy_exploration_KEY", (int) 'L' }, //$NON-NLS-1$
		{ "analyze_time_series_apply_models", "기존 모형 적용(A)..." }, //$NON-NLS-1$
		{ "analyze_time_series_apply_models_TOOLTIP", "기존 모형 적용" }, //$NON-NLS-1$
		{ "analyze_time_series_apply_models_KEY", (int) 'A' }, //$NON-NLS-1$
		{ "analyze_time_series_autocorrelatios", "자기상관(O)..." }, //$NON-NLS-1$
		{ "analyze_time_series_autocorrelatios_TOOLTIP", "자기상관" }, //$NON-NLS-1$
		{ "analyze_time_series_autocorrelatios_KEY", (int) 'O' }, //$NON-NLS-1$
		{ "analyze_time_series_cross_correlations", "교차상관(R)..." }, //$NON-NLS-1$
		{ "analyze_time_series_cross_correlations_TOOLTIP", "교차상관" }, //$NON-NLS-1$
		{ "analyze_time_series_cross_correlations_KEY", (int) 'R' }, //$NON-NLS-1$
		{ "analyze_time_series_seasonal_decomp", "계절분해(S)..." }, //$NON-NLS-1$
		{ "analyze_time_series_seasonal_decomp_TOOLTIP", "계절분해" }, //$NON-NLS-1$
		{ "analyze_time_series_seasonal_decomp_KEY", (int) 'S' }, //$NON-NLS-1$
		{ "analyze_time_series_spectral", "스펙트럼 분석(T)..." }, //$NON-NLS-1$
		{ "analyze_time_series_spectral_TOOLTIP", "스펙트럼 분석" }, //$NON-NLS-1$
		{ "analyze_time_series_spectral_KEY", (int) 'T' }, //$NON-NLS-1$
		
    };

    

    /**
     * The values are Strings for labels and tooltips, Integers for _KEY mnemonic key codes, and
     * KeyStroke objects for _SHORTCUT accelerators. Callers must cast each value according to its
     * key suffix. The KeyStroke entries call Toolkit.getDefaultToolkit() when the class
     * initializes, so loading this bundle needs a working AWT toolkit.
     */
    static private final Object[][] contents2 = {{"analyze_survival", "\uc0dd\uc874\ubd84\uc11d(S)"},
            {"analyze_survival_TOOLTIP", "\uc0dd\uc874\ubd84\uc11d"}, {"analyze_survival_KEY", KeyEvent.VK_S},
            {"analyze_survival_life_tables", "\uc0dd\uba85\ud45c(L)..."},
            {"analyze_survival_life_tables_TOOLTIP", "\uc0dd\uba85\ud45c..."}, {"analyze_survival_life_tables_KEY", KeyEvent.VK_L},
            {"analyze_survival_kaplan_meier", "Kaplan-Meier..."},
            {"analyze_survival_kaplan_meier_TOOLTIP", "Kaplan-Meier..."}, {"analyze_survival_kaplan_meier_KEY", KeyEvent.VK_K},
            {"analyze_survival_cox_reg", "Cox \ud68c\uadc0..."},
            {"analyze_survival_cox_reg_TOOLTIP", "Cox \ud68c\uadc0..."}, {"analyze_survival_cox_reg_KEY", KeyEvent.VK_C},
            {"analyze_survival_cox_time_cov", "\uc2dc\uac04\uc885\uc18d Cox \ud68c\uadc0..."},
            {"analyze_survival_cox_time_cov_TOOLTIP", "\uc2dc\uac04\uc885\uc18d Cox \ud68c\uadc0..."},
            {"analyze_survival_cox_time_cov_KEY", KeyEvent.VK_O},
            {"analyze_survival_cox_reg_time_cov", "\uc2dc\uac04\uc885\uc18d Cox \ud68c\uadc0..."},
            {"analyze_survival_cox_reg_time_cov_KEY", KeyEvent.VK_O}, {"analyze_mult_resp", "\ub2e4\uc911\ubc18\uc751(U)"},
            {"analyze_mult_resp_TOOLTIP", "\ub2e4\uc911\ubc18\uc751"}, {"analyze_mult_resp_KEY", KeyEvent.VK_U},
            {"analyze_mult_resp_def_sets", "\ubcc0\uc218\uad70 \uc815\uc758(D)..."},
            {"analyze_mult_resp_def_sets_TOOLTIP", "\ubcc0\uc218\uad70 \uc815\uc758..."},
            {"analyze_mult_resp_def_sets_KEY", KeyEvent.VK_D}, {"analyze_mult_resp_frequency", "\ube48\ub3c4\ubd84\uc11d(F)..."},
            {"analyze_mult_resp_frequency_TOOLTIP", "\ube48\ub3c4\ubd84\uc11d..."},
            {"analyze_mult_resp_frequency_KEY", KeyEvent.VK_F}, {"analyze_mult_resp_crosstabs", "\uad50\ucc28\ubd84\uc11d(C)..."},
            {"analyze_mult_resp_crosstabs_TOOLTIP", "\uad50\ucc28\ubd84\uc11d..."},
            {"analyze_mult_resp_crosstabs_KEY", KeyEvent.VK_C}, {"analyze_missing_val", "\uacb0\uce21\uac12 \ubd84\uc11d(V)..."},
            {"analyze_missing_val_TOOLTIP", "\uacb0\uce21\uac12 \ubd84\uc11d..."}, {"analyze_missing_val_KEY", KeyEvent.VK_V},
            {"analyze_multiple_imputation", "\ub2e4\uc911\ub300\uccb4(I)"},
            {"analyze_multiple_imputation_TOOLTIP", "\ub2e4\uc911\ub300\uccb4"},
            {"analyze_multiple_imputation_KEY", KeyEvent.VK_I},
            {"analyze_multiple_imputation_analyze_patterns", "\ud328\ud134\ubd84\uc11d(A)..."},
            {"analyze_multiple_imputation_analyze_patterns_TOOLTIP", "\ud328\ud134\ubd84\uc11d..."},
            {"analyze_multiple_imputation_analyze_patterns_KEY", KeyEvent.VK_A},
            {"analyze_multiple_imputation_impute_missing_data",
            "\uacb0\uce21 \ub370\uc774\ud130 \uac12 \ub300\uccb4(I)..."},
            {"analyze_multiple_imputation_impute_missing_data_TOOLTIP",
            "\uacb0\uce21 \ub370\uc774\ud130 \uac12 \ub300\uccb4..."},
            {"analyze_multiple_imputation_impute_missing_data_KEY", KeyEvent.VK_I},
            {"analyze_complex_samples", "\ubcf5\ud569 \ud45c\ubcf8(L)"},
            {"analyze_complex_samples_TOOLTIP", "\ubcf5\ud569 \ud45c\ubcf8"}, {"analyze_complex_samples_KEY", KeyEvent.VK_L},
            {"analyze_complex_samples_sel", "\ud45c\ubcf8 \uc120\ud0dd(S)..."},
            {"analyze_complex_samples_sel_TOOLTIP", "\ud45c\ubcf8 \uc120\ud0dd..."},
            {"analyze_complex_samples_sel_KEY", KeyEvent.VK_S},
            {"analyze_complex_samples_prepare", "\ubd84\uc11d \uc900\ube44(P)..."},
            {"analyze_complex_samples_prepare_TOOLTIP", "\ubd84\uc11d \uc900\ube44..."},
            {"analyze_complex_samples_prepare_KEY", KeyEvent.VK_P},
            {"analyze_complex_samples_frequency", "\ube48\ub3c4\ubd84\uc11d(F)..."},
            {"analyze_complex_samples_frequency_TOOLTIP", "\ube48\ub3c4\ubd84\uc11d..."},
            {"analyze_complex_samples_frequency_KEY", KeyEvent.VK_F},
            {"analyze_complex_samples_desc", "\uae30\uc220\ud1b5\uacc4(D)..."},
            {"analyze_complex_samples_desc_TOOLTIP", "\uae30\uc220\ud1b5\uacc4..."},
            {"analyze_complex_samples_desc_KEY", KeyEvent.VK_D},
            {"analyze_complex_samples_crosstabs", "\uad50\ucc28\ubd84\uc11d(C)..."},
            {"analyze_complex_samples_crosstabs_TOOLTIP", "\uad50\ucc28\ubd84\uc11d..."},
            {"analyze_complex_samples_crosstabs_KEY", KeyEvent.VK_C},
            {"analyze_complex_samples_ratios", "\ube44\uc728\ubd84\uc11d(R)..."},
            {"analyze_complex_samples_ratios_TOOLTIP", "\ube44\uc728\ubd84\uc11d..."},
            {"analyze_complex_samples_ratios_KEY", KeyEvent.VK_R},
            {"analyze_complex_samples_gen_linear", "\uc77c\ubc18\uc120\ud615\ubaa8\ud615(G)..."},
            {"analyze_complex_samples_gen_linear_TOOLTIP", "\uc77c\ubc18\uc120\ud615\ubaa8\ud615..."},
            {"analyze_complex_samples_gen_linear_KEY", KeyEvent.VK_G},
            {"analyze_complex_samples_logit_regr", "\ub85c\uc9c0\uc2a4\ud2f1 \ud68c\uadc0\ubaa8\ud615(L)..."},
            {"analyze_complex_samples_logit_regr_TOOLTIP", "\ub85c\uc9c0\uc2a4\ud2f1 \ud68c\uadc0\ubaa8\ud615..."},
            {"analyze_complex_samples_logit_regr_KEY", KeyEvent.VK_L},
            {"analyze_complex_samples_ordinal_regr", "\uc21c\uc11c \ud68c\uadc0\ubd84\uc11d(O)..."},
            {"analyze_complex_samples_ordinal_regr_TOOLTIP", "\uc21c\uc11c \ud68c\uadc0\ubd84\uc11d..."},
            {"analyze_complex_samples_ordinal_regr_KEY", KeyEvent.VK_O},
            {"analyze_complex_samples_coxreg", "Cox \ud68c\uadc0\ubaa8\ud615..."},
            {"analyze_complex_samples_coxreg_TOOLTIP", "Cox \ud68c\uadc0\ubaa8\ud615..."},
            {"analyze_complex_samples_coxreg_KEY", KeyEvent.VK_X}, {"analyze_quality_control", "\ud488\uc9c8\uad00\ub9ac(Q)"},
            {"analyze_quality_control_TOOLTIP", "\ud488\uc9c8\uad00\ub9ac"}, {"analyze_quality_control_KEY", KeyEvent.VK_Q},
            {"analyze_rfm", "RFM \ubd84\uc11d(I)"}, {"analyze_rfm_TOOLTIP", "RFM \ubd84\uc11d"},
            {"analyze_rfm_KEY", KeyEvent.VK_I}, {"analyze_rfm_transaction", "\ud2b8\ub79c\uc7ad\uc158 \ub370\uc774\ud130(T)..."},
            {"analyze_rfm_transaction_TOOLTIP", "\ud2b8\ub79c\uc7ad\uc158 \ub370\uc774\ud130..."},
            {"analyze_rfm_transaction_KEY", KeyEvent.VK_T}, {"analyze_rfm_customer", "\uace0\uac1d \ub370\uc774\ud130(C)..."},
            {"analyze_rfm_customer_TOOLTIP", "\uace0\uac1d \ub370\uc774\ud130..."}, {"analyze_rfm_customer_KEY", KeyEvent.VK_C},
            {"application_direct_marketing", "\uae30\ubc95 \uc120\ud0dd(C)"},
            {"application_direct_marketing_TOOLTIP", "\uae30\ubc95 \uc120\ud0dd"},
            {"application_direct_marketing_KEY", KeyEvent.VK_C}, {"application_direct_marketing_rfm_data_format", ""},
            {"application_direct_marketing_rfm_data_format_KEY", KeyEvent.VK_F},
            {"graphs_chart_builder", "\ucc28\ud2b8 \uc791\uc131\uae30(C)..."},
            {"graphs_chart_builder_TOOLTIP", "\ucc28\ud2b8 \uc791\uc131\uae30"}, {"graphs_chart_builder_KEY", KeyEvent.VK_C},
            {"graphs_graphboard_template_chooser",
            "\uadf8\ub798\ud504\ubcf4\ub4dc \uc591\uc2dd \uc120\ud0dd\uae30(G)..."},
            {"graphs_graphboard_template_chooser_TOOLTIP",
            "\uadf8\ub798\ud504\ubcf4\ub4dc \uc591\uc2dd \uc120\ud0dd\uae30 \ub300\ud654 \uc0c1\uc790 \ud45c\uc2dc"},
            {"graphs_graphboard_template_chooser_KEY", KeyEvent.VK_G},
            {"graphs_legacy_dialogs", "\ub808\uac70\uc2dc \ub300\ud654 \uc0c1\uc790(L)"},
            {"graphs_legacy_dialogs_TOOLTIP", "\ub808\uac70\uc2dc \ub300\ud654 \uc0c1\uc790"},
            {"graphs_legacy_dialogs_KEY", KeyEvent.VK_L}, {"graphs_map", "\uc9c0\ub3c4(M)"},
            {"graphs_map_TOOLTIP", "\uc9c0\ub3c4"}, {"graphs_map_KEY", KeyEvent.VK_M},
            {"graphs_map_range_of_values", "\uac12\uc758 \ubc94\uc704(R)..."},
            {"graphs_map_range_of_values_TOOLTIP", "\uac12\uc758 \ubc94\uc704"}, {"graphs_map_range_of_values_KEY", KeyEvent.VK_R},
            {"graphs_map_graduated_symbol", "\ub4f1\uae09\ud654\ub41c \uae30\ud638(G)..."},
            {"graphs_map_graduated_symbol_TOOLTIP", "\ub4f1\uae09\ud654\ub41c \uae30\ud638"},
            {"graphs_map_graduated_symbol_KEY", KeyEvent.VK_G}, {"graphs_map_dot_density", "\uc810 \ubc00\ub3c4(D)..."},
            {"graphs_map_dot_density_TOOLTIP", "\uc810 \ubc00\ub3c4"}, {"graphs_map_dot_density_KEY", KeyEvent.VK_D},
            {"graphs_map_individual_values", "\uac1c\ubcc4\uac12(I)..."},
            {"graphs_map_individual_values_TOOLTIP", "\uac1c\ubcc4\uac12"}, {"graphs_map_individual_values_KEY", KeyEvent.VK_I},
            {"graphs_map_bar_chart", "\ub9c9\ub300\ud615 \ucc28\ud2b8(B)..."},
            {"graphs_map_bar_chart_TOOLTIP", "\ub9c9\ub300\ud615 \ucc28\ud2b8"}, {"graphs_map_bar_chart_KEY", KeyEvent.VK_B},
            {"graphs_map_pie_chart", "\uc6d0\ud615 \ucc28\ud2b8(P)..."},
            {"graphs_map_pie_chart_TOOLTIP", "\uc6d0\ud615 \ucc28\ud2b8"}, {"graphs_map_pie_chart_KEY", KeyEvent.VK_P},
            {"graphs_map_multiple_themes", "\ub2e4\uc911 \ud14c\ub9c8(M)..."},
            {"graphs_map_multiple_themes_TOOLTIP", "\ub2e4\uc911 \ud14c\ub9c8"}, {"graphs_map_multiple_themes_KEY", KeyEvent.VK_M},
            {"graphs_legacy_dialogs_bar", "\ub9c9\ub300\ud615 \ucc28\ud2b8(B)..."},
            {"graphs_legacy_dialogs_bar_TOOLTIP", "\ub9c9\ub300\ud615 \ucc28\ud2b8"},
            {"graphs_legacy_dialogs_bar_KEY", KeyEvent.VK_B},
            {"graphs_legacy_dialogs_three_d_bar", "3\ucc28\uc6d0 \ub9c9\ub300\ud615 \ucc28\ud2b8..."},
            {"graphs_legacy_dialogs_three_d_bar_TOOLTIP", "3\ucc28\uc6d0 \ub9c9\ub300\ud615 \ucc28\ud2b8"},
            {"graphs_legacy_dialogs_three_d_bar_KEY", KeyEvent.VK_3},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group",
            "3\ucc28\uc6d0 \ub9c9\ub300 \uc815\uc758: \ucf00\uc774\uc2a4 \uc9d1\ub2e8 \uc694\uc57d"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_TOOLTIP",
            "3\ucc28\uc6d0 \ub9c9\ub300 \uc815\uc758: \ucf00\uc774\uc2a4 \uc9d1\ub2e8 \uc694\uc57d"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_KEY", KeyEvent.VK_3},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables",
            "3\ucc28\uc6d0 \ub9c9\ub300 \uc815\uc758: \uc9d1\ub2e8\ubcc4 \uac1c\ubcc4 \ubcc0\uc218 \uc694\uc57d"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_TOOLTIP",
            "3\ucc28\uc6d0 \ub9c9\ub300 \uc815\uc758: \uc9d1\ub2e8\ubcc4 \uac1c\ubcc4 \ubcc0\uc218 \uc694\uc57d"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_KEY", KeyEvent.VK_3},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases",
            "3\ucc28\uc6d0 \ub9c9\ub300 \uc815\uc758: \uc9d1\ub2e8\uc758 \uac1c\ubcc4 \ucf00\uc774\uc2a4 \uac12"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_TOOLTIP",
            "3\ucc28\uc6d0 \ub9c9\ub300 \uc815\uc758: \uc9d1\ub2e8\uc758 \uac1c\ubcc4 \ucf00\uc774\uc2a4 \uac12"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_KEY", KeyEvent.VK_3},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group",
            "3\ucc28\uc6d0 \ub9c9\ub300 \uc815\uc758: \uc9d1\ub2e8\ubcc4 \uac1c\ubcc4 \ubcc0\uc218 \uc694\uc57d"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_TOOLTIP",
            "3\ucc28\uc6d0 \ub9c9\ub300 \uc815\uc758: \uc9d1\ub2e8\ubcc4 \uac1c\ubcc4 \ubcc0\uc218 \uc694\uc57d"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_KEY", KeyEvent.VK_3},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases",
            "3\ucc28\uc6d0 \ub9c9\ub300 \uc815\uc758: \uac1c\ubcc4 \ubcc0\uc218\uc758 \uac1c\ubcc4 \ucf00\uc774\uc2a4 \uac12"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_TOOLTIP",
            "3\ucc28\uc6d0 \ub9c9\ub300 \uc815\uc758: \uac1c\ubcc4 \ubcc0\uc218\uc758 \uac1c\ubcc4 \ucf00\uc774\uc2a4 \uac12"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_KEY", KeyEvent.VK_3},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group",
            "3\ucc28\uc6d0 \ub9c9\ub300 \uc815\uc758: \uc9d1\ub2e8\uc758 \uac1c\ubcc4 \ucf00\uc774\uc2a4 \uac12"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_TOOLTIP",
            "3\ucc28\uc6d0 \ub9c9\ub300 \uc815\uc758: \uc9d1\ub2e8\uc758 \uac1c\ubcc4 \ucf00\uc774\uc2a4 \uac12"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_KEY", KeyEvent.VK_3},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables",
            "3\ucc28\uc6d0 \ub9c9\ub300 \uc815\uc758: \uac1c\ubcc4 \ubcc0\uc218\uc758 \uac1c\ubcc4 \ucf00\uc774\uc2a4 \uac12"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_TOOLTIP",
            "3\ucc28\uc6d0 \ub9c9\ub300 \uc815\uc758: \uac1c\ubcc4 \ubcc0\uc218\uc758 \uac1c\ubcc4 \ucf00\uc774\uc2a4 \uac12"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_KEY", KeyEvent.VK_3},
            {"graphs_legacy_dialogs_line", "\uc120\ud615 \ucc28\ud2b8(L)..."},
            {"graphs_legacy_dialogs_line_TOOLTIP", "\uc120\ud615 \ucc28\ud2b8"}, {"graphs_legacy_dialogs_line_KEY", KeyEvent.VK_L},
            {"graphs_legacy_dialogs_area", "\uc601\uc5ed \ucc28\ud2b8(A)..."},
            {"graphs_legacy_dialogs_area_TOOLTIP", "\uc601\uc5ed \ucc28\ud2b8"}, {"graphs_legacy_dialogs_area_KEY", KeyEvent.VK_A},
            {"graphs_legacy_dialogs_pie", "\uc6d0\ud615 \ucc28\ud2b8(E)..."},
            {"graphs_legacy_dialogs_pie_TOOLTIP", "\uc6d0\ud615 \ucc28\ud2b8"}, {"graphs_legacy_dialogs_pie_KEY", KeyEvent.VK_E},
            {"graphs_legacy_dialogs_high_low", "\uc0c1\ud55c-\ud558\ud55c \ucc28\ud2b8(H)..."},
            {"graphs_legacy_dialogs_high_low_TOOLTIP", "\uc0c1\ud55c-\ud558\ud55c \ucc28\ud2b8"},
            {"graphs_legacy_dialogs_high_low_KEY", KeyEvent.VK_H},
            {"analyze_qlty_cont__pareto", "\ud30c\ub808\ud1a0 \ucc28\ud2b8(R)..."},
            {"analyze_qlty_cont__pareto_TOOLTIP", "\ud30c\ub808\ud1a0 \ucc28\ud2b8..."},
            {"analyze_qlty_cont__pareto_KEY", KeyEvent.VK_R},
            {"analyze_qlty_cont_process_capability",
            "\ud504\ub85c\uc138\uc2a4 \uacf5\uc815\ub2a5\ub825 \ucc28\ud2b8(S)..."},
            {"analyze_qlty_cont_process_capability_TOOLTIP",
            "\ud504\ub85c\uc138\uc2a4 \uacf5\uc815\ub2a5\ub825 \ucc28\ud2b8..."},
            {"analyze_qlty_cont_process_capability_KEY", KeyEvent.VK_S}, {"analyze_qlty_cont_control", "\uad00\ub9ac\ub3c4(T)..."},
            {"analyze_qlty_cont_control_TOOLTIP", "\uad00\ub9ac\ub3c4"}, {"analyze_qlty_cont_control_KEY", KeyEvent.VK_T},
            {"graphs_legacy_dialogs_boxplot", "\uc0c1\uc790\ub3c4\ud45c(X)..."},
            {"graphs_legacy_dialogs_boxplot_TOOLTIP", "\uc0c1\uc790\ub3c4\ud45c"},
            {"graphs_legacy_dialogs_boxplot_KEY", KeyEvent.VK_X},
            {"graphs_legacy_dialogs_error_bar", "\uc624\ucc28\ub9c9\ub300\ud615 \ucc28\ud2b8(O)..."},
            {"graphs_legacy_dialogs_error_bar_TOOLTIP", "\uc624\ucc28\ub9c9\ub300\ud615 \ucc28\ud2b8"},
            {"graphs_legacy_dialogs_error_bar_KEY", KeyEvent.VK_O},
            {"graphs_legacy_dialogs_popu_pyramid", "\uc778\uad6c \ud53c\ub77c\ubbf8\ub4dc(Y)..."},
            {"graphs_legacy_dialogs_popu_pyramid_TOOLTIP", "\uc778\uad6c \ud53c\ub77c\ubbf8\ub4dc"},
            {"graphs_legacy_dialogs_popu_pyramid_KEY", KeyEvent.VK_Y},
            {"graphs_legacy_dialogs_scatter", "\uc0b0\uc810\ub3c4/\uc810\ub3c4\ud45c(S)..."},
            {"graphs_legacy_dialogs_scatter_TOOLTIP", "\uc0b0\uc810\ub3c4/\uc810\ub3c4\ud45c"},
            {"graphs_legacy_dialogs_scatter_KEY", KeyEvent.VK_S},
            {"graphs_legacy_dialogs_histogram", "\ud788\uc2a4\ud1a0\uadf8\ub7a8(I)..."},
            {"graphs_legacy_dialogs_histogram_TOOLTIP", "\ud788\uc2a4\ud1a0\uadf8\ub7a8"},
            {"graphs_legacy_dialogs_histogram_KEY", KeyEvent.VK_I}, {"analyze_desc_stat_p_p", "P-P \ub3c4\ud45c..."},
            {"analyze_desc_stat_p_p_TOOLTIP", "P-P \ub3c4\ud45c..."}, {"analyze_desc_stat_p_p_KEY", KeyEvent.VK_P},
            {"analyze_desc_stat_q_q", "Q-Q \ub3c4\ud45c..."}, {"analyze_desc_stat_q_q_TOOLTIP", "Q-Q \ub3c4\ud45c..."},
            {"analyze_desc_stat_q_q_KEY", KeyEvent.VK_Q},
            {"analyze_time_series_sequence", "\uc2dc\ud000\uc2a4 \ucc28\ud2b8(N)..."},
            {"analyze_time_series_sequence_TOOLTIP", "\uc2dc\ud000\uc2a4 \ucc28\ud2b8..."},
            {"analyze_time_series_sequence_KEY", KeyEvent.VK_N}, {"analyze_roc_curve", "ROC \uace1\uc120(V)..."},
            {"analyze_roc_curve_TOOLTIP", "ROC \uace1\uc120"}, {"analyze_roc_curve_KEY", KeyEvent.VK_V},
            {"analyze_simulation_gating_dialog", "\uc2dc\ubbac\ub808\uc774\uc158..."},
            {"analyze_simulation_gating_dialog_TOOLTIP", "\uc2dc\ubbac\ub808\uc774\uc158"},
            {"analyze_spatial_temporal", "\uacf5\uac04\uacfc \uc2dc\uac04 \ubaa8\ud615\ud654..."},
            {"analyze_spatial_temporal_TOOLTIP", "\uacf5\uac04\uacfc \uc2dc\uac04 \ubaa8\ud615\ud654"},
            {"analyze_stem_data_preparation", "\uacf5\uac04 \ubaa8\ud615\ud654(S)"},
            {"analyze_stem_data_preparation_TOOLTIP", "\uacf5\uac04 \ubaa8\ud615\ud654"},
            {"analyze_stem_data_preparation_KEY", KeyEvent.VK_S},
            {"analyze_temporal_causal_modeling_model", "\uc2dc\uac04 \uc778\uacfc \ubaa8\ud615\ud654(TCM)..."},
            {"analyze_temporal_causal_modeling_model_TOOLTIP", "\uc2dc\uac04 \uc778\uacfc \ubaa8\ud615\ud654"},
            {"analyze_temporal_causal_modeling_model_KEY", KeyEvent.VK_T},
            {"analyze_time_series_exploration", "\uc2dc\uacc4\uc5f4 \ud0d0\uc0c9(S)..."},
            {"analyze_time_series_exploration_TOOLTIP", "\uc2dc\uacc4\uc5f4 \ud0d0\uc0c9"},
            {"analyze_time_series_exploration_KEY", KeyEvent.VK_S}, {"analyze_amos", "IBM SPSS Amos..."},
            {"analyze_amos_TOOLTIP", "IBM SPSS Amos \uc560\ud50c\ub9ac\ucf00\uc774\uc158 \uc2e4\ud589"},
            {"analyze_amos_KEY", KeyEvent.VK_A}, {"analyze_power_analysys", "\uac70\ub4ed\uc81c\uacf1 \ubd84\uc11d(W)"},
            {"analyze_power_analysys_TOOLTIP", "\uac70\ub4ed\uc81c\uacf1 \ubd84\uc11d"},
            {"analyze_power_analysys_KEY", KeyEvent.VK_W}, {"analyze_power_analysys_compare_means", "\ud3c9\uade0(M)"},
            {"analyze_power_analysys_compare_means_TOOLTIP", "\ud3c9\uade0"},
            {"analyze_power_analysys_compare_means_KEY", KeyEvent.VK_M},
            {"analyze_power_analysys_compare_proportions", "\ube44\uc728(P)"},
            {"analyze_power_analysys_compare_proportions_TOOLTIP", "\ube44\uc728"},
            {"analyze_power_analysys_compare_proportions_KEY", KeyEvent.VK_P},
            {"analyze_power_analysys_corellations", "\uc0c1\uad00\uad00\uacc4(C)"},
            {"analyze_power_analysys_corellations_TOOLTIP", "\uc0c1\uad00\uad00\uacc4"},
            {"analyze_power_analysys_corellations_KEY", KeyEvent.VK_C},
            {"analyze_power_analysys_univariate_regression", "\ud68c\uadc0(R)"},
            {"analyze_power_analysys_univariate_regression_TOOLTIP", "\ud68c\uadc0"},
            {"analyze_power_analysys_univariate_regression_KEY", KeyEvent.VK_R},
            {"analyze_power_analysys_compare_means_one_way", "\uc77c\uc6d0\ubc30\uce58 \ubd84\uc0b0\ubd84\uc11d(A)"},
            {"analyze_power_analysys_compare_means_one_way_TOOLTIP",
            "\uc77c\uc6d0\ubc30\uce58 \ubd84\uc0b0\ubd84\uc11d"},
            {"analyze_power_analysys_compare_means_one_way_KEY", KeyEvent.VK_A},
            {"analyze_power_analysys_compare_means_one_ttest", "\uc77c\ud45c\ubcf8 T \uac80\uc815(O)"},
            {"analyze_power_analysys_compare_means_one_ttest_TOOLTIP", "\uc77c\ud45c\ubcf8 T \uac80\uc815"},
            {"analyze_power_analysys_compare_means_one_ttest_KEY", KeyEvent.VK_O},
            {"analyze_power_analysys_compare_means_paired_ttest", "\ub300\uc751\ud45c\ubcf8 T \uac80\uc815(P)"},
            {"analyze_power_analysys_compare_means_paired_ttest_TOOLTIP", "\ub300\uc751\ud45c\ubcf8 T \uac80\uc815"},
            {"analyze_power_analysys_compare_means_paired_ttest_KEY", KeyEvent.VK_P},
            {"analyze_power_analysys_compare_means_independent_ttest", "\ub3c5\ub9bd\ud45c\ubcf8 T \uac80\uc815(I)"},
            {"analyze_power_analysys_compare_means_independent_ttest_TOOLTIP",
            "\ub3c5\ub9bd\ud45c\ubcf8 T \uac80\uc815"},
            {"analyze_power_analysys_compare_means_independent_ttest_KEY", KeyEvent.VK_I},
            {"analyze_power_analysys_compare_proportions_related_binomial",
            "\ub300\uc751\ud45c\ubcf8 \uc774\ud56d\uac80\uc815(R)"},
            {"analyze_power_analysys_compare_proportions_related_binomial_TOOLTIP",
            "\ub300\uc751\ud45c\ubcf8 \uc774\ud56d\uac80\uc815"},
            {"analyze_power_analysys_compare_proportions_related_binomial_KEY", KeyEvent.VK_R},
            {"analyze_power_analysys_compare_proportions_onesample_binomial",
            "\uc77c\ud45c\ubcf8 \uc774\ud56d \uac80\uc815(O)"},
            {"analyze_power_analysys_compare_proportions_onesample_binomial_TOOLTIP",
            "\uc77c\ud45c\ubcf8 \uc774\ud56d \uac80\uc815"},
            {"analyze_power_analysys_compare_proportions_onesample_binomial_KEY", KeyEvent.VK_O},
            {"analyze_power_analysys_compare_proportions_independent_binomial",
            "\ub3c5\ub9bd\ud45c\ubcf8 \uc774\ud56d\uac80\uc815(I)"},
            {"analyze_power_analysys_compare_proportions_independent_binomial_TOOLTIP",
            "\ub3c5\ub9bd\ud45c\ubcf8 \uc774\ud56d\uac80\uc815"},
            {"analyze_power_analysys_compare_proportions_independent_binomial_KEY", KeyEvent.VK_I},
            {"analyze_power_analysys_compare_proportions_pearson", "Pearson \uc801\ub960(M)"},
            {"analyze_power_analysys_compare_proportions_pearson_TOOLTIP", "Pearson \uc801\ub960"},
            {"analyze_power_analysys_compare_proportions_pearson_KEY", KeyEvent.VK_M},
            {"analyze_power_analysys_compare_proportions_partial_pearson", "\ud3b8\uc0c1\uad00(P)"},
            {"analyze_power_analysys_compare_proportions_partial_pearson_TOOLTIP", "\ud3b8\uc0c1\uad00"},
            {"analyze_power_analysys_compare_proportions_partial_pearson_KEY", KeyEvent.VK_P},
            {"analyze_power_analysys_correlations_spearman", "Spearman \uc21c\uc704-\uc21c\uc11c(S)"},
            {"analyze_power_analysys_correlations_spearman_TOOLTIP", "Spearman \uc21c\uc704-\uc21c\uc11c"},
            {"analyze_power_analysys_correlations_spearman_KEY", KeyEvent.VK_S},
            {"analyze_power_analysys_univariate_regression_linear", "\uc77c\ubcc0\ub7c9 \uc120\ud615(U)"},
            {"analyze_power_analysys_univariate_regression_linear_TOOLTIP", "\uc77c\ubcc0\ub7c9 \uc120\ud615"},
            {"analyze_power_analysys_univariate_regression_linear_KEY", KeyEvent.VK_U},
            {"graphs_time_series", "\uc2dc\uacc4\uc5f4(T)"}, {"graphs_time_series_TOOLTIP", "\uc2dc\uacc4\uc5f4"},
            {"graphs_time_series_KEY", KeyEvent.VK_T}, {"utilities_variables", "\ubcc0\uc218(V)..."},
            {"utilities_variables_TOOLTIP", "\ubcc0\uc218"}, {"utilities_variables_KEY", KeyEvent.VK_V},
            {"utilities_oms_control_panel", "OMS \uc81c\uc5b4\ud310..."},
            {"utilities_oms_control_panel_TOOLTIP", "OMS \uc81c\uc5b4\ud310"}, {"utilities_oms_control_panel_KEY", KeyEvent.VK_O},
            {"utilities_oms_identifiers", "OMS \uc2dd\ubcc4\uc790(I)..."},
            {"utilities_oms_identifiers_TOOLTIP", "OMS \uc2dd\ubcc4\uc790"}, {"utilities_oms_identifiers_KEY", KeyEvent.VK_I},
            {"utilities_scoring_wizard", "\uc810\uc218\ud654 \ub9c8\ubc95\uc0ac(W)..."},
            {"utilities_scoring_wizard_TOOLTIP", "\uc810\uc218\ud654 \ub9c8\ubc95\uc0ac"},
            {"utilities_scoring_wizard_KEY", KeyEvent.VK_W},
            {"utilities_merge_model_xml", "\ubaa8\ud615 XML \ud569\uce58\uae30..."},
            {"utilities_merge_model_xml_TOOLTIP", "\ubaa8\ud615 XML \ud569\uce58\uae30"},
            {"utilities_merge_model_xml_KEY", KeyEvent.VK_X},
            {"utilities_data_file_comments", "\ub370\uc774\ud130 \ud30c\uc77c \uc124\uba85(C)..."},
            {"utilities_data_file_comments_TOOLTIP", "\ub370\uc774\ud130 \ud30c\uc77c \uc124\uba85"},
            {"utilities_data_file_comments_KEY", KeyEvent.VK_C},
            {"utilities_define_variable_sets", "\ubcc0\uc218\uad70 \uc815\uc758(E)..."},
            {"utilities_define_variable_sets_TOOLTIP", "\ubcc0\uc218\uad70 \uc815\uc758"},
            {"utilities_define_variable_sets_KEY", KeyEvent.VK_E},
            {"utilities_use_variable_sets", "\ubcc0\uc218\uad70 \uc0ac\uc6a9(U)..."},
            {"utilities_use_variable_sets_TOOLTIP", "\ubcc0\uc218\uad70 \uc0ac\uc6a9"},
            {"utilities_use_variable_sets_KEY", KeyEvent.VK_U},
            {"utilities_show_all_variable", "\ubaa8\ub4e0 \ubcc0\uc218 \ud45c\uc2dc(A)"},
            {"utilities_show_all_variable_TOOLTIP", "\ubaa8\ub4e0 \ubcc0\uc218 \ud45c\uc2dc"},
            {"utilities_show_all_variable_KEY", KeyEvent.VK_A}, {"utilities_spellcheck", "\ub9de\ucda4\ubc95(S)..."},
            {"utilities_spellcheck_TOOLTIP", "\ub9de\ucda4\ubc95 \uac80\uc0ac"}, {"utilities_spellcheck_KEY", KeyEvent.VK_S},
            {"utilities_designate_window", "\ucc3d \uc9c0\uc815(W)"},
            {"utilities_designate_window_TOOLTIP", "\ucc3d \uc9c0\uc815"}, {"utilities_designate_window_KEY", KeyEvent.VK_W},
            {"utilities_run_script", "\uc2a4\ud06c\ub9bd\ud2b8 \uc2e4\ud589(R)..."},
            {"utilities_run_script_TOOLTIP", "\uc2a4\ud06c\ub9bd\ud2b8 \uc2e4\ud589"}, {"utilities_run_script_KEY", KeyEvent.VK_R},
            {"utilities_create_edit_script", "\uc790\ub3d9 \uc2a4\ud06c\ub9bd\ud2b8 \uc791\uc131/\ud3b8\uc9d1(C)..."},
            {"utilities_create_edit_script_TOOLTIP", "\uc790\ub3d9 \uc2a4\ud06c\ub9bd\ud2b8 \uc791\uc131/\ud3b8\uc9d1"},
            {"utilities_create_edit_script_KEY", KeyEvent.VK_C},
            {"utilities_associate_autoscript", "\uc790\ub3d9 \uc2a4\ud06c\ub9bd\ud2b8 \uc5f0\uacb0(A)..."},
            {"utilities_associate_autoscript_TOOLTIP", "\uc790\ub3d9 \uc2a4\ud06c\ub9bd\ud2b8 \uc5f0\uacb0"},
            {"utilities_associate_autoscript_KEY", KeyEvent.VK_A},
            {"utilities_production_mode_console", "\uc0dd\uc0b0 \uae30\ub2a5(P)..."},
            {"utilities_production_mode_console_TOOLTIP", "\uc0dd\uc0b0 \uae30\ub2a5"},
            {"utilities_production_mode_console_KEY", KeyEvent.VK_P},
            {"utilities_map_wizard", "\uc9c0\ub3c4 \ubcc0\ud658 \uc720\ud2f8\ub9ac\ud2f0(M)..."},
            {"utilities_map_wizard_TOOLTIP", "\uc9c0\ub3c4 \ubcc0\ud658 \uc720\ud2f8\ub9ac\ud2f0"},
            {"utilities_map_wizard_KEY", KeyEvent.VK_M},
            {"utilities_custom_dialogs", "\uc0ac\uc6a9\uc790 \uc815\uc758 \ub300\ud654 \uc0c1\uc790(D)"},
            {"utilities_custom_dialogs_TOOLTIP", "\uc0ac\uc6a9\uc790 \uc815\uc758 \ub300\ud654 \uc0c1\uc790"},
            {"utilities_custom_dialogs_KEY", KeyEvent.VK_D}, {"extension_utilities", "\uc720\ud2f8\ub9ac\ud2f0(T)"},
            {"extension_utilities_TOOLTIP", "\ud655\uc7a5 \uc720\ud2f8\ub9ac\ud2f0"}, {"extension_utilities_KEY", KeyEvent.VK_T},
            {"utilities_ui_builder",
            "\uc0ac\uc6a9\uc790 \uc815\uc758 \ub300\ud654 \uc0c1\uc790 \uc791\uc131\uae30(\ud638\ud658 \ubaa8\ub4dc)(B)..."},
            {"utilities_ui_builder_TOOLTIP",
            "\uc0ac\uc6a9\uc790 \uc815\uc758 \uc0ac\uc6a9\uc790 \uc778\ud130\ud398\uc774\uc2a4 \uc791\uc131"},
            {"utilities_ui_builder_KEY", KeyEvent.VK_B},
            {"utilities_install_dialog",
            "\uc0ac\uc6a9\uc790 \uc815\uc758 \ub300\ud654 \uc0c1\uc790 \uc124\uce58(\ud638\ud658 \ubaa8\ub4dc)(D)..."},
            {"utilities_install_dialog_TOOLTIP",
            "SPD \ud30c\uc77c\uc5d0\uc11c \uc0ac\uc6a9\uc790 \uc815\uc758 \ub300\ud654 \uc0c1\uc790 \uc124\uce58"},
            {"utilities_install_dialog_KEY", KeyEvent.VK_D},
            {"utilities_ui_builder_enhanced",
            "\ud655\uc7a5\uc5d0 \ub300\ud55c \uc0ac\uc6a9\uc790 \uc815\uc758 \ub300\ud654 \uc0c1\uc790 \uc791\uc131\uae30(U)"},
            {"utilities_ui_builder_enhanced_TOOLTIP",
            "\ud655\uc7a5\uc5d0 \ub300\ud55c \uc0ac\uc6a9\uc790 \uc815\uc758 \ub300\ud654 \uc0c1\uc790 \uc791\uc131\uae30"},
            {"utilities_ui_builder_enhanced_KEY", KeyEvent.VK_U}, {"utilities_extension_bundle", "\ud655\uc7a5 \ubc88\ub4e4(B)"},
            {"utilities_extension_bundle_TOOLTIP", "\ud655\uc7a5 \ubc88\ub4e4"}, {"utilities_extension_bundle_KEY", KeyEvent.VK_B},
            {"utilities_manage_extension_bundle", "\ud655\uc7a5 \ud5c8\ube0c(H)..."},
            {"utilities_manage_extension_bundle_TOOLTIP", "\ud655\uc7a5 \ud5c8\ube0c..."},
            {"utilities_manage_extension_bundle_KEY", KeyEvent.VK_H},
            {"utilities_install_extension_bundle", "\ub85c\uceec \ud655\uc7a5 \ubc88\ub4e4 \uc124\uce58(I)..."},
            {"utilities_install_extension_bundle_TOOLTIP", "\ub85c\uceec \ud655\uc7a5 \ubc88\ub4e4 \uc124\uce58"},
            {"utilities_install_extension_bundle_KEY", KeyEvent.VK_I},
            {"utilities_create_extension_bundle", "\ud655\uc7a5 \ubc88\ub4e4 \uc0dd\uc131(C)..."},
            {"utilities_create_extension_bundle_TOOLTIP", "\ud655\uc7a5 \ubc88\ub4e4 \uc0dd\uc131"},
            {"utilities_create_extension_bundle_KEY", KeyEvent.VK_C},
            {"utilities_view_extension_bundles_dialog1",
            "\uc124\uce58\ub41c \ud655\uc7a5 \ubc88\ub4e4 \ubcf4\uae30(V)..."},
            {"utilities_view_extension_bundles_dialog1_TOOLTIP",
            "\uc124\uce58\ub41c \ud655\uc7a5 \ubc88\ub4e4 \ubcf4\uae30"},
            {"utilities_view_extension_bundles_dialog1_KEY", KeyEvent.VK_V},
            {"utilities_edit_extension_bundles_dialog", "\ud655\uc7a5 \ubc88\ub4e4 \ud3b8\uc9d1(E)..."},
            {"utilities_edit_extension_bundles_dialog_TOOLTIP", "\ud655\uc7a5 \ubc88\ub4e4 \ud3b8\uc9d1"},
            {"utilities_edit_extension_bundles_dialog_KEY", KeyEvent.VK_E},
            {"utilities_install_extension_bundle_from_internet",
            "\ud655\uc7a5 \ubc88\ub4e4 \ub2e4\uc6b4\ub85c\ub4dc \ubc0f \uc124\uce58(L)..."},
            {"utilities_install_extension_bundle_from_internet_TOOLTIP",
            "\ud655\uc7a5 \ubc88\ub4e4 \ub2e4\uc6b4\ub85c\ub4dc \ubc0f \uc124\uce58"},
            {"utilities_install_extension_bundle_from_internet_KEY", KeyEvent.VK_L},
            {"addon_applications", "\uc560\ud50c\ub9ac\ucf00\uc774\uc158(A)"},
            {"addon_applications_TOOLTIP", "\uc560\ud50c\ub9ac\ucf00\uc774\uc158"}, {"addon_applications_KEY", KeyEvent.VK_A},
            {"addon_amons", "IBM SPSS Amos"}, {"addon_amons_TOOLTIP", "IBM SPSS Amos"}, {"addon_amons_KEY", 32},
            {"addon_answertree", "AnswerTree"}, {"addon_answertree_TOOLTIP", "AnswerTree"},
            {"addon_answertree_KEY", 32}, {"addon_clementime", "SPSS Modeler"},
            {"addon_clementime_TOOLTIP", "SPSS Modeler"}, {"addon_clementime_KEY", 32},
            {"addon_decisiontime", "DecisionTime"}, {"addon_decisiontime_TOOLTIP", "DecisionTime"},
            {"addon_decisiontime_KEY", 32}, {"addon_sample_power", "\ud45c\ubcf8 \uac80\uc815\ub825(0)"},
            {"addon_sample_power_TOOLTIP", "\ud45c\ubcf8 \uac80\uc815\ub825"}, {"addon_sample_power_KEY", KeyEvent.VK_0},
            {"addon_dataentry", "SPSS Statistics \ub370\uc774\ud130 \ud56d\ubaa9(0)"},
            {"addon_dataentry_TOOLTIP", "SPSS Statistics \ub370\uc774\ud130 \ud56d\ubaa9"}, {"addon_dataentry_KEY", KeyEvent.VK_0},
            {"addon_spss_server", "SPSS Statistics \uc11c\ubc84(0)"},
            {"addon_spss_server_TOOLTIP", "SPSS Statistics \uc11c\ubc84"}, {"addon_spss_server_KEY", KeyEvent.VK_0},
            {"addon_webapp", "WebApp"}, {"addon_webapp_TOOLTIP", "WebApp"}, {"addon_webapp_KEY", 32},
            {"addon_visualization", "\uc2dc\uac01\ud654 \ud234\ud0b7"},
            {"addon_visualization_TOOLTIP", "\uc2dc\uac01\ud654 \ud234\ud0b7"}, {"addon_visualization_KEY", 32},
            {"addon_text_analysis", "\uc124\ubb38\uc870\uc0ac\uc6a9 SPSS Text \ubd84\uc11d(0)"},
            {"addon_text_analysis_TOOLTIP", "\uc124\ubb38\uc870\uc0ac\uc6a9 SPSS Text \ubd84\uc11d"},
            {"addon_text_analysis_KEY", KeyEvent.VK_0}, {"addon_interview", "mrInterview"},
            {"addon_interview_TOOLTIP", "mrInterview"}, {"addon_interview_KEY", 32},
            {"addon_parer_scan", "mrPaper/mrScan"}, {"addon_parer_scan_TOOLTIP", "mrPaper/mrScan"},
            {"addon_parer_scan_KEY", 32}, {"addon_translate", "mrTranslate"},
            {"addon_translate_TOOLTIP", "mrTranslate"}, {"addon_translate_KEY", 32}, {"addon_tabes", "mrTables"},
            {"addon_tabes_TOOLTIP", "mrTables"}, {"addon_tabes_KEY", 32}, {"addon_studio", "mrStudio"},
            {"addon_studio_TOOLTIP", "mrStudio"}, {"addon_studio_KEY", 32}, {"addon_services", "\uc11c\ube44\uc2a4(S)"},
            {"addon_services_TOOLTIP", "\uc11c\ube44\uc2a4"}, {"addon_services_KEY", KeyEvent.VK_S},
            {"addon_consulting", "\ucee8\uc124\ud305(0)"}, {"addon_consulting_TOOLTIP", "\ucee8\uc124\ud305"},
            {"addon_consulting_KEY", KeyEvent.VK_0}, {"addon_training", "\ud559\uc2b5(0)"},
            {"addon_training_TOOLTIP", "\ud559\uc2b5"}, {"addon_training_KEY", KeyEvent.VK_0},
            {"addon_prog_extension", "Programmability Extension"},
            {"addon_prog_extension_TOOLTIP", "Programmability Extension"}, {"addon_prog_extension_KEY", KeyEvent.VK_P},
            {"addon_stat_guides", "\ud1b5\uacc4 \uac00\uc774\ub4dc(T)"},
            {"addon_stat_guides_TOOLTIP", "\ud1b5\uacc4 \uac00\uc774\ub4dc"}, {"addon_stat_guides_KEY", KeyEvent.VK_T},
            {"window_split", "\ubd84\ud560(S)"}, {"window_split_TOOLTIP", "\ubd84\ud560"},
            {"window_remove", "\ubd84\ud560 \uc81c\uac70"}, {"window_split_KEY", KeyEvent.VK_S},
            {"window_min_all", "\ubaa8\ub4e0 \ucc3d\uc744 \ucd5c\uc18c\ud654(M)"},
            {"window_min_all_TOOLTIP", "\ubaa8\ub4e0 \uc5f4\ub9b0 \ucc3d \ucd5c\uc18c\ud654"},
            {"window_min_all_KEY", KeyEvent.VK_M}, {"window_document", "\ubb38\uc11c"},
            {"more_documents", "\uae30\ud0c0 \ucc3d(W)..."}, {"more_documents_KEY", KeyEvent.VK_W},
            {"more_documents_TOOLTIP", "\ubaa8\ub4e0 \uc5f4\ub9b0 \ubb38\uc11c \ubcf4\uae30"},
            {"window_reset_dialog_loc_and_size",
            "\ub300\ud654 \uc0c1\uc790 \ud06c\uae30 \ubc0f \uc704\uce58 \uc7ac\uc124\uc815(D)"},
            {"window_reset_dialog_loc_and_size_TOOLTIP",
            "\ub300\ud654 \uc0c1\uc790 \ud06c\uae30 \ubc0f \uc704\uce58\ub97c \uae30\ubcf8\uac12\uc73c\ub85c \uc7ac\uc124\uc815"},
            {"window_reset_dialog_loc_and_size_KEY", KeyEvent.VK_D},
            {"window_reset_dialog_loc_and_size_query",
            "\ubaa8\ub4e0 \ub300\ud654 \uc0c1\uc790\uc758 \ud654\uba74 \ud06c\uae30\uc640 \uc704\uce58\uac00 \uc7ac\uc124\uc815\ub429\ub2c8\ub2e4."},
            {"window_reset_dialog_loc_and_size_title",
            "\ub300\ud654 \uc0c1\uc790 \ud06c\uae30 \ubc0f \uc704\uce58 \uc7ac\uc124\uc815"},
            {"window_output_close_items", "\ucd9c\ub825 \ud56d\ubaa9 \ub2eb\uae30(C)"},
            {"window_output_close_items_KEY", KeyEvent.VK_C}, {"help_technical", "\uae30\uc220 \uc9c0\uc6d0(S)"},
            {"help_technical_TOOLTIP", "\uae30\uc220 \uc9c0\uc6d0"}, {"help_technical_KEY", KeyEvent.VK_S},
            {"help_topics", "\ud56d\ubaa9(P)"}, {"help_topics_TOOLTIP", "\uba85\ub839\ubb38 \ub3c4\uc6c0\ub9d0"},
            {"help_topics_KEY", KeyEvent.VK_P}, {"help_case_studies", "\ucf00\uc774\uc2a4 \uc5f0\uad6c(I)"},
            {"help_case_studies_TOOLTIP", "\ucf00\uc774\uc2a4 \uc5f0\uad6c"}, {"help_case_studies_KEY", KeyEvent.VK_I},
            {"help_tutorial", "\uc790\uc2b5\uc11c(L)"}, {"help_tutorial_TOOLTIP", "\uc790\uc2b5\uc11c"},
            {"help_tutorial_KEY", KeyEvent.VK_L}, {"help_spss_support", "SPSS \uc9c0\uc6d0(U)"},
            {"help_spss_support_TOOLTIP", "SPSS \uc9c0\uc6d0"}, {"help_spss_support_KEY", KeyEvent.VK_U},
            {"help_spss_forums", "SPSS \ud3ec\ub7fc(F)"}, {"help_spss_forums_TOOLTIP", "SPSS \ud3ec\ub7fc"},
            {"help_spss_forums_KEY", KeyEvent.VK_F}, {"help_docs_in_pdf_format", "PDF \ud615\uc2dd\uc758 \ubb38\uc11c(D)"},
            {"help_docs_in_pdf_format_TOOLTIP", "PDF \ud615\uc2dd\uc758 \ubb38\uc11c"},
            {"help_docs_in_pdf_format_KEY", KeyEvent.VK_D}, {"help_command_syntax_ref", "\uba85\ub839\ubb38 \ucc38\uc870(S)"},
            {"help_command_syntax_ref_TOOLTIP", "\uba85\ub839\ubb38 \ucc38\uc870"}, {"help_command_syntax_ref_KEY", KeyEvent.VK_S},
            {"help_compatibility_report_tool", "\ud638\ud658\uc131 \ubcf4\uace0\uc11c \ub3c4\uad6c(R)"},
            {"help_compatibility_report_tool_TOOLTIP", "\ud638\ud658\uc131 \ubcf4\uace0\uc11c \ub3c4\uad6c"},
            {"help_compatibility_report_tool_KEY", KeyEvent.VK_R},
            {"help_manually_check_update", "\uc5c5\ub370\uc774\ud2b8 \ud655\uc778(U)"},
            {"help_manually_check_update_TOOLTIP", "\uc5c5\ub370\uc774\ud2b8 \ud655\uc778"},
            {"help_manually_check_update_KEY", KeyEvent.VK_U}, {"help_about", "\uc815\ubcf4(A)..."},
            {"help_about_TOOLTIP", "\uc815\ubcf4..."}, {"help_about_KEY", KeyEvent.VK_A},
            {"help_diagnose", "\uc9c4\ub2e8 \ub3c4\uad6c(O)..."},
            {"help_diagnose_TOOLTIP", "\uc9c4\ub2e8 \ub3c4\uad6c..."}, {"help_diagnose_KEY", KeyEvent.VK_O},
            {"help_spss_pred_community", "IBM SPSS Statistics Community"},
            {"help_spss_pred_community_TOOLTIP", "IBM SPSS Statistics Community"}, {"help_spss_pred_community_KEY", KeyEvent.VK_C},
            {"help_give_feedback", "\ud53c\ub4dc\ubc31 \uc81c\uacf5(G)"},
            {"help_give_feedback_TOOLTIP", "\ud53c\ub4dc\ubc31 \uc81c\uacf5"}, {"help_give_feedback_KEY", KeyEvent.VK_G},
            {"help_report_issue", "\ubb38\uc81c \ubcf4\uace0(I)"},
            {"help_report_issue_TOOLTIP", "\ubb38\uc81c \ubcf4\uace0"}, {"help_report_issue_KEY", KeyEvent.VK_I},
            {"help_about_smartreader", "\uc815\ubcf4(A)..."}, {"help_about_smartreader_TOOLTIP", "\uc815\ubcf4"},
            {"help_about_smartreader_KEY", KeyEvent.VK_A},
            {"help_license_authorization", "\ub77c\uc774\uc13c\uc2a4 \uc778\uc99d \ub9c8\ubc95\uc0ac(L)"},
            {"help_license_authorization_TOOLTIP", "\ub77c\uc774\uc13c\uc2a4 \uc778\uc99d \ub9c8\ubc95\uc0ac"},
            {"help_license_authorization_KEY", KeyEvent.VK_L}, {"help_register_product", "\uc81c\ud488 \ub4f1\ub85d(E)"},
            {"help_register_product_TOOLTIP", "\uc81c\ud488 \ub4f1\ub85d"}, {"help_register_product_KEY", KeyEvent.VK_E},
            {"help_check_updates", "\uc5c5\ub370\uc774\ud2b8 \ud655\uc778(U)"},
            {"help_check_updates_TOOLTIP", "\uc5c5\ub370\uc774\ud2b8 \ud655\uc778"}, {"help_check_updates_KEY", KeyEvent.VK_U},
            {"help_dev_central", "SPSS Community"}, {"help_dev_central_TOOLTIP", "SPSS Community"},
            {"help_dev_central_KEY", KeyEvent.VK_N}, {"help_programmability", "Programmability"},
            {"help_programmability_TOOLTIP", "Programmability"}, {"help_programmability_KEY", KeyEvent.VK_R},
            {"help_prog_python", "Python"}, {"help_prog_python_TOOLTIP", "Python"}, {"help_prog_python_KEY", KeyEvent.VK_P},
            {"help_prog_r", "R \ud50c\ub7ec\uadf8\uc778"}, {"help_prog_r_TOOLTIP", "R \ud50c\ub7ec\uadf8\uc778"},
            {"help_prog_r_KEY", KeyEvent.VK_R}, {"help_prog_vbnet", "VB.Net \ud50c\ub7ec\uadf8\uc778"},
            {"help_prog_vbnet_TOOLTIP", "VB.Net \ud50c\ub7ec\uadf8\uc778"}, {"help_prog_vbnet_KEY", KeyEvent.VK_V},
            {"help_prog_java", "Java \ud50c\ub7ec\uadf8\uc778"},
            {"help_prog_java_TOOLTIP", "Java \ud50c\ub7ec\uadf8\uc778"}, {"help_prog_java_KEY", KeyEvent.VK_J},
            {"run_all", "\ubaa8\ub450(A)"}, {"run_all_TOOLTIP", "\ubaa8\ub450"}, {"run_all_KEY", KeyEvent.VK_A},
            {"run_selection", "\uc120\ud0dd\uc601\uc5ed(S)"}, {"run_selection_TOOLTIP", "\uc120\ud0dd \uc2e4\ud589"},
            {"run_selection_KEY", KeyEvent.VK_S},
            {"run_selection_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"run_to_end", "\ub05d\uae4c\uc9c0(T)"}, {"run_to_end_TOOLTIP", "\ub05d\uae4c\uc9c0"},
            {"run_to_end_KEY", KeyEvent.VK_T}, {"run_step", "\ud1b5\uacfc \ub2e8\uacc4(P)"},
            {"run_step_TOOLTIP", "\ud1b5\uacfc \ub2e8\uacc4 \uba54\ub274"}, {"run_step_KEY", KeyEvent.VK_P},
            {"run_step_from_start", "\uc2dc\uc791\ubd80\ud130(R)"},
            {"run_step_from_start_TOOLTIP", "\uc2dc\uc791\ubd80\ud130 \ud1b5\uacfc \ub2e8\uacc4"},
            {"run_step_from_start_KEY", KeyEvent.VK_R}, {"run_step_from_current", "\ud604\uc7ac\ubd80\ud130(O)"},
            {"run_step_from_current_TOOLTIP", "\ud604\uc7ac\ubd80\ud130 \ud1b5\uacfc \ub2e8\uacc4"},
            {"run_step_from_current_KEY", KeyEvent.VK_O}, {"run_continue", "\uacc4\uc18d(U)"},
            {"run_continue_TOOLTIP", "\uba85\ub839\ubb38 \uc2e4\ud589 \uacc4\uc18d"}, {"run_continue_KEY", KeyEvent.VK_U},
            {"run_continue_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F3, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"run_active_dataset", "\ud65c\uc131 \ub370\uc774\ud130 \uc138\ud2b8(D)"},
            {"run_active_dataset_TOOLTIP", "\ud65c\uc131 \ub370\uc774\ud130 \uc138\ud2b8"},
            {"run_active_dataset_KEY", KeyEvent.VK_D}, {"syntax_auto_complete", "\uc790\ub3d9 \uc644\ub8cc(A)"},
            {"syntax_auto_complete_TOOLTIP", "\uc790\ub3d9 \uc644\ub8cc"}, {"syntax_auto_complete_KEY", KeyEvent.VK_A},
            {"syntax_color_coding", "\uc0c9\uc0c1 \ucf54\ub529(C)"},
            {"syntax_color_coding_TOOLTIP", "\uc0c9\uc0c1 \ucf54\ub529"}, {"syntax_color_coding_KEY", KeyEvent.VK_C},
            {"syntax_validation", "\uac80\uc99d(V)"}, {"syntax_validation_TOOLTIP", "\uac80\uc99d"},
            {"syntax_validation_KEY", KeyEvent.VK_V}, {"syntax_comment_selection", "\uc8fc\uc11d \uc120\ud0dd \uc804\ud658(M)"},
            {"syntax_comment_selection_TOOLTIP", "\uc8fc\uc11d \uc120\ud0dd \uc804\ud658"},
            {"syntax_comment_selection_KEY", KeyEvent.VK_M},
            {"syntax_toggle_breakpoint", "\uc911\ub2e8\uc810 \ud1a0\uae00\ud558\uae30(B)"},
            {"syntax_toggle_breakpoint_TOOLTIP", "\uc911\ub2e8\uc810 \ud1a0\uae00\ud558\uae30"},
            {"syntax_toggle_breakpoint_KEY", KeyEvent.VK_B}, {"syntax_insert_breakpoint", "\uc911\ub2e8\uc810 \uc0bd\uc785"},
            {"syntax_remove_breakpoint", "\uc911\ub2e8\uc810 \uc81c\uac70"},
            {"syntax_clear_all_breakpoints", "\ubaa8\ub4e0 \uc911\ub2e8\uc810 \uc9c0\uc6b0\uae30(R)"},
            {"syntax_clear_all_breakpoints_TOOLTIP", "\ubaa8\ub4e0 \uc911\ub2e8\uc810 \uc9c0\uc6b0\uae30"},
            {"syntax_clear_all_breakpoints_KEY", KeyEvent.VK_R},
            {"syntax_honor_breakpoints", "\uc911\ub2e8\uc810\uc5d0 \uc720\ud6a8(H)"},
            {"syntax_honor_breakpoints_TOOLTIP", "\uc911\ub2e8\uc810\uc5d0 \uc720\ud6a8"},
            {"syntax_honor_breakpoints_KEY", KeyEvent.VK_H}, {"syntax_previous_bookmark", "\uc774\uc804 \ucc45\uac08\ud53c(P)"},
            {"syntax_previous_bookmark_TOOLTIP", "\uc774\uc804 \ucc45\uac08\ud53c"},
            {"syntax_previous_bookmark_KEY", KeyEvent.VK_P}, {"syntax_next_bookmark", "\ub2e4\uc74c \ucc45\uac08\ud53c(N)"},
            {"syntax_next_bookmark_TOOLTIP", "\ub2e4\uc74c \ucc45\uac08\ud53c"}, {"syntax_next_bookmark_KEY", KeyEvent.VK_N},
            {"syntax_goto_bookmark", "\ucc45\uac08\ud53c\ub85c \uc774\ub3d9(G)"},
            {"syntax_goto_bookmark_TOOLTIP", "\ucc45\uac08\ud53c\ub85c \uc774\ub3d9"}, {"syntax_goto_bookmark_KEY", KeyEvent.VK_G},
            {"syntax_goto_nobookmarks", "\uc124\uc815\ub41c \ucc45\uac08\ud53c \uc5c6\uc74c"},
            {"syntax_clear_all_bookmarks_question",
            "\ud30c\uc77c\uc5d0 \uc788\ub294 \ucc45\uac08\ud53c\ub97c \ubaa8\ub450 \uc9c0\uc6b0\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"},
            {"syntax_clear_all_breakpoints_question",
            "\ud30c\uc77c\uc5d0 \uc788\ub294 \uc911\ub2e8\uc810\uc744 \ubaa8\ub450 \uc9c0\uc6b0\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"},
            {"syntax_question_title", "\uba85\ub839\ubb38 \ud3b8\uc9d1\uae30"},
            {"syntax_insert_bookmark", "\ucc45\uac08\ud53c \ud1a0\uae00\ud558\uae30(O)"},
            {"syntax_insert_bookmark_TOOLTIP", "\ucc45\uac08\ud53c \ud1a0\uae00\ud558\uae30"},
            {"syntax_insert_bookmark_KEY", KeyEvent.VK_O}, {"syntax_remove_bookmark", "\ucc45\uac08\ud53c \uc81c\uac70(O)"},
            {"syntax_remove_bookmark_TOOLTIP", "\ucc45\uac08\ud53c \uc81c\uac70"}, {"syntax_remove_bookmark_KEY", KeyEvent.VK_O},
            {"syntax_rename_bookmark", "\ucc45\uac08\ud53c \uc774\ub984 \ubcc0\uacbd(E)"},
            {"syntax_rename_bookmark_TOOLTIP", "\ucc45\uac08\ud53c \uc774\ub984 \ubcc0\uacbd"},
            {"syntax_rename_bookmark_KEY", KeyEvent.VK_E},
            {"syntax_clear_bookmark", "\ubaa8\ub4e0 \ucc45\uac08\ud53c \uc9c0\uc6b0\uae30(L)"},
            {"syntax_clear_bookmark_TOOLTIP", "\ubaa8\ub4e0 \ucc45\uac08\ud53c \uc9c0\uc6b0\uae30"},
            {"syntax_clear_bookmark_KEY", KeyEvent.VK_L},
            {"syntax_indent_syntax", "\uba85\ub839\ubb38 \ub4e4\uc5ec\uc4f0\uae30(I)"},
            {"syntax_indent_syntax_TOOLTIP", "\uba85\ub839\ubb38 \ub4e4\uc5ec\uc4f0\uae30"},
            {"syntax_indent_syntax_KEY", KeyEvent.VK_I}, {"syntax_line_operations", "\uc120\ub3c4\ud45c \uc791\uc5c5(L)"},
            {"syntax_line_operations_TOOLTIP", "\uc120\ub3c4\ud45c \uc791\uc5c5"}, {"syntax_line_operations_KEY", KeyEvent.VK_L},
            {"syntax_trim_spaces", "\uacf5\ubc31 \uc790\ub974\uae30(T)"},
            {"syntax_trim_spaces_TOOLTIP", "\uacf5\ubc31 \uc790\ub974\uae30"}, {"syntax_trim_spaces_KEY", KeyEvent.VK_T},
            {"syntax_column_editing", "\uc5f4 \ud3b8\uc9d1(U)"},
            {"syntax_column_editing_TOOLTIP", "\uc5f4 \ud3b8\uc9d1"}, {"syntax_column_editing_KEY", KeyEvent.VK_U},
            {"syntax_move_lines", "\uc120 \uc774\ub3d9(V)"}, {"syntax_move_lines_TOOLTIP", "\uc120 \uc774\ub3d9"},
            {"syntax_move_lines_KEY", KeyEvent.VK_V}, {"syntax_auto_indent", "\uc790\ub3d9 \ub4e4\uc5ec\uc4f0\uae30(U)"},
            {"syntax_auto_indent_TOOLTIP", "\uba85\ub839\ubb38 \uc790\ub3d9 \ub4e4\uc5ec\uc4f0\uae30"},
            {"syntax_auto_indent_KEY", KeyEvent.VK_U},
            {"syntax_auto_indent_SHORTCUT",
            KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"syntax_indent", "\ub4e4\uc5ec\uc4f0\uae30(I)"},
            {"syntax_indent_TOOLTIP", "\uba85\ub839\ubb38 \ub4e4\uc5ec\uc4f0\uae30"}, {"syntax_indent_KEY", KeyEvent.VK_I},
            {"syntax_indent_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.BUTTON1_MASK)},
            {"syntax_outdent", "\ub0b4\uc5b4\uc4f0\uae30(O)"},
            {"syntax_outdent_TOOLTIP", "\uba85\ub839\ubb38 \ub0b4\uc5b4\uc4f0\uae30"}, {"syntax_outdent_KEY", KeyEvent.VK_O},
            {"syntax_outdent_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK)},
            {"syntax_validation_errors", "\uac80\uc99d \uc624\ub958(V)"},
            {"syntax_validation_errors_TOOLTIP", "\uac80\uc99d \uc624\ub958"}, {"syntax_validation_errors_KEY", KeyEvent.VK_V},
            {"syntax_next_error", "\ub2e4\uc74c \uc624\ub958(N)"},
            {"syntax_next_error_TOOLTIP", "\uba85\ub839\ubb38\uc758 \ub2e4\uc74c \uc624\ub958\ub85c \uc774\ub3d9"},
            {"syntax_next_error_KEY", KeyEvent.VK_N}, {"syntax_previous_error", "\uc774\uc804 \uc624\ub958(P)"},
            {"syntax_previous_error_TOOLTIP", "\uba85\ub839\ubb38\uc758 \uc774\uc804 \uc624\ub958\ub85c \uc774\ub3d9"},
            {"syntax_previous_error_KEY", KeyEvent.VK_P}, {"insert_page_break", "\ud398\uc774\uc9c0 \uad6c\ubd84(P)"},
            {"insert_page_break_TOOLTIP", "\ud398\uc774\uc9c0 \uad6c\ubd84"}, {"insert_page_break_KEY", KeyEvent.VK_P},
            {"insert_clear_page_break", "\ud398\uc774\uc9c0 \uad6c\ubd84 \uc9c0\uc6b0\uae30(R)"},
            {"insert_clear_page_break_TOOLTIP", "\ud398\uc774\uc9c0 \uad6c\ubd84 \uc9c0\uc6b0\uae30"},
            {"insert_clear_page_break_KEY", KeyEvent.VK_R}, {"insert_new_heading", "\uc0c8 \uba38\ub9ac\ub9d0(N)"},
            {"insert_new_heading_TOOLTIP", "\uba38\ub9ac\ub9d0 \uc0bd\uc785"}, {"insert_new_heading_KEY", KeyEvent.VK_N},
            {"insert_new_title", "\uc0c8 \uc81c\ubaa9(T)"}, {"insert_new_title_TOOLTIP", "\uc0c8 \uc81c\ubaa9"},
            {"insert_new_title_KEY", KeyEvent.VK_T}, {"insert_new_page_title", "\uc0c8 \ud398\uc774\uc9c0 \uc81c\ubaa9(A)"},
            {"insert_new_page_title_TOOLTIP", "\uc0c8 \ud398\uc774\uc9c0 \uc81c\ubaa9"},
            {"insert_new_page_title_KEY", KeyEvent.VK_A}, {"insert_new_text", "\uc0c8 \ud14d\uc2a4\ud2b8(X)"},
            {"insert_new_text_TOOLTIP", "\uc0c8 \ud14d\uc2a4\ud2b8"}, {"insert_new_text_KEY", KeyEvent.VK_X},
            {"insert_text_file", "\ud14d\uc2a4\ud2b8 \ud30c\uc77c(F)..."},
            {"insert_text_file_TOOLTIP", "\ud14d\uc2a4\ud2b8 \ud30c\uc77c..."}, {"insert_text_file_KEY", KeyEvent.VK_F},
            {"insert_image_file", "\uc774\ubbf8\uc9c0(M)..."},
            {"insert_image_file_TOOLTIP", "\ud30c\uc77c\uc758 \uc774\ubbf8\uc9c0..."}, {"insert_image_file_KEY", KeyEvent.VK_M},
            {"format_align_left", "\uc67c\ucabd \ub9de\ucda4(L)"},
            {"format_align_left_TOOLTIP", "\uc67c\ucabd \ub9de\ucda4"}, {"format_align_left_KEY", KeyEvent.VK_L},
            {"format_align_left_SHORTCUT",
            KeyStroke.getKeyStroke(KeyEvent.VK_OPEN_BRACKET, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"format_center", "\uac00\uc6b4\ub370 \ub9de\ucda4(E)"},
            {"format_center_TOOLTIP", "\uac00\uc6b4\ub370 \ub9de\ucda4"}, {"format_center_KEY", KeyEvent.VK_E},
            {"format_center_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"format_align_right", "\uc624\ub978\ucabd \ub9de\ucda4(R)"},
            {"format_align_right_TOOLTIP", "\uc624\ub978\ucabd \ub9de\ucda4"}, {"format_align_right_KEY", KeyEvent.VK_R},
            {"format_align_right_SHORTCUT",
            KeyStroke.getKeyStroke(KeyEvent.VK_CLOSE_BRACKET, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"dialog_recall", "\ub300\ud654 \uc0c1\uc790 \ub2e4\uc2dc \ubd88\ub7ec\uc624\uae30(D)"},
            {"dialog_recall_TOOLTIP",
            "\ucd5c\uadfc \uc0ac\uc6a9\ud55c \ub300\ud654 \uc0c1\uc790 \ub2e4\uc2dc \ud638\ucd9c"},
            {"dialog_recall_KEY", KeyEvent.VK_D}, {"mult_corres_analysis", "(TBD)"}, {"cat_principle_components", "(TBD)"},
            {"nonlinear_canon_corr", "(TBD)"}, {"exact_tests", "(TBD)"},
            {"go_to_data", "\ub370\uc774\ud130\ub85c \uc774\ub3d9(G)"},
            {"go_to_data_TOOLTIP", "\ub370\uc774\ud130\ub85c \uc774\ub3d9"}, {"go_to_data_KEY", KeyEvent.VK_G},
            {"context_data_cut", "\uc798\ub77c\ub0b4\uae30(T)"},
            {"context_data_cut_TOOLTIP", "\uc798\ub77c\ub0b4\uae30"}, {"context_data_cut_KEY", KeyEvent.VK_T},
            {"context_data_copy", "\ubcf5\uc0ac(C)"}, {"context_data_copy_TOOLTIP", "\ubcf5\uc0ac"},
            {"context_data_copy_KEY", KeyEvent.VK_C}, {"context_data_paste", "\ubd99\uc5ec\ub123\uae30(P)"},
            {"context_data_paste_TOOLTIP", "\ubd99\uc5ec\ub123\uae30"}, {"context_data_paste_KEY", KeyEvent.VK_P},
            {"context_data_edit_varname", "\ubcc0\uc218 \uc774\ub984 \ud3b8\uc9d1(M)"},
            {"context_data_edit_varname_TOOLTIP", "\ubcc0\uc218 \uc774\ub984 \ud3b8\uc9d1"},
            {"context_data_edit_varname_KEY", KeyEvent.VK_M},
            {"context_data_paste_spec", "\ubcc0\uc218 \uc774\ub984\uc73c\ub85c \ubd99\uc5ec\ub123\uae30(A)"},
            {"context_data_paste_spec_TOOLTIP", "\ubcc0\uc218 \uc774\ub984\uc73c\ub85c \ubd99\uc5ec\ub123\uae30"},
            {"context_data_paste_spec_KEY", KeyEvent.VK_A}, {"context_data_clear", "\uc9c0\uc6b0\uae30(E)"},
            {"context_data_clear_TOOLTIP", "\uc9c0\uc6b0\uae30"}, {"context_data_clear_KEY", KeyEvent.VK_E},
            {"context_data_hide", "\uc228\uae40(H)"}, {"context_data_hide_TOOLTIP", "\uc228\uae40"},
            {"context_data_hide_KEY", KeyEvent.VK_H}, {"context_data_unhide", "\uc228\uae40 \ud574\uc81c(U)"},
            {"context_data_unhide_TOOLTIP", "\uc228\uae40 \ud574\uc81c"}, {"context_data_unhide_KEY", KeyEvent.VK_U},
            {"context_grid_font", "\uaca9\uc790 \uae00\uaf34(F)"},
            {"context_grid_font_TOOLTIP", "\uaca9\uc790 \uae00\uaf34"}, {"context_grid_font_KEY", KeyEvent.VK_F},
            {"context_var_info", "\ubcc0\uc218 \uc815\ubcf4(V)..."},
            {"context_var_info_TOOLTIP", "\ubcc0\uc218 \uc815\ubcf4"}, {"context_var_info_KEY", KeyEvent.VK_V},
            {"context_sort_ascend", "\uc624\ub984\ucc28\uc21c \uc815\ub82c(A)"},
            {"context_sort_ascend_TOOLTIP", "\uc624\ub984\ucc28\uc21c \uc815\ub82c"}, {"context_sort_ascend_KEY", KeyEvent.VK_A},
            {"context_sort_descend", "\ub0b4\ub9bc\ucc28\uc21c \uc815\ub82c(D)"},
            {"context_sort_descend_TOOLTIP", "\ub0b4\ub9bc\ucc28\uc21c \uc815\ub82c"}, {"context_sort_descend_KEY", KeyEvent.VK_D},
            {"context_copy_with_variable_name", "\ubcc0\uc218 \uc774\ub984\uc73c\ub85c \ubcf5\uc0ac(N)"},
            {"context_copy_with_variable_name_TOOLTIP", "\ubcc0\uc218 \uc774\ub984\uc73c\ub85c \ubcf5\uc0ac"},
            {"context_copy_with_variable_name_KEY", KeyEvent.VK_N},
            {"context_copy_with_variable_label", "\ubcc0\uc218 \ub808\uc774\ube14\ub85c \ubcf5\uc0ac(L)"},
            {"context_copy_with_variable_label_TOOLTIP", "\ubcc0\uc218 \ub808\uc774\ube14\ub85c \ubcf5\uc0ac"},
            {"context_copy_with_variable_label_KEY", KeyEvent.VK_L},
            {"context_data_descriptives", "\uae30\uc220\ud1b5\uacc4\ub7c9(D)"},
            {"context_data_descriptives_TOOLTIP", "\uae30\uc220\ud1b5\uacc4\ub7c9 \uc2e4\ud589"},
            {"context_data_descriptives_KEY", KeyEvent.VK_D}, {"context_output_whatisthis", "\uc124\uba85"},
            {"context_output_whatisthis_KEY", 0}, {"context_output_cut", "\uc798\ub77c\ub0b4\uae30"},
            {"context_output_cut_KEY", 0}, {"context_output_copy", "\ubcf5\uc0ac"}, {"context_output_copy_KEY", 0},
            {"context_output_copy_special", "\uc120\ud0dd\ud558\uc5ec \ubcf5\uc0ac..."},
            {"context_output_copy_special_KEY", 0},
            {"context_output_paster_after", "\ub4a4\uc5d0 \ubd99\uc5ec\ub123\uae30"},
            {"context_output_paster_after_KEY", 0},
            {"context_output_create_autoscript", "\uc790\ub3d9 \uc2a4\ud06c\ub9bd\ud2b8 \uc791\uc131/\ud3b8\uc9d1..."},
            {"context_output_create_autoscript_KEY", 0}, {"context_output_export", "\ub0b4\ubcf4\ub0b4\uae30..."},
            {"context_output_export_KEY", 0}, {"context_output_modify", "\uc720\ud615 \ucd9c\ub825(F)..."},
            {"context_output_modify_KEY", KeyEvent.VK_F},
            {"context_output_copy_as", "\ub2e4\ub978 \uc774\ub984\uc73c\ub85c \ubcf5\uc0ac"},
            {"context_output_copy_as_KEY", 0}, {"context_output_copy_as_native", "SPSS Statistics \uae30\ubcf8"},
            {"context_output_copy_as_native_KEY", 0},
            {"context_output_copy_as_text", "\uc77c\ubc18 \ud14d\uc2a4\ud2b8"}, {"context_output_copy_as_text_KEY", 0},
            {"context_output_copy_as_rtf", "RTF"}, {"context_output_copy_as_rtf_KEY", 0},
            {"context_output_copy_as_image", "\uc774\ubbf8\uc9c0"}, {"context_output_copy_as_image_KEY", 0},
            {"context_output_copy_as_biff", "Excel \uc6cc\ud06c\uc2dc\ud2b8(BIFF)"},
            {"context_output_copy_as_biff_KEY", 0}, {"context_output_copy_as_emf", "EMF"},
            {"context_output_copy_as_emf_KEY", 0},
            {"context_output_copy_as_mgo", "Microsoft Office \uadf8\ub798\ud53d \uac1c\uccb4"},
            {"context_output_copy_as_mgo_KEY", 0},
            {"context_output_select_last_output", "\ub9c8\uc9c0\ub9c9 \ucd9c\ub825\uacb0\uacfc \uc120\ud0dd"},
            {"context_output_select_last_output_KEY", 0}, {"context_output_designate_window", "\ucc3d \uc9c0\uc815"},
            {"context_output_designate_window_KEY", 0},
            {"context_output_copy_oms_command", "OMS \uba85\ub839 \uc2dd\ubcc4\uc790 \ubcf5\uc0ac"},
            {"context_output_copy_oms_command_KEY", 0},
            {"context_output_copy_oms_table", "OMS \ud558\uc704 \ud45c \uc720\ud615 \ubcf5\uc0ac"},
            {"context_output_copy_oms_table_KEY", 0},
            {"context_output_copy_oms_label", "OMS \ub808\uc774\ube14 \ubcf5\uc0ac"},
            {"context_output_copy_oms_label_KEY", 0}, {"context_output_promote", "\uc62c\ub9ac\uae30"},
            {"context_output_promote_KEY", 0}, {"context_output_demote", "\ub0b4\ub9ac\uae30"},
            {"context_output_demote_KEY", 0}, {"context_output_section", "\ud589 \ud0d0\uc0c9(N)"},
            {"context_output_section_KEY", KeyEvent.VK_N},
            {"context_output_filter_table", "\ud589\ubcc4\ub85c \ud45c \ud45c\uc2dc(R)"},
            {"context_output_filter_table_KEY", KeyEvent.VK_R},
            {"context_set_rows_display", "\ud45c\uc2dc\ud560 \ud589 \uc218 \uc124\uc815(S)..."},
            {"context_set_rows_display_KEY", KeyEvent.VK_S}, {"context_output_first", "\uccab\uc9f8 \ud589(F)"},
            {"context_output_first_KEY", KeyEvent.VK_F}, {"context_output_previous", "\uc774\uc804 \ud589(R)"},
            {"context_output_previous_KEY", KeyEvent.VK_R}, {"context_output_next", "\ub2e4\uc74c \ud589(N)"},
            {"context_output_next_KEY", KeyEvent.VK_N}, {"context_output_last", "\ub9c8\uc9c0\ub9c9 \ud589(L)"},
            {"context_output_last_KEY", KeyEvent.VK_L}, {"ViewerItemTypeChart", "\ucc28\ud2b8"},
            {"ViewerItemTypePivotTable", "\ud53c\ubc97\ud45c"}, {"ViewerItemTypeTextt", "\ucc38\uc870 \ubb38\uc11c"},
            {"ViewerItemTypeIGraph", "\ub300\ud654\ud615 \uadf8\ub798\ud504"},
            {"ViewerItemTypeIMap", "\ub300\ud654\ud615 \ub9f5"}, {"ViewerItemTypeTree", "\ub098\ubb34"},
            {"IDS_ITEM_TIP_TEXT",
            "<HTML><DIV align=center>\ub450 \ubc88 \ub20c\ub7ec\uc11c<BR>\ud65c\uc131\ud654</DIV></HTML>"},
            {"IDS_BANK_TEXT", "\uacf5\ubc31"}, {"IDS_EMPTY_TEXT", "\ube44\uc5b4 \uc788\uc74c"},
            {"IDS_AND_TEXT", "\ubc0f"}, {"IDS_FOOTNOTE_TEXT", "\uaf2c\ub9ac\ub9d0"}, {"IDS_COMMA_TEXT", "\ucf64\ub9c8"},
            {"IDS_TABLE_TEXT", "\ud45c"},
            {"IDS_HEADER_COUNTS_TEXT",
            "\uc5f4 \uba38\ub9ac\ub9d0\uc758 %d\uac1c \uc218\uc900\uacfc \ud589 \uba38\ub9ac\ub9d0\uc758 %d\uac1c \uc218\uc900"},
            {"IDS_TABLE_COUNTS_TEXT", "%d\uac1c \uc5f4 \ubc0f %d\uac1c \ud589\uc774 \uc788\ub294 \ud45c"},
            {"syntax_help", "\uba85\ub839\ubb38 \ub3c4\uc6c0\ub9d0(P)"},
            {"syntax_help_TOOLTIP", "\uba85\ub839\ubb38 \ub3c4\uc6c0\ub9d0"}, {"syntax_help_KEY", KeyEvent.VK_P},
            {"separator", "\uad6c\ubd84\uc790"},
            {"ERR_ACTION_CREATE_ERROR", "\uc0ac\uc6a9\uc790 \uc791\uc5c5 \uc791\uc131 \uc911 \uc624\ub958"},
            {"IDS_CACHE_NOW", "\uc9c0\uae08 \uc791\uc131"},
            {"define_command_action", "\uba85\ub839 \uc815\uc758(D)..."},
            {"define_command_action_TOOLTIP", "\uba85\ub839 \uc815\uc758..."}, {"define_command_action_KEY", KeyEvent.VK_D},
            {"IDS_SPSS_DATA_EDITOR", "%1$sData Editor"}, {"IDS_SPSS_OUTPUT_VIEWER", "%1$sViewer"},
            {"IDS_SPSS_SYNTAX_VIEWER", "%1$sSyntax Editor"}, {"IDS_SMARTREADER_LOCKED_VIEWER", "[\uc7a0\uae40]"},
            {"IDS_DEFAULT_UI_FONT_FACE", "SansSerif"},
            {"ERR_DATA_SAVE_QUERY",
            "\ubcc0\uacbd \uc0ac\ud56d\uc744 \ub2e4\uc74c \ub370\uc774\ud130 \uc138\ud2b8\uc5d0 \uc800\uc7a5\ud560\uae4c\uc694?\n\n\ub370\uc774\ud130 \uc138\ud2b8 \uc774\ub984:  %1$s\n\ud30c\uc77c \uc774\ub984:  %2$s"},
            {"IDS_NO_VARIABLE", "????"},
            {"ERR_NOSTOP_SEARCH_ERROR", "\uac80\uc0c9\uc744 \uc911\ub2e8\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
            {"ERR_NOT_SEARCHABLE_ERROR",
            "\uc120\ud0dd \uc601\uc5ed\uc744 \uac80\uc0c9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
            {"IDS_VARS_IN_USE", "\ud45c\uc2dc: %1$d / %2$d \ubcc0\uc218"},
            {"ERR_CANT_ADD_NEW_VAR",
            "NEWVARIABLES \uc138\ud2b8\ub97c \uc120\ud0dd\ud558\uc9c0 \uc54a\uc73c\uba74 \ub370\uc774\ud130 \uc138\ud2b8\uc5d0 \uc0c8 \ubcc0\uc218\ub97c \ucd94\uac00\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. NEWVARIABLES \uc138\ud2b8\ub97c \uc120\ud0dd\ub41c \uc138\ud2b8 \ubaa9\ub85d\uc5d0 \ucd94\uac00\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"},
            {"ERR_CLIPBOARD_STRING_OVERFLOW_MSG",
            "\ud604\uc7ac \uc11c\ubc84 \ub85c\ucf00\uc77c\uc5d0 \ub300\ud574 \ud074\ub9bd\ubcf4\ub4dc \ud14d\uc2a4\ud2b8\uac00 \ub108\ubb34 \uae41\ub2c8\ub2e4."},
            {"ERR_CLIPBOARD_STRING_UNMAPPABLE_MSG",
            "\ud604\uc7ac \uc11c\ubc84 \ub85c\ucf00\uc77c\uc5d0\uc11c \ud074\ub9bd\ubcf4\ub4dc \ud14d\uc2a4\ud2b8\ub97c \ub9f5\ud551\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
            {"ERR_PENDING_TRANSFORMATIONS",
            "\ubcc0\ud658\uc744 \uc911\ub2e8\ud558\uba74 \ub370\uc774\ud130\ub97c \ubcc0\uacbd\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc9c0\uae08 \ubcc0\ud658\uc744 \uc2e4\ud589\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"},
            {"ERR_DATA_FREE_CLIENT_MSG",
            "<html><center>\ub370\uc774\ud130\uac00 SPSS Statistics Server\ub85c \ub85c\ub4dc\ub418\uc5c8\uc2b5\ub2c8\ub2e4.<br><br>\ub370\uc774\ud130 \uc138\ud2b8\uc5d0 \ub300\ud55c \ubd84\uc11d\uc774 \uac00\ub2a5\ud558\uc9c0\ub9cc \uad00\ub9ac\uc790\uc5d0 \uc758\ud574 \ub370\uc774\ud130 \ubcf4\uae30\uac00 \uc694\uc57d(\ubcc0\uc218 \ubcf4\uae30) \uc815\ubcf4\ub85c\ub9cc \uc81c\ud55c\ub418\uc5c8\uc2b5\ub2c8\ub2e4.</center></html>"},
            {"IDS_MULTIPLE_IMPUTATION_DATASET", "MI \ub370\uc774\ud130 \uc138\ud2b8"},
            {"IDS_MAX_DE_ROWS_EXCEEDED",
            "\ud604\uc7ac \ub370\uc774\ud130 \uc138\ud2b8\uac00 \ud45c\uc2dc\ud560 \uc218 \uc788\ub294 \ucd5c\ub300 \ud589 \ube48\ub3c4\ub97c \ucd08\uacfc\ud569\ub2c8\ub2e4. \ucc98\uc74c %1$d\uac1c \ud589\uc774 \ud45c\uc2dc\ub429\ub2c8\ub2e4."},
            {"ERR_NOT_HIDE_COLUMN_ERROR", "\uc0c8 \ubcc0\uc218\ub97c \uc228\uae38 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
            {"IDS_DATA_VIEW", "\ub370\uc774\ud130 \ubcf4\uae30"},
            {"IDS_DATA_VIEW_TOOLTIP", "\ub370\uc774\ud130 \ubcf4\uae30 \ud0ed"},
            {"IDS_VARIABLE_VIEW", "\ubcc0\uc218 \ubcf4\uae30"},
            {"IDS_VARIABLE_VIEW_TOOLTIP", "\ubcc0\uc218 \ubcf4\uae30 \ud0ed"}, {"IDS_VAR", "\ubcc0\uc218"},
            {"IDS_CHANGE_TO_DATA_VIEW", "\ub370\uc774\ud130"},
            {"IDS_CHANGE_TO_DATA_VIEW_TOOLTIP", "\ub370\uc774\ud130 \ubcf4\uae30\ub85c \ubcc0\uacbd"},
            {"IDS_NAME", "\uc774\ub984"}, {"IDS_TYPE", "\uc720\ud615"}, {"IDS_WIDTH", "\ub108\ube44"},
            {"IDS_DECIMALS", "\uc18c\uc218\uc810\uc774\ud558\uc790\ub9ac"}, {"IDS_LABEL", "\ub808\uc774\ube14"},
            {"IDS_VALUES", "\uac12"}, {"IDS_MISSING", "\uacb0\uce21\uac12"}, {"IDS_COLUMNS", "\uc5f4"},
            {"IDS_ALIGN", "\ub9de\ucda4"}, {"IDS_MEASURE", "\uce21\ub3c4"}, {"IDS_ROLE", "\uc5ed\ud560"},
            {"IDS_STRING", "\ubb38\uc790"}, {"IDS_DATE", "\ub0a0\uc9dc"}, {"IDS_DOLLAR", "\ub2ec\ub7ec"},
            {"IDS_CUSTOM", "\uc0ac\uc6a9\uc790 \uc815\uc758"}, {"IDS_COMMA", "\ucf64\ub9c8"}, {"IDS_DOT", "\uc810"},
            {"IDS_SCIENTIFIC", "\uc9c0\uc218\ud45c\uae30"}, {"IDS_NUMERIC", "\uc22b\uc790"},
            {"IDS_RESTRICTED_NUMERIC", "\uc81c\ud55c\ub41c \uc22b\uc790"}, {"IDS_NONE", "\uc9c0\uc815\uc54a\uc74c"},
            {"IDS_PERCENT", "\ud37c\uc13c\ud2b8"}, {"IDS_LEFT", "\uc67c\ucabd"}, {"IDS_CENTER", "\uac00\uc6b4\ub370"},
            {"IDS_RIGHT", "\uc624\ub978\ucabd"}, {"IDS_NOMINAL", "\uba85\ubaa9\ud615"},
            {"IDS_ORDINAL", "\uc21c\uc11c\ud615"}, {"IDS_SCALE", "\ucc99\ub3c4"},
            {"ERR_DECIMALS_TOO_BIG",
            "\uc18c\uc218\uc810\uc774\ud558\uc790\ub9ac\uc218\uac00 \ud544\ub4dc \uc790\ub9ac\uc218\uc5d0 \ube44\ud574 \ub108\ubb34 \ud07d\ub2c8\ub2e4."},
            {"ERR_DOLLAR_VAR_WIDTH_ERROR",
            "\ub108\ube44\uc5d0\uc11c \uc18c\uc218\uc810\uc774\ud558\uc790\ub9ac\uc218\ub97c \ube80 \uac12\uc740 \ub2ec\ub7ec\uc758 \uacbd\uc6b0 2\ubcf4\ub2e4 \ud06c\uac70\ub098 \uac19\uc544\uc57c \ud569\ub2c8\ub2e4."},
            {"IDS_CHANGE_TO_VAR_VIEW", "\ubcc0\uc218"},
            {"IDS_CHANGE_TO_VAR_VIEW_TOOLTIP", "\ubcc0\uc218 \ubcf4\uae30\ub85c \ubcc0\uacbd"},
            {"ERR_CLEAR_SPECIFICATIONS_WARNING",
            "\uc77c\ubd80 \uac12 \ub808\uc774\ube14 \ub610\ub294 \uacb0\uce21\uac12 \uc9c0\uc815\uc774 %s\uc5d0 \ub300\ud574 \uc0ad\uc81c\ub429\ub2c8\ub2e4."},
            {"IDS_EMPTY_ATTRIBUTE", "\ube44\uc5b4 \uc788\uc74c"}, {"IDS_ARRAY_ATTRIBUTE", "\ubc30\uc5f4..."},
            {"ERR_INVALID_WIDTH",
            "\uc798\ubabb\ub41c \ud544\ub4dc \ub108\ube44\uc785\ub2c8\ub2e4. 0\ubcf4\ub2e4 \ud070 \uc815\uc218\uc5ec\uc57c \ud569\ub2c8\ub2e4."},
            {"ERR_TYPE_MISMATCH",
            "\ub9e4\uce58\ud558\uc9c0 \uc54a\ub294 \uc720\ud615\uc774 \uc788\uc2b5\ub2c8\ub2e4. \uc791\uc5c5\uc744 \uc218\ud589\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
            {"IDS_NOT_EDITABLE_FORMAT",
            "\uc774 \uc720\ud615\uc758 \ubcc0\uc218\ub294 \uba85\ub839\ubb38\uc744 \ud1b5\ud574\uc11c\ub9cc \ubcc0\uacbd\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
            {"ERR_DISPWIDTH", "1\uacfc 40 \uc0ac\uc774\uc758 \uc815\uc218\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
            {"ERR_DISPDECIMAL",
            "0\uc640 16 \uc0ac\uc774\uc758 \uc815\uc218\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
            {"QUERY_ADD_TO_SETS_IN_USE",
            "\uc0c8 \uc774\ub984\uc774 \uc9d1\ud569\uc758 \uc77c\ubd80\ub85c \ub4f1\ub85d\ub418\uc9c0 \uc54a\uc558\uae30 \ub54c\ubb38\uc5d0 \ub0a8\uc740 \uc774 \ud544\ub4dc\uc5d0\uc11c \uc228\uae41\ub2c8\ub2e4. \uc9d1\ud569\uc5d0 \uc0c8 \uc774\ub984\uc744 \ucd94\uac00\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"},
            {"ERR_SYNTAX_SAVE_QUERY",
            "\uba85\ub839\ubb38 \ud3b8\uc9d1\uae30\uc758 \ub0b4\uc6a9\uc744 %s\uc5d0 \uc800\uc7a5\ud560\uae4c\uc694?"},
            {"IDS_FIND_AND_REPLACE", "\ucc3e\uae30 \ubc0f \ubc14\uafb8\uae30"},
            {"ERR_MISSINGSYNTAXTERMINATOR",
            "\uacb0\uce21 \uba85\ub839\ubb38 \uc885\uacb0\uc790 \uc2e4\ud589\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"},
            {"IDS_DATASET_COMBO_ACTIVE", "\ud65c\uc131 \ub370\uc774\ud130 \uc138\ud2b8:"},
            {"IDS_MENU_ACTIVE_DATASET", "\ud65c\uc131 \ub370\uc774\ud130 \uc138\ud2b8"},
            {"IDS_DATASET_UNNAMED", "\uc774\ub984 \uc5c6\uc74c"},
            {"IDS_DATASET_COMBO_ACTIVE_TOOLTIP",
            "\ud604\uc7ac \ud65c\uc131 \ub370\uc774\ud130 \uc138\ud2b8\uc758 \uc774\ub984"},
            {"ERR_VIEWER_SAVE_QUERY",
            "\ucd9c\ub825 \ubdf0\uc5b4\uc758 \ub0b4\uc6a9\uc744 %s\uc5d0 \uc800\uc7a5\ud560\uae4c\uc694?"},
            {"IDS_OUTPUT_NODE", "\ucd9c\ub825\uacb0\uacfc"}, {"IDS_VIEWER_ITEM_TITLE", "\uc81c\ubaa9"},
            {"IDS_VIEWER_ITEM_LOG", "\ub85c\uadf8"}, {"IDS_VIEWER_ITEM_NOTES", "\ub178\ud2b8"},
            {"IDS_VIEWER_ITEM_WARNINGS", "\uacbd\uace0"},
            {"IDS_VIEWER_ITEM_PAGETITLE", "\ud398\uc774\uc9c0 \uc81c\ubaa9"},
            {"IDS_VIEWER_ITEM_TEXT", "\ud14d\uc2a4\ud2b8"}, {"IDS_VIEWER_ITEM_TABLE", "\ud53c\ubc97\ud45c"},
            {"IDS_VIEWER_ITEM_CHART", "\ucc28\ud2b8"},
            {"IDS_VIEWER_ITEM_GRAPHBOARD", "\uadf8\ub798\ud504 \ubcf4\ub4dc"},
            {"IDS_VIEWER_ITEM_R_GRAPH", "R \uadf8\ub798\ud504"},
            {"IDS_VIEWER_ITEM_MODELVIEWER", "\ubaa8\ud615 \ubdf0\uc5b4"}, {"IDS_VIEWER_ITEM_TREE", "\ub098\ubb34"},
            {"IDS_VIEWER_ITEM_DECISION_TREE", "\uc758\uc0ac\uacb0\uc815\ub098\ubb34"},
            {"IDS_VIEWER_ITEM_IMAGE_DSC", "\uc774\ubbf8\uc9c0"},
            {"IDS_DBL_CLK_PROMPT", "%s\uc744(\ub97c) \ud3b8\uc9d1\ud558\ub824\uba74 \ub354\ube14 \ud074\ub9ad"},
            {"IDS_CANNOT_EDIT_STATIC", "\uc815\uc801 \uac1c\uccb4\ub97c \ud3b8\uc9d1\ud560 \uc218 \uc5c6\uc74c"},
            {"IDS_PASTED_OBJECT", "\ubd99\uc5ec\ub123\uc740 \uac1c\uccb4"},
            {"IDS_VIEWER_ITEM_HEADING", "\uba38\ub9ac\ub9d0"},
            {"IDS_VIEWER_TEXTFILE_DESCRIPTION", "\ud14d\uc2a4\ud2b8 (*.txt)"},
            {"IDS_VIEWER_TEXTFILE_EXTENSION", ".txt"},
            {"IDS_VIEWER_IMAGEFILE_DESCRIPTION", "\uc774\ubbf8\uc9c0 \ud30c\uc77c(*.gif;*.jpg;*.png)"},
            {"IDS_IMAGE_RENDERING_MSG", "(\ucc98\ub9ac \uc911......)"}, {"IDS_IMAGE_RENDERING_MSG_STYLE", "italic"},
            {"IDS_IMAGE_ERROR_MSG", "(\uc774\ubbf8\uc9c0 \ub80c\ub354\ub9c1 \uc624\ub958)"},
            {"IDS_NOT_EDITABLE_MSG",
            "\uc774 \uadf8\ub798\ud504\ub294 \ud3b8\uc9d1\ud560 \uc218 \uc5c6\ub3c4\ub85d \uc791\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
            {"IDS_TABLE_CELLS_TOO_LARGE",
            "\ud55c \ud398\uc774\uc9c0\uc5d0 \ud589 \ub808\uc774\ube14\uc744 \ub9de\ucd9c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. - \"\ud615\uc2dd | \ud45c \ud2b9\uc131\"\uc5d0\uc11c \"\ud398\uc774\uc9c0\uc5d0 \ub9de\uac8c \ud45c \ub108\ube44 \ud655\ub300\"\ub97c \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
            {"IDS_TABLE_LONG_ROW_LABEL",
            "\ub2e4\uc74c \ud53c\ubc97\ud45c\uc5d0 \ub9e4\uc6b0 \uae34 \ud589 \ub808\uc774\ube14\uc774 \ud3ec\ud568\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4. \ud45c\ub294 \uc904\ubc14\uafb8\uae30\ub97c \ud560 \uc218 \uc5c6\uc73c\uba70 \"\uc788\ub294 \uadf8\ub300\ub85c\" \ub0b4\ubcf4\ub0b4\uc9d1\ub2c8\ub2e4.\n%s"},
            {"IDS_BAD_TABLE",
            "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc5ec \uc774 \ud45c\uac00 \uc0dd\uc131\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
            {"IDS_TABLE_CELLS_TOO_HIGH",
            "\uc774 \ud45c\ub97c \uc778\uc1c4\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ud45c\uc758 \uc140 \ub192\uc774\uac00 \uc778\uc1c4\ud560 \uc218 \uc788\ub294 \ucd5c\ub300 \ud398\uc774\uc9c0\ub97c \ucd08\uacfc\ud569\ub2c8\ub2e4."},
            {"IDS_TABLE_CELLS_TOO_HIGH1",
            "\ud604\uc7ac\uc758 \uc5f0\uacb0 \uc124\uc815\uc73c\ub85c \uc778\ud574 \uc774 \ud45c\ub97c \uc778\uc1c4\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ud615\uc2dd->\uc5f0\uacb0 \uc81c\uac70\uc5d0\uc11c \uc774\uc804 \uc124\uc815\uc744 \uc81c\uac70\ud558\uc2ed\uc2dc\uc624."},
            {"IDS_WITH_TITLE", "\uc81c\ubaa9 \ud3ec\ud568 "},
            {"IDS_VIEWER_PROG_INFO",
            "\ud3b8\uc9d1->\uc120\ud0dd\ud558\uc5ec \ubcf5\uc0ac\ub97c \uc0ac\uc6a9\ud558\uc5ec \ubcf5\uc0ac\ub418\ub294 \ud615\uc2dd\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4."},
            {"IDS_SPSS_PROCESSOR_READY", "%1$s\ud504\ub85c\uc138\uc11c \uc900\ube44 \uc644\ub8cc"},
            {"IDS_SPSS_PROCESSOR_UNAVAIL", "%1$s\ud504\ub85c\uc138\uc11c \uc0ac\uc6a9 \ubd88\uac00\ub2a5"},
            {"IDS_SPSS_PROCESSOR_ON_READY", "%2$s\uc758 %1$s\ud504\ub85c\uc138\uc11c \uc900\ube44 \uc644\ub8cc"},
            {"IDS_WAITING_FOR_DATA",
            "\ucd94\uac00 \uc778\ub77c\uc778 \ub370\uc774\ud130\ub97c \uae30\ub2e4\ub9ac\uace0 \uc788\uc2b5\ub2c8\ub2e4."},
            {"IDS_WAITING_FOR_END_DEFINE",
            "!ENDDEFINE \uba85\ub839\ubb38\uc744 \uae30\ub2e4\ub9ac\uace0 \uc788\uc2b5\ub2c8\ub2e4."},
            {"IDS_MACRO_PROCESSING", "\ub9e4\ud06c\ub85c \ucc98\ub9ac \uc911..."},
            {"IDS_WAITING_FOR_END_MATRIX",
            "END MATRIX \uba85\ub839\ubb38\uc744 \uae30\ub2e4\ub9ac\uace0 \uc788\uc2b5\ub2c8\ub2e4."},
            {"IDS_WAITING_FOR_END_USER",
            "END USER \uba85\ub839\ubb38\uc744 \uae30\ub2e4\ub9ac\uace0 \uc788\uc2b5\ub2c8\ub2e4."},
            {"IDS_OPENING_DOCUMENT", "\ubb38\uc11c \uc5ec\ub294 \uc911..."}, {"IDS_RUNNING", "\uc2e4\ud589 \uc911"},
            {"IDS_ACTIVATE_DOC", "%s \ud65c\uc131\ud654"},
            {"IDS_STAT_TRANS_PENDING", "\ubcc0\ud658 \uc791\uc5c5 \uc911\uc9c0"},
            {"IDS_FILTERTEXT", "\ud544\ud130 \uc124\uc815"}, {"IDS_USETEXT", "\uc0ac\uc6a9 \uc911"},
            {"IDS_WEIGHTTEXT", "\uac00\uc911 \uc124\uc815"}, {"IDS_SPLITTEXT", "\ubd84\ud560 \uae30\uc900"},
            {"IDS_UNICODETEXT", "\uc720\ub2c8\ucf54\ub4dc"}, {"IDS_LOCALETEXT", "\ub85c\ucf00\uc77c"},
            {"IDS_DEFAULT_FILTER_PANE_MESSAGE", "\ud544\ud130\ub9c1/\uc0ac\uc6a9 \uc0c1\ud0dc \uc601\uc5ed"},
            {"IDS_DEFAULT_WEIGHT_PANE_MESSAGE", "\uac00\uc911 \uc0c1\ud0dc \uc601\uc5ed"},
            {"IDS_DEFAULT_SPLIT_FILE_PANE_MESSAGE", "\ubd84\ud560 \ud30c\uc77c \uc0c1\ud0dc \uc601\uc5ed"},
            {"IDS_DEFAULT_ENCODING_PANE_MESSAGE", "\uc778\ucf54\ub529 \uc0c1\ud0dc \uc601\uc5ed"},
            {"IDS_UNICODE_ON", "\uc720\ub2c8\ucf54\ub4dc: \uc124\uc815"},
            {"IDS_UNICODE_OFF", "\uc720\ub2c8\ucf54\ub4dc: \ud574\uc81c"},
            {"ERR_CASHE_DATA_MESSAGE",
            "\ub2e4\uc74c \ub370\uc774\ud130\ub97c \uc804\ub2ec\ud558\ub294 \ub3d9\uc548 \ub370\uc774\ud130 \uce90\uc26c\uac00 \uc791\uc131\ub429\ub2c8\ub2e4."},
            {"IDS_CASE_NUMBER", "\ucf00\uc774\uc2a4 \ubc88\ud638:"},
            {"IDS_GO_TO_CASE", "\ucf00\uc774\uc2a4\ub85c \uc774\ub3d9"},
            {"IDS_VIEWPANE_LOG", "\ub85c\uadf8\ub97c \ud45c\uc2dc"},
            {"IDS_VIEWPANE_NOTES", "\uba54\ubaa8\ub97c \ud45c\uc2dc"},
            {"IDS_VIEWPANE_TITLE", "\uc81c\ubaa9\uc744 \ud45c\uc2dc"},
            {"IDS_VIEWPANE_WARNING", "\uacbd\uace0\ub97c \ud45c\uc2dc"},
            {"IDS_VIEWPANE_PIVOT_TABLE", "\ud53c\ubc97\ud45c\ub97c \ud45c\uc2dc"},
            {"IDS_VIEWPANE_CHARAT", "\ucc28\ud2b8\ub97c \ud45c\uc2dc"},
            {"IDS_VIEWPANE_GRAPHBOARD", "\uadf8\ub798\ud504 \ubcf4\ub4dc \ud45c\uc2dc"},
            {"IDS_VIEWPANE_TREE", "\ub098\ubb34\ub97c \ud45c\uc2dc"},
            {"IDS_VIEWPANE_MODEL", "\ubaa8\ud615\uc744 \ud45c\uc2dc"},
            {"IDS_VIEWPANE_IMAGE_MSG", "\uc774\ubbf8\uc9c0 \ud45c\uc2dc"},
            {"IDS_VIEWPANE_TEXT_OUTPUT", "\ud14d\uc2a4\ud2b8 \ucd9c\ub825\uc744 \ud45c\uc2dc"},
            {"IDS_VIEWPANE_LOG_HIDDEN", "\ub85c\uadf8\ub97c \uc228\uae40"},
            {"IDS_VIEWPANE_NOTES_HIDDEN", "\uba54\ubaa8\ub97c \uc228\uae40"},
            {"IDS_VIEWPANE_TITLE_HIDDEN", "\uc81c\ubaa9\uc744 \uc228\uae40"},
            {"IDS_VIEWPANE_WARNING_HIDDEN", "\uacbd\uace0\ub97c \uc228\uae40"},
            {"IDS_VIEWPANE_PIVOT_TABLE_HIDDEN", "\ud53c\ubc97\ud45c\ub97c \uc228\uae40"},
            {"IDS_VIEWPANE_CHARAT_HIDDEN", "\ucc28\ud2b8\ub97c \uc228\uae40"},
            {"IDS_VIEWPANE_GRAPHBOARD_HIDDEN", "\uadf8\ub798\ud504 \ubcf4\ub4dc\ub97c \uc228\uae40"},
            {"IDS_VIEWPANE_TREE_HIDDEN", "\ub098\ubb34\ub97c \uc228\uae40"},
            {"IDS_VIEWPANE_MODEL_HIDDEN", "\ubaa8\ud615\uc744 \uc228\uae40"},
            {"IDS_VIEWPANE_IMAGE_HIDDEN", "\uc774\ubbf8\uc9c0 \uc228\uaca8\uc9d0"},
            {"IDS_VIEWPANE_TEXT_OUTPUT_HIDDEN", "\ud14d\uc2a4\ud2b8 \ucd9c\ub825\uc744 \uc228\uae40"},
            {"IDS_OMS", "OMS"}, {"IDS_EMPTY_CASES", "     "}, {"IDS_CASES", "\ucf00\uc774\uc2a4:"},
            {"IDS_ITERATION", "\ubc18\ubcf5:"},
            {"IDS_MENU_PATH_NOT_EXIST",
            "\uba54\ub274 \uacbd\ub85c\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
            {"IDS_DISABLE_AR",
            "\uc774 \ud30c\uc77c\uc5d0 \ub300\ud574 \uc790\ub3d9 \ubcf5\uad6c\ub97c \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"},
            {"IDS_READ_WRITE", "\ud30c\uc77c\uc744 \uc77d\uae30/\uc4f0\uae30\ub85c \ud45c\uc2dc"},
            {"IDS_READ_WRITE_TOOLTIP",
            "\uc774 \ub370\uc774\ud130 \uc138\ud2b8\ub97c \uc77d\uae30-\uc4f0\uae30\ub85c \ud45c\uc2dc"},
            {"IDS_TOOLBAR_CORRUPT_MESSAGE",
            "\uc800\uc7a5\ub41c \ub3c4\uad6c \ubaa8\uc74c \uae30\ubcf8 \uc124\uc815\uc744 \uc77d\ub294 \uc911\uc5d0 \ubb38\uc81c\uc810\uc774 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \ub3c4\uad6c \ubaa8\uc74c\uc774 \ucd08\uae30 \uc124\uce58 \uc0c1\ud0dc\ub85c \uc7ac\uc124\uc815\ub429\ub2c8\ub2e4."},
            {"IDS_SBAR_INFO_AREA", "\uc815\ubcf4 \uc601\uc5ed"},
            {"IDS_SBAR_PROCESSOR_AREA", "\ud504\ub85c\uc138\uc11c \uc601\uc5ed"},
            {"IDS_SBAR_OMS_AREA", "OMS \uc0c1\ud0dc"},
            {"IDS_SBAR_CASE_COUNTER_AREA", "\ucf00\uc774\uc2a4 \uacc4\uc0b0 \uc601\uc5ed"},
            {"IDS_SBAR_OBJECT_SIZE_AREA", "\uac1c\uccb4 \ud06c\uae30 \uc601\uc5ed"},
            {"IDS_SBAR_ENCODING_PANE_MESSAGE", "\uc778\ucf54\ub529 \uc0c1\ud0dc \uc601\uc5ed"},
            {"IDS_SBAR_LINE_COLUMN_PANE_MESSAGE", "\uc904/\uc5f4 \uc601\uc5ed"},
            {"IDS_SBAR_OVERWRITE_PANE_MESSAGE", "\ub36e\uc5b4\uc4f0\uae30 \uc0c1\ud0dc \uc601\uc5ed"},
            {"IDS_SBAR_NUM_LOCK_PANE_MESSAGE", "Num lock \uc0c1\ud0dc \uc601\uc5ed"},
            {"IDS_SBAR_CAPS_LOCK_PANE_MESSAGE", "Caps lock \uc0c1\ud0dc \uc601\uc5ed"},
            {"IDS_SBAR_CAPS_LOCK_PANE_TEXT", "CAP"}, {"IDS_SBAR_OVERWRITE_PANE_TEXT", "OVR"},
            {"IDS_SBAR_NUM_LOCK_PANE_TEXT", "NUM"}, {"GOTO_CASE_TEXT", "\ucf00\uc774\uc2a4\ub85c \uc774\ub3d9"},
            {"NEW_GOTO_CASE_TEXT", "\ucf00\uc774\uc2a4 \ubc88\ud638\ub85c \uc774\ub3d9"},
            {"RUN_CURRENT_TEXT", "\ud604\uc7ac \uba85\ub839\ubb38 \uc2e4\ud589"},
            {"NEW_RUN_CURRENT_TEXT", "\ud604\uc7ac \uba85\ub839\ubb38 \uc2e4\ud589"},
            {"SYNTAX_HELP_TEXT", "\uba85\ub839\ubb38 \ub3c4\uc6c0\ub9d0"},
            {"DESIGNATE_WINDOW_TEXT", "\ucc3d \uc9c0\uc815"},
            {"NEW_DESIGNATE_WINDOW_TEXT",
            "\ucc3d\uc774 \uc774\ubbf8 \uc9c0\uc815\ub41c \uacbd\uc6b0 \ube44\ud65c\uc131\ud654"},
            {"IDS_WARNING_TITLE", "\uc798\ubabb\ub41c \uc785\ub825"},
            {"ERR_WARNING_MSG",
            "\uc785\ub825 \uac12\uc740 {0}\uacfc(\uc640) {1} \uc0ac\uc774\uc758 \uc22b\uc790\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4."},
            {"ERR_WARNING_INVALID_NUMBER", "\uc798\ubabb\ub41c \uc22b\uc790 \uac12\uc785\ub2c8\ub2e4."},
            {"ERR_WARNING_INCLUDE_MIN_MSG",
            "\uc785\ub825 \uac12\uc740 {0}\ubcf4\ub2e4 \ud06c\uac70\ub098 \uac19\uace0 {1}\ubcf4\ub2e4 \uc791\uc740 \uc22b\uc790\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4."},
            {"ERR_READ_ONLY_NO_ACCESS",
            "\uc77d\uae30 \uc804\uc6a9\uc774\uac70\ub098 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc73c\ubbc0\ub85c \uc9c0\uc815\ub41c \ud30c\uc77c \ub610\ub294 \ub514\ub809\ud1a0\ub9ac\uc5d0 \uc4f8 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.\n\ud30c\uc77c\uc744 \ub2e4\ub978 \uc774\ub984\uc774\ub098 \ub2e4\ub978 \uc704\uce58\uc5d0 \uc800\uc7a5\ud558\uac70\ub098 \uba3c\uc800 \uc561\uc138\uc2a4 \uad8c\ud55c\uc744 \ubcc0\uacbd\ud558\uc2ed\uc2dc\uc624."},
            {"ERR_SAV_FILE_CHANGED_ON_DISK",
            "\ud30c\uc77c {0}\uc774(\uac00) \ub9c8\uc9c0\ub9c9\uc73c\ub85c \uc800\uc7a5\ud588\uac70\ub098 \ubb38\uc11c\ub97c \uc5f0 \uc774\ud6c4\uc5d0 \ub2e4\ub978 \uc0ac\uc6a9\uc790 \ub610\ub294 \ud504\ub85c\uc138\uc2a4\uc5d0 \uc758\ud574 \ubcc0\uacbd\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uacc4\uc18d\ud558\uba74 \ubcc0\uacbd \ub0b4\uc6a9\uc744 \ub36e\uc5b4\uc501\ub2c8\ub2e4. \ub530\ub77c\uc11c \ub2e4\ub978 \uc0ac\uc6a9\uc790\uac00 \uc218\ud589\ud55c \uc791\uc5c5\uc774 \uc190\uc2e4\ub420 \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n"},
            {"IDS_FILE_HAS_CHANGED_STRING", "\ud30c\uc77c\uc774 \ubcc0\uacbd\ub428"},
            {"IDS_FILE_CHANGED_CONTINUE", "\uacc4\uc18d"},
            {"IDS_FILE_CHANGED_SAVE_AS", "\ub2e4\ub978 \uc774\ub984\uc73c\ub85c \uc800\uc7a5"},
            {"IDS_SAV_FILE_FILTER_EXTENSION", ".sav"}, {"IDS_ZSAV_FILE_FILTER_EXTENSION", ".zsav"},
            {"IDS_TXT_FILE_FILTER_EXTENSION", ".txt"}, {"IDS_EXCEL_FILE_FILTER_EXTENSION", ".xls"},
            {"IDS_EXCELX_FILE_FILTER_EXTENSION", ".xlsx"}, {"IDS_EXCELM_FILE_FILTER_EXTENSION", ".xlsm"},
            {"ERR_SCRIPT_IDE_OPEN_QUERY",
            "\ud558\ub098 \uc774\uc0c1\uc758 \uc2a4\ud06c\ub9bd\ud2b8\uac00 \uc544\uc9c1\ub3c4 \uc5f4\ub824 \uc788\uc2b5\ub2c8\ub2e4. SPSS Statistics\uac00 \ub2eb\ud78c \ud6c4\uc5d0\ub294 \ud574\ub2f9 \uc2a4\ud06c\ub9bd\ud2b8\ub97c \uc2e4\ud589\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
            {"ERR_FILE_NOT_OF_DATA_TYPE_ERROR",
            "\ud30c\uc77c: %s\n\ud30c\uc77c\uc744 \ub370\uc774\ud130 \ud30c\uc77c\ub85c \uc5f4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ud30c\uc77c \ud615\uc2dd\uc744 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."},
            {"ERR_FILE_ALREADY_OPEN",
            "\ud30c\uc77c %s\uc774(\uac00) \uc774\ubbf8 \uc5f4\ub824 \uc788\uc2b5\ub2c8\ub2e4."},
            {"ERR_CANT_READ_IMAGE_MSG", "\uc774\ubbf8\uc9c0 \ud30c\uc77c\uc744 \uc77d\uc744 \uc218 \uc5c6\uc74c"},
            {"ERR_FILE_SAVE_WRONG_PATH",
            "%s\n \uacbd\ub85c\uac00 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\n \uc62c\ubc14\ub978 \uacbd\ub85c\ub97c \uc9c0\uc815\ud588\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."},
            {"ERR_FILE_SAVE_READ_ONLY", "\ubb38\uc11c \uc800\uc7a5 \uc2e4\ud328."},
            {"ERR_FILE_SAVE_INVALID",
            "\ud30c\uc77c \uc774\ub984, \uc704\uce58 \ub610\ub294 \ud615\uc2dd '%s'\uc774(\uac00) \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.\n\uc62c\ubc14\ub978 \ud615\uc2dd\uc73c\ub85c \ud30c\uc77c \uc774\ub984 \ubc0f \uc704\uce58\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
            {"ERR_LAST_EDITOR_QUERY",
            "\ub9c8\uc9c0\ub9c9 \ub370\uc774\ud130 \ud3b8\uc9d1\uae30 \ucc3d\uc744 \ub2eb\uc73c\uba74 SPSS Statistics\uac00 \uc885\ub8cc\ub429\ub2c8\ub2e4."},
            {"ERR_CONTINUE_PROMPT", "\uacc4\uc18d\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"},
            {"IDS_DONT_SHOW_AGAIN", "\uc774 \uacbd\uace0\ub97c \ub2e4\uc2dc \ud45c\uc2dc \uc548 \ud568(D)"},
            {"IDK_DONT_SHOW_AGAIN_KEY", KeyEvent.VK_D},
            {"ERR_ALREADY_OPEN_MSG", "%s\uc774(\uac00) \uc774\ubbf8 \uc5f4\ub824 \uc788\uc2b5\ub2c8\ub2e4."},
            {"IDS_REVERT_TO_SAVED", "\uc800\uc7a5\uac12\uc73c\ub85c \ub418\ub3cc\ub9ac\uae30"},
            {"IDS_OPEN_NEW_WINDOW", "\uc0c8 \ucc3d\uc5d0\uc11c \uc5f4\uae30"},
            {"IDS_LARGE_TEXT_WARNING_MSG",
            "\ud14d\uc2a4\ud2b8 \ucd9c\ub825\uc774 \ub108\ubb34 \ud06c\uae30 \ub54c\ubb38\uc5d0 \uc77c\ubc18 \ud14d\uc2a4\ud2b8\ub85c \ucde8\uae09\ub429\ub2c8\ub2e4. \ud14d\uc2a4\ud2b8 \uc77c\ubd80\uc758 \ud615\uc2dd\uc744 \ubcc0\uacbd\ud558\ub294 \uacbd\uc6b0 \ubcc0\uacbd \ub0b4\uc6a9\uc774 \uc804\uccb4 \ud14d\uc2a4\ud2b8\uc5d0 \uc801\uc6a9\ub429\ub2c8\ub2e4."},
            {"IDS_SPELLCHECK_COMPLETE",
            "\ub9de\ucda4\ubc95 \uac80\uc0ac\uac00 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
            {"IDS_SPELLCHECK_NOERRORS",
            "\ub9de\ucda4\ubc95 \uc624\ub958\uac00 \ubc1c\uacac\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
            {"IDS_STUDENT_TOO_MANY_VARS",
            "\ucd5c\ub300 \ubcc0\uc218 \uc218\uac00 \ucd08\uacfc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
            {"IDS_STUDENT_TOO_MANY_CASES",
            "\ucd5c\ub300 \ucf00\uc774\uc2a4 \uc218\uac00 \ucd08\uacfc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
            {"ERR_ASSOCIATE_AUTOSCRIPT_CHANGE_QUERY",
            "%d\uac1c\uc758 \uac1c\uccb4\uc5d0 \ub300\ud55c \uc5f0\uad00\uc744 \ubcc0\uacbd\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"},
            {"ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_RUN",
            "Python \uc2a4\ud06c\ub9bd\ud2b8\ub97c \uc2e4\ud589\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. Python\uacfc Integration Plug-In for Python\uc774 \uc124\uce58\ub418\uc5c8\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624(\ub458 \ub2e4 SPSS Statistics \uc124\uce58 CD\uc5d0 \uc788\uc74c)."},
            {"ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT",
            "Python \uc2a4\ud06c\ub9bd\ud2b8\ub97c \ud3b8\uc9d1\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. Python\uacfc Integration Plug-In for Python\uc774 \uc124\uce58\ub418\uc5c8\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624(\ub458 \ub2e4 SPSS Statistics \uc124\uce58 CD\uc5d0 \uc788\uc74c)."},
            {"IDS_INSERT_TABLE_2D_XML", "com/qualara/java_client/ui/resources/InsertTable2D.xml"},
            {"IDS_INSERT_TABLE_3D_XML", "com/qualara/java_client/ui/resources/InsertTable3D.xml"},
            {"IDS_INSERT_TABLE_ROW_CATEGORY_PREFIX", "\ud589 \ubc94\uc8fc"},
            {"IDS_INSERT_TABLE_COLUMN_CATEGORY_PREFIX", "\uc5f4 \ubc94\uc8fc"},
            {"IDS_INSERT_TABLE_LAYER_CATEGORY_PREFIX", "\ub808\uc774\uc5b4 \ubc94\uc8fc"},
            {"IDK_OPEN_WINDOW_SHORTCUT",
            KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"IDK_NEW_WINDOW_SHORTCUT",
            KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"ERR_NO_ODBC_DATA_SOURCE_DEFINED",
            "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c8\ubc95\uc0ac\ub97c \uc0ac\uc6a9\ud558\ub824\uba74 \ucd5c\uc18c \ud558\ub098 \uc774\uc0c1\uc758 ODBC \ub370\uc774\ud130 \uc18c\uc2a4\ub97c \uc815\uc758\ud574\uc57c \ud569\ub2c8\ub2e4. \ub370\uc774\ud130 \uc18c\uc2a4\uac00 \uc815\uc758\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
            {"ERR_PLS_NO_PYTHON_INSTALLED",
            "PLS \ub300\ud654 \uc0c1\uc790\ub294 PLS \ud655\uc7a5 \ubaa8\ub4c8\uc744 \uc124\uce58\ud574\uc57c \ud558\ub294\n\ud655\uc7a5 \uc808\ucc28\uc785\ub2c8\ub2e4.\n\n\ud655\uc7a5 \ubaa8\ub4c8\uc740\nSPSS \ucee4\ubba4\ub2c8\ud2f0(www.ibm.com/developerworks/spssdevcentral)\uc5d0\uc11c \ub2e4\uc6b4\ub85c\ub4dc\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
            {"IDS_MODELVIEWER_EDITOR_TITLE", "\ubaa8\ud615 \ubdf0\uc5b4"}, {"model_file", "\ud30c\uc77c(F)"},
            {"model_file_TOOLTIP", "\ud30c\uc77c \uba54\ub274"}, {"model_file_KEY", KeyEvent.VK_F},
            {"model_view", "\ubcf4\uae30(I)"}, {"model_view_TOOLTIP", "\ubcf4\uae30 \uba54\ub274"},
            {"model_view_KEY", KeyEvent.VK_I}, {"model_view_palette", "\ud314\ub808\ud2b8(P)"},
            {"model_view_palette_TOOLTIP", "\ud314\ub808\ud2b8"}, {"model_view_palette_KEY", KeyEvent.VK_P},
            {"model_file_close", "\ub2eb\uae30(C)"}, {"model_file_close_TOOLTIP", "\ub2eb\uae30"},
            {"model_file_close_KEY", KeyEvent.VK_C},
            {"model_file_close_SHORTCUT",
            KeyStroke.getKeyStroke(KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"model_file_properties", "\ud2b9\uc131(P)"},
            {"model_file_properties_TOOLTIP", "\ud2b9\uc131 \ub300\ud654 \uc0c1\uc790 \uc2dc\uc791"},
            {"model_file_properties_KEY", KeyEvent.VK_P},
            {"model_file_properties_SHORTCUT",
            KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"model_file_print_view", "\uc778\uc1c4 \ubcf4\uae30(P)"},
            {"model_file_print_view_TOOLTIP", "\uc778\uc1c4 \ubcf4\uae30 \ub300\ud654 \uc0c1\uc790 \uc2dc\uc791"},
            {"model_file_print_view_KEY", KeyEvent.VK_P},
            {"model_file_print_view_SHORTCUT",
            KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"model_file_export_text", "\uc694\uc57d \ud14d\uc2a4\ud2b8 \ub0b4\ubcf4\ub0b4\uae30(X)..."},
            {"model_file_export_text_TOOLTIP", "\uc694\uc57d \ud14d\uc2a4\ud2b8 \ub0b4\ubcf4\ub0b4\uae30"},
            {"model_file_export_text_KEY", KeyEvent.VK_X},
            {"model_file_export_html", "\uc694\uc57d HTML \ub0b4\ubcf4\ub0b4\uae30..."},
            {"model_file_export_html_TOOLTIP", "\uc694\uc57d HTML \ub0b4\ubcf4\ub0b4\uae30"},
            {"model_file_export_html_KEY", KeyEvent.VK_H}, {"model_file_export_pmml", "PMML \ub0b4\ubcf4\ub0b4\uae30"},
            {"model_file_export_pmml_TOOLTIP", "PMML \ub0b4\ubcf4\ub0b4\uae30"}, {"model_file_export_pmml_KEY", KeyEvent.VK_M},
            {"model_view_edit_mode", "\ud3b8\uc9d1 \ubaa8\ub4dc(E)"},
            {"model_view_edit_mode_TOOLTIP", "\ud3b8\uc9d1 \ubaa8\ub4dc"}, {"model_view_edit_mode_KEY", KeyEvent.VK_E},
            {"model_view_edit_mode_SHORTCUT",
            KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"model_view_explore_mode", "\ud0d0\uc0c9 \ubaa8\ub4dc(P)"},
            {"model_view_explore_mode_TOOLTIP", "\ud0d0\uc0c9 \ubaa8\ub4dc"}, {"model_view_explore_mode_KEY", KeyEvent.VK_P},
            {"model_view_explore_mode_SHORTCUT",
            KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"model_view_color", "\uc0c9\uc0c1(C)"}, {"model_view_color_TOOLTIP", "\uc0c9\uc0c1"},
            {"model_view_color_KEY", KeyEvent.VK_C},
            {"model_view_color_SHORTCUT",
            KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"model_generate", "\uc0dd\uc131(G)"}, {"model_generate_TOOLTIP", "\uba54\ub274 \uc0dd\uc131"},
            {"model_generate_KEY", KeyEvent.VK_G}, {"model_filter_cases", "\ub808\ucf54\ub4dc \ud544\ud130\ub9c1(I)..."},
            {"model_filter_cases_TOOLTIP", "\ub808\ucf54\ub4dc \ud544\ud130\ub9c1"}, {"model_filter_cases_KEY", KeyEvent.VK_I},
            {"model_field_selection_input_target",
            "\ud544\ub4dc \uc120\ud0dd(\ubaa8\ud615 \uc785\ub825 \ubc0f \ubaa9\ud45c)(F)"},
            {"model_field_selection_input_target_TOOLTIP",
            "\ud544\ub4dc \uc120\ud0dd(\ubaa8\ud615 \uc785\ub825 \ubc0f \ubaa9\ud45c)"},
            {"model_field_selection_input_target_KEY", KeyEvent.VK_F},
            {"model_field_selection_predictor_importance",
            "\ud544\ub4dc \uc120\ud0dd(\uc608\uce21\uc790 \uc911\uc694\ub3c4)(P)"},
            {"model_field_selection_predictor_importance_TOOLTIP",
            "\ud544\ub4dc \uc120\ud0dd(\uc608\uce21\uc790 \uc911\uc694\ub3c4)"},
            {"model_field_selection_predictor_importance_KEY", KeyEvent.VK_P},
            {"model_filter_title", "\ub808\ucf54\ub4dc \ud544\ud130\ub9c1"},
            {"model_filter_direct",
            "\uc544\ub798\uc5d0 \uc0c8 \ud544\ud130 \ud544\ub4dc\uc758 \uc774\ub984\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
            {"model_filter_fieldlabel", "\ud544\ub4dc \uc774\ub984:"},
            {"model_filter_feedback_title", "\ud544\ud130\ub9c1\uc774 \uc801\uc6a9\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
            {"model_filter_warning",
            "\uc18c\uc18d\uad70\uc9d1 \ubcc0\uc218\uac00 \uc5c6\uae30 \ub54c\ubb38\uc5d0 \ub808\ucf54\ub4dc\ub97c \ud544\ud130\ub9c1\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
            {"model_filter_feedback_msg",
            "\uc120\ud0dd \uc0ac\ud56d\uc744 \uae30\uc900\uc73c\ub85c \ub370\uc774\ud130\uac00 \ud544\ud130\ub9c1\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
            {"model_graph", "\uadf8\ub798\ud504(\uc120\ud0dd \uc0ac\ud56d \uae30\uc900)(A)..."},
            {"model_graph_TOOLTIP", "\uadf8\ub798\ud504(\uc120\ud0dd \uc0ac\ud56d \uae30\uc900)..."},
            {"model_graph_KEY", KeyEvent.VK_A}, {"cluster_or", "\ub610\ub294"}, {"warning_title", "\uacbd\uace0"},
            {"cluster_graph_generate_warning",
            "\uc18c\uc18d\uad70\uc9d1 \ubcc0\uc218\uac00 \uc5c6\uae30 \ub54c\ubb38\uc5d0 \uc120\ud0dd \uc0ac\ud56d\uc744 \uae30\uc900\uc73c\ub85c \uadf8\ub798\ud504\ub97c \uc791\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
            {"model_view_font", "\uae00\uaf34(F)"}, {"model_view_font_TOOLTIP", "\uae00\uaf34"},
            {"model_view_font_KEY", KeyEvent.VK_F},
            {"model_view_font_SHORTCUT",
            KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"IDS_GRAPHBOARD_EDITOR_TITLE", "\uadf8\ub798\ud504\ubcf4\ub4dc \ud3b8\uc9d1\uae30"},
            {"IDS_PRINT_PROGRESS_TITLE", "\uc778\uc1c4 \uc9c4\ud589"},
            {"IDS_PAGINATING_MSG", "\ud398\uc774\uc9c0 \ub9e4\uae30\ub294 \uc911: "},
            {"IDS_PRINTING_MSG", "{0} / {1} \ud398\uc774\uc9c0 \uc778\uc1c4 \uc911"},
            {"IDS_PRINT_NODE_MSG", "\uc778\uc1c4 \uc911: ({1}/{2}) {0}"},
            {"table_row_range", "%d - %d \ud589(%d \uc911\uc5d0\uc11c)"},
            {"table_row_hidden", " (\uc77c\ubd80 \ud589 \uc228\uae40)"},
            {"ERR_LABELS_ARE_ON",
            "\uac12 \ub808\uc774\ube14\uc774 \uc2dc\uc791\ub429\ub2c8\ub2e4. \uac12 \ub808\uc774\ube14\uc744 \uc911\ub2e8\ud558\uace0 \ubc11\uc904\uc774 \uadf8\uc5b4\uc9c4 \uac12\uc758 \ub9de\ucda4\ubc95\uc744 \ud655\uc778\ud558\uc2ed\uc2dc\uc624. \ubcc0\uc218 \ubcf4\uae30\uc5d0 \uc788\ub294 \ub808\uc774\ube14\uc758 \ub9de\ucda4\ubc95\uc744 \ud655\uc778\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
            {"IDS_SAVE_PMML_TITLE", "PMML \uc800\uc7a5"}, {"IDS_SAVE_PMML_DESC", "PMML \ud30c\uc77c(*.xml)"},
            {"IDS_CREDENTIAL_LOADER_TITLE", "\uc790\uaca9 \ud398\uce58 \uc911"},
            {"IDS_CREDENTIAL_LOADER_MESSAGE",
            "\uc790\uaca9\uc744 \ud398\uce58\ud558\ub294 \uc911\uc785\ub2c8\ub2e4. \uc7a0\uc2dc \uae30\ub2e4\ub824 \uc8fc\uc2ed\uc2dc\uc624..."},
            {"IDS_TEXT_EXPORT", "\uc77c\ubc18 \ud14d\uc2a4\ud2b8(*.txt)"}, {"IDS_HTML_EXPORT", "html(*.html)"},
            {"IDS_PMML_EXPORT", "zip(*.zip)"},
            {"FIELD_SEL_NEW_DATASET_TITLE", "\ud544\ub4dc \uc120\ud0dd: \uc0c8 \ub370\uc774\ud130 \uc138\ud2b8"},
            {"FIELD_SEL_NEW_DATASET_DESCRIPTION",
            "\uc694\uccad\ub41c \ud544\ub4dc\uc5d0 \ub300\ud55c \uc0c8 \ub370\uc774\ud130 \uc138\ud2b8\uac00 \ub9cc\ub4e4\uc5b4\uc9d1\ub2c8\ub2e4."},
            {"IDS_FIELD_SEL_NEW_DATASET_DATASET_NAME", "\ub370\uc774\ud130 \uc138\ud2b8 \uc774\ub984(D):"},
            {"IDS_FIELD_SEL_NEW_DATASET_DATASET_NAME_KEY", KeyEvent.VK_D},
            {"FIELD_SEL_GENERATE_TITLE", "\ud544\ub4dc \uc120\ud0dd \uc0dd\uc131"},
            {"FIELD_SEL_GENERATE_MODE", "\ubaa8\ub4dc:"}, {"IDS_FIELD_SEL_GENERATE_INCLUDE", "\ud3ec\ud568"},
            {"IDS_FIELD_SEL_GENERATE_EXCLUDE", "\uc81c\uc678"},
            {"IDS_FIELD_SEL_GENERATE_TOP_NUMBER", "\ucd5c\ub300 \ud544\ub4dc \uc218:"},
            {"IDS_FIELD_SEL_GENERATE_GREATER_THAN", "\ub2e4\uc74c\ubcf4\ub2e4 \ud070 \uc911\uc694\ub3c4:"},
            {"IDS_INVALID_FIELDS_WARNING",
            "\ub2e4\uc74c \ud544\ub4dc\ub97c \ud65c\uc131 \ub370\uc774\ud130 \uc138\ud2b8\uc5d0\uc11c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4: "},
            {"IDS_CONVERT_TO_FAT_TITLE", "\ud3b8\uc9d1 \ud65c\uc131\ud654"},
            {"IDS_CONVERT_TO_FAT_MSG",
            "\uc774 \uc791\uc5c5\uc740 \ubaa8\ub4e0 \ud3b8\uc9d1, \ud53c\ubc97 \ubc0f \ud615\uc2dd \uc9c0\uc815 \uae30\ub2a5\uc774 \uc0ac\uc6a9\ub41c \ud45c\ub97c \ub2e4\uc2dc \ub80c\ub354\ub9c1\ud569\ub2c8\ub2e4.\n\n\uc2e4\ud589 \ucde8\uc18c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
            {"IDS_DONT_SHOW_FAT_WARNING_AGAIN",
            "\uc774 \ub300\ud654 \uc0c1\uc790\ub97c \ub2e4\uc2dc \ud45c\uc2dc \uc548 \ud568(D)"},
            {"IDK_DONT_SHOW_FAT_WARNING_AGAIN_KEY", KeyEvent.VK_D}, {"IDS_IN", " \uc704\uce58: "},
            {"IDS_OUTLINE_PANE", " \uac1c\uc694 \uc601\uc5ed"}, {"IDS_OUTPUT_PANE", " \ucd9c\ub825 \uc601\uc5ed"},
            {"IDS_IS_SELECTED", " \uc774(\uac00) \uc120\ud0dd\ub428 "},
            {"IDS_IMAGE_RENDERING_ERROR_MSG",
            "\t \uc774 \ud45c\ub294 \ub80c\ub354\ub9c1\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \n (\uc774\ud6c4 \ubc84\uc804\uc73c\ub85c \uc791\uc131\ub41c \ud45c\uc77c \uc218 \uc788\uc74c)"},
            {"IDS_OUTOFMEMORY_ERROR_MSG",
            "\t \uc774 \ud45c\ub294 \uba54\ubaa8\ub9ac \ubd80\uc871\uc73c\ub85c \uc778\ud574 \n \ub80c\ub354\ub9c1\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
            {"IDS_UNICODE_DEFAULT_TITLE", "\uc720\ub2c8\ucf54\ub4dc \ubaa8\ub4dc"},
            {"IDS_UNICODE_DEFAULT_USE_UNICODE", "\uc720\ub2c8\ucf54\ub4dc \uc778\ucf54\ub529 \uc0ac\uc6a9"},
            {"IDS_UNICODE_DEFAULT_USE_LOCALE", "\ub85c\ucf00\uc77c \uc778\ucf54\ub529 \uc0ac\uc6a9"},
            {"IDS_UNICODE_DEFAULT_HELP", "\ub3c4\uc6c0\ub9d0"},
            {"IDS_UNICODE_DEFAULT_MSG",
            "IBM SPSS Statistics\uc758 \uc774 \ubc84\uc804\uc740 \uc720\ub2c8\ucf54\ub4dc \ubb38\uc790 \uc778\ucf54\ub529\uc73c\ub85c \uc2dc\uc791\ud569\ub2c8\ub2e4. \uc774\ub294 \ubb38\uc790\ubcc0\uc218\uc640 \uae30\ud0c0 \ud14d\uc2a4\ud2b8\uc5d0 \uc601\ud5a5\uc744 \ubbf8\uce69\ub2c8\ub2e4. \uc774\uc804 \ubc84\uc804\uc740 \uc0ac\uc6a9\uc790\uc758 \uad6d\uac00 \ubc0f \uc5b8\uc5b4(\ub85c\ucf00\uc77c)\uac00 \uacb0\uc815\ud55c \uc804\ud1b5 \uc778\ucf54\ub529\uc73c\ub85c \uc2dc\uc791\ud588\uc2b5\ub2c8\ub2e4.\n\n16.0 \uc774\uc804 \ub9b4\ub9ac\uc2a4\uc640 \ud638\ud658\ub418\ub294 \ub370\uc774\ud130 \ud30c\uc77c\ub85c \uc800\uc7a5\ud574\uc57c \ud560 \uacbd\uc6b0 \ub85c\ucf00\uc77c(\ucf54\ub4dc \ud398\uc774\uc9c0) \uc778\ucf54\ub529\uc73c\ub85c \uc804\ud658\ud558\uc2ed\uc2dc\uc624.\n\n\uc804\ud1b5 \uc778\ucf54\ub529\uc758 Statistics \ub370\uc774\ud130 \ud30c\uc77c\uc774 \uc720\ub2c8\ucf54\ub4dc \uc778\ucf54\ub529\uc73c\ub85c \uc5f4\ub9b4 \uacbd\uc6b0 \ubaa8\ub4e0 \ubb38\uc790\ubcc0\uc218\uc758 \uc815\uc758\ub41c \ub108\ube44\uac00 \uc138 \ubc30\uac00 \ub429\ub2c8\ub2e4."},
            {"IDS_RECONNECT_ATTEMPT_TITLE", "\ub2e4\uc2dc \uc5f0\uacb0 \uc2dc\ub3c4 \uc911"},
            {"IDS_RECONNECT_ATTEMPT_TEXT",
            "SPSS Statistics Server\uc5d0 \uc5f0\uacb0\ud558\ub294 \ub370 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.\n\nSPSS Statistics\uac00 \uc790\ub3d9\uc73c\ub85c \ub2e4\uc2dc \uc5f0\uacb0\uc744 \uc2dc\ub3c4 \uc911\uc785\ub2c8\ub2e4.\n\ub2e4\uc2dc \uc5f0\uacb0\uc744 \ucde8\uc18c\ud560 \uacbd\uc6b0 \ud604\uc7ac \uc138\uc158\uc774 \uc885\ub8cc\ub429\ub2c8\ub2e4."},
            {"IDS_RECONNECT_PROGRESS_TEXT", "\ub0a8\uc740 \uc2dc\uac04(%s)"},
            {"IDS_RECONNECT_ATTEMPT_CLOSE", "\ub2e4\uc2dc \uc5f0\uacb0 \ucde8\uc18c(R)"},
            {"IDK_RECONNECT_ATTEMPT_CLOSE_KEY", KeyEvent.VK_R},
            {"IDS_CANCEL_RECONNECT_TEXT", "\ucde8\uc18c\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"},
            {"copy_to_viewer", "\ubdf0\uc5b4\uc5d0 \ubcf5\uc0ac(V)"},
            {"copy_to_viewer_TOOLTIP", "\ubdf0\uc5b4\uc5d0 \ubcf5\uc0ac"}, {"copy_to_viewer_KEY", KeyEvent.VK_V},
            {"copy_chart_to_viewer", "\ucc28\ud2b8(H)"},
            {"copy_chart_to_viewer_TOOLTIP", "\ubdf0\uc5b4\uc5d0 \ucc28\ud2b8 \ubcf5\uc0ac"},
            {"copy_chart_to_viewer_KEY", KeyEvent.VK_H},
            {"copy_chart_histogram_to_viewer", "\ucc28\ud2b8 - \ud788\uc2a4\ud1a0\uadf8\ub7a8(G)"},
            {"copy_chart_histogram_to_viewer_TOOLTIP",
            "\ubdf0\uc5b4\uc5d0 \ucc28\ud2b8 - \ud788\uc2a4\ud1a0\uadf8\ub7a8 \ubcf5\uc0ac"},
            {"copy_chart_histogram_to_viewer_KEY", KeyEvent.VK_G},
            {"copy_chart_dotplot_to_viewer", "\ucc28\ud2b8 - \uc810\ub3c4\ud45c(P)"},
            {"copy_chart_dotplot_to_viewer_TOOLTIP",
            "\ubdf0\uc5b4\uc5d0 \ucc28\ud2b8 - \uc810\ub3c4\ud45c \ubcf5\uc0ac"},
            {"copy_chart_dotplot_to_viewer_KEY", KeyEvent.VK_P}, {"copy_map_to_viewer", "\uc9c0\ub3c4(M)"},
            {"copy_map_to_viewer_TOOLTIP", "\ubdf0\uc5b4\uc5d0 \uc9c0\ub3c4 \ubcf5\uc0ac"},
            {"copy_map_to_viewer_KEY", KeyEvent.VK_M}, {"copy_model_to_viewer", "\ubaa8\ud615(M)"},
            {"copy_model_to_viewer_TOOLTIP", "\ubdf0\uc5b4\uc5d0 \ubaa8\ud615 \ubcf5\uc0ac"},
            {"copy_model_to_viewer_KEY", KeyEvent.VK_M}, {"copy_table_to_viewer", "\ud45c(T)"},
            {"copy_table_to_viewer_TOOLTIP", "\ubdf0\uc5b4\uc5d0 \ud45c \ubcf5\uc0ac"},
            {"copy_table_to_viewer_KEY", KeyEvent.VK_T},
            {"copy_fit_statistics_table_to_viewer", "\ud45c - \ubaa8\ud615 \uc801\ud569 \ud1b5\uacc4\ub7c9(F)"},
            {"copy_fit_statistics_table_to_viewer_TOOLTIP",
            "\ubdf0\uc5b4\uc5d0 \ubaa8\ud615 \uc801\ud569 \ud1b5\uacc4\ub7c9 \ud45c \ubcf5\uc0ac"},
            {"copy_fit_statistics_table_to_viewer_KEY", KeyEvent.VK_F},
            {"copy_series_with_outliers_table_to_viewer", "\ud45c - \uc774\uc0c1\uac12(O)"},
            {"copy_series_with_outliers_table_to_viewer_TOOLTIP",
            "\ubdf0\uc5b4\uc5d0 \uc774\uc0c1\uac12 \uacc4\uc5f4 \ud45c \ubcf5\uc0ac"},
            {"copy_series_with_outliers_table_to_viewer_KEY", KeyEvent.VK_O},
            {"copy_correlations_table_to_viewer", "\uc0c1\uad00\ud589\ub82c(C)"},
            {"copy_correlations_table_to_viewer_TOOLTIP", "\ubdf0\uc5b4\uc5d0 \uc0c1\uad00\ud589\ub82c \ubcf5\uc0ac"},
            {"copy_correlations_table_to_viewer_KEY", KeyEvent.VK_C},
            {"copy_covariance_table_to_viewer", "\uacf5\ubd84\uc0b0 \ud589\ub82c(V)"},
            {"copy_covariance_table_to_viewer_TOOLTIP",
            "\ubdf0\uc5b4\uc5d0 \uacf5\ubd84\uc0b0 \ud589\ub82c \ubcf5\uc0ac"},
            {"copy_covariance_table_to_viewer_KEY", KeyEvent.VK_V},
            {"copy_time_series_plot_to_viewer", "\uc2dc\uacc4\uc5f4 \ub3c4\ud45c(T)"},
            {"copy_time_series_plot_to_viewer_TOOLTIP",
            "\ubdf0\uc5b4\uc5d0 \uc2dc\uacc4\uc5f4 \ub3c4\ud45c \ubcf5\uc0ac"},
            {"copy_time_series_plot_to_viewer_KEY", KeyEvent.VK_T},
            {"copy_forecasted_values_table_to_viewer", "\ud45c - \uc608\uce21\uac12(F)"},
            {"copy_forecasted_values_table_to_viewer_TOOLTIP",
            "\ubdf0\uc5b4\uc5d0 \uc608\uce21\uac12 \ud45c \ubcf5\uc0ac"},
            {"copy_forecasted_values_table_to_viewer_KEY", KeyEvent.VK_F},
            {"copy_scenario_definition_table_to_viewer", "\ud45c - \uc2dc\ub098\ub9ac\uc624 \uc815\uc758(D)"},
            {"copy_scenario_definition_table_to_viewer_TOOLTIP",
            "\ubdf0\uc5b4\uc5d0 \uc2dc\ub098\ub9ac\uc624 \uc815\uc758 \ud45c \ubcf5\uc0ac"},
            {"copy_scenario_definition_table_to_viewer_KEY", KeyEvent.VK_D}, {"copy_image_to_viewer", "\uc2a4\ub0c5\uc0f7(S)"},
            {"copy_image_to_viewer_TOOLTIP", "\ubdf0\uc5b4\uc5d0 \uc2a4\ub0c5\uc0f7 \ubcf5\uc0ac"},
            {"copy_image_to_viewer_KEY", KeyEvent.VK_S}, {"copy_object", "\uac1c\uccb4 \ubcf5\uc0ac(O)"},
            {"copy_object_TOOLTIP", "\ud074\ub9bd\ubcf4\ub4dc\uc5d0 \ubcf5\uc0ac"}, {"copy_object_KEY", KeyEvent.VK_O},
            {"copy_chart_to_clipboard", "\ucc28\ud2b8(H)"},
            {"copy_chart_to_clipboard_TOOLTIP", "\ud074\ub9bd\ubcf4\ub4dc\uc5d0 \ucc28\ud2b8 \ubcf5\uc0ac"},
            {"copy_chart_to_clipboard_KEY", KeyEvent.VK_H},
            {"copy_chart_histogram_to_clipboard", "\ucc28\ud2b8 - \ud788\uc2a4\ud1a0\uadf8\ub7a8(G)"},
            {"copy_chart_histogram_to_clipboard_TOOLTIP",
            "\ubdf0\uc5b4\uc5d0 \ucc28\ud2b8 - \ud788\uc2a4\ud1a0\uadf8\ub7a8 \ubcf5\uc0ac"},
            {"copy_chart_histogram_to_clipboard_KEY", KeyEvent.VK_G},
            {"copy_chart_dotplot_to_clipboard", "\ucc28\ud2b8 - \uc810\ub3c4\ud45c(P)"},
            {"copy_chart_dotplot_to_clipboard_TOOLTIP",
            "\ubdf0\uc5b4\uc5d0 \ucc28\ud2b8 - \uc810\ub3c4\ud45c \ubcf5\uc0ac"},
            {"copy_chart_dotplot_to_clipboard_KEY", KeyEvent.VK_P}, {"copy_map_to_clipboard", "\uc9c0\ub3c4(M)"},
            {"copy_map_to_clipboard_TOOLTIP", "\ud074\ub9bd\ubcf4\ub4dc\uc5d0 \uc9c0\ub3c4 \ubcf5\uc0ac"},
            {"copy_map_to_clipboard_KEY", KeyEvent.VK_M}, {"copy_model_to_clipboard", "\ubaa8\ud615(M)"},
            {"copy_model_to_clipboard_TOOLTIP", "\ud074\ub9bd\ubcf4\ub4dc\uc5d0 \ubaa8\ud615 \ubcf5\uc0ac"},
            {"copy_model_to_clipboard_KEY", KeyEvent.VK_M}, {"copy_table_to_clipboard", "\ud45c(T)"},
            {"copy_table_to_clipboard_TOOLTIP", "\ud074\ub9bd\ubcf4\ub4dc\uc5d0 \ud45c \ubcf5\uc0ac"},
            {"copy_table_to_clipboard_KEY", KeyEvent.VK_T}, {"copy_image_to_clipboard", "\uc2a4\ub0c5\uc0f7(S)"},
            {"copy_image_to_clipboard_TOOLTIP", "\ud074\ub9bd\ubcf4\ub4dc\uc5d0 \uc2a4\ub0c5\uc0f7 \ubcf5\uc0ac"},
            {"copy_image_to_clipboard_KEY", KeyEvent.VK_S},
            {"copy_fit_statistics_table_to_clipboard", "\ud45c - \ubaa8\ud615 \uc801\ud569 \ud1b5\uacc4\ub7c9(F)"},
            {"copy_fit_statistics_table_to_clipboard_TOOLTIP",
            "\ud074\ub9bd\ubcf4\ub4dc\uc5d0 \ubaa8\ud615 \uc801\ud569 \ud1b5\uacc4\ub7c9 \ud45c \ubcf5\uc0ac"},
            {"copy_fit_statistics_table_to_clipboard_KEY", KeyEvent.VK_F},
            {"copy_series_with_outliers_table_to_clipboard", "\ud45c - \uc774\uc0c1\uac12(O)"},
            {"copy_series_with_outliers_table_to_clipboard_TOOLTIP",
            "\ud074\ub9bd\ubcf4\ub4dc\uc5d0 \uc774\uc0c1\uac12 \uacc4\uc5f4 \ud45c \ubcf5\uc0ac"},
            {"copy_series_with_outliers_table_to_clipboard_KEY", KeyEvent.VK_O},
            {"copy_correlations_table_to_clipboard", "\uc0c1\uad00\ud589\ub82c(C)"},
            {"copy_correlations_table_to_clipboard_TOOLTIP",
            "\ud074\ub9bd\ubcf4\ub4dc\uc5d0 \uc0c1\uad00\ud589\ub82c \ubcf5\uc0ac"},
            {"copy_correlations_table_to_clipboard_KEY", KeyEvent.VK_C},
            {"copy_covariance_table_to_clipboard", "\uacf5\ubd84\uc0b0 \ud589\ub82c(V)"},
            {"copy_covariance_table_to_clipboard_TOOLTIP",
            "\ud074\ub9bd\ubcf4\ub4dc\uc5d0 \uacf5\ubd84\uc0b0 \ud589\ub82c \ubcf5\uc0ac"},
            {"copy_covariance_table_to_clipboard_KEY", KeyEvent.VK_V},
            {"copy_time_series_plot_to_clipboard", "\uc2dc\uacc4\uc5f4 \ub3c4\ud45c(T)"},
            {"copy_time_series_plot_to_clipboard_TOOLTIP",
            "\ud074\ub9bd\ubcf4\ub4dc\uc5d0 \uc2dc\uacc4\uc5f4 \ub3c4\ud45c \ubcf5\uc0ac"},
            {"copy_time_series_plot_to_clipboard_KEY", KeyEvent.VK_T},
            {"copy_forecasted_values_table_to_clipboard", "\ud45c - \uc608\uce21\uac12(F)"},
            {"copy_forecasted_values_table_to_clipboard_TOOLTIP",
            "\ubdf0\uc5b4\uc5d0 \uc608\uce21\uac12 \ud45c \ubcf5\uc0ac"},
            {"copy_forecasted_values_table_to_clipboard_KEY", KeyEvent.VK_F},
            {"copy_scenario_definition_table_to_clipboard", "\ud45c - \uc2dc\ub098\ub9ac\uc624 \uc815\uc758(D)"},
            {"copy_scenario_definition_table_to_clipboard_TOOLTIP",
            "\ubdf0\uc5b4\uc5d0 \uc2dc\ub098\ub9ac\uc624 \uc815\uc758 \ud45c \ubcf5\uc0ac"},
            {"copy_scenario_definition_table_to_clipboard_KEY", KeyEvent.VK_D},
            {"print_settings", "\uc778\uc1c4 \uc124\uc815(P)..."},
            {"print_settings_TOOLTIP", "\uc778\uc1c4 \uc124\uc815 \ud45c\uc2dc"}, {"print_settings_KEY", KeyEvent.VK_P},
            {"view_sort", "\uc815\ub82c(S)"}, {"view_sort_TOOLTIP", "\uc815\ub82c"}, {"view_sort_KEY", KeyEvent.VK_S},
            {"sort_by_confidence", "\uc2e0\ub8b0\ub3c4(C)"},
            {"sort_by_confidence_TOOLTIP", "\uc2e0\ub8b0\ub3c4\ub85c \uc815\ub82c"}, {"sort_by_confidence_KEY", KeyEvent.VK_C},
            {"sort_by_support", "\uaddc\uce59 \uc9c0\uc9c0\ub3c4(P)"},
            {"sort_by_support_TOOLTIP", "\uaddc\uce59 \uc9c0\uc9c0\ub3c4\ub85c \uc815\ub82c"},
            {"sort_by_support_KEY", KeyEvent.VK_P}, {"sort_by_lift", "\ub9ac\ud504\ud2b8(L)"},
            {"sort_by_lift_TOOLTIP", "\ub9ac\ud504\ud2b8\ub85c \uc815\ub82c"}, {"sort_by_lift_KEY", KeyEvent.VK_L},
            {"sort_by_ant_support", "\uc870\uac74 \uc9c0\uc9c0\ub3c4(A)"},
            {"sort_by_ant_support_TOOLTIP", "\uc870\uac74 \uc9c0\uc9c0\ub3c4\ub85c \uc815\ub82c"},
            {"sort_by_ant_support_KEY", KeyEvent.VK_A}, {"sort_by_deployability", "\uc804\uac1c\ub2a5\ub825(D)"},
            {"sort_by_deployability_TOOLTIP", "\uc804\uac1c\ub2a5\ub825\uc73c\ub85c \uc815\ub82c"},
            {"sort_by_deployability_KEY", KeyEvent.VK_D}, {"view_highlight", "\uac15\uc870(H)"},
            {"view_highlight_TOOLTIP", "\ubaa8\ud615 \uac15\uc870"}, {"view_highlight_KEY", KeyEvent.VK_H},
            {"view_top_models", "\uc0c1\uc704 \ubaa8\ud615(T)"},
            {"view_top_models_TOOLTIP", "\uc0c1\uc704 \ubaa8\ud615 \ubcf4\uae30"}, {"view_top_models_KEY", KeyEvent.VK_T},
            {"view_single_series", "\ub2e8\uc77c \uacc4\uc5f4(S)"},
            {"view_single_series_TOOLTIP", "\uac1c\ubcc4 \uacc4\uc5f4 \ubcf4\uae30"}, {"view_single_series_KEY", KeyEvent.VK_S},
            {"view_all_series", "\ubaa8\ub4e0 \uacc4\uc5f4(A)"},
            {"view_all_series_TOOLTIP", "\ubaa8\ub4e0 \uacc4\uc5f4 \ubcf4\uae30"}, {"view_all_series_KEY", KeyEvent.VK_A},
            {"view_models_with_no_inputs", "\uc785\ub825 \uc5c6\ub294 \ubaa8\ud615(N)"},
            {"view_models_with_no_inputs_TOOLTIP", "\uc785\ub825 \uc5c6\ub294 \ubaa8\ud615 \ubcf4\uae30"},
            {"view_models_with_no_inputs_KEY", KeyEvent.VK_N},
            {"view_impact_diagram_single_series",
            "\ub2e8\uc77c \uacc4\uc5f4\uc5d0 \ub300\ud55c \uc601\ud5a5 \ub2e4\uc774\uc5b4\uadf8\ub7a8(I)"},
            {"view_impact_diagram_single_series_TOOLTIP",
            "\ub2e8\uc77c \uacc4\uc5f4\uc5d0 \ub300\ud55c \uc601\ud5a5 \ub2e4\uc774\uc5b4\uadf8\ub7a8 \ubcf4\uae30"},
            {"view_impact_diagram_single_series_KEY", KeyEvent.VK_I},
            {"view_impact_diagram_selected_series", "\uc601\ud5a5 \ub2e4\uc774\uc5b4\uadf8\ub7a8 \uc791\uc131(I)"},
            {"view_impact_diagram_selected_series_TOOLTIP",
            "\uc120\ud0dd\ub41c \uacc4\uc5f4\uc5d0 \ub300\ud55c \uc601\ud5a5 \ub2e4\uc774\uc5b4\uadf8\ub7a8 \uc791\uc131"},
            {"view_impact_diagram_selected_series_KEY", KeyEvent.VK_I},
            {"view_relations_for_series", "\uacc4\uc5f4\uc758 \uad00\uacc4 \uac15\uc870(R)"},
            {"view_relations_for_series_TOOLTIP", "\uc120\ud0dd\ub41c \uacc4\uc5f4\uc758 \uad00\uacc4 \uac15\uc870"},
            {"view_relations_for_series_KEY", KeyEvent.VK_R}, {"view_zoom", "\ud655\ub300/\ucd95\uc18c(Z)"},
            {"view_zoom_TOOLTIP", "\ud655\ub300/\ucd95\uc18c"}, {"view_zoom_KEY", KeyEvent.VK_Z},
            {"view_select", "\uc120\ud0dd(E)"}, {"view_select_TOOLTIP", "\uc120\ud0dd"}, {"view_select_KEY", KeyEvent.VK_E},
            {"view_root_causes", "\uadfc\ubcf8 \uc6d0\uc778(R)"},
            {"view_root_causes_TOOLTIP", "\uadfc\ubcf8 \uc6d0\uc778"}, {"view_root_causes_KEY", KeyEvent.VK_R},
            {"view_impact_diagram_effects_of_series", "\uacc4\uc5f4 \ud6a8\uacfc(E)"},
            {"view_impact_diagram_effects_of_series_TOOLTIP", "\uacc4\uc5f4 \ud6a8\uacfc"},
            {"view_impact_diagram_effects_of_series_KEY", KeyEvent.VK_E},
            {"view_impact_diagram_causes_of_series", "\uacc4\uc5f4 \uc6d0\uc778(C)"},
            {"view_impact_diagram_causes_of_series_TOOLTIP", "\uacc4\uc5f4 \uc6d0\uc778"},
            {"view_impact_diagram_causes_of_series_KEY", KeyEvent.VK_C},
            {"view_impact_diagram_increase_levels", "\uc218\uc900 \uc99d\uac00(I)"},
            {"view_impact_diagram_increase_levels_TOOLTIP", "\uc218\uc900 \uc99d\uac00"},
            {"view_impact_diagram_increase_levels_KEY", KeyEvent.VK_I},
            {"view_impact_diagram_decrease_levels", "\uc218\uc900 \uac10\uc18c(D)"},
            {"view_impact_diagram_decrease_levels_TOOLTIP", "\uc218\uc900 \uac10\uc18c"},
            {"view_impact_diagram_decrease_levels_KEY", KeyEvent.VK_D},
            {"view_model_fit_statistics", "\ubaa8\ud615 \uc801\ud569 \ud1b5\uacc4\ub7c9(F)"},
            {"view_model_fit_statistics_TOOLTIP", "\ubaa8\ud615 \uc801\ud569 \ud1b5\uacc4\ub7c9 \ud45c \ubcf4\uae30"},
            {"view_model_fit_statistics_KEY", KeyEvent.VK_F}, {"view_series_with_outliers", "\uc774\uc0c1\uac12 \uacc4\uc5f4(O)"},
            {"view_series_with_outliers_TOOLTIP", "\uc774\uc0c1\uac12 \uacc4\uc5f4 \ud45c \ubcf4\uae30"},
            {"view_series_with_outliers_KEY", KeyEvent.VK_O}, {"view_forecasted_values", "\uc608\uce21\uac12(F)"},
            {"view_forecasted_values_TOOLTIP", "\uc608\uce21\uac12 \ud45c \ubcf4\uae30"},
            {"view_forecasted_values_KEY", KeyEvent.VK_F},
            {"view_scenario_definition", "\uc2dc\ub098\ub9ac\uc624 \uc815\uc758(S)"},
            {"view_scenario_definition_TOOLTIP", "\uc2dc\ub098\ub9ac\uc624 \uc815\uc758 \ud45c \ubcf4\uae30"},
            {"view_scenario_definition_KEY", KeyEvent.VK_S}, {"view_correlations_table", "\uc0c1\uad00\ud589\ub82c(C)"},
            {"view_correlations_table_TOOLTIP", "\uc0c1\uad00\ud589\ub82c \ubcf4\uae30"},
            {"view_correlations_table_KEY", KeyEvent.VK_C}, {"view_covariance_table", "\uacf5\ubd84\uc0b0 \ud589\ub82c(V)"},
            {"view_covariance_table_TOOLTIP", "\uacf5\ubd84\uc0b0 \ud589\ub82c \ubcf4\uae30"},
            {"view_covariance_table_KEY", KeyEvent.VK_V}, {"view_time_series_plot", "\uc2dc\uacc4\uc5f4 \ub3c4\ud45c(T)"},
            {"view_time_series_plot_TOOLTIP", "\uc2dc\uacc4\uc5f4 \ub3c4\ud45c \ubcf4\uae30"},
            {"view_time_series_plot_KEY", KeyEvent.VK_T}, {"zoom_in", "+(I)"}, {"zoom_in_TOOLTIP", "\ud655\ub300"},
            {"zoom_in_KEY", KeyEvent.VK_I}, {"zoom_out", "-(O)"}, {"zoom_out_TOOLTIP", "\ucd95\uc18c"}, {"zoom_out_KEY", KeyEvent.VK_O},
            {"zoom_level_1", "100%"}, {"zoom_level_1_TOOLTIP", "100%\ub85c \ud655\ub300/\ucd95\uc18c"},
            {"zoom_level_1_KEY", KeyEvent.VK_1}, {"zoom_level_2", "110%"},
            {"zoom_level_2_TOOLTIP", "110%\ub85c \ud655\ub300/\ucd95\uc18c"}, {"zoom_level_2_KEY", KeyEvent.VK_0},
            {"zoom_level_3", "125%"}, {"zoom_level_3_TOOLTIP", "125%\ub85c \ud655\ub300/\ucd95\uc18c"},
            {"zoom_level_3_KEY", KeyEvent.VK_2}, {"zoom_level_4", "150%"},
            {"zoom_level_4_TOOLTIP", "150%\ub85c \ud655\ub300/\ucd95\uc18c"}, {"zoom_level_4_KEY", KeyEvent.VK_5},
            {"zoom_level_5", "175%"}, {"zoom_level_5_TOOLTIP", "175%\ub85c \ud655\ub300/\ucd95\uc18c"},
            {"zoom_level_5_KEY", KeyEvent.VK_7}, {"zoom_level_6", "200%"},
            {"zoom_level_6_TOOLTIP", "200%\ub85c \ud655\ub300/\ucd95\uc18c"}, {"zoom_level_6_KEY", KeyEvent.VK_2},
            {"zoom_level_7", "300%"}, {"zoom_level_7_TOOLTIP", "300%\ub85c \ud655\ub300/\ucd95\uc18c"},
            {"zoom_level_7_KEY", KeyEvent.VK_3}, {"zoom_level_8", "350%"},
            {"zoom_level_8_TOOLTIP", "350%\ub85c \ud655\ub300/\ucd95\uc18c"}, {"zoom_level_8_KEY", KeyEvent.VK_5},
            {"zoom_level_9", "400%"}, {"zoom_level_9_TOOLTIP", "400%\ub85c \ud655\ub300/\ucd95\uc18c"},
            {"zoom_level_9_KEY", KeyEvent.VK_4}, {"zoom_level_10", "800%"},
            {"zoom_level_10_TOOLTIP", "800%\ub85c \ud655\ub300/\ucd95\uc18c"}, {"zoom_level_10_KEY", KeyEvent.VK_8},
            {"view_pan", "\uc774\ub3d9(P)"}, {"view_pan_TOOLTIP", "\uc774\ub3d9"}, {"view_pan_KEY", KeyEvent.VK_P},
            {"pan_left", "\uc67c\ucabd(L)"}, {"pan_left_TOOLTIP", "\uc67c\ucabd\uc73c\ub85c \uc774\ub3d9"},
            {"pan_left_KEY", KeyEvent.VK_L}, {"pan_right", "\uc624\ub978\ucabd(R)"},
            {"pan_right_TOOLTIP", "\uc624\ub978\ucabd\uc73c\ub85c \uc774\ub3d9"}, {"pan_right_KEY", KeyEvent.VK_R},
            {"pan_up", "\uc704\ub85c(U)"}, {"pan_up_TOOLTIP", "\uc704\ub85c \uc774\ub3d9"}, {"pan_up_KEY", KeyEvent.VK_U},
            {"pan_down", "\uc544\ub798\ub85c(D)"}, {"pan_down_TOOLTIP", "\uc544\ub798\ub85c \uc774\ub3d9"},
            {"pan_down_KEY", KeyEvent.VK_D}, {"output_first_page", "\uccab \ud398\uc774\uc9c0(F)"},
            {"output_first_page_TOOLTIP", "\uccab \ud398\uc774\uc9c0"}, {"output_first_page_KEY", KeyEvent.VK_F},
            {"output_previous_page", "\uc774\uc804 \ud398\uc774\uc9c0(R)"},
            {"output_previous_page_TOOLTIP", "\uc774\uc804 \ud398\uc774\uc9c0"}, {"output_previous_page_KEY", KeyEvent.VK_R},
            {"output_next_page", "\ub2e4\uc74c \ud398\uc774\uc9c0(N)"},
            {"output_next_page_TOOLTIP", "\ub2e4\uc74c \ud398\uc774\uc9c0"}, {"output_next_page_KEY", KeyEvent.VK_N},
            {"output_last_page", "\ub9c8\uc9c0\ub9c9 \ud398\uc774\uc9c0(L)"},
            {"output_last_page_TOOLTIP", "\ub9c8\uc9c0\ub9c9 \ud398\uc774\uc9c0"}, {"output_last_page_KEY", KeyEvent.VK_L},
            {"drag_drop_unrecognized_file_type",
            "\ud30c\uc77c \uc720\ud615\uc774 \uc778\uc2dd\ub418\uc9c0 \uc54a\uc74c"},
            {"drag_drop_open_syntax_editor", "\uba85\ub839\ubb38 \ud3b8\uc9d1\uae30\uc5d0\uc11c \uc5f4\uae30"},
            {"drag_drop_open_output_viewer", "\ucd9c\ub825 \ubdf0\uc5b4\uc5d0\uc11c \uc5f4\uae30"},
            {"drag_drop_open_scripting_editor", "\uc2a4\ud06c\ub9bd\ud2b8 \ud3b8\uc9d1\uae30\uc5d0\uc11c \uc5f4\uae30"},
            {"drag_drop_open_data_editor", "\ub370\uc774\ud130 \ud3b8\uc9d1\uae30\uc5d0\uc11c \uc5f4\uae30"},
            {"drag_drop_open_multiple_syntax_editor", "{0} \uba85\ub839\ubb38 \ud3b8\uc9d1\uae30 \uc5f4\uae30 \ucc3d"},
            {"drag_drop_open_multiple_output_viewer", "{0} \ucd9c\ub825 \ubdf0\uc5b4 \uc5f4\uae30 \ucc3d"},
            {"drag_drop_open_multiple_scripting_editor",
            "{0} \uc2a4\ud06c\ub9bd\ud2b8 \ud3b8\uc9d1\uae30 \uc5f4\uae30 \ucc3d"},
            {"drag_drop_open_multiple_data_editor", "{0} \ub370\uc774\ud130 \ud3b8\uc9d1\uae30 \uc5f4\uae30 \ucc3d"},
            {"drag_drop_drop_files_here", "\uc5ec\uae30\uc5d0 \ud30c\uc77c \ub193\uae30..."},
            {"drag_drop_drop_file_here", "\uc5ec\uae30\uc5d0 \ud30c\uc77c \ub193\uae30..."},
            {"drag_drop_drop_some_files_unrecognized_part1",
            "\uc77c\ubd80 \ud30c\uc77c \uc720\ud615\uc774 \uc778\uc2dd\ub418\uc9c0 \uc54a\uc544"},
            {"drag_drop_drop_some_files_unrecognized_part2", "\uc5f4\ub9ac\uc9c0 \uc54a\uc74c"},
            {"search", "\uac80\uc0c9(S)"}, {"search_TOOLTIP", "\uac80\uc0c9"}, {"search_KEY", KeyEvent.VK_S},
            {"search_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | KeyEvent.SHIFT_DOWN_MASK)},
            {"IDS_SBAR_RECOVERY_ENABLED", "\uc790\ub3d9 \ubcf5\uad6c \uc0ac\uc6a9"},
            {"IDS_SBAR_RECOVERY_DISABLED", "\uc790\ub3d9 \ubcf5\uad6c \uc0ac\uc6a9 \uc548 \ud568"},
            {"IDS_SBAR_RECOVERY_DISABLED_CS",
            "\ud074\ub77c\uc774\uc5b8\ud2b8/\uc11c\ubc84 \ubaa8\ub4dc\uc5d0\uc11c \uc790\ub3d9 \ubcf5\uad6c\uac00 \uc0ac\uc6a9 \uc548 \ud568\uc73c\ub85c \uc124\uc815\ub428"},
            {"IDS_RECOVERY_PENDING",
            "\ubcf4\ub958 \uc911\uc778 \ubcc0\ud658\uc5d0 \ub300\ud574 \uc790\ub3d9 \ubcf5\uad6c\uac00 \uc0ac\uc6a9 \uc548 \ud568\uc73c\ub85c \uc124\uc815\ub428"},
            {"IDS_RECOVERY_PASSWORD",
            "\ube44\ubc00\ubc88\ud638\ub85c \ubcf4\ud638\ub41c \ud30c\uc77c\uc5d0 \ub300\ud574 \uc790\ub3d9 \ubcf5\uad6c\uac00 \uc0ac\uc6a9 \uc548 \ud568\uc73c\ub85c \uc124\uc815\ub428"},
            {"IDS_RECOVERY_PENDING_PASSWORD",
            "\ube44\ubc00\ubc88\ud638\ub85c \ubcf4\ud638\ub41c \ud30c\uc77c \ubc0f \ubcf4\ub958 \uc911\uc778 \ubcc0\ud658\uc5d0 \ub300\ud574 \uc790\ub3d9 \ubcf5\uad6c\uac00 \uc0ac\uc6a9 \uc548 \ud568\uc73c\ub85c \uc124\uc815\ub428"},
            {"IDS_RECOVERY_DISABLED_BY_USER",
            "\uc774 \ud30c\uc77c\uc5d0 \ub300\ud574 \uc790\ub3d9 \ubcf5\uad6c\uac00 \uc0ac\uc6a9 \uc548 \ud568\uc73c\ub85c \uc124\uc815\ub428"},
            {"IDS_RECOVERY_DISABLED_NO_WRITE",
            "\uc790\ub3d9 \ubcf5\uad6c\uac00 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5b4 \uc790\ub3d9 \ubcf5\uad6c \ud30c\uc77c \uc704\uce58\uc5d0 \uc4f8 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
            {"IDS_SBAR_RECOVERY_SAVING", "\uc790\ub3d9 \ubcf5\uad6c: \ud30c\uc77c \uc800\uc7a5 \uc911"},
            {"IDS_ENABLE_AR",
            "\uc774 \ud30c\uc77c\uc5d0 \ub300\ud574 \uc790\ub3d9 \ubcf5\uad6c\ub97c \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"},
            {"IDS_RECOVERY_NOT_FOUND",
            "\ud604\uc7ac \uc0ac\uc6a9\ud560 \uc218 \uc788\ub294 \ubcf5\uc6d0\uc810\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},
            {"file_new_script_python2", "Python2"}, {"file_new_script_python2_KEY", KeyEvent.VK_P},
            {"file_new_script_python3", "Python3"}, {"file_new_script_python3_KEY", KeyEvent.VK_Y},
            {"file_new_script_basic", "\uae30\ubcf8(B)"}, {"file_new_script_basic_KEY", KeyEvent.VK_B},
            {"file_open_smartreader_SHORTCUT",
            KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"file_close_SHORTCUT",
            KeyStroke.getKeyStroke(isMacOS() ? KeyEvent.VK_W : KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"file_save_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"file_stop_processor_SHORTCUT",
            KeyStroke.getKeyStroke(KeyEvent.VK_PERIOD, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"file_print_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"analyze_tcm_forecasting_dialog", ""}, {"analyze_tcm_scenarios_dialog", ""}, {"edit_color_cell", ""},
            {"edit_color_text", ""}, {"utilities_monte_carlo_simulation_create_data_dialog", ""},
            {"utilities_monte_carlo_simulation_dialog", ""}, {"utilities_monte_carlo_simulation_model_dialog", ""},
            {"utilities_monte_carlo_simulation_simple_model_dialog", ""}};

    /**
     * Builds the merged table (contents1 followed by contents2) on first call and caches it.
     */
    @Override
    public Object[][] getContents() {
        // Lazy merge with no synchronization: two threads entering together may each build an
        // array, and the last write wins. Both arrays hold the same row references, so either
        // result is equivalent. ListResourceBundle normally calls getContents once, while loading
        // its lookup table, so this cache mainly serves direct callers.
        if (contents == null) {
            // The size is the exact sum of both tables, so the index i ends at contents.length
            // with no gap or overflow. If either table were empty the loops would still fill the
            // array completely.
            contents = new Object[contents1.length + contents2.length][];
            // i is the next free slot in the merged array. One counter serves both loops, so the
            // second loop starts writing exactly where the first one stopped. With 2 rows in
            // contents1 and 4 in contents2, i goes from 0 to 2 in the first loop and from 2 to 6
            // in the second.
            int i = 0;
            // contents1 is copied first. ListResourceBundle puts rows into a map in array order,
            // so if a key appears in both tables, the row from contents2 replaces the one from
            // contents1.
            for (Object[] entry : contents1) {
                // The rows are shared, not copied: the merged array points at the same Object[]
                // pairs as the source tables. Changing a row through the result would also change
                // contents1 or contents2.
                contents[i] = entry;
                // When the first loop ends, i equals contents1.length, which is the first index
                // reserved for contents2. Nothing resets i between the loops, and that carry-over
                // is what keeps the two tables from overwriting each other.
                i++;
            }
            // Rows of contents2 follow directly after those of contents1. For example, 3 rows in
            // contents1 and 2 in contents2 give indexes 0 to 2 from the first table and 3 to 4
            // from the second.
            for (Object[] entry : contents2) {
                // Each contents2 row lands at contents1.length plus its own position in contents2.
                // The relative order of each table is kept, so the last-in-array rule for repeated
                // keys still applies inside each table.
                contents[i] = entry;
                // After the last row, i equals contents.length. It is a local counter and is
                // discarded, so a later call that finds contents already set never touches it.
                i++;
            }
        }
        // Every call after the first returns this same cached array instance, not a fresh copy.
        return contents;
    }

    /**
     * This runs during static initialization of contents2, to choose the close shortcut key code
     * (87 on Mac, 115 elsewhere). It must not depend on any instance state.
     */
    static boolean isMacOS() {
        // If the os.name property is missing, the default "Windows" makes the check false.
        // Lower-casing first lets "Mac OS X" match the lower-case prefix.
        return System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x");
    }
}
