/*
 * Abstract base for the TSE map-reduce plans, holding the job parameters and settings that
 * subclasses use to build their map and reduce streams; both hint methods return null here.
 */
package com.qualara.ac.tse.mr;

import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.analyticframework.directorapi.plans.DataParallelPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.JobAware;
import com.qualara.analyticframework.directorapi.plans.mixins.JobDimension;

import java.util.Properties;

/**
 * Base plan for TSE map-reduce jobs, holding parameters, settings and job properties.
 */
public abstract class TSEPlan implements JobAware, JobDimension, DataParallelPlan{
	protected MutableParameters params;
	protected TSESettings settings;
	/**
	 * Null until setProperties is called; subclass hint overrides test it before parsing.
	 */
	protected Properties props;

	public TSEPlan(MutableParameters params, TSESettings settings) {
		this.params = params;
		this.settings = settings;
	}

	@Override
	public Integer getNumMappersHint() {
		return null;
	}

	@Override
	public Integer getNumReducersHint() {
		return null;
	}

	@Override
	public void setProperties(Properties props) {
		this.props = props;

	}



}
