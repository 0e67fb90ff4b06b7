/*
 * All calls go to EventBus.getDefault(), so every subscriber and poster share one bus;
 * unregistering an object that was never registered does nothing.
 */
package com.brarovik.maoku.commot.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * The default EventBus; registering twice is ignored instead of throwing.
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Subscribers registered after this call do not receive this event.
     */
    public static void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
