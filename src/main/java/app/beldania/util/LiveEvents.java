/*
 * Holds one shared set of SingleLiveEvent channels that screens post to and observe for login,
 * logout, VIP, payment, save, share, update and server-message outcomes.
 */
package app.beldania.util;

import com.briroria.renrezo.base.SingleLiveEvent;
import com.briroria.renrezo.entity.api.ApiMessage;

/**
 * Shared one-shot events.
 */
public class LiveEvents {

    /**
     * instance and INSTANCE start as the same object; instance is not final, so reassigning it
     * leaves INSTANCE on the old one.
     */
    public static LiveEvents instance = new LiveEvents();
    public static final LiveEvents INSTANCE = instance;

    public SingleLiveEvent<Boolean> loginEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> logoutEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> vipEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> payEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> saveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> shareEvent = new SingleLiveEvent<>();
    /**
     * The WeChat Pay result: true paid (check the order), false not.
     */
    public SingleLiveEvent<Boolean> updateEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<ApiMessage> messageEvent = new SingleLiveEvent<>();

}
