package com.meiqia.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;

import unnamed.ChatManager;
import unnamed.ChatMessage;
import unnamed.MeiQiaLog;
import unnamed.TaskRunner;

/**
 * Stand-in for the Meiqia chat SDK's service (not served by any registry). ACTION_OPEN_SOCKET
 * marks the message channel open; with KEY_BOOLEAN_SYNC_MSG it also fetches the latest messages
 * and broadcasts ACTION_MESSAGES_SYNCED with their count.
 */
public class MeiQiaService extends Service {
    /** SDK logging (MeiQiaLog) is on while this is set. */
    public static boolean debugMode;
    public static boolean socketOpen;

    public static final String ACTION_MESSAGES_SYNCED = "com.meiqia.core.MESSAGES_SYNCED";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "ACTION_OPEN_SOCKET".equals(intent.getAction())) {
            socketOpen = true;
            MeiQiaLog.debug("socket open");
            if (intent.getBooleanExtra("KEY_BOOLEAN_SYNC_MSG", false)) {
                ChatManager.getInstance(this).getMessagesFromService(Long.MAX_VALUE, 10, new TaskRunner.Callback() {
                    @Override
                    public void onSuccess(List<ChatMessage> messages) {
                        sendBroadcast(new Intent(ACTION_MESSAGES_SYNCED).putExtra("count", messages.size()));
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        MeiQiaLog.error("sync failed: " + message);
                    }
                });
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        socketOpen = false;
        super.onDestroy();
    }
}
