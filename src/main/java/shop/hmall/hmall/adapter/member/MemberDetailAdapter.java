/*
 * Binds a list of member rights to a RecyclerView. Each row shows a title and subtitle in English
 * or Chinese, chosen by the resource language code, plus an icon loaded from the item's URL. A row
 * shows a chevron and can be tapped only when the item has both an English and a Chinese
 * description. A tap passes the position to the listener from setOnItemClickListener. setData
 * replaces the list reference but does not notify the RecyclerView, so the caller must trigger a
 * refresh for the new rows to appear.
 */
package shop.hmall.hmall.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.member.Member_right_info;

import java.util.List;

import shop.hmall.hmall.R;
import shop.hmall.hmall.utility.LoadImageUtils;

public class MemberDetailAdapter extends RecyclerView.Adapter<MemberDetailAdapter.ViewHolder> {

    private final Context context;
    /**
     * Read once at construction. Only the exact value "en" selects the English fields; every other
     * code uses the _zh fields.
     */
    private final String sLanguageCode;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Replaced by setData; a null list gives zero rows.
     */
    private List<Member_right_info> mLstData;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public MemberDetailAdapter(Context c, List<Member_right_info> list) {
        context = c;
        mLstData = list;
        sLanguageCode = context.getString(R.string.language_code);
    }

    public void setData(List<Member_right_info> list) {
        mLstData = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_member_detail_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Also covers a null list, because getItemCount then returns 0.
        if (position >= getItemCount())
            return;
        Member_right_info item = mLstData.get(position);
        // Returning here leaves the holder's previous texts, icon, chevron and click handler in
        // place.
        if (item == null)
            return;
        if (sLanguageCode.equals("en")) {
            holder.tvTitle.setText(item.getTitle());
            holder.tvText.setText(item.getSubtitle());
        } else {
            holder.tvTitle.setText(item.getTitle_zh());
            holder.tvText.setText(item.getSubtitle_zh());
        }
        // The same icon field is used for both languages.
        LoadImageUtils.loadImage(this.context, item.getIcon(), holder.ivIcon);
        // Both descriptions must be non-null, whichever language is shown. The lambda keeps the
        // position from this bind.
        if (item.getDescription() != null && item.getDescription_zh() != null) {
            holder.tvText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_chevron_right_go, 0);
            holder.viewMain.setOnClickListener(view -> mOnItemClickListener.onItemClick(position));
        } else {
            // The chevron and handler have to be cleared because holders are recycled. Otherwise a
            // row with no description would keep the chevron and the tap handler of the item this
            // holder showed before.
            holder.tvText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            holder.viewMain.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        if (mLstData != null)
            return mLstData.size();
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View viewMain;
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvText;

        public ViewHolder(View itemView) {
            super(itemView);
            viewMain = itemView.findViewById(R.id.viewMain);
            tvTitle = itemView.findViewById(R.id.member_detail_item_tvTitle);
            tvText = itemView.findViewById(R.id.member_detail_item_tvText);
            ivIcon = itemView.findViewById(R.id.member_detail_item_ivIcon);
        }
    }
}
