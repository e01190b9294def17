/*
 * Adapts a list of lottery history entries to ListView rows showing the prize icon, the localized
 * prize name, the prize value and the creation time. getCount and getItem tolerate a null list,
 * and item ids are simply the positions.
 */
package shop.hmall.hmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsavo.hmall.iface.lottery.LotteryHistoryLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import shop.hmall.hmall.R;
import shop.hmall.hmall.utility.LoadImageUtils;

public class LotteryRewardAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<LotteryHistoryLog> rewardLog;
    public LotteryRewardAdapter(Context context, List<LotteryHistoryLog> rewardLog){
        mContext = context;
        this.rewardLog = rewardLog;
    }
    @Override
    public int getCount() {
        return this.rewardLog != null ? this.rewardLog.size(): 0;
    }

    @Override
    public Object getItem(int position) {
        return this.rewardLog != null ? this.rewardLog.get(position): null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, but its child views are looked up again on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_lottery_reward_item, parent, false);
        }
        ImageView ivPrize;
        TextView tvPrizeName, tvPrizeDetail, tvTime, tvTimezone;
        ivPrize = convertView.findViewById(R.id.ivPrizeImage);
        tvPrizeName = convertView.findViewById(R.id.tvPrizeName);
        tvPrizeDetail = convertView.findViewById(R.id.tvPrizeDetail);
        tvTime = convertView.findViewById(R.id.tvTime);
        tvTimezone = convertView.findViewById(R.id.tvTimezone);

        LotteryHistoryLog rewardInfo = rewardLog.get(position);
        // A null entry returns the row unchanged, so a recycled row keeps its previous contents.
        if(rewardInfo != null){
            String iconImgId = rewardInfo.getIcon_img_id();
            LoadImageUtils.loadImage(mContext, iconImgId, ivPrize);
            // The language_code string resource selects the language of the returned prize name.
            tvPrizeName.setText(rewardInfo.getPrizeName(mContext.getString(R.string.language_code)));
            tvPrizeDetail.setText(rewardInfo.getPrize_value());
            // The creation time is handed to Date, which reads it as milliseconds since the epoch.
            // The pattern's HH is the 24-hour clock field in the device's default locale, so 14:05
            // prints as 14:05.
            Long time = rewardInfo.getCreatetime();
            Date date = new Date(time);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
            tvTime.setText(formatter.format(date));
            // The timezone label is cleared for every entry that is shown.
            tvTimezone.setText("");
        }
        return convertView;
    }
}
