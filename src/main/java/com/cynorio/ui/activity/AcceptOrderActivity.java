/*
 * Provides a static launcher for the accept-order screen and a TimerTask that counts its scheduled
 * runs down. When the count is used up, the task stops and posts a FinishEvent on the event bus.
 */
package com.cynorio.ui.activity;

import android.content.Intent;

import com.cynorio.App;
import com.cynorio.db.Order;

import java.util.TimerTask;

public class AcceptOrderActivity extends InboundMessageActivity {

    public static void start(App app, Long id) {
        Intent intent = new Intent(app, AcceptOrderActivity.class);
        // Unboxes the id, so a null id throws NullPointerException before any launch.
        intent.putExtra("id", id.longValue());
        // The flag is required because the launch comes from the application context rather than
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    public static class AcceptOrderActivityRunner extends TimerTask {

        private App app;
        private int maxIterations;

        public AcceptOrderActivityRunner(App app, Order order, int maxIterations) {
            this.app = app;
            this.maxIterations = maxIterations;
        }

        @Override
        public void run() {
            // With maxIterations 3, the first two runs leave 2 and 1. The third run reaches 0,
            // cancels and posts. A starting value of 0 or less finishes on the first run.
            maxIterations--;
            if(maxIterations <= 0) {
                cancel();
                app.getEventBus().post(new FinishEvent());
            }
        }
    }
}
