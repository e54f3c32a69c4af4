/*
 * Holds an order's id only. getId boxes the primitive into a Long.
 */
package com.cynorio.db;

public class Order {

    public long orderId;

    public Long getId() {
        return orderId;
    }
}
