/**
 * Stand-in for the Meiqia chat SDK (not served by any registry): AudioPlayer's completion
 * listener; nothing plays audio, so it has nothing to tell.
 */
package unnamed;

import android.media.MediaPlayer;

public final class CompletionAdapter implements MediaPlayer.OnCompletionListener {

    public CompletionAdapter(AudioPlayer.PlaybackListener listener) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }
}
