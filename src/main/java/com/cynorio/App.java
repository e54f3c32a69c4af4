/*
 * Gives other components the default EventBus and typed reads of the private "app" shared
 * preferences. Components reach these by casting the application context to App.
 */
package com.cynorio;

import android.app.Application;

import de.greenrobot.event.EventBus;

public class App extends Application {

    public EventBus getEventBus() {
        return EventBus.getDefault();
    }

    /**
     * Each call builds a new inner Preferences, so nothing is cached and every getter reads the
     * stored value at call time.
     */
    public Preferences getPreferences() {
        return new Preferences();
    }

    public class Preferences {

        public boolean broadcastOrderNotificationIsActive() {
            // Defaults to false and 30 when the keys were never written.
            return getSharedPreferences("app", MODE_PRIVATE).getBoolean("broadcastActive", false);
        }

        public int getLifetimeNotificationsForBroadcastOrder() {
            return getSharedPreferences("app", MODE_PRIVATE).getInt("broadcastLifetime", 30);
        }
    }
}
