/*
 * Shows the bus timetable as a two-page ViewPager. Both pages are WeekdaysBusFragment, told apart
 * only by the integer stored under AppConstants.BUNDLE_BUS_CAL.
 */
package apps.tech.orcho.erps.app_aec.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import apps.tech.orcho.erps.app_aec.R;
import apps.tech.orcho.erps.app_aec.utils.AppConstants;

/**
 * The bus timetable: a page for weekdays and one for holidays.
 */
public class BusTtFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout's root is itself the ViewPager, which this cast relies on.
        ViewPager viewPager = (ViewPager) inflater.inflate(R.layout.fragment_bus_tt, container, false);
        // The child fragment manager holds the pages, so they live and die with this fragment and
        // are reached through its getChildFragmentManager.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The page's position is its type: 0 weekdays, 1 holidays.
                Bundle args = new Bundle();
                args.putInt(AppConstants.BUNDLE_BUS_CAL, position);
                WeekdaysBusFragment page = new WeekdaysBusFragment();
                page.setArguments(args);
                return page;
            }

            @Override
            public int getCount() {
                // Fixed at two pages, so getItem only sees positions 0 and 1.
                return 2;
            }
        });
        return viewPager;
    }
}
