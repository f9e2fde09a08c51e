/*
 * Supplies the Simplified Chinese values that ResourceBundle.getBundle picks for the zh_CN locale
 * by this class's name suffix, and falls back to the parent bundle for any key not listed here.
 * ListResourceBundle calls getContents once, on first lookup, and turns the returned pairs into a
 * map. After that it answers getString and getObject from the map, so later changes to the shared
 * CONTENTS array are not seen. A null key or value in any row makes that first lookup throw a
 * NullPointerException. Keys are case-sensitive, so "_KEY" and "_key" entries are distinct.
 */
package com.qualara.pes.resource;

import java.util.ListResourceBundle;

/**
 *  Simplified Chinese labels, messages, mnemonics and image paths for the repository dialogs.
 */
public class LabelsBundle_zh_CN extends ListResourceBundle
{
	/** The base path of the bundled image files */
    public static final String IMAGE_BASE_PATH = "com/qualara/pes/images/";

	/**
	 * Each row is a {key, value} pair, and the value's runtime type depends on the key. Image
	 * entries are String paths formed by prefixing IMAGE_BASE_PATH, so "syntax.gif" becomes
	 * "com/qualara/pes/images/syntax.gif". Most "_KEY" entries are Integer, whether written as new
	 * Integer('S') or as a hex literal that autoboxes, so callers must use getObject and cast
	 * rather than getString. Some "_key" entries are Strings. Values with {0} or {1} are
	 * MessageFormat patterns, and forms such as {0,number,integer} or {0,date,medium} expect a
	 * Number or Date argument.
	 */
	static final Object[][] CONTENTS =
	{
			// DescriptorRendererHelper 资源包中的图像 ...
  {"DescriptorRendererHelper.spssSyntax_IMAGE", IMAGE_BASE_PATH+"syntax.gif"},
  {"DescriptorRendererHelper.spssOutputViewer_IMAGE", IMAGE_BASE_PATH+"output.gif"},
  {"DescriptorRendererHelper.spssOutputDraft_IMAGE", IMAGE_BASE_PATH+"draft.gif"},
  {"DescriptorRendererHelper.spssData_IMAGE", IMAGE_BASE_PATH+"data.gif"},
  {"DescriptorRendererHelper.spssCsplan_IMAGE", IMAGE_BASE_PATH+"csplan.gif"},
  {"DescriptorRendererHelper.spssCsaplan_IMAGE", IMAGE_BASE_PATH+"csaplan.gif"},
  {"DescriptorRendererHelper.spssXml_IMAGE", IMAGE_BASE_PATH+"xml.gif"},
  {"DescriptorRendererHelper.spssSgt_IMAGE", IMAGE_BASE_PATH+"sgt.gif"},
  {"DescriptorRendererHelper.spssSpv_IMAGE", IMAGE_BASE_PATH+"output.gif"},
  {"DescriptorRendererHelper.spssSpw_IMAGE", IMAGE_BASE_PATH+"publish.gif"},
  {"DescriptorRendererHelper.customDialogPackageType_IMAGE", IMAGE_BASE_PATH+"uibuilder16.gif"},

  // ResourceView 资源包中的图像 ...
  {"ResourceView.object_IMAGE", IMAGE_BASE_PATH+"object.gif"},

  // PESBrowser 资源包中的图像 ...
  {"PESBrowser.hiddenFrame_IMAGE", IMAGE_BASE_PATH+"spssmgr.gif"},
  
  // StorePanel 资源包中的图像 ...
  {"StorePanel.calendar_IMAGE", IMAGE_BASE_PATH+"calendar.gif"},

  // BrowsePanel 资源包中的字符串 ...
  {"BrowsePanel.repository", "Repository:"},
  {"BrowsePanel.saveIn", "保存到:(S)"},
  {"BrowsePanel.saveIn_KEY", new Integer('S')},
  {"BrowsePanel.upFolder_TOOLTIP", "上一层文件夹"},
  {"BrowsePanel.newFolder_TOOLTIP", "新建文件夹"},
  {"BrowsePanel.objectName", "文件名:(N)"},
  {"BrowsePanel.objectName_KEY", new Integer('N')},
  {"BrowsePanel.desc", "描述:(D)"},
  {"BrowsePanel.desc_KEY", new Integer('D')},
  {"BrowsePanel.keyword", "关键字:(K)"},
  {"BrowsePanel.keyword_KEY", new Integer('K')},
  {"BrowsePanel.version", "版本:(V)"},
  {"BrowsePanel.version_KEY", new Integer('V')},
  {"BrowsePanel.objectType", "保存类型:(T)"},
  {"BrowsePanel.objectType_KEY", new Integer('T')},

  // ButtonPanel 资源包中的字符串 ...
  {"ButtonPanel.ok", "确定"},
  {"ButtonPanel.cancel", "取消"},
  {"ButtonPanel.help", "帮助"},
  {"ButtonPanel.store", "存储"},
  {"ButtonPanel.retrieve", "检索(R)"},
  {"ButtonPanel.retrieve_KEY", new Integer('R')},
  {"ButtonPanel.continue", "继续"},
  {"ButtonPanel.paste", "粘贴(P)"},
  {"ButtonPanel.paste_KEY", new Integer('P')},
  {"ButtonPanel.open.locked", "打开为锁定"},
  {"ButtonPanel.inquire", "..."},
   
  // BrowsePanel 资源包中的字符串 ...
  {"BrowsePanel.location", "位置"},
  {"BrowsePanel.information", "信息"},
  {"BrowsePanel.topics", "主题"},
  {"BrowsePanel.security", "安全"},
  {"BrowsePanel.embeded", "使用内嵌数据存储"},
  
  // LoginDialog 资源包中的字符串 ...
  {"LoginDialog.title", "Predictive Enterprise Repository:连接"},
  {"LoginDialog.pes", "Repository:(R)"},
  {"LoginDialog.pes_KEY", new Integer('R')},
  {"LoginDialog.port", "端口:(P)"},
  {"LoginDialog.port_KEY", new Integer('P')},
  {"LoginDialog.userId", "用户标识:(U)"},
  {"LoginDialog.userId_KEY", new Integer('U')},
  {"LoginDialog.password", "密码:(W)"},
  {"LoginDialog.password_KEY", new Integer('W')},
  {"LoginDialog.domain", "域:(D)"},
  {"LoginDialog.domain_KEY", new Integer('D')},
  {"LoginDialog.provider", "提供程序:"},
  {"LoginDialog.useSSL", "确保安全连接(S)"},
  {"LoginDialog.useSSL_KEY", new Integer('S')},
  {"LoginDialog.setAsDefault", "请记住 Repository 和用户标识(M)"},
  {"LoginDialog.setAsDefault_KEY", new Integer('M')},
  {"LoginDialog.invalidPort", "端口号无效"},
  {"LoginDialog.invalidLogin", "无法建立与 Repository 的连接。请检查登录信息，然后重试。"},
  {"LoginDialog.curConnection", "当前连接 {0}"},
  {"LoginDialog.NoneRepositoryValue", "无"},
    
  // StoreDialog 资源包中的字符串 ...
  {"StoreDialog.title", "Predictive Enterprise Repository:存储  {0}"},

  // StorePanel 资源包中的字符串 ...
  {"StorePanel.versionLabel", "版本标签:(L)"},
  {"StorePanel.versionLabel_KEY", new Integer('L')},
  {"StorePanel.latest", "最新"},  // (as in "most recent" version)
  {"StorePanel.titleF", "标题:(T)"},
  {"StorePanel.titleF_KEY", new Integer('T')},
  {"StorePanel.author", "作者:(A)"},
  {"StorePanel.author_KEY", new Integer('A')},
  {"StorePanel.expiration", "到期日期:"},
  {"StorePanel.expireNone", "无"},
  {"StorePanel.expireDate", "日期:"},
  {"StorePanel.topics", "主题:(T)"},
  {"StorePanel.topics_KEY", new Integer('T')},
  {"StorePanel.add", "添加...(A)"},
  {"StorePanel.add_KEY", new Integer('A')},
  {"StorePanel.delete", "删除(D)"},
  {"StorePanel.delete_KEY", new Integer('D')},
  {"StorePanel.modify", "修改...(M)"},
  {"StorePanel.modify_KEY", new Integer('M')},
  {"StorePanel.security", "安全:(S)"},
  {"StorePanel.security_KEY", new Integer('S')},
    
  // 安全选项卡 ...
  {"StorePanel.principal", "主要"},
  {"StorePanel.permissions", "权限"},
  {"StorePanel.permissions.read", "读"},
  {"StorePanel.permissions.write", "写"},
  {"StorePanel.permissions.delete", "删除"},
  {"StorePanel.permissions.modify", "修改"},
  {"StorePanel.permissions.modifyPermissions", "修改权限"},
  {"StorePanel.permissions.owner", "所有者"},
    
  // AddLabelDialog 资源包中的字符串 ...
  {"AddLabelDialog.title", "添加新标签"},
  {"AddLabelDialog.label", "输入您的新标签："},

  // TopicChooserDialog 资源包中的字符串 ...
  {"TopicChooserDialog.title", "添加主题"},
  {"TopicChooserDialog.selectATopic", "选择要分配给文件的主题："},
  {"TopicChooserDialog.topics", "主题"},
    
  // SelectUserOrGroupDialog 资源包中的字符串 ...
  {"SelectUserOrGroupDialog.title", "选择用户或组"},
  {"SelectUserOrGroupDialog.select", "选择供应商："},
  {"SelectUserOrGroupDialog.find", "查找:"},
  {"SelectUserOrGroupDialog.search", "搜索"},

  // ModifyPermissionsDialog 资源包中的字符串 ...
  {"ModifyPermissionsDialog.title", "安全:修改权限"},
  {"ModifyPermissionsDialog.owner", "所有者"},
  {"ModifyPermissionsDialog.read", "读"},
  {"ModifyPermissionsDialog.write", "写"},
  {"ModifyPermissionsDialog.delete", "删除"},
  {"ModifyPermissionsDialog.modify", "修改权限"},
  
  // RetrieveDialog 资源包中的字符串 ...
  {"RetrieveDialog.title", "Predictive Enterprise Repository:检索 {0}"},

  // RetrievePanel 资源包中的字符串 ...
  {"RetrievePanel.lookIn", "查看:(L)"},
  {"RetrievePanel.lookIn_KEY", new Integer('L')},
  {"RetrievePanel.fileType", "文件类型:(T)"},
  {"RetrievePanel.fileType_KEY", new Integer('T')},
  {"RetrievePanel.SelectVersion", "版本...(V)"},
  {"RetrievePanel.SelectVersion_KEY", new Integer('V')},
  {"RetrievePanel.datasetName", "数据集名称"},
  
  // SearchDialog 资源包中的字符串 ...
  {"SearchDialog.title", "Predictive Enterprise Repository:检索/搜索"},
  {"SearchDialog.foldersTab", "文件夹"},
  {"SearchDialog.searchTab", "检索"},
  {"SearchDialog.retrieveFilebtn", "检索文件"},
  {"SearchDialog.retrieveFileVersionbtn", "检索文件版本"},
  {"SearchDialog.cancelbtn", "取消"},
  {"SearchDialog.helpbtn", "帮助"},
  
  // SearchControlsPanel 资源包中的字符串 ...
  {"SearchControlsPanel.searchall", "搜索所有文件(A)"},
  {"SearchControlsPanel.searchall_KEY", new Integer('A')},
  {"SearchControlsPanel.restrictsearch", "限制搜索(E)"},
  {"SearchControlsPanel.restrictsearch_KEY", new Integer('E')},
  {"SearchControlsPanel.containany", "包含“任何”搜索项"},
  {"SearchControlsPanel.containall", "必须包含“全部”搜索项"},
  {"SearchControlsPanel.searchbtn", "检索(S)"},
  {"SearchControlsPanel.searchbtn_KEY", new Integer('S')},
  {"SearchControlsPanel.objectTypes", "对象类型(T)"},
  {"SearchControlsPanel.objectTypes_KEY", new Integer('T')},
  {"SearchControlsPanel.title", "标题(I)"},
  {"SearchControlsPanel.title_KEY", new Integer('I')},
  {"SearchControlsPanel.label", "标签(L)"},
  {"SearchControlsPanel.label_KEY", new Integer('L')},
  {"SearchControlsPanel.dates", "日期(D)"},
  {"SearchControlsPanel.dates_KEY", new Integer('D')},
  {"SearchControlsPanel.author", "作者(U)"},
  {"SearchControlsPanel.author_KEY", new Integer('U')},
  {"SearchControlsPanel.keywords", "关键字(K)"},
  {"SearchControlsPanel.keywords_KEY", new Integer('K')},
  {"SearchControlsPanel.indexedContent", "索引内容(C)"},
  {"SearchControlsPanel.indexedContent_KEY", new Integer('C')},
  {"SearchControlsPanel.description", "描述(N)"},
  {"SearchControlsPanel.description_KEY", new Integer('N')},
  {"SearchControlsPanel.typeOptions", "类型选项"},
  {"SearchControlsPanel.dates.title", "创建或修改的文档"},
  {"SearchControlsPanel.dates.onOrBefore", "当时或早于"},
  {"SearchControlsPanel.dates.between", "介于"},
  {"SearchControlsPanel.dates.onOrAfter", "当时或晚于"},

  // SearchDetailsPanel 资源包中的字符串 ...
  {"SearchDetailsPanel.name", "名称: "},
  {"SearchDetailsPanel.version", "版本: "},
  {"SearchDetailsPanel.label", "标签: "},
  {"SearchDetailsPanel.createdBy", "创建者: "},
  {"SearchDetailsPanel.modifiedDate", "修改日期: "},
  {"SearchDetailsPanel.keywords", "关键字: "},
  {"SearchDetailsPanel.description", "描述: "},
  
  // CalendarControl 资源包中的字符串 ...
  {"IDS_CALENDAR_SELECT_DATE", "选择日期"},
  
  {"IDS_CALENDAR_JANUARY",   "一月"},
  {"IDS_CALENDAR_FEBRUARY",  "二月"},
  {"IDS_CALENDAR_MARCH",     "三月"},
  {"IDS_CALENDAR_APRIL",     "四月"},
  {"IDS_CALENDAR_MAY",       "五月"},
  {"IDS_CALENDAR_JUNE",      "六月"},
  {"IDS_CALENDAR_JULY",      "七月"},
  {"IDS_CALENDAR_AUGUST",    "八月"},
  {"IDS_CALENDAR_SEPTEMBER", "九月"},
  {"IDS_CALENDAR_OCTOBER",   "十月"},
  {"IDS_CALENDAR_NOVEMBER",  "十一月"},
  {"IDS_CALENDAR_DECEMBER",  "十二月"},
  {"IDS_CALENDAR_SUNDAY",    "星期日"},
  {"IDS_CALENDAR_MONDAY",    "星期一"},
  {"IDS_CALENDAR_TUESDAY",   "星期二"},
  {"IDS_CALENDAR_WEDNESDAY", "星期三"},
  {"IDS_CALENDAR_THURSDAY",  "星期四"},
  {"IDS_CALENDAR_FRIDAY",    "星期五"},
  {"IDS_CALENDAR_SATURDAY",  "星期六"},

  // FileVersionSelectionDialog 资源包中的字符串 ...
  {"FileVersionSelectionDialog.title", "Predictive Enterprise Repository:选择版本"},

  // FileVersionsPanel 资源包中的字符串 ...
  {"FileVersionsPanel.TableLabel", "文件版本"},
  {"FileVersionsPanel.ObjectSizeKB", "{0} KB"},
  
  // FileVersionTableModel 资源包中的字符串 ...
  {"FileVersionTableModel.Name", "名称"},
  {"FileVersionTableModel.Type", "类型"},
  {"FileVersionTableModel.Size", "大小"},
  {"FileVersionTableModel.Label", "标签"},
  {"FileVersionTableModel.Version", "版本"},
  {"FileVersionTableModel.LastModified", "上次修改日期"},
  {"FileVersionTableModel.Author", "作者"},
  {"FileVersionTableModel.Folder", "文件夹"},
  
  // FileObjectVersionsTableModel 资源包中的字符串 ...
  {"FileObjectVersionsTableModel.Version", "版本"},
  {"FileObjectVersionsTableModel.Label", "标签"},
  {"FileObjectVersionsTableModel.Size", "大小"},
  {"FileObjectVersionsTableModel.CreationDate", "创建日期"},
  {"FileObjectVersionsTableModel.CreatedBy", "创建者"},

  // ObjectInformation 资源包中的字符串 ...
  {"ObjectInformation.ObjectSelection_count", "(已选定 {0} 项)"},
  {"ObjectInformation.FileObjectHeader", "所选文件的信息:"},
  {"ObjectInformation.FileVersionHeader", "所选版本的信息:"},
  {"ObjectInformation.ObjectName_name", "名称: {0}"},
  {"ObjectInformation.VersionsFound_count", "找到的版本:{0,number,integer}"},
  {"ObjectInformation.VersionName_name", "版本: {0}"},
  {"ObjectInformation.VersionLabel_name", "标签: {0}"},
  {"ObjectInformation.CreationDate_date", "创建日期:{0,date,medium}"},
  {"ObjectInformation.CreatedBy_text", "创建者: {0}"},
  {"ObjectInformation.LastModifiedDate_date", "上次修改日期:{0,date,medium}"},
  {"ObjectInformation.LastModifiedBy_text", "上次修改者: {0}"},
  {"ObjectInformation.Description_text", "描述: {0}"},
  {"ObjectInformation.Keywords_text", "关键字: {0}"},

  // RepositoryFileType 资源包中的字符串 ...
  {"RepositoryFileType.anyType", "所有文件"},

  // RepositoryFileVersion 资源包中的字符串 ...
  {"RepositoryFileVersion.noLabel", "(无)"},
 
  // 系统描述器
  {"DescriptorRendererHelper.spssSyntax",     "语法"},
  {"DescriptorRendererHelper.spssData",       "数据"},
  {"DescriptorRendererHelper.spssOutputViewer", "SPSS Statistics 查看器文档"},
  {"DescriptorRendererHelper.spssOutputDraft",  "SPSS Statistics 草稿查看器文档"},
  {"DescriptorRendererHelper.spssCsplan",     "复杂样本计划"},
  {"DescriptorRendererHelper.spssCsaplan",     "复杂样本分析计划"},
  {"DescriptorRendererHelper.spssSgt",        "模板"},
  {"DescriptorRendererHelper.spssXml", "可扩展标记语言"},
  {"DescriptorRendererHelper.spssSpv", "SPSS Statistics 查看器文档"},
  {"DescriptorRendererHelper.spssSpw", "发布到 Web 文档"},

  // 扩展程序
  {"DescriptorRendererHelper.modelFileType",   "模型文件"},
  {"DescriptorRendererHelper.pythonScriptType", "Python 脚本"},
  {"DescriptorRendererHelper.saxScriptType", "Sax Basic 脚本"},
  {"DescriptorRendererHelper.winWrapBasicType", "Winwrap Basic"},
  {"DescriptorRendererHelper.customDialogPackageType", "自定义对话框打包文件"},

  // RepositoryFileType 资源包中的字符串 ...
  {"RepositoryFileType.outputTitle", "输出"},

  // RepositoryCommand 资源包中的字符串 ...
  {"RepositoryCommand.RenameFolder.LABEL", "重命名文件夹",},
  {"RepositoryCommand.NewFolder.newFolderName", "新建文件夹",},
  {"RepositoryCommand.NewFolder.LABEL", "新建文件夹"},
  {"RepositoryCommand.SelectVersion.SelectorTitle", "选择版本"},

   
  // ErrorMessage 资源包中的字符串 ...
  {"ErrorMessage", "错误"},
    
  // Repository 资源包中的字符串 ...
  // Repository Client Exception 错误
  {"Repository.CannotAccessRepository", "无法连接到 Predictive Enterprise Service"},
  {"Repository.CannotAccessRepository_name", "无法连接到位于 \"{0}\" 上的 Predictive Enterprise Service"},
  {"Repository.ResourceNotFound", "在 Predictive Enterprise Service 中找不到此对象"},
  {"Repository.ResourceNotFound_name", "在 Predictive Enterprise Service 中找不到 \"{0}\""},
  {"Repsoitory.ErrorAccessingRepository", "访问 Predictive Enterprise Service 时出错"},
  {"Repository.ResourceAuthorizationException", "您没有执行此操作的权限"},
  {"Repository.ResourceAuthorizationException_name", "您没有在 \"{0}\" 上执行此操作的权限"},
  {"Repository.DuplicateObjectNameException", "已存在具有指定名称的对象"},
  {"Repository.DuplicateObjectNameException_name", "已存在称为 \"{0}\" 的对象"},
  
  // Repository 资源包中的字符串 ...
  {"Repository.accessError", "无法访问 Predictive Enterprise Service"},
  {"Repository.GenericError", "在 Predictive Enterprise Repository 操作过程中出错"},
  {"Repository.StoreRequiresFileOrName", "请选择一个现有文件或键入文件名"},
  {"Repository.IllegalObjectName", "对象名称不能包含字符:\n< > / \\ : * ? \" |"},
  {"Repository.CannotOverwriteDifferentFileType_current_new", "无法将对象类型 \"{0}\"\n替换为对象类型 \"{1}\""},
  {"Repository.NoWritePermission", "没有写/存储权限"},
  {"Repository.ErrorDuringStore", "试图存储对象时出错"},
  {"Repository.ErrorDuringOpenFolder", "试图打开文件夹时出错"},
  {"RepositoryCommand.StoreVersion.overwriteLaterVersion_name", "您要存储的 \"{0}\" 的版本不是最新版本。\n是否确实要覆盖更高版本?"},
  {"RepositoryCommand.StoreVersion.overwriteLaterDate_name", "由于您已检索 \"{0}\"，因此它已被修改。\n是否确实要覆盖更新的更改?"},
  {"RepositoryCommand.RenameFolder.newFolderName_name", "文件夹 \"{0}\" 的新名称"},
    
  // Repository 资源包中的字符串 ...
  {"Repository.InvalidName_name", "\"{0}\" 不是有效名称"},
  {"Repository.IllegalFolderName", "文件夹名称不能包含字符:\n< > / \\ : * ? \" |"},
  {"Repository.DuplicateFolderName_name", "已存在称为 \"{0}\" 的文件夹"},
  {"Repository.ErrorDuringWritingToTempFile", "试图将文件写入临时目录时出错"},
  {"Repository.ErrorDuringRetrieve", "试图检索对象时出错"},
  {"Repository.NoRetrieveObjectName", "请提供要检索的对象"},
  {"Repository.NoVersionObjectName", "请提供要显示版本的对象"},
  {"Repository.NotSupportedType", "当前仅可检索语法/输出文件"},
  {"Repository.CannotFindObjectName_name", "无法找到称为 \"{0}\" 的对象"},
  {"Repository.NoRetrieveVersionSelected", "请选择要检索的版本"},
  {"Repository.CannotRetrieveFileType_objectname", "因为 \"{0}\" 是未知的文件类型，所以无法检索"},
  {"Repository.OutofMemory", "内存不足，无法存储或检索该对象。"},
  {"Repository.MimetypeParseError", "分析 MIME 类型时出错"},

  {"Repository.StoreFileIsLocked", "文件已锁定"},
  {"Repository.StoreFileIsLockedMsg", "文件 \"{0}\" 已被另一个用户锁定。单击“确定”返回“存储”对话框，将文件以不同名称保存。"},
  {"Repository.NoRetrieveFolderName", "请提供文件夹以进行检索"},

  // ResultsTableModel 资源包中的字符串 ...
  {"ResultsTableModel.NameColumn", "名称"},
  {"ResultsTableModel.FolderColumn",  "文件夹"},
  {"ResultsTableModel.MimeTypeColumn", "类型"},
  {"ResultsTableModel.AuthorColumn", "作者"},
  {"ResultsTableModel.ModifiedColumn", "已修改"},
  {"ResultsTableModel.VersionColumn", "版本"},
  {"ResultsTableModel.LabelColumn", "标签"},
  {"ResultsTableModel.CreatedColumn", "已创建"},
    
  // FileTypeCollapsableModel 资源包中的字符串 ...
  {"FileTypeCollapsableModel.FileType", "文件类型"},
  {"FileTypeCollapsableModel.FileType_key", "F"},
  {"FileTypeCollapsableModel.Restrict", "限为： {0}"},
  {"FileTypeCollapsableModel.NoneSelected", "您必须至少选择一种文件类型以执行此搜索。"},
    
  // MetaDataCollapsableModel 资源包中的字符串 ...
  {"MetaDataCollapsableModel.ToSearch", "搜索元数据"},
  {"MetaDataCollapsableModel.ToSearch_key", "M"},
  {"MetaDataCollapsableModel.AllMetaData", "所有元数据"},
  {"MetaDataCollapsableModel.FileName", "文件名(N)"},
  {"MetaDataCollapsableModel.FileName_KEY", 0x4E},
  {"MetaDataCollapsableModel.Author", "作者(A)"},
  {"MetaDataCollapsableModel.Author_KEY", 0x41},
  {"MetaDataCollapsableModel.Keywords", "关键字(K)"},
  {"MetaDataCollapsableModel.Keywords_KEY", 0x4B},
  {"MetaDataCollapsableModel.Description", "描述(P)"},
  {"MetaDataCollapsableModel.Description_KEY", 0x50},

  // VersionCollapsableModel 资源包中的字符串 ...
  {"VersionCollapsableModel.Version", "版本"},
  {"VersionCollapsableModel.Version_key", "版本"},
  {"MetaDataCollapsableModel.Latest", "最新(L)"},
  {"MetaDataCollapsableModel.Latest_KEY", 0x4C},
  {"MetaDataCollapsableModel.All", "全部(A)"},
  {"MetaDataCollapsableModel.All_KEY", 0x41},

  // ResultsPanel 资源包中的字符串 ...
  {"ResultsPanel.DisplayMostRecent", "显示最新版本(L)"},
  {"ResultsPanel.DisplayMostRecent_KEY", 0x4C},

  // SearchPanel 资源包中的字符串 ...
  {"SearchPanel.NoRepositoryName", "无"},
  
  // SearchTermsPanel 资源包中的字符串 ...
  {"SearchTermsPanel.SearchTerms", "搜索检索词(T)"},
  {"SearchTermsPanel.SearchTerms_KEY", 0x54},
  {"SearchTermsPanel.SearchButton", "搜索(S)"},
  {"SearchTermsPanel.SearchButton_KEY", 0x53},
  {"SearchTermsPanel.ResetButton", "重新设置(R)"},
  {"SearchTermsPanel.ResetButton_KEY", 0x52},
  
   // Calender 资源包中的字符串 ...
  {"Calender.selectDate", "选择日期"},
  {"Calender.january", "一月"},
  {"Calender.february", "二月"},
  {"Calender.march", "三月"},
  {"Calender.april", "四月"},
  {"Calender.may", "五月"},
  {"Calender.june", "六月"},
  {"Calender.july", "七月"},
  {"Calender.august", "八月"},
  {"Calender.september", "九月"},
  {"Calender.october", "十月"},
  {"Calender.november", "十一月"},
  {"Calender.december", "十二月"},
  {"Calender.sunday", "星期日"},
  {"Calender.monday", "星期一"},
  {"Calender.tusday", "星期二"},
  {"Calender.wednesday", "星期三"},
  {"Calender.thursday", "星期四"},
  {"Calender.friday", "星期五"},
  {"Calender.saturday", "星期六"},
   
  // PESFolderDialog 资源包中的字符串 ...
  {"PESFoldeDialog.Title", "Predictive Enterprise Repository:选择文件夹"},
  {"PESFoldeDialog.Version.Tilte", "版本"},
  {"PESFoldeDialog.Retieve", "检索版本:"},
  {"PESFoldeDialog.StatusBar.Start", "开始从服务器读取所有文件夹"},
  {"PESFoldeDialog.StatusBar.End", "完成从服务器读取所有文件夹"},
  {"PESFoldeDialogLabelTilte", "标签"},
  {"PESFoldeDialogRetieveLabel", "检索标签:"},
  {"PESFoldeDialog.SelectFolderbtn", "选择文件夹"},
  {"SelectDialog.LocalPath", "本地计算机"},
  {"SelectDialog.RemotePath", "Predictive Enterprise Repository"},
  {"SelectDialog.Title", "模板和样式表"},
  {"SelectDialog.LocalLabel", "设置模板和样式表的位置"},
  {"SelectDialog.RemoteLabel", "请指定一个文件夹"},
  {"SelectDialog.Import", "导入"},
  {"SelectDialog.Folder", "文件夹"},
  
  {"startGet", "开始获取: {0}"},
  {"endGet", "结束获取: {0}"},
  
  {"infoMessage", "信息消息"},
  {"notShowMessage", "请勿再次显示此消息。"},
  {"showInfoForAddingElements", "添加的元素是现有元素的副本，在缺失情况下包含初始元素的相同属性。"},
  {"showInfoForExtractingTemplate", "抽取的模板：{0}.\n\n当创建一个新的可视化或使用来自支持的产品图形板的模板选择器时，模板现在可用。"},
  {"showInfoForExtractingStylesheet", "抽取的样式表：{0}.\n\n当切换样式时，样式表现在可用。"},
  {"showInfoForGplPaneTurnsToEmpty", "您在图形界面中进行的更改会清除 ViZml/GPL 调色板中的 GPL。要撤消上一次更改并恢复 GPL，请从菜单中选择“编辑 > 撤消”。"},

  {"promptRequired", "<html>需要标有 <span style=\"color:red;\">*</span> 的参数。</html>"},
  {"promptDialogTitle", "提示符"},
  {"promptNone", "(无)"},

  
	}; 

	/*
	 * Returns the key/value pairs of this bundle.
	 */
    @Override
    public Object[][] getContents() { return CONTENTS; };
    
}
