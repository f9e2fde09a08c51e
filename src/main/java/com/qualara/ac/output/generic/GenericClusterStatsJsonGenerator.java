/*
 * Chooses the output generator class for a cluster model widget by its simple class name. Names in
 * the first list resolve in the cluster output package, BuildSettings and TrainingSummary resolve
 * in the shared outputcommon package, and all other names are passed to the superclass lookup.
 * Resolved names are loaded by reflection and built with their no-argument constructor.
 */
package com.qualara.ac.output.generic;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;

import java.lang.reflect.InvocationTargetException;

public class GenericClusterStatsJsonGenerator extends GenericStatsJsonGenerator
{
	private static final String CLUSTER_CLAZZPATH = "com.qualara.ac.output.generic.output.cluster.";
	private static final String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";
	
	public GenericClusterStatsJsonGenerator(StatsJsonGeneratorInput input) throws OutputMessageException {
		super(input);
	}

	@Override
	public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName) throws IllegalArgumentException, SecurityException, InstantiationException,
			IllegalAccessException, InvocationTargetException, NoSuchMethodException, ClassNotFoundException
	{
		String clazz = ParameterNamesHelper.parserVizClass(OutputParamUtil.getClassName(outputWidgetName));
		// Matching is exact and case-sensitive, so each listed spelling must equal a class name in
		// the cluster package. For example, "ClusterGrid" becomes
		// com.qualara.ac.output.generic.output.cluster.ClusterGrid.
		if(clazz.equals("ModelInformation") || 
		   clazz.equals("ClusterComparisonBoxplot") || // Generate Cluster Comparison Boxplot 
		   clazz.equals("ClusterSizePieChart") ||      // Generate ClusterSizePieChart JS Chart 
		   clazz.equals("ClusterCellDistributionBase") ||		
		   clazz.equals("ClusterTiles") ||
		   clazz.equals("CluserCellThumbnail") ||
		   clazz.equals("ClusterCellThumbnailRelative") ||
		   clazz.equals("ClusterCellDistributionRelative") ||
		   clazz.equals("ClusterCellDistributionTile") ||
		   clazz.equals("ClusterGrid") ||
		   clazz.equals("ClusterQualityParameters") ||
		   clazz.equals("ClusterQualityChart") || 
		   clazz.equals("ClusterComparisonGrid") || 
		   clazz.equals("ClusterCenters") 
		)
		{
			clazz = CLUSTER_CLAZZPATH + clazz;
		}
		else if(clazz.equals("BuildSettings") || 
			clazz.equals("TrainingSummary")
		)
		{
			clazz = COMMON_CLAZZPATH + clazz;
		}
		else
		{
			return super.getGeneratorByOutputWidgetName(outputWidgetName);
		}
		
		// This fails with ClassNotFoundException if the prefixed class is absent and with
		// NoSuchMethodException if it has no no-argument constructor. If the instance is not a
		// GeneratorBase, the cast throws ClassCastException.
		GeneratorBase generator = (GeneratorBase) Class.forName(clazz).getDeclaredConstructor().newInstance();
		return generator;
	}

	@Override
	public String componentName() {
		return "generic_cluster";
	}
}
