package com.qualara.java_client.core.script;

import java.util.HashMap;
import java.util.Map;

/** Keeps the contexts of the scripts that are running, by context id. */
public final class ScriptContextMgr {

    /**
     * The one instance; the private constructor prevents any other.
     */
    private static final ScriptContextMgr sInstance = new ScriptContextMgr();

    private final Map<String, IScriptContext> mContexts = new HashMap<String, IScriptContext>();

    private ScriptContextMgr() {
    }

    public static ScriptContextMgr getScriptContextMgr() {
        return sInstance;
    }

    /**
     * A null id is ignored, so no context is ever kept under null. Adding under an id already in
     * use replaces the earlier context.
     */
    public synchronized void addScriptContext(String contextId, IScriptContext context) {
        if (contextId != null)
            mContexts.put(contextId, context);
    }

    public synchronized void removeScriptContext(String contextId) {
        mContexts.remove(contextId);
    }

    /** The context of the given id, null if there is none. */
    public synchronized IScriptContext getScriptContext(String contextId) {
        // A null id gives null without touching the map.
        return contextId == null ? null : mContexts.get(contextId);
    }
}
