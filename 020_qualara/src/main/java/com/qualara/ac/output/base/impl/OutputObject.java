/*
 * Builds one JSON text for an output object by assembling a node tree. getStatsJson calls
 * prepareRun and loads the data model. It then builds a component node with four fixed section
 * nodes. For every configured artifact it creates a generator class by reflection, lets the
 * generator extract and validate its inputs, and hangs the generated nodes under that artifact's
 * section. The data model and the collected warnings are added last, and the whole tree is
 * serialized through toString. Subclasses supply the class path for generators, the preparation
 * step and the component name.
 */
package com.qualara.ac.output.base.impl;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.HelperFactory;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.MessagePool;
import com.qualara.ac.output.base.OutputBase;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.StatsJsonGenerator;
import com.qualara.ac.output.base.tree.LeafString;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.tree.NodeImpl;
import com.qualara.ac.output.base.tree.Root;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.api.pull.RecordChannel;

/**
 * Outputting: apply to one output object.
 * Construct a large tree containing all statsjson data
 */
public abstract class OutputObject extends OutputBase implements StatsJsonGenerator{

    HelperFactory factory = new HelperFactory();

    protected OutputObject(OutputSettingBase setting, MessagePool messagePool) {
        super(setting, messagePool);
    }

    public String getStatsJson(TableGenerator tableGenerator, InputContainer container,
                               RecordChannel recordChannel) {

        // prepareRun is called once per call, before the data model is read and before any
        // generator runs.
        prepareRun();

        // The model goes into the inherited dataModel field and is written near the end of the
        // result.
        this.dataModel = getOutputStatJsonDataModel(container, recordChannel);

        NodeImpl rootTree = new Root("root");
        NodeImpl statsJsonTree = createStatsJsonTree();
        rootTree.addChildren(statsJsonTree);

        // Each artifact key has the form section.name. For example, evaluation.goodnessOfFit loads
        // the class clazzPath("goodnessOfFit") and places its output under the evaluation node.
        // Exceptions inside the loop are caught and recorded as warnings, so one failing artifact
        // does not stop the others.
        for(String clazzName : getSetting().getArtifacts().keySet()){
            StructParamValue paramValue = getSetting().getArtifacts().get(clazzName);
            try{
                // xx.xxx format, need get exact class name
                String clazzFullName = clazzPath(OutputParamUtil.getClassName(clazzName));
                // A class that is not a GeneratorBase or has no no-argument constructor throws
                // here and is reported by the catch blocks below.
                GeneratorBase generator = ((GeneratorBase) Class.forName(clazzFullName).getDeclaredConstructor().newInstance());

                // Without a record channel the generator receives null for both the data model and
                // the record iterator. A false result skips the artifact without any warning.
                if(!generator.extract(this, OutputParamUtil.getParamParser(paramValue),
                                      container,
                                      recordChannel != null ? recordChannel.getDataModel() : null,
                                      recordChannel != null ? recordChannel.getRecordIterator() : null))
                    continue;

                // Only a generator that passes validate contributes nodes; one that fails is
                // dropped without a message.
                if(generator.validate()){
                    NodeImpl children = getStatsJsonChildren(statsJsonTree, clazzName);
                    children.addChildren(generator.generate(tableGenerator));
                }
            }catch (IllegalAccessException e){
                this.pushWarningMessage("IllegalAccessException for " + clazzName);
            }catch (InstantiationException e){
                this.pushWarningMessage("InstantiationException for " + clazzName);
            }catch (ClassNotFoundException e){
                this.pushWarningMessage("ClassNotFoundException for " + clazzName);
            }catch (Exception e) {
                // This catch also receives exceptions thrown by extract, validate or generate, and
                // by an artifact whose section is not a known name in getStatsJsonChildren.
                this.pushWarningMessage("Exception for " + clazzName);
            }
        }

        // A missing data model is written as the text {}.
        rootTree.addChildren(new LeafString("dataModel", (dataModel == null ? "{}" : dataModel.generateDataModel())));

        rootTree.addChildren(new LeafString("warningMessage", getWarningMessage()));

        return rootTree.toString();
    }

    protected abstract String clazzPath(String className);
    protected abstract void prepareRun();

    /**
     * Creates the statsJson tree with one child node per section.
     */
    private NodeImpl createStatsJsonTree(){
        // The four children are added in this order and named by their enum constants, which is
        // what getStatsJsonChildren matches against.
        NodeImpl result = new NodeImpl(componentName());
        result.addChildren(new NodeImpl(Tree_Path_type.review.toString()));
        result.addChildren(new NodeImpl(Tree_Path_type.evaluation.toString()));
        result.addChildren(new NodeImpl(Tree_Path_type.interpretation.toString()));
        result.addChildren(new NodeImpl(Tree_Path_type.action.toString()));

        return result;
    }

    /**
     * Finds the section node for an artifact.
     *
     * @param parent it's the root node: statsJson
     * @param clazzName artifact name; only the section part before the dot is used
     */
    private NodeImpl getStatsJsonChildren(NodeImpl parent, String clazzName){
        String section = OutputParamUtil.getSectionName(clazzName);
        // valueOf throws IllegalArgumentException for a section that is not one of the four
        // constants, and getStatsJson turns that into a warning.
        Tree_Path_type type = Tree_Path_type.valueOf(section);
        NodeBase result = null;
        // The loop always finds a match because the parent holds a node for every constant; if no
        // name matched, the last child visited would be returned.
        for(NodeBase tree : parent.getChildrenNode().getChildrenList()){
            result = tree;
            if(tree.getSelfName().equals(type.toString())) break;
        }

        return (NodeImpl)result;
    }

    /**
     * Name of the component node in the statsJson tree.
     */
    protected abstract String componentName();

    protected enum Tree_Path_type{
        review,
        evaluation,
        interpretation,
        action
    }

}
