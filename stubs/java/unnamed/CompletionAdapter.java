package unnamed;

import android.media.MediaPlayer;

/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): tells AudioPlayer's listener that
 * the clip played to its end.
 */
public final class CompletionAdapter implements MediaPlayer.OnCompletionListener {
    public final AudioPlayer.PlaybackListener listener;

    public CompletionAdapter(AudioPlayer.PlaybackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (listener != null) {
            listener.onCompletion();
        }
    }
}
