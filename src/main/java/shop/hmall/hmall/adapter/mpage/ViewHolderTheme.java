/*
 * Holds the views of one page row that pairs a LinearLayout of theme content with a player area
 * that has a WebView inside it. Every view is found once here and exposed as a public field for
 * the binding code.
 */
package shop.hmall.hmall.adapter.mpage;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import shop.hmall.hmall.R;

public class ViewHolderTheme extends RecyclerView.ViewHolder {

    public View vwMain;
    public View vwBody;
    public View viewHeader;
    public LinearLayout vwThemeView;
    public View vwYouTubePlayer;
    public WebView webViewYouTubePlayer;
    public View viewFooter;
    public View vwSeparation;

    public ViewHolderTheme(View itemView) {
        super(itemView);

        vwMain = (View) itemView.findViewById(R.id.f1_viewMain);
        vwBody = (View) itemView.findViewById(R.id.f1_vwBody);
        viewHeader = (View) itemView.findViewById(R.id.f1_viewHeader);
        vwThemeView = (LinearLayout) itemView.findViewById(R.id.f1_viewThemeView);
        // The player container and the WebView are both kept, so callers have a separate handle on
        // the outer area and on the web content inside it.
        vwYouTubePlayer = (View) itemView.findViewById(R.id.f1_viewYouTube);
        webViewYouTubePlayer = (WebView) itemView.findViewById(R.id.f1_YouTubeWebView);
        viewFooter = (View) itemView.findViewById(R.id.f1_viewFooter);
        vwSeparation = (View) itemView.findViewById(R.id.f1_vwSeparation);
    }
}
