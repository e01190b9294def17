/*
 * Holds the views of one page row that uses a nested RecyclerView as its scrolling content, plus
 * header, footer and separation views, all found once at construction.
 */
package shop.hmall.hmall.adapter.mpage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import shop.hmall.hmall.R;

public class ViewHolderScroll extends RecyclerView.ViewHolder {

    public View vwMain;
    public View vwBody;
    public View viewHeader;
    public RecyclerView vwScrollView;
    public View viewFooter;
    public View vwSeparation;

    public ViewHolderScroll(View itemView) {
        super(itemView);

        vwMain = (View) itemView.findViewById(R.id.f7_viewMain);
        vwBody = (View) itemView.findViewById(R.id.f7_vwBody);
        viewHeader = (View) itemView.findViewById(R.id.f7_viewHeader);
        // Nothing is configured here; the inner list gets its layout manager and adapter from the
        // binding code, as in the other row holders.
        vwScrollView = (RecyclerView) itemView.findViewById(R.id.f7_viewScrollView);
        viewFooter = (View) itemView.findViewById(R.id.f7_viewFooter);
        vwSeparation = (View) itemView.findViewById(R.id.f7_vwSeparation);
    }
}
