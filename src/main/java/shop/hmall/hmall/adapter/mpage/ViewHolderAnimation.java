/*
 * Holds the views of one page row that contains a VideoView and an image view, looking each one up
 * once when the holder is built so the binding code can reach them through public fields.
 */
package shop.hmall.hmall.adapter.mpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import shop.hmall.hmall.R;

public class ViewHolderAnimation extends RecyclerView.ViewHolder {

    public View vwMain;
    public View vwBody;
    public View viewHeader;
    public VideoView vwVideoView;
    public ImageView ivMask;
    public View viewFooter;
    public View vwSeparation;

    public ViewHolderAnimation(View itemView) {
        super(itemView);

        // Each lookup returns null if the inflated layout lacks that ID, so the layout passed in
        // must declare all seven views for the fields to be usable.
        vwMain = (View) itemView.findViewById(R.id.f3_viewMain);
        vwBody = (View) itemView.findViewById(R.id.f3_vwBody);
        viewHeader = (View) itemView.findViewById(R.id.f3_viewHeader);
        vwVideoView = (VideoView) itemView.findViewById(R.id.f3_vwVideo);
        ivMask = (ImageView) itemView.findViewById(R.id.f3_ivMask);
        viewFooter = (View) itemView.findViewById(R.id.f3_viewFooter);
        vwSeparation = (View) itemView.findViewById(R.id.f3_vwSeparation);
    }
}
