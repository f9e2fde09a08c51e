// Stand-in for the Sentinel RMS licensing client library (com.sntl.licensing), a vendor native
// library that is not available here. Written from LicenseManager's calls only. It always
// refuses: no lock code or licence information is ever returned.
package com.sntl.licensing;

/** A licensing session; every query fails as no Sentinel RMS library is present. */
public class ApplicationContext
{
    public ApplicationContext(Attribute attribute)
    {
    }

    /** Always throws: the Sentinel RMS library that answers these queries is not available. */
    public String getInfo(String scope, String query)
    {
        throw new IllegalStateException("Sentinel RMS licensing library is not available; query refused: " + query);
    }
}
