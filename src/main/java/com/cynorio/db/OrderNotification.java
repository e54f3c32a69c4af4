/*
 * Tracks how many notifications each order has had in a static map keyed by order id, shared by
 * the whole process and never written to disk. A record is visible to getById or load only after
 * save has put it in the map.
 */
package com.cynorio.db;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OrderNotification {

    private static Map<Long, OrderNotification> store = new HashMap<>();

    public long orderId;
    public int countNotifications;
    public Date lastNotification;

    public OrderNotification(long orderId, int countNotifications) {
        this.orderId = orderId;
        this.countNotifications = countNotifications;
    }

    public static OrderNotification getById(long orderId) {
        return store.get(orderId);
    }

    public static <T> T load(Class<T> type, long id) {
        // Returns null when no entry exists. A stored entry that is not of the requested type
        // throws ClassCastException.
        return type.cast(store.get(id));
    }

    public long getId() {
        return orderId;
    }

    public void save() {
        // Saving another object with the same orderId replaces the earlier entry.
        store.put(orderId, this);
    }

    public void save(boolean notify) {
        save();
    }
}
