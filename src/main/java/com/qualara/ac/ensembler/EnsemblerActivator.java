/*
 * Subclasses ComponentActivator and adds no members of its own.
 */
package com.qualara.ac.ensembler;

import com.qualara.analyticframework.api.loader.osgi.ComponentActivator;

public class EnsemblerActivator extends ComponentActivator {

}
