package com.qualara.ac.accode;

import com.qualara.analyticframework.api.Message;
import com.qualara.analyticframework.api.MessageService;
import com.qualara.analyticframework.api.MsgType;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.i18n.LocMsgId;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A facade for analytic framework message service.
 */
public class ACMessageService {

    public String copyright() {
        return "Copyright Sample Labs 2011";
    }

    /**
     * message service
     */
    protected MessageService messageService = null;

    /**
     * Cached warning messages
     */
    protected LinkedHashSet<LocMsg> warningMessages = new LinkedHashSet<LocMsg>();

    /**
     * flag for caching warning messages
     */
    protected boolean cacheMsg = false;

    /**
     * Constructor
     *
     * @param messageService
     */
    public ACMessageService(MessageService messageService) {
        this(messageService, false);
    }

    /**
     * Constructor
     *
     * @param messageService
     * @param cacheMsg
     */
    public ACMessageService(MessageService messageService, boolean cacheMsg) {
        this.messageService = messageService;
        this.cacheMsg = cacheMsg;
    }


    /**
     * send warning message
     *
     * @param locMsgId
     * @param params
     */
    public void sendWarningMessage(LocMsgId locMsgId, Object... params) {
        // A null message service is allowed, and then nothing is sent. Caching below still
        // happens, so warnings are kept even when there is no listener.
        if (null != messageService) {
            Message message = createMessage(MsgType.WARN, locMsgId, params);
            messageService.sendMessage(message);
        }
        if (cacheMsg) {
            // The set keeps insertion order, and a warning that repeats is stored once only if
            // LocMsg compares equal for the same id and params.
            warningMessages.add(new LocMsg(locMsgId, params));
        }
    }

    /**
     * send info message
     *
     * @param locMsgId
     * @param params
     */
    public void sendInfoMessage(LocMsgId locMsgId, Object... params) {
        if (null != messageService) {
            Message message = createMessage(MsgType.INFO, locMsgId, params);
            messageService.sendMessage(message);
        }
    }

    /**
     * send trace message
     *
     * @param locMsgId
     * @param params
     */
    public void sendTraceMessage(LocMsgId locMsgId, Object... params) {
        if (null != messageService) {
            Message message = createMessage(MsgType.TRACE, locMsgId, params);
            messageService.sendMessage(message);
        }
    }

    /**
     * @return warning message
     */
    public Set<LocMsg> getWarningMessages() {
        // This returns the live cached set rather than a copy, so clearCachedMsgs empties what
        // callers already hold.
        return warningMessages;
    }

    /**
     * clear cached message
     */
    public void clearCachedMsgs() {
        warningMessages.clear();
    }

    /**
     * Create message according to locMessageId and the message type
     * @return
     */
    private Message createMessage(final MsgType type, final LocMsgId locMsgId, final Object... params) {
        // The message holds the type, id and params, and each call to getLocMsg builds a new
        // LocMsg from them.
        return new Message() {
            @Override
            public MsgType getMsgType() {
                return type;
            }

            @Override
            public LocMsg getLocMsg() {
                return new LocMsg(locMsgId, params);
            }
        };
    }
}
