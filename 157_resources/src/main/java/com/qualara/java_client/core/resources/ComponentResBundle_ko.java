/*
 * Supplies the Korean-locale table of interface text, file-filter labels, file extensions, error
 * messages and a few numeric defaults to Java's ResourceBundle machinery. The static contents
 * table is handed over whole by getContents, and ListResourceBundle turns it into a key lookup the
 * first time any key is requested. Two static helpers give callers the image resource folder and
 * the base bundle name, so they can find images and request this bundle through
 * ResourceBundle.getBundle without spelling out either string. Values have mixed types: mostly
 * String, some Integer, and a few String[] lists. A key missing here is looked up in whatever
 * parent bundle getBundle attaches.
 */
package com.qualara.java_client.core.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle requires only getContents; key lookup, key enumeration and parent fallback
 * come from the superclass. The _ko suffix is what lets ResourceBundle.getBundle pick this class
 * when the requested locale is Korean. The stored strings are templates in two syntaxes, and each
 * must be filled by the matching formatter. IDS_VARNAME_FORMAT_STR uses Formatter codes, so
 * String.format("VAR%05d", 7) gives "VAR00007". IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL_MSG uses
 * MessageFormat's {0}. Each formatter leaves the other's markers as literal text. Mnemonic entries
 * store Integer.valueOf of a char, so 'P' is stored as 80.
 */
public class ComponentResBundle_ko extends ListResourceBundle
{
	/**
	 * The path is slash-separated, with no leading slash and with a trailing slash, so a file name
	 * can be appended directly: getImageFolder() + "open.png" ends in "images/open.png". This form
	 * suits ClassLoader.getResource, which resolves from the class-path root. Class.getResource
	 * resolves a path without a leading slash relative to this class's own package, which would
	 * repeat the package directories in the path.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/core/resources/images/";

	/**
	 * The method is static, so callers can locate images without loading or instantiating the
	 * bundle. It reads only this class's constant, so the result does not depend on the Locale a
	 * caller asked for.
	 */
	public static String getImageFolder()
	{
		// The returned String is immutable, so no caller can change the folder seen by others.
		return IMAGES_DIR;
	}	

	/**
	 * Returns the fully qualified base name with no locale suffix, which is the form
	 * ResourceBundle.getBundle expects. Given that name and a Korean locale, getBundle tries
	 * candidate names such as the base name plus "_ko", and so can reach this class. Passing this
	 * class's own name as the base instead would tie the lookup to this one class and bypass
	 * locale selection.
	 */
	public static String getDefaultResourceBundleName()
	{
		// Dots are used rather than slashes because getBundle treats the base name as a class name
		// when it searches for ListResourceBundle subclasses.
		return "com.qualara.java_client.core.resources.ComponentResBundle";
	}

	/**
	 * Each row is a two-element {key, value} pair. ListResourceBundle requires a non-null String
	 * key and a non-null value; a row that breaks this makes the first lookup throw instead of
	 * skipping the row. When a key appears in more than one row, the superclass's map keeps the
	 * later row's value. The getter must match the value's type. getString casts to String, so on
	 * an Integer entry such as IDS_DEF_DE_FONT_SIZE it throws ClassCastException; use getObject
	 * there, and getStringArray for String[] entries such as IDS_HTML_COLOR_NAMES. Numeric text
	 * such as "1.25" stays a String until the caller parses it.
	 */
	static Object[][] contents = {
											// NOTE : Don't translate this string
											{ "IDS_APP_TITLE", "SPSS Statistics %1$s" },
											// NOTE : Don't translate this string
											{ "IDS_ROOT", "Statistics" },											
											{ "IDS_WINDOWS", "Windows" },
											{ "IDS_MACINTOSH", "Mac" },
											{ "IDS_LINUX", "Linux" },
											// NOTE : Don't translate this string
											{ "IDS_DEFAULT_OLANG", "Korean" },
						
											{ "IDS_DEFAULT_CHART_ASPECT_RATIO", "1.25" },
											{ "IDS_DEFAULT_CHART_FONT", "SansSerif" },
						
											{ "IDS_DEF_DE_FONT_FACE", "SansSerif" },
											{ "IDS_DEF_DE_FONT_SIZE", Integer.valueOf( 10 ) },
											{ "IDS_DEF_SYNTAX_FONT_FACE", "SansSerif" },
											{ "IDS_DEF_SYNTAX_FONT_SIZE", Integer.valueOf( 10 ) },
										
											{ "IDS_DEF_VIEWER_FONT_FACE", "SansSerif" },
											{ "IDS_DEF_VIEWER_FONT_SIZE", Integer.valueOf( 10 ) },
											{ "IDS_DEF_VIEWER_TITLE_FONT_FACE", "SansSerif" },
											{ "IDS_DEF_VIEWER_TITLE_FONT_SIZE", Integer.valueOf( 18 ) },
											{ "IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE", "SansSerif" },
											{ "IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE", Integer.valueOf( 14 ) },
											{ "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE", "Monospaced" },
											{ "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE", Integer.valueOf( 14 ) },
						
											{ "IDS_DEF_SCALE_MEASUREMENT_LEVEL", Integer.valueOf( 24 ) },
											{ "IDS_DEF_TYPELESS_MEASUREMENT_LEVEL", Integer.valueOf( 1 ) },
																						
											{ "IDS_DEF_RECENTLY_USED_FILE_LIST", Integer.valueOf( 10 ) },
											{ "IDS_DEF_MI_FONT_FACE", "SansSerif" },
											
											// NOTE : Don't translate this string
											{ "IDS_MISSING_OBS", "." },
											// NOTE : Don't translate this string
											{ "IDS_INDETERMINATE_OBS", "?" },				
											
											{ "ERR_DATA_FREE_CLIENT_MSG","<html><center>데이터가 SPSS Statistics Server로 로드되었습니다.\t<br><br>데이터 세트에 대한 분석이 가능하지만 관리자에 의해 데이터 보기가 요약(변수 보기) 정보로만 제한되었습니다.</center></html>"},
							
											{ "IDS_VARNAME_FORMAT_STR", "VAR%05d" },
											{ "IDS_SYNTAX", "명령문" },
											{ "IDS_OUTPUT", "출력결과" },
											{ "IDS_DOCUMENT", "문서" },
											{ "IDS_UNTITLED", "제목없음" },
											{ "IDS_DATASET", "데이터세트" },
											{ "IDS_VSETS_ALLVARIABLES", "모든 변수들" },
											{ "IDS_VSETS_NEWVARIABLES", "새로운 변수들" },
											{ "IDS_MISSING_VALUE", "결측값" },
							
											{ "IDS_SAV_FILE_FILTER", "SPSS Statistics(*.sav)" },
											{ "IDS_ZSAV_FILE_FILTER", "SPSS Statistics 압축 파일(*.zsav)" },
											// NOTE : Don't translate this string
											{ "IDS_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)" },
											// NOTE : Don't translate this string
											{ "IDS_SPSS_PORT_FILE_FILTER", "Portable (*.por)" },
											// NOTE : Don't translate this string
											{ "IDS_XLS_FILE_FILTER", "Excel (*.xls, *.xlsx, *.xlsm)" },
											// NOTE : Don't translate this string
											{ "IDS_EXCEL2007_FILE_FILTER", "Excel 2007 (*.xlsx, *.xlsm)" },
											// NOTE : Don't translate this string
											{ "IDS_LOTUS_FILE_FILTER", "Lotus (*.w*)" },
											// NOTE : Don't translate this string
											{ "IDS_SYLK_FILE_FILTER", "Sylk (*.slk)" },
											// NOTE : Don't translate this string
											{ "IDS_DBASE_FILE_FILTER", "dBase (*.dbf)" },
											{ "IDS_SAS_LONG_FILE_FILTER", "SAS 긴 파일 이름 (*.sas7bdat)" },
											{ "IDS_SAS_SHORT_FILE_FILTER", "SAS 짧은 파일 이름 (*.sd7)" },
											// NOTE : Don't translate this string
											{ "IDS_SAS_V6_WIN_FILE_FILTER", "SAS v6 for Windows (*.sd2)" },
											// NOTE : Don't translate this string
											{ "IDS_SAS_V6_UNIX_FILE_FILTER", "SAS v6 for Unix (*.ssd01)" },
											// NOTE : Don't translate this string
											{ "IDS_SAS_TRANSPORT_FILE_FILTER", "SAS Transport (*.xpt)" },
											// NOTE : Don't translate this string
											{ "IDS_SAS_FILES_FILTER", "SAS(*.sas7bdat, *.sd7, *.sd2, *.ssd01, *.ssd04, *.xpt)" },
											// NOTE : Don't translate this string
											{ "IDS_STATA_FILE_FILTER", "Stata (*.dta)" },
											{ "IDS_TEXT_FILES_FILTER", "텍스트 (*.txt, *.dat, *.csv, *.tab)" },
											{ "IDS_ODF_CALC_FILE_FILTER", "ODF 또는 OpenDocument Spreadsheet(*.ods)" },
											// NOTE : Don't translate this string
											{ "IDS_FILE_EXTENSION_SYSTAT", "syd;sys" },						
											// NOTE : Don't translate this string
											{ "IDS_FILE_EXTENSION_LOTUS", "wk3;wk1;wks" },
											// NOTE : Don't translate this string
											{ "IDS_FILE_EXTENSION_SAS", "sas7bdat;sd7;sd2;ssd01;ssd04;xpt" },
											// NOTE : Don't translate this string
											{ "IDS_FILE_EXTENSION_TEXT", "txt;dat;csv;tab" },					
											// NOTE : Don't translate this string
											{ "IDS_FILE_EXTENSION_XLSM", ".xlsm" },
											// NOTE : Don't translate this string
											{ "IDS_FILE_EXTENSION_ODS", ".ods" },
											// NOTE : Don't translate this string
											{ "IDS_FILE_EXTENSION_TXT", ".txt" },
											// NOTE : Don't translate this string
											{ "IDS_FILE_EXTENSION_DAT", ".dat" },
											// NOTE : Don't translate this string
											{ "IDS_FILE_EXTENSION_CSV", ".csv" },
											// NOTE : Don't translate this string
											{ "IDS_FILE_EXTENSION_TAB", ".tab" },
											// NOTE : Don't translate this string
											{ "IDS_FILE_EXTENSION_LOG", ".log" },
											// NOTE : Don't translate this string
											{ "IDS_FILE_EXTENSION_RTF", ".rtf" },
							
											{ "IDS_ERR_OUT_OF_MEMORY", "SPSS Statistics에서 메모리 관련 문제가 발생했습니다. 작업한 내용을 저장하고 종료하십시오." },
							
											{ "ERR_notHandled", "메시지 처리되지 않음" },
											{ "ERR_noError", "오류 없음" },
											{ "ERR_genericError", "운영 체제 오류" },
											{ "ERR_classError", "클래스 개체를 인스턴스화할 수 없습니다." },
											{ "ERR_notConnected", "서버가 연결되지 않았음" },
											{ "ERR_notImplemented", "요청한 기능이 구현되지 않았습니다." },
											{ "ERR_serializationError", "네트워크 직렬화 오류" },
											{ "ERR_networkError", "일반 네트워크 오류" },
											{ "ERR_illegalHeader", "잘못된 메시지 헤더" },
											{ "ERR_intProtocol", "프로토콜에 내부 오류" },
											{ "ERR_invalidUser", "잘못된 사용자 오류" },
											{ "ERR_emptyPacket", "빈 네트워크 패킷" },
											{ "ERR_internalError", "내부 서버 오류가 발생했습니다." },
											{ "ERR_cantInstantiate", "필요한 서버 개체를 인스턴스화할 수 없습니다." },
											{ "ERR_isDeleting", "삭제되는 과정에서 호출을 받으려고 시도합니다." },
											{ "ERR_unknownSerialization", "직렬화 스키마가 인식되지 않았습니다." },
											{ "ERR_proxyDeleted", "서버 프록시가 삭제되었습니다." },
											{ "ERR_applicationError", "애플리케이션 수준 오류" },
											{ "ERR_invalidArgument", "잘못된 서버 함수 인수" },
											{ "ERR_unknownFailure", "알 수 없는 내부 서버 오류가 발생했습니다." },
											{ "ERR_spawnFailed", "슬레이브 서버를 만들려는 시도가 실패했습니다." },
					
											{ "ERR_illegalPkgContext", "패키지를 해당 패키지에 대한 잘못된 컨텍스트로 인스턴스화하려고 시도합니다." },
											{ "ERR_failedConnect", "원격 서버에 연결하려는 시도가 실패했습니다." },
											{ "ERR_socketError", "일반 소켓 오류" },
											{ "ERR_logonError", "원격 서버의 잘못된 도메인/사용자 ID/비밀번호" },
											{ "ERR_fullUsers", "로그온에 실패했습니다. 너무 많은 사용자가 로그온했습니다." },
											{ "ERR_obsoleteFunction", "애플리케이션 일부에서 비활성화된 사용하지 않는 함수를 사용하려고 시도합니다." },
											{ "ERR_failedConnectActively", "원격 서버 연결이 거부되었습니다." },
											{ "ERR_failedConnectNetUnreach", "연결하지 못했습니다. 네트워크에 연결할 수 없습니다." },
											{ "ERR_failedConnectTimeout", "서버 응답 대기 중 시간 초과" },
											{ "ERR_failedCreateEnvBlock", "내부 환경 블록 생성 오류" },
											{ "ERR_logonErrorSrvPaused", "로그온에 실패했습니다. 서버가 현재 일시 중지되었습니다." },
											{ "ERR_incompatibleClientServer", "로그온에 실패했습니다. 클라이언트/서버 버전이 호환되지 않습니다." },
											{ "ERR_serverDeniedSSLClient", "연결하지 못했습니다. 서버가 SSL 클라이언트를 거부했습니다." },
											{ "ERR_serverDeniedNonSSLClient", "연결하지 못했습니다. 서버가 비SSL 클라이언트를 거부했습니다." },
											{ "ERR_invalidServerCertificate", "연결하지 못했습니다. 잘못된 서버 인증서" },
											{ "ERR_serverFailsAuthentication", "연결하지 못했습니다. 서버 인증에 실패했습니다." },
											{ "ERR_cantReadCertAuthList", "연결하지 못했습니다. 인증서 인증 목록을 읽을 수 없습니다." },
											{ "ERR_cantReadServerCertFile", "연결하지 못했습니다. 서버 인증서를 읽을 수 없습니다." },
											{ "ERR_cantLoadCryptoKeys", "연결하지 못했습니다. 암호화 키를 로드할 수 없습니다." },
											{ "ERR_cantSeedPRNG", "SSL 연결에 실패했습니다. PRNG이 시드되지 않았습니다." },
											{ "ERR_processorConnectionTerminated", "알 수 없는 오류로 인해 프로세서와의 통신이 중단되었습니다. SPSS Statistics Processor를 사용할 수 없습니다." },
											{ "ERR_processorLostCommunication", "치명적인 오류가 발생하여 클라이언트에서 서버와 더 이상 통신할 수 없습니다." },
											{ "ERR_serverFailsSSOAuthentication", "싱글 사인온 인증에 실패했습니다.\nSSO 설정을 확인하십시오.\n" },					
											
											{ "IDS_EXPORT_ERROR", "출력을 내보낼 수 없습니다. 메모리가 부족합니다." },					
						
											{ "ERR_SCRATCH_VAR_ERROR", "스크래치 변수 이름을 이름으로 사용할 수 없습니다." },
											{ "ERR_SYSTEM_VAR_ERROR", "시스템 변수 이름을 이름으로 사용할 수 없습니다." },
											{ "ERR_RESERVED_WRD_ERROR", "현재 이름에 예약된 단어가 들어 있습니다." },
											{ "ERR_DS_LENGTH_ERROR", "데이터 세트 이름은 1 - %d 바이트여야 합니다." },
											{ "ERR_DS_BAD_CHAR_ERROR", "새 데이터 세트의 이름이 잘못되었습니다. 데이터 세트 이름은 변수 이름과 동일한 규칙을 따라야 합니다." },
											{ "ERR_DS_BAD_FIRST_CHAR_ERROR", "데이터 세트 이름의 첫 문자가 잘못되었습니다." },
											{ "ERR_DS_BAD_LAST_CHAR_ERROR", "데이터 세트 이름의 마지막 문자가 잘못되었습니다." },
											{ "ERR_DS_DUP_ACTDS_NAME_ERROR", "새 데이터 세트에는 작업 데이터 세트와 같은 이름을 사용할 수 없습니다. 새 데이터 세트에 다른 이름을 선택하십시오." },
											{ "ERR_DS_DUP_OTHERDS_NAME_ERROR", "새 데이터 세트 이름이 열려 있는 다른 데이터 세트에서 이미 사용되고 있습니다. 데이터 세트의 값을 이 프로시저에서 생성된 이름으로 바꾸시겠습니까?" },
											{ "ERR_DS_DUP_OTHERFILE_NAME_ERROR", "대화 상자에 지정된 새 데이터 파일의 이름이 두 개 이상 같을 수 없습니다." },
											{ "ERR_NO_UNIQUE_VAR", "고유 변수 이름을 생성하는 중 오류가 발생했습니다. " },
											{ "ERR_DS_DUP_DS_NAME_ON_DLG_ERROR", "대화 상자에 지정된 새 데이터 세트의 이름이 두 개 이상 같을 수 없습니다." },
											{ "IDS_FORTRAN_ERROR_4309", "지정시 데이터 유형 결합이 잘못되었습니다. 문자열은 문자변수에만 지정됩니다. 숫자와 논리량은 숫자변수에만 지정됩니다. STRING 또는 NUMBER 함수를 사용하여 지정하십시오." },
											
											{ "ERR_FILE_EXIST_WARNING_MESSAGE", "이(가) 이미 있습니다. 바꾸시겠습니까?" },
											{ "ERR_FILE_DOESNT_EXIST_WARNING_MESSAGE", "파일을 찾을 수 없습니다. 올바른 파일 이름을 제공했는지 확인하십시오." },
											{ "ERR_FOLDER_DOESNT_EXIST_WARNING_MESSAGE", "폴더를 찾을 수 없습니다. 올바른 폴더 이름을 지정했는지 확인하십시오." },
											{ "ERR_FILE_CANNOT_CREATE_WARNING_MESSAGE", "이 파일을 만들 수 없습니다. 올바른 파일 이름을 제공했는지 확인하십시오." },
											{ "ERR_FILE_PASSWORD_PROTECTED_WARNING_MESSAGE", "%s 파일을 수정할 수 없습니다. 비밀번호로 보호된 파일인지 확인하십시오." },
											{ "ERR_DIR_READ_ONLY_ERROR_MESSAGE", "이 디렉토리에 저장할 권한이 없습니다." },
											{ "ERR_WIN7_LIBRARY_ROOT_ERROR_MESSAGE", "여기에 저장할 수 없습니다. 다른 위치를 선택하십시오." },
											{ "ERR_WIN7_LIBRARY_EMPTY_ERROR_MESSAGE", "여기에 저장하려면 먼저 라이브러리에 폴더를 포함해야 합니다." },
											{ "ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER", "사용자가 지정한 폴더에 저장할 수 없습니다.\n다른 위치를 선택하십시오." },
											{ "ERR_SECURITY_PRIVILEGES_OVER_NETWORK", "이 파일에 액세스할 수 없습니다.\n네트워크 드라이브에 대한 보안 권한을 확인하십시오." },
							
											{ "ERR_FILE_READ_ONLY_MESSAGE", "%s은(는) 읽기 전용입니다.\n다른 위치를 선택하십시오." },
											{ "ERR_FILE_READ_ONLY_FILE_MESSAGE", "지정된 파일 %s이(가) 읽기 전용이거나 존재하지 않으므로 디렉토리에 쓸 수 없습니다." },
											{ "ERR_FILE_EXISTS_WARNING", "%s이(가) 이미 존재합니다.\n바꾸시겠습니까?" },
											{ "ERR_FILE_EXISTS_OVERWRITE_WARNING", "다음 파일이 이미 존재합니다: %s \n기존 파일을 덮어쓰시겠습니까?" },
											
											{ "ERR_FILE_NOT_FOUND_MESSAGE", "파일을 찾지 못했습니다:\n%s\n" },
											
											{ "IDS_FILE_IN_USE_STRING", "파일 사용 중" },
											{ "ERR_FILE_IN_USE_WARNING_MESSAGE", "문서 {0}은(는) 이미 다른 사용자 또는 프로세스에서 사용 중입니다. 문서의 내용을 변경할 경우 다른 사용자가 변경한 내용을 덮어쓰거나 변경 내용을 다른 사용자가 덮어쓸 수도 있습니다.\n\n계속하시겠습니까?\n"},
							
											{ "ERR_FILE_PES_EXIST_WARNING_MESSAGE", "리포지토리에 이미 있습니다. 리포지토리에 이 개체의 새 버전을 만드시겠습니까?\n" },
											{ "ERR_DS_DOES_NOT_EXIST", "클라이언트가 요청한 데이터 세트가 서버에 없습니다." },
											{ "ERR_DS_OUT_OF_SEQ", "클라이언트와 서버 데이터 세트의 순서가 잘못됐습니다." },
											{ "ERR_UNDO_OUT_OF_SEQ", "클라이언트의 실행 취소 요청은 가장 최근 작업이 아닙니다." },
											{ "ERR_NO_HNDLR_FOR_DS_MSG", "DataSetMsg용 서버 핸들러가 아닙니다. %s이(가) 클라이언트에 의해 발송되었습니다." },
											{ "ERR_SYS_FILE_ERR", "시스템 파일 오류가 발생했습니다: %s." },
											{ "ERR_OPEN_FILE_ERR", "시스템 파일을 여는 동안 오류가 발생했습니다: %s." },
											{ "ERR_HANDLING_DS_MSG_ERR", "DataSetMsg를 처리하는 동안 알 수 없는 오류가 발생했습니다::%s." },
											{ "ERR_CONTAINER_DS_MSG_ERR", "DataSetMsg를 처리하는 동안 DataSetMsgContainer에서 알 수 없는 오류가 발생했습니다::%s." },
											{ "ERR_INVALID_ROW_RANGE", "클라이언트가 잘못된 행 범위를 요청했습니다: %s." },
											{ "ERR_COULD_NOT_SAVE_FILE", "저장 중 오류가 발생했습니다: %s" },
											{ "ERR_SAVE_ERR_SAVED_AS_X", "저장 중 오류가 발생했습니다.\n다음과 같이 저장되었습니다: %s" },
											{ "ERR_INVALID_VARIABLE", "클라이언트가 잘못된 변수를 요청했습니다." },
											{ "ERR_COULD_NOT_SET_CELL", "서버에서는 셀 값을 설정할 수 없습니다." },
											{ "ERR_SAVE_ERR_READONLY", "파일을 저장할 수 없습니다. 파일이 읽기 전용입니다.\n다음과 같이 저장되었습니다: %s" },
											{ "ERR_SAVE_ERR_SHARED", "파일을 저장할 수 없습니다. 다른 애플리케이션에서 파일을 사용 중일 수 있습니다.\n다음과 같이 저장되었습니다: %s" },
							
											{ "ERR_INVALID_SEARCH_VALUE", "대체한 텍스트가 변수의 형식 또는 유형과 매치하지 않습니다." },
											// NOTE : Make sure this message isn't too long
											{ "ERR_DATA_SOURCE_LOCKED", "데이터 소스에서 데이터를 얻을 수 없습니다.\n데이터 소스 수정이 중단되었습니다." },					
							
											// ODBC DAC Errors
											{ "ERR_ODBC_GENERIC_ERROR", "프록시에서 일반 열기 오류" },					
											{ "ERR_ODBCDAC_PKG_INSTANTIATE_ERR", "ODBC DAC 패키지가 인스턴스를 생성할 수 없습니다." },					
											{ "ERR_ODBCDAC_SYNC_MSG_ERROR", "ODBC DAC 패키지: 알 수 없는 동기 오류" },
											{ "ERR_IDS_FILE_MISSING", "쿼리 파일을 찾지 못했습니다." },					
											{ "ERR_ODBC_CONNECT_STR_EMPTY", "ODBC 연결 문자열이 비어 있습니다." },
											{ "ERR_ODBC_SELECT_STR_EMPTY", "ODBC 선택 문자열이 비어 있습니다." },
											{ "ERR_ODBC_UNKNOWN_OPEN_ERR", "알 수 없는 ODBC DAC 열기 오류" },
											{ "ERR_ODBC_UNEXPECTED_ERR", "ODBC 예기치 않은 예외:" },
											{ "ERR_ODBC_MEMORY_ERR", "ODBC 메모리 예외:" },
											{ "ERR_ODBC_DATA_SRC_UNKNOWN_ERR", "ODBC 알 수 없는 예외:" },
							
											// Text Wizard errors
											{ "ERR_TW_OPEN_ERROR_DESC", "메모리 데이터 소스에서 텍스트 마법사 문자열 스캔 실행 오류" },
											{ "ERR_TW_GENERIC_ERROR", "프록시에서 일반 열기 오류" },
											{ "ERR_TW_PKG_INSTANTIATE_ERR", "텍스트 마법사 DAC 패키지가 인스턴스를 생성할 수 없습니다." },
											{ "ERR_TW_SYNC_MSG_ERROR", "텍스트 마법사 DAC 패키지 동기 메시지 오류" },
											{ "ERR_TW_UNKNOWN_OPEN_ERR", "알 수 없는 텍스트 마법사 DAC 열기 오류" },
											{ "ERR_TW_COULD_NOT_OPEN_FILE", "텍스트 마법사 파일 열기 오류" },
											{ "ERR_TW_SEEK_ERROR", "데이터 파일 탐색 오류" },
											{ "ERR_TW_CLOSE_ERROR", "텍스트 마법사 데이터 파일 닫기 오류" },
											{ "ERR_TW_READ_ERROR", "텍스트 마법사 데이터 파일에서 데이터 읽기 오류" },
											{ "ERR_TW_INVALID_ENCODING_ERROR", "텍스트 마법사가 이 파일의 유니코드 인코딩을 지원하지 않습니다. DATA LIST 명령문을 사용하여 UTF-16 텍스트 데이터 파일을 읽을 수 있습니다." },
											
 											{ "ERR_MI_NO_VARIABLE", "정의된 Imputation_ 변수가 없습니다." },
 											{ "ERR_MI_NOT_NUMERIC", "Imputation_ 변수값은 정수이어야 합니다." },
 											{ "ERR_MI_NOT_SORTED", "데이터 세트는 대체된 데이터가 표시되기 전에 Imputation_ 변수별로 정렬해야 합니다. \n지금 데이터를 정렬하고 표시하시겠습니까?" },
 											{ "ERR_MI_WRONG_VARIABLE_TYPE", "Imputation_ 변수에 하나 이상의 음수 값이 있습니다. \n관측 데이터가 들어 있는 케이스의 경우 값은 0이어야 합니다. 대체된 데이터를 포함한 케이스의 경우 값은 양의 정수여야 합니다." },
 											{ "ERR_MI_NO_ORIGINAL_DATASET", "Imputation_ 변수는 관측 데이터가 들어 있는 케이스에 대해 0의 값을 가져야 합니다.\n그러한 케이스를 찾지 못했습니다." },
 											{ "ERR_MI_UNEQUAL_FREQUENCIES", "Imputation_ 변수 값이 같은 빈도로 발생하지 않습니다. \n케이스가 우연히 추가되거나 삭제되었는지 확인하십시오." },
 											
 											// Level Mismatch Errors
 											{ "ERR_VERSION_MISMATCH_ERROR", "소프트웨어와 같은 릴리스 수준이 아닌 원격 서버에 연결되었습니다. 소프트웨어 릴리스 수준이 매치하지 않을 경우 서버 릴리스 수준에서 출력이 만들어집니다.\n\n소프트웨어와 같은 릴리스 수준의 서버에 연결하는 방법에 대한 정보는 관리자에게 문의하십시오." },
							
											{ "IDS_FILE_CHOOSER_OPEN_DATA_LOCAL_TITLE", "데이터 열기" },
											{ "IDS_FILE_CHOOSER_OPEN_DATA_REMOTE_TITLE", "원격 파일 열기" },
											{ "IDS_FILE_CHOOSER_OPEN_SYNTAX_TITLE", "명령문 열기" },
											{ "IDS_FILE_CHOOSER_OPEN_OUTPUT_TITLE", "출력 결과 열기" },
											{ "IDS_FILE_CHOOSER_OPEN_SCRIPT_TITLE", "스크립트 열기" },
											{ "IDS_FILE_CHOOSER_RUN_SCRIPT_TITLE", "스크립트 실행" },
											{ "IDS_FILE_CHOOSER_SELECT_AUTOSCRIPT_TITLE", "자동 스크립트 선택" },
											{ "IDS_FILE_CHOOSER_SPECIFY_SCRIPT_TITLE", "스크립트 이름 지정" },
											{ "IDS_FILE_CHOOSER_OPEN_EXTENSION_BUNDLE_TITLE", "확장 번들 열기" },
											{ "IDS_FILE_CHOOSER_SAVE_DATA_LOCAL_TITLE", "데이터를 다른 이름으로 저장" },
											{ "IDS_FILE_CHOOSER_SAVE_DATA_REMOTE_TITLE", "원격 파일 저장" },
											{ "IDS_FILE_CHOOSER_SAVE_SYNTAX_TITLE", "명령문을 다른 이름으로 저장" },
											{ "IDS_FILE_CHOOSER_SAVE_OUTPUT_TITLE", "출력을 다른 이름으로 저장" },
											{ "IDS_FILE_CHOOSER_SAVE_SCRIPT_TITLE", "다른 이름으로 저장" },
											{ "IDS_FILE_CHOOSER_PASTE_BUTTON", "붙여넣기(P)" },
											{ "IDK_FILE_CHOOSER_PASTE_BUTTON_KEY", Integer.valueOf( 'P' ) },
											{ "IDS_FILE_CHOOSER_HELP_BUTTON", "도움말(H)" },
											{ "IDK_FILE_CHOOSER_HELP_BUTTON_KEY", Integer.valueOf( 'H' ) },
											{ "IDS_FILE_CHOOSER_RUN_BUTTON", "실행(R)" },
											{ "IDK_FILE_CHOOSER_RUN_BUTTON_KEY", Integer.valueOf( 'R' ) },
											{ "IDS_FILE_CHOOSER_APPLY_BUTTON", "적용(A)" },
											{ "IDK_FILE_CHOOSER_APPLY_BUTTON_KEY", Integer.valueOf( 'A' ) },
											{ "IDS_FILE_CHOOSER_REMOTE_SERVER_LABEL", "원격 서버:" },
											{ "IDS_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES", "리포지토리에서 파일 검색(R)..." },
											{ "IDK_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES_KEY", Integer.valueOf( 'R' ) },
											{ "IDS_FILE_CHOOSER_STORE_FILE_TO_PES", "리포지토리에 파일 저장(F)..." },
											{ "IDK_FILE_CHOOSER_STORE_FILE_TO_PES_KEY", Integer.valueOf( 'F' ) },
											{ "IDS_FILE_CHOOSER_LOCATE_PES_FOLDER", "리포지토리 폴더 찾기(R)..." },
											{ "IDK_FILE_CHOOSER_LOCATE_PES_FOLDER_KEY", Integer.valueOf( 'R' ) },
											{ "IDS_FILE_CHOOSER_DOWNLOAD_OVER_INTERNET", "선택한 확장 번들에 필요한 R 패키지가 인터넷에서 다운로드됩니다." },
											{ "IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT", "찾아보기(I):" },
											{ "IDS_FILE_CHOOSER_LOOK_IN_LABEL_KEY", Integer.valueOf( 'I' ) },
											{ "IDS_FILE_CHOOSER_FILE_NAME_LABEL_TEXT", "파일 이름(N):" },
											{ "IDS_FILE_CHOOSER_FILE_NAME_LABEL_KEY", Integer.valueOf( 'N' ) },
											{ "IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT", "파일 유형(T):" },
											{ "IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_KEY", Integer.valueOf( 'T' ) },
											{ "IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT", "저장 위치:" },
											{ "IDS_FILE_CHOOSER_ACCEPT_ALL_FILE_FILTER_TEXT", "모든 파일(*.*)" },
											{ "IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_TEXT", "저장 유형(T):" },
											{ "IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_KEY", Integer.valueOf( 'T' ) },
											{ "IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT", "폴더 이름(N):" },
											{ "IDS_FILE_CHOOSER_FOLDER_LABEL_KEY", Integer.valueOf( 'N' ) },
											{ "IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT", "폴더:" },
											{ "IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT", "확장 번들 파일(*.spe)" },
											{ "IDS_FILE_CHOOSER_CANCEL_BUTTON_TEXT", "취소" },
											{ "IDK_FILE_CHOOSER_CANCEL_BUTTON_KEY", Integer.valueOf( '#' ) },
											{ "IDS_FILE_CHOOSER_OPEN_BUTTON_TEXT", "열기(O)" },
											{ "IDK_FILE_CHOOSER_OPEN_BUTTON_KEY", Integer.valueOf( 'O' ) },
											{ "IDS_FILE_CHOOSER_UP_FOLDER_TOOLTIP_TEXT", "한 수준 위로" },
											{ "IDS_FILE_CHOOSER_DETAILS_VIEW_TOOLTIP_TEXT", "세부사항" },
											{ "IDS_FILE_CHOOSER_SAVE_BUTTON_TEXT", "저장(S)" },
											{ "IDK_FILE_CHOOSER_SAVE_BUTTON_KEY", Integer.valueOf( 'S' ) },
											{ "IDS_FILE_CHOOSER_NEW_FOLDER_TOOLTIP_TEXT", "새 폴더 만들기" },
											{ "IDS_FILE_CHOOSER_LIST_VIEW_TOOLTIP_TEXT", "목록" },
											{ "IDS_FILE_FOLDER_FILTER", "폴더만 표시" },
											{ "IDS_FILE_FOLDER_TEXT", "선택(L)" },
											{ "IDK_FILE_FOLDER_KEY", Integer.valueOf( 'L' ) },
											{ "IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE", "확장 번들 편집" },
											{ "IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG", "선택한 확장 번들을 설치할 수 없습니다. \nSPSS Statistics {0} 이상이 필요합니다." },
											{ "IDS_INSTALL_EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG", "선택한 확장 번들을 설치할 수 없습니다. 이 확장 번들을 설치하기 전에 \nIntegration Plug-In for R을 설치해야 합니다." },
											{ "IDS_INSTALL_EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG", "이 확장 번들의 구성 요소가 이미 있습니다. \n\n이 이전 버전을 덮어쓰시겠습니까?" },
											{ "IDS_INSTALL_EXTENSION_BUNDLE_SUCCESS_MSG", "확장 번들이 설치되었습니다." },
											{ "IDS_INSTALL_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "선택한 확장 번들을 설치할 수 없습니다. 디스크 공간이 부족합니다." },
											{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG1_TEXT", "이 확장 번들에 다음 플러그인이 필요하지만 현재 설치되어 있지 않습니다." },
											{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG2_TEXT", "확장 번들을 설치하려면 \"계속\"을 누르십시오." },
											{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG3_TEXT", "지정된 위치에 확장 번들을 설치할 수 없습니다." },
											{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG4_TEXT", "지정된 위치에 사용자 정의 대화 상자를 설치할 수 없습니다." },
											{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG5_TEXT", "다음 필수 R 패키지를 설치하지 못했습니다." },
											{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG6_TEXT", "도움말을 참조하십시오." },
											{ "IDS_INSTALL_EXTENSION_BUNDLE_TITLE1_TEXT", "필수 플러그인 없음" },
											{ "IDS_INSTALL_EXTENSION_BUNDLE_TITLE2_TEXT", "대화 상자를 설치할 수 없습니다." },
											{ "IDS_INSTALL_EXTENSION_BUNDLE_R_PROGRAMMABILITY", "Integration Plug-In for R" },
											{ "IDS_INSTALL_EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY", "Integration Plug-In for Python" },
											{ "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL_MSG", "{0} 번들이 설치되었습니다." },
											{ "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL1_MSG", "확장 번들이 설치되었습니다." },
											{ "IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG", "{0} 번들을 설치하지 못했습니다. SPSS Statistics {1} 이상이 필요합니다." },
											{ "IDS_CMDLINE_EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG", "{0} 번들을 설치하지 못했습니다. Integration Plug-In for R이 필요합니다." },
											{ "IDS_CMDLINE_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG", "{0} 번들을 설치하지 못했습니다. 지정된 위치에 설치할 수 없습니다." },
											{ "IDS_CMDLINE_EXTENSION_BUNDLE_ERR_READING_PACKAGE_MSG", "{0} 번들을 설치하지 못했습니다. 확장 번들에서 패키지 파일을 읽는 중에 오류가 발생했습니다." },
											{ "IDS_CMDLINE_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "{0} 번들을 설치하지 못했습니다. 디스크 공간이 부족합니다." },
											{ "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND1_MSG", "{0} 번들을 설치하지 못했습니다. 이 시스템에서 다음 필수 R 패키지를 찾을 수 없습니다." },
											{ "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND2_MSG", ". 필수 R 패키지를 가져오려면 다운로드를 \"예\"로 설정하여 이 유틸리티를 다시 실행하거나 필수 R 패키지를 수동으로 설치한 다음 이 유틸리티를 다시 실행하십시오." },
											{ "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND3_MSG", "{0} 번들을 설치하지 못했습니다. 다음 필수 R 패키지를 설치할 수 없습니다." },
											{ "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND4_MSG", ". 필수 R 패키지를 수동으로 설치한 다음 이 유틸리티를 다시 실행하십시오." },
											{ "ERR_EDIT_EXTENSION_BUNDLE_READING_SPE_MSG", "확장 번들을 읽는 중 오류가 발생했습니다." },
											{ "ERR_EDIT_EXTENSION_BUNDLE_SAVING_SPE_TOO_TEMP_LOC_MSG", "임시 위치에 번들 파일을 설치할 수 없습니다. 디스크 공간이 부족합니다." },
											{ "IDS_FILE_CHOOSER_ENCODING_LABEL", "인코딩(E):" },
											{ "IDK_FILE_CHOOSER_ENCODING_LABEL_KEY", Integer.valueOf( 'E' ) },
											{ "IDS_UNICODE_UTF8", "유니코드(UTF-8)" },
											{ "IDS_UNICODE_UTF16", "유니코드(UTF-16)" },
											{ "IDS_UNICODE_UTF16BE", "유니코드(UTF-16BE)" },
											{ "IDS_UNICODE_UTF16LE", "유니코드(UTF-16LE)" },
											{ "IDS_LOCAL_ENCODING", "로컬 인코딩" },
											{ "IDS_AS_DECLARED_ENCODING", "선언됨" },
											{ "IDS_AS_DECLARED_ENCODING_ERROR", "이 파일에는 인식할 수 없는 인코딩 식별자가 포함되어 있습니다. 유니코드(UTF-8) 또는 로컬 인코딩을 선택하십시오. " },
											{ "IDS_SYNTAX_ENCODING_ERROR", "이 파일에는 선택한 인코딩 또는 기본 인코딩으로 식별할 수 없는 문자가 하나 이상 포함되어 있습니다. 명령문이 오류를 생성하거나 의도치 않은 결과를 생성할 수 있습니다. \n계속하려면 확인을 누르십시오. 다른 인코딩을 선택하려면 취소를 누르십시오. " },
											{ "IDS_CHANGE_ENCODING_QUERY", "유니코드 UTF-16은 지원되는 인코딩이 아닙니다. 텍스트를 유니코드 UTF-8로 변환할까요?" },
											{ "IDS_LOCAL_ENCODING_DATA_WARNING", "파일을 로컬 인코딩으로 변환하면 텍스트가 손실됩니다. 저장하시겠습니까?" },
											{ "IDS_UNICODE_MIN_STRING_WIDTHS_TITLE", "데이터 열기" },
											{ "IDS_UNICODE_MIN_STRING_WIDTHS_TEXT", "IBM SPSS Statistics가 유니코드 인코딩 모드에서 실행되고 있습니다. 이 파일은 로케일 고유의 코드 페이지 인코딩으로 인코딩됩니다.  모든 문자변수의 정의된 너비는 데이터 손실을 방지하기 위해 자동으로 삼중 따옴표로 묶입니다.\n\n모든 문자변수의 너비를 데이터를 포함하는 데 필요한 최소값으로 설정하려면 \"예\"를 선택하십시오." },
											{ "IDS_MIN_STRING_WIDTHS", "관찰된 값을 기준으로 문자열 너비 최소화(M)" },
											{ "IDK_MIN_STRING_WIDTHS_KEY", Integer.valueOf( 'M' ) },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SAV_FILE_FILTER", "SPSS Statistics(*.sav)" },
											{ "IDS_SAVE_ZSAV_FILE_FILTER", "SPSS Statistics 압축 파일(*.zsav)" },
											{ "IDS_SAVE_SAV_CP_FILE_FILTER", "SPSS Statistics 로컬 인코딩(*.sav)" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SAV_7_FILE_FILTER", "SPSS 7.0(*.sav)" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SPSS_PC_FILE_FILTER", "SPSS/PC+(*.sys)" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SPSS_PORT_FILE_FILTER", "Portable(*.por)" },
											{ "IDS_SAVE_TAB_DELIMITED_FILE_FILTER", "탭으로 구분(*.dat)" },
											{ "IDS_SAVE_COMMA_DELIMITED_FILE_FILTER", "쉼표로 구분(*.csv)" },
											{ "IDS_SAVE_FIXED_ASCII_FILE_FILTER", "고정 ASCII(*.dat)" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_XLS_2_FILE_FILTER", "Excel 2.1(*.xls)" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_XLS_97_FILE_FILTER", "Excel 97 ~ 2003(*.xls)" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_XLS_X_FILE_FILTER", "Excel 2007 ~ 2010(*.xlsx)" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_WK_3_FILE_FILTER", "1-2-3 Rel 3.0(*.wk3)" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_WK_1_FILE_FILTER", "1-2-3 Rel 2.0(*.wk1)" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_WK_S_FILE_FILTER", "1-2-3 Rel 1.0(*.wks)" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SYLK_FILE_FILTER", "SYLK(*.slk)" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_DBASE_4_FILE_FILTER", "dBASE IV(*.dbf)" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_DBASE_3_FILE_FILTER", "dBASE III(*.dbf)" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_DBASE_2_FILE_FILTER", "dBASE II(*.dbf)" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SAS_V6_WIN_FILE_FILTER", "SAS v6 for Windows(*.sd2)" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SAS_V6_UNIX_FILE_FILTER", "SAS v6 for UNIX(*.ssd01)" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER", "SAS v6 for Alpha/OSF(*.ssd04)" },
											{ "IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER", "SAS v7-8 Windows 짧은 확장자(*.sd7)" },
											{ "IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER", "SAS v7-8 Windows 긴 확장자(*.sas7bdat)" },
											{ "IDS_SAVE_SAS_V7_UNIX_FILE_FILTER", "UNIX용 SAS v7-8(*.sas7bdat)" },
											{ "IDS_SAVE_SAS_V9_WIN_FILE_FILTER", "SAS v9+ Windows(*.sas7bdat)" },
											{ "IDS_SAVE_SAS_V9_UNIX_FILE_FILTER", "UNIX용 SAS v9+(*.sas7bdat)" },

											// NOTE : Don't translate this string
											{ "IDS_SAVE_SAS_TRANSPORT_FILE_FILTER", "SAS Transport(*.xpt)" },
											{ "IDS_SAVE_STATA_4_5_FILE_FILTER", "Stata 버전 4-5(*.dta)" },
											{ "IDS_SAVE_STATA_6_FILE_FILTER", "Stata 버전 6(*.dta)" },
											{ "IDS_SAVE_STATA_7_IC_FILE_FILTER", "Stata 버전 7 Intercooled(*.dta)" },
											{ "IDS_SAVE_STATA_7_SE_FILE_FILTER", "Stata 버전 7 SE(*.dta)" },
											{ "IDS_SAVE_STATA_8_IC_FILE_FILTER", "Stata 버전 8 Intercooled(*.dta)" },
											{ "IDS_SAVE_STATA_8_SE_FILE_FILTER", "Stata 버전 8 SE(*.dta)" },
											{ "IDS_SAVE_STATA_9_IC_FILE_FILTER", "Stata 버전 9 Intercooled(*.dta)" },
											{ "IDS_SAVE_STATA_9_SE_FILE_FILTER", "Stata 버전 9 SE(*.dta)" },
											{ "IDS_SAVE_STATA_10_IC_FILE_FILTER", "Stata 버전 10 Intercooled(*.dta)" },
											{ "IDS_SAVE_STATA_10_SE_FILE_FILTER", "Stata 버전 10 SE(*.dta)" },
											{ "IDS_SAVE_STATA_11_IC_FILE_FILTER", "Stata 버전 11 Intercooled(*.dta)" },
											{ "IDS_SAVE_STATA_11_SE_FILE_FILTER", "Stata 버전 11 SE(*.dta)" },
											{ "IDS_SAVE_STATA_12_IC_FILE_FILTER", "Stata 버전 12 Intercooled(*.dta)" },
											{ "IDS_SAVE_STATA_12_SE_FILE_FILTER", "Stata 버전 12 SE(*.dta)" },
											{ "IDS_SAVE_STATA_13_IC_FILE_FILTER", "Stata 버전 13 Intercooled(*.dta)" },
											{ "IDS_SAVE_STATA_13_SE_FILE_FILTER", "Stata 버전 13 SE(*.dta)" },
											
											{ "IDS_SAVE_ODF_CALC_FILTER", "ODF 또는 OpenDocument Spreadsheet(*.ods)" },					

											// NOTE : Don't translate this string
											{ "IDS_SAVE_SAV_FILE_FILTER_EXTENSION", ".sav" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_ZSAV_FILE_FILTER_EXTENSION", ".zsav" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SAV_CP_FILE_FILTER_EXTENSION", ".sav" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SAV_7_FILE_FILTER_EXTENSION", ".sav" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SPSS_PC_FILE_FILTER_EXTENSION", ".sys" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SPSS_PORT_FILE_FILTER_EXTENSION", ".por" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_TAB_DELIMITED_FILE_FILTER_EXTENSION", ".dat" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_COMMA_DELIMITED_FILE_FILTER_EXTENSION", ".csv" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_FIXED_ASCII_FILE_FILTER_EXTENSION", ".dat" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_XLS_2_FILE_FILTER_EXTENSION", ".xls" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_XLS_97_FILE_FILTER_EXTENSION", ".xls" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_XLS_X_FILE_FILTER_EXTENSION", ".xlsx" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_WK_3_FILE_FILTER_EXTENSION", ".wk3" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_WK_1_FILE_FILTER_EXTENSION", ".wk1" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_WK_S_FILE_FILTER_EXTENSION", ".wks" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SYLK_FILE_FILTER_EXTENSION", ".slk" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_DBASE_4_FILE_FILTER_EXTENSION", ".dbf" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_DBASE_3_FILE_FILTER_EXTENSION", ".dbf" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_DBASE_2_FILE_FILTER_EXTENSION", ".dbf" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SAS_V6_WIN_FILE_FILTER_EXTENSION", ".sd2" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SAS_V6_UNIX_FILE_FILTER_EXTENSION", ".ssd01" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER_EXTENSION", ".ssd04" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER_EXTENSION", ".sd7" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER_EXTENSION", ".sas7bdat" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SAS_V7_UNIX_FILE_FILTER_EXTENSION", ".sas7bdat" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SAS_V9_WIN_FILE_FILTER_EXTENSION", ".sas7bdat" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SAS_V9_UNIX_FILE_FILTER_EXTENSION", ".sas7bdat" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_SAS_TRANSPORT_FILE_FILTER_EXTENSION", ".xpt" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_STATA_4_5_FILE_FILTER_EXTENSION", ".dta" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_STATA_6_FILE_FILTER_EXTENSION", ".dta" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_STATA_7_IC_FILE_FILTER_EXTENSION", ".dta" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_STATA_7_SE_FILE_FILTER_EXTENSION", ".dta" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_STATA_8_IC_FILE_FILTER_EXTENSION", ".dta" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_STATA_8_SE_FILE_FILTER_EXTENSION", ".dta" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_STATA_9_IC_FILE_FILTER_EXTENSION", ".dta" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_STATA_9_SE_FILE_FILTER_EXTENSION", ".dta" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_STATA_10_IC_FILE_FILTER_EXTENSION", ".dta" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_STATA_10_SE_FILE_FILTER_EXTENSION", ".dta" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_STATA_11_IC_FILE_FILTER_EXTENSION", ".dta" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_STATA_11_SE_FILE_FILTER_EXTENSION", ".dta" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_STATA_12_IC_FILE_FILTER_EXTENSION", ".dta" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_STATA_12_SE_FILE_FILTER_EXTENSION", ".dta" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_STATA_13_IC_FILE_FILTER_EXTENSION", ".dta" },
											// NOTE : Don't translate this string
											{ "IDS_SAVE_STATA_13_SE_FILE_FILTER_EXTENSION", ".dta" },					
											// NOTE : Don't translate this string
											{ "IDS_SAVE_ODF_CALC_FILE_FILTER_EXTENSION", ".ods" },
											{ "IDS_TEXT_WIZARD_VAR_NAME_PREFIX", "V" },
											{ "IDS_VIEWER_NATIVE", "SPSS Statistics 뷰어 항목" },
											{ "ERR_WELCOME_INVALID_FILE_WARNING_MSG", "%s 파일은 지정한 유형을 가지지 않습니다." },
											{ "ERR_PRODUCTION_SWITCH_WARNING", "스위치 -runsyntax, -singleseat, -switchserver 및 -automated는 -production을 지정했을 때는 무시됩니다." },					
											{ "ERR_BACKGROUND_REQUIRES_PRODUCTION", "-production이 지정되지 않으면 스위치 -background가 무시됩니다." },
											{ "ERR_BACKGROUND_REQUIRES_SERVER", "-server가 지정되지 않으면 스위치 -background가 무시됩니다." },
											{ "ERR_PRODUCTION_JOB_FILE_NOT_FOUND", "스위치 -production이 지정되었지만 명령줄에 생산 작업 파일이 없습니다." },
											{ "ERR_COMMAND_LINE_UNKNOWN_FILE", "명령줄에 알 수 없는 파일 유형이 지정되었습니다: " },
											{ "ERR_COMMAND_LINE_UNKNOWN_SWITCH", "명령줄에 알 수 없는 스위치가 지정되었습니다: " },
											{ "ERR_PRODUCTION_SYNTAX_FILE_NOT_FOUND", "'%s' 명령문 파일을 찾을 수 없습니다. 올바른 경로와 파일 이름을 입력했는지 확인하십시오." },
											{ "ERR_PRODUCTION_OUTPUT_FILE_NOT_WRITABLE", "출력 파일 '%s'에 쓰기 권한이 없습니다. 올바른 경로와 파일 이름을 입력했는지 확인하십시오." },
											{ "ERR_PRODUCTION_JOB_FILE_UNREADABLE", "'%s' 파일을 읽을 수 없습니다. 올바른 경로와 파일 이름을 입력했는지 확인하십시오." },
											{ "ERR_PRODUCTION_JOB_FILE_NOT_PARSED", "'%s' 파일을 구문 분석할 수 없습니다. 유효한 생산 작업 파일인지 확인하십시오." },
											{ "ERR_PRODUCTION_OUTPUT_FILE_WRITE_FAILED", "출력 파일 '%s'을(를) 만들지 못했습니다." },
											{ "ERR_PRODUCTION_SYMBOL_BAD_LENGTH", "기호 '@%s'은(는) 1에서 64바이트이어야 합니다." },
											{ "ERR_PRODUCTION_SYMBOL_FIRST", "기호 '@%s'의 두 번째 문자가 잘못되었습니다." },
											{ "ERR_PRODUCTION_SYMBOL_MIDDLE", "기호 '@%s'에 잘못된 문자가 있습니다." },
											{ "ERR_PRODUCTION_SYMBOL_LAST", "기호 '@%s'의 마지막 문자가 잘못되었습니다." },
											{ "ERR_PRODUCTION_SYMBOL_SCRATCH", "기호 '@%s'은(는) 스크래치 변수 이름이 될 수 없습니다." },
											{ "ERR_PRODUCTION_SYMBOL_SYSTEM", "기호 '@%s'은(는) 시스템 변수 이름이 될 수 없습니다." },
											{ "ERR_PRODUCTION_SYMBOL_RESERVED", "기호 '@%s'에 예약된 단어가 들어 있습니다." },
											{ "ERR_PRODUCTION_SYMBOL_DUPLICATE", "기호 '@%s'이(가) 기존 기호 이름과 중복됩니다." },					
											{ "ERR_OUTPUT_DOCUMENT_FILE_WRITE_FAILED", "시스템 리소스가 부족해서 출력 파일 '%s' 저장이 중단되었습니다. 다시 시도합니다." },
											{ "ERR_OUTPUT_ALREADY_OPEN", "파일 '%s'이(가) 이미 열려 있습니다." },					
											{ "ERR_OUTPUT_WRONG_FILE_TYPE", "파일: '%s' 파일이 뷰어 문서가 아닙니다." },
											{ "ERR_OUTPUT_FILE_MISSING", "출력 FILE='%s'이(가) 존재하지 않습니다." },
											{ "ERR_OUTPUT_READ_ONLY_FILE", "OUTFILE='%s'에 쓸 수 없습니다. 읽기 전용 파일입니다." },
											{ "ERR_OUTPUT_FILE_IN_USE", "OUTFILE='%s'에 쓸 수 없습니다. 파일이 다른 창에서 열렸습니다." },
											{ "ERR_OUTPUT_INVALID_SPEC", "OUTFILE='%s'의 올바르지 않은 파일 지정" },
											{ "ERR_OUTPUT_NAME_NOT_FOUND", "출력 문서 NAME='%s'이(가) 존재하지 않습니다." },
											{ "ERR_OUTPUT_SAVE_FAILED", "문서를 저장하지 못했습니다. '%s'" },
											{ "ERR_OUTPUT_OPEN_FAILED", "문서를 열지 못했습니다. '%s'" },
											{ "ERR_OUTPUT_INVALID_WARNING", "파일 '%s'에 대한 알 수 없는 오류입니다." },
											{ "ERR_OUTPUT_OPEN_PASSWORD_EMPTY", "문서를 열지 못했습니다. 비어 있는 비밀번호는 허용되지 않습니다. '%s'" },
											{ "ERR_OUTPUT_OPEN_PASSWORD_TOO_LONG", "문서를 열지 못했습니다. 10자보다 긴 비밀번호는 허용되지 않습니다. '%s'" },
											{ "ERR_OUTPUT_SAVE_PASSWORD_EMPTY", "문서를 저장하지 못했습니다. 비어 있는 비밀번호는 허용되지 않습니다. '%s'" },
											{ "ERR_OUTPUT_SAVE_PASSWORD_TOO_LONG", "문서를 저장하지 못했습니다. 10자보다 긴 비밀번호는 허용되지 않습니다. '%s'" },
											{ "ERR_FILE_OPEN_PASSWORD_FAILED", "입력한 비밀번호가 올바르지 않습니다. Caps Lock 키가 꺼졌는지 확인하고 올바른 대문자 표시를 사용하십시오." },
											{ "ERR_UNSUPPORTED_COMMAND_PASSWORD_FAILED", "이 프로시저로는 비밀번호로 보호된 파일을 읽을 수 없습니다.\n\n프로시저를 시작하기 전에 비밀번호로 이 파일을 열거나 비밀번호를 사용하지 않고 파일을 저장해야 합니다." },
											{ "ERR_READ_ONLY_PASSWORD_FAILED", "비밀번호로 보호된 파일은 읽기 전용이므로 암호를 해독할 수 없습니다." },
											
											{ "IDS_NATIVE_FLAVOR", "SPSS Statistics 뷰어 개체" },
											{ "IDS_HTML_FLAVOR", "HTML" },
											{ "IDS_TEXT_FLAVOR", "텍스트" },
											{ "IDS_IMAGE_FLAVOR", "이미지" },
											{ "IDS_RTF_FLAVOR", "RTF" },
											{ "IDS_TEXT_EXPORT_CHART_TITLE", "도표 제목 :" },
											{ "IDS_TEXT_EXPORT_PATH_FOR_CHART", "도표 파일 내보내기 대상 :" },
											//====== PageSetup dialog resources ================//
											{ "IDS_PAGE_SETUP_PORTRAIT_ORIENTATION", "0도" },
											{ "IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION", "90도" },
											{ "IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH", "8.5인치" },
											{ "IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT", "11인치" },
											{ "IDS_PAGE_SETUP_DEFAULT_MARGIN_LEFT", "0.5인치" },
											{ "IDS_PAGE_SETUP_DEFAULT_MARGIN_RIGHT", "0.5인치" },
											{ "IDS_PAGE_SETUP_DEFAULT_MARGIN_TOP", "0.5인치" },
											{ "IDS_PAGE_SETUP_DEFAULT_MARGIN_BOTTOM", "0.5인치" },
											{ "IDS_PAGE_ATTRIBUTES_DEFAULT_CHART_SIZE", "as-is" },
											{ "IDS_PAGE_ATTRIBUTES_DEFAULT_INITIAL_PAGE_NUMBER", "1" },
											{ "IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_HEADER", "<html>\n<head>\n\n</head>\n<body>\n<p style=\"text-align:center; margin-top: 0\">&amp;[PageTitle]</p>\n</body>\n</html>" },
											{ "IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_FOOTER", "<html>\n<head>\n\n</head>\n<body>\n<p style=\"text-align:right; margin-top: 0\">페이지 &amp;[Page]</p>\n</body>\n</html>" },
											//====== ServerPane and ServerConnectionDialog related resources ================//				
											{ "IDS_LOCAL_COMPUTER", "로컬 컴퓨터" },
											{ "IDS_NO_SERVERS_FOUND","서버를 찾지 못했습니다." },
											{ "IDS_CLUSTER_DEFAULT_NAME", "군집" },
											{ "IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "0" },			
											{ "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "1"},
											{ "IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "2"},
											{ "IDS_EXPORTOUTPUT_DOC_TYPE_WORDDOCUMENT", "3"},
											{ "IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "4"},
											{ "IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "5"},
											{ "IDS_EXPORTOUTPUT_DOC_TYPE_XLSX", "6" },
											{ "IDS_EXPORTOUTPUT_DOC_TYPE_XLSM", "7" },
											{ "IDS_FILEEXTENSION_TYPE_HTML", "htm" },
											{ "IDS_FILEEXTENSION_TYPE_TXT", "txt" },
											{ "IDS_FILEEXTENSION_TYPE_XLS", "xls" },
											{ "IDS_FILEEXTENSION_TYPE_XLSX", "xlsx" },
											{ "IDS_FILEEXTENSION_TYPE_XLSM", "xlsm" },
											{ "IDS_FILEEXTENSION_TYPE_WORDDOCUMENT", "doc" },
											{ "IDS_FILEEXTENSION_TYPE_PDF", "pdf" },
											{ "IDS_FILEEXTENSION_TYPE_PPT", "ppt" },
											
											{ "ERR_IDS_PES_NOT_CONNECTED", "리포지토리에 연결되지 않았습니다." },
											{ "ERR_IDS_PES_URI_NOT_FOUND", "리포지토리 URI 파일 '%s'을(를) 찾지 못했습니다." },
											{ "ERR_IDS_PES_COMMUNICATION_ERR", "리포지토리와 통신을 시도하는 동안 오류가 발생했습니다." },
											{ "ERR_IDS_PES_RETRIEVE_ERR", "리포지토리에서 파일을 검색할 수 없습니다. 가능한 원인: 파일 지정이 잘못되었습니다. 파일을 읽을 권한이 없습니다." },
											{ "ERR_IDS_PES_STORE_ERR", "리포지토리에 파일을 저장할 수 없습니다. 가능한 원인: 파일 지정이 잘못되었습니다. 파일을 쓸 권한이 없거나 대상 디렉토리가 존재하지 않습니다." },
											{ "ERR_IDS_PES_LOCK_FAILED_ERR", "파일이 잠겨 있어서 리포지토리에서 검색할 수 없습니다. 검색하는 파일의 잠금을 풀어 보십시오." },
                                           
											{ "IDS_P2P_MESSAGE_TTTLE", "SPSS Statistics Server의 동보 메시지" },
                                           	{ "IDS_P2P_MESSAGE_TO", "끝" },
                                           	{ "IDS_P2P_MESSAGE_FROM", "시작" },		
                                            { "IDS_P2P_MESSAGE_TIME", "시간" },											
                                                                                     	
                                           	{ "IDS_P2P_MESSAGE_1", "메시지" },
											
											{ "IDS_SYNTAX_FILE_FILTER", "명령문 (*.sps)" },
											// NOTE : Don't translate this string
											{ "IDS_SYNTAX_FILE_FILTER_EXTENSION", ".sps" },
											{ "IDS_SYNTAX_ENCRYPTED_FILE_FILTER_NAME", "SPSS Statistics 암호화 명령문" },
											{ "IDS_SYNTAX_ENCRYPTED_FILE_FILTER", "암호화된 명령문(*.spsx)" },
											// NOTE : Don't translate this string
											{ "IDS_SYNTAX_ENCRYPTED_FILE_FILTER_EXTENSION", ".spsx" },
											{ "IDS_OUTPUT_FILE_FILTER", "뷰어 문서 (*.spv)" },
											{ "IDS_OUTPUT_FILE_FILTER_NAME", "뷰어 문서" },
											// NOTE : Don't translate this string
											{ "IDS_OUTPUT_FILE_FILTER_EXTENSION", ".spv" },
											{ "IDS_OUTPUT_SAVE_FILE_FILTER", "뷰어 파일 (*.spv)" },
											// NOTE : Don't translate this string
											{ "IDS_OUTPUT_SAVE_FILE_FILTER_EXTENSION", ".spv" },	
											{ "IDS_OUTPUT_SAVE_WREPORT_FILTER", "SPSS 웹 보고서(*.htm)" },
											{ "IDS_OUTPUT_SAVE_WREPORT_FILTER_NAME", "SPSS 웹 보고서" },
											// NOTE : Don't translate this string
											{ "IDS_OUTPUT_SAVE_WREPORT_FILTER_EXTENSION", ".htm" },	
											// NOTE : Don't translate this string
											{ "IDS_OUTPUT_SAVE_AREPORT_FILTER", "Cognos Active Report(*.mht)" },
											// NOTE : Don't translate this string
											{ "IDS_OUTPUT_SAVE_AREPORT_FILTER_EXTENSION", ".mht" },	
											{ "IDS_SPLAN_FILE_FILTER", "시뮬레이션 계획(*.splan)" },
											{ "IDS_SPLAN_FILE_FILTER_NAME", "시뮬레이션 계획" },
											// NOTE : Don't translate this string
											{ "IDS_SPLAN_FILE_FILTER_EXTENSION", ".splan" },
											{ "IDS_ZCOMPRESSED_FILE_FILTER", "Statistics 압축 데이터(*.zsav)" },
											{ "IDS_ZCOMPRESSED_FILE_FILTER_NAME", "SPSS Statistics 압축 데이터" },
											// NOTE : Don't translate this string
											{ "IDS_ZCOMPRESSED_FILE_FILTER_EXTENSION", ".zsav" },
											
											{ "IDS_FILE_LOCATIONS_DOCUMENTS_DIR", "문서" },
											{ "IDS_FILE_LOCATIONS_MYDOCUMENTS_DIR", "내 문서" },
											{ "IDS_FILE_LOCATIONS_SAMPLES_DIR", "표본" },
											
											{ "IDS_SCRIPTING_CPS_HEADER_ITEM_DESC", "머리말" },
											{ "IDS_SCRIPTING_CPS_TEXT_ITEM_DESC", "텍스트" },
											{ "IDS_SCRIPTING_CPS_TITLE_ITEM_DESC", "제목" },
											{ "IDS_SCRIPTING_CPS_PAGE_TITLE_ITEM_DESC", "페이지 제목" },
											 
											{ "ERR_SCRIPTING_IPV6_NOT_SUPPORTED", "SPSS Statistics 클라이언트 스크립트를 시작하는 데 실패했습니다. Internet Protocol 버전 6(IPv6) 네트워크 주소가 지원되지 않습니다. " },
											{ "ERR_SCRIPTING_UNKNOWN_HOST", "SPSS Statistics 클라이언트 스크립트를 시작하는 데 실패했습니다. 네트워크 호스트를 찾을 수 없습니다. " },
											{ "IDS_EXPORT_TITLE","진행률 내보내기" },
											{ "IDS_EXPORTING_MSG","내보내는 중 " },
											{ "IDS_END_EXPORTING_MSG", "내보낸 내용을 파일에 저장 중... " },
											{ "IDS_SPD_COMMAND_LINE_INQUIRY", "%s 사용자 정의 대화 상자 파일을 어떻게 하시겠습니까?" },
                                                                                        
				                            { "IDS_INSTALL", "설치" },
											{ "IDS_EDIT" , "편집" }, 
											{ "ERR_NO_STYLESHEET", "스타일시트를 제공해야 합니다." },
											{ "DEFAULT_STYLESHEET", "Traditional" },

											{ "FO_ERR_DIR_NODE_DOES_NOT_EXIST", "하위 디렉토리 %s이(가) 존재하지 않습니다." },
											{ "FO_ERR_COULD_NOT_BIND", " 하위 폴더 %s을(를) 바인딩할 수 없습니다." },
											{ "FO_ERR_COULD_NOT_ENUM_CONTENTS", "폴더에 액세스할 수 없습니다.\n%s" },
											{ "FO_ERR_GENERIC_ERROR", "%s" },
											{ "FO_ERR_DRIVE_ERROR", "%s에 액세스할 수 없습니다.\n\n%s" },
											{ "FO_ERR_FILE_DOES_NOT_EXIST", "%s\n파일이 없습니다.\n올바른 파일 이름을 부여했는지 확인하십시오." },
											{ "FO_ERR_FILE_STAT_ERROR", "%s\n파일 상태를 읽는 중 오류가 발생했습니다." },
											{ "FO_ERR_FILE_IS_SPECIAL", "%s\n발견한 파일이 특별한 파일입니다." },
											{ "FO_ERR_GROUP_INFO", "그룹 권한을 읽는 중 오류가 발생했습니다." },
											{ "FO_ERR_DIR_NOT_WRITEABLE", "%s\n이 디렉토리에 저장할 권한이 없습니다." },
											{ "FO_ERR_LAST_ERROR", "원격 파일 대화 상자 요청을 처리하는 중\n서버 오류가 발생했습니다.\n%s" },
											{ "ChartCanNotBeDrawn", "요청한 도표를 작성할 수 없습니다." },
                                            { "IDS_OUTPUT_UNKNOWN_NODE", "알 수 없음"},                                            
											{ "IDS_OUTPUT_UNKNOWN_MSG_TITLE", "알 수 없는 개체 유형" },
											{ "IDS_OUTPUT_UNKNOWN_MSG", "이 뷰어 문서는 IBM SPSS Statistics 버전 {0}에서 만들어진 것으로 {1} 클라이언트를 사용할 경우 이 개체를 볼 수 없습니다. 이 결과를 보려면 {1} 클라이언트로 업그레이드해야 합니다.\n\n{1} 클라이언트를 사용하여 이 파일 사본을 저장할 경우 이후 버전의 SPSS Statistics 클라이언트를 사용할 때 이러한 항목은 삭제되며 심지어 사용할 수 없게 됩니다." },
											{ "ERR_CLIENT_LIC_EXPIRED", "사용권이 만료되었습니다." },
											{ "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_M", "%d일 후 사용권이 만료됩니다." },
											{ "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_S", "하루 뒤 사용권이 만료됩니다." },
											{ "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_M", "%d일 후 사용권이 만료됩니다." },
											{ "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_S", "하루 뒤 사용권이 만료됩니다." },
											{ "ERR_CLIENT_LIC_EXPIRED_GRACE_PEROID_OK", "사용권 갱신 기간이 지났습니다. 새 사용권을 곧 설치하지 않으면 이 제품의 작동이 중지됩니다." },
                                            { "ERR_NETWORK_LIC_SERVER_NOT_FOUND", "네트워크 라이센스 서버를 찾을 수 없음: %s" },
											
											{ "IDS_HTML_WEBREPORT_TITLE", "웹 보고서" },
											{ "IDS_HTML_MENU_UNDO", "실행 취소" },
											{ "IDS_HTML_MENU_EDIT", "표 편집" },
											{ "IDS_HTML_MENU_HELP", "문서 사용 시 도움말 열기" },
											{ "IDS_HTML_MENU_HELP_CLOSE", "종료 도움말 닫기" },
											{ "IDS_HTML_MENU_MENU", "도구 메뉴 열기" },
											{ "IDS_HTML_MENU_SMALLSCREEN_NAV_TREE", "탐색 나무 열기" },
											{ "IDS_HTML_MENU_SMALLSCREEN_PREV_OBJ", "이전" },
											{ "IDS_HTML_MENU_SMALLSCREEN_NEXT_OBJ", "다음" },
											{ "IDS_HTML_MENU_SMALLSCREEN_FULL_VERSION", "전체 버전 열기" },
											{ "IDS_HTML_MENU_DISABLED", "시스템에 의해 사용되지 않는 제어" },
											
											{ "IDS_HTML_OBJECT_PRINT", "개체 인쇄" },
											{ "IDS_HTML_OBJECT_TABLELOOK", "표모양 변경" },
											{ "IDS_HTML_OBJECT_COMMENT", "주석 편집" },
											{ "IDS_HTML_BAR_SEPARATOR", "구분자" },
											{ "IDS_HTML_SELECT_TABLE", "전체 표 선택" },
											{ "IDS_HTML_SELECT_TABLE_BODY", "표 내용 선택" },
											{ "IDS_HTML_SELECT_TABLE_ROW", "표 행 선택" },
											{ "IDS_HTML_SELECT_TABLE_COL", "표 열 선택" },
											{ "IDS_HTML_UNDO_CHANGE", "변경 실행 취소" },
											{ "IDS_HTML_TRANSPOSE", "표 전치" },
											{ "IDS_HTML_EDIT_BOLD", "굵게" },
																						
											{ "IDS_HTML_MENU_DECIMAL_MINUS", "표시되는 소수점이하자리수 줄이기" },
											{ "IDS_HTML_MENU_DECIMAL_PLUS", "표시되는 소수점이하자리수 늘리기" },
											{ "IDS_HTML_MENU_DROP_BTN", "드롭 다운 단추" },
											{ "IDS_HTML_MENU_FONT_MINUS", "글꼴 크기 줄이기" },
											{ "IDS_HTML_MENU_FONT_PLUS", "글꼴 크기 늘리기" },
											{ "IDS_HTML_MENU_ITALIC", "기울임꼴" },
											{ "IDS_HTML_MENU_UNDERLINE", "밑줄" },
											{ "IDS_HTML_FONT_TEXT_COLOR", "텍스트 색상" },
											{ "IDS_HTML_FONT_BACKGROUND_COLOR", "배경 색상 " },
											
											{ "IDS_HTML_ITEM_MORE", "(초과)" },
											{ "IDS_HTML_ITEM_LESS", "(미만)" },
											{ "IDS_HTML_ITEM_MORE_TOOLTIP", "일부 제목 및 주석을 참조하십시오." },
											{ "IDS_HTML_ITEM_LESS_TOOLTIP", "제목 및 주석을 아래로 합치십시오." },
		
											{ "IDS_HTML_ITEM_MODELVIEWER_NO_EDIT", "모형 뷰어의 표는 편집할 수 없습니다." },
											{ "IDS_HTML_ITEM_VIZTABLE_NO_EDIT", "레거시 표는 편집할 수 없습니다." },
											
											{ "IDS_HTML_HELP_ABOUT", "정보" },
											{ "IDS_HTML_HELP_CREATEDUSING", "작성 도구:" },
											{ "IDS_HTML_HELP_CREATION", "작성 날짜:" },
											{ "IDS_HTML_HELP_DOCUMENT", "문서 버전:" },
											{ "IDS_HTML_HELP_ORIGINAL", "원본" },
											{ "IDS_HTML_HELP_SAVED_COPY", "저장된 사본" },
											{ "IDS_HTML_HELP_SAVED", "저장된 날짜:" },
											
											{ "IDS_HTML_HELP_NAVIGATION", "탐색 컨트롤" },
											{ "IDS_HTML_HELP_CONTENTS", "웹 보고서의 도표 및 표 목록 열기 및 닫기" },
											{ "IDS_HTML_HELP_PREVNEXT", "웹 보고서의 다음 또는 이전 표 또는 도표 표시" },
											{ "IDS_HTML_HELP_HELP", "도움말 열기" },
											{ "IDS_HTML_HELP_PAGEVIEW", "페이지 보기" },
											{ "IDS_HTML_HELP_OBJECTVIEW", "개체 보기" },
																						
											{ "IDS_HTML_HELP_TOOLBAR", "도구 모음 단추" },
											{ "IDS_HTML_HELP_SERVER", "서버에 연결" },
											{ "IDS_HTML_HELP_TABLES", "표 편집" },
											{ "IDS_HTML_HELP_CHARTS", "도표 편집" },
											
											{ "IDS_HTML_HELP_UNDO_D", "문서에서 마지막 변경을 실행 취소합니다." },
											{ "IDS_HTML_HELP_EDIT_D", "표 또는 도표에 대한 편집기 도구를 엽니다. 인터넷 서버에 연결하는 경우에만 특정 편집 옵션을 사용할 수 있습니다." },
											{ "IDS_HTML_HELP_SAVE_D", "변경사항이 저장된 웹 보고서의 새 사본을 작성합니다." },
											{ "IDS_HTML_HELP_PRINT_D", "개체 보기의 현재 개체와 페이지 보기의 모든 개체를 인쇄합니다." },
											{ "IDS_HTML_HELP_SIMPLE_D", "하나의 페이지에 모든 표 및 도표를 표시하도록 웹 보고서를 전환합니다." },
											{ "IDS_HTML_HELP_COMPLEX_D", "각 표 또는 도표가 한 번에 하나씩 표시되도록 웹 보고서를 전환합니다." },
										
											{ "IDS_HTML_HELP_SERVER1", "인터넷 서버에 대한 웹 보고서의 연결 상태가 웹 보고서의 오른쪽 위에 표시됩니다." },
											{ "IDS_HTML_HELP_SERVER2", "웹 보고서를 열기 위해 인터넷 연결이 필요하지 않습니다." },
											{ "IDS_HTML_HELP_SERVER3", "웹 보고서의 저장된 사본을 사용하여 모든 도표 및 표를 볼 수 있으며 인터넷에 연결되어 있지 않으면 편집 기능에 다소 제한이 있을 수 있습니다." },
											{ "IDS_HTML_HELP_SERVER4", "웹 보고서를 인터넷 서버에 연결하면 표 또는 도표에 대한 향상된 편집 기능을 사용할 수 있습니다." },
											{ "IDS_HTML_HELP_SERVER5", "작성자가 웹 보고서를 작성할 때 인터넷 서버를 지정한 경우 웹 보고서는 열린 서버에 자동으로 연결하려고 시도합니다." },
											{ "IDS_HTML_HELP_SERVER6", "웹 보고서가 서버에 연결하지 않은 경우 서버 상태 메시지를 클릭하여 연결을 다시 시도하는 도구를 열고 다른 서버를 시도하거나, 새 서버 주소를 입력하십시오." },
											{ "IDS_HTML_HELP_SERVER7", "인터넷 서버의 제어를 강화하기 위한 정보를 보려면 다음으로 이동하십시오. " },
											{ "IDS_HTML_HELP_SERVER8", "새 서버 연결을 지정하는 경우 선호되는 형식은 http://xxx.xxx.xxx.xxx:xxxx입니다." },
											{ "IDS_HTML_HELP_TABLE1", "이 기능 중 일부는 인터넷 서버에 연결된 경우에만 사용할 수 있습니다." },
											{ "IDS_HTML_HELP_TABLE2", "도표 작성" },
											{ "IDS_HTML_HELP_TABLE3", "표의 선택된 셀에서 도표를 작성합니다." },
											{ "IDS_HTML_HELP_TABLE4", "피벗 및 정렬" },
											{ "IDS_HTML_HELP_TABLE5", "표를 전치, 정렬 및 피벗합니다." },
											{ "IDS_HTML_HELP_TABLE6", "선택된 셀의 배경색입니다." },
											{ "IDS_HTML_HELP_TABLE7", "텍스트 색상 및 스타일" },
											{ "IDS_HTML_HELP_TABLE8", "글꼴 색상, 스타일 및 크기입니다." },
											{ "IDS_HTML_HELP_TABLE9", "소수점이하자리수입니다." },
											{ "IDS_HTML_HELP_ALL", "모두" }, 
											{ "IDS_HTML_HELP_ALL2", "인터넷 서버에 연결된 경우에만 사용할 수 있습니다." },
											{ "IDS_HTML_HELP_CHART1", "도표의 높이 및 너비 변경" },
											{ "IDS_HTML_HELP_CHART2", "선택된 개체의 배경색입니다." },
											{ "IDS_HTML_HELP_CHART3", "경계 및 선 스타일" },
											{ "IDS_HTML_HELP_CHART4", "선 또는 경계의 색상 및 두께입니다." },
											{ "IDS_HTML_HELP_CHART5", "축 특성" }, 
											{ "IDS_HTML_HELP_CHART6", "척도를 변경하고 축 제목 및 눈금을 표시합니다." },
											{ "IDS_HTML_HELP_PREVIOUS", "문서에 이전 개체를 표시하십시오(닫힌 개체는 건너뜀)." },
											{ "IDS_HTML_HELP_NEXT", "문서에 다음 개체를 표시하십시오(닫힌 항목은 건너뜀)." },
											{ "IDS_HTML_HELP_CONTROLS", "컨트롤 및 옵션" },					
							
											{ "IDS_HTML_NAV_NAVIGATION_TOOLBAR", "탐색 도구" },
											{ "IDS_HTML_NAV_SHOW_NAVIGATION_PANE", "탐색 나무 열기" },
											{ "IDS_HTML_NAV_PREVIOUS_OBJECT", "이전" },
											{ "IDS_HTML_NAV_NEXT_OBJECT", "다음" },
											
											{ "IDS_HTML_PRINT", "인쇄" },
											{ "IDS_HTML_NEW_TAB", "새 탭에서 열기" },
											{ "IDS_HTML_SIMPLIFIED_VIEW", "간소화된 보기로 열기" },
											{ "IDS_HTML_INTERACTIVE_TAB", "대화형 보기에서 열기" },
											{ "IDS_HTML_PRINT_TOOLTIP", "모든 도표 및 표 인쇄" },					
											{ "IDS_HTML_SIMPLIFIED_TOOLTIP", "간소화된 보기로 문서 열기" },
											{ "IDS_HTML_INTERACTIVE_TOOLTIP", "대화형 보기로 문서 열기" },
											
											{ "IDS_HTML_EDIT_TOOLBAR", "편집 도구 모음" },
											{ "IDS_HTML_EDIT_TOOLBAR_HELP", "글꼴 속성, 배경색, 소수점 자리수 변경 등을 비롯하여 표모양을 수정하기 위해 편집 도구 모음을 사용할 수 있습니다. 또한 표모양을 전체 표에 적용하고 행 및 열을 전치할 수도 있습니다. 표에서 데이터 값을 변경하거나 표가 아닌 개체를 편집할 수 없습니다." },
											{ "IDS_HTML_TOOLS_MENU", "도구 메뉴" },
											{ "IDS_HTML_TOOLS_PRINT_MENU", "인쇄" },
											{ "IDS_HTML_TOOLS_PRINT_MENU_HELP", "웹 보고서의 전체 내용을 인쇄합니다." },
											{ "IDS_HTML_TOOLS_NEWTAB_MENU", "간소화된 보기로 열기" },
											{ "IDS_HTML_TOOLS_NEWTAB_MENU_HELP", "감소화된 보기로 웹 보고서의 전체 내용을 표시합니다. 선택 출력 개체만 표시하는 대신 모든 내용이 표시됩니다. 다차원 표에서 레이어를 변경할 수 있지만 해당 표에 다른 변경을 작성할 수는 없습니다." },
											{ "IDS_HTML_TABLELOOKS", new String[] { "시스템 기본값", "클래식", "클래식 대체", "코발트 대체", "회색", "회색 대체", "" } },
											{ "IDS_HTML_TABLELOOK_ASDISPLAYED", "표시된 대로" },
											
											{ "IDS_HTML_TABLE_TEXT", "표" },
											{ "IDS_HTML_HEADER_COUNTS_TEXT", "열 머리말의 %d개 수준과 행 머리말의 %d개 수준" },
											{ "IDS_HTML_HEADER_COUNTS_LAYERS_TEXT", "%d개 레이어, 열 머리말의 %d개 수준과 행 머리말의 %d개 수준" },
											{ "IDS_HTML_TABLE_COUNTS_TEXT", "%d개 열 및 %d개 행이 있는 표" },
											
											{ "IDS_ITEM_LOG", "로그" },
											
											{ "IDS_HTML_BROWSER_NOT_SUPPORTED", "이미지가 너무 커서 Internet Explorer 버전 8 이하에서는 제대로 표시되지 않을 수 있습니다.<br />브라우저를 Internet Explorer 버전 9 이상으로 업데이트하거나 다른 브라우저를 사용하십시오." },
									
											{ "SRS_DisconnectStarted", "SPSS Statistics Server에 연결하는 데 실패했습니다.\n\nSPSS Statistics가 자동으로 다시 연결을 시도 중입니다.\n다시 연결을 취소할 경우 현재 세션이 종료됩니다." },
											{ "SRS_ReconnectFailed", "SPSS Statistics Server에 대한 연결을 재설정할 수 없습니다.\n\n현재 세션이 종료되었습니다. 사용자 출력을 저장하고 완료되지 않은 모든 작업을 다시 제출해야 합니다." },
											{ "SRS_ReconnectSuccess", "IBM SPSS Statistics Server에 다시 연결되었습니다." },
            
											/** Code related to the ResultsPane */
											{ "IDS_HEADER_CONTENTS", "내용" },
											{ "IDS_HEADER_CONTENTS_TOOLTIP", "웹 보고서의 내용" },
											{ "IDS_HEADER_PREVIOUS", "이전" },
											{ "IDS_HEADER_NEXT", "다음" },
											{ "IDS_HEADER_HELP", "도움말" },
											{ "IDS_HEADER_HELP_TOOLTIP", "웹 보고서 사용 도움말" },
											{ "IDS_HEADER_SERVER_MSG", new String[] { "서버에 연결됨", "서버에 연결되지 않음", "시스템에서 제어를 사용하지 않습니다.", "단순 보기" } },											
											
											{ "IDS_HTML_SAVE_PAGE", "저장" },
											{ "IDS_HTML_EDIT_PAGE", "편집" },
											{ "IDS_HTML_SWITCH_VIEW_SIMPLE", "단순 보기로 전환" },
											{ "IDS_HTML_SWITCH_VIEW_COMPLEX", "대화식 보기로 전환" },
											{ "IDS_HTML_CONNECT_SERVER", "서버에 연결" },

											/** Code related to the SavePane */
											{ "IDS_HTML_COLOR_NAMES", new String[] { "흰색", "검은색", "투명", "연회색", "연빨강", "연주황", "연노랑", "연녹색", "연파랑색", "회색", "빨강", "주황", "노랑", "녹색", "파랑", "진회색", "진한 빨강", "진한 주황", "진한 노랑", "진한 녹색", "진한 파랑" } },
											{ "IDS_SVAE_PANE_NEW_NAME", "새 이름" },
											{ "IDS_SVAE_PANE_SAVE_LOCATION", "위치 저장" },											
											{ "IDS_SVAE_PANE_SAVE_DEVICE", "장치에 저장" },											
											{ "IDS_SVAE_PANE_SAVE_SERVER", "서버에 저장" },											
											{ "IDS_SVAE_PANE_WHAT_SAVE", "저장할 항목" },											
											{ "IDS_SVAE_PANE_ENTIRE_DOC", "전체 문서 저장" },											
											{ "IDS_SVAE_PANE_CURRENT_OBJ", "현재 개체만 저장" },
											{ "IDS_SVAE_PANE_OK", "확인" },
											
											/** Code related to the ServerPane */
											{ "IDS_SERVER_PANE_STATUS", new String[] { "현재 서버에 연결되어 있습니다.", "지정된 서버에 연결할 수 없습니다.", "서버에 연결할 수 없습니다.", "IBM SPSS Statistics Server가 지정된 주소에서 발견되지 않았습니다."} },
											{ "IDS_SERVER_PANE_TITLE", "서버 연결" },
											{ "IDS_SERVER_PANE_CURRENT", "현재 URL" },
											{ "IDS_SERVER_PANE_SAVED_URLS", "저장된 서버 연결" },
											{ "IDS_SERVER_PANE_STATUS_MSG", "상태" },
											{ "IDS_SERVER_PANE_CONNECT", "연결" },
											{ "IDS_SERVER_PANE_NEW", "새로 만들기" },
											{ "IDS_SERVER_PANE_NEW_URL", "새 서버 URL:" },
											{ "IDS_SERVER_PANE_INTERACTIVE_MODE", "대화식 도표" },
											
										/** Code related to the floating toolbars */
											{ "IDS_CELL_ADD_CHART", "도표 추가" },
											{ "IDS_CELL_SHOW_HIDE_LAST", "마지막 행 또는 열 표시 또는 숨기기" },
											{ "IDS_CELL_PIVOT_SORT", "피벗 및 정렬" },
											{ "IDS_CELL_BACKGROUND", "배경" },
											{ "IDS_LINE_BORDER", "선 및 경계" },
											{ "IDS_CELL_TEXT_FORMAT", "텍스트 형식" },
											{ "IDS_CELL_NUMBER_FORMAT", "숫자형식" },
											{ "IDS_PROP_CHART_SIZE", "도표 크기" },
											{ "IDS_PROP_AXIS_OPTIONS", "축 옵션" },
											{ "IDS_PROP_ASPECT_RATION", "잠금 종횡비" },
											{ "IDS_PROP_AXIS_TITLE", "축 제목 표시" },
											{ "IDS_PROP_AXIS_TICKS", "눈금 표시" },
											{ "IDS_CELL_CLOSE", "닫기" },
											{ "IDS_TABLE2CHART_BUTTON", "도표화할 표" },
											{ "IDS_LINE_BORDER_BUTTON", "선 및 경계" },
											{ "IDS_TEXT_PROPERTIES_BUTTON", "글꼴" },
											{ "IDS_NUMBER_FORMAT_BUTTON", "번호 옵션" },
											{ "IDS_NO_CHART_BUTTON", "도표 없음" },
											{ "IDS_CHART_BAR_BUTTON", "막대도표로 표시" },
											{ "IDS_CHART_LINE_BUTTON", "선도표로 표시" },
											{ "IDS_CHART_AREA_BUTTON", "영역도표로 표시" },
											{ "IDS_CHART_PIE_BUTTON", "원도표로 표시" },
											{ "IDS_SORT_ASCENDING_BUTTON", "오름차순 정렬" },
											{ "IDS_SORT_DESCENDING_BUTTON", "내림차순 정렬" },
											{ "IDS_CHART_PIE_BUTTON", "원도표로 표시" },
											
										/** Code related to the floating in place toolbars */
											{ "IDS_LAYERS_DROPBOX", "레이어" },
											{ "IDS_ROWS_DROPBOX", "행" },
											{ "IDS_COLUMNS_DROPBOX", "열" },
											{ "IDS_CONTEXTMENU_DELETE", "삭제" },											
											
										/** Code related to the pagenavigation warning and chart and table titles */
											{ "IDS_PAGE_LEAVE_WARNING", "페이지를 종료하면 변경사항이 모두 손실됩니다. 종료하기 전에 페이지를 저장할 수 있습니다." },											
											{ "IDS_TEXT_MESSAGE_ITEM", "단순 텍스트 메시지 항목" },
											
											{ "IDS_STEM_RULES_MAP", "규칙 지도" },
											{ "IDS_STEM_RULES_WORD_CLOUD", "규칙 단어 클라우드" },
											{ "IDS_STEM_RULES_CONFIDENCE", "신뢰도" },
											{ "IDS_STEM_RULES_SUPPORT", "규칙 지지도" },
											{ "IDS_STEM_RULES_LIFT", "리프트" },
											{ "IDS_STEM_RULES_ANT_SUPPORT", "조건 지지도" },
											{ "IDS_STEM_RULES_DEPLOYABILITY", "전개능력" },
											
											{ "IDS_TCM_OVERALL_MODEL_SYSTEM", "전체 모형 시스템" },
											{ "IDS_TCM_OVERALL_MODEL_QUALITY", "전체 모형 품질" },
											{ "IDS_TCM_OUTLIER_DISTRIBUTION", "이상값 분포" },						
											{ "IDS_TCM_OUTLIER_DISTRIBUTION_WARNING", "이 모형 시스템에 대한 이상값이 없습니다." },
											{ "IDS_TCM_OUTLIER_ROOT_CAUSE", "이상값 근본 원인 분석" },
											{ "IDS_TCM_OUTLIER_ROOT_CAUSE_WARNING", "이 계열에 대한 이상값이 없습니다." },
											{ "IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES", "모형의 적합 통계량과 연관된 대상 " },
											{ "IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS", "이상값 계열의 대상 " },
											{ "IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING", "선택된 계열에 대해 모형 적합 통계량을 사용할 수 없습니다." },
											{ "IDS_TCM_NO_OUTLIERS_WARNING", "선택된 계열과 연관된 이상값이 없습니다." },
											{ "IDS_TCM_IMPACT_DIAGRAM", "영향 다이어그램" },
											{ "IDS_TCM_IMPACT_DIAGRAM_CAUSES", "원인" },
											{ "IDS_TCM_IMPACT_DIAGRAM_EFFECTS", "효과" },
											{ "IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS", "상위 모형" },
											{ "IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES", "단일 계열" },
											{ "IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES", "모든 계열" },
											{ "IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS", "입력 없는 모형" },
											{ "IDS_TCM_WITH_MSF_INFO_PRROC_MODELING", "시간 인과 모형화" },
											{ "IDS_TCM_WITH_MSF_INFO_PRROC_FORECAST", "시간 인과 모형 시계열 분석" },
											{ "IDS_TCM_WITH_MSF_INFO_ITEMNAME_OMS", "전체 모형 시스템" },
											{ "IDS_TCM_WITH_MSF_INFO_ITEMNAME_DIAGRAM", "영향 다이어그램" },
											{ "IDS_TCM_WITH_MSF_INFO_ITEMNAME_OUTLIER", "이상값 근본 원인 분석" },
											{ "IDS_TCM_WITH_MSF_INFO_FEAT_DIAGRAM", "영향 다이어그램 생성" },
											{ "IDS_TCM_WITH_MSF_INFO_FEAT_OUTLIER", "이상값의 근본 원인 판별" },
											{ "IDS_INTERACTIVE_OUTPUT_TITLE_SEP", "-" },
											{ "IDS_TCM_SCENARIO_ANALYSIS", "시나리오 분석" },
											{ "IDS_TCM_SCENARIO_ANALYSIS_FORECAST_WARNING", "이 계열에 대한 예측값이 없습니다." },
											{ "IDS_TCM_SCENARIO_ANALYSIS_DEFINITION_WARNING", "이 계열에 대한 시나리오 정의가 없습니다." },
											{ "IDS_TCM_SEQUENCE_DIAGRAM", "순서 다이어그램" },
											{ "IDS_OUTLIER_CLUSTERS", "이상값 군집" },
											{ "IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE", "군집간 기능 중요도" },
											{ "IDS_STP_CLUSTERS_MAP_BY_CLOSENESS", "근접도순 맵" },
											{ "IDS_STP_CLUSTERS_MAP_BY_SIZE", "크기순 맵" },
											{ "IDS_STP_CORRELATIONS_HEAT_MAP", "상관관계 히트 맵" },
											{ "IDS_STP_CORRELATIONS_MAP", "상관관계 맵" },
											{ "IDS_STP_TABLE_FILTER_TOP", "위쪽" },
											{ "IDS_STP_TABLE_FILTER_RELATED_REGIONS", "관련 지역" },
											{ "IDS_STP_TABLE_FILTER_SELECTED_REGION", "선택된 지역: " },
											{ "IDS_STP_SPATIAL_CORRELATION_MATRIX", "공간 상관행렬 " },
											{ "IDS_STP_SPATIAL_COVARIANCE_MATRIX", "공간 공분산행렬 " }
										};

	/**
	 * ListResourceBundle calls getContents only when it first needs its lookup map, then caches
	 * that map. In normal use the method therefore runs once per bundle instance, not once per key
	 * requested.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy, so every instance and every
		// caller sees the same rows. Writing into the array changes the table for any instance
		// that has not yet built its lookup map. An instance that has already built its map keeps
		// the values it read at that time.
		return contents;
	}
	
}
