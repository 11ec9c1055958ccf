/*
 * Wraps EventBus sticky posting so each event object is handled once. consumeIfNotYet records the
 * event and removes its sticky copy. After that, postStickyOnce no longer reposts that event.
 */
package com.melmenia.cn.event;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 保证粘性事件唯一性，避免多次黏贴事件未被实际消费导致多次重复执行的操作！
 *
 * 采用弱引用set防止内存溢出，即invoke的实参所在堆中，如果无其他引用指向该实参对象，也无强引用对该set进行引用（即如引用queue/list等），则该实参必将被gc！
 */
public class StickyEventManager {
    private static final Set<Object> consumedEvents = Collections.newSetFromMap(new WeakHashMap<>());

    public static void postStickyOnce(Object event) {
        if (!consumedEvents.contains(event)) {
            EventBus.getDefault().postSticky(event);
        }
    }

    /**
     * Returns true on the first call for an event and false on repeats. Membership follows the
     * event's equals and hashCode.
     */
    public static boolean consumeIfNotYet(Object event) {
        if (consumedEvents.contains(event)) return false;
        consumedEvents.add(event);
        EventBus.getDefault().removeStickyEvent(event);
        return true;
    }

    public static void resetAll() {
        consumedEvents.clear();
    }
}
