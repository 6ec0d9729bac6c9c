/*
 * Feeds a ViewPager2 from an in-memory list of fragment instances: addFragment and clear change
 * the list and then tell the pager to redraw all pages. createFragment hands out the stored
 * instance for a position, while getItemId and containsItem both key pages by fragment hashCode so
 * the pager can tell which saved pages still exist.
 */
package ir.norvera.driver.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2Adapter extends FragmentStateAdapter {
    private final List<Fragment> fragmentList = new ArrayList<>();

    public ViewPager2Adapter(@NonNull FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }


    public void addFragment(Fragment fragment) {
        fragmentList.add(fragment);
        notifyDataSetChanged();
    }

    public void clear() {
        fragmentList.clear();
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    /**
     * A page's id is its fragment's, so after clear a new fragment at a reused position is shown
     * and not the one kept for the old page.
     */
    @Override
    public long getItemId(int position) {
        return fragmentList.get(position).hashCode();
    }

    /**
     * Scans the list one fragment at a time; the pager uses this to decide whether state kept for
     * an id still belongs to a live page.
     */
    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : fragmentList) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the list itself, so edits made through it skip notifyDataSetChanged.
     */
    public List<Fragment> getFragments(){
        return fragmentList;
    }
}
