/*
 * Wraps a director whose members are treated as branches: getBranches returns the member list, and
 * isLinearizable reports true. Copies go through the superclass, with build() supplying an empty
 * instance, and asString prints only the stream name and then each member one level deeper.
 */
package com.qualara.ae.aslcodegen;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.analyticframework.directorapi.ExecutionDirector;

import java.util.List;

public class MultiBranchDirectorCode extends DirectorCode implements MultiBranch {

    public MultiBranchDirectorCode(DirectorCode directorCode) {
        super(directorCode);
    }

    public MultiBranchDirectorCode(ExecutionDirector director) {
        super(director);
    }

    protected MultiBranchDirectorCode() { }

    @Override
    public MultiBranchDirectorCode copy(){
        MultiBranchDirectorCode ret = (MultiBranchDirectorCode)super.copy();

        return ret;
    }

    @Override
    protected Code build() {
        return new MultiBranchDirectorCode();
    }

    public List<Code> getBranches() {
        return getMembers();
    }

    @Override
    public boolean isLinearizable() {
        return true;
    }

    @Override
    public String asString(String tab) {
        String newTab = tab + "  ";
        String inner = newTab + "  ";

        // The header shows only the stream name. Each member renders itself with inner, which is
        // four spaces deeper than tab.
        StringBuilder sb = new StringBuilder(tab + "MultiBranchDirectorCode [ streamName=" + streamName + "] {\n");     // Too long to output whole stream here

        sb.append(newTab + "members : {\n");
        for (Code c : members) {
            sb.append(c.asString(inner) + "\n");
        }

        sb.append(newTab + "}\n");
        sb.append(tab + "}");

        return sb.toString();
    }
}
