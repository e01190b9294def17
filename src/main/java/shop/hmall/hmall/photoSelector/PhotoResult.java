/*
 * Hands out one headless HolderFragment per host, tagged "PhotoResult", from an activity's support
 * fragment manager or a fragment's child manager; an existing holder is reused, otherwise a new
 * one is added.
 */
package shop.hmall.hmall.photoSelector;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class PhotoResult {

    private PhotoResult() {

    }

    public static HolderFragment get(FragmentActivity activity) {
        return new PhotoResult().getHolderFragment(activity.getSupportFragmentManager());
    }

    public static HolderFragment get(Fragment fragment) {
        return new PhotoResult().getHolderFragment(fragment.getChildFragmentManager());
    }

    private HolderFragment getHolderFragment(FragmentManager fragmentManager) {
        HolderFragment holderFragment = findHolderFragment(fragmentManager);
        if (holderFragment == null) {
            holderFragment = new HolderFragment();
            fragmentManager.beginTransaction().add(holderFragment, "PhotoResult").commitAllowingStateLoss();
            // Runs the add now so the holder is attached on return, and a later lookup by tag
            // finds it rather than adding another.
            fragmentManager.executePendingTransactions();
        }
        return holderFragment;
    }

    private HolderFragment findHolderFragment(FragmentManager fragmentManager) {
        return (HolderFragment) fragmentManager.findFragmentByTag("PhotoResult");
    }

}
