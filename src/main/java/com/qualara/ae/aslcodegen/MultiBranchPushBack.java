/*
 * Pushback code whose members are branches; resolve turns each branch into a list of pushback
 * generators and hands them to this node's own generator. A reference branch is looked up by name
 * in the given map. Any other branch must consist only of PushBackRepresent members whose
 * generators validate in a chain, and nested multi-branch nodes are resolved first. If every
 * branch qualifies, the substreams go to a SubstreamsAware generator, which is validated, and the
 * node returns itself; otherwise resolve returns null.
 */
package com.qualara.ae.aslcodegen;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.pushback.PushBackGenerator;
import com.qualara.pushback.SubstreamsAware;
import com.qualara.utilities.functional.Tuple2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class MultiBranchPushBack extends PushBackCode implements MultiBranch {
    private static final Logger log = Logger.getLogger(MultiBranchPushBack.class);
    /**
     * Set when resolve starts, whether or not it succeeds.
     */
    private boolean resolved;

    public MultiBranchPushBack(PushBackGenerator pushBackGenerator) {
        super(pushBackGenerator);
    }

    protected MultiBranchPushBack() { }

    public boolean isLinearizable() {
        return true;
    }

    @Override
    public MultiBranchPushBack copy(){
        MultiBranchPushBack ret = (MultiBranchPushBack)super.copy();
        // The generator reference and the resolved flag are carried over explicitly, so they are
        // shared with the copy.
        ret.pushBackGenerator = pushBackGenerator;
        ret.resolved = resolved;

        return ret;
    }

    @Override
    protected Code build() {
        return new MultiBranchPushBack();
    }

    public List<Code> getBranches() {
        return getMembers();
    }

    public PushBackCode resolve(Map<String, List<PushBackGenerator>> nameStreamMapping) {
        this.resolved = true;
        List<Tuple2<String, List<PushBackGenerator>>> substreams = new ArrayList<Tuple2<String, List<PushBackGenerator>>>();
        boolean canPushBack = true;

        for(Code sub : this.getBranches()) {
            if(!(sub instanceof CodeRef)) {
                String sn = sub.getStreamName();
                List<PushBackGenerator> initial = new ArrayList<PushBackGenerator>();

                PushBackGenerator pbc = null;
                for(Code m : sub.getMembers()) {
                    if(m instanceof PushBackRepresent) {
                        PushBackRepresent r = (PushBackRepresent) m;
                        try {
                            PushBackCode genpbc = r.getPushBackCode();
                            // A nested node that returns null makes getPushBack() below throw
                            // inside the try, so this branch counts as failed.
                            if(genpbc instanceof MultiBranchPushBack) {
                                genpbc = ((MultiBranchPushBack) genpbc).resolve(nameStreamMapping);
                            }
                            PushBackGenerator p = genpbc.getPushBack();
                            // Each generator validates against the result of the one before,
                            // starting from null. For members M1 and M2, validate(null) gives g1,
                            // validate(g1) gives g2, and initial becomes [g1, g2].
                            pbc = p.validate(pbc);
                            initial.add(pbc);
                        } catch (Exception e) {
                            if(log.isEnabledFor(Level.WARN)) {
                                // The log shows only the generators collected before the failure.
                                log.warn("Cannot generate pushback for : " + initial);
                            }
                            canPushBack = false;
                            break;
                        }
                    } else {
                        // A member that cannot provide pushback makes the whole node fail.
                        canPushBack = false;
                        break;
                    }
                }

                // Once a branch fails, canPushBack stays false, so no later ordinary branch is
                // added; the loop still visits the rest and the method returns null.
                if(canPushBack) {
                    substreams.add(new Tuple2<String, List<PushBackGenerator>>(sn, initial));
                }
            } else {
                CodeRef ref = (CodeRef) sub;
                Collection<PushBackGenerator> refPushBack = nameStreamMapping.get(ref.getReferenceName());
                List<PushBackGenerator> stream = new ArrayList<PushBackGenerator>();
                // The reference name must be a key in nameStreamMapping; a missing one gives null,
                // and addAll then throws a NullPointerException.
                stream.addAll(refPushBack);
                substreams.add(new Tuple2<String, List<PushBackGenerator>>(ref.getReferenceName(), stream));
            }
        }

        if(canPushBack) {
            PushBackGenerator gen = this.getPushBack();

            if(gen instanceof SubstreamsAware) {
                ((SubstreamsAware) gen).setSubstreams(substreams);
            }
            // The result of validate is not used; only a thrown exception would affect the
            // outcome.
            gen.validate(null);
            return this;
        }
        return null;
    }

    public boolean resolved() {
        return resolved;
    }
}
