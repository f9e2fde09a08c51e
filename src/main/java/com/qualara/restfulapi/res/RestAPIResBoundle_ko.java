/*
 * Korean texts for the REST API's user messages, keyed by IDS_ identifiers. ResourceBundle loads
 * this class for the ko locale under the base name returned by getResBoundleName, and
 * ListResourceBundle serves the texts from getContents.
 */
package com.qualara.restfulapi.res;

import java.util.ListResourceBundle;

public class RestAPIResBoundle_ko extends ListResourceBundle {

  /**
   * Each row is a key and its text; the keys match the ones in the Polish bundle so that a lookup
   * resolves in either locale, and the array is static, so all instances share it.
   */
  static Object[][] contents = {

//-----RSApi messages------------
{"IDS_INVALID_CONNECTION_ID",   "연결 ID가 잘못되었습니다."},
{"IDS_INVALID_HTTP_SESSION",    "HTTP 클라이언트 세션이 잘못되었습니다."},
{"IDS_NO_CONNECTION_ID",        "연결 ID를 찾지 못했습니다.올바른 연결 ID를 지정하십시오."},
{"IDS_INVALID_OUTPUT_TYPE",     "결과 유형이 잘못되었습니다."},
{"IDS_INVALID_OLANG_MESSAGE",   "출력 언어가 잘못되었습니다."},
{"IDS_NO_OUTPUT_TYPE",          "출력 유형은 필수입니다."},
{"IDS_INVALID_HOST_NAME",       "알 수 없는 호스트 이름입니다."},
{"IDS_NO_HOST_NAME",            "호스트 이름은 필수입니다."},
{"IDS_INVALID_PORT_NUMBER",     "포트 번호가 잘못되었습니다."},
{"IDS_NO_PORT_NUMBER",          "포트 번호는 필수입니다."},
{"IDS_INVALID_SSL_OPTION",      "SSL 옵션 값이 잘못되었습니다. '참' 또는 '거짓'을 지정하십시오."},
{"IDS_INVALID_USER_NAME",       "사용자 이름이 잘못되었습니다."},
{"IDS_INVALID_COP_USER_NAME",   "COP 사용자 이름이 잘못되었습니다."},
{"IDS_NO_USER_NAME",            "사용자 이름은 필수입니다."},
{"IDS_NO_COP_USER_NAME",        "copusername은 필수입니다. "},
{"IDS_INVALID_PASS_WORD",       "사용자 비밀번호가 잘못되었습니다."},
{"IDS_INVALID_COP_PASS_WORD",   "COP 비밀번호가 잘못되었습니다."},
{"IDS_NO_PASS_WORD",            "비밀번호는 필수입니다."},
{"IDS_NO_COP_PASS_WORD",        "coppassword는 필수입니다."},
{"IDS_INTERNAL_ERROR_MESSAGE",  "내부 오류가 발생했습니다. 애플리케이션을 다시 시작하십시오."},
{"IDS_NO_SYNTAX_MESSAGE",       "명령문 모수가 필요하지만 지정되지 않았습니다."},
{"IDS_NO_OUTPUT_MESSAGE",       "결과를 사용할 수 없습니다. 먼저 명령문을 제출하십시오."},
{"IDS_CORE_LOAD_FAILED",        "RESTful API를 초기화하지 못했습니다."},
{"IDS_SERVER_CONNECT_FAILED",   "원격 Statistics 서버에 연결하지 못했습니다."},
{"IDS_CERTIFICATE_GEN_FAILED",  "인증서를 생성하지 못했습니다."},
{"IDS_SERVER_DISCONNECT_FAILED","원격 Statistics 서버에서 연결을 해제하지 못했습니다."},
{"IDS_SYNTAX_SUBMIT_FAILED",    "원격 Statistics 서버에 명령문을 제출하지 못했습니다."},
{"IDS_INVALID_VARIABLE_DEFINITION", "변수 정의가 잘못되었습니다."},
{"IDS_NO_VARIABLE_DEFINITION",  "변수 정의는 필수입니다."},
{"IDS_OPEN_SOCKET_STATUS_OK",   "소켓을 열었습니다."},
{"IDS_OPEN_SOCKET_STATUS_FAILURE", "소켓을 열지 못했습니다."},
{"IDS_NO_COP_PROVIDER",         "copprovider는 필수입니다."},
{"IDS_INVALID_COP_PROVIDER",    "COP 제공자가 잘못되었습니다."},
{"IDS_NO_CLUSTER_NAME",         "clustername은 필수입니다."},
{"IDS_INVALID_CLUSTER_NAME",    "올바르지 않은 군집 이름. "},
{"IDS_INVALID_TIME_OUT",        "제한시간이 잘못되었습니다."},
{"IDS_INVALID_DATA",            "데이터가 잘못되었습니다."},
{"IDS_NO_DATA_DEFINITION",      "데이터 정의는 필수입니다."}
  };

  /**
   * Gives the base name without the locale suffix, the form ResourceBundle.getBundle expects; the
   * Polish class returns the same string.
   */
  public static String getResBoundleName() {
    return "com.qualara.restfulapi.res.RestAPIResBoundle";
  }

  /**
   * Hands back the shared array itself, which ListResourceBundle reads into its lookup table on
   * first use.
   */
  protected Object[][] getContents() {
    return contents;
  }
}
