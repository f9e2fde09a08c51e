// Stand-in for the Sentinel RMS licensing client library (com.sntl.licensing), a vendor native
// library that is not available here. Written from LicenseManager's calls only.
package com.sntl.licensing;

/** Attributes for an ApplicationContext; the stand-in keeps none. */
public class Attribute
{
}
