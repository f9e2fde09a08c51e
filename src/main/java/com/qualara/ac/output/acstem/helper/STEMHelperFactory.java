package com.qualara.ac.output.acstem.helper;

public class STEMHelperFactory {
    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }
}
