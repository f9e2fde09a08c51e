package com.qualara.java_client.core.script;

import java.util.HashMap;
import java.util.Map;

/**
 * The script modules the client offers to scripts (a module's public static methods are the
 * functions a script calls by module name, e.g. SpssClient.StartClient) and the type ids that go
 * with the references to script objects, one per script object class.
 */
public final class ScriptModulesInfoMgr {

    /**
     * Built when the class loads, so the module classes are looked up once.
     */
    private static final ScriptModulesInfoMgr INSTANCE = new ScriptModulesInfoMgr();

    /** The modules by name: the classes that hold their functions. */
    private static final String[][] MODULES = {
        { "SpssClient", "com.qualara.java_client.core.script.cps.spssclient.SpssClient" },
    };

    private final Map<String, Class<?>> mModules = new HashMap<String, Class<?>>();
    private final Map<Class<?>, Integer> mTypeIds = new HashMap<Class<?>, Integer>();

    private ScriptModulesInfoMgr() {
        for (String[] module : MODULES) {
            try {
                // A module whose class cannot be found or linked is left out rather than failing
                // the constructor, so getModuleClass returns null for its name.
                mModules.put(module[0], Class.forName(module[1]));
            } catch (ClassNotFoundException | LinkageError e) {
                // the module's classes are not part of this client: its functions are not available
            }
        }
    }

    public static ScriptModulesInfoMgr getInstance() {
        return INSTANCE;
    }

    /** The class whose static methods are the module's functions; null for an unknown module. */
    public synchronized Class<?> getModuleClass(String moduleName) {
        return moduleName == null ? null : mModules.get(moduleName);
    }

    /**
     * The type id of references to objects of the class: script object classes are numbered from 1
     * in the order they are first handed to a script; null for a class that is no script object.
     */
    public synchronized Integer getTypeIdOfClass(Class<?> cls) {
        // Classes that are not IScriptObject get no id and use up no number.
        if (cls == null || !IScriptObject.class.isAssignableFrom(cls))
            return null;
        Integer id = mTypeIds.get(cls);
        if (id == null) {
            // The next id is the number of classes seen plus one, so the first class gets 1 and
            // the second 2. Entries are never removed, so an id is never reused.
            id = Integer.valueOf(mTypeIds.size() + 1);
            mTypeIds.put(cls, id);
        }
        return id;
    }
}
