/*
 * Holds the views of one page row whose body contains a nested RecyclerView, looked up once so the
 * binding code can fill the inner list without searching the row again.
 */
package shop.hmall.hmall.adapter.mpage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import shop.hmall.hmall.R;

public class ViewHolderDeal extends RecyclerView.ViewHolder {

    public View vwMain;
    public View vwBody;
    public View viewHeader;
    public RecyclerView vwDealView;
    public View viewFooter;
    public View vwSeparation;

    public ViewHolderDeal(View itemView) {
        super(itemView);

        vwMain = (View) itemView.findViewById(R.id.f2_viewMain);
        vwBody = (View) itemView.findViewById(R.id.f2_vwBody);
        viewHeader = (View) itemView.findViewById(R.id.f2_viewHeader);
        // The nested list gets no layout manager or adapter here, so the code that binds the row
        // has to set both before it can show any items.
        vwDealView = (RecyclerView) itemView.findViewById(R.id.f2_vwDealView);
        viewFooter = (View) itemView.findViewById(R.id.f2_viewFooter);
        vwSeparation = (View) itemView.findViewById(R.id.f2_vwSeparation);
    }
}
