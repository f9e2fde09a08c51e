package com.qualara.ae.excelparser2;

/**
 * Thrown when the method needs to interrupt the streaming and STOP iterating rows
 *
 */
public class SSProcessorCompletion  extends RuntimeException
{
	
}
