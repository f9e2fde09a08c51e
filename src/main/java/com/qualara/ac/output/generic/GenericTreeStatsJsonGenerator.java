/*
 * Resolves widget generators for generic tree models. Tree names load from the tree output
 * package, two ensemble chart names load from the ensemble package, and every other name is handed
 * to the parent resolver. It also reports its own component name.
 */
package com.qualara.ac.output.generic;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;

import java.lang.reflect.InvocationTargetException;

public class GenericTreeStatsJsonGenerator extends GenericStatsJsonGenerator {
    
    private final static String TREE_CLAZZPATH = "com.qualara.ac.output.tree.output.";
    private final static String ENSEMBLE_CLAZZPATH = "com.qualara.ac.outputcommon.ensemble.output.";

    public GenericTreeStatsJsonGenerator(StatsJsonGeneratorInput input) throws OutputMessageException {
        super(input);
    }
    
    @Override
    public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName) throws IllegalArgumentException,
            SecurityException,
            InstantiationException,
            IllegalAccessException,
            InvocationTargetException,
            NoSuchMethodException,
            ClassNotFoundException
    {
        String clazzName = OutputParamUtil.getClassName(outputWidgetName);

        // map the itemID to class name
        clazzName = ParameterNamesHelper.parserVizClass(clazzName);
       
        // These checks run on the mapped name; the ResidualHistogram special case exists only in
        // the parent.
        if(clazzName.equals("ModelInformation") || clazzName.equals("TopDecisionRules")|| clazzName.equals("TreeDiagramChart")) {
                    clazzName = TREE_CLAZZPATH + clazzName;
        } else if(clazzName.equals("QualityChart") || clazzName.equals("EnsembleAccuracyChart")){
                    
                    clazzName = ENSEMBLE_CLAZZPATH + clazzName;
        } else {
            // The original widget name is passed on, not the mapped class name, because the parent
            // repeats the extraction and mapping itself.
            return super.getGeneratorByOutputWidgetName(outputWidgetName);
         }
        
        // The same reflective rules as the parent apply: an accessible no-argument constructor and
        // a GeneratorBase subtype.
        GeneratorBase generator = (GeneratorBase) Class.forName(clazzName).getDeclaredConstructor().newInstance();
        return generator;
    }

    @Override
    public String componentName() {
        return "generic_tree";
    }
}
