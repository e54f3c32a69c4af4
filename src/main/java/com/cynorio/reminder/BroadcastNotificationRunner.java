/*
 * Shows a reminder for a broadcast order. When run, and only if
 * broadcastOrderNotificationIsActive() returns false, it opens the accept-order screen, starts a
 * once-per-second task for it, and records on the order's notification row how many reminders were
 * shown and when. Each instance subscribes to the app event bus at construction and unsubscribes
 * on a finish event.
 */
package com.cynorio.reminder;

import com.cynorio.App;
import com.cynorio.db.Order;
import com.cynorio.db.OrderNotification;
import com.cynorio.ui.activity.AcceptOrderActivity;
import com.cynorio.ui.activity.InboundMessageActivity;

import java.util.Date;
import java.util.Timer;

public class BroadcastNotificationRunner implements Runnable {

    private App app;
    private Order order;

    private void showNotification(Order order, int maxIterations) {
        AcceptOrderActivity.start(app, order.getId());
        AcceptOrderActivity.AcceptOrderActivityRunner task = new AcceptOrderActivity.AcceptOrderActivityRunner(app, order, maxIterations);
        Timer timer = new Timer();
        // Zero delay runs the task at once, then every 1000 ms; each call makes a new Timer.
        timer.scheduleAtFixedRate(task, 0, 1000);
    }

    public BroadcastNotificationRunner(App app, Order order) {
        this.app = app;
        this.order = order;
        app.getEventBus().register(this);
    }

    @Override
    public void run() {
        if(!app.getPreferences().broadcastOrderNotificationIsActive()) {
            OrderNotification orderNotification = OrderNotification.getById(order.orderId);
            // Creating the row with a count of 0 gives the reload below a stored record to read.
            if(orderNotification == null) {
                orderNotification = new OrderNotification(order.orderId, 0);
                orderNotification.save(false);
            }
            showNotification(order, app.getPreferences().getLifetimeNotificationsForBroadcastOrder());
            // The count is incremented from the stored value, so a stored 2 is saved as 3.
            orderNotification = OrderNotification.load(OrderNotification.class, orderNotification.getId());
            orderNotification.countNotifications++;
            orderNotification.lastNotification = new Date();
            orderNotification.save();
        }
    }

    /**
     * This only unsubscribes; timers already started keep running.
     */
    public void onEvent(InboundMessageActivity.FinishEvent event) {
        stop();
    }

    private void stop() {
        app.getEventBus().unregister(this);
    }
}
