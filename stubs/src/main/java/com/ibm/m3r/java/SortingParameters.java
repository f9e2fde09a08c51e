// Stand-in for IBM M3R's com.ibm.m3r.java.SortingParameters (not served by any registry): where the engine puts
// and removes the spill files of a sort that outgrows the job's memory budget.
package com.ibm.m3r.java;

import java.io.File;

public interface SortingParameters {
    File tmpFile(String name);

    void deleteTmpFile(File f);
}
