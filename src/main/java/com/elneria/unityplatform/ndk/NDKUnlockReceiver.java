/*
 * Reacts to a broadcast by asking the engine director to show its notification. It does this only
 * when the activity instance exists and reports isResumeBack; otherwise it returns after the first
 * log line.
 */
package com.elneria.unityplatform.ndk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elneria.gameengine.GEDirector;
import com.prirato.airwar2.NDKActivity;

public class NDKUnlockReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("NDKUnlockReceiver begin");
        NDKActivity droid = NDKActivity.getInstance();
        if (droid == null || !droid.isResumeBack()) {
            return;
        }

        GEDirector.getInstance().showNotify();

        System.out.println("NDKUnlockReceiver end");
    }
}
