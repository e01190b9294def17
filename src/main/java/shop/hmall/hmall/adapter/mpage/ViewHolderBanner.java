/*
 * Holds the views of one page row built around a BannerView, finding each once at construction and
 * exposing them as public fields to whatever code binds the row.
 */
package shop.hmall.hmall.adapter.mpage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import shop.hmall.hmall.R;
import shop.hmall.hmall.views.BannerView;

public class ViewHolderBanner extends RecyclerView.ViewHolder {

    public View vwMain;
    public View vwBody;
    public View viewHeader;
    public BannerView vwBannerView;
    public View viewFooter;
    public View vwSeparation;

    public ViewHolderBanner(View itemView) {
        super(itemView);

        vwMain = (View) itemView.findViewById(R.id.f0_viewMain);
        vwBody = (View) itemView.findViewById(R.id.f0_vwBody);
        viewHeader = (View) itemView.findViewById(R.id.f0_viewHeader);
        // The cast throws a ClassCastException when the holder is built if the view under this ID
        // is not a BannerView.
        vwBannerView = (BannerView) itemView.findViewById(R.id.f0_vwBannerView);
        viewFooter = (View) itemView.findViewById(R.id.f0_viewFooter);
        vwSeparation = (View) itemView.findViewById(R.id.f0_vwSeparation);
    }
}
