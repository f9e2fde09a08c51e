/*
 * Collects output messages on two paths. Plain strings are kept in a list and rendered later by
 * generateMessage through a Velocity template. Localized message ids are passed straight to the
 * message service as warnings.
 */
package com.qualara.ac.output.base.impl;

import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.output.base.MessagePool;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.utilities.i18n.LocMsgId;

import java.util.ArrayList;
import java.util.List;

public class MessagePoolImpl implements MessagePool {
    List<String> pool = new ArrayList<String>();
    ACMessageService acMsgService;
    final static String COMMON_VELOCITY_PATH = "/com/qualara/ac/output/velocity/template/common/MessagePool.vm";

    public MessagePoolImpl(ACMessageService acMsgService){
        this.acMsgService = acMsgService;
    }

    public void put(String msg){
        if(this.pool != null){
            this.pool.add(msg);
        }
    }

    @Override
    public void put(LocMsgId id,Object... objects) {
        // Without a message service the localized message is dropped.
        if(this.acMsgService != null){
            this.acMsgService.sendWarningMessage(id, objects);
        }
    }

    public String generateMessage(){
        return TableGenerator.GeneratorWithoutLocale(velocityPath(), pool);
    }

    /**
     * A subclass can override this to render the pool with a different template.
     */
    public String velocityPath(){
        return COMMON_VELOCITY_PATH;
    }
}
