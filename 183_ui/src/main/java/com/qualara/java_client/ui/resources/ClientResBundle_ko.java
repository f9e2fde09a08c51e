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
		                                   KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 16)},
		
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

    
}
