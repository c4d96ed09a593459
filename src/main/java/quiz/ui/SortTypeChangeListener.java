/*
 * Stores both sort choices of the pack list whenever either radio group changes, then calls
 * loadOfferings on the fragment.
 */
package quiz.ui;

import android.content.Context;
import android.widget.RadioGroup;

public class SortTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final PackListFragment fragment;

    public SortTypeChangeListener(PackListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both choices are saved as child positions in their groups, then the list is rebuilt.
        RadioGroup type = fragment.sortTypeGroup;
        RadioGroup downUp = fragment.sortTypeDownUpGroup;
        // Both groups are read, not just the one that fired, so the stored pair always matches the
        // screen; apply updates the in-memory preferences at once and the file later, so a read of
        // these keys by loadOfferings already sees the new positions.
        fragment.getActivity().getSharedPreferences(CoinsManager.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putInt("tvshowquizusersavedstatesorttypeforpackslist", type.indexOfChild(type.findViewById(type.getCheckedRadioButtonId())))
                .putInt("tvshowquizusersavedstatesorttypedownupforpackslist", downUp.indexOfChild(downUp.findViewById(downUp.getCheckedRadioButtonId())))
                .apply();
        fragment.loadOfferings();
    }
}
