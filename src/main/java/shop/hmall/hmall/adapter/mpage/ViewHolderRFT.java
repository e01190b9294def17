/*
 * Holds the views of one page row whose body is a LinearLayout, with the same header, footer and
 * separation views as the other row holders. Apart from that body, it finds no content view.
 */
package shop.hmall.hmall.adapter.mpage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import shop.hmall.hmall.R;

public class ViewHolderRFT extends RecyclerView.ViewHolder {

    public View vwMain;
    public LinearLayout vwBody;
    public View viewHeader;
    public View viewFooter;
    public View vwSeparation;

    public ViewHolderRFT(View itemView) {
        super(itemView);

        vwMain = (View) itemView.findViewById(R.id.f4_viewMain);
        // Typed as LinearLayout, so this ID must name a LinearLayout or construction fails.
        vwBody = (LinearLayout) itemView.findViewById(R.id.f4_vwBody);
        viewHeader = (View) itemView.findViewById(R.id.f4_viewHeader);
        viewFooter = (View) itemView.findViewById(R.id.f4_viewFooter);
        vwSeparation = (View) itemView.findViewById(R.id.f4_vwSeparation);
    }
}
