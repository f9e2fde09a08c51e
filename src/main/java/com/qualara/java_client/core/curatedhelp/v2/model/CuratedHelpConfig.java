/*
 * Plain bean with no logic: a name, a version and the list of procedure blocks that make up one
 * configuration.
 */
package com.qualara.java_client.core.curatedhelp.v2.model;

import java.util.ArrayList;
import java.util.List;

/** The curated help configuration read from its JSON file: name, version and the procedure blocks. */
public class CuratedHelpConfig {

    private String name;
    private Double version;
    /**
     * Starts empty, so getProcedures gives null only after setProcedures(null); the list itself is
     * returned, not a copy.
     */
    private List<CuratedHelpProcedureBlockInfo> procedures = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getVersion() {
        return version;
    }

    public void setVersion(Double version) {
        this.version = version;
    }

    public List<CuratedHelpProcedureBlockInfo> getProcedures() {
        return procedures;
    }

    public void setProcedures(List<CuratedHelpProcedureBlockInfo> procedures) {
        this.procedures = procedures;
    }
}
