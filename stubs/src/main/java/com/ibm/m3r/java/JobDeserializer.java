// Stand-in for IBM M3R's com.ibm.m3r.java.JobDeserializer (not served by any registry): rebuilds a job sent to
// another place. The in-process engine runs every job in one place, so it never asks for one.
package com.ibm.m3r.java;

public interface JobDeserializer<K1, V1, K2, V2, K3, V3> {
    Job<K1, V1, K2, V2, K3, V3> deserializeJob(byte[] data);
}
