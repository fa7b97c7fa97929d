/*
 * Plays one audio source at a time through a single MediaPlayer held in a static field, so every
 * caller shares the same player. play creates the player on first use and reuses it after that. It
 * sets the completion and error callbacks from the given listener, then prepares synchronously and
 * starts. stop halts the player only while it is playing. release stops it, frees it and clears
 * the field, so the next play builds a new player. getDurationSeconds works on its own temporary
 * player and leaves the shared one alone.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

public class AudioPlayer {
    public static MediaPlayer player;

    public static MediaPlayer getPlayer() {
        return player;
    }

    public static boolean isPlaying() {
        MediaPlayer current = player;
        boolean playing;
        if (current != null && current.isPlaying()) {
            playing = true;
        } else {
            playing = false;
        }

        return playing;
    }

    public static void release() {
        stop();
        MediaPlayer current = player;
        if (current != null) {
            current.release();
            player = null;
        }

    }

    public static void stop() {
        if (isPlaying()) {
            player.stop();
        }
    }

    public static void play(String path, final PlaybackListener listener) {
        try {
            MediaPlayer current = player;
            if (current == null) {
                player = new MediaPlayer();
            } else {
                // A reused player must be reset to its idle state before setDataSource will accept
                // a new source. An IOException from setDataSource or prepare goes to onError, but
                // only when a listener was given.
                current.reset();
            }

            player.setAudioStreamType(3);
            player.setOnCompletionListener(new CompletionAdapter(listener));
            player.setOnErrorListener(new ErrorAdapter(listener));
            player.setDataSource(path);
            // prepare blocks the calling thread until the source is loaded.
            player.prepare();
            player.start();
        } catch (IOException e) {
            if (listener != null) {
                listener.onError();
            }
        }

    }

    public static interface PlaybackListener {
        void onCompletion();

        void onError();
    }

    /**
     * Returns the duration in whole seconds, truncated. Any failure, including create returning
     * null, gives 0. The created player is released once its duration is read.
     */
    public static int getDurationSeconds(Context context, String path) {
        int seconds;
        try {
            MediaPlayer probe = MediaPlayer.create(context, Uri.parse(path));
            try {
                seconds = probe.getDuration() / 1000;
            } finally {
                probe.release();
            }
        } catch (Exception e) {
            return 0;
        }

        // clips shorter than one second are reported as one second
        return seconds == 0 ? 1 : seconds;
    }
}
