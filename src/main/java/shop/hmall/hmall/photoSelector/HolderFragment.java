/*
 * The headless fragment that PhotoResult adds to an activity or fragment under the tag
 * "PhotoResult" and finds again there: it has no view and lives as long as its host.
 */
package shop.hmall.hmall.photoSelector;

import androidx.fragment.app.Fragment;

public class HolderFragment extends Fragment {
}
