/*
 * Reads the spec's version string to decide whether to migrate. If it must, it runs the declared
 * steps whose "from" version is newer than the spec's, in resource order, each editing the spec in
 * place, and then stamps the current version. A missing or non-string version counts as current,
 * so such a spec is left unchanged.
 */
package com.ibm.vis.engine.internal.migration.spec;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.ResourceUtil;
import com.ibm.vis.engine.internal.util.Version;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.VisException;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.internal.json.JSONTreeNode;
import com.ibm.vis.template.parser.JSONPathParser;

import java.io.IOException;
import java.util.List;

/**
 * Brings a specification to the current version. The steps are declared in the migration
 * resource (ResourceUtil.getDeclarativeSpecMigrationStrategies), each as {"from": version,
 * "path": selector, "action": "rename" | "remove" | "set", "name": new name, "value": new value};
 * a step applies to specifications older than its "from" version. Last the version is set to the
 * current one.
 */
public final class SpecMigration {

    static final String CURRENT_VERSION = "7.1";
    private static final SpecMigration INSTANCE = new SpecMigration();

    private SpecMigration() {
    }

    public static SpecMigration getInstance() {
        return INSTANCE;
    }

    /** Migrates the specification in place; returns whether it changed. */
    public boolean migrate(JSONObject spec) throws IOException {
        Object v = BasicFactory.getItem(spec, "version");
        Version current = Version.parseVersion(CURRENT_VERSION);
        Version version;
        try {
            version = v instanceof String ? Version.parseVersion((String) v) : current;
        } catch (VisException e) {
            throw new SpecException("Cannot migrate version " + v, ErrorCode.MIGRATION_COULD_NOT_BE_DONE);
        }
        // A spec already at or past 7.1 returns false untouched.
        if (version.compareTo(current) >= 0)
            return false;
        JSONArray steps = ResourceUtil.getDeclarativeSpecMigrationStrategies();
        JSONPathParser parser = new JSONPathParser(spec);
        // When there is no migration resource there are no steps, but the version is still raised
        // and true returned.
        for (int i = 0; steps != null && i < steps.size(); i++) {
            Object step = steps.get(i);
            Object from = BasicFactory.getItem(step, "from");
            // A 6.0 spec runs a step from "7.0" but skips one from "5.0". A step whose "from" is
            // not a string always runs.
            if (from instanceof String && version.compareTo(Version.parseVersion((String) from)) >= 0)
                continue;
            apply(parser, step);
        }
        BasicFactory.put(spec, "version", CURRENT_VERSION);
        return true;
    }

    /**
     * A matched node is changed only if it is a key of an object that still holds that key. Array
     * items, and keys already removed by this step, are passed over.
     */
    private static void apply(JSONPathParser parser, Object step) {
        Object path = BasicFactory.getItem(step, "path");
        Object action = BasicFactory.getItem(step, "action");
        if (!(path instanceof String) || !(action instanceof String))
            throw new SpecException("Migration step without path or action", ErrorCode.MIGRATION_INVALID_PATH_EXPRESSION);
        List<JSONTreeNode> nodes = parser.parseExpression((String) path, false);
        for (JSONTreeNode node : nodes) {
            Object parent = node.getParent();
            if (node.getKey() == null || !BasicFactory.isObject(parent) || !BasicFactory.containsKey(parent, node.getKey()))
                continue;
            if ("remove".equals(action)) {
                BasicFactory.remove(parent, node.getKey());
            } else if ("rename".equals(action)) {
                // The value moves to the step's "name" key in the same parent, replacing any value
                // already stored there.
                Object value = BasicFactory.remove(parent, node.getKey());
                BasicFactory.put(parent, (String) BasicFactory.getItem(step, "name"), value);
            } else if ("set".equals(action)) {
                // Each matched node gets its own deep copy, so places in the spec never share one
                // object.
                node.setValue(BasicFactory.deepClone(BasicFactory.getItem(step, "value")));
            } else {
                // Reached only when at least one node passed the checks above.
                throw new SpecException("Unknown migration action " + action, ErrorCode.MIGRATION_COULD_NOT_BE_DONE);
            }
        }
    }
}
