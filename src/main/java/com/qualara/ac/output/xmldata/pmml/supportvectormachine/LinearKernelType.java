package com.qualara.ac.output.xmldata.pmml.supportvectormachine;

/**
 * The PMML LinearKernelType element (the kernel x·y, no parameters): its presence marks a linear
 * kernel.
 */
public class LinearKernelType {
}
