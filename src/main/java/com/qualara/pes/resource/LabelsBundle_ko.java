/*
 * Holds one static table of key and value rows and hands it to ListResourceBundle through
 * getContents, which turns the rows into a map that every lookup by key then reads. Values come in
 * three kinds: plain display text, MessageFormat patterns with numbered placeholders for callers
 * to fill in, and boxed int codes for mnemonic keys. Icon entries are built by joining IMAGE_PATH
 * with a file name when the class is loaded. Because values are typed, a caller reading an Integer
 * entry must use getObject, since getString casts to String and throws ClassCastException.
 */
package com.qualara.pes.resource;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Korean labels, tooltips, mnemonics and image paths for the repository dialogs. Java finds this
 * class through the "_ko" suffix when a bundle with base name com.qualara.pes.resource.LabelsBundle
 * is requested for a Korean locale. Any key missing here is looked up in the parent bundle for
 * that base name instead.
 */
public class LabelsBundle_ko extends ListResourceBundle {

    /**
     * Classpath-relative folder for icons, with no leading slash. The trailing slash is required
     * because file names are appended directly. For example, IMAGE_PATH + "syntax.gif" gives
     * "com/qualara/pes/images/syntax.gif". Without the slash it would give
     * "com/qualara/pes/imagessyntax.gif".
     */
    public static final String IMAGE_PATH = "com/qualara/pes/images/";

    /**
     * Each row must be a two-element array of a non-null String key and a non-null value, or
     * ListResourceBundle throws NullPointerException when it builds its map; with distinct keys,
     * row order does not affect lookup. Entries ending in _KEY hold boxed int key codes, for
     * example (int) 'S' gives 83 and KeyEvent.VK_N equals 78, the code for 'N', while the few
     * ending in lowercase _key hold Strings. Texts with {0} go through MessageFormat, so
     * FileVersionsPanel.ObjectSizeKB formatted with 512 gives "512 KB", and a literal single quote
     * in such a pattern must be written twice.
     */
    static final Object[][] CONTENTS = { {
            "DescriptorRendererHelper.spssSyntax_IMAGE",
            IMAGE_PATH + "syntax.gif" }, {
            "DescriptorRendererHelper.spssOutputViewer_IMAGE",
            IMAGE_PATH + "output.gif" }, {
            "DescriptorRendererHelper.spssOutputDraft_IMAGE",
            IMAGE_PATH + "draft.gif" }, {
            "DescriptorRendererHelper.spssData_IMAGE",
            IMAGE_PATH + "data.gif" }, {
            "DescriptorRendererHelper.spssCsplan_IMAGE",
            IMAGE_PATH + "csplan.gif" }, {
            "DescriptorRendererHelper.spssCsaplan_IMAGE",
            IMAGE_PATH + "csaplan.gif" }, {
            "DescriptorRendererHelper.spssXml_IMAGE",
            IMAGE_PATH + "xml.gif" }, {
            "DescriptorRendererHelper.spssSgt_IMAGE", IMAGE_PATH + "sgt.gif" },
            {
                    "DescriptorRendererHelper.spssSpv_IMAGE",
                    IMAGE_PATH + "output.gif" },
            {
                    "DescriptorRendererHelper.spssSpw_IMAGE",
                    IMAGE_PATH + "publish.gif" },
            {
                    "DescriptorRendererHelper.customDialogPackageType_IMAGE",
                    IMAGE_PATH + "uibuilder16.gif" },

            { "ResourceView.object_IMAGE", IMAGE_PATH + "object.gif" }, {
                    "PESBrowser.hiddenFrame_IMAGE", IMAGE_PATH + "spssmgr.gif" },
            { "StorePanel.calendar_IMAGE", IMAGE_PATH + "calendar.gif" },

            { "BrowsePanel.repository", "리파지토리:" },
            { "BrowsePanel.saveIn", "저장 위치(S):" },
            { "BrowsePanel.saveIn_KEY", (int) 'S' }, // keyboard access letter
            { "BrowsePanel.upFolder_TOOLTIP", "상위 폴더" },
            { "BrowsePanel.newFolder_TOOLTIP", "새 폴더" },
            { "BrowsePanel.objectName", "파일 이름(N):" },
            { "BrowsePanel.objectName_KEY", (int) 'N' },
            { "BrowsePanel.desc", "설명(D):" }, 
            { "BrowsePanel.desc_KEY", (int) 'D' },
            { "BrowsePanel.keyword", "키워드(K):" }, 
            { "BrowsePanel.keyword_KEY", (int) 'K' },
            { "BrowsePanel.version", "버전(V):" }, 
            { "BrowsePanel.version_KEY", (int) 'V' },
            { "BrowsePanel.objectType", "저장 유형(T):" },
            { "BrowsePanel.objectType_KEY", (int) 'T' },
            { "ButtonPanel.ok", "확인" },
            { "ButtonPanel.cancel", "취소" },
            { "ButtonPanel.help", "도움말" },

            { "ButtonPanel.store", "저장소" },
            { "ButtonPanel.retrieve", "검색" },
            { "ButtonPanel.retrieve_KEY", (int) 'R' },
            { "ButtonPanel.continue", "계속" },
            { "ButtonPanel.paste", "붙여넣기(P)" },
            { "ButtonPanel.paste_KEY", (int) 'P' },
            { "ButtonPanel.open.locked", "loc으로 열기ked" },
            { "ButtonPanel.inquire", "..." },

            { "BrowsePanel.location", "위치" },
            { "BrowsePanel.information", "정보" },
            { "BrowsePanel.topics", "항목" },
            { "BrowsePanel.security", "보안" },
            { "BrowsePanel.embeded", "포함 데이터와 함께 저장" },

            // login dialog
            { "LoginDialog.title", "Predictive Enterprise Repository: 연결" },
            { "LoginDialog.pes", "리파지토리(R):" }, { "LoginDialog.pes_KEY", (int) 'R' },
            { "LoginDialog.port", "포트(P):" }, { "LoginDialog.port_KEY", (int) 'P' },
            { "LoginDialog.userId", "사용자 ID(U):" },
            { "LoginDialog.userId_KEY", (int) 'U' },
            { "LoginDialog.password", "암호(W):" },
            { "LoginDialog.password_KEY", (int) 'W' },
            { "LoginDialog.domain", "도메인(D):" },
            { "LoginDialog.domain_KEY", (int) 'D' },
            { "LoginDialog.provider", "제공자:" },
            { "LoginDialog.useSSL", "보안 연결 확인(S)" },
            { "LoginDialog.useSSL_KEY", (int) 'S' },
            { "LoginDialog.setAsDefault", "리파지토리 및 사용자 ID 기억(M)" },
            { "LoginDialog.setAsDefault_KEY", (int) 'M' },
            { "LoginDialog.invalidPort", "잘못된 포트 번호" },
            { "LoginDialog.invalidLogin", "리파지토리에 대한 연결을 설정할 수 없습니다. " +
                    "로그인 정보를 확인하고 다시 시도하십시오." },
            {
                    "LoginDialog.curConnection",
                    "현재 연결 {0}" },
            { "LoginDialog.NoneRepositoryValue", "없음" },

            // store Dialog
            { "StoreDialog.title", "Predictive Enterprise Repository: {0} 저장" },
            // StorePanel
            { "StorePanel.versionLabel", "버전 레이블(L):" },
            { "StorePanel.versionLabel_KEY", (int) 'L' },
            { "StorePanel.latest", "최신" },
            { "StorePanel.titleF", "제목(T):" }, 
            { "StorePanel.titleF_KEY", (int) 'T' },
            { "StorePanel.author", "저자(A):" }, 
            { "StorePanel.author_KEY", (int) 'A' },
            { "StorePanel.expiration", "만료:" },
            { "StorePanel.expireNone", "없음" },
            { "StorePanel.expireDate", "날짜:" },
            { "StorePanel.topics", "항목(T):" }, 
            { "StorePanel.topics_KEY", (int) 'T' },
            { "StorePanel.add", "추가(A)..." }, 
            { "StorePanel.add_KEY", (int) 'A' },
            { "StorePanel.delete", "삭제(D)" }, 
            { "StorePanel.delete_KEY", (int) 'D' },
            { "StorePanel.modify", "수정(M)..." }, 
            { "StorePanel.modify_KEY", (int) 'M' },
            { "StorePanel.security", "보안(S):" }, 
            { "StorePanel.security_KEY", (int) 'S' },
            { "StorePanel.principal", "주성분" },
            { "StorePanel.permissions", "권한" },
            { "StorePanel.permissions.read", "읽기" },
            { "StorePanel.permissions.write", "쓰기" },
            { "StorePanel.permissions.delete", "삭제" },
            { "StorePanel.permissions.modify", "수정" },
            { "StorePanel.permissions.modifyPermissions", "권한 수정" },
            { "StorePanel.permissions.owner", "소유자" },
            // AddLabelDialog
            { "AddLabelDialog.title", "새 레이블 추가" },
            { "AddLabelDialog.label", "새 레이블 입력:" },

            // TopicChooserDialog
            { "TopicChooserDialog.title", "항목 추가" },
            { "TopicChooserDialog.selectATopic", "파일에 할당할 항목 선택:" },
            { "TopicChooserDialog.topics", "항목" },
            // SelectUserOrGroupDialog
            { "SelectUserOrGroupDialog.title", "사용자 또는 그룹 선택" },
            { "SelectUserOrGroupDialog.select", "제공자 선택:" },
            { "SelectUserOrGroupDialog.find", "찾기:" },
            { "SelectUserOrGroupDialog.search", "검색" },
            // ModifyPermissionsDialog
            { "ModifyPermissionsDialog.title", "보안: 권한 수정" },
            { "ModifyPermissionsDialog.owner", "소유자" },
            { "ModifyPermissionsDialog.read", "읽기" },
            { "ModifyPermissionsDialog.write", "쓰기" },
            { "ModifyPermissionsDialog.delete", "삭제" },
            { "ModifyPermissionsDialog.modify", "권한 수정" },

            // RetrieveDialog
            { "RetrieveDialog.title", "Predictive Enterprise Repository: {0} 검색" },
            // RetrievePanel
            { "RetrievePanel.lookIn", "찾는 위치(L):" },
            { "RetrievePanel.lookIn_KEY", (int) 'L' },
            { "RetrievePanel.fileType", "파일 유형(T):" },
            { "RetrievePanel.fileType_KEY", (int) 'T' },
            { "RetrievePanel.SelectVersion", "버전(V)..." },
            { "RetrievePanel.SelectVersion_KEY", (int) 'V' },
            { "RetrievePanel.datasetName", "데이터 집합 이름" },

            // Search Dialog
            { "SearchDialog.title", "Predictive Enterprise Repository: 검색" },
            { "SearchDialog.foldersTab", "폴더" },
            { "SearchDialog.searchTab", "검색" },
            { "SearchDialog.retrieveFilebtn", "파일 검색" },
            { "SearchDialog.retrieveFileVersionbtn", "파일 버전 검색" },
            { "SearchDialog.cancelbtn", "취소" },
            { "SearchDialog.helpbtn", "도움말" },

            // Search Controls Panel
            { "SearchControlsPanel.searchall", "모든 필드 검색(A)" },
            { "SearchControlsPanel.searchall_KEY", (int) 'A' },
            { "SearchControlsPanel.restrictsearch", "검색 제한(E)" },
            { "SearchControlsPanel.restrictsearch_KEY", (int) 'E' },
            { "SearchControlsPanel.containany", "\"임의의\" 용어 포함" },
            { "SearchControlsPanel.containall", "\"모든\" 용어를 포함해야 함" },
            { "SearchControlsPanel.searchbtn", "검색(S)" },
            { "SearchControlsPanel.searchbtn_KEY", (int) 'S' },
            { "SearchControlsPanel.objectTypes", "개체 유형(T)" },
            { "SearchControlsPanel.objectTypes_KEY", (int) 'T' },
            { "SearchControlsPanel.title", "제목(I)" },
            { "SearchControlsPanel.title_KEY", (int) 'I' },
            { "SearchControlsPanel.label", "설명(L)" },
            { "SearchControlsPanel.label_KEY", (int) 'L' },
            { "SearchControlsPanel.dates", "날짜(D)" },
            { "SearchControlsPanel.dates_KEY", (int) 'D' },
            { "SearchControlsPanel.author", "저자(U)" },
            { "SearchControlsPanel.author_KEY", (int) 'U' },
            { "SearchControlsPanel.keywords", "키워드(K)" },
            { "SearchControlsPanel.keywords_KEY", (int) 'K' },
            { "SearchControlsPanel.indexedContent", "지수 내용(C)" },
            { "SearchControlsPanel.indexedContent_KEY", (int) 'C' },
            { "SearchControlsPanel.description", "설명(N)" },
            { "SearchControlsPanel.description_KEY", (int) 'N' },
            { "SearchControlsPanel.typeOptions", "유형 옵션" },

            { "SearchControlsPanel.dates.title", "작성하거나 수정한 문서" },
            { "SearchControlsPanel.dates.onOrBefore", "다음 날짜 이전" },
            { "SearchControlsPanel.dates.between", "다음 날짜 사이" },
            { "SearchControlsPanel.dates.onOrAfter", "다음 날짜 이후" },

            // Search Details Panel
            { "SearchDetailsPanel.name", "이름: " },
            { "SearchDetailsPanel.version", "버전: " },
            { "SearchDetailsPanel.label", "설명: " },
            { "SearchDetailsPanel.createdBy", "작성자: " },
            { "SearchDetailsPanel.modifiedDate", "수정 날짜: " },
            { "SearchDetailsPanel.keywords", "키워드: " },
            { "SearchDetailsPanel.description", "해석: " },

            // word strings for the date files
            { "IDS_CALENDAR_SELECT_DATE", "날짜 선택" },
            { "IDS_CALENDAR_JANUARY", "1월" },
            { "IDS_CALENDAR_FEBRUARY", "2월" }, { "IDS_CALENDAR_MARCH", "3월" },
            { "IDS_CALENDAR_APRIL", "4월" }, { "IDS_CALENDAR_MAY", "5월" },
            { "IDS_CALENDAR_JUNE", "6월" }, { "IDS_CALENDAR_JULY", "7월" },
            { "IDS_CALENDAR_AUGUST", "8월" },
            { "IDS_CALENDAR_SEPTEMBER", "9월" },
            { "IDS_CALENDAR_OCTOBER", "10월" },
            { "IDS_CALENDAR_NOVEMBER", "11월" },
            { "IDS_CALENDAR_DECEMBER", "12월" }, { "IDS_CALENDAR_SUNDAY", "일" },
            { "IDS_CALENDAR_MONDAY", "월" },
            { "IDS_CALENDAR_TUESDAY", "화" },
            { "IDS_CALENDAR_WEDNESDAY", "수" },
            { "IDS_CALENDAR_THURSDAY", "목" },
            { "IDS_CALENDAR_FRIDAY", "금" }, { "IDS_CALENDAR_SATURDAY", "토" },

            // FileVersionSelectionDialog
            {
                    "FileVersionSelectionDialog.title",
                    "Predictive Enterprise Repository: 버전 선택" },
            { "FileVersionsPanel.TableLabel", "파일 버전" },
            { "FileVersionsPanel.ObjectSizeKB", "{0} KB" },
            { "FileVersionTableModel.Name", "이름" },
            { "FileVersionTableModel.Type", "유형" },
            { "FileVersionTableModel.Size", "크기" },
            { "FileVersionTableModel.Label", "레이블" },
            { "FileVersionTableModel.Version", "버전" },
            { "FileVersionTableModel.LastModified", "마지막 Modified" },
            { "FileVersionTableModel.Author", "저자" },
            { "FileVersionTableModel.Folder", "폴더" },
            { "FileObjectVersionsTableModel.Version", "버전" },
            { "FileObjectVersionsTableModel.Label", "레이블" },
            { "FileObjectVersionsTableModel.Size", "크기" },
            { "FileObjectVersionsTableModel.CreationDate", "작성 날짜" },
            { "FileObjectVersionsTableModel.CreatedBy", "작성자" },

            // ObjectInformation
            { "ObjectInformation.ObjectSelection_count", "({0} 항목 선택됨)" },
            { "ObjectInformation.FileObjectHeader", "선택된 파일 정보:" },
            { "ObjectInformation.FileVersionHeader", "선택된 버전 정보:" },
            { "ObjectInformation.ObjectName_name", "이름: {0}" },
            {
                    "ObjectInformation.VersionsFound_count",
                    "발견된 버전: {0,number,integer}" },
            { "ObjectInformation.VersionName_name", "버전: {0}" },
            { "ObjectInformation.VersionLabel_name", "레이블: {0}" },
            { "ObjectInformation.CreationDate_date", "작성 날짜: {0,date,medium}" },
            { "ObjectInformation.CreatedBy_text", "작성자: {0}" },
            {
                    "ObjectInformation.LastModifiedDate_date",
                    "마지막 수정한 날짜: {0,date,medium}" },
            {
                    "ObjectInformation.LastModifiedBy_text",
                    "마지막 수정한 사람: {0}" },
            { "ObjectInformation.Description_text", "설명: {0}" },
            { "ObjectInformation.Keywords_text", "키워드: {0}" },

            { "RepositoryFileType.anyType", "모든 파일" },
            { "RepositoryFileVersion.noLabel", "(지정않음)" },

            // Descriptors
            { "DescriptorRendererHelper.spssSyntax", "명령문" },
            { "DescriptorRendererHelper.spssData", "데이터" },
            {
                    "DescriptorRendererHelper.spssOutputViewer",
                    "SPSS 통계량 뷰어 문서" },
            {
                    "DescriptorRendererHelper.spssOutputDraft",
                    "SPSS 통계량 드래프트 뷰어 문서" },
            { "DescriptorRendererHelper.spssCsplan", "복합 표본 계획" },
            { "DescriptorRendererHelper.spssCsaplan", "복합 표본 분석 계획" },
            { "DescriptorRendererHelper.spssSgt", "양식" },
            {
                    "DescriptorRendererHelper.spssXml",
                    "확장 마크업 언어" },
            {
                    "DescriptorRendererHelper.spssSpv",
                    "SPSS 통계량 뷰어 문서" },
            {
                    "DescriptorRendererHelper.spssSpw",
                    "웹 문서에 게시" },
            {
                    "DescriptorRendererHelper.modelFileType", "모형 파일" },
            {
                    "DescriptorRendererHelper.pythonScriptType",
                    "Python 스크립트" },
            {
                    "DescriptorRendererHelper.saxScriptType",
                    "Sax Basic 스크립트" },
            {
                    "DescriptorRendererHelper.winWrapBasicType",
                    "Winwrap Basic" },
            {
                    "DescriptorRendererHelper.customDialogPackageType",
                    "사용자 정의 대화상자 패키지 파일" },
            {
                    "RepositoryFileType.outputTitle",
                    "출력" },
            // Commands
            { "RepositoryCommand.RenameFolder.LABEL", "폴더 이름 변경" },
            { "RepositoryCommand.NewFolder.newFolderName", "새 폴더" },
            { "RepositoryCommand.NewFolder.LABEL", "새 폴더" },
            { "RepositoryCommand.SelectVersion.SelectorTitle", "버전 선택" },
            { "ErrorMessage", "오류" },

            // service errors
            {
                    "Repository.CannotAccessRepository",
                    "Predictive Enterprise Service에 연결할 수 없습니다" },
            {
                    "Repository.CannotAccessRepository_name",
                    "\"{0}\"에서 Predictive Enterprise Service에 연결할 수 없습니다" },
            {
                    "Repository.ResourceNotFound",
                    "Predictive Enterprise Service에서 개체를 찾을 수 없습니다" },
            {
                    "Repository.ResourceNotFound_name",
                    "Predictive Enterprise Service에서 \"{0}\"을(를) 찾을 수 없습니다" },
            {
                    "Repsoitory.ErrorAccessingRepository",
                    "Predictive Enterprise Service에 액세스하는 동안 오류가 발생했습니다" },
            {
                    "Repository.ResourceAuthorizationException",
                    "이 작업을 수행할 권한이 없습니다" },
            {
                    "Repository.ResourceAuthorizationException_name",
                    "\"{0}\"에서 이 작업을 수행할 권한이 없습니다" },
            {
                    "Repository.DuplicateObjectNameException",
                    "지정한 이름의 개체가 이미 존재합니다" },
            {
                    "Repository.DuplicateObjectNameException_name",
                    "\"{0}\"(이)라는 개체가 이미 존재합니다" },

            // IO Errors
            { "Repository.accessError", "Predictive Enterprise Service에 액세스할 수 없습니다" },
            { "Repository.GenericError", "Predictive Enterprise Repository 작업 동안 오류가 발생했습니다" },

            // write
            { "Repository.StoreRequiresFileOrName", "기존 파일을 선택하거나 파일 이름을 입력하십시오" },
            {
                    "Repository.IllegalObjectName",
                    "개체 이름에는 다음 문자를 포함할 수 없습니다:\n< > / \\ : * ? \" |" },
            {
                    "Repository.CannotOverwriteDifferentFileType_current_new",
                    "개체 유형 \"{0}\"을(를)\n개체 유형 \"{1}\"(으)로 바꿀 수 없습니다" },
            { "Repository.NoWritePermission", "쓰기/저장 권한이 없습니다" },
            { "Repository.ErrorDuringStore", "개체를 저장하는 동안 오류가 발생했습니다" },
            { "Repository.ErrorDuringOpenFolder", "폴더를 여는 동안 오류가 발생했습니다" },
            // write confirm messages
            {
                    "RepositoryCommand.StoreVersion.overwriteLaterVersion_name",
                    "저장 중인 \"{0}\"의 버전이 최신 버전이 아닙니다.\n최신 버전을 덮어쓰시겠습니까?" },
            {
                    "RepositoryCommand.StoreVersion.overwriteLaterDate_name",
                    "\"{0}\"이(가) 검색된 이후 수정되었습니다.\n최신 변경 내용을 덮어쓰시겠습니까?" },
            {
                    "RepositoryCommand.RenameFolder.newFolderName_name",
                    "폴더 \"{0}\"의 새 이름" },

            { "Repository.InvalidName_name",
                    "\"{0}\"은(는) 유효한 이름이 아닙니다" },
            // folder operations
            {
                    "Repository.IllegalFolderName",
                    "폴더 이름에는 다음 문자를 포함할 수 없습니다:\n< > / \\ : * ? \" |" },
            {
                    "Repository.DuplicateFolderName_name",
                    "\"{0}\"(이)라는 폴더가 이미 존재합니다" },

            { "Repository.ErrorDuringWritingToTempFile", "파일을 임시 디렉토리에 쓰는 동안 오류가 발생했습니다" },

            // read
            { "Repository.ErrorDuringRetrieve", "개체를 검색하는 동안 오류가 발생했습니다" },
            { "Repository.NoRetrieveObjectName", "검색할 개체를 제공하십시오" },
            { "Repository.NoVersionObjectName", "버전을 표시할 개체를 제공하십시오" },
            {
                    "Repository.NotSupportedType",
                    "현재 구문/출력 파일만 검색할 수 있습니다" },
            {
                    "Repository.CannotFindObjectName_name",
                    "\"{0}\"이(라)는 개체를 찾을 수 없습니다" },
            {
                    "Repository.NoRetrieveVersionSelected",
                    "검색할 버전을 선택하십시오" },
            {
                    "Repository.CannotRetrieveFileType_objectname",
                    "파일 유형이 알려져 있지 않아 \"{0}\"을(를) 검색할 수 없습니다" },

            // out of memory
            { "Repository.OutofMemory", "개체를 저장하거나 검색할 메모리가 부족합니다." },
            // parse error
            { "Repository.MimetypeParseError", "MIME 유형을 구문 분석하는 동안 오류가 발생했습니다." },

            { "Repository.StoreFileIsLocked", "파일이 잠겨 있음" },
            {
                    "Repository.StoreFileIsLockedMsg",
                    "파일 \"{0}\"이(가) 다른 사용자에 의해 잠겨 있습니다. “확인”을 클릭하여 “저장” 대화상자로 돌아가서 파일을 다른 이름으로 저장하십시오." },
            {
                    "Repository.NoRetrieveFolderName",
                    "검색할 폴더를 제공하십시오." },

            // ResultsTableModel
            { "ResultsTableModel.NameColumn", "이름" },
            { "ResultsTableModel.FolderColumn", "폴더" },
            { "ResultsTableModel.MimeTypeColumn", "유형" },
            { "ResultsTableModel.AuthorColumn", "저자" },
            { "ResultsTableModel.ModifiedColumn", "수정됨" },
            { "ResultsTableModel.VersionColumn", "버전" },
            { "ResultsTableModel.LabelColumn", "설명" },
            { "ResultsTableModel.CreatedColumn", "작성됨" },
            // FileType
            { "FileTypeCollapsableModel.FileType", "파일 유형(F)" },
            { "FileTypeCollapsableModel.FileType_key", "F" },
            { "FileTypeCollapsableModel.Restrict", "다음으로 제한: {0}" },
            {
                    "FileTypeCollapsableModel.NoneSelected",
                    "이 검색을 수행하려면 적어도 하나의 파일 유형을 선택해야 합니다." },
            // MetaData
            { "MetaDataCollapsableModel.ToSearch", "검색할 메타데이터(M)" },
            { "MetaDataCollapsableModel.ToSearch_key", "M" },
            { "MetaDataCollapsableModel.AllMetaData", "모든 메타데이터" },
            { "MetaDataCollapsableModel.FileName", "파일 이름(N)" },
            { "MetaDataCollapsableModel.FileName_KEY", KeyEvent.VK_N },
            { "MetaDataCollapsableModel.Author", "저자(A)" },
            { "MetaDataCollapsableModel.Author_KEY", KeyEvent.VK_A },
            { "MetaDataCollapsableModel.Keywords", "키워드(K)" },
            { "MetaDataCollapsableModel.Keywords_KEY", KeyEvent.VK_K },
            { "MetaDataCollapsableModel.Description", "설명(P)" },
            { "MetaDataCollapsableModel.Description_KEY", KeyEvent.VK_P },
            { "VersionCollapsableModel.Version", "버전" },
            { "VersionCollapsableModel.Version_key", "버전" },
            { "MetaDataCollapsableModel.Latest", "최신(L)" },
            { "MetaDataCollapsableModel.Latest_KEY", KeyEvent.VK_L },
            { "MetaDataCollapsableModel.All", "모두(A)" },
            { "MetaDataCollapsableModel.All_KEY", KeyEvent.VK_A },
            // resultspanel
            { "ResultsPanel.DisplayMostRecent", "최신 버전 표시(L)" },
            { "ResultsPanel.DisplayMostRecent_KEY", KeyEvent.VK_L },
            // Searchpanel
            { "SearchPanel.NoRepositoryName", "지정않음" },
            // search terms
            { "SearchTermsPanel.SearchTerms", "검색 조건(T)" },
            { "SearchTermsPanel.SearchTerms_KEY", KeyEvent.VK_T },
            { "SearchTermsPanel.SearchButton", "검색(S)" },
            { "SearchTermsPanel.SearchButton_KEY", KeyEvent.VK_S },
            { "SearchTermsPanel.ResetButton", "재설정(R)" },
            { "SearchTermsPanel.ResetButton_KEY", KeyEvent.VK_R },
            // calender
            { "Calender.selectDate", "날짜 선택" },
            { "Calender.january", "1월" }, { "Calender.february", "2월" },
            { "Calender.march", "3월" }, { "Calender.april", "4월" },
            { "Calender.may", "5월" }, { "Calender.june", "6월" },
            { "Calender.july", "7월" }, { "Calender.august", "8월" },
            { "Calender.september", "9월" }, { "Calender.october", "10월" },
            { "Calender.november", "11월" }, { "Calender.december", "12월" },
            { "Calender.sunday", "일" }, { "Calender.monday", "월" },
            { "Calender.tusday", "화" }, { "Calender.wednesday", "수" },
            { "Calender.thursday", "목" }, { "Calender.friday", "금" },
            { "Calender.saturday", "토" },

            // PESFoldeDialog
            { "PESFoldeDialog.Title", "Predictive Enterprise Repository: 폴더 선택" },
            { "PESFoldeDialog.Version.Tilte", "버전" },
            { "PESFoldeDialog.Retieve", "버전 검색:" },
            { "PESFoldeDialog.StatusBar.Start", "서버에서 모든 폴더 읽기 시작" },
            { "PESFoldeDialog.StatusBar.End", "서버에서 모든 폴더 읽기 마침" },
            { "PESFoldeDialogLabelTilte", "설명" },
            { "PESFoldeDialogRetieveLabel", "레이블 검색:" },
            { "PESFoldeDialog.SelectFolderbtn", "폴더 선택" },

            // SelectDialog
            { "SelectDialog.LocalPath", "로컬 시스템" },
            { "SelectDialog.RemotePath", "Predictive Enterprise Repository" },
            { "SelectDialog.Title", "양식 및 스타일시트" },
            { "SelectDialog.LocalLabel", "양식 및 스타일시트 위치 설정" },
            { "SelectDialog.RemoteLabel", "폴더를 지정하십시오." },
            { "SelectDialog.Import", "가져오기" },
            { "SelectDialog.Folder", "폴더" },

            // others
            { "startGet", "Start Get: {0}" },
            { "endGet", "End 얻기: {0}" },
            { "infoMessage", "정보 메시지" },
            { "notShowMessage", "이 메시지를 다시 표시하지 않습니다." },
            { "showInfoForAddingElements", "추가된 요소는 기존 요소의 사본이며 기본적으로 원래 요소와 같은 속성을 포함하고 있습니다." },
            { "showInfoForExtractingTemplate", "추출된 템플릿: {0}.\n\n새 시각화를 만들 때나 지원되는 제품에서 그래프보드 양식 선택기를 사용할 때 이제 양식을 사용할 수 있습니다." },
            { "showInfoForExtractingStylesheet", "추출된 스타일시트: {0}.\n\n스타일을 전환할 때 이제 스타일시트를 사용할 수 있습니다." },
            { "showInfoForGplPaneTurnsToEmpty", "그래픽 인터페이스의 변경 사항이 ViZml/GPL 팔레트의 GPL을 지웁니다. 마지막 변경 사항을 취소하고 GPL을 복원하려면 메뉴에서 편집 > 복구를 선택하십시오." },
            { "promptRequired", "<html><span style=\"color: red;\">*</span>가 표시된 모수는 필수입니다.</html>" },
            { "promptDialogTitle", "프롬프트" },
            { "promptNone", "(지정않음)" }
    };

    /**
     * @return the contents for this resource bundle (see
     *         {@link java.util.ListResourceBundle#getContents()}
     */
    @Override
    public Object[][] getContents() {
        // This returns the shared static array itself, not a copy. ListResourceBundle reads it
        // once to build its lookup map. Changes made to the array after the first lookup are not
        // seen by this bundle instance.
        return CONTENTS;
    }
}
