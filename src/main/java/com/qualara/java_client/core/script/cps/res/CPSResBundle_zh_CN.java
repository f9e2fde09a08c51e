/*
 * Supplies Simplified Chinese messages for the same scripting error keys, so a
 * ResourceBundle.getBundle lookup for the zh_CN locale resolves each key to Chinese text. The
 * contents table is handed to ListResourceBundle through getContents, and ListResourceBundle reads
 * it lazily on the first lookup.
 */
package com.qualara.java_client.core.script.cps.res;

public class CPSResBundle_zh_CN extends java.util.ListResourceBundle
{
    /**
     * Keys pair with messages one to one. A key absent here falls back to the parent bundle, and a
     * null key or value throws NullPointerException on first lookup.
     */
    static Object[][] contents=
    {
        {"ERR_NoError","无错误。"},

        {"ERR_CPS_UIAgentUnpluged", "用户界面不可用。"},
        {"ERR_CPS_IndexOutOfBounds", "索引超出限制。"},
        {"ERR_CPS_OperationNotSupported", "当前对象不支持此操作。"},
        {"ERR_CPS_InvalidArgument", "不是有效的自变量值。"},
        {"ERR_CPS_InvalidPassword", "密码必须至少有一个字符。"},
        {"ERR_CPS_NoPassword", "文件需要密码。"},
        {"ERR_CPS_WrongPassword", "无效的密码。"},
        {"ERR_CPS_NotAFile", "不是一个文件。"},
        {"ERR_CPS_FileNotFound", "文件未找到。"},
        {"ERR_CPS_FileNotReadable", "不可读文件。 可能无权限。"},
        {"ERR_CPS_InvalidDirectoryPath", "路径指定无效。"},
        {"ERR_CPS_InvalidDatasetName","指定的数据集名称含有非法字符或为空。"},
        {"ERR_CPS_NotAConfiguredServer", "指定的服务器没有在配置列表中。"},
        {"ERR_CPS_Invalid_Menupath", "菜单路径不存在。"},
        {"ERR_CPS_UnableToInvokeDialog", "无法调用指定的对话框。"},
        {"ERR_CPS_UnavailableHeaderItem", "指定的标题项目不在树中。"},
        {"ERR_CPS_ConnectionFailed", "客户端服务器连接失败。"},
        {"ERR_CPS_UnableToSetXML","无法设置 XML。"},
        {"ERR_CPS_InvalidExportFormatException","指定了无效的导出格式。"},
        {"ERR_CPS_OptionSetFailed","由于选项存储失败，选项无法保存。"},
        {"ERR_CPS_OptionGetFailed","由于选项存储失败，选项无法检索。"},
        {"ERR_CPS_PivotTableError", "透视表发生错误。"},
        {"ERR_CPS_SpssClientError", "SPSS Statistics 客户端发生错误。"},
        {"ERR_CPS_ViewerError", "SPSS Statistics 查看器发生错误。"},
        {"ERR_CPS_DocumentOpeningFailed", "无法打开文档。"},
        {"ERR_CPS_InvalidLevelValue","无效的项目水平输入值。"},
        {"ERR_CPS_UnableCallRunSyntax", "当 SCRIPT 命令调用脚本时不能使用 RunSyntax API。"},
        {"ERR_CPS_PowerPointNotInstalled","要导出为 PowerPoint (PPT) 格式，必须安装 PowerPoint。"},
    };
    
    public static
    String getDefaultResourceBundleName()
    {
        // Returns the class name including the zh_CN suffix, not a base name.
        return "com.qualara.java_client.core.script.cps.res.CPSResBundle_zh_CN";
    }

    public Object[][]
    getContents()
    {
        // Returns the shared static array itself, so every instance reads the same rows.
        return contents;
    }
    	
}
