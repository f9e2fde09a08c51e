package com.qualara.java_client.core.script.engine;

import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingFrameworkException;
import com.qualara.java_client.core.script.res.ScriptingErrorCodes;
import com.qualara.java_client.core.script.res.ScriptingResBundle;

import java.util.Map;

/**
 * Runs an autoscript in process: a Python script runs in the processor's Python (a BEGIN PROGRAM
 * block with the script's environment set, as the out-of-process run sets it for the
 * interpreter); a script in another language, which has no interpreter in the processor, runs in
 * its own interpreter process, and the call waits for it.
 */
final class InProcExecutor {

    private InProcExecutor() {
    }

    static void executeScript(IScriptRunConfig sc) throws ScriptingFrameworkException {
        // The language name is lower-cased, so any name starting with "python" in any case runs in
        // process, e.g. "Python3".
        if (sc.getLanguage().getLanguageName().toLowerCase().startsWith("python")) {
            // Each environment entry becomes an os.environ assignment placed before the script
            // runs, so the script reads the same values an interpreter process would get.
            StringBuilder syntax = new StringBuilder("BEGIN PROGRAM.\nimport os\n");
            Map<String, String> env = sc.getEnvironment();
            if (env != null) {
                for (Map.Entry<String, String> e : env.entrySet())
                    syntax.append("os.environ[").append(pyString(e.getKey())).append("] = ").append(pyString(e.getValue())).append('\n');
            }
            String path = sc.getScriptFile().getAbsolutePath();
            // Compiling under the script's own path makes tracebacks name that file, and
            // '__main__' as __name__ makes an if __name__ == '__main__' block run.
            syntax.append("exec(compile(open(").append(pyString(path)).append(", encoding='utf-8').read(), ")
                  .append(pyString(path)).append(", 'exec'), {'__name__': '__main__'})\nEND PROGRAM.");
            // A false result carries no cause, so the exception has none.
            if (!SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(syntax.toString()))
                throw failed(null);
        } else {
            try {
                OutOfProcExecutor executor = new OutOfProcExecutor(sc);
                executor.spawnOffScript();
                executor.waitForScript();
            } catch (ScriptingFrameworkException e) {
                throw e;
            } catch (Exception e) {
                throw failed(e);
            }
        }
    }

    private static String pyString(String s) {
        // Backslashes are escaped first so the escapes added after them are not doubled, e.g. it's
        // becomes 'it\'s'; null becomes ''.
        return "'" + (s == null ? "" : s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")) + "'";
    }

    private static ScriptingFrameworkException failed(Throwable cause) {
        ScriptingErrorCodes code = ScriptingErrorCodes.ERR_AFW_ScriptExecutionFailed;
        String msg = CoreResUtil.getString(CoreResUtil.getBundle(ScriptingResBundle.getDefaultResourceBundleName(),
                CoreResUtil.getLocale()), code.toString());
        return new ScriptingFrameworkException(code.getIntValue(), msg, cause);
    }
}
