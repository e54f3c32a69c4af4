/*
 * Base activity for inbound-message screens. It declares the FinishEvent that the accept-order
 * runner posts.
 */
package com.cynorio.ui.activity;

import android.app.Activity;

public class InboundMessageActivity extends Activity {

    /**
     * Marker event with no fields.
     */
    public static class FinishEvent {
    }
}
