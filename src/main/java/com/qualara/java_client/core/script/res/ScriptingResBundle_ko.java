package com.qualara.java_client.core.script.res;

import java.util.ListResourceBundle;

/**
 * ScriptingResBundle_ko.java
 * 
 * Korean resource bundle for script(ing) framework messages.
 */
public class ScriptingResBundle_ko extends ListResourceBundle
{

    // OBTAIN BASE NAME OF THIS CLASS
    public static String getDefaultResourceBundleName()
    {
        // This is the base name with no locale suffix, as ResourceBundle.getBundle expects. For
        // Locale.KOREAN the loader appends "_ko" and finds this class,
        // com.qualara.java_client.core.script.res.ScriptingResBundle_ko. The string must keep
        // matching the package and class-name prefix, or lookups fall back to the default bundle
        // or fail with MissingResourceException. The method is static so callers can get the name
        // without loading a bundle first.
        String rbBaseName = "com.qualara.java_client.core.script.res.ScriptingResBundle";
        return rbBaseName;
    }
    
    // MESSAGE TABLE: KEY, LOCALIZED TEXT
    static Object[][] contents = {
                // LOCALIZED MESSAGES STARTS HERE
                // LOCALIZE THE SECOND COLUMN ENTRY ONLY
        // NO ERROR
        { "ERR_noError", "오류 없음." }, 

        { "ERR_SFW_MFCallForUnknownSession", 
            "메서드 또는 함수 호출이 알 수 없는 세션에 속해 있습니다." },
        { "ERR_SFW_SessionTimeoutForCall", 
            "호출을 처리하는 동안 메서드 또는 함수 호출의 세션이 시간 초과되었습니다." },
        { "ERR_SFW_TargetObjNotFound", 
            "메서드 호출의 대상 오브젝트가 LifeCycleMgr에서 발견되지 않았습니다." },
        { "ERR_SFW_ParamObjNotFound", 
            "메서드 호출의 모수 오브젝트가 LifeCycleMgr에서 발견되지 않았습니다." },
        { "ERR_SFW_RestrictedMethodAccess", 
            "메서드 실행이 허용되지 않습니다." },
        { "ERR_SFW_MethodIdentificationFailed", 
            "실행할 메서드를 식별할 수 없습니다." },
        { "ERR_SFW_MethodInvocationFailed", 
            "메서드 실행에 실패했습니다." },
        { "ERR_SFW_InvalidReturnType", 
            "메서드 호출에서 반환된 오브젝트 유형이 지원되지 않습니다." },
        { "ERR_SFW_UncheckedFrameworkException", 
            "스크립팅 프레임워크에 확인되지 않은 예외가 발생했습니다." },
        { "ERR_SFW_JavaClientStartUpFailed", 
            "Java 클라이언트를 적절히 시작하지 못했습니다." },    
        { "ERR_SFW_ModuleNotAvailable", 
            "요청된 스크립팅 모듈을 사용할 수 없습니다." },
        { "ERR_SFW_TypeEnumsNotAvailable", 
            "요청된 스크립팅 모듈의 유형 열거를 사용할 수 없습니다." },
        { "ERR_SFW_RORTypeIsInvalid", 
            "원격 오브젝트 참조가 참조된 오브젝트에 대해 잘못된 유형을 지정합니다." },
        { "ERR_SFW_ConfFileNotFound", 
            "스크립팅 언어 구성 파일(clientscriptingcfg.ini)을 찾지 못했습니다." },    
        { "ERR_SFW_NoDefaultLanguageSpecified", 
            "기본 스크립팅 언어를 설정할 수 없습니다." },     
        { "ERR_SFW_NoLanguageConfigured", 
            "스크립팅 언어 구성 파일에 구성된 언어가 없습니다." },
        { "ERR_SFW_ScriptingInitFailed", 
            "스크립팅 초기화에 실패했습니다." },
        { "ERR_SFW_InvalidDefaultLanguage", 
            "기본 언어 지정이 잘못되었습니다." },
        { "ERR_SFW_ScriptLangInitFailed", 
            "스크립팅 언어를 구성하는 데 실패했습니다." },     
        { "ERR_SFW_ScriptModulesInitFailed", 
            "스크립팅 모듈을 구성하는 데 실패했습니다." },  
        { "ERR_SFW_AutoscriptsConfigFailed", 
        "자동 스크립트를 구성하는 데 실패했습니다." },         
        { "ERR_SFW_XMLRPCStartupFailed", 
            "스크립팅 서버를 시작하는 데 실패했습니다." },
        
        { "ERR_SFW_RestrictedAutoscriptMethodAccess", 
            "자동 스크립트에서는 메서드 실행이 허용되지 않습니다." },     
        
        { "ERR_STM_EnumNotAvailable", 
            "지정한 열거 유형을 사용할 수 없습니다." },
        /** An Enum passed as a parameter does not implement the IScriptEnum interface. */
        { "ERR_STM_InvalidEnumType",
            "모수로서 전달된 Enum이 IScriptEnum 인터페이스에서 구현되지 않았습니다." },
        /** An enum int value that was passed to a method could not be converted to a valid Enum type. */
        { "ERR_STM_InvalidEnumValue", 
            "Enum 모수에 대해 잘못된 int 값이 전달되었습니다." },

        /** The returned object has an unsupported data type. */
        { "ERR_STM_UnsupportedReturnType", 
            "반환된 오브젝트의 데이터 유형이 잘못되었습니다." },

        { "ERR_WWB_InvalidCommand", 
            "스크립트를 실행하는 데 사용된 명령이 잘못되었습니다." },
        { "ERR_WWB_ScriptFileNotFound", 
            "스크립트 파일을 찾지 못했습니다." },    
        { "ERR_WWB_BadScriptFile", 
            "스크립트 파일 읽기 오류." },    
        { "ERR_WWB_InitFailed", 
            "Winwrap 기본 초기화에 실패했습니다." },    
        { "ERR_WWB_AddExtFiled", 
            "확장명을 추가하는 데 실패했습니다." },     
        { "ERR_WWB_ScriptPrologFailed", 
            "prolog 스크립트를 실행하는 데 실패했습니다." },
        { "ERR_WWB_ScriptExecFailed", 
            "스크립트를 실행하는 데 실패했습니다." },
        { "ERR_WWB_ScriptEpilogFailed", 
            "epilog 스크립트를 실행하는 데 실패했습니다." },    
        { "ERR_WWB_LoadModuleFailed", 
            "스크립트 prolog 모듈을 로드하는 데 실패했습니다." },

        { "ERR_AFW_InvalidScriptFile", 
            "스크립트 파일 사양이 잘못되었습니다." },    
        { "ERR_AFW_ScriptFileNotReadable", 
            "스크립트 파일을 읽을 수 없습니다." },    
        { "ERR_AFW_InvalidScriptLanguage", 
            "스크립팅 언어 구성 파일 오류. 스크립트 언어 지정이 잘못되었습니다." }, 
        { "ERR_AFW_InvalidLanguageName", 
            "스크립트 언어 이름이 비어 있습니다." }, 
        { "ERR_AFW_InvalidLanguageEditor", 
            "지정한 편집기가 파일이 아니거나 존재하지 않습니다." },   
        { "ERR_AFW_InvalidLanguageInterpretor", 
            "지정한 인터프리터가 파일이 아니거나 존재하지 않습니다." },    
        { "ERR_AFW_InvalidScriptConfig", 
            "지정한 스크립트 구성이 잘못되었습니다. 스크립트를 실행할 수 없습니다." }, 
        { "ERR_AFW_ScriptNotStarted", 
            "스크립트가 시작되지 않았습니다." },    
        { "ERR_AFW_ScriptStartupFailed", 
            "스크립트를 시작할 수 없습니다." }, 
        { "ERR_AFW_ScriptInterpreterNotSet", 
            "스크립트용 인터프리터를 설정하지 않았습니다. 스크립트를 실행할 수 없습니다." }, 
        { "ERR_AFW_NoScriptLanguageConfigured", 
            "이 스크립트를 실행할 언어가 구성되어 있지 않습니다. 스크립트를 실행할 수 없습니다." }, 
        { "ERR_AFW_FailedToCollectScriptOutput", 
            "스크립트 결과를 수집하는 데 실패했습니다." }, 
        { "ERR_AFW_ScriptExecutionFailed", 
            "스크립트를 실행하는 데 실패했습니다." }, 
        { "ERR_AFW_ScriptEditorNotSet", 
            "스크립트용 편집기를 설정하지 않았습니다. 스크립트를 열 수 없습니다." }, 
        { "ERR_AFW_ScriptOpenFailed", 
            "스크립트를 여는 데 실패했습니다." }, 
        { "ERR_AFW_NewScriptOpenFailed", 
            "새 스크립트를 여는 데 실패했습니다." }, 
            
        { "ERR_AFW_FailedToCreateAutoscriptLogFile", 
            "새 자동 스크립트 로그 파일을 작성하는 데 실패했습니다." },     
        { "ERR_AFW_FailedToClearAutoscriptLogFile", 
            "자동 스크립트 로그 파일을 지우는 데 실패했습니다." },    
        { "ERR_AFW_AutoscriptLogFileNotFound", 
            "자동 스크립트 로그 파일을 찾지 못했습니다." }    

            // LOCALIZED MESSAGES ENDS HERE
    }; // static object array

    // OVERRIDDEN METHOD/S
    @Override
    public Object[][] getContents()
    {
        // The same static array is handed back on every call and shared by all instances; nothing
        // here copies it. ListResourceBundle reads it once, on the first lookup, and caches the
        // pairs in its own map, so edits made to the array after that do not change what the
        // bundle returns. Each row must be a non-null String key with a non-null value, or the
        // load fails with a NullPointerException. If a key appears twice, the later row wins. A
        // key missing here is looked up in the parent bundle, which for this locale is usually the
        // base bundle named by getDefaultResourceBundleName.
        return contents;
    } // getContents

} // ScriptingResBundle_ko
