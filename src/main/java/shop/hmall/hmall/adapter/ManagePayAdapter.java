/*
 * Rows of the saved-card list: each card shows its brand logo (large and small), its number
 * masked down to the last four digits, and a remove button that hands the card to the
 * OnRemoveListener. The saved-card record holds no holder name or expiry date, so those rows of
 * the card are hidden. updateList swaps in a newly loaded list.
 */
package shop.hmall.hmall.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavo.hmall.iface.entity.UserCardInfo;

import java.util.List;
import java.util.Locale;

import shop.hmall.hmall.R;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.databinding.ItemManagePayCardBinding;

public class ManagePayAdapter extends RecyclerView.Adapter<ManagePayAdapter.ViewHolder> {

    private List<UserCardInfo> mLstCard;
    private final OnRemoveListener mOnRemoveListener;

    public interface OnRemoveListener {
        void onRemove(UserCardInfo info);
    }

    public ManagePayAdapter(List<UserCardInfo> lstCard, OnRemoveListener listener) {
        mLstCard = lstCard;
        mOnRemoveListener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateList(List<UserCardInfo> lstCard) {
        mLstCard = lstCard;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mLstCard == null ? 0 : mLstCard.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemManagePayCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final UserCardInfo card = mLstCard.get(position);
        ItemManagePayCardBinding b = holder.binding;
        String brand = card.getBrand() != null ? card.getBrand().toUpperCase(Locale.ENGLISH) : "";
        String last4 = card.getLast4() != null ? card.getLast4() : "";

        b.managePayIvCardBrand.setImageResource(cardLogo(brand));
        AppView.setPaymentLogo(brand, b.managePaymentIvCardBrandSmall);
        b.managePaymentTvCardNumber.setText(String.format(Locale.ENGLISH, "**** **** **** %s", last4));
        b.managePaymentTvCardLast4.setText(last4);

        b.hintCardHolderName.setVisibility(View.GONE);
        b.managePaymentTvCardHolderName.setVisibility(View.GONE);
        b.hintExpiryDate.setVisibility(View.GONE);
        b.managePaymentTvExpDate.setVisibility(View.GONE);

        b.btnRemoveCard.setOnClickListener(v -> {
            AppView.avoidReClicked(v);
            if (mOnRemoveListener != null) mOnRemoveListener.onRemove(card);
        });
    }

    /**
     * Large card face for the brand; brands without their own face get the generic one.
     */
    private static int cardLogo(String brand) {
        switch (brand) {
            case "VISA":
                return R.drawable.cardlogo_visa;
            case "MASTERCARD":
                return R.drawable.cardlogo_ms;
            case "AMERICAN EXPRESS":
            case "AMEX":
                return R.drawable.cardlogo_amex;
            default:
                return R.drawable.cardlogo_other;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemManagePayCardBinding binding;

        ViewHolder(ItemManagePayCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
