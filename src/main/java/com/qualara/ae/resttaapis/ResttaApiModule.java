/*
 * Describes a module named "resttaapi" with fixed descriptor strings and gathers the request
 * executors of five API groups into one list. Each call to getRequestExecutors builds that list
 * anew and keeps it in a field.
 */
package com.qualara.ae.resttaapis;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.rest.AbstractRuleDispatcherRegistrationModule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.restcategorybuilderapi.RestCategoryBuilderApiExecutors;
import com.qualara.ae.restclusterbuilderapi.RestClusterBuilderApiExecutors;
import com.qualara.ae.restdatadisplayapi.RestDataDisplayApiExecutors;
import com.qualara.ae.restinteractivescoringapi.RestInteractiveScoringApiExecutors;
import com.qualara.ae.resttaapi.ResttaApiExecutors;

import java.util.ArrayList;
import java.util.List;

public class ResttaApiModule extends AbstractRuleDispatcherRegistrationModule implements Module {
		
	/**
	 * Holds the list built by the latest getRequestExecutors call; it stays null until that method
	 * first runs.
	 */
	private List<RequestExecutor> allExecutors;

	public ModuleDescriptor getModuleDescriptor() {
		// Each call returns a new anonymous descriptor whose getters return constant strings.
		return new ModuleDescriptor(
		
			
		
		) {
			public String getModuleName() {
				return "resttaapi";
			}

			public String getVendor() {
				return "Acme Software";
			}

			public String getVersion() {
				return "3.5.0.0";
			}

			public String getBuild() {
				return "129";
			}

			public String getCopyright() {
				return "(c) Copyright Acme Software 2011, 2012";
			}
						
		};
	}

	public List<RequestExecutor> getRequestExecutors() {
		// A fresh list per call keeps earlier calls from adding duplicate executors, and the
		// addAll order fixes the executor order.
		allExecutors = new ArrayList<RequestExecutor>();
		allExecutors.addAll( ResttaApiExecutors.getExecutors() );
		allExecutors.addAll( RestCategoryBuilderApiExecutors.getExecutors() );
		allExecutors.addAll( RestClusterBuilderApiExecutors.getExecutors() );
		allExecutors.addAll( RestInteractiveScoringApiExecutors.getExecutors() );
		allExecutors.addAll( RestDataDisplayApiExecutors.getExecutors() );

		// The caller gets the same list object held in the field, so changes made to it show
		// through allExecutors.
		return allExecutors;
	}

	
}
