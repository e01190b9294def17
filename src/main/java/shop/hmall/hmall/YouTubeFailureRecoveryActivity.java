/*
 * Base of the views that play a YouTube video (MyYouTubePlayerView): it is the player's
 * OnInitializedListener, and when the player can't start it says why in a toast. The subclass
 * names its player (getYouTubePlayerProvider) and handles a player that started.
 */
package shop.hmall.hmall;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import shop.hmall.hmall.app.App;

public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        App.ToastMessage("YouTube: " + errorReason);
    }

    protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
