/*
 * Holds the views of one page row that arranges items in an androidx GridLayout inside a
 * RelativeLayout body, with a separate image view next to the usual header, footer and separation
 * views. All lookups happen once, when the holder is created.
 */
package shop.hmall.hmall.adapter.mpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import shop.hmall.hmall.R;

public class ViewHolderGrid extends RecyclerView.ViewHolder {

    public View vwMain;
    public RelativeLayout vwBody;
    public GridLayout vwGridLayout;
    public ImageView ivItemBack;
    public View viewHeader;
    public View viewFooter;
    public View vwSeparation;

    public ViewHolderGrid(View itemView) {
        super(itemView);

        vwMain = (View) itemView.findViewById(R.id.f5_viewMain);
        // Body and grid are typed as concrete layout classes, which gives callers their specific
        // APIs; if the layout declares other classes under these IDs, the cast throws when the
        // holder is built.
        vwBody = (RelativeLayout) itemView.findViewById(R.id.f5_vwBody);
        vwGridLayout = (GridLayout) itemView.findViewById(R.id.f5_gridItems);
        ivItemBack = (ImageView) itemView.findViewById(R.id.f5_ivItemBack);
        viewHeader = (View) itemView.findViewById(R.id.f5_viewHeader);
        viewFooter = (View) itemView.findViewById(R.id.f5_viewFooter);
        vwSeparation = (View) itemView.findViewById(R.id.f5_vwSeparation);
    }
}
