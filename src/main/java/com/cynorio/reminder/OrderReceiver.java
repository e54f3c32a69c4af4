/*
 * Turns an incoming broadcast into an Order and runs BroadcastNotificationRunner for it directly
 * inside onReceive, on the receiver's thread.
 */
package com.cynorio.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cynorio.App;
import com.cynorio.db.Order;

public class OrderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Order order = new Order();
        // If the "orderId" extra is missing, the id becomes 0.
        order.orderId = intent.getLongExtra("orderId", 0);
        // Throws ClassCastException unless the application class is App.
        new BroadcastNotificationRunner((App) context.getApplicationContext(), order).run();
    }
}
