/*
 * Keeps one greenrobot EventBus, built lazily with no-subscriber logging off, behind a
 * process-wide singleton. getInstance creates both the wrapper and the bus, so it must run before
 * any other member, the static getStickyEvent included. post and postSticky swallow any exception
 * thrown while delivering.
 */
package com.pellania.witt.sousvide.presentation.event_bus;

import org.greenrobot.eventbus.EventBus;

public class Bus {
  private static EventBus eventBus;
  static Bus instance;

  public static Bus getInstance() {
    if (instance == null) {
      instance = new Bus();
      eventBus  = EventBus.builder().logNoSubscriberMessages(false).build();
    }
    return instance;
  }

  public void post(Object object) {
    try {
      eventBus.post(object);
    } catch (Exception ex) {
    }
  }

  public void postSticky(Object object) {
    try {
      eventBus.postSticky(object);
    } catch (Exception ex) {
    }
  }

  public static Object getStickyEvent(Class eventType){
     return eventBus.getStickyEvent(eventType);
  }

  /**
   * The check makes a second registration of the same subscriber a no-op instead of an EventBus
   * exception.
   */
  public void register(Object subscriber) {
    if(!eventBus.isRegistered(subscriber)) {
      eventBus.register(subscriber);
    }
  }

  public void unRegister(Object subscriber) {
    eventBus.unregister(subscriber);
  }
}
