/*
 * Shows the reward details held in GlobalVar.Reward_RewardInfo. A memo is split into a text line
 * and a rule line, and below it a vertical list has one row per reward node. Each row nests its
 * own lists: a GiftAdapter for gift deals the user can pick, a CodeAdapter for promotion codes,
 * and a point total. GiftAdapter's plus and minus buttons write the chosen quantities straight
 * back into the shared reward info, so the selection is already stored there when the Next button
 * opens Pay2Activity.
 */
package shop.hmall.hmall;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsavo.hmall.iface.mevent.IMEventRewardGift;
import com.lorsavo.hmall.iface.mevent.IMEventRewardNode;
import com.lorsavo.hmall.iface.mevent.IMEventRewardPromotion;

import java.util.ArrayList;
import java.util.List;

public class GiftsActivity extends BaseActivity {

    @BindView(R.id.tv_title)            TextView tvPageTitle;
    @BindView(R.id.layout_vwBack)       View vwBack;

    @BindView(R.id.Gifts_vwMemo)
    View vwMemo;
    @BindView(R.id.Gifts_tvMemo)
    TextView tvMemo;
    @BindView(R.id.Gifts_tvRule)
    TextView tvRule;
    @BindView(R.id.Gifts_rvList)
    RecyclerView rvList;
    @BindView(R.id.Gifts_btnNext)
    Button btnNext;

    public RewardAdapter rewardAdapter;
    public LinearLayoutManager linearLayoutManager;
    public boolean disable_flag = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gifts;
    }

    // The layout as the content view (BaseActivity sets it); ButterKnife binds its views in initViews
    @Override
    protected ViewBinding getViewBinding() {
        View root = getLayoutInflater().inflate(getLayoutId(), null);
        return () -> root;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        tvPageTitle.setText(getResources().getString(R.string.Gifts_Gifts));

        vwBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), Pay2Activity.class));
            }
        });
    }

    @Override
    protected void loadData() {
        try {
            // The memo title holds up to two segments separated by a backtick. For example, "Buy
            // 2`One per order" shows "Buy 2" as the memo and "One per order" as the rule; any
            // segments after the second are ignored.
            String[] lines = GlobalVar.Reward_RewardInfo.memo.title.split("`");

            if(lines.length > 0) {
                tvMemo.setText(lines[0]);
                if(lines.length > 1) {
                    tvRule.setText(lines[1]);
                }
                else {
                    // With no backtick, only the memo text is shown and the rule line is removed
                    // from the layout.
                    tvRule.setVisibility(View.GONE);
                }
                vwMemo.setVisibility(View.VISIBLE);
            }
            else {
                vwMemo.setVisibility(View.GONE);
            }
        }
        catch (Exception ex) {
            // A null reward info, memo or title throws inside the try and ends up here, so the
            // memo block is hidden instead of the screen failing.
            vwMemo.setVisibility(View.GONE);
        }

        // RecyclerView
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        // Reward nodes come from the shared reward info; a null list shows as empty because
        // getItemCount returns 0.
        rewardAdapter = new RewardAdapter(getApplicationContext(), GlobalVar.Reward_RewardInfo.l_reward);
        rvList.setAdapter(rewardAdapter);
    }

    // Reward List
    public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.ViewHolder>{

        private final Context context;
        List<IMEventRewardNode> l_reward;

        public RewardAdapter(Context context, List<IMEventRewardNode> l_reward) {
            this.context = context;
            this.l_reward = l_reward;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout layoutGift;
            LinearLayout layoutPoint;
            LinearLayout layoutCode;
            TextView tvEventName;
            TextView tvGift;
            RecyclerView rvGiftList;
            TextView tvPoint;
            RecyclerView rvCodeList;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                layoutGift = itemView.findViewById(R.id.Gift_layoutGift);
                layoutPoint = itemView.findViewById(R.id.Gift_layoutPoint);
                layoutCode = itemView.findViewById(R.id.Gift_layoutCode);
                tvEventName = itemView.findViewById(R.id.Gift_tvEventName);
                tvGift = itemView.findViewById(R.id.Gift_tvGift);
                rvGiftList = itemView.findViewById(R.id.Gift_rvGiftList);
                tvPoint = itemView.findViewById(R.id.Gift_tvPoint);
                rvCodeList = itemView.findViewById(R.id.Gift_rvCodeList);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.gift_item, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // Each section below is made visible only when the node carries data for it: gifts, a
            // positive point value, or promotion codes.
            IMEventRewardNode rewardNode = l_reward.get(position);

            holder.tvEventName.setText(rewardNode.event_name);

            // Show Gift
            if(rewardNode.l_gift != null && rewardNode.l_gift.size() > 0) {

                // A quantity above 1 replaces the gift heading with the free-gift text; otherwise
                // the heading keeps the text from the layout.
                if(rewardNode.quantity > 1) {
                    holder.tvGift.setText(context.getResources().getString(R.string.Gifts_FreeGift));
                }
                // Set adapter
                GiftAdapter giftAdapter = new GiftAdapter(context, rewardNode.l_gift, position, rewardNode.gifts, rewardNode.quantity);
                // The node's gifts value becomes the adapter's limit and its current quantity
                // becomes the running total, so plus stays enabled only while quantity is below
                // gifts.
                holder.rvGiftList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                holder.rvGiftList.setAdapter(giftAdapter);
                // The gift adapter calls this when the total crosses the limit. Rebinding every
                // gift row lets all plus buttons pick up the new total, not just the button on the
                // row that was tapped.
                giftAdapter.setOnItemClickListener(new GiftAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick() {
                        giftAdapter.notifyDataSetChanged();
                    }
                });

                holder.layoutGift.setVisibility(View.VISIBLE);
            }
            else {
                holder.layoutGift.setVisibility(View.GONE);
            }

            // Show Point
            if(rewardNode.point > 0) {
                holder.tvPoint.setText(String.valueOf(rewardNode.point));
                holder.layoutPoint.setVisibility(View.VISIBLE);
            }
            else {
                holder.layoutPoint.setVisibility(View.GONE);
            }

            // Show Code
            if(rewardNode.l_promotion != null && rewardNode.l_promotion.size() > 0) {
                CodeAdapter codeAdapter = new CodeAdapter(context, rewardNode.l_promotion);
                holder.rvCodeList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                holder.rvCodeList.setAdapter(codeAdapter);

                holder.layoutCode.setVisibility(View.VISIBLE);
            }
            else {
                holder.layoutCode.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            if (l_reward != null) {
                return l_reward.size();
            }
            else {
                return 0;
            }
        }


    }

    // Gift List
    public static class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.ViewHolder>{

        private final Context context;
        private final List<IMEventRewardGift> l_deal;
        /**
         * Index of the owning reward node in GlobalVar.Reward_RewardInfo.l_reward, used to write
         * each selection back to that node.
         */
        private final int indexPosition;
        /**
         * Selected quantity per gift row, read by position and seeded from each deal's quantity
         * when its row is bound.
         */
        private ArrayList<Integer> count = new ArrayList<Integer>();
        /**
         * limit is the node's gifts value, the most gifts that may be chosen in total. total is
         * the node's current quantity, re-read from the shared reward info on every plus or minus.
         */
        private int limit, total;
        /**
         * Must be set before any click can reach the limit checks, because it is called without a
         * null check.
         */
        private OnItemClickListener mOnItemClickListener;

        public GiftAdapter(Context context, List<IMEventRewardGift> l_deal, int indexPosition, int limit, int total) {
            this.context = context;
            this.l_deal = l_deal;
            this.indexPosition = indexPosition;
            this.limit = limit;
            this.total = total; // reward quantity
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivPhoto;
            TextView tvName, tvOption, tvItemQty;
            ImageButton btnPlus, btnMinus;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                ivPhoto = itemView.findViewById(R.id.Gift_ivDeal);
                tvName = itemView.findViewById(R.id.Gift_tvName);
                tvOption = itemView.findViewById(R.id.Gift_tvOption);
                tvItemQty = itemView.findViewById(R.id.Gift_ItemQty);
                btnPlus = itemView.findViewById(R.id.Gift_btnPlus);
                btnMinus = itemView.findViewById(R.id.Gift_btnMinus);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.gift_item_deal, parent, false);
            return new ViewHolder(itemView);
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        @Override
        public void onBindViewHolder(GiftAdapter.ViewHolder holder, int position) {

            if(l_deal.get(position).deal_id.equals(l_deal.get(position).deal_id)) {
                HostCall.LoadThumbnail(l_deal.get(position).photo, holder.ivPhoto);
                holder.tvName.setText(l_deal.get(position).deal_name);
                int min = l_deal.get(position).min;
                int max = l_deal.get(position).max;
                int quantity = l_deal.get(position).quantity;
                count.add(quantity);

                // Equal min and max means the quantity is fixed, so both buttons are hidden and
                // the deal's quantity shows as "x N".
                if (max == min) {
                    holder.btnMinus.setVisibility(View.GONE);
                    holder.btnPlus.setVisibility(View.GONE);
                    holder.tvItemQty.setText("x "+Integer.toString(l_deal.get(position).quantity));
                }
                else {
                    // Plus is enabled only while the reward's total is below its limit and this
                    // row is below its max; minus only while the row is above its min. For
                    // example, limit 3 with total 3 disables plus on every row, even where the
                    // row's own max leaves room.
                    holder.tvItemQty.setText(Integer.toString(count.get(position)));

                    // disable plus button if selected quantity is exceed reward quantity
                    if (total < limit && count.get(position) < max) {
                        enableBtn(holder.btnPlus);
                    } else {
                        disableBtn(holder.btnPlus);
                    }
                    if (count.get(position) > min) {
                        enableBtn(holder.btnMinus);
                    } else {
                        // disable minus button if selected quantity is less than deal minimum quantity
                        disableBtn(holder.btnMinus);
                    }

                    // minus button
                    holder.btnMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // check if quantity is greater than deal's min quantity
                            if (count.get(position) - 1 >= min) {
                                // update selected quantity
                                count.set(position, count.get(position) - 1);
                                // The total is rebuilt from the shared node quantity rather than
                                // the local field, then stored back together with the row's new
                                // count, so both the node and its gift entry reflect the change.
                                total = GlobalVar.Reward_RewardInfo.l_reward.get(indexPosition).quantity - 1;
                                holder.tvItemQty.setText(Integer.toString(count.get(position)));
                                GlobalVar.Reward_RewardInfo.l_reward.get(indexPosition).l_gift.get(position).quantity = count.get(position);
                                GlobalVar.Reward_RewardInfo.l_reward.get(indexPosition).quantity = total;

                                if (count.get(position) == min) {
                                    disableBtn(holder.btnMinus);
                                }
                                enableBtn(holder.btnPlus);

                                // Dropping below the limit reopens selection, so every row is
                                // rebound to re-enable its plus button. For example, limit 3 with
                                // total going from 3 to 2 triggers a rebind.
                                if (total < limit) {
                                    mOnItemClickListener.onItemClick();
                                }
                                else {
                                    disableBtn(holder.btnMinus);
                                }
                            }
                            else {
                                // disable minus button if quantity is less than min.
                                disableBtn(holder.btnMinus);
                            }
                        }
                    });

                    // plus button
                    holder.btnPlus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // check if quantity is less than deal's max quantity
                            if (count.get(position) + 1 <= max) {
                                // update selected quantity
                                count.set(position, count.get(position) + 1);
                                // Mirrors the minus path: the row count and the shared node
                                // quantity both go up by one and are written back to the reward
                                // info.
                                total = GlobalVar.Reward_RewardInfo.l_reward.get(indexPosition).quantity + 1;
                                holder.tvItemQty.setText(Integer.toString(count.get(position)));
                                GlobalVar.Reward_RewardInfo.l_reward.get(indexPosition).l_gift.get(position).quantity = count.get(position);
                                GlobalVar.Reward_RewardInfo.l_reward.get(indexPosition).quantity = total;

                                if (count.get(position) == max) {
                                    disableBtn(holder.btnPlus);
                                }
                                enableBtn(holder.btnMinus);

                                // Reaching the limit rebinds all rows so their plus buttons are
                                // disabled. For example, limit 3 with total going from 2 to 3
                                // triggers this, while going from 1 to 2 only updates this row.
                                if (total >= limit) {
                                    mOnItemClickListener.onItemClick();
                                }
                            }
                            else {
                                // disable plus button if quantity is greater than max
                                disableBtn(holder.btnPlus);
                            }
                        }
                    });
                }
            }
        }

        /**
         * A disabled button is also dimmed to 40% opacity so its state is visible; enableBtn
         * restores full opacity.
         */
        private void disableBtn(ImageButton btn) {
            btn.setEnabled(false);
            btn.setAlpha(0.4f);
        }

        private void enableBtn(ImageButton btn) {
            btn.setEnabled(true);
            btn.setAlpha(1f);
        }

        @Override
        public int getItemCount() {
            if (l_deal != null) {
                return l_deal.size();
            }
            else {
                return 0;
            }
        }

        // click listener
        public interface OnItemClickListener {
            /**
             * Called by the plus and minus handlers when the total reaches the limit, or drops
             * back below it.
             */
            void onItemClick();
        }
    }

    // Code List
    public static class CodeAdapter extends RecyclerView.Adapter<CodeAdapter.ViewHolder>{

        private final Context context;
        private final List<IMEventRewardPromotion> l_promotion;

        public CodeAdapter(Context context, List<IMEventRewardPromotion> l_promotion) {
            this.context = context;
            this.l_promotion = l_promotion;
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvCode;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                tvCode = itemView.findViewById(R.id.Gift_tvCode);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.gift_item_code, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // String.valueOf accepts the code whatever its declared type and turns it into display
            // text.
            holder.tvCode.setText(String.valueOf(l_promotion.get(position).code));
        }

        @Override
        public int getItemCount() {
            if (l_promotion != null) {
                return l_promotion.size();
            }
            else {
                return 0;
            }
        }


    }

}
