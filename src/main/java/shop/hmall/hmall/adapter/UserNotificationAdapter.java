/*
 * Shows system notifications with title, body, optional rounded thumbnail and formatted creation
 * time, using the same row layout as the user message list. Unread marking depends only on
 * position: setData gives a count, and the first that many rows get a red badge. A non-empty
 * message URL adds a chevron on the right. Row taps pass through avoidReClicked and reach the
 * listener with the bound position.
 */
package shop.hmall.hmall.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.entity.db.Sys_message;

import java.util.Date;
import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.utility.LoadImageUtils;
import shop.hmall.hmall.utility.StringUtils;

public class UserNotificationAdapter extends RecyclerView.Adapter<UserNotificationAdapter.ViewHolder> {

    private final Context mContext;

    public UserNotificationAdapter(Context context) {
        mContext = context;
    }

    private OnItemClickListener mOnItemClickListener;

    private List<Sys_message> mLstSysMessage;
    /**
     * Number of leading rows to mark as new. It starts at 0, so no badges show until setData
     * supplies a count.
     */
    private int newMessageCount = 0;

    /**
     * Stores the list and the count without notifying the RecyclerView.
     */
    public void setData(List<Sys_message> lstSysMessage, int messageCount) {
        this.mLstSysMessage = lstSysMessage;
        this.newMessageCount = messageCount;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_message_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Sys_message msg = mLstSysMessage.get(position);
        if (msg == null)
            return;

        holder.tvTitle.setText(msg.getTitle());
        holder.tvDetail.setText(msg.getMessage());

        String imgPath = msg.getPhoto();
        // The rounded thumbnail is loaded only for a non-empty path; otherwise it is GONE.
        if (imgPath != null && !imgPath.isEmpty()) {
            LoadImageUtils.loadImageWithCorners(mContext, imgPath, holder.ivThumb);
            holder.ivThumb.setVisibility(View.VISIBLE);
        } else
            holder.ivThumb.setVisibility(View.GONE);

        Date adminDate = msg.getCreatetime();
        String dateString = StringUtils.getFormattedDateString(adminDate);
        holder.tvDateTime.setText(dateString);

        Drawable rightIcon = null, leftIcon = null;
        String messageUrl = msg.getMessage_url();
        if (messageUrl != null && !messageUrl.isEmpty())
            rightIcon = AppCompatResources.getDrawable(mContext, R.drawable.icon_chevron_right_go);
        // A count of 3 badges positions 0, 1 and 2. This relies on the list being ordered with new
        // notifications first.
        if (position < newMessageCount)
            leftIcon = AppCompatResources.getDrawable(mContext, R.drawable.icon_red_badge);
        // Passing null for a missing icon clears any drawable left on a recycled row.
        holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, rightIcon, null);

        holder.viewMsg.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            mOnItemClickListener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return (mLstSysMessage != null) ? mLstSysMessage.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View viewMsg;
        TextView tvTitle, tvDetail, tvDateTime;
        ImageView ivThumb;

        public ViewHolder(View view) {
            super(view);

            viewMsg = view.findViewById(R.id.view_message_main);
            tvTitle = view.findViewById(R.id.view_message_tvTitle);
            tvDetail = view.findViewById(R.id.view_message_tvDetail);
            tvDateTime = view.findViewById(R.id.view_message_tvDate);
            ivThumb = view.findViewById(R.id.view_message_ivThumb);
        }
    }
}
