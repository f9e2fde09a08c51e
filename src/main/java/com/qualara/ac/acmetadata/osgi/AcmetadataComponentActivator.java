package com.qualara.ac.acmetadata.osgi;

public class AcmetadataComponentActivator{
    public String copyright() { return "Copyright IBM Corp. 2011"; }    
}
