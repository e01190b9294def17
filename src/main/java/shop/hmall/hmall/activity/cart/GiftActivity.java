/*
 * Lets the shopper choose reward gifts before payment, then forwards the checkout extras to
 * PaymentActivity. loadData reads the reward tree from GlobalVar.mEventReward, shows its memo and
 * rule, and builds a RewardAdapter over the reward nodes. Every adapter callback writes the new
 * counts back into that shared tree, then calls setData and notifyItemChanged for the node's row,
 * so the model and the list stay in step. When Next is tapped, checkGiftSelection compares each
 * node's selected count with its limit. It either proceeds to payment at once, blocks the shopper,
 * or asks them to confirm an incomplete choice.
 */
package shop.hmall.hmall.activity.cart;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsavo.hmall.iface.entity.MarketTitle;
import com.lorsavo.hmall.iface.mevent.IMEventRewardGiftOptionItem;
import com.lorsavo.hmall.iface.mevent.IMEventRewardInfo;
import com.lorsavo.hmall.iface.mevent.IMEventRewardNode;

import java.util.List;

import shop.hmall.hmall.BaseActivity;
import shop.hmall.hmall.R;
import shop.hmall.hmall.adapter.cart.RewardAdapter;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.ActivityGiftBinding;
import shop.hmall.hmall.utility.DialogUtils;
import shop.hmall.hmall.utility.GlobalVar;

public class GiftActivity extends BaseActivity<ActivityGiftBinding> {

    /**
     * Holds the reward tree that is read in loadData and changed in place by every adapter
     * callback; checkGiftSelection later reads the same counts.
     */
    private IMEventRewardInfo rewardInfo = null;
    private LinearLayoutManager linearLayoutManager = null;
    private RewardAdapter rewardAdapter = null;

    @Override
    protected ActivityGiftBinding getViewBinding() {
        return ActivityGiftBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift;
    }


    @Override
    protected void initViews() {
        initHeaderView(findViewById(R.id.nav_ivLeft), findViewById(R.id.nav_tvTitle), R.string.gifts);
        getWindow().setNavigationBarColor(Color.WHITE);
    }

    @Override
    protected void loadData() {

        if (getIntent() != null) {
            // The rewards come from the global, not from the intent extras; the intent is only
            // tested for null.
            rewardInfo = GlobalVar.mEventReward;
        }
        if (rewardInfo == null) {
            // With no reward data there is nothing to choose, so the screen goes straight to
            // payment.
            navigateTo(PaymentActivity.class);
        } else {
            //Memo title holds the memo text and the rule, separated by a backtick
            try {
                MarketTitle memo = rewardInfo.getMemo();
                if (memo != null) {
                    if (memo.getTitle() != null && !memo.getTitle().isEmpty()) {
                        // For example, "Pick two`Max one each" shows "Pick two" as the memo and
                        // "Max one each" as the rule. "Pick two" alone hides the rule. A title of
                        // only a backtick splits into an empty array, so the memo block is never
                        // made visible.
                        String[] textTitle = memo.getTitle().split("`");
                        if (textTitle.length > 0) {
                            binding.giftsTvMemo.setText(textTitle[0]);
                            if (textTitle.length > 1) binding.giftsTvRule.setText(textTitle[1]);
                            else binding.giftsTvRule.setVisibility(View.GONE);
                            binding.giftsVwMemo.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while reading or parsing the memo hides the whole memo block rather
                // than stopping the screen.
                binding.giftsVwMemo.setVisibility(View.GONE);
            }
            // Without a reward list, no layout manager or adapter is attached and the list stays
            // empty.
            if (rewardInfo.getL_reward() != null) {
                linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.giftsRvList.setLayoutManager(linearLayoutManager);
                rewardAdapter = new RewardAdapter(this, rewardInfo.getL_reward());
                rewardAdapter.setOnItemClickListener(new RewardAdapter.OnItemClickListener() {

                    @Override
                    public void onItemPreview(String strCaption, String strCatalogPage) {
                        DialogUtils.PreviewDealDialog(mActivity, strCaption, strCatalogPage);
                    }

                    @Override
                    public void onItemMinus(int node_position, int gift_position, int newTotal) {
                        // The node total changes by exactly one. The gift's own total comes from
                        // the adapter as newTotal and is stored without being recomputed here.
                        int newQuantity = rewardInfo.getL_reward().get(node_position).getQuantity() - 1;
                        rewardInfo.getL_reward().get(node_position).setNodeQuantity(newQuantity);
                        rewardInfo.getL_reward().get(node_position).getL_gift().get(gift_position).setGiftDealQuantity(newTotal);
                        // The adapter is given the same list back, and only the node's row is
                        // redrawn, since only that node's counts changed.
                        rewardAdapter.setData(rewardInfo.getL_reward());
                        rewardAdapter.notifyItemChanged(node_position);
                    }

                    @Override
                    public void onItemPlus(int node_position, int gift_position, int newTotal) {
                        int newQuantity = rewardInfo.getL_reward().get(node_position).getQuantity() + 1;
                        rewardInfo.getL_reward().get(node_position).setNodeQuantity(newQuantity);
                        rewardInfo.getL_reward().get(node_position).getL_gift().get(gift_position).setGiftDealQuantity(newTotal);
                        rewardAdapter.setData(rewardInfo.getL_reward());
                        rewardAdapter.notifyItemChanged(node_position);
                    }

                    @Override
                    public void onItemOption(int node_position, int gift_position, List<Integer> checkedPositions) {
                        // Starts from the current node and gift totals and adjusts them by each
                        // item whose checked state changed. For example, with item quantities [0,
                        // 2, 1], checked positions {0, 2} and a node total of 5: item 0 goes to 1
                        // (+1), item 1 goes to 0 (−2) and item 2 is left as it is, so the node
                        // total becomes 4.
                        int newNodeTotal = rewardInfo.getL_reward().get(node_position).getQuantity();
                        int giftDealQuantity = rewardInfo.getL_reward().get(node_position).getL_gift().get(gift_position).getQuantity();
                        // Only the first option group of the gift is considered; a gift with no
                        // option groups would fail here.
                        List<IMEventRewardGiftOptionItem> items = rewardInfo.getL_reward().get(node_position).getL_gift().get(gift_position).getOptions().get(0).getItems();
                        if (items != null && !items.isEmpty()) {
                            for (int itemi = 0; itemi < items.size(); itemi++) {
                                int itemQuantity = items.get(itemi).getQuantity();
                                if (checkedPositions.contains(itemi)) {
                                    // A checked item that already has a quantity keeps it, so
                                    // checking it again does not add to the totals.
                                    if (itemQuantity <= 0) {
                                        rewardInfo.getL_reward().get(node_position).getL_gift().get(gift_position).getOptions().get(0).getItems().get(itemi).setOptionQuantity(1);
                                        giftDealQuantity++;
                                        newNodeTotal++;
                                    }
                                } else if (itemQuantity > 0) {
                                    rewardInfo.getL_reward().get(node_position).getL_gift().get(gift_position).getOptions().get(0).getItems().get(itemi).setOptionQuantity(0);
                                    // An unchecked item removes its whole quantity, not just one,
                                    // from both the gift and the node totals.
                                    giftDealQuantity += -itemQuantity;
                                    newNodeTotal += -itemQuantity;
                                }
                            }
                        }
                        rewardInfo.getL_reward().get(node_position).setNodeQuantity(newNodeTotal);
                        rewardInfo.getL_reward().get(node_position).getL_gift().get(gift_position).setGiftDealQuantity(giftDealQuantity);
                        rewardAdapter.setData(rewardInfo.getL_reward());
                        rewardAdapter.notifyItemChanged(node_position);
                    }

                    @Override
                    public void onOptionMinus(int node_position, int gift_position, int option_position, int newTotal, int new_option_qty) {
                        int newQuantity = rewardInfo.getL_reward().get(node_position).getQuantity() - 1;
                        rewardInfo.getL_reward().get(node_position).setNodeQuantity(newQuantity);
                        rewardInfo.getL_reward().get(node_position).getL_gift().get(gift_position).setGiftDealQuantity(newTotal);
                        // The gift total and the option quantity both come from the adapter, while
                        // the node total moves by exactly one.
                        rewardInfo.getL_reward().get(node_position).getL_gift().get(gift_position).getOptions().get(0).getItems().get(option_position).setOptionQuantity(new_option_qty);
                        rewardAdapter.setData(rewardInfo.getL_reward());
                        rewardAdapter.notifyItemChanged(node_position);
                    }

                    @Override
                    public void onOptionPlus(int node_position, int gift_position, int option_position, int newTotal, int new_option_qty) {
                        int newQuantity = rewardInfo.getL_reward().get(node_position).getQuantity() + 1;
                        rewardInfo.getL_reward().get(node_position).setNodeQuantity(newQuantity);
                        rewardInfo.getL_reward().get(node_position).getL_gift().get(gift_position).setGiftDealQuantity(newTotal);
                        rewardInfo.getL_reward().get(node_position).getL_gift().get(gift_position).getOptions().get(0).getItems().get(option_position).setOptionQuantity(new_option_qty);
                        rewardAdapter.setData(rewardInfo.getL_reward());
                        rewardAdapter.notifyItemChanged(node_position);
                    }
                });
                binding.giftsRvList.setAdapter(rewardAdapter);
            }
        }
    }

    /**
     * Returns true only when every node with a positive limit has exactly that many gifts
     * selected. If any node is over its limit, an OK dialog appears and the method returns false
     * at once. A node with nothing selected or too few selected shows a yes/no dialog instead, and
     * the last such node's message is the one shown. For example, with limits (2, 3) and
     * selections (0, 3), the message is "no selection". With selections (2, 4), the second node
     * stops the check.
     */
    private boolean checkGiftSelection() {
        boolean isChecked = true;
        String warnning = "";
        if (rewardInfo != null && rewardInfo.getL_reward() != null) {
            for (IMEventRewardNode item : rewardInfo.getL_reward()) {
                int giftSelected = item.getQuantity();
                int giftLimited = item.getGifts();
                // Nodes with a limit of zero or less impose no rule and are skipped.
                if (giftLimited > 0) {
                    if (giftSelected == 0) {
                        warnning = getString(R.string.gift_no_select);
                        isChecked = false;
                    } else if (giftSelected < giftLimited) {
                        warnning = getString(R.string.gift_partial_select);
                        isChecked = false;
                    } else if (giftSelected > giftLimited) {
                        DialogUtils.DialogOK(this, getString(R.string.selection_reached_max), null);
                        return false;
                    }
                }
            }
        }
        if (!isChecked) {
            DialogUtils.DialogCallback dialogCallback = dialogResponse -> {
                // A "no" answer to the warning goes to payment even though the selection is
                // incomplete; any other answer keeps the shopper on this screen.
                if (dialogResponse.equals("no")) {
                    gotoPayment();
                }
            };
            DialogUtils.DialogYesOrNo(this, warnning, mContext.getString(R.string.sure), mContext.getString(R.string.gift_select), dialogCallback);
        }
        return isChecked;
    }

    public void actGiftNext(View view) {
        // Guards the Next button against repeated taps before it checks anything.
        AppView.avoidReClicked(view);
        if (checkGiftSelection()) {
            gotoPayment();
        }
    }

    public void gotoPayment() {
        Intent intent = new Intent(this, PaymentActivity.class);
        // Passes on the quantity, amount and order request that this screen received, so payment
        // gets the same checkout data; this activity itself is not finished.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            intent.putExtra("qty", bundle.getString("qty"));
            intent.putExtra("amount", bundle.getString("amount"));
            intent.putExtra("iCalPKOrderReq", bundle.getSerializable("iCalPKOrderReq"));
        }
        startActivity(intent);
    }
}
