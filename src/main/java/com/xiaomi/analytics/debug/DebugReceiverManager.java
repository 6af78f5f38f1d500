/*
 * Keeps one process-wide manager that listens for broadcast intents switching debug logging.
 * `getInstance` lazily creates it under a class lock, storing the context from
 * `AppContextProvider`. `register` installs the receiver once for the debug and staging actions,
 * and the receiver sets `DebugLogger.enabled` on the debug on and off actions.
 */
package com.xiaomi.analytics.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import contextutil.AppContextProvider;
import debuglog.DebugLogger;

final public class DebugReceiverManager {
	private static volatile DebugReceiverManager sInstance;
	private static final String ACTION_DEBUG_ON = "com.xiaomi.analytics.intent.DEBUG_ON";
	private static final String ACTION_DEBUG_OFF = "com.xiaomi.analytics.intent.DEBUG_OFF";
	private static final String ACTION_STAGING_ON = "com.xiaomi.analytics.intent.STAGING_ON";
	private static final String ACTION_STAGING_OFF = "com.xiaomi.analytics.intent.STAGING_OFF";

    public static boolean debugEnabled;

	private Context context;
	private static final String TAG = "Debugger";
	/**
	 * Guards `register` against adding the same receiver twice; `unregister` clears it so a later
	 * `register` can install the receiver again.
	 */
	private volatile boolean registered = false;
	

	private DebugReceiverManager(Context context) {
		this.context = AppContextProvider.getAppContext(context);
	}

	public synchronized static DebugReceiverManager getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new DebugReceiverManager(context);
		}
		return sInstance;
	}


    private BroadcastReceiver receiver = new BroadcastReceiver() {
    	
        private DebugReceiverManager manager;

        @Override
        public final void onReceive(Context context, Intent intent) {
        	// A null intent is ignored, and every received action is logged before it is matched.
        	if (intent == null) {
        		return;
        	}
            String action = intent.getAction();
            Log.d(DebugLogger.buildTag(TAG), "action = " + action);

            boolean debugOn;
            if (ACTION_DEBUG_ON.equals(action)) {
            	debugOn = true;
            } else if (ACTION_DEBUG_OFF.equals(action)) {
            	debugOn = false;
            } else {
                // staging actions leave the debug flag unchanged
                return;
            }
            // The flag is written directly, so the latest on or off broadcast wins.
            DebugLogger.enabled = debugOn;
        }
    };

    private void unregister() {
        context.unregisterReceiver(receiver);
        registered = false;
    }

    public final void register() {
        if (registered) {
            return;
        }
        registered = true;

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DEBUG_ON);
        filter.addAction(ACTION_DEBUG_OFF);
        // Staging actions are included in the filter, so they are delivered and logged even though
        // the receiver acts on none of them.
        filter.addAction(ACTION_STAGING_ON);
        filter.addAction(ACTION_STAGING_OFF);

        context.registerReceiver(receiver, filter);
    }

}
