/*
 * Shows a list of customer support cases, one row per CustCaseInfo, with its package number,
 * service type name, creation date and a badge for unseen updates. The list arrives through
 * setData, which never notifies the adapter itself, so a change notification must follow it. Each
 * row's button hands its position back through the listener set with setOnItemClickListener, and
 * the caller resolves that position against its own list.
 */
package shop.hmall.hmall.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.entity.CustCaseInfo;

import java.util.List;
import java.util.Locale;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.utility.StringUtils;

public class CaseInfoAdapter extends RecyclerView.Adapter<CaseInfoAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference, not copied; while it is null the adapter reports zero rows.
     */
    private List<CustCaseInfo> data;
    private OnItemClickListener mOnItemClickListener;

    public CaseInfoAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CustCaseInfo> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public CaseInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_support_case_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CaseInfoAdapter.ViewHolder holder, final int position) {

        // A null entry skips the whole bind, including attaching the click listener.
        final CustCaseInfo info = data.get(position);
        if(info == null){
            return;
        }

        holder.tvID.setText(String.format(Locale.ENGLISH, "#%s", info.getPackageId()));
        holder.tvType.setText(App.getServiceTypeName(info.getType()));
        holder.tvDate.setText(StringUtils.getFormattedDateString(info.getCreatetime()));

        // The badge shows only when the case was updated strictly after the user last checked it;
        // equal timestamps hide it.
        if(info.getUpdatetime().after(info.getUserChecktime())){
            holder.ivNewBadge.setVisibility(View.VISIBLE);
        }else{
            holder.ivNewBadge.setVisibility(View.GONE);
        }

        // The lambda captures the position from bind time, so the listener receives the index this
        // row had when it was last bound.
        holder.btnView.setOnClickListener(view -> mOnItemClickListener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        if(data != null){
            return data.size();
        }
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvID;
        TextView tvType;
        TextView tvDate;
        ImageView ivNewBadge;
        Button btnView;

        public ViewHolder(View view) {
            super(view);
            tvID = (TextView) view.findViewById(R.id.case_item_tvID);
            tvType = (TextView) view.findViewById(R.id.case_item_tvType);
            tvDate = (TextView) view.findViewById(R.id.case_item_tvDate);
            ivNewBadge = (ImageView) view.findViewById(R.id.case_item_ivNew);
            btnView = (Button) view.findViewById(R.id.case_item_btnView);
        }
    }
}
