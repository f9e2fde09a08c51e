/*
 * Collects the request executors from each REST API package into one list so that a single module
 * exposes them together, and supplies a fixed descriptor naming the module. The constructor fills
 * the list once. getRequestExecutors then returns that same list, with executors in the order the
 * packages were added.
 */
package com.qualara.ae.restapis;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.rest.AbstractRuleDispatcherRegistrationModule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.restanalyticapi.RestExecutors;
import com.qualara.ae.restconsumerapi.RestConsumerExecutors;
import com.qualara.ae.restcontainerapi.RestContainerExecutors;
import com.qualara.ae.restcoordinatesystemapi.RestCoordinateSystemExecutors;
import com.qualara.ae.restdatasourceapi.RestDatasourceApiExecutors;
import com.qualara.ae.restfileapi.RestFileExecutors;
import com.qualara.ae.resthealthapi.RestHealthExecutors;
import com.qualara.ae.restnativefileapi.RestNativeFileExecutors;
import com.qualara.ae.restprojectapi.RestProjectExecutors;
import com.qualara.ae.restprovisionapi.RestProvisionExecutors;
import com.qualara.ae.restsecurityapi.RestSecurityExecutors;
import com.qualara.ae.restservermanagementapi.RestServerManagementExecutors;
import com.qualara.ae.restusermanagementapi.RestUserManagementExecutors;

import java.util.ArrayList;
import java.util.List;

public class RestApiModule extends AbstractRuleDispatcherRegistrationModule implements Module {

	/**
	 * Filled only by the constructor and returned as-is by getRequestExecutors, so a change a
	 * caller makes to the returned list also changes this module's list.
	 */
	private List<RequestExecutor> allExecutors = new ArrayList<RequestExecutor>();
	
	public RestApiModule()
	{
		// The order of these addAll calls fixes the order of executors in the list. Each package's
		// result is appended whole, so an executor returned by two packages would appear twice.
		allExecutors.addAll(RestProjectExecutors.getExecutors());
		allExecutors.addAll(RestSecurityExecutors.getExecutors());
		allExecutors.addAll(RestNativeFileExecutors.getExecutors());
		allExecutors.addAll(RestHealthExecutors.getExecutors());
		allExecutors.addAll(RestFileExecutors.getExecutors());
		allExecutors.addAll(RestDatasourceApiExecutors.getExecutors());
		allExecutors.addAll(RestContainerExecutors.getExecutors());
		allExecutors.addAll(RestConsumerExecutors.getExecutors());
		allExecutors.addAll(RestExecutors.getExecutors());
		allExecutors.addAll(RestCoordinateSystemExecutors.getExecutors());
		allExecutors.addAll(RestServerManagementExecutors.getExecutors());
		allExecutors.addAll(RestUserManagementExecutors.getExecutors());
		allExecutors.addAll(RestProvisionExecutors.getExecutors());
	}
	
	public List<RequestExecutor> getRequestExecutors() {
		return allExecutors;
	}

	public ModuleDescriptor getModuleDescriptor() {
		// Builds a new descriptor on each call; since it returns only literal strings, every
		// descriptor reports the same module identity.
		return new RestApiModuleDescriptor();
	}
	
	/**
	 * Private, so it can be created only through getModuleDescriptor.
	 */
	private static class RestApiModuleDescriptor implements ModuleDescriptor
	{
		protected RestApiModuleDescriptor()
		{
			
		}
		public String getModuleName() {
			return "restapi";
		}

		public String getVendor() {
			return "Sample Vendor";
		}

		public String getVersion() {
			return "3.5.0.0";
		}

		public String getBuild() {
			return "129";
		}

		public String getCopyright() {
			return "(c) Copyright Sample Vendor 2011, 2013";
		}		
	}

}
