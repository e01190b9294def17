/*
 * Lists service case types as expandable rows. Each row shows the type name with an icon chosen by
 * its id, a description panel that starts collapsed, a chevron toggle and an ask view. getView
 * follows the tag-based ViewHolder pattern, so child views are looked up only when a row is first
 * inflated. The toggle flips the panel and the chevron in place, while the ask view reports the
 * row position to the listener passed to the constructor, and that listener may be null.
 */
package shop.hmall.hmall.adapter.order;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.lorsavo.hmall.iface.entity.AppCaseType;

import java.util.List;

import shop.hmall.hmall.R;

public class ServiceTypeAdapter extends BaseAdapter {
    
    private final Context context;
    private final List<AppCaseType> mLstServiceType;
    /**
     * Fixed at construction; null is allowed because the ask click checks for it before calling.
     */
    private final OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ServiceTypeAdapter(Context context, List<AppCaseType> list, OnItemClickListener listener) {
        this.context = context;
        this.mLstServiceType = list;
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getCount() {
        if (mLstServiceType != null) {
            return mLstServiceType.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) { return mLstServiceType.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        ViewHolder holder;
        // On first use the row is inflated against the parent with attachToRoot false, so the
        // parent's layout params apply but the list attaches the view itself. The holder is then
        // stored in the view's tag for later reuse.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_services_type_item, parent, false);
            holder = new ViewHolder();
            holder.tvTopic = view.findViewById(R.id.services_type_item_tvTopic);
            holder.vwDetail = view.findViewById(R.id.services_type_item_vwDetail);
            holder.tvExplanation = view.findViewById(R.id.services_type_item_tvExplanation);
            holder.btnToggle = view.findViewById(R.id.services_type_item_btnToggle);
            holder.btnAsk = view.findViewById(R.id.services_type_item_VwAsk);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        AppCaseType appCaseType = mLstServiceType.get(position);

        holder.tvTopic.setText(appCaseType.getName());
        // Puts the icon on the left of the topic text at the drawable's intrinsic size, with no
        // icons on the other sides.
        holder.tvTopic.setCompoundDrawablesWithIntrinsicBounds(getTypeIcon(appCaseType.getId()),null,null,null);
        holder.tvExplanation.setText(appCaseType.getDescription());
        // Every bind collapses the row. Expanded state lives only in the views, so a recycled row
        // never keeps another row's expanded panel, and a row scrolled away and back comes back
        // collapsed.
        holder.vwDetail.setVisibility(View.GONE);
        holder.btnToggle.setImageResource(R.drawable.icon_chevron_down);

        // holder is assigned in both branches above, so it is not effectively final; the lambdas
        // need this final copy.
        ViewHolder finalHolder = holder;
        holder.btnToggle.setOnClickListener(v -> {
            // The current visibility is the only toggle state: GONE expands and switches to the up
            // chevron, and anything else collapses and switches back to the down chevron.
            if(finalHolder.vwDetail.getVisibility() == View.GONE){
                finalHolder.vwDetail.setVisibility(View.VISIBLE);
                finalHolder.btnToggle.setImageResource(R.drawable.icon_chevron_up_16);
            }else{
                finalHolder.vwDetail.setVisibility(View.GONE);
                finalHolder.btnToggle.setImageResource(R.drawable.icon_chevron_down);
            }        
        });

        // The captured position is this bind's row, so a recycled ask view reports the row it
        // currently shows.
        holder.btnAsk.setOnClickListener(v -> {
            if(mOnItemClickListener != null)
                mOnItemClickListener.onItemClick(position);
        });
        return view;
    }
    
    /**
     * Caches the row's child views in the view tag so rebinding a recycled row skips the
     * findViewById calls.
     */
    static class ViewHolder {
        TextView tvTopic;        
        View vwDetail;
        TextView tvExplanation;
        ImageButton btnToggle;
        View btnAsk;
    }

    /**
     * Maps a case type id to its icon; for example, id 4 gives the delivery box icon. Any id not
     * listed, such as 8, gets the question-mark icon.
     */
    private Drawable getTypeIcon(int id){
        Drawable d;
        switch (id) {
            case 1:
                d = AppCompatResources.getDrawable(context, R.drawable.icon_barcode_pink_16);
                break;
            case 2:
                d = AppCompatResources.getDrawable(context, R.drawable.icon_edit_pink_16);
                break;
            case 3:
                d = AppCompatResources.getDrawable(context, R.drawable.icon_cancle_circled_pink_16);
                break;
            case 4:
                d = AppCompatResources.getDrawable(context, R.drawable.icon_delivery_box_pink_16);
                break;
            case 5:
                d = AppCompatResources.getDrawable(context, R.drawable.icon_money_square_pink_16);
                break;
            case 6:
                d = AppCompatResources.getDrawable(context, R.drawable.icon_search_pink_16);
                break;
            case 7:
                d = AppCompatResources.getDrawable(context, R.drawable.icon_shopping_bag_issue_pink_16);
                break;
            case 9:
                d = AppCompatResources.getDrawable(context, R.drawable.icon_delivery_truck_pink_16);
                break;
            case 10:
                d = AppCompatResources.getDrawable(context, R.drawable.icon_blink_pink_16);
                break;
            case 11:
                d = AppCompatResources.getDrawable(context, R.drawable.icon_wallet_pink_16);
                break;
            case 12:
                d = AppCompatResources.getDrawable(context, R.drawable.icon_multiple_pages_pink_16);
                break;
            default:
                d = AppCompatResources.getDrawable(context, R.drawable.icon_question_pink_16);
                break;
        }
        return d;
    }
}
