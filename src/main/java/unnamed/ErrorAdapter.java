/*
 * Handles MediaPlayer errors by resetting the shared AudioPlayer player, then notifying the
 * playback listener if one was given.
 */
package unnamed;

import android.media.MediaPlayer;

public final class ErrorAdapter implements MediaPlayer.OnErrorListener {
    public final AudioPlayer.PlaybackListener listener;

    public ErrorAdapter(AudioPlayer.PlaybackListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        AudioPlayer.getPlayer().reset();
        if (listener != null) {
            listener.onError();
        }
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call its
        // OnCompletionListener if one is set.
        return false;
    }
}
